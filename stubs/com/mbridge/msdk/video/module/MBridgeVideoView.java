// Stand-in for the MBridge SDK (ads).
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import java.util.function.Consumer;

public class MBridgeVideoView extends FrameLayout {
    public final View playButton;
    public Consumer<String> listener;

    public MBridgeVideoView(Context context) {
        super(context);
        playButton = new View(context);
        playButton.setOnClickListener(new MBridgeVideoView$1$1(new MBridgeVideoView$1(this)));
        addView(playButton);
    }

    static void access$6100(MBridgeVideoView view, String tag) {
        if (view.listener != null) view.listener.accept(tag);
    }
}
