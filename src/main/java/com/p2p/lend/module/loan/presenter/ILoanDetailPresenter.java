package com.p2p.lend.module.loan.presenter;

import java.util.Map;

/**
 * Detail screen actions; results are delivered to the view on the main thread.
 */
public interface ILoanDetailPresenter {
    void showLoanDetailInfo(String id,String timeStamp);
    void collection(Map<String,String> map);
    // Drops the requests still running, so none answers a closed screen.
    void unsubscribe();
}
