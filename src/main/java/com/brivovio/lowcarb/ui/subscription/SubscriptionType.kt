/*
 * Names four subscription kinds, with None as a distinct value.
 */
package com.brivovio.lowcarb.ui.subscription

enum class SubscriptionType {
    Android, Ios, Stripe, None
}
