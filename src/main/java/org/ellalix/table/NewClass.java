/*
 * Runs a Windows shell command that changes into a fixed directory and lists it, printing each
 * output line until the stream ends.
 */
package org.ellalix.table;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class NewClass {

    public static void main(String[] args) {
        try {
            ProcessBuilder p = new ProcessBuilder("cmd.exe", "/d", "/c", "cd \"C:/Program Files/Gammu 1.38.1/bin/\" && dir");
            // Errors share the output stream, so the one reader shows them too.
            p.redirectErrorStream(true);
            Process pr = p.start();
            BufferedReader buf = new BufferedReader(new InputStreamReader(pr.getInputStream()));
            String line = "";
            while (true) {
                line = buf.readLine();
                if (line == null) {
                    break;
                } else {
                    System.out.println(line);
                }
            }

        } catch (Exception ev) {
            System.out.println(ev);
        }
    }
}
