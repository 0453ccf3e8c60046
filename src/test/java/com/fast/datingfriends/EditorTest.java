/*
 * Checks the label editors opened from the My page and the friend-question editor reached from the
 * system message screen, reading each result back from the stored DF_User row of the logged-in
 * account. account() clears the DAO session before its query, so every read sees what an editor
 * saved rather than an entity already held in memory. save() writes the test's own changes before
 * an editor opens, so the editor's preselection starts from them. Chips are found by their text
 * among the children of R.id.labels, and a chip's tag holds its selected flag.
 */
package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_activity.DF_SetFriendQuestionActivity;
import com.fast.datingfriends.df_activity.DF_SysMessageActivity;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.entity.DF_User;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.dating.core.base.DbManager;

public class EditorTest extends AppTest {
    /**
     * Without clearing the session the query could return the very instance the test holds, hiding
     * whether the editor saved; get(0) throws if login made no row for the current user id.
     */
    static DF_User account() {
        DbManager.getInstance().getDaoSession().clear();
        return DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId())).list().get(0);
    }

    static void save(DF_User user) {
        DbManager.getInstance().getDaoSession().getDF_UserDao().update(user);
    }

    /**
     * Linear search by shown text; every child of the labels group is cast to TextView, and a
     * missing label fails the test with its name.
     */
    static TextView chip(Activity editor, String text) {
        ViewGroup labels = editor.findViewById(R.id.labels);
        for (int i = 0; i < labels.getChildCount(); i++) {
            if (((TextView) labels.getChildAt(i)).getText().toString().equals(text)) {
                return (TextView) labels.getChildAt(i);
            }
        }
        throw new AssertionError("no label " + text);
    }

    /** Opens an editor from its row on the My page. */
    static Activity open(DF_MainActivity main, int row) {
        ((DF_MyFragment) main.fragments[4]).binding.getRoot().findViewById(row).performClick();
        // Slot 4 of the main activity is the My fragment; the row's click starts the editor, which
        // is then launched from the recorded intent.
        return launch(nextStarted(main));
    }

    @Test
    public void isMeEditorPreselectsAllowsThreeAndSavesInOrder() {
        DF_MainActivity main = login(PHONE);
        DF_User user = account();
        user.setIsMeOne("专一");
        user.setIsMeTwo("浪漫");
        save(user);
        Activity editor = open(main, R.id.isMeLl);
        // Labels stored on the account come back selected: tag true for a stored one, false for
        // any other.
        assertEquals(true, chip(editor, "专一").getTag());
        assertEquals(false, chip(editor, "内向").getTag());
        // With 专一, 浪漫 and 内向 selected, a fourth pick is refused with a toast and keeps tag false;
        // deselecting 专一 then frees the slot for 理性.
        chip(editor, "内向").performClick();
        chip(editor, "理性").performClick();
        assertEquals("最多选择三个哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(false, chip(editor, "理性").getTag());
        chip(editor, "专一").performClick();
        chip(editor, "理性").performClick();
        editor.findViewById(R.id.confirm).performClick();
        assertTrue(editor.isFinishing());
        user = account();
        // The three slots end as 浪漫, 内向, 理性: the deselected 专一 leaves no gap in the first slot.
        assertEquals("浪漫", user.getIsMeOne());
        assertEquals("内向", user.getIsMeTwo());
        assertEquals("理性", user.getIsMeThree());
    }

    @Test
    public void forwardEditorWithNothingSelectedClearsTheSlots() {
        DF_MainActivity main = login(PHONE);
        DF_User user = account();
        user.setLookForwardToOne("暖男");
        user.setLookForwardToTwo("宅");
        user.setLookForwardToThree("吃货");
        save(user);
        Activity editor = open(main, R.id.forwardLl);
        assertEquals("期待TA", ((TextView) editor.findViewById(R.id.title)).getText().toString());
        // Each click on a stored label deselects it; confirming with nothing selected writes "" to
        // all three slots, so their joined text is empty.
        chip(editor, "暖男").performClick();
        chip(editor, "宅").performClick();
        chip(editor, "吃货").performClick();
        editor.findViewById(R.id.confirm).performClick();
        user = account();
        assertEquals("", user.getLookForwardToOne() + user.getLookForwardToTwo() + user.getLookForwardToThree());
    }

    @Test
    public void purposeEditorSavesTheChosenFlags() {
        DF_MainActivity main = login(PHONE);
        Activity editor = open(main, R.id.purposeLl);
        assertEquals("交友目的", ((TextView) editor.findViewById(R.id.title)).getText().toString());
        // Only the clicked chips become true, so the first and third flags are set and the
        // untouched second stays false.
        chip(editor, "想约会").performClick();
        chip(editor, "佛系随缘").performClick();
        editor.findViewById(R.id.confirm).performClick();
        DF_User user = account();
        assertTrue(user.getDatingPurposeOne());
        assertFalse(user.getDatingPurposeTwo());
        assertTrue(user.getDatingPurposeThree());
    }

    @Test
    public void systemMessageOpensTheQuestionEditorWhichSavesTrimmedText() {
        DF_MainActivity main = login(PHONE);
        // Slot 3 of the main activity is the message tab; its system-message row opens
        // DF_SysMessageActivity, whose content view opens the question editor.
        main.fragments[3].getView().findViewById(R.id.sysMessageLl).performClick();
        DF_SysMessageActivity sys = launch(nextStarted(main));
        sys.findViewById(R.id.content).performClick();
        DF_SetFriendQuestionActivity editor = launch(nextStarted(sys));
        EditText edt = editor.findViewById(R.id.edt);
        // Whitespace-only text is refused with a toast and the editor stays open; accepted text is
        // stored with its surrounding spaces trimmed.
        edt.setText("   ");
        editor.findViewById(R.id.confirm).performClick();
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        edt.setText("  周末一起去爬山吗？ ");
        editor.findViewById(R.id.confirm).performClick();
        assertTrue(editor.isFinishing());
        assertEquals("周末一起去爬山吗？", account().getFriendQuestion());
    }
}
