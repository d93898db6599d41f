// Replacement for the Firebase Realtime Database, which is not served here: the database is the
// JSON tree in the local file that the system property "firebase.database.file" names.
package com.google.firebase.database;

/** Replacement: the entry point; its references read the file named by firebase.database.file. */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
