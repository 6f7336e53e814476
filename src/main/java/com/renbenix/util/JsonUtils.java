package com.renbenix.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

/**
 * JSON conversion for the protocol beans and notifications. Fields are mapped by their Java names
 * (beans use names such as SessionId or topic_tome as the wire names), final and package-private
 * fields included.
 */
public class JsonUtils {
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Returns null for null or empty input and for text that is not JSON of that shape.
     */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String objectToJson(Object obj) {
        return gson.toJson(obj);
    }
}
