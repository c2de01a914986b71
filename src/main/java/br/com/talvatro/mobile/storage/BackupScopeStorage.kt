/*
 * Persists an ordered list of integers as one JSON string under a single key in the shared
 * preferences file. It reorders the list by reading it, swapping two positions and writing the
 * whole list back.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections

class BackupScopeStorage(context: Context) : PreferencesStorage(context) {

    private val keyBackupScope = "backupScope"

    fun saveScope(list: List<Int>) {
        val stringJson = Gson().toJson(list)
        getEditor().putString(keyBackupScope, stringJson).commit()
    }

    /**
     * When nothing is saved, the default "[]" gives an empty list. Gson builds a mutable list
     * here, which Collections.swap in troca needs.
     */
    fun getScope() : List<Int>? {
        val savedList = getPreferences().getString(keyBackupScope, "[]")
        return Gson().fromJson<MutableList<Int>>(
            savedList,
            object : TypeToken<List<Int>>() {}.type
        )
    }

    fun deleteScope() {
        getEditor().remove(keyBackupScope).apply()
    }

    /**
     * Swapping positions 0 and 2 of [5, 7, 9] saves [9, 7, 5]. An index outside the list makes
     * Collections.swap throw before anything is saved.
     */
    fun troca(positionStart: Int, positionEnd: Int) {
        val list = getScope()
        if (list != null) {
            Collections.swap(list, positionStart, positionEnd)
            saveScope(list)
        }
    }
}
