/*
 * Requests one page of videos, with size and page passed through unchanged, on the io scheduler,
 * and reports the result to the view on the main thread.
 */
package com.fast.datingfriends.mm_mvp.video;

import com.fast.datingfriends.df_network.DF_BaseNetWork;
import com.fast.datingfriends.df_network.DF_NetWorkApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads one page of videos.
 */
public class GetVideoPresenter {
    private final GetVideoView view;

    public GetVideoPresenter(GetVideoView view) {
        this.view = view;
    }

    public void getVideo(int size, int page) {
        DF_BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getVideo(size, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // For code 0 the data list goes to the view as it came, with no check for null
                    // or empty.
                    if (result.getCode() == 0) {
                        view.getVideoSuccess(result.getData());
                    } else {
                        view.getVideoFailed(result.getMessage());
                    }
                }, e -> view.getVideoFailed(e.getMessage()));
    }
}
