// Stand-in for LitePal (org.litepal), which no registry serves.
// Working replacement for the calls the app makes: initialize, where(...) queries, updateAll (now) and
// updateAllAsync (in the background). conditions[0] is the where clause; the rest are bound to its '?'.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import org.litepal.crud.LitePalEngine;

public class LitePal {

    public static void initialize(Context context) {
        LitePalEngine.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalEngine.updateAll(modelClass, values, conditions);
    }

    public static void updateAllAsync(final Class<?> modelClass, final ContentValues values, final String... conditions) {
        final ContentValues copy = new ContentValues(values);
        LitePalEngine.execute(new Runnable() {
            @Override
            public void run() {
                LitePalEngine.updateAll(modelClass, copy, conditions);
            }
        });
    }
}
