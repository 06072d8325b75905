/*
 * Fills an Android Bundle from loose values in two ways: a builder that pairs caller keys with
 * values by position, and a one-shot helper that makes keys from each value's type and index.
 */
package com.lanvanex.serve.utils;

import android.os.Bundle;

import java.io.Serializable;

public class AutoBundle {
    public static Builder builder() {
        return new Builder();
    }

    public final static class Builder {
        private Bundle args;
        private String[] keys;

        public Builder() {
            args = new Bundle();
        }

        /**
         * Stores the array as given. setVal reads it by index, so setKey must run before setVal,
         * and its length fixes how many values setVal accepts.
         */
        public Builder setKey(String... key) {
            keys = key;
            return this;

        }

        public Builder setVal(Object... value) {
            if (value.length == keys.length) {
                for (int i = 0; i < value.length; i++) {
                    // Checks run in the order String, Integer, Boolean, then Serializable, so the
                    // typed puts win over putSerializable. Any other value, null included, is
                    // skipped without error and its key stays absent.
                    if (value[i] instanceof String) {
                        args.putString(keys[i], (String) value[i]);
                    } else if (value[i] instanceof Integer) {
                        args.putInt(keys[i], (Integer) value[i]);
                    } else if (value[i] instanceof Boolean) {
                        args.putBoolean(keys[i], (Boolean) value[i]);
                    } else if (value[i] instanceof Serializable) {
                        args.putSerializable(keys[i], (Serializable) value[i]);
                    }
                }
            } else {
                throw new IllegalArgumentException("Inconsistent length");
            }
            return this;
        }

        /**
         * Returns the builder's own Bundle, so further setVal calls on the same builder still
         * change it.
         */
        public Bundle build() {
            return args;
        }
    }

    public static Bundle createBundle(Object... values) {
        Bundle args = new Bundle();
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof String) {
                // Keys are the type name plus the position, so createBundle("a", 5) stores
                // "String0" and "Integer1". A reader must know both the type and the index.
                args.putString("String" + i, (String) values[i]);
            } else if (values[i] instanceof Integer) {
                args.putInt("Integer" + i, (Integer) values[i]);
            } else if (values[i] instanceof Boolean) {
                args.putBoolean("Boolean" + i, (Boolean) values[i]);
            } else if (values[i] instanceof Serializable) {
                args.putSerializable("Serializable" + i, (Serializable) values[i]);
            }
        }

        return args;
    }
}
