/*
 * Editor for the signed-in user's three dating-purpose flags. onCreate loads that user's row from
 * greenDAO by BaseApplication.getUserId and turns the true flags into label texts in
 * selectedPurposes. It then adds one styled, tappable label per purpose to a flow layout. Tapping
 * a label adds or removes it from the list and restyles it; confirm writes the list back as the
 * three flags and updates the row, while back closes without saving.
 */
package com.fast.datingfriends.df_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.gddb.DF_UserDao;
import app.dating.core.base.DbManager;
import com.fast.datingfriends.entity.DF_User;
import com.gugug.gugu.R;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

public class DF_PurposeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The label texts serve as selection keys and must match the literals used when loading and
     * saving the flags.
     */
    public String[] purposeLabels = new String[]{"想约会", "找人聊天", "佛系随缘"};
    /**
     * Holds label texts; filled from the stored flags and changed by onClick.
     */
    public ArrayList<String> selectedPurposes = new ArrayList<>();
    public DF_User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the layout of the tag editor screen, with the title set to the purpose heading.
        setContentView(R.layout.df_activity_is_me);
        TextView title = findViewById(R.id.title);
        title.setText("交友目的");
        FlowLayout labelsContainer = findViewById(R.id.labels);
        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);
        QueryBuilder<DF_User> queryBuilder = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        queryBuilder.where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId()));
        // Takes the first match; if no row has the current user id, get(0) throws
        // IndexOutOfBoundsException.
        user = queryBuilder.list().get(0);
        if (user.getDatingPurposeOne()) selectedPurposes.add("想约会");
        if (user.getDatingPurposeTwo()) selectedPurposes.add("找人聊天");
        if (user.getDatingPurposeThree()) selectedPurposes.add("佛系随缘");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each flag is true only if its text is still selected; for example, only "找人聊天"
                // selected gives false, true, false.
                user.setDatingPurposeOne(selectedPurposes.contains("想约会"));
                user.setDatingPurposeTwo(selectedPurposes.contains("找人聊天"));
                user.setDatingPurposeThree(selectedPurposes.contains("佛系随缘"));
                // Changes reach the database only here; back closes without writing.
                DbManager.getInstance().getDaoSession().getDF_UserDao().update(user);
                finish();
            }
        });
        for (int i = 0; i < purposeLabels.length; i++) {
            // Inflated against the container for its layout params but not attached, so addView
            // below adds it exactly once.
            TextView labelView = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_recyclerview_is_me_item, labelsContainer, false);
            labelView.setText(purposeLabels[i]);
            labelView.setOnClickListener(this);
            // The Boolean tag records the label's selected state and is read and flipped in
            // onClick.
            labelView.setTag(selectedPurposes.contains(purposeLabels[i]));
            labelView.setBackgroundResource(selectedPurposes.contains(purposeLabels[i]) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            labelView.setTextColor(Color.parseColor(selectedPurposes.contains(purposeLabels[i]) ? "#FFFFFF" : "#FF2C3440"));
            labelsContainer.addView(labelView);
        }
    }

    @Override
    public void onClick(View v) {
        TextView clickView = (TextView) v;
        // Refuses to add a selection once three are chosen; a label whose tag is true can still be
        // tapped to deselect it.
        if (selectedPurposes.size() >= 3 && !clickView.getTag().equals(true)) {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedPurposes.contains(clickView.getText().toString())) {
            selectedPurposes.remove(clickView.getText().toString());
        } else {
            selectedPurposes.add(clickView.getText().toString());
        }
        // The tag is flipped after the list changes, and the style is derived from the new tag, so
        // view and list stay in step.
        clickView.setTag(!clickView.getTag().equals(true));
        clickView.setBackgroundResource(clickView.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
        clickView.setTextColor(Color.parseColor(clickView.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));

    }
}
