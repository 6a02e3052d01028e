// Stand-in for com.google.firebase:firebase-database (DataSnapshot). Not that library:
// a key and a copied value from the in-memory tree of the FirebaseDatabase stand-in.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

	private final String key;
	private final Object value;

	DataSnapshot(String key, Object value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	// A node comes back as a HashMap<String, Object> (nested nodes too), a leaf as itself.
	@SuppressWarnings("unchecked")
	public <T> T getValue(GenericTypeIndicator<T> type) {
		// The type argument is ignored here, unlike Firebase, which converts the value to the type
		// it indicates.
		return (T) toHashMaps(value);
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
			}
		}
		return children;
	}

	private static Object toHashMaps(Object v) {
		if (!(v instanceof Map)) {
			return v;
		}
		HashMap<String, Object> m = new HashMap<>();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
			m.put((String) e.getKey(), toHashMaps(e.getValue()));
		}
		return m;
	}
}
