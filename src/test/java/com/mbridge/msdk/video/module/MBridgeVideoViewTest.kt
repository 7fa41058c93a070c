/*
 * Checks that the video view's play button forwards every click to its listener as a play-click
 * event, by tapping twice and expecting two identical events in order.
 */
package com.mbridge.msdk.video.module

import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class MBridgeVideoViewTest {
    @Test
    fun eachTapOnPlayReachesTheView() {
        val view = MBridgeVideoView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        view.listener = Consumer(events::add)
        repeat(2) { view.playButton.performClick() }
        assertEquals(listOf("video_play_click", "video_play_click"), events)
    }
}
