/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), which no registry here
 * serves. int, long, boolean and Date fields are INTEGER columns, float and double REAL, String
 * TEXT; static and transient fields are not stored. The field "id" is the row key.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePalSupport {

    private static final Set<String> TABLES = new HashSet<>();
    private static Object openDatabase;

    /** The row this object was loaded from or saved to; 0 while it is neither. */
    private transient long baseObjId;

    /** Inserts a new object and writes its row id into the id field, or updates its row. */
    public boolean save() {
        ContentValues values = values(this, false);
        String table = table(getClass());
        if (baseObjId > 0) {
            LitePal.getDatabase().update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            long id = LitePal.getDatabase().insert(table, null, values);
            if (id == -1) {
                return false;
            }
            baseObjId = id;
            setId(this, id);
        }
        return true;
    }

    /** Writes the fields whose values differ from their defaults onto the row with this id. */
    public int update(long id) {
        return LitePal.getDatabase().update(table(getClass()), values(this, true), "id = ?",
                new String[]{String.valueOf(id)});
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.delete(getClass(), baseObjId);
        baseObjId = 0;
        return rows;
    }

    /** The table of a model, made on its first use in the open database. */
    public static String table(Class<?> modelClass) {
        String name = modelClass.getSimpleName();
        if (openDatabase != LitePal.getDatabase()) {
            openDatabase = LitePal.getDatabase();
            TABLES.clear();
        }
        if (TABLES.add(name)) {
            // This stub only ever creates a table and never alters it, so a field added to a model
            // later gets no column; LitePal instead upgrades its tables when the version in
            // litepal.xml rises.
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(modelClass)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(' ').append(type(field.getType()));
                }
            }
            LitePal.getDatabase().execSQL(sql.append(')').toString());
        }
        return name;
    }

    public static <T> T load(Class<T> modelClass, Cursor cursor) {
        try {
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : fields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index == -1 || cursor.isNull(index)) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value;
                if (type == int.class || type == Integer.class) {
                    value = cursor.getInt(index);
                } else if (type == long.class || type == Long.class) {
                    value = cursor.getLong(index);
                } else if (type == boolean.class || type == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (type == Date.class) {
                    value = new Date(cursor.getLong(index));
                } else if (type == float.class || type == Float.class) {
                    value = cursor.getFloat(index);
                } else if (type == double.class || type == Double.class) {
                    value = cursor.getDouble(index);
                } else {
                    value = cursor.getString(index);
                }
                field.set(model, value);
            }
            int idIndex = cursor.getColumnIndex("id");
            if (idIndex != -1) {
                ((LitePalSupport) model).baseObjId = cursor.getLong(idIndex);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && type(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String type(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        } else if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        } else if (type == String.class) {
            return "TEXT";
        }
        // Fields of other types, such as short, char or byte[], give null here, so this stub never
        // stores them, though LitePal maps them to columns.
        return null;
    }

    /** The stored fields but the id; with onlyChanged, only those that differ from their defaults. */
    private static ContentValues values(LitePalSupport model, boolean onlyChanged) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(model.getClass())) {
                Object value = field.get(model);
                if (field.getName().equals("id") || (onlyChanged && (value == null
                        || value.equals(0) || value.equals(0L) || value.equals(false)
                        || value.equals(0f) || value.equals(0d)))) {
                    continue;
                }
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Date) {
                    values.put(field.getName(), ((Date) value).getTime());
                } else if (value instanceof Float || value instanceof Double) {
                    values.put(field.getName(), ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    private static void setId(LitePalSupport model, long id) {
        for (Field field : fields(model.getClass())) {
            if (field.getName().equals("id")) {
                try {
                    if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(model, (int) id);
                    } else {
                        field.set(model, id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
