/*
 * Sort orders for comments, each carrying the string the API expects.
 */
package com.brivovio.lowcarb.ui.lifestyle.model

enum class CommentType(val apiValue: String) {
    MostRecent("MOST_RECENT"),
    MostPopular("MOST_POPULAR"),
    MostReplies("MOST_REPLIES")
}
