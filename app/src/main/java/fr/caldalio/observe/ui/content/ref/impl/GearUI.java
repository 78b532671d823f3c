/*
 * Builds the Swing editor for one Gear: a tabbed pane whose first tab holds uri, code with status,
 * a need-comment box and eight label fields, and whose second tab holds a two-list chooser of
 * GearCaracteristic values. Each constructor calls initialize, which creates the components,
 * stores each in $objectMap, registers the bindings and ends in completeSetup, where layout,
 * binding and validator setup happen. Typing or toggling writes straight into the bean through
 * listener methods, and bean property events flow back into the widgets through the bindings. Two
 * model flags, one per tab, set the tab icons through the handler.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Gear;
import fr.caldalio.observe.entities.referentiel.GearCaracteristic;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferenceUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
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
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;

/** Pour definir l'ui de l'écran gear. */
public class GearUI extends ContentReferenceUI<Gear> implements JAXXValidator {

    private static final long serialVersionUID = 1L;

    /** Logger */
    private static final Log log = LogFactory.getLog(GearUI.class);

    /**
     * Binding ids, each named after the widget and the widget property it fills.
     * registerDefaultBindings registers one DefaultJAXXBinding under each id, and completeSetup
     * applies all registered ids at once, so a new id here needs a matching registerDataBinding
     * call to have any effect.
     */
    public static final String BINDING_CODE_TEXT = "code.text";

    public static final String BINDING_GEAR_CARACTERISTIC_SELECTED = "gearCaracteristic.selected";

    /**
     * This id and the general tab one are the two bindings that listen to the model rather than
     * the bean; the other thirteen ids listen to bean properties.
     */
    public static final String BINDING_GEAR_CARACTERISTIC_TAB_ICON = "gearCaracteristicTab.icon";

    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";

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
     * Encoded, compressed descriptor of this UI; it is read only through the static accessor
     * below.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1Zy3PbxhlfyRIlUQ/HTuzYjpM4rNNQ0zEkkXrNuI9I1MN0qceQtOtY01FBYCltDAIIsJCoctzpn9A/ob330pneeur0kHMOvXRyz6nT6aHXTr9vAQKkuCBomY0OML34Xr9vv/0eiz/+k4y7DvnkS7XZVBzP5KxBlacbL14c1L6kGt+iruYwm1sO8f9GRsnoEZnWw3WXkx8clZB9IWBfKFgN2zKp2cH9uETSLr8wqHtKKefkw24OzXUXKuHrx03bc9pSQ6NkUn//73+N/k7/7R9GCWnaYN1nAOVBEleEZKxERpnOyU3QdKYuGKp5AmY4zDwBe2dxrWCorruvNuhX5DdkokRStuqAME4yg0MWMgR/0+bkvYcFy+RAWaZ1CrI0+qy4yMl83VGYoytWzaXOGVU8pmg+neLQusIatqHsUtV5VrRtISzFydSZajBdBV2c/KgLdfhCcc8BjVLB5/P2YiRhvGHp1OBEGVj7HjJEAsZqVDU5yV7iB0bGGXWRG0HCb19AxDlxqpq6QcH0xYGVP/FZIiGTVGf8OaPnnNzpcoAPu6rWDNqhkqu1Q9WknLyPe9sMqJ4CWY3q+AYJ70T0D4WARfzvPXx8ECn2HFZSa+i7m12yxCISfRTSXgNaTm53q6RNvgNO0btJr2vg3gpXueeGgjKxJGhxjwFisZtlDFnw96f4yIbrKVeI4eShxHfoWYifbdNrbIuf3bzTJqU6RH1DnIZbXSYUTqn2atNqdlsxhxKLS+umcGoudGpEMW0g5qVu5PnIXP91CCR/iTHXnzEXy5jvz5iPZVzuz7gcy7jSn3EllnG1P+NqLONaf8a1WMb1/ozrEsbJh/4xWJSEb3CmliRn6tYJHPKC6qgapw5zOdNkh7WiOZZhtA/rL0LuGz3cnOQt50QxPYheUxEhfs70E8pdxaUGFDdlhxlAjPZsWR48S8CH4r7ogbIUQonSQ/qEmsBtACBO7snTT9GsW1ECeq/HRiDBdxrQOOSDLhlQE5WoJkZFa+SIjDseLEPOO+oto2V45RfQO5cKKAoUb/97+92//+XbP++0q+YK6L4lJe0o+lDNbMeyIWEzVH3dL5keZ8bCnmo/PiJTvlNFR3BfYlgleA3Ggb4byK4gu/JEdU9BxPjEP/76t9u/+uYaGd0hacNS9R0V6Ytkip864AXL0Jv2zz4XFs2cT8LzHbQtLEKpFv77ugnQ70ugh/prU1//593Knz5vwx8Bc+7GkkcuGH9JUsw0mElF2xB0BNI2Ydp2qadbUeWX9QIEuwFZCAYB80o8rR7E16Dy18E/HLmghtdVw4V/U5atfuV1LMzWLEenzqHKoJjq7fWmh1JdgRt/eWjG5NOqZRmbYX2OUw3Onjk2Lb5pWNorCHHwPXc8uczpjrqaLHaibjkNlUPszLUyur6wt7dwAX+Z11LZM09fbKmcHjLtFU2yGdyVhraH7ggFPfJhDyC0zquw736dq0CXhG3JJy3oQursRGFuRUKQnQfWuWM/6A/MHUvDShrvjjk0OBKSYPTo92VWemCTMOxUj1uHlu0BYyayY6O9uu81atTxpQlDphBDmbrY8gsbIHHgkqDe9DgkZhgfuhF1CvFJQJQ8CjpJk0MsVQ8iINeKqwsnzIWJAY4NM8OIUfSGK9d/IyJ1BzJiHA4lwt+imuX4fXv7sKbrYSKIFmVnDTpJFOGnJ+HHbRO59PB9j9Olxl8l84wMKnxmEzIxdIc1C9rAZKG3VU2jNhcNpT9GVS9srDIftSS1H9KUomEele/K9bbDSuoFjealOPVjmE3xlCRk0zQUI2aZRRxNyJyG2GpW85Hju+KuEFF11DPquKrxc3rhhtsSm3dtzJJCgB/nSW6aNUW8H0IMUwesWGr1Tk4wJMF8Rh2luF89Xj3eKu4Wq5Xjw41qdbu8L3MYGjGBFeIELH9DAx71M2Bru1Dc2yjlk5SPi1r2/1CdS1KdEqpzSbrHOExrnLwj+gsFEkUB5ilpUgpmLTs5lU6K7nlHpIAWDIivQzU324ggxhqQoMT0mK5D2D0SLQSYzTiM8ppMfTiXJpkQwfq4BYj8W4/nquHRbBvlM4dl5+UocaRN0jDaBXKy5Q+bEc5bl3D672Xapt1oIn5brfcvacXt2jD1SqzyyyP5AI6d8asv1YucNmBDw7jxxcRETjCNDwKwLR8ypy+bufvROC4qbwD33iW4HVO71NMd79/U0/50Hr+//nup1o65f/C4zcTFrT+wxYVucItwJXS5BHS5eHS5oaLL9UeXuxK6fAK6fDy6/FDR5fujy18J3XICuuV4dMtDRbfcH93yldCtJKBbiUe3MlR0K/3RrVwJ3WoCutV4dKtDRbfaH93qldCtJaBbi0e3NlR0a/3RrV0J3XoCuvV4dOtDRbfeH936AOjGmOj+f4J6gm8R2XlUsO04loOjQbG+g81+VnxXgbK8G14Riq8vaAI0fJxx7OM+bvFspu0TvBpUuFpTglvFjNzYjkvHwQ3efRODe28oJabPx5h+iTkGhPQedIB9Tvk3Wpwstkx6/qCKtuibYi3bYU87vBhsq0HdTMy+X/ogMYA73z/D609NNcJB9NCCRvyCkx+2Oi6mlefb5WqxsFE6rhTKB6XS5kb5eH8bFsGBd08th/0aNkUiJNsl5MlBufjyYL8qESNDI789TwKV6uomPww71Z4wEE3lrGcyHHBp8OlL6YkCmNaZge7sEZBBAZPBFfIFHlYkUQ7LB4fgrS+Od7cBXmGjvFGAia1YAf+hwrZtgcJHPQrbBHJ914/DL6GBhE97JMiCNrinwSuRgC/mrkP23WGQCSH4wFn1T9Pcj8FE9UGNmTrkrp/2qBnBZ3oAubOaQ/Ga0bKMKrOBbOS7txAGGYEOURiH0BiOsEkDHI2fUN/WKMh6rH4xHKOmXfVsSM6CinRhef3QzSdKgeXRdB8JLwfxM6YDvIrrI+eXIOd/UsSqw0UiAAA=";

    /**
     * Decodes the string on each call and does not keep the result, so repeated calls repeat the
     * decoding work.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;

    /**
     * Caption for the row that holds code and status; completeSetup makes it the label for status,
     * not for code.
     */
    protected JLabel codeStatusLabel;

    /**
     * BorderLayout panel: code goes to WEST, where it keeps its preferred width, and status goes
     * to CENTER, where it takes the remaining width.
     */
    protected JPanel codeStatusPanel;

    /**
     * Grid that holds the eight label editors as four rows of two caption and field pairs;
     * completeSetup gives it a titled border.
     */
    protected Table editI18nTable2;

    /**
     * Two-list chooser for GearCaracteristic values; completeSetup gives it its bean type, the
     * bean and the property name it edits.
     */
    @ValidatorField(validatorId = "validator", propertyName = "gearCaracteristic", editorName = "gearCaracteristic")
    protected FilterableDoubleList<GearCaracteristic> gearCaracteristic;

    /**
     * Frame around the chooser; completeSetup turns off both of its scroll bars, so it never
     * scrolls.
     */
    protected JScrollPane gearCaracteristicPane;

    /**
     * Holds the title and icon for tab index 1; the listener added in addChildrenToTabPane copies
     * changes from it onto the tabbed pane.
     */
    protected TabInfo gearCaracteristicTab;

    /**
     * Holds the title and icon for tab index 0, copied onto the tabbed pane by the listener added
     * in addChildrenToTabPane.
     */
    protected TabInfo generalTab;

    /**
     * Shows the bean's label1 through the label1 binding and writes edits back through
     * doKeyReleased__on__label1; label2 to label8 below follow the same pattern.
     */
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

    /**
     * Checkbox for the bean's needComment flag; its item listener writes the flag and the
     * needComment binding sets the box.
     */
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;

    /**
     * Editor over the ReferenceStatus constants; its item listener copies the selected constant
     * into the bean's status.
     */
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;

    /**
     * Two tabs: mainTable at index 0 and gearCaracteristicTable at index 1, in the order
     * addChildrenToTabPane adds them.
     */
    protected JTabbedPane tabPane;

    /**
     * Editor for the bean's uri, placed in row 0 of mainTable.
     */
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    protected JLabel uriLabel;

    @Validator(validatorId = "validator")
    protected SwingValidator<Gear> validator;

    /**
     * Reference to this component, stored in $objectMap under the same id this component is named
     * with in initialize.
     */
    private GearUI contentReferenceUI = this;

    /**
     * Empty label in the last row of mainTable; its vertical weight of 1.0 takes all spare height
     * so the rows above stay at the top.
     */
    private JLabel bottomFiller;

    /**
     * Empty label below the tab pane in editView; its vertical weight of 1.0 pushes the tab pane
     * to the top.
     */
    private JLabel editViewFiller;

    /**
     * Grid for the first tab, handed to the superclass through get$Table0.
     */
    private Table mainTable;

    /**
     * Starts empty and is replaced by the list detected at the end of completeSetup, so
     * getValidator returns null for every id until then.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Grid for the second tab; its only child is gearCaracteristicPane, which fills it with both
     * weights at 1.0.
     */
    private Table gearCaracteristicTable;

    /**
     * False until completeSetup starts. All six addChildrenTo methods return at once while it is
     * false, and initialize returns at once once it is true, so components are built and placed
     * only once.
     */
    private boolean allComponentsCreated;

    /**
     * Every constructor runs the matching superclass constructor and then initialize, so all
     * components exist once any constructor returns.
     */
    public GearUI(String id) {
        super(id);
        initialize();
    }

    public GearUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public GearUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public GearUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    public GearUI() {
        initialize();
    }

    public GearUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Returns null for any id missing from validatorIds, which covers unknown ids and every call
     * made before completeSetup fills the list; otherwise it casts the object stored under that
     * id. If detection finds only "validator", getValidator("validator") returns the validator
     * field and getValidator("x") returns null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return !(validatorIds.contains(validatorId)) ? null : (SwingValidator<?>) getObjectById(validatorId);
    }

    @Override
    public List<String> getValidatorIds() {
        // Returns the field itself, not a copy, so a caller that changes this list changes which
        // ids getValidator accepts.
        return validatorIds;
    }

    @Override
    public void registerValidatorFields() {
        // Scans this object for the @ValidatorField annotations on its editor fields through
        // SwingValidatorUtil.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reads isSelected rather than the event's state change, so whatever kind of item event
     * arrives, the bean receives the box's current value.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Uses the item selected at the moment of the event, not the event's own item, so a deselect
     * event also writes the current selection; a null selection writes null into the bean's
     * status.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The cast holds because createStatus builds this editor over ReferenceStatus.
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on every key release in code, including keys such as arrows that change no text, and
     * copies the whole field text into the bean each time.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Copies label1's full text into the bean on each key release; the seven methods that follow
     * do the same for label2 to label8.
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

    public void doKeyReleased__on__label8(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLabel8(label8.getText());
    }

    /**
     * Writes uri only on a key release, so text set without one, such as by the uri binding, is
     * not written back to the bean by this method.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Narrows the inherited bean to Gear; the cast throws ClassCastException if a bean of another
     * type was set.
     */
    @Override
    public Gear getBean() {
        return (Gear) super.getBean();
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

    public FilterableDoubleList<GearCaracteristic> getGearCaracteristic() {
        return gearCaracteristic;
    }

    public JScrollPane getGearCaracteristicPane() {
        return gearCaracteristicPane;
    }

    public TabInfo getGearCaracteristicTab() {
        return gearCaracteristicTab;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    /**
     * Narrows the inherited handler to GearUIHandler, the type createHandler stores; the tab-icon
     * bindings call getErrorIconIfFalse through it.
     */
    @Override
    public GearUIHandler getHandler() {
        return (GearUIHandler) super.getHandler();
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

    /**
     * Narrows the inherited model to GearUIModel, which supplies the generalTabValid and
     * gearCaracteristicTabValid flags read by the tab-icon bindings.
     */
    @Override
    public GearUIModel getModel() {
        return (GearUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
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
     * Returns the validator field typed for Gear, without the id check done by
     * getValidator(String).
     */
    @Override
    public SwingValidator<Gear> getValidator() {
        return validator;
    }

    protected JLabel getBottomFiller() {
        return bottomFiller;
    }

    protected JLabel getEditViewFiller() {
        return editViewFiller;
    }

    /**
     * Hands the first tab's grid to the superclass under the id-based name it was registered with
     * in initialize.
     */
    @Override
    protected Table get$Table0() {
        return mainTable;
    }

    protected Table getGearCaracteristicTable() {
        return gearCaracteristicTable;
    }

    protected void addChildrenToCodeStatusPanel() {
        if (!(allComponentsCreated)) {
            return;
        }

        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    /**
     * Places labelN's field at row (N-1)/2 and column ((N-1)%2)*2+1, with its caption one column
     * to the left. For label6: (6-1)/2 = 2 and (5%2)*2+1 = 3, so row 2, column 3, caption at
     * column 2. Field columns carry weightx 1.0 and captions 0.0, so extra width is shared by the
     * two field columns only.
     */
    protected void addChildrenToEditI18nTable2() {
        if (!(allComponentsCreated)) {
            return;
        }

        editI18nTable2.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Puts the tab pane in row 0 with no vertical weight and the filler in row 1 with weighty 1.0,
     * so the tabs keep their preferred height and spare height goes below them.
     */
    @Override
    protected void addChildrenToEditView() {
        if (!(allComponentsCreated)) {
            return;
        }

        editView.add(tabPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        editView.add(editViewFiller, new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The viewport was given GridLayout(1, 1) in createGearCaracteristicPane, so the wrapped
     * chooser fills the whole viewport.
     */
    protected void addChildrenToGearCaracteristicPane() {
        if (!(allComponentsCreated)) {
            return;
        }

        gearCaracteristicPane.getViewport().add(SwingUtil.boxComponentWithJxLayer(gearCaracteristic));
    }

    /**
     * The add order fixes the indexes: mainTable becomes tab 0 and gearCaracteristicTable tab 1.
     * Each TabInfo listener is built with the index it updates, so swapping the two add calls
     * without swapping these indexes would put each tab's title and icon on the other tab.
     */
    protected void addChildrenToTabPane() {
        if (!(allComponentsCreated)) {
            return;
        }

        tabPane.add(mainTable);
        tabPane.add(gearCaracteristicTable);
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 0));
        gearCaracteristicTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 1));
    }

    /**
     * Connects the validator to the inherited error table model and selects ImageValidationUI as
     * the UI class for validated editors; SwingValidatorUtil.installUI at the end of completeSetup
     * comes after this.
     */
    protected void addChildrenToValidator() {
        if (!(allComponentsCreated)) {
            return;
        }

        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds its widget, stores it in $objectMap under its id, sets its name
     * and hooks its listener. The listener target is given by method name through
     * JAXXUtil.getEventListener, so the string must match the doKeyReleased method name exactly.
     * Fifteen columns set the preferred width.
     */
    protected void createCode() {
        code = new JTextField();
        $objectMap.put("code", code);
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * I18n.t translates at creation, so this caption is fixed in the locale active at that moment.
     */
    protected void createCodeStatusLabel() {
        codeStatusLabel = new JLabel();
        $objectMap.put("codeStatusLabel", codeStatusLabel);
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * Only the layout is set here; its two children are added by addChildrenToCodeStatusPanel once
     * completeSetup has started.
     */
    protected void createCodeStatusPanel() {
        codeStatusPanel = new JPanel();
        $objectMap.put("codeStatusPanel", codeStatusPanel);
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The table is empty here; completeSetup adds its eight pairs and its titled border.
     */
    protected void createEditI18nTable2() {
        editI18nTable2 = new Table();
        $objectMap.put("editI18nTable2", editI18nTable2);
        editI18nTable2.setName("editI18nTable2");
    }

    /**
     * The superclass creates editView; this override only names it.
     */
    @Override
    protected void createEditView() {
        super.createEditView();

        editView.setName("editView");
    }

    /**
     * Display flags are set here, while the bean type, bean and property come later in
     * completeSetup. The notBlocking flag and the translated validatorLabel text are stored as
     * client properties; nothing in this class reads them back.
     */
    protected void createGearCaracteristic() {
        gearCaracteristic = new FilterableDoubleList<>();
        $objectMap.put("gearCaracteristic", gearCaracteristic);
        gearCaracteristic.setName("gearCaracteristic");
        gearCaracteristic.setShowDecorator(false);
        gearCaracteristic.setShowSelectPopupEnabled(true);
        gearCaracteristic.setShowReset(true);
        gearCaracteristic.setShowListLabel(true);
        gearCaracteristic.setFilterable(false);
        gearCaracteristic.putClientProperty("notBlocking", true);
        gearCaracteristic.putClientProperty("validatorLabel", I18n.t("observe.gear.gearCaracteristic"));
    }

    /**
     * A one-cell GridLayout on the viewport makes its single child take the full viewport size.
     */
    protected void createGearCaracteristicPane() {
        gearCaracteristicPane = new JScrollPane();
        $objectMap.put("gearCaracteristicPane", gearCaracteristicPane);
        gearCaracteristicPane.setName("gearCaracteristicPane");
        gearCaracteristicPane.getViewport().setLayout(new GridLayout(1, 1));
    }

    /**
     * Starts with no title or icon; completeSetup sets the title and the gearCaracteristicTab icon
     * binding sets the icon.
     */
    protected void createGearCaracteristicTab() {
        gearCaracteristicTab = new TabInfo();
        $objectMap.put("gearCaracteristicTab", gearCaracteristicTab);
    }

    /**
     * Starts with no title or icon; completeSetup sets the title and the generalTab icon binding
     * sets the icon.
     */
    protected void createGeneralTab() {
        generalTab = new TabInfo();
        $objectMap.put("generalTab", generalTab);
    }

    /**
     * Stores a GearUIHandler built on this UI, the type getHandler casts to; this method is not
     * called within this class.
     */
    @Override
    protected void createHandler() {
        handler = new GearUIHandler(this);
        $objectMap.put("handler", handler);
    }

    /**
     * Same steps as createCode, with the key listener pointed at doKeyReleased__on__label1; label2
     * to label8 repeat this with their own method names.
     */
    protected void createLabel1() {
        label1 = new JTextField();
        $objectMap.put("label1", label1);
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Caption for label1, translated once at creation; completeSetup links it to label1 with
     * setLabelFor.
     */
    protected void createLabel1Label() {
        label1Label = new JLabel();
        $objectMap.put("label1Label", label1Label);
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        label2 = new JTextField();
        $objectMap.put("label2", label2);
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
    }

    protected void createLabel2Label() {
        label2Label = new JLabel();
        $objectMap.put("label2Label", label2Label);
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.label2"));
    }

    protected void createLabel3() {
        label3 = new JTextField();
        $objectMap.put("label3", label3);
        label3.setName("label3");
        label3.setColumns(15);
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
    }

    protected void createLabel3Label() {
        label3Label = new JLabel();
        $objectMap.put("label3Label", label3Label);
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.label3"));
    }

    protected void createLabel4() {
        label4 = new JTextField();
        $objectMap.put("label4", label4);
        label4.setName("label4");
        label4.setColumns(15);
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
    }

    protected void createLabel4Label() {
        label4Label = new JLabel();
        $objectMap.put("label4Label", label4Label);
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.label4"));
    }

    protected void createLabel5() {
        label5 = new JTextField();
        $objectMap.put("label5", label5);
        label5.setName("label5");
        label5.setColumns(15);
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
    }

    protected void createLabel5Label() {
        label5Label = new JLabel();
        $objectMap.put("label5Label", label5Label);
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.label5"));
    }

    protected void createLabel6() {
        label6 = new JTextField();
        $objectMap.put("label6", label6);
        label6.setName("label6");
        label6.setColumns(15);
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
    }

    protected void createLabel6Label() {
        label6Label = new JLabel();
        $objectMap.put("label6Label", label6Label);
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.label6"));
    }

    protected void createLabel7() {
        label7 = new JTextField();
        $objectMap.put("label7", label7);
        label7.setName("label7");
        label7.setColumns(15);
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
    }

    protected void createLabel7Label() {
        label7Label = new JLabel();
        $objectMap.put("label7Label", label7Label);
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.label7"));
    }

    protected void createLabel8() {
        label8 = new JTextField();
        $objectMap.put("label8", label8);
        label8.setName("label8");
        label8.setColumns(15);
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        label8Label = new JLabel();
        $objectMap.put("label8Label", label8Label);
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Uses an item listener rather than a key listener, so mouse and keyboard toggles both reach
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        needComment = new JCheckBox();
        $objectMap.put("needComment", needComment);
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * The editor is built from the ReferenceStatus enum class, which is what lets
     * doItemStateChanged__on__status cast the selected item.
     */
    protected void createStatus() {
        status = new EnumEditor<>(ReferenceStatus.class);
        $objectMap.put("status", status);
        status.setName("status");
        status.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The tab pane carries the notBlocking client property, as the chooser does; its tabs are
     * added in addChildrenToTabPane.
     */
    protected void createTabPane() {
        tabPane = new JTabbedPane();
        $objectMap.put("tabPane", tabPane);
        tabPane.setName("tabPane");
        tabPane.putClientProperty("notBlocking", true);
    }

    /**
     * Same steps as createCode, with the key listener pointed at doKeyReleased__on__uri.
     */
    protected void createUri() {
        uri = new JTextField();
        $objectMap.put("uri", uri);
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * The only caption here set in italics.
     */
    protected void createUriLabel() {
        uriLabel = new JLabel();
        $objectMap.put("uriLabel", uriLabel);
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if ((uriLabel.getFont() != null)) {
            // Style bits are OR-ed, so existing styles are kept. For example, BOLD | ITALIC
            // gives bold italic. The null check skips this when no font is set yet.
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Builds the Gear validator through ObserveValidator with the context name "n1-create";
     * initialize creates it before any editor.
     */
    protected void createValidator() {
        validator = ObserveValidator.newValidator(Gear.class, "n1-create");
        $objectMap.put("validator", validator);
    }

    /**
     * Sets the flag first so the addChildrenTo calls below stop returning early. Layout comes
     * before the bindings are applied, and validator detection and UI installation come last,
     * after every validated editor has been placed and wrapped.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditView();
        addChildrenToTabPane();
        // mainTable rows: 0 holds uri, 1 code with status, 2 needComment across both columns, 3
        // the label grid across both columns, 4 the filler that takes all spare height.
        mainTable.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(editI18nTable2, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        mainTable.add(bottomFiller, new GridBagConstraints(0, 4, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        // These two fill containers that were already added to mainTable above; filling after
        // placement works the same in Swing.
        addChildrenToCodeStatusPanel();
        addChildrenToEditI18nTable2();
        gearCaracteristicTable.add(gearCaracteristicPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));

        addChildrenToGearCaracteristicPane();
        // Applies the bindings registered under every key of $bindings; each binding method checks
        // its bean or model for null, so with a null source at this point it does nothing.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These setters receive keys marked with I18n.n, which returns the key untranslated,
        // unlike the I18n.t calls that follow.
        setContentTitle(I18n.n("observe.title.content.gears"));
        setCreateToolTip(I18n.n("observe.action.gear.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.gear.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.gear.detail.tip"));
        setListText(I18n.n("observe.list.gear"));
        setModifyToolTip(I18n.n("observe.action.gear.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.gear.save.tip"));
        // The bean type is set before the bean and the property name; the bean passed is whatever
        // the inherited field holds now, which may be null.
        gearCaracteristic.setBeanType(GearCaracteristic.class);
        uriLabel.setLabelFor(uri);
        // The code-and-status caption is tied to status, not code, for focus and accessibility.
        codeStatusLabel.setLabelFor(status);
        editI18nTable2.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        // With both scroll bars off, the pane shows the chooser at the size the pane gets and
        // never scrolls.
        gearCaracteristicPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        gearCaracteristicPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        gearCaracteristic.setBean(bean);
        gearCaracteristic.setProperty("gearCaracteristic");
        gearCaracteristic.setUniverseLabel(I18n.t("observe.gear.availableGearCaracteristic"));
        gearCaracteristic.setSelectedLabel(I18n.t("observe.gear.selectedGearCaracteristic"));
        generalTab.setTitle(I18n.t("observe.gear.tab.general"));
        gearCaracteristicTab.setTitle(I18n.t("observe.gear.tab.gearCaracteristic"));
        // Replaces the empty list with the validator ids found on this object; from here on
        // getValidator can return a non-null result.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validation UI after every editor is wrapped and the validator's UI class is
        // set.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Returns at once if setup already ran. The validator and tab pane are created first, every
     * widget exists before registerDefaultBindings, and the bindings are registered before
     * completeSetup applies them.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this component under the id it is also named with further down.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createTabPane();
        // The id "$Table0" matches the get$Table0 accessor the superclass uses.
        mainTable = new Table();
        $objectMap.put("$Table0", mainTable);
        mainTable.setName("$Table0");
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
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
        // Fillers and inner tables get ids of the form "$JLabel0", "$Table1", stored in $objectMap
        // like the named widgets.
        bottomFiller = new JLabel();
        $objectMap.put("$JLabel0", bottomFiller);
        bottomFiller.setName("$JLabel0");
        gearCaracteristicTable = new Table();
        $objectMap.put("$Table1", gearCaracteristicTable);
        gearCaracteristicTable.setName("$Table1");
        createGearCaracteristicPane();
        createGearCaracteristic();
        editViewFiller = new JLabel();
        $objectMap.put("$JLabel1", editViewFiller);
        editViewFiller.setName("$JLabel1");
        createGeneralTab();
        createGearCaracteristicTab();
        this.setName("$ContentReferenceUI0");
        // Registration must come before completeSetup, since completeSetup applies whatever is in
        // $bindings at that point.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Registers fifteen bindings. Each listens to one named property, on the bean for thirteen and
     * on the model for the two tab icons; processDataBinding copies the current value into its
     * widget and removeDataBinding detaches the listener. Each method checks its source for null
     * first, so a binding does nothing while that source is null.
     */
    private void registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // uri passes through UIHelper.getStringValue before display, as the eight
                    // labels do.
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
                    // The code value is passed straight to the text field, without
                    // UIHelper.getStringValue.
                    SwingUtil.setText(code, getBean().getCode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("code", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Sets the enum editor's selection; doItemStateChanged__on__status then copies
                    // the selected item back into the bean.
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
                    // Sets the checkbox from the bean's boolean isNeedComment.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL1_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label1", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label1, UIHelper.getStringValue(getBean().getLabel1()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label1", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL2_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label2", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label2, UIHelper.getStringValue(getBean().getLabel2()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label2", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL3_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label3", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label3, UIHelper.getStringValue(getBean().getLabel3()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label3", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL4_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label4", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label4, UIHelper.getStringValue(getBean().getLabel4()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label4", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL5_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label5", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label5, UIHelper.getStringValue(getBean().getLabel5()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label5", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL6_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label6", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label6, UIHelper.getStringValue(getBean().getLabel6()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label6", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL7_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label7", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label7, UIHelper.getStringValue(getBean().getLabel7()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label7", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LABEL8_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("label8", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(label8, UIHelper.getStringValue(getBean().getLabel8()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GEAR_CARACTERISTIC_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("gearCaracteristic", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Sets the chooser's selected list from the bean's gearCaracteristic value.
                    gearCaracteristic.setSelected(getBean().getGearCaracteristic());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("gearCaracteristic", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GENERAL_TAB_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("generalTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Passes the model's generalTabValid flag to the handler's getErrorIconIfFalse
                    // and sets the result as generalTab's icon; generalTab's listener then shows
                    // it on tab 0.
                    generalTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isGeneralTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("generalTabValid", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_GEAR_CARACTERISTIC_TAB_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("gearCaracteristicTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // Passes gearCaracteristicTabValid to getErrorIconIfFalse and sets the result
                    // as gearCaracteristicTab's icon, which its listener shows on tab 1.
                    gearCaracteristicTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isGearCaracteristicTabValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("gearCaracteristicTabValid", this);
                }
            }
        });
    }

}
