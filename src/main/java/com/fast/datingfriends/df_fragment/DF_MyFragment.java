/*
 * Shows the logged-in user's nickname, avatar, VIP status and the number of stored users marked as
 * liked, and routes clicks to settings, VIP and other screens. The liked count is re-queried from
 * the database in onCreateAnimation, onResume and refreshUserInfo. A "refresh_user" receiver is
 * registered on the root activity while the view exists and redraws the cached values. VIP details
 * come from the cached login info.
 */
package com.fast.datingfriends.df_fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.fast.datingfriends.databinding.DfFragmentMyBinding;
import com.fast.datingfriends.df_activity.DF_ForwardActivity;
import com.fast.datingfriends.df_activity.DF_IsMeActivity;
import com.fast.datingfriends.df_activity.DF_PurposeActivity;
import com.fast.datingfriends.df_activity.DF_SettingActivity;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import app.base.core.util.AppCache;
import app.chat.common.util.DateUtil;
import app.dating.core.base.BaseClickHandler;
import app.dating.core.base.DbManager;

import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;

public class DF_MyFragment extends Fragment {

    public DfFragmentMyBinding binding;
    public MyClickHandler clickHandler;
    /**
     * Set by DF_MyFragment_ViewBinding from the vip_tv view.
     */
    @BindView(R.id.vip_tv)
    public TextView vipTv;

    public UserVo currentUser;
    /**
     * Users whose IsILike column is true; its size is what nameText displays.
     */
    public List<DF_User> likedUsers;
    /**
     * Outermost parent activity; the same instance must be used to unregister the receiver.
     */
    public Activity rootActivity;

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Re-queries the liked users whenever a transition animation is requested, so the count is
        // current when the screen is shown.
        QueryBuilder<DF_User> userQueryBuilder = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        userQueryBuilder.where(DF_UserDao.Properties.IsILike.eq(true));
        likedUsers = userQueryBuilder.list();
        binding.nameText.setText(""+ likedUsers.size());

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Redraws from currentUser and likedUsers as they were last loaded, without querying again.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!Objects.equals(intent.getAction(), "refresh_user")){
                return;
            }
            // Only type 1 is handled; type 2, sent by DF_MeetFragment, is ignored here.
            if(intent.getIntExtra("type",0) == 1){
                binding.countText.setText(currentUser.getNick());
                Glide.with(BaseApplication.getInstance()).load(currentUser.getFace()).circleCrop().into(binding.avatarView);
                binding.nameText.setText(""+ likedUsers.size());
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.df_fragment_my, container, false);
        // clickHandler must exist before refreshUserInfo, which hands it to the binding; otherwise
        // the binding would receive null.
        clickHandler = new MyClickHandler();
        refreshUserInfo();
        rootActivity = getActivity();
        while (rootActivity.getParent() != null){
            rootActivity = rootActivity.getParent();
        }

        IntentFilter intentFilter = new IntentFilter("refresh_user");
        // Registered on the root activity here and unregistered in onDestroyView, so each view
        // lifetime registers exactly once.
        rootActivity.registerReceiver(refreshReceiver,intentFilter);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootActivity.unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Like and unlike choices made on other screens are written to the database, so the count
        // is re-read each time the fragment resumes.
        QueryBuilder<DF_User> userQueryBuilder = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        userQueryBuilder.where(DF_UserDao.Properties.IsILike.eq(true));
        likedUsers = userQueryBuilder.list();
        binding.nameText.setText(""+ likedUsers.size());

        // A vip value of 0 shows a fixed "not opened" text. Any other value shows the VIP end
        // time, formatted as yyyy-MM-dd, followed by an expiry suffix.
        binding.vipText.setText(AppCache.getLoginInfo().getUserVo().getVip() == 0? "未开通":
                DateUtil.format(AppCache.getLoginInfo().getUserVo().getVipEndTime(),
                        "yyyy-MM-dd") + "到期" );
    }

    public class MyClickHandler extends BaseClickHandler {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.vie_center:
                    // The VIP screen is reached through an ARouter path rather than a direct
                    // activity class.
                    ARouter.getInstance().build("/vip/vip").navigation(getActivity());

                    break;
                case R.id.settingLl:
                    Intent intent = new Intent(getContext(),DF_SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.isMeLl:
                    startActivity(new Intent(getContext(), DF_IsMeActivity.class));
                    break;
                case R.id.forwardLl:
                    startActivity(new Intent(getContext(), DF_ForwardActivity.class));
                    break;
                case R.id.purposeLl:
                    startActivity(new Intent(getContext(), DF_PurposeActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    public void refreshUserInfo(){
        binding.setHandler(clickHandler);

        currentUser = AppCache.getLoginInfo().getUserVo();

        // The VIP row is shown only when the cached switch settings enable a VIP entrance.
        binding.thirdLayout.setVisibility(AppCache.getLoginInfo().getSwitchVo().isHasVipEntrance()? View.VISIBLE:View.GONE);

        // Counts users whose IsILike flag is true, the same query used in onCreateAnimation and
        // onResume.
        QueryBuilder<DF_User> userQueryBuilder = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        userQueryBuilder.where(DF_UserDao.Properties.IsILike.eq(true));
        likedUsers = userQueryBuilder.list();

        binding.countText.setText(currentUser.getNick());

        Glide.with(BaseApplication.getInstance()).load(currentUser.getFace()).circleCrop().into(binding.avatarView);
        binding.nameText.setText(""+ likedUsers.size());

    }
}
