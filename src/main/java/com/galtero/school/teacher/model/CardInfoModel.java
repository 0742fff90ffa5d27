/*
 * Response wrapper whose data holds a card number and two figures, all as strings.
 */
package com.galtero.school.teacher.model;

/**
 * Campus card figures.
 */
public class CardInfoModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * As a String, a card number keeps any leading zeros that a numeric type would drop.
         */
        private String cardno;
        private String yesterday;
        /**
         * Amounts stay in whatever decimal text they arrive in. Summing or comparing them needs
         * parsing, for example with BigDecimal, which throws on null or non-numeric text.
         */
        private String cardfare;

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getYesterday() {
            return yesterday;
        }

        public void setYesterday(String yesterday) {
            this.yesterday = yesterday;
        }

        public String getCardfare() {
            return cardfare;
        }

        public void setCardfare(String cardfare) {
            this.cardfare = cardfare;
        }
    }
}
