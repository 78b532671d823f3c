/*
 * Builds the Swing screen that edits the EstimationBanc rows of a Calee: a table editor with a
 * species combo box and two number editors, plus a comment area bound to the parent Calee. Each
 * constructor runs $initialize, which creates the two validators and every widget, registers the
 * data bindings, then calls $completeSetup to lay the widgets out, apply the bindings, configure
 * the editors and help, and detect validators. Bindings push values from tableEditBean, bean,
 * model and tableModel into the widgets. Comment text flows back into the bean through a
 * key-release handler. Both validators report into the shared error table model.
 */
package fr.caldalio.observe.ui.content.table.impl;

import fr.caldalio.observe.entities.EstimationBanc;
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
import jaxx.runtime.swing.Table;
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
 * Content table whose parent bean is a Calee and whose edited rows are EstimationBanc;
 * implementing JAXXValidator lets callers look validators up by id.
 */
public class EstimationBancUI extends ContentTableUI<fr.caldalio.observe.entities.Calee, EstimationBanc>implements JAXXValidator {

	/** Logger. */
	private static final Log log = LogFactory.getLog(EstimationBancUI.class);

	/** Serial id */
	private static final long serialVersionUID = 1L;

	/**
	 * Binding ids used as keys when registering the bindings in $registerDefaultBindings;
	 * $completeSetup applies every registered key at once.
	 */
	public static final String BINDING_COMMENTAIRE2_TEXT = "commentaire2.text";

	public static final String BINDING_ESPECE_ENABLED = "espece.enabled";

	public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";

	public static final String BINDING_POIDS_INDIVIDUEL_MODEL = "poidsIndividuel.model";

	public static final String BINDING_POIDS_MODEL = "poids.model";

	/**
	 * Compressed object descriptor, decoded only when $getJAXXObjectDescriptor is called; nothing
	 * else in this class reads it.
	 */
	private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAMVXS29bRRSeuHES59GkaRta2iInLdRRYZKUp5SKNnEc4pKEKHarqlmEse80meremcvcubGDW8RP4CfAFrFBYscKsWDNgg3iLyDEgi3izFz7PpybVxEiUqz4zDnfec53Jt/8jrKeRJNPSbOJpc8Vcyi+v/Do0Ue1p7SulqhXl8xVQqLgpyeDMltoyArlnkLXt1a1+UzbfKYoHFdwymPW86to0FP7NvV2KVUKXUta1D1vphIezzddX3ZQw6DSUL/884/MF9bnX2UQaroQ3Tikkj/OKsqkdxVlmKXQOHjaIzM24TsQhmR8B+Id0bKiTTxvnTj0E/QZ6l9FfS6RAKbQ1MlTNhjGvukqNHajKLgCzSqp2fRBeVaht59IzKSFRc2jco9in+F6oIOVVsLMcW1c8sATUUzwRcLrD8qua0D7FOrfJdyyqVTozgshrQTmEWDWERa1FXrzOLhkKmvaKkLprVHCodVdIKDPFKMeLhKb0kh9xECWLKYWjd1rh9klw48ABg3AWhD63GlC7wo8t0dsZhHooUK3EtMUHmCvAVOCK/rzYUcYIZwNFQ2+ll6LTocoJCnkBuE60ksJDwGusYobeC6t01VS0wbjejCbbc37Rqj18qF6X6DeHXxgEPjGujdYFxomtyYWRTMJMegKZnkh9qvJ06w5hRYdjr/uOzUqS+ZL0viCMS5zi+0xy6f2YU5Gu/S0+I2kSo42lSSP4eJpwVSsYHXhONBdwiSU4aVEwSp1KWxbF18r3w5thmM2txW6mDCqgqcFSYnWfcsFlrmSSB34C0f8FRFMzxbKSh/E0Oatg5S3CUcB2V3qIjsNaE7/njj/y/e/fbfcYbhh8H0xVTVG0MA8rhQuMALTrkcDevMVs2fWiDu/hXIetYHdDXtfTQms0j6G4MDfOW2OtTleId4uQGT7f/3hx4mPfz6DMsto0BbEWiZav4xyaldCFYRtNd2790xEw40B+ByD3zMKDdi63cv6ag20gjl9DlShoL4KXe7cVt0KwXFwXt2Fq4qGlBB2lblVo3mroxlcZpqghJgdVsxtQn2vptQ3TLKW++mv85Vv73Vq3AM5Xz5UPapz9jHqY9xmnJo90l4RqXtjyPWob4loFaQtB5S86W57nu+az+KBamaB+SnX+cMKm2tNRvSHmadvnv5emM4/e5afdNriTdGokD1qFaafhwQ92kowLxwMB+NBrbKijkJXkgp4h6qSCdOgDLRHbT9GPDmYgMYm9fSq71XSp01f5/ChKa7+aw2F2selmUkMTX/L0EI0Mxe6ZsYcp7mLUdpxLvujFfjywdw3NM7RBcwRX4kN4fqw8KdasHiesB2o/kJHGmdHgzTCjWSDKEUl1+08uL9gUUPoVOLyenX73e2l8gflamV7Y6FaLW2uJxvRIegDfYBgtcgEsegrpW/W9SjACpzFYwtUIMK0ggZOTte+c60uVo8a+UpaIyPFtAhSV8kpmnvjkOZGiP93m985ss3dK/I/bni3uxO0fqwubN/hK5RYVD5ktAGPyhanjXzwbilsF6a62h7bwriuX4hT07pyQw7jzPGdCvsUcpowGEtAzdwD0i/Mzb7+3mx60PGnwHEB94TDeLMFsxD8KwDPO58Wau35KEZohel0j4mHxAlcDrcfplWmbMjt7B14OJJ8jUGd+c77Bzz06M/BE+COecD067RR4kru67WpNb9+cbzRBB5z/yXcgC5pdd+lR+DcBJx/AGI9VgKiDgAA";

	/**
	 * Stays false until $completeSetup starts. While false, every addChildrenTo* method returns
	 * without adding anything. Once true, a further $initialize call returns at once instead of
	 * building a second set of widgets.
	 */
	private boolean allComponentsCreated;

	/**
	 * Validation errors for the Calee's commentaire property are attached to the scroll pane, not
	 * to the text area inside it.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "commentaire", editorName = "commentaire")
	protected JScrollPane commentaire;

	/**
	 * The real editable text area; it sits in the viewport of commentaire and is the only widget
	 * that writes the comment back to the bean.
	 */
	protected JTextArea commentaire2;

	/**
	 * The three row editors are checked by validatorTable against the row being edited, not by the
	 * Calee validator.
	 */
	@ValidatorField(validatorId = "validatorTable", propertyName = "espece", editorName = "espece")
	protected BeanComboBox<EspeceThon> espece;

	protected JLabel especeLabel;

	@ValidatorField(validatorId = "validatorTable", propertyName = "poids", editorName = "poids")
	protected NumberEditor poids;

	@ValidatorField(validatorId = "validatorTable", propertyName = "poidsIndividuel", editorName = "poidsIndividuel")
	protected NumberEditor poidsIndividuel;

	protected JLabel poidsIndividuelLabel;

	protected JLabel poidsLabel;

	@Validator(validatorId = "validator")
	protected SwingValidator<fr.caldalio.observe.entities.Calee> validator;

	/**
	 * Starts empty and is replaced near the end of $completeSetup, so getValidator returns null
	 * for every id until setup has finished.
	 */
	protected List<String> validatorIds = new ArrayList<String>();

	@Validator(validatorId = "validatorTable")
	protected SwingValidator<EstimationBanc> validatorTable;

	/**
	 * Alias of this, registered in the object map as "$ContentTableUI0" and used as the component
	 * that receives the help id.
	 */
	private EstimationBancUI contentTableUI = this;

	/**
	 * Every constructor calls the matching superclass constructor and then $initialize. Field
	 * initializers such as contentTableUI and validatorIds run between those two calls, so
	 * $initialize can rely on them.
	 */
	public EstimationBancUI(String id) {
		super(id);
		$initialize();
	}

	public EstimationBancUI(JAXXContext parentContext, String id) {
		super(parentContext, id);
		$initialize();
	}

	public EstimationBancUI(String id, Container parentContainer) {
		super(id, parentContainer);
		$initialize();
	}

	public EstimationBancUI(JAXXContext parentContext, String id, Container parentContainer) {
		super(parentContext, id, parentContainer);
		$initialize();
	}

	public EstimationBancUI() {
		super();
		$initialize();
	}

	public EstimationBancUI(JAXXContext parentContext) {
		super(parentContext);
		$initialize();
	}

	/**
	 * Decodes the descriptor string again on every call; the result is not cached.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
	}

	/**
	 * Returns the object registered under the id only if detection listed it. For example,
	 * "validatorTable" after setup yields validatorTable, while an unknown id yields null instead
	 * of a failed lookup.
	 */
	public SwingValidator<?> getValidator(String validatorId) {
		return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
	}

	@Override
	public List<String> getValidatorIds() {
		return validatorIds;
	}

	@Override
	public void registerValidatorFields() {
		SwingValidatorUtil.detectValidatorFields(this);
	}

	/**
	 * The scroll pane itself cannot take text, so focus is passed straight on to the inner text
	 * area and typing lands there.
	 */
	public void doFocusGained__on__commentaire(FocusEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		commentaire2.requestFocus();
	}

	/**
	 * Copies the whole text into the Calee on each key release, so the bean always holds what is
	 * on screen. getBean() must be non-null when a key is released.
	 */
	public void doKeyReleased__on__commentaire2(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setCommentaire(commentaire2.getText());
	}

	@Override
	public fr.caldalio.observe.entities.Calee getBean() {
		return super.getBean();
	}

	public JScrollPane getCommentaire() {
		return commentaire;
	}

	public JTextArea getCommentaire2() {
		return commentaire2;
	}

	/**
	 * Overridden only to carry the annotation: errors on the Calee's estimationBanc property are
	 * shown on the editor panel as a whole.
	 */
	@Override
	@ValidatorField(validatorId = "validator", propertyName = "estimationBanc", editorName = "editorPanel")
	public Table getEditorPanel() {
		return super.getEditorPanel();
	}

	public BeanComboBox<EspeceThon> getEspece() {
		return espece;
	}

	public JLabel getEspeceLabel() {
		return especeLabel;
	}

	/**
	 * The cast holds because createHandler always installs an EstimationBancUIHandler.
	 */
	@Override
	public EstimationBancUIHandler getHandler() {
		return (EstimationBancUIHandler) super.getHandler();
	}

	public NumberEditor getPoids() {
		return poids;
	}

	public NumberEditor getPoidsIndividuel() {
		return poidsIndividuel;
	}

	public JLabel getPoidsIndividuelLabel() {
		return poidsIndividuelLabel;
	}

	public JLabel getPoidsLabel() {
		return poidsLabel;
	}

	/**
	 * Narrows the inherited row bean to EstimationBanc for the bindings below.
	 */
	@Override
	public fr.caldalio.observe.entities.EstimationBanc getTableEditBean() {
		return (fr.caldalio.observe.entities.EstimationBanc) super.getTableEditBean();
	}

	@Override
	public SwingValidator<fr.caldalio.observe.entities.Calee> getValidator() {
		return validator;
	}

	@Override
	public SwingValidator<EstimationBanc> getValidatorTable() {
		return validatorTable;
	}

	/**
	 * Attaches the help id directly to the given component through the broker; $completeSetup uses
	 * it for the whole screen.
	 */
	@Override
	public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
		broker.installUI(component, helpId);
	}

	@Override
	public void showHelp(String helpId) {
		getBroker().showHelp(this, helpId);
	}

	/**
	 * The text area must go into the viewport rather than the pane itself, or it would not scroll.
	 */
	protected void addChildrenToCommentaire() {
		if (!allComponentsCreated) {
			return;
		}
		commentaire.getViewport().add(commentaire2);
	}

	/**
	 * Two-column grid with rows 0 to 2 for species, weight and individual weight. Labels sit in
	 * column 0 with weightx 0. Editors sit in column 1 with weightx 1.0, so only they grow with
	 * the panel. Each editor is wrapped in a layer box so the validation UI can paint over it.
	 */
	protected void addChildrenToEditorPanel() {
		if (!allComponentsCreated) {
			return;
		}
		editorPanel.add(especeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
		editorPanel.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
		editorPanel.add(poidsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
		editorPanel.add(SwingUtil.boxComponentWithJxLayer(poids), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
		editorPanel.add(poidsIndividuelLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
		editorPanel.add(SwingUtil.boxComponentWithJxLayer(poidsIndividuel), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
	}

	protected void addChildrenToExtraZone() {
		if (!allComponentsCreated) {
			return;
		}
		// Weights of 1.0 in both directions make the comment pane take all the space in the extra
		// zone.
		extraZone.add(SwingUtil.boxComponentWithJxLayer(commentaire), new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
	}

	/**
	 * Both validators feed the same error table model and use ImageValidationUI, so Calee and row
	 * errors appear together. This must run before installUI at the end of $completeSetup.
	 */
	protected void addChildrenToValidator() {
		if (!allComponentsCreated) {
			return;
		}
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
		commentaire = new JScrollPane();
		$objectMap.put("commentaire", commentaire);
		commentaire.setName("commentaire");
		// The listener calls its handler by method name, so renaming
		// doFocusGained__on__commentaire means changing this string too.
		commentaire.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__commentaire"));
	}

	protected void createCommentaire2() {
		commentaire2 = new JTextArea();
		$objectMap.put("commentaire2", commentaire2);
		commentaire2.setName("commentaire2");
		// Fifteen columns sets the preferred width. Wrapping at word boundaries keeps long
		// comments inside the pane without horizontal scrolling.
		commentaire2.setColumns(15);
		commentaire2.setLineWrap(true);
		commentaire2.setWrapStyleWord(true);
		// As with the focus listener, the key handler is looked up by its name string.
		commentaire2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__commentaire2"));
	}

	@Override
	protected void createEditorPanel() {
		super.createEditorPanel();
		editorPanel.setName("editorPanel");
	}

	protected void createEspece() {
		// The combo edits the "espece" property of whatever bean it is given. Its bean and item
		// type are set later, in $completeSetup, once tableEditBean is available.
		espece = new BeanComboBox<>(this);
		$objectMap.put("espece", espece);
		espece.setName("espece");
		espece.setProperty("espece");
		espece.setShowReset(true);
	}

	protected void createEspeceLabel() {
		especeLabel = new JLabel();
		$objectMap.put("especeLabel", especeLabel);
		especeLabel.setName("especeLabel");
		especeLabel.setText(I18n.t("observe.common.especeThon"));
		especeLabel.setToolTipText(I18n.t("observe.table.estimationBanc.especeThon.tip"));
	}

	@Override
	protected void createExtraZone() {
		super.createExtraZone();
		extraZone.setName("extraZone");
	}

	@Override
	protected void createHandler() {
		// The handler is registered in the object map so it can be found by id like any widget.
		handler = new EstimationBancUIHandler(this);
		$objectMap.put("handler", handler);
	}

	@Override
	protected void createModel() {
		// The model comes from the handler's factory; the espece enabled binding listens to its
		// rowSaved property.
		model = EstimationBancUIHandler.newModel(this);
		$objectMap.put("model", model);
	}

	protected void createPoids() {
		poids = new NumberEditor(this);
		$objectMap.put("poids", poids);
		poids.setName("poids");
		poids.setProperty("poids");
		poids.setShowReset(true);
	}

	protected void createPoidsIndividuel() {
		poidsIndividuel = new NumberEditor(this);
		$objectMap.put("poidsIndividuel", poidsIndividuel);
		poidsIndividuel.setName("poidsIndividuel");
		poidsIndividuel.setProperty("poidsIndividuel");
		poidsIndividuel.setShowReset(true);
	}

	protected void createPoidsIndividuelLabel() {
		poidsIndividuelLabel = new JLabel();
		$objectMap.put("poidsIndividuelLabel", poidsIndividuelLabel);
		poidsIndividuelLabel.setName("poidsIndividuelLabel");
		poidsIndividuelLabel.setText(I18n.t("observe.common.poidsIndividuel"));
	}

	protected void createPoidsLabel() {
		poidsLabel = new JLabel();
		$objectMap.put("poidsLabel", poidsLabel);
		poidsLabel.setName("poidsLabel");
		poidsLabel.setText(I18n.t("observe.common.poids"));
	}

	protected void createValidator() {
		// The Calee validator runs under the "n1-update-estimationBanc" context. The row validator
		// below uses "n1-update" on EstimationBanc.
		validator = ObserveValidator.newValidator(fr.caldalio.observe.entities.Calee.class, "n1-update-estimationBanc");
		$objectMap.put("validator", validator);
	}

	protected void createValidatorTable() {
		validatorTable = ObserveValidator.newValidator(EstimationBanc.class, "n1-update");
		$objectMap.put("validatorTable", validatorTable);
	}

	/**
	 * The order matters. The flag is set first so the addChildrenTo* methods stop returning early.
	 * Layout is done before bindings are applied. Validators are detected only after everything
	 * exists, and installUI comes last.
	 */
	private void $completeSetup() {
		allComponentsCreated = true;
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		addChildrenToValidator();
		addChildrenToValidatorTable();
		addChildrenToEditorPanel();
		addChildrenToExtraZone();
		addChildrenToCommentaire();
		JAXXUtil.applyDataBinding(this, $bindings.keySet());
		// n_ passes the key through untranslated, whereas the labels use I18n.t and are translated
		// immediately.
		setContentTitle(I18n.n_("observe.common.estimationBanc"));
		setSaveNewEntryText(I18n.n_("observe.action.create.estimationBanc"));
		setSaveNewEntryTip(I18n.n_("observe.action.create.estimationBanc.tip"));
		espece.setBeanType(EspeceThon.class);
		especeLabel.setLabelFor(espece);
		espece.setBean(tableEditBean);
		poidsLabel.setLabelFor(poids);
		poids.setBean(tableEditBean);
		poids.setAutoPopup(config.isAutoPopupNumberEditor());
		// The regex accepts zero to seven digits only, with no sign or separator: "1234567"
		// matches, "12345678" and "12.5" do not. The individual weight below allows up to six
		// digits.
		poids.setNumberPattern("\\d{0,7}");
		poids.setShowPopupButton(config.isShowNumberEditorButton());
		poidsIndividuelLabel.setLabelFor(poidsIndividuel);
		poidsIndividuel.setBean(tableEditBean);
		poidsIndividuel.setAutoPopup(config.isAutoPopupNumberEditor());
		poidsIndividuel.setNumberPattern("\\d{0,6}");
		poidsIndividuel.setShowPopupButton(config.isShowNumberEditorButton());
		commentaire.setColumnHeaderView(new JLabel(I18n.t("observe.common.commentaire.calee")));
		// An 80-pixel minimum height keeps the comment area visible when the layout is squeezed.
		commentaire.setMinimumSize(new Dimension(10, 80));
		JAXXHelpBroker broker = getBroker();
		registerHelpId(broker, contentTableUI, "ui.main.body.db.view.content.data.estimationBanc");
		broker.prepareUI(this);
		// From here getValidator and getValidatorIds return the detected validators instead of the
		// empty initial list.
		validatorIds = SwingValidatorUtil.detectValidators(this);
		SwingValidatorUtil.installUI(this);
	}

	/**
	 * Validators are created first, then labels and editors, then the comment widgets. Bindings
	 * are registered before $completeSetup, which applies them.
	 */
	private void $initialize() {
		if (allComponentsCreated) {
			return;
		}
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		$objectMap.put("$ContentTableUI0", contentTableUI);
		// create components validator
		createValidator();
		// create components validatorTable
		createValidatorTable();
		// create components especeLabel
		createEspeceLabel();
		// create components espece
		createEspece();
		// create components poidsLabel
		createPoidsLabel();
		// create components poids
		createPoids();
		// create components poidsIndividuelLabel
		createPoidsIndividuelLabel();
		// create components poidsIndividuel
		createPoidsIndividuel();
		// create components commentaire
		createCommentaire();
		// create components commentaire2
		createCommentaire2();
		setName("$ContentTableUI0");
		// Stores the same help id as a client property on the root component, matching what
		// $completeSetup registers with the broker.
		contentTableUI.putClientProperty("help", "ui.main.body.db.view.content.data.estimationBanc");
		$registerDefaultBindings();
		$completeSetup();
	}

	private void $registerDefaultBindings() {
		// The species can change only on a new row while editing. The combo is enabled when the
		// table is not editable or the row is not yet saved. With editable=true and rowSaved=true,
		// !true || !true gives false and the combo is disabled; with rowSaved=false it is enabled.
		// The binding listens to both properties so either change recomputes the state.
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true, true) {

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
				if (model != null && tableModel != null) {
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
		// One-way: the combo follows the row's espece whenever that property changes. The null
		// guard skips the update while no row is being edited.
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
		// Feeds the row's poids value into the number editor each time the property changes.
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MODEL, true) {

			@Override
			public void applyDataBinding() {
				if (tableEditBean != null) {
					tableEditBean.addPropertyChangeListener("poids", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (tableEditBean != null) {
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
		// Same pattern as poids, for the row's poidsIndividuel value.
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_INDIVIDUEL_MODEL, true) {

			@Override
			public void applyDataBinding() {
				if (tableEditBean != null) {
					tableEditBean.addPropertyChangeListener("poidsIndividuel", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (tableEditBean != null) {
					poidsIndividuel.setModel(getTableEditBean().getPoidsIndividuel());
				}
			}

			@Override
			public void removeDataBinding() {
				if (tableEditBean != null) {
					tableEditBean.removePropertyChangeListener("poidsIndividuel", this);
				}
			}
		});
		// Listens on bean, the Calee, not on the edited row, because the comment belongs to the
		// Calee. Together with the key-release handler, this keeps the text area and the bean in
		// step in both directions.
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
