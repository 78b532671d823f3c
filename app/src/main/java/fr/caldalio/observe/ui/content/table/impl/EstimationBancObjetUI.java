/*
 * Builds a Swing editor screen for the school estimates of one floating object. A table part edits
 * EstimationBancObjet rows through a species combo box and a weight number editor, and a free-text
 * comment edits the parent ObjetFlottant bean. Every constructor calls $initialize, which creates
 * both validators and all components, registers them in $objectMap, registers three property
 * bindings and then runs $completeSetup. $completeSetup lays out the components, applies the
 * bindings, wires the editors to tableEditBean and installs validation and help. The comment moves
 * from the text area into the bean on each key release, and from the bean back to the text area
 * through a binding.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.EstimationBancObjet;
import fr.caldalio.observe.entities.ObjetFlottant;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Two validators are kept: validator checks the ObjetFlottant bean and validatorTable checks the
 * row currently being edited.
 */
public class EstimationBancObjetUI extends ContentTableUI<ObjetFlottant, EstimationBancObjet> implements JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(EstimationBancObjetUI.class);
    /**
     * These constants hold the same ids that $registerDefaultBindings uses to register its three
     * bindings.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_POIDS_MODEL = "poids.model";
    private static final long serialVersionUID = 1L;

    /**
     * The annotation is on the scroll pane, not the inner text area, so errors on the bean's
     * commentaire property are shown around the scroll pane.
     */
    @ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    @ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
    protected BeanComboBox<EspeceThon> espece;
    protected JLabel especeLabel;
    @ValidatorField(validatorId = "validatorTable", propertyName = "poids", editorName = "poids")
    protected NumberEditor poids;
    protected JLabel poidsLabel;
    @Validator(validatorId = "validator")
    protected SwingValidator<ObjetFlottant> validator;
    /**
     * Starts empty and is replaced in $completeSetup by the validators detected on this object;
     * until then getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<String>();
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<EstimationBancObjet> validatorTable;

    /**
     * Alias of this, registered as "$ContentTableUI0" in the object map and used as the component
     * that receives the help id.
     */
    private EstimationBancObjetUI contentTableUI = this;
    /**
     * Set to true only at the start of $completeSetup. The addChildrenTo* methods do nothing while
     * it is false, and $initialize returns at once when it is true.
     */
    private boolean allComponentsCreated = false;

    public EstimationBancObjetUI(String id) {
        super(id);
        $initialize();
    }

    public EstimationBancObjetUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public EstimationBancObjetUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public EstimationBancObjetUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the implicit no-argument super constructor before building the components.
     */
    public EstimationBancObjetUI() {
        $initialize();
    }

    public EstimationBancObjetUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor again on every call; the result is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    @Override
    public SwingValidator<?> getValidator(String validatorId) {
        // Returns null for any id that was not detected as a validator. Otherwise it looks up the
        // object registered under that id and casts it; for example "validatorTable" yields the
        // row validator once setup is done.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    @Override
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Focus that lands on the scroll pane is passed to the text area inside it, so typing goes
     * straight into the comment.
     */
    public void doFocusGained__on__commentaire(final FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        this.commentaire2.requestFocus();
    }

    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the whole text into the bean on every key release, so the bean always holds the
        // latest text. If getBean() returns null, this throws a NullPointerException.
        getBean().setCommentaire(commentaire2.getText());
    }

    @Override
    public ObjetFlottant getBean() {
        return super.getBean();
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public BeanComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    @Override
    public EstimationBancObjetUIHandler getHandler() {
        return (EstimationBancObjetUIHandler) super.getHandler();
    }

    public NumberEditor getPoids() {
        return poids;
    }

    public JLabel getPoidsLabel() {
        return poidsLabel;
    }

    @Override
    public EstimationBancObjet getTableEditBean() {
        return (EstimationBancObjet) super.getTableEditBean();
    }

    @Override
    public SwingValidator<ObjetFlottant> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<EstimationBancObjet> getValidatorTable() {
        return validatorTable;
    }

    @Override
    public void registerHelpId(final JAXXHelpBroker broker, final Component component, final String helpId) {
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(final String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Places the text area in the scroll pane's viewport; this is why focus and key events are
     * split between the two components.
     */
    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Two-column grid: labels in column 0 with weightx 0, editors in column 1 with weightx 1,
        // so the editors take any extra width. Row 0 holds species and row 1 holds weight. Each
        // editor is wrapped in a layer so that validation icons can be drawn over it.
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1, 0
                , GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(poidsLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 1, 1, 1, 1, 0
                , GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // Only cell of the extra zone, with weights 1,1, so the comment area fills all of its free
        // space.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1, 1
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators write into the same error table model, so errors about the floating
        // object and errors about the edited row appear in one list.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
    }

    protected void createCommentaire() {
        final JScrollPane inst = new JScrollPane();
        $objectMap.put("commentaire", inst);

        inst.setName("commentaire");

        // The listener calls the handler method by its name, so renaming
        // doFocusGained__on__commentaire means changing this string as well.
        inst.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
        
        this.commentaire = inst;
    }

    protected void createCommentaire2() {
        final JTextArea inst = new JTextArea();
        $objectMap.put("commentaire2", inst);

        inst.setName("commentaire2");
        // 15 columns sets the preferred width. Word wrapping keeps long comments inside the
        // visible width instead of scrolling sideways.
        inst.setColumns(15);
        inst.setLineWrap(true);
        inst.setWrapStyleWord(true);

        inst.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
        
        this.commentaire2 = inst;
    }

    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEspece() {
        final BeanComboBox<EspeceThon> inst = new BeanComboBox<EspeceThon>(this);
        $objectMap.put("espece", inst);

        inst.setName("espece");
        // Names the bean property this combo edits; the bean itself is attached in $completeSetup.
        inst.setProperty("espece");
        inst.setShowReset(true);
        
        this.espece = inst;
    }

    protected void createEspeceLabel() {
        final JLabel inst = new JLabel();
        $objectMap.put("especeLabel", inst);

        inst.setName("especeLabel");
        inst.setText(I18n.t("observe.common.especeThon"));
        
        this.especeLabel = inst;
    }

    @Override
    protected void createExtraZone() {
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    @Override
    protected void createHandler() {
        final EstimationBancObjetUIHandler inst = new EstimationBancObjetUIHandler(this);
        $objectMap.put("handler", inst);

        this.handler = inst;
    }

    @Override
    protected void createModel() {
        // The model comes from the handler's static factory and is registered under "model" like
        // the other objects.
        $objectMap.put("model", this.model = EstimationBancObjetUIHandler.newModel(this));
    }

    protected void createPoids() {
        final NumberEditor inst = new NumberEditor(this);
        $objectMap.put("poids", inst);

        inst.setName("poids");
        inst.setProperty("poids");
        inst.setShowReset(true);
        
        this.poids = inst;
    }

    protected void createPoidsLabel() {
        final JLabel inst = new JLabel();
        $objectMap.put("poidsLabel", inst);

        inst.setName("poidsLabel");
        inst.setText(I18n.t("observe.common.poids"));
        
        this.poidsLabel = inst;
    }

    protected void createValidator() {
        // The two validators use different contexts: "n1-update-estimationBancObjet" for the
        // floating object and "n1-update" for the row.
        final SwingValidator<ObjetFlottant> inst = ObserveValidator.newValidator(ObjetFlottant.class, "n1-update-estimationBancObjet");
        $objectMap.put("validator", inst);

        this.validator = inst;
    }

    protected void createValidatorTable() {
        final SwingValidator<EstimationBancObjet> inst = ObserveValidator.newValidator(EstimationBancObjet.class, "n1-update");
        $objectMap.put("validatorTable", inst);

        this.validatorTable = inst;
    }

    private void $completeSetup() {
        // Must be set before the addChildrenTo* calls below, because each of them returns early
        // while the flag is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Validators are configured first. Then the containers are filled from the outside in:
        // editor panel, extra zone, then the scroll pane's viewport.
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToCommentaire();
        // Activates every binding registered in $registerDefaultBindings, so the widgets start
        // listening to the beans and showing their current values.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ only marks these keys for translation; they are passed on untranslated, unlike the
        // labels built with I18n.t.
        setContentTitle(I18n.n_("observe.common.estimationBancObjet"));
        setSaveNewEntryText(I18n.n_("observe.action.create.estimationBancObjet"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.estimationBancObjet.tip"));
        espece.setBeanType(EspeceThon.class);
        especeLabel.setLabelFor(espece);
        // The combo and the weight editor are tied to the tableEditBean present at this moment;
        // both write their values into that row bean.
        espece.setBean(tableEditBean);
        poidsLabel.setLabelFor(poids);
        poids.setBean(tableEditBean);
        poids.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts zero to six digits and no decimal separator: "123456" matches, while "1234567"
        // and "12.5" do not.
        poids.setNumberPattern("\\d{0,6}");
        poids.setShowPopupButton(config.isShowNumberEditorButton());
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.objetFlottant")));
        // The 80-pixel minimum height keeps a few comment lines visible when the layout shrinks.
        commentaire.setMinimumSize(new Dimension(10, 80));
        final JAXXHelpBroker broker = getBroker();
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.estimationBancObjet");
        broker.prepareUI(this);
        // Has to run after every validator field is created; SwingValidatorUtil.installUI then
        // decorates the annotated editors.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Stops the component tree from being built a second time if the object is already
        // initialized.
        if (allComponentsCreated) {
            return; // already initialized
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // Validators are created before the editors, and the labels before the fields they label;
        // the bindings are registered only after every component exists.
        createValidator();
        createValidatorTable();
        createEspeceLabel();
        createEspece();
        createPoidsLabel();
        createPoids();
        createCommentaire();
        createCommentaire2();
        setName("$ContentTableUI0");
        // Stores the help id as a client property on the root component, the same id that
        // $completeSetup registers with the help broker.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.estimationBancObjet");
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Keeps the combo selection in step with the row's espece property. When tableEditBean is
        // null, no listener is attached and no value is pushed.
        registerDataBinding(new DefaultJAXXBinding(this, "espece.selectedItem", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    espece.setSelectedItem(getTableEditBean().getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("espece", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "poids.model", true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("poids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Loads the row's poids value into the number editor each time that property
                    // changes.
                    poids.setModel(getTableEditBean().getPoids());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("poids", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "commentaire2.text", true) {
            @Override
            public void applyDataBinding() {
                // Unlike the two bindings above, this one watches the ObjetFlottant bean, not the
                // table row.
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Turns the bean's comment into display text through UIHelper before setting
                    // it on the text area.
                    SwingUtil.setText(commentaire2, UIHelper.getStringValue(getBean().getCommentaire()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("commentaire", this);
                }
            }
        });
    }

    /**
     * Compressed descriptor returned, after decoding, by $getJAXXObjectDescriptor; the string is
     * handled as opaque data.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAKVWz28bRRSemDiJnaQJLQ0tbaWQttQRaJKAhBBBtPnhNK6SEMVuVTWHMPZOk6l2Z5aZ2XiDBeLEmT8B7lyQuHFCHDhz4IL4FxDiwBXxZtbeH/amCSVSLGfee9/73nsz38u3f6Cikuj1ZyQMsQy4Zh7FD1YeP/6o+Yy29DpVLcl8LSSKfoYKqLCPxp34XGl0c3/LhC90wxfWhOcLTnkqenkLlZU+cak6olRrdCMb0VJqoR6bl0M/kD3UmFQe6td//Vn4yvnimwJCoQ/spqGU2bOikkqGt1CBORpdhEzHZMEl/BBoSMYPge+kOVtziVI7xKOfoM/R6BYa8YkEMI3mzl+yxbDxoa/R9K01wTV4NkjTpQ9rixq9/1RiJh0smorKY4oDhluRD9bGCTPPd3FVQSaimeCrhLfMePTDmu9b5BGNRo8Id1wqNVp5cbjNCCNBLXrCoa5G75yFmS1q20QlKMNNSrhGt/tAwJ9pRhW22TdcoTW4JWGTFrrqML1q4988LT6nlgSlbFG2ozqW/ksdfVWUjonLHAKjBSqZSxYbsGrD5cF18/mod5ggXIgdLb45vZFYxylUKuQu4YbplUyGCNdGpQOUT1t0izRNwEVzX8Ou5wN7aPxmY/eRyL2ffBQQ5cZmUNh0Gy50U6yKMAtR9gVzVIx9O2stWqtGb5yOvxN4TSqr9o9scImGWpIn8IjMwVyqypbwPBgJYRK4v5qpst6SwnVNx4wzjmMmUjFva3Q5E9SATCuSEuO76INiXMvwBS3CiRYlYjG0j4oygGOYzf6gfO2BKRKuK33CZQCt9Z+ZS7/+8Pv3Gz21KkPuy7muKbEFFfGl8OFhM5N6KpKqQDN3YZv4y/uopKgLSm2V+HoOsXrXDOQg38smHJtwvEnUEUAUR3/78aeZj395CRU2UNkVxNkgxr+GSvpIQheE64T+3XuW0UR7zMgs/BY0GnPNRdgw72GsE12uz+Cxa+ivRld7T8yMQnAc2RtHgofQo+s5PYqJNks//32p/t29Xp+GgPfVU92TXhWfoBHGXcap1fWuZOfq+LivaOCIRJrzxBpln5jfvZPL9vPuQEeGY6Gb6mSUC5oyEQ2JOjVNPY2uZR3wIdVVm6gyD85j3YGfpN5sCebQ3qPKLM9hLQMaBoZF1bbHfLuPYu+ziGZHN9qxzzaZ3Ct9k7PmvHQpNTgr5WiySl4brH3X4NjST21giQRa7Ao/gBU61wHNfsoOMVMrvdO0sFikSW5PdonWVALkUmdQ+mHhAXUqcW2ncfDuwXrtfq1RP9hdaTSqezvZQfS0bWAOQNYcWRKrgdawP9DNhGAdbGlukQswzGtolOQc45tuCTfw+CYlDpWPGG1rtNzhtD0b6X7loDLXN8SUIEIHUut2bt50a9xjnHmBV2efQkUzFmsdXhpXsFQrS4tvvbeYTzmtzmcRH4qv2J0OTD36TwvWZEArze5NWEvQKvP5GTPafo6UE90F32DahdoufAALmMw2GXcg+4cDGYbMZ/kcuNOKHNMd2q5yLU/MTjGeX7443lQGj/n/E27MtLRx4tPn4NwBnH8BN9uAFAEMAAA=";

}
