package com.fast.datingfriends.mm_mvp.cancellation;

/**
 * Main-thread callbacks from CancellationPresenter: the account was cancelled, or a complaint got
 * a message back.
 */
public interface CancellationViews {
    void onCancellation();

    void onComplaintSubmitted(String msg);
}
