/*
 * Fetches the personal-centre data with no parameters by running the model's observable on the IO
 * scheduler and returning to the Android main thread. Each emitted UserCenterBean goes straight to
 * showUserCenter; a failure shows a toast and leaves the view as it was.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.UserCenterBean;
import com.p2p.lend.module.my.model.IUserCenterModel;
import com.p2p.lend.module.my.presenter.IUserCenterPresenter;
import com.p2p.lend.module.my.ui.view.IUserCenterView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人中心业务逻辑实现
 */
public class UserCenterPresenter implements IUserCenterPresenter {

    private IUserCenterModel model;
    private IUserCenterView view;

    public UserCenterPresenter(IUserCenterModel model, IUserCenterView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getUserCenter() {
        // The work is scheduled on the IO pool, and observeOn then moves the callbacks to the main
        // thread, where the view and toast calls below must run.
        model.getUserCenter().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserCenterBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取个人中心数据失败");
                    }

                    @Override
                    public void onNext(UserCenterBean userCenterBean) {
                        view.showUserCenter(userCenterBean);
                    }
                });

    }
}
