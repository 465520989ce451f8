/*
 * Declares one operation that receives a PreparedStatement and returns nothing.
 */
package com.garvitia.jbatison.executor;

import java.sql.PreparedStatement;

public interface ParameterHandler {
    void setParameters(PreparedStatement ps);
}
