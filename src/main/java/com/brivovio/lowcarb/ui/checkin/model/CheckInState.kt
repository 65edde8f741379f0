/*
 * Three states, Weight, Blood and Goal, in declaration order.
 */
package com.brivovio.lowcarb.ui.checkin.model

enum class CheckInState {
    Weight,
    Blood,
    Goal
}
