package org.greenrobot.eventbus.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class OooOO0_2 {
    public final Map<Class<? extends Throwable>, Integer> OooO00o = new HashMap<>();

    public OooOO0_2 OooO00o(Class<? extends Throwable> clazz, int messageId) {
        OooO00o.put(clazz, messageId);
        return this;
    }

    public Integer OooO0O0(Throwable throwable) {
        Integer resId;
        // nth 指针
        Throwable nth = throwable;
        int depth = 20;
        do {
            resId = OooO0OO(nth);
            if (resId != null) {
                return resId;
            }
            nth = nth.getCause();
        } while (--depth > 0 && nth != throwable && nth != null);

        Log.d("EventBus", "No specific message resource ID found for " + throwable);
        return null;
    }

    public Integer OooO0OO(Throwable throwable) {
        Class<? extends Throwable> clazz = throwable.getClass();
        Integer resId = OooO00o.get(clazz);
        if (resId == null) {
            Class<?> closestClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> mapping : OooO00o.entrySet()) {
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
