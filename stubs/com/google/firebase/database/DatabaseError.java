/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase); the stand-in cancels no listener. */
package com.google.firebase.database;

/**
 * Empty, unlike the Firebase class, which carries a code, a message and details.
 */
public class DatabaseError {
}
