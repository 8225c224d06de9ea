/*
 * Maps an XML Root reply listing area history entries: an item count, a return code and
 * description, and an AreaInfo element holding repeated listitem entries. Each entry carries a
 * combined Dep string plus three separate parts. XStream sets the top-level strings from elements
 * of the same name and follows the alias and implicit-list annotations for the nested parts. Every
 * value, counts included, stays a string.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetAreaHistory {

    /**
     * ItemCount : 5
     * AreaInfo : {"listitem":[{"Dep":"天津市,河北省,廊坊市,市辖区","deppro":"天津市","deppre":"河北省","depcou":"廊坊市"},{"Dep":"天津市,河北省,石家庄市,市辖区","deppro":"天津市","deppre":"河北省","depcou":"石家庄市"},{"Dep":"天津市,河北省,秦皇岛市,市辖区","deppro":"天津市","deppre":"河北省","depcou":"秦皇岛市"},{"Dep":"天津市,市辖区,河东区,--","deppro":"天津市","deppre":"市辖区","depcou":"河东区"},{"Dep":"天津市,市辖区,河北区,--","deppro":"天津市","deppre":"市辖区","depcou":"河北区"}]}
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias ties this lowercase field to the AreaInfo element name.
     */
    @XStreamAlias("AreaInfo")
    private AreaInfo areaInfo;

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public String getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(String ReturnCode) {
        this.ReturnCode = ReturnCode;
    }

    public String getReturnDesc() {
        return ReturnDesc;
    }

    public void setReturnDesc(String ReturnDesc) {
        this.ReturnDesc = ReturnDesc;
    }

    public AreaInfo getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(AreaInfo AreaInfo) {
        this.areaInfo = AreaInfo;
    }

    public class AreaInfo {
        /**
         * With itemFieldName set, each repeated listitem element becomes one list entry, with no
         * wrapping element around them.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<AreaInfo.listitem> listitem;

        public List<AreaInfo.listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<AreaInfo.listitem> listitem) {
            this.listitem = listitem;
        }

        public class listitem {
            /**
             * Dep : 天津市,河北省,廊坊市,市辖区
             * deppro : 天津市
             * deppre : 河北省
             * depcou : 廊坊市
             */

            private String Dep;
            private String deppro;
            private String deppre;
            private String depcou;

            public String getDeppro() {
                return deppro;
            }

            public void setDeppro(String deppro) {
                this.deppro = deppro;
            }

            public String getDeppre() {
                return deppre;
            }

            public void setDeppre(String deppre) {
                this.deppre = deppre;
            }

            public String getDepcou() {
                return depcou;
            }

            public void setDepcou(String depcou) {
                this.depcou = depcou;
            }

            public String getDep() {
                return Dep;
            }

            public void setDep(String Dep) {
                this.Dep = Dep;
            }
        }
    }
}
