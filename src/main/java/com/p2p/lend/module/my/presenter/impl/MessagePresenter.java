/*
 * Loads the message list for the caller's params on the IO scheduler and returns to the Android
 * main thread for all view work. Both the success branch and the error branch end by setting the
 * view's pull-down refresh state to AppConfig.DOWNLOAD_SUCCESS, so the view gets the same
 * refresh-state call either way.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.my.bean.MessageBean;
import com.p2p.lend.module.my.model.IMessageModel;
import com.p2p.lend.module.my.presenter.IMessagePresenter;
import com.p2p.lend.module.my.ui.view.IMessageView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息业务逻辑实现
 */
public class MessagePresenter implements IMessagePresenter {

    private IMessageModel model;
    private IMessageView view;

    public MessagePresenter(IMessageModel model, IMessageView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getMessageInfo(Map<String, String> params) {
        model.getMessageInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取消息列表数据失败");
                        // The refresh state is set after the toast, so the view still receives it
                        // when the request fails.
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }

                    @Override
                    public void onNext(MessageBean data) {
                        // For each emitted MessageBean the data is shown first and the refresh
                        // state is set after it.
                        view.showMessageInfo(data);
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }
                });
    }
}
