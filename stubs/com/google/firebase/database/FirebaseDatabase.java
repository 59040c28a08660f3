// Stand-in written for this project, replacing the Firebase Realtime Database SDK
// (com.google.firebase:firebase-database); not the real library.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A small in-memory database: a tree whose inner nodes are maps (children in key order, integer
 * keys first) and whose leaves are Long, Double, String or Boolean. Empty nodes are removed.
 * Tasks are completed at once; listeners added without an executor run on the main looper.
 *
 * Test hooks: goOffline() makes get() fail (writes are still applied locally and their tasks
 * complete at goOnline()); setSilent(true) makes get() never answer. Data is reset through the
 * normal API, e.g. getReference().updateChildren(map("champ" -> null, "filmes" -> null)).
 */
public final class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = asInteger(a);
        Long y = asInteger(b);
        if (x != null && y != null && !x.equals(y)) {
            return Long.compare(x, y);
        }
        if (x != null && y == null) {
            return -1;
        }
        if (x == null && y != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    /** The whole tree: null when empty, otherwise a map node. */
    private Object root;
    private boolean online = true;
    private boolean silent;
    private final List<TaskCompletionSource<Void>> unsentWrites = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        // Needs no initialized FirebaseApp here, unlike Firebase, which throws without one.
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    /** While offline, get() fails with a DatabaseException; writes are kept locally. */
    public synchronized void goOffline() {
        online = false;
    }

    /** Back online: reads answer again and the writes made offline complete. */
    public void goOnline() {
        List<TaskCompletionSource<Void>> sent;
        synchronized (this) {
            online = true;
            sent = new ArrayList<>(unsentWrites);
            unsentWrites.clear();
        }
        for (TaskCompletionSource<Void> write : sent) {
            write.setResult(null);
        }
    }

    /**
     * For tests only (not in the real SDK): while silent, get() returns a Task that never
     * completes, not even after setSilent(false); reads made after switching back answer normally.
     * Writes are not affected.
     */
    public synchronized void setSilent(boolean silent) {
        this.silent = silent;
    }

    Task<DataSnapshot> read(List<String> path) {
        synchronized (this) {
            if (silent) {
                return new TaskCompletionSource<DataSnapshot>().getTask();
            }
            if (online) {
                String key = path.isEmpty() ? null : path.get(path.size() - 1);
                return Tasks.forResult(new DataSnapshot(key, copy(valueAt(root, path))));
            }
        }
        return Tasks.forException(new DatabaseException("The database is offline"));
    }

    Task<Void> update(List<String> base, Map<String, Object> update) {
        TaskCompletionSource<Void> write = new TaskCompletionSource<>();
        synchronized (this) {
            List<List<String>> paths = new ArrayList<>();
            List<Object> values = new ArrayList<>();
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                List<String> path = new ArrayList<>(base);
                path.addAll(split(entry.getKey()));
                paths.add(path);
                Object value = entry.getValue();
                values.add(value instanceof ServerValue.Increment ? value : normalize(value));
            }
            // Entries are applied in map order, so a path under another entry's path overwrites or
            // is overwritten; Firebase instead rejects such an update.
            for (int i = 0; i < paths.size(); i++) {
                Object value = values.get(i);
                if (value instanceof ServerValue.Increment) {
                    value = add(valueAt(root, paths.get(i)), ((ServerValue.Increment) value).delta);
                }
                root = put(root, paths.get(i), 0, value);
            }
            if (!online) {
                unsentWrites.add(write);
                return write.getTask();
            }
        }
        write.setResult(null);
        return write.getTask();
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>(Arrays.asList(path.split("/")));
        parts.removeIf(String::isEmpty);
        return parts;
    }

    static Object valueAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** A deep copy: map nodes are copied, leaves are immutable. */
    static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    /** Returns node with value set at path[i..]; null means the node is gone (empty). */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        if (!(node instanceof Map)) {
            if (value == null) {
                return node;
            }
            node = new TreeMap<String, Object>(KEY_ORDER);
        }
        Map<String, Object> map = (Map<String, Object>) node;
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Converts a written value to the stored form: whole numbers become Long, maps become nodes. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long
                || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Map) {
            Map<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        // Lists and plain objects end here, unlike Firebase, which stores a List under index keys
        // and maps objects by their getters.
        throw new DatabaseException("Unsupported value type: " + value.getClass().getName());
    }

    private static Object add(Object current, long delta) {
        if (current instanceof Long) {
            return (Long) current + delta;
        }
        if (current instanceof Double) {
            return normalize((Double) current + delta);
        }
        return delta;
    }

    private static Long asInteger(String key) {
        try {
            return (long) Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
