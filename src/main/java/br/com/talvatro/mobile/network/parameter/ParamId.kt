/*
 * Generic holder for one non-null Int id, fixed at construction.
 */
package br.com.talvatro.mobile.network.parameter

class ParamId(
    val id: Int
)
