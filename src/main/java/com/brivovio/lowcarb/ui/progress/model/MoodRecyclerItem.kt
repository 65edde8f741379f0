/*
 * Represents entries of a mood list as either a header carrying an Int or a row wrapping one mood.
 * Rows derive two display values from their mood on each access: a string resource looked up from
 * the mood id, and an image name built from the mood text.
 */
package com.brivovio.lowcarb.ui.progress.model

import com.brivovio.lowcarb.R
import io.swagger.client.model.ListMood
import java.util.Locale

sealed class MoodRecyclerItem {
    data class MoodRecyclerItemHeader(val value: Int): MoodRecyclerItem()

    data class MoodRecyclerItemRow(val item: ListMood): MoodRecyclerItem(){
        val resourceName: Int
        get() = translateMood(item.moodId)

        /**
         * Lowercasing with Locale.ROOT keeps the name independent of the device language, so a
         * mood "Happy" always yields "emoji_happy".
         */
        val resourceImageName: String
            get(){
                val resImg = item.mood.lowercase(Locale.ROOT)
                return "emoji_$resImg"
            }
    }

    companion object{
        // Maps a mood id to its string resource, 0 for unknown ids
        private fun translateMood(moodId: Int): Int
        {
            // Only ids 1 through 25 have entries, so any other id, including 0 or a negative one,
            // falls to the else branch.
            return when (moodId)
            {
                1 -> R.string.mood_refreshed
                2 -> R.string.mood_energetic
                3 -> R.string.mood_focused
                4 -> R.string.mood_restless
                5 -> R.string.mood_calm
                6 -> R.string.mood_distracted
                7 -> R.string.mood_fatigued
                8 -> R.string.mood_sleepy
                9 -> R.string.mood_weak
                10 -> R.string.mood_anxious
                11 -> R.string.mood_chilled
                12 -> R.string.mood_relieved
                13 -> R.string.mood_happy
                14 -> R.string.mood_Content
                15 -> R.string.mood_excited
                16 -> R.string.mood_stressed
                17 -> R.string.mood_irritable
                18 -> R.string.mood_hopeless
                19 -> R.string.mood_angry
                20 -> R.string.mood_worried
                21 -> R.string.mood_unwell
                22 -> R.string.mood_dizzy
                23 -> R.string.mood_headache
                24 -> R.string.mood_hypo
                25 -> R.string.mood_pain
                else -> {0}
            }
        }
    }
}
