package fr.caldalio.observe.toolkit.maven.plugin.navigation.id;

import java.nio.file.Path;

import org.apache.maven.plugin.logging.Log;

public class SelectTemplate extends ModelTemplate {

    public static final String NODE_MODEL = """
            package %1$s;
            
            import fr.caldalio.observe.spi.module.ObserveBusinessProject;
            import fr.caldalio.observe.toolkit.navigation.id.select.SelectNode;
            import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;
            import java.util.function.Supplier;
            import javax.annotation.Generated;
            
            @GenerateJavaBeanDefinition
            @Generated(value = "fr.caldalio.observe.toolkit.maven.plugin.navigation.id.GenerateSelectModel", date = "%2$s")
            public class %3$s extends SelectNode<%4$s> {
            
                public %3$s() {
                    super(%5$s);
                }
            
                @Override
                public final int getLevel() {
                    return %6$d;
                }
            
            %7$s%8$s    @Override
                protected Supplier<ObserveBusinessProject> getProjectSupplier() {
                    return ObserveBusinessProject::get;
                }
            }
            """;
    public static final String MODULE_MODEL = """
            package %1$s;
            
            import fr.caldalio.observe.spi.module.ObserveBusinessProject;
            import fr.caldalio.observe.toolkit.navigation.id.select.SelectNode;
            import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;
            import java.util.function.Supplier;
            import javax.annotation.Generated;
            
            @GenerateJavaBeanDefinition
            @Generated(value = "fr.caldalio.observe.toolkit.maven.plugin.navigation.id.GenerateSelectModel", date = "%2$s")
            public class ModuleSelectModel extends fr.caldalio.observe.toolkit.navigation.id.select.ModuleSelectModel<SelectNode<?>> {
            
                public ModuleSelectModel() {
                    super(new %3$s());
                }
            
            %4$s    @Override
                protected Supplier<ObserveBusinessProject> getProjectSupplier() {
                    return ObserveBusinessProject::get;
                }
            }
            """;
    public static final String PROJECT_MODEL = """
            package %1$s;
            
            import fr.caldalio.observe.toolkit.navigation.id.AggregateNavigationModel;
            import io.ultreia.java4all.bean.spi.GenerateJavaBeanDefinition;
            import com.google.auto.service.AutoService;
            import javax.annotation.Generated;
            
            @GenerateJavaBeanDefinition
            @AutoService(value = {AggregateNavigationModel.class, fr.caldalio.observe.toolkit.navigation.id.select.ProjectSelectModel.class})
            @Generated(value = "fr.caldalio.observe.toolkit.maven.plugin.navigation.id.GenerateSelectModel", date = "%2$s")
            public class ProjectSelectModel extends fr.caldalio.observe.toolkit.navigation.id.select.ProjectSelectModel {
            
            %3$s    public ProjectSelectModel() {
                    super(%4$s);
                    %5$s
                }
            
            %6$s}
            """;

    public SelectTemplate(Log log, Path targetDirectory) {
        super(log, "fr.caldalio.observe.navigation.select", "SelectNode", targetDirectory);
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
