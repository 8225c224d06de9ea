/*
 * Maps an XML Root reply that lists areas by name: an item count, a return code and description,
 * and an AreaInfo element whose repeated entries each hold a single dep string. It has the same
 * outer shape as the area-history reply, but each entry carries only one value, as in the sample
 * of four names.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetAreaInfo {

    /**
     * ItemCount : 4
     * AreaInfo : {"listitem":[{"dep":"北京市"},{"dep":"天津市"},{"dep":"上海市"},{"dep":"重庆市"}]}
     * ReturnCode : 1
     * ReturnDesc : Success
     */

    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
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
         * listitem : [{"dep":"北京市"},{"dep":"天津市"},{"dep":"上海市"},{"dep":"重庆市"}]
         */

        @XStreamImplicit
        private List<listitem> listitem;

        public List<listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<listitem> listitem) {
            this.listitem = listitem;
        }
        public class listitem {
            /**
             * dep : 北京市
             */

            private String dep;

            public String getDep() {
                return dep;
            }

            public void setDep(String dep) {
                this.dep = dep;
            }
        }
    }
}
