/*
 * Builds the modal wizard dialog used to change storage: eight step panels, a tab pane whose
 * selection is tied to the current step, and a bottom row of cancel, previous, next and apply
 * buttons. The owner-and-context constructor checks that the context holds a handler, a model and
 * the apply and cancel runnables. Then $initialize creates every component, registers the bindings
 * and runs $completeSetup, which lays out the dialog, applies the bindings and passes the dialog
 * to the handler's initUI. Button and tab events go either to the model, for step moves, or to the
 * handler, for apply, cancel, start and destroy. Six bindings keep the buttons' visibility and
 * enabled state in line with model properties.
 */
package fr.caldalio.observe.ui.storage;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.tabs.BackupUI;
import fr.caldalio.observe.ui.storage.tabs.ChooseDbModeUI;
import fr.caldalio.observe.ui.storage.tabs.ConfigDataUI;
import fr.caldalio.observe.ui.storage.tabs.ConfigReferentielUI;
import fr.caldalio.observe.ui.storage.tabs.ConfigUI;
import fr.caldalio.observe.ui.storage.tabs.ConfirmUI;
import fr.caldalio.observe.ui.storage.tabs.RolesUI;
import fr.caldalio.observe.ui.storage.tabs.SelectDataUI;
import fr.caldalio.observe.ui.storage.tabs.StorageTabUI;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.wizard.WizardUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Wizard dialog that implements both the wizard contract (selected step, step panels, step-change
 * callbacks) and the JAXXObject contract (object map, bindings, context). All wizard logic stays
 * outside this class: state changes go to StorageUIModel and side effects go to StorageUIHandler,
 * both taken from the context.
 */
public class StorageUI extends JDialog implements WizardUI<StorageStep, StorageUIModel>, JAXXObject {

    /**
     * Name of the property fired by setModel. Every binding below listens for it on this dialog as
     * well as on the model.
     */
    public static final String PROPERTY_MODEL = "model";
    /**
     * Binding ids double as keys in the sorted $bindings map, so their text decides the order in
     * which $completeSetup applies them.
     */
    public static final String BINDING_ACTIONS_VISIBLE = "actions.visible";
    public static final String BINDING_APPLY_ACTION_ENABLED = "applyAction.enabled";
    public static final String BINDING_APPLY_ACTION_VISIBLE = "applyAction.visible";
    public static final String BINDING_NEXT_ACTION_ENABLED = "nextAction.enabled";
    public static final String BINDING_NEXT_ACTION_VISIBLE = "nextAction.visible";
    public static final String BINDING_PREVIOUS_ACTION_ENABLED = "previousAction.enabled";
    /**
     * Compressed object descriptor, read only by $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YTW8bRRiepLXdfPYjbWmhVElAJQW6gVZUSKVQf6V16ySW7aCKHMx4d+xMu97ZzswmNlYRP4GfAHcuSNw4IQ6cOXBB/AWEOHBFvDNre+31OmsQkKhOOvN+PPPMO+9HvvoVJQRHa09wu21wz5G0RYyH6cePd+tPiClzRJicupJx5H/NzKLZfbRgDdaFRK/sF5X6Zk99M8taLnOIM6R9p4jmhezYRBwQIiV6eVTDFGKzMti+03Y93rc6ABVl9Yvff5v93Prsy1mE2i6gW4GjrMZpBSc5WUSz1JLoHHg6xJs2dpoAg1OnCXiX1FrWxkLs4BZ5hj5FqSJKupiDMYnWpz+ytqH1265ECwL2cJNsY+oAdQ1uUG4ZrC4IPySGR43evlHxf+4VXFdrJyVKHWDHsgmX6PUp9B74woF6osUsYku0MYXythINVM/UPdHJ2Mx8WsQdwvcKwMAIz+IIWDO0BPzSEwr0F1/NYm7BMvPkWxKtKG4NfCSNYDkQXs4+2N2t5Gu5TG17N5eX6MZkwBLXhZE9YEyQXF2B3isoK3MDY8ns7s5W4b5Er8UZYU6DNsPq53z1Wjm/lS/nd6qFfFGim1OZKpMGUcFCiR22utCzmktX0xK9MZW5HJZ47HCZdPbRXin+cBlsPvXcMRiVfDGfrU4Jo0JslREiYCTKu8V8RaJrMRbKDF54WDmluShvHxuXAQ+8FTZwUm1K9IKKqXYvEB9Wcb1OrBJ2SMgbNiVlDshfiohf0LJDCosmdkxip7VaL3IHXjKelMxRkreC6HU5OaTME76KWn13VGLeIW05cXcBu67dGd/m6KURxJAzjSBnBkltZh8luAfLcMT98TRbhi0/wV4KJVhlUO/+eXHlp29/+Warn1Uvg+8LkaJDRQGyncuZC8mJKten/ZTqSWpvbmP3zj6aEzp+dMW4EgGs0tsGcODvrM4QSt14gMUBmEikfv7u+4sf/3gCzW6heZthawsr+QKakwccWGC21XY/uKcRLR6dgs8z8O+ERHMNkJbqaiFUG9gW8DPJXPzMG1pYqjNuEV5SaZlY/fU28HQlgqcB2PrcD3+sVL6+1+dqBrBfnige8JX4CCWpY1OH6BrUKy+RNWfBFcSzWFBGogoLgtJy6mGVMTuD+yk/pz8fjFEyA1Fdc5jsZ2v1hLgHZ1XiJX0I9VtZ2VwYeknxZlMNxltYwg0vd9cta3N7e7MDX+vPI20vPnwM2YSUqPmUxGGGa5y3QHhLOxizL9F5CICjKhCetygwXbGppQrlWtfU2dOgohIhsHEdVJdrfmjuOlvM9MRxdCwrwIGRGNCz/xes+akhqeeAPclKzPVAcT3Ake6v7nitOuG+NQ1kTp2hTIRq3DQGeN5qSUv7KRA6mdETDRvxRcBUdBQMi8aHWLLRi4CbXcabhuOBmmPoF3dErSaRwmhSVSvgOVNnEDGG1RLR/s8GomIqEAlIFur4OWJCcQL5IInMN6gtCR9NNVFvTaKLyoSfFzSPeUdpWYP9MdIjwZ/fGjjMMQ8+i1TIeBKnM76YIdiBzrbOMqwdb/QiNk3iQvIcNMPVjqtqwdXuSNGsmJzZKk0Zpkpg0bdyOrqVnOT+pMry6pXEZPl5v/wXTBWyy6Y6W521b3CfisvaRJXjQ8IFth+RjhhcS78ejGF1VZbUBvw4j6NpydHxXoIYJhxQvN0db3ugeYfum3CjsFOt3a7lCvcL1UqtlK5W8+WdKMIUiJSqXE1A/jcB3DgOQC6fLWyni7finCd0jf0vXN+Mc53Urm/GvdmEpFLFxpW+L/1/w4SZChrMXqMp0QWLNLBny6wNI8Uu4MB+43fGosKFpRpzaqbaA8e2HlzgFXYdcrSa0Q2EP8z4eROign7iR2TvVasRDNsTH93oeOjGl5eleu+ZZJmtEtE7XRjdsAMGuAGn0asb66G3ZIworSuoKU8Q/1FMivOIGTAOn8rWflcFA2vXp8fv2TqGyQkk3HzLlR1/Y+P2m/o7qkr0evw4fyeVHLTWcIn9O/afu+H38NAhtRzSYg41JZpJh7JBsi+0IKGLqlK3qk2thUz1JxJfGoLIjcI7MjXE4YbgTJF+nrnWhXvT0/fGdXWFpd40UZHE3bi+unZ31fFs+/ngqOshfE0mmdEfQQCtDurhc5dC517qC98Q4CJ8/Gvx5idxEBqE4lhIDrPw4jALVHyIoS3yGQhOfjUKmhqt+qdOHVJB9etbD5G6A1JjhA6TtBMiaU7ZjSQokv8AxSRyhmbAf52YKxNCVg+WU9JyN5KWvfCb8Ut+mJPV4wBMYmR47p0iswSnWO2ujXCStiG3WJ00mKPEimw7g78DTOFpUkU4954/wK1CNeO07kny/pinGfU5P02iPCC0eSBhf2bzn1tJQAssD2KM/AWtH8Lj8xUAAA==";
    private static final Log log = LogFactory.getLog(StorageUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Row that holds the four wizard buttons. It is shown at the bottom of the dialog and hidden
     * by the actions.visible binding once the model reports alreadyApplied.
     */
    protected Table actions;
    protected BackupUI BACKUP;
    protected ChooseDbModeUI CHOOSE_DB_MODE;
    protected ConfigUI CONFIG;
    protected ConfigDataUI CONFIG_DATA;
    protected ConfigReferentielUI CONFIG_REFERENTIEL;
    protected ConfirmUI CONFIRM;
    protected RolesUI ROLES;
    protected SelectDataUI SELECT_DATA;
    protected JButton applyAction;
    protected BlockingLayerUI busyBlockLayerUI;
    protected JButton cancelAction;
    /**
     * Handler taken from the context by createHandler. All lifecycle and apply or cancel work goes
     * through it, so any call here before $initialize has run finds it null.
     */
    protected StorageUIHandler handler;
    /**
     * Model taken from the context by createModel, or replaced through setModel. The bindings read
     * it on every update and skip their work while it is null.
     */
    protected StorageUIModel model;
    protected JButton nextAction;
    protected JButton previousAction;
    /**
     * Alias for this dialog, registered in $objectMap under "storageMain" so it can be looked up
     * by id like the child components.
     */
    protected StorageUI storageMain = this;
    /**
     * Tab pane whose selected component is cast to StorageTabUI by getSelectedStep and
     * getStepUI(int), so any tab added to it must be a StorageTabUI.
     */
    protected JTabbedPane tabs;
    private CardLayout $CardLayout0;
    /**
     * Set only by the owner-and-context constructor. $initialize builds nothing while it is false.
     */
    private boolean contextInitialized;

    /**
     * Hands teardown to the handler. It runs from both dispose and finalize, so the handler may
     * see it more than once for the same dialog.
     */
    public void destroy() {
        getHandler().destroy(this);
    }

    @Override
    public void dispose() {
        // Because the close operation is DISPOSE_ON_CLOSE, closing the window reaches this method
        // and so tears down the handler state before Swing releases the window.
        if (log.isDebugEnabled()) {
            log.debug("dispose storage ui " + this);
        }
        // Handler teardown runs first, while the components are still in place, and only then does
        // Swing release the native window.
        destroy();
        super.dispose();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Lets the handler start the wizard. Call it only after construction, since it goes through
     * the handler field that $initialize fills.
     */
    public void start() {
        getHandler().start(this);
    }

    @Override
    public StorageStep getSelectedStep() {
        int index = tabs.getSelectedIndex();
        StorageTabUI c = null;
        if (index > -1) {
            c = (StorageTabUI) tabs.getComponentAt(index);
        }
        return c == null ? null : c.getStep();
    }

    @Override
    public StorageTabUI getStepUI(StorageStep step) {
        if (step != null) {
            return (StorageTabUI) getObjectById(step.name());
        }
        return null;
    }

    @Override
    public StorageTabUI getStepUI(int stepIndex) {
        if (stepIndex >= tabs.getTabCount()) {
            return null;
        }
        return (StorageTabUI) tabs.getComponentAt(stepIndex);
    }

    @Override
    public StorageTabUI getSelectedStepUI() {
        StorageStep step = getSelectedStep();
        return getStepUI(step);
    }

    @Override
    public void onStepChanged(StorageStep oldStep, StorageStep newStep) {
        getHandler().onStepChanged(this, oldStep, newStep);
    }

    /**
     * Changes to the set of steps need no action in this dialog.
     */
    @Override
    public void onStepsChanged(StorageStep[] steps) {
    }

    /**
     * Last step of $completeSetup. It runs after layout, bindings and icons are in place, so the
     * handler's initUI sees a fully built dialog.
     */
    void $afterCompleteSetup() {

        getHandler().initUI(this);
    }
    /**
     * Only this constructor marks the context as initialized, so it is the one that makes
     * $initialize actually build the dialog. It checks the four required context entries first:
     * the handler, the model, and the "apply" and "cancel" runnables.
     */
    public StorageUI(Window owner, JAXXContext parentContext) {
        super(owner);
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef(StorageUIHandler.class));
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef(StorageUIModel.class));
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef("apply", Runnable.class));
        UIHelper.checkJAXXContextEntry(parentContext, UIHelper.newContextEntryDef("cancel", Runnable.class));
        // The owner is stored under the name "parent" in the dialog's own context before the
        // parent context is joined. With a null owner, no such entry is made.
        if (owner != null) {
            setContextValue(owner, "parent");
        }
        UIHelper.initContext(this, parentContext);
        // Must be set before $initialize, whose guard tests this flag.
        contextInitialized = true;

        $initialize();
    }

    public StorageUI() {
        $initialize();
    }

    public StorageUI(JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Frame owner) {
        super(owner);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Frame owner) {
        super(owner);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Frame owner,boolean modal) {
        super(owner,modal);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Frame owner,boolean modal) {
        super(owner,modal);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Window owner) {
        super(owner);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Window owner) {
        super(owner);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Dialog owner,String title,boolean modal,GraphicsConfiguration configuration) {
        super(owner,title,modal,configuration);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Dialog owner,String title,boolean modal,GraphicsConfiguration configuration) {
        super(owner,title,modal,configuration);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Dialog owner,String title,boolean modal) {
        super(owner,title,modal);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Dialog owner,String title,boolean modal) {
        super(owner,title,modal);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Dialog owner,String title) {
        super(owner,title);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Dialog owner,String title) {
        super(owner,title);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Window owner,ModalityType modalityType) {
        super(owner,modalityType);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Window owner,ModalityType modalityType) {
        super(owner,modalityType);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Window owner,String title) {
        super(owner,title);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Window owner,String title) {
        super(owner,title);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Window owner,String title,ModalityType modalityType,GraphicsConfiguration configuration) {
        super(owner,title,modalityType,configuration);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Window owner,String title,ModalityType modalityType,GraphicsConfiguration configuration) {
        super(owner,title,modalityType,configuration);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Frame owner,String title) {
        super(owner,title);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Frame owner,String title) {
        super(owner,title);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Window owner,String title,ModalityType modalityType) {
        super(owner,title,modalityType);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Window owner,String title,ModalityType modalityType) {
        super(owner,title,modalityType);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Frame owner,String title,boolean modal) {
        super(owner,title,modal);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Frame owner,String title,boolean modal) {
        super(owner,title,modal);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Frame owner,String title,boolean modal,GraphicsConfiguration configuration) {
        super(owner,title,modal,configuration);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Frame owner,String title,boolean modal,GraphicsConfiguration configuration) {
        super(owner,title,modal,configuration);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Dialog owner) {
        super(owner);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Dialog owner) {
        super(owner);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public StorageUI (Dialog owner,boolean modal) {
        super(owner,modal);
        $initialize();
    }

    public StorageUI(JAXXContext parentContext,Dialog owner,boolean modal) {
        super(owner,modal);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Returns the descriptor decoded from the compressed constant on each call. Nothing is cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);}

    /**
     * Ids of bindings now inside processDataBinding, used by its re-entrancy guard.
     */
    protected List<Object> $activeBindings = new ArrayList<Object>();

    protected Map<String,Object> $bindingSources = new HashMap<String,Object>();

    /**
     * A TreeMap keeps the binding ids sorted, so its keySet iterates them alphabetically, and
     * registering a second binding with the same id replaces the first.
     */
    protected final Map<String,JAXXBinding> $bindings = new TreeMap<String,JAXXBinding>();

    /**
     * Every object the setup creates or fetches is put here under its id, which is what
     * getObjectById, and through it getStepUI(StorageStep), relies on.
     */
    protected Map<String,Object> $objectMap = new HashMap<String,Object>();

    protected Map<?,?> $previousValues = new HashMap<Object,Object>();

    /**
     * Set at the start of $completeSetup. Until then, adding children and applying, processing or
     * removing bindings are all no-ops.
     */
    private boolean allComponentsCreated;

    /**
     * Two phases: the binding first registers its listeners, then processDataBinding pushes the
     * current model value into the component. Before all components exist, the first phase is
     * skipped and the second finds nothing to do.
     */
    public void applyDataBinding(String id) {
        if ( allComponentsCreated && $bindings.containsKey(id) ) {
            getDataBinding(id).applyDataBinding();
        }
        processDataBinding(id);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String,Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String bindingId) {
        return $bindings.get(bindingId);
    }

    public JAXXBinding[] getDataBindings() {
        // Returns a fresh array in id order. Changing the array does not change the registered
        // bindings.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    public void processDataBinding(String id, boolean force) {
        // This is a re-entrancy guard. If a binding is already being processed, a nested request
        // for the same id is dropped unless force is true. That stops property-change loops where
        // a binding's update triggers itself.
        if ( !force && $activeBindings.contains(id) ) {
            return;
        }
        $activeBindings.add(id);
        try {
            if ( allComponentsCreated && $bindings.containsKey(id) ) {
                getDataBinding(id).processDataBinding();
            }
        } finally {
            // Removing the id in finally means an exception thrown by the binding still clears the
            // guard, so later updates for that id are not dropped for good.
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        // Unforced variant: a nested request for a binding already in progress is ignored.
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // Registration alone attaches no listeners; they are attached later when applyDataBinding
        // runs for this id.
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String id) {
        // Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding can
        // attach them again later.
        if ( allComponentsCreated && $bindings.containsKey(id) ) {
            getDataBinding(id).removeDataBinding();
        }
    }

    /**
     * Holds this dialog's own context entries, such as the "parent" owner and what
     * UIHelper.initContext joins in. The handler and model are read from it by type.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();

    @Override
    public <T> T getContextValue(Class<T> clazz) {
        // A null name selects the entry stored by type alone, as used for the handler and the
        // model.
        return delegateContext.getContextValue(clazz, null);
    }

    @Override
    public <T> T getContextValue(Class<T> clazz, String name) {
        return delegateContext.getContextValue(clazz, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends java.awt.Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends java.awt.Container> O getParentContainer(Object object, Class<O> klass) {
        return SwingUtil.getParentContainer(object, klass);
    }

    public <T> void removeContextValue(Class<T> clazz) {
        delegateContext.removeContextValue(clazz, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> clazz, String name) {
        delegateContext.removeContextValue(clazz, name);
    }

    @Override
    public <T> void setContextValue(T o) {
        delegateContext.setContextValue(o, null);
    }

    @Override
    public <T> void setContextValue(T o, String name) {
        delegateContext.setContextValue(o, name);
    }

    public void doActionPerformed__on__applyAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Apply is handed to the handler along with this dialog. The button is shown only on the
        // last step and enabled only while the step is valid, according to its bindings.
        getHandler().launchApply(this);
    }

    public void doActionPerformed__on__cancelAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Cancel goes to the handler, which has the cancel runnable required in the context.
        getHandler().launchCancel(this);
    }

    public void doActionPerformed__on__nextAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Only the model moves to the next step here. The tab selection and button states follow
        // from the model's own change notifications, not from this method.
        getModel().gotoNextStep();
    }

    public void doActionPerformed__on__previousAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // The button calling this is enabled only while the model has a previous step, through the
        // previousAction.enabled binding.
        getModel().gotoPreviousStep();
    }

    public void doStateChanged__on__tabs(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }

        // Null when no tab is selected, for example while the tabs are being emptied or refilled;
        // the model is then left where it is instead of being sent to a null step.
        if (getSelectedStep() != null) {
            getModel().gotoStep(getSelectedStep());
        }
    }

    public Table getActions() {
        return actions;
    }

    public JButton getApplyAction() {
        return applyAction;
    }

    public BackupUI getBACKUP() {
        return BACKUP;
    }

    public BlockingLayerUI getBusyBlockLayerUI() {
        return busyBlockLayerUI;
    }

    public ChooseDbModeUI getCHOOSE_DB_MODE() {
        return CHOOSE_DB_MODE;
    }

    public ConfigUI getCONFIG() {
        return CONFIG;
    }

    public ConfigDataUI getCONFIG_DATA() {
        return CONFIG_DATA;
    }

    public ConfigReferentielUI getCONFIG_REFERENTIEL() {
        return CONFIG_REFERENTIEL;
    }

    public ConfirmUI getCONFIRM() {
        return CONFIRM;
    }

    public JButton getCancelAction() {
        return cancelAction;
    }

    public StorageUIHandler getHandler() {
        return handler;
    }

    @Override
    public StorageUIModel getModel() {
        return model;
    }

    public JButton getNextAction() {
        return nextAction;
    }

    public JButton getPreviousAction() {
        return previousAction;
    }

    public RolesUI getROLES() {
        return ROLES;
    }

    public SelectDataUI getSELECT_DATA() {
        return SELECT_DATA;
    }

    public JTabbedPane getTabs() {
        return tabs;
    }

    /**
     * The property change tells each binding that the model object itself changed, in addition to
     * the model properties they already listen to.
     */
    public void setModel(StorageUIModel model) {
        StorageUIModel oldValue = this.model;
        this.model = model;
        firePropertyChange(PROPERTY_MODEL, oldValue, model);
    }

    protected CardLayout get$CardLayout0() {
        return $CardLayout0;
    }

    protected void addChildrenToActions() {
        // Guard shared with the binding methods: children are attached only once every component
        // exists.
        if (!allComponentsCreated) {
            return;
        }
        // The four buttons sit in columns 0 to 3 with equal weightx 0.5, so they share the row
        // width evenly: cancel, previous, next, apply.
        this.actions.add(cancelAction, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.actions.add(previousAction, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.actions.add(nextAction, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.actions.add(applyAction, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Fills the content pane, whose BorderLayout is set in $initialize: the step panels first,
     * then the tab pane wrapped in a layer at Center, and the button row at South.
     */
    protected void addChildrenToStorageMain() {
        if (!allComponentsCreated) {
            return;
        }
        this.add(CHOOSE_DB_MODE);
        this.add(CONFIG);
        this.add(CONFIG_REFERENTIEL);
        this.add(CONFIG_DATA);
        this.add(BACKUP);
        this.add(SELECT_DATA);
        this.add(ROLES);
        this.add(CONFIRM);
        // The tab pane is wrapped in a layer component before it is added, and that wrapper, not
        // the bare tab pane, is what sits at Center.
        this.add(SwingUtil.boxComponentWithJxLayer(tabs),"Center");
        this.add(actions,"South");
    }

    protected void createActions() {
        // Each create method follows the same pattern: it builds the component, assigns the field
        // and registers it in $objectMap under the same id in a single step.
        $objectMap.put("actions", actions= new Table());
        actions .setName("actions");
    }

    protected void createApplyAction() {
        $objectMap.put("applyAction", applyAction= new JButton());
        applyAction .setName("applyAction");
        applyAction .setText(I18n.t("observe.action.storage.apply"));
        applyAction .setMnemonic('U');
        applyAction .setToolTipText(I18n.t("observe.action.storage.apply.tip"));
        // The listener calls the named public method on this dialog by name, so renaming
        // doActionPerformed__on__applyAction breaks the button without any compile error.
        applyAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__applyAction"));
    }

    protected void createBACKUP() {
        // Each step panel receives this dialog as its constructor argument.
        $objectMap.put("BACKUP", BACKUP= new BackupUI(this));
        BACKUP .setName("BACKUP");
    }

    protected void createBusyBlockLayerUI() {
        $objectMap.put("busyBlockLayerUI", busyBlockLayerUI= new BlockingLayerUI());
        // Icon display on the blocking layer is turned off here; its color and accepted component
        // types are set later in $completeSetup.
        busyBlockLayerUI .setUseIcon(false);
    }

    protected void createCHOOSE_DB_MODE() {
        $objectMap.put("CHOOSE_DB_MODE", CHOOSE_DB_MODE= new ChooseDbModeUI(this));
        CHOOSE_DB_MODE .setName("CHOOSE_DB_MODE");
    }

    protected void createCONFIG() {
        $objectMap.put("CONFIG", CONFIG= new ConfigUI(this));
        CONFIG .setName("CONFIG");
    }

    protected void createCONFIG_DATA() {
        $objectMap.put("CONFIG_DATA", CONFIG_DATA= new ConfigDataUI(this));
        CONFIG_DATA .setName("CONFIG_DATA");
    }

    protected void createCONFIG_REFERENTIEL() {
        $objectMap.put("CONFIG_REFERENTIEL", CONFIG_REFERENTIEL= new ConfigReferentielUI(this));
        CONFIG_REFERENTIEL .setName("CONFIG_REFERENTIEL");
    }

    protected void createCONFIRM() {
        $objectMap.put("CONFIRM", CONFIRM= new ConfirmUI(this));
        CONFIRM .setName("CONFIRM");
    }

    protected void createCancelAction() {
        $objectMap.put("cancelAction", cancelAction= new JButton());
        cancelAction .setName("cancelAction");
        cancelAction .setText(I18n.t("observe.action.cancel"));
        cancelAction .setMnemonic('A');
        cancelAction .setToolTipText(I18n.t("observe.action.storage.cancel.tip"));
        cancelAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__cancelAction"));
    }

    protected void createHandler() {
        // The handler comes from the context, where the owner-and-context constructor has already
        // checked that a StorageUIHandler is present.
        $objectMap.put("handler", handler= getContextValue(StorageUIHandler.class));
    }

    protected void createModel() {
        // Same for the model: the constructor has checked that the context holds a StorageUIModel
        // before this lookup runs.
        $objectMap.put("model", model= getContextValue(StorageUIModel.class));
    }

    protected void createNextAction() {
        $objectMap.put("nextAction", nextAction= new JButton());
        nextAction .setName("nextAction");
        nextAction .setText(I18n.t("observe.action.goto.next.stage"));
        nextAction .setMnemonic('N');
        nextAction .setToolTipText(I18n.t("observe.action.goto.next.stage.tip"));
        nextAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__nextAction"));
    }

    protected void createPreviousAction() {
        $objectMap.put("previousAction", previousAction= new JButton());
        previousAction .setName("previousAction");
        previousAction .setText(I18n.t("observe.action.goto.previous.stage"));
        previousAction .setMnemonic('P');
        previousAction .setToolTipText(I18n.t("observe.action.goto.previous.stage.tip"));
        previousAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class,"actionPerformed",this,"doActionPerformed__on__previousAction"));
    }

    protected void createROLES() {
        $objectMap.put("ROLES", ROLES= new RolesUI(this));
        ROLES .setName("ROLES");
    }

    protected void createSELECT_DATA() {
        $objectMap.put("SELECT_DATA", SELECT_DATA= new SelectDataUI(this));
        SELECT_DATA .setName("SELECT_DATA");
    }

    protected void createTabs() {
        $objectMap.put("tabs", tabs= new JTabbedPane());
        tabs .setName("tabs");
        // Every selection change in the tabs reaches doStateChanged__on__tabs, which moves the
        // model to the newly selected step.
        tabs.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class,"stateChanged",this,"doStateChanged__on__tabs"));
        // Client property read by other code, not in this class. It marks the tab pane with the
        // flag "notBlocking".
        tabs.putClientProperty("notBlocking", true);
    }

    private void $completeSetup() {
        // Must be true before anything else here, because both addChildren methods and the binding
        // calls do nothing while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToStorageMain();
        addChildrenToActions();
        // Applies every registered binding, which attaches its listeners and sets each button's
        // initial state from the model.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        
                // Styling reads from UIManager: the blocking color and the four action icons come
                // from the current look-and-feel defaults, and JScrollBar is the one component
                // type passed to the layer as accepted.
                busyBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
                busyBlockLayerUI.setAcceptedComponentTypes(new Class[]{JScrollBar.class});
                tabs.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
                cancelAction.setIcon(SwingUtil.getUIManagerActionIcon("cancel"));
                previousAction.setIcon(SwingUtil.getUIManagerActionIcon("previous-step"));
                nextAction.setIcon(SwingUtil.getUIManagerActionIcon("next-step"));
                applyAction.setIcon(SwingUtil.getUIManagerActionIcon("accept"));
                
        $afterCompleteSetup();
    }

    private void $initialize() {
        // Builds the dialog at most once, and only after the owner-and-context constructor has set
        // contextInitialized. With any other constructor this whole block is skipped.
        if (!allComponentsCreated && contextInitialized) {
            // init storageMain
            if (log.isDebugEnabled()) {
                log.debug(this);
            }
            $objectMap.put("storageMain", storageMain);
            // The handler and the model are fetched before any component is built, so the step
            // panels created next can already find them in $objectMap.
            createHandler();
            createModel();
            createBusyBlockLayerUI();
            $objectMap.put("$CardLayout0", $CardLayout0= new CardLayout());
            createCHOOSE_DB_MODE();
            createCONFIG();
            createCONFIG_REFERENTIEL();
            createCONFIG_DATA();
            createBACKUP();
            createSELECT_DATA();
            createROLES();
            createCONFIRM();
            createTabs();
            createActions();
            createCancelAction();
            createPreviousAction();
            createNextAction();
            createApplyAction();
            setName("storageMain");
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            // Preferred size is set to 550 wide by 600 high through SwingUtil, while the dialog
            // stays resizable.
            SwingUtil.setComponentHeight(storageMain, 600);
            SwingUtil.setComponentWidth(storageMain, 550);
            setTitle(I18n.t("observe.title.change.storage"));
            storageMain.getContentPane().setLayout(new BorderLayout());
            setResizable(true);
            setModal(true);
            // Bindings are registered before $completeSetup so that its applyDataBinding pass sees
            // all six.
            $registerDefaultBindings();
            $completeSetup();
        }
    }

    private void $registerDefaultBindings() {
        // Hides the whole button row once the model reports alreadyApplied; for example,
        // alreadyApplied true leaves the row hidden.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_ACTIONS_VISIBLE,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property alreadyApplied
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("alreadyApplied", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on actions, property visible
                if (getModel() != null) {
                    actions.setVisible(!getModel().isAlreadyApplied());
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property alreadyApplied
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("alreadyApplied", this);
                }
            }
        
        });
        // The previous button is enabled exactly when the model has a previous step; on the first
        // step, a null previous step disables it.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_PREVIOUS_ACTION_ENABLED,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property previousStep
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("previousStep", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on previousAction, property enabled
                if (getModel() != null) {
                    previousAction.setEnabled(getModel().getPreviousStep()!=null);
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property previousStep
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("previousStep", this);
                }
            }
        
        });
        // The next button is enabled from the model's validStep flag, the same flag that drives
        // the apply button's enabled state.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_NEXT_ACTION_ENABLED,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property validStep
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("validStep", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on nextAction, property enabled
                if (getModel() != null) {
                    nextAction.setEnabled(getModel().isValidStep());
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property validStep
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("validStep", this);
                }
            }
        
        });
        // The next button is visible exactly when there is a next step, the opposite test of the
        // apply button's visibility binding below.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_NEXT_ACTION_VISIBLE,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property nextStep
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("nextStep", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on nextAction, property visible
                if (getModel() != null) {
                    nextAction.setVisible(getModel().getNextStep()!=null);
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property nextStep
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("nextStep", this);
                }
            }
        
        });
        // The apply button's enabled state follows validStep in the same way as the next button,
        // so an invalid step blocks both moving on and applying.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_APPLY_ACTION_ENABLED,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property validStep
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("validStep", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on applyAction, property enabled
                if (getModel() != null) {
                    applyAction.setEnabled(getModel().isValidStep());
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property validStep
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("validStep", this);
                }
            }
        
        });
        // The apply button is visible only when the model has no next step. With a model present,
        // this makes next and apply swap places, so exactly one of the two is visible: on the last
        // step, next hides and apply appears.
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_APPLY_ACTION_VISIBLE,true,true) {
        

            @Override
        public void applyDataBinding() {
                // register Listener on model, property nextStep
                StorageUI.this.addPropertyChangeListener(PROPERTY_MODEL,this);
                if (getModel() != null) {
                    getModel().addPropertyChangeListener("nextStep", this);
                }
            }

            @Override
        public void processDataBinding() {
                // sets on applyAction, property visible
                if (getModel() != null) {
                    // With a null model the button keeps whatever visibility it last had, since
                    // the update is skipped.
                    applyAction.setVisible(getModel().getNextStep()==null);
                }
            }

            @Override
        public void removeDataBinding() {
                StorageUI.this.removePropertyChangeListener(PROPERTY_MODEL,this);
                // unregister Listener on model, property nextStep
                if (getModel() != null) {
                    getModel().removePropertyChangeListener("nextStep", this);
                }
            }
        
        });
    }

}
