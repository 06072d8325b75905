/*
 * Builds a Bundle holding one string under key "s"; build returns that same Bundle every time, so
 * a later edit reaches every holder.
 */
package com.lanvanex.serve.bundle;

import android.os.Bundle;

public final class TestBundle {
    
    public static Builder builder(String s) {
        return new Builder(s);
    }
    
    
    public static final class Builder {
        private final Bundle args;
        
        public Builder(String s) {
            args = new Bundle();
            args.putString("s", s);
        }
        
        public Bundle build() {
            return args;
        }
    }
}
