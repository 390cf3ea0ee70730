/*
 * Reads a two-row table through PembacaanDataSQL's protected methods: whole results as arrays, a
 * row cursor with typed getters, column names, single columns and first-row values. The second row
 * holds only NULLs, so each getter's null handling is checked. The tests also check which dialog
 * each read shows, and what it returns, when there is no connection, empty input or a failing
 * query.
 */
package org.jalrorex.SQL.Operasi;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.jalrorex.Database;
import org.jalrorex.Dialogs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Reads through PembacaanDataSQL's protected methods, as a subclass of it does.
 */
public class PembacaanDataSQLTest extends PembacaanDataSQL {

    private Connection conn;

    @Before
    public void setUp() throws SQLException {
        conn = Database.connect();
        Database.run(conn, "DROP TABLE IF EXISTS baca");
        Database.run(conn, "CREATE TABLE baca (id INT PRIMARY KEY, jumlah BIGINT, harga DOUBLE, nama VARCHAR(20))");
        // jumlah holds 10000000000, beyond the int range, so NilaiLong and NilaiLongField must
        // return it whole.
        Database.run(conn, "INSERT INTO baca VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
                1, 10000000000L, 1.5, "Buku", 2, null, null, null);
        setConn(conn);
    }

    @After
    public void tearDown() throws SQLException {
        conn.close();
    }

    @Test
    public void ambilDataObject2DWithAndWithoutRowNumbers() {
        setQuery("SELECT id, nama FROM baca ORDER BY id");
        String[] field = {"id", "nama"};
        // With true, each row gets its 1-based row number in front; NULL stays null in both forms.
        assertArrayEquals(new Object[][]{{1, 1, "Buku"}, {2, 2, null}}, AmbilDataObject2D(true, field));
        assertArrayEquals(new Object[][]{{1, "Buku"}, {2, null}}, AmbilDataObject2D(false, field));
    }

    @Test
    public void siapkanDataReadsEachRowByType() {
        setQuery("SELECT * FROM baca ORDER BY id");
        SiapkanData(new String[]{"id", "jumlah", "harga", "nama"});
        // SiapkanData runs the query and makes the first row current. DataBerlanjut is true while
        // a row is current, and PersiapkanDataBerikut moves to the next row.
        assertTrue(DataBerlanjut());
        assertEquals(1, NilaiInteger("id"));
        assertEquals(10000000000L, NilaiLong("jumlah"));
        assertEquals(1.5, NilaiDouble("harga"), 0);
        assertEquals("Buku", NilaiString("nama"));
        assertEquals("Buku", NilaiObject("nama"));
        PersiapkanDataBerikut();
        assertTrue(DataBerlanjut());
        assertEquals(2, NilaiInteger("id"));
        // On the NULL row the typed getters give 0, 0.0 and empty text, while NilaiObject gives
        // null.
        assertEquals(0, NilaiLong("jumlah"));
        assertEquals(0, NilaiDouble("harga"), 0);
        assertEquals("", NilaiString("nama"));
        assertNull(NilaiObject("nama"));
        PersiapkanDataBerikut();
        assertFalse(DataBerlanjut());
    }

    @Test
    public void fieldNamesAndSingleColumns() {
        // Column names come back in the table's declared order.
        assertArrayEquals(new String[]{"id", "jumlah", "harga", "nama"}, AmbilFieldSQL("baca"));
        setQuery("SELECT id FROM baca ORDER BY id");
        // NilaiFields gives the column's values as text, one per row.
        assertArrayEquals(new String[]{"1", "2"}, NilaiFields("id"));
        setQuery("SELECT nama, jumlah FROM baca ORDER BY id");
        // These read the first row; with no rows, as below, they give empty text and 0.
        assertEquals("Buku", NilaiStringField("nama"));
        assertEquals(10000000000L, NilaiLongField("jumlah"));
        setQuery("SELECT nama, jumlah FROM baca WHERE id > 2");
        assertEquals("", NilaiStringField("nama"));
        assertEquals(0, NilaiLongField("jumlah"));
    }

    @Test
    public void withoutConnectionEachReadShowsItsDialog() {
        setConn(null);
        setQuery("SELECT id FROM baca");
        List<String> shown = Dialogs.answer(() -> {
            assertEquals(0, AmbilDataObject2D(true, new String[]{"id"}).length);
            assertEquals(0, AmbilFieldSQL("baca").length);
            assertEquals(0, NilaiFields("id").length);
            assertEquals("", NilaiStringField("id"));
            assertEquals(0, NilaiLongField("id"));
        });
        // Each of the five reads shows the same no-connection dialog once and returns an empty
        // array, empty text or 0.
        assertEquals(nCopies(5, "Failed Connect to Server caused value is null"), shown);
    }

    @Test
    public void emptyInputsAndFailingQueriesShowTheirDialogs() {
        setQuery("SELECT id FROM baca");
        List<String> shown = Dialogs.answer(() -> {
            // An empty field array and a null one each show the field message, and
            // SiapkanData(null) leaves no current row. An empty table name has its own message.
            assertEquals(0, AmbilDataObject2D(false, new String[0]).length);
            SiapkanData(null);
            assertFalse(DataBerlanjut());
            assertEquals(0, AmbilFieldSQL("").length);
        });
        String noField = "Field tidak bisa berisikan data null atau data kosong!";
        assertEquals(asList(noField, noField, "Nama Tabel Tidak Boleh Kosong"), shown);

        setQuery("SELECT id FROM tidak_ada");
        shown = Dialogs.answer(() -> {
            assertEquals(0, AmbilDataObject2D(true, new String[]{"id"}).length);
            assertEquals(0, NilaiFields("id").length);
            assertEquals(0, NilaiLongField("id"));
            assertEquals(0, AmbilFieldSQL("tidak_ada").length);
        });
        // A missing table makes each of the four reads show one dialog, all starting with the same
        // prefix.
        assertEquals(4, shown.size());
        for (String message : shown) {
            assertTrue(message, message.startsWith("ERROR Persiapan Data"));
        }
    }
}
