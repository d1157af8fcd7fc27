/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: a small ORM over
 * android.database.sqlite with the calls this app makes. A model's table is named as its class and
 * made when the model is first used; its columns are its fields, named as the fields.
 */
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.List;

public class LitePal {

    private static Context context;
    private static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
        LitePal.database = null;
    }

    /** The app's database, opened on first use; tables are made by LitePalSupport.table. */
    public static SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            // This stub always opens a database file of this fixed name, unlike LitePal, which
            // takes the database name and version from litepal.xml.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static <T> T find(Class<T> modelClass, long id) {
        List<T> list = where("id = ?", String.valueOf(id)).find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(LitePalSupport.table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }
}
