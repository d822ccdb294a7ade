/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase); firebase-ui implements it. */
package com.google.firebase.database;

public interface ChildEventListener {
    /**
     * Firebase's interface also declares onChildChanged, onChildRemoved, onChildMoved and
     * onCancelled, which this one lacks.
     */
    void onChildAdded(DataSnapshot snapshot, String previousChildName);
}
