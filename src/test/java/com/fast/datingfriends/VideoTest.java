package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.dasc.base_self_innovate.model.vo.VideoListResponse;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.VideoActivity;
import com.fast.datingfriends.df_fragment.VideoFragment;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.BackendServer;

public class VideoTest extends AppTest {
    static VideoFragment videos(DF_MainActivity main) {
        main.findViewById(R.id.tab_video).performClick();
        VideoFragment fragment = (VideoFragment) main.fragments[2];
        waitFor(() -> fragment.videoAdapter != null && fragment.videoPager.getChildCount() > 0);
        return fragment;
    }

    @Test
    public void pagerShowsARandomPageOfVideosAndTappingOnePlaysIt() {
        DF_MainActivity main = login(PHONE);
        VideoFragment fragment = videos(main);
        assertEquals(10, fragment.videoAdapter.getCount());
        assertTrue(fragment.page >= 1 && fragment.page <= 9);
        VideoListResponse shown = fragment.videoAdapter.getVideo(fragment.videoPager.getCurrentItem());
        fragment.videoPager.getChildAt(0).performClick();
        VideoActivity player = launch(nextStarted(main));
        VideoView view = player.findViewById(R.id.video_view);
        assertEquals(shown.getVideoUrl(), shadowOf(view).getVideoURIString());
        assertTrue(texts(player.getWindow().getDecorView()).contains(shown.getUserVo().getNick()));
        assertNull(fragment.videoAdapter.getVideo(10));
        assertNull(fragment.videoAdapter.getVideo(-1));
    }

    @Test
    public void menuReportsTheOwnerOfTheVideoOnScreenAndNothingWithoutOne() {
        DF_MainActivity main = login(PHONE);
        VideoFragment fragment = videos(main);
        VideoListResponse shown = fragment.videoAdapter.getVideo(fragment.videoPager.getCurrentItem());
        int reports = BackendServer.REPORTS.size();
        fragment.menuButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> "举报已提交,我们将尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(shown.getUserVo().getUserId()), BackendServer.REPORTS.get(reports).get("id"));
        assertEquals("1", BackendServer.REPORTS.get(reports).get("pos"));

        ShadowDialog.reset();
        fragment.videoAdapter.setVideos(new ArrayList<>());
        fragment.menuButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        fragment.getVideoSuccess(null);
        assertEquals("数据解析错误", ShadowToast.getTextOfLatestToast());

        BackendServer.down = true;
        VideoFragment unloaded = (VideoFragment) Robolectric.buildActivity(DF_MainActivity.class).setup().get().fragments[2];
        unloaded.menuButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
