import android.app.Activity
import android.content.Intent
import android.view.View
import com.mbridge.msdk.video.module.MBridgeVideoView
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.base.*
import com.telratro.tinkoff.iap.*
import com.yandex.mobile.ads.mediation.banner.MyTargetBannerAdapter
import java.util.function.Consumer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import unnamed._u6e8u6e6u6e4

/** The example: the game's, the mediation SDK's and a user's part. */
@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The game: a purchase, answered by the payment form stand-in.
        Sdk.TerminalKey = "ExampleTerminal"
        Sdk.PublicKey = "example-public-key"
        ProxyActivity.launch(game, object : ISdkHandler {
            override fun OnPurchaseChanged(sku: String?, orderId: String?, status: Int) =
                println("purchase: sku=$sku orderId=$orderId status=$status")
        }, "user-1", "gems_100", "order-1", "Gems", "100 gems", 12345, "player@example.com")
        answerFor(start<ProxyActivity>(shadowOf(game).nextStartedActivity))

        // The mediation SDK: the banner adapter.
        val adapter = MyTargetBannerAdapter()
        println("adapter info: ${adapter.adapterInfo}")
        val size = mapOf(_u6e8u6e6u6e4.`_۟ۦۥ`(10350) to "320", _u6e8u6e6u6e4.`_۟ۦۥ`(659) to "250")
        val listener = object : MediatedBannerAdapter.MediatedBannerAdapterListener, MediatedBidderTokenLoadListener {
            override fun onAdLoaded(view: View) = println("banner loaded: ${view.javaClass.simpleName}")
            override fun onAdFailedToLoad(error: MediatedAdRequestError) = println("banner failed: $error")
            override fun onBidderTokenLoaded(bidderToken: String) = println("bidder token: $bidderToken")
            override fun onBidderTokenFailedToLoad(failureReason: String) = println("bidder token failed: $failureReason")
        }
        adapter.loadBanner(game, listener, size.mapValues { it.value.toInt() }, mapOf("slot_id" to "794557"))
        adapter.loadBidderToken(game, size, listener)
        adapter.onInvalidate()
        println("banner invalidated")

        // A user: two taps on the video view's play button.
        val video = MBridgeVideoView(game)
        video.listener = Consumer { println("video view event: $it") }
        repeat(2) { video.playButton.performClick() }
    }
}

/** Android's part: starts the activity that an intent names. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Starts what [caller] started for a result and hands back its answer. */
fun answerFor(caller: Activity) {
    val request = shadowOf(caller).nextStartedActivityForResult.intent
    val called = shadowOf(start<Activity>(request))
    shadowOf(caller).receiveResult(request, called.resultCode, called.resultIntent)
}
