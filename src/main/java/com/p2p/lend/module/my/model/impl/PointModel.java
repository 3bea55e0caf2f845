/*
 * Implements IPointModel by passing parameter maps to MyApi.getPointInfo and MyApi.getCash. Both
 * go through one client built with createRetrofitApi_Token, which is created by whichever method
 * runs first.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;
import com.p2p.lend.module.my.model.IPointModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class PointModel implements IPointModel {
    private MyApi api;
    /**
     * Returns the stored client or builds a new one, but does not store it. Each public method
     * assigns the result itself.
     */
    public MyApi ApiInstance() {
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<PointBean> getPointInfo(Map<String, String> map) {
        api = ApiInstance();
        return api.getPointInfo(map);
    }

    @Override
    public Observable<NoDataBean> getCash(Map<String, String> map) {
        // Does the same lookup as getPointInfo, so getCash can be the first call and still gets a
        // client.
        api = ApiInstance();
        return api.getCash(map);
    }
}
