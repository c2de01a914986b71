/*
 * Float helpers that format values for display with a single truncated decimal, and convert pixels
 * to density-independent units using the screen density.
 */
package br.com.talvatro.mobile.extension

import android.content.Context
import android.util.DisplayMetrics
import br.com.talvatro.mobile.R
import java.math.RoundingMode
import java.text.DecimalFormat

fun Float.format(): String {
  // "#.#" with rounding DOWN truncates: 3.79 gives "3.7" and 2.0 gives "2". The decimal separator
  // follows the default locale.
  val format = DecimalFormat("#.#")
  format.roundingMode = RoundingMode.DOWN
  return format.format(this)
}

fun Float.toTemperature() = "${format()}˚C"

fun Float.toFuel(context: Context): String {
  return "${format()} ${context.getString(R.string.litros)}"
}

fun Float.pixelToDp(context: Context): Float {
  val densityDpi = context.resources.displayMetrics.densityDpi
  // Divides by densityDpi/160. At 480 dpi the factor is 3, so 30 px becomes 10.
  return this / (densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
}
