// Replacement for FirebaseUI's FirebaseRecyclerAdapter (2.x form), which is not served here: it
// lists the children of a node of the Realtime Database replacement in stubs/.
package com.firebase.ui.database;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DatabaseReference;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Replacement: listens to its node from construction until cleanup(), and lists the node's
 * children, as read when it is built, in the database's key order (keys that are 32-bit integers
 * first, by value, then the others as strings). Each item inflates modelLayout, gets a holder
 * through its public (View) constructor and a new model whose public fields are filled from the
 * child's fields of the same names, and is handed to populateViewHolder.
 */
public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    private final Class<T> modelClass;
    private final int modelLayout;
    private final Class<VH> viewHolderClass;
    private final List<Object> children = new ArrayList<>();
    private final DatabaseReference ref;

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass,
                                   DatabaseReference ref) {
        this.modelClass = modelClass;
        this.modelLayout = modelLayout;
        this.viewHolderClass = viewHolderClass;
        this.ref = ref;
        ref.listen(this);
        Object node = ref.readValue();
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String a, String b) {
                    Integer x = intKey(a), y = intKey(b);
                    if (x != null && y != null) {
                        return x.compareTo(y);
                    }
                    return x != null ? -1 : y != null ? 1 : a.compareTo(b);
                }
            });
            for (String key : keys) {
                children.add(object.opt(key));
            }
        } else if (node instanceof JSONArray) {
            // A node whose keys are 0, 1, 2, ... is stored as an array.
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) {
                    children.add(array.opt(i));
                }
            }
        }
    }

    private static Integer intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    /** Stops listening to the node, as FirebaseUI's cleanup() does. */
    public void cleanup() {
        ref.stopListening(this);
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);

    @Override
    public int getItemCount() {
        return children.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(modelLayout, parent, false);
        try {
            return viewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        populateViewHolder(viewHolder, toModel(children.get(position)), position);
    }

    private T toModel(Object child) {
        try {
            T model = modelClass.getConstructor().newInstance();
            if (child instanceof JSONObject) {
                JSONObject fields = (JSONObject) child;
                for (Iterator<String> it = fields.keys(); it.hasNext(); ) {
                    String name = it.next();
                    try {
                        Object value = fields.get(name);
                        modelClass.getField(name).set(model, JSONObject.NULL.equals(value) ? null : value);
                    } catch (NoSuchFieldException e) {
                        // Like Firebase, a child field the model has no field for is left out.
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
