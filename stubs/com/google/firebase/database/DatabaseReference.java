// Replacement for the Firebase Realtime Database, which is not served here: the database is the
// JSON tree in the local file that the system property "firebase.database.file" names.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Replacement: a path in the database file, read anew on every read. */
public class DatabaseReference {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final Map<String, List<Object>> LISTENERS = new HashMap<>();
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** Every read goes to the file, so there is no cache to keep in step. */
    public void keepSynced(boolean keepSynced) {
    }

    /**
     * Holds the listener on this path until stopListening, as Firebase does; changes to the file
     * are not pushed to it.
     */
    public void listen(Object listener) {
        LISTENERS.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
    }

    public void stopListening(Object listener) {
        LISTENERS.getOrDefault(path, new ArrayList<>()).remove(listener);
    }

    /** The listeners this path holds now. */
    public List<Object> listeners() {
        return new ArrayList<>(LISTENERS.getOrDefault(path, new ArrayList<>()));
    }

    /**
     * The JSON value at this path (a JSONObject for a node with children), or null where there is
     * none. Used by the FirebaseRecyclerAdapter replacement.
     */
    public Object readValue() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new IllegalStateException("Set the system property " + FILE_PROPERTY
                    + " to the database's JSON file");
        }
        try {
            Object value = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)),
                    StandardCharsets.UTF_8)).nextValue();
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
            }
            return JSONObject.NULL.equals(value) ? null : value;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }
}
