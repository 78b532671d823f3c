/*
 * A Swing panel under a titled border lets the user pick a report file from one row: a label, a
 * text field and a chooser button. The field and the step model's "reportFile" property are kept
 * in step both ways. A binding writes the model's value into the field, and each key release
 * writes the field's text back as a File. The button hands the choice to the handler's
 * chooseReportFile. The constructor builds the maps and delegate context, then $initialize runs a
 * fixed sequence: it looks up the handler and model, derives the step model, creates the
 * components, registers the binding and finishes layout and binding.
 */
package fr.caldalio.observe.ui.admin.report;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminUIModel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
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

public class ReportConfigUI extends Table implements JAXXObject {

    /**
     * Id of the only binding; it matches the id registered in $registerDefaultBindings and is the
     * one destroy detaches.
     */
    public static final String BINDING_REPORT_FILE_TEXT = "reportFile.text";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XT28bRRSfuLHdOP9oUkIrCmpdECkoazVIveRA7SSmDnZqxRsUkUMY747tadc725nZxJYF4iPwEeDOBYkbJ8SBMwcuiK+AEAeuiDez9q4db7rmACt5bc2893u/efP++ZvfUVpwdO8Z7vUM7ruSdolxUDw5edp8Riy5R4TFqScZR8Ezl0KpU7Roh+tCovunVaVeGKoXdlnXYy5xx7R3qignZN8hokOIlOiNSQ1LiEIj3N7peT4foYak4lC/+vOP1Jf2F1+nEOp5wC4LR7mbpBWdZL6KUtSWaA0sneOCg9020ODUbQPfZbW262AhDnGXvECfo2wVZTzMAUyi/OxH1hhav+dJtMSJx7jcZW6LtiXaanGDcttgTUH4OTF8amC7S10jEDOOxqSPK56ngTISZTvYtR3CJTJmQjiuPAkUIoh0l9nEkeitqwCK6n1cqSmxSG1BSOLVAtV3Z7J9CWA12CxTh1RxU8GsKVf3DHEBnjcO9KKSXQhVcpGKRBsT0ibpwTpx7EmN1yKN3Q5jQK9oScpcidYn1Eu+lMwd6nL0+kTwQFgaUVhGcTN3itLch2WJbp1OR/IRbAUxfOtSDCtAvfv3xvov3//2XXkUuGtg+9VY0bG8g4DyOPPg0qkyvRpErS+pU6hhb+cUroY4kLQ6Ke/EEGsMt4Ec2Luh1A2lbjzBogMQ6eyvP/y48enP11CqjHIOw3YZK/kKWpAdDl5gjt3zPnisGS1dXIf3K/C5BkHRAmmJm+p+0i3sCPjOMA+/8McWlpuM24TXMXUlsUfrPfDTnRg/hWSbCz/9td749vHIV3PA/faV4pG/0p+gDHUd6hKd5sMMjk3rRU8Q32ZRpsblLoLsvX5gMuaU8CiN7uv3O1MumYNEP3OZLDnMeg6BJtG85D6cVYkX9CHUr4cKc/HAxM0msevYJcmw2RbjXSzhhlcGedsu1GqFPjz5z2Kxlw5O9rAkdWo9J0mc4RpzNgiXtYEpfIluQgBcmODwfZuCpxsOtVUBujewdHkyqGjECGw+ANWVsyA0n7plZvniZe5YUYQjkATSqf+LVm5mSiodsC9ZnXk+KOYjHsXR6qHfbRIeoGkiC+oMR0So3qg5QHqrJS0d1Cjos5MnGgcJRAAqPgrGRZNDLNMaRsD2gPG24fqg5ho64y6o3SZSGG0qoLVCOlM3jBjD7op4+zciUTETiTQUC3X8PWIxjkE+KiK5FnUk4ZOlJi7XoFEoiKAuaD/uu0rLDvennB5L/mY5NLjHfHhXqZDJTpwNfKlEsAvDQ5OVWC8ZdANbFvGgeIbzhtn3VC94czDR1RoWZ44qU4alClj8rayOHFbFfcLD4eIq8/OqyqssSajyOawbbcVSIbtiqbM1WW+LB664rSFMjs8JF9j5iPRFeC2jfjDF1VNVUgMEcZ7kpmVXx3sdYphwYPFwMD2nwEAEQwnhRuXQPHt0tlf5sGI2zupF09w/OoxzmCKRVZ2rDcz/JYGtlxHY29+t1IrV95OMp3WP/S9MbyeZzmjT24mFI2jwEj0auOTirkkl3GtJr23KzfyIgei7VoczY1jNgkkt/yCueF2al73kbjAvYSCE6j8yBgHYheoV1PnRXNrSg+SihF5uUs/UGm8nahiSenEULw+0SSznQpbvDaCaBv84PsaOTzbD2dqAjaMQdvMK54zNxTMYncjMxVY0GsdBXzVAg51/AE/QQbQ0DgAA";

    private static final Log log = LogFactory.getLog(ReportConfigUI.class);

    private static final long serialVersionUID = 1;

    /**
     * Decodes the compressed descriptor text through JAXXUtil on every call and caches nothing.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1XT28bRRSfuLHdOP9oUkIrCmpdECkoazVIveRA7SSmDnZqxRsUkUMY747tadc725nZxJYF4iPwEeDOBYkbJ8SBMwcuiK+AEAeuiDez9q4db7rmACt5bc2893u/efP++ZvfUVpwdO8Z7vUM7ruSdolxUDw5edp8Riy5R4TFqScZR8Ezl0KpU7Roh+tCovunVaVeGKoXdlnXYy5xx7R3qignZN8hokOIlOiNSQ1LiEIj3N7peT4foYak4lC/+vOP1Jf2F1+nEOp5wC4LR7mbpBWdZL6KUtSWaA0sneOCg9020ODUbQPfZbW262AhDnGXvECfo2wVZTzMAUyi/OxH1hhav+dJtMSJx7jcZW6LtiXaanGDcttgTUH4OTF8amC7S10jEDOOxqSPK56ngTISZTvYtR3CJTJmQjiuPAkUIoh0l9nEkeitqwCK6n1cqSmxSG1BSOLVAtV3Z7J9CWA12CxTh1RxU8GsKVf3DHEBnjcO9KKSXQhVcpGKRBsT0ibpwTpx7EmN1yKN3Q5jQK9oScpcidYn1Eu+lMwd6nL0+kTwQFgaUVhGcTN3itLch2WJbp1OR/IRbAUxfOtSDCtAvfv3xvov3//2XXkUuGtg+9VY0bG8g4DyOPPg0qkyvRpErS+pU6hhb+cUroY4kLQ6Ke/EEGsMt4Ec2Luh1A2lbjzBogMQ6eyvP/y48enP11CqjHIOw3YZK/kKWpAdDl5gjt3zPnisGS1dXIf3K/C5BkHRAmmJm+p+0i3sCPjOMA+/8McWlpuM24TXMXUlsUfrPfDTnRg/hWSbCz/9td749vHIV3PA/faV4pG/0p+gDHUd6hKd5sMMjk3rRU8Q32ZRpsblLoLsvX5gMuaU8CiN7uv3O1MumYNEP3OZLDnMeg6BJtG85D6cVYkX9CHUr4cKc/HAxM0msevYJcmw2RbjXSzhhlcGedsu1GqFPjz5z2Kxlw5O9rAkdWo9J0mc4RpzNgiXtYEpfIluQgBcmODwfZuCpxsOtVUBujewdHkyqGjECGw+ANWVsyA0n7plZvniZe5YUYQjkATSqf+LVm5mSiodsC9ZnXk+KOYjHsXR6qHfbRIeoGkiC+oMR0So3qg5QHqrJS0d1Cjos5MnGgcJRAAqPgrGRZNDLNMaRsD2gPG24fqg5ho64y6o3SZSGG0qoLVCOlM3jBjD7op4+zciUTETiTQUC3X8PWIxjkE+KiK5FnUk4ZOlJi7XoFEoiKAuaD/uu0rLDvennB5L/mY5NLjHfHhXqZDJTpwNfKlEsAvDQ5OVWC8ZdANbFvGgeIbzhtn3VC94czDR1RoWZ44qU4alClj8rayOHFbFfcLD4eIq8/OqyqssSajyOawbbcVSIbtiqbM1WW+LB664rSFMjs8JF9j5iPRFeC2jfjDF1VNVUgMEcZ7kpmVXx3sdYphwYPFwMD2nwEAEQwnhRuXQPHt0tlf5sGI2zupF09w/OoxzmCKRVZ2rDcz/JYGtlxHY29+t1IrV95OMp3WP/S9MbyeZzmjT24mFI2jwEj0auOTirkkl3GtJr23KzfyIgei7VoczY1jNgkkt/yCueF2al73kbjAvYSCE6j8yBgHYheoV1PnRXNrSg+SihF5uUs/UGm8nahiSenEULw+0SSznQpbvDaCaBv84PsaOTzbD2dqAjaMQdvMK54zNxTMYncjMxVY0GsdBXzVAg51/AE/QQbQ0DgAA");
    }

    /**
     * Found by class in the context during createModel, and set to null by destroy.
     */
    protected AdminUIModel model;

    /**
     * Taken from model.getReportModel() in createStepModel, so createModel must run first; it is
     * both the source the field shows and the target that key releases write to.
     */
    protected ReportModel stepModel;

    /**
     * Found by class in the context; the chooser button's action calls its chooseReportFile.
     */
    protected ReportUIHandler handler;

    protected JButton reportFileChooserAction;

    protected JLabel reportFileLabel;

    protected JTextField reportFile;

    /**
     * Registered in $objectMap under "reportConfig" so the panel itself can be found by id like
     * its children.
     */
    protected ReportConfigUI reportConfig = this;

    /**
     * Ids of bindings whose processing is under way, read by the re-entrancy guard in
     * processDataBinding.
     */
    protected List<Object> $activeBindings;

    protected Map<String, Object> $bindingSources;

    /**
     * A TreeMap keyed by binding id, so getDataBindings returns bindings in id order and a second
     * binding with the same id replaces the first.
     */
    protected final Map<String, JAXXBinding> $bindings;

    /**
     * Registry of this panel's objects by id, filled by the create methods and read by
     * getObjectById and get$objectMap.
     */
    protected Map<String, Object> $objectMap;

    protected Map<?, ?> $previousValues;

    /**
     * Set only in $completeSetup; until then the layout and the apply, process and remove binding
     * calls do nothing, and once it is set $initialize returns at once.
     */
    private boolean allComponentsCreated;

    /**
     * Private store behind every get, set and remove context call of this panel.
     */
    protected final JAXXContext delegateContext;

    protected void addChildrenToReportConfig() {
        // The guard lets the three components be placed only once they all exist.
        if (!allComponentsCreated) return;
        // The label keeps its size at the left of column 0.
        add(reportFileLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // With weightx 1.0 this field takes all the extra width of the row.
        add(reportFile, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        // The button stays at its preferred size in column 2.
        add(reportFileChooserAction, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createHandler() {
        // The lookup uses the class with a null name, so it finds the unnamed handler entry.
        $objectMap.put("handler", handler = getContextValue(fr.caldalio.observe.ui.admin.report.ReportUIHandler.class));
    }

    protected void createModel() {
        $objectMap.put("model", model = getContextValue(fr.caldalio.observe.ui.admin.AdminUIModel.class));
    }

    protected void createReportFile() {
        $objectMap.put("reportFile", reportFile = new JTextField());
        reportFile.setName("reportFile");
        // Fifteen columns set the preferred width; the GridBag weight lets the field grow past it.
        reportFile.setColumns(15);
        // The listener is bound by method name, so renaming doKeyReleased__on__reportFile would
        // break this wiring.
        reportFile.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__reportFile"));
    }

    protected void createReportFileChooserAction() {
        $objectMap.put("reportFileChooserAction", reportFileChooserAction = new JButton());
        reportFileChooserAction.setName("reportFileChooserAction");
        // Bound by name to doActionPerformed__on__reportFileChooserAction in the same way.
        reportFileChooserAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__reportFileChooserAction"));
    }

    protected void createReportFileLabel() {
        $objectMap.put("reportFileLabel", reportFileLabel = new JLabel());
        reportFileLabel.setName("reportFileLabel");
        // Label and tooltip are translated once, when the label is created.
        reportFileLabel.setText(I18n.t("observe.common.select.report.file"));
        reportFileLabel.setToolTipText(I18n.t("observe.common.select.report.file.tip"));
    }

    protected void createStepModel() {
        // Calls model.getReportModel(), so model must be non-null at this point.
        $objectMap.put("stepModel", stepModel = (model.getReportModel()));
    }

    /**
     * The binding is removed while stepModel is still set, because its removeDataBinding needs
     * stepModel to detach the listener; clearing the field first would leave the listener
     * attached.
     */
    public void destroy() {
        removeDataBinding(BINDING_REPORT_FILE_TEXT);
        model = null;
        stepModel = null;
    }

    @ Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    private void $completeSetup() {
        // The flag is set first so the guards in addChildrenToReportConfig and the binding methods
        // below let their work through.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToReportConfig();
        // Each registered binding attaches its listener and is then processed once, so the field
        // shows the report file the model holds when the panel is built.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setBorder(new TitledBorder(I18n.t("observe.synchro.config.report")));
        // The button shows only an icon, which comes from the UI manager's "fileChooser" action
        // icon.
        reportFileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
    }

    private void $initialize() {
        // Returns at once if setup has already finished.
        if (allComponentsCreated) return;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // ---------------------------------------------------------------------- //
        // - initializer for : reportConfig
        $objectMap.put("reportConfig", reportConfig);
        // Order matters: the handler and model come from the context, then the step model is
        // derived from the model.
        createHandler();
        createModel();
        createStepModel();
        createReportFileLabel();
        createReportFile();
        createReportFileChooserAction();
        setName("reportConfig");
        // The binding must be registered before $completeSetup so that applying all bindings
        // reaches it.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Listens for "reportFile" changes on stepModel and copies the value into the field; each
        // step skips its work when stepModel is null.
        registerDataBinding(new DefaultJAXXBinding(this, "reportFile.text", true) {

            public void applyDataBinding() {
                if (stepModel != null) stepModel.addPropertyChangeListener("reportFile", this);
            }

            public void processDataBinding() {
                // The file becomes text through UIHelper.getStringValue before it is put in the
                // field.
                if (stepModel != null) SwingUtil.setText(reportFile, UIHelper.getStringValue(stepModel.getReportFile()));
            }

            public void removeDataBinding() {
                if (stepModel != null) stepModel.removePropertyChangeListener("reportFile", this);
            }
        });
    }

    /**
     * Without a parent context, the lookups during $initialize see only the empty delegate
     * context.
     */
    public ReportConfigUI() {
        super();
        $objectMap = new HashMap<String, Object>();
        $bindings = new TreeMap<String, JAXXBinding>();
        $activeBindings = new ArrayList<Object>();
        $bindingSources = new HashMap<String, Object>();
        $previousValues = new HashMap<Object, Object>();
        delegateContext = new DefaultJAXXContext();
        $initialize();
    }

    public ReportConfigUI(JAXXContext parentContext) {
        super();
        $objectMap = new HashMap<String, Object>();
        $bindings = new TreeMap<String, JAXXBinding>();
        $activeBindings = new ArrayList<Object>();
        $bindingSources = new HashMap<String, Object>();
        $previousValues = new HashMap<Object, Object>();
        delegateContext = new DefaultJAXXContext();
        // The parent context is linked before $initialize, so the handler and model lookups run
        // after it.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Attaches the binding's listener once setup is done, then processes it once. For example,
     * applyDataBinding("reportFile.text") after setup subscribes to stepModel and fills the field.
     * Before setup, or for an unknown id, both steps do nothing.
     */
    public void applyDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String bindingId) {
        return $bindings.get(bindingId);
    }

    public JAXXBinding[] getDataBindings() {
        // The array is sized from the map, so it holds exactly the registered bindings.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Re-entrancy guard. While a binding is being processed its id sits in $activeBindings, so a
     * change fired during that update cannot process the same binding again unless force is set.
     * The finally block clears the id even if the update throws, so a failure never blocks the
     * binding for good.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force && $activeBindings.contains(id)) {
            return;
        }
        $activeBindings.add(id);
        try {
            if (allComponentsCreated && $bindings.containsKey(id)) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            $activeBindings.remove(id);
        }
    }

    /**
     * The normal, unforced path, so re-entry into a binding already running is skipped.
     */
    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    /**
     * Only stores the binding; applying it is a separate step.
     */
    public void registerDataBinding(JAXXBinding binding) {
        $bindings.put(binding.getId(), binding);
    }

    /**
     * Detaches the listener but keeps the binding in $bindings, so it can be applied again later.
     */
    public void removeDataBinding(String id) {
        if (allComponentsCreated && $bindings.containsKey(id)) {
            getDataBinding(id).removeDataBinding();
        }
    }

    @ Override
    @SuppressWarnings({ "unchecked" })
    public <T> T getContextValue(Class<T> clazz) {
        // Same as the named lookup with a null name.
        return delegateContext.getContextValue(clazz, null);
    }

    @ Override
    @SuppressWarnings({ "unchecked" })
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    @ SuppressWarnings({ "unchecked" })
    public <O extends Container> O getParentContainer(Class<O> klass) {
        // Delegates to SwingUtil, starting the search from this panel.
        return SwingUtil.getParentContainer(this, klass);
    }

    @ SuppressWarnings({ "unchecked" })
    public <O extends Container> O getParentContainer(Object o, Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz, null);
    }

    @ Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    @ Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @ Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    /**
     * Runs on each click of the chooser button; the file choice itself is done by the handler.
     */
    public void doActionPerformed__on__reportFileChooserAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().chooseReportFile();
    }

    public void doKeyReleased__on__reportFile(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Runs on every key release, not only on Enter. The field's full text is wrapped in a File
        // and stored on stepModel. If stepModel then fires "reportFile", the binding writes that
        // value back into this same field.
        stepModel.setReportFile(new File(((JTextField) event.getSource()).getText()));
    }

    public ReportUIHandler getHandler() {
        return handler;
    }

    public AdminUIModel getModel() {
        return model;
    }

    public JTextField getReportFile() {
        return reportFile;
    }

    public JButton getReportFileChooserAction() {
        return reportFileChooserAction;
    }

    public JLabel getReportFileLabel() {
        return reportFileLabel;
    }

    /**
     * Returns null after destroy.
     */
    public ReportModel getStepModel() {
        return stepModel;
    }
}
