/*
 * Wraps a single required Int id in a read-only property.
 */
package br.com.talvatro.mobile.network.parameter

class ParamTrackedDetail(
    val id: Int,
)
