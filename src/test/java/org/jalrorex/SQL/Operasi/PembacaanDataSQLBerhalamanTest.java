/*
 * Exercises the paging state of PembacaanDataSQLBerhalaman: the total pages from the row count and
 * page size, and the offset and row bound for each page. It also covers navigation that only moves
 * once paging is on, the enabling of the page buttons, and a last-page read against a real table.
 * JUnit makes a new instance for each test, so each test starts from the class's initial state.
 */
package org.jalrorex.SQL.Operasi;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JButton;

import org.jalrorex.Database;
import org.jalrorex.Dialogs;
import org.junit.Test;

/**
 * Pages through PembacaanDataSQLBerhalaman as a subclass of it does.
 */
public class PembacaanDataSQLBerhalamanTest extends PembacaanDataSQLBerhalaman {

    private void assertPage(int halaman, int offset) {
        assertEquals(halaman, getHalaman());
        assertEquals(offset, getOffset());
    }

    @Test
    public void navigationKeepsPageAndOffsetInStep() {
        setTotalData(45);
        setDataYangDitampilkan(20);
        setDataBerhalaman(true);
        // 45 rows at 20 per page round up to 3 pages.
        assertEquals(3, getTotalHalaman());
        keHalamanTerakhir();
        // The offset is (page - 1) times 20, so page 3 starts at 40. batasData is the offset plus
        // 20, capped at the total: 45 here and 40 on page 2.
        assertPage(3, 40);
        assertEquals(45, batasData());
        keHalamanSebelumNya();
        assertPage(2, 20);
        assertEquals(40, batasData());
        keHalamanPertama();
        assertPage(1, 0);
        keHalamanBerikutNya();
        assertPage(2, 20);
        keHalaman(3);
        assertPage(3, 40);
        // A page beyond the last shows the one dialog and leaves the page and offset as they were.
        assertEquals(singletonList("Halaman Tidak Terdaftar"), Dialogs.answer(() -> keHalaman(4)));
        assertPage(3, 40);
    }

    @Test
    public void totalHalamanRoundsUpAndHasAtLeastOnePage() {
        setDataYangDitampilkan(20);
        setTotalData(40);
        assertEquals(2, getTotalHalaman());
        setTotalData(0);
        // No rows still count as one page.
        assertEquals(1, getTotalHalaman());
    }

    @Test
    public void navigationWaitsForDataBerhalaman() {
        setTotalData(45);
        setDataYangDitampilkan(20);
        assertTrue(Dialogs.answer(() -> {
            keHalamanTerakhir();
            keHalamanBerikutNya();
            keHalamanSebelumNya();
            keHalaman(9);
        }).isEmpty());
        assertPage(1, 0);
    }

    @Test
    public void setButtonPageFollowsThePage() {
        JButton[] buttons = {new JButton(), new JButton(), new JButton(), new JButton()};
        setDataYangDitampilkan(20);
        setTotalData(10);
        assertEnabled(buttons, false, false, false, false);
        setTotalData(45);
        setHalaman(1);
        // With one page every button is off. On page 1 only the last two are on, on the middle
        // page all four are on, and on the last page only the first two are on.
        assertEnabled(buttons, false, false, true, true);
        setHalaman(2);
        assertEnabled(buttons, true, true, true, true);
        setHalaman(3);
        assertEnabled(buttons, true, true, false, false);
    }

    private void assertEnabled(JButton[] buttons, boolean... enabled) {
        setButtonPage(buttons);
        for (int i = 0; i < buttons.length; i++) {
            assertEquals("button " + i, enabled[i], buttons[i].isEnabled());
        }
    }

    @Test
    public void readsTheLastPageOfRealRows() throws SQLException {
        try (Connection conn = Database.connect()) {
            Database.run(conn, "DROP TABLE IF EXISTS halaman");
            Database.run(conn, "CREATE TABLE halaman (n INT PRIMARY KEY)");
            for (int n = 1; n <= 45; n++) {
                Database.run(conn, "INSERT INTO halaman VALUES (?)", n);
            }
            setConn(conn);
            setQuery("SELECT COUNT(*) AS jumlah FROM halaman");
            setTotalData((int) NilaiLongField("jumlah"));
            setDataYangDitampilkan(20);
            setDataBerhalaman(true);
            keHalamanTerakhir();
            // This uses MariaDB's LIMIT offset, count form; on page 3 it reads rows 41 to 45.
            setQuery("SELECT n FROM halaman ORDER BY n LIMIT " + getOffset() + ", " + getDataYangDitampilkan());
            Object[][] rows = AmbilDataObject2D(true, new String[]{"n"});
            assertEquals(batasData() - getOffset(), rows.length);
            // Each row starts with its row number, which restarts at 1 on the page, followed by n.
            assertArrayEquals(new Object[]{1, 41}, rows[0]);
            assertArrayEquals(new Object[]{5, 45}, rows[4]);
        }
    }
}
