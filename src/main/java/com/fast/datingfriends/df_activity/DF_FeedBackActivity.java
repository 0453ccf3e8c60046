/*
 * Collects feedback text and a contact from two text fields and sends them to FeedbackPresenter.
 * The activity passes itself to the presenter as its FeedbackView. Views are bound in onCreate
 * after setContentView, and clicks on back and confirm both arrive at onViewClicked.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.mm_mvp.feedback.FeedbackPresenter;
import com.fast.datingfriends.mm_mvp.feedback.FeedbackView;
import com.gugug.gugu.R;

/**
 * Feedback screen. Both fields must be non-blank before the presenter is called, and the presenter
 * reports success through onFeedBack.
 */
public class DF_FeedBackActivity extends BaseActivity implements FeedbackView {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.edt_content)
    public EditText edtContent;
    @BindView(R.id.edt_phone)
    public EditText edtPhone;
    @BindView(R.id.confirm)
    public TextView confirm;

    public FeedbackPresenter presenter;

    @Override
    public void showToast(String str) {
        showMessage(str);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The presenter gets this activity as its view, so it can call showToast and onFeedBack
        // back.
        presenter = new FeedbackPresenter(this);
    }


    @OnClick({R.id.back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                // trim makes whitespace-only input count as empty; each failed check shows a
                // prompt and stops before the presenter is reached.
                if(TextUtils.isEmpty(edtContent.getText().toString().trim())){
                    showMessage("请填写反馈内容");
                    return;
                }
                if(TextUtils.isEmpty(edtPhone.getText().toString().trim())){
                    showMessage("请填写联系方式");
                    return;
                }
                // The checks used trimmed text but the raw text is sent, so surrounding spaces
                // reach the presenter; the contact goes first and the content second.
                presenter.feedBack(edtPhone.getText().toString(), edtContent.getText().toString());
                break;
        }
    }

    @Override
    public void onFeedBack() {
        // finish() only schedules the activity to close, so the following message call still runs.
        finish();
        showMessage("反馈成功，我们将跟进处理");
    }
}
