/*
 * Read-only holder pairing an id and a title with a sound string.
 */
package br.com.talvatro.mobile.model

class ModelPreferenceSound(
    val id: String,
    val title: String,
    val sound: String
)
