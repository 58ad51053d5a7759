package app.network.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Java-serialised values in files under the app's cache dir: one folder per store, one file per key.
 * Entries never expire; a later put replaces them.
 */
public final class CacheStore {
	private final File folder;

	private CacheStore(File folder) {
		this.folder = folder;
	}

	public static CacheStore get(Context context, String dir) {
		// Lives under the cache dir, which the system may clear, so any entry can vanish.
		File folder = new File(context.getCacheDir(), dir);
		// The result is ignored, so an existing folder is accepted.
		folder.mkdirs();
		return new CacheStore(folder);
	}

	public void put(String key, Serializable value) throws IOException {
		// The key becomes a file name and overwrites any older file. A write that fails midway can
		// leave a partial file, which getAsObject then reads as null.
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, key)))) {
			out.writeObject(value);
		}
	}

	/**
	 * Returns null when nothing is stored under the key or the stored value can no longer be read
	 * (e.g. its class changed).
	 */
	public Object getAsObject(String key) {
		File file = new File(folder, key);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			return null;
		}
	}
}
