/*
 * Builds a four-class DTO model whose navigationParent tags form the tree Trip to Activity and
 * Sample, and Activity to Catch. It then checks the order, levels and parents
 * NavigationModelHelper computes for the select nodes of module data, sub-module ps. The helper is
 * driven in the order the test follows: register candidates, init, newModule, newSubModule, accept
 * each class, flushModule. The results are read from the helper's module fields.
 */
package fr.caldalio.observe.toolkit.templates.dto;

import fr.caldalio.observe.spi.ProjectPackagesDefinition;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.eugene.models.object.ObjectModel;
import org.nuiton.eugene.models.object.reader.XmlObjectModelReader;

public class NavigationModelHelperTest {

    /**
     * Select node names live in navigation.select plus the DTO package's part after dto, here
     * data.ps.
     */
    private static final String SELECT = "fr.caldalio.observe.navigation.select.data.ps.";

    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();

    @Test
    public void selectNodesAreOrderedDepthFirstFromTheirNavigationParents() throws IOException {
        File modelFile = temporaryFolder.newFile("model.objectmodel");
        // navigationParent values name the parent relative to the dto package, e.g. data.ps.Trip.
        Files.writeString(modelFile.toPath(), "<objectModel xmlns=\"http://nuiton.org/eugene/objectModel/v1\" name=\"Test\" version=\"1\">\n"
                + "  <class name=\"Trip\" package=\"fr.caldalio.observe.dto.data.ps\"/>\n"
                + "  <class name=\"Activity\" package=\"fr.caldalio.observe.dto.data.ps\"><tagValue name=\"navigationParent\" value=\"data.ps.Trip\"/></class>\n"
                + "  <class name=\"Sample\" package=\"fr.caldalio.observe.dto.data.ps\"><tagValue name=\"navigationParent\" value=\"data.ps.Trip\"/></class>\n"
                + "  <class name=\"Catch\" package=\"fr.caldalio.observe.dto.data.ps\"><tagValue name=\"navigationParent\" value=\"data.ps.Activity\"/></class>\n"
                + "</objectModel>");
        ObjectModel model = new XmlObjectModelReader().read(modelFile);
        NavigationModelHelper helper = new NavigationModelHelper(new ProjectPackagesDefinition("fr.caldalio.observe.dto"));
        for (String name : new String[]{"Trip", "Activity", "Sample", "Catch"}) {
            helper.registerSelectClassesCandidate("data", "ps", model.getClass("fr.caldalio.observe.dto.data.ps." + name), name);
        }
        helper.init();
        helper.newModule("data");
        helper.newSubModule("ps");
        model.getClasses().forEach(helper::acceptSelectClass);
        helper.flushModule();

        // Depth first from Trip; the siblings Activity and Sample come in no set order.
        List<String> order = List.of(helper.module.selectNodeNameOrder);
        Assert.assertEquals(Set.of(SELECT + "TripSelectNode", SELECT + "ActivitySelectNode", SELECT + "CatchSelectNode", SELECT + "SampleSelectNode"), Set.copyOf(order));
        Assert.assertEquals(SELECT + "TripSelectNode", order.get(0));
        // Depth first means Catch comes right after its parent Activity, whichever sibling comes
        // first.
        Assert.assertEquals(order.indexOf(SELECT + "ActivitySelectNode") + 1, order.indexOf(SELECT + "CatchSelectNode"));
        // Trip has no parent, Activity is one step below it and Catch two, so Catch's level is 2.
        Assert.assertEquals(2, helper.module.selectNodeNameLevel.get(SELECT + "CatchSelectNode").intValue());
        Assert.assertEquals(SELECT + "ActivitySelectNode", helper.module.selectNodeNameParent.get(SELECT + "CatchSelectNode"));
        // Only select classes were accepted, so the edit order stays null.
        Assert.assertNull("no edit node was accepted", helper.module.editNodeNameOrder);
    }
}
