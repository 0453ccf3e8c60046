/*
 * Receives each IM message, one at a time, for display.
 */
package app.chat.im.mvp.conversation;

import com.tencent.imsdk.TIMMessage;

public interface ImView {
    void updateMessage(TIMMessage timMessage);
}
