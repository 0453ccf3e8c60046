package app.dating.core.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fast.datingfriends.entity.DF_User;

/**
 * Adding a friend is for members: this tells so for the given person and offers the VIP center.
 */
public class VipTipsDialog {
    private final AlertDialog dialog;

    public VipTipsDialog(Context context, DF_User user) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("会员特权")
                .setMessage("开通会员即可添加" + user.getNick() + "为好友")
                .setPositiveButton("开通会员", (d, w) -> ARouter.getInstance().build("/vip/vip").navigation(context))
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
