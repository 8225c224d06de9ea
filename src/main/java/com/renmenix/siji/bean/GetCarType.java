/*
 * Maps an XML Root reply offering vehicle type choices: a heading text, an item count, a return
 * code and description, and a CarType element whose repeated entries each pair a type value with a
 * display form. Its shape matches the car length reply field for field, and XStream fills each
 * string by element name.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

@XStreamAlias("Root")
public class GetCarType {

    /**
     * DescStr : 车型
     * ItemCount : 15
     * ReturnCode : 1
     * ReturnDesc : Success
     * CarType : {"listitem":[{"TypeName":"平板车","ShowName":"车型：平板车"},{"TypeName":"高栏","ShowName":"车型：高栏"},{"TypeName":"厢式","ShowName":"车型：厢式"},{"TypeName":"高低板","ShowName":"车型：高低板"},{"TypeName":"自卸车","ShowName":"车型：自卸车"},{"TypeName":"冷藏车","ShowName":"车型：冷藏车"},{"TypeName":"平板列车","ShowName":"车型：平板列车"},{"TypeName":"罐车","ShowName":"车型：罐车"},{"TypeName":"商品车","ShowName":"车型：商品车"},{"TypeName":"危险品车","ShowName":"车型：危险品车"},{"TypeName":"集装车","ShowName":"车型：集装车"},{"TypeName":"按需议价","ShowName":"按需议价"},{"TypeName":"邮政","ShowName":"邮政"},{"TypeName":"蓄电池车","ShowName":"车型：蓄电池车"},{"TypeName":"保险柜车","ShowName":"车型：保险柜车"}]}
     */

    private String DescStr;
    /**
     * "15" in the sample, matching its fifteen entries, but kept as text and never compared with
     * the list size.
     */
    private String ItemCount;
    private String ReturnCode;
    private String ReturnDesc;
    /**
     * The alias maps the CarType element onto this lowercase field.
     */
    @XStreamAlias("CarType")
    private CarType carType;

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

    public CarType getCarType() {
        return carType;
    }

    public void setCarType(CarType carType) {
        this.carType = carType;
    }

    public class CarType {
        /**
         * Entries sit directly inside CarType with no wrapping list element.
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
             * TypeName : 平板车
             * ShowName : 车型：平板车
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
