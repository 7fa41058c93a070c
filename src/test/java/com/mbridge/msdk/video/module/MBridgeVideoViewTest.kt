package com.mbridge.msdk.video.module

import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MBridgeVideoViewTest {
    @Test
    fun eachTapOnPlayReachesTheView() {
        val view = MBridgeVideoView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        view.listener = Consumer { events += it }
        repeat(2) { view.playButton.performClick() }
        assertEquals(listOf("video_play_click", "video_play_click"), events)
    }
}
