/*
 * Shows and edits the user's bank card name and number through a presenter. setRootView inflates
 * and binds the layout, then initData builds the presenter and asks it for the saved card. The
 * answer comes back through showCardBindInfo, which fills both fields. The confirm button sends
 * the edited values through the presenter's modifyCardBindInfo, and the result arrives in this
 * class's method of the same name.
 */
package com.p2p.lend.module.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.p2p.lend.R;
import com.p2p.lend.base.BaseKJActivity;
import com.p2p.lend.module.my.bean.CardBindBean;
import com.p2p.lend.module.my.bean.NoDataBean;
import com.p2p.lend.module.my.model.impl.CardBindModel;
import com.p2p.lend.module.my.presenter.ICardBindPresenter;
import com.p2p.lend.module.my.presenter.impl.CardBindPresenter;
import com.p2p.lend.module.my.ui.view.ICardBindView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

/**
 * 银行卡资料模块
 *
 */
public class Act_CardBind extends BaseKJActivity implements ICardBindView {

    ICardBindPresenter presenter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.cardbind_bankname)
    EditText cardbindBankname;
    @Bind(R.id.cardbind_cardnum)
    EditText cardbindCardnum;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_cardbind);
        // 绑定控件
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter is given this activity as its view so it can call back into
        // showCardBindInfo and modifyCardBindInfo; it must exist before the request on the next
        // line.
        presenter = new CardBindPresenter(new CardBindModel(), this);
        tvTitle.setText("银行卡资料");
        presenter.getCardBindInfo();
    }

    @Override
    @OnClick({R.id.back_img, R.id.cardbind_sure_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.cardbind_sure_btn:
                // Both fields must be non-empty; the text is not trimmed, so a lone space counts
                // as filled. The values go to the presenter under the keys bankNumber and
                // bankName.
                if (cardbindBankname.getText().toString().length() > 0 && cardbindCardnum.getText().toString().length() > 0) {
                    Map<String, String> map = new HashMap<>();
                    map.put("bankNumber", cardbindCardnum.getText().toString());
                    map.put("bankName", cardbindBankname.getText().toString());
                    presenter.modifyCardBindInfo(map);
                } else {
                    ViewInject.toast("请完整填写数据");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCardBindInfo(CardBindBean cardBindBean) {
        // Fields are filled only when isSuss is true; on failure the inputs stay as the layout
        // left them and no message is shown.
        if (cardBindBean.isSuss()) {
            cardbindBankname.setText(cardBindBean.getData().getBankName() != null ? cardBindBean.getData().getBankName() : "");
            cardbindCardnum.setText(cardBindBean.getData().getBankNumber() != null ? cardBindBean.getData().getBankNumber() : "");
        }
    }

    @Override
    public void modifyCardBindInfo(NoDataBean noDataBean) {
        // On success the screen closes; on failure it stays open with the user's input intact, so
        // the user can press confirm again.
        if (noDataBean.isSuss()) {
            ViewInject.toast("更新成功");
            finish();
        } else {
            ViewInject.toast("更新失败");
        }
    }

}
