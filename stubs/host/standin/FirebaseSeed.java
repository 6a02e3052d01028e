// Loads a JSON seed into the Firebase Realtime Database stand-in (stubs/java/com/google/firebase/database),
// writing each top-level node through the same API that the app uses.
package standin;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class FirebaseSeed {

	public static void load(String path) {
		try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
			Map<String, Map<String, Object>> tree = new Gson().fromJson(in, new TypeToken<Map<String, Map<String, Object>>>(){}.getType());
			for (Map.Entry<String, Map<String, Object>> node : tree.entrySet()) {
				FirebaseDatabase.getInstance().getReference(node.getKey()).updateChildren(node.getValue());
			}
		}
		catch (IOException e) {
			throw new RuntimeException("Cannot read seed " + path, e);
		}
	}
}
