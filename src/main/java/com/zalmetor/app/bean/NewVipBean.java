/*
 * Holds the member-centre reply: a code, the user's own figures in res and the members listed
 * under the user in list_arr. Every figure is kept as the String the server sent, so a caller must
 * parse it before doing arithmetic. Each list entry reuses the fields of NewVipChildBean.DataBean
 * and adds a uid, and its toString joins uid and name into one text that can be passed on to load
 * the next level down.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * Member centre: the user's own figures and the members directly below them.
 */
public class NewVipBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResBean res;
        /**
         * Each entry has the same getters as a NewVipChildBean entry, because ListArrBean extends
         * that DataBean.
         */
        private List<ListArrBean> list_arr;

        public ResBean getRes() {
            return res;
        }

        public List<ListArrBean> getList_arr() {
            return list_arr;
        }

        public static class ResBean {
            private String phone;
            private String zt_num;
            private String total_pv;
            private String self_total_pv;
            private String self_mon_pv;
            private String is_bonus;
            private String cond;
            private String lc_level;
            private String group_id;

            public String getPhone() {
                return phone;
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

            public String getIs_bonus() {
                return is_bonus;
            }

            public String getCond() {
                return cond;
            }

            public String getLc_level() {
                return lc_level;
            }

            public String getGroup_id() {
                return group_id;
            }
        }

        /** A member under the user: the same figures as a child member, with its uid. */
        public static class ListArrBean extends NewVipChildBean.DataBean {
            /**
             * The only field added to the inherited member figures; within this class it is read
             * only by toString.
             */
            private String uid;

            /**
             * Gives "uid,name"; the member screen splits it to request this member's own list.
             */
            @Override
            public String toString() {
                // Plain concatenation: uid "12" and name "A" give "12,A"; a null uid or name
                // becomes the text null on its side of the comma.
                return uid + "," + getName();
            }
        }
    }
}
