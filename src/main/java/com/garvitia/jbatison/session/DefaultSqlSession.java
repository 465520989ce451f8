/*
 * Resolves statement ids against the configuration and hands the resulting MappedStatement to the
 * executor. It also builds dynamic proxies that route mapper interface calls through the same
 * methods, using the "Type.method" id. An id the configuration never registered passes a null
 * statement on to the executor.
 */
package com.garvitia.jbatison.session;

import com.garvitia.jbatison.config.Configuration;
import com.garvitia.jbatison.executor.Executor;

import java.lang.reflect.Proxy;
import java.util.List;

public record DefaultSqlSession(Configuration configuration, Executor executor) implements SqlSession {

    @Override
    public <T> T selectOne(String sqlId, Object parameter) {
        List<T> rows = selectList(sqlId, parameter);
        // selectOne gives null for no rows and keeps only the first row when there are several.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public <E> List<E> selectList(String sqlId, Object parameter) {
        return executor.doQuery(configuration.getMappedStatement(sqlId), parameter);
    }

    @Override
    public void update(String sqlId, Object parameter) {
        executor.doUpdate(configuration.getMappedStatement(sqlId), parameter);
    }

    @Override
    public void insert(String sqlId, Object parameter) {
        executor.doInsert(configuration.getMappedStatement(sqlId), parameter);
    }

    @Override
    public void delete(String sqlId, Object parameter) {
        executor.doDelete(configuration.getMappedStatement(sqlId), parameter);
    }

    @Override
    public <T> T getMapper(Class<T> clazz) {
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
            String sqlId = clazz.getName() + "." + method.getName();
            // No arguments become null, one argument is passed by itself, and several stay an
            // array. This matches how the executor unpacks parameters, so delete(2) passes 2 and
            // update("amy", 1) passes the array.
            Object parameter = args == null ? null : args.length == 1 ? args[0] : args;
            // A method that addMapper did not register has no statement, so reading its command
            // type throws here.
            switch (configuration.getMappedStatement(sqlId).sqlCommandType()) {
                case SELECT -> {
                    // The declared return type chooses between the list and the single row.
                    return method.getReturnType() == List.class ? selectList(sqlId, parameter) : selectOne(sqlId, parameter);
                }
                case INSERT -> insert(sqlId, parameter);
                case UPDATE -> update(sqlId, parameter);
                case DELETE -> delete(sqlId, parameter);
            }
            // Writes and fall-through cases return null, which suits void mapper methods.
            return null;
        }));
    }

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }
}
