/*
 * Retrofit interface that posts form-encoded fields to /wap/article/index. Each map entry becomes
 * one form field, and the reply arrives as an Observable of InfoBean.
 */
package com.p2p.lend.module.creditcard.api;

import com.p2p.lend.module.creditcard.bean.InfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface Api {
    //获取资讯信息列表
    @FormUrlEncoded
    @POST("/wap/article/index")
    Observable<InfoBean> getInfoList(@FieldMap Map<String,String> map);
}
