/*
 * Empty bean with no fields or methods, so it carries no data.
 */
package com.p2p.lend.module.main.bean;

public class BannerBean {
}
