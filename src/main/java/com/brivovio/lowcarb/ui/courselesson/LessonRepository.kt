/*
 * Declares suspending lookups for a bonus module by id and a lesson's personalized modules.
 */
package com.brivovio.lowcarb.ui.courselesson

import io.swagger.client.model.BonusModule
import io.swagger.client.model.PersonalizedModule

interface LessonRepository {
    suspend fun bonus(bonusId: Int): BonusModule?
    suspend fun personalised(lessonId: Int): List<PersonalizedModule>?
}
