package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Icepick (no registry serves it): finds the "<class>$$Icicle" helper of the
 * target's class, or of its nearest superclass that has one, and lets it save or restore the
 * target's @Icicle fields.
 */
public class Icepick {

    private static final Injector.Object<Object> NONE = new Injector.Object<>();
    private static final Map<Class<?>, Injector.Object<Object>> HELPERS = new HashMap<>();

    public static void saveInstanceState(Object target, Bundle outState) {
        helperFor(target.getClass()).save(target, outState);
    }

    public static void restoreInstanceState(Object target, Bundle savedInstanceState) {
        helperFor(target.getClass()).restore(target, savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> helperFor(Class<?> cls) {
        Injector.Object<Object> helper = HELPERS.get(cls);
        if (helper != null) {
            return helper;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("java.")) {
            helper = NONE;
        } else {
            try {
                helper = (Injector.Object<Object>) Class.forName(name + "$$Icicle", true, cls.getClassLoader()).newInstance();
            } catch (ClassNotFoundException e) {
                helper = helperFor(cls.getSuperclass());
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Unable to create " + name + "$$Icicle", e);
            }
        }
        HELPERS.put(cls, helper);
        return helper;
    }
}
