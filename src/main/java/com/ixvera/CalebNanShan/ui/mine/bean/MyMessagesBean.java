/*
 * Pairs two unread summaries, orderMyUnRead and platMyUnRead, each with a count and a message.
 * Both references are null until set, so callers must check them before reading a count.
 */
package com.ixvera.CalebNanShan.ui.mine.bean;

public class MyMessagesBean {

    private OrderMyUnReadBean orderMyUnRead;
    private PlatMyUnReadBean platMyUnRead;

    public OrderMyUnReadBean getOrderMyUnRead() {
        return orderMyUnRead;
    }

    public void setOrderMyUnRead(OrderMyUnReadBean orderMyUnRead) {
        this.orderMyUnRead = orderMyUnRead;
    }

    public PlatMyUnReadBean getPlatMyUnRead() {
        return platMyUnRead;
    }

    public void setPlatMyUnRead(PlatMyUnReadBean platMyUnRead) {
        this.platMyUnRead = platMyUnRead;
    }

    /**
     * Same fields as PlatMyUnReadBean but a separate type, so neither can be assigned to the
     * other; countUnRead defaults to 0 and message to null.
     */
    public static class OrderMyUnReadBean {

        private int countUnRead;
        private String message;

        public int getCountUnRead() {
            return countUnRead;
        }

        public void setCountUnRead(int countUnRead) {
            this.countUnRead = countUnRead;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Shape twin of OrderMyUnReadBean; a change to one class does not carry over to the other.
     */
    public static class PlatMyUnReadBean {

        private int countUnRead;
        private String message;

        public int getCountUnRead() {
            return countUnRead;
        }

        public void setCountUnRead(int countUnRead) {
            this.countUnRead = countUnRead;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
