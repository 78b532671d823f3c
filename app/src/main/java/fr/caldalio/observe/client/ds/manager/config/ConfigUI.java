/*
 * Builds the configuration page of a storage wizard tab. A card-layout panel holds five forms:
 * external dump import, server import, remote import, server use and remote use. A hidden card
 * parks the shared connection form, the connection status display and the two preset menu bars.
 * $initialize creates a ConfigUIHandler around the parent initialization, and each numbered phase
 * override calls the parent phase before creating widgets, registering bindings, assembling
 * containers, applying bindings or setting properties. User edits travel from key and action
 * listeners into setters on getModel(). Model property changes travel back through bindings that
 * set field text, visibility, the test button state and the status display.
 */
package fr.caldalio.observe.client.ds.manager.config;

import fr.caldalio.observe.client.I18nEnumHelper;
import fr.caldalio.observe.client.ds.manager.StorageTabUI;
import fr.caldalio.observe.services.ds.manager.ConnexionStatus;
import fr.caldalio.observe.services.ds.manager.StorageStep;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.html.HTMLEditorKit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.ApplicationAction;
import org.nuiton.jaxx.runtime.swing.SwingUtil;
import org.nuiton.jaxx.runtime.swing.Table;

/**
 * Specific UI about config process.
 * <p/>
 * Generic method and constants are defined in {@link StorageTabUI} which is the
 * parent of this UI.
 */
public class ConfigUI extends StorageTabUI
{

    /**
     * Binding ids: each string names a target widget and property, and is the key under which
     * $initialize_02_registerDataBindings registers the matching DefaultJAXXBinding.
     * $initialize_04_applyDataBindings applies every registered key, so each id must be unique
     * within this class.
     */
    public static final String BINDING_CONNEXION_STATUS_LABEL_ICON = "connexionStatusLabel.icon";

    public static final String BINDING_CONNEXION_STATUS_LABEL_TEXT = "connexionStatusLabel.text";

    public static final String BINDING_CONNEXION_STATUS_PANEL_BORDER = "connexionStatusPanel.border";

    public static final String BINDING_CONNEXION_STATUS_TEXT = "connexionStatus.text";

    public static final String BINDING_DUMP_FILE_TEXT = "dumpFile.text";

    public static final String BINDING_REMOTE_LOGIN_TEXT = "remoteLogin.text";

    public static final String BINDING_REMOTE_PASSWORD_TEXT = "remotePassword.text";

    public static final String BINDING_REMOTE_URL_TEXT = "remoteUrl.text";

    public static final String BINDING_REMOTE_USE_SSL_SELECTED = "remoteUseSsl.selected";

    public static final String BINDING_REMOTE_USE_SSL_VISIBLE = "remoteUseSsl.visible";

    public static final String BINDING_SERVER_DATA_BASE_LABEL_VISIBLE = "serverDataBaseLabel.visible";

    public static final String BINDING_SERVER_DATA_BASE_TEXT = "serverDataBase.text";

    public static final String BINDING_SERVER_DATA_BASE_VISIBLE = "serverDataBase.visible";

    /**
     * Id of the binding that enables the remote test button only while the model's connection
     * status differs from ConnexionStatus.SUCCESS.
     */
    public static final String BINDING_TEST_REMOTE_ACTION_ENABLED = "testRemoteAction.enabled";

    /**
     * Compressed object descriptor. Nothing here reads it directly; $getJAXXObjectDescriptor hands
     * it unchanged to JAXXUtil.decodeCompressedJAXXObjectDescriptor, so its content must stay in
     * the form that decoder accepts.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVaW3PbxhWGZF2siy9xZMn1OCmrKDY1lkBSii03ji8SRdl0qMsQpMeJ22GW5EqEDQIIsLDocpyZ9qFvmb73Ia996eQ/ZPrUmb7k1f8hM/kJPbuLCwECIBhF49ZjQ/buOd/59pzdg7MH/udPwrhpCCuacSSqlkw0VXyBOh3RsFQit7H4ZPPZs/36C9wg29hsGLJONEPgv0ZGhdHnwkzTHTeJID4vAVKGI2UoUsZGyuS1tq6pWO0BulsSpk3yWsFmC2NChHSkcsM0M5IrebejW4ZtK5R1mK3//DX3dgRv/31UEDo60M/Asm8OAeCteqwkjMpNIlwqvUCvUEZB6hGQM2T1CBZ0jo7lFWSae6iNvxa+ESZLwoSODAAjwuovcg+DY1AdnQjnlySYREe4gurVYpYI2UNDlI2mqNVNbLzCYkORAUdsmmIbqSBniA1NPZSPYFX0R7Wo6wxtgghjJsEAKQYQ6FNuYLMXwzYqgYKnP97WmlghQmYgBVu9WtylGh7CLOdWQq81Cxz0PnWfiI6JmEdGk496wpMgTJgjL1G5jmgeg9fFJwdI7cU8xzHzXJgOLtDHZVdgrrh7sF+u1ArPKoXy3maptl3dPSDCR1HbgZsBfyssoldcoLNLT0qojpVskBEbpUJXPdmm1dZ3ZAUTYd4nW8EdsiNjpemXf+8QZPMtTQOXbjaIDKvh7nEVt8BjmurXumwvTSqUnxbKNamyX958VKCT1/zUr4YK1vL7ezuux6670h+ESzcCLr7ex6Nc2N2vFBLw8Av6eaz08QhIB3l4CtNVqWCzDjF+wZv1W1xzRS71iATNrPnNcFJRZmzKPjN3/GZskaCZO737je31rDvnGZk1cFsjmB9yd/6+d3iW2AbOuvwe9m3jHP33b+ljy52b4rBVg23nRf+ko7gWojjDFUvakazGqK6HqJ7nqgeQ9o41A1Lt1cBx5+PuofE032f5x9hGBG0hE7vHMGjALxZCz/Zm1cSSCQnuso9AvoUbL7e0jl/lIsEmKTM1fl7p+Md+GTsIuZAgzEHYVdwBPYkgYpks0ERY8FmWGoamKHSKan3p7bCAcpAxzTGO1h8iTXru8pLpHHcV31aWgejCAH7OB7+LVWsLGf4NN8016Rxksz55KtV0hRdM9ApL/aaCC6GaRYLbVO3Ii9bSEwnDSxbBWyYbzK/ujF9nrve8OAujc4eBZXA5h7JMH7qfd7kfiU4zVxqhJNkG0Ox5Q7ge9eaBwkf0Ch+vBhl5LowbFgzDWyu65qJlUxmkeMH0UXTBRM0wwb98/43xj+Of3zpV0iaQSw3S6ikIoWTRDU3HBpEptwu8RLKIrGR2kX73uTBlYgWqSVYt3ohnLtmSwB5YsA0kUiTxMTJbgDY++faHf81/9eMZYXRHmFY01NxBVL4oTJGWAR7TlGZHf/CQkZs9PgvPi/BnnAgTdcgewFGY6KqWoryBkoGPHCAZUi8knPFDpJjg8Ik2MiB/EeFKV8XHqaIKg2Y6u5Kyfy+D7oSmo68tEB4jBv0x05ZVuW21JflP8K8FprgNi1JN2BfpXDa7sg56HYjIjfiIuA74fv/nf3/37cc/OFEZAX8sJdH0IjP+pTAhq4qsYla92oVpaLU6o5vYampe1RlWhwpQNp51zr19HN6w55/7PD52uh7vsHP5LfML/dvfKLdxxm0AsTMxNBwTzsDUIewwQpO3MxZq9+yTiqYpg30yAvukATW/RXAxd0elpfhLWQ+B1CkonaNiw0EKEXBj8iAoiNhvDrWGZVYMSG+GiZTP8WuzoNLlxzlpGrEXX5FWMMJ5IFPX6lpnFQ4jvd9NMcgBLqQEZ5gCL29jeY6CSdVq17FRea0D6oVuEcLIrjx0r9JtxqcPECHYAFL3u/FFvkSfVZplinuV2u3advFRsSLVDjYr9KrwJoLwpMzN/l+QHQOyt98p040hmG4MxXS2W9LAXBTNh4lplvb3HtVy2YREJxSwmssORfVcd4dmlEiunybmul3IF3c3S+uDWI6zFPZuSeYGupKRzL1blmvJWK79jwecs1x/tyw/Scbyk0HvtgnF7hGd7/b2jEJQgx0gffC7eLbm9DHZneNWV00vut0w3roS5bauGaTQoX5AyrbV1sUepcXlUCahraYEhMYI3Njg4ttlHTbxCJNtu32UXk7dTC0uhlpze0wJLPje1bO02bTa4N2mMOT+btTwXr0d7VV+g7KbhAncGt5eSkDJ3UVzrLzcYtUf30npcFPxLadf1Qv8/ju8F/xduVP1QngDcHgvrId5wTLxsBuhp/F2KusO6cv9eosdNt49zczTW6y/13kqdnytyuTJcN5LhmWnKRlhwetaJoe/EoRnrcsIA73dzeQm9oImnFZmevnePXoxTj2A1J76NEUdyb8ppSM1wokFeqcJuE2+kk2ZXcqu2fRks9CUSW83LsILYe3WQRZHE1t03Xar61UV4AjumKdIsbDnHcllUgcmkd7xEx7E9Uw0196eXy/XD4LnnMeDHXdFoXd51puh1+hLLiBvM8efFi4ziPF44MV+kbV4G6TWMDAi4DZg0FYBUJUbRBh56lUaDm+uLdJmts0ddjvRNKUi6xUm+mG0qEhkeh3GTqdgw9vweX+vGcqY391LBQZFqZrPFyQp1A99/fUEOw2Wr1ht9TFGkJOeyviYZpGwrvebnh5VmeWxkqxinsvSLaQ2Fbj9WnoTsZj3qMO6FM1IRy9zeWUtojQMa/gnWNOYzCL7oBtLi4Y/jlXv6aLtogLU+Y/BPuCBPPNJrHqSFSXKB7NQrtfgCgHBxU2+aW/7z3u1uMu/Im+6Gzu96OxrR3ORrmi2ZlqNBjZNjpMdAkd7yRCmDkFx1WSt29FcDjKGa4EFmrYY2F/ER+XNL5jJQwSlsTM7Y8+WC9tvwjpertcHhI+etAHhO+cs1jZ9ziVWKOzB/IzNbHhfqBrzxYxdA/CL4RTlnWmRNiSxiRaWj1qwitGNLMxgyIea8bkMA5fZ2Xlc2S0VnMGItBb8ZJUgF/sy21SzvsqzuT+lSa6LbwZTccinLFFnvUYztNzyPmD9EnJO8uwlV44mF/I5Kpac91kq+WWPR3JFQq9w3jLo/0kJ+XRVLfI9wVsAYbajPnqdhEjIt7+EREI0E4QrqvHvI7gf+f9a+JYXDzWjbb8G4eXV0o53YKCCGy0IN1KKKp1H3hroRZtmhIDVsKVdMQEtDGmYivz8Z5BaUKouq004+/f77IzQ53zy+vXSZ/wbUgoRqMHqFsERmB8mYckjAPOj74Wj3BiIQpUvxiAsJ0K4FoOwemIOmRNzWD8xh1sJ4tH73TIGauPEy/n9iZdzNxHCrRiEe0NcjCjMQjjMg0RE5mMQBrctBiEUT4ywe2KEJP2Ivlo8Jjx/TJKTaB0cg7GUaFVfxSB8cWKE1okRaF30X7cCymWmKwAA";

    /**
     * Shared logger for this page. Every listener and phase method checks isDebugEnabled first, so
     * the event or this UI is passed to the logger only when debug output is on.
     */
    private static final Log log = LogFactory.getLog(ConfigUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * Container of the import external dump content.
     */
    protected Table IMPORT_EXTERNAL_DUMP;

    /**
     * Container of the import remote storage form.
     */
    protected Table IMPORT_REMOTE_STORAGE;

    /**
     * content of import remote storage form.
     */
    protected JPanel IMPORT_REMOTE_STORAGE_CONF;

    /**
     * content of import remote storage form.
     */
    protected JPanel IMPORT_REMOTE_STORAGE_content;

    /**
     * Container of the import server storage form.
     */
    protected Table IMPORT_SERVER_STORAGE;

    /**
     * content of import server storage form.
     */
    protected JPanel IMPORT_SERVER_STORAGE_CONF;

    /**
     * content of import server storage form.
     */
    protected JPanel IMPORT_SERVER_STORAGE_content;

    /**
     * Container of the use remote storage form.
     */
    protected Table USE_REMOTE;

    /**
     * content of use remote storage form.
     */
    protected JPanel USE_REMOTE_CONF;

    /**
     * content of use remote storage form.
     */
    protected JPanel USE_REMOTE_content;

    /**
     * Container of the use server storage form.
     */
    protected Table USE_SERVER;

    /**
     * content of use server storage form.
     */
    protected JPanel USE_SERVER_CONF;

    /**
     * content of use server storage form.
     */
    protected JPanel USE_SERVER_content;

    /**
     * Container using a card layout to display just one page at one time for all config steps of import and use step.
     */
    protected JPanel configContent;

    /**
     * Card layout shared with configContent. createConfigLayout runs before createConfigContent so
     * the panel receives a non-null layout. A page is switched by calling show on this layout with
     * one of the card names added in addChildrenToConfigContent.
     */
    protected CardLayout configLayout;

    /**
     * Message about the connexion status.
     */
    protected JTextPane connexionStatus;

    /**
     * Label about the connexion status.
     */
    protected JLabel connexionStatusLabel;

    /**
     * Container of the connexion status.
     */
    protected JScrollPane connexionStatusPanel;

    /**
     * The dump file field.
     */
    protected JTextField dumpFile;

    /**
     * Action to choose the dump file.
     */
    protected JButton fileChooserAction;

    /**
     * Handler assigned in $initialize before the parent initialization is called. The
     * connection-status bindings call its updateConnexionStatut methods whenever they process, so
     * it has to exist before any of them can fire.
     */
    protected ConfigUIHandler handler;

    /**
     * Container of all remote / server configuration.
     */
    protected JPanel remoteConfig;

    /**
     * Container of remote default configurations.
     */
    protected JMenuBar remoteConfigurations;

    /**
     * The remote login field.
     */
    protected JTextField remoteLogin;

    /**
     * Menu to load remote default configuration.
     */
    protected JMenu remoteMenu;

    /**
     * The remote password field (characters are masked).
     */
    protected JPasswordField remotePassword;

    /**
     * The remote url field.
     */
    protected JTextField remoteUrl;

    /**
     * To use ssl.
     */
    protected JCheckBox remoteUseSsl;

    /**
     * to save a new remote configuration.
     */
    protected JMenuItem saveRemoteConfiguration;

    /**
     * to save a new server configuration.
     */
    protected JMenuItem saveServerConfiguration;

    /**
     * Container of server default configurations.
     */
    protected JMenuBar serverConfigurations;

    /**
     * The server database field.
     */
    protected JTextField serverDataBase;

    /**
     * LAbel about server database field.
     */
    protected JLabel serverDataBaseLabel;

    /**
     * Menu to load server default configuration.
     */
    protected JMenu serverMenu;

    /**
     * The current step of the wizard.
     */
    protected StorageStep step;

    /**
     * Action to test the remote status.
     */
    protected JButton testRemoteAction;

    private JLabel $JLabel0;

    private JLabel $JLabel1;

    private JLabel $JLabel2;

    private JLabel $JLabel3;

    private JPanel $JPanel0;

    private JSeparator $JSeparator0;

    private JSeparator $JSeparator1;

    /**
     * Alias of this instance. $initialize sets it before component creation, which puts it in
     * $objectMap under "$StorageTabUI0", the same name the panel itself receives at the end of
     * that phase.
     */
    private ConfigUI $StorageTabUI0;

    private Table $Table0;

    private Table $Table1;

    /**
     * Each constructor forwards its arguments unchanged to the matching StorageTabUI constructor.
     * This class adds no construction logic of its own; all setup for this page lives in the
     * $initialize overrides.
     */
    public ConfigUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
    }

    public ConfigUI(LayoutManager layout) {
        super(layout);
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
    }

    /**
     * The no-argument constructor relies on the implicit call to the parent's no-argument
     * constructor.
     */
    public ConfigUI() {
    }

    public ConfigUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public ConfigUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public ConfigUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
    }

    /**
     * Decodes the compressed descriptor on every call; the result is not cached in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ConfigUI.$jaxxObjectDescriptor);
    }

    /**
     * Delegates the choice of a dump file to handler.chooseDumpFile. Nothing here touches the
     * model or the dumpFile text field directly.
     */
    public void doActionPerformed__on__fileChooserAction(ActionEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        handler.chooseDumpFile();
    }

    /**
     * Copies the checkbox's new selected state into the model's useSsl flag. The useSsl binding
     * sets the checkbox from the same flag, so the two stay consistent when the model changes by
     * another route.
     */
    public void doActionPerformed__on__remoteUseSsl(ActionEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        // The event source is cast to JCheckBox; this handler is registered only on remoteUseSsl
        // in createRemoteUseSsl.
        getModel().setUseSsl(((JCheckBox) event.getSource()).isSelected());
    }

    /**
     * Asks the model to test the remote connection. The outcome reaches the screen through the
     * four connexionStatus bindings and through the enabled state of this same button.
     */
    public void doActionPerformed__on__testRemoteAction(ActionEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        getModel().testRemote();
    }

    /**
     * Runs on every key release, so the model's dumpFile is replaced by a new File built from the
     * whole current text after each key, not only when editing ends. Example: typing "a.sql" gives
     * five successive setDumpFile calls, the last one with the full name.
     */
    public void doKeyReleased__on__dumpFile(KeyEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        // Key releases that change no text, such as arrow keys, still rebuild the File from the
        // unchanged text.
        getModel().setDumpFile(new File(((JTextField) event.getSource()).getText()));
    }

    /**
     * Sends the full login text to the model on each key release. Text changes that arrive without
     * a key event do not pass through this listener.
     */
    public void doKeyReleased__on__remoteLogin(KeyEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        getModel().setRemoteLogin(((JTextField) event.getSource()).getText());
    }

    /**
     * Passes the char array from getPassword instead of a String. The remotePassword binding turns
     * the model value back into text with new String(...), and shows an empty field when the model
     * holds null.
     */
    public void doKeyReleased__on__remotePassword(KeyEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        getModel().setRemotePassword(((JPasswordField) event.getSource()).getPassword());
    }

    /**
     * Same key-release pattern as the login field, feeding setRemoteUrl with the whole current
     * text.
     */
    public void doKeyReleased__on__remoteUrl(KeyEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        getModel().setRemoteUrl(((JTextField) event.getSource()).getText());
    }

    /**
     * Feeds setServerDatabase with the raw text on each key release. The serverDataBase binding
     * writes the model value back through SwingUtil.getStringValue.
     */
    public void doKeyReleased__on__serverDataBase(KeyEvent event) {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(event);
        }
        getModel().setServerDatabase(((JTextField) event.getSource()).getText());
    }

    /**
     * Plain accessors for the fields assigned by the create methods. Each returns null if called
     * before $initialize_01_createComponents has created its component.
     */
    public JPanel getConfigContent() {
        return configContent;
    }

    public CardLayout getConfigLayout() {
        return configLayout;
    }

    public JTextPane getConnexionStatus() {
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

    /**
     * Covariant override that returns the concrete ConfigUIHandler created in $initialize, or null
     * before that method has run.
     */
    @Override
    public ConfigUIHandler getHandler() {
        return handler;
    }

    public Table getIMPORT_EXTERNAL_DUMP() {
        return IMPORT_EXTERNAL_DUMP;
    }

    public Table getIMPORT_REMOTE_STORAGE() {
        return IMPORT_REMOTE_STORAGE;
    }

    public JPanel getIMPORT_REMOTE_STORAGE_CONF() {
        return IMPORT_REMOTE_STORAGE_CONF;
    }

    public JPanel getIMPORT_REMOTE_STORAGE_content() {
        return IMPORT_REMOTE_STORAGE_content;
    }

    public Table getIMPORT_SERVER_STORAGE() {
        return IMPORT_SERVER_STORAGE;
    }

    public JPanel getIMPORT_SERVER_STORAGE_CONF() {
        return IMPORT_SERVER_STORAGE_CONF;
    }

    public JPanel getIMPORT_SERVER_STORAGE_content() {
        return IMPORT_SERVER_STORAGE_content;
    }

    public JPanel getRemoteConfig() {
        return remoteConfig;
    }

    public JMenuBar getRemoteConfigurations() {
        return remoteConfigurations;
    }

    public JTextField getRemoteLogin() {
        return remoteLogin;
    }

    public JMenu getRemoteMenu() {
        return remoteMenu;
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

    public JMenuItem getSaveRemoteConfiguration() {
        return saveRemoteConfiguration;
    }

    public JMenuItem getSaveServerConfiguration() {
        return saveServerConfiguration;
    }

    public JMenuBar getServerConfigurations() {
        return serverConfigurations;
    }

    public JTextField getServerDataBase() {
        return serverDataBase;
    }

    public JLabel getServerDataBaseLabel() {
        return serverDataBaseLabel;
    }

    public JMenu getServerMenu() {
        return serverMenu;
    }

    /**
     * Returns the step set by createStep. It stays StorageStep.CONFIG because nothing in this
     * class reassigns the field.
     */
    @Override
    public StorageStep getStep() {
        return step;
    }

    public JButton getTestRemoteAction() {
        return testRemoteAction;
    }

    public Table getUSE_REMOTE() {
        return USE_REMOTE;
    }

    public JPanel getUSE_REMOTE_CONF() {
        return USE_REMOTE_CONF;
    }

    public JPanel getUSE_REMOTE_content() {
        return USE_REMOTE_content;
    }

    public Table getUSE_SERVER() {
        return USE_SERVER;
    }

    public JPanel getUSE_SERVER_CONF() {
        return USE_SERVER_CONF;
    }

    public JPanel getUSE_SERVER_content() {
        return USE_SERVER_content;
    }

    protected JLabel get$JLabel0() {
        return $JLabel0;
    }

    protected JLabel get$JLabel1() {
        return $JLabel1;
    }

    protected JLabel get$JLabel2() {
        return $JLabel2;
    }

    protected JLabel get$JLabel3() {
        return $JLabel3;
    }

    /**
     * Overrides the parent's accessor, so code written against StorageTabUI receives this page's
     * hidden holder panel.
     */
    @Override
    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected JSeparator get$JSeparator0() {
        return $JSeparator0;
    }

    protected JSeparator get$JSeparator1() {
        return $JSeparator1;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    protected Table get$Table1() {
        return $Table1;
    }

    /**
     * Adds the five form tables as cards, each named after its field, plus the invisible $JPanel0
     * under "$$hideme$$". A CardLayout shows one card at a time by name, so a name passed to show
     * must match one of these strings exactly. The first card added, IMPORT_EXTERNAL_DUMP, is
     * shown until another one is selected.
     */
    protected void addChildrenToConfigContent() {
        configContent.add(IMPORT_EXTERNAL_DUMP, "IMPORT_EXTERNAL_DUMP");
        configContent.add(IMPORT_SERVER_STORAGE, "IMPORT_SERVER_STORAGE");
        configContent.add(IMPORT_REMOTE_STORAGE, "IMPORT_REMOTE_STORAGE");
        configContent.add(USE_SERVER, "USE_SERVER");
        configContent.add(USE_REMOTE, "USE_REMOTE");
        // $JPanel0 parks remoteConfig and both preset menu bars. A Swing component has only one
        // parent, so adding any of them to another container later removes it from this hidden
        // card.
        configContent.add($JPanel0, "$$hideme$$");

    }

    /**
     * The status text pane goes into the scroll pane's viewport, so its HTML text scrolls inside
     * the pane. The status label is set as the column header in $initialize_05_setProperties.
     */
    protected void addChildrenToConnexionStatusPanel() {
        connexionStatusPanel.getViewport().add(connexionStatus);

    }

    /**
     * content gets its BorderLayout in createContent. configContent fills the CENTER area, so the
     * card panel takes all the space content receives.
     */
    protected void addChildrenToContent() {
        content.add(configContent, java.awt.BorderLayout.CENTER);

    }

    /**
     * Two-row grid. The caption sits alone in row 0. In row 1, the path field in column 0 has
     * weightx 1.0 so it takes all extra width, and the chooser button in column 1 is anchored EAST
     * with no fill.
     */
    protected void addChildrenToIMPORT_EXTERNAL_DUMP() {
        IMPORT_EXTERNAL_DUMP.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(dumpFile, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        IMPORT_EXTERNAL_DUMP.add(fileChooserAction, new GridBagConstraints(1, 1, 1, 1, 0.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new java.awt.Insets(3, 3, 3, 3), 0, 0));

    }

    /**
     * Layout shared by the server and remote forms: the CONF panel in row 0 has weighty 0.0 and
     * keeps its preferred height, while the content panel in row 1 has weighty 1.0 and receives
     * all extra vertical space.
     */
    protected void addChildrenToIMPORT_REMOTE_STORAGE() {
        IMPORT_REMOTE_STORAGE.add(IMPORT_REMOTE_STORAGE_CONF, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        IMPORT_REMOTE_STORAGE.add(IMPORT_REMOTE_STORAGE_content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));

    }

    protected void addChildrenToIMPORT_SERVER_STORAGE() {
        IMPORT_SERVER_STORAGE.add(IMPORT_SERVER_STORAGE_CONF, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        IMPORT_SERVER_STORAGE.add(IMPORT_SERVER_STORAGE_content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));

    }

    /**
     * The connection field table sits at NORTH and the status table fills CENTER, so any extra
     * height goes to the status display.
     */
    protected void addChildrenToRemoteConfig() {
        remoteConfig.add($Table0, java.awt.BorderLayout.NORTH);
        remoteConfig.add($Table1, java.awt.BorderLayout.CENTER);

    }

    protected void addChildrenToRemoteConfigurations() {
        remoteConfigurations.add(remoteMenu);

    }

    /**
     * The save item and a separator are the only entries added here, so any entry added to this
     * menu afterwards appears below the separator.
     */
    protected void addChildrenToRemoteMenu() {
        remoteMenu.add(saveRemoteConfiguration);
        remoteMenu.add($JSeparator1);

    }

    protected void addChildrenToServerConfigurations() {
        serverConfigurations.add(serverMenu);

    }

    /**
     * Same structure as the remote menu: the save item first, then a separator.
     */
    protected void addChildrenToServerMenu() {
        serverMenu.add(saveServerConfiguration);
        serverMenu.add($JSeparator0);

    }

    /**
     * The CONF panel is anchored EAST here, unlike in the import forms. With fill BOTH the
     * component fills its whole cell, so the anchor does not move it.
     */
    protected void addChildrenToUSE_REMOTE() {
        USE_REMOTE.add(USE_REMOTE_CONF, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        USE_REMOTE.add(USE_REMOTE_content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));

    }

    protected void addChildrenToUSE_SERVER() {
        USE_SERVER.add(USE_SERVER_CONF, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        USE_SERVER.add(USE_SERVER_content, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));

    }

    /**
     * Must run after createConfigLayout. setLayout receives configLayout, and if that field were
     * still null the panel would have no layout manager and the cards could not be switched.
     */
    protected void createConfigContent() {
        $objectMap.put("configContent", configContent = new JPanel());
        configContent.setName("configContent");
        configContent.setLayout(configLayout);
    }

    protected void createConfigLayout() {
        // The layout is put in $objectMap like the widgets, so it can be looked up by the name
        // "configLayout".
        $objectMap.put("configLayout", configLayout = new CardLayout());
    }

    /**
     * Builds the HTML status pane and stores the icons and colors for the untested, success and
     * failed states as client properties under fixed keys. The icons come from
     * SwingUtil.getUIManagerActionIcon, and the colors are gray, green and red. Code that uses
     * them looks them up by these key names.
     */
    protected void createConnexionStatus() {
        $objectMap.put("connexionStatus", connexionStatus = new JTextPane());
        connexionStatus.setName("connexionStatus");
        // getFont can return null; deriving the 11-point font only when a font is present avoids a
        // NullPointerException.
        if (connexionStatus.getFont() != null) {
            connexionStatus.setFont(connexionStatus.getFont().deriveFont(11.0f));
        }
        connexionStatus.setFocusable(false);
        connexionStatus.setContentType("text/html");
        // Fixes the pane's height at 70 pixels through SwingUtil, so longer messages scroll in
        // connexionStatusPanel instead of enlarging it.
        SwingUtil.setComponentHeight(connexionStatus, 70);
        connexionStatus.putClientProperty("untestedIcon", SwingUtil.getUIManagerActionIcon("connect_untested"));
        connexionStatus.putClientProperty("successColor", Color.GREEN);
        connexionStatus.putClientProperty("failedColor", Color.RED);
        connexionStatus.putClientProperty("failedIcon", SwingUtil.getUIManagerActionIcon("connect_no"));
        connexionStatus.putClientProperty("successIcon", SwingUtil.getUIManagerActionIcon("connect_ok"));
        connexionStatus.putClientProperty("untestedColor", Color.GRAY);
    }

    protected void createConnexionStatusLabel() {
        $objectMap.put("connexionStatusLabel", connexionStatusLabel = new JLabel());
        connexionStatusLabel.setName("connexionStatusLabel");
    }

    protected void createConnexionStatusPanel() {
        $objectMap.put("connexionStatusPanel", connexionStatusPanel = new JScrollPane());
        connexionStatusPanel.setName("connexionStatusPanel");
    }

    /**
     * content is used right after super.createContent, so the parent call must leave it non-null.
     * This override names it and replaces its layout with a BorderLayout, which
     * addChildrenToContent relies on for CENTER.
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createDumpFile() {
        $objectMap.put("dumpFile", dumpFile = new JTextField());
        dumpFile.setName("dumpFile");
        dumpFile.setColumns(15);
        // The listener is looked up from the method name string, so renaming
        // doKeyReleased__on__dumpFile without changing this string breaks the link between the
        // field and the model.
        dumpFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__dumpFile"));
    }

    protected void createFileChooserAction() {
        $objectMap.put("fileChooserAction", fileChooserAction = new JButton());
        fileChooserAction.setName("fileChooserAction");
        fileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__fileChooserAction"));
    }

    protected void createIMPORT_EXTERNAL_DUMP() {
        $objectMap.put("IMPORT_EXTERNAL_DUMP", IMPORT_EXTERNAL_DUMP = new Table());
        IMPORT_EXTERNAL_DUMP.setName("IMPORT_EXTERNAL_DUMP");
        // I18n.n stores the key itself in the description client property, not a translated text;
        // translating it is left to the code that reads the property.
        IMPORT_EXTERNAL_DUMP.putClientProperty("description", I18n.n("observe.storage.importExternalDump.description"));
    }

    protected void createIMPORT_REMOTE_STORAGE() {
        $objectMap.put("IMPORT_REMOTE_STORAGE", IMPORT_REMOTE_STORAGE = new Table());
        IMPORT_REMOTE_STORAGE.setName("IMPORT_REMOTE_STORAGE");
        IMPORT_REMOTE_STORAGE.putClientProperty("description", I18n.n("observe.storage.importRemoteStorage.description"));
    }

    protected void createIMPORT_REMOTE_STORAGE_CONF() {
        $objectMap.put("IMPORT_REMOTE_STORAGE_CONF", IMPORT_REMOTE_STORAGE_CONF = new JPanel());
        IMPORT_REMOTE_STORAGE_CONF.setName("IMPORT_REMOTE_STORAGE_CONF");
        IMPORT_REMOTE_STORAGE_CONF.setLayout(new BorderLayout());
    }

    protected void createIMPORT_REMOTE_STORAGE_content() {
        $objectMap.put("IMPORT_REMOTE_STORAGE_content", IMPORT_REMOTE_STORAGE_content = new JPanel());
        IMPORT_REMOTE_STORAGE_content.setName("IMPORT_REMOTE_STORAGE_content");
        IMPORT_REMOTE_STORAGE_content.setLayout(new BorderLayout());
    }

    protected void createIMPORT_SERVER_STORAGE() {
        $objectMap.put("IMPORT_SERVER_STORAGE", IMPORT_SERVER_STORAGE = new Table());
        IMPORT_SERVER_STORAGE.setName("IMPORT_SERVER_STORAGE");
        IMPORT_SERVER_STORAGE.putClientProperty("description", I18n.n("observe.storage.importServerStorage.description"));
    }

    protected void createIMPORT_SERVER_STORAGE_CONF() {
        $objectMap.put("IMPORT_SERVER_STORAGE_CONF", IMPORT_SERVER_STORAGE_CONF = new JPanel());
        IMPORT_SERVER_STORAGE_CONF.setName("IMPORT_SERVER_STORAGE_CONF");
        IMPORT_SERVER_STORAGE_CONF.setLayout(new BorderLayout());
    }

    protected void createIMPORT_SERVER_STORAGE_content() {
        $objectMap.put("IMPORT_SERVER_STORAGE_content", IMPORT_SERVER_STORAGE_content = new JPanel());
        IMPORT_SERVER_STORAGE_content.setName("IMPORT_SERVER_STORAGE_content");
        IMPORT_SERVER_STORAGE_content.setLayout(new BorderLayout());
    }

    protected void createRemoteConfig() {
        $objectMap.put("remoteConfig", remoteConfig = new JPanel());
        remoteConfig.setName("remoteConfig");
        remoteConfig.setLayout(new BorderLayout());
    }

    protected void createRemoteConfigurations() {
        $objectMap.put("remoteConfigurations", remoteConfigurations = new JMenuBar());
        remoteConfigurations.setName("remoteConfigurations");
        // Border painting is off and the bar is opaque. Its border, margin and a 100x30 minimum
        // size are set later in $initialize_05_setProperties.
        remoteConfigurations.setBorderPainted(false);
        remoteConfigurations.setOpaque(true);
    }

    protected void createRemoteLogin() {
        $objectMap.put("remoteLogin", remoteLogin = new JTextField());
        remoteLogin.setName("remoteLogin");
        remoteLogin.setColumns(15);
        remoteLogin.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteLogin"));
    }

    protected void createRemoteMenu() {
        $objectMap.put("remoteMenu", remoteMenu = new JMenu());
        remoteMenu.setName("remoteMenu");
        remoteMenu.setBorderPainted(false);
        remoteMenu.setOpaque(true);
        // Mnemonic R opens this menu. The server menu uses S and the test button uses V, so the
        // three keys are distinct.
        remoteMenu.setMnemonic(KeyEvent.VK_R);
        remoteMenu.setText(I18n.t("observe.storage.remoteConfiguration.presets"));
    }

    protected void createRemotePassword() {
        $objectMap.put("remotePassword", remotePassword = new JPasswordField());
        remotePassword.setName("remotePassword");
        remotePassword.setColumns(15);
        remotePassword.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remotePassword"));
    }

    protected void createRemoteUrl() {
        $objectMap.put("remoteUrl", remoteUrl = new JTextField());
        remoteUrl.setName("remoteUrl");
        remoteUrl.setColumns(15);
        remoteUrl.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__remoteUrl"));
    }

    protected void createRemoteUseSsl() {
        $objectMap.put("remoteUseSsl", remoteUseSsl = new JCheckBox());
        remoteUseSsl.setName("remoteUseSsl");
        // Only the text and the action listener are set here. Visibility and selection come from
        // the editRemoteConfig and useSsl bindings.
        remoteUseSsl.setText(I18n.t("observe.storage.remote.useSll"));
        remoteUseSsl.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__remoteUseSsl"));
    }

    protected void createSaveRemoteConfiguration() {
        $objectMap.put("saveRemoteConfiguration", saveRemoteConfiguration = new JMenuItem());
        saveRemoteConfiguration.setName("saveRemoteConfiguration");
    }

    protected void createSaveServerConfiguration() {
        $objectMap.put("saveServerConfiguration", saveServerConfiguration = new JMenuItem());
        saveServerConfiguration.setName("saveServerConfiguration");
    }

    protected void createServerConfigurations() {
        $objectMap.put("serverConfigurations", serverConfigurations = new JMenuBar());
        serverConfigurations.setName("serverConfigurations");
        serverConfigurations.setBorderPainted(false);
        serverConfigurations.setOpaque(true);
    }

    protected void createServerDataBase() {
        $objectMap.put("serverDataBase", serverDataBase = new JTextField());
        serverDataBase.setName("serverDataBase");
        serverDataBase.setColumns(15);
        serverDataBase.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__serverDataBase"));
    }

    protected void createServerDataBaseLabel() {
        $objectMap.put("serverDataBaseLabel", serverDataBaseLabel = new JLabel());
        serverDataBaseLabel.setName("serverDataBaseLabel");
        serverDataBaseLabel.setText(I18n.t("observe.storage.server.dataBase"));
    }

    protected void createServerMenu() {
        $objectMap.put("serverMenu", serverMenu = new JMenu());
        serverMenu.setName("serverMenu");
        serverMenu.setBorderPainted(false);
        serverMenu.setOpaque(true);
        serverMenu.setMnemonic(KeyEvent.VK_S);
        serverMenu.setText(I18n.t("observe.storage.serverConfiguration.presets"));
    }

    /**
     * The page reports StorageStep.CONFIG. The value is also put in $objectMap under "step", like
     * the widgets.
     */
    protected void createStep() {
        $objectMap.put("step", step = StorageStep.CONFIG);
    }

    protected void createTestRemoteAction() {
        $objectMap.put("testRemoteAction", testRemoteAction = new JButton());
        testRemoteAction.setName("testRemoteAction");
        // Mnemonic V for the test button. Its icon is set later in $initialize_05_setProperties,
        // and its enabled state is driven by the connexionStatus binding.
        testRemoteAction.setMnemonic(KeyEvent.VK_V);
        testRemoteAction.setText(I18n.t("observe.action.test.remote"));
        testRemoteAction.setToolTipText(I18n.t("observe.action.test.remote.tip"));
        testRemoteAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__testRemoteAction"));
    }

    protected void createUSE_REMOTE() {
        $objectMap.put("USE_REMOTE", USE_REMOTE = new Table());
        USE_REMOTE.setName("USE_REMOTE");
        USE_REMOTE.putClientProperty("description", I18n.n("observe.storage.useRemoteStorage.description"));
    }

    protected void createUSE_REMOTE_CONF() {
        $objectMap.put("USE_REMOTE_CONF", USE_REMOTE_CONF = new JPanel());
        USE_REMOTE_CONF.setName("USE_REMOTE_CONF");
        USE_REMOTE_CONF.setLayout(new BorderLayout());
    }

    protected void createUSE_REMOTE_content() {
        $objectMap.put("USE_REMOTE_content", USE_REMOTE_content = new JPanel());
        USE_REMOTE_content.setName("USE_REMOTE_content");
        USE_REMOTE_content.setLayout(new BorderLayout());
    }

    protected void createUSE_SERVER() {
        $objectMap.put("USE_SERVER", USE_SERVER = new Table());
        USE_SERVER.setName("USE_SERVER");
        USE_SERVER.putClientProperty("description", I18n.n("observe.storage.useServerStorage.description"));
    }

    protected void createUSE_SERVER_CONF() {
        $objectMap.put("USE_SERVER_CONF", USE_SERVER_CONF = new JPanel());
        USE_SERVER_CONF.setName("USE_SERVER_CONF");
        USE_SERVER_CONF.setLayout(new BorderLayout());
    }

    protected void createUSE_SERVER_content() {
        $objectMap.put("USE_SERVER_content", USE_SERVER_content = new JPanel());
        USE_SERVER_content.setName("USE_SERVER_content");
        USE_SERVER_content.setLayout(new BorderLayout());
    }

    @Override
    protected void $initialize() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        $StorageTabUI0 = this;
        // A new ConfigUIHandler is created on each call to $initialize; nothing else in this class
        // assigns handler.
        handler = new ConfigUIHandler();
        handler.beforeInit(this);
        super.$initialize();
        handler.afterInit(this);
    }

    @Override
    protected void $initialize_01_createComponents() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        // Parent components, including content, are created first. This class's widgets follow,
        // with configLayout before configContent. The containers stay empty until
        // $initialize_03_finalizeCreateComponents fills them.
        super.$initialize_01_createComponents();
        $objectMap.put("$StorageTabUI0", $StorageTabUI0);
        createStep();
        createConfigLayout();
        createConfigContent();
        createIMPORT_EXTERNAL_DUMP();
        // $JLabel0 is the translated caption placed above the dump path field in
        // IMPORT_EXTERNAL_DUMP.
        $objectMap.put("$JLabel0", $JLabel0 = new JLabel());
        $JLabel0.setName("$JLabel0");
        $JLabel0.setText(I18n.t("observe.storage.importExternalDump.config"));
        createDumpFile();
        createFileChooserAction();
        createIMPORT_SERVER_STORAGE();
        createIMPORT_SERVER_STORAGE_CONF();
        createIMPORT_SERVER_STORAGE_content();
        createIMPORT_REMOTE_STORAGE();
        createIMPORT_REMOTE_STORAGE_CONF();
        createIMPORT_REMOTE_STORAGE_content();
        createUSE_SERVER();
        createUSE_SERVER_CONF();
        createUSE_SERVER_content();
        createUSE_REMOTE();
        createUSE_REMOTE_CONF();
        createUSE_REMOTE_content();
        // Hidden holder panel. setVisible(false) keeps the parked connection form and menu bars
        // off screen while they belong to this card.
        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setVisible(false);
        createRemoteConfig();
        // $Table0 will hold the url, login, password, database, SSL and test rows; $Table1,
        // created below, holds the status scroll pane.
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        $objectMap.put("$JLabel1", $JLabel1 = new JLabel());
        $JLabel1.setName("$JLabel1");
        $JLabel1.setText(I18n.t("observe.storage.remote.url"));
        createRemoteUrl();
        $objectMap.put("$JLabel2", $JLabel2 = new JLabel());
        $JLabel2.setName("$JLabel2");
        $JLabel2.setText(I18n.t("observe.storage.remote.login"));
        createRemoteLogin();
        $objectMap.put("$JLabel3", $JLabel3 = new JLabel());
        $JLabel3.setName("$JLabel3");
        $JLabel3.setText(I18n.t("observe.storage.remote.password"));
        createRemotePassword();
        createServerDataBaseLabel();
        createServerDataBase();
        createRemoteUseSsl();
        createTestRemoteAction();
        $objectMap.put("$Table1", $Table1 = new Table());
        $Table1.setName("$Table1");
        createConnexionStatusPanel();
        createConnexionStatus();
        createConnexionStatusLabel();
        createServerConfigurations();
        createServerMenu();
        createSaveServerConfiguration();
        $objectMap.put("$JSeparator0", $JSeparator0 = new JSeparator());
        $JSeparator0.setName("$JSeparator0");
        createRemoteConfigurations();
        createRemoteMenu();
        createSaveRemoteConfiguration();
        $objectMap.put("$JSeparator1", $JSeparator1 = new JSeparator());
        $JSeparator1.setName("$JSeparator1");
        // The panel itself takes the same name under which $StorageTabUI0 was put in $objectMap.
        setName("$StorageTabUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        // Every binding below follows the same three steps. applyDataBinding listens for one model
        // property, processDataBinding copies the model value into one widget property, and
        // removeDataBinding stops listening. Each step is skipped while model is null, so widgets
        // keep their current state when there is no model.
        super.$initialize_02_registerDataBindings();
        // The File is turned into field text by concatenating it with an empty string, which uses
        // its toString form.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_DUMP_FILE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("dumpFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    SwingUtil.setText(dumpFile, getModel().getDumpFile() + "");
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("dumpFile", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_REMOTE_URL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteUrl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    SwingUtil.setText(remoteUrl, getModel().getRemoteUrl());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteUrl", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_REMOTE_LOGIN_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remoteLogin", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    SwingUtil.setText(remoteLogin, getModel().getRemoteLogin());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remoteLogin", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_REMOTE_PASSWORD_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("remotePassword", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // A null password shows an empty field; otherwise the char array is copied
                    // into a String for the text setter.
                    SwingUtil.setText(remotePassword, getModel().getRemotePassword() == null ? "" : new String(getModel().getRemotePassword()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("remotePassword", this);
                }
            }
        });
        // Two bindings share the editServerConfig property. This one shows or hides the database
        // label and the next one the database field, so both appear and disappear together.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_SERVER_DATA_BASE_LABEL_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editServerConfig", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    serverDataBaseLabel.setVisible(getModel().isEditServerConfig());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editServerConfig", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_SERVER_DATA_BASE_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editServerConfig", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    serverDataBase.setVisible(getModel().isEditServerConfig());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editServerConfig", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_SERVER_DATA_BASE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("serverDatabase", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    SwingUtil.setText(serverDataBase, SwingUtil.getStringValue(getModel().getServerDatabase()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("serverDatabase", this);
                }
            }
        });
        // The SSL checkbox is visible only while editRemoteConfig is true. Its selected state is
        // bound separately to useSsl in the next binding.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_REMOTE_USE_SSL_VISIBLE, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("editRemoteConfig", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    remoteUseSsl.setVisible(getModel().isEditRemoteConfig());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("editRemoteConfig", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_REMOTE_USE_SSL_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("useSsl", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    remoteUseSsl.setSelected(getModel().isUseSsl());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("useSsl", this);
                }
            }
        });
        // The test button stays enabled for every status other than SUCCESS, null included.
        // Example: after a test ends with SUCCESS the button is disabled, and it is enabled again
        // as soon as connexionStatus changes to any other value.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_TEST_REMOTE_ACTION_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    testRemoteAction.setEnabled(getModel().getConnexionStatus() != ConnexionStatus.SUCCESS);
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        // Four bindings react to connexionStatus. This one replaces the scroll pane border with a
        // 2-pixel LineBorder in the color returned by the handler. The next three set the HTML
        // text, the label icon and the label text.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_CONNEXION_STATUS_PANEL_BORDER, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    connexionStatusPanel.setBorder(new LineBorder(handler.updateConnexionStatutColor(getModel().getConnexionStatus()), 2));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_CONNEXION_STATUS_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The message is computed by handler.updateConnexionStatutText for the current
                    // status and written into the HTML pane.
                    SwingUtil.setText(connexionStatus, handler.updateConnexionStatutText(getModel().getConnexionStatus()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_CONNEXION_STATUS_LABEL_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The label icon is chosen by handler.updateConnexionStatutIcon for the
                    // current status.
                    connexionStatusLabel.setIcon(handler.updateConnexionStatutIcon(getModel().getConnexionStatus()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
        // The label text comes from I18nEnumHelper.getLabel for the status value, not from the
        // handler as in the other three status bindings.
        registerDataBinding(new DefaultJAXXBinding(this, ConfigUI.BINDING_CONNEXION_STATUS_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("connexionStatus", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    connexionStatusLabel.setText(I18nEnumHelper.getLabel(getModel().getConnexionStatus()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("connexionStatus", this);
                }
            }
        });
    }

    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        // Assembly order: content receives configContent, the cards are filled, the hidden holder
        // receives remoteConfig and both preset bars, and then the connection tables, the status
        // pane and the menus are filled. A container can be filled after it has been added to its
        // parent, so the only requirement is that every widget referenced here already exists from
        // phase 01.
        super.$initialize_03_finalizeCreateComponents();
        addChildrenToContent();
        addChildrenToConfigContent();
        addChildrenToIMPORT_EXTERNAL_DUMP();
        addChildrenToIMPORT_SERVER_STORAGE();
        addChildrenToIMPORT_REMOTE_STORAGE();
        addChildrenToUSE_SERVER();
        addChildrenToUSE_REMOTE();
        // These three go into $JPanel0 with its default layout and no constraints, since the card
        // only parks them.
        $JPanel0.add(remoteConfig);
        $JPanel0.add(serverConfigurations);
        $JPanel0.add(remoteConfigurations);
        addChildrenToRemoteConfig();
        // $Table0 grid: labels sit in column 0 with weightx 0.0 and inputs in column 1 with
        // weightx 1.0, so only the inputs stretch. Rows 0 to 3 hold url, login, password and
        // database.
        $Table0.add($JLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(remoteUrl, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add($JLabel2, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(remoteLogin, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add($JLabel3, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(remotePassword, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(serverDataBaseLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(serverDataBase, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        // The SSL checkbox and the test button each span both columns (gridwidth 2), in rows 4 and
        // 5.
        $Table0.add(remoteUseSsl, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(testRemoteAction, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(3, 3, 3, 3), 0, 0));
        // Zero insets let the status scroll pane fill $Table1 right up to its edges, unlike the
        // 3-pixel insets used in the other grids.
        $Table1.add(connexionStatusPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new java.awt.Insets(0, 0, 0, 0), 0, 0));
        addChildrenToConnexionStatusPanel();
        addChildrenToServerConfigurations();
        addChildrenToServerMenu();
        addChildrenToRemoteConfigurations();
        addChildrenToRemoteMenu();
    }

    @Override
    protected void $initialize_04_applyDataBindings() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        // Applies every binding registered in phase 02, looked up by the keys of $bindings, so
        // each one starts listening to its model property.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    @Override
    protected void $initialize_05_setProperties() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        super.$initialize_05_setProperties();
        // Titled borders get texts translated now with I18n.t, while the description client
        // properties hold untranslated keys.
        IMPORT_SERVER_STORAGE.setBorder(new TitledBorder(I18n.t("observe.storage.importServerStorage.config")));
        IMPORT_REMOTE_STORAGE.setBorder(new TitledBorder(I18n.t("observe.storage.importRemoteStorage.config")));
        USE_SERVER.setBorder(new TitledBorder(I18n.t("observe.storage.useServerStorage.config")));
        // The two use forms keep a minimum content size of 20 by 300 pixels, so layouts that
        // respect minimum sizes do not shrink them below a 300-pixel height.
        USE_SERVER_content.setMinimumSize(new java.awt.Dimension(20, 300));
        USE_REMOTE.setBorder(new TitledBorder(I18n.t("observe.storage.useRemoteStorage.config")));
        USE_REMOTE_content.setMinimumSize(new java.awt.Dimension(20, 300));
        // The status label becomes the scroll pane's column header, so it stays above the text
        // while the text scrolls.
        connexionStatusPanel.setColumnHeaderView(connexionStatusLabel);
        fileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("file-chooser"));
        testRemoteAction.setIcon(SwingUtil.getUIManagerActionIcon("connect_creating"));
        // An HTMLEditorKit is installed explicitly on top of the text/html content type already
        // set in createConnexionStatus.
        connexionStatus.setEditorKit(new HTMLEditorKit());
        // Both preset bars and menus lose their borders and margins; the bars also get a 100x30
        // minimum size.
        serverConfigurations.setBorder(null);
        serverConfigurations.setMargin(new java.awt.Insets(0, 0, 0, 0));
        serverConfigurations.setMinimumSize(new Dimension(100, 30));
        serverMenu.setBorder(null);
        serverMenu.setMargin(new java.awt.Insets(0, 0, 0, 0));
        serverMenu.setIcon(SwingUtil.getUIManagerActionIcon("db-server"));
        remoteConfigurations.setBorder(null);
        remoteConfigurations.setMargin(new java.awt.Insets(0, 0, 0, 0));
        remoteConfigurations.setMinimumSize(new Dimension(100, 30));
        remoteMenu.setBorder(null);
        remoteMenu.setMargin(new java.awt.Insets(0, 0, 0, 0));
        remoteMenu.setIcon(SwingUtil.getUIManagerActionIcon("db-remote"));
        // ApplicationAction.init ties each save menu item to its action class, with this UI passed
        // as the first argument.
        ApplicationAction.init(this, saveServerConfiguration, SaveCurrentServerConfigurationUIAction.class);
        ApplicationAction.init(this, saveRemoteConfiguration, SaveCurrentRemoteConfigurationUIAction.class);
    }

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (ConfigUI.log.isDebugEnabled()) {
            ConfigUI.log.debug(this);
        }
        // Adds nothing beyond logging to the parent's last phase. handler.afterInit is called from
        // $initialize after the parent initialization returns.
        super.$initialize_06_finalizeInitialize();
    }

}
