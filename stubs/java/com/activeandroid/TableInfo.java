/*
 * Part of the ActiveAndroid stand-in (com.michaelpardo:activeandroid is not on Maven Central): maps a
 * Model subclass to its table and columns, and reads and writes its rows with bound arguments.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TableInfo {

    private static final Map<Class<?>, TableInfo> tables = new HashMap<>();

    final String name;
    private final Class<? extends Model> type;
    private final Map<String, Field> columns = new LinkedHashMap<>();

    private TableInfo(Class<? extends Model> type) {
        this.type = type;
        Table table = type.getAnnotation(Table.class);
        name = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Column column = field.getAnnotation(Column.class);
                if (column != null) {
                    sqlType(field);
                    field.setAccessible(true);
                    columns.put(column.name(), field);
                }
            }
        }
    }

    static synchronized TableInfo of(Class<? extends Model> type) {
        TableInfo table = tables.get(type);
        if (table == null) {
            table = new TableInfo(type);
            tables.put(type, table);
        }
        return table;
    }

    /** Rows of the model's table matching where (with ? placeholders for args), in orderBy order. */
    @SuppressWarnings("unchecked")
    public static <T extends Model> List<T> query(Class<? extends Model> type, String where, String[] args,
                                                  String orderBy, String limit) {
        TableInfo table = of(type);
        List<T> rows = new ArrayList<>();
        Cursor cursor;
        synchronized (ActiveAndroid.class) {
            cursor = ActiveAndroid.getDatabase(table).query(table.name, null, where, args, null, null, orderBy, limit);
        }
        try {
            while (cursor.moveToNext()) {
                rows.add((T) table.read(cursor));
            }
        } finally {
            cursor.close();
        }
        return rows;
    }

    String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
                .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Map.Entry<String, Field> column : columns.entrySet()) {
            sql.append(", ").append(column.getKey()).append(' ').append(sqlType(column.getValue()));
        }
        return sql.append(')').toString();
    }

    ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        try {
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Object value = column.getValue().get(model);
                if (value instanceof Model) {
                    value = ((Model) value).getId();
                }
                if (value == null) {
                    values.putNull(column.getKey());
                } else if (value instanceof String) {
                    values.put(column.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    values.put(column.getKey(), (Integer) value);
                } else {
                    values.put(column.getKey(), (Long) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private Model read(Cursor cursor) {
        try {
            Model model = type.getDeclaredConstructor().newInstance();
            model.mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
            for (Map.Entry<String, Field> column : columns.entrySet()) {
                Field field = column.getValue();
                int index = cursor.getColumnIndexOrThrow(column.getKey());
                Class<?> fieldType = field.getType();
                if (cursor.isNull(index)) {
                    if (!fieldType.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (fieldType == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (fieldType == int.class) {
                    field.setInt(model, cursor.getInt(index));
                } else if (fieldType == long.class) {
                    field.setLong(model, cursor.getLong(index));
                } else {
                    field.set(model, new Select().from((Class<? extends Model>) fieldType)
                            .where("Id = ?", cursor.getLong(index)).executeSingle());
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sqlType(Field field) {
        Class<?> fieldType = field.getType();
        if (fieldType == String.class) {
            return "TEXT";
        }
        if (fieldType == int.class || fieldType == long.class || Model.class.isAssignableFrom(fieldType)) {
            return "INTEGER";
        }
        // Any other field type fails here; ActiveAndroid also maps boxed numbers, boolean,
        // floating-point and Date fields.
        throw new IllegalArgumentException("unsupported column type " + fieldType + " of " + field);
    }
}
