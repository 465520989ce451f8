/*
 * Declares three steps: prepare builds a PreparedStatement from a Connection, and query or update
 * then takes such a statement; each may throw SQLException.
 */
package com.garvitia.jbatison.executor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface StatementHandler {

    PreparedStatement prepare(Connection connection) throws SQLException;

    ResultSet query(PreparedStatement ps) throws SQLException;

    void update(PreparedStatement ps) throws SQLException;
}
