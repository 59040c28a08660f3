// Stand-in written for this project, replacing the Firebase Realtime Database SDK
// (com.google.firebase:firebase-database); not the real library.
package com.google.firebase.database;

/** Error of the in-memory database, e.g. a read made while offline. */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
