/*
 * Thin wrappers over EventBus.getDefault(), so all callers share one bus; each register needs a
 * matching unregister.
 */
package com.lorranor.focusapp.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers and unregisters subscribers on the default EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
