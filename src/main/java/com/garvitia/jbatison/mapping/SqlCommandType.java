/*
 * Defines four constants naming command kinds, in insert, update, delete, select order.
 */
package com.garvitia.jbatison.mapping;

public enum SqlCommandType {
    INSERT,
    UPDATE,
    DELETE,
    SELECT;
}
