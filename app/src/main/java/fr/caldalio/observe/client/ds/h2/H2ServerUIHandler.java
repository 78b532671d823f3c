/*
 * Fills the H2 server panel's URL, login and password fields from the configuration of the client
 * data source, after the panel is built.
 */
package fr.caldalio.observe.client.ds.h2;

import fr.caldalio.observe.client.ClientApplicationContext;
import fr.caldalio.observe.db.DataSource;

import org.nuiton.jaxx.runtime.spi.UIHandler;
import org.nuiton.jaxx.runtime.spi.init.ComponentInitializerManager;

/**
 * The handler of the H2 server panel: shows the connection parameters of the open local database.
 */
public class H2ServerUIHandler implements UIHandler<H2ServerUI> {

    /**
     * No work is done before init, and the fields are filled in afterInit, once the components
     * exist.
     */
    @Override
    public void beforeInit(H2ServerUI ui) {
    }

    @Override
    public void afterInit(H2ServerUI ui) {
        // The component initializers are applied to the panel before any field is filled.
        ComponentInitializerManager.get().apply(ui);
        DataSource dataSource = ClientApplicationContext.get().getClientDataSource();
        // With no client data source, the three fields keep whatever text they already hold.
        if (dataSource != null) {
            ui.getServerModeURL().setText(dataSource.getConfig().getUrl());
            ui.getServerModeLogin().setText(dataSource.getConfig().getLogin());
            ui.getServerModePassword().setText(dataSource.getConfig().getPassword());
        }
    }
}
