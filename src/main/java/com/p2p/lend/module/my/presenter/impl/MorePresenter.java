/*
 * Runs the model's outLogin request on the IO scheduler and calls back on the Android main thread.
 * The view's outLogin runs only when the model emits a result; an error shows a toast and the view
 * is not told.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IMoreModel;
import com.p2p.lend.module.my.presenter.IMorePresenter;
import com.p2p.lend.module.my.ui.view.IMoreView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 更多业务逻辑实现
 */
public class MorePresenter implements IMorePresenter {

    private IMoreModel model;
    private IMoreView view;

    public MorePresenter(IMoreModel model, IMoreView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void outLogin() {
        model.outLogin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view's outLogin is skipped entirely, so the view cannot
                        // treat the request as done just because it was started.
                        ViewInject.toast("退出失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.outLogin(data);
                    }
                });
    }
}
