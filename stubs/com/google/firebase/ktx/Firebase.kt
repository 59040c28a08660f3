// Stand-in written for this project, replacing the Firebase SDK entry object
// (com.google.firebase:firebase-common-ktx); not the real library.
package com.google.firebase.ktx

/** Entry point that the `Firebase.database` extension hangs off. */
object Firebase
