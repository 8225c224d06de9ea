/*
 * Maps an XML Root reply offering truck length choices: a heading text, an item count, a return
 * code and description, and a CarLength element whose repeated entries each pair a bare value with
 * a labelled form. TypeName holds the value alone, such as 5.2米, while ShowName holds the prefixed
 * form, such as 车长：5.2米. All fields are strings filled by XStream by name.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetCarLength {

    /**
     * DescStr : 车长
     * ItemCount : 13
     * ReturnCode : 1
     * ReturnDesc : Success
     * CarLength : {"listitem":[{"TypeName":"5.2米","ShowName":"车长：5.2米"}
     */

    private String DescStr;
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias maps the CarLength element onto this lowercase field.
     */
    @XStreamAlias("CarLength")
    private CarLength carLength;

    public String getDescStr() {
        return DescStr;
    }

    public void setDescStr(String value) {
        this.DescStr  = value;
    }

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

    public CarLength getCarLength() {
        return carLength;
    }

    public void setCarLength(CarLength carLength) {
        this.carLength = carLength;
    }

    public class CarLength {
        /**
         * Entries sit directly inside CarLength with no wrapping list element.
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
             * TypeName : 5.2米
             * ShowName : 车长：5.2米
             */

            private String TypeName;
            private String ShowName;

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }

            public String getShowName() {
                return ShowName;
            }

            public void setShowName(String value) {
                this.ShowName  = value;
            }
        }
    }
}
