package com.fast.datingfriends.mm_mvp.feedback;

/**
 * Main-thread callbacks from FeedbackPresenter: a toast message, or feedback accepted.
 */
public interface FeedbackView {
    void showToast(String str);

    void onFeedBack();
}
