/*
 * Writes to a one-row table through PerubahanDataSQL and checks, by counting rows, that isInsert,
 * isUpdate and isDelete act only after a YES to their confirmation. It also checks which messages
 * each shows, how a failed write reports through getException, and what the batch, unasked and
 * no-connection paths show and return. A fresh table holding row 1 is made before each test.
 */
package org.jalrorex.SQL.Operasi;

import static java.util.Arrays.asList;
import static java.util.Collections.nCopies;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.jalrorex.Database;
import org.jalrorex.Dialogs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PerubahanDataSQLTest {

    private static final String SIMPAN = "Apakah Anda Yakin Ingin Menyimpan Data ?";
    private static final String INSERT = "INSERT INTO tulis (id, nama) VALUES (?, ?)";
    private Connection conn;
    /**
     * JUnit builds a new instance for each test, so each test gets its own PerubahanDataSQL bound
     * to the connection opened in setUp.
     */
    private final PerubahanDataSQL perubahan = new PerubahanDataSQL();

    @Before
    public void setUp() throws SQLException {
        conn = Database.connect();
        Database.run(conn, "DROP TABLE IF EXISTS tulis");
        Database.run(conn, "CREATE TABLE tulis (id INT PRIMARY KEY, nama VARCHAR(20))");
        Database.run(conn, INSERT, 1, "Buku");
        perubahan.setConn(conn);
    }

    @After
    public void tearDown() throws SQLException {
        conn.close();
    }

    private long count() throws SQLException {
        return Database.count(conn, "SELECT COUNT(*) FROM tulis");
    }

    @Test
    public void isInsertRunsOnlyWhenConfirmed() throws SQLException {
        perubahan.setQuery(INSERT);
        perubahan.setNilai(new Object[]{2, "Pensil"});
        // NO returns false and writes nothing. YES writes the row and returns true, and a
        // successful isInsert shows only the question.
        assertEquals(singletonList(SIMPAN), Dialogs.answer(() -> assertFalse(perubahan.isInsert()), Dialogs.NO));
        assertEquals(1, count());
        assertEquals(singletonList(SIMPAN), Dialogs.answer(() -> assertTrue(perubahan.isInsert()), Dialogs.YES));
        assertEquals(2, count());
        // Inserting id 2 again breaks the primary key, so false is returned and the row count
        // stays 2, with the database's message kept in getException.
        Dialogs.answer(() -> assertFalse(perubahan.isInsert()), Dialogs.YES);
        assertTrue(perubahan.getException(), perubahan.getException().contains("Duplicate entry"));
        assertEquals(2, count());
    }

    @Test
    public void isUpdateAndIsDeleteRunOnlyWhenConfirmed() throws SQLException {
        String ubah = "Apakah Anda Yakin Ingin Mengubah Data ?";
        perubahan.setQuery("UPDATE tulis SET nama = ? WHERE id = ?");
        perubahan.setNilai(new Object[]{"Buku Tulis", 1});
        assertEquals(singletonList(ubah), Dialogs.answer(() -> assertFalse(perubahan.isUpdate()), Dialogs.NO));
        assertEquals(0, Database.count(conn, "SELECT COUNT(*) FROM tulis WHERE nama = ?", "Buku Tulis"));
        // Unlike isInsert, a confirmed update or delete shows a second message after the question.
        assertEquals(asList(ubah, "Data Telah Di Ubah!"),
                Dialogs.answer(() -> assertTrue(perubahan.isUpdate()), Dialogs.YES));
        assertEquals(1, Database.count(conn, "SELECT COUNT(*) FROM tulis WHERE nama = ?", "Buku Tulis"));

        String hapus = "Apakah Anda Yakin Ingin Menghapus Data ?";
        perubahan.setQuery("DELETE FROM tulis WHERE id = ?");
        perubahan.setNilai(new Object[]{1});
        assertEquals(singletonList(hapus), Dialogs.answer(() -> assertFalse(perubahan.isDelete()), Dialogs.NO));
        assertEquals(1, count());
        assertEquals(asList(hapus, "Data Telah Di Hapus!"),
                Dialogs.answer(() -> assertTrue(perubahan.isDelete()), Dialogs.YES));
        assertEquals(0, count());
    }

    @Test
    public void batchAndUnaskedInserts() throws SQLException {
        perubahan.setQuery(INSERT);
        List<Object[]> rows = asList(new Object[]{2, "Pensil"}, new Object[]{3, "Penggaris"});
        // The batch takes one parameter array per row, then asks once and reports once for both
        // rows.
        assertEquals(asList(SIMPAN, "Data Telah Di Simpan!"),
                Dialogs.answer(() -> assertTrue(perubahan.isInsertedBatch(new ArrayList<>(rows))), Dialogs.YES));
        assertEquals(3, count());

        List<String> shown = Dialogs.answer(() -> {
            perubahan.setNilai(new Object[]{4, "Tas"});
            // Insert and isInsertWQuestion show no dialog at all; the second isInsertWQuestion
            // repeats id 5 and fails on the key.
            perubahan.Insert();
            perubahan.setNilai(new Object[]{5, "Map"});
            assertTrue(perubahan.isInsertWQuestion());
            assertFalse(perubahan.isInsertWQuestion());
        });
        assertTrue(shown.isEmpty());
        assertEquals(5, count());
        // There are five rows: 1 from setUp, 2 and 3 from the batch, and 4 and 5 from the unasked
        // inserts.
        assertTrue(perubahan.getException(), perubahan.getException().contains("Duplicate entry"));
    }

    @Test
    public void withoutConnectionNothingRuns() {
        PerubahanDataSQL tanpa = new PerubahanDataSQL();
        tanpa.setQuery(INSERT);
        tanpa.setNilai(new Object[]{2, "Pensil"});
        List<String> shown = Dialogs.answer(() -> {
            assertFalse(tanpa.isInsert());
            assertFalse(tanpa.isUpdate());
            assertFalse(tanpa.isDelete());
            assertFalse(tanpa.isInsertedBatch(new ArrayList<>()));
            tanpa.Insert();
            assertFalse(tanpa.isInsertWQuestion());
        });
        // Each of the six calls shows the no-connection message once, and those that return a
        // result return false.
        assertEquals(nCopies(6, "Failed Connect to Server cause connection value is null"), shown);
    }
}
