/*
 * Stand-in for io.ultreia.java4all.util.Zips (not served by any registry).
 */
package io.ultreia.java4all.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Zips {

    protected Zips() {
    }

    /**
     * Writes {@code files} into the archive {@code zipFile}, each under its path relative to
     * {@code rootDirectory}.
     */
    public static void compressFiles(File zipFile, File rootDirectory, List<File> files) throws IOException {
        Path root = rootDirectory.toPath();
        try (OutputStream outputStream = Files.newOutputStream(zipFile.toPath()); ZipOutputStream zip = new ZipOutputStream(outputStream)) {
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(root.relativize(file.toPath()).toString().replace(File.separatorChar, '/')));
                Files.copy(file.toPath(), zip);
                zip.closeEntry();
            }
        }
    }
}
