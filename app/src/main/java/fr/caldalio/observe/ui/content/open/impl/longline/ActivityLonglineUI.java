/*
 * Builds and wires the Swing form for editing one longline fishing activity: its timestamp,
 * coordinates, vessel activity, FPA zone, sea surface temperature and a free-text comment, plus
 * the close, delete and add-set actions. Every constructor ends in initialize(), which creates the
 * validator, the grid table and each editor in a fixed order, registers the bindings and then
 * calls completeSetup() to lay the widgets out and attach each editor to the shared bean. The
 * bindings copy bean properties into the widgets. They also turn the validator's "valid" and
 * "changed" flags into model flags, and those flags, with "updatingMode" and "historicalData",
 * decide which actions are visible or enabled. The add-set button hands off to the handler, which
 * adds a SetLongline child.
 */
package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.referentiel.FpaZone;
import fr.caldalio.observe.entities.referentiel.longline.VesselActivityLongline;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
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
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.meta.ValidatorField;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.datetime.DateTimeEditor;
import org.nuiton.jaxx.widgets.gis.CoordinateFormat;
import org.nuiton.jaxx.widgets.gis.absolute.CoordinatesEditor;
import org.nuiton.validator.NuitonValidatorScope;

/**
 * The form is the container for its own editors, model, handler and validator. Implementing
 * JAXXValidator lets outside code look up the validator by id and ask the form to register which
 * editors report errors for which bean properties.
 */
public class ActivityLonglineUI extends ContentOpenableUI<ActivityLongline> implements JAXXValidator {
    /**
     * Keys under which registerDefaultBindings stores each binding. Each key names the widget or
     * model property that the binding writes, as "target.property", and completeSetup applies all
     * of them through $bindings.keySet().
     */
    public static final String BINDING_ADD_SET_ENABLED = "addSet.enabled";
    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";
    public static final String BINDING_DELETE_ENABLED = "delete.enabled";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";
    public static final String BINDING_FPA_ZONE_SELECTED_ITEM = "fpaZone.selectedItem";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_SEA_SURFACE_TEMPERATURE_MODEL = "seaSurfaceTemperature.model";
    public static final String BINDING_TIME_STAMP_DATE = "timeStamp.date";
    public static final String BINDING_VESSEL_ACTIVITY_LONGLINE_ENABLED = "vesselActivityLongline.enabled";
    public static final String BINDING_VESSEL_ACTIVITY_LONGLINE_SELECTED_ITEM = "vesselActivityLongline.selectedItem";
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZzXMbSRUfO5b8EecLZxOH7AbHhGAXm3E+YC9h2VX0QeSVbMcae0N8EK2Ztj27o+nZmR5bQrsUfwJ/Aty5UMWN0xZFcaQ4cKH4FyiKA1eK93q+NFJLGlUMPsh2d7/X7/P3+j395h9KznOV+5+RTzh2cRgertgvQ71/2i12FyUigb2fzt3jufW6uZxyw8yHRMQz12mr6gSjtg+E9LvQ8zuJXa2+3cd9TdpqVIj1l5PmohbMkyR2n1yAlz/qAZ3czT9VtbC10t/+JimJ6to/icROtpQNpUPpf2AdCp3xeqswrAUyC5QBIdjuaI3MRuphsJBsDfO3kyL0z9u22PuBs7X5lqA2sGdFjZYhZMFPG7F0EJ0iAKcug4WUHSinmAUXt+yknlb56Zhrn0pf0WP3pSy+ekjMDFZTQaBfT2LoQnqHFn1aMxOswlc3TbiQUjpOO21Xo0N+lTfMKF0kXC8W74zIFkW442AIbkyDislCfKOWbT4cZRDx3wbOO8XmznF2ncgkVAyCsRBiDViMvp+b/X7ooT92+QBf3GtmdCmjJST1FQuj2H34gkwI0I9Juu/C8WYnmbOEVcQbmVzvBsAzcPoNIHy7odXtO3J7On0jVLUpj1AW5X8BymGGfbV/lJWS2LCVZbF3M1Q6lHUoDjHID8rasysfqJU6NtmglDpC8ayguODjkpSmR+r16Ha5eL695RZde7pPUXpwTvniSnUGUOinstyNR/NYEjFxF6xhvVN66BBaMQlFac7H42+K+/haHjneat7cCi25GpvXpFtwObG+V0QPC7IGCXl6FgFne65cmbzF8sshrxYr5L0OfXO7zYQlqMWkU5ClH3PAGNNWQ3xgLkZrcgGK38ZaXPZJVDtjjzIt5F4RlPoTYseyc6/95xy2lFlJDw+CmLGwVWVmPah4VTRcnS3c24PrtmDwMubtS9i029a2CNsN3QFBE7wJ3TVuwVvW3tHC8NDnkmcKvd5Zq9OlF7PFQA+0wcRdSkLVtCSR/e+krm/+/e+/a4O33U60+p7r4p9JZjsyjHXrL5GRZ2cOHmVl60bvO+b0nmBA6H59SXT3ntPZCcNvVC1hu3JhMgTrX8n1Kgfz02/2+k+1dsdMH6drEXuiXHVlDX9RAWyRHsWFp1zV84KYTjXl3yZ0xS4qptYJ6+Qpaxah+nmO1dZ0W6e/+oyO43kwU+dOePy1Wl5TPCN6g+EPQ+K2BxGvuqrH65LMs03Yxpngq1JSWD1HCdVpyDST89vgeyDOR4VM/jWi2fytydWJSZhRrQHWMSnaKBW7zzka01Gy8/oQgOopr79yaoYEZOohcA8G/jnuPRc3hRIXy7wDsC5gZoiACvDPH3F52EmHIQBD16dgyBS2C3aYmDVCzNtjii1ZmktR1FApUTi6qVS+mcN986Wc50k/tGfwaUehyFdR6x3vD7kSFCPj2c29IXfD33jy+DsfYy0x1mmEx3c+GF5rQ7cfBKarPOiqrT3qObI7t7WzbKCuVa5o08wkYHl3C5ASo9eNkCbX3nGoUGt7ccYvtplDPREP/r2DtLhcljFSxM37nCCA3WzcAlFz2M8YCvbu2jTQOFoTmHyWbeldWcuYV8wLeXc8GVOjeKoi7eR/SErC0059E8mUEGMYkEmdb15/QmryJJiN/PPRrJd2zqKhPVi4WK9Hn3SXp0BK9djNXkoOmq9b2X1Q1p5E4vCS92rIV1rSL8883+NFdXtC+ISjUlqeIX7fXlWL0M5iINrv+V0r8UGOWLChCHeuQatVZxnIonTHZ0bI882lreRPYSCL2EHNsS5LRx4oU6d2EshGHt0UIxzJtwfeLywZ8wQmk3pGHOqZHxJA8kmSlv4NZo48SYtcd69Na2bLi2XYYn6rxqLlkzdSa1Q7yZVeABuGqzmd46CBGNIAixqyGxHQRqSvvNXKvcYysRO1CucucXfl/7uar153Mz+xmjfJer/n8EF33HuRCCYkhyBwA2y3l73aMC3XYl8Tz3AYejZHNWgE6lkWIW+6Jnxl++8H+FVEUvOKEmZ7EFsyhEgB2//HFqeNZv4LI0yBYYwEk22qcyT50sBLUEatOssLpJtUun6cgoO+8kPtstncE+0nK4ULKrcDEVvnTdsAqHE43WCe3VRdPBHzIKhdvg2hNWs/CwxmMJOVjyr/FRzAbrAspCUWHBeIZuI4UDtNVfP4ubYPuAC4XQvNWy85r9IbBhHJFmOunkKvUWsAdSdnwpdSCChQkmx1hBWPdnb49XtO9G4YH5NxJyVLYjcZPSrh53zpKh92dSzRuJrWoCTe28WerAumeQsi8fHF2dvWLk2YrtmPpFHvW405h5/6XsV6afaTaT0sFHqqXwHlVFIZc67QtiN5Lu/haBAcR1SyHnpWfyOA9YGI6UZCEfNIxYEQZhYmQ21X06Rrh7yzNyTZPaVXvNVgbAeYKQndFKXTTGcU9Rbkkuln7NCxKEt06bkZONQZZ3/E3kKcu0DjKufRILWBjdZVokHrqEaNQyhsww4tM9nQlxnV8ReUdHn75OvyoSv7ipaWJsVsiCeHZK2MCSlQV9vhORgWcV41AhgZX2yfGI8dMBu4JSUyahcLF6AASGotjPjUE+eoMj8wRafO1fc9qvjlUl2pIB4NEDcXrPsAeJXa49PJbhC04pqxgq4pvoy0AvoSE98a11QLohQUnwCZEo0zBSiRllouHXhxRN2RB8e2cZvtJPXcxVASheUuEyCJFEHQAQDhVrIq4ICiiEFBN7woBP/syrYQKMKehxe8r2CNo0UxxfVQiTByqxcMjFaMZ8x0c0R/mbdDfh6Y2v1kvbUW94HPyQzlBAlysWCxzhdFG04FjD4lYMo8bYKfEaffnw0vGmNI+tTLlAXWN1zTBZoKeyfbLRUTm9l63GtfEOuacXE2CJbwkQrISFZRy/BgmNQvyzoTHzHWfJa1LuXPM87bbRAEXLmlqqMLEEobymfBHB3cGj5B3sOECTBz1CyV9z8KUy7JXrd/fM0+tgNW00UoNUBSE4yLIUAajKjP54nTPw+a3FSP5tyWuAy9TrRQdoZQhws/cjOtrQ6/GEB6m4aT507XZxRiZWu74o2ouuaaGelqp7yQUiFCUkcWXMNFXV/cXHQ1+N1jNnH22K24RQIxhcSiwNeIwiQRsgH/qrNkhYiis0v1tgheu8GsivDiFTLM74IuTF+HkXhM+H1eOLyOMWsBpmwjXqL8/sLru+8GkHXIEO==";
    private static final Log log = LogFactory.getLog(ActivityLonglineUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Set to true at the start of completeSetup. It stops initialize from building the components
     * a second time. Until it is set, the addChildrenTo* methods do nothing, so a call made before
     * the components exist cannot add null children.
     */
    private boolean allComponentsCreated;
    protected JButton addSet;
    /**
     * The annotation names the scroll pane as the editor for the "comment" property, so validation
     * marks land on the scroll pane and not on the text area inside it.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;
    protected JTextArea comment2;
    /**
     * A single editor covers three bean properties, so an error on longitude, latitude or quadrant
     * is shown on the same widget.
     */
    @ValidatorField(validatorId = "validator", propertyName = {"longitude", "latitude", "quadrant"}, editorName = "coordinatesEditor")
    protected CoordinatesEditor coordinatesEditor;
    @ValidatorField(validatorId = "validator", propertyName = "fpaZone", editorName = "fpaZone")
    protected BeanComboBox<FpaZone> fpaZone;
    protected JLabel fpaZoneLabel;
    @ValidatorField(validatorId = "validator", propertyName = "seaSurfaceTemperature", editorName = "seaSurfaceTemperature")
    protected NumberEditor seaSurfaceTemperature;
    protected JLabel seaSurfaceTemperatureLabel;
    @ValidatorField(validatorId = "validator", propertyName = "timeStamp", editorName = "timeStamp")
    protected DateTimeEditor timeStamp;
    @Validator(validatorId = "validator")
    protected SwingValidator<ActivityLongline> validator;
    /**
     * Empty until completeSetup replaces it with the result of
     * SwingValidatorUtil.detectValidators. Before that, getValidator returns null for every id.
     */
    protected List<String> validatorIds = new ArrayList();
    @ValidatorField(validatorId = "validator", propertyName = "vesselActivityLongline", editorName = "vesselActivityLongline")
    protected BeanComboBox<VesselActivityLongline> vesselActivityLongline;
    protected JLabel vesselActivityLonglineLabel;
    /**
     * Self-reference stored in the object map under "$ContentOpenableUI0", the same name that
     * initialize later gives the form through setName.
     */
    private ActivityLonglineUI contentOpenableUI = this;
    /**
     * Grid container that holds all the field editors. addChildrenToBody places it at the centre
     * of the body.
     */
    private Table table;

    /**
     * Each constructor passes its arguments to the superclass and then calls initialize(). Field
     * initializers such as validatorIds and contentOpenableUI have already run by that point, so
     * initialize can rely on them.
     */
    public ActivityLonglineUI(String id) {
        super(id);
        initialize();
    }

    public ActivityLonglineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        initialize();
    }

    public ActivityLonglineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        initialize();
    }

    public ActivityLonglineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        initialize();
    }

    /**
     * The implicit super() call is used here, with no id, context or parent container.
     */
    public ActivityLonglineUI() {
        initialize();
    }

    public ActivityLonglineUI(JAXXContext parentContext) {
        super(parentContext);
        initialize();
    }

    /**
     * Static access to this form's object descriptor, decoded from the compressed literal on every
     * call.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1ZzXMbSRUfO5b8EecLZxOH7AbHhGAXm3E+YC9h2VX0QeSVbMcae0N8EK2Ztj27o+nZmR5bQrsUfwJ/Aty5UMWN0xZFcaQ4cKH4FyiKA1eK93q+NFJLGlUMPsh2d7/X7/P3+j395h9KznOV+5+RTzh2cRgertgvQ71/2i12FyUigb2fzt3jufW6uZxyw8yHRMQz12mr6gSjtg+E9LvQ8zuJXa2+3cd9TdpqVIj1l5PmohbMkyR2n1yAlz/qAZ3czT9VtbC10t/+JimJ6to/icROtpQNpUPpf2AdCp3xeqswrAUyC5QBIdjuaI3MRuphsJBsDfO3kyL0z9u22PuBs7X5lqA2sGdFjZYhZMFPG7F0EJ0iAKcug4WUHSinmAUXt+yknlb56Zhrn0pf0WP3pSy+ekjMDFZTQaBfT2LoQnqHFn1aMxOswlc3TbiQUjpOO21Xo0N+lTfMKF0kXC8W74zIFkW442AIbkyDislCfKOWbT4cZRDx3wbOO8XmznF2ncgkVAyCsRBiDViMvp+b/X7ooT92+QBf3GtmdCmjJST1FQuj2H34gkwI0I9Juu/C8WYnmbOEVcQbmVzvBsAzcPoNIHy7odXtO3J7On0jVLUpj1AW5X8BymGGfbV/lJWS2LCVZbF3M1Q6lHUoDjHID8rasysfqJU6NtmglDpC8ayguODjkpSmR+r16Ha5eL695RZde7pPUXpwTvniSnUGUOinstyNR/NYEjFxF6xhvVN66BBaMQlFac7H42+K+/haHjneat7cCi25GpvXpFtwObG+V0QPC7IGCXl6FgFne65cmbzF8sshrxYr5L0OfXO7zYQlqMWkU5ClH3PAGNNWQ3xgLkZrcgGK38ZaXPZJVDtjjzIt5F4RlPoTYseyc6/95xy2lFlJDw+CmLGwVWVmPah4VTRcnS3c24PrtmDwMubtS9i029a2CNsN3QFBE7wJ3TVuwVvW3tHC8NDnkmcKvd5Zq9OlF7PFQA+0wcRdSkLVtCSR/e+krm/+/e+/a4O33U60+p7r4p9JZjsyjHXrL5GRZ2cOHmVl60bvO+b0nmBA6H59SXT3ntPZCcNvVC1hu3JhMgTrX8n1Kgfz02/2+k+1dsdMH6drEXuiXHVlDX9RAWyRHsWFp1zV84KYTjXl3yZ0xS4qptYJ6+Qpaxah+nmO1dZ0W6e/+oyO43kwU+dOePy1Wl5TPCN6g+EPQ+K2BxGvuqrH65LMs03Yxpngq1JSWD1HCdVpyDST89vgeyDOR4VM/jWi2fytydWJSZhRrQHWMSnaKBW7zzka01Gy8/oQgOopr79yaoYEZOohcA8G/jnuPRc3hRIXy7wDsC5gZoiACvDPH3F52EmHIQBD16dgyBS2C3aYmDVCzNtjii1ZmktR1FApUTi6qVS+mcN986Wc50k/tGfwaUehyFdR6x3vD7kSFCPj2c29IXfD33jy+DsfYy0x1mmEx3c+GF5rQ7cfBKarPOiqrT3qObI7t7WzbKCuVa5o08wkYHl3C5ASo9eNkCbX3nGoUGt7ccYvtplDPREP/r2DtLhcljFSxM37nCCA3WzcAlFz2M8YCvbu2jTQOFoTmHyWbeldWcuYV8wLeXc8GVOjeKoi7eR/SErC0059E8mUEGMYkEmdb15/QmryJJiN/PPRrJd2zqKhPVi4WK9Hn3SXp0BK9djNXkoOmq9b2X1Q1p5E4vCS92rIV1rSL8883+NFdXtC+ISjUlqeIX7fXlWL0M5iINrv+V0r8UGOWLChCHeuQatVZxnIonTHZ0bI882lreRPYSCL2EHNsS5LRx4oU6d2EshGHt0UIxzJtwfeLywZ8wQmk3pGHOqZHxJA8kmSlv4NZo48SYtcd69Na2bLi2XYYn6rxqLlkzdSa1Q7yZVeABuGqzmd46CBGNIAixqyGxHQRqSvvNXKvcYysRO1CucucXfl/7uar153Mz+xmjfJer/n8EF33HuRCCYkhyBwA2y3l73aMC3XYl8Tz3AYejZHNWgE6lkWIW+6Jnxl++8H+FVEUvOKEmZ7EFsyhEgB2//HFqeNZv4LI0yBYYwEk22qcyT50sBLUEatOssLpJtUun6cgoO+8kPtstncE+0nK4ULKrcDEVvnTdsAqHE43WCe3VRdPBHzIKhdvg2hNWs/CwxmMJOVjyr/FRzAbrAspCUWHBeIZuI4UDtNVfP4ubYPuAC4XQvNWy85r9IbBhHJFmOunkKvUWsAdSdnwpdSCChQkmx1hBWPdnb49XtO9G4YH5NxJyVLYjcZPSrh53zpKh92dSzRuJrWoCTe28WerAumeQsi8fHF2dvWLk2YrtmPpFHvW405h5/6XsV6afaTaT0sFHqqXwHlVFIZc67QtiN5Lu/haBAcR1SyHnpWfyOA9YGI6UZCEfNIxYEQZhYmQ21X06Rrh7yzNyTZPaVXvNVgbAeYKQndFKXTTGcU9Rbkkuln7NCxKEt06bkZONQZZ3/E3kKcu0DjKufRILWBjdZVokHrqEaNQyhsww4tM9nQlxnV8ReUdHn75OvyoSv7ipaWJsVsiCeHZK2MCSlQV9vhORgWcV41AhgZX2yfGI8dMBu4JSUyahcLF6AASGotjPjUE+eoMj8wRafO1fc9qvjlUl2pIB4NEDcXrPsAeJXa49PJbhC04pqxgq4pvoy0AvoSE98a11QLohQUnwCZEo0zBSiRllouHXhxRN2RB8e2cZvtJPXcxVASheUuEyCJFEHQAQDhVrIq4ICiiEFBN7woBP/syrYQKMKehxe8r2CNo0UxxfVQiTByqxcMjFaMZ8x0c0R/mbdDfh6Y2v1kvbUW94HPyQzlBAlysWCxzhdFG04FjD4lYMo8bYKfEaffnw0vGmNI+tTLlAXWN1zTBZoKeyfbLRUTm9l63GtfEOuacXE2CJbwkQrISFZRy/BgmNQvyzoTHzHWfJa1LuXPM87bbRAEXLmlqqMLEEobymfBHB3cGj5B3sOECTBz1CyV9z8KUy7JXrd/fM0+tgNW00UoNUBSE4yLIUAajKjP54nTPw+a3FSP5tyWuAy9TrRQdoZQhws/cjOtrQ6/GEB6m4aT507XZxRiZWu74o2ouuaaGelqp7yQUiFCUkcWXMNFXV/cXHQ1+N1jNnH22K24RQIxhcSiwNeIwiQRsgH/qrNkhYiis0v1tgheu8GsivDiFTLM74IuTF+HkXhM+H1eOLyOMWsBpmwjXqL8/sLru+8GkHXIEO==");
    }

    /**
     * Returns a validator only for an id that completeSetup detected. The id is then resolved
     * through the object map. For example, "validator" yields this.validator once setup has
     * finished, while an unknown id, or any id before setup, yields null.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        return validatorIds.contains(validatorId) ? (SwingValidator) getObjectById(validatorId) : null;
    }

    public List<String> getValidatorIds() {
        return this.validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Bound reflectively by name in createAddSet. It passes SetLongline.class to the handler,
     * which adds the child. The button is enabled only under the conditions of the addSet.enabled
     * binding.
     */
    public void doActionPerformed__on__addSet(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().addChild(SetLongline.class);
    }

    /**
     * Gaining focus on the scroll pane moves it at once to the text area inside, so tabbing into
     * the comment block leaves the caret where the user can type.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        this.comment2.requestFocus();
    }

    public JButton getAddSet() {
        return this.addSet;
    }

    /**
     * Narrows the inherited bean to ActivityLongline, so the bindings can call its getters without
     * casting.
     */
    public ActivityLongline getBean() {
        return super.getBean();
    }

    public JScrollPane getComment() {
        return this.comment;
    }

    public JTextArea getComment2() {
        return this.comment2;
    }

    public CoordinatesEditor getCoordinatesEditor() {
        return this.coordinatesEditor;
    }

    public BeanComboBox<FpaZone> getFpaZone() {
        return this.fpaZone;
    }

    public JLabel getFpaZoneLabel() {
        return this.fpaZoneLabel;
    }

    /**
     * Casts the inherited handler. A handler of any other type would throw ClassCastException
     * here, for example from the add-set action.
     */
    public ActivityLonglineUIHandler getHandler() {
        return (ActivityLonglineUIHandler) super.getHandler();
    }

    /**
     * Casts the inherited model. The bindings call isUpdatingMode, isHistoricalData and similar
     * methods on the result.
     */
    public ActivityLonglineUIModel getModel() {
        return (ActivityLonglineUIModel) super.getModel();
    }

    public NumberEditor getSeaSurfaceTemperature() {
        return this.seaSurfaceTemperature;
    }

    public JLabel getSeaSurfaceTemperatureLabel() {
        return this.seaSurfaceTemperatureLabel;
    }

    public DateTimeEditor getTimeStamp() {
        return this.timeStamp;
    }

    public SwingValidator<ActivityLongline> getValidator() {
        return this.validator;
    }

    public BeanComboBox<VesselActivityLongline> getVesselActivityLongline() {
        return this.vesselActivityLongline;
    }

    public JLabel getVesselActivityLonglineLabel() {
        return this.vesselActivityLonglineLabel;
    }

    /**
     * Exposes the grid table under the name it has in the object map.
     */
    protected Table get$Table0() {
        return this.table;
    }

    /**
     * Uses the "Center" constraint, which relies on createBody having given the body a
     * BorderLayout.
     */
    protected void addChildrenToBody() {
        if (this.allComponentsCreated) {
            this.body.add(this.table, "Center");
        }
    }

    /**
     * Places the text area in the scroll pane's viewport. The text area therefore scrolls, and the
     * scroll pane acts as its outer editor.
     */
    protected void addChildrenToComment() {
        if (this.allComponentsCreated) {
            this.comment.getViewport().add(this.comment2);
        }
    }

    /**
     * Puts the add-set button at grid cell (0,0) with half the horizontal weight, filling both
     * ways with 2-pixel insets.
     */
    protected void addChildrenToExtraActions() {
        if (this.allComponentsCreated) {
            this.extraActions.add(this.addSet, new GridBagConstraints(0, 0, 1, 1, 0.5d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        }
    }

    /**
     * Sends validation messages to the shared error table model and uses ImageValidationUI to
     * decorate editors whose values are invalid.
     */
    protected void addChildrenToValidator() {
        if (this.allComponentsCreated) {
            this.validator.setErrorTableModel(getErrorTableModel());
            this.validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * Inherited creation followed by a fixed component name; the same pattern is used for body,
     * close, delete, extraActions and reopen.
     */
    protected void createActionDown() {
        super.createActionDown();
        this.actionDown.setName("actionDown");
    }

    /**
     * The action listener is resolved reflectively from the method name
     * doActionPerformed__on__addSet, so renaming that method breaks the button without a compile
     * error.
     */
    protected void createAddSet() {
        JButton jButton = new JButton();
        this.addSet = jButton;
        this.$objectMap.put("addSet", jButton);
        this.addSet.setName("addSet");
        this.addSet.setText(I18n.t("observe.action.add.setLongline"));
        this.addSet.setToolTipText(I18n.t("observe.action.add.setLongline.tip"));
        this.addSet.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__addSet"));
    }

    /**
     * The BorderLayout set here is what the "Center" constraint in addChildrenToBody depends on.
     */
    protected void createBody() {
        super.createBody();
        this.body.setName("body");
        this.body.setLayout(new BorderLayout());
    }

    /**
     * The activity-specific tooltip is stored as a client property keyed "toolTipText", not passed
     * to a setter.
     */
    protected void createClose() {
        super.createClose();
        this.close.setName("close");
        this.close.putClientProperty("toolTipText", I18n.t("observe.action.close.activity.tip"));
    }

    /**
     * The button text and tooltip are both stored as client properties, which replaces the
     * inherited wording with activity-specific keys.
     */
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        this.closeAndCreate.setName("closeAndCreate");
        this.closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.activity"));
        this.closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.activity.tip"));
    }

    /**
     * Only the container is created here; the text area is added to its viewport later, in
     * addChildrenToComment. The focus listener is bound by method name, as for addSet.
     */
    protected void createComment() {
        JScrollPane jScrollPane = new JScrollPane();
        this.comment = jScrollPane;
        this.$objectMap.put("comment", jScrollPane);
        this.comment.setName("comment");
        this.comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    /**
     * Sized at 15 columns, with lines wrapped at word boundaries. The "propertyName" client
     * property ties the text area to the bean's "comment" property.
     */
    protected void createComment2() {
        JTextArea jTextArea = new JTextArea();
        this.comment2 = jTextArea;
        this.$objectMap.put("comment2", jTextArea);
        this.comment2.setName("comment2");
        this.comment2.setColumns(15);
        this.comment2.setLineWrap(true);
        this.comment2.setWrapStyleWord(true);
        this.comment2.putClientProperty("propertyName", "comment");
    }

    /**
     * Passes the form as context. With displayZeroWhenNull set, a missing latitude or longitude is
     * displayed as zero, not as blank fields.
     */
    protected void createCoordinatesEditor() {
        CoordinatesEditor coordinatesEditor = new CoordinatesEditor(this);
        this.coordinatesEditor = coordinatesEditor;
        this.$objectMap.put("coordinatesEditor", coordinatesEditor);
        this.coordinatesEditor.setName("coordinatesEditor");
        this.coordinatesEditor.setDisplayZeroWhenNull(true);
    }

    /**
     * The "observeAction" client property tags the button with the "deleteData" action alongside
     * its activity tooltip.
     */
    protected void createDelete() {
        super.createDelete();
        this.delete.setName("delete");
        this.delete.putClientProperty("observeAction", "deleteData");
        this.delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.activity.tip"));
    }

    protected void createExtraActions() {
        super.createExtraActions();
        this.extraActions.setName("extraActions");
    }

    /**
     * Created as a raw BeanComboBox and given its bean type only in completeSetup. The reset
     * button lets the user clear the selection.
     */
    protected void createFpaZone() {
        BeanComboBox beanComboBox = new BeanComboBox(this);
        this.fpaZone = beanComboBox;
        this.$objectMap.put("fpaZone", beanComboBox);
        this.fpaZone.setName("fpaZone");
        this.fpaZone.setShowReset(true);
    }

    protected void createFpaZoneLabel() {
        JLabel jLabel = new JLabel();
        this.fpaZoneLabel = jLabel;
        this.$objectMap.put("fpaZoneLabel", jLabel);
        this.fpaZoneLabel.setName("fpaZoneLabel");
        this.fpaZoneLabel.setText(I18n.t("observe.activityLongline.fpaZone"));
    }

    /**
     * The superclass creates the model first, and the cast and the editable flag are applied to it
     * after that.
     */
    protected void createModel() {
        super.createModel();
        ((ActivityLonglineUIModel) this.model).setEditable(true);
    }

    protected void createReopen() {
        super.createReopen();
        this.reopen.setName("reopen");
        this.reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.activity.tip"));
    }

    /**
     * Float mode together with the number pattern set in completeSetup decides which
     * sea-temperature text is accepted; the reset button clears the value.
     */
    protected void createSeaSurfaceTemperature() {
        NumberEditor numberEditor = new NumberEditor(this);
        this.seaSurfaceTemperature = numberEditor;
        this.$objectMap.put("seaSurfaceTemperature", numberEditor);
        this.seaSurfaceTemperature.setName("seaSurfaceTemperature");
        this.seaSurfaceTemperature.setUseFloat(true);
        this.seaSurfaceTemperature.setShowReset(true);
    }

    protected void createSeaSurfaceTemperatureLabel() {
        JLabel jLabel = new JLabel();
        this.seaSurfaceTemperatureLabel = jLabel;
        this.$objectMap.put("seaSurfaceTemperatureLabel", jLabel);
        this.seaSurfaceTemperatureLabel.setName("seaSurfaceTemperatureLabel");
        this.seaSurfaceTemperatureLabel.setText(I18n.t("observe.activityLongline.seaSurfaceTemperature"));
    }

    /**
     * The "selectOnFocus" client property is set on the date-time editor. The bean and the three
     * property names it edits are assigned later, in completeSetup.
     */
    protected void createTimeStamp() {
        DateTimeEditor dateTimeEditor = new DateTimeEditor(this);
        this.timeStamp = dateTimeEditor;
        this.$objectMap.put("timeStamp", dateTimeEditor);
        this.timeStamp.setName("timeStamp");
        this.timeStamp.putClientProperty("selectOnFocus", true);
    }

    /**
     * Builds an ActivityLongline validator for the "n1-create" context, with an empty scope array.
     * It is created before anything else, because several bindings read this.validator.
     */
    protected void createValidator() {
        SwingValidator newValidator = ObserveValidator.newValidator(ActivityLongline.class, "n1-create", new NuitonValidatorScope[0]);
        this.validator = newValidator;
        this.$objectMap.put("validator", newValidator);
    }

    protected void createVesselActivityLongline() {
        BeanComboBox beanComboBox = new BeanComboBox(this);
        this.vesselActivityLongline = beanComboBox;
        this.$objectMap.put("vesselActivityLongline", beanComboBox);
        this.vesselActivityLongline.setName("vesselActivityLongline");
        this.vesselActivityLongline.setShowReset(true);
    }

    protected void createVesselActivityLonglineLabel() {
        JLabel jLabel = new JLabel();
        this.vesselActivityLonglineLabel = jLabel;
        this.$objectMap.put("vesselActivityLonglineLabel", jLabel);
        this.vesselActivityLonglineLabel.setName("vesselActivityLonglineLabel");
        this.vesselActivityLonglineLabel.setText(I18n.t("observe.activityLongline.vesselActivityLongline"));
    }

    /**
     * Must run after registerDefaultBindings, because it applies every registered binding. The
     * flag is set first so that the addChildrenTo* calls below actually add their children. The
     * editors are attached to this.bean only after the bindings have been applied, and the
     * validator ids are detected last.
     */
    private void completeSetup() {
        this.allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToValidator();
        addChildrenToBody();
        // Row 0 holds the timestamp and row 1 the coordinates; both span the two columns. Rows 2
        // to 4 each pair a label (anchored WEST) with its editor (anchored EAST).
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.timeStamp), new GridBagConstraints(0, 0, 2, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.coordinatesEditor), new GridBagConstraints(0, 1, 2, 1, 1.0d, 0.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(this.vesselActivityLonglineLabel, new GridBagConstraints(0, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.vesselActivityLongline), new GridBagConstraints(1, 2, 1, 1, 0.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(this.fpaZoneLabel, new GridBagConstraints(0, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.fpaZone), new GridBagConstraints(1, 3, 1, 1, 0.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(this.seaSurfaceTemperatureLabel, new GridBagConstraints(0, 4, 1, 1, 0.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.seaSurfaceTemperature), new GridBagConstraints(1, 4, 1, 1, 0.0d, 0.0d, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment block is the only row with vertical weight 1.0 and spans both columns, so it
        // takes all the extra height when the form grows.
        this.table.add(SwingUtil.boxComponentWithJxLayer(this.comment), new GridBagConstraints(0, 5, 2, 1, 0.0d, 1.0d, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Called after the scroll pane is in the table, so the text area ends up inside a
        // component that is already laid out.
        addChildrenToComment();
        addChildrenToExtraActions();
        // Applies every binding registered so far. Each binding's applyDataBinding attaches its
        // property listeners to the model, validator or bean, if that source is present.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title is passed through I18n.n, unlike the labels, which are translated with I18n.t.
        setContentTitle(I18n.n("observe.activityLongline.title"));
        this.vesselActivityLongline.setBeanType(VesselActivityLongline.class);
        this.fpaZone.setBeanType(FpaZone.class);
        // The date-time editor edits three bean properties: "time" for the time part, "timeStamp"
        // for the full value and "date" for the day. Dates are shown as day/month/year, such as
        // 05/03/2021.
        this.timeStamp.setPropertyTimeDate("time");
        this.timeStamp.setBean(this.bean);
        this.timeStamp.setPropertyDate("timeStamp");
        this.timeStamp.setLabel(I18n.t("observe.activityLongline.timeStamp"));
        this.timeStamp.setDateFormat("dd/MM/yyyy");
        // Whether the time slider is shown depends on the application configuration, not on this
        // form.
        this.timeStamp.setShowTimeEditorSlider(this.config.isShowTimeEditorSlider());
        this.timeStamp.setPropertyDayDate("date");
        // The coordinates editor reads and writes "latitude", "longitude" and "quadrant" on the
        // bean, matching the three properties in its @ValidatorField, and displays values in
        // degrees, minutes and seconds.
        this.coordinatesEditor.setPropertyLatitude("latitude");
        this.coordinatesEditor.setPropertyLongitude("longitude");
        this.coordinatesEditor.setBean(this.bean);
        this.coordinatesEditor.setFormat(CoordinateFormat.dms);
        this.coordinatesEditor.setPropertyQuadrant("quadrant");
        // Each label is tied to its editor with setLabelFor, and each combo is bound to the bean
        // property of the same name, so a selection is written back to that property.
        this.vesselActivityLonglineLabel.setLabelFor(this.vesselActivityLongline);
        this.vesselActivityLongline.setBean(this.bean);
        this.vesselActivityLongline.setProperty("vesselActivityLongline");
        this.fpaZoneLabel.setLabelFor(this.fpaZone);
        this.fpaZone.setBean(this.bean);
        this.fpaZone.setProperty("fpaZone");
        this.seaSurfaceTemperatureLabel.setLabelFor(this.seaSurfaceTemperature);
        this.seaSurfaceTemperature.setBean(this.bean);
        // Whether the number popup opens automatically and whether its button appears both come
        // from the configuration.
        this.seaSurfaceTemperature.setAutoPopup(this.config.isAutoPopupNumberEditor());
        // Accepts either up to six digits, or one to six digits followed by a dot and up to
        // two more digits; for example "28" or "28.50". The first branch also matches an empty
        // entry.
        this.seaSurfaceTemperature.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        this.seaSurfaceTemperature.setProperty("seaSurfaceTemperature");
        this.seaSurfaceTemperature.setShowPopupButton(this.config.isShowNumberEditorButton());
        // The translated "comment" heading is shown as the scroll pane's column header. The 10x50
        // minimum size keeps a few lines visible when the grid is squeezed.
        this.comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        this.comment.setMinimumSize(new Dimension(10, 50));
        // The icon is taken from the UIManager's "add" action icon, not loaded from a file.
        this.addSet.setIcon(SwingUtil.getUIManagerActionIcon("add"));
        // Replaces the empty list, so only from here on does getValidator resolve ids. installUI
        // then applies the decoration set in addChildrenToValidator.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Guarded by allComponentsCreated, so a second call does nothing. The validator is created
     * first because bindings read it. Labels are created just before their editors, and the scroll
     * pane before its text area. The bindings are registered before completeSetup, which applies
     * them.
     */
    private void initialize() {
        if (!this.allComponentsCreated) {
            if (log.isDebugEnabled()) {
                log.debug(this);
            }
            this.$objectMap.put("$ContentOpenableUI0", this.contentOpenableUI);
            createValidator();
            Table table = new Table();
            this.table = table;
            this.$objectMap.put("$Table0", table);
            this.table.setName("$Table0");
            createTimeStamp();
            createCoordinatesEditor();
            createVesselActivityLonglineLabel();
            createVesselActivityLongline();
            createFpaZoneLabel();
            createFpaZone();
            createSeaSurfaceTemperatureLabel();
            createSeaSurfaceTemperature();
            createComment();
            createComment2();
            createAddSet();
            setName("$ContentOpenableUI0");
            registerDefaultBindings();
            completeSetup();
        }
    }

    /**
     * Every binding follows the same three-step pattern: applyDataBinding listens to named
     * properties on a source, processDataBinding writes the current value into a widget or model
     * flag, and removeDataBinding detaches the listeners. A null source turns the step into a
     * no-op.
     */
    private void registerDefaultBindings() {
        // The extra actions panel, which holds the add-set button, is shown only while the model
        // is in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EXTRA_ACTIONS_VISIBLE, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.extraActions.setVisible(ActivityLonglineUI.this.getModel().isUpdatingMode());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Copies the validator's "valid" state into the model. Through that model flag it drives
        // the delete, close, closeAndCreate and addSet bindings.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_VALID, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ActivityLonglineUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ((ActivityLonglineUIModel) ActivityLonglineUI.this.model).setValid(ActivityLonglineUI.this.validator.isValid());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ActivityLonglineUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Copies the validator's "changed" state into the model's "modified" flag. While it is
        // true, close and closeAndCreate stay disabled.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MODEL_MODIFIED, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ActivityLonglineUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ((ActivityLonglineUIModel) ActivityLonglineUI.this.model).setModified(ActivityLonglineUI.this.validator.isChanged());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.validator != null) {
                    ActivityLonglineUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Pushes the bean's timeStamp into the date editor whenever the bean fires a "timeStamp"
        // change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TIME_STAMP_DATE, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("timeStamp", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.timeStamp.setDate(ActivityLonglineUI.this.getBean().getTimeStamp());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("timeStamp", this);
                }
            }
        });
        // Inverse of the extra actions binding: the vessel activity can be chosen only when the
        // model is not in updating mode. For example, updatingMode=true hides nothing here but
        // disables the combo.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_LONGLINE_ENABLED, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.vesselActivityLongline.setEnabled(!ActivityLonglineUI.this.getModel().isUpdatingMode());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Keeps the combo's selection equal to the bean's vesselActivityLongline, so a change made
        // on the bean elsewhere appears in the combo.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_VESSEL_ACTIVITY_LONGLINE_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("vesselActivityLongline", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.vesselActivityLongline.setSelectedItem(ActivityLonglineUI.this.getBean().getVesselActivityLongline());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("vesselActivityLongline", this);
                }
            }
        });
        // Keeps the FPA zone combo's selection equal to the bean's fpaZone.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FPA_ZONE_SELECTED_ITEM, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("fpaZone", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.fpaZone.setSelectedItem(ActivityLonglineUI.this.getBean().getFpaZone());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("fpaZone", this);
                }
            }
        });
        // Feeds the bean's sea surface temperature into the number editor's model whenever that
        // property changes.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SEA_SURFACE_TEMPERATURE_MODEL, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("seaSurfaceTemperature", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.seaSurfaceTemperature.setModel(ActivityLonglineUI.this.getBean().getSeaSurfaceTemperature());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("seaSurfaceTemperature", this);
                }
            }
        });
        // The comment passes through UIHelper.getStringValue before it reaches the text area,
        // whose text SwingUtil.setText then sets.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_COMMENT2_TEXT, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("comment", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    SwingUtil.setText(ActivityLonglineUI.this.comment2, UIHelper.getStringValue(ActivityLonglineUI.this.getBean().getComment()));
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // Delete is enabled exactly when the model is valid, and it is shown only in updating mode
        // by the next binding.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_ENABLED, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.delete.setEnabled(ActivityLonglineUI.this.getModel().isValid());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Delete is visible only in updating mode, the same condition that shows the extra
        // actions.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_VISIBLE, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.delete.setVisible(ActivityLonglineUI.this.getModel().isUpdatingMode());
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Close requires no unsaved changes, and the data must be either historical or valid. For
        // example, modified=false, historicalData=true, valid=false enables it, while
        // modified=true disables it whatever the other two flags are. It listens to all three
        // flags so that a change in any one of them re-evaluates the rule.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_ENABLED, true, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("historicalData", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.close.setEnabled(!ActivityLonglineUI.this.getModel().isModified() && (ActivityLonglineUI.this.getModel().isHistoricalData() || ActivityLonglineUI.this.getModel().isValid()));
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("historicalData", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Uses exactly the same rule and the same three flags as close, so close and
        // closeAndCreate are always enabled or disabled together.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CLOSE_AND_CREATE_ENABLED, true, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("historicalData", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            public void processDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.closeAndCreate.setEnabled(!ActivityLonglineUI.this.getModel().isModified() && (ActivityLonglineUI.this.getModel().isHistoricalData() || ActivityLonglineUI.this.getModel().isValid()));
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("historicalData", this);
                }
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Add-set needs a valid model, a bean marked as a set operation, and no existing set. For
        // example, valid=true, setOperation=true and setLongline=null enable the button, and once
        // a set is attached the button is disabled. It listens to the model for "valid" and to the
        // bean for the other two properties.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ADD_SET_ENABLED, true, true) {
            public void applyDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.addPropertyChangeListener("valid", this);
                }
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("setOperation", this);
                }
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.addPropertyChangeListener("setLongline", this);
                }
            }

            public void processDataBinding() {
                // Both sources are required here, unlike the single-source bindings. If either the
                // model or the bean is null, the button keeps its current state.
                if (!(ActivityLonglineUI.this.model == null || ActivityLonglineUI.this.bean == null)) {
                    ActivityLonglineUI.this.addSet.setEnabled(ActivityLonglineUI.this.getModel().isValid() && ActivityLonglineUI.this.getBean().isSetOperation() && ActivityLonglineUI.this.getBean().getSetLongline() == null);
                }
            }

            public void removeDataBinding() {
                if (ActivityLonglineUI.this.model != null) {
                    ActivityLonglineUI.this.model.removePropertyChangeListener("valid", this);
                }
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("setOperation", this);
                }
                if (ActivityLonglineUI.this.bean != null) {
                    ActivityLonglineUI.this.bean.removePropertyChangeListener("setLongline", this);
                }
            }
        });
    }
}
