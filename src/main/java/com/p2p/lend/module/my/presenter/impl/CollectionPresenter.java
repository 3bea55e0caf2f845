/*
 * Fetches a collection list with the caller's params on the IO scheduler and hands it to the view
 * on the Android main thread. Whatever the outcome, the view's pull-down refresh state is set to
 * AppConfig.DOWNLOAD_SUCCESS, so the view gets the same refresh-state call on failure as on
 * success.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.bean.CollectionBean;
import com.p2p.lend.module.my.model.ICollectionModel;
import com.p2p.lend.module.my.presenter.ICollectionPresenter;
import com.p2p.lend.module.my.ui.view.ICollectionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 收藏列表业务逻辑实现
 */
public class CollectionPresenter implements ICollectionPresenter {

    private ICollectionModel model;
    private ICollectionView view;

    public CollectionPresenter(ICollectionModel model, ICollectionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getCollectionInfo(Map<String, String> params) {
        model.getCollectionInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取收藏列表数据失败");
                        // Because the success constant is passed here too, the refresh state does
                        // not tell the view whether the request failed; only the toast differs.
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }

                    @Override
                    public void onNext(CollectionBean data) {
                        // The list is shown before the refresh state changes. If the observable
                        // completes without emitting, neither call happens, since onCompleted is
                        // empty.
                        view.showCollectionInfo(data);
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }
                });
    }
}
