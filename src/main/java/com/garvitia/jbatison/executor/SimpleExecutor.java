/*
 * Runs one MappedStatement per call over a fresh JDBC connection opened from the configuration's
 * URL. It binds parameters by position and builds one result-type instance per row, filling fields
 * by name. Update, insert and delete all go through doQuery.
 */
package com.garvitia.jbatison.executor;

import com.garvitia.jbatison.config.Configuration;
import com.garvitia.jbatison.mapping.MappedStatement;

import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;

public record SimpleExecutor(Configuration configuration) implements Executor {

    @Override
    public <E> List<E> doQuery(MappedStatement ms, Object parameter) {
        try (Connection connection = DriverManager.getConnection(configuration.url());
             PreparedStatement ps = connection.prepareStatement(ms.sql())) {
            // An array is spread across the placeholders, null binds nothing, and any other value
            // fills the single placeholder. For example, {"amy", 1} sets ?1 to "amy" and ?2 to 1.
            Object[] values = parameter instanceof Object[] array ? array : parameter == null ? new Object[0] : new Object[]{parameter};
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            List<E> rows = new ArrayList<>();
            // execute() returns false when the statement yields an update count, so rs stays null
            // and the method returns an empty list.
            ResultSet rs = ps.execute() ? ps.getResultSet() : null;
            while (rs != null && rs.next()) {
                // The result type needs a no-argument constructor.
                Object row = ms.resultType().getDeclaredConstructor().newInstance();
                for (Field field : ms.resultType().getDeclaredFields()) {
                    // setAccessible lets non-public fields be written.
                    field.setAccessible(true);
                    // Each field reads the column with the same label. A field with no matching
                    // column makes JDBC throw a SQLException, which is rethrown unchecked.
                    field.set(row, rs.getObject(field.getName()));
                }
                rows.add((E) row);
            }
            return rows;
        } catch (SQLException | ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void doUpdate(MappedStatement ms, Object parameter) {
        doQuery(ms, parameter);
    }

    @Override
    public void doInsert(MappedStatement ms, Object parameter) {
        doQuery(ms, parameter);
    }

    @Override
    public void doDelete(MappedStatement ms, Object parameter) {
        doQuery(ms, parameter);
    }
}
