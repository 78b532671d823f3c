package fr.caldalio.observe.maven.plugins.toolbox.navigation.id;

import java.nio.file.Path;

import org.apache.maven.plugin.logging.Log;

public class EditTemplate extends ModelTemplate {

    public static final String NODE_MODEL = "package %1$s;\n" +
            "\n" +
            "import fr.caldalio.observe.spi.module.ObserveBusinessProject;\n" +
            "import fr.caldalio.observe.toolkit.navigation.id.edit.EditNode;\n" +
            "import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;\n" +
            "import java.util.function.Supplier;\n" +
            "import javax.annotation.Generated;\n" +
            "\n" +
            "@GenerateJavaBeanDefinition\n" +
            "@Generated(value = \"fr.caldalio.observe.maven.plugins.toolbox.navigation.id.GenerateEditModel\", date = \"%2$s\")\n" +
            "public class %3$s extends EditNode<%4$s> {\n" +
            "\n" +
            "    public %3$s() {\n" +
            "        super(%5$s);\n" +
            "    }\n" +
            "\n" +
            "    @Override\n" +
            "    public final int getLevel() {\n" +
            "        return %6$d;\n" +
            "    }\n" +
            "\n" +
            "%7$s" +
            "%8$s" +
            "    @Override\n" +
            "    protected Supplier<ObserveBusinessProject> getProjectSupplier() {\n" +
            "        return ObserveBusinessProject::get;\n" +
            "    }\n" +
            "}\n";

    public static final String MODULE_MODEL = "package %1$s;\n" +
            "\n" +
            "import fr.caldalio.observe.spi.module.ObserveBusinessProject;\n" +
            "import fr.caldalio.observe.toolkit.navigation.id.edit.EditNode;\n" +
            "import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;\n" +
            "import java.util.function.Supplier;\n" +
            "import javax.annotation.Generated;\n" +
            "\n" +
            "@GenerateJavaBeanDefinition\n" +
            "@Generated(value = \"fr.caldalio.observe.maven.plugins.toolbox.navigation.id.GenerateEditModel\", date = \"%2$s\")\n" +
            "public class ModuleEditModel extends fr.caldalio.observe.toolkit.navigation.id.edit.ModuleEditModel<EditNode<?>> {\n" +
            "\n" +
            "    public ModuleEditModel() {\n" +
            "        super(new %3$s());\n" +
            "    }\n" +
            "\n" +
            "%4$s" +
            "    @Override\n" +
            "    protected Supplier<ObserveBusinessProject> getProjectSupplier() {\n" +
            "        return ObserveBusinessProject::get;\n" +
            "    }\n" +
            "}\n";

    public static final String PROJECT_MODEL = "package %1$s;\n" +
            "\n" +
            "import fr.caldalio.observe.toolkit.navigation.id.AggregateNavigationModel;\n" +
            "import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;\n" +
            "import com.google.auto.service.AutoService;\n" +
            "import javax.annotation.Generated;\n" +
            "\n" +
            "@GenerateJavaBeanDefinition\n" +
            "@AutoService(value = {AggregateNavigationModel.class, fr.caldalio.observe.toolkit.navigation.id.edit.ProjectEditModel.class})\n" +
            "@Generated(value = \"fr.caldalio.observe.maven.plugins.toolbox.navigation.id.GenerateEditModel\", date = \"%2$s\")\n" +
            "public class ProjectEditModel extends fr.caldalio.observe.toolkit.navigation.id.edit.ProjectEditModel {\n" +
            "\n" +
            "%3$s" +
            "    public ProjectEditModel() {\n" +
            "        super(%4$s);\n" +
            "        %5$s\n" +
            "    }\n" +
            "\n" +
            "%6$s" +
            "}\n";

    public EditTemplate(Log log, Path targetDirectory) {
        super(log, "fr.caldalio.observe.navigation.edit", "EditNode", targetDirectory);
    }

    @Override
    public String getNodeTemplate() {
        return NODE_MODEL;
    }

    @Override
    public String getModuleTemplate() {
        return MODULE_MODEL;
    }

    @Override
    public String getProjectTemplate() {
        return PROJECT_MODEL;
    }

}
