/*
 * Two requests for the logged-in user. Each reads the user id from AppCache when it is called,
 * runs on the io scheduler and delivers its result on the main thread. A cancel reaches the view
 * only on code 0, while a complaint always answers the view.
 */
package com.fast.datingfriends.mm_mvp.cancellation;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import app.base.core.util.AppCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Account requests of the settings screen: cancelling the account and sending a complaint.
 */
public class CancellationPresenter {
    /**
     * The screen that receives the callbacks, fixed at construction.
     */
    private final CancellationViews view;

    public CancellationPresenter(CancellationViews view) {
        this.view = view;
    }

    public void cancellation() {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class)
                .cancellation(AppCache.getLoginInfo().getUserVo().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any other code, and any network error, only prints a stack trace; the view
                    // is not told, so the screen has to stay usable without a reply.
                    if (result.getCode() == 0) {
                        view.onCancellation();
                    }
                }, Throwable::printStackTrace);
    }

    public void complaint(String content) {
        // Success and error both end in onComplaintSubmitted, with the server's message or the
        // exception's message, and the latter can be null.
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class)
                .complaint(AppCache.getLoginInfo().getUserVo().getUserId(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.onComplaintSubmitted(result.getMessage()),
                        e -> view.onComplaintSubmitted(e.getMessage()));
    }
}
