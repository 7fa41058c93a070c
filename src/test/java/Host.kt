import android.app.Activity
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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
