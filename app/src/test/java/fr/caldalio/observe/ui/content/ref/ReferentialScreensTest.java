/*
 * Tests the referential screens on a fresh local database in a temporary folder, making each
 * screen directly on a shared context, or through the main window when quitting is tested. Tests
 * edit a screen's bean, save, then read the entities back in transactions through the handler's
 * DAO lookup by entity class. Confirmations are answered from a background thread that clicks any
 * showing button whose text matches a look-and-feel key. Every window still open is disposed after
 * each test, before the database closes. The recursive component search find is public and static
 * so the longline tests use it too.
 */
package fr.caldalio.observe.ui.content.ref;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.db.DataSourceConfig;
import fr.caldalio.observe.entities.constants.GearType;
import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Organism;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
import fr.caldalio.observe.ui.ObserveMainUI;
import fr.caldalio.observe.ui.content.ref.impl.CountryUI;
import fr.caldalio.observe.ui.content.list.impl.longline.TripLonglinesUI;
import fr.caldalio.observe.ui.content.list.impl.seine.TripSeinesUI;
import fr.caldalio.observe.ui.content.ref.impl.HarbourUI;
import fr.caldalio.observe.ui.content.ref.impl.ProgramUI;
import fr.caldalio.observe.ui.tree.ObserveNode;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;
import fr.caldalio.observe.ui.content.ref.impl.VesselSizeCategoryUI;
import fr.caldalio.observe.ui.content.ref.impl.VesselUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.topia.persistence.TopiaEntity;
import org.nuiton.validator.NuitonValidatorScope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The referential screens, through their models and handlers, on a local database in a
 * temporary directory.
 */
public class ReferentialScreensTest {

    /**
     * Each test gets a new directory, so its database starts empty.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DataSource dataSource;

    /**
     * Shared by every screen a test makes; the program tree test adds its tree helper to it.
     */
    private DefaultJAXXContext context;

    @Before
    public void openDatabase() throws Exception {
        dataSource = new DataSource(DataSourceConfig.newLocalConfig(folder.getRoot()));
        dataSource.doOpen();
        ObserveConfig config = new ObserveConfig();
        ObserveContext.init(config).setDataSource(dataSource);
        context = new DefaultJAXXContext();
        context.setContextValue(config);
        context.setContextValue(new SwingValidatorMessageTableModel());
    }

    @After
    public void closeDatabase() throws Exception {
        // Disposed first, so dialogs opened by a test, such as the usages window, do not carry
        // over to the next test.
        for (Window window : Window.getWindows()) {
            window.dispose();
        }
        dataSource.doClose(true);
    }

    private <E extends TopiaEntity> List<E> findAll(Class<E> type) {
        // The DAO is chosen by entity class through the handler, so any referential type can be
        // listed with this helper.
        return dataSource.doInTransaction(context -> ContentReferenceUIHandler.getDao(context, type).findAll());
    }

    private Organism newOrganism(boolean needComment, ReferenceStatus status, Country country) {
        // Always code IRD and label Research; tests pass the comment flag, status and country they
        // need.
        return dataSource.doInTransaction(context -> ContentReferenceUIHandler.getDao(context, Organism.class).create(
                "lastUpdateDate", new Date(), "code", "IRD", "label1", "Research", "needComment", needComment, "status", status, "country", country));
    }

    /** @return the components of the given type in the container */
    public static <T> List<T> find(Container container, Class<T> type) {
        // Depth first, parents before their children; the container itself is not included.
        List<T> result = new ArrayList<>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                result.add(type.cast(component));
            }
            if (component instanceof Container) {
                result.addAll(find((Container) component, type));
            }
        }
        return result;
    }

    /** Runs the action, answering yes to the confirmation it asks for. */
    private static void confirming(Runnable action) throws InterruptedException {
        // The yes button's text is read from UIManager under this key.
        answering("OptionPane.yesButtonText", action);
    }

    /** Runs the action, answering with the button of that text key to the confirmation it asks for. */
    private static void answering(String buttonTextKey, Runnable action) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        Thread answer = new Thread(() -> {
            // Read from UIManager, so the match follows the current look and feel's text for that
            // button.
            String answerText = UIManager.getString(buttonTextKey);
            while (!done.get()) {
                for (Window window : Window.getWindows()) {
                    // Every showing window is searched on each 100 ms poll, and each matching
                    // button is clicked on the event dispatch thread.
                    for (JButton button : window.isShowing() ? find(window, JButton.class) : new ArrayList<JButton>()) {
                        if (answerText.equals(button.getText())) {
                            SwingUtilities.invokeLater(button::doClick);
                        }
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        answer.start();
        try {
            action.run();
        } finally {
            // Stopping and joining in finally ends the polling thread even when the action throws.
            done.set(true);
            answer.join();
        }
    }

    @Test
    public void createSaveChangeAndDeleteAnEntry() throws Exception {
        CountryUI ui = new CountryUI(context);
        ui.open();
        ContentReferenceUIHandler<Country> handler = ui.getHandler();
        assertEquals(0, ui.getList().getModel().getSize());

        // createUI puts the screen in creating mode with a new bean.
        handler.createUI();
        assertTrue(ui.getModel().isCreatingMode());
        ui.getBean().setCode("FRA");
        ui.getBean().setLabel1("France");
        ui.getBean().setStatus(ReferenceStatus.enabled);
        assertTrue(ui.getModel().isModified());
        ui.save(true);

        List<Country> countries = findAll(Country.class);
        assertEquals(1, countries.size());
        assertEquals("France", countries.get(0).getLabel1());
        assertEquals(1, ui.getList().getModel().getSize());
        // After the first save the new entry is listed and selected, and the screen leaves
        // creating mode.
        assertEquals(countries.get(0), ui.getModel().getSelectedBean());
        assertFalse(ui.getModel().isCreatingMode());
        assertFalse(ui.getModel().isModified());

        ui.getBean().setLabel1("République française");
        // The second save updates the same entry: still one country, its code unchanged.
        ui.save(true);
        countries = findAll(Country.class);
        assertEquals(1, countries.size());
        assertEquals("République française", countries.get(0).getLabel1());
        assertEquals("FRA", countries.get(0).getCode());

        ui.getBean().setLabel1("changed, then reset");
        // resetEdit brings back the saved label.
        ui.resetEdit();
        assertEquals("République française", ui.getBean().getLabel1());

        // Delete asks for confirmation, answered yes here.
        confirming(ui::delete);
        assertTrue(findAll(Country.class).isEmpty());
        assertEquals(0, ui.getList().getModel().getSize());
        assertFalse(ui.getModel().isEditing());
    }

    @Test
    public void quittingWithAnUnsavedChangeAsksFirst() throws Exception {
        ObserveMainUI main = new ObserveMainUI(ObserveContext.get());
        main.setDataSource(dataSource);
        // A node without id for the country screen.
        main.showNode(new ObserveNode(Country.class, null, "Country", CountryUI.class));
        CountryUI ui = (CountryUI) main.getSelectedContentUI();
        ui.getHandler().createUI();
        ui.getBean().setCode("FRA");
        // Answering no to the quit question keeps the data source open and the same screen shown;
        // answering yes below closes it.
        answering("OptionPane.noButtonText", main::quit);
        assertTrue("still open, to save the change", dataSource.isOpen());
        assertEquals(ui, main.getSelectedContentUI());
        confirming(main::quit);
        assertFalse(dataSource.isOpen());
    }

    @Test
    public void aRequiredCommentLeftEmptyKeepsTheScreenInvalidAndNothingIsSaved() throws Exception {
        // The organism requires a comment, so the program's comment is an error until filled, and
        // a save while invalid stores nothing.
        Organism organism = newOrganism(true, ReferenceStatus.enabled, null);
        ProgramUI ui = new ProgramUI(context);
        ui.open();
        ui.getHandler().createUI();
        ui.getBean().setCode("P1");
        ui.getBean().setOrganism(organism);
        assertFalse(ui.getModel().isValid());
        assertEquals(NuitonValidatorScope.ERROR, ui.getValidator().getFieldScope("comment"));
        ui.save(true);
        assertTrue(findAll(Program.class).isEmpty());

        ui.getBean().setComment("observers on board");
        assertTrue(ui.getModel().isValid());
        ui.save(true);
        assertEquals(1, findAll(Program.class).size());
    }

    @Test
    public void aScreenWithoutCommentEditorAsksForNoComment() throws Exception {
        Country country = dataSource.doInTransaction(context -> ContentReferenceUIHandler.getDao(context, Country.class).create(
                "lastUpdateDate", new Date(), "code", "XXX", "label1", "to be commented", "needComment", true));
        VesselUI ui = new VesselUI(context);
        ui.open();
        ui.getHandler().createUI();
        ui.getBean().setCode("V1");
        ui.getBean().setFlagCountry(country);
        assertNull(ui.getValidator().getFieldScope("comment"));
        assertTrue(ui.getModel().isValid());
    }

    @Test
    public void aDisabledReferentialChosenIsOnlyAWarning() throws Exception {
        // A disabled organism only gives a warning, so the screen stays valid and the save goes
        // through.
        Organism organism = newOrganism(false, ReferenceStatus.disabled, null);
        ProgramUI ui = new ProgramUI(context);
        ui.open();
        ui.getHandler().createUI();
        ui.getBean().setCode("P1");
        ui.getBean().setOrganism(organism);
        assertEquals(NuitonValidatorScope.WARNING, ui.getValidator().getFieldScope("organism"));
        assertTrue(ui.getModel().isValid());
        ui.save(true);
        assertEquals(1, findAll(Program.class).size());
    }

    @Test
    public void aProgramMadeChangedOrDeletedShowsInTheTreeAtOnce() throws Exception {
        ObserveTreeHelper treeHelper = new ObserveTreeHelper();
        treeHelper.setTree(new JTree());
        treeHelper.buildTree(dataSource);
        context.setContextValue(treeHelper);
        ProgramUI ui = new ProgramUI(context);
        ui.open();
        ui.getHandler().createUI();
        ui.getBean().setCode("P1");
        ui.getBean().setLabel1("Seine 2024");
        ui.getBean().setStatus(ReferenceStatus.enabled);
        ui.getBean().setGearType(GearType.seine);
        ui.save(true);
        // The new program is the root's second child, after one child the root already had; once
        // it is deleted only that one is left.
        ObserveNode program = (ObserveNode) treeHelper.getRootNode().getChildAt(1);
        assertEquals("Seine 2024", program.toString());
        assertEquals(TripSeinesUI.class, program.getContentClass());

        // Changing the gear type switches the node's screen to the longline trip list.
        ui.getBean().setGearType(GearType.longline);
        ui.save(true);
        assertEquals(TripLonglinesUI.class, ((ObserveNode) treeHelper.getRootNode().getChildAt(1)).getContentClass());

        confirming(ui::delete);
        assertEquals(1, treeHelper.getRootNode().getChildCount());
    }

    @Test
    public void vesselSizeCategoryLabelsAreEnteredAndListed() throws Exception {
        VesselSizeCategoryUI ui = new VesselSizeCategoryUI(context);
        ui.open();
        ui.getHandler().createUI();
        assertTrue(ui.getEditI18nTable().isVisible());
        // Fields are filled through their key listeners, as typing would do, rather than through
        // the bean's setters.
        type(ui.getCode(), "C1");
        type(ui.getGaugeLabel(), "< 400 t");
        type(ui.getCapacityLabel(), "< 600 m3");
        ui.save(true);
        assertEquals("< 600 m3", findAll(VesselSizeCategory.class).get(0).getCapacityLabel());
        Object listed = ui.getList().getCellRenderer().getListCellRendererComponent(ui.getList(), ui.getList().getModel().getElementAt(0), 0, false, false);
        // The list label joins the code, gauge label and capacity label with " - ".
        assertEquals("C1 - < 400 t - < 600 m3", ((JLabel) listed).getText());
    }

    /** Types the text into the field, as the user would. */
    private static void type(JTextField field, String text) {
        field.setText(text);
        for (KeyListener listener : field.getKeyListeners()) {
            // Only a key release is sent to the listeners; the field already holds the text, so
            // the key itself adds nothing to it.
            listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        }
    }

    @Test
    public void theTitleBarButtonsCanBeSeenWithoutTheirIcons() throws Exception {
        CountryUI ui = new CountryUI(context);
        ui.open();
        assertEquals(16, ui.getShowUsages().getIcon().getIconWidth());
        // Checks the button keeps a height of at least 16 whether or not its icon is shown.
        assertTrue(ui.getShowUniqueKeys().getPreferredSize().height >= 16);
    }

    @Test
    public void usagesAreShownAndDeletingDetachesTheUsers() throws Exception {
        Country country = dataSource.doInTransaction(context -> ContentReferenceUIHandler.getDao(context, Country.class).create(
                "lastUpdateDate", new Date(), "code", "SYC", "label1", "Seychelles"));
        newOrganism(false, ReferenceStatus.enabled, country);
        // A transmitting buoy referring to the country, so the country has a data user as well as
        // a referential one.
        dataSource.doInTransaction(context -> context.getTransmittingBuoyDao().create("country", country, "lastUpdateDate", new Date()));
        CountryUI ui = new CountryUI(context);
        ui.open();
        ui.getList().setSelectedIndex(0);
        assertEquals(country, ui.getModel().getSelectedBean());

        // Usages open in a window whose text areas are gathered below.
        ui.getHandler().showUsages();
        String usages = "";
        for (Window window : Window.getWindows()) {
            for (JTextArea area : window.isShowing() ? find(window, JTextArea.class) : new ArrayList<JTextArea>()) {
                usages += area.getText();
            }
        }
        assertTrue(usages, usages.contains("IRD - Research"));
        // The data user must appear by its tree label, not as a default object string holding
        // "Impl@".
        assertFalse("a data user shows as in the tree", usages.contains("Impl@"));

        // Deleting the country keeps the organism but clears its country.
        confirming(ui::delete);
        assertTrue(findAll(Country.class).isEmpty());
        Organism organism = findAll(Organism.class).get(0);
        assertNull(organism.getCountry());
    }

    @Test
    public void aHarboursCoordinatesAreSavedWithTheirQuadrant() throws Exception {
        HarbourUI ui = new HarbourUI(context);
        ui.open();
        ui.getHandler().createUI();
        ui.getBean().setCode("PTG");
        // Quadrant 3 makes both coordinates negative: 4°37' saves as -(4 + 37/60) ≈ -4.6167 and
        // 55°27' as -55.45.
        find(ui.getCoordinates(), JComboBox.class).get(0).setSelectedItem(3);
        find(ui.getCoordinates(), JTextField.class).get(0).setText("4°37'");
        find(ui.getCoordinates(), JTextField.class).get(1).setText("55°27'");
        ui.save(true);
        Harbour saved = findAll(Harbour.class).get(0);
        assertEquals(-(4 + 37 / 60f), saved.getLatitude(), 1e-5f);
        assertEquals(-(55 + 27 / 60f), saved.getLongitude(), 1e-5f);
        assertEquals(Integer.valueOf(3), saved.getQuadrant());

        // The saved harbour is selected and opened for modifying, which reloads its coordinates
        // into the editor.
        ui.getHandler().createUI();
        ui.getHandler().selectBean(saved);
        ui.getHandler().modifyUI();
        assertEquals(3, find(ui.getCoordinates(), JComboBox.class).get(0).getSelectedItem());
        // The longitude is shown again with seconds, as 55°27'00".
        assertEquals("55°27'00\"", find(ui.getCoordinates(), JTextField.class).get(1).getText());
    }
}
