/*
 * Fetches one user's detail, as seen by userId about toUserId, on the io scheduler. On the main
 * thread it passes the first entry of the reply to the view, or reports failure with a message.
 */
package com.fast.datingfriends.mm_mvp.freeze;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the backend for a user's detail, to learn whether the account is frozen.
 */
public class FreezePresenter {
    private final FreezeView view;

    public FreezePresenter(FreezeView view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getUser(userId, toUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the first entry is used. A null or empty list counts as failure even
                    // with code 0, and the server's message is then passed on.
                    if (result.getCode() == 0 && result.getData() != null && !result.getData().isEmpty()) {
                        view.getUserFreezeSucc(result.getData().get(0));
                    } else {
                        view.getUserFreezeFailed(result.getMessage());
                    }
                }, e -> view.getUserFreezeFailed(e.getMessage()));
    }
}
