package com.talrera.compose.bean;

import com.talrera.compose.anotation.IgnoreField;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the pay requests: toMap() turns the public, non-null, non-static fields into request
 * parameters, leaving out the ones marked @IgnoreField.
 */
public class BasePayReq implements Serializable {

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(IgnoreField.class)) {
                continue;
            }
            try {
                Object value = field.get(this);
                if (value != null) {
                    map.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
