/*
 * Declares two Retrofit endpoints that return RxJava observables: a POST with no parameters for
 * the home payload, and a GET that sends a type id and a page number as query strings.
 */
package com.p2p.lend.module.home.api;

import com.p2p.lend.module.home.bean.HomeBean;
import com.p2p.lend.module.home.bean.LoanTypeBean;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface HomeApi {


    /**
     * 获取首页信息
     */
    @POST("/wap/index")
    Observable<HomeBean> getHomeInfo();


    /**
     * 导航项的信息
     */
    @GET("/wap/platform/typeLowerPlatform")
    Observable<LoanTypeBean> getLoanTypeInfo(@Query("typeId") String typeId,
                                             @Query("currentPage") String currentPage);

}
