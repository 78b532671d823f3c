/*
 * Sets up a private Maven repository once for the class. Each test then copies the sample project
 * into a fresh temporary folder, runs the real mvn command on it, and checks the exit code, the
 * log and the files the goals write. installPlugin must run before any test: it fills the
 * repository with the four modules and writes the settings file whose mirror every later mvn call
 * uses. Each test goes through copyProject, then mvn with goals named by full plugin coordinates,
 * then assertions on generated sources, compiled classes, zip entries or SQL scripts. The static
 * repository and settings are only read after setup.
 */
package fr.caldalio.observe.maven.plugins.toolbox;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the toolbox goals with Maven itself on the small project of src/test/projects/services. The
 * plugin and the modules it needs are put, from their built classes, in a local repository of
 * their own; the other artifacts come from the local repository of the build.
 */
public class ToolboxGoalsTest {

    /**
     * Prefix of groupId:artifactId:version: to which a goal name is appended, so Maven resolves
     * the plugin by its full coordinates instead of by a plugin prefix.
     */
    private static final String PLUGIN = "fr.caldalio:toolbox-maven-plugin:1.0-SNAPSHOT:";

    /**
     * One folder for the whole class, holding the repository, the settings file and every test's
     * project copy; JUnit deletes it after the last test.
     */
    @ClassRule
    public static TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * Local repository given to every mvn run; it holds the installed modules and whatever Maven
     * fetches through the mirror.
     */
    private static Path repository;
    /**
     * Settings file whose single mirror sends every repository request to the build's local
     * repository.
     */
    private static Path settings;

    @BeforeClass
    public static void installPlugin() throws IOException {
        // The working directory is taken as the maven-plugin module, so its parent is the root
        // that holds pom.xml and the stubs, app and maven-plugin modules.
        Path root = Path.of("").toAbsolutePath().getParent();
        repository = temporaryFolder.newFolder("repository").toPath();
        // Only the parent pom is installed; a null classes directory makes install skip the jar.
        install(root.resolve("pom.xml"), null, "parent");
        // Each module's target/classes must already exist, or Files.walk in install throws
        // NoSuchFileException.
        install(root.resolve("stubs/pom.xml"), root.resolve("stubs/target/classes"), "stubs");
        install(root.resolve("app/pom.xml"), root.resolve("app/target/classes"), "app");
        install(root.resolve("maven-plugin/pom.xml"), root.resolve("maven-plugin/target/classes"), "toolbox-maven-plugin");
        // Uses maven.repo.local when the outer build set it, otherwise the default
        // ~/.m2/repository.
        Path buildRepository = Path.of(System.getProperty("maven.repo.local", System.getProperty("user.home") + "/.m2/repository"));
        settings = temporaryFolder.newFile("settings.xml").toPath();
        // mirrorOf * routes every remote repository to the build's local repository through its
        // file URI, so the runs find the other artifacts there instead of in remote repositories.
        Files.writeString(settings, "<settings><mirrors><mirror><id>build</id><mirrorOf>*</mirrorOf><url>" + buildRepository.toUri() + "</url></mirror></mirrors></settings>");
    }

    /**
     * Writes the groupId/artifactId/version layout of a Maven repository, e.g.
     * fr/caldalio/app/1.0-SNAPSHOT/app-1.0-SNAPSHOT.pom plus its jar. Files.copy throws
     * FileAlreadyExistsException if the same artifactId is installed twice, which is why this runs
     * only once per class.
     */
    private static void install(Path pom, Path classes, String artifactId) throws IOException {
        Path directory = Files.createDirectories(repository.resolve("fr/caldalio").resolve(artifactId).resolve("1.0-SNAPSHOT"));
        Files.copy(pom, directory.resolve(artifactId + "-1.0-SNAPSHOT.pom"));
        if (classes == null) {
            return;
        }
        // The jar is a plain zip of the built files with no manifest. The try closes the walk
        // stream, then the zip (which writes its central directory), then the file.
        try (OutputStream output = Files.newOutputStream(directory.resolve(artifactId + "-1.0-SNAPSHOT.jar")); ZipOutputStream jar = new ZipOutputStream(output); Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Entry names are relative to classes and always use '/', as zip entries need,
                // even where the file separator is '\\'.
                jar.putNextEntry(new ZipEntry(classes.relativize(file).toString().replace(File.separatorChar, '/')));
                // Copies the file's bytes into the entry opened just above.
                Files.copy(file, jar);
                jar.closeEntry();
            }
        }
    }

    /**
     * Each test gets its own copy so the goals, which write into src and target, never see another
     * test's output.
     */
    private static Path copyProject() throws IOException {
        Path source = Path.of("src/test/projects/services").toAbsolutePath();
        Path project = temporaryFolder.newFolder().toPath();
        try (Stream<Path> files = Files.walk(source)) {
            // Natural order puts a directory before the paths under it, e.g. "src" before
            // "src/main", so its copy exists before its files are copied. The first path is source
            // itself, which relativizes to "" and resolves to the already existing project folder.
            for (Path file : files.sorted(Comparator.naturalOrder()).collect(Collectors.toList())) {
                // The relative path is turned into a string before resolving it against project.
                Path copy = project.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(copy);
                } else {
                    Files.copy(file, copy);
                }
            }
        }
        return project;
    }

    /**
     * @return the output of the build, which must end as {@code success} says
     */
    private static String mvn(Path project, boolean success, String... arguments) throws IOException, InterruptedException {
        // -B gives batch-mode output without prompts; -s and maven.repo.local make every run use
        // the private repository and its mirror. The mvn command must be on the PATH.
        List<String> command = new ArrayList<>(List.of("mvn", "-B", "-s", settings.toString(), "-Dmaven.repo.local=" + repository));
        command.addAll(List.of(arguments));
        Path log = project.resolve("build.log");
        // stderr is merged into stdout and both go to build.log in the project, so waitFor cannot
        // block on a full pipe and the whole log is available afterwards.
        Process process = new ProcessBuilder(command).directory(project.toFile()).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        int exitCode = process.waitFor();
        String output = Files.readString(log);
        // The log is the failure message, and the check covers both directions: an expected
        // failure that succeeds fails the test too.
        Assert.assertEquals(output, success, exitCode == 0);
        return output;
    }

    @Test
    public void serviceGoalsWriteTheProviderFactoryAndMapOfTheModel() throws Exception {
        Path project = copyProject();

        // The goals and both compiles run in one invocation. The compile after the goals is what
        // turns the generated sources into the classes checked at the end. modelName Test becomes
        // the prefix of each generated type, e.g. TestServicesProvider.
        mvn(project, true, "compile", PLUGIN + "generate-services-provider", PLUGIN + "generate-id-dto-factory", PLUGIN + "generate-data-dto-to-service-class-map", "compile", "-Dtoolbox.modelName=Test");

        Path generated = project.resolve("target/generated-sources/toolbox/fr/caldalio/observe");
        String provider = Files.readString(generated.resolve("services/TestServicesProvider.java"));
        Assert.assertTrue(provider, provider.contains("public interface TestServicesProvider extends ServicesProvider"));
        Assert.assertTrue(provider, provider.contains("TripService getTripService();"));
        Assert.assertTrue(provider, provider.contains("TripActivityService getTripActivityService();"));
        // Neither PingService nor DataService may appear anywhere in the provider text.
        Assert.assertFalse("skipped or base services", provider.contains("PingService") || provider.contains("DataService"));

        String factory = Files.readString(generated.resolve("services/TestIdDtoFactory.java"));
        // The match includes the newline and eight-space indent of the generated method body, so
        // any change to the emitted layout breaks it.
        Assert.assertTrue(factory, factory.contains("public TripDto getTrip(String id) {\n        return getDataDto(TripDto.class, id);"));
        Assert.assertTrue(factory, factory.contains("public VesselDto getVessel(String id) {\n        return getReferentialDto(VesselDto.class, id);"));
        // No accessor may be generated for ActivityDto.
        Assert.assertFalse("activities are not selectable", factory.contains("getActivity"));

        String map = Files.readString(generated.resolve("spi/service/map/TestDataDtoToServiceClassMap.java"));
        Assert.assertTrue(map, map.contains(".put(TripDto.class, TripService.class)"));
        Assert.assertTrue(map, map.contains(".put(ActivityDto.class, TripActivityService.class)"));
        // Only data DTOs are mapped; the referential VesselDto must not appear.
        Assert.assertFalse(map, map.contains("VesselDto"));

        Path classes = project.resolve("target/classes/fr/caldalio/observe");
        // These classes only exist if the generated sources were added to the compiled sources.
        for (String compiled : List.of("services/TestServicesProvider.class", "services/TestIdDtoFactory.class", "spi/service/map/TestDataDtoToServiceClassMap.class")) {
            Assert.assertTrue(compiled, Files.exists(classes.resolve(compiled)));
        }
    }

    @Test
    public void aGoalWithoutItsModelNameFails() throws Exception {
        // Run without -Dtoolbox.modelName, the goal must fail, and the log must name the parameter
        // 'modelName'.
        String output = mvn(copyProject(), false, PLUGIN + "generate-services-provider");
        Assert.assertTrue(output, output.contains("'modelName'"));
    }

    @Test
    public void tckArchiveRunnerZipsTheTckScripts() throws Exception {
        Path project = copyProject();
        // tck ends up as the seine directory; its parent is the tck resources root.
        Path tck = Files.createDirectories(project.resolve("tck/src/main/resources/tck/seine"));
        // One script sits at the root and one in the seine subdirectory, so the expected entry
        // names test that paths are kept relative to the root.
        for (Path script : List.of(tck.getParent().resolve("referential.sql.gz"), tck.resolve("trip.sql.gz"))) {
            // The content is gzip-compressed but irrelevant to the test, which compares only entry
            // names.
            try (OutputStream output = new GZIPOutputStream(Files.newOutputStream(script))) {
                output.write("select 1;".getBytes(StandardCharsets.UTF_8));
            }
        }
        // A file without the .sql.gz ending, which must not end up in the archive.
        Files.writeString(tck.resolve("notes.txt"), "not a script");

        mvn(project, true, PLUGIN + "execute-runner");

        try (ZipFile zip = new ZipFile(project.resolve("target/update/tck-9.0.zip").toFile())) {
            // Names are sorted before comparing, so entry order in the zip does not matter;
            // "referential.sql.gz" sorts before "seine/trip.sql.gz".
            Assert.assertEquals(List.of("referential.sql.gz", "seine/trip.sql.gz"), zip.stream().map(ZipEntry::getName).sorted().collect(Collectors.toList()));
        }
    }

    @Test
    public void extractGoalsSplitTheFullScriptsBySchemaAndTable() throws Exception {
        Path project = copyProject();

        // goal@id runs the execution with that id from the project's pom, here the executions
        // schema and table.
        mvn(project, true, "process-resources", PLUGIN + "extract-schema@schema", PLUGIN + "extract-table@table");

        Path scripts = project.resolve("src/main/resources/db/migration/9/9.0");
        Assert.assertEquals(List.of("create schema ps", "create table ps.trip (topiaId varchar(255) not null, vessel varchar(255), data blob, primary key (topiaId))", "create table ps.activity (topiaId varchar(255) not null, trip varchar(255), primary key (topiaId))"),
                            Files.readAllLines(scripts.resolve("a_create-schema-ps-H2.sql")));
        Assert.assertEquals(List.of("alter table ps.trip add constraint FK_trip_vessel foreign key (vessel) references common.vessel", "create index idx_ps_trip_vessel on ps.trip (vessel)"),
                            Files.readAllLines(scripts.resolve("a_finalize-schema-ps-H2.sql")));
        // The full script holds the 3 create statements plus the 2 finalize statements, 5 lines in
        // all.
        Assert.assertEquals(5, Files.readAllLines(scripts.resolve("a_full-schema-ps-H2.sql")).size());
        // The PostgreSQL create script must contain "data OID" for the data column.
        Assert.assertTrue(Files.readString(scripts.resolve("a_create-schema-ps-PG.sql")).contains("data OID"));
        // The PG full script under target/classes must have the same content as the one written
        // under src.
        Assert.assertEquals(Files.readString(scripts.resolve("a_full-schema-ps-PG.sql")), Files.readString(project.resolve("target/classes/db/migration/9/9.0/a_full-schema-ps-PG.sql")));

        Assert.assertEquals(List.of("create table ps.trip (topiaId varchar(255) not null, vessel varchar(255), data blob, primary key (topiaId))"),
                            Files.readAllLines(scripts.resolve("a_create-table-ps_trip-H2.sql")));
        Assert.assertEquals(2, Files.readAllLines(scripts.resolve("a_finalize-table-ps_trip-H2.sql")).size());
        // For a single table, only the create and finalize scripts are written; no full script is.
        Assert.assertFalse(Files.exists(scripts.resolve("a_full-table-ps_trip-H2.sql")));
    }

    @Test
    public void generateEmptyDatabasesWritesTheSchemaOfTheEntityModelThatExtractSchemaReadsBack() throws Exception {
        Path project = copyProject();

        // generate-empty-databases writes the observe_* scripts, and the common execution of
        // extract-schema then reads them in the same run.
        mvn(project, true, "process-resources", PLUGIN + "generate-empty-databases", PLUGIN + "extract-schema@common");

        Path scripts = project.resolve("src/main/resources/db/migration/9/9.0");
        for (String dialect : List.of("H2", "PG")) {
            // Lower-cased so the checks hold whatever keyword case the dialect writes.
            String create = Files.readString(scripts.resolve("observe_create-schema-" + dialect + ".sql")).toLowerCase();
            Assert.assertTrue(create, create.contains("create schema observe_common"));
            Assert.assertTrue(create, create.contains("create table observe_common.ocean"));
            Assert.assertTrue(Files.exists(project.resolve("target/classes/db/migration/9/9.0/observe_finalize-schema-" + dialect + ".sql")));

            // extract-schema reads the written script back as its statements
            List<String> common = Files.readAllLines(scripts.resolve("observe_full-schema-" + dialect + ".sql")).stream()
                    .filter(statement -> statement.matches("(create schema|create table|alter table( if exists)?) observe_common\\b.*")).collect(Collectors.toList());
            // More than 20 matching statements, so an almost empty script cannot pass the equality
            // below.
            Assert.assertTrue(common.size() > 20);
            // The extracted common script must hold exactly these statements, in the same order.
            Assert.assertEquals(common, Files.readAllLines(scripts.resolve("b_full-schema-common-" + dialect + ".sql")));
        }
    }
}
