/*
 * Registers mapper interfaces by turning each public method that carries a Select, Insert, Update
 * or Delete annotation into a MappedStatement, and looks statements up by a
 * "fully.qualified.Type.methodName" key. addMapper must run for a type before its statements can
 * be found. With the default map, an unknown key returns null.
 */
package com.garvitia.jbatison.config;

import com.garvitia.jbatison.annotation.*;
import com.garvitia.jbatison.mapping.*;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.*;

public record Configuration(String url, Map<String, MappedStatement> mappedStatements) {

    public Configuration(String url) {
        this(url, new HashMap<>());
    }

    public void addMapper(Class<?> type) {
        if (!type.isAnnotationPresent(Mapper.class)) {
            throw new IllegalArgumentException(type.getName() + " is not a @Mapper");
        }
        for (Method method : type.getMethods()) {
            for (Annotation annotation : method.getAnnotations()) {
                // The chain checks the four statement annotations in turn. Any other annotation
                // gives null and is skipped.
                String sql = annotation instanceof Select select ? select.value()
                        : annotation instanceof Insert insert ? insert.value()
                        : annotation instanceof Update update ? update.value()
                        : annotation instanceof Delete delete ? delete.value() : null;
                if (sql != null) {
                    Class<?> resultType = method.getReturnType();
                    if (resultType == List.class) {
                        // For a List return type, the row class is the generic argument, so
                        // List<User> gives User.
                        resultType = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    }
                    // The key leaves out parameter types, so overloads share one entry and the
                    // last one written wins. The command type is the upper-cased annotation name,
                    // so Select becomes SELECT.
                    mappedStatements.put(type.getName() + "." + method.getName(), new MappedStatement(sql,
                            SqlCommandType.valueOf(annotation.annotationType().getSimpleName().toUpperCase()), resultType));
                }
            }
        }
    }

    public MappedStatement getMappedStatement(String id) {
        return mappedStatements.get(id);
    }
}
