/*
 * Click listener that passes the enclosing video view and the label "video_play_click" to a static
 * MBridgeVideoView helper on each click.
 */
package com.mbridge.msdk.video.module;

import android.view.View;

import com.mbridge.msdk.widget.ViewClickListener;

final class MBridgeVideoView$1$1 extends ViewClickListener {
    /**
     * Its this$0 field supplies the video view the click is reported against.
     */
    final MBridgeVideoView$1 outer;

    MBridgeVideoView$1$1(MBridgeVideoView$1 outer) {
        this.outer = outer;
    }

    @Override
    protected final void onViewClicked(View view) {
        MBridgeVideoView.access$6100(outer.this$0, "video_play_click");
    }
}
