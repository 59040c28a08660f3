// Stand-in written for this project, replacing the Firebase Realtime Database Kotlin extensions
// (com.google.firebase:firebase-database-ktx); not the real library.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

/** The one shared in-memory database of this process. */
val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
