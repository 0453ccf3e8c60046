/*
 * Lists the chat conversations from the TIM SDK and opens a chat when a row is tapped.
 * loadConversations copies the SDK's list into the shared conversations list and rebuilds the
 * adapter. It then drops empty conversations and account-update commands, totals unread counts for
 * a red-dot broadcast, and may trigger a freeze check on the user's own account. A tap marks the
 * conversation read and asks MessagePresenter for the other user; getUserSucc then navigates to
 * the chat screen. The IM presenter's updateMessage callback reloads the whole list.
 */
package com.fast.datingfriends.df_fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.fast.datingfriends.df_activity.DF_SysMessageActivity;
import com.fast.datingfriends.df_adapter.MessageAdapter;
import com.fast.datingfriends.mm_mvp.freeze.FreezePresenter;
import com.fast.datingfriends.mm_mvp.freeze.FreezeView;
import com.gugug.gugu.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import app.base.core.constant.ContentType;
import app.base.core.constant.MessageType;
import app.base.core.dialog.FreezeDialog;
import app.base.core.util.AppCache;
import app.base.core.util.JsonUtil;
import app.base.core.util.LogUtil;
import app.chat.common.mvp.message.MessagePresenter;
import app.chat.common.mvp.message.MessageView;
import app.chat.im.mvp.conversation.ImPresenter;
import app.chat.im.mvp.conversation.ImView;

import java.util.ArrayList;
import java.util.List;

public class DF_MessageFragment extends Fragment implements MessageView, ImView, FreezeView {
    public RecyclerView messageList;
    public MessageAdapter messageAdapter;
    public List<TIMConversation> conversations = new ArrayList<>();
    public Activity activity;
    public MessagePresenter messagePresenter;
    public ImPresenter imPresenter;
    public FreezePresenter freezePresenter;
    /**
     * Set when an account-update command conversation is found. Nothing in this class clears it,
     * so once it is true every later load repeats the freeze check.
     */
    public boolean needUserUpdate;
    /**
     * Sent as the isShow extra of the red-dot broadcast; true when any kept conversation has
     * unread messages.
     */
    public boolean showRedDot = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.log("messageFragment onCreateView");
        View v = getLayoutInflater().inflate(R.layout.df_fragment_message,container,false);
       activity = getActivity();
       while (activity.getParent() != null){
           activity = activity.getParent();
       }
        messageList = v.findViewById(R.id.msgRcv);
        v.findViewById(R.id.sysMessageLl).setOnClickListener(view -> startActivity(new Intent(getContext(), DF_SysMessageActivity.class)));

        freezePresenter = new FreezePresenter(this);
        messagePresenter = new MessagePresenter(this);
        imPresenter = new ImPresenter(this);
        imPresenter.start();

        refreshConversations();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is built on every resume, on top of the one built during
        // loadConversations.
        setupAdapter();
    }

    public final void refreshConversations() {
        loadConversations();
    }

    public final void setupAdapter() {
        // The adapter shows this layout when the conversation list is empty.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
        messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(emptyView);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Expects the last message's first element to be a custom element whose bytes hold
                // a JSON MyMessage.
                TIMCustomElem customElem = (TIMCustomElem) conversations.get(position).getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
                long toUserId;
                // If the last message was sent by this user, the other party is its toUser;
                // otherwise it is its chatUser.
                if (conversations.get(position).getLastMsg().isSelf()){
                    toUserId = myMessage.getToUser().getUserId();
                } else {
                    toUserId = myMessage.getChatUser().getUserId();
                }

                // onError and onSuccess run the same steps, so the chat opens whether or not
                // marking the conversation read succeeds.
                conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        // The reply to this request arrives in getUserSucc, which opens the chat
                        // with the returned user.
                        messagePresenter.getUser(AppCache.getLoginInfo().getUserVo().getUserId(), toUserId);
                        // The "refreshSelf" payload asks the adapter to rebind only this row.
                        messageAdapter.notifyItemChanged(position, "refreshSelf");

                        // Recounts unread messages across every conversation after this one is
                        // marked read, then updates the red dot.
                        int unreadCount = 0;
                        for (TIMConversation conversation : conversations){
                            unreadCount += conversation.getUnreadMessageNum();
                        }
                        showRedDot = unreadCount > 0;
                        sendRedDotBroadcast();
                    }


                    @Override
                    public void onSuccess() {
                        messagePresenter.getUser(AppCache.getLoginInfo().getUserVo().getUserId(), toUserId);
                        messageAdapter.notifyItemChanged(position, "refreshSelf");

                        int unreadCount = 0;
                        for (TIMConversation conversation : conversations){
                            unreadCount += conversation.getUnreadMessageNum();
                        }
                        showRedDot = unreadCount > 0;

                        sendRedDotBroadcast();
                    }
                });
            }
        });
    }

    @Override
    public void getUserSucc(UserDetailResponse userDetailResponse) {
        // Opens the chat route with the other user's id, nickname and IM id taken from the server
        // reply.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getUserFailed(String msg) {

    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void sendChatFailed(String msg) {

    }

    @Override
    public void sendChatSuccess(NetWordResult netWordResult) {

    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse userDetailResponse){
        LogUtil.log("freezeSucc:" + JsonUtil.toJson(userDetailResponse));
        // The dialog appears only when the server reports the account frozen while the cached
        // login still says it is not frozen.
        if (userDetailResponse.isFreeze() && !AppCache.getLoginInfo().isFreeze()){
            FreezeDialog freezeDialog = new FreezeDialog(getContext(), AppCache.getConfigInfo().getConfigVo().getFreezeHint());
            freezeDialog.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String msg){

    }

    @Override
    public void updateMessage(TIMMessage timMessage) {
        // Called by the IM presenter for an incoming message; the whole list is reloaded rather
        // than a single row.
        loadConversations();
    }

    public final void sendRedDotBroadcast() {
        Intent redDotIntent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        redDotIntent.putExtra("isShow",showRedDot);
        activity.sendBroadcast(redDotIntent);
    }

    public final void loadConversations() {
        // Always starts from the SDK's full conversation list, so earlier filtering is redone from
        // scratch.
        List<TIMConversation> conversationList = TIMManager.getInstance().getConversationList();
        conversations.clear();
        conversations.addAll(conversationList);
        // The adapter is built before the filtering below, which then removes entries from the
        // same conversations list.
        setupAdapter();

        int unreadCount = 0;
        int count = conversations.size();
        // The loop runs backward so that remove(i) only shifts entries already visited. Example
        // with 3 entries: removing index 2 and then index 1 leaves index 0 untouched.
        for (int i = count - 1; i >= 0; i--){
            TIMConversation conversation = conversations.get(i);
            // A conversation with no last message, or a last message with no elements, is dropped
            // without being parsed.
            if (conversation.getLastMsg() == null || conversation.getLastMsg().getElementCount() == 0){
                conversations.remove(i);
                continue;
            }
            TIMCustomElem customElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
            MyMessage myMessage = JsonUtil.fromJson(new String(customElem.getData()), MyMessage.class);
            // An account-update command is removed from the visible list and triggers the freeze
            // check below.
            if (myMessage.getMessageType() == MessageType.COMMAND.getValue() && myMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getValue()){
                conversations.remove(i);
                needUserUpdate = true;
                continue;
            }
            // Only conversations that survive the filter add to the unread total.
            unreadCount += conversation.getUnreadMessageNum();
        }
        if (needUserUpdate){
            // Passes the user's own id as both ids, so the freeze check is about the logged-in
            // account itself.
            freezePresenter.getUser(AppCache.getLoginInfo().getUserVo().getUserId(), AppCache.getLoginInfo().getUserVo().getUserId());
        }
        // Example: kept conversations with 0, 2 and 1 unread messages give a total of 3, so
        // showRedDot becomes true.
        showRedDot = unreadCount > 0;
        sendRedDotBroadcast();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
