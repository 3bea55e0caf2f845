/*
 * Holds the response to one paged type query: a top-level message, a suss flag and a DataEntity
 * that pairs a PageEntity with an image path and a list of ListEntity rows. As in HomeBean, every
 * class only stores and returns what its setters were given, with no checks or copies.
 * HomeApi.getLoanTypeInfo emits this type for the page it was asked for.
 */
package com.p2p.lend.module.home.bean;

import java.util.ArrayList;

/**
 * data is null until set, so a caller reading getData().getPage() must check for null first; suss
 * defaults to false.
 */
public class LoanTypeBean {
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
     * getList returns the stored ArrayList itself, so appending rows from a later page to that
     * list changes this bean too.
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
         * The paging counters are plain ints that default to 0. Nothing here computes totalPage
         * from totalCount and pageSize, or begin from currentPage, so each value is only what was
         * set.
         */
        public static class PageEntity {
            private int totalCount;
            private int pageSize;
            /**
             * currentPage is an int while getLoanTypeInfo sends currentPage as a String, so a
             * caller converts it; for example, page 2 goes out as "2".
             */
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
         * One row of the listing with the same fifteen fields as
         * HomeBean.DataEntity.PlatformListEntity. The two classes share no type, so code that
         * handles both needs separate paths or a field-by-field copy.
         */
        public static class ListEntity {
            /**
             * logo is Object, so the stored value keeps whatever runtime type it was set with.
             */
            private Object logo;
            private int status;
            private String statusName;
            private String loanMaxUnitName;
            /**
             * h5Url is held as an unvalidated string and may be null if never set.
             */
            private String h5Url;
            private int loanMinDay;
            private int platformId;
            private String typeName;
            /**
             * The money and day bounds are independent ints with no check that the minimum stays
             * at or below the maximum; only loanDayRate can hold a fraction.
             */
            private double loanDayRate;
            private int minMoney;
            private String loanMinUnitName;
            private int loanMaxDay;
            private String name;
            private int maxMoney;
            private int typeId;

            public void setLogo(Object logo) {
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

            public Object getLogo() {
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
