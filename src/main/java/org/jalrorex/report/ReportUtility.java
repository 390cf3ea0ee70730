/*
 * Turns a JasperReports .jrxml design into an on-screen viewer. The compile methods load the
 * design, replace its query with the given SQL, compile it, fill it from the given connection and
 * keep the result as a JRViewer in the viewer field; ViewReport then places that viewer into a
 * Swing panel. A compile method must succeed before ViewReport, which otherwise shows an earlier
 * report or fails on a null viewer. Compile errors appear in a dialog and leave viewer unchanged.
 */
package org.jalrorex.report;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.design.JRDesignQuery;
import net.sf.jasperreports.engine.design.JasperDesign;
import net.sf.jasperreports.engine.xml.JRXmlLoader;
import net.sf.jasperreports.swing.JRViewer;

public class ReportUtility {

    public JRViewer viewer;
    /**
     * Read when a viewer is created, so setLocal only affects reports compiled afterwards.
     */
    private Locale local = Locale.GERMANY;

    public void compileReport(String reportPath, String Query, Connection conn) {
        try {
            JasperDesign jasperDesign = JRXmlLoader.load(reportPath);
            JRDesignQuery newQuery = new JRDesignQuery();
            // The query stored in the .jrxml is replaced, so Query must return the columns the
            // report's fields expect.
            newQuery.setText(Query);
            jasperDesign.setQuery(newQuery);
            JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);
            // No parameter values are passed; filling runs the query on conn, which is not closed
            // here.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, null, conn);
            viewer = new JRViewer(jasperPrint, getLocal());
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, "Error To Set Report !\n" + ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    public void compileReport(String reportPath, String Query, Connection conn, HashMap hash) {
        try {
            JasperDesign jasperDesign = JRXmlLoader.load(reportPath);
            JRDesignQuery newQuery = new JRDesignQuery();
            newQuery.setText(Query);
            jasperDesign.setQuery(newQuery);
            JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);
            // hash supplies values for the report's parameters by name.
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hash, conn);
            viewer = new JRViewer(jasperPrint, getLocal());
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, "Error To Set Report !\n" + ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Same as the four-argument compileReport but returns whether it succeeded, so a caller can
     * skip ViewReport when it fails.
     */
    public boolean isCompiledReport(String reportPath, String Query, Connection conn, HashMap hash) {
        try {
            JasperDesign jasperDesign = JRXmlLoader.load(reportPath);
            JRDesignQuery newQuery = new JRDesignQuery();
            newQuery.setText(Query);
            jasperDesign.setQuery(newQuery);
            JasperReport jasperReport = JasperCompileManager.compileReport(jasperDesign);
            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, hash, conn);
            viewer = new JRViewer(jasperPrint, getLocal());
            return true;
        } catch (JRException ex) {
            JOptionPane.showMessageDialog(null, "Error To Set Report !\n" + ex, "ERROR", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    public void ViewReport(JPanel panel) {
        panel.removeAll();
        // The viewer takes the panel's current size, so the panel must already be laid out;
        // setLocation then moves it from 5,5 to 0,0, and a zoom ratio of 1 shows the report at
        // 100%.
        viewer.setBounds(5, 5, panel.getWidth(), panel.getHeight());
        viewer.setLocation(0, 0);
        viewer.setZoomRatio(1);
        panel.add(viewer);
        panel.revalidate();
    }

    public void ViewReport(JPanel panel, float zoom) {
        panel.removeAll();
        viewer.setBounds(5, 5, panel.getWidth(), panel.getHeight());
        viewer.setLocation(0, 0);
        // zoom is a fraction of full size, e.g. 0.75f shows the report at 75%.
        viewer.setZoomRatio(zoom);
        panel.add(viewer);
        panel.revalidate();
    }

    public Locale getLocal() {
        return local;
    }

    public void setLocal(Locale local) {
        this.local = local;
    }
    
}
