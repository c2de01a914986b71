/*
 * Shortcut that makes a view shown and laid out.
 */
package br.com.talvatro.mobile.extension

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}
