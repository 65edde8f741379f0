/*
 * DECLARES AN EMPTY PUBLIC CLASS; ITS INSTANCES HOLD NO DATA AT ALL.
 */
package com.brivovio.lowcarb.events;

public class QuestionFragmentFailedEventListener {
}
