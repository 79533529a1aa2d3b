/*
 * Top-level extension helpers for views, dialogs, activities and numbers, compiled into a class
 * named ExtensionsKt for Java callers. setOnClick sends clicks through DebouncingClickListener.
 * getAuthTokenSync turns SessionHandler's callback into a suspending call that returns the token
 * or null. getMapIntent picks one of two map screens from an environment check, and the Fragment
 * version delegates to the Activity one.
 */
@file:JvmName("ExtensionsKt")

package uy.com.tordevel.miantel.utils

import android.app.Activity
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.ByteArrayInputStream
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oauth.authentication.SessionHandler
import oauth.authentication.ValidateTokenListener
import uy.com.tordevel.miantel.R
import uy.com.tordevel.miantel.ui.activities.LocalesMapActivity

fun ProgressBar.animateProgress(newValue: Int) {
    // ObjectAnimator drives setProgress from the current value to newValue over ANIMATION_TIME
    // (500 ms).
    val anim = ObjectAnimator.ofInt(this, "progress", newValue)
    anim.duration = ANIMATION_TIME
    anim.start()
}

private const val ANIMATION_TIME = 500L

fun Activity.getMapIntent(): Intent {
    return if (RTManager.envIsAgc()) {
        // The class is loaded by name, and Class.forName throws ClassNotFoundException if it is
        // not in the build.
        Intent(this, Class.forName("uy.com.tordevel.miantel.ui.HmsMapActivity"))
    } else {
        Intent(this, LocalesMapActivity::class.java)
    }
}

/**
 * Returns null when the fragment is not attached to an activity.
 */
fun Fragment.getMapIntent(): Intent? {
    return activity?.getMapIntent()
}

fun FragmentActivity.showFullscreen() {
    // Sticky immersive mode hides both system bars, which reappear only briefly after a swipe from
    // the edge.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun FragmentActivity.hideFullscreen() {
    // The layout flags stay set, so content keeps its full-screen layout while the bars are
    // visible.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
}

fun Button.setOnClick(onClick: () -> Unit) {
    // DebouncingClickListener keeps its enabled flag in a companion object, so a tap on any button
    // blocks taps on every button for 500 ms.
    setOnClickListener(DebouncingClickListener(onClick = onClick))
}

fun EditText.hideIME() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with the forced flag.
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
}

fun EditText.hideOnDonePress() {
    // Only the Done action is consumed; other actions return false and get default handling.
    setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideIME()
            true
        } else {
            false
        }
    }
}

fun EditText.onTextChanged(block : (text:String) -> Unit) {
    // Each call adds another watcher, so calling it twice runs both blocks on every change.
    addTextChangedListener(object: TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // A null Editable becomes the string "null".
            block(text.toString())
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    })
}

/**
 * getDimension gives pixels, so dividing by density gives dp; for example, 48 px at density 2.0
 * gives 24.0.
 */
fun Resources.getDimenInDp(resId: Int) = getDimension(resId) / displayMetrics.density

fun AlertDialog.setLongTitle(title: String) {
    val res = context.resources
    val tv = TextView(context)
    tv.run {
        // The textSize setter reads this number as sp.
        textSize = res.getDimenInDp(R.dimen.title_text_size)
        text = title

        val xlMargin = res.getDimenInDp(R.dimen.default_xlarge_margin).toInt()
        val xxlMargin = res.getDimenInDp(R.dimen.default_xxlarge_margin).toInt()
        val largeMargin = res.getDimenInDp(R.dimen.default_large_margin).toInt()
        // The order is left, top, right, bottom: xxlarge on the sides, xlarge on top and large on
        // the bottom.
        setPadding(xxlMargin, xlMargin, xxlMargin, largeMargin)

        setTypeface(null, Typeface.BOLD)
        setTextColor(Color.BLACK)
    }
    setCustomTitle(tv)
}

/**
 * Suspends until one of the listener callbacks fires. A token error resumes with null. If neither
 * callback fires, the coroutine stays suspended.
 */
suspend fun SessionHandler.getAuthTokenSync(): String? = suspendCoroutine { cont ->
    this.getAuthToken(object: ValidateTokenListener {
        override fun onTokenError(error: uy.com.tordevel.miantel.ui.vo.error.Error) {
            cont.resume(null)
        }

        override fun onTokenRetrieved(authToken: String) {
            cont.resume(authToken)
        }
    })
}

fun Context.openBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (this !is Activity) {
        // if this method is called from a context rather than an activity (a background broadcast receiver for example)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // With no app to handle the URL, a toast is shown instead of a crash. Other exceptions
    // propagate.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error_unexpected), Toast.LENGTH_SHORT).show()
    }
}

fun ImageView.loadRoundedImage(image: String?) {
    // A null or empty string leaves the current image in place.
    if (!image.isNullOrEmpty()) {
        // Base64.decode throws IllegalArgumentException on malformed input.
        var bitmapImage =
            Base64.decode(image, Base64.DEFAULT)
        val radius = context.resources.getDimension(R.dimen.default_corner_radius)
        val drawable =
            RoundedBitmapDrawableFactory.create(
                context.resources,
                ByteArrayInputStream(
                    bitmapImage
                )
            )
        // The radius is in pixels, read from the dimension resource.
        drawable.cornerRadius = radius
        setImageDrawable(drawable)
    }
}

fun Double.percentageOf(of: Double) : Int {
    // The result is truncated toward zero: 25.0 of 200.0 gives 12.5, which becomes 12. With of =
    // 0.0, a positive value gives Int.MAX_VALUE and 0.0 gives 0.
    return (this/of * 100).toInt()
}
