// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

import com.google.gson.*;

public interface Component {
	String getString();
	MutableComponent m_6881_();
	static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
	static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

	/**
	 * Unlike the game's serializer, only plain text survives: styles, translation keys and
	 * siblings are flattened to text or dropped.
	 */
	class Serializer {
		public static MutableComponent m_130701_(String json) {
			JsonElement element = JsonParser.parseString(json);
			return m_237113_((element.isJsonObject() ? element.getAsJsonObject().get("text") : element).getAsString());
		}

		public static String toJson(MutableComponent text) {
			JsonObject object = new JsonObject();
			object.addProperty("text", text.getString());
			return object.toString();
		}
	}
}
