/*
 * Phone-number entry screen that also seeds local user data. On Android M and above, onCreate asks
 * for any missing storage, phone-state and location permissions, and a denial under request code
 * 100 opens a dialog that links to the app's settings page. It also fetches a batch of users from
 * the network, gives each one random character tags and a question, and saves them through
 * UserStore. The PhoneLoginListener handler keeps phoneNumber in step with the input field and
 * highlights the next button. Tapping next checks the number with isValidPhone, then starts
 * DF_VerifyCodeActivity with the number in the "phoneNumber" extra.
 */
package com.fast.datingfriends.df_activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.databinding.DfActivityPhoneLoginBinding;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;
import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.entity.DF_User;
import com.friends.app.data.UserStore;
import com.friends.app.dialog.PromptDialog;
import com.gugug.gugu.R;

import app.dating.core.base.BaseClickHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DF_PhoneLoginActivity extends BaseActivity {

    /**
     * Created in onCreate before bindPresenter runs; the handler sets the background of its
     * nextBtn as the user types.
     */
    public DfActivityPhoneLoginBinding binding;
    /**
     * Created before the binding exists and attached to it by bindPresenter at the end of
     * onCreate.
     */
    public PhoneLoginListener presenter;
    /**
     * Built the first time a permission is denied, then reused, so later denials show the same
     * dialog again.
     */
    public AlertDialog permissionDialog;
    /**
     * Holds the trimmed field text, and starts empty so next fails validation until something is
     * typed.
     */
    public String phoneNumber = "";

    /**
     * Pool for the six tag fields of each fetched user; each draw is independent, so one user can
     * get the same tag more than once.
     */
    public String[] characterTags = new String[]{"专一", "浪漫", "工作狂", "偏执狂", "内向", "控制狂", "爱冒险", "善变", "中二",
            "理性", "居家", "感性", "热情", "乐观", "理想主义", "完美主义", "讨好型", "前卫", "文艺", "眼镜男", "理工男", "小鲜肉",
            "文身", "肌肉男", "大叔", "微胖", "潮男", "选择恐惧症", "数码控", "暖男", "夜猫子", "好奇心", "果粉", "铲屎官", "宅",
            "逗比", "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"};

    /**
     * One entry is picked at random as each fetched user's friend question.
     */
    public String[] questions = new String[]{"你最喜欢的土味情话是什么？", "感觉压力大的时候会做什么？",
            "用一道菜形容你自己，你觉得会是什么？为什么？", "你属于[外冷内热]还是[外热内冷]？", "剧荒了，最近有什么好看的番或剧推荐吗？",
            "租房时你会选择[便宜离公司远]还是[贵离公司近]？", "摸着钱包告诉我，你在哪个方面最舍得花钱？",
            "如果能告诉你关于你认识未来的一切真相，你最想知道哪一件事？", "遇到3年前的自己你相对自己说什么？",
            "你怎么看待农村爱情和城市爱情？", "有没有小时候被骗还信以为真的事？", "你下一个想要打开的地方是哪里呢？",
            "你记得上一次通宵是什么时候，和谁一起？", "你收到过最心仪的礼物是什么？", "谈过几段恋爱，最难忘的是那一段？",};


    /**
     * Requested as a whole set whenever at least one of them is missing.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

    };

    /**
     * Rebuilt on each check; only whether it is empty decides whether a request is made.
     */
    public List<String> deniedPermissions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new PhoneLoginListener();
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_phone_login);
        // Runtime permission requests exist from API 23; on older versions the install-time grants
        // apply and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestMissingPermissions();
        }
        new PromptDialog(getActivity()).show();
        // subscribeOn(io) runs the request on an IO thread and observeOn(mainThread) delivers
        // onNext on the UI thread, so the saves below run on the main thread.
        new Thread() {
            @Override
            public void run() {
                DF_BaseNetWork.getInstance()
                        .createService(DF_NetWorkApi.class)
                        .getUserData(30)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<DF_BaseEntity<DF_UserEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(DF_BaseEntity<DF_UserEntity> listBaseEntity) {
                                // A single Random serves every draw for every user in this
                                // response.
                                Random random = new Random();
                                for (DF_UserEntity userEntity : listBaseEntity.getData()) {
                                    DF_User user = new DF_User();
                                    user.setUserId(userEntity.getUserId());
                                    user.setNick(userEntity.getNick());
                                    user.setHeadPhoto(userEntity.getFace());
                                    // getSex is unboxed with byteValue, so a missing sex value
                                    // throws a NullPointerException here.
                                    user.setSex(userEntity.getSex().byteValue());
                                    user.setBirth(userEntity.getBirth());
                                    user.setAge(userEntity.getAge());
                                    // Each fetched user gets userType 2, all three dating purposes
                                    // set, percentage "100" and an unliked state.
                                    user.setUserType(2);
                                    // The numeric height gets a unit suffix; for example 175
                                    // becomes "175cm".
                                    user.setHeight(userEntity.getHeight() + "cm");
                                    // Home town and current city both take the single city value
                                    // from the response.
                                    user.setHomeTown(userEntity.getCity());
                                    user.setCity(userEntity.getCity());
                                    user.setDatingPurposeOne(true);
                                    user.setDatingPurposeTwo(true);
                                    user.setDatingPurposeThree(true);
                                    user.setIsMeOne(characterTags[random.nextInt(characterTags.length)]);
                                    user.setIsMeTwo(characterTags[random.nextInt(characterTags.length)]);
                                    user.setIsMeThree(characterTags[random.nextInt(characterTags.length)]);
                                    user.setLookForwardToOne(characterTags[random.nextInt(characterTags.length)]);
                                    user.setLookForwardToTwo(characterTags[random.nextInt(characterTags.length)]);
                                    user.setLookForwardToThree(characterTags[random.nextInt(characterTags.length)]);
                                    user.setFriendQuestion(questions[random.nextInt(questions.length)]);
                                    user.setPercentage("100");
                                    user.setIsILike(false);
                                    UserStore.getInstance().save(user);
                                }
                            }

                            // On a failed request no users are saved and the screen shows nothing.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        }.start();
        // Must come after the binding is assigned, since bindPresenter writes to it.
        bindPresenter();
    }

    /**
     * 检测权限
     **/
    public final void requestMissingPermissions() {
        // Cleared first so repeated checks do not pile up stale entries.
        deniedPermissions.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.size() > 0) {
            // Asks for the full array rather than only the denied ones; code 100 is the one
            // onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, permissions, 100);
        }
    }

    /**
     * 显示被拒绝提示框
     **/
    public final void showPermissionDeniedDialog() {
        if (null == permissionDialog) {
            permissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // A "package:" URI with the app's own package name opens this app's
                            // page in system settings.
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    }).create();
        }
        permissionDialog.show();
    }

    /**
     * 取消权限对话框
     **/
    public final void cancelPermissionDialog() {
        // Only its own buttons call this, so the dialog exists by then.
        permissionDialog.cancel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are passed to super only.
        if (100 == requestCode) {
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                // A single denial is enough to show the dialog; an empty result array, as when the
                // request is cancelled, leaves isAllGranted true and shows nothing.
                if (grantResult == PackageManager.PERMISSION_DENIED) isAllGranted = false;
            }
            if (!isAllGranted) {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Bound to the layout as phoneLoginHandler; it reads and writes the outer phoneNumber and
     * binding.
     */
    public class PhoneLoginListener extends BaseClickHandler {

        public void onNextClick(View view) {
            // Length alone does not pass; for example "12345678901" lights the button but fails
            // the pattern, because its second digit is 2, so a toast is shown.
            if (isValidPhone(phoneNumber)) {
                Intent intent = new Intent(getBaseContext(), DF_VerifyCodeActivity.class);
                intent.putExtra("phoneNumber", phoneNumber);
                startActivity(intent);
            } else {
                showToast("请输入正确的手机号");
            }
        }

        public void onPhoneTextChanged(Editable editable) {
            // Trimming means surrounding spaces do not count toward the 11-character check below.
            phoneNumber = editable.toString().trim();
            // The button is highlighted at exactly 11 characters, the length isValidPhone
            // requires, and turned off again below that.
            if (phoneNumber.length() == 11) {
                binding.nextBtn.setBackgroundResource(R.drawable.df_get_verify_code_btn_click_bg);
            } else {
                binding.nextBtn.setBackgroundResource(R.color.button_off);
            }
        }
    }

    /**
     * 验证手机号码的有效性
     */
    public static boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits: 1, then one of 3 to 8, then nine more digits; for example
        // "13812345678" matches as "138" plus "12345678".
        Pattern p = Pattern.compile("^((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }


    /**
     * Hands the presenter to the layout so its click and text-change bindings reach
     * PhoneLoginListener.
     */
    @Override
    public void bindPresenter() {
        binding.setPhoneLoginHandler(presenter);
    }
}
