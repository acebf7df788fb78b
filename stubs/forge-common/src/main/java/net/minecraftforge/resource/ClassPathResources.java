// Stand-in for the game's resource and data packs as Forge assembles them.
package net.minecraftforge.resource;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraftforge.fml.*;

public final class ClassPathResources {
	private static Map<String, String> language;

	public static List<JsonObject> read(String path) {
		List<JsonObject> files = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources(path))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					files.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return files;
	}

	/** The values of every data/<namespace>/tags/<folder>/<path>.json, merged. */
	public static Set<String> tag(String namespace, String folder, String path) {
		Set<String> members = new HashSet<>();
		// Unlike the game, #tag entries are not expanded and "replace" is ignored.
		read("data/" + namespace + "/tags/" + folder + "/" + path + ".json").forEach(file -> file.getAsJsonArray("values").forEach(v -> members.add(v.getAsString())));
		return members;
	}

	/** An unknown key reads as itself. */
	public static synchronized String translate(String key, Object... args) {
		if (language == null) {
			language = new HashMap<>();
			Set<String> namespaces = new TreeSet<>(ModLoader.modIds());
			namespaces.add("minecraft");
			namespaces.forEach(ns -> read("assets/" + ns + "/lang/en_us.json").forEach(file -> file.entrySet().forEach(e -> language.put(e.getKey(), e.getValue().getAsString()))));
		}
		String pattern = language.getOrDefault(key, key);
		try {
			return String.format(pattern, args);
		} catch (IllegalFormatException e) {
			// The game's I18n.get prefixes a bad pattern with "Format error: ", but this returns
			// it bare.
			return pattern;
		}
	}
}
