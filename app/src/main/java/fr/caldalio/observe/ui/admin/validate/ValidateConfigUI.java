/*
 * Builds a Swing panel where the user sets up a validation run: data or reference mode, a context
 * name, the error, warning and info scopes, and whether a report is written and where. Each
 * constructor ends in $initialize, which reads the handler, AdminUIModel and ValidateModel through
 * the context, creates every widget and registers the bindings. It then hands over to
 * $completeSetup for layout and the first sync. User edits go out through the do...__on__ listener
 * methods, either straight into ValidateModel or through ValidateUIHandler. Changes come back when
 * a model fires a property that a registered binding listens to, and that binding rewrites its
 * widget.
 */
package fr.caldalio.observe.ui.admin.validate;

import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.admin.AdminUIModel;
import fr.caldalio.observe.validation.ValidationModelMode;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.JAXXButtonGroup;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * Implements JAXXObject with three registries: $objectMap maps an id to an object, $bindings maps
 * a binding id to a binding, and delegateContext holds typed context values. The context must
 * already hold AdminUIModel when a constructor reaches $initialize; otherwise model is null and
 * createValidateModel throws NullPointerException on model.getValidateModel().
 */
public class ValidateConfigUI extends JPanel implements JAXXObject {

    private static final long serialVersionUID = 1L;

    /**
     * Ids of the bindings registered in $registerDefaultBindings, each in the form
     * widget.property. They are the keys of $bindings and the values to pass to applyDataBinding,
     * processDataBinding and removeDataBinding.
     */
    public static final String BINDING_VALIDATE_CONTENT_MODEL_SELECTED_VALUE = "validateContentModel.selectedValue";
    public static final String BINDING_DATA_SELECTED = "DATA.selected";
    public static final String BINDING_REFERENTIEL_SELECTED = "REFERENTIEL.selected";
    public static final String BINDING_VALIDATE_CONTEXT_NAME_MODEL = "validateContextName.model";
    public static final String BINDING_VALIDATE_CONTEXT_NAME_SELECTED_ITEM = "validateContextName.selectedItem";
    public static final String BINDING_ERROR_SELECTED = "ERROR.selected";
    public static final String BINDING_WARNING_SELECTED = "WARNING.selected";
    public static final String BINDING_INFO_SELECTED = "INFO.selected";
    public static final String BINDING_VALIDATE_RESUME_TEXT = "validateResume.text";
    public static final String BINDING_GENERATE_VALIDATION_REPORT_SELECTED = "generateValidationReport.selected";
    public static final String BINDING_VALIDATION_REPORT_DIRECTORY_TEXT_TEXT = "validationReportDirectoryText.text";
    public static final String BINDING_VALIDATION_REPORT_FILENAME_TEXT_TEXT = "validationReportFilenameText.text";
    public static final String BINDING_VALIDATION_REPORT_DIRECTORY_TEXT_ENABLED = "validationReportDirectoryText.enabled";
    public static final String BINDING_VALIDATION_REPORT_FILENAME_TEXT_ENABLED = "validationReportFilenameText.enabled";
    public static final String BINDING_CHOOSE_VALIDATION_REPORT_FILE_ACTION_ENABLED = "chooseValidationReportFileAction.enabled";
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzXMbSRUfK5Ydf4Z8bMohTlAck5VhM44DRW2R/YhsS1kZWTaSsqTWVZjRTEvuzWh6tqfHllEtxZ/AnwCcuVDFjRPFgTMHLhT/AkVx4Lq1r3u+NJoezzi7i6siW93v4/dev36v38sf/q0UHao8+FQbDlXqWgwPkLpXefXqoPsp0tkucnSKbUao4v1MFZTCkbJghOsOUx4eNTj7ps++uUMGNrGQNcb9rKHMO+zcRM4JQowp9+IcuuNstsPtZ0PbpYHUEJRM6m//+5/Cb4xf/66gKEMb0H0HTCllcUWWTDeUAjaYcgM0nWqbpmb1AQbFVh/wLvG1HVNznKY2QJ8pv1JmG8qMrVEQxpS1/CYLGYJ/aDNl+VQzsaExtEOsHu4zZatHVUwNlXQdRE+R6mJVMwbYUgNC9eMYx8u6bQtxM0yZPdEsw0SUKU9zS3lZ/8hjisQUB8RAJlPW04RU+OfL+j4ni9iWAtn7HruaG8OEoBnd98XqhIQD77dneER/a8yHDJzu61+LnbxzBucoQnnbZYxYLyhx7UjG1fW9Q81C5hM4fn7Sw4BBrHKiuZD2RqBvV2NacG4rEm0drWuKULkb8l4fd1JD63KgcYVikVPfj851XUh6wr+W4lvTu5VORWgfE9HSDEw8MznZeki90KrWqq1qs1OvNvhSOb59TafIAAdizXTqVo/w5YdxfSsxXw8Zvwwh4gnamxJaprwVgwo3pUu2yTCFs60TGzlpCpbjZBL3FKut1kErofQE6a99pT+MvPyzSqtZb77gX9+Nb03Xm7UDyXoIoIUc18sKExAhrgT6J5K92z43JlYL2YQyL5ZCM6KoWekjC1HQ8/EER4ipEtLen5S6iymkbkLP426MOO6lcnTg1ABnzHl8rYaRacSFlPQTQpwEwBo2UUXn3+FUY3Ki+IyE3JlEwtnTYK/KiC2IMY6Q09Tj9P4t2gr9O5c4pa1QzU9tqB13Y3caqpIaVaWobEwdKUXqwjKc01GykLVgyythKxMljAsUu1/cvvmPP//rT7Wgbj0C3W9JScfKLtQTm0LYU4a56mte0XIZNjf3NfvZkTLnIFMcI+yuSoC1/W0AB/quc3aVs6sfac4JiCjO/vMvf739i79fUQo1Zd4kmlHTOH1dmWMnFLxATGNof/hcIFo8uwqf34J/V5gy1wNqxp0NN7AHyQR+zxBb+8wdW1jqEmogeqhhSA5GsD4EP61K/BSC7c797X832398HvhqCrDfSSWP/FX8RJnBloktJKq8X8ClVX3BdpBrkKhQy0q3AsX76l6HEHNbC2rnJ+Lz5wmXTDFl8dgibNsk+msIfkgojLpgKyfvCSP4Xydc5sIeRGkXGbzuZIud7RE60Bic8PJozTA29/c3z+Fn7XOp7MW9V1Cy0CHWX6MszHCM8zyz1YSChHyouhAAZx1weNXA4Ok23EX+8ngw8qq3ip22hKC8AazLx15oHlg1orvORe5Y5oAjIRmgC/8vWPO5IfHroLmMHBLbBca1CEclWG26gy6injQBZI7bACWFP40FBrjefElQe3kTntlxi8aFeCQgSh4F46TZITbT8yPg6YjQvmq5wGap4sadYaOPmKP2sQMva7jO2AojRjUGjlz/9YjUyQWiCMmCm7+LdAJFEDJ9mETme9hkUBljqUZ216CKcRFeXhB+rFqcywj3E06Xgr9VCxXuEhc+G9hh2U7MJ3xxG2lW8CLKFnpb03VkQ/IM243Ouc1rwf1RrNK2dUpMnqZUnScw+alcCxzW0M4RDbuKNPXTPMvzW5KR5ec1UfzrOg/ZZZ3b1iXDx9RzxR0hokO1U0QdzfwJOnfCYwnqQQKrzbOkEODFeZabliwR74cQw4gCiq1RsjGBLgg6EETVerNz/KPj3fqLeqd9fFjpdKqtpsxhHMQsr1x9QH5JAI8vArBb3anvVxo/yFJeFDX2m1D9NEv1jFD9NDNxmNo5gRNSbo0sdFbaFuW+IdakqSnRDNs5kpP3iGDKu0JHBzOIHU9TmZXXAiudc0s/oUT1M2agZm1DjkPS4GVhKfB7LV7LDwOlEOwDyJReTYmaXt5cQwAzeDl0sO29sN/OwaMybMvAJjvKHFiDFn9nBAncHwCUN1TX9rwPt1Q00eVYS68CbcU0x7o5p7zB69WihxcZdYYGTHnChXqDE2gHXJSUMiainHIGsuYx/yE8ynCo7gmdPIfv5WNLO4rU5jg/8PUMBA7vdCdhl/MwpYGW9dpZeKeT0Y6tHlGjjkwdGyWIUmGxxw7+JUAvbG1NlIUFzsvfDKJLjJuWR77MqslRRo5cshREsQhaXkUTcSv+4B8pCUw6icqh2nfmB7Lb6HfUhHozBnE+ZXF94eUnNtsM2WnXaGJCkeNgrwZuYErlQg+U3n+/FLX74YY6NmP6PDTtnVEGKRfu2cYzykI3GtKlDviKp95BPciSLfXM+Czscm758Ru5hQ/qIn98V4qZ03wFR3w7VajUA2J2mGX6lZjpz+MRCq0HTxptfz+Z6L2cUt54pyQGcRuRA94eNUUnEYa3IFUFWdwFM8e+easXsEgN9KZ/l7Nw+40t9MeHYzZuyAH7hClW3r+QSWpnMLm8nKUfvrGlfBo6ZuYjOWJOlWLj3XQOeaTyncs8Bytv8BzkVYWKQWLauzBlYJujuo+5fW0ie2DnhT/c9WSWxzx7b6Kw92OU0idI2qQ4fxVamVBqBNNgmb6MaXMO18yioOO7jGe+n8zB0RAYohm+H4r/m0up1BfPvPM76+aEs3qgXqYvfbL99bso/rjiiHbEbJ7KgGXO7b+xI9zIPkKvQZAe4IXT/zypIuhOl98DKVqpiy0DGpYPErqm+OdqnojAuvj/jKnfy2U8zx9VN97zRtUl6NsphicASsHFZX4JlupeprQfAAA=";
    /**
     * Used only at debug level, to log each incoming event and the panel itself during set-up.
     */
    private static final Log log = LogFactory.getLog(ValidateConfigUI.class);
    /**
     * Ids of bindings that are being processed right now. It is a list, not a set, so a nested
     * forced call can hold the same id twice.
     */
    protected List<Object> $activeBindings = new ArrayList<>();
    protected Map<String, Object> $bindingSources = new HashMap<>();
    /**
     * A TreeMap, so its keys, and the array from getDataBindings, come out sorted by id, with
     * upper-case ids such as DATA.selected before lower-case ones. $completeSetup applies every
     * binding over this key set.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();
    /**
     * Filled by each create method under the same string given to setName, plus the non-widget
     * entries handler, model, validateModel, config and validateConfig. getObjectById reads it.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();
    protected Map<?, ?> $previousValues = new HashMap<>();
    /**
     * Stays false until $completeSetup begins. While it is false, the addChildrenTo methods return
     * at once and bindings are neither applied, processed nor removed. Once it is true,
     * $initialize will not run again.
     */
    private boolean allComponentsCreated;
    /**
     * This panel's own context store; every getContextValue, setContextValue and
     * removeContextValue call on the panel is answered by it alone.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();
    protected JRadioButton DATA;
    /**
     * The three scope check boxes each carry their NuitonValidatorScope under client property
     * value, set in the matching create method.
     */
    protected JCheckBox ERROR;
    protected JCheckBox INFO;
    protected JRadioButton REFERENTIEL;
    protected JCheckBox WARNING;
    protected JButton chooseValidationReportFileAction;
    protected ObserveConfig config;
    protected JLabel credentialsInfo;
    protected JCheckBox generateValidationReport;
    /**
     * Looked up by type from the context during $initialize. If it is absent, the field stays null
     * and the first event or binding that calls getHandler throws NullPointerException.
     */
    protected ValidateUIHandler handler;
    /**
     * Source of validateModel and of the validStep flag shown in validateResume.
     */
    protected AdminUIModel model;
    /**
     * Alias for this panel, stored in $objectMap as validateConfig to match the name set in
     * $initialize.
     */
    protected ValidateConfigUI validateConfig = this;
    /**
     * Button group for DATA and REFERENTIEL; its selected value is the ValidationModelMode stored
     * under the $value client property of the chosen button.
     */
    protected JAXXButtonGroup validateContentModel;
    protected JComboBox validateContextName;
    protected JLabel validateContextNameLabel;
    protected Table validateDataConfig;
    protected JLabel validateModeLabel;
    /**
     * Read once from model.getValidateModel() and never reassigned except by destroy. Every
     * binding but validateResume.text listens on this one instance.
     */
    protected ValidateModel validateModel;
    protected JLabel validateResume;
    protected Table validateScopes;
    protected JLabel validateScopesLabel;
    protected Table validationReportConfig;
    protected JLabel validationReportDirectoryLabel;
    protected JTextField validationReportDirectoryText;
    protected JLabel validationReportFileLabel;
    protected JTextField validationReportFilenameText;
    private JLabel $JLabel0;
    private JLabel $JLabel1;
    private JPanel $JPanel0;
    private Table $Table0;
    private Table $Table1;

    /**
     * Drops the references to config, model and validateModel; handler and the widgets are kept.
     * Afterwards every binding tests its model field, finds null and does nothing. Event methods
     * that write to validateModel directly would then throw NullPointerException.
     */
    public void destroy() {
        config = null;
        model = null;
        validateModel = null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * The eight constructors differ only in what they pass to JPanel and whether they link a
     * parent context. Every one ends in $initialize, whose own setLayout call replaces any
     * LayoutManager given here with a BorderLayout.
     */
    public ValidateConfigUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public ValidateConfigUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        // Linked before $initialize because createHandler, createModel and createConfig read their
        // values through getContextValue.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public ValidateConfigUI() {
        super();
        $initialize();
    }

    public ValidateConfigUI(JAXXContext parentContext) {
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public ValidateConfigUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public ValidateConfigUI(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public ValidateConfigUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public ValidateConfigUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed descriptor string through JAXXUtil on each call; no result is
        // cached here.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1ZzXMbSRUfK5Ydf4Z8bMohTlAck5VhM44DRW2R/YhsS1kZWTaSsqTWVZjRTEvuzWh6tqfHllEtxZ/AnwCcuVDFjRPFgTMHLhT/AkVx4Lq1r3u+NJoezzi7i6siW93v4/dev36v38sf/q0UHao8+FQbDlXqWgwPkLpXefXqoPsp0tkucnSKbUao4v1MFZTCkbJghOsOUx4eNTj7ps++uUMGNrGQNcb9rKHMO+zcRM4JQowp9+IcuuNstsPtZ0PbpYHUEJRM6m//+5/Cb4xf/66gKEMb0H0HTCllcUWWTDeUAjaYcgM0nWqbpmb1AQbFVh/wLvG1HVNznKY2QJ8pv1JmG8qMrVEQxpS1/CYLGYJ/aDNl+VQzsaExtEOsHu4zZatHVUwNlXQdRE+R6mJVMwbYUgNC9eMYx8u6bQtxM0yZPdEsw0SUKU9zS3lZ/8hjisQUB8RAJlPW04RU+OfL+j4ni9iWAtn7HruaG8OEoBnd98XqhIQD77dneER/a8yHDJzu61+LnbxzBucoQnnbZYxYLyhx7UjG1fW9Q81C5hM4fn7Sw4BBrHKiuZD2RqBvV2NacG4rEm0drWuKULkb8l4fd1JD63KgcYVikVPfj851XUh6wr+W4lvTu5VORWgfE9HSDEw8MznZeki90KrWqq1qs1OvNvhSOb59TafIAAdizXTqVo/w5YdxfSsxXw8Zvwwh4gnamxJaprwVgwo3pUu2yTCFs60TGzlpCpbjZBL3FKut1kErofQE6a99pT+MvPyzSqtZb77gX9+Nb03Xm7UDyXoIoIUc18sKExAhrgT6J5K92z43JlYL2YQyL5ZCM6KoWekjC1HQ8/EER4ipEtLen5S6iymkbkLP426MOO6lcnTg1ABnzHl8rYaRacSFlPQTQpwEwBo2UUXn3+FUY3Ki+IyE3JlEwtnTYK/KiC2IMY6Q09Tj9P4t2gr9O5c4pa1QzU9tqB13Y3caqpIaVaWobEwdKUXqwjKc01GykLVgyythKxMljAsUu1/cvvmPP//rT7Wgbj0C3W9JScfKLtQTm0LYU4a56mte0XIZNjf3NfvZkTLnIFMcI+yuSoC1/W0AB/quc3aVs6sfac4JiCjO/vMvf739i79fUQo1Zd4kmlHTOH1dmWMnFLxATGNof/hcIFo8uwqf34J/V5gy1wNqxp0NN7AHyQR+zxBb+8wdW1jqEmogeqhhSA5GsD4EP61K/BSC7c797X832398HvhqCrDfSSWP/FX8RJnBloktJKq8X8ClVX3BdpBrkKhQy0q3AsX76l6HEHNbC2rnJ+Lz5wmXTDFl8dgibNsk+msIfkgojLpgKyfvCSP4Xydc5sIeRGkXGbzuZIud7RE60Bic8PJozTA29/c3z+Fn7XOp7MW9V1Cy0CHWX6MszHCM8zyz1YSChHyouhAAZx1weNXA4Ok23EX+8ngw8qq3ip22hKC8AazLx15oHlg1orvORe5Y5oAjIRmgC/8vWPO5IfHroLmMHBLbBca1CEclWG26gy6injQBZI7bACWFP40FBrjefElQe3kTntlxi8aFeCQgSh4F46TZITbT8yPg6YjQvmq5wGap4sadYaOPmKP2sQMva7jO2AojRjUGjlz/9YjUyQWiCMmCm7+LdAJFEDJ9mETme9hkUBljqUZ216CKcRFeXhB+rFqcywj3E06Xgr9VCxXuEhc+G9hh2U7MJ3xxG2lW8CLKFnpb03VkQ/IM243Ouc1rwf1RrNK2dUpMnqZUnScw+alcCxzW0M4RDbuKNPXTPMvzW5KR5ec1UfzrOg/ZZZ3b1iXDx9RzxR0hokO1U0QdzfwJOnfCYwnqQQKrzbOkEODFeZabliwR74cQw4gCiq1RsjGBLgg6EETVerNz/KPj3fqLeqd9fFjpdKqtpsxhHMQsr1x9QH5JAI8vArBb3anvVxo/yFJeFDX2m1D9NEv1jFD9NDNxmNo5gRNSbo0sdFbaFuW+IdakqSnRDNs5kpP3iGDKu0JHBzOIHU9TmZXXAiudc0s/oUT1M2agZm1DjkPS4GVhKfB7LV7LDwOlEOwDyJReTYmaXt5cQwAzeDl0sO29sN/OwaMybMvAJjvKHFiDFn9nBAncHwCUN1TX9rwPt1Q00eVYS68CbcU0x7o5p7zB69WihxcZdYYGTHnChXqDE2gHXJSUMiainHIGsuYx/yE8ynCo7gmdPIfv5WNLO4rU5jg/8PUMBA7vdCdhl/MwpYGW9dpZeKeT0Y6tHlGjjkwdGyWIUmGxxw7+JUAvbG1NlIUFzsvfDKJLjJuWR77MqslRRo5cshREsQhaXkUTcSv+4B8pCUw6icqh2nfmB7Lb6HfUhHozBnE+ZXF94eUnNtsM2WnXaGJCkeNgrwZuYErlQg+U3n+/FLX74YY6NmP6PDTtnVEGKRfu2cYzykI3GtKlDviKp95BPciSLfXM+Czscm758Ru5hQ/qIn98V4qZ03wFR3w7VajUA2J2mGX6lZjpz+MRCq0HTxptfz+Z6L2cUt54pyQGcRuRA94eNUUnEYa3IFUFWdwFM8e+easXsEgN9KZ/l7Nw+40t9MeHYzZuyAH7hClW3r+QSWpnMLm8nKUfvrGlfBo6ZuYjOWJOlWLj3XQOeaTyncs8Bytv8BzkVYWKQWLauzBlYJujuo+5fW0ie2DnhT/c9WSWxzx7b6Kw92OU0idI2qQ4fxVamVBqBNNgmb6MaXMO18yioOO7jGe+n8zB0RAYohm+H4r/m0up1BfPvPM76+aEs3qgXqYvfbL99bso/rjiiHbEbJ7KgGXO7b+xI9zIPkKvQZAe4IXT/zypIuhOl98DKVqpiy0DGpYPErqm+OdqnojAuvj/jKnfy2U8zx9VN97zRtUl6NsphicASsHFZX4JlupeprQfAAA=");
    }

    /**
     * For a known id once set-up has started, first attaches the binding's model listener. It then
     * always goes on to processDataBinding, so the widget shows the current model value at once.
     * Before set-up, or for an unknown id, only the id is pushed and popped and nothing else
     * happens.
     */
    public void applyDataBinding(String binding) {
        if (allComponentsCreated && $bindings.containsKey(binding)) {
            getDataBinding(binding).applyDataBinding();
        }
        processDataBinding(binding);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Declared public, which widens the inherited protected method, so objects outside the
        // class hierarchy can fire property changes on this panel; the body only delegates to
        // super.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        // Returns null for an id that was never registered.
        return $bindings.get(id);
    }

    public JAXXBinding[] getDataBindings() {
        // The array is sized from $bindings so toArray fills it in place; entries follow the
        // sorted id order of the TreeMap.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    /**
     * Guards against a binding re-entering itself. Setting a widget can fire a listener that
     * changes the model, and that change fires the same binding again; while its id is in
     * $activeBindings, such a nested call returns at once. With force true the check is skipped,
     * but the id is still pushed and popped, so one entry is removed for each one added even when
     * the call is nested.
     */
    public void processDataBinding(String id, boolean force) {
        if (!force) {
            if ($activeBindings.contains(id)) {
                return;
            }
        }
        $activeBindings.add(id);
        try {
            // Before $completeSetup sets allComponentsCreated, nothing is processed, even for
            // registered ids.
            if (allComponentsCreated) {
                if ($bindings.containsKey(id)) {
                    getDataBinding(id).processDataBinding();
                }
            }
        } finally {
            // Placed in finally so an exception thrown by a binding still pops the id.
            $activeBindings.remove(id);
        }
    }

    public void processDataBinding(String id) {
        processDataBinding(id, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // Keyed by binding.getId(). Registering a second binding under an existing id replaces the
        // first without removing the listeners the first one attached.
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String binding) {
        // Detaches the binding's model listener but leaves the binding in $bindings, so
        // applyDataBinding with the same id can attach it again. Ignored before set-up and for
        // unknown ids.
        if (allComponentsCreated) {
            if ($bindings.containsKey(binding)) {
                getDataBinding(binding).removeDataBinding();
            }
        }
    }

    @Override
    public <T>T getContextValue(Class<T> type) {
        // Unnamed lookup: passes a null name on to delegateContext.
        return delegateContext.getContextValue(type, null);
    }

    @Override
    public <T>T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends Container>O getParentContainer(Class<O> klass) {
        // Searches the ancestors of this panel through SwingUtil; the two-argument form starts
        // from any given object instead.
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container>O getParentContainer(Object o, Class<O> klass) {
        return SwingUtil.getParentContainer(o, klass);
    }

    public <T>void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T>void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    @Override
    public <T>void setContextValue(T value) {
        delegateContext.setContextValue(value, null);
    }

    @Override
    public <T>void setContextValue(T value, String name) {
        delegateContext.setContextValue(value, name);
    }

    /**
     * Passes the whole panel rather than the event, so the handler has every widget and model
     * within reach through the public getters.
     */
    public void doActionPerformed__on__chooseValidationReportFileAction(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().chooseValidationReportFile(this);
    }

    public void doItemStateChanged__on__ERROR(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Sends the box itself, not just its state, so the handler has both the selection and the
        // scope stored under client property value. ItemEvent fires both when the box is ticked
        // and when it is unticked.
        getHandler().updateValidationScopes((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__INFO(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same path as ERROR, with the INFO box and the scope NuitonValidatorScope.INFO.
        getHandler().updateValidationScopes((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__WARNING(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same path as ERROR, with the WARNING box and the scope NuitonValidatorScope.WARNING.
        getHandler().updateValidationScopes((JCheckBox) event.getSource());
    }

    public void doItemStateChanged__on__generateValidationReport(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Copies the new state straight into the model. The resulting generateReport change drives
        // four bindings, so unticking the box also disables the directory field, the filename
        // field and the choose button.
        validateModel.setGenerateReport(((JCheckBox) event.getSource()).isSelected());
    }

    public void doItemStateChanged__on__validateContextName(ItemEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // JComboBox fires one event for the deselected old item and one for the newly selected
        // item. A switch from context a to b therefore calls setContextName twice, both times with
        // the current selection b.
        validateModel.setContextName(UIHelper.getStringValue(((JComboBox) event.getSource()).getSelectedItem()));
    }

    public void doKeyReleased__on__validationReportDirectoryText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Runs on every key release, including keys that leave the text unchanged such as arrows
        // or Shift. Each time it wraps the full field text in a new File. This method makes no
        // check that the directory exists.
        getHandler().changeValidationReportDirectory(this, new File(((JTextField) event.getSource()).getText()));
    }

    public void doKeyReleased__on__validationReportFilenameText(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Sends the raw text as typed, with no trimming, on every key release.
        getHandler().changeValidationReportFilename(this, ((JTextField) event.getSource()).getText());
    }

    public void doStateChanged__on__validateContentModel(ChangeEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reads the group's selected value, the ValidationModelMode stored under $value on the
        // chosen radio button. The cast holds because only the DATA and REFERENTIEL modes are ever
        // stored there.
        validateModel.setModelMode((ValidationModelMode) validateContentModel.getSelectedValue());
    }

    public JButton getChooseValidationReportFileAction() {
        return chooseValidationReportFileAction;
    }

    public ObserveConfig getConfig() {
        return config;
    }

    public JLabel getCredentialsInfo() {
        return credentialsInfo;
    }

    public JRadioButton getDATA() {
        return DATA;
    }

    public JCheckBox getERROR() {
        return ERROR;
    }

    public JCheckBox getGenerateValidationReport() {
        return generateValidationReport;
    }

    /**
     * Every event method and binding that needs the handler goes through this getter rather than
     * the field.
     */
    public ValidateUIHandler getHandler() {
        return handler;
    }

    public JCheckBox getINFO() {
        return INFO;
    }

    public AdminUIModel getModel() {
        return model;
    }

    public JRadioButton getREFERENTIEL() {
        return REFERENTIEL;
    }

    public JAXXButtonGroup getValidateContentModel() {
        return validateContentModel;
    }

    public JComboBox getValidateContextName() {
        return validateContextName;
    }

    public JLabel getValidateContextNameLabel() {
        return validateContextNameLabel;
    }

    public Table getValidateDataConfig() {
        return validateDataConfig;
    }

    public JLabel getValidateModeLabel() {
        return validateModeLabel;
    }

    public ValidateModel getValidateModel() {
        return validateModel;
    }

    public JLabel getValidateResume() {
        return validateResume;
    }

    public Table getValidateScopes() {
        return validateScopes;
    }

    public JLabel getValidateScopesLabel() {
        return validateScopesLabel;
    }

    public Table getValidationReportConfig() {
        return validationReportConfig;
    }

    public JLabel getValidationReportDirectoryLabel() {
        return validationReportDirectoryLabel;
    }

    public JTextField getValidationReportDirectoryText() {
        return validationReportDirectoryText;
    }

    public JLabel getValidationReportFileLabel() {
        return validationReportFileLabel;
    }

    public JTextField getValidationReportFilenameText() {
        return validationReportFilenameText;
    }

    public JCheckBox getWARNING() {
        return WARNING;
    }

    protected JLabel get$JLabel0() {
        return $JLabel0;
    }

    protected JLabel get$JLabel1() {
        return $JLabel1;
    }

    protected JPanel get$JPanel0() {
        return $JPanel0;
    }

    protected Table get$Table0() {
        return $Table0;
    }

    protected Table get$Table1() {
        return $Table1;
    }

    /**
     * Joins DATA to validateContentModel and records the group under client property $buttonGroup.
     * $completeSetup reads it back to refresh the group once DATA's $value is set. Skipped until
     * allComponentsCreated is true.
     */
    protected void addChildrenToDATA() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = validateContentModel;
        DATA.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(DATA);
    }

    /**
     * Same as addChildrenToDATA, for the REFERENTIEL button.
     */
    protected void addChildrenToREFERENTIEL() {
        if (!allComponentsCreated) {
            return;
        }
        ButtonGroup buttonGroup = validateContentModel;
        REFERENTIEL.putClientProperty("$buttonGroup", buttonGroup);
        buttonGroup.add(REFERENTIEL);
    }

    /**
     * Puts the two-section $JPanel0 at the top of this panel and $Table1 at the bottom; $Table1
     * holds only $JLabel1, which is given no text.
     */
    protected void addChildrenToValidateConfig() {
        if (!allComponentsCreated) {
            return;
        }
        add($JPanel0, BorderLayout.NORTH);
        add($Table1, BorderLayout.SOUTH);
    }

    /**
     * Builds a two-column grid. Labels sit in column 0 with no weight. The mode radios, the
     * context combo and the scopes table sit in column 1 with weightx 1.0 and HORIZONTAL fill, so
     * widening the panel widens only them. credentialsInfo, validateResume and $JLabel0 span both
     * columns on rows 1, 4 and 5.
     */
    protected void addChildrenToValidateDataConfig() {
        if (!allComponentsCreated) {
            return;
        }
        validateDataConfig.add(validateModeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add($Table0, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(credentialsInfo, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateContextNameLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateContextName, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateScopesLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateScopes, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add(validateResume, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        validateDataConfig.add($JLabel0, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Stacks ERROR, WARNING and INFO in rows 0 to 2 of a single column, each filling its cell.
     */
    protected void addChildrenToValidateScopes() {
        if (!allComponentsCreated) {
            return;
        }
        validateScopes.add(ERROR, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validateScopes.add(WARNING, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validateScopes.add(INFO, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    /**
     * Lays out three rows. In row 0 the check box spans columns 0 and 1. Row 1 holds the label,
     * the directory field and the choose button in column 2. In row 2 the filename field spans
     * columns 1 and 2, so it runs under the button and matches the width of the field plus the
     * button.
     */
    protected void addChildrenToValidationReportConfig() {
        if (!allComponentsCreated) {
            return;
        }
        validationReportConfig.add(generateValidationReport, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validationReportConfig.add(validationReportDirectoryLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validationReportConfig.add(validationReportDirectoryText, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
        validationReportConfig.add(chooseValidationReportFileAction, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validationReportConfig.add(validationReportFileLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        validationReportConfig.add(validationReportFilenameText, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void createChooseValidationReportFileAction() {
        $objectMap.put("chooseValidationReportFileAction", chooseValidationReportFileAction = new JButton());
        chooseValidationReportFileAction.setName("chooseValidationReportFileAction");
        // The target method is named by a string, so any rename of
        // doActionPerformed__on__chooseValidationReportFileAction must be matched here; the same
        // holds for every listener wired this way below.
        chooseValidationReportFileAction.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__chooseValidationReportFileAction"));
    }

    protected void createConfig() {
        // Fetched by type through getContextValue, in the same way as handler and model.
        $objectMap.put("config", config = getContextValue(ObserveConfig.class));
    }

    protected void createCredentialsInfo() {
        $objectMap.put("credentialsInfo", credentialsInfo = new JLabel());
        credentialsInfo.setName("credentialsInfo");
        credentialsInfo.setText(I18n.t("observe.info.validation.credentials"));
        if (credentialsInfo.getFont() != null) {
            // deriveFont(11.0F) keeps the family and style and only sets the size to 11 points;
            // the null check skips this when the label has no font.
            credentialsInfo.setFont(credentialsInfo.getFont().deriveFont(11.0F));
        }
        credentialsInfo.setToolTipText(I18n.t("observe.info.validation.credentials"));
    }

    protected void createDATA() {
        // Created with no text or value; both are set in $completeSetup, after the bindings have
        // run.
        $objectMap.put("DATA", DATA = new JRadioButton());
        DATA.setName("DATA");
    }

    protected void createERROR() {
        $objectMap.put("ERROR", ERROR = new JCheckBox());
        ERROR.setName("ERROR");
        ERROR.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__ERROR"));
        // The scope travels with the box under client property value; updateValidationScopes and
        // isScopeSelected both receive the box rather than the scope.
        ERROR.putClientProperty("value", NuitonValidatorScope.ERROR);
    }

    protected void createGenerateValidationReport() {
        $objectMap.put("generateValidationReport", generateValidationReport = new JCheckBox());
        generateValidationReport.setName("generateValidationReport");
        generateValidationReport.setText(I18n.t("observe.common.generateReport"));
        generateValidationReport.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__generateValidationReport"));
    }

    protected void createHandler() {
        $objectMap.put("handler", handler = getContextValue(ValidateUIHandler.class));
    }

    protected void createINFO() {
        $objectMap.put("INFO", INFO = new JCheckBox());
        INFO.setName("INFO");
        INFO.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__INFO"));
        INFO.putClientProperty("value", NuitonValidatorScope.INFO);
    }

    protected void createModel() {
        $objectMap.put("model", model = getContextValue(AdminUIModel.class));
    }

    protected void createREFERENTIEL() {
        $objectMap.put("REFERENTIEL", REFERENTIEL = new JRadioButton());
        REFERENTIEL.setName("REFERENTIEL");
    }

    protected void createValidateContentModel() {
        $objectMap.put("validateContentModel", validateContentModel = new JAXXButtonGroup());
        // Selection changes in the group are reported to doStateChanged__on__validateContentModel.
        validateContentModel.addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, "stateChanged", this, "doStateChanged__on__validateContentModel"));
    }

    protected void createValidateContextName() {
        // Starts with an empty default model; the validateContextName.model binding installs the
        // real one during $completeSetup.
        $objectMap.put("validateContextName", validateContextName = new JComboBox());
        validateContextName.setName("validateContextName");
        validateContextName.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__validateContextName"));
    }

    protected void createValidateContextNameLabel() {
        $objectMap.put("validateContextNameLabel", validateContextNameLabel = new JLabel());
        validateContextNameLabel.setName("validateContextNameLabel");
        validateContextNameLabel.setText(I18n.t("observe.common.select.validate.context"));
        validateContextNameLabel.setToolTipText(I18n.t("observe.common.select.validate.context.tip"));
    }

    protected void createValidateDataConfig() {
        $objectMap.put("validateDataConfig", validateDataConfig = new Table());
        validateDataConfig.setName("validateDataConfig");
    }

    protected void createValidateModeLabel() {
        $objectMap.put("validateModeLabel", validateModeLabel = new JLabel());
        validateModeLabel.setName("validateModeLabel");
        validateModeLabel.setText(I18n.t("observe.common.select.validate.mode"));
        validateModeLabel.setToolTipText(I18n.t("observe.common.select.validate.mode.tip"));
    }

    protected void createValidateModel() {
        // Needs model to be set already, which $initialize ensures by calling createModel first; a
        // null model makes this throw NullPointerException.
        $objectMap.put("validateModel", validateModel = model.getValidateModel());
    }

    protected void createValidateResume() {
        $objectMap.put("validateResume", validateResume = new JLabel());
        validateResume.setName("validateResume");
    }

    protected void createValidateScopes() {
        $objectMap.put("validateScopes", validateScopes = new Table());
        validateScopes.setName("validateScopes");
    }

    protected void createValidateScopesLabel() {
        $objectMap.put("validateScopesLabel", validateScopesLabel = new JLabel());
        validateScopesLabel.setName("validateScopesLabel");
        validateScopesLabel.setText(I18n.t("observe.common.select.validate.scope"));
        validateScopesLabel.setToolTipText(I18n.t("observe.common.select.validate.scope.tip"));
    }

    protected void createValidationReportConfig() {
        $objectMap.put("validationReportConfig", validationReportConfig = new Table());
        validationReportConfig.setName("validationReportConfig");
    }

    protected void createValidationReportDirectoryLabel() {
        $objectMap.put("validationReportDirectoryLabel", validationReportDirectoryLabel = new JLabel());
        validationReportDirectoryLabel.setName("validationReportDirectoryLabel");
        validationReportDirectoryLabel.setText(I18n.t("observe.common.directory"));
    }

    protected void createValidationReportDirectoryText() {
        $objectMap.put("validationReportDirectoryText", validationReportDirectoryText = new JTextField());
        validationReportDirectoryText.setName("validationReportDirectoryText");
        // Fifteen columns sets the preferred width; the HORIZONTAL fill and weightx 1.0 in the
        // grid let the field grow past it.
        validationReportDirectoryText.setColumns(15);
        validationReportDirectoryText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__validationReportDirectoryText"));
    }

    protected void createValidationReportFileLabel() {
        $objectMap.put("validationReportFileLabel", validationReportFileLabel = new JLabel());
        validationReportFileLabel.setName("validationReportFileLabel");
        validationReportFileLabel.setText(I18n.t("observe.common.file"));
    }

    protected void createValidationReportFilenameText() {
        $objectMap.put("validationReportFilenameText", validationReportFilenameText = new JTextField());
        validationReportFilenameText.setName("validationReportFilenameText");
        validationReportFilenameText.setColumns(15);
        validationReportFilenameText.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__validationReportFilenameText"));
    }

    protected void createWARNING() {
        $objectMap.put("WARNING", WARNING = new JCheckBox());
        WARNING.setName("WARNING");
        WARNING.addItemListener(JAXXUtil.getEventListener(ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__WARNING"));
        WARNING.putClientProperty("value", NuitonValidatorScope.WARNING);
    }

    private void $completeSetup() {
        // Set first because the addChildrenTo methods and the binding calls below return early
        // while it is false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidateConfig();
        // $JPanel0 stacks the validation settings above the report settings.
        $JPanel0.add(validateDataConfig, BorderLayout.NORTH);
        $JPanel0.add(validationReportConfig, BorderLayout.CENTER);
        addChildrenToValidateDataConfig();
        $Table0.add(DATA, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        $Table0.add(REFERENTIEL, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        addChildrenToDATA();
        addChildrenToREFERENTIEL();
        addChildrenToValidateScopes();
        addChildrenToValidationReportConfig();
        $Table1.add($JLabel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Attaches every binding to its model and pushes the current model values into the
        // widgets, in id order. The ERROR, WARNING, INFO and context-combo bindings call the
        // handler here, so it must already be available.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        $JLabel0.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        validateDataConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.validate")));
        // Texts and $value entries are set only after the bindings ran, so
        // validateContentModel.setSelectedValue was called before either button carried a value.
        // updateSelectedValue below asks the group to update its selected value now that DATA has
        // one.
        DATA.setText(I18n.t(ValidationModelMode.DATA.getLabel()));
        DATA.putClientProperty("$value", ValidationModelMode.DATA);
        // Stored here by addChildrenToDATA; the instanceof test also skips the refresh if the
        // property is missing.
        Object $buttonGroup = DATA.getClientProperty("$buttonGroup");
        if ($buttonGroup instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $buttonGroup).updateSelectedValue();
        }
        REFERENTIEL.setText(I18n.t(ValidationModelMode.REFERENTIEL.getLabel()));
        REFERENTIEL.putClientProperty("$value", ValidationModelMode.REFERENTIEL);
        Object $buttonGroup1 = REFERENTIEL.getClientProperty("$buttonGroup");
        if ($buttonGroup1 instanceof JAXXButtonGroup) {
            ((JAXXButtonGroup) $buttonGroup1).updateSelectedValue();
        }
        credentialsInfo.setIcon(SwingUtil.getUIManagerActionIcon("information"));
        // Each scope's label key from getLabel is translated through I18n.t.
        ERROR.setText(I18n.t(NuitonValidatorScope.ERROR.getLabel()));
        WARNING.setText(I18n.t(NuitonValidatorScope.WARNING.getLabel()));
        INFO.setText(I18n.t(NuitonValidatorScope.INFO.getLabel()));
        validationReportConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.validation.report")));
        chooseValidationReportFileAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));
    }

    private void $initialize() {
        // Guard against a second run once set-up has started.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("validateConfig", validateConfig);
        // The handler and model come first, then validateModel, which is read from model and so
        // must follow it.
        createHandler();
        createModel();
        createValidateModel();
        createConfig();
        createValidateContentModel();
        $objectMap.put("$JPanel0", $JPanel0 = new JPanel());
        $JPanel0.setName("$JPanel0");
        $JPanel0.setLayout(new BorderLayout());
        createValidateDataConfig();
        createValidateModeLabel();
        // $Table0 holds the two mode radio buttons; its children are added directly in
        // $completeSetup, not through an addChildrenTo method.
        $objectMap.put("$Table0", $Table0 = new Table());
        $Table0.setName("$Table0");
        createDATA();
        createREFERENTIEL();
        createCredentialsInfo();
        createValidateContextNameLabel();
        createValidateContextName();
        createValidateScopesLabel();
        createValidateScopes();
        createERROR();
        createWARNING();
        createINFO();
        createValidateResume();
        // $JLabel0 shows the selected-validators notice, with the information icon added in
        // $completeSetup.
        $objectMap.put("$JLabel0", $JLabel0 = new JLabel());
        $JLabel0.setName("$JLabel0");
        $JLabel0.setText(I18n.t("observe.info.selected.validators"));
        createValidationReportConfig();
        createGenerateValidationReport();
        createValidationReportDirectoryLabel();
        createValidationReportDirectoryText();
        createChooseValidationReportFileAction();
        createValidationReportFileLabel();
        createValidationReportFilenameText();
        $objectMap.put("$Table1", $Table1 = new Table());
        $Table1.setName("$Table1");
        $objectMap.put("$JLabel1", $JLabel1 = new JLabel());
        $JLabel1.setName("$JLabel1");
        // Replaces any layout a constructor passed, because the children are added with
        // BorderLayout.NORTH and SOUTH constraints.
        this.setName("validateConfig");
        this.setLayout(new BorderLayout());
        // Bindings must be registered before $completeSetup, which applies every key present in
        // $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    /**
     * Each binding listens to one model property in applyDataBinding, copies that property into
     * one widget in processDataBinding, and stops listening in removeDataBinding. Every method
     * tests its model field first, so after destroy they all do nothing.
     */
    private void $registerDefaultBindings() {
        // modelMode feeds three bindings: this one sets the group's selected value, while
        // DATA.selected and REFERENTIEL.selected set each radio button from an equality test.
        registerDataBinding(new DefaultJAXXBinding(this, "validateContentModel.selectedValue", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateContentModel.setSelectedValue(ValidateConfigUI.this.validateModel.getModelMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "DATA.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    // Passes true only when modelMode equals ValidationModelMode.DATA.
                    ValidateConfigUI.this.DATA.setSelected(ValidateConfigUI.this.validateModel.getModelMode() == ValidationModelMode.DATA);
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "REFERENTIEL.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("modelMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.REFERENTIEL.setSelected(ValidateConfigUI.this.validateModel.getModelMode() == ValidationModelMode.REFERENTIEL);
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("modelMode", this);
                }
            }
        });
        // When the list of context names changes, the combo gets a whole new model, built by the
        // handler from getAllContextNames. The selection is driven separately by
        // validateContextName.selectedItem on the contextName property.
        registerDataBinding(new DefaultJAXXBinding(this, "validateContextName.model", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("allContextNames", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateContextName.setModel(ValidateConfigUI.this.getHandler().updateComboModel(ValidateConfigUI.this.validateModel.getAllContextNames()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("allContextNames", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "validateContextName.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("contextName", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    // The model's context name goes through UIHelper.getStringValue, the same
                    // conversion the item listener applies when it writes the selection back.
                    ValidateConfigUI.this.validateContextName.setSelectedItem(UIHelper.getStringValue(ValidateConfigUI.this.validateModel.getContextName()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("contextName", this);
                }
            }
        });
        // scopes feeds three bindings, each asking the handler whether its own box's scope is in
        // the current scopes; one change to scopes rewrites all three boxes.
        registerDataBinding(new DefaultJAXXBinding(this, "ERROR.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.ERROR.setSelected(ValidateConfigUI.this.getHandler().isScopeSelected(ValidateConfigUI.this.validateModel.getScopes(), ValidateConfigUI.this.ERROR));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("scopes", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "WARNING.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.WARNING.setSelected(ValidateConfigUI.this.getHandler().isScopeSelected(ValidateConfigUI.this.validateModel.getScopes(), ValidateConfigUI.this.WARNING));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("scopes", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "INFO.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("scopes", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.INFO.setSelected(ValidateConfigUI.this.getHandler().isScopeSelected(ValidateConfigUI.this.validateModel.getScopes(), ValidateConfigUI.this.INFO));
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("scopes", this);
                }
            }
        });
        // Unlike the other bindings, this one follows AdminUIModel's validStep flag; the handler
        // turns the flag into a message key that I18n.t translates.
        registerDataBinding(new DefaultJAXXBinding(this, "validateResume.text", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    ValidateConfigUI.this.model.addPropertyChangeListener("validStep", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    ValidateConfigUI.this.validateResume.setText(I18n.t(ValidateConfigUI.this.getHandler().updateValidatorResumeLabel(ValidateConfigUI.this.model.isValidStep())));
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    ValidateConfigUI.this.model.removePropertyChangeListener("validStep", this);
                }
            }
        });
        // generateReport feeds four bindings: this box's selection and the enabled state of the
        // directory field, the choose button and the filename field.
        registerDataBinding(new DefaultJAXXBinding(this, "generateValidationReport.selected", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.generateValidationReport.setSelected(ValidateConfigUI.this.validateModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });
        // Greys out the directory field whenever no report is to be generated.
        registerDataBinding(new DefaultJAXXBinding(this, "validationReportDirectoryText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validationReportDirectoryText.setEnabled(ValidateConfigUI.this.validateModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });
        // reportFile feeds both text fields: for /tmp/out/report.html the directory field gets
        // /tmp/out and the filename field gets report.html. A null reportFile leaves both fields
        // as they are rather than clearing them.
        registerDataBinding(new DefaultJAXXBinding(this, "validationReportDirectoryText.text", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("reportFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null && ValidateConfigUI.this.validateModel.getReportFile() != null) {
                    // getParent() returns null for a file with no directory part, such as
                    // report.html.
                    SwingUtil.setText(ValidateConfigUI.this.validationReportDirectoryText, ValidateConfigUI.this.validateModel.getReportFile().getParent());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("reportFile", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "chooseValidationReportFileAction.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.chooseValidationReportFileAction.setEnabled(ValidateConfigUI.this.validateModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "validationReportFilenameText.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("generateReport", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validationReportFilenameText.setEnabled(ValidateConfigUI.this.validateModel.isGenerateReport());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("generateReport", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "validationReportFilenameText.text", true) {

            @Override
            public void applyDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.addPropertyChangeListener("reportFile", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validateModel != null && ValidateConfigUI.this.validateModel.getReportFile() != null) {
                    // getName() gives only the last path element, so the directory part never
                    // appears in this field.
                    SwingUtil.setText(ValidateConfigUI.this.validationReportFilenameText, ValidateConfigUI.this.validateModel.getReportFile().getName());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validateModel != null) {
                    ValidateConfigUI.this.validateModel.removePropertyChangeListener("reportFile", this);
                }
            }
        });
    }
}
