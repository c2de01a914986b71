/*
 * Wraps a single read-only Boolean named password and has no serialization annotations.
 */
package br.com.talvatro.mobile.model

class ModelPassword (val password : Boolean)
