/*
 * Builds a Swing form that edits one VesselType bean: text fields for uri, code and eight labels,
 * an EnumEditor for the ReferenceStatus, and a needComment check box, all checked by one
 * SwingValidator. Every constructor ends in $initialize, which creates the validator and each
 * widget, stores each in $objectMap under its name, registers the bean-to-widget bindings and then
 * runs $completeSetup. $completeSetup lays the widgets out in editTable, codeStatusPanel and
 * editI18nTable, applies the bindings and wires up validation. Data flows both ways: bindings push
 * bean properties into widgets when the bean fires property changes, and the key-release and
 * item-state handlers copy widget values back through getBean() setters.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.VesselType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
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

import javax.swing.JCheckBox;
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
 * Implements JAXXValidator by tracking validator ids in validatorIds and resolving them through
 * $objectMap, so generic code can find the validator named "validator" without knowing this class.
 */
public class VesselTypeUI extends ContentReferenceUI<VesselType> implements JAXXValidator
{
  /**
   * Binding ids passed to registerDataBinding; $completeSetup applies every registered binding by
   * iterating the $bindings key set, so each id here must be unique.
   */
  public static final String BINDING_CODE_TEXT = "code.text";
  public static final String BINDING_LABEL1_TEXT = "label1.text";
  public static final String BINDING_LABEL2_TEXT = "label2.text";
  public static final String BINDING_LABEL3_TEXT = "label3.text";
  public static final String BINDING_LABEL4_TEXT = "label4.text";
  public static final String BINDING_LABEL5_TEXT = "label5.text";
  public static final String BINDING_LABEL6_TEXT = "label6.text";
  public static final String BINDING_LABEL7_TEXT = "label7.text";
  public static final String BINDING_LABEL8_TEXT = "label8.text";
  public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
  public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
  public static final String BINDING_URI_TEXT = "uri.text";
  /**
   * Opaque compressed form of the form's object descriptor; it is only ever handed to
   * JAXXUtil.decodeCompressedJAXXObjectDescriptor and must not be edited by hand.
   */
  private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfuHE+nI9+kdCWFtq0h1ZV18R2HEtF0HyZOjhpFLtV1SCF9e7YmXa9s52dTRxZRfwJ3LnAnQsSN06IA2cOXBD/AkIcuCLezNq7drLrdV2DD2trZt7vvd/bN+/D3/6B4jZDN56rjYbCHJOTOlY2V54+fVR5jjW+jm2NEYtThtzPSAzF9tCU7q3bHN3cKwrxZEs8uUbrFjWx2SF9v4gSNj82sH2AMefoWreEZtvJkrd9v2E5rI3qGRWE+vVff8a+1L/4JoZQwwLrrgGV61FSPpPRIooRnaMLoOlQTRqqWQMzGDFrYO+MWFszVNveVuv4JfocjRfRmKUyAONooX/KEkPKNyyO3rq1Rk0OJ3dxFQOWhh8X3ucoWWUKYbpCKzZmh1hxiKK55xSGqwqpW4byBNs2NsrHFohYloQc42jyUDWIroJGju52cfc2FPsIOCkl8XzSXvQR4nWqY4OjzGvasCXEfJjRClZNjpQTKCBOOMG2wBCE4XcnTAcRrBNeVisG5uhSFxHXfLnlH59wGCmqFWH4BfGqGq1jm3JRHJrzzp6BsxzNdx0r4wbPgy1699GzGrAqcZU7tgd0JfTIjmqeNkAudouMChHx+5p4XPfWx2wJw9GtAMLCH/DyNkynviF/dstOmRjrEHh1GZBzXSasHWDtxSptdFsxIxALizlTulIsvu37c8oQdBe7Sd/1LXW3PQ53TwimegumQgXTvQXToYKZ3oKZUMGl3oJLoYLZ3oLZUMHl3oLLoYK53oK5TkGG3ukKIkiqip9U/aw3sofizIFluGZ7p/PwLmy5GfjSiQwsAOXuP/MXf/3h9+/z7bSrgO65wKMdVQPSocWohZlIBnCJ3JzrcGIkt1Tr/h6ahIwAJUeWlKsBhpVa22Ac6DsvxBUhrjxU7QOAiI//9uNP85/9cgbF8ihhUFXPq+J8AU3yAwZeoIbesD56IC2aPpqA5zlhm5e5xpri+1UDqF8NoO7pr0z+/PfF0ncP2vRHwJzLocd9F8SfoTFiGsTEsu60SkpgnZmybOzo1C8dQcUEiXKSJwbHTNznderAs0hs3rrUu/L55BTjM5Brq+Af7ubaeFU1bPgeo5b60ulYmKlQpmO2oxIoAnp7veEI1GeSt/j1qTBjYrNMqbGqsgjV4OzpfZPyVYNqLyBTge85c4IxpzYhTVWwLtJpNOx4lbK6yiF2ZpsLup7c2koew2fhVSD29ObTdZXjHaK9wFE2g7sSUDFxXio4hQ/vAELrqAzv3c3SJSiwEOXoRhOqZ5XUFGKXAg7cvgOis/tu0D8y81QTdSDcHbPCYB8kwujY/2VWom+TRNipDqc71HJAcMG3Y6W9uu3UK5i5aNKQScFhF9uiZ5Q2QOIQS/L0qsM59CfoZjejThD3CEAFR0Hn0egQG6u2IiDVpKymmA6ImYq8+EdEr2FuKzViQ8sJ14aYXsQoet0O1n/eP2r3ZUQcLqWgv441ytyWr31ZE1UvEfiLQXcN+iAB4aYn6ccNU0jp3v4ppwcaP0jmGekXfHoVMjH0NhUKTUw06Lyqadjish1y+3DRWkLcvtvsaotKGqOGSFOKJvJo8Fs523ZYUT3GzGu1w9SPimwqbklENk1AMSLULIiWGs1qgluFNu4x1xWXJUSZqYeY2arxCT62vdcSmnctkSUlgBvnUW6aMWW870AMYwZWLDZPd/yPCw+hqcdMKWyX97P764WPC+XS/s5Kubyxux3kMGHEuKgQNbD8NQ2418uA9Y21wtZKMR2lPC5r2X+hOhWlekyqTkXpHuUwa3B0TvYXCiSKNZgGApNSa1KwolPphGwA8zIFNGG8eeWpudBmBDFWhwQlZ59EFcLunmwhwGzCYQrUgtR7U1WUCT6t95rAyB2bYbh08O02y8eM3L4TzFIMZFEaYl0kJ5ruqOTznDvB090P0jZl+/Pcm2q9ekKreF0rpl4KVX5yoOzDsdNu9cV6geM6vFAvblyYkMhpzZL9EGzjQ+Z0sYm97Q+TsvK26F45Qbdj5gz0dMf+63raHTDD36+7H6i1Y3TtP24XwuJW4iyGhW5rEB6IXSqCXSqcXWqo7FK92aUGYpeOYJcOZ5ceKrt0b3bpgdhlIthlwtllhsou05tdZiB2SxHslsLZLQ2V3VJvdksDsctGsMuGs8sOlV22N7vsQOyWI9gth7NbHiq75d7slgdil4tglwtnlxsqu1xvdrl+Cnvr//Qy4aIPm/1AV7l6vUJMGAJrH57CHhHPRB+4MxrD4t8BSo0yseDYyFdvAKZDdzBEMK4SYzhgEwaMmOJ/+zc1qk51Uj0ejlFTNsxsw4GCQDqmTi92NwDlX+VXrD2zGwAA";

  // <editor-fold defaultstate="collapsed" desc="JAXXObject Descriptor">
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    // Decodes the string again on each call; nothing here caches the result.
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor(VesselTypeUI.$jaxxObjectDescriptor);
  }
  // </editor-fold>

  /**
   * Logger for this class.
   */
  private static final Log log = LogFactory.getLog(VesselTypeUI.class);

	private static final long serialVersionUID = 1L;
  /**
   * Stays false until $completeSetup sets it; each addChildrenTo* method returns without acting
   * while it is false, and $initialize returns early once it is true, so the layout is built at
   * most once per instance.
   */
  private boolean allComponentsCreated;
  @ValidatorField(validatorId="validator", propertyName="code", editorName="code")
  protected JTextField code;
  protected JLabel codeStatusLabel;
  protected JPanel codeStatusPanel;
  @ValidatorField(validatorId="validator", propertyName="label1", editorName="label1")
  protected JTextField label1;
  protected JLabel label1Label;
  @ValidatorField(validatorId="validator", propertyName="label2", editorName="label2")
  protected JTextField label2;
  protected JLabel label2Label;
  @ValidatorField(validatorId="validator", propertyName="label3", editorName="label3")
  protected JTextField label3;
  protected JLabel label3Label;
  @ValidatorField(validatorId="validator", propertyName="label4", editorName="label4")
  protected JTextField label4;
  protected JLabel label4Label;
  @ValidatorField(validatorId="validator", propertyName="label5", editorName="label5")
  protected JTextField label5;
  protected JLabel label5Label;
  @ValidatorField(validatorId="validator", propertyName="label6", editorName="label6")
  protected JTextField label6;
  protected JLabel label6Label;
  @ValidatorField(validatorId="validator", propertyName="label7", editorName="label7")
  protected JTextField label7;
  protected JLabel label7Label;
  @ValidatorField(validatorId="validator", propertyName="label8", editorName="label8")
  protected JTextField label8;
  protected JLabel label8Label;
  @ValidatorField(validatorId="validator", propertyName="needComment", editorName="needComment")
  protected JCheckBox needComment;
  @ValidatorField(validatorId="validator", propertyName="status", editorName="status")
  protected EnumEditor<ReferenceStatus> status;
  @ValidatorField(validatorId="validator", propertyName="uri", editorName="uri")
  protected JTextField uri;
  protected JLabel uriLabel;
  /**
   * Marks this field as the validator with id "validator"; SwingValidatorUtil.detectValidators
   * fills validatorIds from this annotation in $completeSetup.
   */
  @Validator(validatorId="validator")
  protected SwingValidator<VesselType> validator;
  /**
   * Starts empty and is replaced in $completeSetup, so getValidator returns null for every id
   * until setup has finished.
   */
  protected List<String> validatorIds = new ArrayList<String>();
	
  /**
   * Self-reference stored in $objectMap under "$ContentReferenceUI0" so the form itself can be
   * looked up by id like any of its widgets.
   */
  private VesselTypeUI contentReferenceUI;
  
  {
    // Instance initializers run after the superclass constructor returns but before the rest of
    // each constructor body, so this field is set before $initialize puts it in $objectMap.
    contentReferenceUI = this;
  }
	
  /**
   * Each constructor picks a superclass constructor (context, id, parent container or none) and
   * then calls $initialize; any new constructor must also call $initialize, or no widget is
   * created.
   */
  public VesselTypeUI(JAXXContext parentContext)
  {
    super(parentContext);
    $initialize();
  }

  public VesselTypeUI(JAXXContext parentContext, String id)
  {
    super(parentContext, id);
    $initialize();
  }

  public VesselTypeUI(JAXXContext parentContext, String id, Container parentContainer)
  {
    super(parentContext, id, parentContainer);
    $initialize();
  }

  public VesselTypeUI(String id)
  {
    super(id);
    $initialize();
  }

  public VesselTypeUI(String id, Container parentContainer)
  {
    super(id, parentContainer);
    $initialize();
  }

  public VesselTypeUI()
  {
    super();
    $initialize();
  }

  public  SwingValidator<?> getValidator(String validatorId)
  {
    // Returns null when the id was not found by detectValidators; otherwise it returns whatever
    // $objectMap holds under that id, cast without a check. For example, getValidator("validator")
    // yields the field validator after setup, and getValidator("other") yields null.
    return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
  }

  public  List<String> getValidatorIds()
  {
    return validatorIds;
  }

  public  void registerValidatorFields()
  {
    SwingValidatorUtil.detectValidatorFields(this);
  }

  /**
   * Handler method names are looked up by string in the create* methods through
   * JAXXUtil.getEventListener, so renaming any do* method without updating that string breaks the
   * wiring at runtime, not at compile time.
   */
  public  void doItemStateChanged__on__needComment(ItemEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Item events also fire when the needComment binding calls setSelected with a changed value,
    // so this setter then receives the value just read from the bean; getBean() must be non-null
    // whenever the box can change.
    getBean().setNeedComment(needComment.isSelected());
  }

  public  void doItemStateChanged__on__status(ItemEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // The selected item is cast straight to ReferenceStatus, so a null selection is passed to the
    // bean as null.
    getBean().setStatus((ReferenceStatus) status.getSelectedItem());
  }

  public  void doKeyReleased__on__code(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Runs on every key release, so the bean sees each keystroke; text set by the code binding
    // through SwingUtil.setText raises no key event and so is not written back here.
    getBean().setCode(code.getText());
  }

  /**
   * The eight label handlers and the uri handler follow the same pattern: log at debug level, then
   * copy the field's whole text into the matching bean property.
   */
  public  void doKeyReleased__on__label1(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel1(label1.getText());
  }

  public  void doKeyReleased__on__label2(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel2(label2.getText());
  }

  public  void doKeyReleased__on__label3(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel3(label3.getText());
  }

  public  void doKeyReleased__on__label4(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel4(label4.getText());
  }

  public  void doKeyReleased__on__label5(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel5(label5.getText());
  }

  public  void doKeyReleased__on__label6(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel6(label6.getText());
  }

  public  void doKeyReleased__on__label7(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel7(label7.getText());
  }

  public  void doKeyReleased__on__label8(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    getBean().setLabel8(label8.getText());
  }

  public  void doKeyReleased__on__uri(KeyEvent event)
  {
    if (log.isDebugEnabled()) {
      log.debug(event);
    }
    // Copies the raw text, including an empty string when the field is empty.
    getBean().setUri(uri.getText());
  }

  public  VesselType getBean()
  {
    // Narrows the superclass bean to VesselType; the cast fails if the superclass holds a bean of
    // another type.
    return (VesselType) super.getBean();
  }

  public  JTextField getCode()
  {
    return code;
  }

  public  JLabel getCodeStatusLabel()
  {
    return codeStatusLabel;
  }

  public  JPanel getCodeStatusPanel()
  {
    return codeStatusPanel;
  }

  public  JTextField getLabel1()
  {
    return label1;
  }

  public  JLabel getLabel1Label()
  {
    return label1Label;
  }

  public  JTextField getLabel2()
  {
    return label2;
  }

  public  JLabel getLabel2Label()
  {
    return label2Label;
  }

  public  JTextField getLabel3()
  {
    return label3;
  }

  public  JLabel getLabel3Label()
  {
    return label3Label;
  }

  public  JTextField getLabel4()
  {
    return label4;
  }

  public  JLabel getLabel4Label()
  {
    return label4Label;
  }

  public  JTextField getLabel5()
  {
    return label5;
  }

  public  JLabel getLabel5Label()
  {
    return label5Label;
  }

  public  JTextField getLabel6()
  {
    return label6;
  }

  public  JLabel getLabel6Label()
  {
    return label6Label;
  }

  public  JTextField getLabel7()
  {
    return label7;
  }

  public  JLabel getLabel7Label()
  {
    return label7Label;
  }

  public  JTextField getLabel8()
  {
    return label8;
  }

  public  JLabel getLabel8Label()
  {
    return label8Label;
  }

  public  VesselTypeUIModel getModel()
  {
    // Narrows the superclass model to VesselTypeUIModel with an unchecked cast in the same way as
    // getBean.
    return (VesselTypeUIModel) super.getModel();
  }

  public  JCheckBox getNeedComment()
  {
    return needComment;
  }

  public  EnumEditor<ReferenceStatus> getStatus()
  {
    return status;
  }

  public  JTextField getUri()
  {
    return uri;
  }

  public  JLabel getUriLabel()
  {
    return uriLabel;
  }

  public  SwingValidator<VesselType> getValidator()
  {
    return validator;
  }

  /**
   * Puts code and status side by side in one panel so both sit in a single row of editTable under
   * one label.
   */
  protected  void addChildrenToCodeStatusPanel()
  {
    if (!allComponentsCreated) {
      return;
    }
    // Each editor is wrapped by SwingUtil.boxComponentWithJxLayer so that the validation UI set in
    // addChildrenToValidator can draw over it; the panel holds the wrapper, not the bare field.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
    // With BorderLayout, WEST keeps code at its preferred width (15 columns) and CENTER gives
    // status all remaining width.
    codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
  }

  /**
   * Lays the eight label/field pairs out on a four-row grid, two pairs per row, where label i goes
   * to row (i-1)/2 and column 2*((i-1)%2). For example, label6 gives row 5/2 = 2 and column
   * 2*(5%2) = 2, so its caption is at (2, 2) and its field at (3, 2).
   */
  protected  void addChildrenToEditI18nTable()
  {
    if (!allComponentsCreated) {
      return;
    }
    // Captions get weightx 0.0 and NONE fill so they keep their natural size, while fields get
    // weightx 1.0 and BOTH fill; the two field columns therefore split any extra width equally.
    editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Fills editTable in three rows: uri on row 0, the code/status panel on row 1, and needComment
   * on row 2.
   */
  protected  void addChildrenToEditTable()
  {
    if (!allComponentsCreated) {
      return;
    }
    editTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // codeStatusPanel is added as is, without a JXLayer wrapper, because code and status are
    // already wrapped inside it.
    editTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // gridwidth 2 lets the check box span both the caption and the field column, as it carries its
    // own text and has no separate label.
    editTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }

  /**
   * Hooks the validator to the superclass error table model so messages appear there, and sets
   * ImageValidationUI as the class used to mark invalid editors.
   */
  protected  void addChildrenToValidator()
  {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
  }

  protected  void createCode()
  {
    code = new JTextField();
    $objectMap.put("code", code);
    code.setName("code");
    // setColumns(15) only sets the preferred width; it does not limit how many characters can be
    // typed.
    code.setColumns(15);
    // The listener proxy calls doKeyReleased__on__code only for keyReleased; other KeyListener
    // methods do nothing.
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__code"));
  }

  protected  void createCodeStatusLabel()
  {
    codeStatusLabel = new JLabel();
    $objectMap.put("codeStatusLabel", codeStatusLabel);
    codeStatusLabel.setName("codeStatusLabel");
    codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
  }

  /**
   * The panel is created empty; its children are added only later in addChildrenToCodeStatusPanel,
   * once every component exists.
   */
  protected  void createCodeStatusPanel()
  {
    codeStatusPanel = new JPanel();
    $objectMap.put("codeStatusPanel", codeStatusPanel);
    codeStatusPanel.setName("codeStatusPanel");
    codeStatusPanel.setLayout(new BorderLayout());
  }

  /**
   * Calls the superclass to build editI18nTable first, then names it so it can be found by name.
   */
  @Override
  protected  void createEditI18nTable()
  {
    super.createEditI18nTable();
    editI18nTable.setName("editI18nTable");
  }

  /**
   * Same pattern as createEditI18nTable: the superclass creates editTable and this override only
   * sets its name.
   */
  @Override
  protected  void createEditTable()
  {
    super.createEditTable();
    editTable.setName("editTable");
  }

  /**
   * createLabel1 through createLabel8 all build a 15-column text field registered in $objectMap
   * under its field name, with a key-release handler bound by method-name string.
   */
  protected  void createLabel1()
  {
    label1 = new JTextField();
    $objectMap.put("label1", label1);
    label1.setName("label1");
    label1.setColumns(15);
    label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label1"));
  }

  protected  void createLabel1Label()
  {
    label1Label = new JLabel();
    $objectMap.put("label1Label", label1Label);
    label1Label.setName("label1Label");
    // I18n.t translates the key when the component is created, so a change of locale later does
    // not update this text.
    label1Label.setText(I18n.t("observe.common.label1"));
  }

  protected  void createLabel2()
  {
    label2 = new JTextField();
    $objectMap.put("label2", label2);
    label2.setName("label2");
    label2.setColumns(15);
    label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label2"));
  }

  protected  void createLabel2Label()
  {
    label2Label = new JLabel();
    $objectMap.put("label2Label", label2Label);
    label2Label.setName("label2Label");
    label2Label.setText(I18n.t("observe.common.label2"));
  }

  protected  void createLabel3()
  {
    label3 = new JTextField();
    $objectMap.put("label3", label3);
    label3.setName("label3");
    label3.setColumns(15);
    label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label3"));
  }

  protected  void createLabel3Label()
  {
    label3Label = new JLabel();
    $objectMap.put("label3Label", label3Label);
    label3Label.setName("label3Label");
    label3Label.setText(I18n.t("observe.common.label3"));
  }

  protected  void createLabel4()
  {
    label4 = new JTextField();
    $objectMap.put("label4", label4);
    label4.setName("label4");
    label4.setColumns(15);
    label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label4"));
  }

  protected  void createLabel4Label()
  {
    label4Label = new JLabel();
    $objectMap.put("label4Label", label4Label);
    label4Label.setName("label4Label");
    label4Label.setText(I18n.t("observe.common.label4"));
  }

  protected  void createLabel5()
  {
    label5 = new JTextField();
    $objectMap.put("label5", label5);
    label5.setName("label5");
    label5.setColumns(15);
    label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label5"));
  }

  protected  void createLabel5Label()
  {
    label5Label = new JLabel();
    $objectMap.put("label5Label", label5Label);
    label5Label.setName("label5Label");
    label5Label.setText(I18n.t("observe.common.label5"));
  }

  protected  void createLabel6()
  {
    label6 = new JTextField();
    $objectMap.put("label6", label6);
    label6.setName("label6");
    label6.setColumns(15);
    label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label6"));
  }

  protected  void createLabel6Label()
  {
    label6Label = new JLabel();
    $objectMap.put("label6Label", label6Label);
    label6Label.setName("label6Label");
    label6Label.setText(I18n.t("observe.common.label6"));
  }

  protected  void createLabel7()
  {
    label7 = new JTextField();
    $objectMap.put("label7", label7);
    label7.setName("label7");
    label7.setColumns(15);
    label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label7"));
  }

  protected  void createLabel7Label()
  {
    label7Label = new JLabel();
    $objectMap.put("label7Label", label7Label);
    label7Label.setName("label7Label");
    label7Label.setText(I18n.t("observe.common.label7"));
  }

  protected  void createLabel8()
  {
    label8 = new JTextField();
    $objectMap.put("label8", label8);
    label8.setName("label8");
    label8.setColumns(15);
    label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__label8"));
  }

  protected  void createLabel8Label()
  {
    label8Label = new JLabel();
    $objectMap.put("label8Label", label8Label);
    label8Label.setName("label8Label");
    label8Label.setText(I18n.t("observe.common.label8"));
  }

  protected  void createNeedComment()
  {
    needComment = new JCheckBox();
    $objectMap.put("needComment", needComment);
    needComment.setName("needComment");
    needComment.setText(I18n.t("observe.common.needComment"));
    // Uses an ItemListener, so both selecting and deselecting the box call the handler.
    needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__needComment"));
  }

  protected  void createStatus()
  {
    // The editor is built from the ReferenceStatus class, so its choices are that enum's
    // constants.
    status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class);
    $objectMap.put("status", status);
    status.setName("status");
    // Item events fire on both deselection of the old item and selection of the new one, so one
    // change can call the handler twice; each call reads the current selection.
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class,"itemStateChanged",this,"doItemStateChanged__on__status"));
  }

  protected  void createUri()
  {
    uri = new JTextField();
    $objectMap.put("uri", uri);
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class,"keyReleased",this,"doKeyReleased__on__uri"));
  }

  /**
   * The uri caption is the only caption shown in italics; its text is translated once, as for the
   * other captions.
   */
  protected  void createUriLabel()
  {
    uriLabel = new JLabel();
    $objectMap.put("uriLabel", uriLabel);
    uriLabel.setName("uriLabel");
    uriLabel.setText(I18n.t("observe.common.uri"));
    if (uriLabel.getFont()!=null) {
      // ORing ITALIC keeps any existing style bits. For example, BOLD | ITALIC gives
      // bold italic. The null check skips restyling when the label has no font.
      uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle()|Font.ITALIC));
    }
  }

  protected  void createValidator()
  {
    // Builds the validator for VesselType with the context name "n1-create" and an empty scope
    // array, and registers it in $objectMap under "validator" so getValidator can resolve it.
    validator = ObserveValidator.newValidator(VesselType.class, "n1-create",new NuitonValidatorScope[]{});
    $objectMap.put("validator", validator);
  }

  /**
   * Must run only after every create* method, because each step below uses fields those methods
   * set; a call from anywhere else would hit null components.
   */
  private  void $completeSetup()
  {
    // Set first because every addChildrenTo* method returns without acting while this flag is
    // false.
    allComponentsCreated = true;
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    // The validator is configured before the layout so it has its error model and UI class before
    // installUI runs at the end.
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToCodeStatusPanel();
    addChildrenToEditI18nTable();
    // Bindings are applied only after all widgets exist and sit in their containers, so each
    // processDataBinding writes into a real component.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    // I18n.n returns the key unchanged, so these setters receive i18n keys; translating them is
    // left to the code that shows them.
    setContentTitle(I18n.n("observe.title.content.vesselTypex"));
    setCreateToolTip(I18n.n("observe.action.vesselType.create.tip"));
    setDeleteToolTip(I18n.n("observe.action.vesselType.delete.tip"));
    setDetailToolTip(I18n.n("observe.action.vesselType.detail.tip"));
    setListText(I18n.n("observe.list.vesselType"));
    setModifyToolTip(I18n.n("observe.action.vesselType.modify.tip"));
    setSaveToolTip(I18n.n("observe.action.vesselType.save.tip"));
    uriLabel.setLabelFor(uri);
    // codeStatusLabel is tied to status, not to code, so a mnemonic on that caption focuses the
    // status editor.
    codeStatusLabel.setLabelFor(status);
    label1Label.setLabelFor(label1);
    label2Label.setLabelFor(label2);
    label3Label.setLabelFor(label3);
    label4Label.setLabelFor(label4);
    label5Label.setLabelFor(label5);
    label6Label.setLabelFor(label6);
    label7Label.setLabelFor(label7);
    label8Label.setLabelFor(label8);
    // Replaces the empty list with the ids of @Validator fields; only from here on does
    // getValidator return a non-null result.
    validatorIds = SwingValidatorUtil.detectValidators(this);
    // Runs last so that every validated editor already exists and sits inside its JXLayer wrapper.
    SwingValidatorUtil.installUI(this);
  }

  private  void $initialize()
  {
    // Guard so that a second call cannot rebuild the widgets and add the listeners twice.
    if (allComponentsCreated) {
      return;
    }
    if (log.isDebugEnabled()) {
      log.debug(this);
    }
    $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
    // The validator is created first so it exists before any editor it checks.
    createValidator();
    // Each caption is created just before its field; creation order does not affect layout, which
    // the addChildrenTo* methods alone fix.
    createUriLabel();
    createUri();
    createCodeStatusLabel();
    createCodeStatusPanel();
    createCode();
    createStatus();
    createNeedComment();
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
    
    // Gives the form the same name it is registered under in $objectMap.
    setName("$ContentReferenceUI0");
    // Bindings are registered before $completeSetup, since applying them there iterates the
    // $bindings keys that registration fills.
    $registerDefaultBindings();
    $completeSetup();
  }

  /**
   * Registers one binding per bean property; each binding reads the bean only when `bean` is
   * non-null, listens for that property's changes, and its removeDataBinding detaches the same
   * listener.
   */
  private  void $registerDefaultBindings()
  {
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {
    
      // Pushes the bean's uri into the field via UIHelper.getStringValue, so the field text is
      // whatever string form that helper gives for the value.
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.uri, UIHelper.getStringValue(VesselTypeUI.this.getBean().getUri()));
        }
      }
    
      // Listens only to the "uri" property, so changes to other properties do not refresh this
      // field; the listener goes on whatever bean is present when this runs.
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("uri", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("uri", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_CODE_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          // Unlike the other text bindings, code is passed straight to SwingUtil.setText without
          // UIHelper.getStringValue.
          SwingUtil.setText(VesselTypeUI.this.code, VesselTypeUI.this.getBean().getCode());
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("code", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("code", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          // Setting the selected item can fire item events, which run
          // doItemStateChanged__on__status and write the status back into the bean.
          VesselTypeUI.this.status.setSelectedItem(VesselTypeUI.this.getBean().getStatus());
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("status", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("status", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEED_COMMENT_SELECTED, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          // If this changes the box's state, the resulting item event makes
          // doItemStateChanged__on__needComment call setNeedComment with the same value.
          VesselTypeUI.this.needComment.setSelected(VesselTypeUI.this.getBean().isNeedComment());
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("needComment", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("needComment", this);
        }
      }
    
    });
    // The eight label bindings are identical except for the property name and target field; a new
    // label property needs its own binding id, listener property name and widget reference kept in
    // step.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label1, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel1()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label1", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label1", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label2, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel2()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label2", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label2", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label3, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel3()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label3", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label3", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label4, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel4()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label4", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label4", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label5, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel5()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label5", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label5", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label6, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel6()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label6", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label6", this);
        }
      }
    
    });
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label7, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel7()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label7", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label7", this);
        }
      }
    
    });
    // Last binding registered; all of them run together when $completeSetup applies the $bindings
    // keys.
    registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {
    
      public void processDataBinding() {
        if (bean!=null) {
          SwingUtil.setText(VesselTypeUI.this.label8, UIHelper.getStringValue(VesselTypeUI.this.getBean().getLabel8()));
        }
      }
    
      public void applyDataBinding() {
        if (bean!=null) {
          bean.addPropertyChangeListener("label8", this);
        }
      }
    
      public void removeDataBinding() {
        if (bean!=null) {
          bean.removePropertyChangeListener("label8", this);
        }
      }
    
    });
  }

}
