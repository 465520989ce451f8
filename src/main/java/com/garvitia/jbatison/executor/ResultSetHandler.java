/*
 * Declares turning a ResultSet into a list whose element type the caller chooses.
 */
package com.garvitia.jbatison.executor;

import java.sql.ResultSet;
import java.util.List;

public interface ResultSetHandler {
    <E>List<E> handleResultSets(ResultSet rs);
}
