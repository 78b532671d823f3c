package fr.caldalio.observe.maven.plugins.toolbox.service;

import com.google.common.base.Joiner;

import fr.caldalio.observe.maven.plugins.toolbox.ToolboxMojoSupport;
import fr.caldalio.observe.services.ServicesProvider;
import fr.caldalio.observe.services.service.DataSourceService;
import fr.caldalio.observe.services.service.LastUpdateDateService;
import fr.caldalio.observe.services.service.PingService;
import fr.caldalio.observe.services.service.trip.TripManagementService;
import fr.caldalio.observe.services.service.referential.ReferentialService;
import fr.caldalio.observe.services.service.sql.SqlScriptProducerService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.nuiton.eugene.GeneratorUtil;
import org.nuiton.eugene.java.extension.ImportsManager;

@Mojo(name = "generate-services-provider", defaultPhase = LifecyclePhase.GENERATE_SOURCES, requiresDependencyResolution = ResolutionScope.COMPILE)
public class GenerateServicesProviderMojo extends ToolboxMojoSupport {

    private static final String JAVA_FILE = "" +
            "package fr.caldalio.observe.services;\n" +
            "\n" +
            "%s\n" +
            "\n" +
            "@Generated(value = \"%s\", date = \"%s\")\n" +
            "public interface %sServicesProvider extends ServicesProvider {\n" +
            "%s\n" +
            "}\n";

    @Parameter(property = "toolbox.outputDirectory", defaultValue = "${project.build.directory}/generated-sources/toolbox", required = true)
    private File outputDirectory;

    @Parameter(property = "toolbox.verbose", defaultValue = "${maven.verbose}")
    private boolean verbose;

    /**
     * Pour ne pas jouer le goal.
     */
    @Parameter(property = "toolbox.skip", defaultValue = "false")
    private boolean skip;

    /**
     * Nom du modèle, utilisé comme préfixe de l'interface générée.
     */
    @Parameter(property = "toolbox.modelName", required = true)
    private String modelName;

    /**
     * Les noms des services à prendre en compte.
     */
    private Set<String> serviceClasses;

    public boolean isVerbose() {
        return verbose;
    }

    @Override
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    protected void doAction() throws Exception {

        Set<String> skipServiceClasses = new LinkedHashSet<>();

        skipServiceClasses.add(DataSourceService.class.getName());
        skipServiceClasses.add(LastUpdateDateService.class.getName());
        skipServiceClasses.add(PingService.class.getName());
        skipServiceClasses.add(ReferentialService.class.getName());
        skipServiceClasses.add(SqlScriptProducerService.class.getName());
        skipServiceClasses.add(TripManagementService.class.getName());

        ImportsManager importsManager = new ImportsManager();

        List<String> methods = new LinkedList<>();
        for (String serviceClass : serviceClasses) {
            if (skipServiceClasses.contains(serviceClass)) {
                // service non mappé
                continue;
            }
            importsManager.addImport(serviceClass);
            String serviceClassSimpleName = GeneratorUtil.getSimpleName(serviceClass);
            String method = String.format("\n    %s get%s();", serviceClassSimpleName, serviceClassSimpleName);
            methods.add(method);
        }

        importsManager.addImport("javax.annotation.Generated");
        importsManager.addImport(ServicesProvider.class);

        String importsStr = Joiner.on("\n").join(importsManager.getImports(ServicesProvider.class.getPackage().getName())
                                                         .stream()
                                                         .map(t -> "import " + t + ";")
                                                         .collect(Collectors.toList()));

        String methodsStr = Joiner.on("\n").join(methods);

        try (BufferedWriter writer = Files.newBufferedWriter(getOutputFile())) {
            writer.write(String.format(JAVA_FILE, importsStr, this.getClass().getName(), new Date(), modelName, methodsStr));
        }

        getLog().info(String.format("Generate %d services in %s", methods.size(), getOutputFile()));

        addCompileSourceRoots(outputDirectory);

    }

    @Override
    protected boolean checkSkip() {
        if (isSkip()) {
            getLog().info("Skipping goal (skip flag is on).");
            return false;
        }
        if (serviceClasses.isEmpty()) {
            getLog().info("Skipping goal (no service found in class-path).");
            return false;
        }
        return super.checkSkip();
    }

    @Override
    protected void init() throws Exception {
        if (isSkip()) {
            return;
        }
        super.init();
        URLClassLoader urlClassLoader = getUrlClassLoader();
        serviceClasses = runWithClassLoader(urlClassLoader, () -> ServiceHelper.getServiceNames(urlClassLoader));
    }

    @Override
    protected Path createOutputFile() throws IOException {
        String packageName = ServicesProvider.class.getPackage().getName().replaceAll("\\.", "/");
        Path file = outputDirectory.toPath().resolve(packageName).resolve(modelName + ServicesProvider.class.getSimpleName() + ".java");
        Files.createDirectories(file.getParent());
        return file;
    }

    @Override
    protected boolean isSkip() {
        return skip;
    }

    private URLClassLoader getUrlClassLoader() throws MalformedURLException {
        return initClassLoader(getProject(), new File(getProject().getBuild().getOutputDirectory()), false, true, true, true, true);
    }

}
