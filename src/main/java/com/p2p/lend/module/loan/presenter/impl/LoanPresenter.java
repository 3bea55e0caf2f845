/*
 * Loads the loan list for ILoanView: the model request runs on the io scheduler and its result
 * comes back on the main thread. The subscription isn't stored anywhere, so it runs until the
 * request completes or fails.
 */
package com.p2p.lend.module.loan.presenter.impl;

import com.p2p.lend.config.AppConfig;
import com.p2p.lend.module.loan.bean.LoanBean;
import com.p2p.lend.module.loan.model.ILoanModel;
import com.p2p.lend.module.loan.presenter.ILoanPresenter;
import com.p2p.lend.module.loan.ui.view.ILoanView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoanPresenter implements ILoanPresenter {
    private ILoanModel model;
    private ILoanView view;
    public LoanPresenter(ILoanModel model,ILoanView view){
        this.model=model;
        this.view=view;
    }
    @Override
    public void showLoanInfo(Map<String, String> map) {
        model.getLoanInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoanBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取数据失败");
                        // The pull-down state is set to DOWNLOAD_SUCCESS on failure too, so the
                        // refresh indicator ends whichever way the request goes.
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }

                    @Override
                    public void onNext(LoanBean loanBean) {
                        view.showLoan(loanBean);
                        // The state is set after showLoan, so the list already holds the new data
                        // when refreshing ends.
                        view.PullDownRefreshState(AppConfig.DOWNLOAD_SUCCESS);
                    }
                });
    }
}
