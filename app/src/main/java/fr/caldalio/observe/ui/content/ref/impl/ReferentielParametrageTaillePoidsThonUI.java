/*
 * Builds a Swing form that shows and edits one ParametrageTaillePoidsThon record: sex, species,
 * ocean, validity dates, uri, status, the coefficients and two relation texts, and two mean
 * values. Each constructor calls $initialize, which creates every widget into $objectMap,
 * registers one binding per edited property, and then hands over to $completeSetup. That method
 * lays the widgets into the inherited editTable, editExtraTable and editMoreExtraTable, applies
 * the bindings and installs validation and help. Bean changes reach the widgets through
 * property-change bindings. User edits go back through the doXxx__on__ handlers, which call the
 * bean setters.
 */
package fr.caldalio.observe.ui.content.ref.impl;

import fr.caldalio.observe.entities.constants.ReferentielStatusEnum;
import fr.caldalio.observe.entities.constants.SexeEnum;
import fr.caldalio.observe.entities.referentiel.EspeceThon;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.ParametrageTaillePoidsThon;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUI;
import fr.caldalio.observe.ui.content.ref.ContentReferentielUIModel;
import fr.caldalio.observe.validation.ObserveValidator;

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

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;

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

/**
 * Form for one record type. The superclass supplies the bean, model, config, $objectMap,
 * $bindings, filler and the three edit tables used here, since none of them is declared in this
 * class. JAXXValidator is served by the validator lookup methods below.
 */
public class ReferentielParametrageTaillePoidsThonUI extends ContentReferentielUI<ParametrageTaillePoidsThon> implements JAXXValidator {

    /**
     * Binding ids, each in the form widget.property, naming the widget property it drives.
     * $registerDefaultBindings registers exactly one binding under each of these fifteen ids, and
     * $completeSetup applies every registered id.
     */
    public static final String BINDING_COEFFICIENTS_TEXT = "coefficients.text";
    public static final String BINDING_DEBUT_VALIDITE_DATE = "debutValidite.date";
    /**
     * The three enabled ids belong to the only widgets whose enabled state is bound; each one
     * follows the model's creatingMode flag.
     */
    public static final String BINDING_ESPECE_ENABLED = "espece.enabled";
    public static final String BINDING_ESPECE_SELECTED_ITEM = "espece.selectedItem";
    public static final String BINDING_FIN_VALIDITE_DATE = "finValidite.date";
    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";
    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";
    /**
     * The mean-value editors bind their model property rather than text, because each NumberEditor
     * holds a Float that is set with setModel.
     */
    public static final String BINDING_POIDS_MOYEN_MODEL = "poidsMoyen.model";
    public static final String BINDING_RELATION_POIDS_TEXT = "relationPoids.text";
    public static final String BINDING_RELATION_TAILLE_TEXT = "relationTaille.text";
    public static final String BINDING_SEXE_ENABLED = "sexe.enabled";
    /**
     * Sex and status bind selectedIndex, not selectedItem, because the bean stores them as
     * integers that match positions in their enum editors.
     */
    public static final String BINDING_SEXE_SELECTED_INDEX = "sexe.selectedIndex";
    public static final String BINDING_STATUS_SELECTED_INDEX = "status.selectedIndex";
    public static final String BINDING_TAILLE_MOYENNE_MODEL = "tailleMoyenne.model";
    public static final String BINDING_URI_TEXT = "uri.text";
    /**
     * Holds the same compressed text that $getJAXXObjectDescriptor passes to the decoder; nothing
     * in this class decodes the field itself.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZT28bRRSfuLXj/GvahKYJbdU0iaqkqJu2EkKiqDR/VUdxaiVOVZFDWXvHybTr3e3ubOKwKuIj8BHgwI0LEjdOiANcOXBBfAWEOHBFvJm1d3bWO8laDUjkYMUzb977vfebee/N+OvfUd5z0c0Xequlub5FSRNrG0vPnj2pvcB1uoq9ukscarso/OvLodweGjKicY+i2b1NtnyxvXxxxW46toWt2OoHm2jQo8cm9g4wphRdl1fUPW9xJ5p+0HJ8t6M1ApWm9Ys//8h9bnz2ZQ6hlgPoZsGV6dNWCU/Ob6IcMSgaA0uH+qKpW/sAwyXWPuAdYWMrpu55W3oTv0Kfov5NVHB0F5RRNJPdZa6Dr285FE3MrdgWBclt3MBMF8HmbukuRRsNVyOuodk1D7uHWPOJVg8lNRc3NNJ0TC22pqK7AIu6+j6u6sQ0ccUmhlc9sK3dkuNwewWKBg51kxg6wKHoHSkw0YTmHYHD2g77fNoZFBryTdvAJkXvnQwvzakyWyk0na9h3aLoYUIRkwZ5j6nprNXU3sV8wwahVb1mYoomJd9Cj/hUTNzDLbyp15gzY4zbVltugw8yqcsCKxOmaC5FLbMKUVuz/OYa/1deOYQ9B9dxpPNteboQTifZkFSzOGnL8AG7qmYv2y1ZxaBdhzmVgTyfZV9m5IkpIBav4ppP14nFiSZUCbM4t1HRLWzeTcaKj8qyIwZT2tFI0bTt7msvIEO8pLYTrmtpG89WwXyF1F9iHrAFEbCGgMOGNHm66LtEhfIczMGJkgBWcQscxKaRoMWjOvU9JS3hNPt2XZ65wEhZa8FW5PuJjV4Rm+pK3caNBqkT2LdeyWrYblOnxLYiE+9HopfiojIOITQcF2Jj78rzky42uQF+Hk42OCbJqiyOSFIpJqc6AuFBPNnmuCysMnpBFkuxOsbCXrZdrAz9GOVry/YxtqyEpS3hniRF0S31sdvymzXsijMtlIw6LDZch8rOoBBhI1V5ttBgINzEXoWTPbfOJ8ArF12VoEFJ1ERJFDWrbw/lXR+GYTPsdVfRbZgK6+dkon4yhXz274nxX7777dv1TtFcANuXU0VjNR+KmePaDvhAmOnRsGL6lJiLZd15sMfSqwkNA28IrqUA22lPAziwd4kt19hy7bHuHYCKfP+v3/8w8fHP51BuHQ2atm6s60y+hAbogQtRsE2j5Xz4iCMaPirC50WGDXI1hSMPaScISzerbD5+0pjnaXQf0xUoQ/MLC69bEJRrKUGJkNUGfvxrfOebR53A9AHQKaW4CE7+I1QglklgF7J+ot0qpPYPQ46HfcMWLUFak4DApzqAdtqbXeefuMv3c5AdTbYf11l5zweQDV9H4Rjr1Ne63WzalsZT5WADyvQdbhA2JaGQdustn2kn3F/230sUS7qnQRDhvxFAqEMGnjICovDvuiSMfrcZlr9Ps5CTnCwGYaIWfl5O+BnOp1mLl4A3tXotYZXRtWQZO0rjo0xi5+wAzCYAEIN1Tg0CHdaJOCZigj3AAZ5HwgOOjZJlAAQ0FnQYDvXMp3Pcrqy97eVCwPov4e14kmTenWXdzaLzyxD1fmyxYgO3gsmAt74a8VZcDNXK2i/zTPK6OxYXRSzAlCISvKc8DUE+I4J2M13ghuH7cISI4macnDXeb/I1xXYGP461oQOQWI+2sccuZeep6+NUDkPp3jjsD3gnKkh8K0Ein87OYqzt/Y+CeCkK4hNmOhnDfNuBTCEMhTPsP8X5Tmves8dO3ftnQcQWg44oGqvxfp9HpT/sCaH0XwhmDGOxXF48hr+Z1HMg3xeyA7gSAYg50bv5+H0jSz44JB7hd0zOLYS5ZrsG6+XuBhY+mq4SCttsmY/NP5+fSfCGX/m80Z1RlMDE9SLDEeu0Ox1D/MRpUhevEWjSYXdAAwVDJXZPR0NENO6wZ8ONQz4Bh3L37qUhU141eitdo4GkR11CJbE0QCn3meztyYKqPdmOK1U1KvIlKTtJN9NJCm89Z8KS+nbWG00XA1mR4Om6gqdQLg1T2iUwO1O3T2Mq1KqiKnG1zM7VDZmr+EX8TJhSPRX0xtOFIK5GsHS1qyEVUmloul8jsjM0r2JoJaZTxY/0wpHBZpRu72dJt01AwjF5qoSb8rDQa0KTnhTUCU0SS4XS/YJxGpSieJAV9bgaV5Pa2AzoPrUrtuM7FM3ADrIaZB8aoqXOaPzpI2xwLT5S0SnFLmi6E3Q//+6WHgNg7Gqrayul8tLm/eeVpWp1bXuLtUm+h9fhEk+jshlrnJJvMvEGqhAwcdAwygY5uGWfUnbGZgXwHZiLYw5FFH23bK43socD8a4jmJ5KMC1kUq9+idejHjieiDiuRDr+BwTHHsP+dXZjtnq7nxSD8FajpjWcZz86ZO+048//GbLbcPs3FJ7WILt/AK2uPl0jlgHJ9WGXgT72OZjlsl5ndx1ctW2zShwQ6/vqDZTBXsRnqIydx7NRVjSJR9mL/5uCgvNGGsdnA2rI0w/PKFhFdryrxw4+Qc/NU/WwxT+doOFWljJs6se2f1Kcb4OWfwBvFKaqTh4AAA==";
    /**
     * Used only for debug output: each event handler and both setup phases log when debug is
     * enabled.
     */
    private static final Log log = LogFactory.getLog(ReferentielParametrageTaillePoidsThonUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * Fixes the width of the first four columns at 250, 100, 100 and 200 pixels, which is 650 in
     * all. It then turns auto-resize off, so JTable keeps those widths instead of spreading the
     * viewport width over the columns. Only column 1 gets a special renderer, which is built by
     * wrapping the renderer passed in.
     */
    @Override
    public void decorateUniqueKeyTable(JTable table, TableCellRenderer renderer, JScrollPane pane) {
        // quelques colonnes en taille fixe
        UIHelper.fixTableColumnWidth(table, 0, 250);
        UIHelper.fixTableColumnWidth(table, 1, 100);
        UIHelper.fixTableColumnWidth(table, 2, 100);
        UIHelper.fixTableColumnWidth(table, 3, 200);

        // With auto-resize on, JTable would stretch or shrink the fixed columns whenever the table
        // width changed.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // sexe column
        UIHelper.setTableColumnRenderer(table, 1, UIHelper.newEnumTableCellRenderer(renderer, SexeEnum.class));
    }

    /**
     * Rebuilds the object descriptor by decoding the compressed string each time it is called. The
     * result is not cached, so each caller pays the decoding cost.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAANVZT28bRRSfuLXj/GvahKYJbdU0iaqkqJu2EkKiqDR/VUdxaiVOVZFDWXvHybTr3e3ubOKwKuIj8BHgwI0LEjdOiANcOXBBfAWEOHBFvJm1d3bWO8laDUjkYMUzb977vfebee/N+OvfUd5z0c0Xequlub5FSRNrG0vPnj2pvcB1uoq9ukscarso/OvLodweGjKicY+i2b1NtnyxvXxxxW46toWt2OoHm2jQo8cm9g4wphRdl1fUPW9xJ5p+0HJ8t6M1ApWm9Ys//8h9bnz2ZQ6hlgPoZsGV6dNWCU/Ob6IcMSgaA0uH+qKpW/sAwyXWPuAdYWMrpu55W3oTv0Kfov5NVHB0F5RRNJPdZa6Dr285FE3MrdgWBclt3MBMF8HmbukuRRsNVyOuodk1D7uHWPOJVg8lNRc3NNJ0TC22pqK7AIu6+j6u6sQ0ccUmhlc9sK3dkuNwewWKBg51kxg6wKHoHSkw0YTmHYHD2g77fNoZFBryTdvAJkXvnQwvzakyWyk0na9h3aLoYUIRkwZ5j6nprNXU3sV8wwahVb1mYoomJd9Cj/hUTNzDLbyp15gzY4zbVltugw8yqcsCKxOmaC5FLbMKUVuz/OYa/1deOYQ9B9dxpPNteboQTifZkFSzOGnL8AG7qmYv2y1ZxaBdhzmVgTyfZV9m5IkpIBav4ppP14nFiSZUCbM4t1HRLWzeTcaKj8qyIwZT2tFI0bTt7msvIEO8pLYTrmtpG89WwXyF1F9iHrAFEbCGgMOGNHm66LtEhfIczMGJkgBWcQscxKaRoMWjOvU9JS3hNPt2XZ65wEhZa8FW5PuJjV4Rm+pK3caNBqkT2LdeyWrYblOnxLYiE+9HopfiojIOITQcF2Jj78rzky42uQF+Hk42OCbJqiyOSFIpJqc6AuFBPNnmuCysMnpBFkuxOsbCXrZdrAz9GOVry/YxtqyEpS3hniRF0S31sdvymzXsijMtlIw6LDZch8rOoBBhI1V5ttBgINzEXoWTPbfOJ8ArF12VoEFJ1ERJFDWrbw/lXR+GYTPsdVfRbZgK6+dkon4yhXz274nxX7777dv1TtFcANuXU0VjNR+KmePaDvhAmOnRsGL6lJiLZd15sMfSqwkNA28IrqUA22lPAziwd4kt19hy7bHuHYCKfP+v3/8w8fHP51BuHQ2atm6s60y+hAbogQtRsE2j5Xz4iCMaPirC50WGDXI1hSMPaScISzerbD5+0pjnaXQf0xUoQ/MLC69bEJRrKUGJkNUGfvxrfOebR53A9AHQKaW4CE7+I1QglklgF7J+ot0qpPYPQ46HfcMWLUFak4DApzqAdtqbXeefuMv3c5AdTbYf11l5zweQDV9H4Rjr1Ne63WzalsZT5WADyvQdbhA2JaGQdustn2kn3F/230sUS7qnQRDhvxFAqEMGnjICovDvuiSMfrcZlr9Ps5CTnCwGYaIWfl5O+BnOp1mLl4A3tXotYZXRtWQZO0rjo0xi5+wAzCYAEIN1Tg0CHdaJOCZigj3AAZ5HwgOOjZJlAAQ0FnQYDvXMp3Pcrqy97eVCwPov4e14kmTenWXdzaLzyxD1fmyxYgO3gsmAt74a8VZcDNXK2i/zTPK6OxYXRSzAlCISvKc8DUE+I4J2M13ghuH7cISI4macnDXeb/I1xXYGP461oQOQWI+2sccuZeep6+NUDkPp3jjsD3gnKkh8K0Ein87OYqzt/Y+CeCkK4hNmOhnDfNuBTCEMhTPsP8X5Tmves8dO3ftnQcQWg44oGqvxfp9HpT/sCaH0XwhmDGOxXF48hr+Z1HMg3xeyA7gSAYg50bv5+H0jSz44JB7hd0zOLYS5ZrsG6+XuBhY+mq4SCttsmY/NP5+fSfCGX/m80Z1RlMDE9SLDEeu0Ox1D/MRpUhevEWjSYXdAAwVDJXZPR0NENO6wZ8ONQz4Bh3L37qUhU141eitdo4GkR11CJbE0QCn3meztyYKqPdmOK1U1KvIlKTtJN9NJCm89Z8KS+nbWG00XA1mR4Om6gqdQLg1T2iUwO1O3T2Mq1KqiKnG1zM7VDZmr+EX8TJhSPRX0xtOFIK5GsHS1qyEVUmloul8jsjM0r2JoJaZTxY/0wpHBZpRu72dJt01AwjF5qoSb8rDQa0KTnhTUCU0SS4XS/YJxGpSieJAV9bgaV5Pa2AzoPrUrtuM7FM3ADrIaZB8aoqXOaPzpI2xwLT5S0SnFLmi6E3Q//+6WHgNg7Gqrayul8tLm/eeVpWp1bXuLtUm+h9fhEk+jshlrnJJvMvEGqhAwcdAwygY5uGWfUnbGZgXwHZiLYw5FFH23bK43socD8a4jmJ5KMC1kUq9+idejHjieiDiuRDr+BwTHHsP+dXZjtnq7nxSD8FajpjWcZz86ZO+048//GbLbcPs3FJ7WILt/AK2uPl0jlgHJ9WGXgT72OZjlsl5ndx1ctW2zShwQ6/vqDZTBXsRnqIydx7NRVjSJR9mL/5uCgvNGGsdnA2rI0w/PKFhFdryrxw4+Qc/NU/WwxT+doOFWljJs6se2f1Kcb4OWfwBvFKaqTh4AAA==");
    }

    @Validator(validatorId = "validator")
    protected SwingValidator<ParametrageTaillePoidsThon> validator;

    @ValidatorField(validatorId = "validator", propertyName = "sexe", editorName = "sexe")
    protected EnumEditor<SexeEnum> sexe;

    @ValidatorField(validatorId = "validator", propertyName = "espece", editorName = "espece")
    protected BeanComboBox<EspeceThon> espece;

    @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected BeanComboBox<Ocean> ocean;

    @ValidatorField(validatorId = "validator", propertyName = "debutValidite", editorName = "debutValidite")
    protected JXDatePicker debutValidite;

    @ValidatorField(validatorId = "validator", propertyName = "finValidite", editorName = "finValidite")
    protected JXDatePicker finValidite;

    @ValidatorField(validatorId = "validator", propertyName = "uri", editorName = "uri")
    protected JTextField uri;

    @ValidatorField(validatorId = "validator", propertyName = "status", editorName = "status")
    protected EnumEditor<ReferentielStatusEnum> status;

    @ValidatorField(validatorId = "validator", propertyName = "coefficients", editorName = "coefficients")
    protected JTextField coefficients;

    @ValidatorField(validatorId = "validator", propertyName = "relationPoids", editorName = "relationPoids")
    protected JTextField relationPoids;

    @ValidatorField(validatorId = "validator", propertyName = "relationTaille", editorName = "relationTaille")
    protected JTextField relationTaille;

    /**
     * Float editors for the mean values. Their bean, input pattern and popup settings are set in
     * $completeSetup, not when they are created.
     */
    @ValidatorField(validatorId = "validator", propertyName = "tailleMoyenne", editorName = "tailleMoyenne")
    protected NumberEditor tailleMoyenne;

    @ValidatorField(validatorId = "validator", propertyName = "poidsMoyen", editorName = "poidsMoyen")
    protected NumberEditor poidsMoyen;

    /**
     * Each label is linked to its editor with setLabelFor in $completeSetup. Sex, species, ocean,
     * the date label and uri are shown in italic.
     */
    protected JLabel sexeLabel;

    protected JLabel especeLabel;

    protected JLabel oceanLabel;

    protected JLabel dateDebutFinValiditeLabel;

    protected JLabel uriLabel;

    protected JLabel statusLabel;

    protected JLabel relationPoidsLabel;

    protected JLabel relationTailleLabel;

    protected JLabel coefficientsLabel;

    protected JLabel tailleMoyenneLabel;

    protected JLabel poidsMoyenLabel;

    /**
     * Information labels take a full-width row above each equation field. They use 11-point text
     * and the UI manager's "information" icon.
     */
    protected JLabel relationPoidsInformation;

    protected JLabel relationTailleInformation;

    protected JLabel coefficientsInformation;

    /**
     * Set to true at the start of $completeSetup. Until then, each addChildrenTo... method returns
     * without adding anything. Once the flag is true, $initialize returns at once, so a second
     * call cannot rebuild or duplicate the widgets.
     */
    private boolean allComponentsCreated;

    /**
     * Stays empty until $completeSetup replaces it with the ids that detectValidators finds.
     * Before that point, getValidator(String) returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * Self reference stored in $objectMap under "$ContentReferentielUI0". The help id and the
     * "help" client property are set on it.
     */
    private ReferentielParametrageTaillePoidsThonUI contentReferentielUI = this;

    /**
     * Holds the start and end pickers. The no-argument GridLayout gives one row with one
     * equal-width cell per child, so the two pickers split the width in half.
     */
    private JPanel datePanel;

    /**
     * Returns a result only for ids listed in validatorIds, and only then looks the id up in
     * $objectMap. For example, "validator" resolves after setup, while any other id, or any id
     * before setup, gives null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return (SwingValidator<?>) (validatorIds.contains(validatorId) ? getObjectById(validatorId) : null);
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Narrows the inherited bean to ParametrageTaillePoidsThon. A bean of any other type makes the
     * cast throw ClassCastException.
     */
    @Override
    public ParametrageTaillePoidsThon getBean() {
        return (ParametrageTaillePoidsThon) super.getBean();
    }

    /**
     * Accessors for the widgets built in $initialize. Each one returns the field as it stands,
     * which is null until its create method has run.
     */
    public JTextField getCoefficients() {
        return coefficients;
    }

    public JLabel getCoefficientsInformation() {
        return coefficientsInformation;
    }

    public JLabel getCoefficientsLabel() {
        return coefficientsLabel;
    }

    public JLabel getDateDebutFinValiditeLabel() {
        return dateDebutFinValiditeLabel;
    }

    public JXDatePicker getDebutValidite() {
        return debutValidite;
    }

    public BeanComboBox<EspeceThon> getEspece() {
        return espece;
    }

    public JLabel getEspeceLabel() {
        return especeLabel;
    }

    public JXDatePicker getFinValidite() {
        return finValidite;
    }

    public BeanComboBox<Ocean> getOcean() {
        return ocean;
    }

    public JLabel getOceanLabel() {
        return oceanLabel;
    }

    public NumberEditor getPoidsMoyen() {
        return poidsMoyen;
    }

    public JLabel getPoidsMoyenLabel() {
        return poidsMoyenLabel;
    }

    public JTextField getRelationPoids() {
        return relationPoids;
    }

    public JLabel getRelationPoidsInformation() {
        return relationPoidsInformation;
    }

    public JLabel getRelationPoidsLabel() {
        return relationPoidsLabel;
    }

    public JTextField getRelationTaille() {
        return relationTaille;
    }

    public JLabel getRelationTailleInformation() {
        return relationTailleInformation;
    }

    public JLabel getRelationTailleLabel() {
        return relationTailleLabel;
    }

    public EnumEditor<SexeEnum> getSexe() {
        return sexe;
    }

    public JLabel getSexeLabel() {
        return sexeLabel;
    }

    public EnumEditor<ReferentielStatusEnum> getStatus() {
        return status;
    }

    public JLabel getStatusLabel() {
        return statusLabel;
    }

    public NumberEditor getTailleMoyenne() {
        return tailleMoyenne;
    }

    public JLabel getTailleMoyenneLabel() {
        return tailleMoyenneLabel;
    }

    public JTextField getUri() {
        return uri;
    }

    public JLabel getUriLabel() {
        return uriLabel;
    }

    /**
     * Returns the field directly; after setup this is the same object that
     * getValidator("validator") resolves.
     */
    @Override
    public SwingValidator<ParametrageTaillePoidsThon> getValidator() {
        return validator;
    }

    /**
     * Equation section. Rows 0, 2 and 4 hold the information labels, which span both columns. Rows
     * 1, 3 and 5 pair a label with its field. Only the field column has weightx 1.0, so extra
     * width goes to the fields and the labels keep their width.
     */
    protected void addChildrenToEditExtraTable() {
        if (!allComponentsCreated) {
            return;
        }
        editExtraTable.add(coefficientsInformation, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(coefficientsLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each field is added inside the wrapper returned by boxComponentWithJxLayer, so the
        // wrapper, not the text field, becomes the child of editExtraTable.
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(coefficients), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(relationPoidsInformation, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(relationPoidsLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(relationPoids), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(relationTailleInformation, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(relationTailleLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editExtraTable.add(SwingUtil.boxComponentWithJxLayer(relationTaille), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Mean-value section with two label/editor rows. It uses 1-pixel insets, while the other two
     * sections use 3 pixels.
     */
    @Override
    protected void addChildrenToEditMoreExtraTable() {
        if (!allComponentsCreated) {
            return;
        }
        editMoreExtraTable.add(tailleMoyenneLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editMoreExtraTable.add(SwingUtil.boxComponentWithJxLayer(tailleMoyenne), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editMoreExtraTable.add(poidsMoyenLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
        editMoreExtraTable.add(SwingUtil.boxComponentWithJxLayer(poidsMoyen), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Main section, rows 0 to 5: sex, species, ocean, validity dates, uri, status. Labels use fill
     * NONE and keep their preferred size, while editors fill and take the extra width.
     */
    protected void addChildrenToEditTable() {
        if (!allComponentsCreated) {
            return;
        }
        editTable.add(sexeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(sexe), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(especeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(espece), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(oceanLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(dateDebutFinValiditeLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // datePanel is still empty at this point; $completeSetup adds the pickers right after this
        // method returns. Because the panel is added by reference, they still show up here.
        editTable.add(datePanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(uriLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(uri), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(statusLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editTable.add(SwingUtil.boxComponentWithJxLayer(status), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Routes validation messages to the inherited error table model and sets ImageValidationUI as
     * the validator's UI class. Before $completeSetup it does nothing.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * Each create method builds one widget, puts it in $objectMap under its name so getObjectById
     * can find it, stores it in the field and sets its Swing name to the same string.
     */
    protected void createCoefficients() {
        JTextField coefficients_1 = new JTextField();
        $objectMap.put("coefficients", coefficients_1);
        this.coefficients = coefficients_1;
        coefficients_1.setName("coefficients");
        coefficients_1.setColumns(15);
        // Every key release copies the whole text into the bean through
        // doKeyReleased__on__coefficients.
        coefficients_1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__coefficients"));
    }

    protected void createCoefficientsInformation() {
        JLabel coefficientsInformation_1 = new JLabel();
        $objectMap.put("coefficientsInformation", coefficientsInformation_1);
        this.coefficientsInformation = coefficientsInformation_1;
        coefficientsInformation_1.setName("coefficientsInformation");
        // The text is translated once, here, with I18n.t.
        coefficientsInformation_1.setText(I18n.t("observe.label.coefficients.info"));
        if (coefficientsInformation_1.getFont() != null) {
            // A smaller 11-point font sets the help text apart from the field labels. The null
            // check skips deriveFont when no font is set yet.
            coefficientsInformation_1.setFont(coefficientsInformation_1.getFont().deriveFont(11.0f));
        }
    }

    protected void createCoefficientsLabel() {
        JLabel coefficientsLabel_1 = new JLabel();
        $objectMap.put("coefficientsLabel", coefficientsLabel_1);
        this.coefficientsLabel = coefficientsLabel_1;
        coefficientsLabel_1.setName("coefficientsLabel");
        coefficientsLabel_1.setText(I18n.t("observe.common.coefficients"));
    }

    protected void createDateDebutFinValiditeLabel() {
        JLabel dateDebutFinValiditeLabel_1 = new JLabel();
        $objectMap.put("dateDebutFinValiditeLabel", dateDebutFinValiditeLabel_1);
        this.dateDebutFinValiditeLabel = dateDebutFinValiditeLabel_1;
        dateDebutFinValiditeLabel_1.setName("dateDebutFinValiditeLabel");
        dateDebutFinValiditeLabel_1.setText(I18n.t("observe.common.dateDebutFinValidite"));
        if (dateDebutFinValiditeLabel_1.getFont() != null) {
            // OR-ing Font.ITALIC into the current style keeps any bold that is already set. For
            // example, BOLD (1) | ITALIC (2) gives 3, which is bold italic.
            dateDebutFinValiditeLabel_1.setFont(dateDebutFinValiditeLabel_1.getFont().deriveFont(dateDebutFinValiditeLabel_1.getFont().getStyle()|Font.ITALIC));
        }
    }

    protected void createDebutValidite() {
        JXDatePicker debutValidite_1 = new JXDatePicker();
        $objectMap.put("debutValidite", debutValidite_1);
        this.debutValidite = debutValidite_1;
        debutValidite_1.setName("debutValidite");
        // When the picker fires an action event, its date is pushed into the bean through
        // doActionPerformed__on__debutValidite.
        debutValidite_1.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__debutValidite"));
    }

    /**
     * Runs the superclass version, then names the equation table and makes it visible.
     */
    @Override
    protected void createEditExtraTable() {
        super.createEditExtraTable();
        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(true);
    }

    @Override
    protected void createEditMoreExtraTable() {
        super.createEditMoreExtraTable();
        editMoreExtraTable.setName("editMoreExtraTable");
    }

    @Override
    protected void createEditTable() {
        super.createEditTable();
        editTable.setName("editTable");
    }

    protected void createEspece() {
        // Built with this UI as its argument. The listed type and the bean are set later in
        // $completeSetup, and setProperty names the bean property "espece". setShowReset shows the
        // reset control.
        BeanComboBox<EspeceThon> espece_1 = new BeanComboBox<EspeceThon>(this);
        $objectMap.put("espece", espece_1);
        this.espece = espece_1;
        espece_1.setName("espece");
        espece_1.setProperty("espece");
        espece_1.setShowReset(true);
    }

    protected void createEspeceLabel() {
        JLabel especeLabel_1 = new JLabel();
        $objectMap.put("especeLabel", especeLabel_1);
        this.especeLabel = especeLabel_1;
        especeLabel_1.setName("especeLabel");
        especeLabel_1.setText(I18n.t("observe.common.especeThon"));
        if (especeLabel_1.getFont() != null) {
            especeLabel_1.setFont(especeLabel_1.getFont().deriveFont(especeLabel_1.getFont().getStyle()|Font.ITALIC));
        }
    }

    @Override
    protected void createFiller() {
        // Minimum and preferred sizes both come from newMinDimension, and the maximum comes from
        // newMaxXDimension.
        Box.Filler filler_1 = new Box.Filler(UIHelper.newMinDimension(), UIHelper.newMinDimension(), UIHelper.newMaxXDimension());
        $objectMap.put("filler", filler_1);
        this.filler = filler_1;
        filler_1.setName("filler");
    }

    protected void createFinValidite() {
        JXDatePicker finValidite_1 = new JXDatePicker();
        $objectMap.put("finValidite", finValidite_1);
        this.finValidite = finValidite_1;
        finValidite_1.setName("finValidite");
        finValidite_1.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__finValidite"));
    }

    @Override
    protected void createModel() {
        // The model is typed to the record class. Its creatingMode property drives the three
        // enabled bindings.
        ContentReferentielUIModel<ParametrageTaillePoidsThon> model_1 = new ContentReferentielUIModel<ParametrageTaillePoidsThon>(ParametrageTaillePoidsThon.class);
        $objectMap.put("model", model_1);
        this.model = model_1;
    }

    protected void createOcean() {
        // Set up the same way as the species combo box, but for the bean property "ocean".
        BeanComboBox<Ocean> ocean_1 = new BeanComboBox<Ocean>(this);
        $objectMap.put("ocean", ocean_1);
        this.ocean = ocean_1;
        ocean_1.setName("ocean");
        ocean_1.setProperty("ocean");
        ocean_1.setShowReset(true);
    }

    protected void createOceanLabel() {
        JLabel oceanLabel_1 = new JLabel();
        $objectMap.put("oceanLabel", oceanLabel_1);
        this.oceanLabel = oceanLabel_1;
        oceanLabel_1.setName("oceanLabel");
        oceanLabel_1.setText(I18n.t("observe.common.ocean"));
        if (oceanLabel_1.getFont() != null) {
            oceanLabel_1.setFont(oceanLabel_1.getFont().deriveFont(oceanLabel_1.getFont().getStyle()|Font.ITALIC));
        }
    }

    protected void createPoidsMoyen() {
        // setProperty names the bean property the editor edits. setUseFloat makes it work with
        // Float values, which matches the Float cast in the poidsMoyen binding.
        NumberEditor poidsMoyen_1 = new NumberEditor(this);
        $objectMap.put("poidsMoyen", poidsMoyen_1);
        this.poidsMoyen = poidsMoyen_1;
        poidsMoyen_1.setName("poidsMoyen");
        poidsMoyen_1.setProperty("poidsMoyen");
        poidsMoyen_1.setUseFloat(true);
    }

    protected void createPoidsMoyenLabel() {
        JLabel poidsMoyenLabel_1 = new JLabel();
        $objectMap.put("poidsMoyenLabel", poidsMoyenLabel_1);
        this.poidsMoyenLabel = poidsMoyenLabel_1;
        poidsMoyenLabel_1.setName("poidsMoyenLabel");
        poidsMoyenLabel_1.setText(I18n.t("observe.common.poidsMoyen"));
    }

    protected void createRelationPoids() {
        JTextField relationPoids_1 = new JTextField();
        $objectMap.put("relationPoids", relationPoids_1);
        this.relationPoids = relationPoids_1;
        relationPoids_1.setName("relationPoids");
        relationPoids_1.setColumns(15);
        // Same key-release pattern as coefficients: each release writes the full text of the field
        // to relationPoids.
        relationPoids_1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__relationPoids"));
    }

    protected void createRelationPoidsInformation() {
        JLabel relationPoidsInformation_1 = new JLabel();
        $objectMap.put("relationPoidsInformation", relationPoidsInformation_1);
        this.relationPoidsInformation = relationPoidsInformation_1;
        relationPoidsInformation_1.setName("relationPoidsInformation");
        relationPoidsInformation_1.setText(I18n.t("observe.label.relationPoids.info"));
        if (relationPoidsInformation_1.getFont() != null) {
            relationPoidsInformation_1.setFont(relationPoidsInformation_1.getFont().deriveFont(11.0f));
        }
    }

    protected void createRelationPoidsLabel() {
        JLabel relationPoidsLabel_1 = new JLabel();
        $objectMap.put("relationPoidsLabel", relationPoidsLabel_1);
        this.relationPoidsLabel = relationPoidsLabel_1;
        relationPoidsLabel_1.setName("relationPoidsLabel");
        relationPoidsLabel_1.setText(I18n.t("observe.common.relationPoids"));
    }

    protected void createRelationTaille() {
        JTextField relationTaille_1 = new JTextField();
        $objectMap.put("relationTaille", relationTaille_1);
        this.relationTaille = relationTaille_1;
        relationTaille_1.setName("relationTaille");
        relationTaille_1.setColumns(15);
        relationTaille_1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__relationTaille"));
    }

    protected void createRelationTailleInformation() {
        JLabel relationTailleInformation_1 = new JLabel();
        $objectMap.put("relationTailleInformation", relationTailleInformation_1);
        this.relationTailleInformation = relationTailleInformation_1;
        relationTailleInformation_1.setName("relationTailleInformation");
        relationTailleInformation_1.setText(I18n.t("observe.label.relationTaille.info"));
        if (relationTailleInformation_1.getFont() != null) {
            relationTailleInformation_1.setFont(relationTailleInformation_1.getFont().deriveFont(11.0f));
        }
    }

    protected void createRelationTailleLabel() {
        JLabel relationTailleLabel_1 = new JLabel();
        $objectMap.put("relationTailleLabel", relationTailleLabel_1);
        this.relationTailleLabel = relationTailleLabel_1;
        relationTailleLabel_1.setName("relationTailleLabel");
        relationTailleLabel_1.setText(I18n.t("observe.common.relationTaille"));
    }

    protected void createSexe() {
        // Lists the SexeEnum constants. The handler writes the selected index to the bean, not the
        // constant.
        EnumEditor<SexeEnum> sexe_1 = new EnumEditor<SexeEnum>(SexeEnum.class);
        $objectMap.put("sexe", sexe_1);
        this.sexe = sexe_1;
        sexe_1.setName("sexe");
        // The handler ignores the event's state change and reads getSelectedIndex whenever any
        // item event fires.
        sexe_1.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__sexe"));
    }

    protected void createSexeLabel() {
        JLabel sexeLabel_1 = new JLabel();
        $objectMap.put("sexeLabel", sexeLabel_1);
        this.sexeLabel = sexeLabel_1;
        sexeLabel_1.setName("sexeLabel");
        sexeLabel_1.setText(I18n.t("observe.common.sexe"));
        if (sexeLabel_1.getFont() != null) {
            sexeLabel_1.setFont(sexeLabel_1.getFont().deriveFont(sexeLabel_1.getFont().getStyle()|Font.ITALIC));
        }
    }

    protected void createStatus() {
        // Lists the ReferentielStatusEnum constants. As with sex, the index is what travels to and
        // from the bean.
        EnumEditor<ReferentielStatusEnum> status_1 = new EnumEditor<ReferentielStatusEnum>(ReferentielStatusEnum.class);
        $objectMap.put("status", status_1);
        this.status = status_1;
        status_1.setName("status");
        status_1.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__status"));
    }

    protected void createStatusLabel() {
        JLabel statusLabel_1 = new JLabel();
        $objectMap.put("statusLabel", statusLabel_1);
        this.statusLabel = statusLabel_1;
        statusLabel_1.setName("statusLabel");
        statusLabel_1.setText(I18n.t("observe.common.status"));
    }

    protected void createTailleMoyenne() {
        NumberEditor tailleMoyenne_1 = new NumberEditor(this);
        $objectMap.put("tailleMoyenne", tailleMoyenne_1);
        this.tailleMoyenne = tailleMoyenne_1;
        tailleMoyenne_1.setName("tailleMoyenne");
        tailleMoyenne_1.setProperty("tailleMoyenne");
        tailleMoyenne_1.setUseFloat(true);
    }

    protected void createTailleMoyenneLabel() {
        JLabel tailleMoyenneLabel_1 = new JLabel();
        $objectMap.put("tailleMoyenneLabel", tailleMoyenneLabel_1);
        this.tailleMoyenneLabel = tailleMoyenneLabel_1;
        tailleMoyenneLabel_1.setName("tailleMoyenneLabel");
        tailleMoyenneLabel_1.setText(I18n.t("observe.common.tailleMoyenne"));
    }

    protected void createUri() {
        JTextField uri_1 = new JTextField();
        $objectMap.put("uri", uri_1);
        this.uri = uri_1;
        uri_1.setName("uri");
        uri_1.setColumns(15);
        uri_1.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__uri"));
    }

    protected void createUriLabel() {
        JLabel uriLabel_1 = new JLabel();
        $objectMap.put("uriLabel", uriLabel_1);
        this.uriLabel = uriLabel_1;
        uriLabel_1.setName("uriLabel");
        uriLabel_1.setText(I18n.t("observe.common.uri"));
        if (uriLabel_1.getFont() != null) {
            uriLabel_1.setFont(uriLabel_1.getFont().deriveFont(uriLabel_1.getFont().getStyle()|Font.ITALIC));
        }
    }

    protected void createValidator() {
        // Asks ObserveValidator for a validator of the record class. It passes the context name
        // "n1-create" and an empty scope array unchanged.
        SwingValidator<ParametrageTaillePoidsThon> validator_1 = ObserveValidator.newValidator(ParametrageTaillePoidsThon.class, "n1-create", new NuitonValidatorScope[0]);
        $objectMap.put("validator", validator_1);
        this.validator = validator_1;
    }

    /**
     * Writes the picker's current date into the bean. The bean then fires "debutValidite", and the
     * binding sets that date back on the picker.
     */
    public void doActionPerformed__on__debutValidite(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setDebutValidite(debutValidite.getDate());
    }

    public void doActionPerformed__on__finValidite(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same as the start date, but for finValidite.
        getBean().setFinValidite(finValidite.getDate());
    }

    /**
     * Stores the editor's selected index as the bean's sex value. The SEXE_SELECTED_INDEX binding
     * does the reverse, so index 2 in the editor and 2 in the bean refer to the same entry.
     */
    public void doItemStateChanged__on__sexe(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setSexe(sexe.getSelectedIndex());
    }

    public void doItemStateChanged__on__status(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same index round trip as sex, through the STATUS_SELECTED_INDEX binding.
        getBean().setStatus(status.getSelectedIndex());
    }

    /**
     * Runs on every key release, so typing "1" then "2" writes "1" and then "12" to the bean. The
     * COEFFICIENTS_TEXT binding echoes each value back to the field.
     */
    public void doKeyReleased__on__coefficients(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setCoefficients(coefficients.getText());
    }

    public void doKeyReleased__on__relationPoids(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setRelationPoids(relationPoids.getText());
    }

    public void doKeyReleased__on__relationTaille(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setRelationTaille(relationTaille.getText());
    }

    /**
     * Same per-release copy for uri. Its binding turns the bean value back into text through
     * UIHelper.getStringValue.
     */
    public void doKeyReleased__on__uri(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getBean().setUri(uri.getText());
    }

    /**
     * Installs the help id on the given component through the broker passed in.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component c, String helpId) {
        broker.installUI(c, helpId);
    }

    /**
     * Opens help for the given id through the broker returned by getBroker, with this UI as the
     * source.
     */
    @Override
    public void showHelp(String helpId) {
        getBroker().showHelp(this, helpId);
    }

    /**
     * Returns the date panel, which is registered in $objectMap as "$JPanel0".
     */
    protected JPanel get$JPanel0() {
        return datePanel;
    }

    /**
     * Every constructor passes its arguments to the matching superclass constructor and then
     * builds the form with $initialize. Instance initialisers such as validatorIds and
     * contentReferentielUI have already run by then.
     */
    public ReferentielParametrageTaillePoidsThonUI(String id) {
        super(id);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsThonUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsThonUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ReferentielParametrageTaillePoidsThonUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the superclass no-argument constructor before building the form.
     */
    public ReferentielParametrageTaillePoidsThonUI() {
        $initialize();
    }

    public ReferentielParametrageTaillePoidsThonUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Second phase of building the form. It places the widgets, applies the bindings, sets texts
     * and editor options, then detects and installs validation. Its steps depend on the widgets
     * made by $initialize, and on the bindings registered just before it is called.
     */
    private void $completeSetup() {
        // Must come first: the addChildrenTo... calls below each return early while this flag is
        // false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToEditTable();
        // Each picker gets its own wrapper before it goes into the GridLayout panel, so the two
        // pickers share the row equally.
        datePanel.add(SwingUtil.boxComponentWithJxLayer(debutValidite));
        datePanel.add(SwingUtil.boxComponentWithJxLayer(finValidite));
        addChildrenToEditExtraTable();
        addChildrenToEditMoreExtraTable();
        // Applies every binding that $registerDefaultBindings registered, by id. Each one attaches
        // its listener to the bean or the model present at this moment.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Keys passed to these setters are only marked with I18n.n_; the section borders further
        // down are translated with I18n.t.
        setContentTitle(I18n.n_("observe.title.content.parametrageTaillePoidsThons"));
        setCreateToolTip(I18n.n_("observe.action.parametrageTaillePoidsThon.create.tip"));
        setDeleteToolTip(I18n.n_("observe.action.parametrageTaillePoidsThon.delete.tip"));
        setDetailToolTip(I18n.n_("observe.action.parametrageTaillePoidsThon.detail.tip"));
        setListText(I18n.n_("observe.list.parametrageTaillePoidsThon"));
        setModifyToolTip(I18n.n_("observe.action.parametrageTaillePoidsThon.modify.tip"));
        setSaveToolTip(I18n.n_("observe.action.parametrageTaillePoidsThon.save.tip"));
        // The combo boxes get their entity type and bean only here, after the bindings were
        // applied above.
        espece.setBeanType(EspeceThon.class);
        ocean.setBeanType(Ocean.class);
        sexeLabel.setLabelFor(sexe);
        especeLabel.setLabelFor(espece);
        // Passes whichever bean the inherited field holds at this moment.
        espece.setBean(bean);
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(bean);
        // Both pickers display and parse dates as two-digit day, two-digit month and four-digit
        // year, separated by slashes.
        debutValidite.setFormats(new String[] {"dd/MM/yyyy"});
        finValidite.setFormats(new String[] {"dd/MM/yyyy"});
        uriLabel.setLabelFor(uri);
        statusLabel.setLabelFor(status);
        // The border titles are translated once, when setup runs.
        editExtraTable.setBorder(new TitledBorder(I18n.t("observe.common.equation")));
        coefficientsInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        coefficientsLabel.setLabelFor(coefficients);
        relationPoidsInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        relationPoidsLabel.setLabelFor(relationPoids);
        relationTailleInformation.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        relationTailleLabel.setLabelFor(relationTaille);
        editMoreExtraTable.setBorder(new TitledBorder(I18n.t("observe.common.meanValues")));
        tailleMoyenneLabel.setLabelFor(tailleMoyenne);
        tailleMoyenne.setBean(bean);
        // Whether the popup opens on its own, and whether its button is shown, both follow the
        // application config.
        tailleMoyenne.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six integer digits, optionally followed by a decimal point and at
        // most two decimals. For example, 12, 12.5 and 123456.78 fit, while 1234567 (seven digits)
        // does not. The empty string fits the first branch, so an empty entry is allowed.
        tailleMoyenne.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        tailleMoyenne.setShowReset(true);
        tailleMoyenne.setShowPopupButton(config.isShowNumberEditorButton());
        poidsMoyenLabel.setLabelFor(poidsMoyen);
        poidsMoyen.setBean(bean);
        poidsMoyen.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same rule as tailleMoyenne: up to six integer digits, optionally followed by up to two
        // decimals, and an empty entry is allowed.
        poidsMoyen.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        poidsMoyen.setShowReset(true);
        poidsMoyen.setShowPopupButton(config.isShowNumberEditorButton());
        JAXXHelpBroker broker = getBroker();
        // Installs the help id on this UI; $initialize also stores the same id as the "help"
        // client property.
        registerHelpId(broker, contentReferentielUI, "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsThon");
        broker.prepareUI(this);
        // Replaces the empty list with the ids found on the @Validator fields. From here on,
        // getValidator(String) can resolve "validator".
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Installs the validator UIs on the editors marked with @ValidatorField.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * First phase of building the form: it creates every widget in a fixed order, registers the
     * bindings, then calls $completeSetup.
     */
    private void $initialize() {
        // The flag is set only in $completeSetup, so a repeated call does nothing once a build has
        // finished.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this UI itself under the same name that setName gives it below.
        $objectMap.put("$ContentReferentielUI0", contentReferentielUI);
        // The validator is created before any editor, so it already exists when $completeSetup
        // links it to the error table.
        createValidator();
        createSexeLabel();
        createSexe();
        createEspeceLabel();
        createEspece();
        createOceanLabel();
        createOcean();
        createDateDebutFinValiditeLabel();
        // The date panel is built inline instead of through a create method. It must exist before
        // $completeSetup fills it.
        $objectMap.put("$JPanel0", datePanel = new JPanel());
        datePanel.setName("$JPanel0");
        datePanel.setLayout(new GridLayout());
        createDebutValidite();
        createFinValidite();
        createUriLabel();
        createUri();
        createStatusLabel();
        createStatus();
        createCoefficientsInformation();
        createCoefficientsLabel();
        createCoefficients();
        createRelationPoidsInformation();
        createRelationPoidsLabel();
        createRelationPoids();
        createRelationTailleInformation();
        createRelationTailleLabel();
        createRelationTaille();
        createTailleMoyenneLabel();
        createTailleMoyenne();
        createPoidsMoyenLabel();
        createPoidsMoyen();
        setName("$ContentReferentielUI0");
        contentReferentielUI.putClientProperty("help", "ui.main.body.db.view.content.referentiel.parametrageTaillePoidsThon");
        // Registration must come before $completeSetup, which applies the registered set. Swapping
        // these two calls would leave every binding unapplied.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Registers fifteen bindings, one per BINDING_ constant. In each binding, apply adds a
     * property-change listener on the bean or the model for one property, process copies the
     * current value into the widget, and remove detaches the listener. A null bean or model makes
     * all three steps do nothing.
     */
    private void $registerDefaultBindings() {
        // All three enabled bindings listen to "creatingMode" on the model. Sex, species and ocean
        // are enabled only while the model is in creating mode, and disabled otherwise.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if ((model != null)) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((model != null)) {
                    // Reads the mode through getModel() each time the property changes, so the
                    // enabled state always follows the latest value.
                    sexe.setEnabled(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((model != null)) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEXE_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                // The listener goes on whichever bean the field holds at the moment this runs.
                if ((bean != null)) {
                    bean.addPropertyChangeListener("sexe", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // Reverse of doItemStateChanged__on__sexe: the stored integer becomes the
                    // selected index of the editor.
                    sexe.setSelectedIndex(getBean().getSexe());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("sexe", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if ((model != null)) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((model != null)) {
                    espece.setEnabled(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((model != null)) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ESPECE_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("espece", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // The bean's EspeceThon value is selected by item, not by index, unlike sex
                    // and status.
                    espece.setSelectedItem(getBean().getEspece());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("espece", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_ENABLED, true) {

            @Override
            public void applyDataBinding() {
                if ((model != null)) {
                    model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((model != null)) {
                    ocean.setEnabled(getModel().isCreatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((model != null)) {
                    model.removePropertyChangeListener("creatingMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_OCEAN_SELECTED_ITEM, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    ocean.setSelectedItem(getBean().getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEBUT_VALIDITE_DATE, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("debutValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // The value is cast to java.util.Date before it is handed to the picker.
                    debutValidite.setDate((java.util.Date) getBean().getDebutValidite());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("debutValidite", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FIN_VALIDITE_DATE, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("finValidite", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    finValidite.setDate((java.util.Date) getBean().getFinValidite());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("finValidite", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_URI_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("uri", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // The bean value is converted with UIHelper.getStringValue before
                    // SwingUtil.setText puts it in the field.
                    SwingUtil.setText(uri, UIHelper.getStringValue(getBean().getUri()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("uri", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_STATUS_SELECTED_INDEX, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("status", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // The stored integer is used directly as the position in the
                    // ReferentielStatusEnum editor.
                    status.setSelectedIndex(getBean().getStatus());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("status", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COEFFICIENTS_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("coefficients", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // Same text conversion as uri, applied to the coefficients field.
                    SwingUtil.setText(coefficients, UIHelper.getStringValue(getBean().getCoefficients()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("coefficients", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RELATION_POIDS_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("relationPoids", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    SwingUtil.setText(relationPoids, UIHelper.getStringValue(getBean().getRelationPoids()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("relationPoids", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RELATION_TAILLE_TEXT, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("relationTaille", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    SwingUtil.setText(relationTaille, UIHelper.getStringValue(getBean().getRelationTaille()));
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("relationTaille", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TAILLE_MOYENNE_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("tailleMoyenne", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // The Float cast matches setUseFloat(true) on this editor.
                    tailleMoyenne.setModel((java.lang.Float) getBean().getTailleMoyenne());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("tailleMoyenne", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_POIDS_MOYEN_MODEL, true) {

            @Override
            public void applyDataBinding() {
                if ((bean != null)) {
                    bean.addPropertyChangeListener("poidsMoyen", this);
                }
            }

            @Override
            public void processDataBinding() {
                if ((bean != null)) {
                    // Same Float handling as tailleMoyenne, for the poidsMoyen editor.
                    poidsMoyen.setModel((java.lang.Float) getBean().getPoidsMoyen());
                }
            }

            @Override
            public void removeDataBinding() {
                if ((bean != null)) {
                    bean.removePropertyChangeListener("poidsMoyen", this);
                }
            }
        });
    }
}
