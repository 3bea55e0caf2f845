/*
 * Validates and masks 11-digit mobile numbers with plain string operations.
 */
package com.p2p.lend.until;

/**
 * 手机号工具
 */
public class DateUntil {

    /**
     * 是否为11位大陆手机号
     */
    public static boolean isMobileNO(String mobiles) {
        return mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * 手机号中间四位显示为*
     */
    public static String phoneNum(String phone) {
        // Keeps characters 0 to 2 and from 7 on, e.g. 13800001111 becomes 138****1111.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
