/*
 * Opens connections and runs statements with bound parameters for the tests; run and count both
 * build their statement through prepare and close what they open.
 */
package org.jalrorex;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

/**
 * The test database, named by the settings DB_URL, DB_USER and DB_PASSWORD.
 */
public final class Database {

    public static Connection connect() throws SQLException {
        Map<String, String> env = System.getenv();
        return DriverManager.getConnection(env.getOrDefault("DB_URL", "jdbc:mariadb://127.0.0.1:3306/backend"),
                env.getOrDefault("DB_USER", "backend"), env.getOrDefault("DB_PASSWORD", "backend"));
    }

    public static void run(Connection conn, String sql, Object... nilai) throws SQLException {
        // try-with-resources closes the statement even when execute throws.
        try (PreparedStatement ps = prepare(conn, sql, nilai)) {
            ps.execute();
        }
    }

    public static long count(Connection conn, String sql, Object... nilai) throws SQLException {
        try (PreparedStatement ps = prepare(conn, sql, nilai); ResultSet rs = ps.executeQuery()) {
            // The result of next is not checked, so the query must return a row, which a COUNT
            // always does.
            rs.next();
            return rs.getLong(1);
        }
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... nilai) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < nilai.length; i++) {
            // JDBC parameters are 1-based, so nilai[0] binds to the first question mark.
            ps.setObject(i + 1, nilai[i]);
        }
        return ps;
    }
}
