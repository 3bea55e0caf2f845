/*
 * Implements ICardBindModel by sending reads and changes through one MyApi client, built lazily
 * with createRetrofitApi_Token. Whichever method runs first creates and stores the client, and the
 * other method reuses it.
 */
package com.p2p.lend.module.my.model.impl;

import com.p2p.lend.module.my.api.MyApi;
import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.ICardBindModel;
import com.p2p.lend.until.ApiUtil;

import java.util.Map;

import rx.Observable;

public class CardBindModel implements ICardBindModel {
    private MyApi api;
    /**
     * Returns the stored client if there is one, otherwise a new one. The caller has to assign the
     * result to the field for it to be reused.
     */
    public MyApi ApiInstance(){
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi_Token(MyApi.class);
    }
    @Override
    public Observable<CardBindBean> getCardBindInfo() {
        api = ApiInstance();
        return api.getCardBindInfo();
    }

    @Override
    public Observable<NoDataBean> modifyCardBindInfo(Map<String, String> map) {
        // Runs the same lookup as getCardBindInfo, so this method also works when it is the first
        // one called.
        api = ApiInstance();
        return api.modifyCardBindInfo(map);
    }
}
