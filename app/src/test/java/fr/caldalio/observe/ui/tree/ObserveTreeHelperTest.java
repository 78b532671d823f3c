/*
 * Checks how the navigation tree is built from a local database opened in a temporary folder. With
 * one program created, the root holds a referential node first and the program node second,
 * labelled by the program's label. The program node is then found by its id and selected.
 * Rebuilding with no data source empties the root. The source is opened first and closed in a
 * finally block, so the database is released even when an assertion fails.
 */
package fr.caldalio.observe.ui.tree;

import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.db.DataSourceFactory;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.referentiel.ObserveReferentialEntity;
import fr.caldalio.observe.entities.referentiel.Program;

import java.util.Date;

import javax.swing.JTree;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The navigation tree of an open local database.
 */
public class ObserveTreeHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void treeShowsReferentialThenProgramsAndSelectsByID() throws Exception {
        DataSource dataSource = DataSourceFactory.newService(DataSourceConfig.newLocalConfig(folder.getRoot()));
        dataSource.doOpen();
        try {
            // The program's properties are given as name-value pairs, and the returned id is kept
            // so the node can be looked up later.
            String id = dataSource.doInTransaction(context -> context.getProgramDao()
                    .create("lastUpdateDate", new Date(), "label1", "Seine 2024", "gearType", GearType.seine).getTopiaId());
            ObserveTreeHelper treeHelper = new ObserveTreeHelper();
            treeHelper.setTree(new JTree());
            treeHelper.buildTree(dataSource);

            ObserveNode root = treeHelper.getRootNode();
            assertEquals(2, root.getChildCount());
            assertEquals(ObserveReferentialEntity.class, ((ObserveNode) root.getChildAt(0)).getInternalClass());
            ObserveNode program = (ObserveNode) root.getChildAt(1);
            assertEquals(Program.class, program.getInternalClass());
            assertEquals("Seine 2024", program.toString());

            // findNode gets null as its first argument and the id of the program just created; the
            // selection must be the very node instance seen under the root, hence assertSame
            // rather than assertEquals.
            treeHelper.selectNode(treeHelper.findNode(null, id));
            assertSame(program, treeHelper.getSelectedNode());

            // A null data source yields a root with no children.
            treeHelper.buildTree(null);
            assertEquals(0, treeHelper.getRootNode().getChildCount());
        } finally {
            dataSource.doClose(false);
        }
    }
}
