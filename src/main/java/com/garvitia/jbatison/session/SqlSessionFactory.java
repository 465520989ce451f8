/*
 * Declares one method, openSession, which returns a SqlSession.
 */
package com.garvitia.jbatison.session;

public interface SqlSessionFactory {
    SqlSession openSession();
}
