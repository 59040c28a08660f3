// Stand-in written for this project, replacing the Firebase Realtime Database SDK
// (com.google.firebase:firebase-database); not the real library.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A path in the in-memory database. */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The reference at path (slash separated) below this one. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Parts are not checked for characters Firebase rejects in paths, such as '.' or '#'.
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** Reads a copy of the value at this path. Fails while offline. */
    public Task<DataSnapshot> get() {
        return database.read(path);
    }

    /**
     * Writes every entry at this path + its key (a slash path). A value of
     * ServerValue.increment(n) adds n to the stored number; null deletes the node.
     */
    public Task<Void> updateChildren(Map<String, Object> update) {
        return database.update(path, update);
    }
}
