/*
 * Loads a page of loan-type data from the model and hands it to the view, with the request on IO
 * threads and the callbacks on the Android main thread.
 */
package com.p2p.lend.module.home.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.home.bean.LoanTypeBean;
import com.p2p.lend.module.home.model.ILoanTypeModel;
import com.p2p.lend.module.home.presenter.ILoanTypePresenter;
import com.p2p.lend.module.home.ui.view.ILoanTypeView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoanTypePresenter implements ILoanTypePresenter {
    private ILoanTypeModel model;
    private ILoanTypeView view;

    public LoanTypePresenter(ILoanTypeModel model, ILoanTypeView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showLoanTypeInfo(String id, String page) {

        // subscribeOn keeps the network call off the UI thread, and observeOn brings results back
        // to the main thread, where the view may be touched.
        model.getLoanTypeInfo(id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<LoanTypeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failure and success both report DOWNLOAD_SUCCESS, so the view's pull-down
                // refresh state is reset whether or not the request worked.
                ViewInject.toast("获取数据失败");
                view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);


            }

            @Override
            public void onNext(LoanTypeBean loanTypeBean) {
                view.showLoanTypeInfo(loanTypeBean);
                view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);

            }
        });
    }
}
