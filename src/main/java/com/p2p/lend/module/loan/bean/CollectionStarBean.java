/*
 * Carries the answer to a collect request as fastjson fills it: a message string and the suss
 * flag, with no data payload.
 */
package com.p2p.lend.module.loan.bean;

/**
 * 收藏结果
 */
public class CollectionStarBean {
    private String message;
    private boolean suss;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuss(boolean suss) {
        this.suss = suss;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuss() {
        return suss;
    }
}
