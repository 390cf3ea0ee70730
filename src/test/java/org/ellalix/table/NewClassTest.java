/*
 * Creates a bin folder under the drive path holding two empty files, then runs NewClass.main with
 * standard output captured. It expects the printed lines to be exactly those two file names, in
 * any order.
 */
package org.ellalix.table;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Runs NewClass with the cmd.exe of stubs/ on the PATH and drive C: in CMD_DRIVE_C, both set by
 * the build.
 */
public class NewClassTest {

    @Test(timeout = 10000)
    public void listsTheGammuBinFolder() throws Exception {
        Path bin = Paths.get(System.getenv("CMD_DRIVE_C"), "Program Files", "Gammu 1.38.1", "bin");
        Files.createDirectories(bin);
        Files.write(bin.resolve("gammu.exe"), new byte[0]);
        Files.write(bin.resolve("libGammu.dll"), new byte[0]);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured and the original stream is restored in the finally block, so a
        // failing run does not leave System.out redirected.
        System.setOut(new PrintStream(printed, true));
        try {
            NewClass.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splitting on any line break and comparing sets makes the check ignore the line ending
        // and the listing order.
        assertEquals(new HashSet<>(Arrays.asList("gammu.exe", "libGammu.dll")),
                new HashSet<>(Arrays.asList(printed.toString().trim().split("\\R"))));
    }
}
