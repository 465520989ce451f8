/*
 * Declares operations keyed by a string id plus one parameter object; only the two select methods
 * return data, while getMapper returns an instance of the requested type.
 */
package com.garvitia.jbatison.session;

import com.garvitia.jbatison.config.Configuration;

import java.util.List;

public interface SqlSession {
    <T> T selectOne(String sqlId, Object parameter);

    <E> List<E> selectList(String sqlId, Object parameter);

    void update(String sqlId, Object parameter);

    void insert(String sqlId, Object parameter);

    void delete(String sqlId, Object parameter);

    <T>T getMapper(Class<T> clazz);

    Configuration getConfiguration();
}
