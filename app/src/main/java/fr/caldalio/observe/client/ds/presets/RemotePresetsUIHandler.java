/*
 * Builds the model for the remote and server data source presets screen and ties its two lists to
 * that model. beforeInit seeds a new model from the client configuration's remote and server lists
 * and stores it as the UI's context value. afterInit then works through ui.getModel(). It fills
 * each JList from the model, pushes list selections into the model's selected configuration and
 * rebuilds a list when the model's whole list is replaced. It also swaps the placeholder panel and
 * the edit form as the selected configuration becomes null or non-null. The remote and server
 * halves are wired identically and touch only their own properties of the shared model.
 */
package fr.caldalio.observe.client.ds.presets;

import fr.caldalio.observe.client.ClientApplicationConfig;
import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.client.util.UIHelper;
import fr.caldalio.observe.dto.presets.RemoteDataSourceConfiguration;
import fr.caldalio.observe.dto.presets.ServerDataSourceConfiguration;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.decorator.Decorator;
import org.nuiton.jaxx.runtime.spi.UIHandler;
import org.nuiton.jaxx.runtime.spi.init.ComponentInitializerManager;
import org.nuiton.jaxx.runtime.swing.renderer.DecoratorListCellRenderer;

/**
 * Le handler de l'écran des sources de données distantes.
 */
public class RemotePresetsUIHandler implements UIHandler<RemotePresetsUI> {

    private static final Log log = LogFactory.getLog(RemotePresetsUIHandler.class);

    private RemotePresetsUI ui;

    @Override
    public void beforeInit(RemotePresetsUI ui) {
        this.ui = ui;
        // The model starts from the configuration's current lists, so the screen opens on what is
        // stored rather than on an empty state.
        RemotePresetsUIModel model = new RemotePresetsUIModel();
        ClientApplicationConfig config = ClientApplicationContext.get().getConfig();
        model.setServerDataSourceConfigurations(config.getServerDataSourceConfigurationList());
        model.setRemoteDataSourceConfigurations(config.getRemoteDataSourceConfigurationList());
        ui.setContextValue(model);
    }

    @Override
    public void afterInit(RemotePresetsUI ui) {
        ComponentInitializerManager.get().apply(ui);
        // Mapping F6 to "none" in both panels' ancestor-of-focus input maps masks any F6 binding
        // those maps would otherwise supply while focus is inside a panel.
        ui.getRemotePanel().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");
        ui.getServerPanel().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0), "none");

        // Entries are rendered through the decorator registered for the remote type under the
        // "WithUrl" name rather than through toString.
        Decorator<RemoteDataSourceConfiguration> remoteDecorator = ClientApplicationContext.get().getDecoratorByType(RemoteDataSourceConfiguration.class, "WithUrl");
        ui.getRemoteConfigurations().setCellRenderer(new DecoratorListCellRenderer(remoteDecorator));

        // A DefaultListModel is required here: the list-replacement listener below casts the
        // list's model back to this class and would fail on any other ListModel.
        DefaultListModel<RemoteDataSourceConfiguration> remoteModel = new DefaultListModel<>();
        ui.getModel().getRemoteDataSourceConfigurations().forEach(remoteModel::addElement);

        ui.getRemoteConfigurations().setModel(remoteModel);

        // An empty selection clears both the selected remote configuration and its modified flag.
        // Any selection becomes the model's current configuration, which the
        // "remoteDataSourceConfiguration" listener below turns into panel changes.
        ui.getRemoteConfigurations().addListSelectionListener(evt -> {
            if (ui.getRemoteConfigurations().isSelectionEmpty()) {
                ui.getModel().setRemoteDataSourceConfiguration(null);
                ui.getModel().setRemoteModified(false);

            } else {
                ui.getModel().setRemoteDataSourceConfiguration(ui.getRemoteConfigurations().getSelectedValue());
            }
        });
        // Runs when the model's whole remote list is replaced, for example by the delete action's
        // filtered copy. The new value must be a non-null list, and the JList contents are rebuilt
        // from it in order.
        ui.getModel().addPropertyChangeListener("remoteDataSourceConfigurations", evt -> {

            List<RemoteDataSourceConfiguration> newValue = (List<RemoteDataSourceConfiguration>) evt.getNewValue();

            DefaultListModel<RemoteDataSourceConfiguration> model = (DefaultListModel<RemoteDataSourceConfiguration>) ui.getRemoteConfigurations().getModel();

            model.clear();
            for (RemoteDataSourceConfiguration remoteDataSourceConfiguration : newValue) {
                model.addElement(remoteDataSourceConfiguration);
            }
        });
        // A null selection shows the placeholder and sends focus to the create action. A change
        // from null to a value shows the form and focuses the name field. Moving from one value to
        // another keeps the form in place and only resets the modified flag; for example,
        // selecting B while A is open skips the swap.
        ui.getModel().addPropertyChangeListener("remoteDataSourceConfiguration", evt -> {
            RemoteDataSourceConfiguration oldValue = (RemoteDataSourceConfiguration) evt.getOldValue();
            if (ui.getModel().getRemoteDataSourceConfiguration() == null) {

                // remove selection
                ui.getRemoteContentPanel().remove(ui.getRemoteForm());
                ui.getRemoteContentPanel().add(ui.getNoRemoteSelected(), BorderLayout.CENTER);

                UIHelper.askFocus(ui.getCreateAction());
            } else {
                if (oldValue == null) {

                    // add selection
                    ui.getRemoteForm().setVisible(true);
                    ui.getRemoteContentPanel().remove(ui.getNoRemoteSelected());
                    ui.getRemoteContentPanel().add(ui.getRemoteForm(), BorderLayout.CENTER);

                    UIHelper.askFocus(ui.getRemoteName());

                }
                // Every non-null selection clears the modified flag, so switching entries or
                // resetting starts from an unmodified state.
                ui.getModel().setRemoteModified(false);
            }
            // The repaint is deferred with invokeLater, so it runs after the current event has
            // finished swapping components.
            SwingUtilities.invokeLater(ui::repaint);
        });

        // The server half repeats the remote wiring with the server lists, panels, form and
        // modified flag.
        Decorator<ServerDataSourceConfiguration> serverDecorator = ClientApplicationContext.get().getDecoratorByType(ServerDataSourceConfiguration.class, "WithUrl");
        ui.getServerConfigurations().setCellRenderer(new DecoratorListCellRenderer(serverDecorator));

        // Must stay a DefaultListModel, because the "serverDataSourceConfigurations" listener
        // casts it back.
        DefaultListModel<ServerDataSourceConfiguration> ServerModel = new DefaultListModel<>();
        ui.getModel().getServerDataSourceConfigurations().forEach(ServerModel::addElement);

        ui.getServerConfigurations().setModel(ServerModel);

        ui.getServerConfigurations().addListSelectionListener(evt -> {
            if (ui.getServerConfigurations().isSelectionEmpty()) {
                ui.getModel().setServerDataSourceConfiguration(null);
                ui.getModel().setServerModified(false);

            } else {
                ui.getModel().setServerDataSourceConfiguration(ui.getServerConfigurations().getSelectedValue());
            }
        });
        ui.getModel().addPropertyChangeListener("serverDataSourceConfigurations", evt -> {

            List<ServerDataSourceConfiguration> newValue = (List<ServerDataSourceConfiguration>) evt.getNewValue();

            DefaultListModel<ServerDataSourceConfiguration> model = (DefaultListModel<ServerDataSourceConfiguration>) ui.getServerConfigurations().getModel();

            model.clear();
            for (ServerDataSourceConfiguration serverDataSourceConfiguration : newValue) {
                model.addElement(serverDataSourceConfiguration);
            }
        });
        // Same three cases as the remote listener: null shows the placeholder, null-to-value shows
        // the form and focuses the server name field, and any non-null value resets the server
        // modified flag.
        ui.getModel().addPropertyChangeListener("serverDataSourceConfiguration", evt -> {
            ServerDataSourceConfiguration oldValue = (ServerDataSourceConfiguration) evt.getOldValue();
            if (ui.getModel().getServerDataSourceConfiguration() == null) {

                // remove selection
                ui.getServerContentPanel().remove(ui.getServerForm());
                ui.getServerContentPanel().add(ui.getNoServerSelected(), BorderLayout.CENTER);

                UIHelper.askFocus(ui.getCreateAction());
            } else {
                if (oldValue == null) {

                    // add selection
                    ui.getServerForm().setVisible(true);
                    ui.getServerContentPanel().remove(ui.getNoServerSelected());
                    ui.getServerContentPanel().add(ui.getServerForm(), BorderLayout.CENTER);

                    UIHelper.askFocus(ui.getServerName());

                }
                ui.getModel().setServerModified(false);
            }
            SwingUtilities.invokeLater(ui::repaint);
        });
        // The screen opens with focus on the create action.
        UIHelper.askFocus(ui.getCreateAction());
    }
}
