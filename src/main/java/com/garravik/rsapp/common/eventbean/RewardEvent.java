/*
 * Empty event class; its type alone is the whole message.
 */
package com.garravik.rsapp.common.eventbean;

public class RewardEvent {
}
