/*
 * Builds the Swing form that edits one Vessel reference record: two tabs of labelled editors, one
 * validator and a set of property bindings. Each constructor runs initialize(), which creates
 * every widget and stores it in $objectMap, registers the bindings and then calls completeSetup()
 * to lay the widgets out, apply the bindings, configure the editors and install validation. Data
 * moves both ways: bindings copy Vessel properties into the widgets when the bean fires a change,
 * and the doKeyReleased, doItemStateChanged and doActionPerformed handlers write text, checkbox,
 * status and date edits back to getBean(). The allComponentsCreated flag keeps the layout methods
 * idle until every widget exists.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Country;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.VesselSizeCategory;
import fr.caldalio.observe.entities.referentiel.VesselType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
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

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.EnumEditor;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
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

/**
 * Form for a Vessel, typed on ContentReferenceUI; as a JAXXValidator it answers validator lookups
 * by id through getValidator(String) and getValidatorIds().
 */
public class VesselUI extends ContentReferenceUI<Vessel> implements JAXXValidator {

	/**
	 * Binding ids, each naming a widget and the widget property it feeds. registerDefaultBindings
	 * registers one DefaultJAXXBinding under each id, and completeSetup applies every registered
	 * binding by passing the $bindings key set to JAXXUtil.applyDataBinding.
	 */
	public static final String BINDING_CAPACITY_MODEL = "capacity.model";

	public static final String BINDING_CHANGE_DATE_DATE = "changeDate.date";

	public static final String BINDING_CODE_TEXT = "code.text";

	public static final String BINDING_FLAG_COUNTRY_SELECTED_ITEM = "flagCountry.selectedItem";

	public static final String BINDING_FLEET_COUNTRY_MODEL = "fleetCountry.model";

	/**
	 * The two tab icon ids are the only bindings that follow the UI model instead of the Vessel
	 * bean; the rest all listen on bean properties.
	 */
	public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";

	public static final String BINDING_KEEL_CODE_MODEL = "keelCode.model";

	public static final String BINDING_LABEL1_TEXT = "label1.text";

	public static final String BINDING_LABEL2_TEXT = "label2.text";

	public static final String BINDING_LABEL3_TEXT = "label3.text";

	public static final String BINDING_LABEL4_TEXT = "label4.text";

	public static final String BINDING_LABEL5_TEXT = "label5.text";

	public static final String BINDING_LABEL6_TEXT = "label6.text";

	public static final String BINDING_LABEL7_TEXT = "label7.text";

	public static final String BINDING_LABEL8_TEXT = "label8.text";

	public static final String BINDING_LENGTH_MODEL = "length.model";

	public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";

	public static final String BINDING_OTHER_TAB_ICON = "otherTab.icon";

	public static final String BINDING_POWER_MODEL = "power.model";

	public static final String BINDING_SEARCH_MAXIMUM_MODEL = "searchMaximum.model";

	public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";

	public static final String BINDING_URI_TEXT = "uri.text";

	public static final String BINDING_VESSEL_SIZE_CATEGORY_SELECTED_ITEM = "vesselSizeCategory.selectedItem";

	public static final String BINDING_VESSEL_TYPE_SELECTED_ITEM = "vesselType.selectedItem";

	public static final String BINDING_YEAR_SERVICE_MODEL = "yearService.model";

	private static final Log log = LogFactory.getLog(VesselUI.class);

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as an opaque compressed string; only $getJAXXObjectDescriptor reads it.
	 */
	private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVaSW8byRVuy9pMbV7lZTwztuwEcgK3ZGoN7ElGG8e0JVswacOJD06xu0iV3ezuqa6WyBAO8guCnHLIIZjccxkgt5yCHHLOIZcgfyEIcsg1yKvqZm+sZpMSFcA6tKSqt33v1fLqVf3+n8qIQ5Xb71CjoVLXZKSO1Scbr18/r7zDGtvGjkaJzSyqeD9nhpShN8qEHrQ7TLnzZpezL/jsC1tW3bZMbEa4H+4qOYc1DewcYMyY8mmcQ3OchVLQ/bBhu7QtNTBKJvWbf/9r6Ff6L343pCgNG6x7BFBuZXGFSIZ3lSGiM+UiaDpECwYya2AGJWYN7J3ibVsGcpxnqI6/Vn6ujO0qozaiIIwpc71DFjIEf8NmyuW7W5bJgPIFrmKQpeGXxUWmfL9KVUJ11ao4mB5i1SWq5tGpFFdVUrcN9RV2HGy8LNq2EDfKlHOHyCA6Am0gIYY76FCdI8Cjlvj3VbsxlDBSt3RsMGWxD/17nCUUMXaATN3AYEK+DyGPPaZQzHAFI5Mp30vIAGbCCHa4BO4v+LstJOQdxzphrwg+Ysq1mBs88GVUMXDEYIYq+8jETLnKY9zwqZ4AWQXrvIcTXgvp7woBi/zfG/zzSdB16T3Gxhb4o2BYjOFdVOHOvBgTKxo5/WehvXefcDXGYpJWtCZo2yqY8l0JNo4covzMrVcw3RH/cMY7Af9k1YA5tWUBF23ytvl4/7hLSWDiXFz3WehjymzcS7jBChAEPU46o4GJJYaY66RJi5AEOL8TJxnmJPzvBf7JB+2jjmBjyt10F+yYbj10QMg7cyhGS7lp4zTLciFJciLFVPAhqm7CB+Z7xdq0GnExVz0xJfIzvIUYrlm0mabxYicp7/kiTnW+aqCaH7o0SRMRGomICRNjHcyti2XrSiyUWwdYe9+BYpqDLT5YN8WozwejPiLT4LY8iFtUDIPldQdhLCYY890Z86mMS90Zl1IZl7szLqcyrnRnXEllXO3OuJrKuNadcS2Vcb0747qEEZYhwbQoGVb+ovdAsuhNGNissYO4vnpEn+gOlpqwZ0pDNtIIa6axjrcJJMw52zrCNI1zRPRK2C46GFHtYA81SN2tp7FPxagkYs43gaAEOxLRcJqQiQiNRMSMBhtlDW8jliohF5Iw5ZZFa+o7yLTeM8v2pmxDffKad+4T7b2Htt4RzAcyv/p9+aAv3N1yNWxiigwIN1NuyHfPolm1IrutxQ4whWb+/y+hnSqfxPggnVPDdC7Mt868UUaoC82wTb/pzABfQJeX+11L5H5coOj97+ylv/3xH38otBO+p6D7ipQ0kq9CImZTy4YMhXDVM1625zJiLOwh++Eb5RysxJDsimT2psSwkt8NxoG+C5xd5ezqY+TAmLFHxv7+pz/P/vSvZ5WhgpIzLKQXEKcvKufYAQUvWIbesH/0pbBo8mgcvue5bUHSM9rivz80APpNCfRAf+XcX/5zqfTtl234Z8Cc66nkoQtGfqKMEtMgJhYZL4/bWEqGO2E72NWtMGmVpbEKT2QLxGAwcGCR2LZc+O4Sh/mD5Nfi+5sOxGchZa2CfxjngklbRYYDv0ctG33tRhqmKhbVMd1HBLJHvd3ecLnU3wrc/K9vuBnjT8qWZWwimqEanD351rTYpmFp72FYg+8ZdeUyJyKpYLbYsapF64jB2Jluzen6wt7eQhN+5j5IZU9GZ3C2u3KQr+OCUNAhH2IAQ+uoDHH38p4SpPc8D7/dgrS7SmoqcUoSgvl7wDr91hv0z82CpfHMKt0d09zgUEiG0UP/L7NyPZvEhx1ymbVv2S4wzoV2bLRbo/mzMOQcx/ACO/y0KmyAhYM3CepNlzE42Ch34oiiQjwSECUfBVHS7CE2WvVHQL7FNwXTBTZTFRP/iOg1zBy1Rhw47MK0IWYwYlS97sj1XwhJnZ6MGOF7JEDcxppFvQNne7LmqsFCEDbK5hqcJLgIb3kSftwxOZce9Hc4XWr8cVaeM70Kn4ym99lCZ5GmYZuJFNurAPBDBIzbz1qxVLukUcvgy5Sq8XVUHpWZtsN2URPT4KCfpn6Yr6Z8lmSspjnYjIhlFvlZXJnWOLaK1bhPPVdcFyLKFB1i6iDjKW46QVhS112br5JCgDfOs9w0ZYrxvg9jGFOw4kGrs1TwsvgYzvSYqsVn5berb7eLXxXLpbf7G+XyzotnModxI8b4DlEDy/s04H43A7Z3top7G7tLWcpHxF52GqrzWapHhep8lu5hBqd1yF5FfqHWeB1Ax9JFyT9729lL6bg4TxTEEtByKfkQqLnYRgRjrA4LlKge5Kow7O6LFALMJgwZRJOpD+oQWSaEsD5vASKvYPcKGS6eb6N8Scn8PTlKXtLI0jAUAzne8ooPIc4rCZxev0zbhBNWRE6q9WZCKw/XhqmXUpUnSzI9OHbS232xXmS4DgENxo0nJmXk+NWZXgC25cPK6ckmzrOwQCF2Xh/ujQTcSB1D6ulIf7+e9uoV6fH1+qVaI5WQ3sftXNq49Q5waUPXr6scC10+A10+HV1+oOjy3dHlj4VuKQPdUjq6pYGiW+qObulY6JYz0C2no1seKLrl7uiWj4VuJQPdSjq6lYGiW+mObuVY6FYz0K2mo1sdKLrV7uhWj4VuLQPdWjq6tYGiW+uObu1Y6NYz0K2no1sfKLr17ujWe0A3TET2/wXX41+9zd/jCnYotSg/GhSrBZ7sz4sLQdiWvwrKguLakJsACR8jjOdxt1tsfq7tE+8qQ2Woovq1xDm5uZFSY+8mP+zd5Od+XVJi8OcpBotSZoq5QZ2zhziOehUrpiy2THx0q8y16puibT6iuT18CITNwM5cSlwTVzA96O81y+43J4xPjFyrfRkZTo1PE9jiN6IyG2SXpll2jIdX1ZeDpPSpL8dLG2Ol1GNUfE5+RuWHGIej4qWa9ul73K89N2NXudFixGiLVyM+DK7AFNHUh1+vBX4tRG6MPxbfxq65T92/MW39zaHJVnjZHM6i64lZFNJIZ3HiSruHU3syhImT3mwQ/FeBaBG5iItz3Y2KdPfnkcutzsvw0DO3pZ6J0sqMSbuKP7mnPkt4Kqoi6THJLb/MWAlZfx6cakUeAaQfoSNEMjM6Xhuc3FlXI2tKIDvppYkMu6L9fSdy4i66SyIn+uWJXHjL3ccqGpZMdgX/6ayf/dUQY2unX2qP+N+/sD/1RdPX02/K0X4TEAbxarIS5lPIlMbfHBwrzdjyJXwEoQweUJx+htHW1F84x1rioUYYy8uJWIpu6fYSvv/oI4oXgijuc/aPJZvxnrOcehA9Nf1FcKYVeyuTXp+OkUm3vc6nOX1E9npYm46K+Qgmafyx0akHOa6u38Qi8qYpPbGIEEkTi+TjqT7CHGYQPw6FfCzTOPoi7NTjHFXW75EkfHeWfiQJaeSFhfjrtl4KPLp45xYePbYCESI+fTysiT2d6+Wey3+XXvaqQ9OPwBR0q0JMnZi1H3bIP8O/uR7kTmkU88cylmWUiQ1kZ2dPIAwmAB6gMIaIMRhh4wZxGH8IflKjYJKTanMwRk046HBAzho1UNNyu6G7mymFM/+gi4TMuyDuZz4z+IG6i5xHPVmy2UXCxokl7ICE/wHyAkfRSjQAAA==";

	/**
	 * Static, so the descriptor can be had without building a VesselUI; each call decodes the
	 * string afresh, so a caller needing it repeatedly should keep the returned object.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return JAXXUtil
				.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
	}

	/**
	 * Set to true as the first step of completeSetup; initialize() returns at once when it is
	 * true, and each addChildrenTo* method adds nothing while it is false.
	 */
	private boolean allComponentsCreated;

	@ValidatorField(validatorId = "validator", propertyName = "capacity", editorName = "capacity")
	protected NumberEditor capacity;

	protected JLabel capacityLabel;

	@ValidatorField(validatorId = "validator", propertyName = "changeDate", editorName = "changeDate")
	protected JXDatePicker changeDate;

	protected JLabel changeDateLabel;

	@ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
	protected JTextField code;

	protected JLabel codeStatusLabel;

	protected JPanel codeStatusPanel;

	protected Table editI18nTable2;

	@ValidatorField(validatorId = "validator", propertyName = "flagCountry", editorName = "flagCountry")
	protected BeanComboBox<Country> flagCountry;

	protected JLabel flagCountryLabel;

	/**
	 * Whole-number editor (setUseFloat(false)) that shares keelFleetPanel with keelCode, on the
	 * first row of the general tab.
	 */
	@ValidatorField(validatorId = "validator", propertyName = "fleetCountry", editorName = "fleetCountry")
	protected NumberEditor fleetCountry;

	/**
	 * Tab descriptors; addChildrenToTabPane ties generalTab to tab index 0 (generalTable) and
	 * otherTab to index 1 (otherTable), and titles and icons are set through these objects rather
	 * than on tabPane itself.
	 */
	protected TabInfo generalTab;

	@ValidatorField(validatorId = "validator", propertyName = "keelCode", editorName = "keelCode")
	protected NumberEditor keelCode;

	/**
	 * Set as the label for keelCode, but placed in front of keelFleetPanel, which holds both
	 * keelCode and fleetCountry.
	 */
	protected JLabel keelCodeFlotteLabel;

	@ValidatorField(validatorId = "validator", propertyName = "label1", editorName = "label1")
	protected JTextField label1;

	protected JLabel label1Label;

	@ValidatorField(validatorId = "validator", propertyName = "label2", editorName = "label2")
	protected JTextField label2;

	protected JLabel label2Label;

	@ValidatorField(validatorId = "validator", propertyName = "label3", editorName = "label3")
	protected JTextField label3;

	protected JLabel label3Label;

	@ValidatorField(validatorId = "validator", propertyName = "label4", editorName = "label4")
	protected JTextField label4;

	protected JLabel label4Label;

	@ValidatorField(validatorId = "validator", propertyName = "label5", editorName = "label5")
	protected JTextField label5;

	protected JLabel label5Label;

	@ValidatorField(validatorId = "validator", propertyName = "label6", editorName = "label6")
	protected JTextField label6;

	protected JLabel label6Label;

	@ValidatorField(validatorId = "validator", propertyName = "label7", editorName = "label7")
	protected JTextField label7;

	protected JLabel label7Label;

	@ValidatorField(validatorId = "validator", propertyName = "label8", editorName = "label8")
	protected JTextField label8;

	protected JLabel label8Label;

	@ValidatorField(validatorId = "validator", propertyName = "length", editorName = "length")
	protected NumberEditor length;

	protected JLabel lengthLabel;

	@ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
	protected JCheckBox needComment;

	protected TabInfo otherTab;

	@ValidatorField(validatorId = "validator", propertyName = "power", editorName = "power")
	protected NumberEditor power;

	protected JLabel powerLabel;

	@ValidatorField(validatorId = "validator", propertyName = "searchMaximum", editorName = "searchMaximum")
	protected NumberEditor searchMaximum;

	protected JLabel searchMaximumLabel;

	@ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
	protected EnumEditor<ReferenceStatus> status;

	protected JTabbedPane tabPane;

	@ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
	protected JTextField uri;

	protected JLabel uriLabel;

	@Validator(validatorId = "validator")
	protected SwingValidator<Vessel> validator;

	/**
	 * Starts empty and is replaced near the end of completeSetup by the ids
	 * SwingValidatorUtil.detectValidators finds; until then getValidator(String) returns null for
	 * every id.
	 */
	protected List<String> validatorIds = new ArrayList<>();

	@ValidatorField(validatorId = "validator", propertyName = "vesselSizeCategory", editorName = "vesselSizeCategory")
	protected BeanComboBox<VesselSizeCategory> vesselSizeCategory;

	protected JLabel vesselSizeCategoryLabel;

	@ValidatorField(validatorId = "validator", propertyName = "vesselType", editorName = "vesselType")
	protected BeanComboBox<VesselType> vesselType;

	protected JLabel vesselTypeLabel;

	@ValidatorField(validatorId = "validator", propertyName = "yearService", editorName = "yearService")
	protected NumberEditor yearService;

	protected JLabel yearServiceLabel;

	/**
	 * Every constructor sets this to the panel itself; initialize() stores it in $objectMap under
	 * "$ContentReferenceUI0", the same string later given to setName.
	 */
	private VesselUI contentReferenceUI;

	/**
	 * The three filler labels are empty; each takes a full-width last row with weighty 1, so spare
	 * height collects below the editors instead of spreading them apart.
	 */
	private JLabel bottomFiller;

	private JLabel otherFiller;

	private JLabel editViewFiller;

	/**
	 * GridLayout with default arguments lays its children in a single row of equal-width cells, so
	 * keelCode and fleetCountry sit side by side at the same width.
	 */
	private JPanel keelFleetPanel;

	/**
	 * The two grids become the pages of tabPane; generalTable is also what the overriding
	 * get$Table0 returns.
	 */
	private Table generalTable;

	private Table otherTable;

	/**
	 * Every constructor assigns contentReferenceUI before initialize(), because initialize() puts
	 * that field into $objectMap as its first registration; reversing the two would store null.
	 */
	public VesselUI(String id) {
		super(id);
		contentReferenceUI = this;
		initialize();
	}

	public VesselUI(JAXXContext parentContext, String id) {
		super(parentContext, id);
		contentReferenceUI = this;
		initialize();
	}

	public VesselUI(String id, Container parentContainer) {
		super(id, parentContainer);
		contentReferenceUI = this;
		initialize();
	}

	public VesselUI(JAXXContext parentContext, String id, Container parentContainer) {
		super(parentContext, id, parentContainer);
		contentReferenceUI = this;
		initialize();
	}

	/**
	 * Uses the superclass's no-argument constructor implicitly, then takes the same two steps as
	 * the other constructors.
	 */
	public VesselUI() {
		contentReferenceUI = this;
		initialize();
	}

	public VesselUI(JAXXContext parentContext) {
		super(parentContext);
		contentReferenceUI = this;
		initialize();
	}

	/**
	 * Resolves the id through getObjectById only when it is listed in validatorIds. After
	 * completeSetup, "validator" yields the validator field; any unlisted id, or any id asked for
	 * before completeSetup, yields null.
	 */
	@Override
	public SwingValidator<?> getValidator(String id) {
		return (validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id)
				: null);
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
	 * Runs on the date picker's action event and copies its current date into the bean; the event
	 * object itself is only logged, and the date may be null when the picker is cleared.
	 */
	public void doActionPerformed__on__changeDate(ActionEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setChangeDate(changeDate.getDate());
	}

	/**
	 * Reads isSelected() from the checkbox rather than the event's state, so the bean gets the
	 * box's current value whichever way it changed.
	 */
	public void doItemStateChanged__on__needComment(ItemEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setNeedComment(needComment.isSelected());
	}

	/**
	 * The editor is built over ReferenceStatus in createStatus, so its selected item can be cast
	 * to that enum; the value comes from the editor, not from the event.
	 */
	public void doItemStateChanged__on__status(ItemEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setStatus((ReferenceStatus) status.getSelectedItem());
	}

	/**
	 * Fires on each key release, so the bean's code follows the field keystroke by keystroke; text
	 * set without the keyboard, such as SwingUtil.setText in the code binding, does not pass
	 * through this handler.
	 */
	public void doKeyReleased__on__code(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setCode(code.getText());
	}

	/**
	 * Same per-keystroke copy as doKeyReleased__on__code, for the first of the eight label fields;
	 * each labelN handler writes only its own setLabelN.
	 */
	public void doKeyReleased__on__label1(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel1(label1.getText());
	}

	public void doKeyReleased__on__label2(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel2(label2.getText());
	}

	public void doKeyReleased__on__label3(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel3(label3.getText());
	}

	public void doKeyReleased__on__label4(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel4(label4.getText());
	}

	public void doKeyReleased__on__label5(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel5(label5.getText());
	}

	public void doKeyReleased__on__label6(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel6(label6.getText());
	}

	public void doKeyReleased__on__label7(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel7(label7.getText());
	}

	/**
	 * Last of the label handlers; label8 sits in row 3, columns 2 and 3, of editI18nTable2.
	 */
	public void doKeyReleased__on__label8(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setLabel8(label8.getText());
	}

	/**
	 * Copies the uri field into the bean on every key release; the uri binding fills the field in
	 * the opposite direction.
	 */
	public void doKeyReleased__on__uri(KeyEvent event) {
		if (log.isDebugEnabled()) {
			log.debug(event);
		}
		getBean().setUri(uri.getText());
	}

	/**
	 * Narrows the inherited bean to Vessel; the handlers and bean bindings all go through this
	 * cast, so a bean of another type would raise ClassCastException at the first edit or refresh.
	 */
	@Override
	public Vessel getBean() {
		return (Vessel) super.getBean();
	}

	public NumberEditor getCapacity() {
		return capacity;
	}

	public JLabel getCapacityLabel() {
		return capacityLabel;
	}

	public JXDatePicker getChangeDate() {
		return changeDate;
	}

	public JLabel getChangeDateLabel() {
		return changeDateLabel;
	}

	public JTextField getCode() {
		return code;
	}

	public JLabel getCodeStatusLabel() {
		return codeStatusLabel;
	}

	public JPanel getCodeStatusPanel() {
		return codeStatusPanel;
	}

	public Table getEditI18nTable2() {
		return editI18nTable2;
	}

	public BeanComboBox<Country> getFlagCountry() {
		return flagCountry;
	}

	public JLabel getFlagCountryLabel() {
		return flagCountryLabel;
	}

	public NumberEditor getFleetCountry() {
		return fleetCountry;
	}

	public TabInfo getGeneralTab() {
		return generalTab;
	}

	/**
	 * The cast holds because createHandler stores a VesselUIHandler; the tab icon bindings call
	 * getErrorIconIfFalse on the result.
	 */
	@Override
	public VesselUIHandler getHandler() {
		return (VesselUIHandler) super.getHandler();
	}

	public NumberEditor getKeelCode() {
		return keelCode;
	}

	public JLabel getKeelCodeFlotteLabel() {
		return keelCodeFlotteLabel;
	}

	public JTextField getLabel1() {
		return label1;
	}

	public JLabel getLabel1Label() {
		return label1Label;
	}

	public JTextField getLabel2() {
		return label2;
	}

	public JLabel getLabel2Label() {
		return label2Label;
	}

	public JTextField getLabel3() {
		return label3;
	}

	public JLabel getLabel3Label() {
		return label3Label;
	}

	public JTextField getLabel4() {
		return label4;
	}

	public JLabel getLabel4Label() {
		return label4Label;
	}

	public JTextField getLabel5() {
		return label5;
	}

	public JLabel getLabel5Label() {
		return label5Label;
	}

	public JTextField getLabel6() {
		return label6;
	}

	public JLabel getLabel6Label() {
		return label6Label;
	}

	public JTextField getLabel7() {
		return label7;
	}

	public JLabel getLabel7Label() {
		return label7Label;
	}

	public JTextField getLabel8() {
		return label8;
	}

	public JLabel getLabel8Label() {
		return label8Label;
	}

	public NumberEditor getLength() {
		return length;
	}

	public JLabel getLengthLabel() {
		return lengthLabel;
	}

	/**
	 * Cast to VesselUIModel, whose isGeneralTabValid and isOtherTabValid the tab icon bindings
	 * read.
	 */
	@Override
	public VesselUIModel getModel() {
		return (VesselUIModel) super.getModel();
	}

	public JCheckBox getNeedComment() {
		return needComment;
	}

	public TabInfo getOtherTab() {
		return otherTab;
	}

	public NumberEditor getPower() {
		return power;
	}

	public JLabel getPowerLabel() {
		return powerLabel;
	}

	public NumberEditor getSearchMaximum() {
		return searchMaximum;
	}

	public JLabel getSearchMaximumLabel() {
		return searchMaximumLabel;
	}

	public EnumEditor<ReferenceStatus> getStatus() {
		return status;
	}

	public JTabbedPane getTabPane() {
		return tabPane;
	}

	public JTextField getUri() {
		return uri;
	}

	public JLabel getUriLabel() {
		return uriLabel;
	}

	/**
	 * Returns the field directly, without consulting validatorIds as getValidator(String) does.
	 */
	@Override
	public SwingValidator<Vessel> getValidator() {
		return validator;
	}

	public BeanComboBox<VesselSizeCategory> getVesselSizeCategory() {
		return vesselSizeCategory;
	}

	public JLabel getVesselSizeCategoryLabel() {
		return vesselSizeCategoryLabel;
	}

	public BeanComboBox<VesselType> getVesselType() {
		return vesselType;
	}

	public JLabel getVesselTypeLabel() {
		return vesselTypeLabel;
	}

	public NumberEditor getYearService() {
		return yearService;
	}

	public JLabel getYearServiceLabel() {
		return yearServiceLabel;
	}

	protected JLabel getBottomFiller() {
		return bottomFiller;
	}

	protected JLabel getOtherFiller() {
		return otherFiller;
	}

	protected JLabel getEditViewFiller() {
		return editViewFiller;
	}

	protected JPanel getKeelFleetPanel() {
		return keelFleetPanel;
	}

	/**
	 * Overrides the superclass accessor to hand back generalTable, which is stored in $objectMap
	 * and named "$Table0".
	 */
	@Override
	protected Table get$Table0() {
		return generalTable;
	}

	protected Table getOtherTable() {
		return otherTable;
	}

	/**
	 * code goes WEST at its preferred width of 15 columns and status goes CENTER, taking whatever
	 * width remains; both are wrapped by boxComponentWithJxLayer and the wrapper is what the panel
	 * holds.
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
	 * Lays out the eight label fields two pairs to a row: each caption in column 0 or 2 with
	 * weightx 0 and each field in column 1 or 3 with weightx 1, so the two field columns share
	 * spare width. For example label5 is the first pair of row 2 (columns 0 and 1) and label6 the
	 * second (columns 2 and 3).
	 */
	protected void addChildrenToEditI18nTable2() {
		if (!allComponentsCreated) {
			return;
		}
		editI18nTable2.add(
				label1Label,
				new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label1),
				new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label2Label,
				new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label2),
				new GridBagConstraints(3, 0, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label3Label,
				new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label3),
				new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label4Label,
				new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label4),
				new GridBagConstraints(3, 1, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label5Label,
				new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label5),
				new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label6Label,
				new GridBagConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label6),
				new GridBagConstraints(3, 2, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label7Label,
				new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label7),
				new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
		editI18nTable2.add(
				label8Label,
				new GridBagConstraints(2, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label8),
				new GridBagConstraints(3, 3, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0,
						0));
	}

	/**
	 * tabPane fills row 0 with weighty 0 and editViewFiller spans two columns of row 1 with
	 * weighty 1, so the tabs keep their preferred height and extra space falls below them.
	 */
	@Override
	protected void addChildrenToEditView() {
		if (!allComponentsCreated) {
			return;
		}
		editView.add(tabPane, new GridBagConstraints(0, 0, 1, 1, 1, 0,
				GridBagConstraints.NORTH, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
		editView.add(editViewFiller, new GridBagConstraints(0, 1, 2, 1, 0, 1,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * The add order fixes the tab indices: generalTable becomes index 0 and otherTable index 1,
	 * matching the indices given to each TabInfoPropertyChangeListener. Swapping the adds without
	 * swapping the indices would send each tab's title and icon to the other tab.
	 */
	protected void addChildrenToTabPane() {
		if (!allComponentsCreated) {
			return;
		}
		tabPane.add(generalTable);
		tabPane.add(otherTable);
		generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane,
				0));
		otherTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 1));
	}

	/**
	 * Connects the validator to the inherited error table model and sets ImageValidationUI as its
	 * UI class; it needs the validator built in initialize() and is the first layout step of
	 * completeSetup.
	 */
	protected void addChildrenToValidator() {
		if (!allComponentsCreated) {
			return;
		}
		validator.setErrorTableModel(getErrorTableModel());
		validator.setUiClass(ImageValidationUI.class);
	}

	/**
	 * Decimal editor (setUseFloat(true)) on the "capacity" property; its bean, accepted pattern
	 * and popup options are set later in completeSetup.
	 */
	protected void createCapacity() {
		$objectMap.put("capacity", capacity = new NumberEditor(this));
		capacity.setName("capacity");
		capacity.setProperty("capacity");
		capacity.setUseFloat(true);
	}

	protected void createCapacityLabel() {
		$objectMap.put("capacityLabel", capacityLabel = new JLabel());
		capacityLabel.setName("capacityLabel");
		capacityLabel.setText(I18n.t("observe.common.capacity"));
	}

	/**
	 * The listener is built by JAXXUtil.getEventListener from the method name as a string, so
	 * renaming doActionPerformed__on__changeDate without changing the string here breaks the link
	 * at run time, not at compile time.
	 */
	protected void createChangeDate() {
		$objectMap.put("changeDate", changeDate = new JXDatePicker());
		changeDate.setName("changeDate");
		changeDate
				.addActionListener(JAXXUtil
						.getEventListener(
								ActionListener.class,
								"actionPerformed",
								this,
								"doActionPerformed__on__changeDate"));
	}

	protected void createChangeDateLabel() {
		$objectMap.put("changeDateLabel", changeDateLabel = new JLabel());
		changeDateLabel.setName("changeDateLabel");
		changeDateLabel.setText(I18n.t("observe.common.changeDate"));
	}

	/**
	 * Keyed by name to doKeyReleased__on__code in the same way as the date picker; 15 columns
	 * gives the preferred width that the WEST slot of codeStatusPanel uses.
	 */
	protected void createCode() {
		$objectMap.put("code", code = new JTextField());
		code.setName("code");
		code.setColumns(15);
		code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,
				"keyReleased", this, "doKeyReleased__on__code"));
	}

	/**
	 * ORs ITALIC into the label's current style, so a bold font becomes bold italic; the null
	 * check skips the change when the label has no font.
	 */
	protected void createCodeStatusLabel() {
		$objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
		codeStatusLabel.setName("codeStatusLabel");
		codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
		if (codeStatusLabel.getFont() != null) {
			codeStatusLabel.setFont(codeStatusLabel.getFont().deriveFont(
					codeStatusLabel.getFont().getStyle() | java.awt.Font.ITALIC));
		}
	}

	/**
	 * BorderLayout here is what lets addChildrenToCodeStatusPanel place code at WEST and status at
	 * CENTER.
	 */
	protected void createCodeStatusPanel() {
		$objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
		codeStatusPanel.setName("codeStatusPanel");
		codeStatusPanel.setLayout(new BorderLayout());
	}

	/**
	 * Gets its titled border later in completeSetup; its children are added by
	 * addChildrenToEditI18nTable2.
	 */
	protected void createEditI18nTable2() {
		$objectMap.put("editI18nTable2", editI18nTable2 = new Table());
		editI18nTable2.setName("editI18nTable2");
	}

	/**
	 * Lets the superclass create editView, then names it; addChildrenToEditView fills it.
	 */
	@Override
	protected void createEditView() {
		super.createEditView();
		editView.setName("editView");
	}

	/**
	 * Built raw and assigned to the BeanComboBox<Country> field; its element type is supplied
	 * later through setBeanType(Country.class), and setShowReset(true) asks the combo box for a
	 * reset control.
	 */
	protected void createFlagCountry() {
		$objectMap.put("flagCountry", flagCountry = new BeanComboBox(this));
		flagCountry.setName("flagCountry");
		flagCountry.setProperty("flagCountry");
		flagCountry.setShowReset(true);
	}

	protected void createFlagCountryLabel() {
		$objectMap.put("flagCountryLabel", flagCountryLabel = new JLabel());
		flagCountryLabel.setName("flagCountryLabel");
		flagCountryLabel.setText(I18n.t("observe.common.flagCountry"));
	}

	/**
	 * Whole-number editor on the "fleetCountry" property; completeSetup limits it to six digits.
	 */
	protected void createFleetCountry() {
		$objectMap.put("fleetCountry", fleetCountry = new NumberEditor(this));
		fleetCountry.setName("fleetCountry");
		fleetCountry.setProperty("fleetCountry");
		fleetCountry.setUseFloat(false);
	}

	/**
	 * Title is set in completeSetup after the tab listeners exist.
	 */
	protected void createGeneralTab() {
		$objectMap.put("generalTab", generalTab = new TabInfo());
	}

	/**
	 * Supplies a VesselUIHandler under the "handler" key; the cast in getHandler depends on this
	 * override.
	 */
	@Override
	protected void createHandler() {
		$objectMap.put("handler", handler = new VesselUIHandler(this));
	}

	/**
	 * Whole-number editor on the "keelCode" property, placed in keelFleetPanel before
	 * fleetCountry.
	 */
	protected void createKeelCode() {
		$objectMap.put("keelCode", keelCode = new NumberEditor(this));
		keelCode.setName("keelCode");
		keelCode.setProperty("keelCode");
		keelCode.setUseFloat(false);
	}

	protected void createKeelCodeFlotteLabel() {
		$objectMap.put("keelCodeFlotteLabel", keelCodeFlotteLabel = new JLabel());
		keelCodeFlotteLabel.setName("keelCodeFlotteLabel");
		keelCodeFlotteLabel.setText(I18n.t("observe.common.keelCodeFlotte"));
	}

	/**
	 * Linked by name to doKeyReleased__on__label1; the 15 columns set a preferred width, though
	 * fill BOTH with weightx 1 in editI18nTable2 lets the field stretch.
	 */
	protected void createLabel1() {
		$objectMap.put("label1", label1 = new JTextField());
		label1.setName("label1");
		label1.setColumns(15);
		label1.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
	}

	protected void createLabel1Label() {
		$objectMap.put("label1Label", label1Label = new JLabel());
		label1Label.setName("label1Label");
		label1Label.setText(I18n.t("observe.common.label1"));
	}

	protected void createLabel2() {
		$objectMap.put("label2", label2 = new JTextField());
		label2.setName("label2");
		label2.setColumns(15);
		label2.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
	}

	protected void createLabel2Label() {
		$objectMap.put("label2Label", label2Label = new JLabel());
		label2Label.setName("label2Label");
		label2Label.setText(I18n.t("observe.common.label2"));
	}

	protected void createLabel3() {
		$objectMap.put("label3", label3 = new JTextField());
		label3.setName("label3");
		label3.setColumns(15);
		label3.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
	}

	protected void createLabel3Label() {
		$objectMap.put("label3Label", label3Label = new JLabel());
		label3Label.setName("label3Label");
		label3Label.setText(I18n.t("observe.common.label3"));
	}

	protected void createLabel4() {
		$objectMap.put("label4", label4 = new JTextField());
		label4.setName("label4");
		label4.setColumns(15);
		label4.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
	}

	protected void createLabel4Label() {
		$objectMap.put("label4Label", label4Label = new JLabel());
		label4Label.setName("label4Label");
		label4Label.setText(I18n.t("observe.common.label4"));
	}

	protected void createLabel5() {
		$objectMap.put("label5", label5 = new JTextField());
		label5.setName("label5");
		label5.setColumns(15);
		label5.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
	}

	protected void createLabel5Label() {
		$objectMap.put("label5Label", label5Label = new JLabel());
		label5Label.setName("label5Label");
		label5Label.setText(I18n.t("observe.common.label5"));
	}

	protected void createLabel6() {
		$objectMap.put("label6", label6 = new JTextField());
		label6.setName("label6");
		label6.setColumns(15);
		label6.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
	}

	protected void createLabel6Label() {
		$objectMap.put("label6Label", label6Label = new JLabel());
		label6Label.setName("label6Label");
		label6Label.setText(I18n.t("observe.common.label6"));
	}

	protected void createLabel7() {
		$objectMap.put("label7", label7 = new JTextField());
		label7.setName("label7");
		label7.setColumns(15);
		label7.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
	}

	protected void createLabel7Label() {
		$objectMap.put("label7Label", label7Label = new JLabel());
		label7Label.setName("label7Label");
		label7Label.setText(I18n.t("observe.common.label7"));
	}

	protected void createLabel8() {
		$objectMap.put("label8", label8 = new JTextField());
		label8.setName("label8");
		label8.setColumns(15);
		label8.addKeyListener(JAXXUtil.getEventListener(
				KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
	}

	protected void createLabel8Label() {
		$objectMap.put("label8Label", label8Label = new JLabel());
		label8Label.setName("label8Label");
		label8Label.setText(I18n.t("observe.common.label8"));
	}

	/**
	 * Decimal editor on the "length" property, sharing the two-decimal pattern set in
	 * completeSetup with capacity and searchMaximum.
	 */
	protected void createLength() {
		$objectMap.put("length", length = new NumberEditor(this));
		length.setName("length");
		length.setProperty("length");
		length.setUseFloat(true);
	}

	protected void createLengthLabel() {
		$objectMap.put("lengthLabel", lengthLabel = new JLabel());
		lengthLabel.setName("lengthLabel");
		lengthLabel.setText(I18n.t("observe.common.length"));
	}

	/**
	 * The checkbox carries its own text, so it has no separate label and spans both columns of its
	 * row in generalTable.
	 */
	protected void createNeedComment() {
		$objectMap.put("needComment", needComment = new JCheckBox());
		needComment.setName("needComment");
		needComment.setText(I18n.t("observe.common.needComment"));
		needComment
				.addItemListener(JAXXUtil
						.getEventListener(
								ItemListener.class,
								"itemStateChanged",
								this,
								"doItemStateChanged__on__needComment"));
	}

	protected void createOtherTab() {
		$objectMap.put("otherTab", otherTab = new TabInfo());
	}

	/**
	 * Whole-number editor on the "power" property.
	 */
	protected void createPower() {
		$objectMap.put("power", power = new NumberEditor(this));
		power.setName("power");
		power.setProperty("power");
		power.setUseFloat(false);
	}

	protected void createPowerLabel() {
		$objectMap.put("powerLabel", powerLabel = new JLabel());
		powerLabel.setName("powerLabel");
		powerLabel.setText(I18n.t("observe.common.power"));
	}

	/**
	 * Decimal editor on the "searchMaximum" property.
	 */
	protected void createSearchMaximum() {
		$objectMap.put("searchMaximum", searchMaximum = new NumberEditor(this));
		searchMaximum.setName("searchMaximum");
		searchMaximum.setProperty("searchMaximum");
		searchMaximum.setUseFloat(true);
	}

	protected void createSearchMaximumLabel() {
		$objectMap.put("searchMaximumLabel", searchMaximumLabel = new JLabel());
		searchMaximumLabel.setName("searchMaximumLabel");
		searchMaximumLabel.setText(I18n.t("observe.common.searchMaximum"));
	}

	/**
	 * The editor's choices come from ReferenceStatus; like the combo boxes it is built raw and
	 * assigned to the typed field.
	 */
	protected void createStatus() {
		$objectMap.put("status", status = new EnumEditor(ReferenceStatus.class));
		status.setName("status");
		status.addItemListener(JAXXUtil.getEventListener(
				ItemListener.class, "itemStateChanged", this,
				"doItemStateChanged__on__status"));
	}

	/**
	 * Receives generalTable and otherTable as its two pages once addChildrenToTabPane runs.
	 */
	protected void createTabPane() {
		$objectMap.put("tabPane", tabPane = new JTabbedPane());
		tabPane.setName("tabPane");
		tabPane.putClientProperty("notBlocking", true);
	}

	/**
	 * Linked by name to doKeyReleased__on__uri, the handler that writes the field into the bean.
	 */
	protected void createUri() {
		$objectMap.put("uri", uri = new JTextField());
		uri.setName("uri");
		uri.setColumns(15);
		uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,
				"keyReleased", this, "doKeyReleased__on__uri"));
	}

	/**
	 * Italicised the same way as codeStatusLabel, keeping any existing style bits.
	 */
	protected void createUriLabel() {
		$objectMap.put("uriLabel", uriLabel = new JLabel());
		uriLabel.setName("uriLabel");
		uriLabel.setText(I18n.t("observe.common.uri"));
		if (uriLabel.getFont() != null) {
			uriLabel.setFont(uriLabel.getFont().deriveFont(
					uriLabel.getFont().getStyle() | java.awt.Font.ITALIC));
		}
	}

	/**
	 * Builds a validator for Vessel under the "n1-create" context with an empty scope array; the
	 * $objectMap key "validator" is also the id the annotations use and the one
	 * getValidator(String) resolves.
	 */
	protected void createValidator() {
		$objectMap.put("validator", validator = ObserveValidator.newValidator(
				Vessel.class, "n1-create", new NuitonValidatorScope[0]));
	}

	/**
	 * Built raw; its element type is given later by setBeanType(VesselSizeCategory.class), and its
	 * bean by setBean.
	 */
	protected void createVesselSizeCategory() {
		$objectMap.put("vesselSizeCategory", vesselSizeCategory = new BeanComboBox(
				this));
		vesselSizeCategory.setName("vesselSizeCategory");
		vesselSizeCategory.setProperty("vesselSizeCategory");
		vesselSizeCategory.setShowReset(true);
	}

	protected void createVesselSizeCategoryLabel() {
		$objectMap.put("vesselSizeCategoryLabel", vesselSizeCategoryLabel = new JLabel());
		vesselSizeCategoryLabel.setName("vesselSizeCategoryLabel");
		vesselSizeCategoryLabel.setText(I18n.t("observe.common.vesselSizeCategory"));
	}

	/**
	 * Built raw; completeSetup gives it VesselType as bean type and the current bean.
	 */
	protected void createVesselType() {
		$objectMap.put("vesselType", vesselType = new BeanComboBox(this));
		vesselType.setName("vesselType");
		vesselType.setProperty("vesselType");
		vesselType.setShowReset(true);
	}

	protected void createVesselTypeLabel() {
		$objectMap.put("vesselTypeLabel", vesselTypeLabel = new JLabel());
		vesselTypeLabel.setName("vesselTypeLabel");
		vesselTypeLabel.setText(I18n.t("observe.common.vesselType"));
	}

	/**
	 * Whole-number editor on the "yearService" property, limited in completeSetup to six digits.
	 */
	protected void createYearService() {
		$objectMap.put("yearService", yearService = new NumberEditor(this));
		yearService.setName("yearService");
		yearService.setProperty("yearService");
		yearService.setUseFloat(false);
	}

	protected void createYearServiceLabel() {
		$objectMap.put("yearServiceLabel", yearServiceLabel = new JLabel());
		yearServiceLabel.setName("yearServiceLabel");
		yearServiceLabel.setText(I18n.t("observe.common.yearService"));
	}

	/**
	 * Runs once, at the end of initialize(), after every widget exists: it lays out the
	 * containers, applies the registered bindings, configures editors and labels, and installs
	 * validation last.
	 */
	private void completeSetup() {
		// Must come first, since every addChildrenTo* call below returns at once while the flag is
		// false.
		allComponentsCreated = true;
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		addChildrenToValidator();
		addChildrenToEditView();
		addChildrenToTabPane();
		// generalTable rows: 0 keel and fleet, 1 uri, 2 code and status, 3 vessel type, 4 size
		// category, 5 flag country, 6 needComment across both columns, 7 the label grid, 8 the
		// filler. Captions take column 0 with weightx 0 and editors column 1 with weightx 1, so
		// editors take the spare width.
		generalTable.add(keelCodeFlotteLabel,
				new GridBagConstraints(0, 0, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(keelFleetPanel,
				new GridBagConstraints(1, 0, 1, 1, 1, 0,
						GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(uriLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3,
						3), 0, 0));
		generalTable.add(SwingUtil.boxComponentWithJxLayer(uri),
				new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(codeStatusLabel,
				new GridBagConstraints(0, 2, 1, 1, 0, 0,
						GridBagConstraints.WEST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(codeStatusPanel,
				new GridBagConstraints(1, 2, 1, 1, 1, 0,
						GridBagConstraints.EAST, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(vesselTypeLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3,
						3), 0, 0));
		generalTable.add(SwingUtil.boxComponentWithJxLayer(vesselType),
				new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(vesselSizeCategoryLabel, new GridBagConstraints(0, 4, 1, 1,
				0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3,
						3, 3, 3), 0, 0));
		generalTable.add(SwingUtil.boxComponentWithJxLayer(vesselSizeCategory),
				new GridBagConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(flagCountryLabel, new GridBagConstraints(0, 5, 1, 1, 0, 0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3,
						3), 0, 0));
		generalTable.add(SwingUtil.boxComponentWithJxLayer(flagCountry),
				new GridBagConstraints(1, 5, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(SwingUtil.boxComponentWithJxLayer(needComment),
				new GridBagConstraints(0, 6, 2, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		// Spans both columns with weightx 0; fill BOTH still stretches it across the cell that the
		// weighted column widens.
		generalTable.add(editI18nTable2,
				new GridBagConstraints(0, 7, 2, 1, 0, 0,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		generalTable.add(bottomFiller,
				new GridBagConstraints(0, 8, 2, 1, 0, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		// Each editor is boxed before being added, as are the other annotated editors; plain
		// labels and containers are added directly.
		keelFleetPanel.add(SwingUtil.boxComponentWithJxLayer(keelCode));
		keelFleetPanel.add(SwingUtil.boxComponentWithJxLayer(fleetCountry));
		addChildrenToCodeStatusPanel();
		addChildrenToEditI18nTable2();
		// otherTable rows: 0 length, 1 capacity, 2 power, 3 searchMaximum, 4 yearService, 5
		// changeDate, 6 the filler.
		otherTable.add(lengthLabel,
				new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(SwingUtil.boxComponentWithJxLayer(length),
				new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(capacityLabel,
				new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(SwingUtil.boxComponentWithJxLayer(capacity),
				new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(powerLabel,
				new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(SwingUtil.boxComponentWithJxLayer(power),
				new GridBagConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(searchMaximumLabel,
				new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(SwingUtil.boxComponentWithJxLayer(searchMaximum),
				new GridBagConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(yearServiceLabel,
				new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(SwingUtil.boxComponentWithJxLayer(yearService),
				new GridBagConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.EAST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(changeDateLabel,
				new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		// Unlike the other editors, changeDate has weightx 0 and anchor WEST; fill BOTH still
		// makes it fill its cell.
		otherTable.add(SwingUtil.boxComponentWithJxLayer(changeDate),
				new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.WEST,
						GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		otherTable.add(otherFiller,
				new GridBagConstraints(0, 6, 2, 1, 0, 1,
						GridBagConstraints.CENTER, GridBagConstraints.BOTH,
						new Insets(3, 3, 3, 3), 0, 0));
		// Applies every registered binding now that the widgets exist and are laid out; a binding
		// whose bean or model is null at this point attaches no listener.
		JAXXUtil.applyDataBinding(VesselUI.this, $bindings.keySet());
		// These setters receive keys through I18n.n, whereas the labels above receive text through
		// I18n.t.
		setContentTitle(I18n.n("observe.title.content.vesselx"));
		setCreateToolTip(I18n.n("observe.action.vessel.create.tip"));
		setDeleteToolTip(I18n.n("observe.action.vessel.delete.tip"));
		setDetailToolTip(I18n.n("observe.action.vessel.detail.tip"));
		setListText(I18n.n("observe.list.vessel"));
		setModifyToolTip(I18n.n("observe.action.vessel.modify.tip"));
		setSaveToolTip(I18n.n("observe.action.vessel.save.tip"));
		// The three combo boxes learn their element types here, after being created raw in
		// initialize().
		vesselType.setBeanType(VesselType.class);
		vesselSizeCategory.setBeanType(VesselSizeCategory.class);
		flagCountry.setBeanType(Country.class);
		keelCodeFlotteLabel.setLabelFor(keelCode);
		// Each editor receives the bean held at this moment; nothing in this method passes a later
		// bean to it.
		keelCode.setBean(bean);
		// Popup and button options come from the inherited config, read once here.
		keelCode.setAutoPopup(config.isAutoPopupNumberEditor());
		// Whole numbers of at most six digits: "123456" matches, while "1234567" and "12.5" do
		// not.
		keelCode.setNumberPattern("\\d{0,6}");
		keelCode.setShowReset(true);
		keelCode.setShowPopupButton(config.isShowNumberEditorButton());
		fleetCountry.setBean(bean);
		fleetCountry.setAutoPopup(config.isAutoPopupNumberEditor());
		fleetCountry.setNumberPattern("\\d{0,6}");
		fleetCountry.setShowReset(true);
		fleetCountry.setShowPopupButton(config.isShowNumberEditorButton());
		uriLabel.setLabelFor(uri);
		codeStatusLabel.setLabelFor(status);
		vesselTypeLabel.setLabelFor(vesselType);
		vesselType.setBean(bean);
		vesselSizeCategoryLabel.setLabelFor(vesselSizeCategory);
		vesselSizeCategory.setBean(bean);
		flagCountryLabel.setLabelFor(flagCountry);
		flagCountry.setBean(bean);
		editI18nTable2.setBorder(new TitledBorder(I18n
				.t("observe.common.libelles")));
		label1Label.setLabelFor(label1);
		label2Label.setLabelFor(label2);
		label3Label.setLabelFor(label3);
		label4Label.setLabelFor(label4);
		label5Label.setLabelFor(label5);
		label6Label.setLabelFor(label6);
		label7Label.setLabelFor(label7);
		label8Label.setLabelFor(label8);
		lengthLabel.setLabelFor(length);
		length.setBean(bean);
		length.setAutoPopup(config.isAutoPopupNumberEditor());
		// Either the whole-number form or up to six digits, a decimal point and up to two
		// digits. For example, "123456.78" is accepted and "1234567" is refused.
		length.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		length.setShowReset(true);
		length.setShowPopupButton(config.isShowNumberEditorButton());
		capacityLabel.setLabelFor(capacity);
		capacity.setBean(bean);
		capacity.setAutoPopup(config.isAutoPopupNumberEditor());
		// Same pattern as length: "12.5" and "12." match, "1.234" does not, since at most two
		// digits may follow the point.
		capacity.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		capacity.setShowReset(true);
		capacity.setShowPopupButton(config.isShowNumberEditorButton());
		powerLabel.setLabelFor(power);
		power.setBean(bean);
		power.setAutoPopup(config.isAutoPopupNumberEditor());
		// Whole numbers only, like keelCode, matching setUseFloat(false) on this editor.
		power.setNumberPattern("\\d{0,6}");
		power.setShowReset(true);
		power.setShowPopupButton(config.isShowNumberEditorButton());
		searchMaximumLabel.setLabelFor(searchMaximum);
		searchMaximum.setBean(bean);
		searchMaximum.setAutoPopup(config.isAutoPopupNumberEditor());
		// Same two-decimal rule as length and capacity, matching setUseFloat(true).
		searchMaximum.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
		searchMaximum.setShowReset(true);
		searchMaximum.setShowPopupButton(config.isShowNumberEditorButton());
		yearServiceLabel.setLabelFor(yearService);
		yearService.setBean(bean);
		yearService.setAutoPopup(config.isAutoPopupNumberEditor());
		// Same six-digit whole-number rule as keelCode: "42" matches, "4.2" does not.
		yearService.setNumberPattern("\\d{0,6}");
		yearService.setShowReset(true);
		yearService.setShowPopupButton(config.isShowNumberEditorButton());
		changeDateLabel.setLabelFor(changeDate);
		// The only format given: day, month and four-digit year separated by slashes.
		changeDate.setFormats(new String[] { "dd/MM/yyyy" });
		// Titles are set after addChildrenToTabPane has attached the tab listeners, so the
		// listeners are already in place when the titles change.
		generalTab.setTitle(I18n.t("observe.vessel.tab.general"));
		otherTab.setTitle(I18n.t("observe.vessel.tab.other"));
		// Replaces the empty initial list; only from here on does getValidator(String) return
		// anything.
		validatorIds = SwingValidatorUtil.detectValidators(this);
		// Comes last, once the validator has its error table model and UI class and the editors
		// are boxed and laid out.
		SwingValidatorUtil.installUI(this);
	}

	/**
	 * Creates every widget in layout order and stores each in $objectMap under its component name;
	 * all widgets must exist before completeSetup, which lays them out and configures them.
	 */
	private void initialize() {
		// Makes a second call a no-op once setup has finished.
		if (allComponentsCreated) {
			return;
		}
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		$objectMap.put("$ContentReferenceUI0", contentReferenceUI);
		// The validator is created before any editor, so it exists when completeSetup configures
		// it.
		createValidator();
		createTabPane();
		// Unnamed containers get $-prefixed ids, used both as their $objectMap keys and as their
		// component names.
		$objectMap.put("$Table0", generalTable = new Table());
		generalTable.setName("$Table0");
		createKeelCodeFlotteLabel();
		$objectMap.put("$JPanel0", keelFleetPanel = new JPanel());
		keelFleetPanel.setName("$JPanel0");
		// Default GridLayout: one row with a cell per child, filled by keelCode and fleetCountry
		// in completeSetup.
		keelFleetPanel.setLayout(new GridLayout());
		createKeelCode();
		createFleetCountry();
		createUriLabel();
		createUri();
		createCodeStatusLabel();
		createCodeStatusPanel();
		createCode();
		createStatus();
		createVesselTypeLabel();
		createVesselType();
		createVesselSizeCategoryLabel();
		createVesselSizeCategory();
		createFlagCountryLabel();
		createFlagCountry();
		createNeedComment();
		createEditI18nTable2();
		createLabel1Label();
		createLabel1();
		createLabel2Label();
		createLabel2();
		createLabel3Label();
		createLabel3();
		createLabel4Label();
		createLabel4();
		createLabel5Label();
		createLabel5();
		createLabel6Label();
		createLabel6();
		createLabel7Label();
		createLabel7();
		createLabel8Label();
		createLabel8();
		$objectMap.put("$JLabel0", bottomFiller = new JLabel());
		bottomFiller.setName("$JLabel0");
		$objectMap.put("$Table1", otherTable = new Table());
		otherTable.setName("$Table1");
		createLengthLabel();
		createLength();
		createCapacityLabel();
		createCapacity();
		createPowerLabel();
		createPower();
		createSearchMaximumLabel();
		createSearchMaximum();
		createYearServiceLabel();
		createYearService();
		createChangeDateLabel();
		createChangeDate();
		$objectMap.put("$JLabel1", otherFiller = new JLabel());
		otherFiller.setName("$JLabel1");
		$objectMap.put("$JLabel2", editViewFiller = new JLabel());
		editViewFiller.setName("$JLabel2");
		createGeneralTab();
		createOtherTab();
		setName("$ContentReferenceUI0");
		// Bindings are registered before completeSetup, so its single applyDataBinding call covers
		// all of them.
		registerDefaultBindings();
		completeSetup();
	}

	/**
	 * Registers one binding per widget property: applyDataBinding listens on one named property,
	 * processDataBinding copies the current value into the widget, and removeDataBinding stops
	 * listening. The listener goes onto whichever bean (or model) the field holds at apply time,
	 * so removal must happen before that field changes, or it targets the new object.
	 */
	private void registerDefaultBindings() {
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_KEEL_CODE_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("keelCode", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Hands the bean's keelCode, which may be null, to the editor as its model
					// value.
					keelCode.setModel(getBean().getKeelCode());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("keelCode", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_FLEET_COUNTRY_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("fleetCountry", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					fleetCountry.setModel(getBean().getFleetCountry());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("fleetCountry", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("uri", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Converts the uri through UIHelper.getStringValue before setting the text, as
					// the eight label bindings do.
					SwingUtil.setText(VesselUI.this.uri, UIHelper.getStringValue(getBean()
							.getUri()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("uri", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("code", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Passes getCode() straight to SwingUtil.setText, without the UIHelper
					// conversion used for uri and the labels.
					SwingUtil.setText(VesselUI.this.code, getBean().getCode());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("code", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("status", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Selects the bean's status in the enum editor; doItemStateChanged__on__status
					// copies selections in the other direction.
					status.setSelectedItem(getBean().getStatus());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("status", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_TYPE_SELECTED_ITEM, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("vesselType", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Selects the bean's vessel type in the combo box set up with VesselType as
					// bean type.
					vesselType.setSelectedItem(getBean().getVesselType());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("vesselType", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_SIZE_CATEGORY_SELECTED_ITEM, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("vesselSizeCategory", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Selects the bean's size category; the combo box's reset control offers a way
					// back to no selection.
					vesselSizeCategory.setSelectedItem(getBean().getVesselSizeCategory());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("vesselSizeCategory", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_FLAG_COUNTRY_SELECTED_ITEM, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("flagCountry", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Selects the bean's flag country in the combo box.
					flagCountry.setSelectedItem(getBean().getFlagCountry());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("flagCountry", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("needComment", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Ticks the checkbox from isNeedComment; the item handler writes the box back
					// to the bean.
					needComment.setSelected(getBean().isNeedComment());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("needComment", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label1", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Fills label1 through UIHelper.getStringValue; the seven bindings that follow
					// differ only in the property and field.
					SwingUtil.setText(VesselUI.this.label1, UIHelper.getStringValue(getBean()
							.getLabel1()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label1", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label2", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label2, UIHelper.getStringValue(getBean()
							.getLabel2()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label2", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label3", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label3, UIHelper.getStringValue(getBean()
							.getLabel3()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label3", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label4", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label4, UIHelper.getStringValue(getBean()
							.getLabel4()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label4", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label5", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label5, UIHelper.getStringValue(getBean()
							.getLabel5()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label5", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label6", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label6, UIHelper.getStringValue(getBean()
							.getLabel6()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label6", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label7", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					SwingUtil.setText(VesselUI.this.label7, UIHelper.getStringValue(getBean()
							.getLabel7()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label7", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("label8", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Last label binding; it fills label8, the field at row 3, column 3, of
					// editI18nTable2.
					SwingUtil.setText(VesselUI.this.label8, UIHelper.getStringValue(getBean()
							.getLabel8()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("label8", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_LENGTH_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("length", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Hands the bean's length to the decimal editor as its model value.
					length.setModel(getBean().getLength());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("length", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_CAPACITY_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("capacity", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Same model hand-off for capacity, whose editor accepts up to two decimals.
					capacity.setModel(getBean().getCapacity());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("capacity", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_POWER_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("power", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Same model hand-off for the whole-number power editor.
					power.setModel(getBean().getPower());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("power", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEARCH_MAXIMUM_MODEL, true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("searchMaximum", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Same model hand-off for searchMaximum.
					searchMaximum.setModel(getBean().getSearchMaximum());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("searchMaximum", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_YEAR_SERVICE_MODEL,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("yearService", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Same model hand-off for the whole-number yearService editor.
					yearService.setModel(getBean().getYearService());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("yearService", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_CHANGE_DATE_DATE,
				true) {

			@Override
			public void applyDataBinding() {
				if (bean != null) {
					bean.addPropertyChangeListener("changeDate", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (bean != null) {
					// Sets the picker's date from the bean; a user's pick comes back through
					// doActionPerformed__on__changeDate.
					changeDate.setDate(getBean().getChangeDate());
				}
			}

			@Override
			public void removeDataBinding() {
				if (bean != null) {
					bean.removePropertyChangeListener("changeDate", this);
				}
			}
		});
		// Listens on the UI model, not the bean: when "generalTabValid" changes, generalTab's icon
		// becomes whatever the handler's getErrorIconIfFalse returns for that flag, and the
		// listener attached in addChildrenToTabPane for index 0 is in place on generalTab.
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_GENERAL_TAB_ICON,
				true) {

			@Override
			public void applyDataBinding() {
				if (model != null) {
					model.addPropertyChangeListener("generalTabValid", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (model != null) {
					generalTab.setIcon(getHandler().getErrorIconIfFalse(getModel()
							.isGeneralTabValid()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (model != null) {
					model.removePropertyChangeListener("generalTabValid", this);
				}
			}
		});
		registerDataBinding(new DefaultJAXXBinding(this, BINDING_OTHER_TAB_ICON,
				true) {

			@Override
			public void applyDataBinding() {
				if (model != null) {
					model.addPropertyChangeListener("otherTabValid", this);
				}
			}

			@Override
			public void processDataBinding() {
				if (model != null) {
					// Same as the general tab binding, driven by "otherTabValid" and applied to
					// otherTab at index 1.
					otherTab.setIcon(getHandler().getErrorIconIfFalse(getModel()
							.isOtherTabValid()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (model != null) {
					model.removePropertyChangeListener("otherTabValid", this);
				}
			}
		});
	}

}
