/*
 * Carries one non-null Int id, the only value this holder has.
 */
package br.com.talvatro.mobile.network.parameter

class ParamDeleteSensor(
    val id: Int
)
