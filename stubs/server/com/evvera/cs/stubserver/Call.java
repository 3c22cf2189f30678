// Part of the stand-in backend: one API request as the endpoints read it.
package com.evvera.cs.stubserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The path, form/query values, uploaded file fields and the signed-in user of a request.
 */
final class Call {

    final StubServer server;
    final String path;
    final Map<String, List<String>> params;
    final List<String> files;
    /** The uploaded files' contents, by field name. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** The token the request carried, or null. */
    final String token;
    final Store.User user;
    /** The envelope's message for a successful answer. */
    String message = "ok";

    Call(StubServer server, String path, Map<String, List<String>> params, List<String> files, String token,
            Store.User user) {
        this.server = server;
        this.path = path;
        this.params = params;
        this.files = files;
        this.token = token;
        this.user = user;
    }

    /** The value, or null. */
    String opt(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The value; a missing or empty one fails the call. */
    String str(String name) {
        String value = opt(name);
        if (value == null || value.isEmpty() || "null".equals(value)) {
            throw new ApiError(StubServer.BAD_REQUEST, "缺少参数 " + name);
        }
        return value;
    }

    int integer(String name) {
        try {
            return Integer.parseInt(str(name));
        } catch (NumberFormatException e) {
            throw new ApiError(StubServer.BAD_REQUEST, "参数错误 " + name);
        }
    }

    List<String> list(String name) {
        List<String> values = params.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    /** A JSON object from name/value pairs, in order. */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
