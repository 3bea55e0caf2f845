/*
 * Sends feedback through the model with the caller's params, off the main thread, and reports the
 * result back on the Android main thread. Only a successful emission reaches the view's
 * feedbackInfo; any error becomes a toast and goes no further.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.IFeedbackModel;
import com.p2p.lend.module.my.presenter.IFeedbackPresenter;
import com.p2p.lend.module.my.ui.view.IFeedbackView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 反馈业务逻辑实现
 */
public class FeedbackPresenter implements IFeedbackPresenter {

    private IFeedbackModel model;
    private IFeedbackView view;

    public FeedbackPresenter(IFeedbackModel model, IFeedbackView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void feedbackInfo(Map<String, String> params) {
        // The NoDataBean is passed through without being inspected, so any judgement of its
        // contents is left to the view.
        model.feedbackInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the toast the error is dropped: it is not logged, the request is
                        // not retried and the view is not called.
                        ViewInject.toast("反馈失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.feedbackInfo(data);
                    }
                });
    }
}
