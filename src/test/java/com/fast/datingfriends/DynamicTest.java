/*
 * Exercises the feed tab of the main screen under Robolectric: each test logs in through the
 * AppTest helpers, switches to the feed fragment and compares what its adapter lists with the rows
 * stored in the DF_Dynamic table. The helpers here switch to the feed, scroll a row into view and
 * return its view holder, and pick the first entry of the newest report dialog. Reports go to
 * BackendServer, whose REPORTS list is counted before and after each tap. Posts are written
 * through DF_ReleaseActivity, whose photo results are handed straight to onActivityResult because
 * no camera or picker runs.
 */
package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_ReleaseActivity;
import com.fast.datingfriends.df_floating_input_box.FloatEditorActivity;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;
import com.fast.datingfriends.entity.DF_Dynamic;
import com.friends.app.util.PhotoUtil;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dating.core.base.DbManager;
import backend.BackendServer;

public class DynamicTest extends AppTest {
    /**
     * Reads every stored post; the feed shows this list newest first, so the last element of the
     * result is expected at position 0.
     */
    static List<DF_Dynamic> stored() {
        return DbManager.getInstance().getDaoSession().getDF_DynamicDao().loadAll();
    }

    /**
     * Clicking the tab makes the main activity show its second fragment; the cast relies on slot 1
     * holding the feed.
     */
    static DF_DynamicFragment feed(DF_MainActivity main) {
        main.findViewById(R.id.tab_dynamic).performClick();
        return (DF_DynamicFragment) main.fragments[1];
    }

    static DF_DynamicFragment.DF_DynamicAdapter.ViewHolder row(DF_DynamicFragment feed, int position) {
        // RecyclerView only creates holders for laid-out rows, so the row is scrolled to and the
        // looper run until its holder exists; a position past the list's end makes waitFor fail
        // after 10 s.
        feed.binding.dynamicList.scrollToPosition(position);
        waitFor(() -> feed.binding.dynamicList.findViewHolderForAdapterPosition(position) != null);
        return (DF_DynamicFragment.DF_DynamicAdapter.ViewHolder) feed.binding.dynamicList.findViewHolderForAdapterPosition(position);
    }

    static void chooseFirstReason() {
        // The menu icon opens an AlertDialog list of reasons; clicking item 0 on its list view
        // runs the dialog's item listener as a user's tap would.
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        sheet.getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void feedFetchesStoresAndListsCirclesWithLikeCommentAndReport() {
        DF_MainActivity main = login(PHONE);
        DF_DynamicFragment feed = feed(main);
        // The adapter is set only once the fetch has answered, so counting earlier would fail on
        // null.
        waitFor(() -> feed.adapter != null);
        List<DF_Dynamic> rows = stored();
        assertEquals(rows.size(), feed.adapter.getItemCount());
        assertTrue(rows.size() > 0);
        // With three stored rows, for example, the feed's position 0 holds rows.get(2).
        DF_Dynamic newest = rows.get(rows.size() - 1);
        DF_DynamicFragment.DF_DynamicAdapter.ViewHolder first = row(feed, 0);
        assertEquals(newest.getNick(), first.nickView.getText().toString());
        assertEquals(newest.getContent(), first.contentView.getText().toString());
        assertEquals(newest.getTime(), first.timeView.getText().toString());
        // A post with no comment yet keeps its comment strip hidden.
        assertEquals(View.GONE, first.commentLayout.getVisibility());

        first.likeIcon.performClick();
        // Liking writes isLike to the stored row at once, so it is read back by id without
        // waiting.
        assertTrue(DbManager.getInstance().getDaoSession().getDF_DynamicDao().load(newest.getId()).getIsLike());

        // Each tap on the comment icon starts a new FloatEditorActivity; whitespace-only text is
        // refused with a toast, so a second editor is opened for the real comment.
        first.commentIcon.performClick();
        FloatEditorActivity editor = launch(nextStarted(main));
        EditText input = editor.findViewById(R.id.editor_input);
        input.setText("  ");
        editor.findViewById(R.id.editor_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        first.commentIcon.performClick();
        editor = launch(nextStarted(main));
        ((EditText) editor.findViewById(R.id.editor_input)).setText("好看");
        editor.findViewById(R.id.editor_submit).performClick();
        // A submitted comment shows under the post, with the account's nick and a full-width colon
        // as its author line.
        assertEquals(View.VISIBLE, first.commentLayout.getVisibility());
        assertEquals("好看", first.commentContentView.getText().toString());
        assertEquals("用户0000：", first.commentNickView.getText().toString());

        // Counting first lets the test find the new report at index reports, whatever earlier
        // tests left in the list.
        int reports = BackendServer.REPORTS.size();
        first.menuIcon.performClick();
        chooseFirstReason();
        waitFor(() -> "举报已提交,我们将尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(reports + 1, BackendServer.REPORTS.size());
        // The report carries the post's circle id as a string under the key "id".
        assertEquals(String.valueOf(newest.getCircleId()), BackendServer.REPORTS.get(reports).get("id"));
    }

    @Test
    public void storedRowsAreListedWithoutAskingTheServer() {
        DF_Dynamic own = new DF_Dynamic();
        own.setNick("我");
        own.setContent("本地的动态");
        DbManager.getInstance().getDaoSession().getDF_DynamicDao().insert(own);
        // The post is stored before login, so the feed starts with it; a count of exactly 1 shows
        // that no server rows were fetched or added.
        DF_DynamicFragment feed = feed(login(PHONE));
        assertEquals(1, feed.adapter.getItemCount());
        assertEquals("本地的动态", row(feed, 0).contentView.getText().toString());

        // A post the server does not know (circle id 0) cannot be reported.
        int reports = BackendServer.REPORTS.size();
        row(feed, 0).menuIcon.performClick();
        chooseFirstReason();
        // A condition that is always true idles the main looper once, so any report callback has
        // run before the count is checked.
        waitFor(() -> true);
        assertEquals(reports, BackendServer.REPORTS.size());
        assertFalse("举报已提交,我们将尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedFirstFetchSaysSoAndAReleasedPostIsStillListed() {
        // The code is entered while the server is up so the login succeeds; only the main screen's
        // first fetch meets the down server, and the @After in AppTest brings it back.
        Intent next = nextStarted(enterCode(PHONE, true));
        BackendServer.down = true;
        DF_MainActivity main = launch(next);
        DF_DynamicFragment feed = feed(main);
        waitFor(() -> ShadowToast.showedToast("获取动态失败"));
        feed.binding.release.performClick();
        DF_ReleaseActivity release = launch(nextStarted(main));
        release.binding.contentInput.setText("今天天气真好");
        // As the camera test below shows, a RESULT_OK for request 5001 sets the photo from
        // PhotoUtil.cameraOutput without data, which lets the release pass its photo check.
        release.onActivityResult(5001, Activity.RESULT_OK, null);
        release.binding.release.performClick();
        // Even after the failed fetch, publishing gives the feed an adapter whose first row is the
        // new post.
        waitFor(() -> feed.adapter != null);
        assertEquals("今天天气真好", row(feed, 0).contentView.getText().toString());
    }

    @Test
    public void releaseChecksTextAndPhotoThenStoresThePostFirstInTheFeed() {
        DF_MainActivity main = login(PHONE);
        DF_DynamicFragment feed = feed(main);
        waitFor(() -> feed.adapter != null);
        feed.binding.release.performClick();
        DF_ReleaseActivity release = launch(nextStarted(main));
        // The checks run in order, text before photo, and each refusal only shows a toast and
        // keeps the screen open.
        release.binding.release.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        release.binding.contentInput.setText("今天天气真好");
        release.binding.release.performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        release.binding.ivCamera.performClick();
        // The camera icon starts an image-capture intent for a result; the shadow records it and
        // no camera runs.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(release).getNextStartedActivityForResult().intent.getAction());
        release.onActivityResult(5001, Activity.RESULT_OK, null);
        // A camera result sets the path to the PhotoUtil output and shows the preview; the delete
        // view sets the path back to "" and hides it.
        assertEquals(PhotoUtil.cameraOutput.toString(), release.imagePath);
        assertEquals(View.VISIBLE, release.binding.imageView.getVisibility());
        release.binding.deleteView.performClick();
        assertEquals("", release.imagePath);
        assertEquals(View.GONE, release.binding.imageView.getVisibility());

        release.binding.ivPhoto.performClick();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(release).getNextStartedActivityForResult().intent.getAction());
        // Request 5002 answers the document picker; the content URI in the intent's data becomes
        // the post's photo.
        release.onActivityResult(5002, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        release.binding.release.performClick();
        assertEquals("发布成功，等待审核~", ShadowToast.getTextOfLatestToast());
        // A post with both text and photo is accepted with the success toast and the release
        // screen finishes.
        assertTrue(release.isFinishing());

        // The feed updates asynchronously; once its displayed list matches the stored count, the
        // new post has been added.
        waitFor(() -> feed.displayed.size() == stored().size());
        DF_Dynamic post = feed.displayed.get(0);
        assertEquals("今天天气真好", post.getContent());
        assertEquals("content://media/external/images/1", post.getPhoto());
        // A fresh post's time reads "刚刚" and its nick is the logged-in account's.
        assertEquals("刚刚", post.getTime());
        assertEquals("用户0000", post.getNick());
        assertEquals("今天天气真好", row(feed, 0).contentView.getText().toString());
    }
}
