/*
 * Response with only a success flag and a message, used by MyApi calls such as logout, SMS code,
 * feedback and points withdrawal.
 */
package com.p2p.lend.module.my.bean;

public class NoDataBean {
    private String message;
    private boolean suss;

    public void setSuss(boolean suss) {
        this.suss = suss;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuss() {
        return suss;
    }

    public String getMessage() {
        return message;
    }
}
