package com.garravik.rsapp.common.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * EventBus 的封装
 */
public class BusUtil {

    /**
     * Registering twice is skipped. A subscriber without any @Subscribe method has nothing to
     * receive, so EventBus's refusal of it is only logged.
     */
    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            try {
                eventBus.register(subscriber);
            } catch (EventBusException e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * Delivered to every registered method whose parameter type matches the event.
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
