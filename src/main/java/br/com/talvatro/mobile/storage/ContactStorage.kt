/*
 * Stores a single ModelContact as JSON under one preferences key. Each access of contact parses it
 * again into a fresh object. editImageContact changes only the photo by loading, editing and
 * saving the whole contact.
 */
package br.com.talvatro.mobile.storage

import android.content.Context
import br.com.talvatro.mobile.model.ModelContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ContactStorage(val context: Context) : PreferencesStorage(context) {

    private val keyContact = "contact"

    val contact: ModelContact? get() {
        // Null while nothing is saved.
        val json = getPreferences().getString(keyContact, null)
        return Gson().fromJson(json, object : TypeToken<ModelContact>() {}.type)
    }

    fun saveContact(contact: ModelContact) {
        val json = Gson().toJson(contact)
        getEditor().putString(keyContact, json).commit()
    }

    /**
     * Does nothing when no contact is saved, since contact is then null and the apply block is
     * skipped.
     */
    fun editImageContact(urlPhoto: String?) {
        contact?.apply {
            photo = urlPhoto
            saveContact(this)
        }
    }
}
