// Stand-in written for this project, replacing the Firebase Realtime Database SDK
// (com.google.firebase:firebase-database); not the real library.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A copy of the value at one path, taken when it was read; later writes don't change it. */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The snapshot at path (slash separated) below this one; its value is null if absent. */
    public DataSnapshot child(String path) {
        List<String> parts = FirebaseDatabase.split(path);
        if (parts.isEmpty()) {
            return this;
        }
        return new DataSnapshot(parts.get(parts.size() - 1), FirebaseDatabase.valueAt(value, parts));
    }

    /** A Long (or Double, String, Boolean) for a leaf, a Map for an inner node, null if absent. */
    public Object getValue() {
        // Never gives a List here, unlike Firebase, which returns array-like nodes as a List.
        return FirebaseDatabase.copy(value);
    }

    /** The direct children, in key order; empty for a leaf or an absent node. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }

    /** The last part of the path; null for the root. */
    public String getKey() {
        return key;
    }
}
