package fr.caldalio.observe.ui.admin.access;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminUIModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Panel for choosing the file to import and the output directory and file name. The handler,
 * AdminUIModel and ObserveConfig come from the JAXX context, and the three text fields mirror
 * accessModel through the bindings registered below.
 */
public class AccessConfigUI extends JPanel implements JAXXObject {

    /** @serial */
    private static final long serialVersionUID = 1L;

    /** Logger. */
    private static final Log log = LogFactory.getLog(AccessConfigUI.class);

    /**
     * Binding ids use the form component.property. They are the keys of $bindings and are what
     * applyDataBinding, processDataBinding and removeDataBinding expect.
     */
    public static final String BINDING_IMPORT_FILE_TEXT = "importFile.text";

    public static final String BINDING_OUTPUT_FILENAME_TEXT_TEXT = "outputFilenameText.text";

    public static final String BINDING_OUTPUT_FILE_DIRECTORY_TEXT_TEXT = "outputFileDirectoryText.text";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAALVWTW8bRRiemDqp49CmDYRUTaWQ5uAgOg4nBIHSfCiqK4dUxEFVfYDx7jieajwzzM42G1UgfgI/Ae5ckLhxQhw4c+CC+AsIceCKmA/vl7urLBL1Ye3MvM/zPu/77jyTb/8A9UCC15+gKIIyZIqMMXyw8+jR0eAJ9tQ+DjxJhOISuM9MDdT6oOkn64ECt/tdA29P4O09PhacYZZBb3fBfKDOKQ5GGCsFbuURXhC0j5Pt7UiEMmZNRBWxfv3Xn7Wv/C+/qQEQCa3umi5l7SJUWsmlLqgRX4HrOtNT1KaInWoZkrBTrfdls7ZHURB8iMb4M/AFmOuCWYGkJlNgvXrJlsPiI6HAAvI8HAR7nA3JqQJ3hhIS6UM+CLB8imFIIPLHhEEXBncy0ScdISzRrAJzI8R8iqUCsBLDSee+A6QU9TH3MVVgo4xgxzxPOocmLIU1He+hA79RKfsUxaw3qX51Cn3kvl25afzljQcPEcN0S4/KTCWCwZkeEnSrJqiRxC4SPQmpDgjFcY9Xcm+Eg/bQgNqhriTI+RSpwHIuTw9Heh1T34TeTBCvZXKNONfadzxFOFNgKQffDZXiLI9d5KESYUanWb+VV3TFJ1IfQi7Pu2hgup2v3i6a0I1UUcq6H2ONeLO9lg9dzgiw4p12s3s7H9kY6pgkWSu/eT2lYfqclCSb27AN30qKbGSHa7m3EvK3hD7GN3ND0wYBU4NIT/BMH9RlqJf1lPvPe8pHesu5ycqUmxhCu/vP8tKvP/z+/UFsIQs696uFoRkH1EdbSC708SMm9VXnH6EitH2IxHYfNAJMbff17mqBsOPJthan810zcGjg8D4KRpqiPvfbjz8tf/rLS6B2AOYpR/4BMvEd0FAjqbvAqR+JD+5ZRQtnl/Vz0WjTZ4uicz0SBV55xvDZ2i6XPpZdu9ba/DzSrVgtaEWiZ9D4+e+l4+/uxe2Y0fJulIanLak/BrOEUcKw9dSJXRZ6aFMEOPR5aotFRgmmnFJM3OBd+7xbWPnA1qrA+7byHlEU+67+1iet9dhjgnPmjSSHzoNin3IneX3TtMhk2LW1m1/7oMBULpJTU+CS0kdBgVac1+PjMWfQvRj5tHBoPaepOKc9InoW+GZVIFREFIm+moq2B6xCCyea7zw7xcpdhB8jGuJWxvKh3uokxK2ShmW8tELaeWStp+MZ62wOUzstoi4z3Rf9hjifK31Dpu28erdXpgadmH5RnqkroXqWdy6Y6VGiv7Vp/n5o/9Epm2/ZPfN/D7vkkqpe9tJUc02+okTpHVed++3/2FLjgWUNLbhGq7zQsdlfec9HCq0NCPO1mrvPZZgxzxua8V/zoibE8AsAAA==";

    /**
     * To obtain the descriptor of this view.
     * 
     * @return the jaxx object descriptor of this view.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Each call decodes the string again. Nothing is cached here.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /** Internal flag used to init properly the tag handlers closure. */
    private boolean allComponentsCreated = false;

    /**
     * Only the context-derived references are cleared. Components and registered listeners stay,
     * and the bindings' null checks make them do nothing afterwards.
     */
    public void destroy() {
        config = null;
        model = null;
        accessModel = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        // destroy runs after super.finalize, so the references are dropped even though the
        // superclass step comes first.
        destroy();
    }

    /**
     * This is a convinent method to apply just one data binding.
     * <p>
     * Note: the binding is only applied if all components are created and a
     * binding is registred under the given id; it is processed in any case.
     * 
     * @param id id of the binding to apply
     */
    public void applyDataBinding(String id) {
        // Applying attaches the property listeners. processDataBinding then pushes the current
        // value, and that step is itself a no-op before setup or for an unknown id.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Component declares this method protected. Overriding it as public lets outside code and
        // bindings fire change events on this panel.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    /** Ids of the bindings currently being processed. */
    protected List<Object> $activeBindings = new ArrayList<Object>();

    protected Map<String, Object> $bindingSources = new HashMap<String, Object>();

    /**
     * TreeMap keeps ids sorted. getDataBindings returns "importFile.text", then
     * "outputFileDirectoryText.text", then "outputFilenameText.text", because 'D' sorts before
     * 'n'.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<String, JAXXBinding>();

    /** List of objects containing an `id` (simple map). */
    protected Map<String, Object> $objectMap = new HashMap<String, Object>();

    protected Map<?, ?> $previousValues = new HashMap<Object, Object>();

    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    /**
     * Convinient method to obtain a data binding from his id.
     * 
     * @param id id of looked binding.
     * @return the binding or <code>null</code> if not found.
     */
    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    /**
     * To get the list of all registred binding.
     * 
     * @return array of all active binding
     */
    public JAXXBinding[] getDataBindings() {
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    /**
     * To obtain a registred object with a given id.
     * 
     * @param id id oif the looked object
     * @return the registred object with the given id or <code>null</code>
     */
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * This is a convinent method to process just one data bindingycle.
     * <p>
     * Note: will do nothing if components are not yet all created or no
     * binding is registred under the given id.
     * 
     * @param id id of the binding to process
     * @param force flag to force binding is already under processing (this
     *        is a protection against stack ovrflow)
     */
    public void processDataBinding(String id, boolean force) {
        // This is the re-entrance guard. An id already being processed is skipped unless force is
        // true, which stops a binding whose update fires its own change event from recursing
        // without end.
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        // $activeBindings is a List, so a forced call adds the id a second time. The remove in
        // finally takes out only one occurrence, and the outer call still holds its own entry.
        $activeBindings.add(id);
        try {
            if (allComponentsCreated && $bindings.containsKey(id)) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            // This runs in finally so an exception during processing cannot leave the id marked
            // active, which would block it forever.
            $activeBindings.remove(id);
        }
    }

    /**
     * This is a convenient method to process just one data binding.
     * <p/>
     * <b>NOTE:</b> will do nothing if components are not yet all created or no
     * binding is registered under the given id.
     * 
     * @param id id of the binding to process
     */
    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /**
     * To register a new data binding.
     * <p/>
     * The IU maintains internally a map of all his active data bindings,
     * indexing by a unique id.
     * 
     * @param binding data binding to register
     */
    public void registerDataBinding(JAXXBinding binding) {
        // An existing binding with the same id is replaced, not kept alongside.
        $bindings.put(binding.getId(), binding);
    }

    /**
     * This is a convinent method to remove just one data binding yle.
     * <p>
     * Note: will do nothing if components are not yet all created or no
     * binding is registred under the given id.
     * 
     * @param id id of the binding to process
     */
    public void removeDataBinding(String id) {
        // This only detaches the binding's listeners. The binding stays in $bindings, so
        // applyDataBinding(id) can attach it again.
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    /** delegate JAXXContext */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    /**
     * This is a convinent method to get a context value with type safe
     * 
     * @param type type of the value we want to access
     * @return the contextualized value
     */
    public <T extends Object> T getContextValue(Class<T> type) {
        // A null name selects the unnamed entry for that type in the delegate context.
        return delegateContext.getContextValue(type, null);
    }

    /**
     * This is a convinent method to get a context value with type safe
     * 
     * @param type type of the value we want to access
     * @param name name of contextualized value
     * @return the contextualized value
     */
    public <T extends Object> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    /**
     * This is a convinent method to retrieve a parent container of the given
     * type
     * 
     * @param type type of parent container you want to retreive
     * @return the nearest parent container of the given type.
     */
    public <O extends Container> O getParentContainer(Class<O> type) {
        return SwingUtil.getParentContainer(this, type);
    }

    /**
     * This is a convinent method to retrieve a parent container of the given
     * type
     * 
     * @param source the source where to start
     * @param type type of parent container you want to retreive
     * @return the nearest parent container of the given type.
     */
    public <O extends Container> O getParentContainer(Object source, Class<O> type) {
        return SwingUtil.getParentContainer(source, type);
    }

    /**
     * This is a convinent method to remove a context value
     * 
     * @param type type of the value we want to access
     */
    public <T extends Object> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    /**
     * This is a convinent method to remove a context value
     * 
     * @param type type of the value we want to access
     * @param name name of contextualized value
     */
    public <T extends Object> void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    /**
     * This is a convinent method to set a context value with type safe
     * 
     * @param value value we want to conntextualise
     */
    public <T extends Object> void setContextValue(T value) {
        delegateContext.setContextValue(value, null);
    }

    /**
     * This is a convinent method to set a context value with type safe
     * 
     * @param value value we want to conntextualise
     * @param name name of contextualized value
     */
    public <T extends Object> void setContextValue(T value, String name) {
        delegateContext.setContextValue(value, name);
    }

    public void doActionPerformed__on__importFileChooserAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // handler comes from the context at construction time. If no AccessUIHandler was present,
        // this click throws NullPointerException.
        getHandler().chooseImportFile();

    }

    public void doActionPerformed__on__outputFileChooseAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        getHandler().chooseOutputFileDirectory(this);

    }

    public void doKeyReleased__on__importFile(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Every key release builds a new File from the whole field text and stores it in the
        // model. accessModel is used directly here, so it must be non-null once the panel is on
        // screen.
        accessModel.setImportFile(new File(((JTextField) event.getSource()).getText()));

    }

    public void doKeyReleased__on__outputFileDirectoryText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The handler gets this panel and a File built from the current text on every key release.
        // handler must be non-null.
        getHandler().changeOutputFileDirectory(this, new File(((JTextField) event.getSource()).getText()));

    }

    public void doKeyReleased__on__outputFilenameText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The raw text goes to the handler on each key release, so partial input is passed along
        // while the user is still typing.
        getHandler().changeOutputFilename(this, ((JTextField) event.getSource()).getText());

    }

    /**
     * Field for attribute {@link #accessModel}.
     * Object used also as a tag parameter.
     */
    protected AccessModel accessModel;

    /**
     * Field for attribute {@link #config}.
     * Object used also as a tag parameter.
     */
    protected ObserveConfig config;

    /**
     * Field for attribute {@link #directoryLabel}.
     */
    protected JLabel directoryLabel;

    /**
     * Field for attribute {@link #fileLabel}.
     */
    protected JLabel fileLabel;

    /**
     * Field for attribute {@link #handler}.
     * Object used also as a tag parameter.
     */
    protected AccessUIHandler handler;

    /**
     * Field for attribute {@link #importFile}.
     */
    protected JTextField importFile;

    /**
     * Field for attribute {@link #importFileChooserAction}.
     */
    protected JButton importFileChooserAction;

    /**
     * Field for attribute {@link #importFileConfig}.
     * Object used also as a tag parameter.
     */
    protected Table importFileConfig;

    /**
     * Field for attribute {@link #model}.
     * Object used also as a tag parameter.
     */
    protected AdminUIModel model;

    /**
     * Field for attribute {@link #outputFileChooseAction}.
     */
    protected JButton outputFileChooseAction;

    /**
     * Field for attribute {@link #outputFileConfig}.
     * Object used also as a tag parameter.
     */
    protected Table outputFileConfig;

    /**
     * Field for attribute {@link #outputFileDirectoryText}.
     */
    protected JTextField outputFileDirectoryText;

    /**
     * Field for attribute {@link #outputFilenameText}.
     */
    protected JTextField outputFilenameText;

    /**
     * Field for attribute accessConfig.
     */
    protected AccessConfigUI accessConfig;

    /**
     * Field for attribute $JPanel0.
     */
    private JPanel $JPanel0;

    /**
     * Field for attribute $Table0.
     */
    private Table $Table0;

    /**
     * Field for attribute $JLabel0.
     */
    private JLabel $JLabel0;

    public AccessModel getAccessModel() {
        return accessModel;
    }

    public ObserveConfig getConfig() {
        return config;
    }

    public JLabel getDirectoryLabel() {
        return directoryLabel;
    }

    public JLabel getFileLabel() {
        return fileLabel;
    }

    public AccessUIHandler getHandler() {
        return handler;
    }

    public JTextField getImportFile() {
        return importFile;
    }

    public JButton getImportFileChooserAction() {
        return importFileChooserAction;
    }

    public Table getImportFileConfig() {
        return importFileConfig;
    }

    public AdminUIModel getModel() {
        return model;
    }

    public JButton getOutputFileChooseAction() {
        return outputFileChooseAction;
    }

    public Table getOutputFileConfig() {
        return outputFileConfig;
    }

    public JTextField getOutputFileDirectoryText() {
        return outputFileDirectoryText;
    }

    public JTextField getOutputFilenameText() {
        return outputFilenameText;
    }

    protected JLabel get$JLabel0() {
        return $JLabel0;
    }

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    /**
     * Add to the rootField of this component, all registred children.
     * <p>
     * Note: This method does nothing if components are not yet all created.
     * 
     */
    protected void addChildrenToAccessConfig() {
        if (!allComponentsCreated) {
            return;
        }
        // North and South rely on the BorderLayout set in $initialize before $completeSetup runs.
        add($JPanel0, "North");
        add($Table0, "South");
    }

    /**
     * Add to the rootField of this component, all registred children.
     * <p>
     * Note: This method does nothing if components are not yet all created.
     * 
     */
    protected void addChildrenToImportFileConfig() {
        if (!allComponentsCreated) {
            return;
        }
        // The text field has weightx 1 and HORIZONTAL fill, so it takes all spare width. The
        // button keeps weight 0 and stays at its preferred width on the right.
        importFileConfig.add(importFile, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        importFileConfig.add(importFileChooserAction, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Add to the rootField of this component, all registred children.
     * <p>
     * Note: This method does nothing if components are not yet all created.
     * 
     */
    protected void addChildrenToOutputFileConfig() {
        if (!allComponentsCreated) {
            return;
        }
        outputFileConfig.add(directoryLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        outputFileConfig.add(outputFileDirectoryText, new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        outputFileConfig.add(outputFileChooseAction, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        outputFileConfig.add(fileLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // gridwidth 2 makes the file name field span the directory field column and the button
        // column of the row above.
        outputFileConfig.add(outputFilenameText, new GridBagConstraints(1, 1, 2, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createAccessModel() {
        // The assignment sets the field and the map entry in one step.
        $objectMap.put("accessModel", accessModel = model.getAccessModel());
    }

    protected void createConfig() {
        $objectMap.put("config", config = getContextValue(ObserveConfig.class));
    }

    protected void createDirectoryLabel() {
        directoryLabel = new JLabel();
        $objectMap.put("directoryLabel", directoryLabel);
        directoryLabel.setName("directoryLabel");
        directoryLabel.setText(I18n.t("observe.common.directory"));
    }

    protected void createFileLabel() {
        fileLabel = new JLabel();
        $objectMap.put("fileLabel", fileLabel);
        fileLabel.setName("fileLabel");
        fileLabel.setText(I18n.t("observe.common.file"));
    }

    protected void createHandler() {
        $objectMap.put("handler", handler = getContextValue(AccessUIHandler.class));
    }

    protected void createImportFile() {
        importFile = new JTextField();
        $objectMap.put("importFile", importFile);
        importFile.setName("importFile");
        importFile.setColumns(15);
        // The listener is bound by method name through reflection. Renaming
        // doKeyReleased__on__importFile breaks it only at runtime, not at compile time.
        importFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__importFile"));
    }

    protected void createImportFileChooserAction() {
        importFileChooserAction = new JButton();
        $objectMap.put("importFileChooserAction", importFileChooserAction);
        importFileChooserAction.setName("importFileChooserAction");
        importFileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__importFileChooserAction"));
    }

    protected void createImportFileConfig() {
        importFileConfig = new Table();
        $objectMap.put("importFileConfig", importFileConfig);
        importFileConfig.setName("importFileConfig");
    }

    protected void createModel() {
        $objectMap.put("model", model = getContextValue(AdminUIModel.class));
    }

    protected void createOutputFileChooseAction() {
        outputFileChooseAction = new JButton();
        $objectMap.put("outputFileChooseAction", outputFileChooseAction);
        outputFileChooseAction.setName("outputFileChooseAction");
        outputFileChooseAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__outputFileChooseAction"));
    }

    protected void createOutputFileConfig() {
        outputFileConfig = new Table();
        $objectMap.put("outputFileConfig", outputFileConfig);
        outputFileConfig.setName("outputFileConfig");
    }

    protected void createOutputFileDirectoryText() {
        outputFileDirectoryText = new JTextField();
        $objectMap.put("outputFileDirectoryText", outputFileDirectoryText);
        outputFileDirectoryText.setName("outputFileDirectoryText");
        outputFileDirectoryText.setColumns(15);

        outputFileDirectoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__outputFileDirectoryText"));
    }

    protected void createOutputFilenameText() {
        outputFilenameText = new JTextField();
        $objectMap.put("outputFilenameText", outputFilenameText);
        outputFilenameText.setName("outputFilenameText");
        outputFilenameText.setColumns(15);

        outputFilenameText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__outputFilenameText"));
    }

    /**
     * The flag is raised first because every addChildrenTo* method and the binding helpers return
     * early while it is false. Bindings are applied only after all children are in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToAccessConfig();
        // $JPanel0 received its BorderLayout when it was created, so these constraint strings
        // apply.
        $JPanel0.add(importFileConfig, "North");
        $JPanel0.add(outputFileConfig, "Center");
        addChildrenToImportFileConfig();
        addChildrenToOutputFileConfig();
        // Weights of 1,1 with fill NONE keep the label at its preferred size, centred in whatever
        // space $Table0 receives.
        $Table0.add($JLabel0, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Bindings are applied in key order of the TreeMap, so by id rather than by registration
        // order.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Borders and icons are set after the bindings are applied. They only affect appearance
        // and depend on no bound value.
        importFileConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.access.import")));

        importFileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));

        outputFileConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.access.output")));

        outputFileChooseAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));

    }

    /**
     * Creation order matters. model must exist before createAccessModel reads
     * model.getAccessModel(); if the context holds no AdminUIModel, that call throws
     * NullPointerException. The constructors that take a parent context call JAXXUtil.initContext
     * first so these lookups can find their values.
     */
    private void $initialize() {
        // allComponentsCreated is set only in $completeSetup, so this guard makes a second call a
        // no-op once setup has finished.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The panel registers itself under its own root name so it can be looked up by id like any
        // child.
        $objectMap.put("accessConfig", accessConfig = this);
        createHandler();
        createModel();
        createAccessModel();
        createConfig();
        $JPanel0 = new JPanel();
        $objectMap.put("$JPanel0", $JPanel0);
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new BorderLayout());
        createImportFileConfig();
        createImportFile();
        createImportFileChooserAction();
        createOutputFileConfig();
        createDirectoryLabel();
        createOutputFileDirectoryText();
        createOutputFileChooseAction();
        createFileLabel();
        createOutputFilenameText();
        $Table0 = new Table();
        $objectMap.put("$Table0", $Table0);
        $Table0.setName("$Table0");
        $JLabel0 = new JLabel();
        $objectMap.put("$JLabel0", $JLabel0);
        $JLabel0.setName("$JLabel0");
        setName("accessConfig");
        // This replaces any layout passed to a constructor with a BorderLayout. It must come
        // before $completeSetup, because that adds children with the "North" and "South"
        // constraint strings.
        setLayout(new BorderLayout());
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        DefaultJAXXBinding $binding;
        DefaultJAXXBinding $binding0;
        DefaultJAXXBinding $binding1;
        $binding = 
            new DefaultJAXXBinding(this, BINDING_IMPORT_FILE_TEXT, true) {

                @Override
                public void applyDataBinding() {
                    // With a null accessModel no listener is attached, so the field is never
                    // refreshed from the model.
                    if (accessModel != null) {
                        accessModel.addPropertyChangeListener("importFile", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (accessModel != null) {
                        SwingUtil.setText(importFile, UIHelper.getStringValue(accessModel.getImportFile()) );
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (accessModel != null) {
                        accessModel.removePropertyChangeListener("importFile", this);
                    }
                }
            };
        registerDataBinding($binding);
        $binding0 = 
            new DefaultJAXXBinding(this, BINDING_OUTPUT_FILE_DIRECTORY_TEXT_TEXT, true) {

                // Both output bindings listen to the same "outputFile" property, so one change
                // refreshes the directory and name fields together.
                @Override
                public void applyDataBinding() {
                    if (accessModel != null) {
                        accessModel.addPropertyChangeListener("outputFile", this);
                    }
                }

                // The fields are left as they are, not cleared, when accessModel or its output
                // file is null. For example, an output file of /tmp/export/result.db shows
                // "/tmp/export" here and "result.db" in the name field.
                @Override
                public void processDataBinding() {
                    if (accessModel != null && accessModel.getOutputFile() != null) {
                        SwingUtil.setText(outputFileDirectoryText, UIHelper.getStringValue(accessModel.getOutputFile().getParent()) );
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (accessModel != null) {
                        accessModel.removePropertyChangeListener("outputFile", this);
                    }
                }
            };
        registerDataBinding($binding0);
        $binding1 = 
            new DefaultJAXXBinding(this, BINDING_OUTPUT_FILENAME_TEXT_TEXT, true) {

                @Override
                public void applyDataBinding() {
                    if (accessModel != null) {
                        accessModel.addPropertyChangeListener("outputFile", this);
                    }
                }

                @Override
                public void processDataBinding() {
                    if (accessModel != null && accessModel.getOutputFile() != null) {
                        SwingUtil.setText(outputFilenameText, UIHelper.getStringValue(accessModel.getOutputFile().getName()) );
                    }
                }

                @Override
                public void removeDataBinding() {
                    if (accessModel != null) {
                        accessModel.removePropertyChangeListener("outputFile", this);
                    }
                }
            };
        registerDataBinding($binding1);
    }

    /**
     * Constructor used by JAXX when there is no parent
     * 
     * @param layout the layout to use
     * @param isDoubleBuffered initial double buffered flag
     */
    public AccessConfigUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is a parent JAXX compatible.
     * 
     * @param parentContext the parent context to use
     * @param layout the layout to use
     * @param isDoubleBuffered initial double buffered flag
     */
    public AccessConfigUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        // The context must be linked before $initialize, because createHandler, createModel and
        // createConfig read from it.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /** Constructor used by JAXX when there is no parent */
    public AccessConfigUI() {
        super();
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is a parent JAXX compatible.
     * 
     * @param parentContext the parent context to use
     */
    public AccessConfigUI(JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is no parent
     * 
     * @param layout the layout to use
     */
    public AccessConfigUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is a parent JAXX compatible.
     * 
     * @param parentContext the parent context to use
     * @param layout the layout to use
     */
    public AccessConfigUI(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is no parent
     * 
     * @param isDoubleBuffered initial double buffered flag
     */
    public AccessConfigUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    /**
     * Constructor used by JAXX when there is a parent JAXX compatible.
     * 
     * @param parentContext the parent context to use
     * @param isDoubleBuffered initial double buffered flag
     */
    public AccessConfigUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }
}
