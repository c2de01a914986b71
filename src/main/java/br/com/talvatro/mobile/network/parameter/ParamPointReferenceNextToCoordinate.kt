/*
 * Wraps a single String, listaCoordenada, whose format is not checked here.
 */
package br.com.talvatro.mobile.network.parameter

class ParamPointReferenceNextToCoordinate(
    val listaCoordenada: String
)
