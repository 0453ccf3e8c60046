/*
 * Lets the signed-in user edit the friend greeting question stored on their local account row.
 * onCreate loads the row whose user id matches BaseApplication.getUserId() and pre-fills the text
 * field when a question is already saved. The confirm handler refuses blank input with a toast.
 * Otherwise it writes the trimmed text onto that same loaded entity, updates it through the DAO
 * and closes the screen.
 */
package com.fast.datingfriends.df_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.fast.datingfriends.gddb.DF_UserDao;
import com.gugug.gugu.R;

import app.dating.core.base.DbManager;
import com.fast.datingfriends.entity.DF_User;

import org.greenrobot.greendao.query.QueryBuilder;

//朋友招呼设置
public class DF_SetFriendQuestionActivity extends BaseActivity {

    /**
     * Loaded once in onCreate and reused by the confirm handler, so the update writes back the
     * same entity instance that was read.
     */
    public DF_User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.df_activity_set_question);
        LinearLayout back = findViewById(R.id.back);
        TextView confirm = findViewById(R.id.confirm);
        EditText edt = findViewById(R.id.edt);

        QueryBuilder<DF_User> qb = DbManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder();
        qb.where(DF_UserDao.Properties.UserId.eq(BaseApplication.getUserId()));
        // Takes the first match, so at least one row must exist for the current user id, because
        // get(0) on an empty list throws.
        user = qb.list().get(0);
        if(!user.getFriendQuestion().equals(""))
        {
            edt.setText(user.getFriendQuestion());
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, and the saved value is
                // trimmed the same way.
                if(edt.getText().toString().trim().equals(""))
                {
                    Toast.makeText(getBaseContext(), "请输入内容~", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getBaseContext(), "设置成功~", Toast.LENGTH_SHORT).show();
                    user.setFriendQuestion(edt.getText().toString().trim());
                    DbManager.getInstance().getDaoSession().getDF_UserDao().update(user);
                    finish();

                }

            }
        });
    }
}
