/*
 * Holds the reply listing channels to create: a status pair, a count, and a ChannelList element
 * whose listitem children XStream collects into a list of Listitem objects, each with an id, a
 * name and a sound. ItemCount is kept as text, and nothing here compares it with the list size, so
 * a loop over the channels should use the list itself.
 */
package com.renmenix.siji.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of op DYAppChannelNeedCreate: the notification channels the app has to create.
 */
@XStreamAlias("Root")
public class DYAppChannelNeedCreate implements Serializable {

    private String ReturnCode;
    private String ReturnDesc;
    /**
     * Text only; the class does not parse it or check it against the number of listitem elements
     * received.
     */
    private String ItemCount;
    private ChannelList ChannelList;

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

    public String getItemCount() {
        return ItemCount;
    }

    public void setItemCount(String ItemCount) {
        this.ItemCount = ItemCount;
    }

    public ChannelList getChannelList() {
        return ChannelList;
    }

    public void setChannelList(ChannelList ChannelList) {
        this.ChannelList = ChannelList;
    }

    public static class ChannelList implements Serializable {

        /**
         * Implicit means the listitem elements sit directly inside ChannelList, with no element of
         * their own wrapping the list. The element name comes from itemFieldName, not from the
         * Listitem class name. The field has no initializer, so a reply without listitem elements
         * leaves it null rather than empty.
         */
        @XStreamImplicit(itemFieldName = "listitem")
        private List<Listitem> listitem;

        public List<Listitem> getListitem() {
            return listitem;
        }

        public void setListitem(List<Listitem> listitem) {
            this.listitem = listitem;
        }

        /**
         * The nested classes implement Serializable as well, because Java serialization of the
         * outer bean reaches them through its fields and would otherwise throw
         * NotSerializableException.
         */
        public static class Listitem implements Serializable {

            private String ChannelId;
            private String ChannelName;
            private String Sound;

            public String getChannelId() {
                return ChannelId;
            }

            public void setChannelId(String ChannelId) {
                this.ChannelId = ChannelId;
            }

            public String getChannelName() {
                return ChannelName;
            }

            public void setChannelName(String ChannelName) {
                this.ChannelName = ChannelName;
            }

            public String getSound() {
                return Sound;
            }

            public void setSound(String Sound) {
                this.Sound = Sound;
            }
        }
    }
}
