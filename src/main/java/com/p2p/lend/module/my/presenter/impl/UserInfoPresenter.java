/*
 * Loads and saves the user's profile for a view. Each method takes an observable from the model,
 * runs its work on the RxJava IO scheduler and switches delivery to the Android main thread. It
 * then hands each result to the view. Failures never reach the view; they only raise a toast.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.bean.UserInfoBean;
import com.p2p.lend.module.my.model.IUserInfoModel;
import com.p2p.lend.module.my.presenter.IUserInfoPresenter;
import com.p2p.lend.module.my.ui.view.IUserInfoView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户资料业务逻辑实现
 */
public class UserInfoPresenter implements IUserInfoPresenter {

    /**
     * Model and view are fixed by the constructor and used by every request; neither is checked
     * for null.
     */
    private IUserInfoModel model;
    private IUserInfoView view;

    public UserInfoPresenter(IUserInfoModel model, IUserInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getUserInfo() {
        // The view only hears about data, not about failure or completion, so a screen waiting for
        // showUserInfo gets no callback when the request fails.
        model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取用户资料数据失败");
                    }

                    @Override
                    public void onNext(UserInfoBean data) {
                        view.showUserInfo(data);
                    }
                });
    }

    @Override
    public void modifyUserInfo(Map<String, String> params) {
        // The params map goes to the model as given; the view's modifyUserInfo receives the raw
        // reply bean, whatever its status.
        model.modifyUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NoDataBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("更新用户资料数据失败");
                    }

                    @Override
                    public void onNext(NoDataBean data) {
                        view.modifyUserInfo(data);
                    }
                });
    }
}
