/*
 * Holds the tracking result for one order: orderNumber, a list of order items that carry only a
 * pic, and a DeliveryDtoBean with companyName, dvyFlowId and a traces list of acceptStation and
 * acceptTime pairs. The class only stores data; it does not sort, filter or parse anything.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

import java.util.List;

public class DeliveryStatusBean {

    private DeliveryDtoBean deliveryDto;
    /**
     * Null until set; the getter hands back the stored list itself, so changing it changes this
     * bean.
     */
    private List<OrderItemsBean> orderItems;
    private String orderNumber;

    public DeliveryDtoBean getDeliveryDto() {
        return deliveryDto;
    }

    public void setDeliveryDto(DeliveryDtoBean deliveryDto) {
        this.deliveryDto = deliveryDto;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public static class DeliveryDtoBean {

        private String companyName;
        private String dvyFlowId;
        /**
         * Traces are kept in the order they were set; nothing here sorts them by acceptTime.
         */
        private List<TracesBean> traces;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getDvyFlowId() {
            return dvyFlowId;
        }

        public void setDvyFlowId(String dvyFlowId) {
            this.dvyFlowId = dvyFlowId;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class TracesBean {

            private String acceptStation;
            /**
             * A String that is never parsed, so any ordering or formatting by time has to be done
             * by the caller.
             */
            private String acceptTime;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }
        }
    }

    public static class OrderItemsBean {

        /**
         * The only field on an order item, so this bean can show item pictures but no names or
         * prices.
         */
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
