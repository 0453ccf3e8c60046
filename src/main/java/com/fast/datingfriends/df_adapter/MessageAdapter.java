/*
 * Fills one conversation row from the conversation's last message. The message's first element
 * holds JSON that is parsed into a MyMessage. The other party is chosen from that message
 * depending on who sent it, and the unread badge is hidden at zero. The payload form of convert
 * ignores its payloads and redraws the whole row.
 */
package com.fast.datingfriends.df_adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.gugug.gugu.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.model.MyMessage;

import java.util.List;

import app.base.core.util.JsonUtil;

/**
 * A conversation row: the other user's face and name, the last message and the unread count.
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    private final Activity activity;

    public MessageAdapter(int layoutRes, List<TIMConversation> conversations, Activity activity) {
        super(layoutRes, conversations);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        // The first element's bytes are turned into a String using the platform default charset
        // and parsed as JSON.
        MyMessage message = JsonUtil.fromJson(new String(last.getElement(0).getData()), MyMessage.class);
        // When the last message is our own, the other party is its recipient; otherwise it is the
        // sender.
        UserVo other = last.isSelf() ? message.getToUser() : message.getChatUser();
        holder.setText(R.id.msg_name, other.getNick());
        holder.setText(R.id.msg_content, message.getContent());
        holder.setText(R.id.msg_unread, String.valueOf(conversation.getUnreadMessageNum()));
        // Example: zero unread hides the badge, while 3 shows it with the text "3".
        holder.setGone(R.id.msg_unread, conversation.getUnreadMessageNum() == 0);
        Glide.with(activity).load(other.getFace()).circleCrop().into((ImageView) holder.getView(R.id.msg_face));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TIMConversation conversation, @NonNull List<?> payloads) {
        // Payloads are ignored, so a partial update redraws the whole row.
        convert(holder, conversation);
    }
}
