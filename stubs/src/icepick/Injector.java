/*
 * Gives helpers a no-op save/restore base and a Helper that prepends its fixed prefix to every key
 * before reading or writing the Bundle.
 */
package icepick;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Stand-in for Icepick (no registry serves it): the base of the committed $$Icicle helpers and
 * the Bundle access they use. Keys are the helper's prefix followed by the field name.
 */
public class Injector {

    public static class Object<T> {

        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class Helper {

        private final String keyPrefix;

        public Helper(String keyPrefix) {
            this.keyPrefix = keyPrefix;
        }

        public String getString(Bundle state, String key) {
            return state.getString(keyPrefix + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(keyPrefix + key, value);
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(keyPrefix + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(keyPrefix + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(keyPrefix + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(keyPrefix + key, value);
        }

        public Boolean getBoxedBoolean(Bundle state, String key) {
            return (Boolean) state.get(keyPrefix + key);
        }

        public void putBoxedBoolean(Bundle state, String key, Boolean value) {
            state.putSerializable(keyPrefix + key, value);
        }
    }
}
