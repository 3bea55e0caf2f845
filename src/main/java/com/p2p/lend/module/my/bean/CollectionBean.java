/*
 * Holds the parsed response of the collection-list request: a success flag, a message, and a data
 * block with paging counters, an image path and the list of collected products. The response
 * converter fills the fields by name from the JSON keys, so renaming a field breaks its mapping. A
 * key absent from the response leaves its field at the Java default: null, 0, 0.0 or false.
 * CollectionAdapter reads the list entries to draw each row.
 */
package com.p2p.lend.module.my.bean;

import java.util.ArrayList;

public class CollectionBean {
    private String message;
    /**
     * Null when the response has no data object, so getData() is checked before
     * getData().getList().
     */
    private DataEntity data;
    /**
     * False when the key is missing from the response.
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
     * The list is an ArrayList, so it can be passed straight to CollectionAdapter, whose
     * constructor takes any Collection.
     */
    public static class DataEntity {
        private PageEntity page;
        private String imgPath;
        private ArrayList<ListEntity> list;

        public void setPage(PageEntity page) {
            this.page = page;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        /**
         * Stores the given list reference without copying it.
         */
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
         * Paging counters as returned by the server; this class derives none of them from the
         * others.
         */
        public static class PageEntity {
            private int begin;
            private int pageSize;
            private int currentPage;
            private int totalPage;
            private int totalCount;

            public void setBegin(int begin) {
                this.begin = begin;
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

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public int getBegin() {
                return begin;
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

            public int getTotalCount() {
                return totalCount;
            }
        }

        /**
         * One collected product. CollectionAdapter shows the name, loanDayRate with a percent
         * sign, the two unit names as the term range, minMoney and maxMoney as the amount range,
         * and statusName as the badge text. status picks the badge background, logo is appended to
         * AppConfig.PIC_URL_LOAN, and appId becomes the detail screen's id extra.
         */
        public static class ListEntity {
            private String logo;
            private int minMoney;
            private String name;
            /**
             * appId, not collectionId, identifies the product that a tap opens.
             */
            private int appId;
            private int maxMoney;
            private int collectionId;
            /**
             * Only values 1 to 9 have a badge background in CollectionAdapter.
             */
            private int status;
            private String statusName;
            private String h5Url;
            private int loanMaxDay;
            private int loanMinDay;
            private int loanMaxUnit;
            private int loanMinUnit;
            private String loanMinUnitName;
            private String loanMaxUnitName;
            /**
             * Concatenation prints this in Java's default double format, so 0.5 shows as "0.5" and
             * 1.0 as "1.0".
             */
            private double loanDayRate;

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMinMoney(int minMoney) {
                this.minMoney = minMoney;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setMaxMoney(int maxMoney) {
                this.maxMoney = maxMoney;
            }

            public void setCollectionId(int collectionId) {
                this.collectionId = collectionId;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public void setLoanMaxDay(int loanMaxDay) {
                this.loanMaxDay = loanMaxDay;
            }

            public void setLoanMinDay(int loanMinDay) {
                this.loanMinDay = loanMinDay;
            }

            public void setLoanMaxUnit(int loanMaxUnit) {
                this.loanMaxUnit = loanMaxUnit;
            }

            public void setLoanMinUnit(int loanMinUnit) {
                this.loanMinUnit = loanMinUnit;
            }

            public void setLoanMinUnitName(String loanMinUnitName) {
                this.loanMinUnitName = loanMinUnitName;
            }

            public void setLoanMaxUnitName(String loanMaxUnitName) {
                this.loanMaxUnitName = loanMaxUnitName;
            }

            public void setLoanDayRate(double loanDayRate) {
                this.loanDayRate = loanDayRate;
            }

            public String getLogo() {
                return logo;
            }

            public int getMinMoney() {
                return minMoney;
            }

            public String getName() {
                return name;
            }

            public int getAppId() {
                return appId;
            }

            public int getMaxMoney() {
                return maxMoney;
            }

            public int getCollectionId() {
                return collectionId;
            }

            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getH5Url() {
                return h5Url;
            }

            public int getLoanMaxDay() {
                return loanMaxDay;
            }

            public int getLoanMinDay() {
                return loanMinDay;
            }

            public int getLoanMaxUnit() {
                return loanMaxUnit;
            }

            public int getLoanMinUnit() {
                return loanMinUnit;
            }

            public String getLoanMinUnitName() {
                return loanMinUnitName;
            }

            public String getLoanMaxUnitName() {
                return loanMaxUnitName;
            }

            public double getLoanDayRate() {
                return loanDayRate;
            }
        }
    }
}
