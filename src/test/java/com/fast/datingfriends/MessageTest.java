package com.fast.datingfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fast.datingfriends.df_activity.DF_MainActivity;
import com.fast.datingfriends.df_fragment.DF_MessageFragment;
import com.gugug.gugu.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.base.core.constant.ContentType;
import app.base.core.constant.MessageType;
import backend.BackendServer;
import standin.ChatActivity;

public class MessageTest extends AppTest {
    /** A message as the IM server delivers it: its custom element carries the chat JSON. */
    static TIMMessage message(long fromId, String content, int messageType, int contentType) {
        String json = "{\"messageType\":" + messageType + ",\"contentType\":" + contentType + ",\"content\":\"" + content
                + "\",\"chatUser\":{\"userId\":" + fromId + ",\"nick\":\"发送者" + fromId + "\"},\"toUser\":{\"userId\":" + PHONE + "}}";
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return message;
    }

    static TIMMessage deliverCommand() {
        TIMMessage command = message(0, "", MessageType.COMMAND.getValue(), ContentType.NEED_UPDATE_USER_INFO.getValue());
        TIMManager.getInstance().deliver("admin", command);
        return command;
    }

    /** Earlier tests' conversations stay in the IM stand-in: read them so the dot is this test's. */
    static void readAll() {
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            conversation.setReadMessage(conversation.getLastMsg(), null);
        }
    }

    /** Where the conversation whose last message is this one stands in the list, or -1. */
    static int position(DF_MessageFragment messages, TIMMessage last) {
        for (int i = 0; i < messages.conversations.size(); i++) {
            if (messages.conversations.get(i).getLastMsg() == last) {
                return i;
            }
        }
        return -1;
    }

    static View row(DF_MessageFragment messages, int position) {
        waitFor(() -> messages.messageList.findViewHolderForAdapterPosition(position) != null);
        return messages.messageList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listShowsConversationsDropsEmptyAndCommandOnesAndDrivesTheDot() {
        readAll();
        TIMManager.getInstance().deliver("im10001", message(10001, "你好呀", 1, 1));
        TIMMessage last = message(10001, "在吗", 1, 1);
        TIMManager.getInstance().deliver("im10001", last);
        TIMMessage empty = new TIMMessage();
        TIMManager.getInstance().deliver("empty", empty);
        TIMMessage command = deliverCommand();
        DF_MainActivity main = login(PHONE);
        main.findViewById(R.id.tab_message).performClick();
        DF_MessageFragment messages = (DF_MessageFragment) main.fragments[3];
        waitFor(() -> main.messageRed.getVisibility() == View.VISIBLE);
        assertEquals(-1, position(messages, empty));
        assertEquals(-1, position(messages, command));
        assertTrue(messages.needUserUpdate);
        String row = texts(row(messages, position(messages, last)));
        assertTrue(row, row.contains("发送者10001") && row.contains("在吗") && row.contains("2"));
    }

    @Test
    public void newMessageReachesTheListAndTappingItReadsItAndOpensTheChat() {
        readAll();
        DF_MainActivity main = login(PHONE);
        main.findViewById(R.id.tab_message).performClick();
        DF_MessageFragment messages = (DF_MessageFragment) main.fragments[3];
        TIMMessage last = message(10002, "周末有空吗", 1, 1);
        TIMManager.getInstance().deliver("im10002", last);
        waitFor(() -> position(messages, last) >= 0 && main.messageRed.getVisibility() == View.VISIBLE);

        row(messages, position(messages, last)).performClick();
        waitFor(() -> main.messageRed.getVisibility() == View.GONE);
        assertEquals(0, messages.conversations.get(position(messages, last)).getUnreadMessageNum());
        Intent[] chat = new Intent[1];
        waitFor(() -> (chat[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(10002L, chat[0].getLongExtra("toUserId", 0));
        assertEquals("im10002", chat[0].getStringExtra("toUserImId"));
        ChatActivity screen = launch(chat[0]);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("与 " + BackendServer.USERS.get(10002L).get("nick") + " 聊天中"));
    }

    @Test
    public void aUserFrozenSinceLoginSeesTheFreezeHint() {
        String phone = "13200000002";
        login(phone);
        BackendServer.setFreeze(Long.parseLong(phone), true);
        deliverCommand();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已被冻结，请联系客服", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
