/*
 * Callbacks a chat screen implements so its presenter can report a fetched user, failures, sending
 * results, the VIP prompt, and the start and end of work.
 */
package app.chat.common.mvp.message;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface MessageView {
    void getUserSucc(UserDetailResponse userDetailResponse);

    void getUserFailed(String msg);

    void showVipDlg();

    void onBegin();

    void onFinish();

    void reportSuccess();

    void sendChatFailed(String msg);

    void sendChatSuccess(NetWordResult netWordResult);

    void showToast(String msg);
}
