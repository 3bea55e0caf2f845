/*
 * Sends the caller's params to the model's resetPassword on the IO scheduler and delivers the
 * result on the Android main thread. On success the NoDataBean goes unchanged to the view; on
 * error the view is skipped and a toast reports the failure.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IResetPasswordModel;
import com.p2p.lend.module.my.presenter.IResetPasswordPresenter;
import com.p2p.lend.module.my.ui.view.IResetPasswordView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 重置密码业务逻辑实现
 */
public class ResetPasswordPresenter implements IResetPasswordPresenter {

    private IResetPasswordModel model;
    private IResetPasswordView view;

    public ResetPasswordPresenter(IResetPasswordModel model, IResetPasswordView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void resetPassword(Map<String, String> params) {
        // The presenter keeps no state between calls, so the same instance can be used again for
        // another attempt with fresh params.
        model.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is terminal in RxJava, so once it fires no later onNext reaches
                        // the view.
                        ViewInject.toast("重置密码失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.resetPassword(data);
                    }
                });
    }
}
