// Stand-in for the customised citypicker (com.lljjcoder), which no registry serves.
// Working replacement: picker settings (none of them change what the parse helper reads).
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    private CityConfig() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
