/*
 * Holds the paths and settings shared by the persistence runners and splits a SQL script into
 * create, finalize and other statement groups. The constructor reads the latest model version and
 * the compile directories from system properties set by PersistenceMojoSupport, so it must be
 * built inside such a goal. The migration roots are derived from these directories and the
 * version. processScript writes the split files beside the input script and copies each one to the
 * target migration root.
 */
package fr.caldalio.observe.toolkit.runner.persistence;

import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaH2;
import fr.caldalio.observe.entities.ObserveTopiaApplicationContextSupport;
import fr.caldalio.observe.entities.ObserveTopiaConfiguration;
import fr.caldalio.observe.entities.ObserveTopiaConfigurationFactory;
import fr.caldalio.observe.spi.migration.ByMajorMigrationVersionResource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.maven.plugin.logging.Log;
import org.nuiton.topia.persistence.script.TopiaSqlScript;
import org.nuiton.topia.service.migration.resources.MigrationVersionResourceProvider;
import org.nuiton.version.Version;

public class ScriptHelper {

    private final Log log;
    private final Map<String, String> extraProperties;
    private final Path targetDirectory;
    private final Path sourceDirectory;
    private final Version modelVersion;

    public ScriptHelper(Log log, Map<String, String> extraProperties) {
        this.log = Objects.requireNonNull(log);
        this.extraProperties = Objects.requireNonNull(extraProperties);
        modelVersion = Objects.requireNonNull(MigrationVersionResourceProvider.get().getLastVersion());
        // Both properties must be set; new File(null) throws a NullPointerException otherwise.
        targetDirectory = new File(System.getProperty("compile.target.directory")).toPath();
        sourceDirectory = new File(System.getProperty("compile.source.directory")).toPath();

    }

    /**
     * Builds an H2 configuration with login and password "sa", database name "obstuna" and
     * migration turned off, for use with createTopiaApplicationContext.
     */
    public ObserveDataSourceConfigurationTopiaH2 createConfiguration() {
        ObserveDataSourceConfigurationTopiaH2 configurationTopiaH2 = new ObserveDataSourceConfigurationTopiaH2();
        // Layout: <parent of compile target>/tmp-<nanos>/db/<model version>/H2. Each
        // getTemporaryDirectory call yields a new name, so the temporary directory set below
        // differs from this one.
        Path localDbFile = getTemporaryDirectory().resolve("db").resolve(modelVersion.getVersion()).resolve("H2");
        configurationTopiaH2.setLabel("Script creation: " + localDbFile.toFile().getName());
        configurationTopiaH2.setLogin("sa");
        configurationTopiaH2.setPassword("sa".toCharArray());
        configurationTopiaH2.setDirectory(localDbFile.toFile());
        configurationTopiaH2.setDbName("obstuna");
        configurationTopiaH2.setAutoMigrate(false);
        configurationTopiaH2.setShowMigrationProgression(false);
        configurationTopiaH2.setShowMigrationSql(false);
        configurationTopiaH2.setModelVersion(modelVersion);
        configurationTopiaH2.setTemporaryDirectory(getTemporaryDirectory());
        return configurationTopiaH2;
    }

    public ObserveTopiaApplicationContextSupport<?> createTopiaApplicationContext(ObserveDataSourceConfigurationTopiaH2 configuration) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        ObserveTopiaConfiguration topiaConfiguration = ObserveTopiaConfigurationFactory.forH2(configuration.getDirectory(), configuration.getDbName(), configuration.getLogin(), configuration.getPassword());
        // Loaded through the context class loader that PersistenceMojoSupport points at the
        // project's classes; the class needs a public constructor taking an
        // ObserveTopiaConfiguration.
        Class<?> appType = Thread.currentThread().getContextClassLoader().loadClass("fr.caldalio.observe.entities.ObserveTopiaApplicationContext");
        return (ObserveTopiaApplicationContextSupport<?>) appType.getConstructor(ObserveTopiaConfiguration.class).newInstance(topiaConfiguration);
    }

    public Path getTemporaryDirectory() {
        // System.nanoTime gives each call a fresh directory name; nothing here creates the
        // directory.
        return targetDirectory.getParent().resolve("tmp-" + System.nanoTime());
    }

    public Path getDbRootPath() {
        // With the default directories, this is src/main/resources/db/migration/<major>/<version>,
        // next to the Java source root.
        return getDbRootPath(getSourceDirectory().getParent().resolve("resources"));
    }

    public Path getTargetDbRootPath() {
        // Same layout under the compile output directory, for example
        // target/classes/db/migration/<major>/<version>.
        return getDbRootPath(getTargetDirectory());
    }

    protected Path getDbRootPath(Path rootPath) {
        return rootPath.resolve("db").resolve("migration").resolve(ByMajorMigrationVersionResource.getMajor(modelVersion)).resolve(modelVersion.getVersion());
    }

    public String getSchemaName() {
        return Objects.requireNonNull(extraProperties.get("schemaName")).toLowerCase();
    }

    public String getPrefix() {
        return Objects.requireNonNull(extraProperties.get("prefix")).toLowerCase();
    }


    public String[] getTableNames() {
        // Splits on commas with any surrounding whitespace: "a , b,c" gives ["a", "b", "c"]; names
        // are not lowercased here.
        return Objects.requireNonNull(extraProperties.get("tableName")).split("\\s*,\\s*");
    }


    public Path getTargetDirectory() {
        return targetDirectory;
    }

    public Path getSourceDirectory() {
        return sourceDirectory;
    }

    public Log getLog() {
        return log;
    }

    public void copyToTarget(Path source, Path targetDbRootPath) throws IOException {
        Path target = targetDbRootPath.resolve(source.toFile().getName());
        // Replaces an existing file of the same name; Files.copy fails if the target directory
        // does not exist.
        Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
        getLog().debug(String.format("Copy from %s → %s", source.toFile().getName(), target));
    }

    /**
     * The create and finalize files are always written. generateFull adds the full file at
     * pathFullSchema, and generateOther adds the other file and puts other statements into the
     * full file.
     */
    public void processScript(boolean h2, boolean generateFull, boolean generateOther, Path pathFullSchema, String suffix, String indexSuffix, String logPrefix, TopiaSqlScript script, Path targetDbRootPath) throws IOException {
        log.info(String.format("Generating %s [%s].", logPrefix, pathFullSchema.toFile().getName()));

        // Every "full" in the input name is replaced, so "xfull-schema-common-H2.sql" gives
        // "xcreate-schema-common-H2.sql".
        Path pathCreateSchema = pathFullSchema.getParent().resolve(pathFullSchema.toFile().getName().replace("full", "create"));
        Path pathOtherSchema = pathFullSchema.getParent().resolve(pathFullSchema.toFile().getName().replace("full", "other"));
        Path pathFinalizeSchema = pathFullSchema.getParent().resolve(pathFullSchema.toFile().getName().replace("full", "finalize"));

        // These are prefix tests: suffix "common" also matches names that merely begin with
        // "common", and an empty suffix matches every create schema, create table and alter table.
        Predicate<String> onSchema = trim -> trim.startsWith("create schema " + suffix) || trim.startsWith("create table " + suffix);
        Predicate<String> onTable = trim -> trim.startsWith("alter table " + suffix) || trim.startsWith("alter table if exists " + suffix);
        Predicate<String> onCreateIndex = trim -> trim.startsWith("create index idx_" + indexSuffix);

        List<String> createSchemaStatements = new LinkedList<>();
        List<String> finalizeSchemaStatements = new LinkedList<>();
        List<String> otherSchemaStatements = new LinkedList<>();

        script.getLocation().forEach(statement -> {

            // The tests use this lowercased copy, while the original statement text is what gets
            // stored.
            String trim = statement.toLowerCase().trim();

            // A statement joins the first group whose test passes, so the branch order matters;
            // anything unmatched lands in other.
            if (onSchema.test(trim)) {
                if (!h2) {
                    // PostgreSQL scripts get OID in place of blob; replace is case-sensitive, so
                    // only the lowercase text "data blob" changes.
                    statement = statement.replace("data blob", "data OID");
                }
                createSchemaStatements.add(statement);
            } else if (onTable.test(trim)) {
                // Alter table statements containing "UK_" (case-sensitive, on the original text)
                // are dropped from every group.
                if (statement.contains("UK_")) {
                    return;
                }
                finalizeSchemaStatements.add(statement);
            } else if (onCreateIndex.test(trim)) {
                finalizeSchemaStatements.add(statement);
            } else {
                otherSchemaStatements.add(statement);
            }
        });

        // The case-insensitive sort regroups finalize statements, so every "alter table" comes
        // before every "create index" because "a" < "c"; create statements keep script order.
        finalizeSchemaStatements.sort(String::compareToIgnoreCase);

        List<String> allSchemaStatements = new LinkedList<>(createSchemaStatements);
        if (generateOther) {
            allSchemaStatements.addAll(otherSchemaStatements);
        }
        allSchemaStatements.addAll(finalizeSchemaStatements);

        int createStatementCount = createSchemaStatements.size();
        int otherStatementCount = otherSchemaStatements.size();
        int finalizeStatementCount = finalizeSchemaStatements.size();
        int fullStatementCount = allSchemaStatements.size();

        log.info(String.format("Generated create %s (%d statements) at %s.", logPrefix, createStatementCount, pathCreateSchema));
        // Files.write stores one statement per line and replaces any existing file.
        Files.write(pathCreateSchema, createSchemaStatements);
        copyToTarget(pathCreateSchema, targetDbRootPath);

        log.info(String.format("Generated finalize %s (%d statements) at %s.", logPrefix, finalizeStatementCount, pathFinalizeSchema));
        Files.write(pathFinalizeSchema, finalizeSchemaStatements);
        copyToTarget(pathFinalizeSchema, targetDbRootPath);

        if (generateOther) {
            log.info(String.format("Generated other %s (%d statements) at %s.", logPrefix, otherStatementCount, pathOtherSchema));
            Files.write(pathOtherSchema, otherSchemaStatements);
            copyToTarget(pathOtherSchema, targetDbRootPath);
        }
        if (generateFull) {
            log.info(String.format("Generated full %s (%d statements) at %s.", logPrefix, fullStatementCount, pathFullSchema));
            Files.write(pathFullSchema, allSchemaStatements);
            copyToTarget(pathFullSchema, targetDbRootPath);
        }
    }

}
