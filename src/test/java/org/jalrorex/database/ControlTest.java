/*
 * Checks that Control runs each statement or batch on its connection as one unit: a failure leaves
 * no row committed, the connection stays usable for later plain inserts, and a closed or missing
 * connection makes both calls return false. Each test rebuilds table kendali holding only the row
 * 1, so any later key of 1 collides. Counts come from a second connection, so they reflect
 * committed data only.
 */
package org.jalrorex.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jalrorex.Database;
import org.jalrorex.Dialogs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ControlTest {

    private static final String INSERT = "INSERT INTO kendali (id) VALUES (?)";
    private Connection conn;
    private final Control control = new Control();

    @Before
    public void setUp() throws SQLException {
        conn = Database.connect();
        // Dropping and recreating the table discards rows from earlier tests, so every test starts
        // at a count of 1.
        Database.run(conn, "DROP TABLE IF EXISTS kendali");
        Database.run(conn, "CREATE TABLE kendali (id INT PRIMARY KEY)");
        Database.run(conn, INSERT, 1);
        control.setConn(conn);
    }

    @After
    public void tearDown() throws SQLException {
        conn.close();
    }

    /** Counts through another connection, so only committed rows are seen. */
    private static long count() throws SQLException {
        try (Connection other = Database.connect()) {
            return Database.count(other, "SELECT COUNT(*) FROM kendali");
        }
    }

    @Test
    public void isExecutedCommitsOrRollsBack() throws SQLException {
        // Row 2 alone is valid, but 1 duplicates the seeded key, so the statement fails and
        // count() must still read 1.
        assertFalse(control.isExecuted("INSERT INTO kendali (id) VALUES (?), (?)", new Object[]{2, 1}));
        assertTrue(control.getException(), control.getException().contains("Duplicate entry"));
        assertEquals(1, count());
        // A plain insert on the same connection becoming visible shows the failure left the
        // connection committing normally.
        Database.run(conn, INSERT, 4);
        assertEquals(2, count());
        assertTrue(control.isExecuted(INSERT, new Object[]{2}));
        assertEquals(3, count());
    }

    @Test
    public void oneFailingRowRollsBackTheWholeBatch() throws SQLException {
        // Ids 2 and 3 would succeed alone; the duplicate 1 fails the whole batch with one message,
        // and count() still reads 1.
        List<String> shown = Dialogs.answer(() -> assertFalse(control.isExecutedBatch(INSERT, rows(2, 3, 1))));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("Error : \n"));
        assertEquals(1, count());
        Database.run(conn, INSERT, 4);
        assertEquals(2, count());
        // Without the duplicate the count goes from 2 to 4, so both batch rows are committed
        // together.
        assertTrue(control.isExecutedBatch(INSERT, rows(2, 3)));
        assertEquals(4, count());
    }

    private static ArrayList<Object[]> rows(Object... ids) {
        ArrayList<Object[]> rows = new ArrayList<>();
        for (Object id : ids) {
            rows.add(new Object[]{id});
        }
        return rows;
    }

    @Test
    public void aClosedConnectionGivesFalse() throws SQLException {
        Connection closed = Database.connect();
        closed.close();
        Control lain = new Control();
        lain.setConn(closed);
        assertFalse(lain.isExecuted(INSERT, new Object[]{2}));
        List<String> shown = Dialogs.answer(() -> assertFalse(lain.isExecutedBatch(INSERT, rows(2))));
        // A closed connection is reported as an ordinary error message, not the null-connection
        // text.
        assertTrue(shown.toString(), shown.get(0).startsWith("Error : \n"));
    }

    @Test
    public void withoutConnectionNothingRuns() {
        Control tanpa = new Control();
        List<String> shown = Dialogs.answer(() -> {
            assertFalse(tanpa.isExecuted(INSERT, new Object[]{2}));
            assertFalse(tanpa.isExecutedBatch(INSERT, rows(2)));
        });
        // With no connection set, each of the two calls shows this message once.
        assertEquals(Arrays.asList("Connection Failed caused by null value", "Connection Failed caused by null value"), shown);
    }
}
