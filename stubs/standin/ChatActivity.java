// Stand-in for the chat screen (the real one lives in a separate chat module).
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        long toUserId = intent.getLongExtra("toUserId", 0L);
        String toUserName = intent.getStringExtra("toUserName");
        String toUserImId = intent.getStringExtra("toUserImId");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("与 " + toUserName + " 聊天中");
        TextView ids = new TextView(this);
        ids.setText("toUserId=" + toUserId + " toUserImId=" + toUserImId);
        root.addView(title);
        root.addView(ids);
        setContentView(root);
    }
}
