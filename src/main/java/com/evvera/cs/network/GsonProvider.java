/*
 * A Dagger factory that builds a new Gson on each get(), configured with the @Exclude strategy,
 * the error-tolerant adapter factory and the 1/0 deserializer for primitive boolean.
 */
package com.evvera.cs.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {

    private final GsonModule module;

    private GsonProvider(final GsonModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Gson> provideGson(final GsonModule module) {
        return new GsonProvider(module);
    }

    @Override
    public final Gson get() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // The 1/0 deserializer is registered only for boolean.class, so boxed Boolean fields are
        // not covered by this registration.
        return Preconditions.checkNotNull(
                gsonBuilder.setExclusionStrategies(new GsonModule.ExcludeAnnotationStrategy())
                        .registerTypeAdapterFactory(new GsonModule.SafeTypeAdapterFactory())
                        .registerTypeAdapter(boolean.class, BooleanDeserializer.INSTANCE)
                        .create(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
