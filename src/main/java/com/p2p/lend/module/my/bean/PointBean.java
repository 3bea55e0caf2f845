/*
 * Holds the parsed response of the points-list request from MyApi.getPointInfo: a success flag, a
 * message and a data block. Besides paging counters and the list of point records, the data block
 * carries two totals, integralTotal and recommendTotal, sent with each page. Fields are filled by
 * name from the response keys. PointAdapter reads each list entry to build a row.
 */
package com.p2p.lend.module.my.bean;

import java.util.ArrayList;

public class PointBean {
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
     * getList returns null when the response has no list key, and the two totals default to 0.
     */
    public static class DataEntity {
        private String imgPath;
        private PageEntity page;
        private ArrayList<ListEntity> list;
        private int integralTotal;
        private int recommendTotal;

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setPage(PageEntity page) {
            this.page = page;
        }

        /**
         * Stores the given list reference without copying it.
         */
        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

        public void setIntegralTotal(int integralTotal) {
            this.integralTotal = integralTotal;
        }

        public void setRecommendTotal(int recommendTotal) {
            this.recommendTotal = recommendTotal;
        }

        public String getImgPath() {
            return imgPath;
        }

        public PageEntity getPage() {
            return page;
        }

        public ArrayList<ListEntity> getList() {
            return list;
        }

        public int getIntegralTotal() {
            return integralTotal;
        }

        public int getRecommendTotal() {
            return recommendTotal;
        }

        /**
         * Same counters as CollectionBean's page block, but a separate class, so one can't be
         * passed where the other is expected.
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
         * One point record. PointAdapter shows typeDesc as the title and again before the time
         * label, and prints integral with a sign chosen by type.
         */
        public static class ListEntity {
            private int id;
            /**
             * An int here, while UserInfoBean's member record holds memberId as a String.
             */
            private int memberId;
            private String typeDesc;
            /**
             * Type 1 is shown with a minus sign and every other value with a plus, so type 1 with
             * integral 20 displays as "-20".
             */
            private int type;
            /**
             * Kept as the server's text and shown verbatim; nothing here parses it as a time.
             */
            private String addTime;
            private int integral;

            public void setId(int id) {
                this.id = id;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setTypeDesc(String typeDesc) {
                this.typeDesc = typeDesc;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getId() {
                return id;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getTypeDesc() {
                return typeDesc;
            }

            public int getType() {
                return type;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getIntegral() {
                return integral;
            }
        }
    }
}
