/*
 * Exercises the presets screen for remote and server data sources against a client config rebuilt
 * for each test. setUp points the observe.config property at a file in a temporary folder and
 * initialises the context. It then registers one remote preset, so each test starts with one saved
 * remote configuration. Tests drive the screen through its list, text fields and action buttons.
 * They check both the screen's model and the preset lists held by the config.
 */
package fr.caldalio.observe.client;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.client.ds.presets.RemotePresetsUI;
import fr.caldalio.observe.client.main.MainUI;
import fr.caldalio.observe.client.main.MainUIModel;
import fr.caldalio.observe.client.main.ObserveUIMode;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.io.File;

import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The presets screen's jobs through its handler, model and action buttons, on the client's view
 * of the program's context.
 */
public class RemotePresetsUITest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ClientApplicationConfig config;

    private RemoteDataSourceConfiguration saved;

    @Before
    public void setUp() {
        // The property names a file the test never creates, inside a folder removed after each
        // test.
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        ObserveContext.init(new ObserveConfig());
        // The client config is read from ClientApplicationContext, so ObserveContext.init must run
        // first.
        config = ClientApplicationContext.get().getConfig();
        saved = new RemoteDataSourceConfiguration();
        saved.setName("central");
        saved.setUrl("jdbc:postgresql://localhost/observe");
        // This saved preset is the single list entry that later tests select at index 0.
        config.addRemoteDataSourceConfiguration(saved);
    }

    @Test
    public void selectingAPresetShowsItsFormAndResetForgetsTheEdits() {
        RemotePresetsUI ui = new RemotePresetsUI();
        // The list holds only the preset added in setUp.
        assertEquals(1, ui.getRemoteConfigurations().getModel().getSize());

        ui.getRemoteConfigurations().setSelectedIndex(0);
        assertSame(saved, ui.getModel().getRemoteDataSourceConfiguration());
        // Selecting a preset puts the remote form into the content panel's first slot.
        assertSame(ui.getRemoteForm(), ui.getRemoteContentPanel().getComponent(0));
        assertEquals("jdbc:postgresql://localhost/observe", ui.getRemoteUrl().getText());

        ui.getRemoteUrl().setText("jdbc:postgresql://elsewhere/observe");
        // setText fires no key event, so the key handler is called directly with a null event. It
        // marks the remote as modified, which enables reset.
        ui.doKeyReleased__on__remoteUrl(null);
        assertTrue(ui.getResetRemoteAction().isEnabled());
        // Reset restores the saved URL and clears the modified flag.
        ui.getResetRemoteAction().doClick();
        assertEquals("jdbc:postgresql://localhost/observe", ui.getRemoteUrl().getText());
        assertFalse(ui.getModel().isRemoteModified());
    }

    @Test
    public void createdRemotePresetIsKeptOnlyOnceSaved() {
        RemotePresetsUI ui = new RemotePresetsUI();
        // Create adds the new preset to the list (2 entries), but the config still holds only the
        // saved one until save.
        ui.getCreateAction().doClick();
        RemoteDataSourceConfiguration created = ui.getModel().getRemoteDataSourceConfiguration();
        assertEquals(2, ui.getRemoteConfigurations().getModel().getSize());
        assertEquals(1, config.getRemoteDataSourceConfigurationList().size());

        ui.getRemoteName().setText("backup");
        ui.getRemoteUrl().setText("jdbc:postgresql://backup/observe");
        ui.getRemoteLogin().setText("observe");
        ui.getRemoteUseSsl().setSelected(true);
        // Save writes the form fields into the created object itself and adds it to the config.
        // With no pending edits left, save is then disabled.
        ui.getSaveRemoteAction().doClick();

        assertEquals(2, config.getRemoteDataSourceConfigurationList().size());
        assertEquals("backup", created.getName());
        assertEquals("observe", created.getLogin());
        assertTrue(created.isUseSsl());
        assertFalse(ui.getSaveRemoteAction().isEnabled());
    }

    @Test
    public void createOnTheServerTabMakesAServerPreset() {
        RemotePresetsUI ui = new RemotePresetsUI();
        // With the server tab selected, create makes a server preset, so the remote list keeps its
        // single entry.
        ui.getTabs().setSelectedComponent(ui.getServerPanel());
        ui.getCreateAction().doClick();
        ui.getServerDataBase().setText("observe-2024");
        ui.getSaveServerAction().doClick();

        // The saved server preset carries the database name typed into the form.
        ServerDataSourceConfiguration created = config.getServerDataSourceConfigurationList().get(0);
        assertEquals("observe-2024", created.getDatabaseName());
        assertEquals(1, config.getRemoteDataSourceConfigurationList().size());
    }

    @Test
    public void quitEmptiesThePresetsPanelAndFollowsTheOpenDataSource() {
        // A main UI in DB mode is registered in the context, so quit has a presets container and a
        // mode to change.
        MainUI mainUI = new MainUI(new MainUIModel());
        mainUI.getModel().setMode(ObserveUIMode.DB);
        ClientApplicationContext.get().setMainUI(mainUI);
        RemotePresetsUI ui = new RemotePresetsUI();
        mainUI.getDataSourcePresets().setContentContainer(ui);

        // Quit swaps the presets screen out of the container. With no data source opened here, the
        // mode falls back to NO_DB.
        ui.getQuitAction().doClick();

        assertTrue(mainUI.getDataSourcePresets().getContentContainer() instanceof JPanel);
        // The second check tells the placeholder panel apart from the presets screen itself.
        assertFalse(mainUI.getDataSourcePresets().getContentContainer() instanceof RemotePresetsUI);
        assertEquals(ObserveUIMode.NO_DB, mainUI.getModel().getMode());
    }

    @Test
    public void clearingTheSelectionShowsThePlaceholder() {
        RemotePresetsUI ui = new RemotePresetsUI();
        ui.getRemoteConfigurations().setSelectedIndex(0);
        // Clearing the selection empties the model's configuration and shows the noRemoteSelected
        // placeholder in the content panel.
        ui.getRemoteConfigurations().clearSelection();
        assertNull(ui.getModel().getRemoteDataSourceConfiguration());
        assertSame(ui.getNoRemoteSelected(), ui.getRemoteContentPanel().getComponent(0));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTypeWithoutDecoratorIsRefused() {
        // Asking for the decorator of a type that has none, here String, throws
        // IllegalArgumentException.
        ClientApplicationContext.get().getDecoratorByType(String.class);
    }
}
