/*
 * Runs login for an ILoginView. The params map goes unchanged to ILoginModel.login, and the
 * observable does its work on an io thread and answers on the main thread. Each RegisterBean is
 * handed to view.login, while any error only shows a toast.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.model.ILoginModel;
import com.p2p.lend.module.my.presenter.ILoginPresenter;
import com.p2p.lend.module.my.ui.view.ILoginView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登陆业务逻辑实现
 */
public class LoginPresenter implements ILoginPresenter {

    private ILoginModel model;
    private ILoginView view;

    public LoginPresenter(ILoginModel model, ILoginView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void login(Map<String, String> params) {
        // The presenter does not inspect the RegisterBean; deciding success from it is left to the
        // view.
        model.login(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Request and parse failures end here; view.login is not called, so the view
                    // gets no callback for them.
                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("登录失败");
                    }

                    @Override
                    public void onNext(RegisterBean data) {
                        view.login(data);
                    }
                });
    }
}
