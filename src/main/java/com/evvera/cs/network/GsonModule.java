/*
 * Gson building blocks that GsonProvider wires together: an exclusion strategy for fields marked
 * @Exclude, a type adapter factory that turns bad values into null or a default instance instead
 * of failing the whole parse, and a boolean parser that accepts 1/0 as well as true/false.
 */
package com.evvera.cs.network;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.evvera.cs.annotation.Exclude;

import java.io.IOException;
import java.lang.reflect.Type;

import dagger.Module;

@Module
public final class GsonModule {

    static final class ExcludeAnnotationStrategy implements ExclusionStrategy {

        ExcludeAnnotationStrategy() {
        }

        @Override
        public final boolean shouldSkipClass(final Class<?> clazz) {
            return false;
        }

        @Override
        public final boolean shouldSkipField(final FieldAttributes field) {
            return field.getAnnotation(Exclude.class) != null;
        }

    }

    /**
     * Wraps the adapter for every type, so a bad value affects only that value and not the
     * enclosing object.
     */
    static final class SafeTypeAdapterFactory implements TypeAdapterFactory {

        SafeTypeAdapterFactory() {
        }

        @SuppressWarnings("unchecked")
        @Override
        public final <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
            final TypeAdapter<T> delegate;

            // getDelegateAdapter skips this factory, so the wrapper does not wrap itself, and it
            // returns the adapter that Gson would otherwise use for the type.
            delegate = gson.getDelegateAdapter(this, typeToken);

            return new TypeAdapter<T>() {
                @Override
                public final T read(final JsonReader in) throws IOException {
                    try {
                        return delegate.read(in);
                    } catch (final IOException | IllegalStateException e) {
                        in.skipValue();
                    } catch (final JsonSyntaxException e) {
                        in.skipValue();

                        final Type type;
                        type = typeToken.getType();

                        if (type instanceof Class) {
                            try {
                                return ((Class<T>) type).newInstance();
                            } catch (final Exception ignored) {
                            }
                        }
                    } catch (final NumberFormatException e) {
                        // A NumberFormatException reaching here also skips the value and yields
                        // null.
                        in.skipValue();
                    }
                    return null;
                }

                @Override
                public final void write(final JsonWriter out, final T value) throws IOException {
                    // If writing throws an IOException, the adapter tries again by writing null.
                    try {
                        delegate.write(out, value);
                    } catch (final IOException e) {
                        delegate.write(out, null);
                    }
                }
            };
        }

    }

    /**
     * Accepts a number or a true/false value, reads it as an int first, and falls back to the
     * boolean text.
     */
    static final Boolean parseBoolean(final JsonElement json) throws JsonParseException {
        Boolean value;

        try {
            // A number is true only when its int value is 1, so 0 and 2 are false, and 1.5 is true
            // because intValue truncates it to 1.
            value = json.getAsInt() == 1;
        } catch (final NumberFormatException e) {
            // Text that is not an integer, such as "true", or a JSON boolean makes getAsInt throw
            // NumberFormatException, so the value is parsed as a boolean instead; the string "1.5"
            // therefore gives false.
            value = json.getAsBoolean();
        }

        return value;
    }

}
