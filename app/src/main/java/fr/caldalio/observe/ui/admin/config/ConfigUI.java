/*
 * Builds the admin wizard tab where the user ticks which admin operations to run and sets up a
 * local and a central data source. Every constructor ends in $initialize, which creates each
 * component, registers it in $objectMap under its name and registers six data bindings;
 * $completeSetup then lays the components out, applies the bindings and seeds the check boxes and
 * visibility from the shared model. Button clicks and check-box changes reach the handler through
 * listeners that JAXXUtil resolves by method name. The bindings refresh source labels, status
 * icons and policy texts whenever a source model fires a "valid" or "validStep" property change.
 */
package fr.caldalio.observe.ui.admin.config;

import fr.caldalio.observe.ui.admin.AdminStep;
import fr.caldalio.observe.ui.admin.AdminTabUI;
import fr.caldalio.observe.ui.admin.AdminUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Tab panel for the configuration step; all real decisions (operation state, labels, policies,
 * connections) are delegated to ConfigUIHandler, and this class only builds, lays out and wires
 * the Swing components.
 */
public class ConfigUI extends AdminTabUI {

    private static final long serialVersionUID = 1L;
    /** Logger. */
    private static final Log log = LogFactory.getLog(ConfigUI.class);

    /**
     * Binding ids passed to registerDataBinding in $registerDefaultBindings; each one names the
     * component and the property that its binding writes, in the form "component.property", so all
     * six must stay distinct.
     */
    public static final String BINDING_CENTRAL_SOURCE_LABEL_TEXT = "centralSourceLabel.text";

    public static final String BINDING_CENTRAL_SOURCE_POLICY_TEXT = "centralSourcePolicy.text";

    public static final String BINDING_CENTRAL_SOURCE_STATUS_ICON = "centralSourceStatus.icon";

    public static final String BINDING_LOCAL_SOURCE_LABEL_TEXT = "localSourceLabel.text";

    public static final String BINDING_LOCAL_SOURCE_POLICY_TEXT = "localSourcePolicy.text";

    public static final String BINDING_LOCAL_SOURCE_STATUS_ICON = "localSourceStatus.icon";

    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor decodes it, and nothing else in this
     * class reads it.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL0ZS28bx3kkW5RNWXb8iGO3dkvTNkIB9qq2gQCtgSQURdlUKYoVqdiNUKjD3SE18XJnPTtrkSVa9Cf0J7T3Xgr01lPRQ8895BLkLxRFD70W/WaW+yJ3tSuhjgBT1sz3fn/DP/4TLTkc3fsKj0Yady1Bh0Tbrr5+vdv7iuhikzg6p7ZgHHk/C4to8QCtGMG5I9D9g6ZEX5+ir9fY0GYWsSLYz5uo6IixSZwjQoRAd+MYuuOsd4Lr5yPb5T7VQKgkqr//978Wf2f89g+LCI1skO4uqFLKwgo1Od9Ei9QQ6BpweofXTWwNQAxOrQHIuyrPaiZ2nBYekrfoN2i5iQo25kBMoHJ+lRUNhT+yBbr0oGoMqdXFvf3GjwT6uM81yg2N9RzC3xHNpRqW95rOrD4dgPzy137DthWJgkAXHUHsHWYQU6BKGrbiUdUFZZYCDdE/MJmOzQ5zuU7SqTigAB4QreP93m/MULmmg648RkfeXA0hlo+wZZiEC6TlVPGlhxCSuNKutzYbrReHACiU1a9Jn4w05xhcpG23sRWVqeDRk3/dlh8fhTp7N03cI6ZCCmC+F8CsRGBmGalDCXcnVO8BeNAk4MFbsXjzMNRdnH6R2YRj6RB1cl9+3Au5d37eqr3c2201vqwL9GGMe+2I6G822EiCPggwLnxRbTY2q926/LsSv1upv27v7nUP4bqacF1s7KjrF+1OEnJtt9XZTaVd2KtL5ISbq5HIqgWumFE0Gn6BWUvy41kAc8NzhctJMwQW6HrMKhuuEMyKI0Yl6AgsXCeBehSozUyqjxOArsfiO1WbeBrE9fk0gLoZ6FOLgsvbH8ch42xnVEgDm1EiyjcK1rD6LE3CFTICwFo8f0BNjr4fi26o01pYp8NCunCAlrgLx5AOB/OlfQ+uvKJ+a6aoS4Lq9r83r3/9l2//vOVX8ofA+8NE0Egjggprc5lXgkrWV7wy7gpqru9g+/kB1EpiQhdTXepOgmCd6TUIB/yuSnRNomsvsXMEJJaWv/nr327+8h/n0OIWKpoMG1tYwjfQRXHEwQrMNEb2Z58riS4dX4DPD+DfOajSfYAWsgwItNTHpgO/C8zGb93IwWqPcYPwNqZQ3wz/fAR2upNgp0DY3sW//+d650+f+7ZaANlvp4KH9lr6EhWoZVKLqL43bWmJfW7FdohrsLB1JTUzBO3swnaXMXMD+2X7Z+pzf84kC9D5Di0mNiD73kACC3RecBd0leC/UErI/x1KmivbUD97xJClOpvscp/xIRbg4cuTsmGs7+ysj+Gn/OtE2pe2X29iQdpUf0OyZAY3Fg0A3lIM5uhDoYIAOO6CwesGBUt3TGrIhndvMu1s1OkkAFTWAPXyoReau9YW013nJHNclgKHRDKEXvyuxCrmFkmmA3YFazPbBcRyKEfVP225wx7hHjUlyEWpwx5x5LCoZID0lkcK2qv9MHjGNYoS8UCAVHIUREGzQ6zQn0bA0wnjA81yAc3SVMYdU2NAhKMNqAODDKQztYKI0Yyhk8z/agjq5BJiCYqFVH+T6DCQAXxYRIp9agoYLWKlJinXoCFIEl5dUHasWxLLCO7njJ4o/I2tgOEmc+GzSR2RbcR8xC9tEGzBNN1jMPFkE72JdZ3YUDyDAbw7tmUv+MEkNi10dM5MWaY0XRawZK9c8Q3WxGPCg5k7jf15WeVllmRU+SJWc3hDTrHosi5167HRY+6Z4rYi0eX4HeEONn9Kxk7gFr8fzMlqyyqpCHhxnmWmVUvFextimHCQ4slkfiaHARymacK1Rqt7+MnhZuNFo9s5bFe73fpeK8lgUohl2bkGIPkpBXh8kgCb9Vpjp9p8lsV8SfXY98H6aRbrgmL9NLNwmHjMwEPoxsQix6UN1e6b6iyxNM3vPHaO6nRqJtNNKQftYg/rbwacuRaE4+qkxkzGtVcvG916IuG5RSuLxaKsBTB8CnTXd4cztvQjzjR/aFY700wWrR7TX2FuPPZgkiSJrnM5hFg+JnRwJEYCLTwB+3hzmUDPlEW7VEA6enatiEp5VtJwsyuvJRs8svxlCXMusEh5orb4Dqz7WmQ91KDfKLVUn7zg9WtZLbYmcDNdoitr0BN3faadKUxlKBd1SSC4ciprj0oR6pLmioCRrkvtrhKjki6G/9hBUzptfK/Nr/kPIyz9NTdV7dqZ1fZJz+v8MEWAbIWDtfxsfo4s7u/BzxHqJ/t5Rowcfo5g5Nf8XoRl+CaRqnj9zIqHxOf1/jhViGy1Iy8pZ/N35K3lPfg7Qv1kf8+IkcPfEYz8mt+NsPSekVKVrp5ZaY/wvL73E5lnqzp98MrTRN5Rh6pZsDzxhKNOixCjYcHQB2Ml7HHYe4tR2gZd5tNcXWa66jiKgP9Am9Zw5t/i8ndiEje9a8sdePoQ7Plq9gn5UWn2BDT/AsNaKa0tnTL76if1Pyd3FEg/a15Xi2kKI1QzedyYJZtfyVs+S2+sCKaN2Xm9kD5iJD5T5pipzlNFeX9SkSzWSmDtmklh1mt7b1njOfv61qyslT4rlR0Xdh7Hkcjl0k9K5T6mEDjqz+xg8N4U80jp2amTFAxhIHtvj6cIiEqOgPWInirhHsYSbo/0ifyahhIzLedqp8k5HtLLSrykh+P8UTnITL35710elebPQmvP3M4kXyUl+TgZMkEysi/h8fs7zb+UZ/X8GfgqPQNPMumZcjDpZT9/Fr7KlYWnjY08kubLxbDFP0lJITKyGRcQWG9dyomhHXMKAQZq4Gga/99G21gMrVDLe8CDk+RASvye5L2s3tFvWoDB/wCNSiamfx8AAA==";

    /**
     * Guard flag, false while $initialize creates components and set true as the first step of
     * $completeSetup. Every addChildrenTo method returns at once while it is false, and
     * $initialize returns at once when it is true, so a second call builds nothing twice.
     */
    private boolean allComponentsCreated = false;

    /**
     * The six operation check boxes have the same names as the AdminStep constants whose labels
     * and descriptions $completeSetup gives them, and each item listener sends the box to
     * updateOperationState.
     */
    protected JCheckBox CONSOLIDATE;

    protected JCheckBox EXPORT_DATA;

    protected JCheckBox IMPORT_GPS;

    protected JCheckBox REPORT;

    protected JCheckBox SYNCHRONIZE;

    protected JCheckBox VALIDATE;

    /**
     * Grid table for the central source: label, configure button, status icon, policy text and an
     * info line. $completeSetup shows it only when model.isNeedReferentielDataSource() is true.
     */
    protected Table centralSourceConfig;

    protected JLabel centralSourceInfoLabel;

    protected JLabel centralSourceLabel;

    protected JLabel centralSourcePolicy;

    protected JLabel centralSourceStatus;

    /**
     * Root panel of the tab, with a BorderLayout: the title strip goes NORTH and $Table0 goes
     * CENTER. addChildrenToPENDING_content wraps it with a JxLayer inside PENDING_content.
     */
    protected JPanel config;

    protected JLabel configLabel;

    protected JPanel configLabelPanel;

    protected JButton configureCentralSource;

    protected JButton configureLocalSource;

    /**
     * Empty BorderLayout panel in the last row of $Table0. Its weighty of 1.0 makes it take all
     * the leftover vertical space, which keeps the other rows packed at the top. Nothing is added
     * to it in this class.
     */
    protected JPanel extraConfig;

    /**
     * Grid table for the local source, laid out like centralSourceConfig but without the info
     * line. It is shown only when model.isNeedIncomingDataSource() is true.
     */
    protected Table localSourceConfig;

    protected JLabel localSourceLabel;

    protected JLabel localSourcePolicy;

    protected JLabel localSourceStatus;

    /**
     * Titled grid holding the six operation check boxes in a single column.
     */
    protected Table operations;

    /**
     * Alias of this, stored in $objectMap under "$AdminTabUI0". The failure and success icons are
     * kept as client properties on it, and the status bindings read them from there.
     */
    private ConfigUI $ConfigUI0 = this;
    /**
     * Unnamed one-column table that stacks operations, localSourceConfig, centralSourceConfig and
     * extraConfig. It sits in the center of config, and get$Table0 exposes it to the superclass.
     */
    private Table $Table0;

    /**
     * Builds the tab for AdminStep.CONFIG under the given admin UI, then runs $initialize, as
     * every constructor does after its super call.
     */
    public ConfigUI(AdminUI parentContext) {
        super(AdminStep.CONFIG, parentContext);
        $initialize();
    }

    /**
     * Same as above but for a caller-chosen step, so the layout can be reused for another
     * AdminStep.
     */
    public ConfigUI(AdminStep step, AdminUI parentContext) {
        super(step, parentContext);
        $initialize();
    }

    /**
     * This constructor and the ones below forward plain Swing or JAXX arguments to the superclass
     * and pass no AdminStep or AdminUI.
     */
    public ConfigUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
        $initialize();
    }

    public ConfigUI() {
        super();
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    public ConfigUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
        $initialize();
    }

    public ConfigUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public ConfigUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
        $initialize();
    }

    /**
     * Decodes the descriptor afresh on each call; callers that need it often should keep the
     * result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * Bound by name in createConfigureCentralSource; renaming this method breaks the listener at
     * runtime, not at compile time. The click asks the handler to obtain the remote connection.
     */
    public void doActionPerformed__on__configureCentralSource(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().obtainRemoteConnexion();
    }

    /**
     * Bound by name in createConfigureLocalSource; the click asks the handler to obtain the
     * incoming connection.
     */
    public void doActionPerformed__on__configureLocalSource(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().obtainIncomingConnexion();
    }

    /**
     * The six item handlers are identical: each sends the check box that fired the event to
     * updateOperationState. The cast holds because each listener is attached only to its own
     * JCheckBox in the matching create method.
     */
    public void doItemStateChanged__on__CONSOLIDATE(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__EXPORT_DATA(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__IMPORT_GPS(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__REPORT(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__SYNCHRONIZE(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__VALIDATE(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().updateOperationState((JCheckBox) event.getSource());
    }

    public JCheckBox getCONSOLIDATE() {
        return CONSOLIDATE;
    }

    public Table getCentralSourceConfig() {
        return centralSourceConfig;
    }

    public JLabel getCentralSourceInfoLabel() {
        return centralSourceInfoLabel;
    }

    public JLabel getCentralSourceLabel() {
        return centralSourceLabel;
    }

    public JLabel getCentralSourcePolicy() {
        return centralSourcePolicy;
    }

    public JLabel getCentralSourceStatus() {
        return centralSourceStatus;
    }

    public JPanel getConfig() {
        return config;
    }

    public JLabel getConfigLabel() {
        return configLabel;
    }

    public JPanel getConfigLabelPanel() {
        return configLabelPanel;
    }

    public JButton getConfigureCentralSource() {
        return configureCentralSource;
    }

    public JButton getConfigureLocalSource() {
        return configureLocalSource;
    }

    public JCheckBox getEXPORT_DATA() {
        return EXPORT_DATA;
    }

    public JPanel getExtraConfig() {
        return extraConfig;
    }

    /**
     * Narrows the inherited handler; this holds because createHandler stores a ConfigUIHandler.
     */
    @Override
    public ConfigUIHandler getHandler() {
        return (ConfigUIHandler) super.getHandler();
    }

    public JCheckBox getIMPORT_GPS() {
        return IMPORT_GPS;
    }

    public Table getLocalSourceConfig() {
        return localSourceConfig;
    }

    public JLabel getLocalSourceLabel() {
        return localSourceLabel;
    }

    public JLabel getLocalSourcePolicy() {
        return localSourcePolicy;
    }

    public JLabel getLocalSourceStatus() {
        return localSourceStatus;
    }

    public Table getOperations() {
        return operations;
    }

    public JCheckBox getREPORT() {
        return REPORT;
    }

    public JCheckBox getSYNCHRONIZE() {
        return SYNCHRONIZE;
    }

    public JCheckBox getVALIDATE() {
        return VALIDATE;
    }

    /**
     * Gives the superclass access to the column table that holds this tab's sections.
     */
    @Override
    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Row 0 holds the label, which takes all extra width (weightx 1.0), then the button at its
     * natural size and the status icon anchored EAST. Row 1 is the policy text spanning two
     * columns, and row 2 is the info label spanning two columns. All cells use 1-pixel insets.
     */
    protected void addChildrenToCentralSourceConfig() {
        if (!allComponentsCreated) {
            return;
        }
        centralSourceConfig.add(centralSourceLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        centralSourceConfig.add(configureCentralSource, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        centralSourceConfig.add(centralSourceStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        centralSourceConfig.add(centralSourcePolicy, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        centralSourceConfig.add(centralSourceInfoLabel, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * The label strip goes NORTH and the section column goes CENTER, so only the column grows when
     * the tab is resized.
     */
    protected void addChildrenToConfig() {
        if (!allComponentsCreated) {
            return;
        }
        config.add(configLabelPanel, BorderLayout.NORTH);
        config.add($Table0, BorderLayout.CENTER);
    }

    /**
     * configLabelPanel keeps JPanel's default layout; this method adds only the title label.
     */
    protected void addChildrenToConfigLabelPanel() {
        if (!allComponentsCreated) {
            return;
        }
        configLabelPanel.add(configLabel);
    }

    /**
     * Same grid as the central source, minus row 2, since only the central source has an info
     * line.
     */
    protected void addChildrenToLocalSourceConfig() {
        if (!allComponentsCreated) {
            return;
        }
        localSourceConfig.add(localSourceLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        localSourceConfig.add(configureLocalSource, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        localSourceConfig.add(localSourceStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(1, 1, 1, 1), 0, 0));
        localSourceConfig.add(localSourcePolicy, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Rows 0 to 5 in a fixed order (SYNCHRONIZE, VALIDATE, EXPORT_DATA, IMPORT_GPS, CONSOLIDATE,
     * REPORT), each stretched across the width with 3-pixel insets. Changing a gridy value
     * reorders the list on screen.
     */
    protected void addChildrenToOperations() {
        if (!allComponentsCreated) {
            return;
        }
        operations.add(SYNCHRONIZE, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(VALIDATE, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(EXPORT_DATA, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(IMPORT_GPS, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(CONSOLIDATE, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        operations.add(REPORT, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the JxLayer-wrapped config panel in the CENTER of PENDING_content. This depends on
     * createPENDING_content having given PENDING_content a BorderLayout.
     */
    protected void addChildrenToPENDING_content() {
        if (!allComponentsCreated) {
            return;
        }
        PENDING_content.add(SwingUtil.boxComponentWithJxLayer(config), BorderLayout.CENTER);
    }

    /**
     * Each create method follows one pattern: it stores the component in $objectMap under the same
     * key it passes to setName, so lookup by name and by map agree. Listeners come from
     * JAXXUtil.getEventListener, which calls the method named in the string on this object.
     */
    protected void createCONSOLIDATE() {
        $objectMap.put("CONSOLIDATE", CONSOLIDATE = new JCheckBox());
        CONSOLIDATE.setName("CONSOLIDATE");
        CONSOLIDATE.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__CONSOLIDATE"));
    }

    protected void createCentralSourceConfig() {
        $objectMap.put("centralSourceConfig", centralSourceConfig = new Table());
        centralSourceConfig.setName("centralSourceConfig");
    }

    protected void createCentralSourceInfoLabel() {
        $objectMap.put("centralSourceInfoLabel", centralSourceInfoLabel = new JLabel());
        centralSourceInfoLabel.setName("centralSourceInfoLabel");
        // Static text, translated once at creation. $completeSetup makes it visible only when
        // EXPORT_DATA is selected.
        centralSourceInfoLabel.setText(I18n.t("observe.synchro.config.export.required.write.data"));
    }

    protected void createCentralSourceLabel() {
        $objectMap.put("centralSourceLabel", centralSourceLabel = new JLabel());
        centralSourceLabel.setName("centralSourceLabel");
        // Stores the untranslated key, as I18n.n returns it, in client property "no". The label
        // object itself is later handed to updateStorageLabel by the label binding.
        centralSourceLabel.putClientProperty("no", I18n.n("observe.synchro.no.remote.storage"));
    }

    protected void createCentralSourcePolicy() {
        $objectMap.put("centralSourcePolicy", centralSourcePolicy = new JLabel());
        centralSourcePolicy.setName("centralSourcePolicy");
    }

    protected void createCentralSourceStatus() {
        $objectMap.put("centralSourceStatus", centralSourceStatus = new JLabel());
        centralSourceStatus.setName("centralSourceStatus");
    }

    /**
     * Root container; its layout must be BorderLayout for the NORTH and CENTER constraints used in
     * addChildrenToConfig.
     */
    protected void createConfig() {
        $objectMap.put("config", config = new JPanel());
        config.setName("config");
        config.setLayout(new BorderLayout());
    }

    protected void createConfigLabel() {
        $objectMap.put("configLabel", configLabel = new JLabel());
        configLabel.setName("configLabel");
        configLabel.setText(I18n.t("observe.synchro.configuration"));
    }

    protected void createConfigLabelPanel() {
        $objectMap.put("configLabelPanel", configLabelPanel = new JPanel());
        configLabelPanel.setName("configLabelPanel");
    }

    protected void createConfigureCentralSource() {
        $objectMap.put("configureCentralSource", configureCentralSource = new JButton());
        configureCentralSource.setName("configureCentralSource");
        configureCentralSource.setText(I18n.t("observe.action.configure"));
        configureCentralSource.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureCentralSource"));
    }

    protected void createConfigureLocalSource() {
        $objectMap.put("configureLocalSource", configureLocalSource = new JButton());
        configureLocalSource.setName("configureLocalSource");
        configureLocalSource.setText(I18n.t("observe.action.configure"));
        configureLocalSource.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureLocalSource"));
    }

    protected void createEXPORT_DATA() {
        $objectMap.put("EXPORT_DATA", EXPORT_DATA = new JCheckBox());
        EXPORT_DATA.setName("EXPORT_DATA");
        EXPORT_DATA.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__EXPORT_DATA"));
    }

    protected void createExtraConfig() {
        $objectMap.put("extraConfig", extraConfig = new JPanel());
        extraConfig.setName("extraConfig");
        extraConfig.setLayout(new BorderLayout());
    }

    /**
     * Registers the handler in $objectMap as "handler". getHandler relies on this being a
     * ConfigUIHandler.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ConfigUIHandler(this));
    }

    protected void createIMPORT_GPS() {
        $objectMap.put("IMPORT_GPS", IMPORT_GPS = new JCheckBox());
        IMPORT_GPS.setName("IMPORT_GPS");
        IMPORT_GPS.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__IMPORT_GPS"));
    }

    protected void createLocalSourceConfig() {
        $objectMap.put("localSourceConfig", localSourceConfig = new Table());
        localSourceConfig.setName("localSourceConfig");
    }

    protected void createLocalSourceLabel() {
        $objectMap.put("localSourceLabel", localSourceLabel = new JLabel());
        localSourceLabel.setName("localSourceLabel");
        // Same "no" client property as on the central label, holding the key for the case where
        // there is no local storage.
        localSourceLabel.putClientProperty("no", I18n.n("observe.synchro.no.local.storage"));
    }

    protected void createLocalSourcePolicy() {
        $objectMap.put("localSourcePolicy", localSourcePolicy = new JLabel());
        localSourcePolicy.setName("localSourcePolicy");
    }

    protected void createLocalSourceStatus() {
        $objectMap.put("localSourceStatus", localSourceStatus = new JLabel());
        localSourceStatus.setName("localSourceStatus");
    }

    protected void createOperations() {
        $objectMap.put("operations", operations = new Table());
        operations.setName("operations");
    }

    /**
     * Lets the superclass create PENDING_content, then names it and gives it a BorderLayout, which
     * addChildrenToPENDING_content needs for its CENTER constraint.
     */
    @Override
    protected void createPENDING_content() {
        super.createPENDING_content();
        PENDING_content.setName("PENDING_content");
        PENDING_content.setLayout(new BorderLayout());
    }

    protected void createREPORT() {
        $objectMap.put("REPORT", REPORT = new JCheckBox());
        REPORT.setName("REPORT");
        REPORT.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__REPORT"));
    }

    protected void createSYNCHRONIZE() {
        $objectMap.put("SYNCHRONIZE", SYNCHRONIZE = new JCheckBox());
        SYNCHRONIZE.setName("SYNCHRONIZE");
        SYNCHRONIZE.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__SYNCHRONIZE"));
    }

    /**
     * This tab has no step model: the "stepModel" key is stored in $objectMap with a null value,
     * and stepModel is null.
     */
    @Override
    protected void createStepModel() {
        $objectMap.put("stepModel", stepModel = null);
    }

    protected void createVALIDATE() {
        $objectMap.put("VALIDATE", VALIDATE = new JCheckBox());
        VALIDATE.setName("VALIDATE");
        VALIDATE.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__VALIDATE"));
    }

    /**
     * Steps run in this order: set the flag, so the addChildrenTo methods no longer return early;
     * fill the outer containers; add the four rows of $Table0; fill the inner tables; apply
     * bindings; then set properties that read the model. model must already be set, because
     * model.getOperations() is called below without a null check.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToPENDING_content();
        addChildrenToConfig();
        addChildrenToConfigLabelPanel();
        // Column of $Table0 with rows 0 to 3. Only extraConfig has weighty 1.0, so it absorbs
        // spare height. The operations table is wrapped in a JxLayer like config.
        $Table0.add(SwingUtil.boxComponentWithJxLayer(operations), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        $Table0.add(localSourceConfig, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        $Table0.add(centralSourceConfig, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        $Table0.add(extraConfig, new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        addChildrenToOperations();
        addChildrenToLocalSourceConfig();
        addChildrenToCentralSourceConfig();
        // Applies every binding registered in $registerDefaultBindings. A binding whose source
        // model is null at this point attaches no listener and is never refreshed later.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        configLabelPanel.setBackground(Color.WHITE);
        configLabel.setIcon(SwingUtil.getUIManagerActionIcon("wizard-config"));
        operations.setBorder(new TitledBorder(I18n.t("observe.synchro.operations")));
        // Each box is pre-selected from the handler's reading of model.getOperations(). The item
        // listeners are already attached, so when setSelected changes the state it fires
        // itemStateChanged and calls updateOperationState during setup.
        SYNCHRONIZE.setSelected(getHandler().isOperationSelected(model.getOperations(), SYNCHRONIZE));
        // Label and tooltip come from the AdminStep constant that has the same name as the box,
        // translated through I18n.t.
        SYNCHRONIZE.setText(I18n.t(AdminStep.SYNCHRONIZE.getLabel()));
        SYNCHRONIZE.setToolTipText(I18n.t(AdminStep.SYNCHRONIZE.getDescription()));
        VALIDATE.setSelected(getHandler().isOperationSelected(model.getOperations(), VALIDATE));
        VALIDATE.setText(I18n.t(AdminStep.VALIDATE.getLabel()));
        VALIDATE.setToolTipText(I18n.t(AdminStep.VALIDATE.getDescription()));
        EXPORT_DATA.setSelected(getHandler().isOperationSelected(model.getOperations(), EXPORT_DATA));
        EXPORT_DATA.setText(I18n.t(AdminStep.EXPORT_DATA.getLabel()));
        EXPORT_DATA.setToolTipText(I18n.t(AdminStep.EXPORT_DATA.getDescription()));
        IMPORT_GPS.setSelected(getHandler().isOperationSelected(model.getOperations(), IMPORT_GPS));
        IMPORT_GPS.setText(I18n.t(AdminStep.IMPORT_GPS.getLabel()));
        IMPORT_GPS.setToolTipText(I18n.t(AdminStep.IMPORT_GPS.getDescription()));
        CONSOLIDATE.setSelected(getHandler().isOperationSelected(model.getOperations(), CONSOLIDATE));
        CONSOLIDATE.setText(I18n.t(AdminStep.CONSOLIDATE.getLabel()));
        CONSOLIDATE.setToolTipText(I18n.t(AdminStep.CONSOLIDATE.getDescription()));
        REPORT.setSelected(getHandler().isOperationSelected(model.getOperations(), REPORT));
        REPORT.setText(I18n.t(AdminStep.REPORT.getLabel()));
        REPORT.setToolTipText(I18n.t(AdminStep.REPORT.getDescription()));
        // Visibility is read once here from the model flags and is not bound, so later changes to
        // those flags do not show or hide the section.
        localSourceConfig.setVisible(model.isNeedIncomingDataSource());
        localSourceConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.source.storage")));
        configureLocalSource.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        centralSourceConfig.setVisible(model.isNeedReferentielDataSource());
        centralSourceConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.referentiel.storage")));
        configureCentralSource.setIcon(SwingUtil.getUIManagerActionIcon("config"));
        // The info line shows only if EXPORT_DATA is selected at setup time. Nothing in this class
        // re-evaluates it when the box is toggled.
        centralSourceInfoLabel.setVisible(getHandler().isOperationSelected(model.getOperations(), EXPORT_DATA));
        centralSourceInfoLabel.setIcon(SwingUtil.getUIManagerActionIcon("information"));
    }

    /**
     * Creation order goes from parent to children so containers exist before anything is added.
     * The icon client properties are set before $completeSetup applies the status bindings that
     * read them. Returns at once if setup already completed.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this tab under "$AdminTabUI0", the same name given to it by setName below.
        $objectMap.put("$AdminTabUI0", $ConfigUI0);
        createConfig();
        createConfigLabelPanel();
        createConfigLabel();
        // $Table0 is created inline rather than through a create method, and is still registered
        // in $objectMap and named like the other components.
        $Table0 = new Table();
        $objectMap.put("$Table0", $Table0);
        $Table0.setName("$Table0");
        createOperations();
        createSYNCHRONIZE();
        createVALIDATE();
        createEXPORT_DATA();
        createIMPORT_GPS();
        createCONSOLIDATE();
        createREPORT();
        createLocalSourceConfig();
        createLocalSourceLabel();
        createConfigureLocalSource();
        createLocalSourceStatus();
        createLocalSourcePolicy();
        createCentralSourceConfig();
        createCentralSourceLabel();
        createConfigureCentralSource();
        createCentralSourceStatus();
        createCentralSourcePolicy();
        createCentralSourceInfoLabel();
        createExtraConfig();
        setName("$AdminTabUI0");
        // The two connection icons are shared by both status bindings, which choose between them
        // by key, "successIcon" or "failedIcon", according to the source model's validity.
        $ConfigUI0.putClientProperty("failedIcon", SwingUtil.getUIManagerActionIcon("connect_no"));
        $ConfigUI0.putClientProperty("successIcon", SwingUtil.getUIManagerActionIcon("connect_ok"));
        // Bindings are only registered here; they take effect when $completeSetup applies them.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // The local label listens to "validStep" rather than "valid" and passes isValidStep to
        // updateStorageLabel, which returns an i18n key that is then translated. Every callback
        // checks localSourceModel for null, so the binding does nothing without a model.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCAL_SOURCE_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.addPropertyChangeListener("validStep", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (localSourceModel != null) {
                    localSourceLabel.setText(I18n.t(getHandler().updateStorageLabel(localSourceModel, getLocalSourceModel().isValidStep(), localSourceLabel)));
                }
            }

            @Override
            public void removeDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.removePropertyChangeListener("validStep", this);
                }
            }
        });
        // The local status icon follows "valid": for example, isValid() true selects the client
        // property "successIcon", which holds the "connect_ok" action icon, and false selects
        // "failedIcon".
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCAL_SOURCE_STATUS_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (localSourceModel != null) {
                    localSourceStatus.setIcon((Icon) getClientProperty(getLocalSourceModel().isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void removeDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The local policy text is refreshed on "valid" changes from the key that
        // updateDataSourcePolicy returns for the model and its validity.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCAL_SOURCE_POLICY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (localSourceModel != null) {
                    localSourcePolicy.setText(I18n.t(getHandler().updateDataSourcePolicy(localSourceModel, getLocalSourceModel().isValid())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (localSourceModel != null) {
                    localSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The central label, unlike the local one, listens to "valid" and passes isValid to
        // updateStorageLabel along with the label that carries the "no" key.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CENTRAL_SOURCE_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceLabel.setText(I18n.t(getHandler().updateStorageLabel(centralSourceModel, getCentralSourceModel().isValid(), centralSourceLabel)));
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The central status icon is chosen between the same two client-property icons, according
        // to centralSourceModel.isValid().
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CENTRAL_SOURCE_STATUS_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceStatus.setIcon((Icon) getClientProperty(getCentralSourceModel().isValid() ? "successIcon" : "failedIcon"));
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The central policy text is refreshed on "valid" changes through updateDataSourcePolicy,
        // the same way as the local policy text.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CENTRAL_SOURCE_POLICY_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (centralSourceModel != null) {
                    centralSourcePolicy.setText(I18n.t(getHandler().updateDataSourcePolicy(centralSourceModel, getCentralSourceModel().isValid())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (centralSourceModel != null) {
                    centralSourceModel.removePropertyChangeListener("valid", this);
                }
            }
        });
    }

    /**
     * Hands the owning admin UI and this tab to the handler for the rest of the setup.
     */
    @Override
    public void initUI(AdminUI ui) {
        getHandler().initTabUI(ui, this);
    }

    /**
     * Messages sent to this tab are ignored; the method body is empty.
     */
    @Override
    public void addMessage(AdminStep step, String message) {
    }

}
