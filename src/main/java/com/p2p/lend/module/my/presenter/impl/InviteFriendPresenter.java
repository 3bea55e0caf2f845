/*
 * Fetches the invite QR code data with no parameters, running the model call on the IO scheduler
 * and handing the InviteFriendBean to the view on the Android main thread. A failure shows a
 * generic toast and the view receives nothing, so it keeps whatever it showed before.
 */
package com.p2p.lend.module.my.presenter.impl;

import com.p2p.lend.module.my.bean.InviteFriendBean;
import com.p2p.lend.module.my.model.IInviteFriendModel;
import com.p2p.lend.module.my.presenter.IInviteFriendPresenter;
import com.p2p.lend.module.my.ui.view.IInviteFriendView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 邀请好友业务逻辑实现
 */
public class InviteFriendPresenter implements IInviteFriendPresenter {

    private IInviteFriendModel model;
    private IInviteFriendView view;

    public InviteFriendPresenter(IInviteFriendModel model, IInviteFriendView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getQrcodeInfo() {
        // A further call starts another independent subscription; earlier subscriptions are not
        // cancelled from here.
        model.getQrcodeInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InviteFriendBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast text is generic and does not name the QR code request.
                        ViewInject.toast("获取数据失败");
                    }

                    @Override
                    public void onNext(InviteFriendBean data) {
                        view.showQrcodeInfo(data);
                    }
                });
    }
}
