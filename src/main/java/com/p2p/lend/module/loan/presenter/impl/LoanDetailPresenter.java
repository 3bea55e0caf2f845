/*
 * Connects ILoanDetailModel to ILoanDetailView for the product detail screen. Each call subscribes
 * to a model Observable, adds that subscription to one shared CompositeSubscription, and hands a
 * successful result to the matching view method. A failure only shows a toast and leaves the view
 * unchanged.
 */
package com.p2p.lend.module.loan.presenter.impl;

import com.p2p.lend.module.loan.bean.CollectionStarBean;
import com.p2p.lend.module.loan.bean.LoanDetailBean;
import com.p2p.lend.module.loan.model.ILoanDetailModel;
import com.p2p.lend.module.loan.presenter.ILoanDetailPresenter;
import com.p2p.lend.module.loan.ui.view.ILoanDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs model requests on the io scheduler and delivers results to the view on the main thread.
 * Its subscriptions end with unsubscribe, so no reply arrives after the view has closed.
 */
public class LoanDetailPresenter implements ILoanDetailPresenter {
    private ILoanDetailModel model;
    private ILoanDetailView view;
    /**
     * Once unsubscribed, this composite stays closed, and RxJava unsubscribes anything added to it
     * later at once, so the presenter can't be reused after its screen has ended.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public LoanDetailPresenter(ILoanDetailModel model, ILoanDetailView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void showLoanDetailInfo(String id, String timeStamp) {
        // With LoanDetailModel, the model call itself runs here on the calling thread, so an id
        // that Integer.valueOf rejects throws to the caller instead of reaching onError.
        subscriptions.add(model.getLoanDetailInfo(id, timeStamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoanDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no call on failure, so whatever it already shows stays as
                        // it was.
                        ViewInject.toast("获取数据失败");
                    }

                    @Override
                    public void onNext(LoanDetailBean loanDetailBean) {
                        view.showLoanDetail(loanDetailBean);
                    }
                }));
    }

    @Override
    public void collection(Map<String, String> map) {
        subscriptions.add(model.collection(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectionStarBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("收藏失败");
                    }

                    @Override
                    public void onNext(CollectionStarBean collectionStarBean) {
                        // The bean is passed on as it arrived; the view decides between success
                        // and failure from its contents.
                        view.collection(collectionStarBean);
                    }
                }));
    }

    @Override
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
