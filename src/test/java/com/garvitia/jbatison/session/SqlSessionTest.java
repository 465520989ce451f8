/*
 * Drives the full path against an in-memory H2 database. A mapper is registered and obtained as a
 * session proxy, then its insert, update, delete and select statements run in order. Finally,
 * registering a class without the Mapper annotation must fail.
 */
package com.garvitia.jbatison.session;

import com.garvitia.jbatison.annotation.*;
import com.garvitia.jbatison.config.Configuration;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.*;

public class SqlSessionTest {

    @Mapper
    interface UserMapper {
        @Insert("insert into users(id, name) values(?, ?)")
        void insert(int id, String name);

        @Update("update users set name = ? where id = ?")
        void update(String name, int id);

        @Delete("delete from users where id = ?")
        void delete(int id);

        @Select("select * from users where id = ?")
        User selectById(int id);

        @Select("select * from users")
        List<User> selectAll();
    }

    public static class User {
        /**
         * The field names match the table's columns, so the executor fills them by name.
         */
        Integer id;
        String name;
    }

    @Test
    public void mapperRunsItsStatements() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive across the separate connections
        // opened per call. INIT creates the table on each connect if it is missing.
        Configuration configuration = new Configuration("jdbc:h2:mem:test;DB_CLOSE_DELAY=-1;INIT=create table if not exists users(id int, name varchar)");
        configuration.addMapper(UserMapper.class);
        UserMapper mapper = new DefaultSqlSessionFactory(configuration).openSession().getMapper(UserMapper.class);
        mapper.insert(1, "ann");
        mapper.insert(2, "bob");
        mapper.update("amy", 1);
        mapper.delete(2);
        // After the update and the delete, row 1 holds "amy" and row 2 is gone. selectById(2)
        // therefore finds no row and returns null.
        assertEquals("amy", mapper.selectById(1).name);
        assertNull(mapper.selectById(2));
        assertEquals(1, mapper.selectAll().size());
        assertThrows(IllegalArgumentException.class, () -> configuration.addMapper(User.class));
    }
}
