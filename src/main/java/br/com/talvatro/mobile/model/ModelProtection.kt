/*
 * Wraps a single read-only Boolean status and computes nothing.
 */
package br.com.talvatro.mobile.model

class ModelProtection(
    val status: Boolean
)
