// Stand-in for the MBridge SDK (ads).
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class ViewClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    protected abstract void onViewClicked(View view);
}
