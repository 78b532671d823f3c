/*
 * Builds the H2 server panel on a MainUIModel put in a fresh JAXX context, then clicks its buttons
 * and checks the model flag, the web server held by ClientApplicationContext and the buttons'
 * enabled state. setUp points observe.config at an unwritten file and initialises ObserveContext
 * before building the panel; tearDown stops any server a test left running.
 */
package fr.caldalio.observe.client;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.client.ds.h2.H2ServerUI;
import fr.caldalio.observe.client.main.MainUIModel;
import fr.caldalio.observe.client.main.ObserveUIMode;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.nuiton.jaxx.runtime.context.DefaultJAXXContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The H2 server panel's jobs: the web console starts and stops, and the buttons follow it.
 */
public class H2ServerUITest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One model per test instance; JUnit creates a new instance for each test, so no state is
     * carried between them.
     */
    private final MainUIModel model = new MainUIModel();

    private H2ServerUI ui;

    @Before
    public void setUp() {
        System.setProperty("observe.config", new File(folder.getRoot(), "none.properties").getPath());
        ObserveContext.init(new ObserveConfig());
        DefaultJAXXContext context = new DefaultJAXXContext();
        context.setContextValue(model);
        ui = new H2ServerUI(context);
    }

    @After
    public void tearDown() {
        // Runs even after a failed assertion, so a console left started is stopped before the next
        // test.
        if (ClientApplicationContext.get().getH2WebServer() != null) {
            ClientApplicationContext.get().getH2WebServer().stop();
        }
    }

    @Test
    public void webConsoleStartsAndStops() {
        ui.getStartH2WebServer().doClick();
        assertTrue(model.isH2WebServer());
        assertTrue(ClientApplicationContext.get().getH2WebServer().isRunning(false));
        assertFalse(ui.getStartH2WebServer().isEnabled());
        assertTrue(ui.getStopH2WebServer().isEnabled());

        ui.getStopH2WebServer().doClick();
        assertFalse(model.isH2WebServer());
        // Stopping removes the server from the application context rather than only marking it
        // stopped.
        assertNull(ClientApplicationContext.get().getH2WebServer());
        assertTrue(ui.getStartH2WebServer().isEnabled());
    }

    @Test
    public void stoppingServerModeStopsTheConsoleAndLeavesNoDataSourceMode() {
        // The mode is set to DB first, so stopping server mode can be seen switching it to NO_DB
        // as well as stopping the console.
        model.setMode(ObserveUIMode.DB);
        ui.getStartH2WebServer().doClick();
        ui.getStopServerMode().doClick();
        assertFalse(model.isH2WebServer());
        assertNull(ClientApplicationContext.get().getH2WebServer());
        assertEquals(ObserveUIMode.NO_DB, model.getMode());
    }
}
