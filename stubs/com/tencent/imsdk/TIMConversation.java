// Stand-in for an IM SDK conversation, kept in memory.
package com.tencent.imsdk;

public class TIMConversation {

    private volatile TIMMessage lastMsg;
    private volatile long unread;

    TIMConversation() {
    }

    public TIMMessage getLastMsg() {
        return lastMsg;
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    /**
     * Only zeroes the local count and calls onSuccess at once; no server call.
     */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        synchronized (this) {
            unread = 0;
        }
        if (cb != null) {
            cb.onSuccess();
        }
    }

    void setLastMsg(TIMMessage msg) {
        lastMsg = msg;
    }

    synchronized void addUnread(long n) {
        unread += n;
    }
}
