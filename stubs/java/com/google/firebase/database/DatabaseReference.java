// Stand-in for com.google.firebase:firebase-database (DatabaseReference). Not that library:
// a path into the in-memory tree held by the FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {

	private final FirebaseDatabase db;
	private final String path;

	DatabaseReference(FirebaseDatabase db, String path) {
		this.db = db;
		this.path = FirebaseDatabase.join("", path);
	}

	/**
	 * Unlike the library, no path characters are checked here; the library rejects '.', '#', '$',
	 * '[' and ']'.
	 */
	public DatabaseReference child(String path) {
		return new DatabaseReference(db, FirebaseDatabase.join(this.path, path));
	}

	public ChildEventListener addChildEventListener(ChildEventListener listener) {
		db.addChildListener(path, listener);
		return listener;
	}

	public void removeEventListener(ChildEventListener listener) {
		db.removeChildListener(path, listener);
	}

	public void addListenerForSingleValueEvent(ValueEventListener listener) {
		db.readOnce(path, listener);
	}

	// Each key (a child name or a path with '/') gets its value set; a null value removes it.
	public void updateChildren(Map<String, Object> update) {
		// Returns nothing, where the library returns a Task, so completion cannot be awaited.
		db.write(path, update);
	}

	public void removeValue() {
		Map<String, Object> remove = new HashMap<>();
		remove.put("", null);
		db.write(path, remove);
	}
}
