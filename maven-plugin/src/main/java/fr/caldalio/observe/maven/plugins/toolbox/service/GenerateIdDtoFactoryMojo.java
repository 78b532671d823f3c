package fr.caldalio.observe.maven.plugins.toolbox.service;

import com.google.common.base.Joiner;

import fr.caldalio.observe.dto.IdDtoFactory;
import fr.caldalio.observe.dto.referential.ReferentialDto;
import fr.caldalio.observe.maven.plugins.toolbox.ToolboxMojoSupport;
import fr.caldalio.observe.services.IdDtoFactorySupport;
import fr.caldalio.observe.services.ServicesProvider;
import fr.caldalio.observe.spi.dto.DtoModelDefinition;
import fr.caldalio.observe.spi.dto.DtoModuleHelper;
import fr.caldalio.observe.spi.dto.IdDtoDefinition;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.nuiton.eugene.java.extension.ImportsManager;

@Mojo(name = "generate-id-dto-factory", defaultPhase = LifecyclePhase.GENERATE_SOURCES, requiresDependencyResolution = ResolutionScope.COMPILE)
public class GenerateIdDtoFactoryMojo extends ToolboxMojoSupport {

    private static final String GET_DATA = "\n" +
            "    public %s %s(String id) {\n" +
            "        return getDataDto(%s.class, id);\n" +
            "    }";

    private static final String GET_REFERENTIAL = "\n" +
            "    public %s %s(String id) {\n" +
            "        return getReferentialDto(%s.class, id);\n" +
            "    }";

    private static final String JAVA_FILE = "" +
            "package fr.caldalio.observe.services;\n" +
            "\n" +
            "%s\n" +
            "\n" +
            "@Generated(value = \"%s\", date = \"%s\")\n" +
            "public class %sIdDtoFactory extends IdDtoFactorySupport {\n" +
            "\n" +
            "    public %sIdDtoFactory(ServicesProvider servicesProvider) {\n" +
            "        super(servicesProvider);\n" +
            "    }\n" +
            "%s\n" +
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
     * Nom du modèle, utilisé comme préfixe de la classe générée.
     */
    @Parameter(property = "toolbox.modelName", required = true)
    private String modelName;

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

        ImportsManager importsManager = new ImportsManager();

        Set<String> dataMethods = new LinkedHashSet<>();
        Set<String> referentialMethods = new LinkedHashSet<>();

        importsManager.addImport(ServicesProvider.class);

        for (DtoModelDefinition dtoModelDefinition : dtoModuleHelper.getModels()) {

            for (IdDtoDefinition<?, ?> idDtoContext : dtoModelDefinition) {

                if (idDtoContext.isSelectable() && !ReferentialDto.class.isAssignableFrom(idDtoContext.toDtoType())) {
                    Class<?> dtoType = idDtoContext.toDtoType();

                    String simpleName = dtoType.getSimpleName();
                    importsManager.addImport(dtoType);

                    String dtoSimpleName = StringUtils.capitalize(StringUtils.removeEnd(simpleName, "Dto"));
                    String getterName = "get" + dtoSimpleName;
                    String method = String.format(GET_DATA, simpleName, getterName, simpleName);
                    dataMethods.add(method);
                }

            }

            for (Class<? extends ReferentialDto> dtoType : dtoModelDefinition.getReferentialTypes()) {

                String simpleName = dtoType.getSimpleName();
                importsManager.addImport(dtoType);

                String dtoSimpleName = StringUtils.capitalize(StringUtils.removeEnd(simpleName, "Dto"));
                String getterName = "get" + dtoSimpleName;
                String method = String.format(GET_REFERENTIAL, simpleName, getterName, simpleName);
                referentialMethods.add(method);

            }

        }

        importsManager.addImport("javax.annotation.Generated");
        String importsStr = Joiner.on("\n").join(importsManager.getImports(IdDtoFactorySupport.class.getPackage().getName()).stream().map(t -> "import " + t + ";").collect(Collectors.toList()));

        try (BufferedWriter writer = Files.newBufferedWriter(getOutputFile())) {
            writer.write(String.format(JAVA_FILE, importsStr, this.getClass().getName(), new Date(), modelName, modelName, Joiner.on("\n").join(dataMethods), Joiner.on("\n").join(referentialMethods)));
        }

        getLog().info(String.format("Generate %d methods in %s", dataMethods.size() + referentialMethods.size(), getOutputFile()));

        addCompileSourceRoots(outputDirectory);

    }

    @Override
    protected boolean checkSkip() {
        if (isSkip()) {
            getLog().info("Skipping goal (skip flag is on).");
            return false;
        }
        if (dtoModuleHelper.getModels().isEmpty()) {
            getLog().info("Skipping goal (no model context found in class-path).");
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
        dtoModuleHelper = runWithClassLoader(urlClassLoader, DtoModuleHelper::get);
    }

    @Override
    protected Path createOutputFile() throws IOException {
        String packageName = IdDtoFactorySupport.class.getPackage().getName().replaceAll("\\.", "/");
        Path file = outputDirectory.toPath().resolve(packageName).resolve(modelName + IdDtoFactory.class.getSimpleName() + ".java");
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
