/*
 * Holds the parsed response of the recommend-member request returned by MyApi.getQrcodeInfo: a
 * success flag, a message and a data block. The data block carries four values named by the
 * server: qrCode, imgPath, integral and recommendCode. Each is filled by field name, and any key
 * absent from the response stays null or 0.
 */
package com.p2p.lend.module.my.bean;

public class InviteFriendBean {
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
     * Unlike the collection and points data blocks, this one has no page or list.
     */
    public static class DataEntity {
        private String imgPath;
        private String qrCode;
        private int integral;
        private String recommendCode;


        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getQrCode() {
            return qrCode;
        }

        public int getIntegral() {
            return integral;
        }

        public String getRecommendCode() {
            return recommendCode;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }
    }
}
