/*
 * Converts objects to JSON and back with one shared Jackson ObjectMapper, printing any exception
 * and returning a fallback value instead of throwing it.
 */
package com.pridarix.customer.util;

import android.text.TextUtils;

import java.io.StringWriter;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

public class JsonUtil {

    private static final ObjectMapper mapper = new ObjectMapper();

    public static String jsonFromObject(Object object) {
        String datajson = null;
        StringWriter sw = new StringWriter();
        try {
            // On failure the writer's partial text, possibly empty, is returned rather than null.
            mapper.writeValue(sw, object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        datajson = sw.toString();
        return datajson;
    }

    public static <T> T objectFromJson(String json,Class<T> cls){
        T object = null;
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Unknown JSON properties are skipped; a parse failure returns null.
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            object = mapper.readValue(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) object;
    }

}
