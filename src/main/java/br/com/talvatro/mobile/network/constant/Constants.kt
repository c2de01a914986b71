/*
 * Holds the scheme, host and base path for requests, with a compile-time switch between two hosts.
 */
package br.com.talvatro.mobile.network.constant

interface Constants {
    companion object {
        private const val HOMOLOGATION = false

        const val SCHEME_REQUEST = "https"
        val HOST_REQUEST = if (HOMOLOGATION) "hom-api.service.example" else "api.service.example"
        const val PATH_BASE = ""
    }
}
