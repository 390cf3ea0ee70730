/*
 * A table wrapper in which one column, chosen by g_checkplace, holds Boolean values and is the
 * only editable column, so it shows as a check box. setTabelModel builds the model and header and
 * places the table in a JScrollPane that the caller supplies, and it does nothing until that pane
 * is set. Row colors come from prepareRenderer on every cell paint, so the color setters need no
 * rebuild. The setters for widths, alignments and g_checkplace rebuild at once.
 */
package org.ellalix.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class GTableCheckbox extends JTable {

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
     * Index of the check box column, 0 by default. isCellEditable and getColumnClass read it live.
     */
    private int g_checkplace = 0;
    HeaderTableCheck header = new HeaderTableCheck();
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
    //ukuran row
    private int[] g_rowWidth = new int[]{};
    //aligbmntas dari row
    private int[] g_rowAlignment = new int[]{};
    /**
     * Replaced for each column in setRendRow. It ends as the renderer made for the last column,
     * even when that is the check column and the renderer was not installed.
     */
    RowTabelCheck row = new RowTabelCheck();
    //semua class array
    Class[] tipe;

    public GTableCheckbox() {
        setG_rowValue(defaultRowValue());
        setTabelModel();

    }

    /**
     * Runs for every cell after its renderer is prepared, so it also colors the check box column.
     * Rows alternate by index: row 0 gets Ganjil, row 1 Genap and row 2 Ganjil. A selected cell
     * then takes the selected background and foreground, and any other cell takes the normal row
     * foreground.
     */
    @Override
    public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
        Component comp = super.prepareRenderer(renderer, row, column);
        if (row % 2 == 1) {
            comp.setBackground(getG_rowColorGenap());
        } else {
            comp.setBackground(getG_rowColorGanjil());
        }
        if (isCellSelected(row, column)) {
            comp.setBackground(getG_rowColorSelected());
            comp.setForeground(getG_rowColorSelectedForeground());
        } else {
            comp.setForeground(getG_rowColorForefround());
        }
        return comp;
    }

    /**
     * The model comes first so that the new header and the column renderers see its columns, and
     * the table is placed in the pane last. setRendRow runs on every rebuild, not behind a style
     * flag.
     */
    public void setTabelModel() {
        if (getG_scrollpane() != null) {
            setTabModel(new DefaultTableModel(getG_rowValue(), getG_headerValue()) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    // Only the g_checkplace column accepts edits; with the default 0, only column
                    // 0 does.
                    if (column == getG_checkplace()) {
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public Class<?> getColumnClass(int columnIndex) {
                    tipe = new Class[getColumnCount()];
                    if (columnIndex == getG_checkplace()) {
                        tipe[getG_checkplace()] = Boolean.class;
                    } else {
                        tipe[columnIndex] = Object.class;
                    }
                    return tipe[columnIndex];
                }
            });
            setModel(getTabModel());
            setTableHeader(new JTableHeader(getColumnModel()) {
                @Override
                public Dimension getPreferredSize() {
                    Dimension d = super.getPreferredSize();
                    d.height = getG_headerHeight();
                    return d;
                }
            });

            setRendRow();
            if (isG_headerStyle()) {
                setRendHeader(getG_scrollpane());
            }
            //set apakah bisa digeser
            getTableHeader().setReorderingAllowed(false);
            getG_scrollpane().setOpaque(false);
            getG_scrollpane().getViewport().setOpaque(false);
            getG_scrollpane().setViewportView(this);
        }
    }

    /**
     * Loads the stored style into the shared header renderer and the table header, then installs
     * that renderer as the default for all column headers. It must run after the new header
     * exists.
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
     * No colors are set on these renderers, since prepareRenderer colors every cell.
     */
    private void setRendRow() {
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        for (int i = 0; i < getG_headerValue().length; i++) {
            TableColumn column = getColumnModel().getColumn(i);
            if (getG_rowWidth() != null && getG_rowAlignment() != null) {
                int wLen = getG_rowWidth().length;
                int aLen = getG_rowAlignment().length;
                // A column is changed only if both arrays match the column count; with the default
                // empty arrays, every column keeps JTable's defaults. For widths {40, 120, 80},
                // alignments {2, 1, 3} and g_checkplace 0, column 0 gets width 40 and no new
                // renderer. Column 1 is 120 wide and left aligned, and column 2 is 80 wide and
                // right aligned.
                if (wLen == getG_headerValue().length && aLen == getG_headerValue().length) {
                    row = new RowTabelCheck();
                    int alignment = getG_rowAlignment()[i];
                    // Codes are 1 left, 2 center and 3 right, and any other value gives center.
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
                    // The check box column keeps JTable's Boolean renderer.
                    if (i != getG_checkplace()) {
                        column.setCellRenderer(row);
                    }
                }
            }
        }

    }

    private Object[][] defaultRowValue() {
        // Allocates 6 rows by the column count, then replaces each row with an empty array,
        // leaving six rows with no values.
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
     * The first real build happens here; the constructor's call returned early because the pane
     * was null.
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
        // The rebuild uses the current g_rowValue, so set the rows before the headers when both
        // change.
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

    public int[] getG_rowWidth() {
        return g_rowWidth;
    }

    public void setG_rowWidth(int[] g_rowWidth) {
        // Rebuilds at once, because widths and alignments are applied only in setRendRow.
        this.g_rowWidth = g_rowWidth;
        setTabelModel();
    }

    public int[] getG_rowAlignment() {
        return g_rowAlignment;
    }

    public void setG_rowAlignment(int[] g_rowAlignment) {
        this.g_rowAlignment = g_rowAlignment;
        setTabelModel();
    }

    public int getG_checkplace() {
        return g_checkplace;
    }

    public void setG_checkplace(int g_checkplace) {
        // The model reads this value live, but the rebuild is needed to reassign the column
        // renderers so the new check column keeps JTable's Boolean renderer.
        this.g_checkplace = g_checkplace;
        setTabelModel();
    }

}
