package fr.caldalio.observe.toolkit.runner.navigation.id;

import fr.caldalio.observe.dto.data.ps.common.ActivityDto;
import fr.caldalio.observe.dto.data.ps.common.TripDto;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeDescriptor;
import fr.caldalio.observe.toolkit.navigation.spi.tree.descriptor.NavigationNodeType;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.maven.plugin.logging.SystemStreamLog;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GenerateSelectModelTest {

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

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
        generator.setLog(new SystemStreamLog());
        Path target = temporaryFolder.getRoot().toPath();

        generator.generate(target, root);

        Path directory = target.resolve("fr/caldalio/observe/navigation/select");
        String trip = Files.readString(directory.resolve("ps/common/TripSelectNode.java"));
        Assert.assertTrue(trip, trip.contains("package fr.caldalio.observe.navigation.select.ps.common;"));
        Assert.assertTrue(trip, trip.contains("public class TripSelectNode extends SelectNode<" + TripDto.class.getName() + ">"));
        Assert.assertTrue(trip, trip.contains("new fr.caldalio.observe.navigation.select.ps.common.ActivitySelectNode()"));
        Assert.assertTrue(trip, trip.contains("getActivities() {\n        return getNode(0);"));
        Assert.assertTrue(trip, trip.contains("return 0;"));
        String activity = Files.readString(directory.resolve("ps/common/ActivitySelectNode.java"));
        Assert.assertTrue(activity, activity.contains("public final fr.caldalio.observe.navigation.select.ps.common.TripSelectNode getParent()"));

        String module = Files.readString(directory.resolve("ps/ModuleSelectModel.java"));
        Assert.assertTrue(module, module.contains("super(new fr.caldalio.observe.navigation.select.ps.common.TripSelectNode());"));
        Assert.assertTrue(module, module.contains("getCommonActivity() {\n        return getNode(1);"));
        String project = Files.readString(directory.resolve("ProjectSelectModel.java"));
        Assert.assertTrue(project, project.contains("public final fr.caldalio.observe.navigation.select.ps.ModuleSelectModel getPs()"));

        Assert.assertFalse("referential nodes are not selected", Files.exists(directory.resolve("CommonSelectNode.java")));
    }

    @Test
    public void writesTheEditNodesWithTheirModuleAndProject() throws IOException {
        GenerateEditModel generator = new GenerateEditModel();
        generator.setLog(new SystemStreamLog());
        Path target = temporaryFolder.getRoot().toPath();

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
        generator.getExtraProperties().put("targetDirectory", temporaryFolder.getRoot().getPath());
        generator.run();
    }
}
