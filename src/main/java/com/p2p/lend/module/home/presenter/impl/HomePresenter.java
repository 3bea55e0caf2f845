/*
 * Bridges IHomeModel and IHomeView. showHomeInfo subscribes to the model's observable, letting the
 * work run on an io thread and delivering results on the Android main thread. Each HomeBean
 * reaches view.showHomeInfo on the UI thread, while an error only shows a toast.
 */
package com.p2p.lend.module.home.presenter.impl;

import com.p2p.lend.module.home.bean.HomeBean;
import com.p2p.lend.module.home.model.IHomeModel;
import com.p2p.lend.module.home.presenter.IHomePresenter;
import com.p2p.lend.module.home.ui.view.IHomeView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 首页业务逻辑实现
 */
public class HomePresenter implements IHomePresenter {
    private IHomeModel model;
    private IHomeView view;

    public HomePresenter(IHomeModel model, IHomeView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showHomeInfo() {
        // subscribeOn picks where getHomeInfo's work runs; observeOn moves onNext and onError to
        // the main thread, which both the view update and the toast need.
        model.getHomeInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<HomeBean>() {
            @Override
            public void onCompleted() {

            }

            // The view is not told of the failure, so it keeps whatever it showed before.
            @Override
            public void onError(Throwable e) {
                ViewInject.toast("获取数据失败");
            }

            @Override
            public void onNext(HomeBean homeBean) {
                view.showHomeInfo(homeBean);
            }
        });
    }
}
