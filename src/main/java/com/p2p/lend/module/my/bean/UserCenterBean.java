/*
 * Holds the parsed member-center response from MyApi.getUserCenter: a success flag, a message, and
 * a data block with the phone, a collection count, a member flag and an integral value. Fields are
 * filled by name from the response, and a missing key leaves its field null or 0.
 */
package com.p2p.lend.module.my.bean;

public class UserCenterBean {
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

    public DataEntity getData() {
        return data;
    }

    public boolean isSuss() {
        return suss;
    }

    /**
     * data is null when the response has none, so getData() is checked before its getters.
     */
    public static class DataEntity {
        private String phone;
        private int collectionCount;
        /**
         * A String rather than a boolean, so callers compare its text.
         */
        private String memberFlag;
        private int integral;

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCollectionCount(int collectionCount) {
            this.collectionCount = collectionCount;
        }

        public void setMemberFlag(String memberFlag) {
            this.memberFlag = memberFlag;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getPhone() {
            return phone;
        }

        public int getCollectionCount() {
            return collectionCount;
        }

        public String getMemberFlag() {
            return memberFlag;
        }

        public int getIntegral() {
            return integral;
        }
    }
}
