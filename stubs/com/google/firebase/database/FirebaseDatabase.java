/*
 * Stand-in for the Firebase Realtime Database client, which no registry serves. The whole database
 * is one JSON tree, read from the file or URL that the system property database.url names.
 */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    /**
     * Unlike Firebase, which throws when no FirebaseApp is initialized, this stub needs none.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    /** Reads the tree at each call, so every listener sees the source as it is then. */
    static JSONObject read() {
        String source = System.getProperty("database.url");
        if (source == null) {
            throw new DatabaseException("Set database.url to the database's JSON file or URL");
        }
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(source)) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Cannot read " + source + ": " + e);
        }
    }
}
