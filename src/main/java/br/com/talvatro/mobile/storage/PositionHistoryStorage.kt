/*
 * Keeps two settings for the position list, a grouping flag and an order string, under the public
 * key constants in the companion object. Writes use commit.
 */
package br.com.talvatro.mobile.storage

import android.content.Context

class PositionHistoryStorage(context: Context) : PreferencesStorage(context) {

    fun setGrouped(groupedList:Boolean){
        getEditor().putBoolean(KEY_GROUPED_LIST, groupedList).commit()
    }

    fun isGrouped(): Boolean{
        return getPreferences().getBoolean(KEY_GROUPED_LIST, false)
    }

    fun setOrder(order: String){
        getEditor().putString(KEY_ORDER_LIST, order).commit()
    }

    /**
     * Falls back to "ASC" when no order was saved, so the non-null assertion holds in the default
     * case.
     */
    fun order(): String {
        return getPreferences().getString(KEY_ORDER_LIST, "ASC")!!
    }

    companion object {
        const val KEY_GROUPED_LIST = "keyGroupedList"
        const val KEY_ORDER_LIST = "keyOrderList"
    }
}
