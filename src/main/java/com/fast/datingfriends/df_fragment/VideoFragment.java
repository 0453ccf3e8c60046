/*
 * Shows a pager of videos and lets the user report the owner of the video on screen. Setup
 * requests ten videos from GetVideoPresenter, and the result comes back through getVideoSuccess.
 * showVideos then puts the list into a new VideoAdapter and registers a listener that hands the
 * chosen item to VideoActivity.start. The order matters: initView must create videoPresenter and
 * find both views before setupViews runs, because setupViews loads at once and attaches the menu
 * handler that reads the pager and adapter.
 */
package com.fast.datingfriends.df_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.common.base.util.ToastUtil;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.SelectModel;
import com.dasc.base_self_innovate.model.vo.VideoListResponse;
import com.fast.datingfriends.df_activity.VideoActivity;
import com.fast.datingfriends.df_activity.VideoAdapter;
import com.fast.datingfriends.df_base.BaseFragment;
import com.fast.datingfriends.mm_mvp.video.GetVideoPresenter;
import com.fast.datingfriends.mm_mvp.video.GetVideoView;
import com.gugug.gugu.R;
import com.report.lib.dialog.ReportDialog;
import com.report.lib.mvp.report.ReportPresenter;
import com.report.lib.mvp.report.ReportView;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoFragment extends BaseFragment implements GetVideoView, ReportView {

    /**
     * Its current item index picks the video that the menu button reports.
     */
    public ViewPager videoPager;

    public GetVideoPresenter videoPresenter;
    public ReportPresenter reportPresenter;
    /**
     * Stays null until the first showVideos call, so the menu handler checks it before use.
     */
    public VideoAdapter videoAdapter;
    /**
     * 视频列表
     */
    public List<VideoListResponse> videos = new ArrayList<>();

    /**
     * 菜单按钮
     */
    public ImageView menuButton;

    /**
     * 当前页
     */
    public int page = 1;
    /**
     * 是否正在加载更多
     */
    public boolean loadMore = false;


    @Override
    public void showVipDlg() {

    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> response) {
        // A null list means the response could not be parsed: a toast is shown and the pager keeps
        // what it had.
        if (null == response) {
            ToastUtil.show(getContext(), "数据解析错误");
            return;
        }

        // When not loading more, the response replaces the pager contents. When loading more, an
        // empty list only shows a "no more" toast.
        if (!loadMore) {
            showVideos(response);
        } else {
            if (response.size() == 0) {
                Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public void updateMessage(TIMMessage msg) {

    }

    @Override
    public void getVideoFailed(String errorMsg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }


    /**
     * 举报成功
     */
    @Override
    public void reportSuccess() {
        // Called by ReportPresenter once the report request succeeds.
        Toast.makeText(getActivity(), "举报已提交,我们将尽快处理", Toast.LENGTH_SHORT).show();
    }


    /**
     * 请求视频列表
     */
    public final void loadVideos() {
        Random random = new Random();
        // Each call draws a fresh page from 1 to 9 and overwrites any earlier value. For example,
        // nextInt returning 4 gives page 5.
        page = random.nextInt(9) + 1;
        // With loadMore true, the pre-increment sends the next page (2 to 10) and keeps it in
        // page. The page size is always 10.
        videoPresenter.getVideo(10, loadMore ? ++page : page);
    }

    @Override
    public void reportFailed(String errorCode) {

    }

    @Override
    public void sendChatFailed(String errorMsg) {

    }

    @Override
    public void sendChatSuccess(NetWordResult result) {

    }


    @Override
    public void initView(View v) {
        super.initView(v);
        // Must exist before setupViews, because loadVideos calls it straight away.
        videoPresenter = new GetVideoPresenter(this);

        // Both views are looked up on the fragment's inflated rootView, so this must run after
        // super.initView.
        videoPager = rootView.findViewById(R.id.videoRCV);
        menuButton = rootView.findViewById(R.id.video_menu);

        // 设置相关
        setupViews();
    }

    /**
     * 显示视频
     *
     * @param vds 视频信息
     */
    public final void showVideos(List<VideoListResponse> vds) {
        if (videos == null) {
            return;
        }

        // Each call builds a fresh adapter and sets it on the pager, which resets the pager's
        // position and drops the earlier adapter and its listener.
        videoAdapter = new VideoAdapter();
        videoPager.setAdapter(videoAdapter);
        videoAdapter.setVideos(vds);
        // After setVideos the pager is told to re-read the item count, or it would keep the empty
        // adapter's count.
        videoAdapter.notifyDataSetChanged();

        videoAdapter.setListener(vr -> VideoActivity.start(getContext(), vr));
    }

    /**
     * 相关设置
     */
    public final void setupViews() {
        // Only starts the request; the videos arrive later through getVideoSuccess or
        // getVideoFailed.
        loadVideos();

        reportPresenter = new ReportPresenter(this);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pager position indexes straight into the adapter's list. Nothing is reported
                // when no video is at that position, or no list has loaded yet.
                int position = videoPager.getCurrentItem();
                VideoListResponse video = null == videoAdapter ? null : videoAdapter.getVideo(position);
                if (null == video) return;

                new ReportDialog(getActivity(), new ReportDialog.OnSelectListener() {
                    @Override
                    public void onSelect(SelectModel model) {
                        // The dialog's selected position becomes the report's pos, the user id of
                        // the captured video becomes its id, and the description is empty. The
                        // outcome returns through reportSuccess or reportFailed.
                        reportPresenter.report(video.getUserVo().getUserId(), model.getPos(), "");
                    }
                }).show();
            }
        });


    }
}
