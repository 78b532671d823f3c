/*
 * Builds the Swing editor for a tuna sample (EchantillonThon) and its table of size rows
 * (TailleThon). The outer bean holds a free-text comment, and the table's edit bean holds species,
 * length and count for the current row. The constructors call initialize, which creates the
 * components and two validators and registers the bindings. completeSetup then lays components
 * into the inherited editorPanel and extraZone, applies the bindings, attaches the row editors to
 * tableEditBean and installs both validators. Bindings carry bean values into widgets, while
 * comment text flows back to the bean through a key listener.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.EchantillonThon;
import fr.caldalio.observe.entities.TailleThon;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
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
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Acts as its own help UI, and exposes its two validators by id through the JAXXValidator methods
 * below.
 */
public class EchantillonThonUI extends ContentTableUI<EchantillonThon, TailleThon> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {
    /**
     * Ids under which registerDefaultBindings registers each binding, written as
     * component.property.
     */
    public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
    public static final String BINDING_EFFECTIF_MODEL = "effectif.model";
    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_LONGUEUR_ENABLED = "longueur.enabled";
    public static final String BINDING_LONGUEUR_MODEL = "longueur.model";
    /**
     * Compressed object descriptor; $getJAXXObjectDescriptor decodes it on every call, and the
     * rest of this class does not read it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAALVWTW8bRRiemDiJ89GEVE1bpZEct6UOgk1SEEIK0Capo6Q4aRWnVdUcYOx9nUy1u7PMzsYb3CJ+Aj8Bbhy4IHHjhDhw5sAF8RcQ4sAV8c5+r7Op0wKRYtkz7/u8H8+8z8w3v5OiI8j8E+p5mnAtyUzQ7q4+enSv+QRa8g44LcFsyQUJ/gYKpLBPxvR43ZHk6n5duS+G7ovr3LS5BVbKe6VORh15bIBzCCAlmct6tBxnsRFvr3i2KyLUOKk81C///KPwhf75VwVCPBuzm8ZSyv28kkoG66TAdEmmMdIRXTSodYBpCGYdYL4Tam3doI6zQ034hHxGhutkyKYCwSSpnL1kH8P392xJpq6tc0ui5R5tGvBga0mSd9pCY0LXeNMBcQSay7RWYKNJZaQx0za0WuuQYjDD4NbeIbcebNm2jzokyTDu6AYISd5/OajNwD9BLJpcB0OSt/rhZYvZVl4JymATMA650QOC9kwycHrzSBwnfPCazuSaj1A5DWGPojdknUd95+2ggOUXKaAn/dIRNZhOkUtJXu/BCbcYt7R7wdLDyDgBOBcD+PBqdS7ZHQOsj4v71FKJXsocW6eDh1DzvdIOjg0tqNOmcphW59MLLe/6i8quHJsPBeayZ7gDh5rq4DEe2yZf417WcQL5OHDBFTHo9azBSGQgyWs52EFd2o5rNkHU/B89AaDdRnFh7VMDRAbq95vZvRJ4UtDHOG1qoZJqT4ubJlJJmcCiL2ba02gJbhiq1cr4ZuwznvK5KcmFjNMeRloVQJXt2zZKy2ymWBQtLRGtRFUG9klRuLiMpO6f1Lld3AoU7lKPwilAf/fvmfO/fP/bdxuRrI1h7Au5pilVRrmxBbdRBZgKPRlomovjtbhN7ZV9UnLAwKb6kn0lJ7FGuI3JYbxXlbum3LVN6hwiRHH41x9+nPn451dIYYOMGpzqG1TZb5GSPBTYBW7onn3rtp/ReGcEP6fwv6DOi+J5Q83RSDc4lc9QHST2V5LL0UgpKnCcgn010h726EpOj+JEm6Wf/jrf+PZ21KcBzPvyqeZJr4qPyRCzDGaBfwGE2p4r+GO2A67OEw3PU3WSnU07PJO3/M/1Ex0pomKDpWYb757l7nyiVxpz1Lyo39WF8tOn5XkzXN7lnQY9Ar268CzW1cluRiZxYzygGPQtCaYks1kD7QBkzU/TRxkJj8txSipKyGJnFxx1Rw9K4YLnqhq2/Oaqbx+S2LpfmVniR7uRaCTUz/ZQH1lozGrnBc4KU7/4I/+2zdElOHeyjfUwkefTUaKu5Pe57eK9X+nivdNmBxhkNVpNK2RAievABk5W1P0MSSnVPUETRldLPuqaKyVeauRqErGBe+lggQmGzOtyHOdFCY5EOyH4Yu9shxa55GYuhX6xh55LTy2E+q/pSZERZft/kxHFOQMZUy1uuKa1CVQH8ZBBB9+DXQs65eB1UP2oWunhI3X7aZB9jFUWVMVjJrOY6ZoN9imWNeOj3UFhtRx8+VSXl954dyk/7/Rl3C/1gfi83OgiecELHJ9TLlSbIaHrCVp1IT9i5io/Q8jx8B24x6SBtZ17Dx9qtNxklo7RPzgRYUB9jp4Bd8pBAdmBDr6wxLF6QijLr18ebzKDx+w+cP8AZUQC29ENAAA=";
    private static final Log log = LogFactory.getLog(EchantillonThonUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true only as the first step of completeSetup; every addChildrenTo method returns
     * early while it is false, so no layout or validator wiring can run before the components
     * exist.
     */
    private boolean allComponentsCreated;
    /**
     * initialize does nothing unless this is true and allComponentsCreated is still false.
     */
    private boolean contextInitialized = true;
    /**
     * Scroll pane around commentaire2; it takes focus events and hands them on to the text area.
     */
    protected JScrollPane commentaire;
    protected JTextArea commentaire2;
    protected NumberEditor effectif;
    protected JLabel effectifLabel;
    protected EntityComboBox<EspeceThon> espece;
    protected JLabel especeLabel;
    protected NumberEditor longueur;
    protected JLabel longueurLabel;
    /**
     * Validates the outer EchantillonThon bean; validatorTable below validates the current
     * TailleThon row and reports to this one as its parent.
     */
    protected ObserveValidator<EchantillonThon> validator;
    /**
     * Ids that getValidator(String) will resolve; completeSetup fills it and then swaps in an
     * unmodifiable view, so adding to it afterwards throws UnsupportedOperationException.
     */
    protected List<String> validatorIds = new ArrayList<>();
    protected ObserveValidator<TailleThon> validatorTable;
    /**
     * Alias of this, used where the panel registers its help id and client property.
     */
    private EchantillonThonUI contentTableUI = this;

    public EchantillonThonUI() {
        initialize();
    }

    /**
     * Passes the parent context to the superclass before building the components.
     */
    public EchantillonThonUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @Override
    public ObserveValidator<EchantillonThon> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // Returns the object stored under the id only when the id is in validatorIds; for example,
        // after completeSetup getValidator("validatorTable") yields the TailleThon validator,
        // while an unknown id, or any id queried before completeSetup adds it, yields null.
        return (ObserveValidator) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Focus that lands on the scroll pane is passed to the text area, so tabbing into the comment
     * zone puts the caret where the user can type.
     */
    public void doFocusGained__on__commentaire(FocusEvent event) {
        commentaire2.requestFocus();
    }

    public void doKeyReleased__on__commentaire2(KeyEvent event) {
        // Writes the whole text into the bean after each key release; this is the only route from
        // the widget to the bean's comment, since the commentaire2.text binding only goes from
        // bean to widget.
        getBean().setCommentaire(commentaire2.getText());
    }

    @Override
    public EchantillonThon getBean() {
        return super.getBean();
    }

    public JScrollPane getCommentaire() {
        return commentaire;
    }

    public JTextArea getCommentaire2() {
        return commentaire2;
    }

    public NumberEditor getEffectif() {
        return effectif;
    }

    public JLabel getEffectifLabel() {
        return effectifLabel;
    }

    public EntityComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    @Override
    public EchantillonThonUIHandler getHandler() {
        // The cast holds for the handler built by createHandler, which is always an
        // EchantillonThonUIHandler.
        return (EchantillonThonUIHandler) super.getHandler();
    }

    public NumberEditor getLongueur() {
        return longueur;
    }

    public JLabel getLongueurLabel() {
        return longueurLabel;
    }

    @Override
    public TailleThon getTableEditBean() {
        // Narrows the inherited row edit bean; the species, length and count editors all read and
        // write this object.
        return (TailleThon) super.getTableEditBean();
    }

    @Override
    public ObserveValidator<TailleThon> getValidatorTable() {
        return validatorTable;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Lets the broker attach the help id to the given component.
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Opens help for the id, with this panel as the source.
        getBroker().showHelp(this, helpId);
    }

    protected void addChildrenToCommentaire() {
        if (!allComponentsCreated) {
            return;
        }
        // The text area becomes the scroll pane's view, so long comments scroll instead of growing
        // the panel.
        commentaire.getViewport().add(commentaire2);
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels go in column 0 with weightx 0 and anchor CENTER. Editors go in column 1 with
        // weightx 1.0 and anchor EAST, so editors take all extra width. Fill BOTH
        // stretches each cell.
        editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        // Rows 0, 1 and 2 hold species, length and count. Each editor is wrapped with
        // SwingUtil.boxComponentWithJxLayer rather than added directly, while the labels are added
        // bare.
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(longueurLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(longueur), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(effectifLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(effectif), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToExtraZone() {
        if (!allComponentsCreated) {
            return;
        }
        // The comment pane gets weights of 1.0 in both directions, so it takes all the spare space
        // of extraZone.
        extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Both validators share the same error table model, so row and bean errors appear in one
        // list.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
        validator.setFieldRepresentation("commentaire", commentaire);
        // Errors on the bean's tailleThon field are shown against the whole editor panel rather
        // than against one widget.
        validator.setFieldRepresentation("tailleThon", editorPanel);
    }

    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        // Maps the row validator's field names to the widgets that display their errors; the names
        // match the property set on each editor.
        validatorTable.setFieldRepresentation("effectif", effectif);
        validatorTable.setFieldRepresentation("espece", espece);
        validatorTable.setFieldRepresentation("longueur", longueur);
        // Chains the row validator to the bean validator so that the two report together.
        validatorTable.setParentValidator(validator);
    }

    protected void createCommentaire() {
        // Each create method stores its component in $objectMap under the same name it is given;
        // the validator keys "validator" and "validatorTable" are the ids that
        // getValidator(String) later looks up.
        $objectMap.put("commentaire", commentaire = new JScrollPane());
        commentaire.setName("commentaire");
        commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
    }

    protected void createCommentaire2() {
        $objectMap.put("commentaire2", commentaire2 = new JTextArea());
        commentaire2.setName("commentaire2");
        // Prefers 15 columns of width and wraps long lines at word boundaries instead of scrolling
        // horizontally.
        commentaire2.setColumns(15);
        commentaire2.setLineWrap(true);
        commentaire2.setWrapStyleWord(true);
        commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
    }

    @Override
    protected void createEditorPanel() {
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEffectif() {
        // Count editor bound to the effectif property; unlike longueur it does not call
        // setUseFloat(true).
        $objectMap.put("effectif", effectif = new NumberEditor(this));
        effectif.setName("effectif");
        effectif.setProperty("effectif");
        effectif.setShowReset(true);
    }

    protected void createEffectifLabel() {
        $objectMap.put("effectifLabel", effectifLabel = new JLabel());
        effectifLabel.setName("effectifLabel");
        effectifLabel.setText(I18n.t("observe.common.effectif"));
    }

    protected void createEspece() {
        // Species picker for the row's espece property, with a reset button to clear the choice.
        $objectMap.put("espece", espece = new EntityComboBox(this));
        espece.setName("espece");
        espece.setProperty("espece");
        espece.setShowReset(true);
    }

    protected void createEspeceLabel() {
        $objectMap.put("especeLabel", especeLabel = new JLabel());
        especeLabel.setName("especeLabel");
        especeLabel.setText(I18n.t("observe.common.especeThon"));
    }

    @Override
    protected void createExtraZone() {
        super.createExtraZone();
        extraZone.setName("extraZone");
    }

    @Override
    protected void createHandler() {
        // Overrides the inherited hook so that getHandler's cast to EchantillonThonUIHandler
        // holds.
        $objectMap.put("handler", handler = new EchantillonThonUIHandler(this));
    }

    protected void createLongueur() {
        $objectMap.put("longueur", longueur = new NumberEditor(this));
        longueur.setName("longueur");
        longueur.setProperty("longueur");
        // Lets the length editor take decimal values.
        longueur.setUseFloat(true);
        longueur.setShowReset(true);
    }

    protected void createLongueurLabel() {
        $objectMap.put("longueurLabel", longueurLabel = new JLabel());
        longueurLabel.setName("longueurLabel");
        longueurLabel.setText(I18n.t("observe.common.longueur.inf"));
    }

    @Override
    protected void createModel() {
        // The model comes from the handler's static factory and is stored under "model".
        $objectMap.put("model", model = EchantillonThonUIHandler.newModel(this));
    }

    protected void createValidator() {
        // Both validators are built for EchantillonThon and TailleThon respectively, each with the
        // same "n1-update" context.
        $objectMap.put("validator", validator = new ObserveValidator(EchantillonThon.class, "n1-update"));
    }

    protected void createValidatorTable() {
        $objectMap.put("validatorTable", validatorTable = new ObserveValidator(TailleThon.class, "n1-update"));
    }

    /**
     * The order of steps matters. The flag must be set first or every addChildrenTo call returns
     * early, and bindings are applied only after the components are in place. Each validator id
     * must be in validatorIds before getValidator(String) can return it for installUIs and
     * reloadBean.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToEditorPanel();
        addChildrenToExtraZone();
        addChildrenToCommentaire();
        // Applies every binding registered by registerDefaultBindings, which attaches their
        // property listeners.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // n_ passes the i18n key through to the setter, whereas I18n.t, used for the comment
        // header, translates at once.
        setContentTitle(I18n.n_("observe.common.echantillonThon"));
        setSaveNewEntryText(I18n.n_("observe.action.create.echantillonThon"));
        setSaveNewEntryTip(I18n.n_("observe.action.create.echantillonThon.tip"));
        especeLabel.setLabelFor(espece);
        // The species, length and count editors are tied to tableEditBean, the current row, and
        // not to the outer bean.
        espece.setBean(tableEditBean);
        longueurLabel.setLabelFor(longueur);
        longueur.setBean(tableEditBean);
        // Popup behaviour and the popup button of both number editors follow the application
        // config.
        longueur.setAutoPopup(config.isAutoPopupNumberEditor());
        longueur.setShowPopupButton(config.isShowNumberEditorButton());
        effectifLabel.setLabelFor(effectif);
        effectif.setBean(tableEditBean);
        effectif.setAutoPopup(config.isAutoPopupNumberEditor());
        effectif.setShowPopupButton(config.isShowNumberEditorButton());
        commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.echantillonThon")));
        // Keeps the comment area at least 80 pixels tall even when the panel is squeezed.
        commentaire.setMinimumSize(new Dimension(10, 80));
        JAXXHelpBroker broker = getBroker();
        // Registers the screen's help id on the panel itself, then lets the broker prepare the
        // whole UI.
        registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.echantillonThon");
        broker.prepareUI(this);
        validatorIds.add("validator");
        getValidator("validator").installUIs();
        getValidator("validator").reloadBean();
        validatorIds.add("validatorTable");
        getValidator("validatorTable").installUIs();
        getValidator("validatorTable").reloadBean();
        // Freezes the id list; from here on getValidator(String) resolves exactly these two ids.
        validatorIds = Collections.unmodifiableList(validatorIds);
    }

    private void initialize() {
        // Guards against a second run; once allComponentsCreated is true, calling initialize again
        // changes nothing.
        if (allComponentsCreated || !contextInitialized) {
            return;
        }
        $objectMap.put("$ContentTableUI0", this);
        // Validators are created first, then each label before its editor, and the text area last.
        // Every component exists before completeSetup wires them together.
        createValidator();
        createValidatorTable();
        createEspeceLabel();
        createEspece();
        createLongueurLabel();
        createLongueur();
        createEffectifLabel();
        createEffectif();
        createCommentaire();
        createCommentaire2();
        setName("$ContentTableUI0");
        // Stores the same help id as a client property on the panel.
        contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.echantillonThon");
        // Bindings are only registered here; completeSetup applies them later.
        registerDefaultBindings();
        completeSetup();
    }

    private void registerDefaultBindings() {
        // Species stays enabled unless the table is editable and the current row is already saved.
        // For example, editable true with rowSaved true gives !true || !true, which is false, so
        // the picker is disabled; with rowSaved false it is enabled; with editable false it is
        // enabled either way.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                // Listens to both inputs of the rule so that it is recomputed when either changes;
                // each null check simply skips a source that does not exist yet.
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Until both model and tableModel exist, the enabled state is left as it is.
                if ((model != null) && (tableModel != null)) {
                    espece.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // The picker shows the species of the current row and follows later changes to the row's
        // espece property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {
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
        // Same enabled rule as species, so length can be changed only on a row not yet saved, or
        // while the table is not editable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("rowSaved", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((model != null) && (tableModel != null)) {
                    longueur.setEnabled(!getTableModel().isEditable() || !getModel().isRowSaved());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("rowSaved", this);
                }
            }
        });
        // Length editor's value follows the row bean's longueur property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LONGUEUR_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("longueur", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    longueur.setModel(getTableEditBean().getLongueur());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("longueur", this);
                }
            }
        });
        // Count editor's value follows the row bean's effectif property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EFFECTIF_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("effectif", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    effectif.setModel(getTableEditBean().getEffectif());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("effectif", this);
                }
            }
        });
        // Unlike the row editors, this binding listens to the outer bean, so the comment text
        // tracks the sample rather than the selected row.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENTAIRE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("commentaire", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The bean value goes through UIHelper.getStringValue before it is set as the
                    // text.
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
}
