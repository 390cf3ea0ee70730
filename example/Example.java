/*
 * A short example of the library: a window whose GTable is filled from MariaDB through a subclass
 * of PembacaanDataSQL, with a GText, a GNumber and a GFlatButton that save a new row through
 * PerubahanDataSQL. The settings DB_URL, DB_USER and DB_PASSWORD name the database.
 */
import java.awt.BorderLayout;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.ellalix.button.GFlatButton;
import org.ellalix.table.GTable;
import org.ellalix.table.PemanggilanData;
import org.ellalix.textfield.GNumber;
import org.ellalix.textfield.GText;
import org.jalrorex.SQL.Operasi.PembacaanDataSQL;
import org.jalrorex.SQL.Operasi.PerubahanDataSQL;

/**
 * A Swing window that lists the rows of the barang table in a GTable and adds new rows from a
 * small form. The constructor calls PersiapanData, which lays out the table, the two fields and
 * the button, and then calls tampil. tampil reads every row through the nested DaftarBarang reader
 * and rebuilds the table model. Each press of the button runs simpan, which inserts the field
 * values through a fresh PerubahanDataSQL and calls tampil again when the insert succeeds. All
 * reads and writes share the one Connection that main opens, after main has created the table if
 * it is absent.
 */
public class Example extends JFrame implements PemanggilanData {

    private final Connection conn;
    private final GTable tabel = new GTable();
    private final GText nama = new GText();
    private final GNumber harga = new GNumber();
    private final GFlatButton simpan = new GFlatButton();

    public Example(Connection conn) {
        super("Barang");
        this.conn = conn;
        PersiapanData();
        tampil();
    }

    @Override
    public void PersiapanData() {
        tabel.setG_headerValue(new String[]{"No", "Nama", "Harga"});
        // setG_scrollpane makes the table the pane's view, so the pane added at the centre below
        // already holds the table.
        tabel.setG_scrollpane(new JScrollPane());
        nama.setColumns(12);
        harga.setColumns(10);
        simpan.setText("Simpan");
        simpan.addActionListener(e -> simpan());
        JPanel form = new JPanel();
        form.add(new JLabel("Nama"));
        form.add(nama);
        form.add(new JLabel("Harga"));
        form.add(harga);
        form.add(simpan);
        add(tabel.getG_scrollpane(), BorderLayout.CENTER);
        add(form, BorderLayout.SOUTH);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(520, 360);
    }

    @Override
    public void tampil() {
        DaftarBarang daftar = new DaftarBarang();
        daftar.setConn(conn);
        tabel.setG_rowValue(daftar.ambil());
        // setTabelModel rebuilds the model from the header and rows now held, so calling tampil
        // again after an insert shows the new row.
        tabel.setTabelModel();
    }

    private void simpan() {
        PerubahanDataSQL perubahan = new PerubahanDataSQL();
        perubahan.setConn(conn);
        perubahan.setQuery("INSERT INTO barang (nama, harga) VALUES (?, ?)");
        // getLongValue reads the grouped digits as a number; for example, the text 1.234.567 gives
        // 1234567.
        perubahan.setNilai(new Object[]{nama.getText(), harga.getLongValue()});
        if (perubahan.isInsert()) {
            nama.setText("");
            harga.setText("0");
            tampil();
        } else if (perubahan.getException() != null) {
            JOptionPane.showMessageDialog(this, perubahan.getException(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    static class DaftarBarang extends PembacaanDataSQL {

        Object[][] ambil() {
            setQuery("SELECT nama, harga FROM barang ORDER BY id");
            // With true, a running number goes before each row, so a row reads number, nama, harga
            // and matches the three headers set in PersiapanData.
            return AmbilDataObject2D(true, new String[]{"nama", "harga"});
        }
    }

    public static void main(String[] args) throws SQLException {
        Map<String, String> env = System.getenv();
        Connection conn = DriverManager.getConnection(env.getOrDefault("DB_URL", "jdbc:mariadb://127.0.0.1:3306/backend"),
                env.getOrDefault("DB_USER", "backend"), env.getOrDefault("DB_PASSWORD", "backend"));
        try (Statement st = conn.createStatement()) {
            st.execute("CREATE TABLE IF NOT EXISTS barang (id INT AUTO_INCREMENT PRIMARY KEY, "
                    + "nama VARCHAR(50) NOT NULL, harga BIGINT NOT NULL)");
        }
        SwingUtilities.invokeLater(() -> new Example(conn).setVisible(true));
    }
}
