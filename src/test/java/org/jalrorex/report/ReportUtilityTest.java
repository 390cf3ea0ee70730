/*
 * Checks that ReportUtility compiles the laporan.jrxml design, fills it from a query on the given
 * connection with optional parameters, and places the resulting viewer into a panel. Each test
 * rebuilds table laporan with two names, so the filled pages are predictable. The filled text is
 * read back from the viewer itself, so row order and parameter values are checked as displayed.
 */
package org.jalrorex.report;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;

import org.jalrorex.Database;
import org.jalrorex.Dialogs;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ReportUtilityTest {

    private static final String QUERY = "SELECT nama FROM laporan ORDER BY nama";
    /**
     * Resolved from the test classpath beside this class and passed on as a file path.
     */
    private final String design = getClass().getResource("laporan.jrxml").getPath();
    private final ReportUtility report = new ReportUtility();
    private Connection conn;

    @Before
    public void setUp() throws SQLException {
        conn = Database.connect();
        Database.run(conn, "DROP TABLE IF EXISTS laporan");
        Database.run(conn, "CREATE TABLE laporan (nama VARCHAR(20))");
        Database.run(conn, "INSERT INTO laporan VALUES (?), (?)", "Pensil", "Buku");
    }

    @After
    public void tearDown() throws SQLException {
        conn.close();
    }

    /**
     * The texts of the filled pages that the viewer shows.
     */
    private static List<String> texts(JRViewer viewer) throws Exception {
        // JRViewer keeps its controller in a private field, reached by reflection to get at the
        // filled JasperPrint.
        Field context = JRViewer.class.getDeclaredField("viewerContext");
        context.setAccessible(true);
        List<String> texts = new ArrayList<>();
        for (JRPrintPage page : ((JRViewerController) context.get(viewer)).getJasperPrint().getPages()) {
            for (JRPrintElement element : page.getElements()) {
                // Every element is cast to a text element, so the design may print only text;
                // blank texts, such as an unset title, are skipped.
                String text = ((JRPrintText) element).getFullText();
                if (text != null && !text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return texts;
    }

    @Test
    public void compileReportFillsTheDesignWithTheGivenQuery() throws Exception {
        report.compileReport(design, QUERY, conn);
        // With no parameters only the two names appear, in ascending order.
        assertEquals(asList("Buku", "Pensil"), texts(report.viewer));
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("judul", "Daftar Barang");
        report.compileReport(design, QUERY + " DESC", conn, hash);
        // The judul parameter puts the title first, and DESC reverses the rows to Pensil, Buku.
        assertEquals(asList("Daftar Barang", "Pensil", "Buku"), texts(report.viewer));
    }

    @Test
    public void isCompiledReportAndViewReport() {
        // A missing design makes the call return false and show exactly one error message.
        List<String> shown = Dialogs.answer(() -> assertFalse(report.isCompiledReport("tidak-ada.jrxml", QUERY, conn, new HashMap())));
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("Error To Set Report !"));

        assertTrue(report.isCompiledReport(design, QUERY, conn, new HashMap()));
        JPanel panel = new JPanel();
        panel.setSize(400, 300);
        // Viewing twice, once with an extra float argument, still leaves one component, the
        // current viewer, so each call replaces what the panel held.
        report.ViewReport(panel);
        report.ViewReport(panel, 0.5f);
        assertEquals(1, panel.getComponentCount());
        assertSame(report.viewer, panel.getComponent(0));
    }
}
