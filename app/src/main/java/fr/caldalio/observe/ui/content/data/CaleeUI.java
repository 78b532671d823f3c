/*
 * Builds and wires a Swing form that edits one Calee through a CaleeImpl held in editBean, with an
 * ObserveValidator watching that bean. initialize creates every widget and registers it in the
 * inherited $objectMap, then hands off to completeSetup, which lays the widgets out, applies all
 * data bindings, attaches the editors to editBean and installs the validator. Bindings registered
 * in registerDefaultBindings push bean, validator, config and mode changes into the widgets. The
 * key, change and focus handlers push edits from the text area, text field and check box back into
 * the bean. Binding registration must come before component creation, and binding application must
 * come after every component exists.
 */
package fr.caldalio.observe.ui.content.data;

import fr.caldalio.observe.entities.Calee;
import fr.caldalio.observe.entities.CaleeImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentUI;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.EntityComboBox;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.TimeEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * The form is both a help-aware UI, through registerHelpId and showHelp, and a JAXXValidator,
 * through getValidator and getValidatorIds. Its generic parameter ties the inherited content
 * machinery to Calee.
 */
public class CaleeUI extends ObserveContentUI<Calee> implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

  /**
   * Each constant is a binding id of the form "component.property", used as the key when the
   * matching binding is registered in registerDefaultBindings. They are public, so other classes
   * can name a binding without repeating the string.
   */
  public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";
  public static final String BINDING_CAUSE_COUP_NUL_SELECTED_ITEM = "causeCoupNul.selectedItem";
  public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";
  public static final String BINDING_DELETE_ENABLED = "delete.enabled";
  public static final String BINDING_DELETE_VISIBLE = "delete.visible";
  public static final String BINDING_DIRECTION_COURANT_AUTO_POPUP = "directionCourant.autoPopup";
  public static final String BINDING_DIRECTION_COURANT_MODEL = "directionCourant.model";
  public static final String BINDING_DIRECTION_COURANT_SHOW_POPUP_BUTTON = "directionCourant.showPopupButton";
  public static final String BINDING_DOWN_VISIBLE = "down.visible";
  public static final String BINDING_EPAISSEUR_BANC_AUTO_POPUP = "epaisseurBanc.autoPopup";
  public static final String BINDING_EPAISSEUR_BANC_MODEL = "epaisseurBanc.model";
  public static final String BINDING_EPAISSEUR_BANC_SHOW_POPUP_BUTTON = "epaisseurBanc.showPopupButton";
  public static final String BINDING_HEURE_DEBUT_DATE = "heureDebut.date";
  public static final String BINDING_HEURE_FIN_COULISSAGE_DATE = "heureFinCoulissage.date";
  public static final String BINDING_HEURE_FIN_DATE = "heureFin.date";
  public static final String BINDING_NOM_SUPPLY_TEXT = "nomSupply.text";
  public static final String BINDING_PROFONDEUR_MAXIMUM_ENGIN_AUTO_POPUP = "profondeurMaximumEngin.autoPopup";
  public static final String BINDING_PROFONDEUR_MAXIMUM_ENGIN_MODEL = "profondeurMaximumEngin.model";
  public static final String BINDING_PROFONDEUR_MAXIMUM_ENGIN_SHOW_POPUP_BUTTON = "profondeurMaximumEngin.showPopupButton";
  public static final String BINDING_PROFONDEUR_MOYENNE_BANC_AUTO_POPUP = "profondeurMoyenneBanc.autoPopup";
  public static final String BINDING_PROFONDEUR_MOYENNE_BANC_MODEL = "profondeurMoyenneBanc.model";
  public static final String BINDING_PROFONDEUR_MOYENNE_BANC_SHOW_POPUP_BUTTON = "profondeurMoyenneBanc.showPopupButton";
  public static final String BINDING_PROFONDEUR_SOMMET_BANC_AUTO_POPUP = "profondeurSommetBanc.autoPopup";
  public static final String BINDING_PROFONDEUR_SOMMET_BANC_MODEL = "profondeurSommetBanc.model";
  public static final String BINDING_PROFONDEUR_SOMMET_BANC_SHOW_POPUP_BUTTON = "profondeurSommetBanc.showPopupButton";
  public static final String BINDING_RESET_ENABLED = "reset.enabled";
  public static final String BINDING_RESET_VISIBLE = "reset.visible";
  public static final String BINDING_SAVE_ENABLED = "save.enabled";
  public static final String BINDING_SAVE_VISIBLE = "save.visible";
  public static final String BINDING_UP_VISIBLE = "up.visible";
  public static final String BINDING_UTILISATION_SONAR_SELECTED = "utilisationSonar.selected";
  public static final String BINDING_VITESSE_COURANT_AUTO_POPUP = "vitesseCourant.autoPopup";
  public static final String BINDING_VITESSE_COURANT_MODEL = "vitesseCourant.model";
  public static final String BINDING_VITESSE_COURANT_SHOW_POPUP_BUTTON = "vitesseCourant.showPopupButton";
    /**
     * These private ids use "$ObserveContentUI0", the name initialize gives the form itself and
     * registers in $objectMap. So their bindings target properties of the form rather than of a
     * child widget.
     */
    private static final String BINDING_OBSERVE_CONTENT_UI_ENABLED = "$ObserveContentUI0.enabled";
    private static final String BINDING_OBSERVE_CONTENT_UI_EDITION_VALID = "$ObserveContentUI0.editionValid";
    private static final String BINDING_OBSERVE_CONTENT_UI_MODIFIED = "$ObserveContentUI0.modified";
    /**
     * "$Table0" is the $objectMap key and component name given to bancTable in initialize. This id
     * therefore drives that table's border.
     */
    private static final String BINDING_BANC_TABLE_BORDER = "$Table0.border";

    /** Le descripteur compressé du JAXXObject contenant les informations de binding. */
    private static final String jaxxObjectDescriptorData = "H4sIAAAAAAAAAKVYzW8cNRR3lnynHyFJ01ZtUUpD+SqTNi0Fkaq0SbtqqvRD3bSKGpDqmXGzLjP2MONJNhwQ/Ae9cOEC3LkgceOEACGOHLgAfwIIceCKePbszmQ3s14T5zDZ9fP7vZ/f79nPs1/+iQaSGJ18ghsNJ06ZoCFxbl5dW7vjPiGeuEYSL6aR4DHK/voqqLKOxvx8PBHo1PqKdJ9rus8t8TDijLAd3gsraDQR2wFJ6oQIgU60e3hJMlfLzQuNKI1bqDmpMtTP//6r8tT/6IsKQo0I2J2Gpcz08ipW0r+CKtQXaAIibeK5ALMNoBFTtgF898uxpQAnyW0ckvfRh2hoBQ1GOAYwgZ43X7LCUP6NCGLN3nETEm+SJc4EONxfPivQ6cexQ2Pf4ZnJSanjZWbHxwI7Szgg5P5yFCmcQYFGNnFAwcRjgc53OMsn9UjiNOdQzpxmzActrwJpmPhULBLMBDrZAQThqaAApMIvh1FQuPW73N8W6EhbspMtSJ2zit2AFDNH6ySNyTXippC22ZL5kgCPnVUYua4+SseJ3H9C+VcpW+JpQJMEbygxDrfPGm7NKrPN3lzBLgkg0RNS1EYzcDbaPnefh9MEtEmj22kgOvZF5nZdpmUbFHf5Im+Uhzonvz/XbhthPKylURRA3qbbeKyShqhSEvi7wO5iVsJbjZbPVYFflo8Xc9vQrJLkrPw6JR+v7OI7n/M9k9v2kwhDviGvi5h5UKTdtbudhi6JC/XO7ApwviTAoSjmjznzIcItvk0YIzKQNM6Xg1woAZkqQGo8DInogtFMwjlNEl7P4Rdy24FNKkiiKiKGPZIDL+zyvljiPe7TGE5R2IG9/d8o8Z/ekSHcoGEaXmcbWY13oIyngsLuULu9xhmGc+FQW80s1Yn3XrNeC7cxT+aMCQw8BTrc5lHzYh4Esqo6t0jhM98ZRpby1ZhgOXelSD5WSVBfp4qjYdADrQhss8k2jEU4Kbha5L186kBMEqLS96Dd0J/gTVIyPuiTgIgyS7MS5vNKKEyVNMod3i1C+HyL7RyP0bG2vQDtyynaV9Ff+taBdwrDcFCu7+5498CU9bojHb1OAirrv9OTv3zz+9fVVoNbg9iHSqfu6M/QeKBuIhLLw1ugg1l3kwUydwtHC+toJIHceFnzPl5CrNY0AzmI96x0d6S7cwMndYAYGPr12++mH/38DKpU0WjAsV/Fcv4yGhF1EKrOA78RvX1FMdq3NQzPcclN1Y5qa6tUgDrowCXZ3mZcynxQ/nIDUnG8JBU5H3fkx38ma19daaWjD+gd7Tq9SMnAQzRIWUAZUR2/2cxLO/xYBCeez4umXdbG++T/0ahZyXX1DMrWq7qrrDY4wi9lDGawgCsGdEMC65WO2ULkp9gYd5/EhR2lGrqcxfeONUSYZGgLs5+CsjHDQZ4oC7DhkPv0MbUm1e/CzUaDMW2CATVKLDEGgtZVwwJkuLmrt+WMrb3iyOGnGiZHjRA+sUb41BrhM00ezBB0eThmnQczBF0ezBB0eeiNAHWlirOaXd26MDlhslEENH8Nl94YvTSZsc5HbwQ4XLP2SPxlQUIrNnDph2a4da91d9kzKTn8vYbKKSOEnzQc/gdCFw4vGKRjMMDbPBUalJeMePyhQXjVhIfLY5/oCv41a03mrDXpjQAFhlPB7/Iou7l2oXLOeuf1RoAmB01b2+TMaOi2rwmNg3LLqYwULxJWhHQiX7AW2Qihr6LhcNFaXSOEvjFrDjppzThMWXPQqfmmtZpGCFo137JW0whBq6YZB52aZhx0appx0Kl52VpNIwStmles1TRC0KppxkGnphkHnZq9EeAemiakGnCsuyqZrUVXFYvWVWGEoK2Ka9ZVYYSgrQozDrqqMOOgqwozDjo1q9ZqGiFo1bxhraYRglZNMw46Nc046NQ04/CbFQc4JVpvZxomN62rojeCQOMeD9KQ3SAYXiUeULKlYXTLAG8spEz+xl+jH+h+b+oNlS+uC8Jdk18FN2lC3UBH5L4RkY81CGtGNfeDLYKWw0NrDkYIWg7vWHOwR3hkjeACwn/Kj8M1UCAAAA==";

  /**
   * Field initializers such as contextInitialized = true and observeContentUI = this run before
   * this body does. That is why initialize sees the flag set and the alias non-null.
   */
  public CaleeUI() {
    initialize();
  }

  /**
   * The parent context goes to the superclass first, then the same initialize sequence runs as in
   * the no-argument constructor.
   */
  public CaleeUI(JAXXContext parentContext) {
    super(parentContext);
    initialize();
  }

    /**
     * Stays null until createValidator runs inside initialize. Every validator-driven binding
     * checks for null before touching it.
     */
    protected ObserveValidator<Calee> validator;
/**
 * Starts as a mutable list so completeSetup can add "validator". It is then replaced by an
 * unmodifiable view, after which any add throws UnsupportedOperationException.
 */
protected List<String> validatorIds = new ArrayList<String>();

    public ObserveValidator<Calee> getValidator() {
        return validator;
    }

    @Override
    public ObserveValidator<?> getValidator(String validatorId) {
        // An id resolves only if it is already in validatorIds; any other id, or any id before
        // completeSetup adds "validator", yields null. Known ids are looked up with getObjectById
        // and cast to ObserveValidator.
        return validatorIds.contains(validatorId) ? (ObserveValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the live field. After setup that is the unmodifiable view, so callers cannot change
     * the set of validator ids.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * A second reference to the form itself. It is used as the target of the "help" client
     * property and of registerHelpId.
     */
    private CaleeUI observeContentUI = this;
protected NumberEditor directionCourant;
protected JButton cancel;
protected EntityComboBox causeCoupNul;
protected JScrollPane commentaire;
protected JTextArea commentaire2;
protected JButton delete;
protected JButton down;
protected NumberEditor epaisseurBanc;
protected TimeEditor heureDebut;
protected TimeEditor heureFin;
protected TimeEditor heureFinCoulissage;
protected JTextField nomSupply;
protected NumberEditor profondeurMaximumEngin;
protected NumberEditor profondeurMoyenneBanc;
protected NumberEditor profondeurSommetBanc;
protected JButton reset;
protected JButton save;
protected JButton up;
protected JCheckBox utilisationSonar;
protected NumberEditor vitesseCourant;
/**
 * The single CaleeImpl every editor is bound to via setBean and every bean binding listens to.
 * Replacing it would leave those listeners on the old instance.
 */
protected CaleeImpl editBean;

  @Override
  public CaleeHandler getHandler() {
    // Narrows the inherited handler with a cast. If the superclass holds a handler of another
    // type, the cast throws ClassCastException.
    return (CaleeHandler) super.getHandler();
  }
/**
 * Labels and panels kept private with descriptive names. In $objectMap they are registered under
 * positional keys such as "$JLabel0" and "$Table0".
 */
private JLabel causeCoupNulLabel;
private JLabel nomSupplyLabel;
private JPanel bottomPanel;
private JPanel tablesPanel;
private Table bancTable;
private JLabel epaisseurBancLabel;
private JLabel profondeurMoyenneBancLabel;
private JLabel profondeurSommetBancLabel;
private Table courantTable;
private JLabel vitesseCourantLabel;
private JLabel directionCourantLabel;
private JLabel profondeurMaximumEnginLabel;
private Table navigationTable;
/**
 * False until completeSetup sets it first thing. Every addChildrenTo* method is a no-op while it
 * is false, and initialize does nothing once it is true, so a second call cannot rebuild the form.
 */
private boolean allComponentsCreated;
    /**
     * Set to true here and never changed in this class, so the guard in initialize reduces to the
     * allComponentsCreated check.
     */
    private boolean contextInitialized = true;

    /**
     * @return le descripteur JAXX de cette classe
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Each call decodes the compressed descriptor string afresh; nothing is cached here.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptorData);
    }

    /**
     * Fixed serial version, since the form is a Serializable Swing component.
     */
    private static final long serialVersionUID = 1L;
/**
 * The accessors that follow return the widget fields directly. All of them are non-null once
 * construction has finished, because initialize runs in both constructors.
 */
public JScrollPane getCommentaire() {
return this.commentaire;
}
public JButton getCancel() {
return this.cancel;
}
public EntityComboBox getCauseCoupNul() {
return this.causeCoupNul;
}
public JTextArea getCommentaire2() {
return this.commentaire2;
}
public JButton getDelete() {
return this.delete;
}
public NumberEditor getDirectionCourant() {
return this.directionCourant;
}
public JButton getDown() {
return this.down;
}
@Override
public CaleeImpl getEditBean() {
return this.editBean;
}
public NumberEditor getEpaisseurBanc() {
return this.epaisseurBanc;
}
public TimeEditor getHeureDebut() {
return this.heureDebut;
}
public TimeEditor getHeureFin() {
return this.heureFin;
}
public TimeEditor getHeureFinCoulissage() {
return this.heureFinCoulissage;
}
public JTextField getNomSupply() {
return this.nomSupply;
}
public NumberEditor getProfondeurMaximumEngin() {
return this.profondeurMaximumEngin;
}
public NumberEditor getProfondeurMoyenneBanc() {
return this.profondeurMoyenneBanc;
}
public NumberEditor getProfondeurSommetBanc() {
return this.profondeurSommetBanc;
}
public JButton getReset() {
return this.reset;
}
public JButton getSave() {
return this.save;
}
public JButton getUp() {
return this.up;
}
public JCheckBox getUtilisationSonar() {
return this.utilisationSonar;
}
public NumberEditor getVitesseCourant() {
return this.vitesseCourant;
}

    @Override
    public void registerHelpId(JAXXHelpBroker broker,
            Component component, String helpId) {
        // Attaches the help id to the component through the broker. completeSetup calls it with
        // the form itself and the same id stored in its "help" client property.
        broker.installUI(component, helpId);
    }

    @Override
public void showHelp(final String helpId) {
    // Delegates to the broker returned by the inherited getBroker, with this form as the context
    // for the help id.
    getBroker().showHelp(this,helpId);
}
protected JLabel getCauseCoupNulLabel() {
return this.causeCoupNulLabel;
}
protected JLabel getNomSupplyLabel() {
return this.nomSupplyLabel;
}
protected JPanel getBottomPanel() {
return this.bottomPanel;
}

/**
 * Panel des 2 tableaux banc et courant
 */
protected JPanel getTablesPanel() {
return this.tablesPanel;
}

/**
 * Tableau banc
 */
protected Table getBancTable() {
return this.bancTable;
}
protected JLabel getEpaisseurBancLabel() {
return this.epaisseurBancLabel;
}
protected JLabel getProfondeurMoyenneBancLabel() {
return this.profondeurMoyenneBancLabel;
}
protected JLabel getProfondeurSommetBancLabel() {
return this.profondeurSommetBancLabel;
}

/**
 * Tableau courant
 */
protected Table getCourantTable() {
return this.courantTable;
}
protected JLabel getVitesseCourantLabel() {
return this.vitesseCourantLabel;
}
protected JLabel getDirectionCourantLabel() {
return this.directionCourantLabel;
}
protected JLabel getProfondeurMaximumEnginLabel() {
return this.profondeurMaximumEnginLabel;
}
protected Table getNavigationTable() {
return this.navigationTable;
}
/**
 * The four action buttons sit in row 0 with weightx 0.5 each, so extra width is shared equally;
 * for example, 400 spare pixels give each button 100. navigationTable fills row 1 across all four
 * columns.
 */
protected void addChildrenToActions() {
if (allComponentsCreated) {
actions.add(cancel, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
actions.add(reset, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
actions.add(save, new GridBagConstraints(2, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
actions.add(delete, new GridBagConstraints(3, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
actions.add(navigationTable, new GridBagConstraints(0, 1, 4, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
}
}
/**
 * The body uses a grid of rows 0 to 6. Labels sit bare in column 0 with weightx 0, while the
 * editors are wrapped via SwingUtil.boxComponentWithJxLayer before being added. Only the comment
 * area has weighty 1.0, so it takes all of the vertical slack.
 */
protected void addChildrenToBody() {
if (allComponentsCreated) {
// heureDebut spans four columns, while the rows below span two.
body.add(SwingUtil.boxComponentWithJxLayer(heureDebut), new GridBagConstraints(0, 0, 4, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(SwingUtil.boxComponentWithJxLayer(heureFinCoulissage), new GridBagConstraints(0, 1, 2, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(SwingUtil.boxComponentWithJxLayer(heureFin), new GridBagConstraints(0, 2, 2, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(causeCoupNulLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(SwingUtil.boxComponentWithJxLayer(causeCoupNul), new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(nomSupplyLabel, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
body.add(SwingUtil.boxComponentWithJxLayer(nomSupply), new GridBagConstraints(1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
// bottomPanel carries the banc and courant tables side by side and spans both columns under the
// two label rows.
body.add(bottomPanel, new GridBagConstraints(0, 5, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
// The only child with weighty 1.0, so when the form grows taller all extra height goes to the
// comment area.
body.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 6, 2, 1, 0.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
}
}
protected void addChildrenToCommentaire() {
if (allComponentsCreated) {
// Puts the text area into the scroll pane's viewport. It is skipped until completeSetup has set
// allComponentsCreated.
commentaire.getViewport().add(commentaire2);
}
}
/**
 * Maps bean property names to the widgets that show their errors, and routes error rows to the
 * inherited error table model. Note that "commentaire" maps to the scroll pane, not to the inner
 * text area.
 */
protected void addChildrenToValidator() {
if (allComponentsCreated) {
validator.setErrorTableModel(getErrorTableModel());
validator.setUiClass(ImageValidationUI.class);
validator.setFieldRepresentation("causeCoupNul", causeCoupNul);
validator.setFieldRepresentation("commentaire", commentaire);
validator.setFieldRepresentation("directionCourant", directionCourant);
validator.setFieldRepresentation("epaisseurBanc", epaisseurBanc);
validator.setFieldRepresentation("heureDebut", heureDebut);
validator.setFieldRepresentation("heureFin", heureFin);
validator.setFieldRepresentation("heureFinCoulissage", heureFinCoulissage);
validator.setFieldRepresentation("nomSupply", nomSupply);
validator.setFieldRepresentation("profondeurMaximumEngin", profondeurMaximumEngin);
validator.setFieldRepresentation("profondeurMoyenneBanc", profondeurMoyenneBanc);
validator.setFieldRepresentation("profondeurSommetBanc", profondeurSommetBanc);
validator.setFieldRepresentation("utilisationSonar", utilisationSonar);
validator.setFieldRepresentation("vitesseCourant", vitesseCourant);
}
}
@Override
protected void createActions() {
// Lets the superclass build the actions panel, then names it "actions". addChildrenToActions later
// adds the buttons and navigationTable to it.
super.createActions();
actions.setName("actions");
}
@Override
protected void createBody() {
// Lets the superclass build the body panel, then names it "body" before addChildrenToBody fills
// it.
super.createBody();
body.setName("body");
}
/**
 * Each create method builds one widget, stores it in $objectMap under its field name and gives it
 * the same component name. Its visibility and enablement are set later by the bindings.
 */
protected void createCancel() {
cancel = new JButton();
$objectMap.put("cancel", cancel);
cancel.setName("cancel");
}
protected void createCauseCoupNul() {
// The combo box gets this form as its context, and setProperty names the bean property it edits.
// setShowReset(true) is also used on profondeurMaximumEngin but on no other editor here.
causeCoupNul = new EntityComboBox(CaleeUI.this);
$objectMap.put("causeCoupNul", causeCoupNul);
causeCoupNul.setName("causeCoupNul");
causeCoupNul.setProperty("causeCoupNul");
causeCoupNul.setShowReset(true);
}
protected void createCommentaire() {
commentaire = new JScrollPane();
$objectMap.put("commentaire", commentaire);
commentaire.setName("commentaire");
// The listener is found by method name through JAXXUtil.getEventListener. Renaming
// doFocusGained__on__commentaire without updating this string breaks the focus forwarding.
commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", CaleeUI.this, "doFocusGained__on__commentaire"));
}
protected void createCommentaire2() {
commentaire2 = new JTextArea();
$objectMap.put("commentaire2", commentaire2);
commentaire2.setName("commentaire2");
// Fifteen columns sets the preferred width, and word wrapping keeps long comments inside the
// viewport.
commentaire2.setColumns(15);
commentaire2.setLineWrap(true);
commentaire2.setWrapStyleWord(true);
// Each key release copies the whole text into editBean through doKeyReleased__on__commentaire2.
// The method name string must match that method.
commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", CaleeUI.this, "doKeyReleased__on__commentaire2"));
}
protected void createDelete() {
delete = new JButton();
$objectMap.put("delete", delete);
delete.setName("delete");
// The tooltip text is stored as the "toolTipText" client property from an I18n key specific to
// deleting a calee.
delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.calee.tip"));
}
protected void createDirectionCourant() {
directionCourant = new NumberEditor(CaleeUI.this);
$objectMap.put("directionCourant", directionCourant);
directionCourant.setName("directionCourant");
// Unlike vitesseCourant, this editor does not get setUseFloat(true).
directionCourant.setProperty("directionCourant");
}
protected void createDown() {
down = new JButton();
$objectMap.put("down", down);
down.setName("down");
}
protected void createEditBean() {
// A fresh, empty CaleeImpl. It must exist before completeSetup hands it to each editor through
// setBean.
editBean = new CaleeImpl();
$objectMap.put("editBean", editBean);
}
protected void createEpaisseurBanc() {
epaisseurBanc = new NumberEditor(CaleeUI.this);
$objectMap.put("epaisseurBanc", epaisseurBanc);
epaisseurBanc.setName("epaisseurBanc");
epaisseurBanc.setProperty("epaisseurBanc");
}
protected void createHeureDebut() {
// The three TimeEditors are created in the same way, each tied by setProperty to the bean property
// of its own name. Their labels are set later in completeSetup rather than through separate
// JLabels.
heureDebut = new TimeEditor(CaleeUI.this);
$objectMap.put("heureDebut", heureDebut);
heureDebut.setName("heureDebut");
heureDebut.setProperty("heureDebut");
}
protected void createHeureFin() {
heureFin = new TimeEditor(CaleeUI.this);
$objectMap.put("heureFin", heureFin);
heureFin.setName("heureFin");
heureFin.setProperty("heureFin");
}
protected void createHeureFinCoulissage() {
heureFinCoulissage = new TimeEditor(CaleeUI.this);
$objectMap.put("heureFinCoulissage", heureFinCoulissage);
heureFinCoulissage.setName("heureFinCoulissage");
heureFinCoulissage.setProperty("heureFinCoulissage");
}
protected void createNomSupply() {
nomSupply = new JTextField();
$objectMap.put("nomSupply", nomSupply);
nomSupply.setName("nomSupply");
// Same 15-column width as the comment area. The field has no setBean, so the key listener is the
// only path from typed text to editBean.
nomSupply.setColumns(15);
nomSupply.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", CaleeUI.this, "doKeyReleased__on__nomSupply"));
}
protected void createProfondeurMaximumEngin() {
profondeurMaximumEngin = new NumberEditor(CaleeUI.this);
$objectMap.put("profondeurMaximumEngin", profondeurMaximumEngin);
profondeurMaximumEngin.setName("profondeurMaximumEngin");
profondeurMaximumEngin.setProperty("profondeurMaximumEngin");
// Gets a reset control, like causeCoupNul; the other number editors do not.
profondeurMaximumEngin.setShowReset(true);
}
protected void createProfondeurMoyenneBanc() {
profondeurMoyenneBanc = new NumberEditor(CaleeUI.this);
$objectMap.put("profondeurMoyenneBanc", profondeurMoyenneBanc);
profondeurMoyenneBanc.setName("profondeurMoyenneBanc");
profondeurMoyenneBanc.setProperty("profondeurMoyenneBanc");
}
protected void createProfondeurSommetBanc() {
profondeurSommetBanc = new NumberEditor(CaleeUI.this);
$objectMap.put("profondeurSommetBanc", profondeurSommetBanc);
profondeurSommetBanc.setName("profondeurSommetBanc");
profondeurSommetBanc.setProperty("profondeurSommetBanc");
}
protected void createReset() {
reset = new JButton();
$objectMap.put("reset", reset);
reset.setName("reset");
}
protected void createSave() {
save = new JButton();
$objectMap.put("save", save);
save.setName("save");
}
protected void createUp() {
up = new JButton();
$objectMap.put("up", up);
up.setName("up");
}
protected void createUtilisationSonar() {
utilisationSonar = new JCheckBox();
$objectMap.put("utilisationSonar", utilisationSonar);
utilisationSonar.setName("utilisationSonar");
utilisationSonar.setText(I18n.t("observe.common.utilisationSonar"));
utilisationSonar.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", CaleeUI.this, "doStateChanged__on__utilisationSonar"));
}
protected void createValidator() {
// The validator watches Calee with the context name "n1-update". It is created before any widget
// and later receives field representations, installUIs and reloadBean in completeSetup.
validator = new ObserveValidator(Calee.class, "n1-update");
$objectMap.put("validator", validator);
}
protected void createVitesseCourant() {
vitesseCourant = new NumberEditor(CaleeUI.this);
$objectMap.put("vitesseCourant", vitesseCourant);
vitesseCourant.setName("vitesseCourant");
vitesseCourant.setProperty("vitesseCourant");
// The only number editor set to accept floating values; the other five keep their default.
vitesseCourant.setUseFloat(true);
}
public void doFocusGained__on__commentaire(FocusEvent event) {
// Moves focus from the scroll pane straight into the text area, so tabbing onto the comment field
// lands on the editable area.
commentaire2.requestFocus();
}
public void doKeyReleased__on__commentaire2(KeyEvent event) {
// Pushes the current text into the bean. The resulting "commentaire" property change reaches the
// commentaire2 binding, which writes the bean value back into the same area.
editBean.setCommentaire(commentaire2.getText());
}
public void doKeyReleased__on__nomSupply(KeyEvent event) {
// Same text-to-bean copy for nomSupply. Its binding then writes the bean value back through
// SwingUtil.setText.
editBean.setNomSupply(nomSupply.getText());
}
public void doStateChanged__on__utilisationSonar(ChangeEvent event) {
// A check box fires ChangeEvents for model changes other than selection too. Each one re-copies
// isSelected(), which stays the same for those events.
editBean.setUtilisationSonar(utilisationSonar.isSelected());
}
/**
 * The order here matters. The flag comes first so the addChildrenTo* guards pass, layout precedes
 * applyDataBinding, editors get their bean after the bindings are applied, and the validator id is
 * added before getValidator can find it.
 */
private void completeSetup() {
allComponentsCreated = true;
addChildrenToValidator();
addChildrenToBody();
// bottomPanel holds only tablesPanel. tablesPanel's no-argument GridLayout puts the two tables in
// one row of equal-width columns.
bottomPanel.add(tablesPanel);;
tablesPanel.add(bancTable);;
tablesPanel.add(courantTable);;
// Labels use fill NONE with anchor WEST. Editors fill BOTH and take all the horizontal slack
// with weightx 1.0.
bancTable.add(epaisseurBancLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
bancTable.add(SwingUtil.boxComponentWithJxLayer(epaisseurBanc), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
bancTable.add(profondeurMoyenneBancLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
bancTable.add(SwingUtil.boxComponentWithJxLayer(profondeurMoyenneBanc), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
bancTable.add(profondeurSommetBancLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
bancTable.add(SwingUtil.boxComponentWithJxLayer(profondeurSommetBanc), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
// Rows in courantTable use weighty 1.0, while the bancTable rows above use 0. Extra height is
// therefore spread over the courant rows only.
courantTable.add(vitesseCourantLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
courantTable.add(SwingUtil.boxComponentWithJxLayer(vitesseCourant), new GridBagConstraints(1, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
courantTable.add(directionCourantLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
courantTable.add(SwingUtil.boxComponentWithJxLayer(directionCourant), new GridBagConstraints(1, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
courantTable.add(profondeurMaximumEnginLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 1.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
courantTable.add(SwingUtil.boxComponentWithJxLayer(profondeurMaximumEngin), new GridBagConstraints(1, 2, 1, 1, 1.0D, 1.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
// The sonar check box spans both columns of row 3 below the courant rows, rather than sitting next
// to a label.
courantTable.add(SwingUtil.boxComponentWithJxLayer(utilisationSonar), new GridBagConstraints(0, 3, 2, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
// Both helpers run only now that allComponentsCreated is true. Calling them earlier would add
// nothing.
addChildrenToCommentaire();
addChildrenToActions();
// up and down share the navigation row equally with weightx 0.5 each.
navigationTable.add(up, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
navigationTable.add(down, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
// bind all properties from UI fields to himself
JAXXUtil.applyDataBinding(CaleeUI.this, $bindings.keySet());
// The title key passes through I18n.n_ rather than I18n.t, which the labels use.
setContentTitle(I18n.n_("observe.common.calee"));;
setInternalClass(Calee.class);;
// Each editor is pointed at editBean and the label text is set on the editor itself. This happens
// after the bindings are applied, so the editors already hold their bean-derived values.
heureDebut.setBean(editBean);
heureDebut.setLabel(I18n.t("observe.common.heureDebut"));
heureFinCoulissage.setBean(editBean);
heureFinCoulissage.setLabel(I18n.t("observe.common.heureFinCoulissage"));
heureFin.setBean(editBean);
heureFin.setLabel(I18n.t("observe.common.heureFin"));
// setLabelFor links each label to its editor for Swing's mnemonic and accessibility handling. The
// editors other than nomSupply also get editBean as their bean.
causeCoupNulLabel.setLabelFor(causeCoupNul);;
causeCoupNul.setBean(editBean);
// nomSupply gets a label link but no setBean, since a JTextField has none. Its sync relies on its
// key listener and binding.
nomSupplyLabel.setLabelFor(nomSupply);;
epaisseurBancLabel.setLabelFor(epaisseurBanc);;
epaisseurBanc.setBean(editBean);
profondeurMoyenneBancLabel.setLabelFor(profondeurMoyenneBanc);;
profondeurMoyenneBanc.setBean(editBean);
profondeurSommetBancLabel.setLabelFor(profondeurSommetBanc);;
profondeurSommetBanc.setBean(editBean);
vitesseCourantLabel.setLabelFor(vitesseCourant);;
vitesseCourant.setBean(editBean);
directionCourantLabel.setLabelFor(directionCourant);;
directionCourant.setBean(editBean);
profondeurMaximumEnginLabel.setLabelFor(profondeurMaximumEngin);;
profondeurMaximumEngin.setBean(editBean);
// A header label above the comment area, and a 10 by 50 minimum size so the area keeps some height
// when space is tight.
commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire")));
commentaire.setMinimumSize(new Dimension(10, 50));
// The help id registered here matches the "help" client property set in initialize. prepareUI then
// lets the broker process the whole form.
JAXXHelpBroker helpBroker = getBroker();
registerHelpId(helpBroker,observeContentUI, "ui.main.body.db.view.content.data.calee");
helpBroker.prepareUI(this); 
// register validators
validatorIds.add("validator");
// Works only because "validator" was just added to validatorIds; otherwise getValidator returns
// null and this call throws NullPointerException. installUIs attaches the error UI to the mapped
// fields, and reloadBean then loads the bean.
getValidator("validator").installUIs();
getValidator("validator").reloadBean();
// Freezes the id list, so no validator can be registered after setup.
validatorIds = Collections.unmodifiableList(validatorIds);
}
/**
 * Only registers bindings; nothing is applied here. That matters because this runs before any
 * component or bean exists, and JAXXUtil.applyDataBinding in completeSetup later applies all of
 * them. Each DefaultJAXXBinding adds a listener to its source, copies the value into a widget on
 * change, and removes the listener on demand. Each one guards against a null source.
 */
private void registerDefaultBindings() {
{
// Keeps editionValid equal to the validator's "valid" property, which in turn drives save and
// delete enablement.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_OBSERVE_CONTENT_UI_EDITION_VALID, true) {

    @Override
    public void applyDataBinding() {
    if (validator!=null)
        validator.addPropertyChangeListener("valid", this);
}

    @Override
    public void processDataBinding() {
    if (validator!=null)
        setEditionValid(validator.isValid());
}

    @Override
    public void removeDataBinding() {
    if (validator!=null)
        validator.removePropertyChangeListener("valid", this);
}});}{
// Re-enables or disables the whole form whenever readingMode changes: enabled means not in reading
// mode.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_OBSERVE_CONTENT_UI_ENABLED, true, new String[]{"readingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.setEnabled(!isReadingMode());
        }
    });
}{
// Mirrors the validator's "changed" flag into modified, which in turn drives save and reset
// enablement.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_OBSERVE_CONTENT_UI_MODIFIED, true) {

    @Override
    public void applyDataBinding() {
    if (validator!=null)
        validator.addPropertyChangeListener("changed", this);
}

    @Override
    public void processDataBinding() {
    if (validator!=null)
        setModified(validator.isChanged());
}

    @Override
    public void removeDataBinding() {
    if (validator!=null)
        validator.removePropertyChangeListener("changed", this);
}});}{
// The three time bindings follow the same pattern: a change of the named bean property sets the
// matching editor's date from the bean getter.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_HEURE_DEBUT_DATE, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("heureDebut", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        heureDebut.setDate(editBean.getHeureDebut());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("heureDebut", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_HEURE_FIN_COULISSAGE_DATE, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("heureFinCoulissage", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        heureFinCoulissage.setDate(editBean.getHeureFinCoulissage());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("heureFinCoulissage", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_HEURE_FIN_DATE, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("heureFin", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        heureFin.setDate(editBean.getHeureFin());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("heureFin", this);
}});}{
// Selects in the combo box whatever the bean holds for causeCoupNul, on each change of that
// property.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_CAUSE_COUP_NUL_SELECTED_ITEM, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("causeCoupNul", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        causeCoupNul.setSelectedItem(editBean.getCauseCoupNul());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("causeCoupNul", this);
}});}{
// Converts the bean value with UIHelper.getStringValue before writing it through
// SwingUtil.setText. The reverse path is the keyReleased handler.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_NOM_SUPPLY_TEXT, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("nomSupply", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        SwingUtil.setText(nomSupply, UIHelper.getStringValue(editBean.getNomSupply()));
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("nomSupply", this);
}});}{
// Rebuilds the titled border each time the form's "font" property changes, so the title is drawn
// in the current font.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_BANC_TABLE_BORDER, true, new String[]{"font"}) {

        @Override
        public void processDataBinding() {
            bancTable.setBorder(new TitledBorder(null, I18n.t("observe.common.utilisationSonarAvantCalee"), TitledBorder.LEFT, TitledBorder.DEFAULT_POSITION, getFont()));
        }
    });
}{
// For each of the six number editors, three bindings follow. autoPopup follows config's
// "autoPopupNumberEditor", the model follows the bean property of the editor's name, and
// showPopupButton follows config's "showNumberEditorButton". Each config-based binding is a no-op
// while config is null.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_EPAISSEUR_BANC_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        epaisseurBanc.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
// Feeds the bean's epaisseurBanc value to the editor through setModel whenever that property
// changes.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_EPAISSEUR_BANC_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("epaisseurBanc", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        epaisseurBanc.setModel(editBean.getEpaisseurBanc());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("epaisseurBanc", this);
}});}{
// Shows or hides the editor's popup button according to config's showNumberEditorButton flag.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_EPAISSEUR_BANC_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        epaisseurBanc.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MOYENNE_BANC_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurMoyenneBanc.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MOYENNE_BANC_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("profondeurMoyenneBanc", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        profondeurMoyenneBanc.setModel(editBean.getProfondeurMoyenneBanc());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("profondeurMoyenneBanc", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MOYENNE_BANC_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurMoyenneBanc.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_SOMMET_BANC_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurSommetBanc.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_SOMMET_BANC_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("profondeurSommetBanc", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        profondeurSommetBanc.setModel(editBean.getProfondeurSommetBanc());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("profondeurSommetBanc", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_SOMMET_BANC_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurSommetBanc.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_VITESSE_COURANT_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        vitesseCourant.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
// Same model pattern; because vitesseCourant was set to use floats, fractional bean values can be
// shown here.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_VITESSE_COURANT_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("vitesseCourant", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        vitesseCourant.setModel(editBean.getVitesseCourant());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("vitesseCourant", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_VITESSE_COURANT_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        vitesseCourant.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_DIRECTION_COURANT_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        directionCourant.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_DIRECTION_COURANT_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("directionCourant", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        directionCourant.setModel(editBean.getDirectionCourant());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("directionCourant", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_DIRECTION_COURANT_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        directionCourant.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MAXIMUM_ENGIN_AUTO_POPUP, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("autoPopupNumberEditor", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurMaximumEngin.setAutoPopup(config.isAutoPopupNumberEditor());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("autoPopupNumberEditor", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MAXIMUM_ENGIN_MODEL, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("profondeurMaximumEngin", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        profondeurMaximumEngin.setModel(editBean.getProfondeurMaximumEngin());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("profondeurMaximumEngin", this);
}});}{
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_PROFONDEUR_MAXIMUM_ENGIN_SHOW_POPUP_BUTTON, true) {

    @Override
    public void applyDataBinding() {
    if (config!=null)
        config.addPropertyChangeListener("showNumberEditorButton", this);
}

    @Override
    public void processDataBinding() {
    if (config!=null)
        profondeurMaximumEngin.setShowPopupButton(config.isShowNumberEditorButton());
}

    @Override
    public void removeDataBinding() {
    if (config!=null)
        config.removePropertyChangeListener("showNumberEditorButton", this);
}});}{
// Sets the check box from the bean's utilisationSonar value. Together with
// doStateChanged__on__utilisationSonar this keeps the box and the bean in step both ways.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_UTILISATION_SONAR_SELECTED, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("utilisationSonar", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        utilisationSonar.setSelected(editBean.getUtilisationSonar());
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("utilisationSonar", this);
}});}{
// Listens to the bean's "commentaire" property but writes into commentaire2, the text area inside
// the scroll pane.
registerDataBinding(new DefaultJAXXBinding(CaleeUI.this, BINDING_COMMENTAIRE2_TEXT, true) {

    @Override
    public void applyDataBinding() {
    if (editBean!=null)
        editBean.addPropertyChangeListener("commentaire", this);
}

    @Override
    public void processDataBinding() {
    if (editBean!=null)
        SwingUtil.setText(commentaire2, UIHelper.getStringValue(editBean.getCommentaire()));
}

    @Override
    public void removeDataBinding() {
    if (editBean!=null)
        editBean.removePropertyChangeListener("commentaire", this);
}});}{
// The cancel button is visible only in creating mode.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_CANCEL_VISIBLE, true, new String[]{"creatingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.cancel.setVisible(isCreatingMode());
        }
    });
}{
// Reset is enabled only when modified is true, and visible, per the next binding, only in updating
// mode.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_RESET_ENABLED, true, new String[]{"modified"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.reset.setEnabled(isModified());
        }
    });
}{
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_RESET_VISIBLE, true, new String[]{"updatingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.reset.setVisible(isUpdatingMode());
        }
    });
}{
// Listens to both modified and editionValid. For example, modified true with editionValid false
// leaves save disabled; both must be true to enable it.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_SAVE_ENABLED, true, new String[]{"modified", "editionValid"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.save.setEnabled(isModified()&&isEditionValid());
        }
    });
}{
// Save is hidden in reading mode and shown otherwise, independent of whether it is enabled.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_SAVE_VISIBLE, true, new String[]{"readingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.save.setVisible(!isReadingMode());
        }
    });
}{
// Delete enablement follows validity alone, and its visibility, per the next binding, follows
// updating mode.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_DELETE_ENABLED, true, new String[]{"editionValid"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.delete.setEnabled(isEditionValid());
        }
    });
}{
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_DELETE_VISIBLE, true, new String[]{"updatingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.delete.setVisible(isUpdatingMode());
        }
    });
}{
// The up button is hidden in creating mode.
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_UP_VISIBLE, true, new String[]{"creatingMode"}) {

        @Override
        public void processDataBinding() {
            CaleeUI.this.up.setVisible(!isCreatingMode());
        }
    });
}{
registerDataBinding(new SimpleJAXXObjectBinding(CaleeUI.this, BINDING_DOWN_VISIBLE, true, new String[]{"mode"}) {

        @Override
        public void processDataBinding() {
            // Visibility of down is recomputed on every "mode" change from isNodeHasChild with the
            // current mode.
            CaleeUI.this.down.setVisible(isNodeHasChild(getMode()));
        }
    });
}
}
private void initialize() {
// Runs once: completeSetup sets allComponentsCreated, so a second call does nothing.
if (!allComponentsCreated&&contextInitialized) {
// Bindings must be registered before completeSetup applies them. Registering them here, ahead of
// component creation, is safe because nothing is applied yet.
registerDefaultBindings();
// The form registers itself under the prefix used by the private binding ids.
$objectMap.put("$ObserveContentUI0", this);
// The validator and bean are created before any widget. Everything completeSetup dereferences is
// non-null by the time it runs.
createValidator();
createEditBean();
createHeureDebut();
createHeureFinCoulissage();
createHeureFin();
// Labels are created inline, keyed in $objectMap as "$JLabel0" to "$JLabel7" in creation order and
// named the same.
$objectMap.put("$JLabel0", causeCoupNulLabel = new JLabel());
causeCoupNulLabel.setName("$JLabel0");
causeCoupNulLabel.setText(I18n.t("observe.common.causeCoupNul"));
createCauseCoupNul();
$objectMap.put("$JLabel1", nomSupplyLabel = new JLabel());
nomSupplyLabel.setName("$JLabel1");
nomSupplyLabel.setText(I18n.t("observe.common.nomSupply"));
createNomSupply();
$objectMap.put("$JPanel0", bottomPanel = new JPanel());
bottomPanel.setName("$JPanel0");
// With rows set to 1, GridLayout derives the columns from the child count and ignores the 2. With
// its single child, (1 + 1 − 1) / 1 = 1 column, so tablesPanel fills the full width.
bottomPanel.setLayout(new GridLayout(1, 2));
$objectMap.put("$JPanel1", tablesPanel = new JPanel());
tablesPanel.setName("$JPanel1");
// The default GridLayout gives one row with a column per child. bancTable and courantTable
// therefore split the width evenly.
tablesPanel.setLayout(new GridLayout());
$objectMap.put("$Table0", bancTable = new Table());
bancTable.setName("$Table0");
$objectMap.put("$JLabel2", epaisseurBancLabel = new JLabel());
epaisseurBancLabel.setName("$JLabel2");
epaisseurBancLabel.setText(I18n.t("observe.common.epaisseurBanc"));
createEpaisseurBanc();
$objectMap.put("$JLabel3", profondeurMoyenneBancLabel = new JLabel());
profondeurMoyenneBancLabel.setName("$JLabel3");
profondeurMoyenneBancLabel.setText(I18n.t("observe.common.profondeurMoyenneBanc"));
createProfondeurMoyenneBanc();
$objectMap.put("$JLabel4", profondeurSommetBancLabel = new JLabel());
profondeurSommetBancLabel.setName("$JLabel4");
profondeurSommetBancLabel.setText(I18n.t("observe.common.profondeurSommetBanc"));
createProfondeurSommetBanc();
$objectMap.put("$Table1", courantTable = new Table());
courantTable.setName("$Table1");
$objectMap.put("$JLabel5", vitesseCourantLabel = new JLabel());
vitesseCourantLabel.setName("$JLabel5");
vitesseCourantLabel.setText(I18n.t("observe.common.vitesseCourant"));
createVitesseCourant();
$objectMap.put("$JLabel6", directionCourantLabel = new JLabel());
directionCourantLabel.setName("$JLabel6");
directionCourantLabel.setText(I18n.t("observe.common.directionCourant"));
createDirectionCourant();
$objectMap.put("$JLabel7", profondeurMaximumEnginLabel = new JLabel());
profondeurMaximumEnginLabel.setName("$JLabel7");
profondeurMaximumEnginLabel.setText(I18n.t("observe.common.profondeurMaximum"));
createProfondeurMaximumEngin();
createUtilisationSonar();
createCommentaire();
createCommentaire2();
createCancel();
createReset();
createSave();
createDelete();
$objectMap.put("$Table2", navigationTable = new Table());
navigationTable.setName("$Table2");
createUp();
createDown();
// The form's own component name matches its $objectMap key. setEditable(true) is set before the
// layout and bindings are completed.
setName("$ObserveContentUI0");
setEditable(true);
// The help id is stored as a client property on the form; completeSetup registers the same id with
// the help broker.
observeContentUI.putClientProperty("help", "ui.main.body.db.view.content.data.calee");
// Must come last: completeSetup dereferences every field created above, and any field still null
// would throw there.
completeSetup();
}
}
}
