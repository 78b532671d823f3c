/*
 * Builds a Swing form for editing one CategorieBateau referential entry and keeps its widgets and
 * the bean in step both ways. There are four text fields (uri, code, libelleJauge,
 * libelleCapacite) and an enum editor for status. Every constructor calls initialize, which
 * creates each component and records it in $objectMap, then registers five data bindings and hands
 * off to completeSetup. completeSetup sets allComponentsCreated, places the widgets into the
 * inherited editTable and editI18nTable, applies the bindings, sets the i18n keys and installs
 * help and validation. Bindings copy bean values into the widgets, and the key and item handlers
 * write user edits back into the bean.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.CategorieBateau;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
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
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * The type parameter ties getBean, the model and the validator to CategorieBateau. The
 * JAXXValidator methods expose the single validator declared below.
 */
public class ReferentielCategorieBateauUI extends ContentReferentielUI<CategorieBateau> implements JAXXValidator
{

	/**
	 * Each constant is "component.property" and equals the id passed to the matching
	 * DefaultJAXXBinding in registerDefaultBindings, so a rename must change both places.
	 */
	public static final String BINDING_CODE_TEXT = "code.text";
	public static final String BINDING_LIBELLE_CAPACITE_TEXT = "libelleCapacite.text";
	public static final String BINDING_LIBELLE_JAUGE_TEXT = "libelleJauge.text";
	public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
	public static final String BINDING_URI_TEXT = "uri.text";
	/**
	 * Encoded descriptor of this UI, read only through $getJAXXObjectDescriptor, which decodes it
	 * again on every call.
	 */
	private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK2YTW8bRRjHJ06c97QkJWmhKaRtDqkqNjROYktBpME0wpFLUZ1UVXPp2DtOplrvLjOzqSOriI/AR4A7FyRunBAHzhy4IL4CQhy4Ip6ZffPaa6/jrA+r1czz9ntm5m+Pv/8LZTlDt1/hZlNjjilog2gHe8+fP6m+IjXxKeE1Rm1hMeR+RjIoc4xm9GCcC3T3uCzd1z339aLVsC2TmG3eO2U0zcW5QfgpIUKgW1GPGufrlWB6p2k7zI8aFBUX9dt//s58o3/9XQahpg3VvQUoK0leIclYGWWoLtACZDrD6wY2T6AMRs0TqHdOjhUNzPnnuEG+RF+hiTIatzGDYALdGRxZxVD+TVugpdWiZQqwfErqRMaixDgqfSjQbp1plOmaVeWEnRHNoVrNtdQYqWu0YRtam08RC3JiMUo+gRfsHJVsWyUZF2jqDBtUx1CDQPcj3QgmNP4aKLWKfD7zB8MI2YalE0OgfP+a4kgeS88w0liVYFOgXEcgaQ32XIbxfbUOpDYgolNxiKsGEehGBMjFUFOh+aTDaBlXJcCCXMSmZ3agBqXRYmA7CrawKBGzQ9IU+1CQHjW9WgO0isDC4UGgd3uafIHN7gLUYNRlTLrI91vysRKMj3MVRqDVGGDZD1jER6bTeKReo75zcr70oGCqxsjB62F35g0KxRvkADsnJAqyFhjNthsF1YXzb3vzRWzjGhU941ztsGsPxdDNCBqIgBaKQHhKR45RljkwDIt/3K0bT2HKVYwbHYohA6rZ/5au/f7Tnz/u+zKxCrkXY03bVA6Or80smzC5T4HE1QhHUGP9MbZ3jtEUJwZIpJLA5ZjCKt40FAf55qW7Jt21zzA/hRDZiT9+/mXp5W+jKLOPpg0L6/tY2pfQlDhl0AXL0Jv27kNV0ezrSalvsjbYMwJ2qEArLVes5LF2yJP6mjxr2gkRRdhSa/fuvWlCU5ZjmhJUVp369d9rlR8e+o0ZgULf6WkeNif7Ao1T06AmUQrqiWOsYs7YnDi6FYpgnCwi7xzY3jbNq+dOF/soHG5DbrV9qW3ZFhzeN0E7FnxxqVmNhmVq6mRP10GjPlAJ4UxRAVpXazoy+q7ilW97qE0zkkoI2/9+C1rtrsAzuQBB+48YdbvfnUbKTVKGTARysuUKQci52MHpzsdlm+GhWl0263JHVrlce6Ze6Zm8Uy4vW8DdjgKoLr826hS+XvrWsdRmeIFyYJ3n3ANO9JKpQwlooeWvsBtnLX6NPeW+GO90y1PKByHx9Q5i3yIu6Zw/ecFNvNprE5e9eL128qSfcEjOjUTOjX6cGylzbiRxbgzJmUvkzPXjzKXMmUvizA3JuZnIudmPczNlzs0kzs0hObcSObf6cW6lzLmVxLk1JOd2Iud2P87tlDm3kzi3h+TMJ3Lm+3HmU+bMJ3Hmh+QsJHIW+nEWUuYsJHEWBsg1cUY5VbfCMcEcElt/5Cp0sd5d8XunbkFh/27G909ZxdXQfeMavI9rCX1UMXv1MnKLuxj7vM/u39xC/Pfi8X3DuEJir4uDN+F+QhP8sL360HkLHSDzrPc/xyEVcn9d+UjHAq9UqalDER93JRmRz+lBflPWGMGCHFqWcUhtMBu5c4lgOvxATTGYwNRIJxicYi7k/yiXLaph6bR+nk5RMxyfpdSscQOfW04/utsQ5X85UqzwXRUAAA==";
	private static final Log log = LogFactory.getLog(ReferentielCategorieBateauUI.class);

	/**
	 * Obtain the {@link JAXXObjectDescriptor} of the ui.
	 *
	 * @return the descriptor of the ui.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
	{
		return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}


	private static final long serialVersionUID = 1L;

	/** Un flag pour savoir si tous les composants ont été créé. */
	private boolean allComponentsCreated;

	/**
	 * The annotation pairs this editor with property "code" of the validator whose id is
	 * "validator". The other annotated fields below do the same for their own property.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
	protected JTextField code;

	/**
	 * codeStatusPanel holds code (WEST) and status (CENTER) on one line and sits in row 1 of
	 * editTable, beside the shared codeStatusLabel.
	 */
	protected JLabel codeStatusLabel;
	protected JPanel codeStatusPanel;
	@ValidatorField(validatorId = "validator", propertyName = "libelleCapacite", editorName = "libelleCapacite")
	protected JTextField libelleCapacite;
	protected JLabel libelleCapaciteLabel;
	@ValidatorField(validatorId = "validator", propertyName = "libelleJauge", editorName = "libelleJauge")
	protected JTextField libelleJauge;
	protected JLabel libelleJaugeLabel;
	@ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
	protected EnumEditor<ReferentielStatusEnum> status;
	@ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
	protected JTextField uri;
	protected JLabel uriLabel;

	@Validator(validatorId = "validator")
	protected SwingValidator<CategorieBateau> validator;
	/**
	 * Starts empty and is replaced at the end of completeSetup by
	 * SwingValidatorUtil.detectValidators. Until then getValidator(String) returns null for any
	 * id.
	 */
	protected List<String> validatorIds = new ArrayList<String>();

	/**
	 * Alias of this. It is stored in $objectMap as "$ContentReferentielUI0" and is the component
	 * that help is registered on.
	 */
	private ReferentielCategorieBateauUI contentReferentielUI = this;

	/**
	 * Each constructor passes its arguments to the matching superclass constructor and then runs
	 * initialize. The no-argument one relies on the implicit super().
	 */
	public ReferentielCategorieBateauUI(String id)
	{
		super(id);
		initialize();
	}

	public ReferentielCategorieBateauUI(JAXXContext parentContext, String id)
	{
		super(parentContext, id);
		initialize();
	}

	public ReferentielCategorieBateauUI(String id, Container parentContainer)
	{
		super(id, parentContainer);
		initialize();
	}

	public ReferentielCategorieBateauUI(JAXXContext parentContext, String id, Container parentContainer)
	{
		super(parentContext, id, parentContainer);
		initialize();
	}

	public ReferentielCategorieBateauUI()
	{
		initialize();
	}

	public ReferentielCategorieBateauUI(JAXXContext parentContext)
	{
		super(parentContext);
		initialize();
	}


	/**
	 * Returns null for any id not in validatorIds instead of querying $objectMap. A known id is
	 * looked up and cast to SwingValidator.
	 */
	public SwingValidator<?> getValidator(String validatorId)
	{
		return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
	}

	public List<String> getValidatorIds()
	{
		return validatorIds;
	}

	public void registerValidatorFields()
	{
		SwingValidatorUtil.detectValidatorFields(this);
	}


	/**
	 * Copies the editor's selected index into the bean as an int, so the order of
	 * ReferentielStatusEnum constants decides which stored value each choice means.
	 */
	public void doItemStateChanged__on__status(ItemEvent event)
	{
		if (log.isDebugEnabled())
		{
			log.debug(event);
		}
		getBean().setStatus(status.getSelectedIndex());
	}

	public void doKeyReleased__on__code(KeyEvent event)
	{
		if (log.isDebugEnabled())
		{
			log.debug(event);
		}
		// Empty or non-digit text makes Integer.valueOf throw NumberFormatException before setCode
		// runs. It is caught here, so the bean keeps its previous code until the text parses.
		try
		{
			getBean().setCode(Integer.valueOf(code.getText()));
		}
		catch (NumberFormatException e)
		{
			if (log.isDebugEnabled())
			{
				log.debug(e);
			}
		}
	}

	/**
	 * Copies the text on every key release without parsing, so clearing the field stores an empty
	 * string.
	 */
	public void doKeyReleased__on__libelleCapacite(KeyEvent event)
	{
		if (log.isDebugEnabled())
		{
			log.debug(event);
		}
		getBean().setLibelleCapacite(libelleCapacite.getText());
	}

	public void doKeyReleased__on__libelleJauge(KeyEvent event)
	{
		if (log.isDebugEnabled())
		{
			log.debug(event);
		}
		getBean().setLibelleJauge(libelleJauge.getText());
	}

	public void doKeyReleased__on__uri(KeyEvent event)
	{
		if (log.isDebugEnabled())
		{
			log.debug(event);
		}
		getBean().setUri(uri.getText());
	}

	/**
	 * Narrows the superclass bean to CategorieBateau. A bean of another type would fail the cast
	 * with ClassCastException.
	 */
	public CategorieBateau getBean()
	{
		return (CategorieBateau) super.getBean();
	}

	public JTextField getCode()
	{
		return code;
	}

	public JLabel getCodeStatusLabel()
	{
		return codeStatusLabel;
	}

	public JPanel getCodeStatusPanel()
	{
		return codeStatusPanel;
	}

	public JTextField getLibelleCapacite()
	{
		return libelleCapacite;
	}

	public JLabel getLibelleCapaciteLabel()
	{
		return libelleCapaciteLabel;
	}

	public JTextField getLibelleJauge()
	{
		return libelleJauge;
	}

	public JLabel getLibelleJaugeLabel()
	{
		return libelleJaugeLabel;
	}

	public EnumEditor<ReferentielStatusEnum> getStatus()
	{
		return status;
	}

	public JTextField getUri()
	{
		return uri;
	}

	public JLabel getUriLabel()
	{
		return uriLabel;
	}

	public SwingValidator<CategorieBateau> getValidator()
	{
		return validator;
	}

	/**
	 * Help installation is delegated entirely to the broker. completeSetup calls this for
	 * contentReferentielUI.
	 */
	@Override
	public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId)
	{
		broker.installUI(comp, helpId);
	}

	@Override
	public void showHelp(String helpId)
	{
		getBroker().showHelp(this, helpId);
	}

	/**
	 * Returns at once until completeSetup has set allComponentsCreated, so children are never
	 * added to a panel before every component exists. All four addChildrenTo methods share this
	 * guard.
	 */
	protected void addChildrenToCodeStatusPanel()
	{
		if (!allComponentsCreated)
		{
			return;
		}
		// Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added, and the
		// same applies to every editor placed in the tables below.
		codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
		codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
	}

	protected void addChildrenToEditI18nTable()
	{
		if (!allComponentsCreated)
		{
			return;
		}
		// Column 0 holds labels with weight 0, anchored WEST with no fill. Column 1 holds editors
		// with weightx 1 and BOTH fill, so all extra width goes to the editors. Every cell has
		// 3-pixel insets. Row 0 is jauge, row 1 is capacite.
		editI18nTable.add(libelleJaugeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelleJauge), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(libelleCapaciteLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable.add(SwingUtil.boxComponentWithJxLayer(libelleCapacite), new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
	}

	protected void addChildrenToEditTable()
	{
		if (!allComponentsCreated)
		{
			return;
		}
		// Same two-column grid as editI18nTable: uri in row 0, then the code and status panel in
		// row 1.
		editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
	}

	/**
	 * Sends validation errors to the superclass's error table model and shows field errors with
	 * ImageValidationUI decorations.
	 */
	protected void addChildrenToValidator()
	{
		if (!allComponentsCreated)
		{
			return;
		}
		validator.setErrorTableModel(getErrorTableModel());
		validator.setUiClass(ImageValidationUI.class);
	}

	/**
	 * The keyReleased listener is bound by method name, so renaming doKeyReleased__on__code
	 * without updating this string breaks the link at run time, not at compile time. The other
	 * create methods wire their handlers the same way.
	 */
	protected void createCode()
	{
		code = new JTextField();
		$objectMap.put("code", code);

		code.setName("code");
		code.setColumns(15);
		code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
	}

	protected void createCodeStatusLabel()
	{
		codeStatusLabel = new JLabel();
		$objectMap.put("codeStatusLabel", codeStatusLabel);

		codeStatusLabel.setName("codeStatusLabel");
		codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
	}

	protected void createCodeStatusPanel()
	{
		codeStatusPanel = new JPanel();
		$objectMap.put("codeStatusPanel", codeStatusPanel);

		codeStatusPanel.setName("codeStatusPanel");
		codeStatusPanel.setLayout(new BorderLayout());
	}

	/**
	 * super runs first so that editI18nTable exists before it is named and made visible.
	 */
	@Override
	protected void createEditI18nTable()
	{
		super.createEditI18nTable();

		editI18nTable.setName("editI18nTable");
		editI18nTable.setVisible(true);
	}

	@Override
	protected void createEditTable()
	{
		super.createEditTable();

		editTable.setName("editTable");
	}

	protected void createLibelleCapacite()
	{
		libelleCapacite = new JTextField();
		$objectMap.put("libelleCapacite", libelleCapacite);

		libelleCapacite.setName("libelleCapacite");
		libelleCapacite.setColumns(15);
		libelleCapacite.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleCapacite"));
	}

	protected void createLibelleCapaciteLabel()
	{
		libelleCapaciteLabel = new JLabel();
		$objectMap.put("libelleCapaciteLabel", libelleCapaciteLabel);

		libelleCapaciteLabel.setName("libelleCapaciteLabel");
		libelleCapaciteLabel.setText(I18n.t("observe.common.libelleCapacite"));
	}

	protected void createLibelleJauge()
	{
		libelleJauge = new JTextField();
		$objectMap.put("libelleJauge", libelleJauge);

		libelleJauge.setName("libelleJauge");
		libelleJauge.setColumns(15);
		libelleJauge.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelleJauge"));
	}

	protected void createLibelleJaugeLabel()
	{
		libelleJaugeLabel = new JLabel();
		$objectMap.put("libelleJaugeLabel", libelleJaugeLabel);

		libelleJaugeLabel.setName("libelleJaugeLabel");
		libelleJaugeLabel.setText(I18n.t("observe.common.libelleJauge"));
	}

	/**
	 * The model is built for the CategorieBateau class and put in $objectMap under "model".
	 */
	@Override
	protected void createModel()
	{
		model = new ContentReferentielUIModel<CategorieBateau>(CategorieBateau.class);
		$objectMap.put("model", model);
	}

	/**
	 * The editor's choices come from the constants of ReferentielStatusEnum, and each item change
	 * reaches doItemStateChanged__on__status.
	 */
	protected void createStatus()
	{
		status = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class);
		$objectMap.put("status", status);

		status.setName("status");
		status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
	}

	protected void createUri()
	{
		uri = new JTextField();
		$objectMap.put("uri", uri);

		uri.setName("uri");
		uri.setColumns(15);
		uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
	}

	protected void createUriLabel()
	{
		uriLabel = new JLabel();
		$objectMap.put("uriLabel", uriLabel);

		uriLabel.setName("uriLabel");
		uriLabel.setText(I18n.t("observe.common.uri"));

		// The font can be null here, so the null check avoids calling deriveFont on it. OR-ing
		// keeps any existing style: bold | ITALIC gives bold italic.
		if (uriLabel.getFont() != null)
		{
			uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
		}
	}

	/**
	 * Created first in initialize, with context "n1-create" and an empty scope array. It gets its
	 * error table and UI class only later, in addChildrenToValidator.
	 */
	protected void createValidator()
	{
		validator = ObserveValidator.newValidator(CategorieBateau.class, "n1-create", new NuitonValidatorScope[0]);
		$objectMap.put("validator", validator);
	}

	/**
	 * The flag must be set before the addChildrenTo calls or each would return without adding
	 * anything. Bindings are applied only after the widgets sit in their panels, and validators
	 * are detected and installed last, when every annotated field exists.
	 */
	private void completeSetup()
	{

		allComponentsCreated = true;
		if (log.isDebugEnabled())
		{
			log.debug(this);
		}

		addChildrenToValidator();

		addChildrenToEditTable();

		addChildrenToCodeStatusPanel();

		addChildrenToEditI18nTable();

		// Applies every binding in $bindings, which by now holds the five added by
		// registerDefaultBindings.
		JAXXUtil.applyDataBinding(this, $bindings.keySet());
		// These setters receive keys marked with I18n.n_, not text translated with I18n.t as the
		// labels are.
		setContentTitle(I18n.n_("observe.title.content.categorieBateaux"));

		setCreateToolTip(I18n.n_("observe.action.categorieBateau.create.tip"));

		setDeleteToolTip(I18n.n_("observe.action.categorieBateau.delete.tip"));

		setDetailToolTip(I18n.n_("observe.action.categorieBateau.detail.tip"));

		setListText(I18n.n_("observe.list.categorieBateau"));

		setModifyToolTip(I18n.n_("observe.action.categorieBateau.modify.tip"));

		setSaveToolTip(I18n.n_("observe.action.categorieBateau.save.tip"));
		// codeStatusLabel is attached to status, not to code, even though it captions both.
		uriLabel.setLabelFor(uri);
		codeStatusLabel.setLabelFor(status);
		libelleJaugeLabel.setLabelFor(libelleJauge);
		libelleCapaciteLabel.setLabelFor(libelleCapacite);
		JAXXHelpBroker broker = getBroker();

		// The same help id is already set as the "help" client property in initialize, and
		// prepareUI then runs on the whole form.
		registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.categorieBateau");
		broker.prepareUI(this);
		// Replaces the empty list, so getValidator(String) answers only from here on.
		validatorIds = SwingValidatorUtil.detectValidators(this);
		SwingValidatorUtil.installUI(this);
	}

	/**
	 * The flag check makes a second call a no-op. Labels are created before their fields, and
	 * codeStatusPanel before code and status, which completeSetup later places into it.
	 */
	private void initialize()
	{
		/* Si les composants ont déjà été initialisé */
		if (allComponentsCreated)
		{
			return;
		}
		if (log.isDebugEnabled())
		{
			log.debug(this);
		}

		$objectMap.put("$ContentReferentielUI0", contentReferentielUI);

		createValidator();

		createUriLabel();

		createUri();

		createCodeStatusLabel();

		createCodeStatusPanel();

		createCode();

		createStatus();

		createLibelleJaugeLabel();

		createLibelleJauge();

		createLibelleCapaciteLabel();

		createLibelleCapacite();

		this.setName("$ContentReferentielUI0");
		contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.categorieBateau");

		// Bindings are only registered here. completeSetup applies them after the components are
		// laid out.
		registerDefaultBindings();
		completeSetup();
	}

	/**
	 * Each binding follows one pattern: applyDataBinding subscribes to one bean property,
	 * processDataBinding copies its value into the widget, and removeDataBinding unsubscribes. All
	 * three do nothing while bean is null.
	 */
	private void registerDefaultBindings()
	{
		registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true)
		{

			@Override
			public void applyDataBinding()
			{
				if (bean != null)
				{
					bean.addPropertyChangeListener("uri", this);
				}
			}

			@Override
			@SuppressWarnings({"all"})
			public void processDataBinding()
			{
				if (bean != null)
				{
					// The value passes through UIHelper.getStringValue before SwingUtil.setText,
					// as it does for libelleJauge and libelleCapacite.
					SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
				}
			}

			@Override
			public void removeDataBinding()
			{
				if (bean != null)
				{
					bean.removePropertyChangeListener("uri", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, "code.text", true)
		{

			@Override
			public void applyDataBinding()
			{
				if (bean != null)
				{
					bean.addPropertyChangeListener("code", this);
				}
			}

			@Override
			public void processDataBinding()
			{
				if (bean != null)
				{
					// code is shown with String.valueOf, so a code of 12 appears as "12", which
					// doKeyReleased__on__code parses back with Integer.valueOf.
					SwingUtil.setText(code, String.valueOf(getBean().getCode()));
				}
			}

			@Override
			public void removeDataBinding()
			{
				if (bean != null)
				{
					bean.removePropertyChangeListener("code", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true)
		{

			@Override
			public void applyDataBinding()
			{
				if (bean != null)
				{
					bean.addPropertyChangeListener("status", this);
				}
			}

			@Override
			public void processDataBinding()
			{
				if (bean != null)
				{
					// Selects the index held in the bean, the inverse of
					// doItemStateChanged__on__status, which stores status.getSelectedIndex().
					status.setSelectedIndex(getBean().getStatus());
				}
			}

			@Override
			public void removeDataBinding()
			{
				if (bean != null)
				{
					bean.removePropertyChangeListener("status", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, "libelleJauge.text", true)
		{

			@Override
			public void applyDataBinding()
			{
				if (bean != null)
				{
					bean.addPropertyChangeListener("libelleJauge", this);
				}
			}

			@Override
			public void processDataBinding()
			{
				if (bean != null)
				{
					// Refreshes libelleJauge whenever the bean fires a change for that property,
					// including changes made by the key handler on this same field.
					SwingUtil.setText(libelleJauge, UIHelper.getStringValue(getBean().getLibelleJauge()));
				}
			}

			@Override
			public void removeDataBinding()
			{
				if (bean != null)
				{
					bean.removePropertyChangeListener("libelleJauge", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, "libelleCapacite.text", true)
		{

			@Override
			public void applyDataBinding()
			{
				if (bean != null)
				{
					bean.addPropertyChangeListener("libelleCapacite", this);
				}
			}

			@Override
			public void processDataBinding()
			{
				if (bean != null)
				{
					// Last of the five bindings. Adding a new field needs a binding here, a create
					// method, a call in initialize and a place in one of the tables.
					SwingUtil.setText(libelleCapacite, UIHelper.getStringValue(getBean().getLibelleCapacite()));
				}
			}

			@Override
			public void removeDataBinding()
			{
				if (bean != null)
				{
					bean.removePropertyChangeListener("libelleCapacite", this);
				}
			}
		});
	}

}
