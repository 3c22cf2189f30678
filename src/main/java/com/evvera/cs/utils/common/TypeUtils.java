package com.evvera.cs.utils.common;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Reflection helpers for classes that name their presenter as a type argument.
 */
public final class TypeUtils {

    private TypeUtils() {
    }

    /**
     * The first type argument of the nearest parameterized superclass of {@code clazz}, or null
     * when there is none.
     */
    public static Type getGenericType(Class<?> clazz) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type superType = current.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                if (arguments.length > 0) {
                    return arguments[0];
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    /** Same as {@link #getGenericType(Class)}. */
    public static Type getTypeArgument(Class<?> clazz) {
        return getGenericType(clazz);
    }

    /**
     * A new instance of {@code clazz} made by the constructor that takes {@code args} (in order),
     * or null when there is no such constructor or it fails.
     */
    public static Object newInstance(Class<?> clazz, List<?> args) {
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length != args.size() || !accepts(types, args)) {
                continue;
            }
            try {
                constructor.setAccessible(true);
                return constructor.newInstance(args.toArray());
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, List<?> args) {
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg == null) {
                if (types[i].isPrimitive()) {
                    return false;
                }
            } else if (!box(types[i]).isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
