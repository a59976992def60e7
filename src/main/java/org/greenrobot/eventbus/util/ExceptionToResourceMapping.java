/*
 * Maps a Throwable to a message resource id registered with addMapping. It tries an exact class
 * match first, then the nearest registered superclass. If neither matches, it repeats both steps
 * down the cause chain.
 */
package org.greenrobot.eventbus.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ExceptionToResourceMapping {
    public final Map<Class<? extends Throwable>, Integer> throwableToMsgIdMap = new HashMap<>();

    /**
     * Returns this so calls can be chained; registering the same class again replaces its id.
     */
    public ExceptionToResourceMapping addMapping(Class<? extends Throwable> clazz, int messageId) {
        throwableToMsgIdMap.put(clazz, messageId);
        return this;
    }

    public Integer mapThrowable(Throwable throwable) {
        Integer resId;
        // nth 指针
        Throwable nth = throwable;
        // The walk is capped at 20 throwables and also stops when a cause is null or points back
        // to the first throwable. A cycle that does not include the first throwable ends only at
        // the cap.
        int depth = 20;
        do {
            resId = mapThrowableFlat(nth);
            if (resId != null) {
                return resId;
            }
            nth = nth.getCause();
        } while (--depth > 0 && nth != throwable && nth != null);

        // Returns null when nothing in the chain matches.
        Log.d("EventBus", "No specific message resource ID found for " + throwable);
        return null;
    }

    public Integer mapThrowableFlat(Throwable throwable) {
        Class<? extends Throwable> clazz = throwable.getClass();
        Integer resId = throwableToMsgIdMap.get(clazz);
        if (resId == null) {
            Class<?> closestClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> mapping : throwableToMsgIdMap.entrySet()) {
                Class<? extends Throwable> candidate = mapping.getKey();
                // 当前类是不是某个类型的父类
                if (candidate.isAssignableFrom(clazz)) {
                    // 确定离自己最近的异常类
                    if (closestClass == null || closestClass.isAssignableFrom(candidate)) {
                        closestClass = candidate;
                        resId = mapping.getValue();
                    }
                }
            }
        }
        return resId;
    }
}
