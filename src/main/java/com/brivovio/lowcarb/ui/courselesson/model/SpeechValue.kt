/*
 * Three data-free states for speech: played, stopped or unavailable.
 */
package com.brivovio.lowcarb.ui.courselesson.model

sealed class SpeechValue {
    object Played : SpeechValue()
    object Stopped : SpeechValue()
    object Unavailable : SpeechValue()
}
