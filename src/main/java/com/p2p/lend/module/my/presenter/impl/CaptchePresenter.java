/*
 * Asks the model for a captcha request with the caller's params, runs it on the RxJava IO
 * scheduler and delivers the result on the Android main thread. Only a successful emission reaches
 * the view; a failure ends in a toast and the view hears nothing.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.ICaptcheModel;
import com.p2p.lend.module.my.presenter.ICaptchePresenter;
import com.p2p.lend.module.my.ui.view.ICaptcheView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 验证码业务逻辑实现
 */
public class CaptchePresenter implements ICaptchePresenter {

    private ICaptcheModel model;
    private ICaptcheView view;

    public CaptchePresenter(ICaptcheModel model, ICaptcheView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getCaptche(Map<String, String> params) {
        // The model work runs on the IO scheduler, while observeOn moves the callbacks below to
        // the main thread, so the view and the toast are touched only from the UI thread.
        model.getCaptche(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onError is terminal and no onNext follows it, so on failure
                        // the view's getCaptche is never called.
                        ViewInject.toast("发送验证码失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.getCaptche(data);
                    }
                });
    }
}
