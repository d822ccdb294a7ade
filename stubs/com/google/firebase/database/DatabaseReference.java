/* Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path in the tree. */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path);
    }

    /**
     * Unlike Firebase, this stub neither splits the name on slashes nor checks it.
     */
    public DatabaseReference child(String name) {
        List<String> childPath = new ArrayList<String>(path);
        childPath.add(name);
        return new DatabaseReference(childPath);
    }
}
