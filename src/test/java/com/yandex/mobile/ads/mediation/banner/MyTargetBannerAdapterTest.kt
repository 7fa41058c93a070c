/*
 * Exercises the myTarget banner adapter under Robolectric: every listener callback lands in
 * events, and load pops the first one back for checking. Cases cover size choice, slot and bid
 * ids, consent, error codes, invalidation, bidder tokens and adapter info.
 */
package com.yandex.mobile.ads.mediation.banner

import android.view.View
import com.monetization.ads.mediation.banner.MediatedBannerAdapter.MediatedBannerAdapterListener
import com.monetization.ads.mediation.base.*
import com.my.target.ads.MyTargetView
import com.my.target.common.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import unnamed._u6e8u6e6u6e4

@RunWith(RobolectricTestRunner::class)
class MyTargetBannerAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val adapter = MyTargetBannerAdapter()
    private val events = mutableListOf<Any>()
    private val listener = object : MediatedBannerAdapterListener, MediatedBidderTokenLoadListener {
        override fun onAdLoaded(view: View) { events += view }
        override fun onAdFailedToLoad(error: MediatedAdRequestError) { events += error }
        override fun onBidderTokenLoaded(bidderToken: String) { events += "token" }
        override fun onBidderTokenFailedToLoad(failureReason: String) { events += failureReason }
    }
    private val invalid = "Invalid ad request parameters"

    /**
     * Width and height under the same keys the parser reads; generic so the bidder-token test can
     * pass strings.
     */
    private fun <T> size(width: T, height: T) =
        mapOf(_u6e8u6e6u6e4.`_۟ۦۥ`(10350) to width, _u6e8u6e6u6e4.`_۟ۦۥ`(659) to height)

    private fun load(serverExtras: Map<String, String>, localExtras: Map<String, Any?> = size(320, 250)): Any {
        adapter.loadBanner(context, listener, localExtras, serverExtras)
        return events.removeAt(0)
    }

    @Test
    fun loadBannerLoadsTheLargestSizeThatFits() {
        // All three sizes fit 800x300; 300x250 wins on area, 75000 against 65520 for 728x90 and
        // 16000 for 320x50.
        val view = load(mapOf("slot_id" to "7"), size(800, 300) + ("age" to 30) + ("user_consent" to true)) as MyTargetView
        assertEquals(
            listOf(MyTargetView.AdSize.ADSIZE_300x250, 7, false, 30, null, true),
            listOf(view.adSize, view.slotId, view.refreshAd, view.customParams.age, view.bid, MyTargetPrivacy.userConsent)
        )
        assertEquals("b1", (load(mapOf("slot_id" to "7", "bid_id" to "b1")) as MyTargetView).bid)
        // Slot 0 parses, but MyTargetView.load answers no ad for any slot id below 1, giving a
        // no-fill error.
        assertEquals(MediatedAdRequestError.NO_FILL, (load(mapOf("slot_id" to "0")) as MediatedAdRequestError).code)
    }

    @Test
    fun badRequestsFail() {
        val request = MediatedAdRequestError(MediatedAdRequestError.INVALID_REQUEST, invalid)
        assertEquals(request, load(emptyMap()))
        // 300x40 is lower than even the 50-pixel height of the smallest size, so none fits and the
        // request is invalid.
        assertEquals(request, load(mapOf("slot_id" to "7"), size(300, 40)))
        // A non-numeric slot id makes toInt throw, and the exception's message comes back as an
        // internal error.
        assertEquals(MediatedAdRequestError(MediatedAdRequestError.INTERNAL_ERROR, "For input string: \"x\""), load(mapOf("slot_id" to "x")))
    }

    @Test
    fun invalidateClearsAndDestroysTheView() {
        val view = load(mapOf("slot_id" to "7")) as MyTargetView
        adapter.onInvalidate()
        assertNull(view.listener)
        assertTrue(view.isDestroyed)
    }

    @Test
    fun bidderTokenNeedsASize() {
        // String sizes still count as present and give a token; with no size the invalid-request
        // text comes back instead.
        adapter.loadBidderToken(context, size("320", "50"), listener)
        adapter.loadBidderToken(context, emptyMap(), listener)
        assertEquals(listOf("token", invalid), events)
    }

    @Test
    fun adapterInfoCarriesTheSdkVersion() {
        assertEquals(MyTargetVersion.VERSION, adapter.adapterInfo.networkSdkVersion)
    }
}
