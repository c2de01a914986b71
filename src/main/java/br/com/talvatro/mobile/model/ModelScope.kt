/*
 * Read-only pairing of an Int id with a description string.
 */
package br.com.talvatro.mobile.model

class ModelScope(
    val id: Int,
    val description: String
)
