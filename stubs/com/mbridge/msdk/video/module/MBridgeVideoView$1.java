// Stand-in for the MBridge SDK (ads).
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$1 {
    final MBridgeVideoView this$0;

    MBridgeVideoView$1(MBridgeVideoView view) {
        this$0 = view;
    }
}
