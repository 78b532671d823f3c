/*
 * Builds an abstract Swing screen for reference entities of type E that shows either a list of
 * beans or a detail form, as two cards of the inherited body container. Each constructor runs
 * $initialize, which creates every component, registers it in $objectMap by name and registers
 * twenty-five data bindings, then calls $completeSetup to assemble the component tree and apply
 * those bindings. User actions from buttons and the list are forwarded to the
 * ContentReferenceUIHandler returned by getHandler. The bindings read ContentReferenceUIModel
 * flags (editing, creatingMode, updatingMode, readingMode, selectedBean, modified, valid) and the
 * subclass validator, and from them set which card is shown and which controls are visible or
 * enabled.
 */
package fr.caldalio.observe.ui.content.ref;

import fr.caldalio.observe.entities.referentiel.ReferenceEntity;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.BlockingLayerUI;
import jaxx.runtime.swing.CardLayout2Ext;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.bean.BeanListHeader;
import jaxx.runtime.validator.swing.SwingValidator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import javax.swing.ListSelectionModel;

/**
 * E is bounded by ReferenceEntity, so a bean taken from the list can be cast to ReferenceEntity
 * before it reaches the handler. getModel and getHandler narrow the inherited types to their
 * E-typed forms.
 */
public abstract class ContentReferenceUI<E extends ReferenceEntity> extends ContentUI<E> {

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVZ3XMcRxFfydadvm3HH4mJEyTFsRVAK8cpB6ocINJJsk+cZEV3SrkQVWJud+408d7OZndWOtUFij+BPwHeeaGKN54oHuCFBx54ofgXKIoHXim6Z/b2425WexeKVKEqn3TTPT3dPd3962n/6u/GVOAby5+Rbtf0Q1ewDjV3N16+fNH8jFpiiwaWzzzBfUP9TEwak8fGnB2vB8J457iG29ej7esV3vG4S93U7qc1YzYQFw4NTikVwngru8MKgvV6TH7a9UK/LzVWSif1F//8x+TP7Z/9ctIwuh5o9wBMWSralVhytWZMMlsYr8FJZ2TdIW4b1PCZ2wZ9F3Ct4pAg2Ccd+rnxU6NcM0oe8UGYMFZGN1nKkPu7njDm7le4K4DzqPpIGI9avsl82+TNgPpn1AyZaSmy6dOWGbEe0haFYy16VPU8KaokjGmHBaJBu6DMdVTVRPVNpX7CtWD5lAja4NxpMA8XF1NEmwrCnBxih9usdZG706F5YucCcpZDmgKh1BHGk3Ht3sN9iZzyKXFth/rC+Pa4kp6rnYmsm9Rm4gf0okGaDq2RC+ofVeGCM2EUnINXzU2HW6/gj4gpETF7xug5rPIQbmNZs7NCfFvRH293RbLxapPbFxCAeIHdiHf3gLhpW+VFfwoH4PeH+PFulob8wng9I6Nu+dxxkIKcq8mBuEEYNzLMNVhD+jcSg5DtOSU2unhNYxD6jPtmkxLX3ISPWsyfUhyZUHFhvKERIf2dNWcGd8TrT/Djg5i4iETwnk/yOBaQo/r+d9w8hteQYY/79FIxpRZzZGzdSXtpk3fv70gCsn2UhCKxBOOu/PoklQTowY0UCT82kjNUXkL0ZW5iEwKIu8hTSVhVIuK3ZwMUlb8ayqLKzx2fd/qXqzjkJiQN1IB8Tcv3pZ8exaQXSTb7NKCJ8E+SKMMKoFm/nqi1lVX9kyHFZpvEetXgGfWTo2eYe8YCFl3gw1QqBqf8/CggbSVIbvtR4hdJddnnIYWM13HcRY4GtU5dZhGn6ra43yGxb/rMvvFmJqIBwMwEwBKEmTgGJ4WwDClwPIx5h0BSaPfGANqhQEn9952bf/nt336zk4a421rWFEID9Hg+9yCGGR59TeFbKJizvke8p8fGTAC+thR839MoVo/IoBycJ6uFidvN5yQ4BRFT5b/+7vd3fvznK8bkDhQLTuwdgvxVY0acQlSccsfuet//WGo0fz4Nn9fh3xW4uBZwC4woiJ8WcSCAjBL3CNxIsrDQ5D6UkgPCoHrb/fUu+Omexk+xss2ZP/zrZv3XH/d9NQG6381lT/w19UOjxFyHuVQ2BBHWaxuAOS+goc0TTNehvAE4P72LCLhJ+vWQyc/OkEsmhDF/4nLRxxZIHuGHYCuyh9II/OscZc7tQio2qY1lvVhsWYUu3PBib8W21/f21i/gZ+UnWtnzuy+3oCAdMOsVLdIZrnHWBuYdecCQfGHckkkEDt+WMFF3mASS5R5Ac4u1TRbUNQyr78HWxRMVmi/cHW6FwWXuWESFEyEFSk9+VWrNjqwSpgMJBT/gXggbVxI9Nvqr+2GnSX0lTSoygzYcYt2NdID0xiXJreADOvKsRWkhigVE6aMgzVocYqVWFAGPe9xvm24I21xTZtw5s9tUBGabBdCEQTozN44Y0+4E+vNvJKzBSEpMQbFA87eoxX0C/EkRmQUYF9TPlhpdrgHQowhVF6Qft13cZcf0Iadrlb+1Ex+4xUNsJgG7ip04mvB57LLgmdHk0IgUC71DLIt6UDzjl0njwkMseLun6ROhTJkWFjD9rVzTN755x1+F2kP7HlzuyZbfhGBQDqY2WrL63tLyd5fc0HEgpssRlANIRtwsOPKgwsCR2PhHGRi1+KpVgSDfkv1CqrVXFHOj0qi+2D/Z39jbhpop1ENEvZSu9TIPF525npdtRS6xcqaFtaAAy2ZVf1jFV4mxaOENNnl3zVcXfleKaPjQL/kBcbApiYOvj3paFeekAJXNRcGw4MqsPoBMpT5o8X5v+NEEDyN4dFDfrO43Tj482ao+qzbqJwcbjcb24X6en8qIz23QfEwF1i5TYGu7Ut3bqH1QdPiU7CT+F0c/Ljq6JI9+XFTckyx43lvuBzaWNYhrSIAvvljqL1bwNRBHe5oylAdTZ8TBocXXepBSn+LfRGID8MpvkmlavhkYHn1vmK8Cr+c2tbUg0H+je8XYtdCMykKFO1h4n/TgnU5caL19THe5uroyUDvMzKYVaZFcujT5y2FAVQblJYX+HV9kBQTIdBCVJWF8C10VzQfAUSFqQfEBuzp0eXrXpeYAI5xccqKJwXwv2aeVK8cEI0hcULZAuUHPCePdHkJQPb3omPXq/rPa9kl9u7YtC6X+REdi1+g23Oq59HxpU/btypKc8IrHGUXSscA6pEkdVbpv9mRMyXFOgwlHBcY0TiAQ2oRxO0GazWhRskQjj1IPf+s6KO1NOqmBRqGeV4VU8Xa/pqiSb/bf+CPhWwYnrhDbHsauzCxP69xorFCk8tS4CJ1joJpMfBkDZ9p8TU0ehs3MDB71ZiqWr8rMvqKJma/HZh5CjHwpKzOzV72VimWULFTvZWF8KLNQpoetcnFVrK70zYHmo4NhSXxQkvoQ4cwKVnJqWTKLG0GBxDP59XlgflckdTItdT1bmS3i1imNJ32rmcTH4pxyyaNRXOIwqDMOzXVGdrI4iupx3N2KQ2UvwmR9O/uWLEkIMLpGVgvUsgUcS5mHGmWWHjyIu42kgxjS714detRx1JNDwBHaiCjp3hxIOhz/mYKbqnpn0qoMaYXkwaT6+iUiTME8baFPxoxjlZN60tENNG/gzuF+IWnpcusPen1ePgcG5l4D1s8hfq2FcsQ56IG3BzyArKZiRQfkT9Y0jkkGqWM55mkvxy/FHhjRARLA117BU2nQ/He05stxr4n84/pgYFz8fxIgN6R/WGp0PegnU+cn0R96m+mt47osf34+Aoxct7gTdlzVd6n/OVr8CNoIstRkLsLs94aOnMDPb44BUcAw8Ue9mK1CMbj5T5dIOPivJRyChP8AzJCTepUfAAA=";

    /**
     * Logger
     */
    private static final Log log = LogFactory.getLog(ContentReferenceUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * createToolTip and the other tool tip fields hold i18n keys rather than display text. Each
     * create*ToolTip method sets its field to an empty string, and $completeSetup passes the key
     * through I18n.t when it sets the button tool tip.
     */
    protected String createToolTip;

    protected String deleteToolTip;

    protected String detailToolTip;
    /**
     * Starts as an empty string set by createListText. setListText fires the listText property
     * change.
     */
    protected String listText;

    protected String modifyToolTip;

    protected String saveToolTip;
    /**
     * Blocking layer whose block flag follows model.updatingMode through binding 7. It draws no
     * icon and takes its colour from the look-and-feel key BlockingLayerUI.blockingColor.
     */
    protected BlockingLayerUI editKeyTableLayerUI;
    /**
     * Card layout installed on body. listView is registered under the name listView and editView
     * under detailView, and binding 8 selects the shown card from model.editing.
     */
    protected CardLayout2Ext viewLayout;
    /**
     * List card: a BorderLayout panel whose centre holds listPane. listPane shows list in its
     * viewport and listHeader as its column header.
     */
    protected JPanel listView;
    protected JScrollPane listPane;
    protected JList list;

    /**
     * Attached to list in $completeSetup. Its label text follows contentTitle through binding 9
     * and its bean type follows model.beanType through binding 10.
     */
    protected BeanListHeader<E> listHeader;
    /**
     * Detail card. It stacks editTable, editExtraTable, editI18nTable and editMoreExtraTable in
     * one column, laid out by addChildrenToEditView.
     */
    protected Table editView;
    protected Table editTable;
    /**
     * Created hidden by createEditExtraTable. Its visibility is not bound to any model property in
     * this class.
     */
    protected Table editExtraTable;
    /**
     * Visibility follows handler.canSeeI18nTable applied to model.bean (binding 11), and it gets a
     * titled border in $completeSetup.
     */
    protected Table editI18nTable;
    protected Table editMoreExtraTable;

    /**
     * The only child of editMoreExtraTable. Its minimum, preferred and maximum sizes come from
     * UIHelper.
     */
    protected Box.Filler filler;
    /**
     * Row of create, modify, detail and deleteFromList. Binding 1 shows it only while
     * model.editing is false.
     */
    protected Table listActions;
    protected JButton create;
    protected JButton modify;
    protected JButton detail;
    protected JButton deleteFromList;
    /**
     * Holds editButtons above backToList. Binding 2 shows it only while model.editing is true.
     */
    protected Table detailActions;
    /**
     * Registered in $objectMap under the name $Table0 and holds reset, save and deleteFromDetail.
     * Binding 3 hides it in reading mode.
     */
    protected Table editButtons;
    protected JButton reset;
    protected JButton save;
    protected JButton deleteFromDetail;
    protected JButton backToList;
    /**
     * showUsages, showUniqueKeys and showTechnicalInformations are parented to the inherited
     * invisible container. They have no text, only an icon and a tool tip.
     */
    protected JButton showUsages;
    protected JButton showUniqueKeys;
    protected JButton showTechnicalInformations;
    /**
     * Each BINDING_ key has the form "component.property" and names the target a binding writes.
     * The same literal strings are passed to the binding constructors below, so a key and its
     * constructor string must stay equal.
     */
    public static final String BINDING_EDIT_KEY_TABLE_LAYER_UI_BLOCK = "editKeyTableLayerUI.block";
    public static final String BINDING_VIEW_LAYOUT_SELECTED = "viewLayout.selected";
    public static final String BINDING_LIST_HEADER_LABEL_TEXT = "listHeader.labelText";
    public static final String BINDING_LIST_HEADER_BEAN_TYPE = "listHeader.beanType";
    public static final String BINDING_LIST_ACTIONS_VISIBLE = "listActions.visible";
    public static final String BINDING_DETAIL_ACTIONS_VISIBLE = "detailActions.visible";
    public static final String BINDING_EDIT_I18N_TABLE_VISIBLE = "editI18nTable.visible";
    public static final String BINDING_CREATE_VISIBLE = "create.visible";
    public static final String BINDING_MODIFY_ENABLED = "modify.enabled";
    public static final String BINDING_MODIFY_VISIBLE = "modify.visible";
    public static final String BINDING_DETAIL_ENABLED = "detail.enabled";
    public static final String BINDING_DETAIL_VISIBLE = "detail.visible";
    public static final String BINDING_DELETE_FROM_LIST_ENABLED = "deleteFromList.enabled";
    public static final String BINDING_DELETE_FROM_LIST_VISIBLE = "deleteFromList.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_DELETE_FROM_DETAIL_ENABLED = "deleteFromDetail.enabled";
    public static final String BINDING_DELETE_FROM_DETAIL_VISIBLE = "deleteFromDetail.visible";
    public static final String BINDING_SHOW_USAGES_ENABLED = "showUsages.enabled";
    public static final String BINDING_SHOW_UNIQUE_KEYS_ENABLED = "showUniqueKeys.enabled";
    public static final String BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED = "showTechnicalInformations.enabled";
    /**
     * Each PROPERTY_ value matches the event name fired by the setter of the same field.
     */
    public static final String PROPERTY_LIST_TEXT = "listText";
    public static final String PROPERTY_CREATE_TOOL_TIP = "createToolTip";
    public static final String PROPERTY_DETAIL_TOOL_TIP = "detailToolTip";
    public static final String PROPERTY_MODIFY_TOOL_TIP = "modifyToolTip";
    public static final String PROPERTY_DELETE_TOOL_TIP = "deleteToolTip";
    public static final String PROPERTY_SAVE_TOOL_TIP = "saveToolTip";
    /**
     * Key for the editButtons visibility binding. It uses the $Table0 name under which editButtons
     * is registered, not the field name.
     */
    private static final String BINDING_$TABLE0_VISIBLE = "$Table0.visible";
    /**
     * Card names. addChildrenToBody and $initialize register the cards with these exact strings,
     * so they must stay in step with these constants.
     */
    public static final String LIST_VIEW = "listView";
    public static final String DETAIL_VIEW = "detailView";

    /**
     * Bindings 4 and 6 test the result for null before using it. A subclass returning null leaves
     * model.valid and model.modified unchanged by those bindings.
     */
    public abstract SwingValidator<E> getValidator();

    /**
     * AUTO_RESIZE_LAST_COLUMN makes the last column absorb any change in table width. UIHelper
     * then fixes the width of column index 1 (the second column) at 70.
     */
    public void decorateUniqueKeyTable(JTable uniqueKeyTable, TableCellRenderer renderer, JScrollPane parent) {
        uniqueKeyTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        UIHelper.fixTableColumnWidth(uniqueKeyTable, 1, 70);
    }

    /**
     * False until $completeSetup begins. While it is false, every addChildrenTo method returns at
     * once, and once it is true $initialize returns at once, so the tree is assembled a single
     * time. Java runs instance field initializers only after the superclass constructor returns,
     * so any overridden method called from there still sees false.
     */
    private boolean allComponentsCreated;
    /**
     * Self reference stored in $objectMap under $ContentUI0, the same name that $initialize later
     * gives this panel with setName.
     */
    private ContentReferenceUI<E> contentUI = this;

    /**
     * Each constructor passes its arguments to the matching ContentUI constructor and then runs
     * $initialize. Components therefore exist only after the superclass part of construction is
     * done.
     */
    public ContentReferenceUI(String id) {
        super(id);
        $initialize();
    }

    public ContentReferenceUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ContentReferenceUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ContentReferenceUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * Relies on the no-argument ContentUI constructor, then builds the same component tree as the
     * other constructors.
     */
    public ContentReferenceUI() {
        $initialize();
    }

    public ContentReferenceUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the embedded compressed descriptor literal on every call and returns a new
     * descriptor. Nothing is cached between calls.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAANVZ3XMcRxFfydadvm3HH4mJEyTFsRVAK8cpB6ocINJJsk+cZEV3SrkQVWJud+408d7OZndWOtUFij+BPwHeeaGKN54oHuCFBx54ofgXKIoHXim6Z/b2425WexeKVKEqn3TTPT3dPd3962n/6u/GVOAby5+Rbtf0Q1ewDjV3N16+fNH8jFpiiwaWzzzBfUP9TEwak8fGnB2vB8J457iG29ej7esV3vG4S93U7qc1YzYQFw4NTikVwngru8MKgvV6TH7a9UK/LzVWSif1F//8x+TP7Z/9ctIwuh5o9wBMWSralVhytWZMMlsYr8FJZ2TdIW4b1PCZ2wZ9F3Ct4pAg2Ccd+rnxU6NcM0oe8UGYMFZGN1nKkPu7njDm7le4K4DzqPpIGI9avsl82+TNgPpn1AyZaSmy6dOWGbEe0haFYy16VPU8KaokjGmHBaJBu6DMdVTVRPVNpX7CtWD5lAja4NxpMA8XF1NEmwrCnBxih9usdZG706F5YucCcpZDmgKh1BHGk3Ht3sN9iZzyKXFth/rC+Pa4kp6rnYmsm9Rm4gf0okGaDq2RC+ofVeGCM2EUnINXzU2HW6/gj4gpETF7xug5rPIQbmNZs7NCfFvRH293RbLxapPbFxCAeIHdiHf3gLhpW+VFfwoH4PeH+PFulob8wng9I6Nu+dxxkIKcq8mBuEEYNzLMNVhD+jcSg5DtOSU2unhNYxD6jPtmkxLX3ISPWsyfUhyZUHFhvKERIf2dNWcGd8TrT/Djg5i4iETwnk/yOBaQo/r+d9w8hteQYY/79FIxpRZzZGzdSXtpk3fv70gCsn2UhCKxBOOu/PoklQTowY0UCT82kjNUXkL0ZW5iEwKIu8hTSVhVIuK3ZwMUlb8ayqLKzx2fd/qXqzjkJiQN1IB8Tcv3pZ8exaQXSTb7NKCJ8E+SKMMKoFm/nqi1lVX9kyHFZpvEetXgGfWTo2eYe8YCFl3gw1QqBqf8/CggbSVIbvtR4hdJddnnIYWM13HcRY4GtU5dZhGn6ra43yGxb/rMvvFmJqIBwMwEwBKEmTgGJ4WwDClwPIx5h0BSaPfGANqhQEn9952bf/nt336zk4a421rWFEID9Hg+9yCGGR59TeFbKJizvke8p8fGTAC+thR839MoVo/IoBycJ6uFidvN5yQ4BRFT5b/+7vd3fvznK8bkDhQLTuwdgvxVY0acQlSccsfuet//WGo0fz4Nn9fh3xW4uBZwC4woiJ8WcSCAjBL3CNxIsrDQ5D6UkgPCoHrb/fUu+Omexk+xss2ZP/zrZv3XH/d9NQG6381lT/w19UOjxFyHuVQ2BBHWaxuAOS+goc0TTNehvAE4P72LCLhJ+vWQyc/OkEsmhDF/4nLRxxZIHuGHYCuyh9II/OscZc7tQio2qY1lvVhsWYUu3PBib8W21/f21i/gZ+UnWtnzuy+3oCAdMOsVLdIZrnHWBuYdecCQfGHckkkEDt+WMFF3mASS5R5Ac4u1TRbUNQyr78HWxRMVmi/cHW6FwWXuWESFEyEFSk9+VWrNjqwSpgMJBT/gXggbVxI9Nvqr+2GnSX0lTSoygzYcYt2NdID0xiXJreADOvKsRWkhigVE6aMgzVocYqVWFAGPe9xvm24I21xTZtw5s9tUBGabBdCEQTozN44Y0+4E+vNvJKzBSEpMQbFA87eoxX0C/EkRmQUYF9TPlhpdrgHQowhVF6Qft13cZcf0Iadrlb+1Ex+4xUNsJgG7ip04mvB57LLgmdHk0IgUC71DLIt6UDzjl0njwkMseLun6ROhTJkWFjD9rVzTN755x1+F2kP7HlzuyZbfhGBQDqY2WrL63tLyd5fc0HEgpssRlANIRtwsOPKgwsCR2PhHGRi1+KpVgSDfkv1CqrVXFHOj0qi+2D/Z39jbhpop1ENEvZSu9TIPF525npdtRS6xcqaFtaAAy2ZVf1jFV4mxaOENNnl3zVcXfleKaPjQL/kBcbApiYOvj3paFeekAJXNRcGw4MqsPoBMpT5o8X5v+NEEDyN4dFDfrO43Tj482ao+qzbqJwcbjcb24X6en8qIz23QfEwF1i5TYGu7Ut3bqH1QdPiU7CT+F0c/Ljq6JI9+XFTckyx43lvuBzaWNYhrSIAvvljqL1bwNRBHe5oylAdTZ8TBocXXepBSn+LfRGID8MpvkmlavhkYHn1vmK8Cr+c2tbUg0H+je8XYtdCMykKFO1h4n/TgnU5caL19THe5uroyUDvMzKYVaZFcujT5y2FAVQblJYX+HV9kBQTIdBCVJWF8C10VzQfAUSFqQfEBuzp0eXrXpeYAI5xccqKJwXwv2aeVK8cEI0hcULZAuUHPCePdHkJQPb3omPXq/rPa9kl9u7YtC6X+REdi1+g23Oq59HxpU/btypKc8IrHGUXSscA6pEkdVbpv9mRMyXFOgwlHBcY0TiAQ2oRxO0GazWhRskQjj1IPf+s6KO1NOqmBRqGeV4VU8Xa/pqiSb/bf+CPhWwYnrhDbHsauzCxP69xorFCk8tS4CJ1joJpMfBkDZ9p8TU0ehs3MDB71ZiqWr8rMvqKJma/HZh5CjHwpKzOzV72VimWULFTvZWF8KLNQpoetcnFVrK70zYHmo4NhSXxQkvoQ4cwKVnJqWTKLG0GBxDP59XlgflckdTItdT1bmS3i1imNJ32rmcTH4pxyyaNRXOIwqDMOzXVGdrI4iupx3N2KQ2UvwmR9O/uWLEkIMLpGVgvUsgUcS5mHGmWWHjyIu42kgxjS714detRx1JNDwBHaiCjp3hxIOhz/mYKbqnpn0qoMaYXkwaT6+iUiTME8baFPxoxjlZN60tENNG/gzuF+IWnpcusPen1ePgcG5l4D1s8hfq2FcsQ56IG3BzyArKZiRQfkT9Y0jkkGqWM55mkvxy/FHhjRARLA117BU2nQ/He05stxr4n84/pgYFz8fxIgN6R/WGp0PegnU+cn0R96m+mt47osf34+Aoxct7gTdlzVd6n/OVr8CNoIstRkLsLs94aOnMDPb44BUcAw8Ue9mK1CMbj5T5dIOPivJRyChP8AzJCTepUfAAA=");
    }

    /**
     * Wired by method name through JAXXUtil.getEventListener in createBackToList. Renaming this
     * method, or any other doActionPerformed__on__ method, breaks that reflective lookup. The
     * event is logged only when debug logging is on.
     */
    public void doActionPerformed__on__backToList(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().backToList();
    }

    /**
     * Wired to the create button. Creation itself is left to handler.createUI.
     */
    public void doActionPerformed__on__create(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().createUI();
    }

    /**
     * Both detail and modify call handler.modifyUI. Bindings 14 and 16 decide which of the two
     * buttons is shown, from updatingMode and readingMode.
     */
    public void doActionPerformed__on__detail(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().modifyUI();
    }

    public void doActionPerformed__on__modify(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().modifyUI();
    }

    /**
     * The cast holds because this method is registered only on the showTechnicalInformations
     * JButton. The handler receives the pressed button itself.
     */
    public void doActionPerformed__on__showTechnicalInformations(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().showTechnicalInformations((JButton) event.getSource());
    }

    /**
     * Same pattern as the technical information action: the source is cast to JButton, which holds
     * because only showUniqueKeys is wired here.
     */
    public void doActionPerformed__on__showUniqueKeys(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().showUniqueKeys((JButton) event.getSource());
    }

    /**
     * Unlike the other two show actions, this one passes nothing to the handler.
     */
    public void doActionPerformed__on__showUsages(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        getHandler().showUsages();
    }

    /**
     * Wired as the mouseClicked callback of list. Only a click count of exactly 2 opens the bean.
     * A single click only changes the selection through doValueChanged__on__list, and a click
     * count of 3 or more is ignored.
     */
    public void doMouseClicked__on__list(MouseEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        if (event.getClickCount() == 2) {
            getHandler().modifyUI();
        }
    }

    /**
     * Called for every selection event of list. The inherited getSelectedBean reads the bean from
     * list, and the result is cast to ReferenceEntity before handler.selectBean receives it.
     */
    public void doValueChanged__on__list(ListSelectionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        ((ContentReferenceUIHandler) getHandler()).selectBean((ReferenceEntity) getSelectedBean(list));
    }

    public JButton getBackToList() {
        return this.backToList;
    }

    public JButton getCreate() {
        return this.create;
    }

    public String getCreateToolTip() {
        return this.createToolTip;
    }

    public JButton getDeleteFromDetail() {
        return this.deleteFromDetail;
    }

    public JButton getDeleteFromList() {
        return this.deleteFromList;
    }

    public String getDeleteToolTip() {
        return this.deleteToolTip;
    }

    public JButton getDetail() {
        return this.detail;
    }

    public Table getDetailActions() {
        return this.detailActions;
    }

    public String getDetailToolTip() {
        return this.detailToolTip;
    }

    public Table getEditExtraTable() {
        return this.editExtraTable;
    }

    public Table getEditI18nTable() {
        return this.editI18nTable;
    }

    public BlockingLayerUI getEditKeyTableLayerUI() {
        return this.editKeyTableLayerUI;
    }

    public Table getEditMoreExtraTable() {
        return this.editMoreExtraTable;
    }

    public Table getEditTable() {
        return this.editTable;
    }

    public Table getEditView() {
        return this.editView;
    }

    public Box.Filler getFiller() {
        return this.filler;
    }

    /**
     * createHandler stores a ContentReferenceUIHandler, so this raw cast holds unless a subclass
     * overrides createHandler with a handler of another class. The unchecked warning comes from
     * casting to the raw type.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public ContentReferenceUIHandler<E> getHandler() {
        return (ContentReferenceUIHandler) super.getHandler();
    }

    public JList getList() {
        return this.list;
    }

    public Table getListActions() {
        return this.listActions;
    }

    public BeanListHeader<E> getListHeader() {
        return this.listHeader;
    }

    public JScrollPane getListPane() {
        return this.listPane;
    }

    public String getListText() {
        return this.listText;
    }

    public JPanel getListView() {
        return this.listView;
    }

    /**
     * The raw cast throws ClassCastException if the inherited model is not a
     * ContentReferenceUIModel. Every binding that reads model flags goes through this method.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public ContentReferenceUIModel<E> getModel() {
        return (ContentReferenceUIModel) super.getModel();
    }

    public JButton getModify() {
        return this.modify;
    }

    public String getModifyToolTip() {
        return this.modifyToolTip;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    public String getSaveToolTip() {
        return this.saveToolTip;
    }

    public JButton getShowTechnicalInformations() {
        return this.showTechnicalInformations;
    }

    public JButton getShowUniqueKeys() {
        return this.showUniqueKeys;
    }

    public JButton getShowUsages() {
        return this.showUsages;
    }

    public CardLayout2Ext getViewLayout() {
        return this.viewLayout;
    }

    /**
     * Stores the key and fires the createToolTip property change with the old and new values. The
     * button tool tip is translated from this key in $completeSetup.
     */
    public void setCreateToolTip(String createToolTip) {
        String oldValue = this.createToolTip;
        this.createToolTip = createToolTip;
        firePropertyChange("createToolTip", oldValue, createToolTip);
    }

    /**
     * A single key, deleteToolTip, serves both delete buttons.
     */
    public void setDeleteToolTip(String deleteToolTip) {
        String oldValue = this.deleteToolTip;
        this.deleteToolTip = deleteToolTip;
        firePropertyChange("deleteToolTip", oldValue, deleteToolTip);
    }

    public void setDetailToolTip(String detailToolTip) {
        String oldValue = this.detailToolTip;
        this.detailToolTip = detailToolTip;
        firePropertyChange("detailToolTip", oldValue, detailToolTip);
    }

    /**
     * Fires listText, the value of PROPERTY_LIST_TEXT.
     */
    public void setListText(String listText) {
        String oldValue = this.listText;
        this.listText = listText;
        firePropertyChange("listText", oldValue, listText);
    }

    public void setModifyToolTip(String modifyToolTip) {
        String oldValue = this.modifyToolTip;
        this.modifyToolTip = modifyToolTip;
        firePropertyChange("modifyToolTip", oldValue, modifyToolTip);
    }

    public void setSaveToolTip(String saveToolTip) {
        String oldValue = this.saveToolTip;
        this.saveToolTip = saveToolTip;
        firePropertyChange("saveToolTip", oldValue, saveToolTip);
    }

    /**
     * Accessor for editButtons under its registered name $Table0.
     */
    protected Table get$Table0() {
        return this.editButtons;
    }

    /**
     * Row 0 holds listActions and row 1 holds detailActions in the inherited actions container.
     * The early return keeps anything from being added before all fields exist.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return;
        }
        // Row 0 holds listActions and row 1 holds detailActions, anchored CENTER with fill
        // BOTH. Their visibility bindings are complementary, so only one of the two rows is
        // shown.
        actions.add(listActions, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        actions.add(detailActions, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Adds both cards to body with the names also given to viewLayout in $initialize. The card
     * names must match LIST_VIEW and DETAIL_VIEW for the selection to find them.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        body.add(listView, "listView");

        body.add(editView, "detailView");
    }

    /**
     * editButtons sits on row 0 and backToList on row 1. Both are inset 4 pixels on the left and
     * fill the full width.
     */
    protected void addChildrenToDetailActions() {
        if (!allComponentsCreated) {
            return;
        }
        detailActions.add(editButtons, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 1, 1), 0, 0));

        detailActions.add(backToList, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 4, 1, 1), 0, 0));
    }

    /**
     * The filler has weights 0 in both directions. The spare height goes to editMoreExtraTable
     * itself, through its weighty in editView, rather than to the filler.
     */
    protected void addChildrenToEditMoreExtraTable() {
        if (!allComponentsCreated) {
            return;
        }
        editMoreExtraTable.add(filler, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    protected void addChildrenToEditView() {
        if (!allComponentsCreated) {
            return;
        }
        // Rows 0 to 3 are stacked, anchored NORTH and filled BOTH. Only row 3 has weighty
        // 1.0, so editMoreExtraTable takes all spare height and keeps the tables above it at the
        // top.
        editView.add(editTable, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        editView.add(editExtraTable, new GridBagConstraints(0, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        editView.add(editI18nTable, new GridBagConstraints(0, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        editView.add(editMoreExtraTable, new GridBagConstraints(0, 3, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * The three show buttons go into the inherited invisible container, not into any visible row
     * of this screen.
     */
    protected void addChildrenToInvisible() {
        if (!allComponentsCreated) {
            return;
        }
        invisible.add(showUsages);

        invisible.add(showUniqueKeys);

        invisible.add(showTechnicalInformations);
    }

    /**
     * Four buttons in columns 0 to 3 of row 0, each with weightx 1.0. Spare width is therefore
     * split equally, for example 80 extra pixels gives 20 to each button.
     */
    protected void addChildrenToListActions() {
        if (!allComponentsCreated) {
            return;
        }
        listActions.add(create, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        listActions.add(modify, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        listActions.add(detail, new GridBagConstraints(2, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        listActions.add(deleteFromList, new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));
    }

    /**
     * Puts list inside the scroll pane viewport. listHeader becomes the column header later in
     * $completeSetup.
     */
    protected void addChildrenToListPane() {
        if (!allComponentsCreated) {
            return;
        }
        listPane.getViewport().add(list);
    }

    /**
     * listPane takes the centre of the BorderLayout, so it fills the whole list card.
     */
    protected void addChildrenToListView() {
        if (!allComponentsCreated) {
            return;
        }
        listView.add(listPane, "Center");
    }

    /**
     * Names the inherited actions container after the superclass has created it.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Label and tool tip are translated once, here. The action listener reaches
     * doActionPerformed__on__backToList by its name.
     */
    protected void createBackToList() {
        $objectMap.put("backToList", backToList = new JButton());
        backToList.setName("backToList");
        backToList.setText(I18n.t("observe.action.back.to.list"));
        backToList.setToolTipText(I18n.t("observe.action.back.to.list.tip"));
        backToList.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__backToList"));
    }

    /**
     * Sets viewLayout as the body layout. $initialize sets it again after createViewLayout,
     * because viewLayout is only assigned there.
     */
    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        body.setLayout(viewLayout);
    }

    /**
     * Text comes from the observe.action.create key. The tool tip is set later, in $completeSetup,
     * from createToolTip.
     */
    protected void createCreate() {
        $objectMap.put("create", create = new JButton());
        create.setName("create");
        create.setText(I18n.t("observe.action.create"));
        create.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__create"));
    }

    /**
     * Empty key as the default. $completeSetup translates whatever key the field holds at that
     * point.
     */
    protected void createCreateToolTip() {
        $objectMap.put("createToolTip", createToolTip = "");
    }

    /**
     * Instead of a listener, the button carries the observeAction client property, whose value is
     * deleteReferentiel, and deleteFromList carries the same value.
     */
    protected void createDeleteFromDetail() {
        $objectMap.put("deleteFromDetail", deleteFromDetail = new JButton());
        deleteFromDetail.setName("deleteFromDetail");
        deleteFromDetail.putClientProperty("observeAction", "deleteReferentiel");
    }

    /**
     * Shares the deleteReferentiel action key with deleteFromDetail. Its enabled flag and
     * visibility follow bindings 17 and 18.
     */
    protected void createDeleteFromList() {
        $objectMap.put("deleteFromList", deleteFromList = new JButton());
        deleteFromList.setName("deleteFromList");
        deleteFromList.putClientProperty("observeAction", "deleteReferentiel");
    }

    protected void createDeleteToolTip() {
        $objectMap.put("deleteToolTip", deleteToolTip = "");
    }

    /**
     * Text from observe.action.detail. It uses the same go-detail icon as modify.
     */
    protected void createDetail() {
        $objectMap.put("detail", detail = new JButton());
        detail.setName("detail");
        detail.setText(I18n.t("observe.action.detail"));
        detail.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__detail"));
    }

    protected void createDetailActions() {
        $objectMap.put("detailActions", detailActions = new Table());
        detailActions.setName("detailActions");
    }

    protected void createDetailToolTip() {
        $objectMap.put("detailToolTip", detailToolTip = "");
    }

    /**
     * Starts hidden. Nothing in this class makes it visible.
     */
    protected void createEditExtraTable() {
        $objectMap.put("editExtraTable", editExtraTable = new Table());
        editExtraTable.setName("editExtraTable");
        editExtraTable.setVisible(false);
    }

    protected void createEditI18nTable() {
        $objectMap.put("editI18nTable", editI18nTable = new Table());
        editI18nTable.setName("editI18nTable");
    }

    /**
     * setUseIcon(false) makes the layer block without drawing an icon.
     */
    protected void createEditKeyTableLayerUI() {
        $objectMap.put("editKeyTableLayerUI", editKeyTableLayerUI = new BlockingLayerUI());
        editKeyTableLayerUI.setUseIcon(false);
    }

    protected void createEditMoreExtraTable() {
        $objectMap.put("editMoreExtraTable", editMoreExtraTable = new Table());
        editMoreExtraTable.setName("editMoreExtraTable");
    }

    protected void createEditTable() {
        $objectMap.put("editTable", editTable = new Table());
        editTable.setName("editTable");
    }

    protected void createEditView() {
        $objectMap.put("editView", editView = new Table());
        editView.setName("editView");
    }

    /**
     * Minimum and preferred sizes come from UIHelper.newMinDimension and the maximum from
     * UIHelper.newMaxXDimension.
     */
    protected void createFiller() {
        $objectMap.put("filler", filler = new Box.Filler(UIHelper.newMinDimension(), UIHelper.newMinDimension(), UIHelper.newMaxXDimension()));
        filler.setName("filler");
    }

    /**
     * The handler receives this screen and is stored both in the inherited handler field and in
     * $objectMap. getHandler casts that field back.
     */
    @Override
    protected void createHandler() {
        $objectMap.put("handler", handler = new ContentReferenceUIHandler<E>(this));
    }

    @Override
    protected void createInvisible() {
        super.createInvisible();
        invisible.setName("invisible");
    }

    /**
     * Two reflective listeners are attached: one routes clicks to doMouseClicked__on__list and one
     * routes selection changes to doValueChanged__on__list. The selection mode is set later in
     * $completeSetup.
     */
    protected void createList() {
        $objectMap.put("list", list = new JList<E>());
        list.setName("list");
        list.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__list"));
        list.addListSelectionListener(JAXXUtil.getEventListener(ListSelectionListener.class, "valueChanged", this, "doValueChanged__on__list"));
    }

    protected void createListActions() {
        $objectMap.put("listActions", listActions = new Table());
        listActions.setName("listActions");
    }

    /**
     * setShowReset(true) asks the header to show its reset control. setList in $completeSetup ties
     * the header to list.
     */
    protected void createListHeader() {
        $objectMap.put("listHeader", listHeader = new BeanListHeader<E>());
        listHeader.setName("listHeader");
        listHeader.setShowReset(true);
    }

    protected void createListPane() {
        $objectMap.put("listPane", listPane = new JScrollPane());
        listPane.setName("listPane");
    }

    protected void createListText() {
        $objectMap.put("listText", listText = "");
    }

    /**
     * BorderLayout lets listPane, added at its centre, fill the card.
     */
    protected void createListView() {
        $objectMap.put("listView", listView = new JPanel());
        listView.setName("listView");
        listView.setLayout(new BorderLayout());
    }

    protected void createModify() {
        $objectMap.put("modify", modify = new JButton());
        modify.setName("modify");
        modify.setText(I18n.t("observe.action.modify"));
        modify.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__modify"));
    }

    protected void createModifyToolTip() {
        $objectMap.put("modifyToolTip", modifyToolTip = "");
    }

    /**
     * No listener is added here. The observeAction client property, with value reset, names the
     * action, and binding 19 enables the button only when model.modified is true.
     */
    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
        reset.putClientProperty("observeAction", "reset");
    }

    /**
     * Action named by the observeAction client property, with value save. Binding 20 enables it
     * only when the bean is both modified and valid.
     */
    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createSaveToolTip() {
        $objectMap.put("saveToolTip", saveToolTip = "");
    }

    /**
     * The focus ring and border are turned off so the button shows only its icon. The pressed
     * button is handed to the handler in doActionPerformed__on__showTechnicalInformations.
     */
    protected void createShowTechnicalInformations() {
        $objectMap.put("showTechnicalInformations", showTechnicalInformations = new JButton());
        showTechnicalInformations.setName("showTechnicalInformations");
        showTechnicalInformations.setFocusPainted(false);
        showTechnicalInformations.setToolTipText(I18n.t("observe.action.show.technical.informations.tip"));
        showTechnicalInformations.setBorderPainted(false);
        showTechnicalInformations.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showTechnicalInformations"));
    }

    /**
     * Same styling as showTechnicalInformations. It stays enabled during creation, unlike the
     * other two show buttons (binding 24).
     */
    protected void createShowUniqueKeys() {
        $objectMap.put("showUniqueKeys", showUniqueKeys = new JButton());
        showUniqueKeys.setName("showUniqueKeys");
        showUniqueKeys.setFocusPainted(false);
        showUniqueKeys.setToolTipText(I18n.t("observe.action.show.unique.keys.tip"));
        showUniqueKeys.setBorderPainted(false);
        showUniqueKeys.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUniqueKeys"));
    }

    /**
     * Same styling as the other show buttons. Its click reaches handler.showUsages without the
     * source button.
     */
    protected void createShowUsages() {
        $objectMap.put("showUsages", showUsages = new JButton());
        showUsages.setName("showUsages");
        showUsages.setFocusPainted(false);
        showUsages.setToolTipText(I18n.t("observe.action.show.usages.tip"));
        showUsages.setBorderPainted(false);
        showUsages.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__showUsages"));
    }

    /**
     * The layout receives this screen and the name body, the name given to the inherited body
     * container in createBody.
     */
    protected void createViewLayout() {
        $objectMap.put("viewLayout", viewLayout = new CardLayout2Ext(this, "body"));
    }

    /**
     * The flag is set first because every addChildrenTo method returns early while it is false.
     * Children are added before JAXXUtil.applyDataBinding runs, so the bindings work on components
     * that are already in place.
     */
    private void $completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        addChildrenToBody();

        addChildrenToListView();

        addChildrenToListPane();

        addChildrenToEditView();

        addChildrenToEditMoreExtraTable();

        addChildrenToActions();

        addChildrenToListActions();

        addChildrenToDetailActions();

        // reset, save and deleteFromDetail fill columns 0 to 2 of editButtons with equal weightx.
        // editButtons has no addChildrenTo method, so it is filled inline here.
        editButtons.add(reset, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        editButtons.add(save, new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        editButtons.add(deleteFromDetail, new GridBagConstraints(2, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 1, 1, 1), 0, 0));

        addChildrenToInvisible();

        // Applies every binding registered in $initialize, using the keys collected in $bindings.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // listHeader becomes the scroll pane column header, so it stays above list while the list
        // scrolls.
        listPane.setColumnHeaderView(listHeader);

        // Takes the blocking colour from UIManager, so it follows the installed look and feel.
        // UIManager.getColor returns null when the key is missing.
        editKeyTableLayerUI.setBlockingColor(UIManager.getColor("BlockingLayerUI.blockingColor"));

        // Registers JScrollBar as an accepted component type of the blocking layer.
        editKeyTableLayerUI.setAcceptedComponentTypes(new Class[]{JScrollBar.class});

        // doValueChanged__on__list forwards one bean to
        // selectBean, so a multiple selection would not reach the handler.
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Links the header to list. Its bean type comes from binding 10.
        listHeader.setList(list);

        // Titled borders are translated once, at setup. A later locale change does not update them
        // here.
        editTable.setBorder(new TitledBorder(I18n.t("observe.common.caracteristics")));

        editI18nTable.setBorder(new TitledBorder(I18n.t("observe.common.libelles")));

        // Icons are looked up as UI manager action icons. modify and detail both use go-detail.
        create.setIcon(SwingUtil.getUIManagerActionIcon("add"));

        // I18n.t receives the key stored in createToolTip at this moment. Changing the field later
        // through setCreateToolTip does not update this tool tip in this class.
        create.setToolTipText(I18n.t(createToolTip));

        modify.setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));

        modify.setToolTipText(I18n.t(modifyToolTip));

        detail.setIcon(SwingUtil.getUIManagerActionIcon("go-detail"));

        detail.setToolTipText(I18n.t(detailToolTip));

        // One key, deleteToolTip, provides the tool tip of both delete buttons.
        deleteFromList.setToolTipText(I18n.t(deleteToolTip));

        deleteFromDetail.setToolTipText(I18n.t(deleteToolTip));

        // backToList already has translated text and a tool tip from createBackToList. Only the
        // icon is added here.
        backToList.setIcon(SwingUtil.getUIManagerActionIcon("go-back"));

        showUsages.setIcon(SwingUtil.getUIManagerActionIcon("show-usages"));

        showUniqueKeys.setIcon(SwingUtil.getUIManagerActionIcon("show-keys"));

        showTechnicalInformations.setIcon(SwingUtil.getUIManagerActionIcon("show-informations"));
    }

    /**
     * Builds every component, registers the bindings, then calls $completeSetup. The guard makes a
     * second call return at once once setup has run.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Registers this screen under $ContentUI0, the same name given to it by setName below.
        $objectMap.put("$ContentUI0", contentUI);

        // The tool tip keys and list text are set first, so they hold their defaults before
        // $completeSetup reads them.
        createListText();

        createCreateToolTip();

        createDetailToolTip();

        createModifyToolTip();

        createDeleteToolTip();

        createSaveToolTip();

        // The layer and viewLayout are created before the cards, so viewLayout exists when
        // listView and editView are registered as cards below.
        createEditKeyTableLayerUI();

        createViewLayout();

        createListView();

        createListPane();

        // list is created after listPane but is only put into its viewport in $completeSetup.
        createList();

        createListHeader();

        createEditView();

        createEditTable();

        createEditExtraTable();

        createEditI18nTable();

        createEditMoreExtraTable();

        createFiller();

        createListActions();

        createCreate();

        createModify();

        createDetail();

        createDeleteFromList();

        createDetailActions();

        // editButtons is created inline and named $Table0, the name used by
        // BINDING_$TABLE0_VISIBLE and get$Table0.
        $objectMap.put("$Table0", editButtons = new Table());
        editButtons.setName("$Table0");

        createReset();

        createSave();

        createDeleteFromDetail();

        createBackToList();

        createShowUsages();

        createShowUniqueKeys();

        createShowTechnicalInformations();

        // Names the panel after its $objectMap key, $ContentUI0.
        setName("$ContentUI0");
        // Repeats the layout assignment from createBody now that viewLayout has been created.
        body.setLayout(viewLayout);
        // Registers both cards with the layout under LIST_VIEW and DETAIL_VIEW values. The same
        // names are used again when body.add runs in addChildrenToBody.
        viewLayout.addLayoutComponent(listView, "listView");
        viewLayout.addLayoutComponent(editView, "detailView");
        // binding that updates property [listActions.visible]
        // with a monitor on property(ies) [!model.editing]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_LIST_ACTIONS_VISIBLE_binding_1());
        // binding that updates property [detailActions.visible]
        // with a monitor on property(ies) [model.editing]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DETAIL_ACTIONS_VISIBLE_binding_2());
        // binding that updates property [$Table0.visible]
        // with a monitor on property(ies) [!model.readingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_$TABLE0_VISIBLE_binding_3());
        // binding that updates property [model.valid]
        // with a monitor on property(ies) [valid]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_MODEL_VALID_binding_4());
        // binding that updates property [model.enabled]
        // with a monitor on property(ies) [editing, creatingMode, updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_MODEL_ENABLED_binding_5());
        // binding that updates property [model.modified]
        // with a monitor on property(ies) [changed]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_MODEL_MODIFIED_binding_6());
        // binding that updates property [editKeyTableLayerUI.block]
        // with a monitor on property(ies) [model.updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_EDIT_KEY_TABLE_LAYER_UI_BLOCK_binding_7());
        // binding that updates property [viewLayout.selected]
        // with a monitor on property(ies) [model.editing]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_VIEW_LAYOUT_SELECTED_binding_8());

        // binding that updates property [listHeader.labelText]
        // with a monitor on property(ies) [contentTitle]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_LIST_HEADER_LABEL_TEXT_binding_9());
        // binding that updates property [listHeader.beanType]
        // with a monitor on property(ies) [beanType]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_LIST_HEADER_BEAN_TYPE_binding_10());
        // binding that updates property [editI18nTable.visible]
        // with a monitor on property(ies) [model.bean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_EDIT_I18N_TABLE_VISIBLE_binding_11());
        // binding that updates property [create.visible]
        // with a monitor on property(ies) [model.updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_CREATE_VISIBLE_binding_12());
        // binding that updates property [modify.enabled]
        // with a monitor on property(ies) [model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_MODIFY_ENABLED_binding_13());
        // binding that updates property [modify.visible]
        // with a monitor on property(ies) [model.updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_MODIFY_VISIBLE_binding_14());
        // binding that updates property [detail.enabled]
        // with a monitor on property(ies) [model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DETAIL_ENABLED_binding_15());
        // binding that updates property [detail.visible]
        // with a monitor on property(ies) [model.readingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DETAIL_VISIBLE_binding_16());
        // binding that updates property [deleteFromList.enabled]
        // with a monitor on property(ies) [model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DELETE_FROM_LIST_ENABLED_binding_17());
        // binding that updates property [deleteFromList.visible]
        // with a monitor on property(ies) [model.updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DELETE_FROM_LIST_VISIBLE_binding_18());
        // binding that updates property [reset.enabled]
        // with a monitor on property(ies) [model.modified]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_RESET_ENABLED_binding_19());
        // binding that updates property [save.enabled]
        // with a monitor on property(ies) [model.modified, model.valid]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_SAVE_ENABLED_binding_20());
        // binding that updates property [deleteFromDetail.enabled]
        // with a monitor on property(ies) [model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DELETE_FROM_DETAIL_ENABLED_binding_21());
        // binding that updates property [deleteFromDetail.visible]
        // with a monitor on property(ies) [model.updatingMode]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_DELETE_FROM_DETAIL_VISIBLE_binding_22());
        // binding that updates property [showUsages.enabled]
        // with a monitor on property(ies) [model.creatingMode, model.editing, model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_SHOW_USAGES_ENABLED_binding_23());
        // binding that updates property [showUniqueKeys.enabled]
        // with a monitor on property(ies) [model.creatingMode, model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_SHOW_UNIQUE_KEYS_ENABLED_binding_24());
        // binding that updates property [showTechnicalInformations.enabled]
        // with a monitor on property(ies) [model.creatingMode, model.editing, model.selectedBean]
        registerDataBinding(new fr.caldalio.observe.ui.content.ref.ContentReferenceUI.BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED_binding_25());

        // Runs last, so all twenty-five bindings are registered before applyDataBinding walks
        // $bindings.
        $completeSetup();
    }

    /**
     * Shows listActions only while model.editing is false. Binding 2 applies the opposite rule to
     * detailActions, so exactly one action row is visible once the model exists. Each method of
     * this binding does nothing while model is null.
     */
    private class BINDING_LIST_ACTIONS_VISIBLE_binding_1 extends DefaultJAXXBinding {

        private BINDING_LIST_ACTIONS_VISIBLE_binding_1() {
            super(ContentReferenceUI.this, "listActions.visible", true);
        }

        @Override
        public void applyDataBinding() {
            // Listens only to the editing property of the model. Changes to other properties do
            // not re-run processDataBinding.
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.listActions.setVisible(!getModel().isEditing());
        }

        @Override
        public void removeDataBinding() {
            // Must remove the same property name that applyDataBinding added. Otherwise the
            // binding would stay attached to the model.
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
        }
    }

    /**
     * detailActions.visible equals model.editing. For example, editing true shows the edit buttons
     * and backToList, and hides listActions through binding 1.
     */
    private class BINDING_DETAIL_ACTIONS_VISIBLE_binding_2 extends DefaultJAXXBinding {

        private BINDING_DETAIL_ACTIONS_VISIBLE_binding_2() {
            super(ContentReferenceUI.this, "detailActions.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.detailActions.setVisible(getModel().isEditing());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
        }
    }

    /**
     * Targets editButtons through its registered name $Table0. With readingMode true, reset, save
     * and deleteFromDetail are hidden, and detailActions shows only backToList.
     */
    private class BINDING_$TABLE0_VISIBLE_binding_3 extends DefaultJAXXBinding {

        private BINDING_$TABLE0_VISIBLE_binding_3() {
            super(ContentReferenceUI.this, "$Table0.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("readingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.editButtons.setVisible(!getModel().isReadingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("readingMode", this);
        }
    }

    /**
     * Copies the validator's valid flag into model.valid. getValidator is called again in each
     * method, and a null validator turns all three methods into no-ops.
     */
    private class BINDING_MODEL_VALID_binding_4 extends DefaultJAXXBinding {

        private BINDING_MODEL_VALID_binding_4() {
            super(ContentReferenceUI.this, "model.valid", true);
        }

        @Override
        public void applyDataBinding() {
            if (getValidator() != null) getValidator().addPropertyChangeListener("valid", this);
        }

        @Override
        public void processDataBinding() {
            // The model is cast to the raw type without a null check. Only the validator is tested
            // here.
            if (getValidator() != null) ((ContentReferenceUIModel) ContentReferenceUI.this.model).setValid(getValidator().isValid());
        }

        @Override
        public void removeDataBinding() {
            if (getValidator() != null) getValidator().removePropertyChangeListener("valid", this);
        }
    }

    /**
     * model.enabled = !editing || creatingMode || updatingMode. For example, editing true with
     * both modes false gives false, a read-only detail. Editing false always gives true, and
     * editing true with creatingMode true gives true.
     */
    private class BINDING_MODEL_ENABLED_binding_5 extends DefaultJAXXBinding {

        private BINDING_MODEL_ENABLED_binding_5() {
            super(ContentReferenceUI.this, "model.enabled", true, true);
        }

        @Override
        public void applyDataBinding() {
            // All three properties in the formula are watched, so a change to any one of them
            // recomputes the result.
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ((ContentReferenceUIModel) ContentReferenceUI.this.model).setEnabled(!getModel().isEditing() || getModel().isCreatingMode() || getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * Copies the validator's changed flag into model.modified. Bindings 19 and 20 then use it to
     * enable reset and save.
     */
    private class BINDING_MODEL_MODIFIED_binding_6 extends DefaultJAXXBinding {

        private BINDING_MODEL_MODIFIED_binding_6() {
            super(ContentReferenceUI.this, "model.modified", true);
        }

        @Override
        public void applyDataBinding() {
            if (getValidator() != null) getValidator().addPropertyChangeListener("changed", this);
        }

        @Override
        public void processDataBinding() {
            if (getValidator() != null) ((ContentReferenceUIModel) ContentReferenceUI.this.model).setModified(getValidator().isChanged());
        }

        @Override
        public void removeDataBinding() {
            if (getValidator() != null) getValidator().removePropertyChangeListener("changed", this);
        }
    }

    /**
     * The blocking layer's block flag equals model.updatingMode. updatingMode true turns blocking
     * on and false turns it off.
     */
    private class BINDING_EDIT_KEY_TABLE_LAYER_UI_BLOCK_binding_7 extends DefaultJAXXBinding {

        private BINDING_EDIT_KEY_TABLE_LAYER_UI_BLOCK_binding_7() {
            super(ContentReferenceUI.this, "editKeyTableLayerUI.block", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.editKeyTableLayerUI.setBlock(getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * The card name comes from handler.updateView, called with model.editing. The card selection
     * therefore also depends on the handler, not only on the flag.
     */
    private class BINDING_VIEW_LAYOUT_SELECTED_binding_8 extends DefaultJAXXBinding {

        private BINDING_VIEW_LAYOUT_SELECTED_binding_8() {
            super(ContentReferenceUI.this, "viewLayout.selected", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
        }

        @Override
        public void processDataBinding() {
            // updateView runs on every editing change, and its result is passed straight to
            // setSelected.
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.viewLayout.setSelected(getHandler().updateView(getModel().isEditing()));
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
        }
    }

    /**
     * Unlike the others, this binding watches this screen's own contentTitle property (named in
     * the string array) through SimpleJAXXObjectBinding. processDataBinding therefore has no model
     * null check.
     */
    private class BINDING_LIST_HEADER_LABEL_TEXT_binding_9 extends SimpleJAXXObjectBinding {

        private BINDING_LIST_HEADER_LABEL_TEXT_binding_9() {
            super(ContentReferenceUI.this, "listHeader.labelText", true, new String[]{"contentTitle"});
        }

        @Override
        public void processDataBinding() {
            ContentReferenceUI.this.listHeader.setLabelText(getContentTitle());
        }
    }

    /**
     * Passes model.beanType to listHeader each time the beanType property changes.
     */
    private class BINDING_LIST_HEADER_BEAN_TYPE_binding_10 extends DefaultJAXXBinding {

        private BINDING_LIST_HEADER_BEAN_TYPE_binding_10() {
            super(ContentReferenceUI.this, "listHeader.beanType", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("beanType", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.listHeader.setBeanType(getModel().getBeanType());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("beanType", this);
        }
    }

    /**
     * editI18nTable visibility is decided by handler.canSeeI18nTable for the current model.bean,
     * cast to ReferenceEntity. It is re-evaluated on each bean change.
     */
    private class BINDING_EDIT_I18N_TABLE_VISIBLE_binding_11 extends DefaultJAXXBinding {

        private BINDING_EDIT_I18N_TABLE_VISIBLE_binding_11() {
            super(ContentReferenceUI.this, "editI18nTable.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("bean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.editI18nTable.setVisible(((ContentReferenceUIHandler) getHandler()).canSeeI18nTable((ReferenceEntity) getModel().getBean()));
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("bean", this);
        }
    }

    /**
     * create is visible exactly when model.updatingMode is true. modify, deleteFromList and
     * deleteFromDetail follow the same flag through bindings 14, 18 and 22.
     */
    private class BINDING_CREATE_VISIBLE_binding_12 extends DefaultJAXXBinding {

        private BINDING_CREATE_VISIBLE_binding_12() {
            super(ContentReferenceUI.this, "create.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.create.setVisible(getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * modify is enabled only when model.selectedBean is non-null. For example, clearing the
     * selection disables it, and bindings 15, 17 and 21 apply the same rule to their buttons.
     */
    private class BINDING_MODIFY_ENABLED_binding_13 extends DefaultJAXXBinding {

        private BINDING_MODIFY_ENABLED_binding_13() {
            super(ContentReferenceUI.this, "modify.enabled", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.modify.setEnabled(getModel().getSelectedBean() != null);
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * modify.visible equals model.updatingMode, the same rule as create.visible.
     */
    private class BINDING_MODIFY_VISIBLE_binding_14 extends DefaultJAXXBinding {

        private BINDING_MODIFY_VISIBLE_binding_14() {
            super(ContentReferenceUI.this, "modify.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.modify.setVisible(getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * detail is enabled only while a bean is selected, watching selectedBean.
     */
    private class BINDING_DETAIL_ENABLED_binding_15 extends DefaultJAXXBinding {

        private BINDING_DETAIL_ENABLED_binding_15() {
            super(ContentReferenceUI.this, "detail.enabled", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.detail.setEnabled(getModel().getSelectedBean() != null);
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * detail is visible only in reading mode. Binding 3 hides editButtons under the same flag, so
     * reading mode offers detail instead of reset, save and delete.
     */
    private class BINDING_DETAIL_VISIBLE_binding_16 extends DefaultJAXXBinding {

        private BINDING_DETAIL_VISIBLE_binding_16() {
            super(ContentReferenceUI.this, "detail.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("readingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.detail.setVisible(getModel().isReadingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("readingMode", this);
        }
    }

    /**
     * deleteFromList is enabled when model.selectedBean is non-null.
     */
    private class BINDING_DELETE_FROM_LIST_ENABLED_binding_17 extends DefaultJAXXBinding {

        private BINDING_DELETE_FROM_LIST_ENABLED_binding_17() {
            super(ContentReferenceUI.this, "deleteFromList.enabled", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.deleteFromList.setEnabled(getModel().getSelectedBean() != null);
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * deleteFromList is visible when model.updatingMode is true.
     */
    private class BINDING_DELETE_FROM_LIST_VISIBLE_binding_18 extends DefaultJAXXBinding {

        private BINDING_DELETE_FROM_LIST_VISIBLE_binding_18() {
            super(ContentReferenceUI.this, "deleteFromList.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.deleteFromList.setVisible(getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * reset is enabled when model.modified is true, which binding 6 copies from the validator's
     * changed flag.
     */
    private class BINDING_RESET_ENABLED_binding_19 extends DefaultJAXXBinding {

        private BINDING_RESET_ENABLED_binding_19() {
            super(ContentReferenceUI.this, "reset.enabled", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("modified", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.reset.setEnabled(getModel().isModified());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("modified", this);
        }
    }

    /**
     * save is enabled only when modified && valid. For example, modified true and valid false
     * leaves save disabled while reset, which needs only modified, stays enabled.
     */
    private class BINDING_SAVE_ENABLED_binding_20 extends DefaultJAXXBinding {

        private BINDING_SAVE_ENABLED_binding_20() {
            super(ContentReferenceUI.this, "save.enabled", true, true);
        }

        @Override
        public void applyDataBinding() {
            // Both inputs are watched, so a change to either one recomputes the enabled flag.
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("modified", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("valid", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.save.setEnabled(getModel().isModified() && getModel().isValid());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("modified", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("valid", this);
        }
    }

    /**
     * deleteFromDetail is enabled when a bean is selected, the same rule as deleteFromList.
     */
    private class BINDING_DELETE_FROM_DETAIL_ENABLED_binding_21 extends DefaultJAXXBinding {

        private BINDING_DELETE_FROM_DETAIL_ENABLED_binding_21() {
            super(ContentReferenceUI.this, "deleteFromDetail.enabled", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.deleteFromDetail.setEnabled(getModel().getSelectedBean() != null);
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * deleteFromDetail is visible when model.updatingMode is true.
     */
    private class BINDING_DELETE_FROM_DETAIL_VISIBLE_binding_22 extends DefaultJAXXBinding {

        private BINDING_DELETE_FROM_DETAIL_VISIBLE_binding_22() {
            super(ContentReferenceUI.this, "deleteFromDetail.visible", true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("updatingMode", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.deleteFromDetail.setVisible(getModel().isUpdatingMode());
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("updatingMode", this);
        }
    }

    /**
     * showUsages is enabled when !creatingMode && (editing || selectedBean != null). For example,
     * creatingMode true gives false. Not creating, not editing and no selection also gives false,
     * and not creating with a selected bean gives true.
     */
    private class BINDING_SHOW_USAGES_ENABLED_binding_23 extends DefaultJAXXBinding {

        private BINDING_SHOW_USAGES_ENABLED_binding_23() {
            super(ContentReferenceUI.this, "showUsages.enabled", true, true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.showUsages.setEnabled(!getModel().isCreatingMode() && (getModel().isEditing() || getModel().getSelectedBean() != null));
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * showUniqueKeys is enabled when creatingMode || selectedBean != null. Unlike showUsages, it
     * is enabled during creation even with no selection, so it does not watch editing.
     */
    private class BINDING_SHOW_UNIQUE_KEYS_ENABLED_binding_24 extends DefaultJAXXBinding {

        private BINDING_SHOW_UNIQUE_KEYS_ENABLED_binding_24() {
            super(ContentReferenceUI.this, "showUniqueKeys.enabled", true, true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.showUniqueKeys.setEnabled(getModel().isCreatingMode() || getModel().getSelectedBean() != null);
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }

    /**
     * showTechnicalInformations uses the same formula and the same three watched properties as
     * showUsages. For example, editing true with creatingMode false enables it even with no
     * selected bean.
     */
    private class BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED_binding_25 extends DefaultJAXXBinding {

        private BINDING_SHOW_TECHNICAL_INFORMATIONS_ENABLED_binding_25() {
            super(ContentReferenceUI.this, "showTechnicalInformations.enabled", true, true);
        }

        @Override
        public void applyDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.addPropertyChangeListener("selectedBean", this);
        }

        @Override
        public void processDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.showTechnicalInformations.setEnabled(!getModel().isCreatingMode() && (getModel().isEditing() || getModel().getSelectedBean() != null));
        }

        @Override
        public void removeDataBinding() {
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("creatingMode", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("editing", this);
            if (ContentReferenceUI.this.model != null) ContentReferenceUI.this.model.removePropertyChangeListener("selectedBean", this);
        }
    }
}
