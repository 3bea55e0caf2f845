/*
 * Declares three Retrofit endpoints, each returning an RxJava Observable. The loan list and
 * collection calls are form-encoded POSTs whose field map becomes the request body. The detail
 * call is a GET with the platform id in the path and a timestamp query parameter.
 */
package com.p2p.lend.module.loan.api;

import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface LoanApi {
    @FormUrlEncoded
    @POST("/wap/platform/platformList")
    Observable<LoanBean> getLoanInfo(@FieldMap Map<String, String> parameter);
    @FormUrlEncoded
    @POST("/wap/myCollection/collection")
    Observable<CollectionStarBean> collection(@FieldMap Map<String, String> parameter);
    @GET("/wap/platform/detail/{platformId}")
    Observable<LoanDetailBean> getLoanDetailInfo(@Path("platformId") int platformId,@Query("timestamp") String timestamp);
}
