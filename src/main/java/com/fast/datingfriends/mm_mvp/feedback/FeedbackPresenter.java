/*
 * Posts a contact and feedback text on the io scheduler. On the main thread it calls onFeedBack
 * for code 0, or shows a toast with the server's or the error's message.
 */
package com.fast.datingfriends.mm_mvp.feedback;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends feedback to the backend.
 */
public class FeedbackPresenter {
    private final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void feedBack(String contact, String content) {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).feedBack(contact, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A reply with a non-zero code is not an error: its message goes to the same
                    // toast that network failures use.
                    if (result.getCode() == 0) {
                        view.onFeedBack();
                    } else {
                        view.showToast(result.getMessage());
                    }
                }, e -> view.showToast(e.getMessage()));
    }
}
