/*
 * Lists the service interfaces found on a class loader's class path. Each URL is scanned, walking
 * directories or reading jar entries, and top-level class names under the package of
 * ObserveService are kept. Each class is loaded without initialisation. Interfaces that extend
 * ObserveService, other than ObserveService itself, are retained; then any interface that another
 * retained one extends is dropped, so only the most specific services come back, sorted by name.
 */
package fr.caldalio.observe.maven.plugins.toolbox.service;

import fr.caldalio.observe.services.ObserveService;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Finds the services of a class path: the interfaces under the package of {@link ObserveService}
 * that extend it, but for the bases that other services extend.
 */
public class ServiceHelper {

    /**
     * The package as a resource path with a trailing slash, so a package a.b gives a/b/, compared
     * against entry names.
     */
    private static final String PACKAGE_PATH = ObserveService.class.getPackage().getName().replace('.', '/') + "/";

    public static Set<String> getServiceNames(URLClassLoader classLoader) throws IOException, URISyntaxException, ClassNotFoundException {
        Set<String> classNames = new TreeSet<>();
        for (URL url : classLoader.getURLs()) {
            Path path = Path.of(url.toURI());
            if (Files.isDirectory(path)) {
                try (Stream<Path> files = Files.walk(path)) {
                    // Paths are made relative to the scanned root and use slashes, so they match
                    // the package prefix the same way jar entry names do.
                    files.map(f -> path.relativize(f).toString().replace(File.separatorChar, '/')).forEach(name -> addClassName(classNames, name));
                }
            } else if (Files.isRegularFile(path)) {
                try (JarFile jarFile = new JarFile(path.toFile())) {
                    jarFile.stream().map(JarEntry::getName).forEach(name -> addClassName(classNames, name));
                }
            }
        }
        // ObserveService is loaded through the scanned loader so that isAssignableFrom compares
        // against the same Class object the scanned interfaces were linked with.
        Class<?> serviceType = Class.forName(ObserveService.class.getName(), false, classLoader);
        Set<Class<?>> services = new LinkedHashSet<>();
        for (String className : classNames) {
            // Passing false loads the class without running its static initialisers.
            Class<?> type = Class.forName(className, false, classLoader);
            if (type.isInterface() && type != serviceType && serviceType.isAssignableFrom(type)) {
                services.add(type);
            }
        }
        Set<String> serviceNames = new TreeSet<>();
        for (Class<?> service : services) {
            // With A and B extending ObserveService and C extending both, A and B are dropped
            // because C is assignable to them, and only C is returned.
            if (services.stream().noneMatch(other -> other != service && service.isAssignableFrom(other))) {
                serviceNames.add(service.getName());
            }
        }
        return serviceNames;
    }

    private static void addClassName(Set<String> classNames, String entryName) {
        // Nested and anonymous classes, whose names contain $, are skipped; classes in subpackages
        // also pass the prefix test.
        if (entryName.startsWith(PACKAGE_PATH) && entryName.endsWith(".class") && !entryName.contains("$")) {
            // Strips the .class suffix and turns slashes into dots, so a/b/FooService.class
            // becomes a.b.FooService.
            classNames.add(entryName.substring(0, entryName.length() - ".class".length()).replace('/', '.'));
        }
    }
}
