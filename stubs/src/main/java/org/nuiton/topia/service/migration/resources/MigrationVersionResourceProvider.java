/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.service.migration.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.nuiton.version.Version;
import org.nuiton.version.Versions;

/**
 * The migration versions found on the class path, as folders {@code db/migration/<major>/<version>}.
 */
public class MigrationVersionResourceProvider {

    protected static final String ROOT = "db/migration/";

    protected final TreeSet<Version> versions = new TreeSet<>();

    public static MigrationVersionResourceProvider get() {
        return new MigrationVersionResourceProvider(Thread.currentThread().getContextClassLoader());
    }

    protected MigrationVersionResourceProvider(ClassLoader classLoader) {
        try {
            Enumeration<URL> roots = classLoader.getResources(ROOT);
            while (roots.hasMoreElements()) {
                URL root = roots.nextElement();
                if ("jar".equals(root.getProtocol())) {
                    ((JarURLConnection) root.openConnection()).getJarFile().stream()
                            .map(entry -> entry.getName().split("/"))
                            .filter(names -> names.length >= 4 && names[0].equals("db") && names[1].equals("migration"))
                            .forEach(names -> versions.add(Versions.valueOf(names[3])));
                } else {
                    try (Stream<Path> folders = Files.walk(Paths.get(root.toURI()), 2)) {
                        Path rootPath = Paths.get(root.toURI());
                        folders.filter(folder -> rootPath.relativize(folder).getNameCount() == 2 && Files.isDirectory(folder))
                                .forEach(folder -> versions.add(Versions.valueOf(folder.getFileName().toString())));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return the highest version found, or {@code null} if there is none */
    public Version getLastVersion() {
        return versions.isEmpty() ? null : versions.last();
    }
}
