// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase). Not that library:
// one in-memory tree for the process, with listeners called later on the Android main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

	private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

	// Nodes are TreeMaps (children in key order), leaves are String, Number or Boolean.
	private Object root;
	private final Map<String, List<ChildEventListener>> childListeners = new HashMap<>();

	public static FirebaseDatabase getInstance() {
		return INSTANCE;
	}

	public DatabaseReference getReference(String path) {
		return new DatabaseReference(this, path);
	}

	/**
	 * Accepts any characters in a segment, while the library throws on '.', '#', '$', '[' or ']'
	 * in a path.
	 */
	static String join(String base, String path) {
		StringBuilder sb = new StringBuilder();
		for (String seg : (base + "/" + path).split("/")) {
			if (!seg.isEmpty()) {
				sb.append(sb.length() == 0 ? "" : "/").append(seg);
			}
		}
		return sb.toString();
	}

	static String lastKey(String path) {
		return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
	}

	private static List<String> segments(String path) {
		return path.isEmpty() ? new ArrayList<String>() : Arrays.asList(path.split("/"));
	}

	private static void post(Runnable r) {
		new Handler(Looper.getMainLooper()).post(r);
	}

	// Deep copy into TreeMaps; null values and empty maps are dropped, as the database keeps none.
	static Object copy(Object v) {
		if (!(v instanceof Map)) {
			// Numbers keep the type they were written with, whereas the library reads whole
			// numbers back as Long and others as Double.
			return v;
		}
		TreeMap<String, Object> m = new TreeMap<>();
		for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
			Object c = copy(e.getValue());
			if (c != null) {
				m.put(String.valueOf(e.getKey()), c);
			}
		}
		return m.isEmpty() ? null : m;
	}

	private Object get(String path) {
		Object node = root;
		for (String seg : segments(path)) {
			node = node instanceof Map ? ((Map<?, ?>) node).get(seg) : null;
		}
		return copy(node);
	}

	@SuppressWarnings("unchecked")
	private static Object putAt(Object node, List<String> segs, int i, Object v) {
		if (i == segs.size()) {
			return v;
		}
		TreeMap<String, Object> m = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<String, Object>();
		Object c = putAt(m.get(segs.get(i)), segs, i + 1, v);
		if (c == null) {
			m.remove(segs.get(i));
		} else {
			m.put(segs.get(i), c);
		}
		return m.isEmpty() ? null : m;
	}

	@SuppressWarnings("unchecked")
	private TreeMap<String, Object> childrenAt(String path) {
		Object v = get(path);
		return v instanceof TreeMap ? (TreeMap<String, Object>) v : new TreeMap<String, Object>();
	}

	// Sets each value (null removes) at base/key, then tells the child listeners what changed.
	synchronized void write(String base, Map<String, Object> values) {
		Map<String, TreeMap<String, Object>> before = new HashMap<>();
		for (String lp : childListeners.keySet()) {
			before.put(lp, childrenAt(lp));
		}
		for (Map.Entry<String, Object> e : values.entrySet()) {
			root = putAt(root, segments(join(base, e.getKey())), 0, copy(e.getValue()));
		}
		for (String lp : childListeners.keySet()) {
			final TreeMap<String, Object> was = before.get(lp);
			final TreeMap<String, Object> now = childrenAt(lp);
			for (final ChildEventListener l : childListeners.get(lp)) {
				for (final String k : was.keySet()) {
					if (!now.containsKey(k)) {
						post(() -> l.onChildRemoved(new DataSnapshot(k, was.get(k))));
					}
				}
				for (final String k : now.keySet()) {
					if (!was.containsKey(k)) {
						post(() -> l.onChildAdded(new DataSnapshot(k, now.get(k)), now.lowerKey(k)));
					} else if (!was.get(k).equals(now.get(k))) {
						post(() -> l.onChildChanged(new DataSnapshot(k, now.get(k)), now.lowerKey(k)));
					}
				}
			}
		}
	}

	synchronized void removeChildListener(String path, ChildEventListener l) {
		List<ChildEventListener> list = childListeners.get(path);
		if (list != null) {
			list.remove(l);
		}
	}

	synchronized void addChildListener(String path, final ChildEventListener l) {
		List<ChildEventListener> list = childListeners.get(path);
		if (list == null) {
			list = new ArrayList<>();
			childListeners.put(path, list);
		}
		list.add(l);
		final TreeMap<String, Object> now = childrenAt(path);
		for (final String k : now.keySet()) {
			post(() -> l.onChildAdded(new DataSnapshot(k, now.get(k)), now.lowerKey(k)));
		}
	}

	synchronized void readOnce(String path, final ValueEventListener l) {
		final DataSnapshot s = new DataSnapshot(lastKey(path), get(path));
		post(() -> l.onDataChange(s));
	}
}
