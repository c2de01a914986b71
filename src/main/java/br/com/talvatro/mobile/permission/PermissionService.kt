/*
 * Requests Android runtime permissions from an activity or a fragment, tagging each request with
 * the request code given at construction.
 */
package br.com.talvatro.mobile.permission

import android.app.Activity

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

class PermissionService(private val keyMyPermissionsList: Int) {

    fun verifyPermissions(activity: Activity, permissions: Array<String>) {
        // An empty array skips the request, so no permission result callback follows.
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, permissions, keyMyPermissionsList)
        }
    }

    fun verifyPermissions(fragment: Fragment, permissions: Array<String>) {
        if (permissions.isNotEmpty()) {
            fragment.requestPermissions(permissions, keyMyPermissionsList)
        }
    }
}
