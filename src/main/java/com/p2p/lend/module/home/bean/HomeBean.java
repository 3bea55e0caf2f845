/*
 * Holds the home response as plain mutable objects: a top-level message, a suss flag and one
 * DataEntity, which carries an image path and four lists of nested entities. Every class stores
 * one field per property. Its setters keep the argument as given, and its getters return the
 * stored reference, with no validation, copying or derived values. HomeApi.getHomeInfo emits this
 * type. The int typeId of PlatformTypeListEntity has a String counterpart in
 * HomeApi.getLoanTypeInfo.
 */
package com.p2p.lend.module.home.bean;

import java.util.ArrayList;

/**
 * Fields start unset: message and data are null and suss is false until their setters run, so
 * getData can return null and a caller must check it before reading any list.
 */
public class HomeBean {
    private String message;
    private DataEntity data;
    /**
     * This flag is exposed through isSuss rather than getSuss, following the JavaBeans boolean
     * getter form, so tools that map properties by getter name see it as suss.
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
     * Container for the home payload; each list stays null until set, and the getters do not turn
     * a missing list into an empty one, so null and empty are different states.
     */
    public static class DataEntity {
        private String imgPath;
        /**
         * The lists are declared as ArrayList rather than List, so a setter accepts only that
         * concrete class; the getter hands back the same instance, so edits by a caller change
         * this bean.
         */
        private ArrayList<BannerListEntity> bannerList;
        private ArrayList<PlatformTypeListEntity> platformTypeList;
        private ArrayList<PlatformListEntity> platformList;
        private ArrayList<GoodNewsListEntity> goodNewsList;

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setBannerList(ArrayList<BannerListEntity> bannerList) {
            this.bannerList = bannerList;
        }

        public void setPlatformTypeList(ArrayList<PlatformTypeListEntity> platformTypeList) {
            this.platformTypeList = platformTypeList;
        }

        public void setPlatformList(ArrayList<PlatformListEntity> platformList) {
            this.platformList = platformList;
        }

        public void setGoodNewsList(ArrayList<GoodNewsListEntity> goodNewsList) {
            this.goodNewsList = goodNewsList;
        }

        public String getImgPath() {
            return imgPath;
        }

        public ArrayList<BannerListEntity> getBannerList() {
            return bannerList;
        }

        public ArrayList<PlatformTypeListEntity> getPlatformTypeList() {
            return platformTypeList;
        }

        public ArrayList<PlatformListEntity> getPlatformList() {
            return platformList;
        }

        public ArrayList<GoodNewsListEntity> getGoodNewsList() {
            return goodNewsList;
        }

        /**
         * One banner entry; bannerId and apId are ints, so an unset id reads as 0 and cannot be
         * told apart from a real id of 0.
         */
        public static class BannerListEntity {
            private String title;
            private int bannerId;
            private String img;
            /**
             * h5Url is stored as a raw string; nothing here checks that it is non-empty or well
             * formed.
             */
            private String h5Url;
            private int apId;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBannerId(int bannerId) {
                this.bannerId = bannerId;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public void setApId(int apId) {
                this.apId = apId;
            }

            public String getTitle() {
                return title;
            }

            public int getBannerId() {
                return bannerId;
            }

            public String getImg() {
                return img;
            }

            public String getH5Url() {
                return h5Url;
            }

            public int getApId() {
                return apId;
            }
        }

        /**
         * One navigation type; typeId is an int while HomeApi.getLoanTypeInfo takes typeId as a
         * String, so it has to be converted first, for example 7 becomes "7" through
         * String.valueOf.
         */
        public static class PlatformTypeListEntity {
            private String img;
            private String name;
            private int typeId;
            private String info;

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getInfo() {
                return info;
            }
        }

        /**
         * One platform summary with the same fifteen fields as LoanTypeBean.DataEntity.ListEntity
         * but no shared type, so a field added to one is absent from the other, and moving values
         * between them needs a field-by-field copy.
         */
        public static class PlatformListEntity {
            /**
             * logo is typed Object, so whatever value is set is kept as it is, and a reader has to
             * check its runtime type before using it as a string or anything else.
             */
            private Object logo;
            private int status;
            private String statusName;
            private String loanMaxUnitName;
            private String h5Url;
            private int loanMinDay;
            private int platformId;
            private String typeName;
            /**
             * loanDayRate is the only floating-point field here; the money and day bounds are
             * ints, so a fractional amount cannot be stored in minMoney or maxMoney.
             */
            private double loanDayRate;
            /**
             * Nothing enforces minMoney <= maxMoney or loanMinDay <= loanMaxDay; each setter
             * stores its value on its own.
             */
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

        /**
         * One news item; addTime is kept as a string, so any date parsing or ordering is left to
         * the reader, and its format is not checked here.
         */
        public static class GoodNewsListEntity {
            private String content;
            private String title;
            private int goodNewsId;
            private int apId;
            private String addTime;

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setGoodNewsId(int goodNewsId) {
                this.goodNewsId = goodNewsId;
            }

            public void setApId(int apId) {
                this.apId = apId;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public int getGoodNewsId() {
                return goodNewsId;
            }

            public int getApId() {
                return apId;
            }

            public String getAddTime() {
                return addTime;
            }
        }
    }
}
