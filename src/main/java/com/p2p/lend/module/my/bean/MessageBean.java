/*
 * Holds one page of the push message response: message and suss at the top, then data with the
 * paging counters and a list of title and content pairs. Keys absent from the JSON keep Java
 * defaults, so data, page and list may each be null.
 */
package com.p2p.lend.module.my.bean;

import java.util.ArrayList;

/**
 * 推送消息列表
 */
public class MessageBean {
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
     * null when the response had no data object; check before reading getPage or getList.
     */
    public DataEntity getData() {
        return data;
    }

    public boolean isSuss() {
        return suss;
    }

    public static class DataEntity {
        private PageEntity page;
        private ArrayList<ListEntity> list;

        public void setPage(PageEntity page) {
            this.page = page;
        }

        /**
         * Stored as given, with no copy.
         */
        public void setList(ArrayList<ListEntity> list) {
            this.list = list;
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
         * Both counters are plain ints and read 0 when the server leaves them out; nothing here
         * keeps currentPage at or below totalPage.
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
         * One message: a title and content as strings, each null when absent.
         */
        public static class ListEntity {
            private String title;
            private String content;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
