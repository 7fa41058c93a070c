// Stand-in for androidx.activity.
package androidx.activity.result

fun interface ActivityResultLauncher<I> {
    fun launch(input: I)
}
