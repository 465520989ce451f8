/*
 * Holds one statement's SQL, its command kind, and the class each result row becomes.
 */
package com.garvitia.jbatison.mapping;

public record MappedStatement(String sql, SqlCommandType sqlCommandType, Class<?> resultType) {
}
