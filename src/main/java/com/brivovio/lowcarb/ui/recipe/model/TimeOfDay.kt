/*
 * Defines three times of day as enum constants with lower-case names.
 */
package com.brivovio.lowcarb.ui.recipe.model

enum class TimeOfDay { morning, evening, afternoon }
