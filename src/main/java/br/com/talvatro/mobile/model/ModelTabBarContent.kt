/*
 * Holds an id, a title and an Int drawable resource reference.
 */
package br.com.talvatro.mobile.model

class ModelTabBarContent(
    val id: Int,
    val title: String,
    val drawableResources: Int
)
