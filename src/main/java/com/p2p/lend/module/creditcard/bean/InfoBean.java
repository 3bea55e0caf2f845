/*
 * Holds one page of the article list response as fastjson fills it through the setters. message
 * and suss sit at the top, and data holds an image path, the paging counters and the list of
 * entries. Keys missing from the JSON leave Java defaults: null for objects, 0 for ints and false
 * for booleans.
 */
package com.p2p.lend.module.creditcard.bean;

import java.util.ArrayList;

/**
 * 资讯列表
 */
public class InfoBean {
    private String message;
    private DataEntity data;
    /**
     * Paired with setSuss and isSuss, so the bean property and JSON key are "suss" as written; it
     * is false when the key is absent.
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

    /**
     * Returns null when the response had no data object, so check it before chaining into getPage
     * or getList.
     */
    public DataEntity getData() {
        return data;
    }

    public boolean isSuss() {
        return suss;
    }

    /**
     * Payload under data; each of its three fields can be null independently.
     */
    public static class DataEntity {
        private String imgPath;
        private PageEntity page;
        private ArrayList<ListEntity> list;

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setPage(PageEntity page) {
            this.page = page;
        }

        /**
         * The list is stored as given, with no copy.
         */
        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
        }

        public String getImgPath() {
            return imgPath;
        }

        public PageEntity getPage() {
            return page;
        }

        /**
         * Returns the stored ArrayList itself, so adding to the result changes this bean.
         */
        public ArrayList<ListEntity> getList() {
            return list;
        }

        /**
         * Paging counters exactly as received; nothing here keeps currentPage within 1..totalPage.
         * For example, currentPage 2 and totalPage 3 are stored as is, and both read 0 if the keys
         * were left out.
         */
        public static class PageEntity {
            private int currentPage;
            private int totalPage;

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public int getTotalPage() {
                return totalPage;
            }
        }

        /**
         * One entry of the list. Its ints default to 0 when absent, so an articleId of 0 cannot be
         * told apart from a missing one.
         */
        public static class ListEntity {
            private int articleId;
            private String title;
            private String synopsis;
            private String img;
            private String smallImg;
            /**
             * Kept as the raw string from the response; no date parsing happens here.
             */
            private String addTime;
            private int count;
            private int fabulous;

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSynopsis(String synopsis) {
                this.synopsis = synopsis;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setSmallImg(String smallImg) {
                this.smallImg = smallImg;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setFabulous(int fabulous) {
                this.fabulous = fabulous;
            }

            public int getArticleId() {
                return articleId;
            }

            public String getTitle() {
                return title;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getImg() {
                return img;
            }

            public String getSmallImg() {
                return smallImg;
            }

            public String getAddTime() {
                return addTime;
            }

            public int getCount() {
                return count;
            }

            public int getFabulous() {
                return fabulous;
            }
        }
    }
}
