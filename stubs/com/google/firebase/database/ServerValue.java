// Stand-in written for this project, replacing the Firebase Realtime Database SDK
// (com.google.firebase:firebase-database); not the real library.
package com.google.firebase.database;

/** Placeholders that the database resolves when a write is applied. */
public final class ServerValue {

    private ServerValue() {
    }

    /**
     * A value for updateChildren that adds delta to the number stored at that path
     * (a missing or non-numeric value counts as 0).
     */
    public static Object increment(long delta) {
        // There is no increment(double) overload, unlike Firebase.
        return new Increment(delta);
    }

    static final class Increment {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }
}
