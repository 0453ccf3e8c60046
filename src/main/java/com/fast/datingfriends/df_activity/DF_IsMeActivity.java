package com.fast.datingfriends.df_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.dating.core.base.DbManager;
import com.fast.datingfriends.entity.DF_User;

import cc.ibooker.zflowlayoutlib.FlowLayout;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 页面：我是一个什么样的人
 */
public class DF_IsMeActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Loaded once in onCreate; confirm mutates and updates this same instance.
     */
    public DF_User user;

    // 标签池
    public String[] labelOptions = {"专一", "浪漫", "工作狂", "偏执狂",
            "内向", "控制狂", "爱冒险", "善变",
            "中二", "理性", "居家", "感性",
            "热情", "乐观", "理想主义", "完美主义",
            "讨好型", "前卫", "文艺", "眼镜男",
            "理工男", "小鲜肉", "文身", "肌肉男",
            "大叔", "微胖", "潮男", "选择恐惧症",
            "数码控", "暖男", "夜猫子", "好奇心",
            "果粉", "铲屎官", "宅", "逗比",
            "话痨", "拖延症", "腹黑", "吃货", "霸气", "聪明"};

    // 用户选中的标签
    public ArrayList<String> selectedLabels = new ArrayList<>();

    // 布局 控件 事件
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_is_me);

        FlowLayout labels = findViewById(R.id.labels);

        LinearLayout back = findViewById(R.id.back);

        TextView confirm = findViewById(R.id.confirm);

        QueryBuilder<DF_User> queryBuilder = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        queryBuilder.where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId()));
        // Throws IndexOutOfBoundsException if no row matches the current user id.
        user = queryBuilder.list().get(0);

        // An empty string marks an unused slot; a null slot value would throw here.
        if (!user.getIsMeOne().equals("")) {
            selectedLabels.add(user.getIsMeOne());
        }
        if (!user.getIsMeTwo().equals("")) {
            selectedLabels.add(user.getIsMeTwo());
        }
        if (!user.getIsMeThree().equals("")) {
            selectedLabels.add(user.getIsMeThree());
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // an empty selection clears all saved labels
                if (selectedLabels.isEmpty()) {
                    user.setIsMeOne("");
                    user.setIsMeTwo("");
                    user.setIsMeThree("");
                }
                // Example: with three labels, i=0 writes One and blanks Two and Three, i=1 writes
                // Two and blanks Three, and i=2 writes Three, ending with all three filled in
                // selection order.
                for (int i = 0; i < selectedLabels.size(); i++) {
                    switch (i) {
                        case 0:
                            user.setIsMeOne(selectedLabels.get(i));
                            user.setIsMeTwo("");
                            user.setIsMeThree("");
                            break;
                        case 1:
                            user.setIsMeTwo(selectedLabels.get(i));
                            user.setIsMeThree("");
                            break;
                        case 2:
                            user.setIsMeThree(selectedLabels.get(i));
                            break;
                    }
                }
                // Persists the three slots by updating the existing row.
                DbManager.getInstance().getDaoSession().getDF_UserDao().update(user);

                finish();
            }
        });


        // No shuffle here, so labels appear in the array's order every time.
        for (int i = 0; i < labelOptions.length; i++) {
            TextView label = (TextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.df_recyclerview_is_me_item, labels, false);
            label.setText(labelOptions[i]);
            label.setOnClickListener(this);
            // A label starts selected only if its exact text matches a stored slot value.
            label.setTag(selectedLabels.contains(labelOptions[i]));
            label.setBackgroundResource(label.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
            label.setTextColor(Color.parseColor(label.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
            labels.addView(label);
        }
    }

    @Override
    public void onClick(View view) {
        TextView tv = (TextView) view;

        // With three chosen, tapping an unselected label only shows the limit toast; deselecting
        // still works.
        if (selectedLabels.size() >= 3 && !tv.getTag().equals(true)) {
            Toast.makeText(getBaseContext(), "最多选择三个哦~", Toast.LENGTH_SHORT).show();
            return;
        }

        // 标签添加到容器
        if (selectedLabels.contains(tv.getText().toString())) {
            // Removes by string value, so the label's position in the list does not matter.
            selectedLabels.remove(tv.getText().toString());
        } else {
            selectedLabels.add(tv.getText().toString());
        }

        // The tag is flipped after the list update, so styling follows the new state.
        tv.setTag(!tv.getTag().equals(true));
        tv.setBackgroundResource(tv.getTag().equals(true) ? R.drawable.df_item_select_bg : R.drawable.df_item_unselect_bg);
        tv.setTextColor(Color.parseColor(tv.getTag().equals(true) ? "#FFFFFF" : "#FF2C3440"));
    }
}
