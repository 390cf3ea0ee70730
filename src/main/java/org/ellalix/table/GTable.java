/*
 * Wraps a JTable around its own DefaultTableModel, built from a header array and a row array, and
 * installs itself in a JScrollPane that the caller supplies. setTabelModel does all the building
 * and runs only once a scroll pane is set. The constructor therefore prepares six empty rows but
 * shows nothing until setG_scrollpane is called. Setters for the pane, headers, header height and
 * the two style flags rebuild at once; the other setters only store a value for the next rebuild.
 */
package org.ellalix.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class GTable extends JTable {

    //variable header atau judul di table
    private String[] g_headerValue = {"Kolom 1", "Kolom 2", "Kolom 3"};
    //variabe baris
    private Object[][] g_rowValue = new Object[][]{};
    //variabel yang akan ditampung dari g_rowValue dan g_headerValue
    private DefaultTableModel tabModel;
    //variabel scroll panel aktif
    private JScrollPane g_scrollpane = null;
    //bentuk border di table header
    private Border g_headerBorder = BorderFactory.createEmptyBorder();
    //warna dari table header
    private Color g_headerColor = new Color(255, 255, 255);
    //font colot table header
    private Color g_headerForeground = new Color(0, 0, 0);
    //api fungsi header align
    private int g_headerAlignment = 1;
    //font dari table header
    private Font g_headerFont = new Font("Segoe UI", Font.PLAIN, 12);
    //ukuran tinggi dari header
    private int g_headerHeight = 30;
    //gaya table
    private boolean g_headerStyle = false;
    /**
     * Header renderer kept across rebuilds. setRendHeader reconfigures this one instance rather
     * than making a new one.
     */
    HeaderTable header = new HeaderTable();
    //warna baris ganjil
    private Color g_rowColorGanjil = new Color(255, 255, 255);
    //warna  baris genap
    private Color g_rowColorGenap = new Color(255, 255, 255);
    //warna forefround dari row
    private Color g_rowColorForefround = new Color(0, 0, 0);
    //warna background select
    private Color g_rowColorSelected = new Color(51, 153, 255);
    //warna foreground select
    private Color g_rowColorSelectedForeground = new Color(255, 255, 255);
    //gaya row
    private boolean g_rowStyle = false;
    //ukuran row
    private int[] g_rowWidth = new int[]{};
    //aligbmntas dari row
    private int[] g_rowAlignment = new int[]{};
    /**
     * Replaced by a new instance for each column in setRendRow, so after a styled rebuild it holds
     * the last column's renderer.
     */
    RowTabel row = new RowTabel();

    public GTable() {
        setG_rowValue(defaultRowValue());
        // g_scrollpane is still null here, so this returns at once and the table stays on JTable's
        // empty default model until setG_scrollpane runs.
        setTabelModel();

    }

    /**
     * Builds the model and header from the current field values and puts the table in the scroll
     * pane. The order matters: the header is created from the column model that setModel produces,
     * and the renderers need both the new columns and the new header. Reordering is turned off on
     * the new header because the old one is discarded.
     */
    public void setTabelModel() {
        if (getG_scrollpane() != null) {
            // Every cell reports that it is not editable. Rows come from g_rowValue, and there is
            // one column per header string.
            setTabModel(new DefaultTableModel(getG_rowValue(), getG_headerValue()) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            });
            setModel(getTabModel());
            // getPreferredSize reads g_headerHeight on each call and keeps the width from super,
            // so only the height is forced; with the default, the header is 30 pixels tall.
            setTableHeader(new JTableHeader(getColumnModel()) {
                @Override
                public Dimension getPreferredSize() {
                    Dimension d = super.getPreferredSize();
                    d.height = getG_headerHeight();
                    return d;
                }
            });

            if (isG_rowStyle()) {
                setRendRow();
            }
            if (isG_headerStyle()) {
                setRendHeader(getG_scrollpane());
            }
            //set apakah bisa digeser
            getTableHeader().setReorderingAllowed(false);
            // The pane and its viewport are made non-opaque so that whatever lies behind them
            // shows through where the table does not cover.
            getG_scrollpane().setOpaque(false);
            getG_scrollpane().getViewport().setOpaque(false);
            getG_scrollpane().setViewportView(this);
        }
    }

    /**
     * Copies the border, alignment code, colors and font into the shared header renderer and the
     * table header, then makes that renderer the default for every column header. It runs after
     * the new header is installed, so that getTableHeader returns the header that will be shown.
     */
    private void setRendHeader(JScrollPane sc) {
        header.setBorder(getG_headerBorder());
        header.setHeaderHorizontalAlignment(getG_headerAlignment());
        header.setForeground(getG_headerForeground());
        header.setHeaderFont(getG_headerFont());
        getTableHeader().setBackground(getG_headerColor());
        getTableHeader().setForeground(getG_headerForeground());
        getTableHeader().setFont(getG_headerFont());
        getTableHeader().setDefaultRenderer(header);
        sc.getViewport().setOpaque(false);
        sc.setViewportView(this);
    }

    /**
     * Gives each column its own renderer that carries the current row colors. Auto-resize is
     * turned off so the preferred widths set here are kept as given.
     */
    private void setRendRow() {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Counting header strings matches the column count, because setTabelModel built the model
        // from the same array.
        for (int i = 0; i < getG_headerValue().length; i++) {
            TableColumn column = getColumnModel().getColumn(i);
            row = new RowTabel();
            row.setRowGanjil(getG_rowColorGanjil());
            row.setRowGenap(getG_rowColorGenap());
            row.setColForeground(getG_rowColorForefround());
            row.setColSelectedRow(getG_rowColorSelected());
            row.setColSelForeground(getG_rowColorSelectedForeground());
            if (getG_rowWidth() != null && getG_rowAlignment() != null) {
                int wLen = getG_rowWidth().length;
                int aLen = getG_rowAlignment().length;
                // Widths and alignments apply only when both arrays have exactly one entry per
                // column. With the default empty arrays and three headers, 0 differs from 3, so
                // nothing sets a width or an alignment. The renderer is installed either way.
                if (wLen == getG_headerValue().length && aLen == getG_headerValue().length) {
                    int alignment = getG_rowAlignment()[i];
                    // Alignment codes are 1 left, 2 center and 3 right, and any other value gives
                    // center; for {1, 3, 9} the columns are left, right and center.
                    switch (alignment) {
                        case 1:
                            row.setHorizontalAlignment(SwingConstants.LEFT);
                            break;
                        case 2:
                            row.setHorizontalAlignment(SwingConstants.CENTER);
                            break;
                        case 3:
                            row.setHorizontalAlignment(SwingConstants.RIGHT);
                            break;
                        default:
                            row.setHorizontalAlignment(SwingConstants.CENTER);
                            break;
                    }
                    column.setPreferredWidth(getG_rowWidth()[i]);
                }
            }
            column.setCellRenderer(row);
        }
    }

    private Object[][] defaultRowValue() {
        // The 6 by column-count array is allocated, then each row is replaced by an empty array,
        // so the result is six rows that hold no values.
        Object[][] data = new Object[6][getG_headerValue().length];
        for (int i = 0; i < 6; i++) {
            data[i] = new Object[]{};
        }
        return data;
    }

    public JScrollPane getG_scrollpane() {
        return g_scrollpane;
    }

    /**
     * Storing the pane and then rebuilding is what first shows the table.
     */
    public void setG_scrollpane(JScrollPane g_scrollpane) {
        this.g_scrollpane = g_scrollpane;
        setTabelModel();
    }

    public DefaultTableModel getTabModel() {
        return tabModel;
    }

    public void setTabModel(DefaultTableModel tabModel) {
        this.tabModel = tabModel;
    }

    public String[] getG_headerValue() {
        return g_headerValue;
    }

    public void setG_headerValue(String[] g_headerValue) {
        // The rebuild uses the current g_rowValue, so set the rows first when both change.
        this.g_headerValue = g_headerValue;
        setTabelModel();
    }

    public Object[][] getG_rowValue() {
        return g_rowValue;
    }

    public void setG_rowValue(Object[][] g_rowValue) {
        // Only stores the rows; they reach the model at the next rebuild.
        this.g_rowValue = g_rowValue;
    }

    public Border getG_headerBorder() {
        return g_headerBorder;
    }

    public void setG_headerBorder(Border g_headerBorder) {
        this.g_headerBorder = g_headerBorder;
    }

    public Color getG_headerColor() {
        return g_headerColor;
    }

    public void setG_headerColor(Color g_headerColor) {
        this.g_headerColor = g_headerColor;
    }

    public Color getG_headerForeground() {
        return g_headerForeground;
    }

    public void setG_headerForeground(Color g_headerForeground) {
        this.g_headerForeground = g_headerForeground;
    }

    public int getG_headerAlignment() {
        return g_headerAlignment;
    }

    public void setG_headerAlignment(int g_headerAlignment) {
        this.g_headerAlignment = g_headerAlignment;
    }

    public Font getG_headerFont() {
        return g_headerFont;
    }

    public void setG_headerFont(Font g_headerFont) {
        this.g_headerFont = g_headerFont;
    }

    public int getG_headerHeight() {
        return g_headerHeight;
    }

    public void setG_headerHeight(int g_headerHeight) {
        this.g_headerHeight = g_headerHeight;
        setTabelModel();
    }

    public boolean isG_headerStyle() {
        return g_headerStyle;
    }

    public void setG_headerStyle(boolean g_headerStyle) {
        this.g_headerStyle = g_headerStyle;
        setTabelModel();
    }

    public Color getG_rowColorGanjil() {
        return g_rowColorGanjil;
    }

    public void setG_rowColorGanjil(Color g_rowColorGanjil) {
        this.g_rowColorGanjil = g_rowColorGanjil;
    }

    public Color getG_rowColorGenap() {
        return g_rowColorGenap;
    }

    public void setG_rowColorGenap(Color g_rowColorGenap) {
        this.g_rowColorGenap = g_rowColorGenap;
    }

    public Color getG_rowColorForefround() {
        return g_rowColorForefround;
    }

    public void setG_rowColorForefround(Color g_rowColorForefround) {
        this.g_rowColorForefround = g_rowColorForefround;
    }

    public Color getG_rowColorSelectedForeground() {
        return g_rowColorSelectedForeground;
    }

    public void setG_rowColorSelectedForeground(Color g_rowColorSelectedForeground) {
        this.g_rowColorSelectedForeground = g_rowColorSelectedForeground;
    }

    public Color getG_rowColorSelected() {
        return g_rowColorSelected;
    }

    public void setG_rowColorSelected(Color g_rowColorSelected) {
        this.g_rowColorSelected = g_rowColorSelected;
    }

    public boolean isG_rowStyle() {
        return g_rowStyle;
    }

    public void setG_rowStyle(boolean g_rowStyle) {
        this.g_rowStyle = g_rowStyle;
        setTabelModel();
    }

    public int[] getG_rowWidth() {
        return g_rowWidth;
    }

    public void setG_rowWidth(int[] g_rowWidth) {
        // Widths and alignments take effect only at the next rebuild, and only while g_rowStyle is
        // on, because setRendRow is skipped otherwise.
        this.g_rowWidth = g_rowWidth;
    }

    public int[] getG_rowAlignment() {
        return g_rowAlignment;
    }

    public void setG_rowAlignment(int[] g_rowAlignment) {
        this.g_rowAlignment = g_rowAlignment;
    }
}
