/*
 * Presenter that requests the news list from the model on the IO scheduler. It delivers results to
 * the view on the Android main thread. On success the view gets the bean and then a refresh state;
 * on error a toast is shown and the same state is reported.
 */
package com.p2p.lend.module.creditcard.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.creditcard.bean.InfoBean;
import com.p2p.lend.module.creditcard.model.IInfoModel;
import com.p2p.lend.module.creditcard.presenter.IInfoPresenter;
import com.p2p.lend.module.creditcard.ui.view.IInfoView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoPresenter implements IInfoPresenter{

    private IInfoModel model;
    private IInfoView view;

    public InfoPresenter(IInfoModel model, IInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showInfoList(Map<String, String> map) {
        model.getInfoList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<InfoBean>() {
            // Nothing to do here, since onNext and onError already report the refresh state.
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                ViewInject.toast("获取数据失败");
                // Passes DOWNLOAD_SUCCESS (1) here as well, the same value onNext uses.
                view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
            }
            @Override
            public void onNext(InfoBean infoBean) {
                // A body that cannot be parsed arrives in onError instead.
                view.showInfoList(infoBean);
                // Called after showInfoList, so the view already holds the data when the refresh
                // state changes.
                view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
            }
        });
    }
}
