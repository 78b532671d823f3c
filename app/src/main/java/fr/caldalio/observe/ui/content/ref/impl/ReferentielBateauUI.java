/*
 * Builds and wires a Swing form for editing one Bateau record: text fields, whole-number and
 * decimal number editors, three bean combo boxes, a status enum editor and a date picker, each
 * with a label. Every constructor ends in initialize, which creates the widgets, registers them in
 * $objectMap, registers 22 bean-to-widget bindings and then calls completeSetup. completeSetup
 * lays the widgets into editTable, codeStatusPanel, the two-editor row panel and editI18nTable,
 * applies the bindings, configures the editors and detects validators. Text field, status and date
 * edits reach the bean through the do* handlers, which the listeners find by method name, while
 * the number editors and combo boxes are handed the bean and a property name instead. The
 * allComponentsCreated flag keeps the layout methods inert until completeSetup has started.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Bateau;
import fr.caldalio.observe.entities.referentiel.CategorieBateau;
import fr.caldalio.observe.entities.referentiel.Pays;
import fr.caldalio.observe.entities.referentiel.TypeBateau;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.editor.EnumEditor;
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
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

public class ReferentielBateauUI extends ContentReferentielUI<Bateau> implements JAXXValidator {
	/**
	 * Binding ids of the form "widget.property", naming the widget property a binding refreshes.
	 * Each of these constants is used once, as the id of a DefaultJAXXBinding in
	 * registerDefaultBindings, and completeSetup applies the registered ids through
	 * $bindings.keySet().
	 */
	public static final String BINDING_ANNEE_SERVICE_MODEL = "anneeService.model";
	public static final String BINDING_CAPACITE_TRANSPORT_MODEL = "capaciteTransport.model";
	public static final String BINDING_CODE_FLOTTE_MODEL = "codeFlotte.model";
	public static final String BINDING_CODE_QUILLE_MODEL = "codeQuille.model";
	public static final String BINDING_CODE_TEXT = "code.text";
	public static final String BINDING_DATE_CHARGEMENT_DATE = "dateChargement.date";
	public static final String BINDING_JAUGE_SELECTED_ITEM = "jauge.selectedItem";
	public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
	public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
	public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
	public static final String BINDING_LIBELLE4_TEXT = "libelle4.text";
	public static final String BINDING_LIBELLE5_TEXT = "libelle5.text";
	public static final String BINDING_LIBELLE6_TEXT = "libelle6.text";
	public static final String BINDING_LIBELLE7_TEXT = "libelle7.text";
	public static final String BINDING_LIBELLE8_TEXT = "libelle8.text";
	public static final String BINDING_LONGUEUR_HORS_TOUTE_MODEL = "longueurHorsToute.model";
	public static final String BINDING_PAVILLON_SELECTED_ITEM = "pavillon.selectedItem";
	public static final String BINDING_PECHERIE_SELECTED_ITEM = "pecherie.selectedItem";
	public static final String BINDING_PUISSANCE_GROUPE_PRINCIPAL_MODEL = "puissanceGroupePrincipal.model";
	public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
	public static final String BINDING_URI_TEXT = "uri.text";
	public static final String BINDING_VITESSE_MAXIMALE_PROCESPECTION_MODEL = "vitesseMaximaleProcespection.model";
	/**
	 * Compressed, encoded JAXX object descriptor for this class; the only reader in this file is
	 * $getJAXXObjectDescriptor.
	 */
	private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAANVazU8bRxQfCOYrkG8ITaAhCWq+lCUxYIjSLwIhMYKExs6HyiEZe8dmyHp3uztLjKxEVStVPfTQP6G991Kpt56qHnruoZeq/0JV9dBr1Te79n5/2MZUgsMKz7z3e+/33tuZ5xl/9ydK6Ro6v42rVUEzZEYrRFhdfPbsYWGbFNky0YsaVZmiIeuvqxt1b6LDoj2uM3Rxc42rT9fVp5eUiqrIRHZp315DgzrblYi+RQhjaMKrUdT16Zw9fbuqGloD1XYqDPWbv//q/lr89NtuhKoqeJcGKpNJWg6TnjXUTUWGToClHTwtYbkMbmhULoO/w3xsScK6/gBXyCfoDepbQ70q1gCMoQvNUzYxTP2qytDo1JIiM5B8REqEY1EiPc7eYChT0gSqiYJS0Im2QwSDCkVLUtBISaAVVRJcOncwI9h4nFVVE7uXoYEdLFERg2mGrnmCYE8I+isgJ+T480lj0EFIVRSRSAzNx7sSRmCdazpIPQWCZYau+oC4NMjrHKahK1hMXDyISFkeFyTC0JiHh+W9OeWIjxTB9EcGlSSyIimMkTVc4CRO8PxV6zqr5iDXGLEV+6dWN7BMpBt+WXPUKzvoGGHonRCnuM8Q3wdGpUC0u+YHrnrWi2A5yEcmvbP9hkZtF894bR+COagbj4t5UmUrEDzRK3qUG8kxzAw9Cs0lYvOc8Ir0cBH+/yX+uGqP9+qmGkNT0QG4KxsVh76jO6yS4hbRKInyq78h4C9eDzwvK+EOPOCFKyh3lKovTdvYKEeaSJmz/MOcd2JYxTuQWkWOdq4uEKI8CsNlgxjafVgM84rBIu0fD0jaleCCK2IVFykjeQ3LugovcyRcQDIEbkI1qK5juUjuaYqhkg1Y3YpUxVIU6liUQgj4+R2wrutkHVdpBUsgqxSJDolkNDqW43FKIUaOY1kmJAfrBy1GhnbILRQCchJWOrK0hbUyqcCyEwVzxCvG0KSilYVt2O1eMkW1SrEqrD5bBrENWnxJNF8h8TLN3lyQzTWKD552FqphiYJVidz0Wn/qVFlDwH73ngaU00nK6RjlmSTlmRjl2STl2RjluSTluRjlTJJyJkZ5Pkl5PkZ5IUl5wa2sobOelQu6GsHpapy2o2sTpTQDhuFt2ww2Qo9gymqBxnwtEAc0Z/8dPfnbj3/8sNLoe26B7ZFQUVfbBv2Iqikq0fgODBuB1fQYjErT61i9vYkGdCLBa2j2dOMhjuXq0+Ac2DvO1QWuLtzH+hZApPp+/+nn0Re/HkLdK2hQUrC4grl8Fg2wLQ2ioEhiVf3gQ9OjoVf98DzGfYMdh8F+Bm9bzeq+eMNikIely+ZyXyZsCTaky1euvK5CUMZDgmJ7Vhj45Z+Tue8/bASmCxx9K1LcCU7qY9RLZYnKxGwJeUL7IlrAw6pODFFxurqwPg/Vd1G1/vq/MZ+fBbgf4qXEa2yFd22pGmz1r+1wnGi0TUWlUlFkwewDBkvQfV03DcKOTBl0ccWqwdG/MPny/75Ero4iyQUn/OdqEGorA094AuzwP9aoFf2gGd6cJFno9pDsr1lthMNzxMfTmg+zdlh3epu9Wh33WeXpWpTFXKRxf3O1Vwcu+hygIm+ISxQa51g/Rl2CLbgDeR62XnAiZmURXEAnao0MWziXw3Nc7/ta4ztYa+xmDuPTPsYNiTCj3t2y+SKeiiritTpeVCXbu2+bPNOJPNNxPNMd5plO4pluk+dMIs+ZOJ4zHeY5k8Rzpk2es4k8Z+N4znaY52wSz9k2ec4l8pyL4znXYZ5zSTzn2uSZSeSZieOZ6TDPTBLPTJs85xN5zsfxnO8wz/kknvNt8lxI5LkQx3OhwzwXknguNGGr2eZub63IUM05zXKCeC6kH3Ifq4X5EX72luRNv3PSOFpzt/gWEnQh9gFirzkPnwewwZQNRTVUhi6A/3KJlgWqLzZG3QdvJsCwbI5sYPBKA6SbteCh5uPsffCWaEL2Qf555vly9l42n3u+sZjP33304DXvoXXOCyBQqoQlnfCTIOsr1K7vTHAAvt28ekR0frjdW2OawSN7lA+a7t0xGIPUoouO6zmYc3ttiUS0YC5bbUfXytCBiq7l8v8TXctWq4tR49QyejFqSIQuRp5T0Sa+LPoTN2R39IxUGDplJ3yjDmxmyxXW/jh37MnWotBXMw9WnRCc8oXAnA4NvHNeu3fyx23yqxzVzzwV6YU103Lm60fCMZmvS4Rn3n3k3NHM14GDmY9xx55sLQona4EjbScck/5d2S8a+uU2/DS9hUVvwo7Emh9qf9a+63Fr3/Ldpez64lo6fN3r4UuZJ0vBO4J9X/2CJlstgsBFRHQRBERDiyD8DqStIljyQx2EIgjw3/8iCJhsrQjO1KLujZxauORfHyM0wvyLv8dqoTKmnIUyAvGgdEiRN3X7XiyRllurmbdrcVeBTt1c89VNnFaYu8nXlC3Uz2W7fp7EoB6ARSb2HnbfSyjWemtldKTmvvx1yuasr2zcUqFLYOCiuYWyGLPLYtGFclCWEs/1+b7n3mOttVwfq3lv6J1sT/iy7ZULcyPsNwFNeNPD1fiG10j4sgfGzFhfSdEqmOm8OC+I4vT6+vQu/F0IDYfvRwdNHBMN1X+NlaeMnz0ceRcQ8GSByiKVy+8HbHTx52Az90NFjYAveUWR8lQFse4XewCD94J0EIxhKnUGrF+iOuO/oNqrU/Du09JuZ5w6rOOdDgWrV8K70MbHoIwnonDlz2MQrjUTZ/6G5HdVEoOTeGthevJVDMKtPSO8Bwj/AYJFRDUIKwAA";

	/**
	 * Like every constructor here, passes its arguments to the parent constructor of the same
	 * shape and then calls initialize, so the widgets are built only after the parent is
	 * constructed and this class's field initializers (validatorIds, contentReferentielUI,
	 * allComponentsCreated) have run.
	 */
	public ReferentielBateauUI(String id) {
		super(id);
		initialize();
	}

	/**
	 * This variant also takes the JAXX context of the enclosing UI, which goes to the parent
	 * constructor along with the id.
	 */
	public ReferentielBateauUI(JAXXContext parentContext, String id) {
		super(parentContext, id);
		initialize();
	}

	/**
	 * Takes a parent container, handed to the parent constructor with the id; initialize follows
	 * in the same way.
	 */
	public ReferentielBateauUI(String id, Container parentContainer) {
		super(id, parentContainer);
		initialize();
	}

	/**
	 * Combines the context, id and parent container forms in one call to the parent.
	 */
	public ReferentielBateauUI(JAXXContext parentContext, String id,
			Container parentContainer) {
		super(parentContext, id, parentContainer);
		initialize();
	}

	/**
	 * With no explicit super call, the parent's no-argument constructor runs first, then
	 * initialize.
	 */
	public ReferentielBateauUI() {
		initialize();
	}

	/**
	 * Context-only variant; no id is passed here.
	 */
	public ReferentielBateauUI(JAXXContext parentContext) {
		super(parentContext);
		initialize();
	}

	/**
	 * Decodes jaxxObjectDescriptor with JAXXUtil.decodeCompressedJAXXObjectDescriptor on every
	 * call; nothing is cached, so repeated calls repeat the decoding.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return JAXXUtil
				.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Checks validatorIds first and only then fetches the object registered under the id, cast to
	 * SwingValidator. Before completeSetup fills validatorIds the list is empty, so any id gives
	 * null; afterwards only ids found by SwingValidatorUtil.detectValidators pass, and an id
	 * missing from the list gives null rather than a failed cast.
	 */
	public SwingValidator<?> getValidator(String id) {
		return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id)
				: null;
	}

	/**
	 * Returns the field itself, not a copy. completeSetup replaces the field with the list from
	 * detectValidators, so a reference taken before that point keeps the first, empty list.
	 */
	public List<String> getValidatorIds() {
		return validatorIds;
	}

	public void registerValidatorFields() {
		SwingValidatorUtil.detectValidatorFields(this);
	}

	/**
	 * Copies the picker's date into the bean whenever the picker fires an action event; the
	 * dateChargement binding carries changes the other way, from the bean into the picker.
	 */
	public void doActionPerformed__on__dateChargement(ActionEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setDateChargement(dateChargement.getDate());
	}

	/**
	 * Stores the selected position of the status editor as the bean's status, so the stored value
	 * is an index into the editor's list. The status binding reverses this with setSelectedIndex:
	 * selecting the second entry stores 1, and a bean status of 1 selects the second entry again.
	 */
	public void doItemStateChanged__on__status(ItemEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setStatus(status.getSelectedIndex());
	}

	/**
	 * Parses the whole field text on every key release. "42" stores 42 and "-7" stores -7, while
	 * "", "4a" or a number beyond the int range such as "3000000000" make Integer.valueOf throw,
	 * which leaves the bean as it was for that keystroke.
	 */
	public void doKeyReleased__on__code(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		try {
			getBean().setCode(Integer.valueOf(code.getText()));
		} catch (NumberFormatException e) {
			// The text is not a decimal integer, so the current code is kept.
			if (log.isDebugEnabled()) {
				log.debug(e);
			}
		}
	}

	/**
	 * Copies the complete field text into the bean on every key release, so the bean follows the
	 * typing character by character; a cleared field stores an empty string. The libelle1 binding
	 * writes bean changes back into this field.
	 */
	public void doKeyReleased__on__libelle1(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle1(libelle1.getText());
	}

	/**
	 * Same pattern for libelle2, the field at the right of the first row of editI18nTable.
	 */
	public void doKeyReleased__on__libelle2(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle2(libelle2.getText());
	}

	/**
	 * libelle3 opens the second row of editI18nTable, on the left.
	 */
	public void doKeyReleased__on__libelle3(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle3(libelle3.getText());
	}

	/**
	 * libelle4 sits at the right of the second row.
	 */
	public void doKeyReleased__on__libelle4(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle4(libelle4.getText());
	}

	/**
	 * libelle5 sits at the left of the third row.
	 */
	public void doKeyReleased__on__libelle5(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle5(libelle5.getText());
	}

	/**
	 * libelle6 sits at the right of the third row.
	 */
	public void doKeyReleased__on__libelle6(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle6(libelle6.getText());
	}

	/**
	 * libelle7 sits at the left of the fourth row.
	 */
	public void doKeyReleased__on__libelle7(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle7(libelle7.getText());
	}

	/**
	 * libelle8 sits at the right of the fourth and last row.
	 */
	public void doKeyReleased__on__libelle8(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLibelle8(libelle8.getText());
	}

	/**
	 * Copies the uri text into the bean on each key release; unlike code, no conversion is done,
	 * so any text, including an empty one, is stored as typed.
	 */
	public void doKeyReleased__on__uri(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setUri(uri.getText());
	}

	public NumberEditor getAnneeService() {
		return anneeService;
	}

	public JLabel getAnneeServiceLabel() {
		return anneeServiceLabel;
	}

	/**
	 * Narrows the parent's bean to Bateau with a cast; a null bean passes the cast and comes back
	 * as null, and a bean of another type fails here with ClassCastException. Every do* handler
	 * and every binding process step reads the bean through this method.
	 */
	@Override
	public Bateau getBean() {
		return (Bateau) super.getBean();
	}

	public NumberEditor getCapaciteTransport() {
		return capaciteTransport;
	}

	public JLabel getCapaciteTransportLabel() {
		return capaciteTransportLabel;
	}

	public JTextField getCode() {
		return code;
	}

	public NumberEditor getCodeFlotte() {
		return codeFlotte;
	}

	public NumberEditor getCodeQuille() {
		return codeQuille;
	}

	public JLabel getCodeQuilleFlotteLabel() {
		return codeQuilleFlotteLabel;
	}

	public JLabel getCodeStatusLabel() {
		return codeStatusLabel;
	}

	public JPanel getCodeStatusPanel() {
		return codeStatusPanel;
	}

	public JXDatePicker getDateChargement() {
		return dateChargement;
	}

	public JLabel getDateChargementLabel() {
		return dateChargementLabel;
	}

	public BeanComboBox<CategorieBateau> getJauge() {
		return jauge;
	}

	public JLabel getJaugeLabel() {
		return jaugeLabel;
	}

	public JTextField getLibelle1() {
		return libelle1;
	}

	public JLabel getLibelle1Label() {
		return libelle1Label;
	}

	public JTextField getLibelle2() {
		return libelle2;
	}

	public JLabel getLibelle2Label() {
		return libelle2Label;
	}

	public JTextField getLibelle3() {
		return libelle3;
	}

	public JLabel getLibelle3Label() {
		return libelle3Label;
	}

	public JTextField getLibelle4() {
		return libelle4;
	}

	public JLabel getLibelle4Label() {
		return libelle4Label;
	}

	public JTextField getLibelle5() {
		return libelle5;
	}

	public JLabel getLibelle5Label() {
		return libelle5Label;
	}

	public JTextField getLibelle6() {
		return libelle6;
	}

	public JLabel getLibelle6Label() {
		return libelle6Label;
	}

	public JTextField getLibelle7() {
		return libelle7;
	}

	public JLabel getLibelle7Label() {
		return libelle7Label;
	}

	public JTextField getLibelle8() {
		return libelle8;
	}

	public JLabel getLibelle8Label() {
		return libelle8Label;
	}

	public NumberEditor getLongueurHorsToute() {
		return longueurHorsToute;
	}

	public JLabel getLongueurHorsTouteLabel() {
		return longueurHorsTouteLabel;
	}

	public BeanComboBox<Pays> getPavillon() {
		return pavillon;
	}

	public JLabel getPavillonLabel() {
		return pavillonLabel;
	}

	public BeanComboBox<TypeBateau> getPecherie() {
		return pecherie;
	}

	public JLabel getPecherieLabel() {
		return pecherieLabel;
	}

	public NumberEditor getPuissanceGroupePrincipal() {
		return puissanceGroupePrincipal;
	}

	public JLabel getPuissanceGroupePrincipalLabel() {
		return puissanceGroupePrincipalLabel;
	}

	public EnumEditor<ReferentielStatusEnum> getStatus() {
		return status;
	}

	public JTextField getUri() {
		return uri;
	}

	public JLabel getUriLabel() {
		return uriLabel;
	}

	/**
	 * Returns the validator built by createValidator; since every constructor runs initialize, it
	 * is set once construction has finished.
	 */
	@Override
	public SwingValidator<Bateau> getValidator() {
		return validator;
	}

	public NumberEditor getVitesseMaximaleProcespection() {
		return vitesseMaximaleProcespection;
	}

	public JLabel getVitesseMaximaleProcespectionLabel() {
		return vitesseMaximaleProcespectionLabel;
	}

	/**
	 * Installs the help id on the given component through the broker; completeSetup calls it once,
	 * for this form, with the same id that initialize stores as the "help" client property.
	 */
	@Override
	public void registerHelpId(JAXXHelpBroker broker, Component c,
			String id) {
		broker.installUI(c, id);
	}

	/**
	 * Asks the broker from getBroker to show the help entry with the given id, using this form as
	 * the component.
	 */
	@Override
	public void showHelp(String id) {
		getBroker().showHelp(this, id);
	}

	/**
	 * The row panel for codeQuille and codeFlotte has no getter under its own name; this accessor
	 * matches the "$JPanel0" name and $objectMap key that initialize gives it.
	 */
	protected JPanel get$JPanel0() {
		return codeQuilleFlottePanel;
	}

	@ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
	protected JTextField code;

	/**
	 * Enum editor over ReferentielStatusEnum; the bean receives its selected index, an int
	 * position, not an enum constant.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
	protected EnumEditor<ReferentielStatusEnum> status;

	/**
	 * Shared label for the code field and the status editor on row 2 of editTable.
	 */
	protected JLabel codeStatusLabel;

	/**
	 * Must keep a BorderLayout, since addChildrenToCodeStatusPanel adds with WEST and CENTER
	 * constraints.
	 */
	protected JPanel codeStatusPanel;

	/**
	 * Combo box whose items are TypeBateau beans, for the Bateau property "pecherie".
	 */
	@ValidatorField(validatorId = "validator", propertyName = "pecherie", editorName = "pecherie")
	protected BeanComboBox<TypeBateau> pecherie;

	protected JLabel pecherieLabel;

	/**
	 * Items are CategorieBateau beans, for the Bateau property "jauge".
	 */
	@ValidatorField(validatorId = "validator", propertyName = "jauge", editorName = "jauge")
	protected BeanComboBox<CategorieBateau> jauge;

	protected JLabel jaugeLabel;

	/**
	 * Items are Pays beans, for the Bateau property "pavillon".
	 */
	@ValidatorField(validatorId = "validator", propertyName = "pavillon", editorName = "pavillon")
	protected BeanComboBox<Pays> pavillon;

	protected JLabel pavillonLabel;

	/**
	 * Decimal editor accepting up to six digits before the point and two after it.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "longueurHorsToute", editorName = "longueurHorsToute")
	protected NumberEditor longueurHorsToute;

	protected JLabel longueurHorsTouteLabel;

	/**
	 * Decimal editor with the same pattern as longueurHorsToute.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "capaciteTransport", editorName = "capaciteTransport")
	protected NumberEditor capaciteTransport;

	protected JLabel capaciteTransportLabel;

	/**
	 * Whole-number editor limited to six digits.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "puissanceGroupePrincipal", editorName = "puissanceGroupePrincipal")
	protected NumberEditor puissanceGroupePrincipal;

	protected JLabel puissanceGroupePrincipalLabel;

	/**
	 * Decimal editor with the same limits as longueurHorsToute.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "vitesseMaximaleProcespection", editorName = "vitesseMaximaleProcespection")
	protected NumberEditor vitesseMaximaleProcespection;

	protected JLabel vitesseMaximaleProcespectionLabel;

	/**
	 * Whole-number editor limited to six digits.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "anneeService", editorName = "anneeService")
	protected NumberEditor anneeService;

	protected JLabel anneeServiceLabel;

	/**
	 * Date picker that reads and shows dates as day, month and four-digit year.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "dateChargement", editorName = "dateChargement")
	protected JXDatePicker dateChargement;

	protected JLabel dateChargementLabel;

	/**
	 * First of eight text fields laid out two per row in editI18nTable.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "libelle1", editorName = "libelle1")
	protected JTextField libelle1;

	protected JLabel libelle1Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle2", editorName = "libelle2")
	protected JTextField libelle2;

	protected JLabel libelle2Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle3", editorName = "libelle3")
	protected JTextField libelle3;

	protected JLabel libelle3Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle4", editorName = "libelle4")
	protected JTextField libelle4;

	protected JLabel libelle4Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle5", editorName = "libelle5")
	protected JTextField libelle5;

	protected JLabel libelle5Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle6", editorName = "libelle6")
	protected JTextField libelle6;

	protected JLabel libelle6Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle7", editorName = "libelle7")
	protected JTextField libelle7;

	protected JLabel libelle7Label;

	@ValidatorField(validatorId = "validator", propertyName = "libelle8", editorName = "libelle8")
	protected JTextField libelle8;

	protected JLabel libelle8Label;

	/**
	 * One label for both code editors of row 0 of editTable.
	 */
	protected JLabel codeQuilleFlotteLabel;

	/**
	 * Private, unlike the other widgets, and reached through get$JPanel0 or the $objectMap key
	 * "$JPanel0". Its default GridLayout puts codeQuille and codeFlotte side by side in one row
	 * with equal widths.
	 */
	private JPanel codeQuilleFlottePanel;

	/**
	 * Left editor of row 0, since it is added to the row panel first.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "codeQuille", editorName = "codeQuille")
	protected NumberEditor codeQuille;

	/**
	 * Right editor of row 0.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "codeFlotte", editorName = "codeFlotte")
	protected NumberEditor codeFlotte;

	/**
	 * Free-text field placed on row 1 of editTable.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
	protected JTextField uri;

	protected JLabel uriLabel;

	@Validator(validatorId = "validator")
	protected SwingValidator<Bateau> validator;

	/**
	 * Starts empty and is replaced by the list from SwingValidatorUtil.detectValidators at the end
	 * of completeSetup; getValidator(String) consults it.
	 */
	protected List<String> validatorIds = new ArrayList<String>();

	/**
	 * Alias of this, registered in $objectMap as "$ContentReferentielUI0" and passed to
	 * registerHelpId; as a field initializer it is set before initialize runs.
	 */
	private ReferentielBateauUI contentReferentielUI = this;

	/**
	 * Guard for initialize and the addChildrenTo* methods. completeSetup sets it before any layout
	 * call; an addChildrenTo* call made while it is false returns without adding anything, and
	 * once it is true a second initialize call returns at once.
	 */
	private boolean allComponentsCreated = false;

	private static final Log log = LogFactory.getLog(ReferentielBateauUI.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Adds what SwingUtil.boxComponentWithJxLayer returns for code and for status, not the fields
	 * themselves. WEST keeps code at its preferred width of 15 columns; CENTER gives status the
	 * remaining width.
	 */
	protected void addChildrenToCodeStatusPanel() {
		if (!allComponentsCreated) {
			return;
		}
		codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code),
				BorderLayout.WEST);
		codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status),
				BorderLayout.CENTER);
	}

	/**
	 * Lays the eight libelle fields in a 4 by 4 grid of label and field cells: libelle n goes on
	 * row (n - 1) / 2, in columns 0 and 1 when n is odd and columns 2 and 3 when it is even. For
	 * libelle5 that is row 2, columns 0 and 1; for libelle6, row (6 - 1) / 2 = 2 in integer
	 * division, columns 2 and 3.
	 */
	protected void addChildrenToEditI18nTable() {
		if (!allComponentsCreated) {
			return;
		}
		// Label cells use weightx 0, anchor WEST and fill NONE. Field
		// cells use weightx 1, anchor EAST and fill BOTH, so the two field columns split
		// any extra width. All cells have a 3 px inset on each side, which leaves 6 px between
		// neighbouring cells. addChildrenToEditTable uses the same scheme.
		editI18nTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle1),
				new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle2Label, new GridBagConstraints(2, 0, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle2),
				new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle3Label, new GridBagConstraints(0, 1, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle3),
				new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle4Label, new GridBagConstraints(2, 1, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle4),
				new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle5Label, new GridBagConstraints(0, 2, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle5),
				new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle6Label, new GridBagConstraints(2, 2, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle6),
				new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle7Label, new GridBagConstraints(0, 3, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle7),
				new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelle8Label, new GridBagConstraints(2, 3, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelle8),
				new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
	}

	/**
	 * Places twelve label and field pairs in two columns, rows 0 to 11 in this order: the two
	 * codes, uri, code and status, pecherie, jauge, pavillon, longueurHorsToute,
	 * capaciteTransport, puissanceGroupePrincipal, vitesseMaximaleProcespection, anneeService,
	 * dateChargement.
	 */
	protected void addChildrenToEditTable() {
		if (!allComponentsCreated) {
			return;
		}
		editTable.add(codeQuilleFlotteLabel, new GridBagConstraints(0, 0, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		// The row panel is added as is, not boxed; codeQuille and codeFlotte are boxed one by one
		// when completeSetup adds them to it, after this method has already put the panel in the
		// table.
		editTable.add(codeQuilleFlottePanel, new GridBagConstraints(1, 0, 1, 1,
				1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(uriLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(uri),
				new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(codeStatusLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		// codeStatusPanel is also added as is; its two children are boxed by
		// addChildrenToCodeStatusPanel, which completeSetup calls after this method.
		editTable.add(codeStatusPanel, new GridBagConstraints(1, 2, 1, 1, 1.0D,
				0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(pecherieLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(pecherie),
				new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(jaugeLabel, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(jauge),
				new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(pavillonLabel, new GridBagConstraints(0, 5, 1, 1, 0.0D,
				0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(pavillon),
				new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(longueurHorsTouteLabel, new GridBagConstraints(0, 6, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(longueurHorsToute),
				new GridBagConstraints(1, 6, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(capaciteTransportLabel, new GridBagConstraints(0, 7, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(capaciteTransport),
				new GridBagConstraints(1, 7, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(puissanceGroupePrincipalLabel, new GridBagConstraints(0,
				8, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(puissanceGroupePrincipal),
				new GridBagConstraints(1, 8, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(vitesseMaximaleProcespectionLabel, new GridBagConstraints(
				0, 9, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(vitesseMaximaleProcespection),
				new GridBagConstraints(1, 9, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(anneeServiceLabel, new GridBagConstraints(0, 10, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(anneeService),
				new GridBagConstraints(1, 10, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(dateChargementLabel, new GridBagConstraints(0, 11, 1, 1,
				0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		// Unlike every other field cell, the date picker has weightx 0, anchor WEST and fill NONE,
		// so it keeps its preferred width at the left of its cell instead of stretching with the
		// column.
		editTable.add(SwingUtil.boxComponentWithJxLayer(dateChargement),
				new GridBagConstraints(1, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
						new Insets(3, 3, 3, 3), 0, 0));
	}

	/**
	 * Connects the validator to the parent's error table model and sets ImageValidationUI as its
	 * UI class. completeSetup calls this before any widget is placed, and the call does nothing
	 * while allComponentsCreated is false.
	 */
	protected void addChildrenToValidator() {
		if (!allComponentsCreated) {
			return;
		}
		validator.setErrorTableModel(getErrorTableModel());
		validator.setUiClass(ImageValidationUI.class);
	}

	/**
	 * Like the other create methods, builds one widget, registers it in $objectMap under the same
	 * string it gets as its Swing name, and sets what is known before layout. This editor is tied
	 * to the property "anneeService" and works in whole numbers; its digit pattern, bean and
	 * config options come later in completeSetup.
	 */
	protected void createAnneeService() {
		$objectMap.put("anneeService", anneeService = new NumberEditor(this));
		anneeService.setName("anneeService");
		anneeService.setProperty("anneeService");
		anneeService.setUseFloat(false);
	}

	/**
	 * Label text is looked up with I18n.t once, here; nothing in this file sets it again.
	 */
	protected void createAnneeServiceLabel() {
		$objectMap.put("anneeServiceLabel", anneeServiceLabel = new JLabel());
		anneeServiceLabel.setName("anneeServiceLabel");
		anneeServiceLabel.setText(I18n.t(
				"observe.common.anneeService"));
	}

	/**
	 * Decimal editor; its pattern in completeSetup allows a decimal point, matching
	 * setUseFloat(true).
	 */
	protected void createCapaciteTransport() {
		$objectMap.put("capaciteTransport", capaciteTransport = new NumberEditor(
				this));
		capaciteTransport.setName("capaciteTransport");
		capaciteTransport.setProperty("capaciteTransport");
		capaciteTransport.setUseFloat(true);
	}

	protected void createCapaciteTransportLabel() {
		$objectMap.put("capaciteTransportLabel", capaciteTransportLabel = new JLabel());
		capaciteTransportLabel.setName("capaciteTransportLabel");
		capaciteTransportLabel.setText(I18n.t(
				"observe.common.capaciteTransport"));
	}

	/**
	 * The key listener is built by JAXXUtil.getEventListener from a method name given as a string,
	 * so renaming doKeyReleased__on__code needs this string changed too; the compiler cannot catch
	 * a mismatch.
	 */
	protected void createCode() {
		$objectMap.put("code", code = new JTextField());
		code.setName("code");
		code.setColumns(15);
		code.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__code"));
	}

	/**
	 * Whole-number editor for the right half of row 0; completeSetup limits it to six digits.
	 */
	protected void createCodeFlotte() {
		$objectMap.put("codeFlotte", codeFlotte = new NumberEditor(this));
		codeFlotte.setName("codeFlotte");
		codeFlotte.setProperty("codeFlotte");
		codeFlotte.setUseFloat(false);
	}

	/**
	 * Created before codeFlotte; completeSetup adds it to the row panel first, which puts it on
	 * the left.
	 */
	protected void createCodeQuille() {
		$objectMap.put("codeQuille", codeQuille = new NumberEditor(this));
		codeQuille.setName("codeQuille");
		codeQuille.setProperty("codeQuille");
		codeQuille.setUseFloat(false);
	}

	/**
	 * This one label serves both codeQuille and codeFlotte; only codeQuille is set as its labelFor
	 * target.
	 */
	protected void createCodeQuilleFlotteLabel() {
		$objectMap.put("codeQuilleFlotteLabel", codeQuilleFlotteLabel = new JLabel());
		codeQuilleFlotteLabel.setName("codeQuilleFlotteLabel");
		codeQuilleFlotteLabel.setText(I18n.t(
				"observe.common.codeQuilleFlotte"));
	}

	/**
	 * Shared label for code and status; completeSetup sets status, not code, as its labelFor
	 * target.
	 */
	protected void createCodeStatusLabel() {
		$objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
		codeStatusLabel.setName("codeStatusLabel");
		codeStatusLabel.setText(I18n.t(
				"observe.common.codeAndStatus"));
		// Adds the italic bit (Font.ITALIC) to the current style, so a bold font stays bold.
		// The step is skipped when no font is set yet.
		if (codeStatusLabel.getFont() != null) {
			codeStatusLabel.setFont(codeStatusLabel.getFont().deriveFont(
					codeStatusLabel.getFont().getStyle() | Font.ITALIC));
		}
	}

	protected void createCodeStatusPanel() {
		$objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
		codeStatusPanel.setName("codeStatusPanel");
		codeStatusPanel.setLayout(new BorderLayout());
	}

	/**
	 * The listener names doActionPerformed__on__dateChargement by string, as with the other
	 * handlers; the picker's date format is set in completeSetup.
	 */
	protected void createDateChargement() {
		$objectMap.put("dateChargement", dateChargement = new JXDatePicker());
		dateChargement.setName("dateChargement");
		dateChargement.addActionListener(JAXXUtil.getEventListener(ActionListener.class,
				"actionPerformed", this, "doActionPerformed__on__dateChargement"));
	}

	protected void createDateChargementLabel() {
		$objectMap.put("dateChargementLabel", dateChargementLabel = new JLabel());
		dateChargementLabel.setName("dateChargementLabel");
		dateChargementLabel.setText(I18n.t(
				"observe.common.dateChargement"));
	}

	/**
	 * Lets the parent build editI18nTable and only adds a Swing name; the setName call relies on
	 * the parent having assigned editI18nTable.
	 */
	@Override
	protected void createEditI18nTable() {
		super.createEditI18nTable();
		editI18nTable.setName("editI18nTable");
	}

	/**
	 * Same for editTable: the parent builds it, this override names it.
	 */
	@Override
	protected void createEditTable() {
		super.createEditTable();
		editTable.setName("editTable");
	}

	/**
	 * The BeanComboBox receives this form as context; its property name is set here, its item type
	 * and bean in completeSetup.
	 */
	protected void createJauge() {
		$objectMap.put("jauge", jauge = new BeanComboBox<CategorieBateau>(this));
		jauge.setName("jauge");
		jauge.setProperty("jauge");
	}

	protected void createJaugeLabel() {
		$objectMap.put("jaugeLabel", jaugeLabel = new JLabel());
		jaugeLabel.setName("jaugeLabel");
		jaugeLabel
				.setText(I18n.t("observe.common.jauge"));
	}

	/**
	 * Text field of 15 columns whose key listener calls doKeyReleased__on__libelle1 by name; the
	 * other seven libelle fields follow the same recipe with their own handler names.
	 */
	protected void createLibelle1() {
		$objectMap.put("libelle1", libelle1 = new JTextField());
		libelle1.setName("libelle1");
		libelle1.setColumns(15);
		libelle1.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle1"));
	}

	protected void createLibelle1Label() {
		$objectMap.put("libelle1Label", libelle1Label = new JLabel());
		libelle1Label.setName("libelle1Label");
		libelle1Label.setText(I18n.t(
				"observe.common.libelle1"));
	}

	protected void createLibelle2() {
		$objectMap.put("libelle2", libelle2 = new JTextField());
		libelle2.setName("libelle2");
		libelle2.setColumns(15);
		libelle2.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle2"));
	}

	protected void createLibelle2Label() {
		$objectMap.put("libelle2Label", libelle2Label = new JLabel());
		libelle2Label.setName("libelle2Label");
		libelle2Label.setText(I18n.t(
				"observe.common.libelle2"));
	}

	protected void createLibelle3() {
		$objectMap.put("libelle3", libelle3 = new JTextField());
		libelle3.setName("libelle3");
		libelle3.setColumns(15);
		libelle3.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle3"));
	}

	protected void createLibelle3Label() {
		$objectMap.put("libelle3Label", libelle3Label = new JLabel());
		libelle3Label.setName("libelle3Label");
		libelle3Label.setText(I18n.t(
				"observe.common.libelle3"));
	}

	protected void createLibelle4() {
		$objectMap.put("libelle4", libelle4 = new JTextField());
		libelle4.setName("libelle4");
		libelle4.setColumns(15);
		libelle4.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle4"));
	}

	protected void createLibelle4Label() {
		$objectMap.put("libelle4Label", libelle4Label = new JLabel());
		libelle4Label.setName("libelle4Label");
		libelle4Label.setText(I18n.t(
				"observe.common.libelle4"));
	}

	protected void createLibelle5() {
		$objectMap.put("libelle5", libelle5 = new JTextField());
		libelle5.setName("libelle5");
		libelle5.setColumns(15);
		libelle5.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle5"));
	}

	protected void createLibelle5Label() {
		$objectMap.put("libelle5Label", libelle5Label = new JLabel());
		libelle5Label.setName("libelle5Label");
		libelle5Label.setText(I18n.t(
				"observe.common.libelle5"));
	}

	protected void createLibelle6() {
		$objectMap.put("libelle6", libelle6 = new JTextField());
		libelle6.setName("libelle6");
		libelle6.setColumns(15);
		libelle6.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle6"));
	}

	protected void createLibelle6Label() {
		$objectMap.put("libelle6Label", libelle6Label = new JLabel());
		libelle6Label.setName("libelle6Label");
		libelle6Label.setText(I18n.t(
				"observe.common.libelle6"));
	}

	protected void createLibelle7() {
		$objectMap.put("libelle7", libelle7 = new JTextField());
		libelle7.setName("libelle7");
		libelle7.setColumns(15);
		libelle7.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle7"));
	}

	protected void createLibelle7Label() {
		$objectMap.put("libelle7Label", libelle7Label = new JLabel());
		libelle7Label.setName("libelle7Label");
		libelle7Label.setText(I18n.t(
				"observe.common.libelle7"));
	}

	protected void createLibelle8() {
		$objectMap.put("libelle8", libelle8 = new JTextField());
		libelle8.setName("libelle8");
		libelle8.setColumns(15);
		libelle8.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this,
				"doKeyReleased__on__libelle8"));
	}

	protected void createLibelle8Label() {
		$objectMap.put("libelle8Label", libelle8Label = new JLabel());
		libelle8Label.setName("libelle8Label");
		libelle8Label.setText(I18n.t(
				"observe.common.libelle8"));
	}

	/**
	 * Decimal editor for the property "longueurHorsToute"; useFloat true pairs with the decimal
	 * pattern set in completeSetup.
	 */
	protected void createLongueurHorsToute() {
		$objectMap.put("longueurHorsToute", longueurHorsToute = new NumberEditor(
				this));
		longueurHorsToute.setName("longueurHorsToute");
		longueurHorsToute.setProperty("longueurHorsToute");
		longueurHorsToute.setUseFloat(true);
	}

	protected void createLongueurHorsTouteLabel() {
		$objectMap.put("longueurHorsTouteLabel", longueurHorsTouteLabel = new JLabel());
		longueurHorsTouteLabel.setName("longueurHorsTouteLabel");
		longueurHorsTouteLabel.setText(I18n.t(
				"observe.common.longueurHorsToute"));
	}

	/**
	 * Overrides the parent hook to register a ContentReferentielUIModel typed with Bateau.class
	 * under "model"; initialize does not call it.
	 */
	@Override
	protected void createModel() {
		$objectMap.put("model",
				model = new ContentReferentielUIModel<Bateau>(
						Bateau.class));
	}

	/**
	 * Items become Pays beans once completeSetup calls setBeanType.
	 */
	protected void createPavillon() {
		$objectMap.put("pavillon", pavillon = new BeanComboBox<Pays>(this));
		pavillon.setName("pavillon");
		pavillon.setProperty("pavillon");
	}

	protected void createPavillonLabel() {
		$objectMap.put("pavillonLabel", pavillonLabel = new JLabel());
		pavillonLabel.setName("pavillonLabel");
		pavillonLabel.setText(I18n.t(
				"observe.common.pavillon"));
	}

	/**
	 * The item type, TypeBateau, is set in completeSetup; the property name here is "pecherie".
	 */
	protected void createPecherie() {
		$objectMap.put("pecherie", pecherie = new BeanComboBox<TypeBateau>(
				this));
		pecherie.setName("pecherie");
		pecherie.setProperty("pecherie");
	}

	protected void createPecherieLabel() {
		$objectMap.put("pecherieLabel", pecherieLabel = new JLabel());
		pecherieLabel.setName("pecherieLabel");
		pecherieLabel.setText(I18n.t(
				"observe.common.pecherie"));
	}

	/**
	 * Whole-number editor; the pattern in completeSetup allows at most six digits.
	 */
	protected void createPuissanceGroupePrincipal() {
		$objectMap.put("puissanceGroupePrincipal", puissanceGroupePrincipal = new NumberEditor(this));
		puissanceGroupePrincipal.setName("puissanceGroupePrincipal");
		puissanceGroupePrincipal.setProperty("puissanceGroupePrincipal");
		puissanceGroupePrincipal.setUseFloat(false);
	}

	protected void createPuissanceGroupePrincipalLabel() {
		$objectMap.put("puissanceGroupePrincipalLabel", puissanceGroupePrincipalLabel = new JLabel());
		puissanceGroupePrincipalLabel.setName("puissanceGroupePrincipalLabel");
		puissanceGroupePrincipalLabel.setText(I18n.t(
				"observe.common.puissanceGroupePrincipal"));
	}

	/**
	 * Built from the enum class alone, without this form as context, unlike the number editors and
	 * combo boxes; selection changes reach doItemStateChanged__on__status through an ItemListener
	 * named by string.
	 */
	protected void createStatus() {
		$objectMap
				.put("status",
						status = new EnumEditor<ReferentielStatusEnum>(
								ReferentielStatusEnum.class));
		status.setName("status");
		status.addItemListener(JAXXUtil.getEventListener(
				ItemListener.class, "itemStateChanged", this,
				"doItemStateChanged__on__status"));
	}

	/**
	 * Same text field recipe as code, with handler doKeyReleased__on__uri.
	 */
	protected void createUri() {
		$objectMap.put("uri", uri = new JTextField());
		uri.setName("uri");
		uri.setColumns(15);
		uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,
				"keyReleased", this, "doKeyReleased__on__uri"));
	}

	/**
	 * Gets the same italic treatment as codeStatusLabel, keeping any style bits already set.
	 */
	protected void createUriLabel() {
		$objectMap.put("uriLabel", uriLabel = new JLabel());
		uriLabel.setName("uriLabel");
		uriLabel
				.setText(I18n.t("observe.common.uri"));
		if (uriLabel.getFont() != null) {
			uriLabel.setFont(uriLabel.getFont().deriveFont(
					uriLabel.getFont().getStyle() | Font.ITALIC));
		}
	}

	protected void createValidator() {
		$objectMap
				.put("validator",
						validator = ObserveValidator
								.newValidator(
										Bateau.class,
										"n1-create",
										new NuitonValidatorScope[0]));
	}

	/**
	 * Decimal editor sharing the pattern used by longueurHorsToute.
	 */
	protected void createVitesseMaximaleProcespection() {
		$objectMap.put("vitesseMaximaleProcespection",
				vitesseMaximaleProcespection = new NumberEditor(this));
		vitesseMaximaleProcespection.setName("vitesseMaximaleProcespection");
		vitesseMaximaleProcespection
				.setProperty("vitesseMaximaleProcespection");
		vitesseMaximaleProcespection.setUseFloat(true);
	}

	protected void createVitesseMaximaleProcespectionLabel() {
		$objectMap.put("vitesseMaximaleProcespectionLabel",
				vitesseMaximaleProcespectionLabel = new JLabel());
		vitesseMaximaleProcespectionLabel
				.setName("vitesseMaximaleProcespectionLabel");
		vitesseMaximaleProcespectionLabel.setText(I18n.t(
				"observe.common.vitesseMaximaleProcespection"));
	}

	/**
	 * Finishes construction in a fixed order. The flag comes first so the addChildrenTo* guards
	 * let layout through; then come the validator, tables and panels, then the bindings, then
	 * texts, combo types, labels and editor options; help and validator detection come last, once
	 * every annotated field has been assigned.
	 */
	private void completeSetup() {
		allComponentsCreated = true;
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		addChildrenToValidator();
		addChildrenToEditTable();
		// Adds the boxed codeQuille, then codeFlotte, to the GridLayout row panel; this order sets
		// their left-to-right position.
		codeQuilleFlottePanel.add(
				SwingUtil.boxComponentWithJxLayer(codeQuille));
		codeQuilleFlottePanel.add(
				SwingUtil.boxComponentWithJxLayer(codeFlotte));
		addChildrenToCodeStatusPanel();
		addChildrenToEditI18nTable();

		// Applies the bindings registered in registerDefaultBindings by id; this must follow that
		// call in initialize, or $bindings would not yet contain them. Each binding's steps check
		// bean for null first, so with no bean they do nothing.
		JAXXUtil.applyDataBinding(this, $bindings.keySet());
		// Unlike the labels, which are translated with I18n.t, the title, list text and tool tips
		// are passed through I18n.n_ before going to the parent setters.
		setContentTitle(I18n.n_(
				"observe.title.content.bateaux"));
		setCreateToolTip(I18n.n_(
				"observe.action.bateau.create.tip"));
		setDeleteToolTip(I18n.n_(
				"observe.action.bateau.delete.tip"));
		setDetailToolTip(I18n.n_(
				"observe.action.bateau.detail.tip"));
		setListText(I18n.n_("observe.list.bateau"));
		setModifyToolTip(I18n.n_(
				"observe.action.bateau.modify.tip"));
		setSaveToolTip(I18n.n_(
				"observe.action.bateau.save.tip"));
		// Item types for the three combo boxes; each matches the generic type of its field.
		pecherie.setBeanType(TypeBateau.class);
		jauge.setBeanType(CategorieBateau.class);
		pavillon.setBeanType(Pays.class);
		// Ties the shared label to codeQuille alone, so codeQuille is the component Swing
		// associates with that label for focus and accessibility.
		codeQuilleFlotteLabel.setLabelFor(codeQuille);
		// Passes the bean value current at this point; the auto-popup and popup-button options of
		// all six number editors come from the same two config getters, so one config change
		// affects them all.
		codeQuille.setBean(bean);
		codeQuille.setAutoPopup(config.isAutoPopupNumberEditor());
		// Up to six digits and nothing else: under \d{0,6}, "", "7" and "123456" match, while
		// "1234567" and "12.5" do not. The same whole-number pattern is used for codeFlotte,
		// puissanceGroupePrincipal and anneeService, all created with useFloat false.
		codeQuille.setNumberPattern("\\d{0,6}");
		codeQuille.setShowReset(true);
		codeQuille.setShowPopupButton(config.isShowNumberEditorButton());
		codeFlotte.setBean(bean);
		codeFlotte.setAutoPopup(config.isAutoPopupNumberEditor());
		codeFlotte.setNumberPattern("\\d{0,6}");
		codeFlotte.setShowReset(true);
		codeFlotte.setShowPopupButton(config.isShowNumberEditorButton());
		uriLabel.setLabelFor(uri);
		codeStatusLabel.setLabelFor(status);
		pecherieLabel.setLabelFor(pecherie);
		// Gives the combo box the bean whose "pecherie" property it edits.
		pecherie.setBean(bean);
		jaugeLabel.setLabelFor(jauge);
		jauge.setBean(bean);
		pavillonLabel.setLabelFor(pavillon);
		pavillon.setBean(bean);
		longueurHorsTouteLabel.setLabelFor(longueurHorsToute);
		longueurHorsToute.setBean(bean);
		longueurHorsToute.setAutoPopup(config.isAutoPopupNumberEditor());
		// Either up to six digits, or one to six digits followed by a decimal point and up
		// to two more digits. "12", "123456" and "12.5" match, but "1234567" does not.
		longueurHorsToute.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		longueurHorsToute.setShowReset(true);
		longueurHorsToute.setShowPopupButton(config.isShowNumberEditorButton());
		capaciteTransportLabel.setLabelFor(capaciteTransport);
		capaciteTransport.setBean(bean);
		capaciteTransport.setAutoPopup(config.isAutoPopupNumberEditor());
		// Same decimal pattern as longueurHorsToute: "12." also matches, with no digits after the
		// point, but ".5" does not, since at least one digit must come before the point, and
		// "1.234" has too many decimals.
		capaciteTransport.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		capaciteTransport.setShowReset(true);
		capaciteTransport.setShowPopupButton(config.isShowNumberEditorButton());
		puissanceGroupePrincipalLabel.setLabelFor(puissanceGroupePrincipal);
		puissanceGroupePrincipal.setBean(bean);
		puissanceGroupePrincipal.setAutoPopup(config.isAutoPopupNumberEditor());
		// Whole numbers only, like the code editors, because this editor was created with useFloat
		// false.
		puissanceGroupePrincipal.setNumberPattern("\\d{0,6}");
		puissanceGroupePrincipal.setShowReset(true);
		puissanceGroupePrincipal.setShowPopupButton(config.isShowNumberEditorButton());
		vitesseMaximaleProcespectionLabel.setLabelFor(vitesseMaximaleProcespection);
		vitesseMaximaleProcespection.setBean(bean);
		vitesseMaximaleProcespection.setAutoPopup(config.isAutoPopupNumberEditor());
		vitesseMaximaleProcespection.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		vitesseMaximaleProcespection.setShowReset(true);
		vitesseMaximaleProcespection.setShowPopupButton(config.isShowNumberEditorButton());
		anneeServiceLabel.setLabelFor(anneeService);
		anneeService.setBean(bean);
		anneeService.setAutoPopup(config.isAutoPopupNumberEditor());
		// Up to six digits, as for the other whole-number editors; "123" matches, "12.3" does not.
		anneeService.setNumberPattern("\\d{0,6}");
		anneeService.setShowReset(true);
		anneeService.setShowPopupButton(config.isShowNumberEditorButton());
		dateChargementLabel.setLabelFor(dateChargement);
		// The picker reads and shows dates as a two-digit day, a two-digit month and a four-digit
		// year separated by slashes; this is the only format given.
		dateChargement.setFormats(new String[] { "dd/MM/yyyy" });
		// Links each of the eight libelle labels to its own field.
		libelle1Label.setLabelFor(libelle1);
		libelle2Label.setLabelFor(libelle2);
		libelle3Label.setLabelFor(libelle3);
		libelle4Label.setLabelFor(libelle4);
		libelle5Label.setLabelFor(libelle5);
		libelle6Label.setLabelFor(libelle6);
		libelle7Label.setLabelFor(libelle7);
		libelle8Label.setLabelFor(libelle8);
		// The help id string also appears in initialize as the "help" client property; both name
		// the same entry.
		JAXXHelpBroker _broker = getBroker();
		registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.bateau");
		_broker.prepareUI(this);
		// Replaces the initial empty list; this runs after createValidator, so the annotated
		// validator field is already set when detection looks for it.
		validatorIds = SwingValidatorUtil.detectValidators(this);
		// Installs the validation UI on this form once the validators are known.
		SwingValidatorUtil.installUI(this);
	}

	/**
	 * Creates every widget once. The guard returns at once if setup has already run; otherwise the
	 * method registers this form, creates the validator, the row panel and each label before its
	 * field, names the form, records the help id, registers the bindings and hands over to
	 * completeSetup.
	 */
	private void initialize() {
		if (allComponentsCreated) {
			return;
		}
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		// Registers the form under the same name that setName gives it further down.
		$objectMap.put("$ContentReferentielUI0", contentReferentielUI);
		createValidator();
		createCodeQuilleFlotteLabel();
		// Created inline rather than through a create method; its default GridLayout lays
		// codeQuille and codeFlotte in one row, and its name and $objectMap key "$JPanel0" match
		// get$JPanel0.
		$objectMap.put("$JPanel0", codeQuilleFlottePanel = new JPanel());
		codeQuilleFlottePanel.setName("$JPanel0");
		codeQuilleFlottePanel.setLayout(new GridLayout());
		createCodeQuille();
		createCodeFlotte();
		createUriLabel();
		createUri();
		createCodeStatusLabel();
		// Must come before completeSetup, whose addChildrenToCodeStatusPanel call adds code and
		// status into this panel.
		createCodeStatusPanel();
		createCode();
		createStatus();
		createPecherieLabel();
		createPecherie();
		createJaugeLabel();
		createJauge();
		createPavillonLabel();
		createPavillon();
		createLongueurHorsTouteLabel();
		createLongueurHorsToute();
		createCapaciteTransportLabel();
		createCapaciteTransport();
		createPuissanceGroupePrincipalLabel();
		createPuissanceGroupePrincipal();
		createVitesseMaximaleProcespectionLabel();
		createVitesseMaximaleProcespection();
		createAnneeServiceLabel();
		createAnneeService();
		createDateChargementLabel();
		createDateChargement();
		createLibelle1Label();
		createLibelle1();
		createLibelle2Label();
		createLibelle2();
		createLibelle3Label();
		createLibelle3();
		createLibelle4Label();
		createLibelle4();
		createLibelle5Label();
		createLibelle5();
		createLibelle6Label();
		createLibelle6();
		createLibelle7Label();
		createLibelle7();
		createLibelle8Label();
		createLibelle8();
		setName("$ContentReferentielUI0");
		// Same help id that completeSetup passes to registerHelpId.
		contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.bateau");
		// Must come before completeSetup, whose applyDataBinding call works from the registered
		// binding ids.
		registerDefaultBindings();
		completeSetup();
	}

	/**
	 * Registers 22 one-way bindings, from the bean to a widget, one per binding constant. Each
	 * binding's apply step listens to one bean property, its process step copies that property
	 * into its widget, and its remove step stops listening; all three do nothing while the bean
	 * field is null. Number editors take their value through setModel, combo boxes through
	 * setSelectedItem, text fields through SwingUtil.setText, status through setSelectedIndex and
	 * the picker through setDate.
	 */
	private void registerDefaultBindings() {
		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_CODE_QUILLE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                // The null check reads the bean field directly, while the process step reads the
                // same object through getBean and its cast.
                if (bean != null) {
                    bean.addPropertyChangeListener("codeQuille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // codeQuille receives the bean's value through its model, not as text.
                    codeQuille.setModel(getBean().getCodeQuille());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("codeQuille", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_CODE_FLOTTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("codeFlotte", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    codeFlotte.setModel(getBean().getCodeFlotte());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("codeFlotte", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_URI_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Text bindings convert the bean value with UIHelper.getStringValue before
                    // SwingUtil.setText; the code binding below uses String.valueOf instead.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_CODE_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("code", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Round trip with doKeyReleased__on__code: a bean code of 42 puts "42" in the
                    // field, and typing "42" parses back to 42.
                    SwingUtil.setText(code, String.valueOf(getBean().getCode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_STATUS_SELECTED_INDEX, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Mirror of doItemStateChanged__on__status: the stored status is used directly
                    // as the selected position.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_PECHERIE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("pecherie", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Selects the bean's current pecherie object in the combo box.
                    pecherie.setSelectedItem(getBean().getPecherie());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("pecherie", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_JAUGE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("jauge", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    jauge.setSelectedItem(getBean().getJauge());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("jauge", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_PAVILLON_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("pavillon", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    pavillon.setSelectedItem(getBean().getPavillon());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("pavillon", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LONGUEUR_HORS_TOUTE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("longueurHorsToute", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    longueurHorsToute.setModel(getBean().getLongueurHorsToute());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("longueurHorsToute", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_CAPACITE_TRANSPORT_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("capaciteTransport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    capaciteTransport.setModel(getBean().getCapaciteTransport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("capaciteTransport", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_PUISSANCE_GROUPE_PRINCIPAL_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("puissanceGroupePrincipal", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    puissanceGroupePrincipal.setModel(getBean().getPuissanceGroupePrincipal());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("puissanceGroupePrincipal", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_VITESSE_MAXIMALE_PROCESPECTION_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vitesseMaximaleProcespection", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    vitesseMaximaleProcespection.setModel(getBean().getVitesseMaximaleProcespection());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vitesseMaximaleProcespection", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_ANNEE_SERVICE_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("anneeService", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    anneeService.setModel(getBean().getAnneeService());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("anneeService", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_DATE_CHARGEMENT_DATE, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("dateChargement", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Puts the bean's dateChargement into the picker;
                    // doActionPerformed__on__dateChargement copies a picked date back.
                    dateChargement.setDate(getBean().getDateChargement());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("dateChargement", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE1_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The libelle bindings follow the same steps for the properties libelle1 to
                    // libelle8, each feeding its own field.
                    SwingUtil.setText(libelle1, UIHelper.getStringValue(getBean().getLibelle1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle1", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE2_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle2, UIHelper.getStringValue(getBean().getLibelle2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle2", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE3_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle3, UIHelper.getStringValue(getBean().getLibelle3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle3", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE4_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle4, UIHelper.getStringValue(getBean().getLibelle4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle4", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE5_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle5, UIHelper.getStringValue(getBean().getLibelle5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle5", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE6_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle6, UIHelper.getStringValue(getBean().getLibelle6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle6", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE7_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle7, UIHelper.getStringValue(getBean().getLibelle7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle7", this);
                }
            }
        });

		registerDataBinding(new DefaultJAXXBinding(this,
				BINDING_LIBELLE8_TEXT, true) {
            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("libelle8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(libelle8, UIHelper.getStringValue(getBean().getLibelle8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("libelle8", this);
                }
            }
        });

	}

}
