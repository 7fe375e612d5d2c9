// Stand-in for LitePal (org.litepal), which no registry serves.
// Working replacement: a query built with LitePal.where(...).order(...), run by find (now) or findAsync (in the
// background, rows handed to the listener on the main thread).
package org.litepal;

import java.util.List;
import java.util.concurrent.Callable;

import org.litepal.crud.LitePalEngine;
import org.litepal.crud.async.FindMultiExecutor;

public class FluentQuery {

    private final String[] conditions;
    private String orderBy;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePalEngine.find(modelClass, conditions, orderBy);
    }

    public <T> FindMultiExecutor<T> findAsync(final Class<T> modelClass) {
        final String[] where = conditions;
        final String order = orderBy;
        return new FindMultiExecutor<>(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return LitePalEngine.find(modelClass, where, order);
            }
        });
    }
}
