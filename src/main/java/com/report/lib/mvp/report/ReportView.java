package com.report.lib.mvp.report;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

/**
 * ReportPresenter calls only onBegin, onFinish, reportSuccess and reportFailed; the VIP and chat
 * methods are not called by it.
 */
public interface ReportView {
    void onBegin();

    void onFinish();

    void reportSuccess();

    void reportFailed(String msg);

    void showVipDlg();

    void updateMessage(TIMMessage timMessage);

    void sendChatFailed(String msg);

    void sendChatSuccess(NetWordResult result);
}
