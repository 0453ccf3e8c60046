package app.dating.core.base;

import android.view.View;

/**
 * Base of the data-binding click handlers. Handlers that bind onClick override it.
 */
public class BaseClickHandler implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
