// Stand-in for Minecraft 1.20.1's text component; JSON as the game writes custom names.
package net.minecraft.network.chat;

import com.google.gson.*;

public interface Component {
    /** The text a player reads, translations resolved. */
    String getString();
    MutableComponent m_6881_();
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }

    class Serializer {
        public static MutableComponent m_130701_(String json) {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonPrimitive()) {
                return m_237113_(element.getAsString());
            }
            JsonObject object = element.getAsJsonObject();
            if (object.has("text")) {
                return m_237113_(object.get("text").getAsString());
            }
            if (object.has("translate")) {
                return m_237115_(object.get("translate").getAsString());
            }
            throw new JsonParseException("Not a text component: " + json);
        }

        public static String toJson(MutableComponent component) {
            JsonObject object = new JsonObject();
            object.addProperty(component.literal != null ? "text" : "translate", component.literal != null ? component.literal : component.key);
            return object.toString();
        }
    }
}
