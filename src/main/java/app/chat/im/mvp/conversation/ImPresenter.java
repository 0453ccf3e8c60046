package app.chat.im.mvp.conversation;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

/**
 * Hands each message the IM server delivers to the view.
 */
public class ImPresenter {
    private final ImView view;

    public ImPresenter(ImView view) {
        this.view = view;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (TIMMessage msg : msgs) {
                view.updateMessage(msg);
            }
            return false;
        });
    }
}
