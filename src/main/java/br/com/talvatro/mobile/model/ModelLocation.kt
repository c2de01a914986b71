/*
 * Holds one latitude and longitude pair, read-only after construction.
 */
package br.com.talvatro.mobile.model

class ModelLocation(val latitude: Double, val longitude: Double)
