/*
 * Declares four operations that each take a MappedStatement and one parameter object; only doQuery
 * returns anything, a list typed by the caller.
 */
package com.garvitia.jbatison.executor;

import com.garvitia.jbatison.mapping.MappedStatement;

import java.util.List;

public interface Executor {

    <E> List<E> doQuery(MappedStatement ms, Object parameter);

    void doUpdate(MappedStatement ms, Object parameter);

    void doInsert(MappedStatement ms, Object parameter);

    void doDelete(MappedStatement ms, Object parameter);
}
