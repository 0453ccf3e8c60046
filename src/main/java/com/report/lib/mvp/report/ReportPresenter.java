/*
 * Sends a report with id, pos and desc unchanged on the io scheduler. It brackets the request with
 * onBegin and onFinish, then reports success or a failure message on the main thread.
 */
package com.report.lib.mvp.report;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a report of a post or a user to the backend.
 */
public class ReportPresenter {
    private final ReportView view;

    public ReportPresenter(ReportView view) {
        this.view = view;
    }

    public void report(long id, int pos, String desc) {
        // Called on the caller's thread before the request starts, so a progress view can appear
        // at once.
        view.onBegin();
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).report(id, pos, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // onFinish comes first on both the success and the error path, so whatever
                    // onBegin opened always closes before the outcome arrives.
                    view.onFinish();
                    if (result.getCode() == 0) {
                        view.reportSuccess();
                    } else {
                        // A non-zero code is treated like a network error and passes on the
                        // server's message.
                        view.reportFailed(result.getMessage());
                    }
                }, e -> {
                    view.onFinish();
                    view.reportFailed(e.getMessage());
                });
    }
}
