/*
 * Holds the list of members found under one chosen member, each with avatar, icon, name and the
 * same figure fields the member centre shows.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * The members below one chosen member.
 */
public class NewVipChildBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Also the base type of NewVipBean's list entries, so a field added here appears in both
     * lists.
     */
    public static class DataBean {
        private String avatar;
        private String icon;
        private String name;
        private String zt_num;
        private String total_pv;
        private String self_total_pv;
        private String self_mon_pv;

        public String getAvatar() {
            return avatar;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getZt_num() {
            return zt_num;
        }

        public String getTotal_pv() {
            return total_pv;
        }

        public String getSelf_total_pv() {
            return self_total_pv;
        }

        public String getSelf_mon_pv() {
            return self_mon_pv;
        }
    }
}
