/*
 * Stand-in for LitePal's query object (org.litepal.FluentQuery): where, order and select are
 * passed to SQLite as the app writes them, with the where values as parameters.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {

    private String[] columns;
    private String where;
    private String[] whereArgs;
    private String orderBy;

    public FluentQuery where(String... conditions) {
        where = conditions[0];
        // No check here that the count of ? matches the values; LitePal makes that check and
        // throws its own exception, while in this stub a mismatch reaches SQLite.
        whereArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    /** Only the named columns are read; the other fields keep their defaults. */
    public FluentQuery select(String... columns) {
        this.columns = columns;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(LitePalSupport.table(modelClass), columns, where,
                whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                list.add(LitePalSupport.load(modelClass, cursor));
            }
        }
        return list;
    }
}
