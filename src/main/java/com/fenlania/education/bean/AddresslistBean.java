/*
 * The user's addresses as returned by the server. DataBean wraps a rows list, and each RowsBean is
 * one address with an id, a name, a phone, the address text and a default flag, all exposed
 * through getters only.
 */
package com.fenlania.education.bean;

import java.util.List;

/**
 * The user's addresses.
 */
public class AddresslistBean {

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String id;
            private String name;
            private String phone;
            private String adress;
            /**
             * Kept as text, so callers must compare it as a string rather than as a boolean.
             */
            private String isDefault;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAdress() {
                return adress;
            }

            public String getIsDefault() {
                return isDefault;
            }
        }
    }
}
