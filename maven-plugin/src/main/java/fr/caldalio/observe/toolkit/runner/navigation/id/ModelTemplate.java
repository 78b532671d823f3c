/*
 * Renders Java source for a navigation tree at three levels: a class for each node, a module class
 * for each level-0 node, and one project class that aggregates the modules. Subclasses supply the
 * three outer format strings, and this class fills their positional slots from the fragment
 * templates below. Module entries build up in a shared map across generate calls. The project file
 * is rewritten after every node, so only the last write lists every module.
 */
package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.toolkit.runner.navigation.Template;
import fr.caldalio.observe.toolkit.templates.navigation.NodeLinkModel;
import fr.caldalio.observe.toolkit.templates.navigation.NodeModel;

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
     * Fills the node template's seventh slot. It narrows getParent by casting to the parent's
     * generated class name.
     */
    public static final String PARENT_MODEL = "" +
            "    @Override\n" +
            "    public final %1$s getParent() {\n" +
            "        return (%1$s) super.getParent();\n" +
            "    }\n" +
            "\n";
    /**
     * Builds a typed getter over getNode(index). For node children the index is the child's order.
     * For module members it is a running counter.
     */
    public static final String CAPABILITY_MODEL = "" +
            "    public final %1$s get%2$s() {\n" +
            "        return getNode(%3$d);\n" +
            "    }\n" +
            "\n";
    /**
     * Adds one constructor argument. The second slot is ",\n" between entries and empty after the
     * last one. Callers trim the joined text, so the first entry loses its leading spaces inside
     * super(...).
     */
    public static final String CAPABILITY_CONSTRUCTOR_MODEL = "" +
            "              new %1$s()%2$s";
    public static final String CAPABILITY_FIELD_MODEL = "" +
            "    private final transient %1$s %2$s;\n" +
            "\n";
    /**
     * The orElse(null) leaves the field null when the lookup finds no model of that class.
     */
    public static final String CAPABILITY_FIELD_INIT_MODEL = "" +
            "        this.%1$s = forModelType(%2$s.class).orElse(null);\n";
    public static final String GET_MODULE = "" +
            "    public final %1$s get%2$s() {\n" +
            "        return %3$s;\n" +
            "    }\n" +
            "\n";

    /**
     * Maps a module directory name to its fully-qualified module class. Insertion order fixes the
     * order of fields, arguments and getters in the project class. Registering a name again
     * replaces its value, so each module appears only once.
     */
    private final Map<String, String> modules = new LinkedHashMap<>();

    public ModelTemplate(Log log, String prefix, String suffix, Path targetDirectory) {
        super(log, prefix, suffix, targetDirectory);
    }

    public abstract String getNodeTemplate();

    public abstract String getModuleTemplate();

    public abstract String getProjectTemplate();

    @Override
    public void generate(NodeModel model) throws IOException {

        String content = generateNodeContent(model);
        Path generate = store(targetDirectory, model.getPackageName("").replace("data.", ""), model.getSimpleName(suffix), content);
        if (model.getLevel() == 0) {
            // The module name is the directory two levels above the path that store returned.
            String moduleName = generate.getParent().getParent().toFile().getName();
            generateModule(generate, model, moduleName);
        }
        generateProject();
    }

    public void generateModule(Path generate, NodeModel model, String moduleName) throws IOException {
        String content = generateModuleContent(generate, model);
        // With suffix "SelectNode" this gives "ModuleSelectModel", which matches the class name
        // hard-coded in the subclass's module template.
        String moduleClassName = "Module" + suffix.replace("Node", "Model");
        // This must be registered before generateProject runs, or the project class would omit the
        // module.
        modules.put(moduleName, prefix + "." + moduleName + "." + moduleClassName);
        store(targetDirectory, moduleName, moduleClassName, content);
    }

    public void generateProject() throws IOException {
        String projectContent = generateProjectContent();
        store(targetDirectory, "", "Project" + suffix.replace("Node", "Model"), projectContent);
    }

    public String generateNodeContent(NodeModel model) {
        StringBuilder constructorBuilder = new StringBuilder();
        StringBuilder capabilityBuilder = new StringBuilder();
        for (Iterator<NodeLinkModel> iterator = model.getChildren().iterator(); iterator.hasNext(); ) {
            NodeLinkModel child = iterator.next();
            // The separator is chosen from hasNext so that the last constructor argument has no
            // trailing comma.
            boolean hasNext = iterator.hasNext();
            constructorBuilder.append(String.format(CAPABILITY_CONSTRUCTOR_MODEL, child.getName(prefix, suffix).replace(".data", ""), hasNext ? ",\n" : ""));

            capabilityBuilder.append(String.format(CAPABILITY_MODEL, child.getName(prefix, suffix).replace(".data", ""), StringUtils.capitalize(child.getPropertyName()), child.getOrder()));
        }
        int level = model.getLevel();
        return String.format(getNodeTemplate(),
                             model.getPackageName(prefix).replace(".data", ""),
                             now,
                             model.getSimpleName(suffix),
                             model.getDtoType() == null ? IdDto.class.getName() : model.getDtoType(),
                             constructorBuilder.toString().trim(),
                             level,
                             level == -1 ? "" : String.format(PARENT_MODEL, model.getParentName(prefix, suffix).replace(".data", "")),
                             capabilityBuilder.toString()
        );
    }

    public String generateModuleContent(Path generate, NodeModel model) {
        String moduleName = generate.getParent().getParent().toFile().getName();
        List<NodeModel> nodes = model.collectNodes();
        StringBuilder capabilityBuilder = new StringBuilder();
        int index = 0;
        for (NodeModel child : nodes) {
            // The package must have at least two segments once "data." is removed. Segment 1 is
            // capitalized and prefixed to the simple name; for example, package "x.trip" with
            // simple name "Gear" gives getter "TripGear".
            String[] nodeName = child.getPackageName("").replace("data.", "").split("\\.");
            String getterName = StringUtils.capitalize(nodeName[1]) + child.getSimpleName("");
            // Indexes run 0, 1, 2 and so on in collectNodes order, independent of each child's own
            // order.
            capabilityBuilder.append(String.format(CAPABILITY_MODEL, child.getName(prefix, suffix).replace(".data", ""), getterName, index++));
        }

        return String.format(getModuleTemplate(),
                             prefix + "." + moduleName,
                             now,
                             model.getName(prefix, suffix).replace(".data", ""),
                             capabilityBuilder.toString()
        );
    }

    public String generateProjectContent() {

        StringBuilder fieldBuilder = new StringBuilder();
        StringBuilder constructorBuilder = new StringBuilder();
        StringBuilder constructor2Builder = new StringBuilder();
        StringBuilder capabilityBuilder = new StringBuilder();
        // Each module feeds four parallel fragments: a field, a super argument, a field assignment
        // and a getter. The getter returns the field named after the module.
        for (Iterator<String> iterator = modules.keySet().iterator(); iterator.hasNext(); ) {
            String moduleName = iterator.next();
            boolean hasNext = iterator.hasNext();
            String moduleFqn = modules.get(moduleName);
            fieldBuilder.append(String.format(CAPABILITY_FIELD_MODEL, moduleFqn, moduleName));
            constructorBuilder.append(String.format(CAPABILITY_CONSTRUCTOR_MODEL, moduleFqn, hasNext ? ",\n" : ""));
            constructor2Builder.append(String.format(CAPABILITY_FIELD_INIT_MODEL, moduleName, moduleFqn));
            capabilityBuilder.append(String.format(GET_MODULE, moduleFqn, StringUtils.capitalize(moduleName), moduleName));
        }

        // Trimming the assignments removes the first line's indentation, because the template's
        // %5$s line already supplies it.
        return String.format(getProjectTemplate(),
                             prefix,
                             now,
                             fieldBuilder.toString(),
                             constructorBuilder.toString().trim(),
                             constructor2Builder.toString().trim(),
                             capabilityBuilder.toString()
        );
    }

}
