/*
 * Builds and wires the storage configuration tab. It holds a card panel with one card per
 * configuration mode (external dump import, remote storage import, remote use), plus an invisible
 * card that holds the remote connection form and its status area. Every constructor runs
 * $initialize, which creates each component, registers it in $objectMap under its id and registers
 * the data bindings. It then calls $completeSetup to assemble the component tree and apply those
 * bindings. User edits flow through the key and action handlers into the model from getModel(),
 * and model property changes flow back through the bindings into the widgets.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.constants.ConnexionStatus;
import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import static org.nuiton.i18n.I18n.n;
import static org.nuiton.i18n.I18n.t;

/**
 * Configuration de la base locale ou distante.
 */
public class ConfigUI extends StorageTabUI {

    /**
     * Binding ids follow the "component.property" form. Each one keys a DefaultJAXXBinding
     * registered in $registerDefaultBindings, and the whole set is applied by key in
     * $completeSetup. The widget property a binding writes is fixed in its processDataBinding, not
     * derived from this string.
     */
    public static final String BINDING_DUMP_FILE_TEXT = "dumpFile.text";

    /**
     * Keys the binding that copies the model's remoteUrl into the URL field whenever the model
     * fires a "remoteUrl" change.
     */
    public static final String BINDING_REMOTE_URL_TEXT = "remoteUrl.text";

    public static final String BINDING_REMOTE_LOGIN_TEXT = "remoteLogin.text";

    public static final String BINDING_REMOTE_PASSWORD_TEXT = "remotePassword.text";

    /**
     * Keys the binding that mirrors the model's useSsl flag into the SSL checkbox; the opposite
     * direction goes through doActionPerformed__on__remoteUseSsl.
     */
    public static final String BINDING_REMOTE_USE_SSL_SELECTED = "remoteUseSsl.selected";

    public static final String BINDING_STORE_REMOTE_CONFIG_SELECTED = "storeRemoteConfig.selected";

    /**
     * Keys the binding that disables the test button once the model's connexion status equals
     * ConnexionStatus.SUCCESS. Any other status, null included, leaves it enabled.
     */
    public static final String BINDING_TEST_REMOTE_ACTION_ENABLED = "testRemoteAction.enabled";

    /**
     * This id and the next three all react to the same "connexionStatus" property. A single status
     * change therefore refreshes the border, the message text, the label icon and the label text
     * together.
     */
    public static final String BINDING_CONNEXION_STATUS_PANEL_BORDER = "connexionStatusPanel.border";

    public static final String BINDING_CONNEXION_STATUS_TEXT = "connexionStatus.text";

    public static final String BINDING_CONNEXION_STATUS_LABEL_ICON = "connexionStatusLabel.icon";

    public static final String BINDING_CONNEXION_STATUS_LABEL_TEXT = "connexionStatusLabel.text";
    /**
     * Compressed object descriptor, read only through
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor in $getJAXXObjectDescriptor; treat it as
     * opaque data.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzW/byBWnHX9/JXESbza7XsjaFLGxGzp2PrpoNs3akpzIlT8gSou0RqGOyLE8a4rkcoaxXKFFj7206J/Q3nsp0FtPRQ8999BL0X+hKHroteibGX6IFGVKDbYGwjgz7735vTfvc/LbfyiT1FXWvkKdjup6FiNtrO7vvHlz1PwK66yIqe4Sh9muIn/GxpXxE2XeCNcpUz4+qXD2TZ99s2C3HdvCVg/384oyR9mliekZxowpq3EOndJNLdx+3nE8N5AagkqT+ut//XP8V8bPfjOuKB0H0K2BKrksrkiTiYoyTgymLMNJb9GmiawWwHCJ1QK8i3ytYCJKD1Ebf638VJmuKFMOckEYU/LDqyxkCP6Ow5Sl+xpsohauoWa9/IgpD05dlbiGajcpdt9i1SMqlRQqQ00KGlinpFUvO44QMsWUCcowSPrWYEb/CA3oIrbJtm1gkynrmXz18gEnjVgXdAGigi5tD5S/xU2jogumFpBryNWIeBqImTDSMqfrqPQCLKruHyOrV+b0fbCAicECd2M3JqnFHqe8EzIsShAFKZ0vvsc/d0OC2+WD46NqrVF6UytVD3cqjWL94Jjv3eOfD0K6mfv7FdTE5qMkQrHKiVYjWsNrO3vExExZidHWcIftEWwacfqbp0BbOLNtsO2OzgiAleYKGXfBgrYV57rjI6+WDo5qpYZWO6ruvCpdAX2L/3uNf9bDvdVUIQ09Ya+IYa6ulXzqK47aDo9Sw73liLNPvtorQdz5o3Avkr7g4rbNsHTucP9J0ju2QmDP+oA9DoF9Fu7NSrF1V1zj/fhmwPgkhXFeMlbsFrGuYH2awrokWY8hyi9sF9LJvYTby/XQWT5LGqFOsUYhMO/E+ApnWD/ftTtxlps8VHE1YbxynOgGw5RJGumDfP1BnMY38HaKgW/DlVq4A3waQ8yj4hKZ8l4Mnqa7tmnyLc51GDJfTzAn1eJxs+NixMmPBx4ZRuKaL91VPohlCagYalQxopQ+dqJMuh4sQ1o56S8yVdiS5eVuorxwgWL3Pyu3/vqHv/9+L6gpG3D2nVTSnpIIud5xbQe7jPCjr8uC4jFibh4g5/mJMkuxCfVU1MsPU4Bp/jaAg/NuigTL2dXXiJ6BiMnpv/3xTys/+ss1ZXxPmTNtZOwhTl9WZtmZC1awTaPjvPxCIFq4mIHvDfhzDULiFKgZv2soAafIpPD3lO2gr72ehcUmeCh2jxGBYDaC9Q7Y6cMUO4Vgm7N//vct7XdfBLYaA+zvDySP7DX5A2WKWCaxsKjAfnFNrbjzDsWeYUdFNK2sKlAOZ/Zrtm3uItcvMT8UX9RnkjGIu4Zls13T1s/BJaGeMtcDXTk5EUrw3865zPl9CJImNribZ4udPrXdNmJww0vdvGFsHhxsXsJP/iepshf23xQRpA2in+MszHCNcwYQ74kD+uRD/IADXNTA4CWDgKU1k8BtMmWtK2umSqiWQrC+AaxLDemaR9aerfN4HWyOJQ44EpIBevz/BWtuaEg8HJDH7GPb8YAxH+HYCVYPvXYTu1KaADLLdahiyttWgQHCmy8JalnMoQWOa9QrRJKAqHQv6CXNdrGpU98Dtru221ItD9gsVUTcBTFamFG1RXjPCOFMrNBjVKNN08+/GZHSoUBMQrLg6hexDr0i0EdJZA56H4bdeKpJizXopbgImReEHUsW5zLC/T6jp4K/vRceWLQ9+FYIZdlGHE74wi5GFvT1TRuKcLbQFaTr0JVjIxwFapcOrwUfdVPqJqQpVecJLP1WrgcGg94au2HvP+j4CZ7leZRkZPk5JLqBMm/ZlCWd69a0Ow9daYr3hYiai95ilyLze/iShtcS1IM+rI4jeicQIP08y0yLlvD3Y/Bh7AKKrW7/NFIvv4ZBAbtq+bDWeNYoll+Va1rjeKfG2/o0g3EQ07xytQD5iAAeXgWgWCqUD3Yqj7MOnxQ19ps4ejvr6Clx9HZm4jD92W2p2zvLpUhNDlrOMPU0eA8Q887TrrWeD3QKRksCUeGyUoerjswiTFVqD1M+LT0OmOiGADTBoMuEDrArRl4V8mLRH+PWNz7JpxXknklvCPmxQJrvGfnSBPePhKOb9Nlgk8o+35/ch7Bp+qw5BKTQhW53LXyR2xUdo3Sj1OqWNZGOboXHaVbwKB7VBD2D7yh6Lwu9X7nEuFLrlOH4G7FubIQePihWoqCoBsPygBOiafp/irlqNFIPOKB36h7+iMPkEcGIvb7x4oXlmWbuZS6fz30nxw0p3/PWB3KkA0vM9FnYoNWdke0qL5bLPj5C5WQv2kgf+2rSfeVB3Is107zimqWoLCDQnU3joGh/O7JTIT5er2/k1l7kEouqVi8USpoWgb0XgJXpTuXPCj5gULhtwW8W0Zky9mUiJd4Q47zOGjpM+kw0fvMMprMacWpC8keDJauMOGl26HvUGOJSAIfpta3XGEEwfUnwBXf/tKcG0HlKjsBMORUBWIHhVAbhOtjvNbIMk08mqufwQSxuOjCvCdNC8FKrsjNCP80NNv7Gp9sD6l3ay8sQek4QYXatmw2VX9AISCNneHCFN/FFYccBcZ76vJOl1zw4TeMUQfE0pFc96mq8h67zZxE4sF4+QBaEkF9UhWL5wPEsOy+Gt5S22NdnGGNxZx3NWEsNz+KOyucAkw9HC13xi/qquvN92F8M96VOz0bQKeAUmi00qAcTB6Wj28Y+D2xjsYeU/BhsMr61xbH5In3oiyH0UulQHClvw9+e97erpSJszmCYHhOGdu0LGIDGnqS5RPKdMMsbrsVS7GqYYrXke2hvtv04mW3F62mQaGSbm0xND4bgGZSj+l9nR6n8S5+DC6Jck1gwkLe+23fAGP+uDF8nlz+Xb2w5GDhc0vQYHiAzlykTlsd+wT+/TJfwyTtL2BpCr/k2sUjba2vgs1zUz9NFPR5C1PRbQon8L6ZBiJ6+s07P31nCy3eWUAAJ/wVyFSyp5R0AAA==";

    /**
     * Shared logger; the handlers and setup steps write to it only at debug level and check
     * isDebugEnabled first.
     */
    private static final Log log = LogFactory.getLog(ConfigUI.class);

    /**
     * Self reference registered in $objectMap under "$StorageTabUI0", the same id later given to
     * this panel through setName, so a lookup by that id resolves to this instance.
     */
    private ConfigUI $StorageTabUI0 = this;

    private static final long serialVersionUID = 1L;

    /**
     * Card for importing an external dump: a title label above the dump path field and the file
     * chooser button.
     */
    protected Table IMPORT_EXTERNAL_DUMP;

    /**
     * Card for importing from remote storage; its body is IMPORT_REMOTE_STORAGE_content, a
     * BorderLayout panel that this class leaves empty.
     */
    protected Table IMPORT_REMOTE_STORAGE;

    protected JPanel IMPORT_REMOTE_STORAGE_content;

    /**
     * Card for working directly on remote storage. Its body USE_REMOTE_content uses a GridLayout
     * and gets a minimum height of 300 pixels in $completeSetup.
     */
    protected Table USE_REMOTE;

    protected JPanel USE_REMOTE_content;

    /**
     * Holds the three mode cards plus hiddenPanel, switched through configLayout by the card names
     * given in addChildrenToConfigContent.
     */
    protected JPanel configContent;

    protected CardLayout configLayout;

    /**
     * Read-only, unfocusable text area that shows the connection status message. It also carries
     * the per-status colors and icons as client properties.
     */
    protected JTextArea connexionStatus;

    protected JLabel connexionStatusLabel;

    /**
     * Scroll pane around connexionStatus; a binding redraws its border in a color chosen from the
     * connexion status.
     */
    protected JScrollPane connexionStatusPanel;

    protected JTextField dumpFile;

    protected JButton fileChooserAction;

    /**
     * Remote connection form (URL, login, password, SSL, store option, test button) with the
     * status area below it. It is first placed inside hiddenPanel.
     */
    protected JPanel remoteConfig;

    protected JTextField remoteLogin;

    protected JPasswordField remotePassword;

    protected JTextField remoteUrl;

    protected JCheckBox remoteUseSsl;

    /**
     * Set to StorageStep.CONFIG by createStep and returned by getStep.
     */
    protected StorageStep step;

    protected JCheckBox storeRemoteConfig;

    protected JButton testRemoteAction;

    private JLabel importExternalDumpLabel;

    private JLabel importRemoteStorageLabel;

    private JLabel useRemoteLabel;

    private JLabel remoteUrlLabel;

    private JLabel remoteLoginLabel;

    private JLabel remotePasswordLabel;

    /**
     * Invisible panel used as the "$$hideme$$" card; it owns remoteConfig until that form is added
     * to another container.
     */
    private JPanel hiddenPanel;

    private Table configTable;

    private Table remoteConfigTable;

    private Table connexionStatusTable;

    /**
     * Set to true at the start of $completeSetup. It turns a second $initialize call into a no-op,
     * and it lets the addChildrenTo methods run only once every component exists.
     */
    private boolean allComponentsCreated;

    /**
     * Hands further setup of this tab to the handler's initUI, passing this panel.
     */
    @Override
    public void init() {
        getHandler().initUI(this);
    }

    /**
     * Each constructor forwards its arguments to the matching StorageTabUI constructor, then
     * builds and binds the whole component tree through $initialize. The panel is therefore
     * complete when the constructor returns.
     */
    public ConfigUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super() call before building the components.
     */
    public ConfigUI() {
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public ConfigUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ConfigUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor on every call; no decoded copy is kept here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Reached through the listener built in createFileChooserAction. Choosing the dump file is
     * delegated to the handler, which receives this panel.
     */
    public void doActionPerformed__on__fileChooserAction(ActionEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getHandler().chooseDumpFile(this);
    }

    /**
     * Copies the checkbox state into the model's useSsl, reading it from the event source because
     * only remoteUseSsl is wired to this method. The reverse binding uses setSelected, which fires
     * no ActionEvent, so a model update does not loop back here.
     */
    public void doActionPerformed__on__remoteUseSsl(ActionEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setUseSsl(((JCheckBox) (event.getSource())).isSelected());
    }

    /**
     * Copies the store option into the model. As with the SSL box, the binding's setSelected fires
     * no ActionEvent, so the two directions do not call each other.
     */
    public void doActionPerformed__on__storeRemoteConfig(ActionEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setStoreRemoteConfig(((JCheckBox) (event.getSource())).isSelected());
    }

    /**
     * Asks the model to test the remote connection. Any connexionStatus change the model then
     * fires reaches the widgets only through the five "connexionStatus" bindings: button enabled
     * state, border, message, icon and label.
     */
    public void doActionPerformed__on__testRemoteAction(ActionEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().testRemote();
    }

    /**
     * Runs on every key release, so the model's dump file is rebuilt from the whole field text
     * after each keystroke; typing a 12-character path sets it 12 times. Keys that change no text,
     * such as arrows, set the same path again. Text written by the binding fires no key event, so
     * it does not echo back.
     */
    public void doKeyReleased__on__dumpFile(KeyEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setDumpFile(new File(((JTextField) (event.getSource())).getText()));
    }

    /**
     * Pushes the full login text on each key release. Text that changes without a key release in
     * this field, for example dropped text, reaches the model only after the next key release
     * here.
     */
    public void doKeyReleased__on__remoteLogin(KeyEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setRemoteLogin(((JTextField) (event.getSource())).getText());
    }

    /**
     * JPasswordField.getPassword returns a new char array on each call, and that array is what the
     * model receives. The binding turns the model value back into a String for display, showing a
     * null value as an empty field.
     */
    public void doKeyReleased__on__remotePassword(KeyEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setRemotePassword(((JPasswordField) (event.getSource())).getPassword());
    }

    /**
     * Pushes the full URL text to the model after each key release, in the same way as the login
     * field.
     */
    public void doKeyReleased__on__remoteUrl(KeyEvent event) {
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(event);
        }
        getModel().setRemoteUrl(((JTextField) (event.getSource())).getText());
    }

    public JPanel getConfigContent() {
        return configContent;
    }

    public CardLayout getConfigLayout() {
        return configLayout;
    }

    public JTextArea getConnexionStatus() {
        return connexionStatus;
    }

    public JLabel getConnexionStatusLabel() {
        return connexionStatusLabel;
    }

    public JScrollPane getConnexionStatusPanel() {
        return connexionStatusPanel;
    }

    public JTextField getDumpFile() {
        return dumpFile;
    }

    public JButton getFileChooserAction() {
        return fileChooserAction;
    }

    public Table getIMPORT_EXTERNAL_DUMP() {
        return IMPORT_EXTERNAL_DUMP;
    }

    public Table getIMPORT_REMOTE_STORAGE() {
        return IMPORT_REMOTE_STORAGE;
    }

    public JPanel getIMPORT_REMOTE_STORAGE_content() {
        return IMPORT_REMOTE_STORAGE_content;
    }

    public JPanel getRemoteConfig() {
        return remoteConfig;
    }

    public JTextField getRemoteLogin() {
        return remoteLogin;
    }

    public JPasswordField getRemotePassword() {
        return remotePassword;
    }

    public JTextField getRemoteUrl() {
        return remoteUrl;
    }

    public JCheckBox getRemoteUseSsl() {
        return remoteUseSsl;
    }

    /**
     * Identifies this tab as the CONFIG step to code working through StorageTabUI.
     */
    @Override
    public StorageStep getStep() {
        return step;
    }

    public JCheckBox getStoreRemoteConfig() {
        return storeRemoteConfig;
    }

    public JButton getTestRemoteAction() {
        return testRemoteAction;
    }

    public Table getUSE_REMOTE() {
        return USE_REMOTE;
    }

    public JPanel getUSE_REMOTE_content() {
        return USE_REMOTE_content;
    }

    /**
     * The get$ accessors return the components created inline in $initialize; their suffixes match
     * the $objectMap ids ("$JLabel0" to "$JLabel5", "$Table0" to "$Table2", "$JPanel0").
     */
    protected JLabel get$JLabel0() {
        return importExternalDumpLabel;
    }

    protected JLabel get$JLabel1() {
        return importRemoteStorageLabel;
    }

    protected JLabel get$JLabel2() {
        return useRemoteLabel;
    }

    protected JLabel get$JLabel3() {
        return remoteUrlLabel;
    }

    protected JLabel get$JLabel4() {
        return remoteLoginLabel;
    }

    protected JLabel get$JLabel5() {
        return remotePasswordLabel;
    }

    /**
     * Overrides the parent accessor so that it returns this tab's invisible hiddenPanel.
     */
    @Override
    protected JPanel get$JPanel0() {
        return hiddenPanel;
    }

    protected Table get$Table0() {
        return configTable;
    }

    protected Table get$Table1() {
        return remoteConfigTable;
    }

    protected Table get$Table2() {
        return connexionStatusTable;
    }

    /**
     * Card names are the strings any CardLayout.show call on configContent must use. CardLayout
     * displays the first card added, IMPORT_EXTERNAL_DUMP, until another is selected. The
     * "$$hideme$$" card keeps remoteConfig in the tree without showing it.
     */
    protected void addChildrenToConfigContent() {
        // Returns without adding anything until $completeSetup has set allComponentsCreated;
        // before that, the children may still be null fields. The same guard opens every
        // addChildrenTo method.
        if (!(allComponentsCreated)) {
            return;
        }
        configContent.add(IMPORT_EXTERNAL_DUMP, "IMPORT_EXTERNAL_DUMP");
        configContent.add(IMPORT_REMOTE_STORAGE, "IMPORT_REMOTE_STORAGE");
        configContent.add(USE_REMOTE, "USE_REMOTE");
        configContent.add(hiddenPanel, "$$hideme$$");
    }

    protected void addChildrenToConnexionStatusPanel() {
        if (!(allComponentsCreated)) {
            return;
        }
        // The text area goes into the viewport, not onto the scroll pane itself, so it scrolls
        // inside connexionStatusPanel.
        connexionStatusPanel.getViewport().add(connexionStatus);
    }

    protected void addChildrenToContent() {
        if (!(allComponentsCreated)) {
            return;
        }
        // content has the BorderLayout set in createContent, so configTable in CENTER fills the
        // whole tab.
        content.add(configTable, BorderLayout.CENTER);
    }

    protected void addChildrenToIMPORT_EXTERNAL_DUMP() {
        if (!(allComponentsCreated)) {
            return;
        }
        // Row 0 holds the title. Row 1 splits into the path field (weightx 1, horizontal fill) and
        // the chooser button (weightx 0, anchored east), so all extra width goes to the field.
        // Widening the card by 100 pixels widens dumpFile by 100 and leaves the button's size
        // unchanged.
        IMPORT_EXTERNAL_DUMP.add(importExternalDumpLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(dumpFile, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(fileChooserAction, new GridBagConstraints(1, 1, 1, 1, 0, 1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToIMPORT_REMOTE_STORAGE() {
        if (!(allComponentsCreated)) {
            return;
        }
        // The title sits above a body cell weighted 1 in both directions, so the body takes all
        // the card's spare space; USE_REMOTE is laid out the same way.
        IMPORT_REMOTE_STORAGE.add(importRemoteStorageLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(IMPORT_REMOTE_STORAGE_content, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToRemoteConfig() {
        if (!(allComponentsCreated)) {
            return;
        }
        // The form fields fill the center; the status area sits in the south region at its
        // preferred height.
        remoteConfig.add(remoteConfigTable, BorderLayout.CENTER);
        remoteConfig.add(connexionStatusTable, BorderLayout.SOUTH);
    }

    protected void addChildrenToUSE_REMOTE() {
        if (!(allComponentsCreated)) {
            return;
        }
        USE_REMOTE.add(useRemoteLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        USE_REMOTE.add(USE_REMOTE_content, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * configLayout must already exist here. $initialize calls createConfigLayout first, because
     * with a null layout the panel has no layout manager and the card names would have no effect.
     */
    protected void createConfigContent() {
        configContent = new JPanel();
        $objectMap.put("configContent", configContent);
        configContent.setName("configContent");
        configContent.setLayout(configLayout);
    }

    protected void createConfigLayout() {
        configLayout = new CardLayout();
        $objectMap.put("configLayout", configLayout);
    }

    /**
     * Four rows by 15 columns with word wrapping. The font is shrunk to 11 points only when the
     * area already has a font.
     */
    protected void createConnexionStatus() {
        connexionStatus = new JTextArea();
        $objectMap.put("connexionStatus", connexionStatus);
        connexionStatus.setName("connexionStatus");
        connexionStatus.setColumns(15);
        connexionStatus.setLineWrap(true);
        connexionStatus.setWrapStyleWord(true);
        connexionStatus.setFocusable(false);
        if ((connexionStatus.getFont()) != null) {
            connexionStatus.setFont(connexionStatus.getFont().deriveFont(11.0F));
        }
        connexionStatus.setEditable(false);
        connexionStatus.setRows(4);
        // Colors and icons for the failed, untested and success states are stored as client
        // properties keyed by state, so code that holds this component can look them up. The icons
        // come from UIManager action icons through SwingUtil.
        connexionStatus.putClientProperty("failedColor", Color.RED);
        connexionStatus.putClientProperty("failedIcon", SwingUtil.getUIManagerActionIcon("connect_no"));
        connexionStatus.putClientProperty("untestedIcon", SwingUtil.getUIManagerActionIcon("connect_untested"));
        connexionStatus.putClientProperty("successIcon", SwingUtil.getUIManagerActionIcon("connect_ok"));
        connexionStatus.putClientProperty("successColor", Color.GREEN);
        connexionStatus.putClientProperty("untestedColor", Color.GRAY);
    }

    protected void createConnexionStatusLabel() {
        connexionStatusLabel = new JLabel();
        $objectMap.put("connexionStatusLabel", connexionStatusLabel);
        connexionStatusLabel.setName("connexionStatusLabel");
    }

    protected void createConnexionStatusPanel() {
        connexionStatusPanel = new JScrollPane();
        $objectMap.put("connexionStatusPanel", connexionStatusPanel);
        connexionStatusPanel.setName("connexionStatusPanel");
    }

    /**
     * Keeps the parent's creation of content, then replaces its layout with a BorderLayout;
     * addChildrenToContent depends on that for its CENTER placement.
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createDumpFile() {
        dumpFile = new JTextField();
        $objectMap.put("dumpFile", dumpFile);
        dumpFile.setName("dumpFile");
        dumpFile.setColumns(15);
        // JAXXUtil builds the listener reflectively and routes keyReleased to the method named in
        // the string. Renaming doKeyReleased__on__dumpFile without changing this string breaks the
        // link at run time, not at compile time. The same holds for every listener created in this
        // class.
        dumpFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__dumpFile"));
    }

    protected void createFileChooserAction() {
        fileChooserAction = new JButton();
        $objectMap.put("fileChooserAction", fileChooserAction);
        fileChooserAction.setName("fileChooserAction");
        fileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__fileChooserAction"));
    }

    protected void createIMPORT_EXTERNAL_DUMP() {
        IMPORT_EXTERNAL_DUMP = new Table();
        $objectMap.put("IMPORT_EXTERNAL_DUMP", IMPORT_EXTERNAL_DUMP);
        IMPORT_EXTERNAL_DUMP.setName("IMPORT_EXTERNAL_DUMP");
        // The description client property holds the i18n key, marked with n rather than
        // translated, while the labels built in $initialize are translated at once with t.
        IMPORT_EXTERNAL_DUMP.putClientProperty("description", n("observe.storage.importExternalDump.description"));
    }

    protected void createIMPORT_REMOTE_STORAGE() {
        IMPORT_REMOTE_STORAGE = new Table();
        $objectMap.put("IMPORT_REMOTE_STORAGE", IMPORT_REMOTE_STORAGE);
        IMPORT_REMOTE_STORAGE.setName("IMPORT_REMOTE_STORAGE");
        IMPORT_REMOTE_STORAGE.putClientProperty("description", n("observe.storage.importRemoteStorage.description"));
    }

    protected void createIMPORT_REMOTE_STORAGE_content() {
        IMPORT_REMOTE_STORAGE_content = new JPanel();
        $objectMap.put("IMPORT_REMOTE_STORAGE_content", IMPORT_REMOTE_STORAGE_content);
        IMPORT_REMOTE_STORAGE_content.setName("IMPORT_REMOTE_STORAGE_content");
        IMPORT_REMOTE_STORAGE_content.setLayout(new BorderLayout());
    }

    protected void createRemoteConfig() {
        remoteConfig = new JPanel();
        $objectMap.put("remoteConfig", remoteConfig);
        remoteConfig.setName("remoteConfig");
        remoteConfig.setLayout(new BorderLayout());
    }

    protected void createRemoteLogin() {
        remoteLogin = new JTextField();
        $objectMap.put("remoteLogin", remoteLogin);
        remoteLogin.setName("remoteLogin");
        remoteLogin.setColumns(15);
        remoteLogin.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteLogin"));
    }

    protected void createRemotePassword() {
        remotePassword = new JPasswordField();
        $objectMap.put("remotePassword", remotePassword);
        remotePassword.setName("remotePassword");
        remotePassword.setColumns(15);
        remotePassword.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remotePassword"));
    }

    protected void createRemoteUrl() {
        remoteUrl = new JTextField();
        $objectMap.put("remoteUrl", remoteUrl);
        remoteUrl.setName("remoteUrl");
        remoteUrl.setColumns(15);
        remoteUrl.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteUrl"));
    }

    protected void createRemoteUseSsl() {
        remoteUseSsl = new JCheckBox();
        $objectMap.put("remoteUseSsl", remoteUseSsl);
        remoteUseSsl.setName("remoteUseSsl");
        // t translates the text once, at creation; nothing in this class refreshes it afterwards.
        remoteUseSsl.setText(t("observe.storage.remote.useSll"));
        remoteUseSsl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__remoteUseSsl"));
    }

    /**
     * Registered under "step" so that it can be found by id like the components.
     */
    protected void createStep() {
        step = StorageStep.CONFIG;
        $objectMap.put("step", step);
    }

    protected void createStoreRemoteConfig() {
        storeRemoteConfig = new JCheckBox();
        $objectMap.put("storeRemoteConfig", storeRemoteConfig);
        storeRemoteConfig.setName("storeRemoteConfig");
        storeRemoteConfig.setText(t("observe.storage.store.remote.config"));
        storeRemoteConfig.setToolTipText(t("observe.storage.store.remote.config.tip"));
        storeRemoteConfig.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__storeRemoteConfig"));
    }

    protected void createTestRemoteAction() {
        testRemoteAction = new JButton();
        $objectMap.put("testRemoteAction", testRemoteAction);
        testRemoteAction.setName("testRemoteAction");
        testRemoteAction.setText(t("observe.action.test.remote"));
        // Alt+V triggers the test button.
        testRemoteAction.setMnemonic(KeyEvent.VK_V);
        testRemoteAction.setToolTipText(t("observe.action.test.remote.tip"));
        testRemoteAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__testRemoteAction"));
    }

    protected void createUSE_REMOTE() {
        USE_REMOTE = new Table();
        $objectMap.put("USE_REMOTE", USE_REMOTE);
        USE_REMOTE.setName("USE_REMOTE");
        USE_REMOTE.putClientProperty("description", n("observe.storage.useRemoteStorage.description"));
    }

    protected void createUSE_REMOTE_content() {
        USE_REMOTE_content = new JPanel();
        $objectMap.put("USE_REMOTE_content", USE_REMOTE_content);
        USE_REMOTE_content.setName("USE_REMOTE_content");
        USE_REMOTE_content.setLayout(new GridLayout());
    }

    /**
     * Order matters here: set the flag, build the tree from the outside in, apply the bindings
     * once every widget they write to exists, then set icons and move the status label into the
     * column header.
     */
    private void $completeSetup() {
        // Must come before any addChildrenTo call; otherwise each would return without adding
        // anything.
        allComponentsCreated = true;
        if ((ConfigUI.log).isDebugEnabled()) {
            (ConfigUI.log).debug(this);
        }
        addChildrenToContent();
        // configContent spans the single cell with weightx 1 and weighty 0, anchored north, so the
        // cards stretch across the tab but stay at the top of configTable.
        configTable.add(configContent, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToConfigContent();
        addChildrenToIMPORT_EXTERNAL_DUMP();
        addChildrenToIMPORT_REMOTE_STORAGE();
        addChildrenToUSE_REMOTE();
        // Places remoteConfig inside the invisible card. A Swing component has only one parent, so
        // adding remoteConfig to another container later removes it from hiddenPanel.
        hiddenPanel.add(remoteConfig);
        addChildrenToRemoteConfig();
        // Rows 0 to 2 pair a label (weightx 0) with its field (weightx 1), so the label column
        // keeps its preferred width and the fields take the rest. Rows 3 to 5 use gridwidth 2, so
        // the SSL box, store option and test button span both columns.
        remoteConfigTable.add(remoteUrlLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remoteUrl, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remoteLoginLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remoteLogin, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remotePasswordLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remotePassword, new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(remoteUseSsl, new GridBagConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(storeRemoteConfig, new GridBagConstraints(0, 4, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        remoteConfigTable.add(testRemoteAction, new GridBagConstraints(0, 5, 2, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Status scroll pane in row 0 with weights 1 and 1 takes all spare space; the status label
        // goes in row 1. Both use zero insets.
        connexionStatusTable.add(connexionStatusPanel, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        connexionStatusTable.add(connexionStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToConnexionStatusPanel();
        // Applies every binding registered in $registerDefaultBindings. Each one adds its model
        // listener only if model is non-null at this moment.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Minimum size of 20 by 300 pixels for the remote-use body.
        USE_REMOTE_content.setMinimumSize(new Dimension(20, 300));
        fileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
        testRemoteAction.setIcon(SwingUtil.getUIManagerActionIcon("connect_creating"));
        // Setting the label as the column header view reparents it, because a component has one
        // parent. It leaves connexionStatusTable, where it was added above, and ends up in the
        // scroll pane header above the status text.
        connexionStatusPanel.setColumnHeaderView(connexionStatusLabel);
    }

    private void $initialize() {
        // Returns at once when setup has already completed, so the component tree is never built
        // twice for one instance.
        if (allComponentsCreated) {
            return;
        }
        if ((ConfigUI.log).isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        // Components without a create method are built inline and registered under "$"-prefixed
        // ids; setName gives each the same id as its map key.
        $objectMap.put("$StorageTabUI0", $StorageTabUI0);
        // step exists before any component and is registered under "step".
        createStep();
        // Must run before createConfigContent, which installs this layout on configContent.
        createConfigLayout();
        $objectMap.put("$Table0", configTable = new Table());
        configTable.setName("$Table0");
        createConfigContent();
        createIMPORT_EXTERNAL_DUMP();
        $objectMap.put("$JLabel0", importExternalDumpLabel = new JLabel());
        importExternalDumpLabel.setName("$JLabel0");
        importExternalDumpLabel.setText(t("observe.storage.importExternalDump.config"));
        createDumpFile();
        createFileChooserAction();
        createIMPORT_REMOTE_STORAGE();
        $objectMap.put("$JLabel1", importRemoteStorageLabel = new JLabel());
        importRemoteStorageLabel.setName("$JLabel1");
        importRemoteStorageLabel.setText(t("observe.storage.importRemoteStorage.config"));
        createIMPORT_REMOTE_STORAGE_content();
        createUSE_REMOTE();
        $objectMap.put("$JLabel2", useRemoteLabel = new JLabel());
        useRemoteLabel.setName("$JLabel2");
        useRemoteLabel.setText(t("observe.storage.useRemoteStorage.config"));
        createUSE_REMOTE_content();
        $objectMap.put("$JPanel0", hiddenPanel = new JPanel());
        hiddenPanel.setName("$JPanel0");
        // Hidden from the start, so the remote form parked inside it does not show in the card
        // panel.
        hiddenPanel.setVisible(false);
        createRemoteConfig();
        $objectMap.put("$Table1", remoteConfigTable = new Table());
        remoteConfigTable.setName("$Table1");
        $objectMap.put("$JLabel3", remoteUrlLabel = new JLabel());
        remoteUrlLabel.setName("$JLabel3");
        remoteUrlLabel.setText(t("observe.storage.remote.url"));
        createRemoteUrl();
        $objectMap.put("$JLabel4", remoteLoginLabel = new JLabel());
        remoteLoginLabel.setName("$JLabel4");
        remoteLoginLabel.setText(t("observe.storage.remote.login"));
        createRemoteLogin();
        $objectMap.put("$JLabel5", remotePasswordLabel = new JLabel());
        remotePasswordLabel.setName("$JLabel5");
        remotePasswordLabel.setText(t("observe.storage.remote.password"));
        createRemotePassword();
        createRemoteUseSsl();
        createStoreRemoteConfig();
        createTestRemoteAction();
        $objectMap.put("$Table2", connexionStatusTable = new Table());
        connexionStatusTable.setName("$Table2");
        createConnexionStatusPanel();
        createConnexionStatus();
        createConnexionStatusLabel();
        // Gives the panel the same id it holds in $objectMap.
        setName("$StorageTabUI0");
        // Bindings are only registered here; $completeSetup applies them after the tree is built.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers eleven bindings. Each listens for one named model property and rewrites one widget
     * property: applyDataBinding and removeDataBinding add or remove the listener, and
     * processDataBinding copies the value. All three skip their work while model is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DUMP_FILE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("dumpFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // String concatenation turns the File into its text form for the field.
                    SwingUtil.setText(ConfigUI.this.dumpFile, (getModel().getDumpFile()) + "");
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("dumpFile", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_URL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("remoteUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    SwingUtil.setText(ConfigUI.this.remoteUrl, getModel().getRemoteUrl());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("remoteUrl", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_LOGIN_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("remoteLogin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    SwingUtil.setText(ConfigUI.this.remoteLogin, getModel().getRemoteLogin());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("remoteLogin", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_PASSWORD_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("remotePassword", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // The char array is copied into a new String for display; a null password
                    // shows as an empty field.
                    SwingUtil.setText(ConfigUI.this.remotePassword, ((getModel().getRemotePassword()) == null ? "" : new String(getModel().getRemotePassword())));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("remotePassword", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_REMOTE_USE_SSL_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("useSsl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.remoteUseSsl.setSelected(getModel().isUseSsl());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("useSsl", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STORE_REMOTE_CONFIG_SELECTED, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("storeRemoteConfig", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.storeRemoteConfig.setSelected(getModel().isStoreRemoteConfig());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("storeRemoteConfig", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TEST_REMOTE_ACTION_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // Enabled for any status other than SUCCESS. After a successful test the
                    // button is disabled; after a failed test it stays usable for another try.
                    ConfigUI.this.testRemoteAction.setEnabled(((getModel().getConnexionStatus()) != (ConnexionStatus.SUCCESS)));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONNEXION_STATUS_PANEL_BORDER, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // Two-pixel line border whose color the handler picks from this panel and the
                    // current status.
                    ConfigUI.this.connexionStatusPanel.setBorder(new LineBorder(getHandler().updateConnexionStatutColor(ConfigUI.this, getModel().getConnexionStatus()), 2));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONNEXION_STATUS_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // The message text comes from the handler, given this panel and the current
                    // status.
                    SwingUtil.setText(ConfigUI.this.connexionStatus, getHandler().updateConnexionStatutText(ConfigUI.this, getModel().getConnexionStatus()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONNEXION_STATUS_LABEL_ICON, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    // The label icon comes from the handler for the current status.
                    ConfigUI.this.connexionStatusLabel.setIcon(getHandler().updateConnexionStatutIcon(ConfigUI.this, getModel().getConnexionStatus()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONNEXION_STATUS_LABEL_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The status is checked for null here because getLabel is called on it. With a
                // null status the label keeps its previous text.
                if (((ConfigUI.this.model) != null) && ((getModel().getConnexionStatus()) != null)) {
                    // getLabel yields an i18n key that t translates at each refresh.
                    ConfigUI.this.connexionStatusLabel.setText(t(getModel().getConnexionStatus().getLabel()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((ConfigUI.this.model) != null) {
                    ConfigUI.this.model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
    }
}
