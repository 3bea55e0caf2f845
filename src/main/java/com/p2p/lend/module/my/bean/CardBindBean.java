/*
 * Holds the bank card response as fastjson fills it through the setters: message and suss at the
 * top, and a data object with the bank name and number, both strings.
 */
package com.p2p.lend.module.my.bean;

/**
 * 银行卡资料
 */
public class CardBindBean {
    private String message;
    private DataEntity data;
    private boolean suss;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuss(boolean suss) {
        this.suss = suss;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when the response had no data object.
     */
    public DataEntity getData() {
        return data;
    }

    public boolean isSuss() {
        return suss;
    }

    public static class DataEntity {
        private String bankName;
        /**
         * Kept as a String, so leading zeros and long digit runs survive that an int or long would
         * drop or overflow.
         */
        private String bankNumber;

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }
    }
}
