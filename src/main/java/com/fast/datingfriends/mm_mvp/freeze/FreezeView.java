package com.fast.datingfriends.mm_mvp.freeze;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

/**
 * Main-thread callbacks from FreezePresenter: the fetched user detail, or a failure message.
 */
public interface FreezeView {
    void getUserFreezeSucc(UserDetailResponse userDetailResponse);

    void getUserFreezeFailed(String msg);
}
