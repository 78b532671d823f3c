package fr.caldalio.observe.toolkit.runner.navigation;

import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import org.apache.maven.plugin.logging.Log;

/**
 * Base of the navigation generators: writes the java files of the classes of a node, named with
 * the generator's package prefix and class name suffix.
 */
public abstract class Template {

    protected final Log log;
    protected final String prefix;
    protected final String suffix;
    protected final Path targetDirectory;
    /** The generation date written in the {@code @Generated} annotations. */
    protected final String now = new Date().toString();

    protected Template(Log log, String prefix, String suffix, Path targetDirectory) {
        this.log = log;
        this.prefix = prefix;
        this.suffix = suffix;
        this.targetDirectory = targetDirectory;
    }

    public abstract void generate(NodeModel model) throws IOException;

    /**
     * Writes {@code content} as the java file of class {@code simpleName} of package
     * {@code packageName} (relative to {@code rootDirectory}, may be empty).
     *
     * @return the file written
     */
    protected Path store(Path rootDirectory, String packageName, String simpleName, String content) throws IOException {
        Path directory = packageName.isEmpty() ? rootDirectory : rootDirectory.resolve(packageName.replace(".", File.separator));
        Files.createDirectories(directory);
        Path file = directory.resolve(simpleName + ".java");
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        log.debug(String.format("Generate %s", file));
        return file;
    }
}
