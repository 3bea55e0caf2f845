/*
 * Submits registration params through the model on the IO scheduler and hands the resulting
 * RegisterBean to the view on the Android main thread. An error produces only a generic toast, so
 * the view's register callback runs only for emitted results.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.RegisterBean;
import com.p2p.lend.module.my.model.IRegisterModel;
import com.p2p.lend.module.my.presenter.IRegisterPresenter;
import com.p2p.lend.module.my.ui.view.IRegisterView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册业务逻辑实现
 */
public class RegisterPresenter implements IRegisterPresenter {

    private IRegisterModel model;
    private IRegisterView view;

    public RegisterPresenter(IRegisterModel model, IRegisterView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void register(Map<String, String> params) {
        // Each call subscribes anew, so two calls start two independent requests.
        model.register(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows the generic data-loading text rather than one that names
                        // registration.
                        ViewInject.toast("获取数据失败");
                    }

                    @Override
                    public void onNext(RegisterBean data) {
                        view.register(data);
                    }
                });
    }
}
