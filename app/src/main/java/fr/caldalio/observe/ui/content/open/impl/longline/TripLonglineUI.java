/*
 * Builds the Swing form that edits one longline trip bean and keeps the form and the bean in step.
 * Each constructor calls initialize. It creates the components in a fixed order, stores each one
 * it creates in $objectMap under its name, registers one binding per synchronized property and
 * then calls completeSetup. completeSetup fills the grid and tabs, applies the bindings, gives the
 * combo boxes and number editor the bean and their property names, and finally detects validators.
 * Values reach the editors through bindings that listen for the bean's property changes, and the
 * comment goes back to the bean on each key release. The validator's valid and changed states are
 * copied into the form model, whose flags then drive the delete, close and close-and-create
 * actions.
 */
package fr.caldalio.observe.ui.content.open.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.Harbour;
import fr.caldalio.observe.entities.referentiel.Ocean;
import fr.caldalio.observe.entities.referentiel.Person;
import fr.caldalio.observe.entities.referentiel.Persons;
import fr.caldalio.observe.entities.referentiel.Vessel;
import fr.caldalio.observe.entities.referentiel.Vessels;
import fr.caldalio.observe.entities.referentiel.longline.TripType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.open.ContentOpenableUI;
import fr.caldalio.observe.ui.util.tripMap.TripMapUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.TabInfo;
import jaxx.runtime.swing.TabInfoPropertyChangeListener;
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
import org.jdesktop.swingx.JXDatePicker;
import org.nuiton.i18n.I18n;

/**
 * This is the editing form for a longline trip. It has a general tab with the trip fields and
 * comment, and a map tab. Its validator checks the bean and drives the valid and modified flags of
 * the model, and those flags in turn enable the delete and close actions.
 */
public class TripLonglineUI extends ContentOpenableUI<TripLongline> implements JAXXValidator {

    /**
     * Each BINDING_ constant holds the same text as the id of one binding in
     * registerDefaultBindings. Those registrations pass literal strings rather than these
     * constants, so a renamed id has to be changed in both places. The part before the dot names
     * the target component or the model, and the part after it names the property that is set.
     */
    public static final String BINDING_CAPTAIN_SELECTED_ITEM = "captain.selectedItem";

    public static final String BINDING_CLOSE_AND_CREATE_ENABLED = "closeAndCreate.enabled";

    /**
     * The close.enabled binding recomputes from three model flags and the data context's
     * open-activity state.
     */
    public static final String BINDING_CLOSE_ENABLED = "close.enabled";

    /**
     * The target is the text area comment2, but the binding registered with this id listens to the
     * bean's "comment" property.
     */
    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_DATA_ENTRY_OPERATOR_SELECTED_ITEM = "dataEntryOperator.selectedItem";

    public static final String BINDING_DELETE_ENABLED = "delete.enabled";

    /**
     * Its source is the model's "updatingMode" property, not a bean property.
     */
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";

    public static final String BINDING_DEPARTURE_HARBOUR_SELECTED_ITEM = "departureHarbour.selectedItem";

    public static final String BINDING_END_DATE_DATE = "endDate.date";

    public static final String BINDING_HOME_ID_TEXT = "homeId.text";

    public static final String BINDING_LANDING_HARBOUR_SELECTED_ITEM = "landingHarbour.selectedItem";

    /**
     * The target is the form model's modified flag, and the source is the validator's "changed"
     * property.
     */
    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    /**
     * The target is the form model's valid flag, fed by the validator's "valid" property. The
     * delete, close and close-and-create bindings listen to this flag rather than to the validator
     * itself.
     */
    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_OBSERVER_SELECTED_ITEM = "observer.selectedItem";

    /**
     * Its source is the bean's activity list, which canEditOcean turns into true or false.
     */
    public static final String BINDING_OCEAN_ENABLED = "ocean.enabled";

    public static final String BINDING_OCEAN_SELECTED_ITEM = "ocean.selectedItem";

    public static final String BINDING_START_DATE_DATE = "startDate.date";

    /**
     * Here "model" means the value held by the number editor, not the form's model.
     */
    public static final String BINDING_TOTAL_FISHING_OPERATIONS_NUMBER_MODEL = "totalFishingOperationsNumber.model";

    public static final String BINDING_TRIP_TYPE_SELECTED_ITEM = "tripType.selectedItem";

    public static final String BINDING_VESSEL_SELECTED_ITEM = "vessel.selectedItem";

    /**
     * Holds this class's JAXX object descriptor in encoded form. $getJAXXObjectDescriptor passes
     * it to JAXXUtil for decoding, and nothing else in the class reads it.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAM1azXMTyRUfDPK3vYCB5dPYhjU2G8ZAKpuqkNogSzIWkSWVNHZYOCgjTdseGM3MzrRsOcOm9pDKOX9CcsplL1u1t5xSOeScQy6p/AupVA65pvK6e77Vo9FgQoWDjbv7/d7rX3e/9/r1fPMPIWdbwvJrud8XrZ6O1S4Sn+dfvKi1X6MOLiK7Y6kmNiyB/TszJoy9EmYUv93Gwp1XFSK+4YpvFIyuaehID0k/qQjTNj7RkH2IEMbCrahEx7Y3mn73k77ZszxU3yge6m//9c+x3yhf/25MEPomWPcAprKUJhXM5FxFGFMVLFwETUfyhibrB2CGpeoHYO8caStosm1X5S76UvilMFERxk3ZAjAsrIw+ZYpB5fsmFhbuFgwdw8iaiXS5raHd8kMsPNm3RNVSRKNtI+sIiT1V7LBhogHjRLVraqJm6AeaqiNRAg0V94/dsmlS9HEsTBzKuqIhCwubp8DbZiABbK5rKEjDwtNTgO4QiADyXBvJOhYexBABSsUqsvkogfjUkaypigwsY+HTyHr7HaJ9DOsoNsnPPa8xbIChnMDKk0Xuu2Of12U9bOQCDimX5DbpxsLHERFobiOF9BChq8FS3JXI4sLSXo3Yx8RoHxl5wxeYI8qkExNV5DYhO2oZbSQjF32BSU8gTgETQYpKWCA8i5vwA3Zo29g0+lGQ2Y5sYlnVffw70f4Jt5/8uRrtmnMXzUqSnfQGcISvwHLIJR1bJ3AMLLI0SSgXBkZy4GaOkG0jLQljnHVzBKeNDnCTJJejvRyxywoCR4B7FtqWrbbRS7T+fHwgB2wB/I4CS5YCNR8dxmPh0OiispK4HnfZBn9I/r4eW0wmKhmG1gZ7hUvRTQ7NmzJVWQq0WchGeJvKwSQiAps9jA1K3DNvIGvyV+TQlbsSVYT6eEtFmhJVtYwNLGtbqn0Io9g2UAGr2uu2k7ffzWFCWFhNPjNsSIn+EVsDGwM7RRmjJK1T/ggsLBnWgfgaQuUbbJhMRV98/oJ01tXOGxQDn0W6Mgx6wu0nf76MH1Oj26VxKeqdmh3L0DTPO4W2gjv+MWzlgQXIW0gm41oBPHE1O+AJhLXBENDDqia6A6i7ht+75ahzGwfnj5jllcC/jluIxI1Ya66jGXZ86DxtzOtKAYwbAJqWO2Rti8ZxHGz6AOmw8ho4XCxc53visr5vhIzqyiY0kr8wtFrCjYgUZCpikKkEqcSZV0LO6kEzOPxXg8lNA7pYWnM1ltYQQNr7nysLf/3D37/b8nKZZ6D7MndoKBWDHMO0gESLRE0sfMQSGbIkG7AMT17BfgTmOyxPu8kxrOl2g3Gg7wIRZyu6LduHAJGb+Nsf/3Tl5385K4xtCdOaIStbMhlfFqbwIRzsQ0NT+uZPnlKLZo8n4ed5Ypsf4scd8vurPkz9Jmfqvv721J//vdD89qk3/TNgzrXE4QEFuZfCuKqTCE2TOTdP4yZvM6aNeooR5GO8DE2AXT4tgT52/t2N8Zb+/HqUeZKBv6ITIP/7NcGbJ8d2ZMyxOCZ4V0W1TU0+eYks42eHSK/2NEgRzmGrh7gKLxQMw4JgAWrt9ziP2bBnfD+I4dQkBfHsIC9zOjWoLmOMLOh45Az6J0hoIalDlliuSq3PWsXys7LUbNXzklRqVAFjsmejLdjY4Dxz+7Jm8xnNMnUwdGqfIJIsz0MFqw1T/rIXaphrwyIR61VIopWh6ie9GJzO+mxLN/CmZnTegH8btklmQslrOuzEvmF1ZQxuZN5ZUZSNnZ2NE/i3krCu4TCXTtc0JHloiyoYwIdkBLzMcXB8mpDMkwi+7MDtY189EFW7yRmwtg6i8y3m/2r6ltHp2cPoyHxIP4xZo/sisu3kHjbqhtkDwZXAjrzXGt7E1JApMocGyc9cGyCGkCY6mqVscL+PzigMwoYA1PvwF+P77g547JDMSe+BmC7SGHCsKgcI2+KBaouBb2M7RlS6Nl9/ZjeYg0NJpl9EHcNi10vvsE7vqxo4meiR5p01yGkJBItUlMcSvecrfv8A6VzjL235CotGD35WVBunkzgaeBa/C6BX5E4HmeCk/DoHuXjCvl10OPkmuCmxQ0Iqf1U+8giryCfI8usXSerPEW9KTkmKN3WTwDIpSUC+SObWNvoPLEbFNQohWTLcR21Z+yk6sf1lSfS7psm5vQyh6fThKMGICRIhDsDyjAY8GGZAsVQo7+Qr309TnqOx7H+h+nGa6nGq+nGaJz7fMbReV99GMjjYPRUdY2Hd0dHxEqubrOG1Fc8KcvEBp+Lef1bWiROc6aq62u11m+ovyOmlkkXwuroN+2nt0cPv/eAhz8EF1y4zPVjMtdw8/YQkpFi46xSYLNmDJVL2OhHrjVq91JC+aBVqOzulqvQVOcFwISMeGLwfq0zuyVoPrdGyDrS5IGvrfAP9e94IFk4cqbZKj9hVhxb8wN3T2xYoJdU7N3C5RObpYSNRpiDrHaSxe9lumbWL+YJUrlVb1fxOiWvYeIdKpZl1lt563WN6yTcLzFH3VaRQk3h275pKit23HeojSVQY2egcdQWZbL7HsXlpdXXJa6WVyYFpLHvdDdjRQ6ex6DTBo2WaxTkbJDJN4oIz3NzRWV9yirQQAKmWPPpeYcWDNJPBB+XgGBGT7jmhEx8u4opw3ES3JLDCPzKhikEGjXeGauzKZoI2t9owwnLkaGUbC5edoMQdXpBJUrxiIdJNMya77pbDwscRocKhrB/Q08Pd5V1Wqk91GJMaca5bJEmadrxab+CzbnHp8MbxNEcryiNwMsuyaKSUMeoSB+G5xZoLxJjxPC/Zf+H3hMDh1jabpcZeqUH3rAZ5Vt0COjusiufUIfBC8BchLnjAfn8CiX7tOxuPU45bbw9ovMml0R3GUx0p6WcnccEnscBw4hzeTuCwkK9L+XKVR+HtMIUubBqD3stDNgIXnIHngoDKVS6VAwI8axLeK7LTe8untxhHjBP9aQLRxbyUb0F60IB9Cy15qcbdt+th0geUpdE/+OyS1SN4z1NpHsEbx/UIkUexESxI9AiSCxQneTmBZKlRrrekL+r8kOS/vWUjZdJhD1EBJTe4lLBRPMXhh67sm++iT8cehYmTsZhAxl6p2SxVeJus4TAkusnYfzdP2G9CT1kJ9hnNVkkZYW2dWOBpCQ+2k/JY9wEvG9sTDn2+C8i+zo9IZBA3EwjeBjOlS/fBieskJasReT9VJ9nOEaT5nuI1eveIrdCFIIRR4dgC3UqKX4VSnneJ8p4wsxF30Ym/WgYc3o5dpOIjeTbwX0uzn+abge+MAcZ5Wk9ynaV6viHtNkqt7Xxjs7bb4HI28Gibjb7zTvSlluMAXfKi43im8N6GsxN33SeuEoGL03YvgbZKvlosV58NJS32PJ2NskVn2GNtQOAjfgQZIsszNf05eZR83P0oZi0IMUNQGdPxl4YI+T9MikQ1KV9pbZWb22QJWMSH+1KzVd3d2SzxF2Po23fWmMWe6tNiFhvFjVmhzxJG0D2DDUOTILxG/Q2r7on0Cu4qE7Fqgrdq0bZ6pLySlKRu13ZKrXKRS1r4g4Z3qOikqfT5W0kq5jDViTHwcFTLQqs34/jfIwQGLHIX0B/IPd3RDx/egZ6VBHqaEnhkktOWiIEKzSou+2eq6alNSFODzy2yXrTcjynSLlruMO5FK/y9xjswknQZLVWLMT6CO1mJqUy6M7kWjWDM/3vJ9MyHq33SN9OI01kNV3N8x0O/cezKFkLE8SQVdNi4UeqtfsJ4EBT8olXCNa95G7Juw4I8WiMXOeh8+zZeQqQCy+TWRr8v7WPoIp+YemknjUCxeX7CmSf90CZ1muwjnUxp8YebZa7Fds79pOn53xGxea5wqBFHlB3CUeybpfezDVktNH0bjlwznXU/4ZVYIXP+x4TcpbZKk7nPB7DPkJ/TI+COa/KJ0cPQP/Z7Psq1EVAmyWEnl8MhOJ+k4hDhb4cg3D81gnhqhHQ3lYbw2akRfnRqhM9PjbA5EsI3QxC2AOG/gRwcqtcwAAA=";

    /**
     * Used only for debug messages. Each call is guarded by isDebugEnabled, so with debug output
     * off the event or the form is never handed to the logger.
     */
    private static final Log log = LogFactory.getLog(TripLonglineUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * The descriptor is rebuilt from the compressed string each time this method is called.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Starts false, so the addChildrenTo* methods do nothing while initialize is still creating
     * components. completeSetup sets it to true before it places anything. Once it is true, a
     * further call to initialize returns at once instead of building a second component tree.
     */
    private boolean allComponentsCreated;

    /**
     * The ValidatorField annotations link each bean property checked by the validator with id
     * "validator" to the editor that shows its error marks. Here the "captain" property maps to
     * the captain combo box, and the other annotated fields follow the same pattern with their own
     * property names.
     */
    @ValidatorField(validatorId = "validator", propertyName = "captain", editorName = "captain")
    protected BeanComboBox<Person> captain;

    /**
     * Like the other labels, this one gets its translated text when it is created and is linked to
     * its editor with setLabelFor in completeSetup.
     */
    protected JLabel captainLabel;

    /**
     * Error marks for the "comment" property go on this scroll pane, not on the text area
     * comment2, which has no annotation. The scroll pane is also the component that is wrapped in
     * a layer and placed in grid row 12.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    /**
     * Holds the comment text itself. It sits in the viewport of the comment scroll pane once
     * addChildrenToComment has run near the end of completeSetup.
     */
    protected JTextArea comment2;

    @ValidatorField(validatorId = "validator", propertyName = "dataEntryOperator", editorName = "dataEntryOperator")
    protected BeanComboBox<Person> dataEntryOperator;

    protected JLabel dataEntryOperatorLabel;

    @ValidatorField(validatorId = "validator", propertyName = "departureHarbour", editorName = "departureHarbour")
    protected BeanComboBox<Harbour> departureHarbour;

    protected JLabel departureHarbourLabel;

    @ValidatorField(validatorId = "validator", propertyName = "endDate", editorName = "endDate")
    protected JXDatePicker endDate;

    protected JLabel endDateLabel;

    /**
     * Describes tab 0 of the tab pane. completeSetup sets its title, and the listener added in
     * addChildrenToTripLonglineTabPane carries its property changes over to that tab.
     */
    protected TabInfo generalTab;

    @ValidatorField(validatorId = "validator", propertyName = "homeId", editorName = "homeId")
    protected JTextField homeId;

    protected JLabel homeIdLabel;

    /**
     * Holds only the resetHomeId button and sits on the west side of homeIdPanel, to the left of
     * the home id field.
     */
    protected JToolBar homeIdToolbar;

    @ValidatorField(validatorId = "validator", propertyName = "landingHarbour", editorName = "landingHarbour")
    protected BeanComboBox<Harbour> landingHarbour;

    protected JLabel landingHarbourLabel;

    /**
     * Describes tab 1, the tab that holds the trip map. It is paired with that index in
     * addChildrenToTripLonglineTabPane.
     */
    protected TabInfo mapTab;

    @ValidatorField(validatorId = "validator", propertyName = "observer", editorName = "observer")
    protected BeanComboBox<Person> observer;

    protected JLabel observerLabel;

    @ValidatorField(validatorId = "validator", propertyName = "ocean", editorName = "ocean")
    protected BeanComboBox<Ocean> ocean;

    protected JLabel oceanLabel;

    /**
     * Stores "homeId" as its resetPropertyName client property and gets its icon from SwingUtil in
     * completeSetup, which also places it in homeIdToolbar.
     */
    protected JButton resetHomeId;

    @ValidatorField(validatorId = "validator", propertyName = "startDate", editorName = "startDate")
    protected JXDatePicker startDate;

    protected JLabel startDateLabel;

    /**
     * Edits a whole-number count. createTotalFishingOperationsNumber turns off floats, and
     * completeSetup limits the input to at most six digits.
     */
    @ValidatorField(validatorId = "validator", propertyName = "totalFishingOperationsNumber", editorName = "totalFishingOperationsNumber")
    protected NumberEditor totalFishingOperationsNumber;

    protected JLabel totalFishingOperationsNumberLabel;

    /**
     * Holds two tabs, the field grid at index 0 and the trip map at index 1, and fills the centre
     * of the body.
     */
    protected JTabbedPane tripLonglineTabPane;

    protected TripMapUI tripMap;

    @ValidatorField(validatorId = "validator", propertyName = "tripType", editorName = "tripType")
    protected BeanComboBox<TripType> tripType;

    protected JLabel tripTypeLabel;

    /**
     * Created first in initialize, so it already exists when registerDefaultBindings builds the
     * model.valid and model.modified bindings that listen to it.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<TripLongline> validator;

    /**
     * Starts as an empty list in every constructor. At the end of completeSetup it is replaced by
     * the ids that SwingValidatorUtil.detectValidators returns, and getValidator consults only
     * this list.
     */
    protected List<String> validatorIds;

    @ValidatorField(validatorId = "validator", propertyName = "vessel", editorName = "vessel")
    protected BeanComboBox<Vessel> vessel;

    protected JLabel vesselLabel;

    /**
     * Holds this same object, so that initialize can register the form in $objectMap under
     * "$ContentOpenableUI0".
     */
    private TripLonglineUI contentOpenableUI;

    /**
     * Uses a BorderLayout, with homeIdToolbar on the west and the home id field in the centre. The
     * panel fills the editor cell of grid row 8.
     */
    private JPanel homeIdPanel;

    /**
     * The grid of labels and editors that forms the first tab. completeSetup fills it row by row
     * with GridBagConstraints.
     */
    private Table table;

    /**
     * The ocean stays editable only while the trip has no activities, and a null list counts as
     * none. For example, a trip with one activity gets false here and the ocean combo box is
     * disabled.
     */
    protected boolean canEditOcean(java.util.Collection<ActivityLongline> activities) {
        if (activities == null) {
            return true;
        }
        return activities.isEmpty();
    }

    /**
     * This constructor and the five below all follow the same steps: set contentOpenableUI, create
     * an empty validatorIds list and call initialize. They differ only in what they pass to the
     * superclass.
     */
    public TripLonglineUI(String id) {
        super(id);
        // Must be set before initialize, because initialize stores this field in $objectMap. If it
        // were set afterwards, the map would hold null under "$ContentOpenableUI0".
        contentOpenableUI = this;
        // The list exists before initialize runs, so getValidator and getValidatorIds never see a
        // null list during construction.
        validatorIds = new ArrayList<String>();
        // Because initialize runs inside the constructor, a create method overridden in a subclass
        // runs before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * Same steps as the id-only constructor, with the parent context also given to the superclass.
     */
    public TripLonglineUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        contentOpenableUI = this;
        validatorIds = new ArrayList<String>();
        initialize();
    }

    /**
     * Same steps, with a parent container given to the superclass along with the id.
     */
    public TripLonglineUI(String id, Container parentContainer) {
        super(id, parentContainer);
        contentOpenableUI = this;
        validatorIds = new ArrayList<String>();
        initialize();
    }

    /**
     * Same steps, with both a parent context and a parent container passed to the superclass.
     */
    public TripLonglineUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        contentOpenableUI = this;
        validatorIds = new ArrayList<String>();
        initialize();
    }

    /**
     * No superclass constructor is named here, so the superclass's no-argument constructor runs
     * before these steps.
     */
    public TripLonglineUI() {
        contentOpenableUI = this;
        validatorIds = new ArrayList<String>();
        initialize();
    }

    /**
     * Same steps, with only the parent context passed on.
     */
    public TripLonglineUI(JAXXContext parentContext) {
        super(parentContext);
        contentOpenableUI = this;
        validatorIds = new ArrayList<String>();
        initialize();
    }

    /**
     * This returns null for any id that was not detected as a validator, including every id before
     * setup has finished.
     */
    public SwingValidator<?> getValidator(String validatorId) {
        // The list check comes before the lookup. An id that getObjectById would resolve to an
        // ordinary component, such as "captain", therefore still gives null unless detection put
        // it in validatorIds. An id that passes the check is cast to SwingValidator with no
        // further test.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * The list itself is returned, not a copy, so any change a caller makes also changes which ids
     * getValidator accepts.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        // Hands this form to SwingValidatorUtil, which looks for the members annotated with
        // ValidatorField.
        SwingValidatorUtil.detectValidatorFields(this);
    }

    /**
     * Focus landing on the scroll pane is passed on to the inner text area, so that tabbing to the
     * comment lets the user type straight away.
     */
    public void doFocusGained__on__comment(FocusEvent event) {
        // The event is logged only when debug output is on, as in the key handler below.
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        comment2.requestFocus();
    }

    /**
     * The comment is written to the bean on every key release, not when the field loses focus. The
     * "comment2.text" binding then sees the bean's "comment" change and writes the same text back
     * into the area.
     */
    public void doKeyReleased__on__comment2(KeyEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The whole area text is written on every key release, including keys that change nothing,
        // such as an arrow key. An empty area writes an empty string to the bean.
        getModel().getBean().setComment(comment2.getText());
    }

    /**
     * This annotation ties validation messages for the "activityLongline" property to the
     * action-down button. Errors about the trip's activities are therefore shown on that button,
     * since the form has no field for them.
     */
    @ValidatorField(validatorId = "validator", propertyName = "activityLongline", editorName = "actionDown")
    @Override
    public JButton getActionDown() {
        // The override adds only the annotation. The button itself still comes from the
        // superclass.
        return super.getActionDown();
    }

    @Override
    public TripLongline getBean() {
        // Returns the superclass's bean unchanged. The bindings check the bean field for null and
        // then read values through this method.
        return super.getBean();
    }

    public BeanComboBox<Person> getCaptain() {
        return captain;
    }

    public JLabel getCaptainLabel() {
        return captainLabel;
    }

    public JScrollPane getComment() {
        return comment;
    }

    public JTextArea getComment2() {
        return comment2;
    }

    public BeanComboBox<Person> getDataEntryOperator() {
        return dataEntryOperator;
    }

    public JLabel getDataEntryOperatorLabel() {
        return dataEntryOperatorLabel;
    }

    public BeanComboBox<Harbour> getDepartureHarbour() {
        return departureHarbour;
    }

    public JLabel getDepartureHarbourLabel() {
        return departureHarbourLabel;
    }

    public JXDatePicker getEndDate() {
        return endDate;
    }

    public JLabel getEndDateLabel() {
        return endDateLabel;
    }

    public TabInfo getGeneralTab() {
        return generalTab;
    }

    @Override
    public TripLonglineUIHandler getHandler() {
        // The cast throws a ClassCastException if the handler held by the superclass is of any
        // other type.
        return (TripLonglineUIHandler) super.getHandler();
    }

    public JTextField getHomeId() {
        return homeId;
    }

    public JLabel getHomeIdLabel() {
        return homeIdLabel;
    }

    public JToolBar getHomeIdToolbar() {
        return homeIdToolbar;
    }

    public BeanComboBox<Harbour> getLandingHarbour() {
        return landingHarbour;
    }

    public JLabel getLandingHarbourLabel() {
        return landingHarbourLabel;
    }

    public TabInfo getMapTab() {
        return mapTab;
    }

    @Override
    public TripLonglineUIModel getModel() {
        // The same cast is made in createModel, so the model has to be a TripLonglineUIModel for
        // either call to succeed.
        return (TripLonglineUIModel) super.getModel();
    }

    public BeanComboBox<Person> getObserver() {
        return observer;
    }

    public JLabel getObserverLabel() {
        return observerLabel;
    }

    public BeanComboBox<Ocean> getOcean() {
        return ocean;
    }

    public JLabel getOceanLabel() {
        return oceanLabel;
    }

    public JButton getResetHomeId() {
        return resetHomeId;
    }

    public JXDatePicker getStartDate() {
        return startDate;
    }

    public JLabel getStartDateLabel() {
        return startDateLabel;
    }

    public NumberEditor getTotalFishingOperationsNumber() {
        return totalFishingOperationsNumber;
    }

    public JLabel getTotalFishingOperationsNumberLabel() {
        return totalFishingOperationsNumberLabel;
    }

    public JTabbedPane getTripLonglineTabPane() {
        return tripLonglineTabPane;
    }

    public TripMapUI getTripMap() {
        return tripMap;
    }

    public BeanComboBox<TripType> getTripType() {
        return tripType;
    }

    public JLabel getTripTypeLabel() {
        return tripTypeLabel;
    }

    public SwingValidator<TripLongline> getValidator() {
        return validator;
    }

    public BeanComboBox<Vessel> getVessel() {
        return vessel;
    }

    public JLabel getVesselLabel() {
        return vesselLabel;
    }

    protected JPanel getHomeIdPanel() {
        return homeIdPanel;
    }

    protected Table getTable() {
        return table;
    }

    /**
     * Like the other addChildrenTo* methods, this does nothing until completeSetup has created
     * every component.
     */
    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return;
        }
        // createBody gave the body a BorderLayout, so the tab pane takes up all of it.
        body.add(tripLonglineTabPane, BorderLayout.CENTER);
    }

    protected void addChildrenToComment() {
        if (!allComponentsCreated) {
            return;
        }
        // The text area goes into the viewport, so long comments scroll inside the comment pane.
        comment.getViewport().add(comment2);
    }

    protected void addChildrenToHomeIdToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        // The reset button is the toolbar's only item.
        homeIdToolbar.add(resetHomeId);
    }

    protected void addChildrenToTripLonglineTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        tripLonglineTabPane.add(table);
        tripLonglineTabPane.add(tripMap);
        // The tab indices 0 and 1 match the order in which the table and the map are added above.
        // If that order changes, these indices must change with it.
        generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tripLonglineTabPane, 0));
        mapTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(tripLonglineTabPane, 1));
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // Validation messages for this form go to the error table model that the superclass
        // provides.
        validator.setErrorTableModel(getErrorTableModel());
        // ImageValidationUI is the class the validator uses to draw error marks on the annotated
        // editors.
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActionDown() {
        super.createActionDown();
        // The name matches the editorName "actionDown" in the annotation on getActionDown.
        actionDown.setName("actionDown");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        // The BorderLayout set here is what lets addChildrenToBody place the tab pane at the
        // centre.
        body.setLayout(new BorderLayout());
    }

    protected void createCaptain() {
        // The combo box is stored in $objectMap under its own name, so getObjectById can find it.
        // Every create method below follows this pattern.
        $objectMap.put("captain", captain = new BeanComboBox<Person>(this));
        captain.setName("captain");
        captain.setShowReset(true);
        // The predicate from Persons is stored as a client property under "listPredicate". The
        // observer and data entry operator combo boxes use the same key with their own Persons
        // predicates, and the vessel combo box uses it with a Vessels predicate.
        captain.putClientProperty("listPredicate", Persons.newCaptainPredicate());
    }

    protected void createCaptainLabel() {
        $objectMap.put("captainLabel", captainLabel = new JLabel());
        captainLabel.setName("captainLabel");
        // The text is translated once, at creation, and the label keeps that string afterwards.
        captainLabel.setText(I18n.t("observe.tripLongline.captain"));
    }

    @Override
    protected void createClose() {
        super.createClose();
        close.setName("close");
        // The tooltip is stored as a client property rather than through setToolTipText, which is
        // how resetHomeId gets its tooltip.
        close.putClientProperty("toolTipText", I18n.t("observe.action.close.maree.tip"));
    }

    @Override
    protected void createCloseAndCreate() {
        super.createCloseAndCreate();
        closeAndCreate.setName("closeAndCreate");
        // The button text is also stored as a client property instead of being set directly.
        closeAndCreate.putClientProperty("text", I18n.t("observe.action.closeAndCreate.maree"));
        closeAndCreate.putClientProperty("toolTipText", I18n.t("observe.action.closeAndCreate.maree.tip"));
    }

    protected void createComment() {
        $objectMap.put("comment", comment = new JScrollPane());
        comment.setName("comment");
        // JAXXUtil finds the handler by the name string "doFocusGained__on__comment", so that
        // string and the method's name must change together.
        comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this, "doFocusGained__on__comment"));
    }

    protected void createComment2() {
        $objectMap.put("comment2", comment2 = new JTextArea());
        comment2.setName("comment2");
        // Fifteen columns give the area the same preferred width as the home id field.
        comment2.setColumns(15);
        // Long comments wrap at word boundaries instead of scrolling sideways.
        comment2.setLineWrap(true);
        comment2.setWrapStyleWord(true);
        // As with the focus listener, the key handler is found by its name,
        // "doKeyReleased__on__comment2".
        comment2.addKeyListener(JAXXUtil.getEventListener(KeyListener.class, "keyReleased", this, "doKeyReleased__on__comment2"));
        // The component is named comment2, but the bean property it edits is "comment". The
        // key-release handler and the comment2.text binding both rely on that property name.
        comment2.putClientProperty("propertyName", "comment");
    }

    protected void createDataEntryOperator() {
        $objectMap.put("dataEntryOperator", dataEntryOperator = new BeanComboBox<Person>(this));
        dataEntryOperator.setName("dataEntryOperator");
        dataEntryOperator.setShowReset(true);
        dataEntryOperator.putClientProperty("listPredicate", Persons.newDataEntryOperatorPredicate());
    }

    protected void createDataEntryOperatorLabel() {
        $objectMap.put("dataEntryOperatorLabel", dataEntryOperatorLabel = new JLabel());
        dataEntryOperatorLabel.setName("dataEntryOperatorLabel");
        dataEntryOperatorLabel.setText(I18n.t("observe.tripLongline.dataEntryOperator"));
    }

    @Override
    protected void createDelete() {
        super.createDelete();
        delete.setName("delete");
        // The delete action is identified by the value "deleteData" under the "observeAction" key.
        delete.putClientProperty("observeAction", "deleteData");
        delete.putClientProperty("toolTipText", I18n.t("observe.action.delete.maree.tip"));
    }

    protected void createDepartureHarbour() {
        $objectMap.put("departureHarbour", departureHarbour = new BeanComboBox<Harbour>(this));
        departureHarbour.setName("departureHarbour");
        // No listPredicate is set here. Captain, observer, data entry operator and vessel all get
        // one.
        departureHarbour.setShowReset(true);
    }

    protected void createDepartureHarbourLabel() {
        $objectMap.put("departureHarbourLabel", departureHarbourLabel = new JLabel());
        departureHarbourLabel.setName("departureHarbourLabel");
        departureHarbourLabel.setText(I18n.t("observe.common.departureHarbour"));
    }

    protected void createEndDate() {
        $objectMap.put("endDate", endDate = new JXDatePicker());
        endDate.setName("endDate");
        // The property name stored here is the same bean property that the endDate.date binding
        // reads.
        endDate.putClientProperty("propertyName", "endDate");
    }

    protected void createEndDateLabel() {
        $objectMap.put("endDateLabel", endDateLabel = new JLabel());
        endDateLabel.setName("endDateLabel");
        endDateLabel.setText(I18n.t("observe.tripLongline.endDate"));
    }

    protected void createGeneralTab() {
        // The TabInfo has no title until completeSetup sets one.
        $objectMap.put("generalTab", generalTab = new TabInfo());
    }

    protected void createHomeId() {
        $objectMap.put("homeId", homeId = new JTextField());
        homeId.setName("homeId");
        homeId.setColumns(15);
        // homeId never gets a setBean call in completeSetup. The bean's value reaches this field
        // only through the homeId.text binding.
        homeId.putClientProperty("propertyName", "homeId");
    }

    protected void createHomeIdLabel() {
        $objectMap.put("homeIdLabel", homeIdLabel = new JLabel());
        homeIdLabel.setName("homeIdLabel");
        homeIdLabel.setText(I18n.t("observe.tripLongline.homeId"));
    }

    protected void createHomeIdToolbar() {
        $objectMap.put("homeIdToolbar", homeIdToolbar = new JToolBar());
        homeIdToolbar.setName("homeIdToolbar");
        // The toolbar is fixed in place and drawn without a border or background, so it blends
        // into the field row.
        homeIdToolbar.setFloatable(false);
        homeIdToolbar.setOpaque(false);
        homeIdToolbar.setBorderPainted(false);
    }

    protected void createLandingHarbour() {
        $objectMap.put("landingHarbour", landingHarbour = new BeanComboBox<Harbour>(this));
        landingHarbour.setName("landingHarbour");
        landingHarbour.setShowReset(true);
    }

    protected void createLandingHarbourLabel() {
        $objectMap.put("landingHarbourLabel", landingHarbourLabel = new JLabel());
        landingHarbourLabel.setName("landingHarbourLabel");
        landingHarbourLabel.setText(I18n.t("observe.common.landingHarbour"));
    }

    protected void createMapTab() {
        $objectMap.put("mapTab", mapTab = new TabInfo());
    }

    @Override
    protected void createModel() {
        // This form is always created editable.
        super.createModel();
        ((TripLonglineUIModel) (this.model)).setEditable(true);
    }

    protected void createObserver() {
        $objectMap.put("observer", observer = new BeanComboBox<Person>(this));
        observer.setName("observer");
        observer.setShowReset(true);
        observer.putClientProperty("listPredicate", Persons.newObserverPredicate());
    }

    protected void createObserverLabel() {
        $objectMap.put("observerLabel", observerLabel = new JLabel());
        observerLabel.setName("observerLabel");
        observerLabel.setText(I18n.t("observe.tripLongline.observer"));
    }

    protected void createOcean() {
        $objectMap.put("ocean", ocean = new BeanComboBox<Ocean>(this));
        ocean.setName("ocean");
        // Whether this combo box is enabled is decided later by the ocean.enabled binding, not
        // here.
        ocean.setShowReset(true);
    }

    protected void createOceanLabel() {
        $objectMap.put("oceanLabel", oceanLabel = new JLabel());
        oceanLabel.setName("oceanLabel");
        oceanLabel.setText(I18n.t("observe.tripLongline.ocean"));
    }

    @Override
    protected void createReopen() {
        super.createReopen();
        reopen.setName("reopen");
        // Only the name and tooltip are set here. The button is built by the superclass.
        reopen.putClientProperty("toolTipText", I18n.t("observe.action.reopen.maree.tip"));
    }

    protected void createResetHomeId() {
        $objectMap.put("resetHomeId", resetHomeId = new JButton());
        resetHomeId.setName("resetHomeId");
        // The reset button is kept out of focus traversal, so tabbing moves straight from the
        // toolbar to the home id field.
        resetHomeId.setFocusable(false);
        resetHomeId.setOpaque(false);
        resetHomeId.setToolTipText(I18n.t("observe.action.reset.homeId.tip"));
        resetHomeId.setFocusTraversalKeysEnabled(false);
        // This names the bean property that the reset button targets.
        resetHomeId.putClientProperty("resetPropertyName", "homeId");
    }

    protected void createStartDate() {
        $objectMap.put("startDate", startDate = new JXDatePicker());
        startDate.setName("startDate");
        // Like endDate, this picker stores the name of the bean property it edits.
        startDate.putClientProperty("propertyName", "startDate");
    }

    protected void createStartDateLabel() {
        $objectMap.put("startDateLabel", startDateLabel = new JLabel());
        startDateLabel.setName("startDateLabel");
        startDateLabel.setText(I18n.t("observe.tripLongline.startDate"));
    }

    protected void createTotalFishingOperationsNumber() {
        // Like the combo boxes, the number editor is built with this form as its argument and
        // registered under its own name.
        $objectMap.put("totalFishingOperationsNumber", totalFishingOperationsNumber = new NumberEditor(this));
        totalFishingOperationsNumber.setName("totalFishingOperationsNumber");
        // The editor takes whole numbers only.
        totalFishingOperationsNumber.setUseFloat(false);
        totalFishingOperationsNumber.setShowReset(true);
    }

    protected void createTotalFishingOperationsNumberLabel() {
        $objectMap.put("totalFishingOperationsNumberLabel", totalFishingOperationsNumberLabel = new JLabel());
        totalFishingOperationsNumberLabel.setName("totalFishingOperationsNumberLabel");
        totalFishingOperationsNumberLabel.setText(I18n.t("observe.tripLongline.totalFishingOperationsNumber"));
    }

    protected void createTripLonglineTabPane() {
        $objectMap.put("tripLonglineTabPane", tripLonglineTabPane = new JTabbedPane());
        tripLonglineTabPane.setName("tripLonglineTabPane");
        // The "notBlocking" client property is set to true on the tab pane.
        tripLonglineTabPane.putClientProperty("notBlocking", true);
    }

    protected void createTripMap() {
        // The map is built with its no-argument constructor, so it gets neither this form's
        // context nor its bean at this point.
        $objectMap.put("tripMap", tripMap = new TripMapUI());
        tripMap.setName("tripMap");
    }

    protected void createTripType() {
        $objectMap.put("tripType", tripType = new BeanComboBox<TripType>(this));
        tripType.setName("tripType");
        tripType.setShowReset(true);
    }

    protected void createTripTypeLabel() {
        $objectMap.put("tripTypeLabel", tripTypeLabel = new JLabel());
        tripTypeLabel.setName("tripTypeLabel");
        tripTypeLabel.setText(I18n.t("observe.tripLongline.tripType"));
    }

    protected void createValidator() {
        // The validator checks TripLongline beans under the "n1-update" context.
        $objectMap.put("validator", validator = ObserveValidator.newValidator(TripLongline.class, "n1-update"));
    }

    protected void createVessel() {
        $objectMap.put("vessel", vessel = new BeanComboBox<Vessel>(this));
        vessel.setName("vessel");
        vessel.setShowReset(true);
        // The vessel list is filtered by the longline vessel type ids from the configuration.
        // getConfig() is called during construction, so the configuration has to be usable that
        // early.
        vessel.putClientProperty("listPredicate",
                Vessels.newVesselByVesselTypeIdPredicate(getConfig().getLonglineVesselTypeIds()));
    }

    protected void createVesselLabel() {
        $objectMap.put("vesselLabel", vesselLabel = new JLabel());
        vesselLabel.setName("vesselLabel");
        vesselLabel.setText(I18n.t("observe.tripLongline.vessel"));
    }

    /**
     * The flag has to be set before any addChildrenTo* call, because each of those methods returns
     * without doing anything while it is false.
     */
    private void completeSetup() {
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator gets its error table model and UI class before the body, the tab pane and
        // the grid rows are filled.
        addChildrenToValidator();
        addChildrenToBody();
        addChildrenToTripLonglineTabPane();
        // The grid uses column 0 for labels and column 1 for editors, one row per field from 0 to
        // 11. The comment goes on row 12 and spans both columns.
        table.add(tripTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each editor is wrapped by SwingUtil.boxComponentWithJxLayer before it is added, while
        // the labels are added as they are. The rows follow the order in which initialize created
        // the components.
        table.add(SwingUtil.boxComponentWithJxLayer(tripType), new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(captainLabel, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(captain), new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(observerLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(observer), new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(dataEntryOperatorLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(dataEntryOperator), new GridBagConstraints(1, 3, 1, 1, 0.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(vesselLabel, new GridBagConstraints(0, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // From this row on, the editors get a horizontal weight, so column 1 takes the extra
        // width.
        table.add(SwingUtil.boxComponentWithJxLayer(vessel), new GridBagConstraints(1, 4, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(oceanLabel, new GridBagConstraints(0, 5, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(ocean), new GridBagConstraints(1, 5, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(departureHarbourLabel, new GridBagConstraints(0, 6, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(departureHarbour), new GridBagConstraints(1, 6, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(landingHarbourLabel, new GridBagConstraints(0, 7, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(landingHarbour), new GridBagConstraints(1, 7, 1, 1, 1.0D, 0.0D,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(homeIdLabel, new GridBagConstraints(0, 8, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The panel is added unwrapped. Only the home id field inside it is wrapped, further down
        // in this method.
        table.add(homeIdPanel, new GridBagConstraints(1, 8, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(totalFishingOperationsNumberLabel, new GridBagConstraints(0, 9, 1, 1, 0.0D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The 0.5 weight does not narrow column 1. GridBagLayout gives a column the largest weight
        // among its single-column cells, and rows 4 to 8 already give it 1.0.
        table.add(SwingUtil.boxComponentWithJxLayer(totalFishingOperationsNumber),
                new GridBagConstraints(1, 9, 1, 1, 0.5D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                        new Insets(3, 3, 3, 3), 0, 0));
        table.add(startDateLabel, new GridBagConstraints(0, 10, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The start and end dates sit on rows 10 and 11, anchored west like the number editor
        // above them.
        table.add(SwingUtil.boxComponentWithJxLayer(startDate), new GridBagConstraints(1, 10, 1, 1, 0.5D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(endDateLabel, new GridBagConstraints(0, 11, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        table.add(SwingUtil.boxComponentWithJxLayer(endDate), new GridBagConstraints(1, 11, 1, 1, 0.5D, 0.0D,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The comment is the only cell with a vertical weight, so it absorbs all the extra height
        // of the form.
        table.add(SwingUtil.boxComponentWithJxLayer(comment), new GridBagConstraints(0, 12, 2, 1, 0.0D, 1.0D,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The reset toolbar sits to the left of the home id field, and the field fills the rest of
        // the panel.
        homeIdPanel.add(homeIdToolbar, BorderLayout.WEST);
        // The field is wrapped here, after the toolbar, so the toolbar keeps the west side of the
        // panel.
        homeIdPanel.add(SwingUtil.boxComponentWithJxLayer(homeId), BorderLayout.CENTER);
        // Both calls now take effect, because allComponentsCreated was set at the start of this
        // method.
        addChildrenToHomeIdToolbar();
        addChildrenToComment();
        // Bindings are applied only after every component exists and has been placed in the
        // layout. The setBean calls below run after this line.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // The title is passed through I18n.n, unlike the labels, which are translated here with
        // I18n.t.
        setContentTitle(I18n.n("observe.tripLongline.title"));
        // The bean types are set before each editor receives its bean and property name. The three
        // person editors share Person, and the two harbour editors share Harbour.
        tripType.setBeanType(TripType.class);
        captain.setBeanType(Person.class);
        observer.setBeanType(Person.class);
        dataEntryOperator.setBeanType(Person.class);
        vessel.setBeanType(Vessel.class);
        ocean.setBeanType(Ocean.class);
        departureHarbour.setBeanType(Harbour.class);
        landingHarbour.setBeanType(Harbour.class);
        tripTypeLabel.setLabelFor(tripType);
        // Each combo box gets the form's bean and the name of the property it edits. That name
        // matches the property its selectedItem binding listens to, as with "captain" here and in
        // the captain.selectedItem binding.
        tripType.setBean(bean);
        tripType.setProperty("tripType");
        captainLabel.setLabelFor(captain);
        captain.setBean(bean);
        captain.setProperty("captain");
        observerLabel.setLabelFor(observer);
        observer.setBean(bean);
        observer.setProperty("observer");
        dataEntryOperatorLabel.setLabelFor(dataEntryOperator);
        dataEntryOperator.setBean(bean);
        dataEntryOperator.setProperty("dataEntryOperator");
        vesselLabel.setLabelFor(vessel);
        vessel.setBean(bean);
        vessel.setProperty("vessel");
        oceanLabel.setLabelFor(ocean);
        ocean.setBean(bean);
        ocean.setProperty("ocean");
        departureHarbourLabel.setLabelFor(departureHarbour);
        departureHarbour.setBean(bean);
        departureHarbour.setProperty("departureHarbour");
        landingHarbourLabel.setLabelFor(landingHarbour);
        landingHarbour.setBean(bean);
        landingHarbour.setProperty("landingHarbour");
        homeIdLabel.setLabelFor(homeId);
        // The icon is looked up through SwingUtil under the action name "combobox-reset".
        resetHomeId.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        totalFishingOperationsNumberLabel.setLabelFor(totalFishingOperationsNumber);
        // The editor gets the bean first, and its property name a few lines below.
        totalFishingOperationsNumber.setBean(bean);
        // The configuration is read while the UI is being built, so changing these options does
        // not affect editors that already exist.
        totalFishingOperationsNumber.setAutoPopup(config.isAutoPopupNumberEditor());
        // The pattern accepts up to six digits and nothing else. For example, "123456" matches,
        // while "1234567" and "-1" do not. This is consistent with setUseFloat(false).
        totalFishingOperationsNumber.setNumberPattern("\\d{0,6}");
        totalFishingOperationsNumber.setProperty("totalFishingOperationsNumber");
        totalFishingOperationsNumber.setShowPopupButton(config.isShowNumberEditorButton());
        startDateLabel.setLabelFor(startDate);
        // Dates are entered as day, month and four-digit year separated by slashes. The end date
        // below uses the same format.
        startDate.setFormats(new String[] { "dd/MM/yyyy" });
        endDateLabel.setLabelFor(endDate);
        endDate.setFormats(new String[] { "dd/MM/yyyy" });
        // The translated "comment" heading is the scroll pane's column header, so it stays in view
        // above the text while the text scrolls.
        comment.setColumnHeaderView(new JLabel(I18n.t("observe.common.comment")));
        // This keeps the comment area at least 50 pixels tall when the form shrinks.
        comment.setMinimumSize(new Dimension(10, 50));
        // The listeners that addChildrenToTripLonglineTabPane attached earlier in this method are
        // already in place when these titles are set.
        generalTab.setTitle(I18n.t("observe.tripLongline.tab.general"));
        mapTab.setTitle(I18n.t("observe.tripLongline.tab.map"));
        // The validator list is replaced by the detected ids. Until this point it is empty, so
        // getValidator returns null for every id.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // The validation UI is installed only after the validators and their annotated fields have
        // been detected.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Components are created here in a fixed order: validator and tab pane first, then each label
     * before its editor, then the map and the tab descriptors. The default bindings are registered
     * before completeSetup, because completeSetup applies every registered binding.
     */
    private void initialize() {
        // This guard stops a second call from creating the whole component tree again once setup
        // has finished.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The UI registers itself in the object map under the same id that is given to it with
        // setName below.
        $objectMap.put("$ContentOpenableUI0", contentOpenableUI);
        // The validator is created before any editor, and the tab pane and grid are created before
        // the components that go into them.
        createValidator();
        createTripLonglineTabPane();
        // The grid has no create method of its own. It is built inline and named "$Table0", the
        // same key it has in $objectMap.
        $objectMap.put("$Table0", table = new Table());
        table.setName("$Table0");
        createTripTypeLabel();
        createTripType();
        createCaptainLabel();
        createCaptain();
        createObserverLabel();
        createObserver();
        createDataEntryOperatorLabel();
        createDataEntryOperator();
        createVesselLabel();
        createVessel();
        createOceanLabel();
        createOcean();
        createDepartureHarbourLabel();
        createDepartureHarbour();
        createLandingHarbourLabel();
        createLandingHarbour();
        createHomeIdLabel();
        // The panel is built inline like the grid, before the toolbar, reset button and field that
        // completeSetup later puts into it.
        $objectMap.put("$JPanel0", homeIdPanel = new JPanel());
        homeIdPanel.setName("$JPanel0");
        homeIdPanel.setLayout(new BorderLayout());
        createHomeIdToolbar();
        createResetHomeId();
        createHomeId();
        createTotalFishingOperationsNumberLabel();
        createTotalFishingOperationsNumber();
        createStartDateLabel();
        createStartDate();
        createEndDateLabel();
        createEndDate();
        createComment();
        createComment2();
        // The map and the two TabInfo objects come last, after every component that belongs to the
        // grid.
        createTripMap();
        createGeneralTab();
        createMapTab();
        // The form's name matches the key it was given in $objectMap at the start of this method.
        setName("$ContentOpenableUI0");
        registerDefaultBindings();
        completeSetup();
    }

    /**
     * Every binding below follows one pattern. applyDataBinding adds a listener for the source
     * property, processDataBinding copies the source value into the target, and removeDataBinding
     * takes that listener off. Each step checks its source for null first, so a binding whose
     * source is null does nothing. Bindings fed by the bean check the bean field but read through
     * getBean, and bindings fed by the model check the model field but read through getModel.
     */
    private void registerDefaultBindings() {
        // The model's valid flag mirrors the validator's "valid" property. The delete, close and
        // close-and-create bindings all depend on it.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {

            @Override
            public void applyDataBinding() {
                // The validator exists by the time this runs, because createValidator is the first
                // create call in initialize.
                if (validator != null) {
                    validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // For example, when the validator's valid property turns false, this sets the
                // model's valid flag to false. The delete.enabled binding then turns that into a
                // disabled delete button.
                if (validator != null) {
                    ((TripLonglineUIModel) model).setValid(validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // The model's modified flag mirrors the validator's "changed" property. While it is true,
        // close and close-and-create stay disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {

            @Override
            public void applyDataBinding() {
                if (validator != null) {
                    validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                // For example, once an edit makes the validator report changed as true, the
                // model's modified flag becomes true and both close bindings disable their
                // buttons.
                if (validator != null) {
                    ((TripLonglineUIModel) model).setModified(validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (validator != null) {
                    validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // This binding only copies the bean's trip type into the combo box. The combo box itself
        // was given the bean and the property "tripType" in completeSetup.
        registerDataBinding(new DefaultJAXXBinding(this, "tripType.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    // Only "tripType" events trigger this binding, so changes to other bean
                    // properties leave the combo box alone.
                    bean.addPropertyChangeListener("tripType", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    tripType.setSelectedItem(getBean().getTripType());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("tripType", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "captain.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("captain", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Same flow as the trip type: a "captain" event from the bean selects the
                    // bean's captain in the combo box.
                    captain.setSelectedItem(getBean().getCaptain());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("captain", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "observer.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("observer", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The observer is a separate property from the captain, with its own listener,
                    // although both combo boxes hold Person beans.
                    observer.setSelectedItem(getBean().getObserver());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("observer", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "dataEntryOperator.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("dataEntryOperator", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The data entry operator follows the same pattern, keyed on the
                    // "dataEntryOperator" property.
                    dataEntryOperator.setSelectedItem(getBean().getDataEntryOperator());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("dataEntryOperator", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "vessel.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("vessel", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // A "vessel" event selects the bean's vessel. The list predicate set in
                    // createVessel is a separate client property.
                    vessel.setSelectedItem(getBean().getVessel());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("vessel", this);
                }
            }
        });
        // The ocean combo box's enabled state follows the bean's "activityLongline" property.
        // Adding the first activity disables it, and removing the last one enables it again.
        registerDataBinding(new DefaultJAXXBinding(this, "ocean.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("activityLongline", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // For example, a trip whose activity list holds two entries makes canEditOcean
                    // return false, so the ocean combo box is disabled. An empty or null list
                    // gives true and enables it.
                    ocean.setEnabled(canEditOcean(getBean().getActivityLongline()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("activityLongline", this);
                }
            }
        });
        // This binding is separate from ocean.enabled. It sets the selection from the bean's
        // "ocean" property, while the other sets the enabled state from "activityLongline".
        registerDataBinding(new DefaultJAXXBinding(this, "ocean.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("ocean", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    ocean.setSelectedItem(getBean().getOcean());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("ocean", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "departureHarbour.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("departureHarbour", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Departure and landing harbours are two properties with two listeners, even
                    // though both combo boxes hold Harbour beans.
                    departureHarbour.setSelectedItem(getBean().getDepartureHarbour());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("departureHarbour", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "landingHarbour.selectedItem", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("landingHarbour", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    landingHarbour.setSelectedItem(getBean().getLandingHarbour());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("landingHarbour", this);
                }
            }
        });
        // The home id text is refreshed whenever the bean fires "homeId".
        registerDataBinding(new DefaultJAXXBinding(this, "homeId.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("homeId", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // UIHelper.getStringValue turns the bean's home id into the text that
                    // SwingUtil.setText puts in the field.
                    SwingUtil.setText(homeId, UIHelper.getStringValue(getBean().getHomeId()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("homeId", this);
                }
            }
        });
        // The number editor is given the bean's current count whenever
        // "totalFishingOperationsNumber" changes.
        registerDataBinding(new DefaultJAXXBinding(this, "totalFishingOperationsNumber.model", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("totalFishingOperationsNumber", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The editor's setModel receives the bean's count directly, without converting
                    // it.
                    totalFishingOperationsNumber.setModel(getBean().getTotalFishingOperationsNumber());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("totalFishingOperationsNumber", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "startDate.date", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("startDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The picker receives the bean's start date unchanged and shows it in the
                    // dd/MM/yyyy format set in completeSetup.
                    startDate.setDate(getBean().getStartDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("startDate", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "endDate.date", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("endDate", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // The end date is handled exactly like the start date, under its own property
                    // name.
                    endDate.setDate(getBean().getEndDate());
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("endDate", this);
                }
            }
        });
        // This refreshes the text area when the bean's comment changes, including the change made
        // by the key-release handler.
        registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true) {

            @Override
            public void applyDataBinding() {
                if (bean != null) {
                    bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (bean != null) {
                    // Same conversion as for the home id, so the area shows whatever text
                    // UIHelper.getStringValue gives for the bean's comment.
                    SwingUtil.setText(comment2, UIHelper.getStringValue(getBean().getComment()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (bean != null) {
                    bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // Delete can only be pressed while the model is valid.
        registerDataBinding(new DefaultJAXXBinding(this, "delete.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // This listens to the model, not the validator, so delete follows the
                    // validator only by way of the model.valid binding.
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // For example, delete is enabled while the model is valid. After the validator
                    // reports an error and model.valid turns false, delete is disabled.
                    delete.setEnabled(getModel().isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Delete is shown only in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "delete.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // The source here is the model's "updatingMode" flag, which is independent of
                    // the valid flag.
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null) {
                    // For example, when updatingMode is false the delete button is hidden, while
                    // its enabled state still follows the valid flag.
                    delete.setVisible(getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        });
        // Close is enabled only when three things hold: nothing is modified, the data is either
        // historical or valid, and no activity is open. Historical data can therefore be closed
        // even while the validator reports it invalid. This binding recomputes when the model
        // fires "modified", "historicalData" or "valid".
        registerDataBinding(new DefaultJAXXBinding(this, "close.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Each of the three listeners is added under its own null check on the model.
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("historicalData", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // When either the model or the data context is null, the button keeps whatever
                // enabled state it had before.
                if (model != null && dataContext != null) {
                    // For example, with modified false, historicalData false, valid true and no
                    // open activity, close is enabled. The same state with an activity open, or
                    // with modified true, disables it.
                    close.setEnabled(!getModel().isModified()
                            && (getModel().isHistoricalData() || getModel().isValid())
                            && !dataContext.isOpenActivity());
                }
            }

            @Override
            public void removeDataBinding() {
                // Removal mirrors applyDataBinding and takes off the same three listeners.
                if (model != null) {
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("historicalData", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
        // This uses the same rule as the close binding: not modified, historical or valid, and no
        // open activity. Keep the two bindings in step so that both buttons always agree.
        registerDataBinding(new DefaultJAXXBinding(this, "closeAndCreate.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) {
                    // Same three model properties as in the close binding.
                    model.addPropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("historicalData", this);
                }
                if (model != null) {
                    model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    // For example, modified false, historicalData true, valid false and no open
                    // activity enable close-and-create, just as they enable close.
                    closeAndCreate.setEnabled(!getModel().isModified()
                            && (getModel().isHistoricalData() || getModel().isValid())
                            && !dataContext.isOpenActivity());
                }
            }

            @Override
            public void removeDataBinding() {
                if (model != null) {
                    // Same three removals as in the close binding.
                    model.removePropertyChangeListener("modified", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("historicalData", this);
                }
                if (model != null) {
                    model.removePropertyChangeListener("valid", this);
                }
            }
        });
    }
}
