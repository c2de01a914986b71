package br.com.talvatro.mobile.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import br.com.talvatro.mobile.MyApplication
import br.com.talvatro.mobile.R
import br.com.talvatro.mobile.constant.EnumAlertType
import br.com.talvatro.mobile.databinding.LayoutSnackBarBinding
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's snack bar (layout_snack_bar) at the bottom of the screen, coloured and iconed by
 * type. Safe to call from a response thread: it posts to the UI thread.
 */
fun Activity.showMessage(message: String, type: EnumAlertType) {
    runOnUiThread {
        // Empty text: the message is shown by the custom layout instead.
        val snackBar = Snackbar.make(ActivityCompat.requireViewById<View>(this, android.R.id.content), "", Snackbar.LENGTH_LONG)
        // Background and padding are cleared so only the custom layout is visible.
        val layout = snackBar.view as ViewGroup
        layout.setBackgroundColor(Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)
        val binding = LayoutSnackBarBinding.inflate(layoutInflater)
        // The when is exhaustive; a new EnumAlertType value will not compile until it gets a pair
        // here.
        val (color, icon) = when (type) {
            EnumAlertType.SUCCESS -> R.color.colorAlertSuccessDark to R.drawable.ic_selected
            EnumAlertType.ERROR -> R.color.colorAlertErrorDark to R.drawable.ic_block_fail
            EnumAlertType.NO_CONNECTION -> R.color.colorTextDark to R.drawable.ic_no_return_command
        }
        binding.snackBarRoot.setBackgroundColor(ContextCompat.getColor(this, color))
        binding.snackBarIcon.setImageResource(icon)
        binding.snackBarTitle.text = message
        binding.snackBarButtonClose.setOnClickListener { snackBar.dismiss() }
        // Index 0 puts the custom view before the default text and action views.
        layout.addView(binding.root, 0)
        snackBar.show()
    }
}

/** Draws the screen under a transparent status bar. */
fun Activity.setStatusBarTransparent() {
    // Assigns rather than adds, so it clears earlier flags such as the light status bar; call it
    // before setLightTheme.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

/** White status bar with dark icons. */
fun Activity.setLightTheme() {
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = ContextCompat.getColor(this, R.color.colorWhite)
}

fun Activity.setFullScreen() {
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/** Sends a screen view through the app's Analytics tracker; skipped while no user is stored. */
fun Activity.sendTrackerScreenNameAnalytics(screenName: String) {
    (application as MyApplication).getDefaultTracker()?.run {
        setScreenName(screenName)
        send(HitBuilders.ScreenViewBuilder().build())
    }
}

/**
 * The view only supplies a window token; any view attached to the same window works.
 */
fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Opens the keyboard for the view that has the focus. */
fun Activity.showKeyboard() {
    // With no focused view nothing happens, so request focus first.
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
    }
}
