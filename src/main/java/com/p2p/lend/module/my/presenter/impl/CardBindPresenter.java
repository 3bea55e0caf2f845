/*
 * Loads and submits bank-card binding data for one view, each through its own model observable.
 * Both methods run the model work on the IO scheduler and switch back to the Android main thread
 * before touching the view or showing a toast. On success the emitted bean goes to the view; on
 * failure a toast specific to the method is shown and the view is left untouched. The two methods
 * share only the model and view fields, so they can be called in any order.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.ICardBindModel;
import com.p2p.lend.module.my.presenter.ICardBindPresenter;
import com.p2p.lend.module.my.ui.view.ICardBindView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 银行卡绑定资料业务逻辑实现
 */
public class CardBindPresenter implements ICardBindPresenter {

    private ICardBindModel model;
    private ICardBindView view;

    public CardBindPresenter(ICardBindModel model, ICardBindView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getCardBindInfo() {
        // Each emitted CardBindBean is passed to showCardBindInfo on the main thread.
        model.getCardBindInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardBindBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取银行卡数据失败");
                    }

                    @Override
                    public void onNext(CardBindBean data) {
                        view.showCardBindInfo(data);
                    }
                });
    }

    @Override
    public void modifyCardBindInfo(Map<String, String> params) {
        // params go to the model unchanged; the presenter does no checking of its own.
        model.modifyCardBindInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("更新银行卡资料数据失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.modifyCardBindInfo(data);
                    }
                });
    }
}
