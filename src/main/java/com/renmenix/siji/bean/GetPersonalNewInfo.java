/*
 * Maps a Root reply whose PersonalNewInfo element wraps one listitem of four text fields; XStream
 * builds the nested objects from the declared field types and writes each field by reflection from
 * the element of the same name. Reaching a value takes two hops, getPersonalNewInfo() then
 * getListitem(), and either hop returns null when the reply omits that element.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Reply of op GetPersonalNewInfo: PersonalNewInfo holds one listitem with the user's profile.
 */
@XStreamAlias("Root")
public class GetPersonalNewInfo implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    private PersonalNewInfo PersonalNewInfo;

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

    public PersonalNewInfo getPersonalNewInfo() {
        return PersonalNewInfo;
    }

    public void setPersonalNewInfo(PersonalNewInfo PersonalNewInfo) {
        this.PersonalNewInfo = PersonalNewInfo;
    }

    public static class PersonalNewInfo implements Serializable {

        /**
         * A single field rather than a list, so only one listitem child binds here; the class is
         * named Listitem, but the element has to match the field name listitem.
         */
        private Listitem listitem;

        public Listitem getListitem() {
            return listitem;
        }

        public void setListitem(Listitem listitem) {
            this.listitem = listitem;
        }

        public static class Listitem implements Serializable {

            /**
             * Headsrc100 must appear in the reply with this exact case; the field keeps its text
             * unchanged, and a missing element leaves it null.
             */
            private String Headsrc100;
            private String Mob;
            private String Company;
            private String Name;

            public String getHeadsrc100() {
                return Headsrc100;
            }

            public void setHeadsrc100(String Headsrc100) {
                this.Headsrc100 = Headsrc100;
            }

            public String getMob() {
                return Mob;
            }

            public void setMob(String Mob) {
                this.Mob = Mob;
            }

            public String getCompany() {
                return Company;
            }

            public void setCompany(String Company) {
                this.Company = Company;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
