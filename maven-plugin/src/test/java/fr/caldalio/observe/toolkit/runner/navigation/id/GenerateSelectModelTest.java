/*
 * Runs the select and edit model generators on a small hand-built descriptor tree and checks the
 * Java sources they write. The generated package mirrors the DTO package after "dto.data":
 * dto.data.ps.common gives navigation.select.ps.common. The first test also compiles the root,
 * trip and activity nodes with javac against minimal declarations of the types they name. This
 * proves the written code is valid Java, not just that it holds the expected text. The last test
 * shows that run, unlike generate, needs a descriptor from somewhere other than the extra
 * properties.
 */
package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.dto.data.ps.common.ActivityDto;
import fr.caldalio.observe.dto.data.ps.common.TripDto;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.apache.maven.plugin.logging.SystemStreamLog;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerateSelectModelTest {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    /**
     * A Simple root with two children: an Open trip node holding a Table activity node, and a
     * ReferentialPackage common node with no DTO class. Only the trip and activity branch must
     * produce data nodes.
     */
    private static NavigationNodeDescriptor tree() {
        return new NavigationNodeDescriptor(NavigationNodeType.Simple, "root", null, null, false)
                .add(new NavigationNodeDescriptor(NavigationNodeType.Open, "trip", "trips", TripDto.class, true)
                             .add(new NavigationNodeDescriptor(NavigationNodeType.Table, "activity", "activities", ActivityDto.class, true)))
                .add(new NavigationNodeDescriptor(NavigationNodeType.ReferentialPackage, "common", "common", null, false));
    }

    @Test
    public void writesTheSelectNodesOfTheDataOfADescriptorTree() throws IOException {
        NavigationNodeDescriptor root = tree();
        GenerateSelectModel generator = new GenerateSelectModel();
        // Gives the generator a Maven log that prints to the console outside a Maven run.
        generator.setLog(new SystemStreamLog());
        Path target = temporaryFolder.getRoot().toPath();

        generator.generate(target, root);

        // TripDto lives in dto.data.ps.common, so its node goes to navigation/select/ps/common.
        Path directory = target.resolve("fr/caldalio/observe/navigation/select");
        String trip = Files.readString(directory.resolve("ps/common/TripSelectNode.java"));
        Assert.assertTrue(trip, trip.contains("package fr.caldalio.observe.navigation.select.ps.common;"));
        Assert.assertTrue(trip, trip.contains("public class TripSelectNode extends SelectNode<" + TripDto.class.getName() + ">"));
        Assert.assertTrue(trip, trip.contains("new fr.caldalio.observe.navigation.select.ps.common.ActivitySelectNode()"));
        // The accessor name comes from the plural "activities", and activity is trip's first
        // child, so index 0.
        Assert.assertTrue(trip, trip.contains("getActivities() {\n        return getNode(0);"));
        Assert.assertTrue(trip, trip.contains("return 0;"));
        String activity = Files.readString(directory.resolve("ps/common/ActivitySelectNode.java"));
        Assert.assertTrue(activity, activity.contains("public final fr.caldalio.observe.navigation.select.ps.common.TripSelectNode getParent()"));

        String module = Files.readString(directory.resolve("ps/ModuleSelectModel.java"));
        Assert.assertTrue(module, module.contains("super(new fr.caldalio.observe.navigation.select.ps.common.TripSelectNode());"));
        // The module indexes its nodes across the whole branch: trip is 0 and activity is 1. The
        // accessor name joins the sub-package common with the node name.
        Assert.assertTrue(module, module.contains("getCommonActivity() {\n        return getNode(1);"));
        String project = Files.readString(directory.resolve("ProjectSelectModel.java"));
        Assert.assertTrue(project, project.contains("public final fr.caldalio.observe.navigation.select.ps.ModuleSelectModel getPs()"));

        // The referential common node must not produce a select node.
        Assert.assertFalse("referential nodes are not selected", Files.exists(directory.resolve("CommonSelectNode.java")));

        // The root compiles with the nodes written beside it, on the node types that generated code names.
        Path declarations = temporaryFolder.newFolder("declarations").toPath();
        // Stub versions of the three types the generated code names, each in the package the
        // generated code refers to. They carry only the members the generated nodes call or
        // override.
        Files.writeString(declarations.resolve("SelectNode.java"), "package fr.caldalio.observe.toolkit.navigation.id.select;\n"
                + "public abstract class SelectNode<D extends fr.caldalio.observe.dto.IdDto> {\n"
                + "    protected SelectNode(SelectNode<?>... nodes) {}\n"
                + "    public abstract int getLevel();\n"
                + "    public SelectNode<?> getParent() { return null; }\n"
                + "    protected <N extends SelectNode<?>> N getNode(int index) { return null; }\n"
                + "    protected abstract java.util.function.Supplier<fr.caldalio.observe.spi.module.ObserveBusinessProject> getProjectSupplier();\n"
                + "}\n");
        Files.writeString(declarations.resolve("ObserveBusinessProject.java"), "package fr.caldalio.observe.spi.module;\n"
                + "public class ObserveBusinessProject { public static ObserveBusinessProject get() { return null; } }\n");
        Files.writeString(declarations.resolve("GenerateJavaBeanDefinition.java"), "package io.ultreia.java4all.bean.spi;\n"
                + "public @interface GenerateJavaBeanDefinition {}\n");
        // -proc:none keeps javac from running annotation processors found on the classpath. The
        // test classpath supplies the DTO classes the nodes are typed on.
        List<String> arguments = new ArrayList<>(List.of("-proc:none", "-cp", System.getProperty("java.class.path"), "-d", temporaryFolder.newFolder("classes").getPath()));
        try (Stream<Path> files = Stream.concat(Files.list(declarations), Stream.of("RootSelectNode.java", "ps/common/TripSelectNode.java", "ps/common/ActivitySelectNode.java").map(directory::resolve))) {
            files.forEach(file -> arguments.add(file.toString()));
        }
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        // The compiler returns 0 on success; its diagnostics are collected in errors and shown as
        // the failure message.
        Assert.assertEquals(errors.toString(), 0, ToolProvider.getSystemJavaCompiler().run(null, null, errors, arguments.toArray(new String[0])));
    }

    @Test
    public void writesTheEditNodesWithTheirModuleAndProject() throws IOException {
        GenerateEditModel generator = new GenerateEditModel();
        generator.setLog(new SystemStreamLog());
        Path target = temporaryFolder.getRoot().toPath();

        // The same tree goes to the edit generator, which writes under navigation/edit instead.
        generator.generate(target, tree());

        Path directory = target.resolve("fr/caldalio/observe/navigation/edit");
        String activity = Files.readString(directory.resolve("ps/common/ActivityEditNode.java"));
        Assert.assertTrue(activity, activity.contains("public class ActivityEditNode extends EditNode<" + ActivityDto.class.getName() + ">"));
        Assert.assertTrue(Files.readString(directory.resolve("ps/ModuleEditModel.java")).contains("super(new fr.caldalio.observe.navigation.edit.ps.common.TripEditNode());"));
        Assert.assertTrue(Files.readString(directory.resolve("ProjectEditModel.java")).contains("getPs()"));
    }

    @Test(expected = IllegalStateException.class)
    public void runNeedsADescriptorRegisteredByTheProject() {
        GenerateSelectModel generator = new GenerateSelectModel();
        generator.setLog(new SystemStreamLog());
        // Only a target directory is supplied, so run has no descriptor to use and must throw
        // IllegalStateException.
        generator.getExtraProperties().put("targetDirectory", temporaryFolder.getRoot().getPath());
        generator.run();
    }
}
