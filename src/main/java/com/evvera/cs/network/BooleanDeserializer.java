/*
 * A Gson deserializer for primitive boolean fields that accepts either 1/0 or true/false by
 * delegating to GsonModule.parseBoolean; GsonProvider registers the shared INSTANCE, and the
 * private constructor keeps it the only instance.
 */
package com.evvera.cs.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

final class BooleanDeserializer implements JsonDeserializer<Boolean> {

    static final JsonDeserializer<Boolean> INSTANCE = new BooleanDeserializer();

    private BooleanDeserializer() {
    }

    @Override
    public final Boolean deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) {
        // For example, 1 gives true, while 0 and "false" give false; the type and context
        // arguments are not used.
        return GsonModule.parseBoolean(json);
    }
}
