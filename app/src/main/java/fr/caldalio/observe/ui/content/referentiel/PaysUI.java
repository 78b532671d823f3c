/*
 * Builds the Swing form for editing a Pays reference record and keeps it in two-way sync with a
 * PaysImpl edit bean. Construction runs initialize(), which registers the data bindings, creates
 * the validator, the bean and each label and field, and stores each in $objectMap under its name.
 * It then calls completeSetup(), which lays the components out in grid tables, applies the
 * bindings, sets titles and tool tips, wires help and installs the validator. After that,
 * key-release and item listeners write each field's text or index into refEditBean. The bean's
 * property-change events drive bindings that push values back into the fields. The validator's
 * valid and changed properties feed the panel's editionValid and modified flags.
 */
package fr.caldalio.observe.ui.content.referentiel;

import fr.caldalio.observe.entities.ReferentielStatusEnum;
import fr.caldalio.observe.entities.referentiel.Pays;
import fr.caldalio.observe.entities.referentiel.PaysImpl;
import fr.caldalio.observe.services.validation.ObserveValidator;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ObserveContentReferentielUI;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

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
 * Content panel for Pays entries that also acts as its own help UI and as the holder of the one
 * validator exposed by id through getValidator(String).
 */
public class PaysUI extends ObserveContentReferentielUI implements JAXXHelpUI<JAXXHelpBroker>, JAXXValidator
{
  /**
   * Binding ids in the form target.property; each matches the literal id that
   * registerDefaultBindings registers for the component property it updates.
   */
  public static final String BINDING_CODE_ENABLED = "code.enabled";
  public static final String BINDING_CODE_ISO2_TEXT = "codeIso2.text";
  public static final String BINDING_CODE_ISO3_TEXT = "codeIso3.text";
  public static final String BINDING_CODE_TEXT = "code.text";
  public static final String BINDING_LIBELLE1_TEXT = "libelle1.text";
  public static final String BINDING_LIBELLE2_TEXT = "libelle2.text";
  public static final String BINDING_LIBELLE3_TEXT = "libelle3.text";
  public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
  public static final String BINDING_URI_TEXT = "uri.text";
  private static final String BINDING_CONTENT_REFERENTIEL_UI_EDITION_VALID = "$ObserveContentReferentielUI0.editionValid";
  private static final String BINDING_CONTENT_REFERENTIEL_UI_MODIFIED = "$ObserveContentReferentielUI0.modified";
  private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Wz28bRRSeuInzu0DShlQNKIClCkHXqV1RRKIQksbCwbSQOKjCF8becTPVeGc7M5tsLogTFy79E+DOBYkbJ8SBMwcuiH8BIQ5cK97Mrr3ZZNc/2OSw3sy875vvvZn53n7/F5qQAr32BPu+JTxH0Q6x9j549Ohh8wlpqftEtgR1FRco+BvLoVwDzdq9canQG42ahhdDeHGHd1zuEOcMer2GZqQ6ZUQeEaIUeiWOaElZPOhNr/uuJ7qsPVFJrN/+83fumf3VdzmEfBfU3YBUVgehokzGayhHbYUWYKVjXGTYeQwyBHUeg955PbbDsJQPcIc8RV+iyRrKu1gAmUKvD5+y4TB434XMCw+bkohjssMdBYB90iaakhJ2WF1T6O22sKiwLR5EWR61WkGkJaJQ6xN8Kg+rrmuI8wpNH2NGbQzrKlQ+R6GftEWkFcZQ7lihiM+6qIhpFpbZtanaJti5KEcvDwLkBTHVjsvOyCHAUMdNRhRajm2IPIHyWmYqCp8q7NVwkzDIf0GX3Q/DglEdtBBRK43d4bbZk2vxyfEWjCu0FCOpE19VQKetg5Z7sdflET85dOhTj3xETmWdc7aNoXzX4uBgOA69GocqtBjDbHtKcSdKb66wd0Dg5OhCr51X15uJZ9ItyR39/8vxuSueoPp1JRlSSoDkpcLKA6WFhN3Qm8WFtet4nV3zmsxbTuCd0gWvSl7qo+duH1w5ATdZMMdjLWF/5xkFQkbu9A6G4b0X8XYDerz3LoBLg8ClPuDyIHD5LFigm7F6g9FZkdFFTjTWQBPCg2G4Lo2L3rgPU4ErLp9zRU1oZp8vLf7+058/VrpWeAvWvp4YesbJwaJcwV0i9JVW6IXABz1FWfFj7K430LQkDNqAsfmVBGEH4TSIg/Ve0nBLw60PsTwCionJP37+ZemL366gXAXNMI7tCtbxVbjGRwKqwJntu+9vGUVzJ1PwfFFrgzsTul6dKm0iVzfApvBqkzo2nNhNH0qxklCKnp7m9K//Lh78sNUtxxjIu5EaHpVk4nOUpw6jDjG9IbT9xF4w60ri2Tyy9yTDH9O/M27oBXvm+SAp3/mWIFgRbTd16uqwT31P/+wb9fqtPjyZDYldIpnClF0O2Zz2GmhApvFkFUbhhAgHs17BM5DB9ZVKd4qsPB1u0zYlmZMzPKeXU/VZiY8v6TTMtOFe3jbnHJr1RnBXVrGCz6amp8hmMvPSUDugnbUSdJ8UhcPwjKtwF7/+/xyTxNEtqN8m3hxIo4efZWKAr502mKb54umT0atDEOW5i+FzJROLHv6mT0K3hi9JioYRGFI0vJk5i7cyZzGYAe530FmJXXVs4veRcztzQmuZExqBIUVDKXMWdzNnMQJDioZ3hrloTS5s0s/E3s1ci/cy12IEhhQNG5mz2MycxQgMKRq2MmexnTmLERhSNNwHhv8AnrJR48oRAAA=";
  private static final long serialVersionUID = 1L;
  /**
   * Stays false until completeSetup starts. While it is false, each addChildrenTo* method returns
   * early; once it is true, initialize returns early, so a second initialize call does nothing.
   */
  private boolean allComponentsCreated = false;
  /**
   * Nothing in this class sets it to false, so the second guard in initialize passes for both
   * constructors.
   */
  private boolean contextInitialized = true;
  protected JTextField code;
  protected JTextField codeIso2;
  protected JTextField codeIso3;
  protected JTextField libelle1;
  protected JLabel libelle1Label;
  protected JTextField libelle2;
  protected JLabel libelle2Label;
  protected JTextField libelle3;
  protected JLabel libelle3Label;
  /**
   * The bean under edit. Key and item listeners write field input into it, and the bindings copy
   * its property changes back to the fields; initialize creates one per panel.
   */
  protected PaysImpl refEditBean;
  protected JToolBar showUniqueKeysToolBar;
  protected EnumEditor status;
  protected Table tableCode;
  protected JTextField uri;
  protected ObserveValidator<Pays> validator;
  /**
   * Ids accepted by getValidator(String). completeSetup fills it with "validator" and then
   * replaces it with an unmodifiable view, so any later add throws UnsupportedOperationException.
   */
  protected List<String> validatorIds = new ArrayList();
  /**
   * Alias of this panel, used as the component that receives the help id and the "help" client
   * property.
   */
  private PaysUI contentReferentielUI = this;
  private JLabel codeLabel;
  private JSeparator separator;
  private JLabel uriLabel;
  private JLabel statusLabel;
  private JLabel codeIso2Label;
  private JLabel codeIso3Label;
  private Table libellesTable;
  
  /**
   * Narrows the superclass handler; the cast throws ClassCastException if the installed handler is
   * not a PaysHandler.
   */
  public PaysHandler getHandler()
  {
    return (PaysHandler)super.getHandler();
  }
  
  /**
   * Casts whatever the superclass returns for its list to Pays.
   */
  public Pays getSelectedBean()
  {
        return (Pays) getSelectedBean(list);
  }
  
  /**
   * Inflates the compressed descriptor literal on every call; the result is not cached.
   */
  public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
  {
    return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAK1Wz28bRRSeuInzu0DShlQNKIClCkHXqV1RRKIQksbCwbSQOKjCF8becTPVeGc7M5tsLogTFy79E+DOBYkbJ8SBMwcuiH8BIQ5cK97Mrr3ZZNc/2OSw3sy875vvvZn53n7/F5qQAr32BPu+JTxH0Q6x9j549Ohh8wlpqftEtgR1FRco+BvLoVwDzdq9canQG42ahhdDeHGHd1zuEOcMer2GZqQ6ZUQeEaIUeiWOaElZPOhNr/uuJ7qsPVFJrN/+83fumf3VdzmEfBfU3YBUVgehokzGayhHbYUWYKVjXGTYeQwyBHUeg955PbbDsJQPcIc8RV+iyRrKu1gAmUKvD5+y4TB434XMCw+bkohjssMdBYB90iaakhJ2WF1T6O22sKiwLR5EWR61WkGkJaJQ6xN8Kg+rrmuI8wpNH2NGbQzrKlQ+R6GftEWkFcZQ7lihiM+6qIhpFpbZtanaJti5KEcvDwLkBTHVjsvOyCHAUMdNRhRajm2IPIHyWmYqCp8q7NVwkzDIf0GX3Q/DglEdtBBRK43d4bbZk2vxyfEWjCu0FCOpE19VQKetg5Z7sdflET85dOhTj3xETmWdc7aNoXzX4uBgOA69GocqtBjDbHtKcSdKb66wd0Dg5OhCr51X15uJZ9ItyR39/8vxuSueoPp1JRlSSoDkpcLKA6WFhN3Qm8WFtet4nV3zmsxbTuCd0gWvSl7qo+duH1w5ATdZMMdjLWF/5xkFQkbu9A6G4b0X8XYDerz3LoBLg8ClPuDyIHD5LFigm7F6g9FZkdFFTjTWQBPCg2G4Lo2L3rgPU4ErLp9zRU1oZp8vLf7+058/VrpWeAvWvp4YesbJwaJcwV0i9JVW6IXABz1FWfFj7K430LQkDNqAsfmVBGEH4TSIg/Ve0nBLw60PsTwCionJP37+ZemL366gXAXNMI7tCtbxVbjGRwKqwJntu+9vGUVzJ1PwfFFrgzsTul6dKm0iVzfApvBqkzo2nNhNH0qxklCKnp7m9K//Lh78sNUtxxjIu5EaHpVk4nOUpw6jDjG9IbT9xF4w60ri2Tyy9yTDH9O/M27oBXvm+SAp3/mWIFgRbTd16uqwT31P/+wb9fqtPjyZDYldIpnClF0O2Zz2GmhApvFkFUbhhAgHs17BM5DB9ZVKd4qsPB1u0zYlmZMzPKeXU/VZiY8v6TTMtOFe3jbnHJr1RnBXVrGCz6amp8hmMvPSUDugnbUSdJ8UhcPwjKtwF7/+/xyTxNEtqN8m3hxIo4efZWKAr502mKb54umT0atDEOW5i+FzJROLHv6mT0K3hi9JioYRGFI0vJk5i7cyZzGYAe530FmJXXVs4veRcztzQmuZExqBIUVDKXMWdzNnMQJDioZ3hrloTS5s0s/E3s1ci/cy12IEhhQNG5mz2MycxQgMKRq2MmexnTmLERhSNNwHhv8AnrJR48oRAAA=");
  }
  
  /**
   * Builds the whole form without a parent context.
   */
  public PaysUI()
  {
    initialize();
  }
  
  /**
   * The parent context reaches the superclass before initialize builds the form.
   */
  public PaysUI(JAXXContext parentContext)
  {
    super(parentContext);
    initialize();
  }
  
  public ObserveValidator<Pays> getValidator()
  {
    return validator;
  }
  
  /**
   * Returns null for any id not in validatorIds. Since only "validator" is ever listed,
   * getValidator("other") yields null; listed ids are fetched through getObjectById.
   */
  public ObserveValidator<?> getValidator(String validatorId)
  {
    return validatorIds.contains(validatorId) ? (ObserveValidator)getObjectById(validatorId) : null;
  }
  
  public List<String> getValidatorIds()
  {
    return validatorIds;
  }
  
  /**
   * Stores the editor's zero-based selected index rather than an enum constant, so picking the
   * second entry sets status to 1; the status.selectedIndex binding maps the number back to a
   * position the same way.
   */
  public void doItemStateChanged__on__status(ItemEvent event)
  {
    refEditBean.setStatus(status.getSelectedIndex());
  }
  
  public void doKeyReleased__on__code(KeyEvent event)
  {
    // Empty or non-decimal text is not a valid code, so the bean keeps its previous code.
    try {
      // Integer.valueOf also rejects text with surrounding spaces, such as " 12", and values past
      // the int range, such as "3000000000". It accepts a sign, so "-5" sets the code to -5.
      refEditBean.setCode(Integer.valueOf(code.getText()).intValue());
    } catch (NumberFormatException e) {
      // The bean keeps its previous code until the text is a valid number again.
    }
  }
  
  /**
   * Each key release copies the whole text, so the bean follows the field keystroke by keystroke;
   * text changed without a key event reaches the bean only at the next key release.
   */
  public void doKeyReleased__on__codeIso2(KeyEvent event)
  {
    refEditBean.setCodeIso2(codeIso2.getText());
  }
  
  public void doKeyReleased__on__codeIso3(KeyEvent event)
  {
    refEditBean.setCodeIso3(codeIso3.getText());
  }
  
  public void doKeyReleased__on__libelle2(KeyEvent event)
  {
    refEditBean.setLibelle2(libelle2.getText());
  }
  
  public void doKeyReleased__on__libelle1(KeyEvent event)
  {
    refEditBean.setLibelle1(libelle1.getText());
  }
  
  public void doKeyReleased__on__libelle3(KeyEvent event)
  {
    refEditBean.setLibelle3(libelle3.getText());
  }
  
  public void doKeyReleased__on__uri(KeyEvent event)
  {
    refEditBean.setUri(uri.getText());
  }
  
  public JTextField getCode()
  {
    return code;
  }
  
  public JTextField getCodeIso2()
  {
    return codeIso2;
  }
  
  public JTextField getCodeIso3()
  {
    return codeIso3;
  }
  
  public JTextField getLibelle1()
  {
    return libelle1;
  }
  
  public JLabel getLibelle1Label()
  {
    return libelle1Label;
  }
  
  public JTextField getLibelle2()
  {
    return libelle2;
  }
  
  public JLabel getLibelle2Label()
  {
    return libelle2Label;
  }
  
  public JTextField getLibelle3()
  {
    return libelle3;
  }
  
  public JLabel getLibelle3Label()
  {
    return libelle3Label;
  }
  
  public PaysImpl getRefEditBean()
  {
    return refEditBean;
  }
  
  public JToolBar getShowUniqueKeysToolBar()
  {
    return showUniqueKeysToolBar;
  }
  
  public EnumEditor getStatus()
  {
    return status;
  }
  
  public Table getTableCode()
  {
    return tableCode;
  }
  
  public JTextField getUri()
  {
    return uri;
  }
  
  /**
   * Delegates to the broker, which attaches helpId to the component; completeSetup uses this for
   * the panel itself.
   */
  public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId)
  {
    broker.installUI(component, helpId);
  }
  
  /**
   * Shows the help page for helpId through the broker from getBroker(), anchored on this panel.
   */
  public void showHelp(String helpId)
  {
    getBroker().showHelp(this, helpId);
  }
  
  /**
   * Overrides the superclass accessor so it returns this form's code label; the $JLabelN,
   * $JSeparator0 and $Table0 accessors match the ids stored in $objectMap during initialize.
   */
  @Override
  protected JLabel get$JLabel0()
  {
    return codeLabel;
  }
  
  protected JSeparator get$JSeparator0()
  {
    return separator;
  }
  
  protected JLabel get$JLabel1()
  {
    return uriLabel;
  }
  
  protected JLabel get$JLabel2()
  {
    return statusLabel;
  }
  
  protected JLabel get$JLabel3()
  {
    return codeIso2Label;
  }
  
  protected JLabel get$JLabel4()
  {
    return codeIso3Label;
  }
  
  /**
   * Returns the titled table that holds the three libelle rows.
   */
  @Override
  protected Table get$Table0()
  {
    return libellesTable;
  }
  
  /**
   * Lays out the main form as a two-column grid with rows 0 to 6: code, separator, uri, status,
   * codeIso2, codeIso3, then the libelles table. It does nothing before completeSetup sets
   * allComponentsCreated, because the fields might not exist yet.
   */
  protected void addChildrenToEditTable()
  {
    if (!allComponentsCreated) {
      return;
    }
    // Labels sit in column 0 with weightx 0, and fields sit in column 1 with weightx 1, so only
    // fields take extra width.
    editTable.add(codeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(tableCode, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // The separator here, and libellesTable on row 6, span both columns (gridwidth 2), so they run
    // under the label column as well.
    editTable.add(separator, new GridBagConstraints(0, 1, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(uriLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    // Fields are added through the boxComponentWithJxLayer wrapper, so the grid child is the
    // wrapper, not the bare field; code is wrapped the same way inside tableCode.
    editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(statusLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeIso2Label, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(codeIso2), new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(codeIso3Label, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(SwingUtil.boxComponentWithJxLayer(codeIso3), new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    editTable.add(libellesTable, new GridBagConstraints(0, 6, 2, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
  }
  
  /**
   * Places the code field and the toolbar holding showUniqueKeys side by side; weightx 1 versus 0
   * gives all spare width to the field.
   */
  protected void addChildrenToTableCode()
  {
    if (!allComponentsCreated) {
      return;
    }
    tableCode.add(SwingUtil.boxComponentWithJxLayer(code), new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    tableCode.add(showUniqueKeysToolBar, new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
  }
  
  /**
   * Maps each bean property name to the component that shows it, so the validator can mark that
   * component, and sends errors to the superclass's error table model. The names are plain
   * strings, so renaming a Pays property means changing the matching string here too.
   */
  protected void addChildrenToValidator()
  {
    if (!allComponentsCreated) {
      return;
    }
    validator.setErrorTableModel(getErrorTableModel());
    validator.setUiClass(ImageValidationUI.class);
    validator.setFieldRepresentation("code", code);
    validator.setFieldRepresentation("codeIso2", codeIso2);
    validator.setFieldRepresentation("codeIso3", codeIso3);
    validator.setFieldRepresentation("libelle1", libelle1);
    validator.setFieldRepresentation("libelle2", libelle2);
    validator.setFieldRepresentation("libelle3", libelle3);
    validator.setFieldRepresentation("status", status);
    validator.setFieldRepresentation("uri", uri);
  }
  
  /**
   * Registers the field under "code" and hooks key release to the handler by method name as a
   * string, so renaming doKeyReleased__on__code breaks the wiring without a compile error; the
   * other create methods follow the same pattern.
   */
  protected void createCode()
  {
    $objectMap.put("code", code = new JTextField());
    code.setName("code");
    code.setColumns(15);
    code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
  }
  
  protected void createLibelle2()
  {
    $objectMap.put("libelle2", libelle2 = new JTextField());
    libelle2.setName("libelle2");
    libelle2.setColumns(15);
    libelle2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle2"));
  }
  
  protected void createCodeIso2()
  {
    $objectMap.put("codeIso2", codeIso2 = new JTextField());
    codeIso2.setName("codeIso2");
    codeIso2.setColumns(15);
    codeIso2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeIso2"));
  }
  
  protected void createCodeIso3()
  {
    $objectMap.put("codeIso3", codeIso3 = new JTextField());
    codeIso3.setName("codeIso3");
    codeIso3.setColumns(15);
    codeIso3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__codeIso3"));
  }
  
  /**
   * Keeps the superclass's creation of editTable and only gives it a name.
   */
  protected void createEditTable()
  {
    super.createEditTable();
    editTable.setName("editTable");
  }
  
  protected void createLibelle1()
  {
    $objectMap.put("libelle1", libelle1 = new JTextField());
    libelle1.setName("libelle1");
    libelle1.setColumns(15);
    libelle1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle1"));
  }
  
  protected void createLibelle1Label()
  {
    $objectMap.put("libelle1Label", libelle1Label = new JLabel());
    libelle1Label.setName("libelle1Label");
    libelle1Label.setText(I18n.t("observe.common.libelle1"));
  }
  
  protected void createLibelle2Label()
  {
    $objectMap.put("libelle2Label", libelle2Label = new JLabel());
    libelle2Label.setName("libelle2Label");
    libelle2Label.setText(I18n.t("observe.common.libelle2"));
  }
  
  protected void createLibelle3()
  {
    $objectMap.put("libelle3", libelle3 = new JTextField());
    libelle3.setName("libelle3");
    libelle3.setColumns(15);
    libelle3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__libelle3"));
  }
  
  protected void createLibelle3Label()
  {
    $objectMap.put("libelle3Label", libelle3Label = new JLabel());
    libelle3Label.setName("libelle3Label");
    libelle3Label.setText(I18n.t("observe.common.libelle3"));
  }
  
  protected void createRefEditBean()
  {
    // A fresh PaysImpl; the bindings attach their listeners to this instance when completeSetup
    // applies them.
    $objectMap.put("refEditBean", refEditBean = new PaysImpl());
  }
  
  /**
   * Keeps the superclass's creation of showUniqueKeys and only names it.
   */
  protected void createShowUniqueKeys()
  {
    super.createShowUniqueKeys();
    showUniqueKeys.setName("showUniqueKeys");
  }
  
  /**
   * Wraps showUniqueKeys in a fixed, transparent toolbar. This method uses showUniqueKeys without
   * creating it, so that button must already exist when initialize calls this.
   */
  protected void createShowUniqueKeysToolBar()
  {
    $objectMap.put("showUniqueKeysToolBar", showUniqueKeysToolBar = new JToolBar());
    showUniqueKeysToolBar.setName("showUniqueKeysToolBar");
    showUniqueKeysToolBar.setFloatable(false);
    showUniqueKeysToolBar.setOpaque(false);
    showUniqueKeysToolBar.add(showUniqueKeys);
  }
  
  /**
   * The editor is built from ReferentielStatusEnum, and its item events run
   * doItemStateChanged__on__status.
   */
  protected void createStatus()
  {
    $objectMap.put("status", status = new EnumEditor(ReferentielStatusEnum.class));
    status.setName("status");
    status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
  }
  
  protected void createTableCode()
  {
    $objectMap.put("tableCode", tableCode = new Table());
    tableCode.setName("tableCode");
  }
  
  protected void createUri()
  {
    $objectMap.put("uri", uri = new JTextField());
    uri.setName("uri");
    uri.setColumns(15);
    uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
  }
  
  /**
   * Creates the validator for Pays, passing the context name "n1-create" as-is. It is registered
   * under "validator", the same id completeSetup later adds to validatorIds so that
   * getValidator(String) can find it.
   */
  protected void createValidator()
  {
    $objectMap.put("validator", validator = new ObserveValidator(Pays.class, "n1-create"));
  }
  
  /**
   * Runs once at the end of initialize. The flag is set first because each addChildrenTo* method
   * returns early while it is false. Bindings are applied only after all components are placed,
   * and the validator id is listed before the getValidator calls that depend on it.
   */
  private void completeSetup()
  {
    allComponentsCreated = true;
    
    addChildrenToValidator();
    addChildrenToEditTable();
    addChildrenToTableCode();
    
    // Fills libellesTable with three label-field rows; unlike in the main grid, the labels here
    // use fill BOTH.
    libellesTable.add(libelle1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(libelle2Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle2), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(libelle3Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    libellesTable.add(SwingUtil.boxComponentWithJxLayer(libelle3), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    // Applies each binding registered in registerDefaultBindings, which attaches their
    // property-change listeners to the validator, the bean and the panel.
    JAXXUtil.applyDataBinding(this, $bindings.keySet());
    
    // These setters receive keys passed through I18n.n_, while the labels get their text from
    // I18n.t.
    setContentTitle(I18n.n_("observe.title.content.pays"));
    setCreateToolTip(I18n.n_("observe.action.pays.create.tip"));
    setDeleteToolTip(I18n.n_("observe.action.pays.delete.tip"));
    setDetailToolTip(I18n.n_("observe.action.pays.detail.tip"));
    setInternalClass(Pays.class);
    setListText(I18n.n_("observe.list.pays"));
    setModifyToolTip(I18n.n_("observe.action.pays.modify.tip"));
    setSaveToolTip(I18n.n_("observe.action.pays.save.tip"));
    
    // Links each label to its field so Swing's label-for behaviour, such as accessibility and
    // mnemonics, reaches the field.
    codeLabel.setLabelFor(code);
    uriLabel.setLabelFor(uri);
    statusLabel.setLabelFor(status);
    codeIso2Label.setLabelFor(codeIso2);
    codeIso3Label.setLabelFor(codeIso3);
    libellesTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
    libelle1Label.setLabelFor(libelle1);
    libelle2Label.setLabelFor(libelle2);
    libelle3Label.setLabelFor(libelle3);

    // The help id is registered on this panel before prepareUI runs; initialize already stored the
    // same id as the panel's "help" client property.
    JAXXHelpBroker _broker = getBroker();
    registerHelpId(_broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.pays");
    
    _broker.prepareUI(this);
    
    // This must come before the next two calls: getValidator("validator") returns null until the
    // id is listed, and installUIs would then throw NullPointerException.
    validatorIds.add("validator");
    
    getValidator("validator").installUIs();
    getValidator("validator").reloadBean();
    
    // From here on, validatorIds is read-only, and getValidatorIds returns this view.
    validatorIds = Collections.unmodifiableList(validatorIds);
  }
  
  /**
   * Builds each component in display order, top to bottom. Bindings are registered first but
   * applied only in completeSetup; a repeated call returns at once because allComponentsCreated is
   * then true.
   */
  private void initialize()
  {
    if (allComponentsCreated) {
      return;
    }
    if (!contextInitialized) {
      return;
    }
    registerDefaultBindings();
    
    // Registers the panel itself under the id that the editionValid and modified bindings use as
    // their target.
    $objectMap.put("$ObserveContentReferentielUI0", this);
    
    createValidator();
    
    createRefEditBean();
    
    $objectMap.put("$JLabel0", codeLabel = new JLabel());
    
    codeLabel.setName("$JLabel0");
    // The italic style is ORed onto the current style, so a bold font becomes bold italic; a null
    // font is left as it is.
    if (codeLabel.getFont() != null) {
      codeLabel.setFont(codeLabel.getFont().deriveFont(codeLabel.getFont().getStyle() | Font.ITALIC));
    }
    codeLabel.setText(I18n.t("observe.common.code"));
    
    // tableCode is created before the code field and the toolbar it will hold; placing them waits
    // until addChildrenToTableCode.
    createTableCode();
    
    createCode();
    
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
    
    $objectMap.put("$JLabel3", codeIso2Label = new JLabel());
    
    codeIso2Label.setName("$JLabel3");
    codeIso2Label.setText(I18n.t("observe.common.codeIso2"));
    
    createCodeIso2();
    
    $objectMap.put("$JLabel4", codeIso3Label = new JLabel());
    
    codeIso3Label.setName("$JLabel4");
    codeIso3Label.setText(I18n.t("observe.common.codeIso3"));
    
    createCodeIso3();
    
    $objectMap.put("$Table0", libellesTable = new Table());
    
    libellesTable.setName("$Table0");
    
    createLibelle1Label();
    
    createLibelle1();
    
    createLibelle2Label();
    
    createLibelle2();
    
    createLibelle3Label();
    
    createLibelle3();
    
    // Gives the panel the same name used for it in $objectMap and in the binding ids.
    setName("$ObserveContentReferentielUI0");
    contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.pays");
    
    completeSetup();
  }
  
  /**
   * Registers eleven bindings: two that copy validator state into the panel's editionValid and
   * modified flags, one that enables code only outside updating mode, and eight that copy
   * refEditBean properties into the fields. Each DefaultJAXXBinding here listens to one named
   * property in applyDataBinding, re-reads it in processDataBinding and stops listening in
   * removeDataBinding, and does nothing while its source is null.
   */
  private void registerDefaultBindings()
  {
    registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.editionValid", true)
    {
      public void applyDataBinding()
      {
        if (validator != null) {
          validator.addPropertyChangeListener("valid", this);
        }
      }
      
      public void processDataBinding()
      {
        if (validator != null) {
          // The listener fires only on "valid" changes, but the value set here is re-read from
          // isValid() each time.
          setEditionValid(validator.isValid());
        }
      }
      
      public void removeDataBinding()
      {
        if (validator != null) {
          validator.removePropertyChangeListener("valid", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "$ObserveContentReferentielUI0.modified", true)
    {
      public void applyDataBinding()
      {
        if (validator != null) {
          validator.addPropertyChangeListener("changed", this);
        }
      }
      
      public void processDataBinding()
      {
        if (validator != null) {
          // Driven by the validator's "changed" property, so the panel counts as modified whenever
          // the validator reports the bean changed.
          setModified(validator.isChanged());
        }
      }
      
      public void removeDataBinding()
      {
        if (validator != null) {
          validator.removePropertyChangeListener("changed", this);
        }
      }
    });
    // Follows the panel's updatingMode property: code can be typed only while not updating, so an
    // existing record keeps its code while its other fields change.
    registerDataBinding(new SimpleJAXXObjectBinding(this, "code.enabled", true, new String[] { "updatingMode" })
    {
      public void processDataBinding()
      {
        code.setEnabled(!isUpdatingMode());
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "code.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("code", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          // Uses String.valueOf instead of UIHelper.getStringValue, which the text bindings below
          // use, so the field shows the string form of whatever getCode returns.
          SwingUtil.setText(code, String.valueOf(refEditBean.getCode()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("code", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "uri.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("uri", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          SwingUtil.setText(uri, UIHelper.getStringValue(refEditBean.getUri()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("uri", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "status.selectedIndex", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("status", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          // Selects by the stored number; together with doItemStateChanged__on__status, the bean
          // and the editor agree on positions, not on enum names.
          status.setSelectedIndex(refEditBean.getStatus());
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("status", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "codeIso2.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("codeIso2", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          // Each text binding passes the bean value through UIHelper.getStringValue before setting
          // it, and runs only on a change of its own named property.
          SwingUtil.setText(codeIso2, UIHelper.getStringValue(refEditBean.getCodeIso2()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("codeIso2", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "codeIso3.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("codeIso3", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          SwingUtil.setText(codeIso3, UIHelper.getStringValue(refEditBean.getCodeIso3()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("codeIso3", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle1.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle1", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          SwingUtil.setText(libelle1, UIHelper.getStringValue(refEditBean.getLibelle1()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle1", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle2.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle2", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          SwingUtil.setText(libelle2, UIHelper.getStringValue(refEditBean.getLibelle2()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle2", this);
        }
      }
    });
    registerDataBinding(new DefaultJAXXBinding(this, "libelle3.text", true)
    {
      public void applyDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.addPropertyChangeListener("libelle3", this);
        }
      }
      
      public void processDataBinding()
      {
        if (refEditBean != null) {
          SwingUtil.setText(libelle3, UIHelper.getStringValue(refEditBean.getLibelle3()));
        }
      }
      
      public void removeDataBinding()
      {
        if (refEditBean != null) {
          refEditBean.removePropertyChangeListener("libelle3", this);
        }
      }
    });
  }
}
