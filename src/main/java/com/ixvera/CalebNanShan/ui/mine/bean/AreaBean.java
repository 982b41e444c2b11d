/*
 * A three-level region tree: each AreaBean holds a citylist of CitylistBean, and each CitylistBean
 * holds an arealist of ArealistBean, with a code and a name on every level. Every level's toString
 * returns its name, so one picker can show objects from any level.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class AreaBean {

    /**
     * Returned exactly as stored; it is null until setCitylist is called.
     */
    private List<CitylistBean> citylist;
    private String code;
    private String name;

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public void setCitylist(List<CitylistBean> citylist) {
        this.citylist = citylist;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The wheel shows toString(), so it returns the name.
     */
    @Override
    public String toString() {
        // Returns null, not a placeholder, when name has not been set.
        return name;
    }

    public static class CitylistBean {

        /**
         * Returned exactly as stored, like citylist one level up; it is null until setArealist is
         * called.
         */
        private List<ArealistBean> arealist;
        private String code;
        private String name;

        public List<ArealistBean> getArealist() {
            return arealist;
        }

        public void setArealist(List<ArealistBean> arealist) {
            this.arealist = arealist;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The wheel shows toString(), so it returns the name.
         */
        @Override
        public String toString() {
            return name;
        }

        public static class ArealistBean {

            /**
             * The code at this bottom level is a plain string, so any leading zeros are kept.
             */
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The wheel shows toString(), so it returns the name.
             */
            @Override
            public String toString() {
                return name;
            }
        }
    }
}
