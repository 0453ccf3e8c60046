/*
 * Logs in with a phone number and an SMS code. initData reads the number from the intent, sends a
 * code request when the number is non-empty, starts a one-minute countdown and registers the click
 * handler and the code-input listener. When every code box is filled, onComplete shows a loading
 * dialog and verifyCode sends the phone and code to the server. A success goes to onLoggedIn,
 * which caches the login, creates the local user row if it is missing and opens the main screen.
 * The re-get button repeats requestVerifyCode.
 */
package com.fast.datingfriends.df_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.databinding.DfActivityVerifyCodeBinding;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CodeEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_GetPhoneParames;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.gugug.gugu.R;

import app.base.core.util.AppCache;
import app.dating.core.base.BaseClickHandler;
import app.dating.core.base.DbManager;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;

import com.dating.common.dialog.LoadingDialog;
import com.dating.common.util.CountDownHelper;
import com.dating.common.util.SignUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

//验证码验证
public class DF_VerifyCodeActivity extends BaseActivity implements VerificationCodeInput.Listener {

    public DfActivityVerifyCodeBinding binding;

    /**
     * Replaced by the "phoneNumber" intent extra in initData. It is the phone parameter of both
     * requests and the number shown on screen.
     */
    public String phoneNumber = "";
    public ClickHandler clickHandler;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before initData passes it to binding.setHandler.
        clickHandler = new ClickHandler();
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_verify_code);
        initData();
    }

    /**
     * Receives layout clicks through the binding. Back closes the screen, and reGetVerifyCodeBtn
     * sends another code request.
     */
    public class ClickHandler extends BaseClickHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back://返回
                    DF_VerifyCodeActivity.this.finish();
                    break;
                case R.id.reGetVerifyCodeBtn://获取验证码
                    requestVerifyCode();
                    break;
            }
        }
    }

    /**
     * A new instance is created on every completed entry, and the verify callbacks cancel
     * whichever one is current.
     */
    public LoadingDialog loadingDialog;
    @Override
    public void onComplete(String code) {
        loadingDialog = new LoadingDialog(getActivityContext(), R.style.Dialog,false);
        loadingDialog.show();
        verifyCode(code);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        // The first request is sent only when a non-empty number was passed in. The countdown,
        // handler and listeners below are set up either way.
        if(phoneNumber!=null && !phoneNumber.equals(""))
        {
            //发送验证码
            new Thread()
            {
                @Override
                public void run() {
                    requestVerifyCode();
                }
            }.start();
        }
        // 60 * 1000 is 60,000 ms, so the countdown on confirmView runs for one minute.
        CountDownHelper.start(binding.confirmView, 60 * 1000);//开始倒计时
        //点击事件
        binding.setHandler(clickHandler);
        //验证码输入
        binding.codeInput.setOnCompleteListener(this);
        //显示手机号码
        binding.phoneNumberView.setText(getString(R.string.send_phone)+phoneNumber);
    }

    public final void requestVerifyCode()
    {
        // The same timestamp goes into the time parameter and into the signature, so the two
        // always agree.
        long time = System.currentTimeMillis();
        Map<String, String> params = new HashMap<>();
        params.put("phone",phoneNumber);
        params.put("time",""+time);
        params.put("randStr",DF_GetPhoneParames.getPhoneUDID(getBaseContext()));
        // The signature input combines the phone number, the device UDID, the timestamp and 86. It
        // is hashed with SignUtils.digest and upper-cased. The UDID used here is the same value
        // sent as randStr and udid.
        String sign = SignUtils.buildSign(phoneNumber,DF_GetPhoneParames.getPhoneUDID(getBaseContext()),time,86);
        params.put("sign",SignUtils.digest(sign.getBytes()).toUpperCase());
        params.put("udid",DF_GetPhoneParames.getPhoneUDID(getBaseContext()));
        params.put("os","1");
        params.put("device",DF_GetPhoneParames.getDeviceNum());
        params.put("mac",DF_GetPhoneParames.getPhoneMacAddress(getBaseContext()));
        params.put("channel",DF_GetPhoneParames.getAppData(getBaseContext()));
        params.put("appVersion",DF_GetPhoneParames.getAppVersion(getBaseContext()));
        // The request runs on the io scheduler and the callbacks run on the main thread. That
        // holds even when this method is first called from the worker thread in initData, so
        // showMessage always runs on the UI thread.
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getVerifyCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_CodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DF_BaseEntity<DF_CodeEntity> value) {
                String message;
                // Code 0 shows a fixed confirmation, and any other code shows the server's own
                // message.
                if(value.getCode() == 0)
                {
                    message = "验证码已发送";
                }
                else
                {
                    message = value.getMessage();
                }
                showMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show the throwable's message. The loading dialog is
                // not involved in this request.
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public final void verifyCode(String code)
    {
        // Unlike the code request, verification sends only the phone number and the entered code,
        // with no signature or device fields.
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).verifyCode(phoneNumber,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DF_BaseEntity<DF_CodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DF_BaseEntity<DF_CodeEntity> value) {
                // The loading dialog is closed on both the onNext and onError paths. The null
                // check covers calls made without onComplete().
                if(loadingDialog!=null) {
                    loadingDialog.cancel();
                }
                // Failures show the server's message. Code 0 stores the login, makes sure the
                // local account row exists and opens the main screen.
                if(value.getCode() != 0)
                {
                    showMessage(value.getMessage());
                }
                else
                {
                    // Only the first entry of the returned data list is used as the login record.
                    onLoggedIn(value.getData().get(0));
                }
            }

            @Override
            public void onError(Throwable e) {
                showMessage(e.getMessage());
                if(loadingDialog!=null) {
                    loadingDialog.cancel();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The login is cached before the row check. The check and the new row both use
     * BaseApplication.getUserId(), not an id read from login, so that id must already refer to
     * this account.
     */
    public final void onLoggedIn(DF_CodeEntity login)
    {
        AppCache.saveLogin(login);
        DF_UserDao dao = DbManager.getInstance().getDaoSession().getDF_UserDao();
        // A row is inserted only when none exists. Repeated logins therefore add no duplicates,
        // and an existing row keeps its fields, such as a saved friend question.
        if(dao.queryBuilder().where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId())).list().isEmpty())
        {
            DF_User account = new DF_User();
            account.setUserId(BaseApplication.getUserId());
            account.setNick(login.getUserVo().getNick());
            account.setHeadPhoto(login.getUserVo().getFace());
            dao.insert(account);
        }
        // This screen is not finished, so it stays on the back stack below the main screen.
        startActivity(new Intent(getBaseContext(), DF_MainActivity.class));
    }
}
