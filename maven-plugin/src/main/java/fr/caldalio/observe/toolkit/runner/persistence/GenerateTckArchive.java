/*
 * Packs the compressed SQL fixtures of a test module into one zip named after the model version.
 * It reads the module path and version from the extra properties and collects the .sql.gz files
 * under the module's tck resources directory. It then replaces any earlier archive in the build
 * directory's update folder and compresses the files with the tck directory passed as root.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.maven.plugins.toolbox.ExecuteRunnerMojo;

import io.ultreia.java4all.util.Zips;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class GenerateTckArchive extends ExecuteRunnerMojo.MojoRunnable {

    @Override
    public void run() {

        // Both properties are required; a missing one ends the run with a NullPointerException.
        Path testModulePath = new File(Objects.requireNonNull(getExtraProperties().get("testModulePath"))).toPath();
        String modelVersion = Objects.requireNonNull(getExtraProperties().get("observeModelVersion"));

        Path tckRootPath = testModulePath.resolve("src").resolve("main").resolve("resources").resolve("tck");
        List<Path> files;
        // Depth 2 covers files directly in tck and in its direct subdirectories; the stream is
        // closed because it holds open directory handles.
        try (Stream<Path> found = Files.find(tckRootPath, 2, (path, basicFileAttributes) -> Files.isRegularFile(path) && path.toFile().getName().endsWith(".sql.gz"))) {
            files = found.collect(Collectors.toList());
        } catch (IOException e) {
            throw new IllegalStateException("Can't get tck files from " + tckRootPath, e);
        }

        getLog().info(String.format("Found %d tck file(s) in directory %s", files.size(), tckRootPath));

        // base.directory is set by the goal that runs the runner (execute-runner or a persistence goal).
        Path targetDirectory = new File(System.getProperty("base.directory")).toPath().resolve("target");
        Path targetPath = targetDirectory.resolve("update").resolve(String.format("tck-%s.zip", modelVersion));

        getLog().info(String.format("Generate full tck to %s", targetPath));
        try {
            // An earlier archive for the same version is removed first, and the update folder is
            // created only when absent.
            Files.deleteIfExists(targetPath);
            if (Files.notExists(targetPath.getParent())) {
                Files.createDirectories(targetPath.getParent());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't prepare file " + targetPath, e);
        }

        try {
            Zips.compressFiles(targetPath.toFile(), tckRootPath.toFile(), files.stream().map(Path::toFile).collect(Collectors.toList()));
        } catch (IOException e) {
            throw new IllegalStateException("Can't create tck " + targetPath, e);
        }

    }
}
