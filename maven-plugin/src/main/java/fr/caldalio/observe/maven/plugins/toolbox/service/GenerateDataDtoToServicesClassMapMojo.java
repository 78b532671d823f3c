package fr.caldalio.observe.maven.plugins.toolbox.service;

import com.google.common.base.Joiner;

import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.maven.plugins.toolbox.ToolboxMojoSupport;
import fr.caldalio.observe.services.ObserveService;
import fr.caldalio.observe.services.service.data.DataService;
import fr.caldalio.observe.spi.dto.DtoModelDefinition;
import fr.caldalio.observe.spi.dto.DtoModuleHelper;
import fr.caldalio.observe.spi.dto.IdDtoDefinition;
import fr.caldalio.observe.spi.dto.ImmutableDtoMap;
import fr.caldalio.observe.spi.service.map.DataDtoToServiceClassMap;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.nuiton.eugene.java.extension.ImportsManager;

@Mojo(name = "generate-data-dto-to-service-class-map", defaultPhase = LifecyclePhase.GENERATE_SOURCES, requiresDependencyResolution = ResolutionScope.COMPILE)
public class GenerateDataDtoToServicesClassMapMojo extends ToolboxMojoSupport {

    private static final String CLASSES_FIELD = "ImmutableDtoMap.<Class<? extends ObserveService>>builder()\n" +
            "                      %s\n" +
            "                      .build()";

    private static final String JAVA_FILE = "" +
            "package fr.caldalio.observe.spi.service.map;\n" +
            "\n" +
            "%s\n" +
            "\n" +
            "@Generated(value = \"%s\", date = \"%s\")\n" +
            "public class %sDataDtoToServiceClassMap extends DataDtoToServiceClassMap {\n" +
            "\n" +
            "    public %sDataDtoToServiceClassMap() {\n" +
            "        super(%s);\n" +
            "    }\n}\n";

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
     * Nom du modèle, utilisé comme préfixe de la classe générée.
     */
    @Parameter(property = "toolbox.modelName", required = true)
    private String modelName;

    /**
     * Les noms des services à prendre en compte.
     */
    private Set<String> serviceClasses;

    /**
     * Accès aux modèles de dto.
     */
    private DtoModuleHelper dtoModuleHelper;

    public boolean isVerbose() {
        return verbose;
    }

    @Override
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    protected void doAction() throws Exception {

        getLog().info(String.format("Detects %d services.", serviceClasses.size()));

        ImportsManager importsManager = new ImportsManager();

        Set<String> fields = new LinkedHashSet<>();

        Set<String> serviceCandidates = new LinkedHashSet<>(serviceClasses);

        importsManager.addImport(ImmutableDtoMap.class);

        for (DtoModelDefinition dtoModelDefinition : dtoModuleHelper.getModels()) {

            Set<IdDtoDefinition<?, ?>> secondRoundContexts = new LinkedHashSet<>();

            Set<String> dtoCandidates = new TreeSet<>();
            for (IdDtoDefinition<?, ?> idDtoContext : dtoModelDefinition) {

                if (ReferentialDto.class.isAssignableFrom(idDtoContext.toDtoType())) {

                    continue;
                }

                if (idDtoContext.isSelectable()) {
                    Class<?> dtoType = idDtoContext.toDtoType();

                    String simpleName = dtoType.getSimpleName();
                    importsManager.addImport(dtoType);

                    String dtoSimpleName = StringUtils.capitalize(StringUtils.removeEnd(simpleName, "Dto"));
                    String serviceSimpleName = dtoSimpleName + "Service";
                    String fqn = String.format("%s.%s.%s", DataService.class.getPackage().getName(), dtoModelDefinition.getName(), serviceSimpleName);

                    dtoCandidates.add(dtoSimpleName);

                    serviceCandidates.remove(fqn);

                    importsManager.addImport(fqn);
                    String field = String.format("                      .put(%s.class, %s.class)", simpleName, serviceSimpleName);
                    fields.add(field);
                    continue;
                }

                secondRoundContexts.add(idDtoContext);

            }

            for (IdDtoDefinition<?, ?> idDtoContext : secondRoundContexts) {
                Class<?> dtoType = idDtoContext.toDtoType();

                String simpleName = dtoType.getSimpleName();
                importsManager.addImport(dtoType);

                String dtoSimpleName = StringUtils.capitalize(StringUtils.removeEnd(simpleName, "Dto"));
                String serviceSimpleName = dtoSimpleName + "Service";
                String baseFqn = String.format("%s.%s.", DataService.class.getPackage().getName(), dtoModelDefinition.getName());
                String fqn = null;

                for (String s : dtoCandidates) {
                    fqn = baseFqn + s + serviceSimpleName;

                    if (serviceCandidates.contains(fqn)) {
                        serviceSimpleName = s + serviceSimpleName;
                        break;
                    }
                    fqn = null;
                }

                if (fqn == null) {
                    getLog().warn(String.format("No service for data dto type: %s", dtoType.getName()));
                    continue;
                }

                Objects.requireNonNull(fqn, "Can't find a service for dto: " +  dtoType.getName() + " in: " + serviceCandidates);

                importsManager.addImport(fqn);

                serviceCandidates.remove(fqn);

                String field = String.format("                      .put(%s.class, %s.class)", simpleName, serviceSimpleName);
                fields.add(field);

            }

        }

        importsManager.addImport("javax.annotation.Generated");
        importsManager.addImport(ObserveService.class);
        String importsStr = Joiner.on("\n").join(importsManager.getImports(DataDtoToServiceClassMap.class.getPackage().getName()).stream().map(t -> "import " + t + ";").collect(Collectors.toList()));
        String fieldsStr = String.format(CLASSES_FIELD, Joiner.on('\n').join(fields).trim());

        try (BufferedWriter writer = Files.newBufferedWriter(getOutputFile())) {
            writer.write(String.format(JAVA_FILE, importsStr, this.getClass().getName(), new Date(), modelName, modelName, fieldsStr));
        }

        getLog().info(String.format("Generate %d class mapping in %s", fields.size(), getOutputFile()));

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
        dtoModuleHelper = runWithClassLoader(urlClassLoader, DtoModuleHelper::get);
    }

    @Override
    protected Path createOutputFile() throws IOException {
        String packageName = DataDtoToServiceClassMap.class.getPackage().getName().replaceAll("\\.", "/");
        Path file = outputDirectory.toPath().resolve(packageName).resolve(modelName + DataDtoToServiceClassMap.class.getSimpleName() + ".java");
        Files.createDirectories(file.getParent());
        return file;
    }

    @Override
    protected boolean isSkip() {
        return skip;
    }

    private URLClassLoader getUrlClassLoader() throws MalformedURLException {
        return initClassLoader(
                getProject(),
                new File(getProject().getBuild().getOutputDirectory()),
                false,
                true,
                true,
                true,
                true);
    }

}
