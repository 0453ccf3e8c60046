/*
 * Compose screen for a new post made of text and one photo. The handler records trimmed text and
 * reacts to back, release, camera, album and delete taps. Camera and album results arrive in
 * onActivityResult as request codes 5001 and 5002, which set imagePath and show a rounded preview.
 * Release needs both text and photo. It builds a DF_Dynamic from the current user's nick and face,
 * saves it through DynamicStore, broadcasts "refresh_dynamic" and closes the screen.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.fast.datingfriends.databinding.DfActivityReleaseBinding;
import com.dating.common.util.RoundedCorners;
import com.fast.datingfriends.entity.DF_Dynamic;
import com.friends.app.data.DynamicStore;
import com.friends.app.util.PhotoUtil;
import com.gugug.gugu.R;

import app.base.core.util.AppCache;
import app.dating.core.base.BaseClickHandler;

public class DF_ReleaseActivity extends BaseActivity {
    public DfActivityReleaseBinding binding;
    /**
     * Read from the cached login info in loadUser; supplies the nick and face for each post.
     */
    public UserVo user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_release);
        binding.setReleaseHandler(new ReleaseClickHandler());
        loadUser();
    }

    /**
     * 获取当前登录的用户资料
     **/
    public final void loadUser() {
        user = AppCache.getLoginInfo().getUserVo();
    }

    /**
     * Trimmed, so text made only of spaces counts as empty and blocks release.
     */
    public String content = "";
    /**
     * Empty means no photo. It holds the camera output or an album content URI string, and delete
     * clears it.
     */
    public String imagePath = "";

    /**
     * Bound to the layout as releaseHandler and dispatches by clicked view id.
     */
    public class ReleaseClickHandler extends BaseClickHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.release:
                    // Text is checked before the photo, so with both missing only the text prompt
                    // appears.
                    if (content.equals("")) {
                        showToast("请输入内容");
                        return;
                    } else if (imagePath.equals("")) {
                        showToast("请上传照片");
                        return;
                    }
                    DF_Dynamic dynamic = new DF_Dynamic();
                    // The author id comes from BaseApplication, while nick and face come from the
                    // cached UserVo.
                    dynamic.setUserId(BaseApplication.getUserId());
                    dynamic.setNick(user.getNick());
                    dynamic.setHeadPhoto(user.getFace());
                    dynamic.setContent(content);
                    dynamic.setPhoto(imagePath);
                    // Creation and update times are the same current millisecond value, and the
                    // display time is the fixed "刚刚".
                    dynamic.setCreateTime(System.currentTimeMillis());
                    dynamic.setUpdateTime(System.currentTimeMillis());
                    dynamic.setTime("刚刚");
                    dynamic.setIsLike(false);
                    DynamicStore.getInstance().save(dynamic);
                    showToast("发布成功，等待审核~");
                    // Sent after the save, so a receiver registered for "refresh_dynamic" can
                    // reload its list with the new post.
                    Intent intent = new Intent("refresh_dynamic");
                    sendBroadcast(intent);
                    finish();
                    break;
                case R.id.iv_camera:
                    PhotoUtil.openCamera(getActivity());
                    break;
                case R.id.iv_photo:
                    PhotoUtil.openAlbum(getActivity());
                    break;
                case R.id.delete:
                    // Clearing the path blocks release again until another photo is picked.
                    imagePath = "";
                    binding.imageView.setVisibility(View.GONE);
                    binding.deleteView.setVisibility(View.GONE);
                    break;
            }
        }

        public void onContentChanged(Editable editable) {
            content = editable.toString().trim();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result: the path comes from PhotoUtil.cameraOutput, turned into a string by
        // concatenation.
        if (requestCode == 5001) {
            if (resultCode == RESULT_OK) {
                imagePath = PhotoUtil.cameraOutput + "";
                // Shown with corners rounded by RoundedCorners at 10.
                Glide.with(getActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCorners(getActivity(), 10))).into(binding.imageView);
                binding.imageView.setVisibility(View.VISIBLE);
                binding.deleteView.setVisibility(View.VISIBLE);
            } else {
                // Any result other than OK, including a cancel, shows the failure toast and leaves
                // the previous photo in place.
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    // Keeps only the read and write grant bits from the returned flags, the only
                    // bits takePersistableUriPermission accepts.
                    int takeFlags = (data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    try {
                        // A persisted grant lets the saved URI be opened later, outside this
                        // activity; a SecurityException, raised when the grant is not persistable,
                        // is logged and the URI is still used.
                        BaseApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    // Here imagePath is a content URI string rather than a file path, and the post
                    // stores it as its photo.
                    imagePath = uri.toString();
                    Glide.with(getActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCorners(getActivity(), 10))).into(binding.imageView);
                    binding.imageView.setVisibility(View.VISIBLE);
                    binding.deleteView.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
