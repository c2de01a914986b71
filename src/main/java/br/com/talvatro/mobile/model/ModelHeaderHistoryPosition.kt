/*
 * Header data for a tracked item's position history; as a data class, objects with equal fields
 * compare equal.
 */
package br.com.talvatro.mobile.model

data class ModelHeaderHistoryPosition(
        val tracked: ModelTracked,
        val distanceTraveled: String,
        val onTime: String,
        val idleTime: String,
        val quantityFuel: String?,
        val costFuel: String?,
        val countOnState: Int,
        val countOffState: Int
)
