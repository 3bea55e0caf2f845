/*
 * Holds one platform's detail response, the type that LoanApi.getLoanDetailInfo emits: a message,
 * a suss flag and a DataEntity with an imgPath and a PlatformDetailEntity. Every field has an
 * unchecked setter and getter, so an unset reference reads as null and an unset number as zero.
 * PlatformDetailEntity shares many field names with LoanBean.ListEntity. It also adds text fields
 * and integer unit values, and it types logo as Object.
 */
package com.p2p.lend.module.loan.bean;

/**
 * 借款专区
 */

public class LoanDetailBean {

    private String message;

    /**
     * Null until set, so chained reads through getData must handle a response without data.
     */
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

    public static class DataEntity {

        private String imgPath;
        /**
         * Null until setPlatformDetail is called, so getData().getPlatformDetail() can return null
         * even when data exists.
         */
        private PlatformDetailEntity platformDetail;

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setPlatformDetail(PlatformDetailEntity platformDetail) {
            this.platformDetail = platformDetail;
        }

        public String getImgPath() {
            return imgPath;
        }

        public PlatformDetailEntity getPlatformDetail() {
            return platformDetail;
        }

        /**
         * The detail record for one platform, filled only through the setters below.
         */
        public static class PlatformDetailEntity {
            /**
             * Typed Object, unlike the String logo in LoanBean.ListEntity, so getLogo needs a cast
             * or toString before it is used as text.
             */
            private Object logo;
            private String desc;
            private String condition;
            private String loanMaxUnitName;
            private int loanMinDay;
            private int platformId;
            private String info;
            private double loanDayRate;
            /**
             * Nothing here makes sure minMoney is not above maxMoney; both are stored as given.
             */
            private int minMoney;
            private String loanMinUnitName;
            private int loanMaxDay;
            private String name;
            private int maxMoney;
            private int loanTime;
            /**
             * An integer unit kept next to loanMinUnitName; nothing here keeps the number and the
             * name consistent with each other.
             */
            private int loanMinUnit;
            private int sussNum;
            private String waiter;
            /**
             * An integer unit kept next to loanMaxUnitName, with the same lack of any consistency
             * check as loanMinUnit.
             */
            private int loanMaxUnit;

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setCondition(String condition) {
                this.condition = condition;
            }

            public void setLoanMaxUnitName(String loanMaxUnitName) {
                this.loanMaxUnitName = loanMaxUnitName;
            }

            public void setLoanMinDay(int loanMinDay) {
                this.loanMinDay = loanMinDay;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setLoanDayRate(double loanDayRate) {
                this.loanDayRate = loanDayRate;
            }

            public void setMinMoney(int minMoney) {
                this.minMoney = minMoney;
            }

            public void setLoanMinUnitName(String loanMinUnitName) {
                this.loanMinUnitName = loanMinUnitName;
            }

            public void setLoanMaxDay(int loanMaxDay) {
                this.loanMaxDay = loanMaxDay;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMaxMoney(int maxMoney) {
                this.maxMoney = maxMoney;
            }

            public void setLoanTime(int loanTime) {
                this.loanTime = loanTime;
            }

            public void setLoanMinUnit(int loanMinUnit) {
                this.loanMinUnit = loanMinUnit;
            }

            public void setSussNum(int sussNum) {
                this.sussNum = sussNum;
            }

            public void setWaiter(String waiter) {
                this.waiter = waiter;
            }

            public void setLoanMaxUnit(int loanMaxUnit) {
                this.loanMaxUnit = loanMaxUnit;
            }

            public Object getLogo() {
                return logo;
            }

            public String getDesc() {
                return desc;
            }

            public String getCondition() {
                return condition;
            }

            public String getLoanMaxUnitName() {
                return loanMaxUnitName;
            }

            public int getLoanMinDay() {
                return loanMinDay;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getInfo() {
                return info;
            }

            public double getLoanDayRate() {
                return loanDayRate;
            }

            public int getMinMoney() {
                return minMoney;
            }

            public String getLoanMinUnitName() {
                return loanMinUnitName;
            }

            public int getLoanMaxDay() {
                return loanMaxDay;
            }

            public String getName() {
                return name;
            }

            public int getMaxMoney() {
                return maxMoney;
            }

            public int getLoanTime() {
                return loanTime;
            }

            public int getLoanMinUnit() {
                return loanMinUnit;
            }

            public int getSussNum() {
                return sussNum;
            }

            public String getWaiter() {
                return waiter;
            }

            public int getLoanMaxUnit() {
                return loanMaxUnit;
            }
        }
    }
}
