/*
 * A Gson TypeAdapterFactory that lets primitive int, primitive float and String values accept JSON
 * null and quoted numbers. create returns a lenient adapter for those raw types and null for every
 * other type, so Gson falls back to its other factories. Only the primitive classes match, so
 * boxed Integer and Float keep Gson's default handling.
 */
package com.talrera.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        if (rawType == int.class) {
            return (TypeAdapter<T>) new IntegerAdapter();
        } else if (rawType == float.class) {
            return (TypeAdapter<T>) new FloatAdapter();
        } else if (rawType == String.class) {
            return (TypeAdapter<T>) new StringAdapter();
        }
        return null;
    }

    static class StringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // JSON null reads as an empty string; the null token is consumed so the reader moves
            // past it.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value);
        }
    }

    static class IntegerAdapter extends TypeAdapter<Integer> {
        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }

            // Quoted values are parsed: "12" gives 12, while "abc" or "1.5" fail parseInt and give
            // 0; bare numbers go to nextInt.
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Integer.parseInt(reader.nextString());
                } catch (Exception e) {
                    return 0;
                }
            }

            return reader.nextInt();
        }

        @Override
        public void write(JsonWriter writer, Integer value) throws IOException {
            writer.value(value);
        }
    }

    static class FloatAdapter extends TypeAdapter<Float> {
        @Override
        public Float read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0f;
            }

            // "1.5" gives 1.5f and unparsable text gives 0f; bare numbers are read as double and
            // narrowed to float.
            if (reader.peek() == JsonToken.STRING) {
                try {
                    return Float.parseFloat(reader.nextString());
                } catch (Exception e) {
                    return 0f;
                }
            }

            return (float) reader.nextDouble();
        }

        @Override
        public void write(JsonWriter writer, Float value) throws IOException {
            writer.value(value);
        }
    }
}
