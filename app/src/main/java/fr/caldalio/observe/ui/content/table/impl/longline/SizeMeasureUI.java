/*
 * Builds and wires a Swing editor for the size measures of a longline catch: a table of
 * SizeMeasure rows next to a form with a size-measure-type combo, a numeric size field and a row
 * of action buttons. Every constructor runs $initialize. That method creates the handler, the
 * model and the objects taken from the model, and reads shared services from the JAXX context. It
 * then creates the widgets, registers the data bindings and calls $completeSetup, which lays out
 * children, applies the bindings and installs validation. The bindings keep button visibility,
 * button enablement, editor values and the form's blocked state in step with the model, table
 * model, validators and edit bean. Button and selection events go to the table model or to
 * SizeMeasureUIHandler, which also receives every lifecycle call.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.DataService;
import fr.caldalio.observe.ObserveConfig;
import fr.caldalio.observe.ObserveContext;
import fr.caldalio.observe.db.DataContext;
import fr.caldalio.observe.db.DataSource;
import fr.caldalio.observe.entities.longline.CatchLongline;
import fr.caldalio.observe.entities.longline.SizeMeasure;
import fr.caldalio.observe.entities.referentiel.longline.SizeMeasureType;
import fr.caldalio.observe.ui.content.table.ContentTableModel;
import fr.caldalio.observe.ui.content.table.ObserveContentTableUI;
import fr.caldalio.observe.ui.tree.ObserveTreeHelper;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jaxx.runtime.JAXXBinding;
import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObject;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.context.DefaultJAXXContext;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.editor.bean.BeanComboBox;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorMessageTableModel;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * The panel is at once the root component (also stored as sizeBody), the JAXX object that owns
 * named components and bindings, and the content-table UI driven through ObserveContentTableUI,
 * with CatchLongline as parent bean and SizeMeasure as row bean. The optional zones it reports
 * (extra zone, hide form, show form, body, title toolbar) are all null, so callers must accept
 * null for them.
 */
public class SizeMeasureUI extends JPanel implements JAXXHelpUI<JAXXHelpBroker>, ObserveContentTableUI<CatchLongline, SizeMeasure>, JAXXObject, JAXXValidator {

    /** Logger */
    private static final Log log = LogFactory.getLog(SizeMeasureUI.class);

    /** Constant {@link #PROPERTY_DATA_CONTEXT} */
    public static final String PROPERTY_DATA_CONTEXT = "dataContext";

    /** Constant {@link #BINDING_DELETE_ENTRY_VISIBLE} */
    public static final String BINDING_DELETE_ENTRY_VISIBLE = "deleteEntry.visible";

    /** Constant {@link #BINDING_EDITOR_ACTIONS_VISIBLE} */
    public static final String BINDING_EDITOR_ACTIONS_VISIBLE = "editorActions.visible";

    /** Constant {@link #BINDING_EDITOR_BLOCK_LAYER_UI_BLOCK} */
    public static final String BINDING_EDITOR_BLOCK_LAYER_UI_BLOCK = "editorBlockLayerUI.block";

    /** Constant {@link #BINDING_EDITOR_PANEL_VISIBLE} */
    public static final String BINDING_EDITOR_PANEL_VISIBLE = "editorPanel.visible";

    /** Constant {@link #BINDING_MODEL_CAN_RESET_ROW} */
    public static final String BINDING_MODEL_CAN_RESET_ROW = "model.canResetRow";

    /** Constant {@link #BINDING_MODEL_CAN_SAVE_ROW} */
    public static final String BINDING_MODEL_CAN_SAVE_ROW = "model.canSaveRow";

    /** Constant {@link #BINDING_MODEL_ENABLED} */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    /** Constant {@link #BINDING_MODEL_MODIFIED} */
    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    /** Constant {@link #BINDING_MODEL_VALID} */
    public static final String BINDING_MODEL_VALID = "model.valid";

    /** Constant {@link #BINDING_NEW_ENTRY_VISIBLE} */
    public static final String BINDING_NEW_ENTRY_VISIBLE = "newEntry.visible";

    /** Constant {@link #BINDING_RESET_ENTRY_ENABLED} */
    public static final String BINDING_RESET_ENTRY_ENABLED = "resetEntry.enabled";

    /** Constant {@link #BINDING_RESET_ENTRY_VISIBLE} */
    public static final String BINDING_RESET_ENTRY_VISIBLE = "resetEntry.visible";

    /** Constant {@link #BINDING_RESET_NEW_ENTRY_VISIBLE} */
    public static final String BINDING_RESET_NEW_ENTRY_VISIBLE = "resetNewEntry.visible";

    /** Constant {@link #BINDING_SAVE_ENTRY_ENABLED} */
    public static final String BINDING_SAVE_ENTRY_ENABLED = "saveEntry.enabled";

    /** Constant {@link #BINDING_SAVE_ENTRY_VISIBLE} */
    public static final String BINDING_SAVE_ENTRY_VISIBLE = "saveEntry.visible";

    /** Constant {@link #BINDING_SAVE_NEW_ENTRY_ENABLED} */
    public static final String BINDING_SAVE_NEW_ENTRY_ENABLED = "saveNewEntry.enabled";

    /** Constant {@link #BINDING_SAVE_NEW_ENTRY_VISIBLE} */
    public static final String BINDING_SAVE_NEW_ENTRY_VISIBLE = "saveNewEntry.visible";

    /** Constant {@link #BINDING_SIZE_EDITOR_AUTO_POPUP} */
    public static final String BINDING_SIZE_EDITOR_AUTO_POPUP = "sizeEditor.autoPopup";

    /** Constant {@link #BINDING_SIZE_EDITOR_MODEL} */
    public static final String BINDING_SIZE_EDITOR_MODEL = "sizeEditor.model";

    /** Constant {@link #BINDING_SIZE_EDITOR_SHOW_POPUP_BUTTON} */
    public static final String BINDING_SIZE_EDITOR_SHOW_POPUP_BUTTON = "sizeEditor.showPopupButton";

    /** Constant {@link #BINDING_SIZE_MEASURE_TYPE_SELECTED_ITEM} */
    public static final String BINDING_SIZE_MEASURE_TYPE_SELECTED_ITEM = "sizeMeasureType.selectedItem";

    /** Constant {@link #BINDING_TABLE_MODEL_EDITABLE} */
    public static final String BINDING_TABLE_MODEL_EDITABLE = "tableModel.editable";

    /** Constant {@link #BINDING_TABLE_SCROLL_PANE_COLUMN_HEADER_VIEW} */
    public static final String BINDING_TABLE_SCROLL_PANE_COLUMN_HEADER_VIEW = "tableScrollPane.columnHeaderView";
    /**
     * Compressed JAXX object descriptor kept as an opaque string; $getJAXXObjectDescriptor decodes
     * its own string literal rather than reading this field.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZTW8bxxkeyfr+shM5tpS4haQ0howmK9uBi6JOW4s0VVEhJUGkXSc6qEvuiJp4ubOZnZXIblz0J/QntPdeivbWU5FDzz30UvQvFEUPvRZ939klZ3e5K1JxGqACTFEz7+cz79eMf/sPMukJsv6Z2ekYwncka1Njb/vFi4PGZ7Qpn1KvKZgruSDhz9g4GT8m81Z/3ZPk3eMKsm9F7FtF3na5Q50Y9+MKmfNk16beGaVSkm8lOZqet1Xrbz/uuL7oSe0blSX11//65/ivrF/+ZpyQjgvWrYMra8O4tCcTFTLOLEneBE3n5pZtOi0wQzCnBfYu4lrRNj1v32zTz8kvyHSFTLmmAGGSbIzuspKh+DuuJDMe+zktcKsryeNTYTBhGbzhUXFODZ8ZTe5IkGJIs2FTg7Vd27C507KZQ40aMFap6fmCPiu7rhI5Jcn0melYNhWSFF5D3m4oRIudbHOL2pI8eQ2hVRShRS551IaYYtyphrK/jRB3DO8CEDcqzJO1BIHmnFOqIq4Hwywqhn/V+zxa0ESDmo4kRkoEUDPJqKf9KJqyeVaJ/tL8i0pDyWKyoAS9P1RQDBAtZgoMPmUtSe6k+A/C30W1remvUyG4qMdA+CgR5eemzSwTgi7Csoafz3uLVep5Zotm4TEPBGYNVLImleTtlDVP9WbsLBQL9wVypO23GiGT2o752xD8JYbo3YTZobFnYJAqObvwpaAIUwaqA+1g2chWF+3H40VQiuJQ5+ZgvOB2D+t6n1TzLzRs3nxZMbtUPCtDsmdYXUAK+BIRad43KUQHF4WYBNx5pClm+8clyXevcI6xTOoTqkPF1R/EokUFaa0puG0fmg4c0+14ou3pHWSY1Smv+MCDBHVfww/1cYYuSrKSAUyfXgueD+lRo41LJfwo9rdvejpH6l2XVswGhnjSDLWIDDvazxRfGs2QM9RtYOIbmLRQqhu8wDtJWbMoq69jL7k5h5ulyOesEI507PvtBhUhYVLCYkixrYqbl4HBjEMvSo4U0BaWE34XfCm5g1Q1LU1Qj8r9iAMXf5okmFMEebuznnlO8zYXcPMS0dD6IUYG2QV5JwEMtHRDt3Tdc8eOyaTwYRmi53hwCjiCrbD/r6T6PwpUu/+5tfzXP/79Dzvxpv9WJmlsZoFm7AqO9YCh6uthx/cls7eqpvv4GEBRvUcNNHcyDKtF22Ac6HsD2Q1kN3ZN7wxETE7/7U9f3vrZX66R8R0yZ3PT2jGRvkxm5Rkcxxm3rY774yfKooWLGfi8Af+uwXGcAnWUepOnpg0nR6a4a37uxxYWG1xYFFKIQamzeusdwOlOBk59Yxuzf/73cu13T3pYjYHtq7nkGq/JT8kUc7CBqREpmn4yR6J516O+xfWUkzX3EJx89uqc2wWzV8da6vPlACQT/TZ9PUi021eAlelLfshdH+RtBGEXNZi33VuNZ+DmPWQA4C+OMBtAqhQI6XVcUtRhbsEAqyXVYC8uJCQBUR0frfUUhvjNR5cW4qRD3Bq/zK20ldna4uVriLbXjasM9aOe3xjMpKdctE0JqbQUbFjWVrW61YWfjRwU915AF6eHrKlb/yUo4gBCd5SCAfnYTADKOkR2eCg16JM4BKwnjzhNkHfAS2iYJh4B9P/fAB37H8XhQMzNmaoNlnFqJ0tNFNTgnQ9EqHf1lDd9ry6gDQnPtD+mXa/kYBRfFp0umDWvBIR4DHN0vs0c1vbbOJ1LciuA7rv2FI7Z8cCwzQf33390PwtRiGwwF8hg1hwap4snUcfpYrWU5DtBMeRVyY8Xha5xeHRwWDqqf3JSPKhWS/v1V4i7GnXfDVpUhpdRGAB9uqkGGFiLhGzeyzZwJjLw4QgWztg48OzgVPNGkBqmYpb0BucYhZGizrIkc6wbwaqFsBNTqyxpG2FLVEuEoJYUrPJopgc2DPxBjEBDXCt/WjqplrZrz45KJ/VPDkuZ+KWHyqvBuBDoUVEjuJKHYJYBehIdpvqavqWvZoOkkFl0VA04hHJJBWTcB8HghehZObwCGU9LxXJ1u/LhyeF2vV462k8i+04+splgxgbnYc7gSwbt5flKsK4cg3p3RE0LcgDvrcqbSXX1keR7gb4sMU/dkTbvrd29uwauP0/cjjbvaQIQMN80HVXijvgFjHpB8ioFpMUz02nRkHgG5/awhUbFeQ7Ya1CbFPf3L+FGWwZ2tRkz4CA7Zejtw0A/bwBNNdoAEV98sRb3UluWBXYYC8NwhuI3ZZtdDmWS3FR1r6AmgIpayxE90eBWdwTJMbhyjzAzTmTsbWKolsXEO5Ik7wWDb0dGrbz/k0rppFaqlIr18sF+pt7Ui9QICbfYiO79RW5jwj8KnpWrpmO2IHdUcYbVzY3U44CRYNpQYayWJHk7WE8cfikCUMXItO/RsEvmNb7M54YRStaNJrf9trMLJ0PFc0Yv8MDC1zPwQkVruBemTKJbrgx2y7UH93P6ZfotYphtkxnPhDeC5MorXfcWYqkDy0s4fUFyY5FSoTH2EO7Tp8y2PXTShRPbpax1pmetZcEv+pGzbdv8AjMyZ/bpPZGMkmPhXN2bLepMQmELM21zYyMbq+hZZQTp0+fMYyrNbqfjp+3Kbk6WxZ9hrqRkNciL0Sw1ybeOYYomBrtkOB4agBu+p+KTiDblwzxTsNwmoSgKCsO7CuDExHnNtOCI5yVcZurMrSvdd/J0G5K5mWNW771mhIDWfS0Kusjhmyml0QCsnX14mbMj+TolKIzRMu1uGmqlOc/V5GvTlfy9HfR6QFE3XWXlqBBURj/vKPRHD4SvA5zYS9uVkLkVRyaaJ+LALKeMwFe5bwqXiVBZEpXbGQblgaIfGL9WTNbjY3Q7GkIjc5rKlzhCH38lhL5yBXlvqHF5aCVeXEcvl2+lDiR8l/3GcqenLonCaqZReZ7H35KvMrcufYT/K7TWYA7OlT8aED2Gn3OjzKt4qcZbHlCM/T5bTgXk/BfuM7FfJh8AAA==";
    private static final long serialVersionUID = 1L;
    /**
     * Read from the JAXX context. Its autoPopupNumberEditor and showNumberEditorButton properties
     * drive two size-editor bindings, and each of those bindings does nothing while this is null.
     */
    protected ObserveConfig config;
    /**
     * Taken from the context during $initialize, and replaceable later through setDataContext,
     * which fires PROPERTY_DATA_CONTEXT.
     */
    protected DataContext dataContext;
    protected DataService dataService;
    /**
     * Comes from the ObserveContext singleton rather than the JAXX context, so it does not depend
     * on the parent context passed to a constructor.
     */
    protected DataSource dataSource;
    /**
     * Must be non-null by the time $completeSetup runs, since installUI and prepareUI are called
     * on it there.
     */
    protected JAXXHelpBroker broker;
    /**
     * Owned by the model. $completeSetup installs it on the table and limits it to one selected
     * row, and each change event is passed to the handler.
     */
    protected ListSelectionModel selectionModel;
    /**
     * Set once from model.getBean() during $initialize and never reassigned in this class.
     */
    protected CatchLongline bean;
    /**
     * The one SizeMeasure the form edits. Both editors write into it, and the
     * sizeMeasureType.selectedItem and sizeEditor.model bindings listen on this exact instance.
     * The model must therefore keep returning the same object for the editors and bindings to stay
     * attached.
     */
    protected SizeMeasure tableEditBean;
    /**
     * Owned by the model. Its editable, empty, create and modified properties feed most of the
     * bindings.
     */
    protected ContentTableModel<CatchLongline, SizeMeasure> tableModel;
    /**
     * In this class it is only created and returned by getBlockLayerUI. editorBlockLayerUI, on the
     * next line, is switched by the editorBlockLayerUI.block binding.
     */
    protected BlockingLayerUI blockLayerUI;
    protected BlockingLayerUI editorBlockLayerUI;
    protected JButton deleteEntry;
    /**
     * Form container placed beside the table: editorPanel on the first row, editorActions on the
     * second.
     */
    protected Table editor;
    protected Table editorActions;
    protected Table editorPanel;
    protected JLabel sizeLabel;
    /**
     * Ties this combo to the sizeMeasureType property checked by validatorTable, so that
     * validator's messages for that property are attached to this editor.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "sizeMeasureType", editorName = "sizeMeasureType")
    protected BeanComboBox<SizeMeasureType> sizeMeasureType;
    protected JLabel sizeMeasureTypeLabel;
    protected JButton newEntry;
    protected JButton resetEntry;
    protected JButton resetNewEntry;
    protected JButton saveEntry;
    protected JButton saveNewEntry;
    protected JScrollPane tableScrollPane;
    protected JTable table;
    protected ObserveTreeHelper treeHelper;
    /**
     * Always refers to this panel; layout and help code use it as the root under the JAXX id
     * sizeBody.
     */
    protected SizeMeasureUI sizeBody;
    /**
     * Validates the edited SizeMeasure row. Its changed and valid flags decide, through the model,
     * whether the current row can be reset or saved.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<SizeMeasure> validatorTable;
    /**
     * Ties the size editor to the size property checked by validatorTable.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "size", editorName = "sizeEditor")
    protected NumberEditor sizeEditor;
    /**
     * Message table taken from the context; addChildrenToValidator and addChildrenToValidatorTable
     * point both validators at it, so their messages share one list.
     */
    protected SwingValidatorMessageTableModel errorTableModel;
    /**
     * Validates the parent CatchLongline. It is combined with validatorTable to compute
     * model.valid, and its changed flag counts toward model.modified.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<CatchLongline> validator;
    protected SizeMeasureUIModel model;
    protected SizeMeasureUIHandler handler;
    /**
     * Backing store for every getContextValue, setContextValue and removeContextValue call. The
     * create steps in $initialize read services from it, so it has to be filled (through
     * JAXXUtil.initContext with a parent context) before $initialize runs.
     */
    protected final JAXXContext delegateContext = new DefaultJAXXContext();
    /**
     * Maps each JAXX id to the object created under it; getObjectById and getValidator look
     * objects up here.
     */
    protected Map<String, Object> $objectMap = new HashMap<>();
    /**
     * Ids of the bindings currently being processed, used by processDataBinding to stop a binding
     * from re-entering itself.
     */
    protected List<Object> $activeBindings = new ArrayList<>();
    protected Map<String, Object> $bindingSources = new HashMap<>();
    /**
     * Kept in a TreeMap, so getDataBindings returns the bindings sorted by id.
     */
    protected final Map<String, JAXXBinding> $bindings = new TreeMap<>();
    protected Map<?, ?> $previousValues = new HashMap<>();
    /**
     * False until $completeSetup starts. While false, every addChildrenTo method returns at once
     * and the apply, process and remove calls skip the binding. Once true, $initialize returns
     * immediately if called again.
     */
    private boolean allComponentsCreated = false;

    @Override
    public void init() throws Exception {
        // The handler is the first object built in $initialize, so this works as soon as the
        // constructor returns.
        getHandler().initUI();
    }

    @Override
    public void open() throws Exception {
        getHandler().openUI();
    }

    @Override
    public boolean close() {
        return getHandler().closeUI();
    }

    @Override
    public void startEdit(CatchLongline bean) {
        // startEditUI takes no arguments, so the bean passed in is not handed on from here.
        getHandler().startEditUI();
    }

    @Override
    public void restartEdit() {
        getHandler().restartEditUI();
    }

    @Override
    public void stopEdit() {
        getHandler().stopEditUI();
    }

    @Override
    public void resetEdit() {
        getHandler().resetEditUI();
    }

    @Override
    public void save(boolean autoSave) {
        // The autoSave flag goes unchanged to handler.saveUI.
        getHandler().saveUI(autoSave);
    }

    @Override
    public void delete() {
        getHandler().deleteUI();
    }

    @Override
    public JComponent getExtraZone() {
        // Returns null, and so do getHideForm, getShowForm, getBody and getTitleRightToolBar
        // below.
        return null;
    }

    @Override
    public JComponent getHideForm() {
        return null;
    }

    @Override
    public JComponent getShowForm() {
        return null;
    }

    @Override
    public JComponent getBody() {
        return null;
    }

    /**
     * Has an empty body: the icon is accepted and not stored.
     */
    @Override
    public void setContentIcon(Icon icon) {
    }

    @Override
    public JToolBar getTitleRightToolBar() {
        return null;
    }

    public SizeMeasureUI(LayoutManager layout, boolean isDoubleBuffered) {
        // Whatever layout is passed here is replaced, because $initialize sets a new GridLayout on
        // the panel.
        super(layout, isDoubleBuffered);
        $initialize();
    }

    public SizeMeasureUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
        // initContext must come before $initialize, because the create steps read config, broker,
        // services and the error table model from the context it sets up.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public SizeMeasureUI() {
        super();
        $initialize();
    }

    public SizeMeasureUI(JAXXContext parentContext) {
        // Uses JPanel's default construction and differs from the no-argument form only by
        // installing the parent context first.
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public SizeMeasureUI(LayoutManager layout) {
        super(layout);
        $initialize();
    }

    public SizeMeasureUI(JAXXContext parentContext, LayoutManager layout) {
        super(layout);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    public SizeMeasureUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        $initialize();
    }

    public SizeMeasureUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(isDoubleBuffered);
        JAXXUtil.initContext(this, parentContext);
        $initialize();
    }

    /**
     * Return back the static {@link JAXXObjectDescriptor} of your CompoundJAXXObject.
     * @return The computed jaxx ui descriptor
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed descriptor on each call; nothing here caches the result.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAANVZTW8bxxkeyfr+shM5tpS4haQ0howmK9uBi6JOW4s0VVEhJUGkXSc6qEvuiJp4ubOZnZXIblz0J/QntPdeivbWU5FDzz30UvQvFEUPvRZ939klZ3e5K1JxGqACTFEz7+cz79eMf/sPMukJsv6Z2ekYwncka1Njb/vFi4PGZ7Qpn1KvKZgruSDhz9g4GT8m81Z/3ZPk3eMKsm9F7FtF3na5Q50Y9+MKmfNk16beGaVSkm8lOZqet1Xrbz/uuL7oSe0blSX11//65/ivrF/+ZpyQjgvWrYMra8O4tCcTFTLOLEneBE3n5pZtOi0wQzCnBfYu4lrRNj1v32zTz8kvyHSFTLmmAGGSbIzuspKh+DuuJDMe+zktcKsryeNTYTBhGbzhUXFODZ8ZTe5IkGJIs2FTg7Vd27C507KZQ40aMFap6fmCPiu7rhI5Jcn0melYNhWSFF5D3m4oRIudbHOL2pI8eQ2hVRShRS551IaYYtyphrK/jRB3DO8CEDcqzJO1BIHmnFOqIq4Hwywqhn/V+zxa0ESDmo4kRkoEUDPJqKf9KJqyeVaJ/tL8i0pDyWKyoAS9P1RQDBAtZgoMPmUtSe6k+A/C30W1remvUyG4qMdA+CgR5eemzSwTgi7Csoafz3uLVep5Zotm4TEPBGYNVLImleTtlDVP9WbsLBQL9wVypO23GiGT2o752xD8JYbo3YTZobFnYJAqObvwpaAIUwaqA+1g2chWF+3H40VQiuJQ5+ZgvOB2D+t6n1TzLzRs3nxZMbtUPCtDsmdYXUAK+BIRad43KUQHF4WYBNx5pClm+8clyXevcI6xTOoTqkPF1R/EokUFaa0puG0fmg4c0+14ou3pHWSY1Smv+MCDBHVfww/1cYYuSrKSAUyfXgueD+lRo41LJfwo9rdvejpH6l2XVswGhnjSDLWIDDvazxRfGs2QM9RtYOIbmLRQqhu8wDtJWbMoq69jL7k5h5ulyOesEI507PvtBhUhYVLCYkixrYqbl4HBjEMvSo4U0BaWE34XfCm5g1Q1LU1Qj8r9iAMXf5okmFMEebuznnlO8zYXcPMS0dD6IUYG2QV5JwEMtHRDt3Tdc8eOyaTwYRmi53hwCjiCrbD/r6T6PwpUu/+5tfzXP/79Dzvxpv9WJmlsZoFm7AqO9YCh6uthx/cls7eqpvv4GEBRvUcNNHcyDKtF22Ac6HsD2Q1kN3ZN7wxETE7/7U9f3vrZX66R8R0yZ3PT2jGRvkxm5Rkcxxm3rY774yfKooWLGfi8Af+uwXGcAnWUepOnpg0nR6a4a37uxxYWG1xYFFKIQamzeusdwOlOBk59Yxuzf/73cu13T3pYjYHtq7nkGq/JT8kUc7CBqREpmn4yR6J516O+xfWUkzX3EJx89uqc2wWzV8da6vPlACQT/TZ9PUi021eAlelLfshdH+RtBGEXNZi33VuNZ+DmPWQA4C+OMBtAqhQI6XVcUtRhbsEAqyXVYC8uJCQBUR0frfUUhvjNR5cW4qRD3Bq/zK20ldna4uVriLbXjasM9aOe3xjMpKdctE0JqbQUbFjWVrW61YWfjRwU915AF6eHrKlb/yUo4gBCd5SCAfnYTADKOkR2eCg16JM4BKwnjzhNkHfAS2iYJh4B9P/fAB37H8XhQMzNmaoNlnFqJ0tNFNTgnQ9EqHf1lDd9ry6gDQnPtD+mXa/kYBRfFp0umDWvBIR4DHN0vs0c1vbbOJ1LciuA7rv2FI7Z8cCwzQf33390PwtRiGwwF8hg1hwap4snUcfpYrWU5DtBMeRVyY8Xha5xeHRwWDqqf3JSPKhWS/v1V4i7GnXfDVpUhpdRGAB9uqkGGFiLhGzeyzZwJjLw4QgWztg48OzgVPNGkBqmYpb0BucYhZGizrIkc6wbwaqFsBNTqyxpG2FLVEuEoJYUrPJopgc2DPxBjEBDXCt/WjqplrZrz45KJ/VPDkuZ+KWHyqvBuBDoUVEjuJKHYJYBehIdpvqavqWvZoOkkFl0VA04hHJJBWTcB8HghehZObwCGU9LxXJ1u/LhyeF2vV462k8i+04+splgxgbnYc7gSwbt5flKsK4cg3p3RE0LcgDvrcqbSXX1keR7gb4sMU/dkTbvrd29uwauP0/cjjbvaQIQMN80HVXijvgFjHpB8ioFpMUz02nRkHgG5/awhUbFeQ7Ya1CbFPf3L+FGWwZ2tRkz4CA7Zejtw0A/bwBNNdoAEV98sRb3UluWBXYYC8NwhuI3ZZtdDmWS3FR1r6AmgIpayxE90eBWdwTJMbhyjzAzTmTsbWKolsXEO5Ik7wWDb0dGrbz/k0rppFaqlIr18sF+pt7Ui9QICbfYiO79RW5jwj8KnpWrpmO2IHdUcYbVzY3U44CRYNpQYayWJHk7WE8cfikCUMXItO/RsEvmNb7M54YRStaNJrf9trMLJ0PFc0Yv8MDC1zPwQkVruBemTKJbrgx2y7UH93P6ZfotYphtkxnPhDeC5MorXfcWYqkDy0s4fUFyY5FSoTH2EO7Tp8y2PXTShRPbpax1pmetZcEv+pGzbdv8AjMyZ/bpPZGMkmPhXN2bLepMQmELM21zYyMbq+hZZQTp0+fMYyrNbqfjp+3Kbk6WxZ9hrqRkNciL0Sw1ybeOYYomBrtkOB4agBu+p+KTiDblwzxTsNwmoSgKCsO7CuDExHnNtOCI5yVcZurMrSvdd/J0G5K5mWNW771mhIDWfS0Kusjhmyml0QCsnX14mbMj+TolKIzRMu1uGmqlOc/V5GvTlfy9HfR6QFE3XWXlqBBURj/vKPRHD4SvA5zYS9uVkLkVRyaaJ+LALKeMwFe5bwqXiVBZEpXbGQblgaIfGL9WTNbjY3Q7GkIjc5rKlzhCH38lhL5yBXlvqHF5aCVeXEcvl2+lDiR8l/3GcqenLonCaqZReZ7H35KvMrcufYT/K7TWYA7OlT8aED2Gn3OjzKt4qcZbHlCM/T5bTgXk/BfuM7FfJh8AAA==");
    }

    public void applyDataBinding(String binding) {
        // Attaches the binding's listeners only when it is registered and setup has completed. An
        // unknown id is not an error; it just does nothing.
        if (allComponentsCreated && $bindings.containsKey(binding)) {
            getDataBinding(binding).applyDataBinding();
        }
        // Runs even when nothing was attached, so a registered binding's target is set to the
        // current value straight away.
        processDataBinding(binding);
    }

    @Override
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        // Component declares this method protected; the override widens it to public so other
        // objects can fire change events on this panel.
        super.firePropertyChange(propertyName, oldValue, newValue);
    }

    @Override
    public Map<String, Object> get$objectMap() {
        return $objectMap;
    }

    public JAXXBinding getDataBinding(String id) {
        return $bindings.get(id);
    }

    public JAXXBinding[] getDataBindings() {
        // Returns a new array on each call, in ascending id order because $bindings is a TreeMap.
        return $bindings.values().toArray(new JAXXBinding[$bindings.size()]);
    }

    @Override
    public Object getObjectById(String id) {
        return $objectMap.get(id);
    }

    public void processDataBinding(String binding, boolean force) {
        // A binding already in $activeBindings is skipped unless force is true. This stops a cycle
        // in which updating a target fires an event that reaches the same binding again. For
        // example, while sizeMeasureType.selectedItem sets the combo, the combo writing back to
        // the bean cannot re-run that binding.
        if (!force && $activeBindings.contains(binding)) {
            return;
        }
        // The list can hold the same id twice when force is true: each nested call adds one entry,
        // and its finally block removes one.
        $activeBindings.add(binding);
        try {
            if (allComponentsCreated && $bindings.containsKey(binding)) {
                getDataBinding(binding).processDataBinding();
            }
        } finally {
            // Runs even if processing throws, so a failure never leaves the id marked active and
            // the binding blocked.
            $activeBindings.remove(binding);
        }
    }

    public void processDataBinding(String binding) {
        processDataBinding(binding, false);
    }

    public void registerDataBinding(JAXXBinding binding) {
        // The id comes from the binding itself; registering a second binding with the same id
        // replaces the first in the map.
        $bindings.put(binding.getId(), binding);
    }

    public void removeDataBinding(String binding) {
        // Detaches the binding's listeners but leaves it in $bindings, so applyDataBinding can
        // attach it again later.
        if (allComponentsCreated && $bindings.containsKey(binding)) {
            getDataBinding(binding).removeDataBinding();
        }
    }

    @Override
    public <T> T getContextValue(Class<T> type) {
        // Unnamed lookup; the same as passing a null name.
        return delegateContext.getContextValue(type, null);
    }

    @Override
    public <T> T getContextValue(Class<T> type, String name) {
        return delegateContext.getContextValue(type, name);
    }

    public JAXXContext getDelegateContext() {
        return delegateContext;
    }

    public <O extends Container> O getParentContainer(Class<O> klass) {
        return SwingUtil.getParentContainer(this, klass);
    }

    public <O extends Container> O getParentContainer(Object source, Class<O> klass) {
        return SwingUtil.getParentContainer(source, klass);
    }

    public <T> void removeContextValue(Class<T> type) {
        delegateContext.removeContextValue(type, null);
    }

    @Override
    public <T> void removeContextValue(Class<T> type, String name) {
        delegateContext.removeContextValue(type, name);
    }

    @Override
    public <T> void setContextValue(T value) {
        delegateContext.setContextValue(value, null);
    }

    @Override
    public <T> void setContextValue(T value, String name) {
        delegateContext.setContextValue(value, name);
    }

    /**
     * @param validatorId id of validator to find
     * @return the registred validator with his id  {@code validatorId} or {@code null} if not found.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // Finds only ids that SwingValidatorUtil.detectValidators reported in $completeSetup.
        // Before that, validatorIds is empty and every lookup returns null.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }
    /**
     * Starts empty and is replaced as a whole near the end of $completeSetup rather than added to.
     */
    protected List<String> validatorIds = new ArrayList<>();

    /**
     * @return the array of validator id keys in the registred validator
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        // The @ValidatorField annotations on sizeMeasureType and sizeEditor are the annotated
        // fields this class gives the scan.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Reached through the listener created in createDeleteEntry, which names this method as a
     * string, so renaming it breaks the button. The same holds for each doActionPerformed and
     * doValueChanged method below.
     */
    public void doActionPerformed__on__deleteEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Removal goes through the handler rather than the table model. With single selection, the
        // index passed is the one selected row.
        getHandler().removeSelectedRow(getTableModel().getSelectedRow());
    }

    public void doActionPerformed__on__newEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // If this puts the table model into create state, the visibility bindings hide newEntry
        // and show resetNewEntry, plus saveNewEntry once the table has rows.
        getTableModel().addNewEntry();
    }

    public void doActionPerformed__on__resetEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Enabled only while model.canResetRow is true, which mirrors validatorTable.isChanged().
        getTableModel().resetEditBean();
    }

    public void doActionPerformed__on__resetNewEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Only visible while the table model is in create state. The second argument of
        // doRemoveRow is passed as true.
        getTableModel().doRemoveRow(getTableModel().getSelectedRow(), true);
    }

    public void doActionPerformed__on__saveEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Same call as saveNewEntry. saveEntry is shown outside create state and saveNewEntry
        // inside it, and both are enabled by model.canSaveRow.
        getTableModel().updateRowFromEditBean();
    }

    public void doActionPerformed__on__saveNewEntry(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // See saveEntry: the row is updated from the edit bean in the same way.
        getTableModel().updateRowFromEditBean();
    }

    public void doValueChanged__on__selectionModel(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // No filtering of intermediate adjusting events is done here; every selection event goes
        // to handler.updateEditor.
        getHandler().updateEditor(event);
    }

    public CatchLongline getBean() {
        return bean;
    }

    @Override
    public BlockingLayerUI getBlockLayerUI() {
        return blockLayerUI;
    }

    public JAXXHelpBroker getBroker() {
        return broker;
    }

    public ObserveConfig getConfig() {
        return config;
    }

    @Override
    public DataContext getDataContext() {
        return dataContext;
    }

    public DataService getDataService() {
        return dataService;
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    public JButton getDeleteEntry() {
        return deleteEntry;
    }

    @Override
    public Table getEditor() {
        return editor;
    }

    public Table getEditorActions() {
        return editorActions;
    }

    @Override
    public BlockingLayerUI getEditorBlockLayerUI() {
        return editorBlockLayerUI;
    }

    public Table getEditorPanel() {
        return editorPanel;
    }

    @Override
    public SwingValidatorMessageTableModel getErrorTableModel() {
        return errorTableModel;
    }

    @Override
    public SizeMeasureUIHandler getHandler() {
        return handler;
    }

    @Override
    public SizeMeasureUIModel getModel() {
        return model;
    }

    public JButton getNewEntry() {
        return newEntry;
    }

    public JButton getResetEntry() {
        return resetEntry;
    }

    public JButton getResetNewEntry() {
        return resetNewEntry;
    }

    public JButton getSaveEntry() {
        return saveEntry;
    }

    public JButton getSaveNewEntry() {
        return saveNewEntry;
    }

    @Override
    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public NumberEditor getSizeEditor() {
        return sizeEditor;
    }

    public JLabel getSizeLabel() {
        return sizeLabel;
    }

    public BeanComboBox<SizeMeasureType> getSizeMeasureType() {
        return sizeMeasureType;
    }

    public JLabel getSizeMeasureTypeLabel() {
        return sizeMeasureTypeLabel;
    }

    @Override
    public JTable getTable() {
        return table;
    }

    public SizeMeasure getTableEditBean() {
        return tableEditBean;
    }

    @Override
    public ContentTableModel<CatchLongline, SizeMeasure> getTableModel() {
        return tableModel;
    }

    public JScrollPane getTableScrollPane() {
        return tableScrollPane;
    }

    public ObserveTreeHelper getTreeHelper() {
        return treeHelper;
    }

    @Override
    public SwingValidator<CatchLongline> getValidator() {
        return validator;
    }

    @Override
    public SwingValidator<SizeMeasure> getValidatorTable() {
        return validatorTable;
    }

    public void setDataContext(DataContext dataContext) {
        // Only the field changes: $objectMap keeps the instance stored by createDataContext.
        DataContext oldValue = this.dataContext;
        this.dataContext = dataContext;
        // Standard firePropertyChange rules apply, so no event is sent when old and new values are
        // equal and non-null.
        firePropertyChange(PROPERTY_DATA_CONTEXT, oldValue, dataContext);
    }

    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Uses the broker passed in rather than the field.
        broker.installUI(component, helpId);
    }

    public void showHelp(String helpId) {
        // Calls the field broker, which createBroker took from the context.
        getBroker().showHelp(this, helpId);
    }

    protected void addChildrenToEditor() {
        // Returns early before $completeSetup; the same guard opens every addChildrenTo method
        // below.
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 and row 1 both fill the width with weightx 1.0 and weighty 0. editorPanel is
        // wrapped with SwingUtil.boxComponentWithJxLayer, while editorActions is added as is.
        editor.add(SwingUtil.boxComponentWithJxLayer(editorPanel), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        editor.add(editorActions, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToEditorActions() {
        if (!allComponentsCreated) {
            return;
        }
        // All six buttons share row 0, in columns 0 to 5, with equal weightx and 3-pixel insets.
        // The visibility bindings show mostly separate groups: newEntry, resetEntry, saveEntry and
        // deleteEntry outside create state, and resetNewEntry and saveNewEntry inside it.
        editorActions.add(newEntry, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorActions.add(resetNewEntry, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorActions.add(resetEntry, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorActions.add(saveEntry, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorActions.add(saveNewEntry, new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorActions.add(deleteEntry, new GridBagConstraints(5, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Column 0 holds the labels, anchored west with no fill or weight. Column 1 holds the
        // wrapped fields, which take the remaining width with weightx 1.0 and fill BOTH.
        editorPanel.add(sizeMeasureTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(sizeMeasureType), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editorPanel.add(sizeLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editorPanel.add(SwingUtil.boxComponentWithJxLayer(sizeEditor), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToSizeBody() {
        if (!allComponentsCreated) {
            return;
        }
        // The panel's no-argument GridLayout gives one row with one equal-width column per
        // component. The table scroll pane and the wrapped editor therefore sit side by side at
        // half the width each.
        sizeBody.add(tableScrollPane);
        sizeBody.add(SwingUtil.boxComponentWithJxLayer(editor));
    }

    protected void addChildrenToTableScrollPane() {
        if (!allComponentsCreated) {
            return;
        }
        // Only the table goes into the viewport; the column header is set separately by the
        // tableScrollPane.columnHeaderView binding.
        tableScrollPane.getViewport().add(table);
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // The catch validator posts into the shared message table and uses ImageValidationUI;
        // addChildrenToValidatorTable does the same for the row validator.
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

    protected void createBean() {
        // Must run after createModel, because it reads the model's bean.
        $objectMap.put("bean", bean = model.getBean());
    }

    protected void createBlockLayerUI() {
        blockLayerUI = new BlockingLayerUI();
        $objectMap.put("blockLayerUI", blockLayerUI);
    }

    protected void createBroker() {
        // Null if the context holds no broker, which later fails in $completeSetup where the
        // broker is used.
        broker = getContextValue(JAXXHelpBroker.class);
        $objectMap.put("broker", broker);
    }

    protected void createConfig() {
        config = getContextValue(ObserveConfig.class);
        $objectMap.put("config", config);
    }

    protected void createDataContext() {
        dataContext = getContextValue(DataContext.class);
        $objectMap.put(PROPERTY_DATA_CONTEXT, dataContext);
    }

    protected void createDataService() {
        dataService = getContextValue(DataService.class);
        $objectMap.put("dataService", dataService);
    }

    protected void createDataSource() {
        // Read from the global ObserveContext rather than from delegateContext.
        dataSource = ObserveContext.get().getDataSource();
        $objectMap.put("dataSource", dataSource);
    }

    protected void createDeleteEntry() {
        deleteEntry = new JButton();
        deleteEntry.setName("deleteEntry");
        deleteEntry.setText(I18n.t("observe.action.delete"));
        deleteEntry.setToolTipText(I18n.t("observe.action.delete.tip"));
        // The listener is built from the target method's name as a string, so the text
        // "doActionPerformed__on__deleteEntry" must match the method. Each button below follows
        // the same pattern.
        deleteEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteEntry"));
        $objectMap.put("deleteEntry", deleteEntry);
    }

    protected void createEditor() {
        editor = new Table();
        editor.setName("editor");
        $objectMap.put("editor", editor);
    }

    protected void createEditorActions() {
        editorActions = new Table();
        editorActions.setName("editorActions");
        $objectMap.put("editorActions", editorActions);
    }

    protected void createEditorBlockLayerUI() {
        editorBlockLayerUI = new BlockingLayerUI();
        // No icon is drawn while the editor is blocked; $completeSetup also gives it the UIManager
        // colour BlockingLayerUI.blockingColor.
        editorBlockLayerUI.setUseIcon(false);
        $objectMap.put("editorBlockLayerUI", editorBlockLayerUI);
    }

    protected void createEditorPanel() {
        editorPanel = new Table();
        editorPanel.setName("editorPanel");
        $objectMap.put("editorPanel", editorPanel);
    }

    protected void createErrorTableModel() {
        errorTableModel = getContextValue(SwingValidatorMessageTableModel.class);
        $objectMap.put("errorTableModel", errorTableModel);
    }

    protected void createHandler() {
        // Built before the model exists, so the handler's constructor receives only this panel,
        // with the model still null.
        handler = new SizeMeasureUIHandler(this);
        $objectMap.put("handler", handler);
    }

    protected void createModel() {
        // The model is marked editable at once. The selection model, table model, bean and edit
        // bean are then read from it, so createModel must come before those steps.
        model = new SizeMeasureUIModel(this);
        model.setEditable(true);
        $objectMap.put("model", model);
    }

    protected void createNewEntry() {
        newEntry = new JButton();
        newEntry.setName("newEntry");
        newEntry.setText(I18n.t("observe.action.new.entry"));
        newEntry.setToolTipText(I18n.t("observe.action.new.entry.tip"));
        newEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__newEntry"));
        $objectMap.put("newEntry", newEntry);
    }

    protected void createResetEntry() {
        resetEntry = new JButton();
        resetEntry.setName("resetEntry");
        resetEntry.setText(I18n.t("observe.action.reset"));
        resetEntry.setToolTipText(I18n.t("observe.action.reset.tip"));
        resetEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetEntry"));
        $objectMap.put("resetEntry", resetEntry);
    }

    protected void createResetNewEntry() {
        resetNewEntry = new JButton();
        resetNewEntry.setName("resetNewEntry");
        resetNewEntry.setEnabled(true);
        resetNewEntry.setText(I18n.t("observe.action.reset"));
        resetNewEntry.setToolTipText(I18n.t("observe.action.reset.tip"));
        resetNewEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__resetNewEntry"));
        $objectMap.put("resetNewEntry", resetNewEntry);
    }

    protected void createSaveEntry() {
        saveEntry = new JButton();
        saveEntry.setName("saveEntry");
        saveEntry.setText(I18n.t("observe.action.save"));
        saveEntry.setToolTipText(I18n.t("observe.action.save.tip"));
        saveEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__saveEntry"));
        $objectMap.put("saveEntry", saveEntry);
    }

    protected void createSaveNewEntry() {
        saveNewEntry = new JButton();
        saveNewEntry.setName("saveNewEntry");
        saveNewEntry.setText(I18n.t("observe.sizemeasure.action.create"));
        saveNewEntry.setToolTipText(I18n.t("observe.sizemeasure.action.create.tip"));
        saveNewEntry.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__saveNewEntry"));
        $objectMap.put("saveNewEntry", saveNewEntry);
    }

    protected void createSelectionModel() {
        // Needs the model from createModel. The listener added here stays on this one selection
        // model, which $completeSetup later installs on the table.
        selectionModel = getModel().getSelectionModel();
        $objectMap.put("selectionModel", selectionModel);
        selectionModel.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__selectionModel"));
    }

    protected void createSizeEditor() {
        // setShowReset adds a reset control; the bean, property and number pattern are set in
        // $completeSetup.
        sizeEditor = new NumberEditor(this);
        sizeEditor.setName("sizeEditor");
        sizeEditor.setShowReset(true);
        $objectMap.put("sizeEditor", sizeEditor);
    }

    protected void createSizeLabel() {
        sizeLabel = new JLabel();
        sizeLabel.setName("sizeLabel");
        sizeLabel.setText(I18n.t("observe.sizeMeasure.size"));
        $objectMap.put("sizeLabel", sizeLabel);
    }

    protected void createSizeMeasureType() {
        // The listed type is set by setBeanType in $completeSetup, and the bean and property by
        // setBean and setProperty.
        sizeMeasureType = new BeanComboBox<>(this);
        sizeMeasureType.setName("sizeMeasureType");
        sizeMeasureType.setShowReset(true);
        $objectMap.put("sizeMeasureType", sizeMeasureType);
    }

    protected void createSizeMeasureTypeLabel() {
        sizeMeasureTypeLabel = new JLabel();
        sizeMeasureTypeLabel.setName("sizeMeasureTypeLabel");
        sizeMeasureTypeLabel.setText(I18n.t("observe.sizeMeasure.sizeMeasureType"));
        $objectMap.put("sizeMeasureTypeLabel", sizeMeasureTypeLabel);
    }

    protected void createTable() {
        table = new JTable();
        table.setName("table");
        // AUTO_RESIZE_SUBSEQUENT_COLUMNS spreads a column resize over the columns to its right.
        // setFillsViewportHeight makes the table fill the scroll pane's height even with few rows.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        table.setRowSelectionAllowed(true);
        table.setFillsViewportHeight(true);
        $objectMap.put("table", table);
    }

    protected void createTableEditBean() {
        // Must follow createModel; every editor and binding on the edit bean uses the instance
        // captured here.
        tableEditBean = getModel().getTableEditBean();
        $objectMap.put("tableEditBean", tableEditBean);
    }

    protected void createTableModel() {
        // Captured once; all table-model bindings attach to this instance.
        tableModel = getModel().getTableModel();
        $objectMap.put("tableModel", tableModel);
    }

    protected void createTableScrollPane() {
        tableScrollPane = new JScrollPane();
        tableScrollPane.setName("tableScrollPane");
        $objectMap.put("tableScrollPane", tableScrollPane);
    }

    protected void createTreeHelper() {
        treeHelper = getContextValue(ObserveTreeHelper.class);
        $objectMap.put("treeHelper", treeHelper);
    }

    protected void createValidator() {
        // The second argument is a validation context name; createValidatorTable passes a
        // different one for the row bean.
        validator = ObserveValidator.newValidator(CatchLongline.class, "n1-update-sizeMeasure");
        $objectMap.put("validator", validator);
    }

    protected void createValidatorTable() {
        validatorTable = ObserveValidator.newValidator(SizeMeasure.class, "n1-update");
        $objectMap.put("validatorTable", validatorTable);
    }

    private void $completeSetup() {
        // Set first, because every addChildrenTo call and every binding method below does nothing
        // until it is true.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToSizeBody();
        addChildrenToValidator();
        addChildrenToValidatorTable();
        addChildrenToTableScrollPane();
        addChildrenToEditor();
        addChildrenToEditorPanel();
        addChildrenToEditorActions();
        // Attaches every registered binding and runs it once, so visibility, enablement and editor
        // values start out matching the current model.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // Tells the combo which referential type it lists.
        sizeMeasureType.setBeanType(SizeMeasureType.class);
        // Single selection, so the delete and reset actions always work on one selected row index.
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        editorBlockLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));
        // Keeps the table at least 100 pixels tall when the layout shrinks.
        tableScrollPane.setMinimumSize(new Dimension(10, 100));
        // After this the table uses the model's selection model, so table clicks reach the
        // listener added in createSelectionModel.
        table.setSelectionModel(selectionModel);
        table.setModel(tableModel);
        // An empty title gives the editor a plain framed border.
        editor.setBorder(new TitledBorder(""));
        sizeMeasureTypeLabel.setLabelFor(sizeMeasureType);
        // The combo writes the chosen type into the edit bean's sizeMeasureType property. The
        // sizeMeasureType.selectedItem binding carries bean changes back, and the re-entrancy
        // guard stops a loop between the two.
        sizeMeasureType.setBean(tableEditBean);
        sizeMeasureType.setProperty("sizeMeasureType");
        sizeLabel.setLabelFor(sizeEditor);
        // The size editor writes into the edit bean's size property, and the sizeEditor.model
        // binding pushes bean changes back into it.
        sizeEditor.setBean(tableEditBean);
        // Accepts up to six digits, or one to six digits followed by a decimal point and
        // up to three digits. For example, "123456" and "12.345" match, while "1234567" and
        // "12.3456" do not.
        sizeEditor.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        sizeEditor.setProperty("size");
        // Icons come from UIManager action icons: both reset buttons use revert, and newEntry and
        // saveNewEntry both use add.
        newEntry.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        resetNewEntry.setIcon(SwingUtil.getUIManagerActionIcon("revert"));
        resetEntry.setIcon(SwingUtil.getUIManagerActionIcon("revert"));
        saveEntry.setIcon(SwingUtil.getUIManagerActionIcon("save"));
        saveNewEntry.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        deleteEntry.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        // Used directly here without a null check, so the context must supply a broker.
        JAXXHelpBroker helpBroker = getBroker();
        registerHelpId(helpBroker, sizeBody, "ui.main.body.db.view.content.data.sizemeasure");
        helpBroker.prepareUI(this);
        // find all fields of this ui of type SwingValidator
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // install the validation ui on the registered validators
        SwingValidatorUtil.installUI(this);
    }

    private void $initialize() {
        // Guards against a second run; the flag is only set inside $completeSetup.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The root alias is stored before anything else, so later steps can reach the panel under
        // its id.
        $objectMap.put("sizeBody", sizeBody = this);
        // Order matters: handler and model first, then what is read from the model, then context
        // services, then validators and widgets. Bindings are registered only once every field
        // they read exists, and $completeSetup comes last.
        createHandler();
        createModel();
        createSelectionModel();
        createTableModel();
        createBean();
        createTableEditBean();
        createConfig();
        createErrorTableModel();
        createDataService();
        createDataSource();
        createBroker();
        createDataContext();
        createTreeHelper();
        createBlockLayerUI();
        createEditorBlockLayerUI();
        createValidator();
        createValidatorTable();
        createTableScrollPane();
        createTable();
        createEditor();
        createEditorPanel();
        createSizeMeasureTypeLabel();
        createSizeMeasureType();
        createSizeLabel();
        createSizeEditor();
        createEditorActions();
        createNewEntry();
        createResetNewEntry();
        createResetEntry();
        createSaveEntry();
        createSaveNewEntry();
        createDeleteEntry();
        setName("sizeBody");
        // Replaces any layout given to the constructor; the no-argument GridLayout lays the two
        // children side by side.
        setLayout(new GridLayout());
        // The same help id is registered with the broker in $completeSetup.
        sizeBody.putClientProperty("help", "ui.main.body.db.view.content.data.sizemeasure");
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings() {
        // Each binding adds itself as a property change listener on the named properties of its
        // sources, and removeDataBinding removes exactly those. Here model.valid is true only when
        // both validators are valid; for example, a valid catch with an invalid row gives false.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true, true) {
            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
                if (getValidatorTable() != null) {
                    getValidatorTable().addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // If either validator is null, model.valid is left as it was rather than set to
                // false.
                if (validator != null && getValidatorTable() != null) {
                    model.setValid(validator.isValid() && getValidatorTable().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
                if (getValidatorTable() != null) {
                    getValidatorTable().removePropertyChangeListener("valid", this);
                }
            }
        });
        // model.enabled is always the opposite of the model's readingMode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    model.setEnabled(!model.isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // model.canResetRow copies validatorTable.isChanged(), so resetEntry is enabled as soon as
        // the edited row differs from its start.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_CAN_RESET_ROW, true) {
            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null) {
                    model.setCanResetRow(validatorTable.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
            }
        });
        // model.modified is true if the table model is modified or the catch validator reports a
        // change. For example, an unmodified table with a changed catch still gives true.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("modified", this);
                }
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validator != null && tableModel != null) {
                    model.setModified(tableModel.isModified() || validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("modified", this);
                }
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // model.canSaveRow needs the row to be both changed and valid. For example, changed but
        // invalid gives false, which disables both save buttons.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_CAN_SAVE_ROW, true, true) {
            @Override
            public void applyDataBinding() {
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (validatorTable != null) {
                    model.setCanSaveRow(validatorTable.isChanged() && validatorTable.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("changed", this);
                }
                if (validatorTable != null) {
                    validatorTable.removePropertyChangeListener("valid", this);
                }
            }
        });
        // tableModel.editable is the opposite of readingMode. Entering reading mode thus makes the
        // table model read-only, which in turn blocks the editor and hides editorActions through
        // the bindings below.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TABLE_MODEL_EDITABLE, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    tableModel.setEditable(!model.isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Blocks the editor form whenever the table model is not editable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EDITOR_BLOCK_LAYER_UI_BLOCK, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    editorBlockLayerUI.setBlock(!tableModel.isEditable());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
            }
        });
        // Puts the table's current header back into the scroll pane whenever the table replaces
        // its tableHeader.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TABLE_SCROLL_PANE_COLUMN_HEADER_VIEW, true) {
            @Override
            public void applyDataBinding() {
                if (table != null) {
                    table.addPropertyChangeListener("tableHeader", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (table != null) {
                    tableScrollPane.setColumnHeaderView(table.getTableHeader());
                }
            }

            @Override
            public void removeDataBinding() {
                if (table != null) {
                    table.removePropertyChangeListener("tableHeader", this);
                }
            }
        });
        // The field panel shows only while the table model has rows.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EDITOR_PANEL_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("empty", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    editorPanel.setVisible(!tableModel.isEmpty());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("empty", this);
                }
            }
        });
        // Pushes the edit bean's sizeMeasureType into the combo each time the bean fires a change
        // for that property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SIZE_MEASURE_TYPE_SELECTED_ITEM, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("sizeMeasureType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    sizeMeasureType.setSelectedItem(tableEditBean.getSizeMeasureType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("sizeMeasureType", this);
                }
            }
        });
        // Pushes the edit bean's size value into the number editor on each change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SIZE_EDITOR_MODEL, true) {
            @Override
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("size", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableEditBean != null) {
                    sizeEditor.setModel(tableEditBean.getSize());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("size", this);
                }
            }
        });
        // The size editor's auto-popup setting follows the config flag autoPopupNumberEditor.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SIZE_EDITOR_AUTO_POPUP, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("autoPopupNumberEditor", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    sizeEditor.setAutoPopup(config.isAutoPopupNumberEditor());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("autoPopupNumberEditor", this);
                }
            }
        });
        // Whether the size editor shows its popup button follows the config flag
        // showNumberEditorButton.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SIZE_EDITOR_SHOW_POPUP_BUTTON, true) {
            @Override
            public void applyDataBinding() {
                if (config != null) {
                    config.addPropertyChangeListener("showNumberEditorButton", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (config != null) {
                    sizeEditor.setShowPopupButton(config.isShowNumberEditorButton());
                }
            }

            @Override
            public void removeDataBinding() {
                if (config != null) {
                    config.removePropertyChangeListener("showNumberEditorButton", this);
                }
            }
        });
        // The whole button row is hidden whenever the table model is not editable.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EDITOR_ACTIONS_VISIBLE, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    editorActions.setVisible(tableModel.isEditable());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
            }
        });
        // newEntry shows only when the table model is editable and not in create state, so it is
        // hidden while a new entry is pending.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_NEW_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    newEntry.setVisible(tableModel.isEditable() && !tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
        // resetNewEntry is the opposite case of newEntry: it shows only when the table model is
        // editable and in create state.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_NEW_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    resetNewEntry.setVisible(tableModel.isEditable() && tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
        // resetEntry is enabled by model.canResetRow.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENTRY_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canResetRow", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    resetEntry.setEnabled(model.isCanResetRow());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canResetRow", this);
                }
            }
        });
        // resetEntry needs the table model to be editable, non-empty and not in create state. For
        // example, editable with three rows and no pending entry shows it, while an empty table
        // hides it.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_RESET_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    resetEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
        // saveEntry is enabled by model.canSaveRow, the same flag saveNewEntry uses.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENTRY_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canSaveRow", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    saveEntry.setEnabled(model.isCanSaveRow());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canSaveRow", this);
                }
            }
        });
        // saveEntry uses the same visibility rule as resetEntry and deleteEntry: editable,
        // non-empty and not in create state.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    saveEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
        // saveNewEntry is enabled by model.canSaveRow, so a new row is saved only once it is both
        // changed and valid.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_NEW_ENTRY_ENABLED, true) {
            @Override
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("canSaveRow", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    saveNewEntry.setEnabled(model.isCanSaveRow());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("canSaveRow", this);
                }
            }
        });
        // saveNewEntry needs editable, non-empty and create state. With create state on and an
        // empty table, only resetNewEntry stays visible in the button row.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SAVE_NEW_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    saveNewEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
        // deleteEntry is visible under the same rule as resetEntry and saveEntry; it acts on the
        // single selected row through the handler.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_ENTRY_VISIBLE, true, true) {
            @Override
            public void applyDataBinding() {
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.addPropertyChangeListener("create", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (tableModel != null) {
                    deleteEntry.setVisible(tableModel.isEditable() && !tableModel.isEmpty() && !tableModel.isCreate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("editable", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("empty", this);
                }
                if (tableModel != null) {
                    tableModel.removePropertyChangeListener("create", this);
                }
            }
        });
    }
}
