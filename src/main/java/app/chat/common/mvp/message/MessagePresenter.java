/*
 * Requests a user pair through the network service on an IO thread and reports the result to the
 * view on the main thread.
 */
package app.chat.common.mvp.message;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Fetches the other user of a conversation before the chat opens.
 */
public class MessagePresenter {
    private final MessageView view;

    public MessagePresenter(MessageView view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getUser(userId, toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success needs code 0 and a non-empty data list, and only the first user is
                    // passed on. Every other answer, and any thrown error, reaches getUserFailed
                    // with a message.
                    if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                        view.getUserSucc(result.getData().get(0));
                    } else {
                        view.getUserFailed(result.getMessage());
                    }
                }, e -> view.getUserFailed(e.getMessage()));
    }
}
