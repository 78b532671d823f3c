/*
 * Renders navigation classes as Java source from format templates that subclasses supply: node
 * classes, one module class per level-zero node, and one project class. Each call to generate
 * writes one node file. A level-zero node also writes its module file and records that module in
 * the modules map. Every call then rewrites the project file from that map, so the last write
 * lists every module recorded on this instance.
 */
package fr.caldalio.observe.maven.plugins.toolbox.navigation.id;

import fr.caldalio.observe.maven.plugins.toolbox.navigation.NodeLinkModel;
import fr.caldalio.observe.maven.plugins.toolbox.navigation.NodeModel;
import fr.caldalio.observe.maven.plugins.toolbox.navigation.Template;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.maven.plugin.logging.Log;

public abstract class ModelTemplate extends Template {
    /**
     * %1$s appears twice, once as the return type and once as the cast, so the getter is narrowed
     * to the generated parent class.
     */
    public static final String PARENT_MODEL = "    @Override\n" +
            "    public final %1$s getParent() {\n" +
            "        return (%1$s) super.getParent();\n" +
            "    }\n" +
            "\n";

    /**
     * %3$d is the index passed to getNode. Node getters take it from the link order, and module
     * getters take it from a running counter.
     */
    public static final String CAPABILITY_MODEL = "    public final %1$s get%2$s() {\n" +
            "        return getNode(%3$d);\n" +
            "    }\n" +
            "\n";

    /**
     * The leading spaces indent the continuation lines. Callers trim the joined list so that the
     * first entry sits directly after "super(".
     */
    public static final String CAPABILITY_CONSTRUCTOR_MODEL = "              new %1$s()%2$s";

    public static final String CAPABILITY_FIELD_MODEL = "    private final transient %1$s %2$s;\n" +
            "\n";

    /**
     * If forModelType finds no module, the field is set to null and the constructor does not fail.
     */
    public static final String CAPABILITY_FIELD_INIT_MODEL = "        this.%1$s = forModelType(%2$s.class).orElse(null);\n";

    public static final String GET_MODULE = "    public final %1$s get%2$s() {\n" +
            "        return %3$s;\n" +
            "    }\n" +
            "\n";

    /**
     * Maps a module name to its fully qualified class name. Insertion order fixes the order of
     * fields, constructor arguments and getters in the project class. A repeated name replaces its
     * value but keeps its original position.
     */
    private final Map<String, String> modules;

    public ModelTemplate(Log log, String prefix, String suffix, Path targetDirectory) {
        super(log, prefix, suffix, targetDirectory);
        modules = new LinkedHashMap<>();
    }

    @Override
    public void generate(NodeModel model) throws IOException {
        String content = generateNodeContent(model);

        // The package with "data." removed decides the folder. The returned path is used below to
        // find the module name.
        Path generate = store(this.targetDirectory, model.getPackageName("").replace("data.", ""), model.getSimpleName(this.suffix), content);

        if (model.getLevel() == 0) {
            // The module is named after the directory two levels above the node file just written.
            String moduleName = generate.getParent().getParent().toFile().getName();
            generateModule(generate, model, moduleName);
        }

        // This runs on every call, and each later call overwrites the project file with the
        // modules known so far.
        generateProject();

    }

    public void generateModule(Path generate, NodeModel model, String moduleName) throws IOException {
        String content = generateModuleContent(generate, model);
        // With suffix "SelectNode" this gives "ModuleSelectModel", which is the class name the
        // module templates declare.
        String moduleClassName = "Module" + this.suffix.replace("Node", "Model");
        modules.put(moduleName, this.prefix + "." + moduleName + "." + moduleClassName);
        store(this.targetDirectory, moduleName, moduleClassName, content);
    }

    public void generateProject() throws IOException {
        String projectContent = generateProjectContent();
        String projectClassName = "Project" + this.suffix.replace("Node", "Model");
        store(this.targetDirectory, "", projectClassName, projectContent);
    }


    public String generateNodeContent(NodeModel model) {
        StringBuilder constructorBuilder = new StringBuilder();
        StringBuilder capabilityBuilder = new StringBuilder();
        List<NodeLinkModel> children = model.getChildren();
        Iterator<NodeLinkModel> iterator = children.iterator();
        while (iterator.hasNext()) {
            NodeLinkModel child = iterator.next();
            boolean hasNext = iterator.hasNext();
            // The last child gets no separator. With no children the list is empty and the
            // generated constructor calls super().
            constructorBuilder.append(String.format(CAPABILITY_CONSTRUCTOR_MODEL, child.getName(this.prefix, this.suffix).replace(".data", ""), hasNext ? ",\n" : ""));
            capabilityBuilder.append(String.format(CAPABILITY_MODEL, child.getName(this.prefix, this.suffix).replace(".data", ""), StringUtils.capitalize(child.getPropertyName()), child.getOrder()));
        }
        int level = model.getLevel();
        return String.format(getNodeTemplate(),
                             model.getPackageName(this.prefix).replace(".data", ""),
                             now,
                             model.getSimpleName(this.suffix),
                             model.getDtoType(),
                             constructorBuilder.toString().trim(),
                             level,
                             level == -1 ? "" : String.format(PARENT_MODEL, model.getParentName(this.prefix, this.suffix).replace(".data", "")),
                             capabilityBuilder.toString()
        );
    }

    public String generateModuleContent(Path generate, NodeModel model) {
        String moduleName = generate.getParent().getParent().toFile().getName();
        List<NodeModel> nodes = model.collectNodes();
        StringBuilder capabilityBuilder = new StringBuilder();
        int index = 0;
        for (NodeModel child : nodes) {
            // The package must keep at least two segments after "data." is dropped. For example,
            // "data.ps.logbook" splits into ["ps","logbook"], so a node with simple name Trip gets
            // the getter getLogbookTrip.
            String[] nodeName = child.getPackageName("").replace("data.", "").split("\\.");
            String getterName = StringUtils.capitalize(nodeName[1]) + child.getSimpleName("");
            // Indexes start at 0 and follow collectNodes order; the generated module passes them
            // to getNode.
            capabilityBuilder.append(String.format(CAPABILITY_MODEL, child.getName(this.prefix, this.suffix).replace(".data", ""), getterName, index++));
        }
        return String.format(getModuleTemplate(), this.prefix + "." + moduleName, now, model.getName(this.prefix, this.suffix).replace(".data", ""), capabilityBuilder.toString());
    }

    public String generateProjectContent() {
        StringBuilder fieldBuilder = new StringBuilder();
        StringBuilder constructorBuilder = new StringBuilder();
        StringBuilder constructor2Builder = new StringBuilder();
        StringBuilder capabilityBuilder = new StringBuilder();

        // Each module contributes a field, a constructor argument, a field initialiser and a
        // getter, all in map order.
        Iterator<String> iterator = modules.keySet().iterator();
        while (iterator.hasNext()) {
            String moduleName = iterator.next();
            boolean hasNext = iterator.hasNext();
            String moduleFqn = modules.get(moduleName);
            fieldBuilder.append(String.format(CAPABILITY_FIELD_MODEL, moduleFqn, moduleName));
            constructorBuilder.append(String.format(CAPABILITY_CONSTRUCTOR_MODEL, moduleFqn, hasNext ? ",\n" : ""));
            constructor2Builder.append(String.format(CAPABILITY_FIELD_INIT_MODEL, moduleName, moduleFqn));
            capabilityBuilder.append(String.format(GET_MODULE, moduleFqn, StringUtils.capitalize(moduleName), moduleName));
        }

        // trim strips the indentation of the first entry. For the initialisers it also drops the
        // trailing newline, because the template already supplies one.
        return String.format(getProjectTemplate(),
                             prefix,
                             now,
                             fieldBuilder.toString(),
                             constructorBuilder.toString().trim(),
                             constructor2Builder.toString().trim(),
                             capabilityBuilder.toString());
    }

    public abstract String getNodeTemplate();

    public abstract String getModuleTemplate();

    public abstract String getProjectTemplate();
}
