/*
 * Each openSession builds a new session and executor over one shared configuration, so mappers
 * registered there are visible to every session.
 */
package com.garvitia.jbatison.session;

import com.garvitia.jbatison.config.Configuration;
import com.garvitia.jbatison.executor.SimpleExecutor;

public record DefaultSqlSessionFactory(Configuration configuration) implements SqlSessionFactory {

    @Override
    public SqlSession openSession() {
        return new DefaultSqlSession(configuration, new SimpleExecutor(configuration));
    }
}
