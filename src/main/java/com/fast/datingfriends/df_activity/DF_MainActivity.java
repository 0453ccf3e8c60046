/*
 * Hosts five fragments in one container and switches between them with a row of bottom tabs.
 * onCreate adds every fragment at once and then calls select, so later tab taps only show and hide
 * fragments. A broadcast receiver registered for the lifetime of the activity toggles the message
 * red dot. The fragments array and the tabs array are linked by index.
 */
package com.fast.datingfriends.df_activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.fast.datingfriends.df_fragment.DF_DynamicFragment;
import com.fast.datingfriends.df_fragment.DF_MeetFragment;
import com.fast.datingfriends.df_fragment.DF_MessageFragment;
import com.fast.datingfriends.df_fragment.DF_MyFragment;
import com.fast.datingfriends.df_fragment.VideoFragment;
import com.gugug.gugu.R;

/**
 * The main screen: Meet, Dynamic, Video, Message and My behind a bottom bar, one shown at a time.
 * The Message tab carries a red dot while there are unread messages.
 */
public class DF_MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Index i in fragments belongs to index i in tabs, so both arrays must keep the same length
     * and order; onCreate and select loop over fragments and index into tabs.
     */
    public final Fragment[] fragments = {new DF_MeetFragment(), new DF_DynamicFragment(),
            new VideoFragment(), new DF_MessageFragment(), new DF_MyFragment()};
    public final int[] tabs = {R.id.tab_meet, R.id.tab_dynamic, R.id.tab_video, R.id.tab_message, R.id.tab_my};
    public View messageRed;

    public BroadcastReceiver redDotReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the isShow extra counts as false and hides the dot.
            messageRed.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_main);
        messageRed = findViewById(R.id.message_red);
        // Registered only after messageRed is found, because onReceive uses it; onDestroy
        // unregisters it.
        registerReceiver(redDotReceiver, new IntentFilter("com.tongda.tcrl.SHOW_MESSAGE_RED"));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            findViewById(tabs[i]).setOnClickListener(this);
            // Every fragment is added once and afterwards only shown or hidden, so each keeps its
            // view between tab switches.
            transaction.add(R.id.main_container, fragments[i]);
        }
        // commitNow adds the fragments synchronously, so select's show and hide act on fragments
        // that are already attached.
        transaction.commitNow();
        select(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // A view whose id is not among tabs changes nothing.
            if (tabs[i] == v.getId()) {
                select(i);
            }
        }
    }

    public final void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            // Marks only the chosen tab as selected so its drawable and colour states can show it.
            findViewById(tabs[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(redDotReceiver);
        super.onDestroy();
    }
}
