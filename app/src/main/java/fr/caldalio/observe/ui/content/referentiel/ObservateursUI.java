/*
 * Builds the Swing form that edits one observer reference entry and keeps its widgets in step with
 * an ObservateurImpl edit bean. Data flows both ways: key and item listeners copy widget values
 * into the bean, and bindings registered at start-up write bean property changes back into the
 * widgets. Two further bindings copy the validator's valid and changed flags into this panel's
 * editionValid and modified properties. Each constructor runs initialize once; it registers the
 * bindings, creates the components, then completeSetup lays them out, applies the bindings, sets
 * the texts and help, and installs the validator.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Observateur;
import fr.caldalio.observe.entities.referentiel.ObservateurImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.nuiton.i18n.I18n;

/**
 * The form's widgets are fields that initialize fills in. The addChildrenTo methods and the
 * bindings all assume those fields are already set.
 */
public class ObservateursUI extends ObserveContentReferentielUI implements
		JAXXHelpUI<JAXXHelpBroker>, JAXXValidator {

	/** Constant <code>BINDING_IDENTIFIANT_ENABLED="identifiant.enabled"</code> */
	public final static String BINDING_IDENTIFIANT_ENABLED = "identifiant.enabled";
	/** Constant <code>BINDING_IDENTIFIANT_TEXT="identifiant.text"</code> */
	public final static String BINDING_IDENTIFIANT_TEXT = "identifiant.text";
	/** Constant <code>BINDING_NOM_TEXT="nom.text"</code> */
	public final static String BINDING_NOM_TEXT = "nom.text";
	/** Constant <code>BINDING_PRENOM_TEXT="prenom.text"</code> */
	public final static String BINDING_PRENOM_TEXT = "prenom.text";
	/** Constant <code>BINDING_STATUS_SELECTED_INDEX="status.selectedIndex"</code> */
	public final static String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
	/** Constant <code>BINDING_URI_TEXT="uri.text"</code> */
	public final static String BINDING_URI_TEXT = "uri.text";
	/**
	 * These ids bind this panel's own editionValid and modified properties. The prefix matches the
	 * name that initialize gives the panel and the key it uses in $objectMap.
	 */
	private final static String BINDING_CONTENT_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
	private final static String BINDING_CONTENT_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
	/**
	 * Opaque compressed descriptor; it is only read through $getJAXXObjectDescriptor.
	 */
	private final static String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuI3zw2kpSRuCmqIAkSqEug5txCVRG+LGqoOhUuOgqr507Bk3U41npjOzyeYAQvwF/RPaOxckbpwQB84cuKD+C1XFgSvize7am03XjsPGh931zPu++d6bed/uj6/RuNHow6c4CDztC8u61Nv+4uHD+62ntG3vUtPWTFmpUfQbK6BCE5VIf9xY9HGz7uDlGF6uyK6Sgooj6LU6mjb2kFOzR6m16Foa0TamvNOfXguUr3usfVFZrC/+flN4Tr5/WUAoUKBuFlJZOgmVZHK+jgqMWDQLK+3jMsfiCcjQTDwBvRfcWIVjY77GXfoMfYcm6qiosAYyiz4aPeWQI8QHCjJfvt8yVO/TihQWAA9ohzpKRvlubcWi1Y72mCaejKI8n3ntKNLTSagXkWBLfW12a0qFCxQtmtrHnBEM61t06xiVu7I2NV4cw6SIeeg3PVTCVILltgizmxSLt7mcDBBiBomqdRU/oooCUQO3OLVoIbU/5gCq7YVTSfjk8nYdtyiHcsy6XQjisGjUBc0m1NZhK5KEW3Q5PVlixEnrMOz2bD7F1aCBrYJq4mIX+pArZk8e7Ar2zKdf0kPTkJJvYijm5TQ4Gk5DL6ahFs2lMJu+tVIkWc4sb+9QOE+u7CvH1fVn0gn1KvOZ+/9eeu6cr5l7XMyG3MyAFI3F1gelyxmb4vZMam9L+N2t8DGb91aWFCG7Q6SsZklRcIrSKI2upmSBS3iJSyRtPNZE49qHYThczbeN5QFMRZaycMxSHGE4++/83J+/vPq52vORa7D2lczQIzYI/a20VFS7PrDonchEfMt4+Sus1ppoylAOHhp65GKGsJ14GsTBeu86uOfg3j1s9oBifOKvX3+bf/zHOVSoomkuMaliF1+DQ7+noQqSk0Dd2QgVzRxMwvWS0wZHK7aMBrOu5S6uQ2/jpRYTBDb2dgClWMwoRV9Pa+r3f+Z2ftrolWMM5L0/MDwpyfgjVGSCM0FDY409M9NIS8pQn8jEG7Pccszdp1XcMuvhdSMr3wttTcF2XFc2mHJhlcB3t7uhevdUHZ2MQGJnSGYx42dDNuNaElw7dOu8whicEC0w7xc8B9kkZ8Y6Q83L05UE3JrmTi7kOTybqpcM3j+j0zDdgb68EZ5zeLWtR72yhC18c7R8S29nM8+PtAPOWKuRSQ9QOArPeRvvYvD/OSaocO/kYZt49UQaN/xDLgb4NuiAaYbfB0My+mAEoqJUGN7quVjc8LdDEro+ekkGaDgFwwANn+TO4tPcWZzMAP0dvVkpqQlCgyFybuROaCV3QqdgGKDhZu4sVnNncQqGARo+B4b/AN5M4mZvDgAA";

	/**
	 * Decodes the compressed descriptor again on every call; nothing is cached.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return JAXXUtil.decodeCompressedJAXXObjectDescriptor(ObservateursUI.jaxxObjectDescriptor);
	}

	private static final long serialVersionUID = 1L;

	protected JTextField identifiant;

	protected JTextField nom;

	protected JTextField prenom;

	/**
	 * Edit buffer for the form: the listeners write into it, and the bindings listen to it for
	 * "code", "uri", "status", "nom" and "prenom" changes.
	 */
	protected ObservateurImpl refEditBean;

	protected JToolBar showUniqueKeysToolBar;

	/**
	 * The selected index of this editor is exchanged with the bean's status as an int, so the
	 * order of ReferentielStatusEnum decides which value each index means.
	 */
	protected EnumEditor status;

	protected Table tableCode;

	protected JTextField uri;

	protected ObserveValidator<Observateur> validator;

	/**
	 * Mutable only during construction: completeSetup adds "validator" and then replaces the list
	 * with an unmodifiable view, so any later add throws UnsupportedOperationException.
	 */
	protected List<String> validatorIds;

	/** {@inheritDoc} */
	@Override
	public ObservateursHandler getHandler() {
		// Throws ClassCastException if the handler stored by the parent is not an
		// ObservateursHandler.
		return (ObservateursHandler)super.getHandler();
	}

	/** {@inheritDoc} */
	@Override
	public Observateur getSelectedBean() {
		// Reads the selection from the list component owned by the parent class.
		return (Observateur)getSelectedBean(list);
	}

	private ObservateursUI contentUI;

	private JLabel identifiantLabel;

	private JSeparator separator;

	private JLabel uriLabel;

	private JLabel statusLabel;

	private JLabel nomLabel;

	private JLabel prenomLabel;

	/**
	 * Stays false until completeSetup starts. Every addChildrenTo method returns early while it is
	 * false, and initialize refuses to run again once it is true.
	 */
	private boolean allComponentsCreated;

	/**
	 * Starts true, so initialize goes ahead unless something clears this flag first.
	 */
	private boolean contextInitialized = true;

	/**
	 * validatorIds must exist before initialize, because completeSetup adds to it and reads it
	 * through getValidator.
	 */
	public ObservateursUI() {
		this.contentUI = this;
		validatorIds = new ArrayList<String>();
		
		initialize();
	}

	/**
	 * Same set-up as the no-argument constructor, after the parent has received the enclosing
	 * context.
	 */
	public ObservateursUI(JAXXContext parentContext) {
		super(parentContext);
		this.contentUI = this;
		validatorIds = new ArrayList<String>();
		
		initialize();
	}

	/** {@inheritDoc} */
	@Override
	public ObserveValidator<Observateur> getValidator() {
		return validator;
	}

	/** {@inheritDoc} */
	@Override
	public ObserveValidator<?> getValidator(String id) {
		// Only registered ids resolve, through the object map. getValidator("validator") returns
		// the form's validator once completeSetup has added the id, and any other id returns null.
		return validatorIds.contains(id) ? (ObserveValidator<?>)getObjectById(id) : null;
	}

	public List<String> getValidatorIds() {
		return validatorIds;
	}

	/**
	 * Runs for every item event without checking whether it is a select or a deselect, and each
	 * time copies the editor's current index into the bean's status.
	 */
	public void doItemStateChanged__on__status(ItemEvent event) {
		refEditBean.setStatus(status.getSelectedIndex());
	}

	public void doKeyReleased__on__identifiant(KeyEvent event) {
		// Each key release re-parses the whole field and, when it holds a number, pushes it into
		// the bean, which fires the "code" binding back to this field.
		try {
			// For example, "42" sets code 42 and "-5" sets -5, while "", "4a" or " 42" throw and
			// leave the bean's code as it was.
			refEditBean.setCode(Integer.valueOf(identifiant.getText()));
		} catch (NumberFormatException e) {
			// not a number yet: keep the current bean code
		}
	}

	/**
	 * Copies the whole field on each key release, so text that changes without a key event reaches
	 * the bean only at the next key release.
	 */
	public void doKeyReleased__on__nom(KeyEvent event) {
		refEditBean.setNom(nom.getText());
	}

	public void doKeyReleased__on__prenom(KeyEvent event) {
		refEditBean.setPrenom(prenom.getText());
	}

	public void doKeyReleased__on__uri(KeyEvent event) {
		refEditBean.setUri(uri.getText());
	}

	/**
	 * Obtain the value of the <code>identifiant</code> property.
	 * 
	 * @return the <code>identifiant</code> property value
	 */
	public JTextField getIdentifiant() {
		return identifiant;
	}

	/**
	 * Obtain the value of the <code>nom</code> property.
	 * 
	 * @return the <code>nom</code> property value
	 */
	public JTextField getNom() {
		return nom;
	}

	/**
	 * Obtain the value of the <code>prenom</code> property.
	 * 
	 * @return the <code>prenom</code> property value
	 */
	public JTextField getPrenom() {
		return prenom;
	}

	/** {@inheritDoc} */
	@Override
	public ObservateurImpl getRefEditBean() {
		return refEditBean;
	}

	/** {@inheritDoc} */
	@Override
	public JToolBar getShowUniqueKeysToolBar() {
		return showUniqueKeysToolBar;
	}

	/**
	 * Obtain the value of the <code>status</code> property.
	 * 
	 * @return the <code>status</code> property value
	 */
	public EnumEditor getStatus() {
		return status;
	}

	/**
	 * Obtain the value of the <code>tableCode</code> property.
	 * 
	 * @return the <code>tableCode</code> property value
	 */
	public Table getTableCode() {
		return tableCode;
	}

	/**
	 * Obtain the value of the <code>uri</code> property.
	 * 
	 * @return the <code>uri</code> property value
	 */
	public JTextField getUri() {
		return uri;
	}

	/** {@inheritDoc} */
	@Override
	public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
		// Delegates to the broker, which attaches the help id to the given component.
		broker.installUI(c, helpId);
	}

	/** {@inheritDoc} */
	@Override
	public void showHelp(String id) {
		// Uses the broker from the parent class and passes this panel as the context of the help
		// request.
		getBroker().showHelp(this, id);
	}

	/**
	 * Overrides the parent's accessor so that it returns this form's identifier label. It returns
	 * null until initialize has created the label.
	 */
	@Override
	protected JLabel get$JLabel0() {
		return identifiantLabel;
	}

	protected JSeparator get$JSeparator0() {
		return separator;
	}

	protected JLabel get$JLabel1() {
		return uriLabel;
	}

	protected JLabel get$JLabel2() {
		return statusLabel;
	}

	protected JLabel get$JLabel3() {
		return nomLabel;
	}

	protected JLabel get$JLabel4() {
		return prenomLabel;
	}

	/**
	 * Lays out a two-column grid. Column 0 holds the labels with weight 0, anchored west and not
	 * stretched. Column 1 holds the inputs with weightx 1, filling their cells. Rows run from 0
	 * (code) to 5 (prenom), with 3-pixel insets throughout.
	 */
	protected void addChildrenToEditTable() {
		if (!allComponentsCreated) {
			return;
		}
		editTable.add(
				identifiantLabel, 
				new GridBagConstraints(0, 0, 1, 1, 0, 0, 
					GridBagConstraints.WEST, 
					GridBagConstraints.NONE, 
					new Insets(3,3,3,3), 0, 0));

		// The code cell is a nested Table, filled by addChildrenToTableCode, so the identifier
		// field and the unique-keys toolbar share row 0.
		editTable.add(
				tableCode, 
				new GridBagConstraints(1, 0, 1, 1, 1, 0, 
					GridBagConstraints.EAST, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));
		// Gridwidth 2 makes the separator span both columns in row 1, between the code row and the
		// uri row.
		editTable.add(separator, 
				new GridBagConstraints(0, 1, 2, 1, 0, 0, 
					GridBagConstraints.CENTER, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));

		editTable.add(
				uriLabel, 
				new GridBagConstraints(0, 2, 1, 1, 0, 0, 
					GridBagConstraints.WEST, 
					GridBagConstraints.NONE, 
					new Insets(3,3,3,3), 0, 0));
		// The container receives the wrapper returned by boxComponentWithJxLayer, not the bare
		// field. The same holds for status, nom and prenom below.
		editTable.add(
				SwingUtil.boxComponentWithJxLayer(uri), 
				new GridBagConstraints(1, 2, 1, 1, 1, 0, 
					GridBagConstraints.EAST, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				statusLabel, 
				new GridBagConstraints(0, 3, 1, 1, 0, 0, 
					GridBagConstraints.WEST, 
					GridBagConstraints.NONE, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				SwingUtil.boxComponentWithJxLayer(status), 
				new GridBagConstraints(1, 3, 1, 1, 1, 0, 
					GridBagConstraints.EAST, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				nomLabel, 
				new GridBagConstraints(0, 4, 1, 1, 0, 0, 
					GridBagConstraints.WEST, 
					GridBagConstraints.NONE, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				SwingUtil.boxComponentWithJxLayer(nom), 
				new GridBagConstraints(1, 4, 1, 1, 1, 0, 
					GridBagConstraints.EAST, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				prenomLabel, 
				new GridBagConstraints(0, 5, 1, 1, 0, 0, 
					GridBagConstraints.WEST, 
					GridBagConstraints.NONE, 
					new Insets(3,3,3,3), 0, 0));
		editTable.add(
				SwingUtil.boxComponentWithJxLayer(prenom), 
				new GridBagConstraints(1, 5, 1, 1, 1, 0, 
					GridBagConstraints.EAST, 
					GridBagConstraints.BOTH, 
					new Insets(3,3,3,3), 0, 0));
	}

	protected void addChildrenToTableCode() {
		if (!allComponentsCreated) {
			return;
		}
		// The identifier field takes all the extra width (weightx 1), and the toolbar at column 1
		// keeps its preferred width. Zero insets keep the pair flush inside the outer cell.
		tableCode.add(
				SwingUtil.boxComponentWithJxLayer(identifiant), 
				new GridBagConstraints(0, 0, 1, 1, 1, 0, 
					GridBagConstraints.CENTER, 
					GridBagConstraints.BOTH, 
					new Insets(0,0,0,0), 0, 0));
		tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0, 0, 
				GridBagConstraints.EAST, 
				GridBagConstraints.BOTH, 
				new Insets(0,0,0,0), 0, 0));
	}

	protected void addChildrenToValidator() {
		if (!allComponentsCreated) {
			return;
		}
		// Validation errors go to the table model provided by the parent. Every widget is
		// registered under a field name so the validator can show errors on that widget.
		validator.setErrorTableModel(getErrorTableModel());
		validator.setUiClass(ImageValidationUI.class);
		validator.setFieldRepresentation("identifiant", identifiant);
		validator.setFieldRepresentation("nom", nom);
		validator.setFieldRepresentation("prenom", prenom);
		validator.setFieldRepresentation("status", status);
		validator.setFieldRepresentation("uri", uri);
	}

	@Override
	protected void createEditTable() {
		super.createEditTable();
		// Renames the table that the parent creates.
		editTable.setName("editTable");
	}

	protected void createIdentifiant() {
		identifiant = new JTextField();
		$objectMap.put("identifiant", identifiant);
		identifiant.setName("identifiant");
		// Fifteen columns sets the preferred width; the layout can still stretch the field.
		identifiant.setColumns(15);
		// The listener reaches doKeyReleased__on__identifiant by name, so renaming that method
		// breaks the wiring without a compile error.
		identifiant.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__identifiant"));
	}

	protected void createNom() {
		nom = new JTextField();
		$objectMap.put("nom", nom);
		nom.setName("nom");
		nom.setColumns(15);
		nom.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__nom"));
	}

	protected void createPrenom() {
		prenom = new JTextField();
		$objectMap.put("prenom", prenom);
		prenom.setName("prenom");
		prenom.setColumns(15);
		prenom.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__prenom"));
	}

	protected void createRefEditBean() {
		// The bindings attach to this exact instance when completeSetup applies them.
		refEditBean = new ObservateurImpl();
		$objectMap.put("refEditBean", refEditBean);
	}

	@Override
	protected void createShowUniqueKeys() {
		super.createShowUniqueKeys();
		// Names the button that the parent creates; createShowUniqueKeysToolBar later places it in
		// its own toolbar.
		showUniqueKeys.setName("showUniqueKeys");
	}

	protected void createShowUniqueKeysToolBar() {
		showUniqueKeysToolBar = new JToolBar();
		$objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar);
		showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
		// The toolbar cannot be dragged out and is transparent, so it sits inside the code cell
		// like a plain button strip.
		showUniqueKeysToolBar.setFloatable(false);
		showUniqueKeysToolBar.setOpaque(false);
		showUniqueKeysToolBar.add(showUniqueKeys);
	}

	protected void createStatus() {
		status = new EnumEditor(ReferentielStatusEnum.class);
		status.setName("status");
		// The item listener is bound by method name, like the key listeners.
		status.addItemListener(JAXXUtil.getEventListener(java.awt.event.ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
		$objectMap.put("status", status);
	}

	protected void createTableCode() {
		tableCode = new Table();
		$objectMap.put("tableCode", tableCode);
		tableCode.setName("tableCode");
	}

	protected void createUri() {
		uri = new JTextField();
		$objectMap.put("uri", uri);
		uri.setName("uri");
		uri.setColumns(15);
		uri.addKeyListener(JAXXUtil.getEventListener(java.awt.event.KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
	}

	protected void createValidator() {
		// Built for the Observateur class with the context name "n1-create".
		validator = new ObserveValidator(Observateur.class, "n1-create");
		$objectMap.put("validator", validator);
	}

	/**
	 * The flag is set first because each addChildrenTo call returns at once while it is false. The
	 * validator is wired before the layout, and the bindings are applied only after every widget
	 * exists, since processDataBinding reads identifiant, uri, status, nom and prenom directly.
	 */
	private void completeSetup() {
		allComponentsCreated = true;
		addChildrenToValidator();
		addChildrenToEditTable();
		addChildrenToTableCode();
				// Attaches every registered binding to its source, including the editionValid and
				// modified bindings.
				JAXXUtil.applyDataBinding(this, $bindings.keySet());
		// I18n.n_ only marks the key for translation extraction and passes the key itself to the
		// setter.
		setContentTitle(I18n.n_("observe.title.content.observateurs"));
		setCreateToolTip(I18n.n_("observe.action.observateur.create.tip"));
		setDeleteToolTip(I18n.n_("observe.action.observateur.delete.tip"));
		setDetailToolTip(I18n.n_("observe.action.observateur.detail.tip"));
		setInternalClass(Observateur.class);
		setListText(I18n.n_("observe.list.observateur"));
		setModifyToolTip(I18n.n_("observe.action.observateur.modify.tip"));
		setSaveToolTip(I18n.n_("observe.action.observateur.save.tip"));

		// Each label is linked to its input for accessibility and mnemonic focus.
		identifiantLabel.setLabelFor(identifiant);
		uriLabel.setLabelFor(uri);
		statusLabel.setLabelFor(status);
		nomLabel.setLabelFor(nom);
		prenomLabel.setLabelFor(prenom);
		
		
		// help
		JAXXHelpBroker _broker = getBroker();
		// Uses the same help id that initialize stored in the panel's "help" client property.
		registerHelpId(_broker, contentUI, "ui.main.body.db.view.content.referentiel.observateur");
		_broker.prepareUI(this);
		// The id has to be added before the two getValidator calls, or they would return null and
		// fail with NullPointerException.
		validatorIds.add("validator");
		getValidator("validator").installUIs();
		getValidator("validator").reloadBean();
		// After this line the list is read-only, so getValidator sees a fixed set of ids.
		validatorIds = Collections.unmodifiableList(validatorIds);
	}

	/**
	 * The guard stops a reentrant call or a call made before the context is ready. The order
	 * matters: the bindings are registered, then the validator and bean are created, then each
	 * label is created just before its input, and completeSetup runs last.
	 */
	private void initialize() {
		if (allComponentsCreated || !contextInitialized) {
			// either reentrant call or not all resources are set
			return;
		}
		// always register default bindings
		registerDefaultBindings();
		// Registers the panel under the id used in the editionValid and modified binding names.
		$objectMap.put("$ObserveContentReferentielUI0", this);
		createValidator();
		createRefEditBean();
		$objectMap.put("$JLabel0", identifiantLabel = new JLabel());
		identifiantLabel.setName("$JLabel0");
		// OR-ing in Font.ITALIC keeps any existing style, so a bold font becomes bold italic. The
		// null check skips this when no font has been resolved.
		if (identifiantLabel.getFont() != null)
			identifiantLabel.setFont(identifiantLabel.getFont().deriveFont(identifiantLabel.getFont().getStyle()|Font.ITALIC));
		identifiantLabel.setText(I18n.t("observe.common.identifiant"));
		createTableCode();
		createIdentifiant();
		createShowUniqueKeysToolBar();
		$objectMap.put("$JSeparator0", separator = new JSeparator());
		separator.setName("$JSeparator0");
		$objectMap.put("$JLabel1", uriLabel = new JLabel());
		uriLabel.setName("$JLabel1");
		uriLabel.setText(I18n.t("observe.common.uri"));
		createUri();
		$objectMap.put("$JLabel2", statusLabel = new JLabel());
		statusLabel.setName("$JLabel2");
		statusLabel.setText(I18n.t("observe.common.status"));
		createStatus();
		$objectMap.put("$JLabel3", nomLabel = new JLabel());
		nomLabel.setName("$JLabel3");
		nomLabel.setText(I18n.t("observe.common.nom"));
		createNom();
		$objectMap.put("$JLabel4", prenomLabel = new JLabel());
		prenomLabel.setName("$JLabel4");
		prenomLabel.setText(I18n.t("observe.common.prenom"));
		createPrenom();
		// Matches the $objectMap key and the prefix used in the panel's binding ids.
		setName("$ObserveContentReferentielUI0");
		contentUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.observateur");
		
		completeSetup();
	}

	/**
	 * The anonymous bindings read the validator and refEditBean fields when they run, not when
	 * they are registered, so registering them before those objects exist is harmless. Each method
	 * also does nothing while its source is null.
	 */
	private void registerDefaultBindings() {
		// ObserveContentReferentielUI.editionValid
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_EDITION_VALID, true) {
			@Override
			public void applyDataBinding() {
				if (validator != null) {
					// Each "valid" change from the validator triggers processDataBinding, which
					// copies isValid into editionValid.
					validator.addPropertyChangeListener("valid", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (validator != null) {
					setEditionValid(validator.isValid());
				}
			}

			@Override
			public void removeDataBinding() {
				if (validator != null) {
					validator.removePropertyChangeListener("valid", this);
				}
			}
		});
		// ObserveContentReferentielUI.modified
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_CONTENT_UI_MODIFIED, true) {
			@Override
			public void applyDataBinding() {
				if (validator != null) {
					// Tracks the validator's "changed" property so that modified mirrors
					// isChanged.
					validator.addPropertyChangeListener("changed", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (validator != null) {
					setModified(validator.isChanged());
				}
			}

			@Override
			public void removeDataBinding() {
				if (validator != null) {
					validator.removePropertyChangeListener("changed", this);
				}
			}
		});
		// identifiant
		// identifiant.enabled <-- updatingMode
		registerDataBinding(new SimpleJAXXObjectBinding(this, BINDING_IDENTIFIANT_ENABLED, true, new String[]{"updatingMode"}) {
			@Override
			public void processDataBinding() {
				identifiant.setEnabled(!isUpdatingMode());
			}
		});
		// identifiant.text <-- refEditBean.code
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_IDENTIFIANT_TEXT, true) {
			@Override
			public void applyDataBinding() {
							if (refEditBean != null) {
									refEditBean.addPropertyChangeListener("code", this);
								}
					}
			@Override
			public void processDataBinding() {
								if (refEditBean != null) {
											// Round trip: typing "42" sets code 42, the "code"
											// event fires, and this writes String.valueOf(42),
											// "42", back into the same field.
											SwingUtil.setText(identifiant, String.valueOf(refEditBean.getCode()));
								}
							}
			@Override
			public void removeDataBinding() {
								if (refEditBean != null) {
									refEditBean.removePropertyChangeListener("code", this);
								}
					}
		});
		// uri
		// uri.text <-- refEditBean.uri
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
			@Override
			public void applyDataBinding() {
							if (refEditBean != null) {
									refEditBean.addPropertyChangeListener("uri", this);
								}
					}
			@Override
			public void processDataBinding() {
								if (refEditBean != null) {
											// The bean value goes through UIHelper.getStringValue
											// before SwingUtil.setText. The nom and prenom
											// bindings follow the same pattern.
											SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
								}
							}
			@Override
			public void removeDataBinding() {
								if (refEditBean != null) {
									refEditBean.removePropertyChangeListener("uri", this);
								}
					}
		});
		// status
		// status.selectedIndex <-- refEditBean.status
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {
			@Override
			public void applyDataBinding() {
							if (refEditBean != null) {
									refEditBean.addPropertyChangeListener("status", this);
								}
					}
			@Override
			public void processDataBinding() {
								if (refEditBean != null) {
											// The bean's int status is used directly as the editor
											// index, so it must be a valid index for
											// ReferentielStatusEnum.
											status.setSelectedIndex(refEditBean.getStatus());
								}
							}
			@Override
			public void removeDataBinding() {
								if (refEditBean != null) {
									refEditBean.removePropertyChangeListener("status", this);
								}
					}
		});
		// nom
		// nom.text <-- refEditBean.nom
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_NOM_TEXT, true) {
			@Override
			public void applyDataBinding() {
							if (refEditBean != null) {
									refEditBean.addPropertyChangeListener("nom", this);
								}
					}
			@Override
			public void processDataBinding() {
								if (refEditBean != null) {
											SwingUtil.setText(nom, UIHelper.getStringValue(refEditBean.getNom()));
								}
							}
			@Override
			public void removeDataBinding() {
								if (refEditBean != null) {
									refEditBean.removePropertyChangeListener("nom", this);
								}
					}
		});
		// prenom
		// prenom.text <-- refEditBean.prenom
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_PRENOM_TEXT, true) {
			@Override
			public void applyDataBinding() {
							if (refEditBean != null) {
									refEditBean.addPropertyChangeListener("prenom", this);
								}
					}
			@Override
			public void processDataBinding() {
								if (refEditBean != null) {
											SwingUtil.setText(prenom, UIHelper.getStringValue(refEditBean.getPrenom()));
								}
							}
			@Override
			public void removeDataBinding() {
								if (refEditBean != null) {
									refEditBean.removePropertyChangeListener("prenom", this);
								}
					}
		});
	}
}
