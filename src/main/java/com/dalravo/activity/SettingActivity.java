/*
 * Settings screen that turns each tapped row into an action: closing, opening the agreement or
 * privacy article through ARouter, opening feedback, showing a contact dialog that can copy text
 * to the clipboard, logging out, or asking to cancel the account. ButterKnife binding in onCreate
 * routes every clickable view to onViewClicked. The presenter made there receives this activity as
 * its CancellationViews, so the cancellation result returns through onCancellation. Logout and
 * cancellation both overwrite the stored login response with an empty one, clear the cache and
 * open the login route.
 */
package com.dalravo.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.basekit.app.cache.CacheManager;
import com.basekit.app.utils.ActivityStack;
import com.basekit.app.utils.ToastUtil;
import com.basekit.app.utils.UserStorage;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.lj.module_shop.dialog.ConnectDlg;
import com.dalravo.db.GreenDaoManager;
import com.dalravo.dialog.CancellationDlg;
import com.dalravo.mvp.cancellation.CancellationPresenter;
import com.dalravo.mvp.cancellation.CancellationViews;
import com.zhini.wwgn.R;

public class SettingActivity extends BaseActivity implements CancellationViews {

    /**
     * Built in onCreate with this activity as its CancellationViews, so cancellation results come
     * back through the callbacks at the end of this class.
     */
    public CancellationPresenter presenter;

    @BindView(R.id.backTv)
    public TextView backTv;
    @BindView(R.id.privacyPoliceLl)
    public LinearLayout privacyPoliceLl;
    @BindView(R.id.userAgreementLl)
    public LinearLayout userAgreementLl;
    @BindView(R.id.feedbackLl)
    public LinearLayout feedbackLl;
    @BindView(R.id.logoffTv)
    public TextView logoffTv;
    @BindView(R.id.logoutTv)
    public TextView logoutTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The layout must be set before ButterKnife.bind, because binding looks up each view by id
        // in it; the presenter is made after that.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);
    }

    /**
     * One handler serves all seven ids; call_us has no field in this class and is wired only
     * through this annotation.
     */
    @OnClick({R.id.backTv, R.id.privacyPoliceLl, R.id.userAgreementLl, R.id.feedbackLl, R.id.call_us, R.id.logoffTv, R.id.logoutTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.userAgreementLl:
                // Both article rows open the same route and differ only in the int extra "type": 0
                // here and 1 for the privacy row below.
                ARouter.getInstance().build("/login_register/article").withInt("type", 0).navigation();
                break;
            case R.id.privacyPoliceLl:
                ARouter.getInstance().build("/login_register/article").withInt("type", 1).navigation();
                break;
            case R.id.feedbackLl:
                FeedbackActivity.start(this);
                break;
            case R.id.call_us:
                // Title and content are read from the config of the saved login response at each
                // tap, so the dialog shows whatever session is stored at that moment.
                ConnectDlg connectDlg = new ConnectDlg(this,UserStorage.getLoginResponse().getConfigVo().getComplaintTitle(),UserStorage.getLoginResponse().getConfigVo().getComplaintContent(), false, new ConnectDlg.ConnectCallback() {
                    @Override
                    public void onCopy(String num) {

                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("wechat", num);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.showToast(SettingActivity.this.getBaseContext(), "复制成功");
                    }
                }
                );
                connectDlg.show();
                break;
            case R.id.logoffTv:
                CancellationDlg cancellationDlg = new CancellationDlg(this, new CancellationDlg.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The cancellation request starts only from the dialog's confirm callback,
                        // never from the tap itself.
                        presenter.cancellation();
                    }
                });
                cancellationDlg.show();
                break;
            case R.id.logoutTv:
                // Logout is local: the stored session is overwritten with an empty LoginResponse
                // and the cache is cleared, with no request made here.
                UserStorage.saveLoginResponse(new LoginResponse());
                CacheManager.getInstance().clear();
                ActivityStack.finishActivity();
                ARouter.getInstance().build("/module_login_register/login").navigation();
                break;
        }
    }

    @Override
    public void onCancellation() {
        GreenDaoManager.getINSTANCE().getDaoSession().clear();
        ARouter.getInstance().build("/module_login_register/login").navigation();
        UserStorage.saveLoginResponse(new LoginResponse());
        CacheManager.getInstance().clear();
        ActivityStack.finishActivity(RegisterActivity.class);
        showToast("注销成功");
        ActivityStack.finishActivity();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public void onFinish() {

    }
}
