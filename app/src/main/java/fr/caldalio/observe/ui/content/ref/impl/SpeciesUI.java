/*
 * Builds and runs a Swing form that edits one Species reference record on two tabs: a general tab
 * with codes, labels and group, and an other tab with size and weight ranges and oceans.
 * initialize creates every component, registerDefaultBindings registers one binding per BINDING_
 * constant, and completeSetup then lays the components out, applies those bindings and installs
 * validation, in that order. Data flows both ways. Bindings copy bean properties into widgets when
 * the bean fires a change, and the doKeyReleased and doItemStateChanged handlers copy widget
 * values back into the bean returned by getBean. The allComponentsCreated flag is shared state
 * that keeps the layout methods from running before the components exist.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferenceStatus;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.SpeciesGroup;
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
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Editor for a Species bean, with a SwingValidator of Species that reports field errors. The bean,
 * model, config, editView, $objectMap and $bindings it uses come from ContentReferenceUI.
 */
public class SpeciesUI extends ContentReferenceUI<Species> implements JAXXValidator {

    /**
     * Binding keys in the form widget.property. registerDefaultBindings registers each of these
     * constants exactly once, and completeSetup applies them together through $bindings.keySet(),
     * so a new key needs both a constant and a registration to take effect.
     */
    public static final String BINDING_CODE_TEXT = "code.text";
    public static final String BINDING_FAO_CODE_TEXT = "faoCode.text";
    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";
    public static final String BINDING_HOME_ID_TEXT = "homeId.text";
    public static final String BINDING_LABEL1_TEXT = "label1.text";
    public static final String BINDING_LABEL2_TEXT = "label2.text";
    public static final String BINDING_LABEL3_TEXT = "label3.text";
    public static final String BINDING_LABEL4_TEXT = "label4.text";
    public static final String BINDING_LABEL5_TEXT = "label5.text";
    public static final String BINDING_LABEL6_TEXT = "label6.text";
    public static final String BINDING_LABEL7_TEXT = "label7.text";
    public static final String BINDING_LABEL8_TEXT = "label8.text";
    public static final String BINDING_LENGTH_MEASURE_TYPE_TEXT = "lengthMeasureType.text";
    public static final String BINDING_MAX_LENGTH_MODEL = "maxLength.model";
    public static final String BINDING_MAX_WEIGHT_MODEL = "maxWeight.model";
    public static final String BINDING_MIN_LENGTH_MODEL = "minLength.model";
    public static final String BINDING_MIN_WEIGHT_MODEL = "minWeight.model";
    public static final String BINDING_NEED_COMMENT_SELECTED = "needComment.selected";
    public static final String BINDING_OCEAN_SELECTED = "ocean.selected";
    public static final String BINDING_OTHER_TAB_ICON = "otherTab.icon";
    public static final String BINDING_SCIENTIFIC_LABEL_TEXT = "scientificLabel.text";
    public static final String BINDING_SPECIES_GROUP_SELECTED_ITEM = "speciesGroup.selectedItem";
    public static final String BINDING_STATUS_SELECTED_ITEM = "status.selectedItem";
    public static final String BINDING_URI_TEXT = "uri.text";
    public static final String BINDING_WORMS_ID_TEXT = "wormsId.text";
    /**
     * Compressed descriptor text that $getJAXXObjectDescriptor hands to
     * JAXXUtil.decodeCompressedJAXXObjectDescriptor. It is opaque here and must be kept as a
     * single unchanged string.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAANVaS2/cyBGmZWkk6+W1vfb6Fcc7613I2ZiyRk/Au8nqNfZ4Rw9oxl5jfVB6yB6pbQ7JJZvSKAMtAiRAjskthxySvecSILecghxyziGXJH8hCHLIdZHq5pvDHlLSxIB9GNvsqq/qK1Z3V1fzd/+ShmxLev8Vardly9EpaWH56fKLF1uNV1iha9hWLGJSw5LcP+cGpIGX0pgaPLep9MHLKlOf9tSnV42WaehYj2g/qkqjNj3SsL2PMaXSd+Iaim1P14LhR23TsXzUwKk01N/+598Dv1R/8s2AJLVN8O4ToHI3SytkMliVBohKpctg6QBNa0jfAzcsou+BvxPs2aqGbHsTtfBX0tfScFUqmMgCMCoV81PmGFy/bVLp3Xurhk5Bcgc3MWAp+FnlIZW+37RkYqmy0bCxdYBlh8iKKydbuCmTlqnJNRMrBNvPKqbJ8QpUunCANKIiMEelj2PEgwHZPgRCco39PvcfhghDLUPFGpVmTuLABtMJMYb3ka5qGHyYPQnKE1crxBlsYKQDkQQIaBMKGgyChQz+HaCEyiNYJfQ5wYdUuh6LhMu/jhoajrhMUWMb6ZhK77H33PaknoJYA6tshAleD+XvcYCH7L832c+t0LBjkSpqsCBejmHxh0zoTiB7HmSpdC1uErdpGSipcdGLCgS5RhF17ACoKBRhHnc5wB/GVQaZCvv3h+xnKnhesDkMle6lxI5FFhJpXXda6/yfcd2r+0YLV9Ty8tYXhtWyK6rI35F7rks8it+LjxVckMC1Uhj6JjJWo15Hhg5dgylDl2w3QR5bhmOKHBqPCiVnUIw7y0x5BX5gpjeMFaMdBxrTMVZhqMUXh6uxt7C6j5XXXRqTDLgys6TzvCoFeRVKvGuDa+BKkyjc/ziJlTALEnJBMEKRMY0NzIgQCu6wULHUW7EkVJztrTgrVJzrrTgnVJzvrTgvVFzorbggVFzsrbgoVFzqrbiUoggTiCs9TMllb4WaSVmhLrJcqyOiaXjbIKodiLwKRK5pWN+j+xsY2Y6F60cmjnunhROrSzJwNCLUInrVlUNtEZK/HMwEy0E4diEAoNJH4mm56bQa2AoXJRoBAMMcgD1oxweZe19gsrdPc7hXErjnAgToxzHT4kFDgVUkbeupKZahaf7WE76aIa4Be6th7cm6A1R1mUfkkKh7mNqyjTUo1eQy0Si2WA6sGQ78VonNHfhpV/rMBGxfdY2VgrFw8xvdwzoga5BgVLqZvrlW9KYR2YwNuo8teMz+/wt4bkm3YnpQ8clhxReWZOdeSkOWA49hF3/ZXSTuwJBbHl5PlIcMkI9+e+3K3/74zz+U/Zrwc7B9NVU0UtJCrWZahgklDGGmL7oFoUOJNr2BzEcvpQtukHm9ezvFsZo3DM6BvUtMXWbq8hNkwxwwh4b//qc/X/vRX89LA2VpVDOQWkZMviJdoPsWRMHQ1Lb5w8+4R+OHI/D7DvMtKIoKHfb3cRuo306hHthvXPjLf6/Ufv+ZT/8cuHNDKB6GYOhLqUB0jeiYF8XsvQ0LiuAx08aOaoR1bVqlK7FaNy0lvST5Ff/9dRfj8zBFmhAfyrQg+ZtIs+HvgmGir5zIg4mGYanY2kYEykvVf952GOpvOG/2r2+YGyNP64ahrSArwzQEe3xXN+iKZiivIa0h9tRy0jHHIpViNuxwE+oURCF3JjtFVZ3e2Jg+gj/F41Ts8acv1hDF20R5jbN8hnCNQkWPy9xAFz6rIvaNwzq8d3eRrMEBgBXq73egLm+SPZnYtRSBqfugOrnrJv2WXjYUVhuKwzHJHA5BMpweeFNujeZ2iaUdcqixbZisEiyGfiz7T6N7DXfkAuOwg212oOU+sFoMHnHpFYfCQg2H4zijKIgrAlDpWRAVzU6xQtPLgFJHtE/sERvOwzBtiB5kjKy27HT7l0JRO5cTQzApGf01rBiWeyT1J+toM1gIwodpcw0KEQbhLk88jus601KD8a6gpzp/mpXnXF7w8eg5IBv0GlIUbFJ+PnCbBKxogry900nZ/2GZkhW2jqa/lYt+wKroCFtBK0BkfpCtpmyWZKymo7AZEUOvsMO6NKkwbg2j/cByQ3GDQ9QtdIAtG2mf4yM7eC3CdddkqyQHcPM8K0wTOs/3bchhbIEXM53uXsKzyhOswS4tVzbruwu7a5XHlXptd3u5Xl/f2UwLGHNimO0Qe+D5CR140MuBtfXVysZydTbL+BDfy/4fpktZpgvcdCnL9iDFbXjH7/D6QoaFgp21Uxclr3tgZi+lI/wEU+ZLQMexyHFg5rLPCHKsBQsU74eMNiHtHvASAtwmFGlESTMfdFqyXAhpfbcDjNye3nOkOXjKZ/nMIlP301myJk2WhYEYyZGO2z4JeV5N8HTH06yN2WGP56xWbyesste1rKs1ofFkkylHYMfd3RerFYpb8EKDvHFhBJnj9ZfyEPTxYeV0sYm9GXZX+M7r0b2ZoBtpwqRGOjJ+0ki7HRLx+3XHU61Gei/587Yoylv3ACdKXa+Tcyp2pQx2JTG7Ul/ZlXqzK52K3WwGu1kxu9m+spvtzW72VOzmMtjNidnN9ZXdXG92c6diN5/Bbl7Mbr6v7OZ7s5s/FbuFDHYLYnYLfWW30JvdwqnYLWawWxSzW+wru8Xe7BZPxW4pg92SmN1SX9kt9Wa3lIPdIOHV/6fMjnc1N3WfGVi3LMNiR4NKs8yK/Sl+ZQjb8uOgLcgvFpkLUPBRQlkdV+zQqaIfE++eRaaoIXvNxGK6v5FeY36fH+X3ectrTKZ4fFfkMW9mCvwNOp053mTB7VlR6WFHx4d368ysusKfTUVM+wlE4MVp2C4K3mziBilPtLyaOGEoeX2XvyBPv/nrQ04/4bjCnHbN5rfzgchO2b1aFBnyrx77YMkLkNCSd5N5slXoUidx9xcuR3eSB5C4YJoPqReO+dPqYxH1WhzWnXR5Uyx5u5nj9PneAevjK0gLOirbBqAfUemjTuSWRX6+vlOvrC5Xd2urO1vV6sryzu7mOjw8jszUxTwzlV/QwAvxvkkocoI39g2L/BhIpvgxFfPjydZO5cutzXqKJ2kRCW+QsmJRiJ2mLgUntS0GwA9SE45OWFMHex8wfJi2BKIDRDS2xnC9ItMb8W5LjsLrqQnfkgd1Lw3KlwmRLu4GX6p4irc6gghzed5iZN08T1rQpvP9Otl8muxEPwgIJ9Ot5GSKSKXZ7v74IMuPweRFT9dB+3p40I6ATyXeRuKLhhwNzYROjqVu+IDYhPcThZB8b1pvUwt5393k3xtX8sw4Gl5mywqyEITJgpwginC3TN6BnywxrnS6br3D7Lib3LiTomn+CC7c8+80D4T1YBJYtOd03+Tnt56cEdH7/lRbXR8EnMlWcHkvshW/3c+yNRJ+B3c1mGYbvsduyykxO098W3S2Hi9rftq4zDq6wVVIZNpHP5eIzvlCh4ke9+9iKmrqdFH1P8t4K6LqO/sGouqbOm2uuhn/VkTVd/aN5Kpr6rS5+hZF1Xf2jeRqvqiy6wLv+9+6e8ae/ARKPXS3QXQVNq4fdMGfY7+jOXAnFAuzbw4MQ6sTE8QG/nEGMHjxuI9grDzpD9iIBmUN+0L4rE5BcpPmUX+cGrPRQZ+CVdDQkeH0Ync/E4Upf9sDIbOlzuLMJrX3MaMI59Mze+KcGeHrMyP8LA/C+eEeCD8HhP8BSFhvcDgyAAA=";
    /**
     * Shared by all handlers and by initialize and completeSetup. Messages are built only when
     * debug logging is enabled, so the event objects are not stringified otherwise.
     */
    private static final Log log = LogFactory.getLog(SpeciesUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Stays false while initialize creates components and becomes true as the first step of
     * completeSetup. Every addChildrenTo method returns at once while it is false. initialize
     * returns at once when it is true, so a second call creates nothing new.
     */
    private boolean allComponentsCreated;
    /**
     * Each ValidatorField annotation ties an editor to a property name of the validator whose id
     * is "validator". That id matches the Validator annotation on the validator field, and the
     * property and editor names match the field names used in $objectMap.
     */
    @ValidatorField(validatorId = "validator", propertyName = "code", editorName = "code")
    protected JTextField code;
    protected JLabel codeStatusLabel;
    protected JPanel codeStatusPanel;
    /**
     * Titled panel that holds the scientific name and the eight label fields. It is filled by
     * addChildrenToEditI18nTable2 and placed in row 5 of the general tab page.
     */
    protected Table editI18nTable2;
    /**
     * Titled panel for the length measure type and the min/max length and weight editors. It is
     * filled by addChildrenToEditTaillePoids and placed in row 0 of the other tab page.
     */
    protected Table editTaillePoids;
    @ValidatorField(validatorId = "validator", propertyName = "faoCode", editorName = "faoCode")
    protected JTextField faoCode;
    /**
     * Title and icon holder for tab index 0. Its property changes are forwarded to tabPane by the
     * listener added in addChildrenToTabPane. Its icon is bound to the model's generalTabValid
     * flag.
     */
    protected TabInfo generalTab;
    @ValidatorField(validatorId = "validator", propertyName = "homeId", editorName = "homeId")
    protected JTextField homeId;
    protected JLabel homeIdFAOWormsIdLabel;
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
    @ValidatorField(validatorId = "validator", propertyName = "lengthMeasureType", editorName = "lengthMeasureType")
    protected JTextField lengthMeasureType;
    protected JLabel lengthMeasureTypeLabel;
    @ValidatorField(validatorId = "validator", propertyName = "maxLength", editorName = "maxLength")
    protected NumberEditor maxLength;
    @ValidatorField(validatorId = "validator", propertyName = "maxWeight", editorName = "maxWeight")
    protected NumberEditor maxWeight;
    @ValidatorField(validatorId = "validator", propertyName = "minLength", editorName = "minLength")
    protected NumberEditor minLength;
    protected JLabel minLengthMaxLabel;
    @ValidatorField(validatorId = "validator", propertyName = "minWeight", editorName = "minWeight")
    protected NumberEditor minWeight;
    protected JLabel minWeightMaxLabel;
    @ValidatorField(validatorId = "validator", propertyName = "needComment", editorName = "needComment")
    protected JCheckBox needComment;
    @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected FilterableDoubleList<Ocean> ocean;
    protected JScrollPane oceanPane;
    /**
     * Title and icon holder for tab index 1, wired the same way as generalTab but bound to
     * otherTabValid.
     */
    protected TabInfo otherTab;
    @ValidatorField(validatorId = "validator", propertyName = "scientificLabel", editorName = "scientificLabel")
    protected JTextField scientificLabel;
    protected JLabel scientificLabelLabel;
    @ValidatorField(validatorId = "validator", propertyName = "speciesGroup", editorName = "speciesGroup")
    protected BeanComboBox<SpeciesGroup> speciesGroup;
    protected JLabel speciesGroupLabel;
    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferenceStatus> status;
    protected JTabbedPane tabPane;
    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;
    protected JLabel uriLabel;
    /**
     * The only validator of this form. Its id "validator" is the one every ValidatorField
     * annotation refers to, and getValidator(String) finds it by that id once validatorIds is
     * filled.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Species> validator;
    /**
     * Starts empty and is replaced near the end of completeSetup by the ids that
     * SwingValidatorUtil.detectValidators finds. Until then, getValidator(String) returns null for
     * any id.
     */
    protected List<String> validatorIds = new ArrayList<>();
    @ValidatorField(validatorId = "validator", propertyName = "wormsId", editorName = "wormsId")
    protected JTextField wormsId;
    /**
     * Self reference that initialize stores in $objectMap under "$ContentReferenceUI0", the same
     * name that setName gives this component. Lookups by that id therefore return this form.
     */
    private SpeciesUI contentReferenceUI = this;
    /**
     * Unnamed helpers. jLabel0, jLabel1 and jLabel2 are empty fillers that absorb spare height.
     * jPanel0, jPanel1 and jPanel2 lay their boxed editors side by side. table0 and table1 are the
     * pages of the two tabs.
     */
    private JLabel jLabel0;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel0;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private Table table0;
    private Table table1;

    /**
     * Every constructor passes its arguments to the matching ContentReferenceUI constructor and
     * then calls initialize. Components therefore exist only after the super constructor has
     * returned.
     */
    public SpeciesUI(String id) {
        super(id);
        initialize();
    }

    public SpeciesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public SpeciesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public SpeciesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * No-argument variant. It follows the same super-then-initialize order as the other
     * constructors.
     */
    public SpeciesUI() {
        super();
        initialize();
    }

    public SpeciesUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Decodes the compressed descriptor string on each call. The result is not kept in any field
     * here.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Returns null when the id is not in validatorIds, including before completeSetup has filled
     * the list. Otherwise the object registered under that id is cast to SwingValidator, so an id
     * bound to some other type would fail the cast.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Hands this form to SwingValidatorUtil.detectValidatorFields, which receives the
     * ValidatorField-annotated editors declared above.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * An item event fires both when the box is checked and when it is unchecked. Either way, the
     * current isSelected value is copied, so the bean ends with the box's state. The needComment
     * binding's setSelected call can also raise this event, in which case the same value is
     * written back.
     */
    public void doItemStateChanged__on__needComment(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setNeedComment(needComment.isSelected());
    }

    /**
     * Copies the combo selection into the bean with a cast to ReferenceStatus. When the status
     * binding calls setSelectedItem and that raises an item event, this handler writes the same
     * status back into the bean.
     */
    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setStatus((ReferenceStatus) status.getSelectedItem());
    }

    /**
     * Runs on each key release and copies the whole text into the bean, so the bean follows the
     * field one keystroke at a time. Text that changes without a key release, such as a binding's
     * setText, does not pass through this method.
     */
    public void doKeyReleased__on__code(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCode(code.getText());
    }

    /**
     * Same keystroke-driven copy for the FAO code. The value is stored as raw text, while the
     * binding shows it through UIHelper.getStringValue.
     */
    public void doKeyReleased__on__faoCode(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setFaoCode(faoCode.getText());
    }

    /**
     * Same keystroke-driven copy for the home id text.
     */
    public void doKeyReleased__on__homeId(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setHomeId(homeId.getText());
    }

    /**
     * The label1 to label8 handlers below share this shape. Each copies its own field's full text
     * into the setter of the same number, so label3 text only ever reaches setLabel3.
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
     * Copies the length measure type as free text. No parsing or checks happen here.
     */
    public void doKeyReleased__on__lengthMeasureType(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setLengthMeasureType(lengthMeasureType.getText());
    }

    /**
     * Copies the scientific name text, which createScientificLabel displays in italic.
     */
    public void doKeyReleased__on__scientificLabel(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setScientificLabel(scientificLabel.getText());
    }

    /**
     * Copies the uri text. Its label is the first row of the general tab.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * wormsId is the only key handler that parses its text, into a Long. The parsed value is
     * written back as text through the wormsId binding.
     */
    public void doKeyReleased__on__wormsId(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // an emptied field clears the id instead of failing to parse
        String wormsIdText = wormsId.getText().trim();
        try {
            // Trimming lets " 42 " store 42L. Text such as "12a", or digits beyond the range of
            // long, throws NumberFormatException. That exception is caught below, so the bean
            // keeps its previous wormsId while the field shows the rejected text.
            getBean().setWormsId(wormsIdText.isEmpty() ? null : Long.valueOf(wormsIdText));
        } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
                log.debug(e);
            }
        }
    }

    /**
     * Narrows the inherited bean to Species so that handlers and bindings can call Species setters
     * and getters without casting.
     */
    @Override
    public Species getBean() {
        return (Species) super.getBean();
    }

    /**
     * Plain accessors for the components that initialize creates. Each returns the same instance
     * stored in $objectMap under the matching id.
     */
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

    public Table getEditTaillePoids() {
        return editTaillePoids;
    }

    public JTextField getFaoCode() {
        return faoCode;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    /**
     * Narrows the inherited handler to SpeciesUIHandler, the type that createHandler registers.
     * The tab icon bindings call getErrorIconIfFalse through this accessor.
     */
    @Override
    public SpeciesUIHandler getHandler() {
        return (SpeciesUIHandler) super.getHandler();
    }

    public JTextField getHomeId() {
        return homeId;
    }

    public JLabel getHomeIdFAOWormsIdLabel() {
        return homeIdFAOWormsIdLabel;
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

    public JTextField getLengthMeasureType() {
        return lengthMeasureType;
    }

    public JLabel getLengthMeasureTypeLabel() {
        return lengthMeasureTypeLabel;
    }

    public NumberEditor getMaxLength() {
        return maxLength;
    }

    public NumberEditor getMaxWeight() {
        return maxWeight;
    }

    public NumberEditor getMinLength() {
        return minLength;
    }

    public JLabel getMinLengthMaxLabel() {
        return minLengthMaxLabel;
    }

    public NumberEditor getMinWeight() {
        return minWeight;
    }

    public JLabel getMinWeightMaxLabel() {
        return minWeightMaxLabel;
    }

    /**
     * Narrows the inherited model to SpeciesUIModel. The tab icon bindings read isGeneralTabValid
     * and isOtherTabValid through it.
     */
    @Override
    public SpeciesUIModel getModel() {
        return (SpeciesUIModel) super.getModel();
    }

    public JCheckBox getNeedComment() {
        return needComment;
    }

    public FilterableDoubleList<Ocean> getOcean() {
        return ocean;
    }

    public JScrollPane getOceanPane() {
        return oceanPane;
    }

    public TabInfo getOtherTab() {
        return otherTab;
    }

    public JTextField getScientificLabel() {
        return scientificLabel;
    }

    public JLabel getScientificLabelLabel() {
        return scientificLabelLabel;
    }

    public BeanComboBox<SpeciesGroup> getSpeciesGroup() {
        return speciesGroup;
    }

    public JLabel getSpeciesGroupLabel() {
        return speciesGroupLabel;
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
     * Typed form of the validator accessor. Unlike getValidator(String), it returns the field
     * directly, without consulting validatorIds.
     */
    @Override
    public SwingValidator<Species> getValidator() {
        return validator;
    }

    public JTextField getWormsId() {
        return wormsId;
    }

    /**
     * Accessors for the unnamed helper components. They are protected because they are only used
     * for layout.
     */
    protected JLabel getJLabel0() {
        return jLabel0;
    }

    protected JLabel getJLabel1() {
        return jLabel1;
    }

    protected JLabel getJLabel2() {
        return jLabel2;
    }

    protected JPanel getJPanel0() {
        return jPanel0;
    }

    protected JPanel getJPanel1() {
        return jPanel1;
    }

    protected JPanel getJPanel2() {
        return jPanel2;
    }

    /**
     * Returns the general tab page. It overrides the superclass accessor of the same name so code
     * there reaches this form's table0.
     */
    @Override
    protected Table get$Table0() {
        return table0;
    }

    protected Table getTable1() {
        return table1;
    }

    /**
     * In BorderLayout, the code field in WEST keeps its preferred width of 15 columns, and the
     * status editor in CENTER takes the remaining width. Both are wrapped with
     * boxComponentWithJxLayer like the other edited fields.
     */
    protected void addChildrenToCodeStatusPanel() {
        if (!allComponentsCreated) {
            return;
        }
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(code), BorderLayout.WEST);
        codeStatusPanel.add(SwingUtil.boxComponentWithJxLayer(status), BorderLayout.CENTER);
    }

    protected void addChildrenToEditI18nTable2() {
        if (!allComponentsCreated) {
            return;
        }
        // editI18nTable2 is a four-column grid. scientificLabel takes row 0 and spans columns 1 to
        // 3 (gridwidth 3). label1 to label8 follow two per row in rows 1 to 4: odd labels use
        // columns 0 and 1, even labels use columns 2 and 3.
        editI18nTable2.add(scientificLabelLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(scientificLabel), new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label1Label, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Each text field gets weightx 1.0 and each label gets 0.0, so extra width is shared only
        // by columns 1 and 3. scientificLabel has weightx 0.0 and takes its width from the columns
        // it spans.
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label2Label, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label3Label, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label4Label, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label5Label, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label6Label, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label7Label, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(label8Label, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable2.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Two columns: labels in column 0 and editors in column 1 with weightx 1.0. jPanel1 carries
     * min and max length, and jPanel2 carries min and max weight, so each range sits on one row.
     * The insets are 1 pixel here instead of the 3 used in the other tables.
     */
    protected void addChildrenToEditTaillePoids() {
        if (!allComponentsCreated) {
            return;
        }
        editTaillePoids.add(lengthMeasureTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(SwingUtil.boxComponentWithJxLayer(lengthMeasureType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(minLengthMaxLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(jPanel1, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(minWeightMaxLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editTaillePoids.add(jPanel2, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * editView is created by the superclass through createEditView. The tab pane fills row 0
     * horizontally.
     */
    @Override
    protected void addChildrenToEditView() {
        if (!allComponentsCreated) {
            return;
        }
        editView.add(tabPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // jLabel2 is an empty filler with weighty 1.0 that takes the spare height below tabPane.
        // tabPane itself has weighty 0.0 and anchor NORTH.
        editView.add(jLabel2, new GridBagConstraints(0, 1, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The ocean list is boxed and added straight into the viewport. Because createOceanPane gave
     * the viewport GridLayout(1, 1), the list fills the visible area.
     */
    protected void addChildrenToOceanPane() {
        if (!allComponentsCreated) {
            return;
        }
        oceanPane.getViewport().add(SwingUtil.boxComponentWithJxLayer(ocean));
    }

    /**
     * Pages are added in order, so table0 becomes tab index 0 and table1 becomes index 1. The
     * TabInfoPropertyChangeListener indices must match that order. The listeners are attached
     * before completeSetup sets the tab titles and before the icon bindings run, so later TabInfo
     * changes reach tabPane.
     */
    protected void addChildrenToTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        tabPane.add(table0);
        tabPane.add(table1);
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 0));
        otherTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tabPane, 1));
    }

    /**
     * Points the validator's errors at the table model supplied by getErrorTableModel and sets
     * ImageValidationUI as the UI class used to mark fields. addChildrenToValidator runs first in
     * completeSetup, before SwingValidatorUtil.installUI at its end.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method stores its component in $objectMap under the field's name, which is the
     * id that getObjectById and the validator annotations use. The key listener names its handler
     * by the string "doKeyReleased__on__code", so renaming that method also requires changing the
     * string.
     */
    protected void createCode() {
        $objectMap.put("code", code = new JTextField());
        code.setName("code");
        code.setColumns(15);
        code.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__code"));
    }

    /**
     * Label text is translated immediately with I18n.t, unlike the I18n.n keys passed to the
     * content setters in completeSetup.
     */
    protected void createCodeStatusLabel() {
        $objectMap.put("codeStatusLabel", codeStatusLabel = new JLabel());
        codeStatusLabel.setName("codeStatusLabel");
        codeStatusLabel.setText(I18n.t("observe.common.codeAndStatus"));
    }

    /**
     * BorderLayout is needed because addChildrenToCodeStatusPanel places the code field in WEST
     * and the status editor in CENTER.
     */
    protected void createCodeStatusPanel() {
        $objectMap.put("codeStatusPanel", codeStatusPanel = new JPanel());
        codeStatusPanel.setName("codeStatusPanel");
        codeStatusPanel.setLayout(new BorderLayout());
    }

    /**
     * The empty Table is created here. Its cells are filled by addChildrenToEditI18nTable2, and
     * its titled border is added in completeSetup.
     */
    protected void createEditI18nTable2() {
        $objectMap.put("editI18nTable2", editI18nTable2 = new Table());
        editI18nTable2.setName("editI18nTable2");
    }

    /**
     * The empty Table is created here. Its cells and titled border are added during completeSetup.
     */
    protected void createEditTaillePoids() {
        $objectMap.put("editTaillePoids", editTaillePoids = new Table());
        editTaillePoids.setName("editTaillePoids");
    }

    /**
     * Lets the superclass build editView and then gives it a name. Its children are added later by
     * addChildrenToEditView.
     */
    @Override
    protected void createEditView() {
        super.createEditView();
        editView.setName("editView");
    }

    /**
     * FAO code text field with 15 columns, wired to doKeyReleased__on__faoCode.
     */
    protected void createFaoCode() {
        $objectMap.put("faoCode", faoCode = new JTextField());
        faoCode.setName("faoCode");
        faoCode.setColumns(15);
        faoCode.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__faoCode"));
    }

    /**
     * Created without a title. completeSetup sets the title and the generalTab.icon binding sets
     * the icon.
     */
    protected void createGeneralTab() {
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    /**
     * Registers a SpeciesUIHandler built on this form under "handler". getHandler relies on that
     * exact type for its cast.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new SpeciesUIHandler(this));
    }

    /**
     * Home id field. It shares jPanel0 with faoCode and wormsId, to the right of a single italic
     * label.
     */
    protected void createHomeId() {
        $objectMap.put("homeId", homeId = new JTextField());
        homeId.setName("homeId");
        homeId.setColumns(15);
        homeId.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__homeId"));
    }

    protected void createHomeIdFAOWormsIdLabel() {
        $objectMap.put("homeIdFAOWormsIdLabel", homeIdFAOWormsIdLabel = new JLabel());
        homeIdFAOWormsIdLabel.setName("homeIdFAOWormsIdLabel");
        homeIdFAOWormsIdLabel.setText(I18n.t("observe.common.homeIdFAOWormsId"));
        if (homeIdFAOWormsIdLabel.getFont() != null) {
            // Font.ITALIC is OR-ed into the existing style so a bold font stays
            // bold. The null check skips labels that have no font yet. The same is done for
            // scientificLabel and uriLabel.
            homeIdFAOWormsIdLabel.setFont(homeIdFAOWormsIdLabel.getFont().deriveFont(homeIdFAOWormsIdLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * label1 to label8 are built the same way: a 15-column field named after itself whose key
     * releases go to the handler with the matching number.
     */
    protected void createLabel1() {
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        label1.setColumns(15);
        label1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label1"));
    }

    /**
     * Each labelNLabel is translated at creation. completeSetup links it to its field through
     * setLabelFor.
     */
    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        label1Label.setText(I18n.t("observe.common.label1"));
    }

    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label2"));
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
        label3.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label3"));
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
        label4.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label4"));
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
        label5.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label5"));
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
        label6.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label6"));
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
        label7.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label7"));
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
        label8.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__label8"));
    }

    protected void createLabel8Label() {
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.label8"));
    }

    /**
     * Free-text field for the length measure type. It sits in row 0 of editTaillePoids.
     */
    protected void createLengthMeasureType() {
        $objectMap.put("lengthMeasureType", lengthMeasureType = new JTextField());
        lengthMeasureType.setName("lengthMeasureType");
        lengthMeasureType.setColumns(15);
        lengthMeasureType.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__lengthMeasureType"));
    }

    protected void createLengthMeasureTypeLabel() {
        $objectMap.put("lengthMeasureTypeLabel", lengthMeasureTypeLabel = new JLabel());
        lengthMeasureTypeLabel.setName("lengthMeasureTypeLabel");
        lengthMeasureTypeLabel.setText(I18n.t("observe.common.lengthMeasureType"));
    }

    /**
     * The four NumberEditor fields are built alike. Each is constructed with this form, given its
     * bean property name, and set to use floats. completeSetup then gives each one the bean, the
     * shared number pattern and the config-driven popup options.
     */
    protected void createMaxLength() {
        $objectMap.put("maxLength", maxLength = new NumberEditor(this));
        maxLength.setName("maxLength");
        maxLength.setProperty("maxLength");
        maxLength.setUseFloat(true);
    }

    protected void createMaxWeight() {
        $objectMap.put("maxWeight", maxWeight = new NumberEditor(this));
        maxWeight.setName("maxWeight");
        maxWeight.setProperty("maxWeight");
        maxWeight.setUseFloat(true);
    }

    protected void createMinLength() {
        $objectMap.put("minLength", minLength = new NumberEditor(this));
        minLength.setName("minLength");
        minLength.setProperty("minLength");
        minLength.setUseFloat(true);
    }

    /**
     * A single label covers both the min and max length editors that jPanel1 shows side by side.
     */
    protected void createMinLengthMaxLabel() {
        $objectMap.put("minLengthMaxLabel", minLengthMaxLabel = new JLabel());
        minLengthMaxLabel.setName("minLengthMaxLabel");
        minLengthMaxLabel.setText(I18n.t("observe.common.minLengthMax"));
    }

    protected void createMinWeight() {
        $objectMap.put("minWeight", minWeight = new NumberEditor(this));
        minWeight.setName("minWeight");
        minWeight.setProperty("minWeight");
        minWeight.setUseFloat(true);
    }

    /**
     * A single label covers both the min and max weight editors that jPanel2 shows side by side.
     */
    protected void createMinWeightMaxLabel() {
        $objectMap.put("minWeightMaxLabel", minWeightMaxLabel = new JLabel());
        minWeightMaxLabel.setName("minWeightMaxLabel");
        minWeightMaxLabel.setText(I18n.t("observe.common.minWeightMax"));
    }

    /**
     * Uses an ItemListener rather than a key listener, so both mouse and keyboard toggles reach
     * doItemStateChanged__on__needComment.
     */
    protected void createNeedComment() {
        $objectMap.put("needComment", needComment = new JCheckBox());
        needComment.setName("needComment");
        needComment.setText(I18n.t("observe.common.needComment"));
        needComment.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__needComment"));
    }

    /**
     * Two-list selector of Ocean values bound to the "ocean" property. It shows the select popup,
     * a reset button and list labels, and filtering is off. The "notBlocking" and "validatorLabel"
     * client properties are stored on the component for code that reads them by those names. The
     * bean type, bean and list captions are set in completeSetup.
     */
    protected void createOcean() {
        $objectMap.put("ocean", ocean = new FilterableDoubleList<Ocean>());
        ocean.setName("ocean");
        ocean.setShowDecorator(false);
        ocean.setShowSelectPopupEnabled(true);
        ocean.setProperty("ocean");
        ocean.setShowReset(true);
        ocean.setShowListLabel(true);
        ocean.setFilterable(false);
        ocean.putClientProperty("notBlocking", true);
        ocean.putClientProperty("validatorLabel", I18n.t("observe.common.ocean"));
    }

    /**
     * Single-cell GridLayout on the viewport so the one child added by addChildrenToOceanPane
     * takes the whole view.
     */
    protected void createOceanPane() {
        $objectMap.put("oceanPane", oceanPane = new JScrollPane());
        oceanPane.setName("oceanPane");
        oceanPane.getViewport().setLayout(new GridLayout(1, 1));
    }

    /**
     * Created without a title, like generalTab. The title and icon are set later.
     */
    protected void createOtherTab() {
        $objectMap.put("otherTab", otherTab = new TabInfo());
    }

    protected void createScientificLabel() {
        $objectMap.put("scientificLabel", scientificLabel = new JTextField());
        scientificLabel.setName("scientificLabel");
        scientificLabel.setColumns(15);
        // The scientific name field shows its text in italic. The
        // null check avoids deriving from a font that is not set yet.
        if (scientificLabel.getFont() != null) {
            scientificLabel.setFont(scientificLabel.getFont().deriveFont(scientificLabel.getFont().getStyle() | Font.ITALIC));
        }
        scientificLabel.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__scientificLabel"));
    }

    protected void createScientificLabelLabel() {
        $objectMap.put("scientificLabelLabel", scientificLabelLabel = new JLabel());
        scientificLabelLabel.setName("scientificLabelLabel");
        scientificLabelLabel.setText(I18n.t("observe.common.scientificLabel"));
    }

    /**
     * Combo bound to the "speciesGroup" property with a reset button. No item handler is attached
     * in this class. It receives its bean type and the bean in completeSetup, and the speciesGroup
     * binding selects the bean's current group.
     */
    protected void createSpeciesGroup() {
        $objectMap.put("speciesGroup", speciesGroup = new BeanComboBox<SpeciesGroup>(this));
        speciesGroup.setName("speciesGroup");
        speciesGroup.setProperty("speciesGroup");
        speciesGroup.setShowReset(true);
    }

    protected void createSpeciesGroupLabel() {
        $objectMap.put("speciesGroupLabel", speciesGroupLabel = new JLabel());
        speciesGroupLabel.setName("speciesGroupLabel");
        speciesGroupLabel.setText(I18n.t("observe.common.speciesGroup"));
    }

    /**
     * Enum combo over ReferenceStatus. The cast only exposes addItemListener, and the listener
     * sends each selection change to doItemStateChanged__on__status.
     */
    protected void createStatus() {
        $objectMap.put("status", status = new EnumEditor<ReferenceStatus>(ReferenceStatus.class));
        status.setName("status");
        ((EnumEditor<?>) status).addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    /**
     * The tab pane carries the same "notBlocking" client property as the ocean list.
     */
    protected void createTabPane() {
        $objectMap.put("tabPane", tabPane = new JTabbedPane());
        tabPane.setName("tabPane");
        tabPane.putClientProperty("notBlocking", true);
    }

    protected void createUri() {
        $objectMap.put("uri", uri = new JTextField());
        uri.setName("uri");
        uri.setColumns(15);
        uri.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    /**
     * Uri label, italicised the same way as the home id label.
     */
    protected void createUriLabel() {
        $objectMap.put("uriLabel", uriLabel = new JLabel());
        uriLabel.setName("uriLabel");
        uriLabel.setText(I18n.t("observe.common.uri"));
        if (uriLabel.getFont() != null) {
            uriLabel.setFont(uriLabel.getFont().deriveFont(uriLabel.getFont().getStyle() | Font.ITALIC));
        }
    }

    /**
     * Created first in initialize so it already exists when completeSetup calls
     * addChildrenToValidator. It is built for Species with the context "n1-create" and an empty
     * scope array.
     */
    protected void createValidator() {
        $objectMap.put("validator", validator = ObserveValidator.newValidator(Species.class, "n1-create", new NuitonValidatorScope[0]));
    }

    /**
     * Plain text field. Numeric parsing happens only in doKeyReleased__on__wormsId.
     */
    protected void createWormsId() {
        $objectMap.put("wormsId", wormsId = new JTextField());
        wormsId.setName("wormsId");
        wormsId.setColumns(15);
        wormsId.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__wormsId"));
    }

    /**
     * The flag is set first because every addChildrenTo method returns early while it is false.
     * Each container is filled only after it has been added to its parent. Bindings are applied
     * after the whole tree is in place, and validator detection and UI installation come last.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditView();
        addChildrenToTabPane();
        // Rows of the general page: 0 uri, 1 code and status, 2 the three ids in jPanel0, 3
        // species group, 4 the need-comment box, 5 the label block, 6 an empty filler.
        table0.add(uriLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(codeStatusLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(codeStatusPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(homeIdFAOWormsIdLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(jPanel0, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(speciesGroupLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table0.add(SwingUtil.boxComponentWithJxLayer(speciesGroup), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The need-comment checkbox spans both columns, so it has no label in column 0.
        table0.add(SwingUtil.boxComponentWithJxLayer(needComment), new GridBagConstraints(0, 4, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The label block spans both columns of table0 and is centred (anchor CENTER).
        table0.add(editI18nTable2, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // jLabel0 has weighty 1.0 and takes all spare height, which keeps the rows above packed at
        // the top of the tab.
        table0.add(jLabel0, new GridBagConstraints(0, 6, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToCodeStatusPanel();
        // jPanel0 uses GridLayout(), which puts its children in one row of equal-width cells, in
        // the order homeId, faoCode, wormsId.
        jPanel0.add(SwingUtil.boxComponentWithJxLayer(homeId));
        jPanel0.add(SwingUtil.boxComponentWithJxLayer(faoCode));
        jPanel0.add(SwingUtil.boxComponentWithJxLayer(wormsId));
        addChildrenToEditI18nTable2();
        // The other tab page has one column: the size and weight table in row 0, the ocean pane in
        // row 1 and the filler jLabel1 in row 2 with weighty 1.0.
        table1.add(editTaillePoids, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table1.add(oceanPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table1.add(jLabel1, new GridBagConstraints(0, 2, 2, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToEditTaillePoids();
        // Min comes before max in each panel, so the left cell is the lower bound and the right
        // cell the upper bound of the range.
        jPanel1.add(SwingUtil.boxComponentWithJxLayer(minLength));
        jPanel1.add(SwingUtil.boxComponentWithJxLayer(maxLength));
        jPanel2.add(SwingUtil.boxComponentWithJxLayer(minWeight));
        jPanel2.add(SwingUtil.boxComponentWithJxLayer(maxWeight));
        addChildrenToOceanPane();
        // Applies every binding registered in registerDefaultBindings. Each binding attaches its
        // property listener only when bean, or model for the two tab icons, is non-null at this
        // moment.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key unchanged, so these setters receive i18n keys rather than
        // translated text.
        setContentTitle(I18n.n("observe.title.content.speciess"));
        setCreateToolTip(I18n.n("observe.action.species.create.tip"));
        setDeleteToolTip(I18n.n("observe.action.species.delete.tip"));
        setDetailToolTip(I18n.n("observe.action.species.detail.tip"));
        setListText(I18n.n("observe.list.speciesFaune"));
        setModifyToolTip(I18n.n("observe.action.species.modify.tip"));
        setSaveToolTip(I18n.n("observe.action.species.save.tip"));
        // The bean type lets the combo and the double list know which class they hold, and it is
        // set before their beans are assigned.
        speciesGroup.setBeanType(SpeciesGroup.class);
        ocean.setBeanType(Ocean.class);
        uriLabel.setLabelFor(uri);
        codeStatusLabel.setLabelFor(status);
        speciesGroupLabel.setLabelFor(speciesGroup);
        // Hands the current bean reference to the species group combo. The number editors and the
        // ocean list receive the same reference below.
        speciesGroup.setBean(bean);
        editI18nTable2.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));
        scientificLabelLabel.setLabelFor(scientificLabel);
        label1Label.setLabelFor(label1);
        label2Label.setLabelFor(label2);
        label3Label.setLabelFor(label3);
        label4Label.setLabelFor(label4);
        label5Label.setLabelFor(label5);
        label6Label.setLabelFor(label6);
        label7Label.setLabelFor(label7);
        label8Label.setLabelFor(label8);
        editTaillePoids.setBorder(new TitledBorder(I18n.t("observe.common.taillePoids.caracteristics")));
        lengthMeasureTypeLabel.setLabelFor(lengthMeasureType);
        minLength.setBean(bean);
        // The two config flags are read once, here, for each number editor. Later changes to them
        // do not reach these editors unless the setters are called again.
        minLength.setAutoPopup(config.isAutoPopupNumberEditor());
        // All four number editors share this pattern. It allows up to six integer digits,
        // optionally followed by a dot and up to two more digits, for example 42 or
        // 123456.75. setUseFloat(true) in the create methods makes these editors handle decimals.
        minLength.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        minLength.setShowReset(true);
        minLength.setShowPopupButton(config.isShowNumberEditorButton());
        maxLength.setBean(bean);
        maxLength.setAutoPopup(config.isAutoPopupNumberEditor());
        maxLength.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        maxLength.setShowReset(true);
        maxLength.setShowPopupButton(config.isShowNumberEditorButton());
        minWeight.setBean(bean);
        minWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        minWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        minWeight.setShowReset(true);
        minWeight.setShowPopupButton(config.isShowNumberEditorButton());
        maxWeight.setBean(bean);
        maxWeight.setAutoPopup(config.isAutoPopupNumberEditor());
        maxWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        maxWeight.setShowReset(true);
        maxWeight.setShowPopupButton(config.isShowNumberEditorButton());
        // The ocean pane never shows a scroll bar, and the titled border is what the pane itself
        // contributes.
        oceanPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        oceanPane.setBorder(new TitledBorder(I18n.t("observe.common.oceanForSpecies")));
        oceanPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        ocean.setBean(bean);
        ocean.setUniverseLabel(I18n.t("observe.species.availableOcean"));
        ocean.setSelectedLabel(I18n.t("observe.species.selectedOcean"));
        generalTab.setTitle(I18n.t("observe.species.tab.general"));
        otherTab.setTitle(I18n.t("observe.species.tab.other"));
        // Replaces the initial empty list. From here on getValidator("validator") can return the
        // validator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after all validator fields exist and the tree is assembled, so the validation
        // UI can be installed on every annotated editor.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Runs once per instance: the flag that completeSetup sets makes later calls return. The
     * validator and the tab pane come first, then the components of the general tab, then those of
     * the other tab, and finally the two TabInfo holders. Each label is created just before the
     * field it names, and the unnamed helper containers are created between them.
     */
    private void initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Makes this form reachable in $objectMap under the same id that setName gives it further
        // down.
        $objectMap.put("$ContentReferenceUI0", contentReferenceUI);
        createValidator();
        createTabPane();
        // The general tab page is created here, without a create method, and registered as
        // "$Table0".
        $objectMap.put("$Table0", table0 = new Table());
        table0.setName("$Table0");
        createUriLabel();
        createUri();
        createCodeStatusLabel();
        createCodeStatusPanel();
        createCode();
        createStatus();
        createHomeIdFAOWormsIdLabel();
        // Panel for the three ids. Its GridLayout is set before the id fields are created.
        $objectMap.put("$JPanel0", jPanel0 = new JPanel());
        jPanel0.setName("$JPanel0");
        jPanel0.setLayout(new GridLayout());
        createHomeId();
        createFaoCode();
        createWormsId();
        createSpeciesGroupLabel();
        createSpeciesGroup();
        createNeedComment();
        createEditI18nTable2();
        createScientificLabelLabel();
        createScientificLabel();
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
        $objectMap.put("$JLabel0", jLabel0 = new JLabel());
        jLabel0.setName("$JLabel0");
        $objectMap.put("$Table1", table1 = new Table());
        table1.setName("$Table1");
        createEditTaillePoids();
        createLengthMeasureTypeLabel();
        createLengthMeasureType();
        createMinLengthMaxLabel();
        $objectMap.put("$JPanel1", jPanel1 = new JPanel());
        jPanel1.setName("$JPanel1");
        jPanel1.setLayout(new GridLayout());
        createMinLength();
        createMaxLength();
        createMinWeightMaxLabel();
        $objectMap.put("$JPanel2", jPanel2 = new JPanel());
        jPanel2.setName("$JPanel2");
        jPanel2.setLayout(new GridLayout());
        createMinWeight();
        createMaxWeight();
        createOceanPane();
        createOcean();
        $objectMap.put("$JLabel1", jLabel1 = new JLabel());
        jLabel1.setName("$JLabel1");
        $objectMap.put("$JLabel2", jLabel2 = new JLabel());
        jLabel2.setName("$JLabel2");
        createGeneralTab();
        createOtherTab();
        setName("$ContentReferenceUI0");
        // Registration must come before completeSetup, because completeSetup applies whatever keys
        // $bindings holds at that point.
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Each binding has three parts. Apply listens on the bean, or the model, for one property.
     * Process copies that property into the widget when a change arrives. Remove stops listening.
     * Apply and remove both read the current bean or model field, so each registration is
     * cancelled against the object it was made on only if that field has not changed in between.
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
                    // UIHelper.getStringValue turns the uri value into the text that
                    // SwingUtil.setText shows in the field.
                    SwingUtil.setText(uri, UIHelper.getStringValue((getBean().getUri())));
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
                    // The code binding passes getCode() as-is, without UIHelper.getStringValue,
                    // unlike the uri, id and label bindings.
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
                    // Selects the bean's status in the enum combo. If that raises an item event,
                    // doItemStateChanged__on__status writes the same status back into the bean.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOME_ID_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("homeId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(homeId, UIHelper.getStringValue((getBean().getHomeId())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("homeId", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FAO_CODE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("faoCode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    SwingUtil.setText(faoCode, UIHelper.getStringValue((getBean().getFaoCode())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("faoCode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_WORMS_ID_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("wormsId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The Long id is shown through UIHelper.getStringValue.
                    // doKeyReleased__on__wormsId converts typed text back with Long.valueOf.
                    SwingUtil.setText(wormsId, UIHelper.getStringValue((getBean().getWormsId())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("wormsId", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_GROUP_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("speciesGroup", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Selects the bean's current group in the combo. The combo has no item handler
                    // in this class.
                    speciesGroup.setSelectedItem(getBean().getSpeciesGroup());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("speciesGroup", this);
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
                    // JCheckBox raises an item event when setSelected changes its state, so
                    // doItemStateChanged__on__needComment then writes the same flag back into the
                    // bean.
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
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SCIENTIFIC_LABEL_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("scientificLabel", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The scientific name is shown through UIHelper.getStringValue in the italic
                    // field built by createScientificLabel.
                    SwingUtil.setText(scientificLabel, UIHelper.getStringValue((getBean().getScientificLabel())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("scientificLabel", this);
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
                    // The label1 to label8 bindings are identical apart from the number. Each
                    // listens for "labelN" on the bean and writes getLabelN into field labelN.
                    SwingUtil.setText(label1, UIHelper.getStringValue((getBean().getLabel1())));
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
                    SwingUtil.setText(label2, UIHelper.getStringValue((getBean().getLabel2())));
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
                    SwingUtil.setText(label3, UIHelper.getStringValue((getBean().getLabel3())));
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
                    SwingUtil.setText(label4, UIHelper.getStringValue((getBean().getLabel4())));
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
                    SwingUtil.setText(label5, UIHelper.getStringValue((getBean().getLabel5())));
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
                    SwingUtil.setText(label6, UIHelper.getStringValue((getBean().getLabel6())));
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
                    SwingUtil.setText(label7, UIHelper.getStringValue((getBean().getLabel7())));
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
                    SwingUtil.setText(label8, UIHelper.getStringValue((getBean().getLabel8())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("label8", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LENGTH_MEASURE_TYPE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("lengthMeasureType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The length measure type is shown as text. Its key handler writes raw text
                    // back.
                    SwingUtil.setText(lengthMeasureType, UIHelper.getStringValue((getBean().getLengthMeasureType())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("lengthMeasureType", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MIN_LENGTH_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("minLength", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The four number editors are refreshed by passing the bean value to setModel,
                    // rather than by setting text.
                    minLength.setModel(getBean().getMinLength());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("minLength", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MAX_LENGTH_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("maxLength", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    maxLength.setModel(getBean().getMaxLength());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("maxLength", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MIN_WEIGHT_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("minWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    minWeight.setModel(getBean().getMinWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("minWeight", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MAX_WEIGHT_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("maxWeight", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    maxWeight.setModel(getBean().getMaxWeight());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("maxWeight", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_SELECTED, true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Shows the bean's ocean value as the selected side of the double list.
                    ocean.setSelected(getBean().getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        // The two tab icon bindings listen on the model, not the bean, using the model's validity
        // flags. The handler's getErrorIconIfFalse picks the icon from the flag, and the
        // TabInfoPropertyChangeListener added in addChildrenToTabPane moves it onto tab 0.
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
        // Same as the general tab icon binding, but for the otherTabValid flag and tab index 1.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OTHER_TAB_ICON, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("otherTabValid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    otherTab.setIcon(getHandler().getErrorIconIfFalse(getModel().isOtherTabValid()));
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
