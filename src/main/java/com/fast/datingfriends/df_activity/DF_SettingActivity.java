/*
 * Settings screen whose clickable views are wired by DF_SettingActivity_ViewBinding, which runs
 * when ButterKnife.bind is called. Six ids go to onViewClicked(View) and the complaint view goes
 * to the no-argument overload. Account cancellation asks for confirmation and then calls the
 * presenter, which answers through onCancellation. That callback wipes three local tables and then
 * runs the same sign-out steps as the logout dialog. The two document entries both open
 * TextActivity and differ only in the "type" extra.
 */
package com.fast.datingfriends.df_activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.module_login_register.activity.TextActivity;
import com.fast.datingfriends.mm_mvp.cancellation.CancellationPresenter;
import com.fast.datingfriends.mm_mvp.cancellation.CancellationViews;
import com.gugug.gugu.R;

import app.base.core.util.AppCache;
import app.dating.core.base.DbManager;

import com.base.common.manager.AppManager;
import com.base.common.store.CacheUtils;
import com.dating.common.dialog.ComplaintDialog;
import com.dating.common.dialog.ConfirmDialog;

//设置
public class DF_SettingActivity extends BaseActivity implements CancellationViews {


    /**
     * Created in onCreate and used by the cancellation and complaint actions. It reports back
     * through the CancellationViews callbacks onCancellation and onComplaintSubmitted.
     */
    public CancellationPresenter presenter;
    @Override
    public void onCancellation() {
        // Deletes every dynamic, user and comment row, so no locally stored data of the cancelled
        // account is left for whoever logs in next.
        DbManager.getInstance().getDaoSession().getDF_DynamicDao().deleteAll();
        DbManager.getInstance().getDaoSession().getDF_UserDao().deleteAll();
        DbManager.getInstance().getDaoSession().getDF_CommentDao().deleteAll();
        // From here on the steps match the logout dialog: open the login route, store an empty
        // LoginResponse, then clear AppManager and CacheUtils.
        ARouter.getInstance().build("/module_login_register/login").navigation();
        AppCache.saveLogin(new LoginResponse());
        AppManager.getInstance().clear();
        CacheUtils.clear();
        showMessage("注销成功");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_setting);
        // Must follow setContentView so the generated binding can find the views it attaches click
        // listeners to.
        ButterKnife.bind(this);
        presenter = new CancellationPresenter(this);
    }

    @OnClick({R.id.back, R.id.yhxy, R.id.yszc, R.id.zxdl,R.id.exitBtn,R.id.feedBackLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.yhxy://用户协议
                openUserAgreement();
                break;
            case R.id.yszc://隐私政策
                openPrivacyPolicy();
                break;
            case R.id.zxdl:
                // The cancellation request goes out only after the user confirms in the dialog.
                // Its result arrives in onCancellation.
                new ConfirmDialog(this, new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.cancellation();
                    }
                }).show();
                break;
            case R.id.exitBtn:
                //退出登录
                showLogoutDialog();
                break;
            case R.id.feedBackLl:
                startActivity(new Intent(this, DF_FeedBackActivity.class));
                break;
        }
    }

    /**
     * Kept in a field so the button listeners can dismiss it. They use this field, not the dialog
     * parameter they receive.
     */
    public AlertDialog dialog;
    /**
     * Unlike onCancellation, the positive button signs out without deleting any local table rows.
     * The neutral button only dismisses the dialog.
     */
    public final void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialog);
        builder.setTitle("退出登录");
        builder.setMessage("你确定退出登录?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DF_SettingActivity.this.dialog.dismiss();
                ARouter.getInstance().build("/module_login_register/login").navigation();
                AppCache.saveLogin(new LoginResponse());
                AppManager.getInstance().clear();
                CacheUtils.clear();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DF_SettingActivity.this.dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The "type" extra decides what TextActivity shows: 1 here for the privacy policy, 0 in
     * openUserAgreement.
     */
    public final void openPrivacyPolicy() {
        Intent intent = new Intent(getBaseContext(), TextActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    public final void openUserAgreement() {
        Intent intent = new Intent(getBaseContext(), TextActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }


    /**
     * The dialog's title and body come from the cached config. Submitted text goes to
     * presenter.complaint, and the reply is shown through onComplaintSubmitted.
     */
    @OnClick(R.id.setting_complaints)
    public void onViewClicked() {
        new ComplaintDialog(this,
                AppCache.getConfigInfo().getConfigVo().getComplaintTitle(),
                AppCache.getConfigInfo().getConfigVo().getComplaintContent(), new ComplaintDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                presenter.complaint(content);
            }
        }).show();
    }

    @Override
    public void onComplaintSubmitted(String msg) {
        showMessage(msg);
    }
}
