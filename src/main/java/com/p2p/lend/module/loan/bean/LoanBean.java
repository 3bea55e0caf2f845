/*
 * Holds the loan list response that LoanApi.getLoanInfo emits: a message, a suss flag and a
 * DataEntity with paging counters, an imgPath and the rows. LoanAdapter reads the rows through the
 * getters. Every field has a plain setter and getter with no checks, so an unset reference reads
 * as null and an unset number as zero or false.
 */
package com.p2p.lend.module.loan.bean;

import java.util.ArrayList;

/**
 * 借款专区
 */

public class LoanBean {

    private String message;

    /**
     * Null until setData is called, so a chained read such as getData().getList() throws
     * NullPointerException on a response that has no data.
     */
    private DataEntity data;
    /**
     * Read through isSuss; it is false unless it was set.
     */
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
     * Payload of one list page: paging counters in page, an image path, and the rows in list.
     */
    public static class DataEntity {

        private PageEntity page;
        private String imgPath;

        /**
         * getList returns this same ArrayList instance, not a copy, so a caller that changes it
         * changes this bean.
         */
        private ArrayList<ListEntity> list;

        public void setPage(PageEntity page) {
            this.page = page;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

        public PageEntity getPage() {
            return page;
        }

        public String getImgPath() {
            return imgPath;
        }

        public ArrayList<ListEntity> getList() {
            return list;
        }

        /**
         * Paging counters as plain ints. Nothing here relates them to each other, so, for example,
         * currentPage is not checked against totalPage.
         */
        public static class PageEntity {
            private int totalCount;
            private int pageSize;
            private int currentPage;
            private int totalPage;
            private int begin;

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setBegin(int begin) {
                this.begin = begin;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public int getPageSize() {
                return pageSize;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public int getBegin() {
                return begin;
            }
        }

        /**
         * One row of the list. LoanAdapter reads logo, name, loanDayRate, the two unit names,
         * minMoney, maxMoney, statusName, status and platformId. h5Url, typeName, typeId,
         * loanMinDay and loanMaxDay are not read by it.
         */
        public static class ListEntity {
            /**
             * Appended to AppConfig.PIC_URL_LOAN to build the image URL; a null logo makes that
             * URL end in the text "null".
             */
            private String logo;
            /**
             * LoanAdapter gives values 1 to 9 their own label background and sets nothing for any
             * other value.
             */
            private int status;
            private String statusName;
            /**
             * Shown after loanMinUnitName with a hyphen between them as the term range.
             */
            private String loanMaxUnitName;
            private String h5Url;
            private int loanMinDay;
            /**
             * LoanAdapter sends this as the "id" extra to Act_ProductDetail, after converting it
             * to a String.
             */
            private int platformId;
            private String typeName;
            /**
             * A double shown by LoanAdapter exactly as stored, followed by a percent sign.
             */
            private double loanDayRate;
            /**
             * Shown with maxMoney as "min-max"; nothing here makes sure minMoney is not above
             * maxMoney.
             */
            private int minMoney;
            private String loanMinUnitName;
            private int loanMaxDay;
            private String name;
            private int maxMoney;
            private int typeId;

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setLoanMaxUnitName(String loanMaxUnitName) {
                this.loanMaxUnitName = loanMaxUnitName;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public void setLoanMinDay(int loanMinDay) {
                this.loanMinDay = loanMinDay;
            }

            public void setPlatformId(int platformId) {
                this.platformId = platformId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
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

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public String getLogo() {
                return logo;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getLoanMaxUnitName() {
                return loanMaxUnitName;
            }

            public String getH5Url() {
                return h5Url;
            }

            public int getLoanMinDay() {
                return loanMinDay;
            }

            public int getPlatformId() {
                return platformId;
            }

            public String getTypeName() {
                return typeName;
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

            public int getTypeId() {
                return typeId;
            }
        }
    }
}
