/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase). Listeners get their
 * callbacks on the main looper; children always come in key order, so orderByKey changes nothing.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Query {
    final List<String> path;
    private final Set<Object> listeners = new HashSet<Object>();

    Query(List<String> path) {
        this.path = path;
    }

    /** The stand-in keeps no cache, so there is nothing to keep synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public Query orderByKey() {
        return new Query(path);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        post(null, () -> listener.onDataChange(snapshot()));
    }

    /**
     * This stub delivers one snapshot only, while Firebase fires again whenever the data changes.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        post(listener, () -> listener.onDataChange(snapshot()));
        return listener;
    }

    /**
     * Only onChildAdded runs, once per child, while Firebase also reports later additions,
     * changes, moves and removals.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        listeners.add(listener);
        post(listener, () -> {
            String previousKey = null;
            for (DataSnapshot child : snapshot().getChildren()) {
                listener.onChildAdded(child, previousKey);
                previousKey = child.getKey();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    private DataSnapshot snapshot() {
        DataSnapshot node = new DataSnapshot(null, FirebaseDatabase.read());
        for (String name : path) {
            node = node.child(name);
        }
        return node;
    }

    /** A listener removed before its turn gets nothing. */
    private void post(final Object listener, final Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || listeners.contains(listener)) {
                call.run();
            }
        });
    }
}
