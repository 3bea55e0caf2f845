/*
 * Serves two requests for one view, fetching the points list and submitting a cash request, each
 * through its own model observable on the IO scheduler with callbacks on the Android main thread.
 * The list fetch always reports AppConfig.DOWNLOAD_SUCCESS as the pull-down refresh state, either
 * after the data is shown or after the error toast. The cash request forwards its NoDataBean to
 * the view's getCash and only shows a toast on error. The two methods share only the model and
 * view fields.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.PointBean;
import com.p2p.lend.module.my.model.IPointModel;
import com.p2p.lend.module.my.presenter.IPointPresenter;
import com.p2p.lend.module.my.ui.view.IPointView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 积分列表业务逻辑实现
 */
public class PointPresenter implements IPointPresenter {

    private IPointModel model;
    private IPointView view;

    public PointPresenter(IPointModel model, IPointView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getPointInfo(Map<String, String> params) {
        model.getPointInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PointBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取积分列表数据失败");
                        // The failure path reports the same refresh state as the success path, so
                        // the view receives a refresh-state call on both outcomes.
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }

                    @Override
                    public void onNext(PointBean data) {
                        // Points data is shown before the refresh state is set.
                        view.showtPointInfo(data);
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }
                });
    }

    @Override
    public void getCash(Map<String, String> params) {
        // params go to the model as given, and no other call has to come before this one.
        model.getCash(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request toasts the same text the view shows for a refused cash-out.
                        ViewInject.toast("提现失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.getCash(data);
                    }
                });
    }
}
