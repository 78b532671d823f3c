/*
 * A Swing tab panel that lets the user pick one of six storage creation modes with radio buttons
 * sharing one exclusive group, plus a checkbox for the model's canMigrate flag. Each constructor
 * runs initialize(), which registers two data bindings and creates every component, then
 * $completeSetup() assembles the panel, gives each radio its label, visibility and mode value, and
 * applies the bindings. Data flows both ways: clicking a radio or the checkbox writes to the model
 * through the doStateChanged handlers. Model changes to creationMode select the matching radio and
 * update the description, and changes to canMigrate refresh the checkbox text and selection.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.services.storage.constants.CreationMode;
import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;

import org.nuiton.i18n.I18n;

public class ChooseCreationModePanelUI extends AbstractStorageTabPanelUI {

    /**
     * Alias of this, used in initialize() to set the "step" client property on the panel.
     */
    private ChooseCreationModePanelUI self = this;

    /**
     * Identifier under which the binding that keeps the checkbox selection in step with
     * model.isCanMigrate() is registered.
     */
    public static final String BINDING_CAN_MIGRATE_SELECTED = "canMigrate.selected";

    /**
     * Identifier under which the binding that rebuilds the checkbox label whenever canMigrate
     * changes is registered.
     */
    public static final String BINDING_CAN_MIGRATE_TEXT = "canMigrate.text";

    /**
     * Stays false until $completeSetup() starts; while false, the guarded addChildrenTo* methods
     * do nothing. Once true, a second call to initialize() returns at once.
     */
    private boolean allComponentsCreated;

    /**
     * initialize() does nothing while this is false.
     */
    private boolean contextInitialized = true;

    /**
     * Decodes the compressed descriptor string again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public ChooseCreationModePanelUI() {
        initialize();
    }

    /**
     * Passes the parent context to the superclass before building the components, so the
     * superclass is set up before initialize() runs.
     */
    public ChooseCreationModePanelUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    protected JCheckBox canMigrate;
    private JPanel bottomPanel;

    protected JAXXButtonGroup mode;

    protected JRadioButton emptyMode;
    protected JRadioButton importExternalDumpMode;
    protected JRadioButton importInternalDumpMode;
    protected JRadioButton importLocalStorageMode;
    protected JRadioButton importRemoteStorageMode;
    protected JRadioButton useLocalStorageMode;
    private Table table;

    /**
     * Swing sends ChangeEvents for arming, pressing and rollover as well as selection, so this can
     * push the same canMigrate value to the model several times per click.
     */
    public void doStateChanged__on__canMigrate(ChangeEvent event) {
        getModel().setCanMigrate(((JCheckBox) event.getSource()).isSelected());

    }

    /**
     * The selected value is the CreationMode that $completeSetup() stored as the "$value" client
     * property of the selected radio.
     */
    public void doStateChanged__on__mode(ChangeEvent event) {
        getModel().setCreationMode((CreationMode) mode.getSelectedValue());

    }

    public JCheckBox getCanMigrate() {
        return canMigrate;
    }

    public JRadioButton getEmptyMode() {
        return emptyMode;
    }

    public JRadioButton getImportExternalDumpMode() {
        return importExternalDumpMode;
    }

    public JRadioButton getImportInternalDumpMode() {
        return importInternalDumpMode;
    }

    public JRadioButton getImportLocalStorageMode() {
        return importLocalStorageMode;
    }

    public JRadioButton getImportRemoteStorageMode() {
        return importRemoteStorageMode;
    }

    public JAXXButtonGroup getMode() {
        return mode;
    }

    public JRadioButton getUseLocalStorageMode() {
        return useLocalStorageMode;
    }

    /**
     * Returns the grid that holds the six mode radios, registered in $objectMap as "$Table0".
     */
    protected Table get$Table0() {
        return table;
    }

    /**
     * Returns the panel that holds the canMigrate checkbox, registered as "$JPanel0".
     */
    @Override
    protected JPanel get$JPanel0() {
        return bottomPanel;
    }

    /**
     * The "Center" and "South" constraints only work because createContent() gives content a
     * BorderLayout.
     */
    protected void addChildrenToContent() {
        if (allComponentsCreated) {
            content.add(table, "Center");
            content.add(bottomPanel, "South");
        }
    }

    /**
     * Stores the group on the radio under "$buttonGroup" so $completeSetup() can find it later and
     * call updateSelectedValue(), then joins the group so selecting this radio deselects the
     * others.
     */
    protected void addChildrenToEmptyMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            emptyMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(emptyMode);
        }
    }

    protected void addChildrenToImportExternalDumpMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            importExternalDumpMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(importExternalDumpMode);
        }
    }

    protected void addChildrenToImportInternalDumpMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            importInternalDumpMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(importInternalDumpMode);
        }
    }

    protected void addChildrenToImportLocalStorageMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            importLocalStorageMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(importLocalStorageMode);
        }
    }

    protected void addChildrenToImportRemoteStorageMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            importRemoteStorageMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(importRemoteStorageMode);
        }
    }

    protected void addChildrenToUseLocalStorageMode() {
        if (allComponentsCreated) {
            ButtonGroup buttonGroup = mode;
            useLocalStorageMode.putClientProperty("$buttonGroup", buttonGroup);
            buttonGroup.add(useLocalStorageMode);
        }
    }

    /**
     * Runs as the last step of $completeSetup(), after every radio carries its "$value", so
     * mode.getButton() can find the button for a mode.
     */
    void afterCompleteSetup() {

        getModel().addPropertyChangeListener("creationMode", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                CreationMode newMode = (CreationMode) evt.getNewValue();
                log.debug("new creationMode : " + newMode);
                // A null creationMode leaves the current selection and description untouched.
                if (newMode != null) {
                    AbstractButton c = mode.getButton(newMode);
                    // Selecting the button makes the group fire its change listener, which writes
                    // the same mode back to the model through doStateChanged__on__mode.
                    c.setSelected(true);
                    setDescriptionText(I18n.t(newMode.getDescription()));
                }
            }
        });

    }

    /**
     * The checkbox text and selection are set by the two canMigrate bindings, not here.
     */
    protected void createCanMigrate() {
        canMigrate = new JCheckBox();
        canMigrate.setName("canMigrate");
        canMigrate.setToolTipText(I18n.t("observe.storage.action.canMigrate.tip"));
        $objectMap.put("canMigrate", canMigrate);

        canMigrate.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent event) {
                doStateChanged__on__canMigrate(event);

            }
        });
    }

    /**
     * BorderLayout is needed for the "Center" and "South" constraints used in
     * addChildrenToContent().
     */
    @Override
    protected void createContent() {
        super.createContent();
        content.setName("content");
        content.setLayout(new BorderLayout());
    }

    protected void createEmptyMode() {
        emptyMode = new JRadioButton();
        emptyMode.setName("emptyMode");
        $objectMap.put("emptyMode", emptyMode);

    }

    protected void createImportExternalDumpMode() {
        importExternalDumpMode = new JRadioButton();
        importExternalDumpMode.setName("importExternalDumpMode");
        $objectMap.put("importExternalDumpMode", importExternalDumpMode);

    }

    protected void createImportInternalDumpMode() {
        importInternalDumpMode = new JRadioButton();
        importInternalDumpMode.setName("importInternalDumpMode");
        $objectMap.put("importInternalDumpMode", importInternalDumpMode);

    }

    /**
     * Starts hidden, and $completeSetup() does not change its visibility.
     */
    protected void createImportLocalStorageMode() {
        importLocalStorageMode = new JRadioButton();
        importLocalStorageMode.setName("importLocalStorageMode");
        importLocalStorageMode.setVisible(false);
        $objectMap.put("importLocalStorageMode", importLocalStorageMode);

    }

    protected void createImportRemoteStorageMode() {
        importRemoteStorageMode = new JRadioButton();
        importRemoteStorageMode.setName("importRemoteStorageMode");
        $objectMap.put("importRemoteStorageMode", importRemoteStorageMode);

    }

    /**
     * Must be created before the radios are added to the table, because each addChildrenTo*Mode
     * method adds its radio to this group.
     */
    protected void createMode() {
        mode = new JAXXButtonGroup();
        $objectMap.put("mode", mode);

        mode.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent event) {
                doStateChanged__on__mode(event);

            }
        });
    }

    /**
     * Starts hidden, and $completeSetup() does not change its visibility.
     */
    protected void createUseLocalStorageMode() {
        useLocalStorageMode = new JRadioButton();
        useLocalStorageMode.setName("useLocalStorageMode");
        useLocalStorageMode.setVisible(false);
        $objectMap.put("useLocalStorageMode", useLocalStorageMode);

    }

    /**
     * Both bindings listen to the model's "canMigrate" property: applyDataBinding subscribes,
     * processDataBinding copies the model value into the checkbox, and removeDataBinding
     * unsubscribes. Each step is skipped while model is null.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAN_MIGRATE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // The text comes from updateCanMigrateLabel(), which puts the model's database
                    // version into the message, and the result is passed through I18n.t once more.
                    ChooseCreationModePanelUI.this.canMigrate.setText(I18n.t(updateCanMigrateLabel(model.isCanMigrate())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAN_MIGRATE_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canMigrate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    ChooseCreationModePanelUI.this.canMigrate.setSelected(model.isCanMigrate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canMigrate", this);
                }
            }
        });
    }

    /**
     * Formats the canMigrate message with model.getDbVersion() as its only argument, so model must
     * not be null here.
     */
    protected String updateCanMigrateLabel(boolean canMigrate) {
        return I18n.t("observe.storage.action.canMigrate", new Object[]{model.getDbVersion()});
    }

    /**
     * Reads the initial dump file from the ObserveConfig in the context. If the file exists, the
     * last-modified date is appended, for example the mode label followed by the "last modified"
     * text holding new Date(f.lastModified()); otherwise the "not exist" text is appended.
     */
    protected String updateInternalDumpModeLabel(boolean dumpExist) {
        File f = getContextValue(ObserveConfig.class).getInitialDbDump();
        String text;
        if (f.exists()) {
            text = I18n.t("observe.storage.internalDump.last.modified", new Object[]{new Date(f.lastModified())});
        } else {
            text = I18n.t("observe.storage.internalDump.not.exist");
        }
        return I18n.t(CreationMode.IMPORT_INTERNAL_DUMP.getLabel()) + text;
    }

    /**
     * Places the radios in one column, rows 0 to 5, in the order shown. Each one fills its cell,
     * takes all extra width (weightx 1.0) but no extra height, and has 3-pixel insets.
     */
    protected void addChildrenToTable() {
        table.add(emptyMode, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(importInternalDumpMode, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(importExternalDumpMode, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(useLocalStorageMode, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(importLocalStorageMode, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(importRemoteStorageMode, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // Joins the radios to the group in the same order as their rows.
        addChildrenToEmptyMode();
        addChildrenToImportInternalDumpMode();
        addChildrenToImportExternalDumpMode();
        addChildrenToUseLocalStorageMode();
        addChildrenToImportLocalStorageMode();
        addChildrenToImportRemoteStorageMode();
    }

    protected void addChildrenToBottomPanel() {
        // A null constraint uses the default layout of a plain JPanel.
        bottomPanel.add(canMigrate, null);
    }

    protected void createTable() {
        table = new Table();
        // This name matches the "$Table0" key in $objectMap and the get$Table0() getter.
        table.setName("$Table0");
        $objectMap.put("$Table0", table);
    }

    protected void createBottomPanel() {
        bottomPanel = new JPanel();
        // This name matches the "$JPanel0" key in $objectMap and get$JPanel0().
        bottomPanel.setName("$JPanel0");
        $objectMap.put("$JPanel0", bottomPanel);
    }

    private void $completeSetup() {
        // Set first, so the guarded addChildrenTo* methods called just below actually attach the
        // components.
        allComponentsCreated = true;

        addChildrenToContent();

        // children are added once every component exists
        addChildrenToTable();
        addChildrenToBottomPanel();

        // Runs after the checkbox is placed in the panel, so each registered binding subscribes to
        // the model and can update the checkbox.
        JAXXUtil.applyDataBinding(ChooseCreationModePanelUI.this, $bindings.keySet());


        emptyMode.setText(I18n.t(CreationMode.EMPTY.getLabel()));
        // The empty-database option is shown only when the configuration allows generating an
        // empty database.
        emptyMode.setVisible(getContextValue(ObserveConfig.class).isCanGenerateEmptyDb());
        // This value is what the group reports as its selection and what the model's creationMode
        // is matched against.
        emptyMode.putClientProperty("$value", CreationMode.EMPTY);
        {
            // The group was set on the radio before its value existed, so it is asked to re-read
            // its selected value now.
            Object object = emptyMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }


        // Label text comes from updateInternalDumpModeLabel() and is then passed through I18n.t
        // again.
        importInternalDumpMode.setText(I18n.t(updateInternalDumpModeLabel(getContextValue(ObserveConfig.class).isInitialDumpExist())));
        // The internal dump option is shown only when the configuration says the initial dump
        // exists.
        importInternalDumpMode.setVisible(getContextValue(ObserveConfig.class).isInitialDumpExist());
        importInternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_INTERNAL_DUMP);
        {
            Object object = importInternalDumpMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }


        importExternalDumpMode.setText(I18n.t(CreationMode.IMPORT_EXTERNAL_DUMP.getLabel()));
        importExternalDumpMode.putClientProperty("$value", CreationMode.IMPORT_EXTERNAL_DUMP);
        {
            Object object = importExternalDumpMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }


        useLocalStorageMode.setText(I18n.t(CreationMode.USE_LOCAL_STORAGE.getLabel()));
        useLocalStorageMode.putClientProperty("$value", CreationMode.USE_LOCAL_STORAGE);
        {
            Object object = useLocalStorageMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }


        importLocalStorageMode.setText(I18n.t(CreationMode.IMPORT_LOCAL_STORAGE.getLabel()));
        importLocalStorageMode.putClientProperty("$value", CreationMode.IMPORT_LOCAL_STORAGE);
        {
            Object object = importLocalStorageMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }


        importRemoteStorageMode.setText(I18n.t(CreationMode.IMPORT_REMOTE_STORAGE.getLabel()));
        importRemoteStorageMode.putClientProperty("$value", CreationMode.IMPORT_REMOTE_STORAGE);
        {
            Object object = importRemoteStorageMode.getClientProperty("$buttonGroup");
            if (object instanceof JAXXButtonGroup) {
                ((JAXXButtonGroup) object).updateSelectedValue();
            }
        }
        // Installing the model listener last means a creationMode change always finds radios that
        // already carry their values.
        afterCompleteSetup();
    }

    /**
     * Builds the panel in a fixed order: bindings are registered first, the button group is
     * created before the radios that join it, and all components exist before $completeSetup()
     * wires them together.
     */
    private void initialize() {

        // Skips the whole build if the panel was already assembled or the context is not ready.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }

        registerDefaultBindings();

        // The panel registers itself in $objectMap under the same name that setName() gives it
        // below.
        $objectMap.put("$AbstractStorageTabPanelUI0", this);

        createMode();
        createTable();

        createEmptyMode();
        createImportInternalDumpMode();

        createImportExternalDumpMode();
        createUseLocalStorageMode();
        createImportLocalStorageMode();
        createImportRemoteStorageMode();
        createBottomPanel();
        createCanMigrate();
        setName("$AbstractStorageTabPanelUI0");


        // Tags the panel with the storage step it belongs to, under the "step" client property.
        self.putClientProperty("step", StorageStep.CHOOSE_CREATION_MODE);

        $completeSetup();
    }

    private static final long serialVersionUID = 1L;
    /**
     * Compressed object descriptor, decoded on demand by $getJAXXObjectDescriptor().
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAJ1Wz28bRRSeuHV+Q9uEpkEtIrSplAhY54AQUvjR1NkEIzuObAel+BBmvRNnynpnmJlNN4qK+BP4E+DOBYkbJ8SBMwcuiH8BIQ5cUd/srr3eZByv8GFlz7zvve/7PO/Nfv8XKkqB3niKw9ASga9oj1ifbB0e1p2npKO2iewIyhUTKP5MFFChjebcwbpU6EG7quGlBF4qsx5nPvGH0JtVNCvVmUfkCSFKodeyiI6UpeZgezPkgehnHZAyZf32n78L37hff1dAKOTAbh6krIxDpUquV1GBugotQKVTXPKw3wUagvpd4PuSXit7WMo93CNfoq/QVBVNciwgmUL380uOckT4kCt0d3XLkUrgjmpCEO6SFnb2sU+8g8qGQu8dC4sK12KOJOKUWAG1ZBxmKexIq3zCmCRlQbCizK8xlyRYzqMSkwpd78EqEMzYIJ+BqOh/fRwoxfxdwQKeYqY6zFeRrgWtOuzHR8mHwlaBrEeA57Ihe7SnI28MADOkx9VZLSK0nMncwC5lMRcduzCALFFwUqgK8BE+9raDHtd4vXvHGGmHYyMXA0mqrIO9xPKrE+aIvBNHNkiPKXJ16PRq7OKG/n0ra89sB/s12hVYgT+3M/6UT0jni8cs1JH3ORzruxnHoWGstGHSEz3RRkURwDL43b7cYw3Yirtr+UJ36YTR7n9Li7//9OePO/2WmoHat42hQxMBjjoXjBOhqC59I+6nQFGvVMN8sw1ZiAfjJBoX9wzEmsk2kIN6tzTc0nDrYyxPIEVx6o+ff1n6/LdrqLCDZj2G3R2s4ytoRp0IcIF5bsg/ehQxmn82Dc+bmptCc0564JPmCEH/PYP+AQln5td/F5s/POp7MAGcXh0ZnvpQ/AxNUt+jPokGSzIzjINkjksSuCydDaZpgYDx/HCrJK34VvTcuCT3GghUJIQ2fv18eEZYdm2/9cTqElXFDvHW1p9DL59SSaFhFfrgHDbKegCE6lPsBWStHk8fWDumXaujGa1bVJaxv0t8oo+rrft624kyFU81SKFXDDWfh4Gm+k5kov72LhqeCjy3oMPzgLtQ+OJciAXlFFDxqaIx1g6pVGvrWSc28zpxOdGQDw+yPlRq+/VG66iy17Ibe1vVo+2D2r7RlhGTb5xHhYFHlrGwfThUOHsGrmacAV7F+OIEzv+vvpktfNC0j6r1MpRstuqNrV171JEtHmNPklTAypg8RvamWyE/dbPZ/4u92f7xAkbcV/kPTMlYuGHX6i3bLKJPeTUH0sh51M2Zw/jp+A4h8MK2dK7nuBfPpOQGjfglwt5OpkW6G0swoTRsTjHmtShvReiH/bev/qsXXDWg1Epva0tRblI3dKGPEwRX06SHzxjMdfTy+0AWrzjUd+Hy//BS5gn9vAkZXwBGio1drgsAAA==";

}
