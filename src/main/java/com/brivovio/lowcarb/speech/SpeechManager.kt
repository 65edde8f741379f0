/*
 * Wraps one TextToSpeech engine for English speech. The engine calls onInit when ready, which sets
 * the language only if English data is present. speak sends short text as one utterance that
 * flushes the queue, and splits longer text into chunks added to the queue. shutdown releases the
 * engine.
 */
package com.brivovio.lowcarb.speech

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

class SpeechManager(context: Context) : TextToSpeech.OnInitListener {

    private val locale = Locale.ENGLISH

    private val textToSpeech = TextToSpeech(context, this)

    val isAvailable: Boolean
        get() {
            val availability = textToSpeech.isLanguageAvailable(locale)

            // Any other result, such as a country or variant match, counts as usable.
            return availability != TextToSpeech.LANG_MISSING_DATA &&
                availability != TextToSpeech.LANG_NOT_SUPPORTED
        }

    val isSpeaking: Boolean
        get() = textToSpeech.isSpeaking

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && isAvailable) {
            textToSpeech.language = locale
        }
        textToSpeech.stop()
    }

    fun shutdown() {
        textToSpeech.shutdown()
    }

    private fun queueSpeech(speech: String) {
        val utteranceId = String.format("Speech#%d", speech.hashCode())
        // QUEUE_FLUSH drops whatever is still queued or speaking, so only this text is heard.
        textToSpeech.speak(speech, TextToSpeech.QUEUE_FLUSH, null, utteranceId)
    }

    fun speak(speech: String) {
        // The chunk size is 1000 characters or the engine's own maximum, whichever is smaller.
        val limit = Integer.min(1000, TextToSpeech.getMaxSpeechInputLength())
        if (speech.length < limit) {
            queueSpeech(speech)
        } else {
            queueSpeech(speech, limit)
        }
    }

    private fun queueSpeech(speech: String, limit: Int) {
        var result = speech
        while (result.isNotEmpty()) {
            // Each chunk holds at most limit - 1 characters: with limit 1000, a 2500-character
            // text is sent as 999, 999 and 502.
            val lastIndex = result.length.coerceAtMost(limit - 1)
            val substring = result.substring(0, lastIndex)
            val utteranceId = String.format("Speech#%d", substring.hashCode())
            // QUEUE_ADD keeps the chunks in order behind any speech already queued.
            textToSpeech.speak(substring, TextToSpeech.QUEUE_ADD, null, utteranceId)
            result = result.substring(lastIndex)
        }
    }

    fun stop() {
        if (isSpeaking) {
            textToSpeech.stop()
        }
    }
}
