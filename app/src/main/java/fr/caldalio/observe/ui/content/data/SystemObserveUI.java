/*
 * A Swing form for editing an Activite's observed systems, its distance to them and a free
 * comment. Each constructor runs initialize, which registers the bindings, builds every component
 * into $objectMap and then calls completeSetup to lay out the children, apply the bindings and
 * install the validator. Bean-to-view flow goes through the bindings: changes to editBean's
 * systemeObserve, distanceSystemeObserve and commentaire properties refresh the list selection,
 * the number editor and the text area. View-to-bean flow is explicit: key releases copy the
 * comment text, and finished list selections go to the handler. The validator's valid and changed
 * properties drive editionValid and modified, which in turn enable the save and reset buttons.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.ActiviteImpl;
import fr.caldalio.observe.entities.referentiel.SystemeObserve;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * A content panel typed on Activite that also serves as help target and validator host; the
 * getValidator and getValidatorIds methods expose the validator it registers.
 */
public class SystemObserveUI extends ObserveContentUI<Activite> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator
{

    /**
     * Binding identifiers of the form component.property, the same strings registered in
     * registerDefaultBindings.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT ="commentaire2.text";
    public static final String BINDING_DISTANCE_SYSTEME_OBSERVE_AUTO_POPUP ="distanceSystemeObserve.autoPopup";
    public static final String BINDING_DISTANCE_SYSTEME_OBSERVE_MODEL ="distanceSystemeObserve.model";
    public static final String BINDING_DISTANCE_SYSTEME_OBSERVE_SHOW_POPUP_BUTTON ="distanceSystemeObserve.showPopupButton";
    public static final String BINDING_RESET_ENABLED ="reset.enabled";
    public static final String BINDING_RESET_VISIBLE ="reset.visible";
    public static final String BINDING_SAVE_ENABLED ="save.enabled";
    public static final String BINDING_SAVE_VISIBLE ="save.visible";
    public static final String BINDING_SYSTEME_OBSERVE_SELECTED_INDICES ="systemeObserve.selectedIndices";
    /**
     * Identifiers for bindings whose target is this panel itself, registered under its object-map
     * name $ObserveContentUI0.
     */
    private static final String BINDING_CONTENT_UI_EDITION_VALID ="$ObserveContentUI0.editionValid";
    private static final String BINDING_CONTENT_UI_ENABLED ="$ObserveContentUI0.enabled";
    private static final String BINDING_CONTENT_UI_MODIFIED ="$ObserveContentUI0.modified";
    /**
     * Compressed descriptor text that $getJAXXObjectDescriptor hands to JAXXUtil for decoding;
     * keep it unchanged.
     */
    private static final String jaxxObjectDescriptor ="H4sIAAAAAAAAAKWVz28bRRTHJyZO7PwsCUlbNYi0RD1UaI2AA1KitmnAqiOnreq0qjCHzu6+NFPN7iwzs47TQ8WfwJ/Q3rlU4sYJceDMgQviX0CIA1fEm9m1NxscZ9X1YW3Pe+8z3/d23pvv/yRVJcnV57Tfd2QcahaAs7v95Ml99zl4+gtQnmSRFpIkn4kKqXTJrD9cV5p82G2b8EYa3tgRQSRCCE9Eb7bJjNLHHNQhgNbk/XyEp1SjMzRv9qNYDqhDUaOor/7+q/Kd/+3rCiH9CNUtYCrr50VlmUy2SYX5mizhTj3a4DR8hjIkC5+h3nmztsOpUvdoAN+Ql2S6TaYiKhGmybXiKVuGje9HuNfGfVeB7MGOCDUGPGp9rIlzIB0mfUckJidmjpeYHZ9q6nSOlYYgDXzUiiLLm9Kk3qOcoYuQmnx6CmKezAPlpD5MhE6KeDyIykg18Jm+AzTUZOMUCGUwzRC07WnWYxpaQcSzyElX+MeaXMrVXR1hFZ196nLIPJeUzQNSFQ9oCJpcNHXupwG7HU8Kzo3FxCwNQxfyoZq8mwtrM6WN50qWz8Zum7rAsbpLeVezmoev+hhOQw86pza5PiInUychnXtx4IL80v7J02Y9EQRYM8qkTeJi3jx3wvyJJis5cfvQ19sSqPG9OgyZpp55e/bve1k5KzGep+Vc/J1YaxEa+/WhW1WCAludG3nDpKI9OLkuyZVcwtiWTtaWWd9MdBEa4zK+9e7/O/khmpIevnSqhw3QWv9dXf7txz9+aA4a9wruvTLS9cTcwYaKpIhAmsOoyWLStbFmvLFHo80uqSvgOLTsUFobIayTmlEc7mdPkGPCnbtUHSKiOv37Tz+vPv31HVJpkhkuqN+kxr9F6voQq3gouN+Pbt22iuaOavi8YLTZl2rbdZ9pjpVa2DJtu+6y0MfXcrOPpVgbUYqhHrf+yz/LnTe3B+WYQHmXz3TPSlL9ikyxkLMQ7CRLh9TIyTUbKYh9kQ2jUeNpwnzPROkR+8w+Px+Vr50Wprmxu7YSBetU4+h0Yw2YrwncsomYXzcLc+cMF4+6HVDGa/PtWdMQGoVlMfMM36wMKR8WqgSsFgifHbDSoi54gsdBeBeoD/Ixg6MxvNUCvNmAhSyIgw57ASVRVUwxGbBnQC4XgCwmnQx+CzsI77CSuPkEhwdrD8WVhNW4uUGaydg/g7NWgDOpcdgb687bM+o01uKBiOJojJgPiohx8eovxTDLByVV1NL5fjymLEU4iziqj2xZsguxhKy6wT0c3KIldNViBU28V8pxzPLXY1K6VohASxNejCFsFCLsjSF8VGTE95hiOONLYc4T4hQivDmH8B+YIGRWaQ0AAA==";
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until completeSetup starts, so every addChildrenTo method returns without effect
     * before then; initialize also returns early once it is true.
     */
    private boolean allComponentsCreated;
    /**
     * initialize returns immediately when this is false.
     */
    private boolean contextInitialized =true;
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected NumberEditor distanceSystemeObserve;
    protected ActiviteImpl editBean;
    protected JButton reset;
    protected JButton save;
    protected JList systemeObserve;
    protected JScrollPane systemeObservePane;
    protected JButton up;
    protected ObserveValidator<Activite> validator;
    /**
     * Holds only "validator" after setup; completeSetup wraps it as an unmodifiable list, so any
     * later add throws UnsupportedOperationException.
     */
    protected List<String> validatorIds =new ArrayList<String>();
    private SystemObserveUI contentUI;
    {
        // The instance initializer runs before each constructor body, so contentUI already points
        // at this panel when initialize registers help on it.
        this.contentUI= this;
    }
    private JLabel distanceLabel;

    /**
     * Casts the inherited handler; any handler that is not a SystemObserveHandler makes this throw
     * ClassCastException.
     */
    public SystemObserveHandler getHandler(){
        return((SystemObserveHandler) super.getHandler());
    }

    // Indices in the list model of the given observed systems
    protected int[] updateIndices(Collection<SystemeObserve> list){
        // Logs 0 for a null collection instead of calling size on it.
        if(log.isDebugEnabled()){
            log.debug(list==null ? 0: list.size());
        }
        List<Integer>indices =new ArrayList<Integer>();
        // A null or empty collection skips the scan and gives an empty array, which clears the
        // list selection when the binding applies it.
        if(list!=null && !list.isEmpty()){
            ListModel model= systemeObserve.getModel();
            int max= model.getSize();
            for(int i=0;i<max;i++){
                SystemeObserve element=(SystemeObserve) model.getElementAt(i);
                // Matching relies on the collection's contains, so it follows SystemeObserve
                // equality; model elements absent from the collection are not selected, and
                // collection members missing from the model are ignored.
                if(list.contains(element)){
                    indices.add(i);
                }
            }
        }
        // Unboxes the collected indices into the primitive array that JList.setSelectedIndices
        // expects.
        int[]result= new int[indices.size()];
        int i=0;
        for(Integer indice:indices){
        result[i++]= indice;
        }
        indices.clear();
        return result;
    }

    /**
     * Static access to the decoded descriptor of this panel.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor(){
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    public SystemObserveUI(){
        initialize();
    }

    /**
     * The parent context reaches the superclass before initialize builds the components.
     */
    public SystemObserveUI(JAXXContext parentContext){
        super(parentContext);
        initialize();
    }

    public ObserveValidator<Activite> getValidator(){
        return validator;
    }

    /**
     * Returns null for any id not in validatorIds, so nothing resolves before completeSetup adds
     * "validator"; a registered id is looked up in the object map and cast.
     */
    public ObserveValidator<?> getValidator(String validatorId){
        return(ObserveValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId):null);
    }

    public List<String> getValidatorIds(){
        return validatorIds;
    }

    /**
     * A focused scroll pane passes focus on to the list inside it so keyboard selection works at
     * once.
     */
    public void doFocusGained__on__systemeObservePane(FocusEvent event){
        systemeObserve.requestFocus();
    }

    /**
     * Each key release copies the whole text into the bean; the reverse direction, bean to text
     * area, is the commentaire2.text binding.
     */
    public void doKeyReleased__on__commentaire2(KeyEvent event){
        editBean.setCommentaire(commentaire2.getText());
    }

    /**
     * Adjusting events are skipped, so the handler receives the selected values once, after a drag
     * or shift selection has finished, and not at each intermediate step.
     */
    public void doValueChanged__on__systemeObserve(ListSelectionEvent event){
        if(!event.getValueIsAdjusting()){
            getHandler().selectSystemeObserve(this,editBean,((JList) event.getSource()).getSelectedValues());
        }
    }

    public JScrollPane getCommentaire(){
        return commentaire;
    }

    public JTextArea getCommentaire2(){
        return commentaire2;
    }

    public NumberEditor getDistanceSystemeObserve(){
        return distanceSystemeObserve;
    }

    public ActiviteImpl getEditBean(){
        return editBean;
    }

    public JButton getReset(){
        return reset;
    }

    public JButton getSave(){
        return save;
    }

    public JList getSystemeObserve(){
        return systemeObserve;
    }

    public JScrollPane getSystemeObservePane(){
        return systemeObservePane;
    }

    public JButton getUp(){
        return up;
    }

    /**
     * Installs help on the component through the broker given, not the panel's own broker.
     */
    public void registerHelpId(JAXXHelpBroker broker,Component component,String helpId){
        broker.installUI(component,helpId);
    }

    /**
     * Shows help through the panel's own broker, with this panel as the invoker.
     */
    public void showHelp(String helpId){
        getBroker().showHelp(this,helpId);
    }

    protected JLabel getDistanceLabel(){
        return distanceLabel;
    }

    /**
     * All three buttons share row 0 of the actions panel and fill their cells both ways.
     */
    protected void addChildrenToActions(){
        if(!allComponentsCreated){
            return;
        }
        // With weightx 0.5 each, spare
        // width is shared equally by the three buttons in row 0.
        actions.add(up,new GridBagConstraints(0,0,1,1,0.5,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
        actions.add(reset,new GridBagConstraints(1,0,1,1,0.5,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
        actions.add(save,new GridBagConstraints(2,0,1,1,0.5,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0));
    }

    /**
     * The list pane spans both columns of row 0 with weighty 0.7 and the comment spans row 2 with
     * weighty 0.3, so spare height splits 70 to 30: 100 extra pixels give the list 70 and the
     * comment 30. Row 1 pairs the distance label and editor and takes no extra height.
     */
    protected void addChildrenToBody(){
        if(!allComponentsCreated){
            return;
        }
        // The list pane, the distance editor and the comment pane are wrapped by
        // SwingUtil.boxComponentWithJxLayer before being added to body.
        body.add(SwingUtil.boxComponentWithJxLayer(systemeObservePane),new GridBagConstraints(0,0,2,1,1.0,0.7,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        body.add(distanceLabel,new GridBagConstraints(0,1,1,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(3,3,3,3),0,0));
        body.add(SwingUtil.boxComponentWithJxLayer(distanceSystemeObserve),new GridBagConstraints(1,1,1,1,1.0,0.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
        body.add(SwingUtil.boxComponentWithJxLayer(commentaire),new GridBagConstraints(0,2,2,1,1.0,0.3,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(3,3,3,3),0,0));
    }

    protected void addChildrenToCommentaire(){
        if(!allComponentsCreated){
            return;
        }
        // The text area becomes the scroll pane's view; created separately, the two are only
        // joined here.
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToSystemeObservePane(){
        if(!allComponentsCreated){
            return;
        }
        systemeObservePane.getViewport().add(systemeObserve);
    }

    /**
     * Ties the validator to the panel's error table and maps each validated field name to the
     * component that should display its errors; systemeObserve maps to the scroll pane, not to the
     * list.
     */
    protected void addChildrenToValidator(){
        if(!allComponentsCreated){
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("commentaire",commentaire);
        validator.setFieldRepresentation("distanceSystemeObserve",distanceSystemeObserve);
        validator.setFieldRepresentation("systemeObserve",systemeObservePane);
    }

    @Override
    protected void createActions(){
        // The superclass creates the actions panel; only the name is set here.
        super.createActions();
        actions.setName("actions");
    }

    @Override
    protected void createBody(){
        // The superclass creates the body panel; only the name is set here.
        super.createBody();
        body.setName("body");
    }

    protected void createCommentaire(){
        $objectMap.put("commentaire",commentaire =new JScrollPane());
        commentaire.setName("commentaire");
    }

    /**
     * Fifteen columns give the preferred width; word wrapping keeps long comments inside the
     * visible width.
     */
    protected void createCommentaire2(){
        $objectMap.put("commentaire2",commentaire2 =new JTextArea());
        commentaire2.setName("commentaire2");
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        // The listener calls its target by method name, so renaming
        // doKeyReleased__on__commentaire2 needs this string changed as well.
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__commentaire2"));
    }

    protected void createDistanceSystemeObserve(){
        // The editor is bound to the bean property distanceSystemeObserve; its bean is only set in
        // completeSetup, after editBean exists, and it edits floating-point values with a reset
        // control.
        $objectMap.put("distanceSystemeObserve",distanceSystemeObserve =new NumberEditor(this));
        distanceSystemeObserve.setName("distanceSystemeObserve");
        distanceSystemeObserve.setProperty("distanceSystemeObserve");
        distanceSystemeObserve.setShowReset(true);
        distanceSystemeObserve.setUseFloat(true);
    }

    protected void createEditBean(){
        $objectMap.put("editBean",editBean =new ActiviteImpl());
    }

    protected void createReset(){
        $objectMap.put("reset",reset =new JButton());
        reset.setName("reset");
    }

    protected void createSave(){
        $objectMap.put("save",save =new JButton());
        save.setName("save");
    }

    protected void createSystemeObserve(){
        $objectMap.put("systemeObserve",systemeObserve =new JList<SystemeObserve>());
        systemeObserve.setName("systemeObserve");
        // Selection changes reach doValueChanged__on__systemeObserve by name, so the string must
        // match the method.
        systemeObserve.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class,"valueChanged",this,"doValueChanged__on__systemeObserve"));
        systemeObserve.putClientProperty("doInit",SystemeObserve.class);
        systemeObserve.putClientProperty("addToogleListSelectionModel",true);
    }

    protected void createSystemeObservePane(){
        $objectMap.put("systemeObservePane",systemeObservePane =new JScrollPane());
        systemeObservePane.setName("systemeObservePane");
        // Focus gained on the pane is routed by name to doFocusGained__on__systemeObservePane.
        systemeObservePane.addFocusListener(JAXXUtil.getEventListener(FocusListener.class,"focusGained",this,"doFocusGained__on__systemeObservePane"));
    }

    protected void createUp(){
        $objectMap.put("up",up =new JButton());
        up.setName("up");
    }

    protected void createValidator(){
        // The validator checks Activite beans under the context name "n1-update-systemeObserve";
        // it is created first in initialize so that bindings and layout can reference it.
        $objectMap.put("validator",validator =new ObserveValidator(Activite.class,"n1-update-systemeObserve"));
    }

    /**
     * Order matters: the flag is set first so the addChildrenTo methods run, components are
     * placed, then the registered bindings are applied, and only afterwards are models, labels and
     * the validator configured.
     */
    private void completeSetup(){
        allComponentsCreated= true;
        addChildrenToValidator();
        addChildrenToBody();
        addChildrenToSystemeObservePane();
        addChildrenToCommentaire();
        addChildrenToActions();
        // Applies every binding registered in registerDefaultBindings, which starts the property
        // listeners set up there.
        JAXXUtil.applyDataBinding(this,$bindings.keySet());
        this.setContentTitle(I18n.n_("observe.common.systemeObserve"));
        this.setInternalClass(Activite.class);
        systemeObservePane.setColumnHeaderView(new JLabel(I18n.t("observe.common.systemeObserve")));
        systemeObservePane.setMinimumSize(new Dimension(10,150));
        // Starts the list with an empty model and allows several disjoint ranges to be selected
        // together.
        systemeObserve.setModel(new DefaultListModel<SystemeObserve>());
        systemeObserve.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        distanceLabel.setLabelFor(distanceSystemeObserve);
        // Points the distance editor at editBean so that its edits write to the bean being edited.
        distanceSystemeObserve.setBean(this.editBean);
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.activite")));
        commentaire.setMinimumSize(new Dimension(10,50));
        JAXXHelpBroker broker=this.getBroker();
        registerHelpId(broker,contentUI,"ui.main.body.db.view.content.data.systemObserve");
        broker.prepareUI(this);
        // The id must be registered before the lookups below, since getValidator returns null for
        // unregistered ids; the list is then frozen.
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds=Collections.unmodifiableList(validatorIds);
    }

/**
 * Returns at once when setup has already run or contextInitialized is false. Bindings are
 * registered before any component exists; they are only applied later in completeSetup.
 */
private void initialize(){
    if(allComponentsCreated || !contextInitialized){
        return;
    }
    this.registerDefaultBindings();
    $objectMap.put("$ObserveContentUI0",this);
    createValidator();
    createEditBean();
    createSystemeObservePane();
    createSystemeObserve();
        // The distance label is created inline rather than by its own create method, under the
        // object-map key $JLabel0.
        $objectMap.put("$JLabel0",distanceLabel =new JLabel());
        distanceLabel.setName("$JLabel0");
        distanceLabel.setText(I18n.t("observe.common.distanceSystemeObserve"));
    createDistanceSystemeObserve();
    createCommentaire();
    createCommentaire2();
    createUp();
    createReset();
    createSave();
    this.setName("$ObserveContentUI0");
    this.setEditable(true);
    // Marks the panel with the same help id that completeSetup registers with the broker.
    contentUI.putClientProperty("help","ui.main.body.db.view.content.data.systemObserve");
    completeSetup();
}

/**
 * Each binding below either listens to one named property on a source object, guarded against a
 * null source, and recomputes its target when that property changes, or recomputes from the
 * panel's own named properties.
 */
private void registerDefaultBindings(){
    // editionValid mirrors the validator's valid property.
    registerDataBinding(new DefaultJAXXBinding(this,"$ObserveContentUI0.editionValid",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.validator.addPropertyChangeListener("valid",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.setEditionValid(SystemObserveUI.this.validator.isValid());
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.validator.removePropertyChangeListener("valid",this);
            }
        }
    });
    // The panel is enabled exactly when it is not in reading mode; the reset and save visibility
    // bindings then follow enabled.
    registerDataBinding(new SimpleJAXXObjectBinding(this,"$ObserveContentUI0.enabled",true,new String[] { "readingMode"}){
        @Override
        public void processDataBinding(){
        SystemObserveUI.this.setEnabled(!SystemObserveUI.this.isReadingMode());
        }
    });
    // modified mirrors the validator's changed property, which the reset and save bindings depend
    // on.
    registerDataBinding(new DefaultJAXXBinding(this,"$ObserveContentUI0.modified",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.validator.addPropertyChangeListener("changed",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.setModified(SystemObserveUI.this.validator.isChanged());
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.validator!=null){
                SystemObserveUI.this.validator.removePropertyChangeListener("changed",this);
            }
        }
    });
    // When the bean's systemeObserve collection changes, the list selection is rebuilt from it
    // through updateIndices.
    registerDataBinding(new DefaultJAXXBinding(this,"systemeObserve.selectedIndices",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.addPropertyChangeListener("systemeObserve",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.systemeObserve.setSelectedIndices(SystemObserveUI.this.updateIndices(SystemObserveUI.this.editBean.getSystemeObserve()));
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.removePropertyChangeListener("systemeObserve",this);
            }
        }
    });
    // Whether the distance editor opens its popup automatically follows the config's
    // autoPopupNumberEditor setting.
    registerDataBinding(new DefaultJAXXBinding(this,"distanceSystemeObserve.autoPopup",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.config.addPropertyChangeListener("autoPopupNumberEditor",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.distanceSystemeObserve.setAutoPopup(SystemObserveUI.this.config.isAutoPopupNumberEditor());
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.config.removePropertyChangeListener("autoPopupNumberEditor",this);
            }
        }
    });
    // The distance editor's displayed value follows the bean's distanceSystemeObserve property.
    registerDataBinding(new DefaultJAXXBinding(this,"distanceSystemeObserve.model",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.addPropertyChangeListener("distanceSystemeObserve",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.distanceSystemeObserve.setModel(SystemObserveUI.this.editBean.getDistanceSystemeObserve());
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.removePropertyChangeListener("distanceSystemeObserve",this);
            }
        }
    });
    // Whether the distance editor shows its popup button follows the config's
    // showNumberEditorButton setting.
    registerDataBinding(new DefaultJAXXBinding(this,"distanceSystemeObserve.showPopupButton",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.config.addPropertyChangeListener("showNumberEditorButton",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.distanceSystemeObserve.setShowPopupButton(SystemObserveUI.this.config.isShowNumberEditorButton());
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.config!=null){
                SystemObserveUI.this.config.removePropertyChangeListener("showNumberEditorButton",this);
            }
        }
    });
    // Pushes the bean's comment into the text area, with UIHelper.getStringValue turning the
    // stored value into display text.
    registerDataBinding(new DefaultJAXXBinding(this,"commentaire2.text",true){
        public void applyDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.addPropertyChangeListener("commentaire",this);
            }
        }
        public void processDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SwingUtil.setText(SystemObserveUI.this.commentaire2,UIHelper.getStringValue(SystemObserveUI.this.editBean.getCommentaire()));
            }
        }
        public void removeDataBinding(){
            if(SystemObserveUI.this.editBean!=null){
                SystemObserveUI.this.editBean.removePropertyChangeListener("commentaire",this);
            }
        }
    });
    // Reset is enabled only while the validator reports changes.
    registerDataBinding(new SimpleJAXXObjectBinding(this,"reset.enabled",true,new String[] { "modified"}){
        @Override
        public void processDataBinding(){
        SystemObserveUI.this.reset.setEnabled(SystemObserveUI.this.isModified());
        }
    });
    // Reset and save are hidden whenever the panel is disabled, that is in reading mode.
    registerDataBinding(new SimpleJAXXObjectBinding(this,"reset.visible",true,new String[] { "enabled"}){
        @Override
        public void processDataBinding(){
        SystemObserveUI.this.reset.setVisible(SystemObserveUI.this.isEnabled());
        }
    });
    // Save needs both conditions: a modified but invalid edit (modified true, editionValid false)
    // leaves it disabled, as does a valid but unmodified one.
    registerDataBinding(new SimpleJAXXObjectBinding(this,"save.enabled",true,new String[] { "modified","editionValid"}){
        @Override
        public void processDataBinding(){
        SystemObserveUI.this.save.setEnabled(SystemObserveUI.this.isModified() && SystemObserveUI.this.isEditionValid());
        }
    });
    registerDataBinding(new SimpleJAXXObjectBinding(this,"save.visible",true,new String[] { "enabled"}){
        @Override
        public void processDataBinding(){
        SystemObserveUI.this.save.setVisible(SystemObserveUI.this.isEnabled());
        }
    });
}
}
