// Stand-in for the VIP/billing screen (the real one lives in a separate payment module).
package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("VIP中心");
        TextView status = new TextView(this);
        status.setText("未开通会员");
        root.addView(title);
        root.addView(status);
        setContentView(root);
    }
}
