/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): one node of the tree. */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    /** A JSONObject, String, Number or Boolean; null where nothing is stored. */
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(name, value instanceof JSONObject ? ((JSONObject) value).opt(name) : null);
    }

    public boolean hasChildren() {
        return value instanceof JSONObject && ((JSONObject) value).length() > 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<String>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        // Keys sort here as plain strings, whereas Firebase puts integer-like keys first, in
        // numeric order.
        Collections.sort(keys);
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        for (String name : keys) {
            children.add(child(name));
        }
        return children;
    }

    /** A plain value of that type as it is; an object fills the public fields named by its children. */
    public <T> T getValue(Class<T> type) {
        // Numbers are not converted here, so an Integer asked for as Long throws; Firebase's
        // mapper allows that conversion.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                field.set(object, child(field.getName()).getValue(field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Can't build " + type.getName() + ": " + e);
        }
    }
}
