/*
 * Subclasses DefaultTableCellRenderer without overriding or adding any member.
 */
package org.ellalix.table;

import javax.swing.table.DefaultTableCellRenderer;

class RowTabelCheck extends DefaultTableCellRenderer {
}
