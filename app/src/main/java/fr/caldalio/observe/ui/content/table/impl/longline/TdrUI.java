/*
 * Builds and wires a five-tab Swing form that edits one Tdr row of a longline set, using JAXX
 * runtime helpers. Construction runs $initialize, which creates every component and registers it
 * in $objectMap. It then runs $registerDefaultBindings, which only records the bindings, and
 * $completeSetup, which lays the components out, applies the bindings, hands the inherited
 * tableEditBean to the editors and installs the validation UI. The bindings copy Tdr properties
 * into the editors, the Tdr's data property into the enabled state of the three data buttons, the
 * model's per-tab validity flags into the tab icons, and the checkbox selection into the date
 * panel's visibility. Button actions and checkbox clicks go to the handler returned by getHandler,
 * and the allComponentsCreated flag orders these steps and stops a second build.
 */
package fr.caldalio.observe.ui.content.table.impl.longline;

import fr.caldalio.observe.entities.longline.Basket;
import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.longline.Section;
import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.entities.longline.Tdr;
import fr.caldalio.observe.entities.referentiel.Species;
import fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition;
import fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition;
import fr.caldalio.observe.entities.referentiel.longline.SensorBrand;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.table.ContentTableUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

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
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.datetime.DateTimeEditor;
import org.nuiton.jaxx.widgets.select.FilterableDoubleList;

/**
 * Edit form for the Tdr rows of a SetLongline, laid out in five tabs. Two validators cooperate:
 * validatorTable checks the edited Tdr and has validator, which checks the SetLongline, as its
 * parent. Every editor field below is declared against validatorTable; none is declared against
 * validator.
 */
public class TdrUI extends ContentTableUI<SetLongline, Tdr> implements JAXXValidator {

    /**
     * La constante de propriété: {@link #basket}.<code>basket.selectedItem</code>
     */
    public static final String BINDING_BASKET_SELECTED_ITEM = "basket.selectedItem";
    /**
     * La constante de propriété: {@link #branchline}.<code>branchline.selectedItem</code>
     */
    public static final String BINDING_BRANCHLINE_SELECTED_ITEM = "branchline.selectedItem";
    /**
     * La constante de propriété: {@link #caracteristicsTab}.<code>caracteristicsTab.icon</code>
     */
    public static final String BINDING_CARACTERISTICS_TAB_ICON = "caracteristicsTab.icon";
    /**
     * La constante de propriété: {@link #dataLocation}.<code>dataLocation.text</code>
     */
    public static final String BINDING_DATA_LOCATION_TEXT = "dataLocation.text";
    /**
     * La constante de propriété: {@link #deleteDataButton}.<code>deleteDataButton.enabled</code>
     */
    public static final String BINDING_DELETE_DATA_BUTTON_ENABLED = "deleteDataButton.enabled";
    /**
     * La constante de propriété: {@link #deployementEnd}.<code>deployementEnd.date</code>
     */
    public static final String BINDING_DEPLOYEMENT_END_DATE = "deployementEnd.date";
    /**
     * La constante de propriété: {@link #deployementStart}.<code>deployementStart.date</code>
     */
    public static final String BINDING_DEPLOYEMENT_START_DATE = "deployementStart.date";
    /**
     * La constante de propriété: {@link #exportDataButton}.<code>exportDataButton.enabled</code>
     */
    public static final String BINDING_EXPORT_DATA_BUTTON_ENABLED = "exportDataButton.enabled";
    /**
     * La constante de propriété: {@link #fishingEnd}.<code>fishingEnd.date</code>
     */
    public static final String BINDING_FISHING_END_DATE = "fishingEnd.date";
    /**
     * La constante de propriété: {@link #fishingEndDepth}.<code>fishingEndDepth.model</code>
     */
    public static final String BINDING_FISHING_END_DEPTH_MODEL = "fishingEndDepth.model";
    /**
     * La constante de propriété: {@link #fishingStart}.<code>fishingStart.date</code>
     */
    public static final String BINDING_FISHING_START_DATE = "fishingStart.date";
    /**
     * La constante de propriété: {@link #fishingStartDepth}.<code>fishingStartDepth.model</code>
     */
    public static final String BINDING_FISHING_START_DEPTH_MODEL = "fishingStartDepth.model";
    /**
     * La constante de propriété: {@link #floatline1Length}.<code>floatline1Length.model</code>
     */
    public static final String BINDING_FLOATLINE1_LENGTH_MODEL = "floatline1Length.model";
    /**
     * La constante de propriété: {@link #floatline2Length}.<code>floatline2Length.model</code>
     */
    public static final String BINDING_FLOATLINE2_LENGTH_MODEL = "floatline2Length.model";
    /**
     * La constante de propriété: {@link #homeId}.<code>homeId.text</code>
     */
    public static final String BINDING_HOME_ID_TEXT = "homeId.text";
    /**
     * La constante de propriété: {@link #importDataButton}.<code>importDataButton.enabled</code>
     */
    public static final String BINDING_IMPORT_DATA_BUTTON_ENABLED = "importDataButton.enabled";
    /**
     * La constante de propriété: {@link #itemHorizontalPosition}.<code>itemHorizontalPosition.selectedItem</code>
     */
    public static final String BINDING_ITEM_HORIZONTAL_POSITION_SELECTED_ITEM = "itemHorizontalPosition.selectedItem";
    /**
     * La constante de propriété: {@link #itemVerticalPosition}.<code>itemVerticalPosition.selectedItem</code>
     */
    public static final String BINDING_ITEM_VERTICAL_POSITION_SELECTED_ITEM = "itemVerticalPosition.selectedItem";
    /**
     * La constante de propriété: {@link #keyDataTab}.<code>keyDataTab.icon</code>
     */
    public static final String BINDING_KEY_DATA_TAB_ICON = "keyDataTab.icon";
    /**
     * La constante de propriété: {@link #localisationTab}.<code>localisationTab.icon</code>
     */
    public static final String BINDING_LOCALISATION_TAB_ICON = "localisationTab.icon";
    /**
     * La constante de propriété: {@link #maxFishingDepth}.<code>maxFishingDepth.model</code>
     */
    public static final String BINDING_MAX_FISHING_DEPTH_MODEL = "maxFishingDepth.model";
    /**
     * La constante de propriété: {@link #meanDeployementDepth}.<code>meanDeployementDepth.model</code>
     */
    public static final String BINDING_MEAN_DEPLOYEMENT_DEPTH_MODEL = "meanDeployementDepth.model";
    /**
     * La constante de propriété: {@link #meanFishingDepth}.<code>meanFishingDepth.model</code>
     */
    public static final String BINDING_MEAN_FISHING_DEPTH_MODEL = "meanFishingDepth.model";
    /**
     * La constante de propriété: {@link #medianDeployementDepth}.<code>medianDeployementDepth.model</code>
     */
    public static final String BINDING_MEDIAN_DEPLOYEMENT_DEPTH_MODEL = "medianDeployementDepth.model";
    /**
     * La constante de propriété: {@link #medianFishingDepth}.<code>medianFishingDepth.model</code>
     */
    public static final String BINDING_MEDIAN_FISHING_DEPTH_MODEL = "medianFishingDepth.model";
    /**
     * La constante de propriété: {@link #minFishingDepth}.<code>minFishingDepth.model</code>
     */
    public static final String BINDING_MIN_FISHING_DEPTH_MODEL = "minFishingDepth.model";
    /**
     * La constante de propriété: {@link #section}.<code>section.selectedItem</code>
     */
    public static final String BINDING_SECTION_SELECTED_ITEM = "section.selectedItem";
    /**
     * La constante de propriété: {@link #sensorBrand}.<code>sensorBrand.selectedItem</code>
     */
    public static final String BINDING_SENSOR_BRAND_SELECTED_ITEM = "sensorBrand.selectedItem";
    /**
     * La constante de propriété: {@link #serialNo}.<code>serialNo.text</code>
     */
    public static final String BINDING_SERIAL_NO_TEXT = "serialNo.text";
    /**
     * La constante de propriété: {@link #species}.<code>species.selected</code>
     */
    public static final String BINDING_SPECIES_SELECTED = "species.selected";
    /**
     * La constante de propriété: {@link #speciesTab}.<code>speciesTab.icon</code>
     */
    public static final String BINDING_SPECIES_TAB_ICON = "speciesTab.icon";
    /**
     * La constante de propriété: {@link #timestampPanel}.<code>timestampPanel.visible</code>
     */
    public static final String BINDING_TIMESTAMP_PANEL_VISIBLE = "timestampPanel.visible";
    /**
     * La constante de propriété: {@link #timestampTab}.<code>timestampTab.icon</code>
     */
    public static final String BINDING_TIMESTAMP_TAB_ICON = "timestampTab.icon";
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;
    /**
     * La constante jaxx logger.
     */
    private static final Log log = LogFactory.getLog(TdrUI.class);
    /**
     * Compressed form of the component descriptor. It is decoded on demand by
     * $getJAXXObjectDescriptor and is never read elsewhere in this class.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1cTWzcxhWmZVuS9WPJf/K/Lcl2LCExZcvNf5xktbuK6OyuBC3tOvFhw12OJMZcckPOyqssXPTQpoce0lObY3vvpUBvPbUpkENPPfTQoj0WPRVFDz0VKDoz/BlyOENyJSEGIkgzb9689703b96bGeaX/5SOu44096nW68lO14JGG8gPC0+erDc/BS1YAm7LMTrQdiTv35EhaeipNK6H7S6Ubjyt4OFL/vClot3u2BawIqPfrkhjLtwzgbsDAITS1fiIlusu1cPut3udrhNwDYXicf35v/819BP9+78YkqReB0n3CKkymzWKanKsIg0ZOpROo5l2tSVTs7aRGI5hbSN5J3Fb0dRct6a1wWfS96SRijTc0RzEDErz+VUmPMj4XgdK0zeLtgURpao1TfBIuQul+1uObDi6bDdd4OwCuWvILY9GhphINtodUzZta9s0LCCruvNI6XQIy2Eojexolm4CB0pv7YPPmjeYsjvetnVgQumNfTCr4qGU1bEm0CwovcJwQiwMaACXDq4DWPF/p6MnyTRl3YArhM3NTDZIBjp8jAyvesrcy1ImahNGixO7mmnoGrIolF6O+VbYIbvPkc/IdfzzcdBIOZwMCQl/3HqV9o4DpKLtbGgWlvRCbAaPLxnFDEBteASUzmM37fmUD1FzE+i4BxPPhmNGbz4kEyBvOx0bQFox0Q3qUDfJhHfxn/P4x0t06h27DRS9ojWxrHFOpBHTLSZmvYf/Xoj3TXqsVNs2mxqC9mxcD9S8ojmYVqazO8AFcI2Mg9KZ2ICVLoS2hQnvBoReUzB4eMcfNxOfCPTgqgFMPT7VJPITQzNrdqjVHb5qyxzVpoLBvnK4mdC9Q/kTCes+HW58Ff94ly/7qBshfDPOadoFlms7Kw5ayCJhxyM0rBN7OHg+KOMFK+PlhuJZ016xe3E+p5ATaxW7pUHDtrKQuc9B5kyUAYtOhc5DMChFaEOEanyEJnSG+M04xxOkP0Pi73AknkZhDq18LAt1MSLJdykN6GXToJgCIEilCeR4NZQjsSjvhYuyEXadN329160gioarmpBqIemEi/b0hO1adBa/H/+pxLvGm5r7DMVpwchhr5szcKqJ3K61g8USDR6jJBwGlw0I2mu2Y3yOgrRmbtiukdSB6jjDJw8ZU8qLmPIx2jmNVjbbszxiDtNzW6atQazKvQqwtuGOiOE0Swill8Qrs9ZtN4FTJn8QPminJgyS8y7nndcnxO0vuDwDh3yN45BB3+th3w+oyYGFnVVFWrhQa6Os51ws6BZ3QOuZH12+oNskDOjj7vtFdBF1THsPtNFWXYdo14DSku1sy1YXwWLJBL3nhr4NoCujBQ8IjGjJEUkodj+m62HLcHeQSIQZbvsy3j/m95ctndN7MiIOnyIA6Q3xil4O9fwpdeGoWCXQYY35FY2UCcrQml+hRUmsuRy6MNUmlekUQ5fGsm1Yqx51OkuGLpWl1svHMk6XwvJcG21peXhOs4QpTM+30dLMx/Z0kjSF8UUsRIm6VirrszziFOaXPVHysp/hk6dMELj8m2KXvx+6/O8iO08HtFA2j6oh0Yp20Q7agvKqYULgYD4lu4t+VgyXLN3f00XR0hythYhQj9Fy0ZxQusTPqxVry6aZ9RTeSU3D9dITrYmb/0C7J8IAlewbewb28ObO6fE1i/Q40uWYOKj8lWn5S+vTI0+l407XxKhceJqsmDdRl1crX2BqZcyQ9P5v5syffvPXX68GBXILzX2OSxqp71Hh2nHsDt7r8NRTXnXchYa5VNU6bz+VTnimIMX/FY5gdb8bCYfmO4WHy3i4vKa5O4jF8ZG//PbrmU/+eFQaWpXGkPvoqxqmV6QTcAdldzu2qfc6771PJJp4Pop+TqP/jqI8jjgbNj7eqzQTJYLSsN3RPutGGiabtqMDVFEZqKjTg/YewukKB6dQ2OaJb/5zpv6r9wOsjiDZLwrJKV7HP5aGDYvkN/g4ARt5RHB8MN5xQVe36YkA74xAQvvlaFAB+X70Z/LzbwlIjoRV9lQ/Vi+/6HXxiL8TPfBv/8BsJ6JpxOGyPhnfZw+X+Vneoj9kaKJlTwbrgzoiZ/oBDD7RsGy4gkLVMxTEkJLQ6fJ5jkeOA7LZjmzZThvlfsiU/XldX6pWl/bQv3kBXA+fYINvGK1nIEtmBNcYTsdWyQQJ/si8aMU/p75TNw0dn2fN9Vu2tWVsy4Zb5xAsLKKhJxteLFq3Vu1W102DYzAPHfq2xBrLLRJ2O60L7Q2700UD56kchaA1ur6JICewDpu4YPZlwMcTqIlQe5UolG7ENYoy8UgQq8OIJ8Nbvgcs90Wb/LbhykUbLRvDCj1G1tsuf/5TlNTNJcRxfLSDVCyBlu14Z3rBYkW5fhBjaCNvraGsCLPwNgKCY5mUO3rYnwD9MINaPuaDhDPEdEZrtVBiB/TwIFvd6+DN/1o/VrnVW45t4jAlt/COxbfKVABYRdsD9KxaNP0xHE3xKsmIpmMaOZtQ8MmtdLKFdWvavTuOB8VFwkJ1tF3guJr5IdhzQ7MI426nwzlOSoFp0iL+voF8GDhIinv95MHyI2UNmCh5kpWa2nitUVI+UNR6Y6OgquXNGg8wLMQI3iG2keQDCnAnTYBSuahUC5X7WZNHiv5Dnno5a+po8ZAy9zgqH412t103PsfLr2+B57MlFDYtFznEwr27r7x6lxehEK7ITXDV0smO9pMNP+ndwwkblG72i95Ykjvgy4Y9eWNzfaO8qX7UKK5Xq+Wa+gIvQdCDOISi8OXdHT3WzC5YIEepqM1nsrDIF3DUF3A5h4THDOL67/X9Gx/Mvuw4KG9G7crWKnbyBXJ9gwJ5ka2ByMUEFgMZHCmDl9qtPlyYD8wHdQdfhsjx4mmeL3ayxMoh/6iJq8xVHHRH+95xPAXwdFQOr5M3cfQGIseUpxvEfBsxy870VTRHaMu19Wq5oZSoKC+ztoyljxh17w5CZFP/qiGHeOMQJX2q0VE9H4pC4AU7mQQnHw8ZGmjJnG+QNjW3XlwYI1cpg1lurB9cRlDAzkYFD7p508avVfZrvwtxPevlTaVQadTWqUB3Mi0YXL0I12Ug6cBWvCW0YsAyy45C/biQxm6SBrPlZD9yMUTROx83Z0jBmz5x/ZRDggkvNwa6AkEbSrN9jnVCpiSLHQ1CM5Qus+DU6uubjZXNQk3g6REBs2Q7GkPnZD96qUThuRCFJ0rCesIVESF2AG5UTdyv7XeJXImjVCqohUZlvVhQlfUa1WQuiXz00o2b9TN3bTkg5SV3caAWhUuGRS1t2aTqzIU7cc2Ypc2RELpp1ra8CeitYxZjlAOPgCBdFZhlYXH2wYNZq2ua1IIzUTHoVSWTLI9jOe543Sz2l/gcRC6auA89JM3mUjWjF6xczbzuVM0oB6Fm7C3ut6IZvRZmNBv2elKVooOFSrHXzvnTzAe50sxK/MSck2Te4CWZ0YN2QYrJHsbnWJvD3nkblF4nFYKKBdBXSNsCI0TyznxekAmIrtcH22pP9P2rdeoHZ+LbLOnlxtvopX0OpxxvINQgyrFsDTnmcB+fEbxI7LpXeLtuyw/7sR13ht1xi/4uMtUIHzb5L4Iusbb2RReYOHhuMGjt4L01ENQOXic3FYg8YTg0HC8ncVwh07AwnovDuFKof1hWuSheZFH05BaA6L+8GAzDiT59ciGITJSAuzqZVx2Hhud1Dp7hVCymFxlMURZYXKsotTIX16sJXEPGAmwjD1MGw/dCn/8KhWIdE4RPzJMo7TFMjlyMAfvlJNgKlz8L/O048IparqJ6c1P5eL2molplY72uCIPEImsGvkoCkwie9wxmnpk+7zUPNc4sKx5LypNM/JxocMMs8g3DcmfNcotjlsfoV6WYZZTbPKOw0wlMwn0aNZhBTvfZ11DUGLEyiiXjycN/gpUjQgVvn28l0V9lWBLkD3YaG7PcbNxyq5X1gooD2b1GpVz7QF3jGi2RWrGKCwyWeHq2b2Mt5zPWch5jLR++sZa/XWMt789YyzmNtZzbWH4K/1auFF6NvGrh5O+zvPw9fAkjEDr2VCaPwJ73XI6VbOwjwngldD2FVlQOsQ8Tc9QUI7uGa5Czi2t9dhbDrftRW3BUwjxpzJoOv0ALvAzPgi+sE0G9VN6orH9UxtcPjbpa2FQbqlLFCc9EMNQbNpsxDJvYFLgm+85yfjGfS3PHHdN9NZIVMkNO1ukUVWMvJwClglrmrx1WoP1Z4IZYgHKtJMD/WuqgCPpzKSiWLV2AfZ5RPvI3UpEv+2esSdwz1BaizryL3R/mc0yMVeprSu2DVI+/kjIkgvf1RCCOvKEVoJ09xseacw60GiEVIJ2qrBDn2Ovl/aF8nT+x2KsvCQdEEE4UWvRBsQDfrBE+upzicDUkFGCboqIQ2ci77/y77Ru5dtsPw3einL32Gm+v9V+WikpU+vB0sCzuTD/xdpymcVdFvk7ouHUZ/816jtInSOReSl86hCdb8MynLpzyhiAXu5m2nMlEonvvBOFgoJ/qM2/rX/BzH4aKW3XxXvMPAPfNtLXEBZtNe6MrSQj1vHhlpwHNfoMwaH3PexYvqO95pNz6XvgufwDUOYV9lcM2o7Cvlgu12H4sxj9R2PO0EBX2PNpBD8L4XxAIDsL4xNyDsJQPGQawB+cErMplnHECVi2XlNw2SZyA8XURnYDxqQcNRMwXOYJAxFDxvYTzDdDBAlE1zjEjEFWVWhiMBghEjNiiQMSQDQxz/CslEcxxKj7MnO+iDghznGMWzIUn+4I5PokQ5jjZoCdS7IdbghMplox7IsX9WmwApDmVbpVhyUI9x4nv2Vgn6m9WctGREks3GNpn+8nv2Sje15KBLQtx0ad0A2B+WxTH01C/wY3h2bgn3k0m5Rcgz/kS8LALjHr4uVneAsP/QE1UYNDv13LUmKPBPQb/htlj5Z3Hdi0Dv9UGImfWdjXDxBzqoXyp99Ib5aJSrr8grww9GUQhKeiPMs5zmR0hJ18R4Af7PrHgJT79sDHHUeOE//8kUT1bnXwHP26ZbRqWjnzl3QTzI/jnWA6+0662C2rgedmCzh4+PEWUR/+7f35TMX5G54Dshk1tz+6mCXU7kwtqPjaWwmHpwBwe5NBkFD/6xh9OpPBZO7Ak1QNzeHJgDp/k4nA+hUNm3MvkkLk9ZHLIPv/P4pB57JbJoXdgW/zwwBx+dGAOPzswh68PjOQ3iMP/AabNygzPTAAA";

    /**
     * Obtenir le descripteur jaxx du composant.
     *
     * @return le descripteur
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // No caching: every call decodes the string again and returns a new descriptor.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public SwingValidator<?> getValidator(String validatorId) {
        // An id is honoured only if it was detected at setup; any other id, including a valid
        // $objectMap key that is not a validator, yields null. For a listed id, the lookup relies
        // on the id matching the $objectMap key used in createValidator and createValidatorTable.
        return validatorIds.contains(validatorId) ? (SwingValidator<?>) getObjectById(validatorId) : null;
    }

    /**
     * Returns the live list itself, not a copy; it stays empty until $completeSetup has run.
     */
    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }
    /**
     * L'ensemble des identifiants de validateurs presents dans ce composant.
     */
    protected List<String> validatorIds = new ArrayList<>();
    /**
     * Self-reference assigned at the start of $initialize and stored in $objectMap under
     * "$ContentTableUI0", the same string later passed to setName for this form.
     */
    private TdrUI contentTableUI;
    /**
     * Container of the first tab, built inline in $initialize as "$JPanel0" with a BorderLayout;
     * its only child is caracteristicsTable, placed at NORTH.
     */
    private JPanel caracteristicsPanel;
    /**
     * BorderLayout panel for the homeId row: homeIdToolbar at WEST and the boxed homeId field at
     * CENTER. serialNoPanel and dataLocationPanel are built the same way.
     */
    private JPanel homeIdPanel;
    private JPanel serialNoPanel;
    private JPanel dataLocationPanel;
    /**
     * Holds the import, export and delete buttons in a GridLayout built with no arguments, which
     * puts them side by side in a single row.
     */
    private JPanel dataButtonsPanel;
    private JPanel localisationPanel;
    /**
     * Container of the third tab. Its only child is timestampOptionsPanel, at NORTH, which in turn
     * holds the checkbox and the date panel.
     */
    private JPanel timestampContainerPanel;
    private JPanel timestampOptionsPanel;
    /**
     * Container of the fourth tab, holding keyDataTable at NORTH; keyDataTable carries the eight
     * depth rows, from fishingStartDepth down to medianDeployementDepth.
     */
    private JPanel keyDataPanel;
    /**
     * Container of the fifth tab, holding speciesTable at NORTH; the species list is the only cell
     * of that table.
     */
    private JPanel speciesPanel;
    /**
     * Grids built inline in $initialize. Every child is added with explicit GridBagConstraints,
     * labels in column 0 and editors in column 1, except in speciesTable, whose single cell holds
     * the species list.
     */
    private Table caracteristicsTable;
    private Table localisationTable;
    private Table keyDataTable;
    private Table speciesTable;
    /**
     * Each label text uses the same i18n key as the validatorLabel client property of the editor
     * it labels. For example, basketLabel and basket both use "observe.tdr.basket", so the two
     * texts always agree.
     */
    protected JLabel basketLabel;
    protected JLabel branchlineLabel;
    /**
     * Onglet de saisie des caracteristiques
     */
    protected TabInfo caracteristicsTab;
    /**
     * Heads row 4 of the characteristics grid, next to the three data buttons; no setLabelFor call
     * is made on it, unlike the other field labels.
     */
    protected JLabel dataLabel;
    protected JLabel dataLocationLabel;
    /**
     * Holds only resetDataLocation and sits at WEST of the dataLocation field inside
     * dataLocationPanel.
     */
    protected JToolBar dataLocationToolbar;
    /**
     * Enabled only while the edited Tdr's data is not null; a click is passed on to the handler's
     * deleteData.
     */
    protected JButton deleteDataButton;
    /**
     * Holds the five tab panels in the order characteristics, localisation, timestamps, key data,
     * species. The index given to each TabInfo listener depends on this order.
     */
    protected JTabbedPane editTabPane;
    /**
     * Its selection drives timestampPanel's visibility through a binding on its button model;
     * mouse clicks also reach the handler through doMouseClicked__on__enableTimestamp.
     */
    protected JCheckBox enableTimestamp;
    /**
     * Enabled under the same condition as deleteDataButton, data not null; a click calls the
     * handler's exportData.
     */
    protected JButton exportDataButton;
    protected JLabel fishingEndDepthLabel;
    protected JLabel fishingStartDepthLabel;
    protected JLabel floatline1LengthLabel;
    protected JLabel floatline2LengthLabel;
    protected JLabel homeIdLabel;
    /**
     * Holds only resetHomeId and sits at WEST of the homeId field inside homeIdPanel.
     */
    protected JToolBar homeIdToolbar;
    /**
     * Enabled only while the edited Tdr's data is null, the opposite of export and delete; a click
     * calls the handler's importData.
     */
    protected JButton importDataButton;
    protected JLabel itemHorizontalPositionLabel;
    protected JLabel itemVerticalPositionLabel;
    /**
     * Onglet Donnes cles.
     */
    protected TabInfo keyDataTab;
    /**
     * Onglet de saisie des informations de localisation
     */
    protected TabInfo localisationTab;
    /**
     * A Table, not a JPanel, and it gets a titled border. It stacks section, basket and branchline
     * and spans both columns of row 0 in localisationTable.
     */
    protected Table locationOnLonglinePanel;
    protected JLabel maxFishingDepthLabel;
    protected JLabel meanDeployementDepthLabel;
    protected JLabel meanFishingDepthLabel;
    protected JLabel medianDeployementDepthLabel;
    protected JLabel medianFishingDepthLabel;
    protected JLabel minFishingDepthLabel;
    /**
     * Each of the three reset buttons sits alone in a toolbar at WEST of its text field. Each gets
     * the "combobox-reset" icon in $completeSetup.
     */
    protected JButton resetDataLocation;
    protected JButton resetHomeId;
    protected JButton resetSerialNo;
    protected JLabel sectionLabel;
    protected JLabel sensorBrandLabel;
    protected JLabel serialNoLabel;
    /**
     * Holds only resetSerialNo and sits at WEST of the serialNo field inside serialNoPanel.
     */
    protected JToolBar serialNoToolbar;
    /**
     * Onglet Espèces.
     */
    protected TabInfo speciesTab;
    /**
     * A Table with the four date editors stacked in one column. Its visibility follows
     * enableTimestamp through the binding registered under BINDING_TIMESTAMP_PANEL_VISIBLE.
     */
    protected Table timestampPanel;
    /**
     * Onglet de saisie des dates caracteristiques
     */
    protected TabInfo timestampTab;
    /**
     * Validator of the parent SetLongline. validatorTable names it as its parent, and $initialize
     * creates it before anything else.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;
    /**
     * The annotation's propertyName and editorName, the setProperty call in $completeSetup and the
     * property its binding listens to are all "basket", so renaming one means renaming all four.
     * The same four-way match holds for every combo and NumberEditor below, and for species.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "basket", editorName = "basket")
    protected BeanComboBox<Basket> basket;
    @ValidatorField(validatorId = "validatorTable", propertyName = "branchline", editorName = "branchline")
    protected BeanComboBox<Branchline> branchline;
    /**
     * A JTextField that gets no setBean call. Its text comes only from the dataLocation binding,
     * and its "tablePropertyName" client property names the Tdr property it shows.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "dataLocation", editorName = "dataLocation")
    protected JTextField dataLocation;
    /**
     * Last of the four rows of timestampPanel. Its binding and its setPropertyDate call both use
     * the name "deployementEnd".
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "deployementEnd", editorName = "deployementEnd")
    protected DateTimeEditor deployementEnd;
    /**
     * First row of timestampPanel, and the only row given horizontal weight there.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "deployementStart", editorName = "deployementStart")
    protected DateTimeEditor deployementStart;
    @ValidatorField(validatorId = "validatorTable", propertyName = "fishingEnd", editorName = "fishingEnd")
    protected DateTimeEditor fishingEnd;
    /**
     * Second row of the key data grid; it takes two decimals at most, like every depth editor.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "fishingEndDepth", editorName = "fishingEndDepth")
    protected NumberEditor fishingEndDepth;
    @ValidatorField(validatorId = "validatorTable", propertyName = "fishingStart", editorName = "fishingStart")
    protected DateTimeEditor fishingStart;
    @ValidatorField(validatorId = "validatorTable", propertyName = "fishingStartDepth", editorName = "fishingStartDepth")
    protected NumberEditor fishingStartDepth;
    /**
     * The floatline lengths accept up to three decimals, one more than the depth editors of the
     * key data tab.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "floatline1Length", editorName = "floatline1Length")
    protected NumberEditor floatline1Length;
    @ValidatorField(validatorId = "validatorTable", propertyName = "floatline2Length", editorName = "floatline2Length")
    protected NumberEditor floatline2Length;
    /**
     * Text field for the Tdr's homeId; the binding routes the value through
     * UIHelper.getStringValue before it is shown.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "homeId", editorName = "homeId")
    protected JTextField homeId;
    /**
     * Row 1 of localisationTable, directly below the location block that holds section, basket and
     * branchline.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "itemHorizontalPosition", editorName = "itemHorizontalPosition")
    protected BeanComboBox<ItemHorizontalPosition> itemHorizontalPosition;
    /**
     * Row 2 of localisationTable, below itemHorizontalPosition.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "itemVerticalPosition", editorName = "itemVerticalPosition")
    protected BeanComboBox<ItemVerticalPosition> itemVerticalPosition;
    /**
     * Row 3 of keyDataTable, after fishingStartDepth, fishingEndDepth and minFishingDepth.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "maxFishingDepth", editorName = "maxFishingDepth")
    protected NumberEditor maxFishingDepth;
    /**
     * The two deployment depth editors come last in keyDataTable, at rows 6 and 7.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "meanDeployementDepth", editorName = "meanDeployementDepth")
    protected NumberEditor meanDeployementDepth;
    @ValidatorField(validatorId = "validatorTable", propertyName = "meanFishingDepth", editorName = "meanFishingDepth")
    protected NumberEditor meanFishingDepth;
    @ValidatorField(validatorId = "validatorTable", propertyName = "medianDeployementDepth", editorName = "medianDeployementDepth")
    protected NumberEditor medianDeployementDepth;
    @ValidatorField(validatorId = "validatorTable", propertyName = "medianFishingDepth", editorName = "medianFishingDepth")
    protected NumberEditor medianFishingDepth;
    @ValidatorField(validatorId = "validatorTable", propertyName = "minFishingDepth", editorName = "minFishingDepth")
    protected NumberEditor minFishingDepth;
    /**
     * First row of the titled location block; the combo is bound to the Tdr's section property.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "section", editorName = "section")
    protected BeanComboBox<Section> section;
    /**
     * Row 2 of caracteristicsTable, between serialNo and dataLocation, and the only editor of that
     * tab placed in the grid without a wrapping panel.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "sensorBrand", editorName = "sensorBrand")
    protected BeanComboBox<SensorBrand> sensorBrand;
    /**
     * Row 1 of the characteristics tab, held in serialNoPanel beside its reset toolbar.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "serialNo", editorName = "serialNo")
    protected JTextField serialNo;
    /**
     * Only editor of the species tab. Its binding calls setSelected with the Tdr's species value,
     * and the headings of its two lists are set in $completeSetup.
     */
    @ValidatorField(validatorId = "validatorTable", propertyName = "species", editorName = "species")
    protected FilterableDoubleList<Species> species;
    /**
     * Validator for the edited Tdr. Every editor annotated with validatorId "validatorTable"
     * reports through it. The propertyName of each annotation has to match a Tdr property.
     */
    @Validator(validatorId = "validatorTable")
    protected SwingValidator<Tdr> validatorTable;
    /**
     * Guards the addChildrenTo* methods and $initialize. It stays false while components are being
     * created and becomes true at the start of $completeSetup.
     */
    private boolean allComponentsCreated;

    /**
     * Constructeur du composant
     *
     * @param id l'id
     */
    public TdrUI(String id) {
        // Each constructor runs the superclass constructor first and then builds the form;
        // $initialize is idempotent.
        super(id);
        $initialize();
    }

    /**
     * Constructeur du component
     *
     * @param parentContext le context jaxx
     * @param id      l'id
     */
    public TdrUI(JAXXContext parentContext, String id) {
        // Passes the parent JAXX context to the superclass before the form is built.
        super(parentContext, id);
        $initialize();
    }

    /**
     * Constructeur du composant
     *
     * @param id              l'id
     * @param parentContainer le composant conteneur.
     */
    public TdrUI(String id, Container parentContainer) {
        // Passes the parent container to the superclass before the form is built.
        super(id, parentContainer);
        $initialize();
    }

    /**
     * Constructeur du composant
     *
     * @param parentContext   le context jaxx
     * @param id              l'id
     * @param parentContainer le composant conteneur.
     */
    public TdrUI(JAXXContext parentContext, String id, Container parentContainer) {
        // Combines the parent context and the parent container; the build step that follows is the
        // same as in the other constructors.
        super(parentContext, id, parentContainer);
        $initialize();
    }

    /**
     * The implicit no-argument superclass constructor runs before the form is built.
     */
    public TdrUI() {
        $initialize();
    }

    /**
     * Context-only variant. As in every constructor, $initialize runs only after the superclass
     * constructor has returned.
     */
    public TdrUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Logs at debug level, then hands the deletion to the handler.
     */
    public void doActionPerformed__on__deleteDataButton(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // The binding disables this button while data is null. So, once the binding is applied to
        // the current bean, this line is reached only when the Tdr has data.
        getHandler().deleteData();
    }

    /**
     * Logs at debug level, then hands the export to the handler.
     */
    public void doActionPerformed__on__exportDataButton(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reached only while the Tdr has data, the same enabled condition as delete, since both
        // bindings test getData() != null.
        getHandler().exportData();
    }

    /**
     * Logs at debug level, then hands the import to the handler.
     */
    public void doActionPerformed__on__importDataButton(ActionEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // Reached only while the Tdr's data is null, because the import binding disables the
        // button in every other case.
        getHandler().importData();
    }

    /**
     * Only mouse clicks reach the handler. The visibility of timestampPanel is driven on its own
     * by the binding registered under BINDING_TIMESTAMP_PANEL_VISIBLE.
     */
    public void doMouseClicked__on__enableTimestamp(MouseEvent event) {
        if (log.isDebugEnabled()) {
            log.debug(event);
        }
        // By the time mouseClicked is delivered, the click has already toggled the checkbox.
        // isSelected therefore gives the state after the click, for example true right after
        // checking an empty box.
        getHandler().changeEnableTimestamp(enableTimestamp.isSelected());
    }

    public BeanComboBox<Basket> getBasket() {
        return basket;
    }

    public JLabel getBasketLabel() {
        return basketLabel;
    }

    /**
     * The superclass bean is expected to be a SetLongline; any other type fails here with a
     * ClassCastException.
     */
    @Override
    public SetLongline getBean() {
        return super.getBean();
    }

    public BeanComboBox<Branchline> getBranchline() {
        return branchline;
    }

    public JLabel getBranchlineLabel() {
        return branchlineLabel;
    }

    public TabInfo getCaracteristicsTab() {
        return caracteristicsTab;
    }

    public JLabel getDataLabel() {
        return dataLabel;
    }

    public JTextField getDataLocation() {
        return dataLocation;
    }

    public JLabel getDataLocationLabel() {
        return dataLocationLabel;
    }

    public JToolBar getDataLocationToolbar() {
        return dataLocationToolbar;
    }

    public JButton getDeleteDataButton() {
        return deleteDataButton;
    }

    public DateTimeEditor getDeployementEnd() {
        return deployementEnd;
    }

    public DateTimeEditor getDeployementStart() {
        return deployementStart;
    }

    public JTabbedPane getEditTabPane() {
        return editTabPane;
    }

    public JCheckBox getEnableTimestamp() {
        return enableTimestamp;
    }

    public JButton getExportDataButton() {
        return exportDataButton;
    }

    public DateTimeEditor getFishingEnd() {
        return fishingEnd;
    }

    public NumberEditor getFishingEndDepth() {
        return fishingEndDepth;
    }

    public JLabel getFishingEndDepthLabel() {
        return fishingEndDepthLabel;
    }

    public DateTimeEditor getFishingStart() {
        return fishingStart;
    }

    public NumberEditor getFishingStartDepth() {
        return fishingStartDepth;
    }

    public JLabel getFishingStartDepthLabel() {
        return fishingStartDepthLabel;
    }

    public NumberEditor getFloatline1Length() {
        return floatline1Length;
    }

    public JLabel getFloatline1LengthLabel() {
        return floatline1LengthLabel;
    }

    public NumberEditor getFloatline2Length() {
        return floatline2Length;
    }

    public JLabel getFloatline2LengthLabel() {
        return floatline2LengthLabel;
    }

    /**
     * The superclass handler must be a TdrUIHandler; every action method below depends on this
     * cast.
     */
    @Override
    public TdrUIHandler getHandler() {
        return (TdrUIHandler) super.getHandler();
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

    public JButton getImportDataButton() {
        return importDataButton;
    }

    public BeanComboBox<ItemHorizontalPosition> getItemHorizontalPosition() {
        return itemHorizontalPosition;
    }

    public JLabel getItemHorizontalPositionLabel() {
        return itemHorizontalPositionLabel;
    }

    public BeanComboBox<ItemVerticalPosition> getItemVerticalPosition() {
        return itemVerticalPosition;
    }

    public JLabel getItemVerticalPositionLabel() {
        return itemVerticalPositionLabel;
    }

    public TabInfo getKeyDataTab() {
        return keyDataTab;
    }

    public TabInfo getLocalisationTab() {
        return localisationTab;
    }

    public Table getLocationOnLonglinePanel() {
        return locationOnLonglinePanel;
    }

    public NumberEditor getMaxFishingDepth() {
        return maxFishingDepth;
    }

    public JLabel getMaxFishingDepthLabel() {
        return maxFishingDepthLabel;
    }

    public NumberEditor getMeanDeployementDepth() {
        return meanDeployementDepth;
    }

    public JLabel getMeanDeployementDepthLabel() {
        return meanDeployementDepthLabel;
    }

    public NumberEditor getMeanFishingDepth() {
        return meanFishingDepth;
    }

    public JLabel getMeanFishingDepthLabel() {
        return meanFishingDepthLabel;
    }

    public NumberEditor getMedianDeployementDepth() {
        return medianDeployementDepth;
    }

    public JLabel getMedianDeployementDepthLabel() {
        return medianDeployementDepthLabel;
    }

    public NumberEditor getMedianFishingDepth() {
        return medianFishingDepth;
    }

    public JLabel getMedianFishingDepthLabel() {
        return medianFishingDepthLabel;
    }

    public NumberEditor getMinFishingDepth() {
        return minFishingDepth;
    }

    public JLabel getMinFishingDepthLabel() {
        return minFishingDepthLabel;
    }

    /**
     * The model must be a TdrUIModel, since the tab icon bindings read its "...TabValid" flags.
     */
    @Override
    public TdrUIModel getModel() {
        return (TdrUIModel) super.getModel();
    }

    public JButton getResetDataLocation() {
        return resetDataLocation;
    }

    public JButton getResetHomeId() {
        return resetHomeId;
    }

    public JButton getResetSerialNo() {
        return resetSerialNo;
    }

    public BeanComboBox<Section> getSection() {
        return section;
    }

    public JLabel getSectionLabel() {
        return sectionLabel;
    }

    public BeanComboBox<SensorBrand> getSensorBrand() {
        return sensorBrand;
    }

    public JLabel getSensorBrandLabel() {
        return sensorBrandLabel;
    }

    public JTextField getSerialNo() {
        return serialNo;
    }

    public JLabel getSerialNoLabel() {
        return serialNoLabel;
    }

    public JToolBar getSerialNoToolbar() {
        return serialNoToolbar;
    }

    public FilterableDoubleList<Species> getSpecies() {
        return species;
    }

    public TabInfo getSpeciesTab() {
        return speciesTab;
    }

    /**
     * The bean edited in the table must be a Tdr; all tableEditBean bindings call Tdr getters
     * through this cast.
     */
    @Override
    public Tdr getTableEditBean() {
        return (Tdr) super.getTableEditBean();
    }

    public Table getTimestampPanel() {
        return timestampPanel;
    }

    public TabInfo getTimestampTab() {
        return timestampTab;
    }

    @Override
    public SwingValidator<SetLongline> getValidator() {
        // Returns the SetLongline validator, which is the parent; the Tdr validator is returned by
        // getValidatorTable.
        return validator;
    }

    @Override
    public SwingValidator<Tdr> getValidatorTable() {
        // Returns the Tdr validator. Its parent is the validator returned by getValidator, once
        // addChildrenToValidatorTable has run in $completeSetup.
        return validatorTable;
    }

    /**
     * The containers returned by these protected getters have no create method. $initialize builds
     * them inline and stores them under generated ids such as "$JPanel0" and "$Table0".
     */
    protected JPanel getCaracteristicsPanel() {
        return caracteristicsPanel;
    }

    protected JPanel getHomeIdPanel() {
        return homeIdPanel;
    }

    protected JPanel getSerialNoPanel() {
        return serialNoPanel;
    }

    protected JPanel getDataLocationPanel() {
        return dataLocationPanel;
    }

    protected JPanel getDataButtonsPanel() {
        return dataButtonsPanel;
    }

    protected JPanel getLocalisationPanel() {
        return localisationPanel;
    }

    protected JPanel getTimestampContainerPanel() {
        return timestampContainerPanel;
    }

    protected JPanel getTimestampOptionsPanel() {
        return timestampOptionsPanel;
    }

    protected JPanel getKeyDataPanel() {
        return keyDataPanel;
    }

    protected JPanel getSpeciesPanel() {
        return speciesPanel;
    }

    protected Table getCaracteristicsTable() {
        return caracteristicsTable;
    }

    protected Table getLocalisationTable() {
        return localisationTable;
    }

    protected Table getKeyDataTable() {
        return keyDataTable;
    }

    protected Table getSpeciesTable() {
        return speciesTable;
    }

    /**
     * Puts the reset button into the dataLocation toolbar; it does nothing until all components
     * exist.
     */
    protected void addChildrenToDataLocationToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        // Called once from $completeSetup, right after dataLocationToolbar has been placed at WEST
        // of dataLocationPanel.
        dataLocationToolbar.add(resetDataLocation);
    }

    /**
     * Tab order and TabInfo indices must agree. Each TabInfoPropertyChangeListener pushes its
     * TabInfo's changes to the tab at the given index. Reordering the add calls without
     * renumbering would put titles and error icons on the wrong tabs.
     */
    protected void addChildrenToEditTabPane() {
        if (!allComponentsCreated) {
            return;
        }
        // Panels are added without a title. Each tab gets its title later, when its TabInfo fires
        // a change through the listeners registered just below.
        editTabPane.add(caracteristicsPanel);
        editTabPane.add(localisationPanel);
        editTabPane.add(timestampContainerPanel);
        editTabPane.add(keyDataPanel);
        editTabPane.add(speciesPanel);
        // Index 0 is caracteristicsPanel, the first tab added above; indices 1 to 4 follow the add
        // order in the same way.
        caracteristicsTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(editTabPane, 0));
        localisationTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(editTabPane, 1));
        timestampTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(editTabPane, 2));
        keyDataTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(editTabPane, 3));
        speciesTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(editTabPane, 4));
    }

    /**
     * Places the tab pane alone at cell 0,0 of the inherited editorPanel, created by
     * createEditorPanel.
     */
    protected void addChildrenToEditorPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Weights 1.0 in both directions with fill BOTH let the tab pane take the whole editor
        // panel.
        editorPanel.add(editTabPane, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToHomeIdToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        // Called once from $completeSetup, after homeIdToolbar has been placed in homeIdPanel.
        homeIdToolbar.add(resetHomeId);
    }

    /**
     * Fills the titled location block with three label and combo rows: section, basket, then
     * branchline. Every cell has 3-pixel insets on each side, so neighbouring rows sit 6 pixels
     * apart.
     */
    protected void addChildrenToLocationOnLonglinePanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Labels sit in column 0 with weight 0; editors sit in column 1 with weightx 1.0, so the
        // editors absorb all extra width.
        locationOnLonglinePanel.add(sectionLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        // Editors go in boxed in a JXLayer; setLabelFor later still points at the bare editor.
        locationOnLonglinePanel.add(SwingUtil.boxComponentWithJxLayer(section), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        locationOnLonglinePanel.add(basketLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        locationOnLonglinePanel.add(SwingUtil.boxComponentWithJxLayer(basket), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        locationOnLonglinePanel.add(branchlineLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(3, 3, 3, 3), 0, 0));
        locationOnLonglinePanel.add(SwingUtil.boxComponentWithJxLayer(branchline), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
    }

    protected void addChildrenToSerialNoToolbar() {
        if (!allComponentsCreated) {
            return;
        }
        // Called once from $completeSetup, after serialNoToolbar has been placed in serialNoPanel.
        serialNoToolbar.add(resetSerialNo);
    }

    /**
     * Four stacked rows in a single column: deployementStart, fishingStart, fishingEnd,
     * deployementEnd. Only the first row has weightx 1.0, and in a single column that one weight
     * is enough to stretch the column.
     */
    protected void addChildrenToTimestampPanel() {
        if (!allComponentsCreated) {
            return;
        }
        // Each date editor goes in boxed in a JXLayer, like every editor placed in a grid here,
        // with zero insets, so the rows touch.
        timestampPanel.add(SwingUtil.boxComponentWithJxLayer(deployementStart), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        timestampPanel.add(SwingUtil.boxComponentWithJxLayer(fishingStart), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        timestampPanel.add(SwingUtil.boxComponentWithJxLayer(fishingEnd), new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        timestampPanel.add(SwingUtil.boxComponentWithJxLayer(deployementEnd), new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Both validators share one error table model, so errors from the set and from its Tdr rows
     * appear together.
     */
    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return;
        }
        // getErrorTableModel is inherited; this class never creates an error table model of its
        // own.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    /**
     * The Tdr validator writes to the same error table model as the SetLongline validator and is
     * chained to it as a child. It must run after addChildrenToValidator's validator exists, which
     * $initialize ensures by creating validator first.
     */
    protected void addChildrenToValidatorTable() {
        if (!allComponentsCreated) {
            return;
        }
        validatorTable.setErrorTableModel(getErrorTableModel());
        validatorTable.setUiClass(ImageValidationUI.class);
        // The parent link is set last, after the child already has its error table model and UI
        // class.
        validatorTable.setParentValidator(validator);
    }

    /**
     * Creates the basket combo with a reset control and registers it under "basket". The combo
     * lands in row 1 of locationOnLonglinePanel.
     */
    protected void createBasket() {
        // Raw BeanComboBox assigned to a typed field; the element type is fixed later by
        // setBeanType in $completeSetup.
        basket = new BeanComboBox(this);
        $objectMap.put("basket", basket);
        basket.setName("basket");
        basket.setShowReset(true);
        // "listNoLoad" is put only on section, basket and branchline; the referential combos (item
        // positions, sensorBrand) do not carry it.
        basket.putClientProperty("listNoLoad", true);
        basket.putClientProperty("validatorLabel", I18n.t("observe.tdr.basket"));
    }

    /**
     * Uses the same key as basket's validatorLabel; setLabelFor in $completeSetup ties the label
     * to the combo.
     */
    protected void createBasketLabel() {
        basketLabel = new JLabel();
        $objectMap.put("basketLabel", basketLabel);
        basketLabel.setName("basketLabel");
        basketLabel.setText(I18n.t("observe.tdr.basket"));
    }

    protected void createBranchline() {
        branchline = new BeanComboBox(this);
        $objectMap.put("branchline", branchline);
        branchline.setName("branchline");
        branchline.setShowReset(true);
        branchline.putClientProperty("listNoLoad", true);
        branchline.putClientProperty("validatorLabel", I18n.t("observe.tdr.branchline"));
    }

    protected void createBranchlineLabel() {
        branchlineLabel = new JLabel();
        $objectMap.put("branchlineLabel", branchlineLabel);
        branchlineLabel.setName("branchlineLabel");
        branchlineLabel.setText(I18n.t("observe.tdr.branchline"));
    }

    /**
     * The TabInfo objects get no setName call, only an $objectMap entry. Their titles are set in
     * $completeSetup and their icons by the tab icon bindings.
     */
    protected void createCaracteristicsTab() {
        caracteristicsTab = new TabInfo();
        $objectMap.put("caracteristicsTab", caracteristicsTab);
    }

    /**
     * Text key "observe.tdr.data". The label sits in column 0 of row 4, beside the data buttons.
     */
    protected void createDataLabel() {
        dataLabel = new JLabel();
        $objectMap.put("dataLabel", dataLabel);
        dataLabel.setName("dataLabel");
        dataLabel.setText(I18n.t("observe.tdr.data"));
    }

    protected void createDataLocation() {
        dataLocation = new JTextField();
        $objectMap.put("dataLocation", dataLocation);
        dataLocation.setName("dataLocation");
        // 15 columns fixes only the preferred width. In the CENTER of dataLocationPanel, the field
        // stretches to whatever width the toolbar leaves.
        dataLocation.setColumns(15);
        // Marks the field with the Tdr property it edits. resetDataLocation carries the same name
        // under "resetTablePropertyName", so the two strings have to change together.
        dataLocation.putClientProperty("tablePropertyName", "dataLocation");
    }

    protected void createDataLocationLabel() {
        dataLocationLabel = new JLabel();
        $objectMap.put("dataLocationLabel", dataLocationLabel);
        dataLocationLabel.setName("dataLocationLabel");
        dataLocationLabel.setText(I18n.t("observe.tdr.dataLocation"));
        // dataLocationLabel is the only label in this form that gets a tooltip.
        dataLocationLabel.setToolTipText(I18n.t("observe.tdr.dataLocation.tip"));
    }

    protected void createDataLocationToolbar() {
        dataLocationToolbar = new JToolBar();
        $objectMap.put("dataLocationToolbar", dataLocationToolbar);
        dataLocationToolbar.setName("dataLocationToolbar");
        // The toolbar is not floatable, not opaque and paints no border. It cannot be dragged out,
        // the panel background shows through it, and no frame surrounds the reset button;
        // homeIdToolbar and serialNoToolbar use the same three settings.
        dataLocationToolbar.setFloatable(false);
        dataLocationToolbar.setOpaque(false);
        dataLocationToolbar.setBorderPainted(false);
    }

    protected void createDeleteDataButton() {
        deleteDataButton = new JButton();
        $objectMap.put("deleteDataButton", deleteDataButton);
        deleteDataButton.setName("deleteDataButton");
        // Text and tooltip are translated with I18n.t at creation; the icon is added only in
        // $completeSetup.
        deleteDataButton.setText(I18n.t("observe.tdr.deleteData"));
        deleteDataButton.setToolTipText(I18n.t("observe.tdr.deleteData.tip"));
        // The listener is found by the method name string, so this string and
        // doActionPerformed__on__deleteDataButton must be renamed together.
        deleteDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__deleteDataButton"));
    }

    protected void createDeployementEnd() {
        deployementEnd = new DateTimeEditor(this);
        $objectMap.put("deployementEnd", deployementEnd);
        deployementEnd.setName("deployementEnd");
        // Same key as the text passed to setLabel for this editor in $completeSetup.
        deployementEnd.putClientProperty("validatorLabel", I18n.t("observe.tdr.deployementEnd"));
        // Set on all four date editors alike.
        deployementEnd.putClientProperty("selectOnFocus", true);
    }

    protected void createDeployementStart() {
        deployementStart = new DateTimeEditor(this);
        $objectMap.put("deployementStart", deployementStart);
        deployementStart.setName("deployementStart");
        deployementStart.putClientProperty("validatorLabel", I18n.t("observe.tdr.deployementStart"));
        deployementStart.putClientProperty("selectOnFocus", true);
    }

    /**
     * Carries the "notBlocking" marker, like the species list.
     */
    protected void createEditTabPane() {
        editTabPane = new JTabbedPane();
        $objectMap.put("editTabPane", editTabPane);
        editTabPane.setName("editTabPane");
        editTabPane.putClientProperty("notBlocking", true);
    }

    @Override
    protected void createEditorPanel() {
        // The superclass creates editorPanel; only its name is set here.
        super.createEditorPanel();
        editorPanel.setName("editorPanel");
    }

    protected void createEnableTimestamp() {
        // A new JCheckBox starts unselected, and nothing in this class selects it. Its state
        // therefore comes from user clicks or from code outside this class.
        enableTimestamp = new JCheckBox();
        $objectMap.put("enableTimestamp", enableTimestamp);
        enableTimestamp.setName("enableTimestamp");
        enableTimestamp.setText(I18n.t("observe.tdr.enableTimestamp"));
        enableTimestamp.setToolTipText(I18n.t("observe.tdr.enableTimestamp.tip"));
        // Registered as mouseClicked, not actionPerformed.
        enableTimestamp.addMouseListener(JAXXUtil.getEventListener(MouseListener.class, "mouseClicked", this, "doMouseClicked__on__enableTimestamp"));
    }

    protected void createExportDataButton() {
        exportDataButton = new JButton();
        $objectMap.put("exportDataButton", exportDataButton);
        exportDataButton.setName("exportDataButton");
        exportDataButton.setText(I18n.t("observe.tdr.exportData"));
        exportDataButton.setToolTipText(I18n.t("observe.tdr.exportData.tip"));
        // Same name-based listener lookup as the delete button; the string has to match
        // doActionPerformed__on__exportDataButton.
        exportDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__exportDataButton"));
    }

    protected void createFishingEnd() {
        fishingEnd = new DateTimeEditor(this);
        $objectMap.put("fishingEnd", fishingEnd);
        fishingEnd.setName("fishingEnd");
        fishingEnd.putClientProperty("validatorLabel", I18n.t("observe.tdr.fishingEnd"));
        fishingEnd.putClientProperty("selectOnFocus", true);
    }

    protected void createFishingEndDepth() {
        fishingEndDepth = new NumberEditor(this);
        $objectMap.put("fishingEndDepth", fishingEndDepth);
        fishingEndDepth.setName("fishingEndDepth");
        // Every NumberEditor in this form shows a reset control. Its bean, number pattern, popup
        // options and property are set later in $completeSetup.
        fishingEndDepth.setShowReset(true);
        fishingEndDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.fishingEndDepth"));
    }

    protected void createFishingEndDepthLabel() {
        fishingEndDepthLabel = new JLabel();
        $objectMap.put("fishingEndDepthLabel", fishingEndDepthLabel);
        fishingEndDepthLabel.setName("fishingEndDepthLabel");
        fishingEndDepthLabel.setText(I18n.t("observe.tdr.fishingEndDepth"));
    }

    protected void createFishingStart() {
        fishingStart = new DateTimeEditor(this);
        $objectMap.put("fishingStart", fishingStart);
        fishingStart.setName("fishingStart");
        fishingStart.putClientProperty("validatorLabel", I18n.t("observe.tdr.fishingStart"));
        fishingStart.putClientProperty("selectOnFocus", true);
    }

    protected void createFishingStartDepth() {
        fishingStartDepth = new NumberEditor(this);
        $objectMap.put("fishingStartDepth", fishingStartDepth);
        fishingStartDepth.setName("fishingStartDepth");
        fishingStartDepth.setShowReset(true);
        fishingStartDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.fishingStartDepth"));
    }

    protected void createFishingStartDepthLabel() {
        fishingStartDepthLabel = new JLabel();
        $objectMap.put("fishingStartDepthLabel", fishingStartDepthLabel);
        fishingStartDepthLabel.setName("fishingStartDepthLabel");
        fishingStartDepthLabel.setText(I18n.t("observe.tdr.fishingStartDepth"));
    }

    protected void createFloatline1Length() {
        // Row 3 of localisationTable, below the two item position combos.
        floatline1Length = new NumberEditor(this);
        $objectMap.put("floatline1Length", floatline1Length);
        floatline1Length.setName("floatline1Length");
        floatline1Length.setShowReset(true);
        floatline1Length.putClientProperty("validatorLabel", I18n.t("observe.tdr.floatline1Length"));
    }

    protected void createFloatline1LengthLabel() {
        floatline1LengthLabel = new JLabel();
        $objectMap.put("floatline1LengthLabel", floatline1LengthLabel);
        floatline1LengthLabel.setName("floatline1LengthLabel");
        floatline1LengthLabel.setText(I18n.t("observe.tdr.floatline1Length"));
    }

    protected void createFloatline2Length() {
        floatline2Length = new NumberEditor(this);
        $objectMap.put("floatline2Length", floatline2Length);
        floatline2Length.setName("floatline2Length");
        floatline2Length.setShowReset(true);
        floatline2Length.putClientProperty("validatorLabel", I18n.t("observe.tdr.floatline2Length"));
    }

    protected void createFloatline2LengthLabel() {
        floatline2LengthLabel = new JLabel();
        $objectMap.put("floatline2LengthLabel", floatline2LengthLabel);
        floatline2LengthLabel.setName("floatline2LengthLabel");
        floatline2LengthLabel.setText(I18n.t("observe.tdr.floatline2Length"));
    }

    protected void createHomeId() {
        homeId = new JTextField();
        $objectMap.put("homeId", homeId);
        homeId.setName("homeId");
        // Same 15-column preferred width as serialNo and dataLocation; the CENTER slot of
        // homeIdPanel stretches it to the width left by the toolbar.
        homeId.setColumns(15);
        // Paired with "resetTablePropertyName" on resetHomeId at 1267.
        homeId.putClientProperty("tablePropertyName", "homeId");
    }

    protected void createHomeIdLabel() {
        homeIdLabel = new JLabel();
        $objectMap.put("homeIdLabel", homeIdLabel);
        homeIdLabel.setName("homeIdLabel");
        homeIdLabel.setText(I18n.t("observe.tdr.homeId"));
    }

    protected void createHomeIdToolbar() {
        homeIdToolbar = new JToolBar();
        $objectMap.put("homeIdToolbar", homeIdToolbar);
        homeIdToolbar.setName("homeIdToolbar");
        homeIdToolbar.setFloatable(false);
        homeIdToolbar.setOpaque(false);
        homeIdToolbar.setBorderPainted(false);
    }

    protected void createImportDataButton() {
        importDataButton = new JButton();
        $objectMap.put("importDataButton", importDataButton);
        importDataButton.setName("importDataButton");
        importDataButton.setText(I18n.t("observe.tdr.importData"));
        importDataButton.setToolTipText(I18n.t("observe.tdr.importData.tip"));
        // Same name-based listener lookup; the string has to match
        // doActionPerformed__on__importDataButton.
        importDataButton.addActionListener(JAXXUtil.getEventListener(ActionListener.class, "actionPerformed", this, "doActionPerformed__on__importDataButton"));
    }

    protected void createItemHorizontalPosition() {
        itemHorizontalPosition = new BeanComboBox(this);
        $objectMap.put("itemHorizontalPosition", itemHorizontalPosition);
        itemHorizontalPosition.setName("itemHorizontalPosition");
        itemHorizontalPosition.setShowReset(true);
        itemHorizontalPosition.putClientProperty("validatorLabel", I18n.t("observe.tdr.itemHorizontalPosition"));
    }

    protected void createItemHorizontalPositionLabel() {
        itemHorizontalPositionLabel = new JLabel();
        $objectMap.put("itemHorizontalPositionLabel", itemHorizontalPositionLabel);
        itemHorizontalPositionLabel.setName("itemHorizontalPositionLabel");
        itemHorizontalPositionLabel.setText(I18n.t("observe.tdr.itemHorizontalPosition"));
    }

    protected void createItemVerticalPosition() {
        itemVerticalPosition = new BeanComboBox(this);
        $objectMap.put("itemVerticalPosition", itemVerticalPosition);
        itemVerticalPosition.setName("itemVerticalPosition");
        itemVerticalPosition.setShowReset(true);
        itemVerticalPosition.putClientProperty("validatorLabel", I18n.t("observe.tdr.itemVerticalPosition"));
    }

    protected void createItemVerticalPositionLabel() {
        itemVerticalPositionLabel = new JLabel();
        $objectMap.put("itemVerticalPositionLabel", itemVerticalPositionLabel);
        itemVerticalPositionLabel.setName("itemVerticalPositionLabel");
        itemVerticalPositionLabel.setText(I18n.t("observe.tdr.itemVerticalPosition"));
    }

    protected void createKeyDataTab() {
        keyDataTab = new TabInfo();
        $objectMap.put("keyDataTab", keyDataTab);
    }

    protected void createLocalisationTab() {
        localisationTab = new TabInfo();
        $objectMap.put("localisationTab", localisationTab);
    }

    protected void createLocationOnLonglinePanel() {
        // Its titled border is set only in $completeSetup, after its three rows have been added.
        locationOnLonglinePanel = new Table();
        $objectMap.put("locationOnLonglinePanel", locationOnLonglinePanel);
        locationOnLonglinePanel.setName("locationOnLonglinePanel");
    }

    protected void createMaxFishingDepth() {
        maxFishingDepth = new NumberEditor(this);
        $objectMap.put("maxFishingDepth", maxFishingDepth);
        maxFishingDepth.setName("maxFishingDepth");
        maxFishingDepth.setShowReset(true);
        maxFishingDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.maxFishingDepth"));
    }

    protected void createMaxFishingDepthLabel() {
        maxFishingDepthLabel = new JLabel();
        $objectMap.put("maxFishingDepthLabel", maxFishingDepthLabel);
        maxFishingDepthLabel.setName("maxFishingDepthLabel");
        maxFishingDepthLabel.setText(I18n.t("observe.tdr.maxFishingDepth"));
    }

    protected void createMeanDeployementDepth() {
        meanDeployementDepth = new NumberEditor(this);
        $objectMap.put("meanDeployementDepth", meanDeployementDepth);
        meanDeployementDepth.setName("meanDeployementDepth");
        meanDeployementDepth.setShowReset(true);
        meanDeployementDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.meanDeployementDepth"));
    }

    protected void createMeanDeployementDepthLabel() {
        meanDeployementDepthLabel = new JLabel();
        $objectMap.put("meanDeployementDepthLabel", meanDeployementDepthLabel);
        meanDeployementDepthLabel.setName("meanDeployementDepthLabel");
        meanDeployementDepthLabel.setText(I18n.t("observe.tdr.meanDeployementDepth"));
    }

    protected void createMeanFishingDepth() {
        meanFishingDepth = new NumberEditor(this);
        $objectMap.put("meanFishingDepth", meanFishingDepth);
        meanFishingDepth.setName("meanFishingDepth");
        meanFishingDepth.setShowReset(true);
        meanFishingDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.meanFishingDepth"));
    }

    protected void createMeanFishingDepthLabel() {
        meanFishingDepthLabel = new JLabel();
        $objectMap.put("meanFishingDepthLabel", meanFishingDepthLabel);
        meanFishingDepthLabel.setName("meanFishingDepthLabel");
        meanFishingDepthLabel.setText(I18n.t("observe.tdr.meanFishingDepth"));
    }

    protected void createMedianDeployementDepth() {
        medianDeployementDepth = new NumberEditor(this);
        $objectMap.put("medianDeployementDepth", medianDeployementDepth);
        medianDeployementDepth.setName("medianDeployementDepth");
        medianDeployementDepth.setShowReset(true);
        medianDeployementDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.medianDeployementDepth"));
    }

    protected void createMedianDeployementDepthLabel() {
        medianDeployementDepthLabel = new JLabel();
        $objectMap.put("medianDeployementDepthLabel", medianDeployementDepthLabel);
        medianDeployementDepthLabel.setName("medianDeployementDepthLabel");
        medianDeployementDepthLabel.setText(I18n.t("observe.tdr.medianDeployementDepth"));
    }

    protected void createMedianFishingDepth() {
        medianFishingDepth = new NumberEditor(this);
        $objectMap.put("medianFishingDepth", medianFishingDepth);
        medianFishingDepth.setName("medianFishingDepth");
        medianFishingDepth.setShowReset(true);
        medianFishingDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.medianFishingDepth"));
    }

    protected void createMedianFishingDepthLabel() {
        medianFishingDepthLabel = new JLabel();
        $objectMap.put("medianFishingDepthLabel", medianFishingDepthLabel);
        medianFishingDepthLabel.setName("medianFishingDepthLabel");
        medianFishingDepthLabel.setText(I18n.t("observe.tdr.medianFishingDepth"));
    }

    protected void createMinFishingDepth() {
        minFishingDepth = new NumberEditor(this);
        $objectMap.put("minFishingDepth", minFishingDepth);
        minFishingDepth.setName("minFishingDepth");
        minFishingDepth.setShowReset(true);
        minFishingDepth.putClientProperty("validatorLabel", I18n.t("observe.tdr.minFishingDepth"));
    }

    protected void createMinFishingDepthLabel() {
        minFishingDepthLabel = new JLabel();
        $objectMap.put("minFishingDepthLabel", minFishingDepthLabel);
        minFishingDepthLabel.setName("minFishingDepthLabel");
        minFishingDepthLabel.setText(I18n.t("observe.tdr.minFishingDepth"));
    }

    /**
     * Neither focusable nor reachable through the focus traversal keys, so tabbing moves from
     * field to field and skips the reset icons. The same settings apply to resetHomeId and
     * resetSerialNo.
     */
    protected void createResetDataLocation() {
        resetDataLocation = new JButton();
        $objectMap.put("resetDataLocation", resetDataLocation);
        resetDataLocation.setName("resetDataLocation");
        resetDataLocation.setFocusable(false);
        resetDataLocation.setOpaque(false);
        resetDataLocation.setToolTipText(I18n.t("observe.tdr.action.reset.dataLocation.tip"));
        resetDataLocation.setFocusTraversalKeysEnabled(false);
        // Must equal the "tablePropertyName" put on dataLocation at 927. The same pairing holds
        // for homeId with resetHomeId and for serialNo with resetSerialNo.
        resetDataLocation.putClientProperty("resetTablePropertyName", "dataLocation");
    }

    protected void createResetHomeId() {
        resetHomeId = new JButton();
        $objectMap.put("resetHomeId", resetHomeId);
        resetHomeId.setName("resetHomeId");
        resetHomeId.setFocusable(false);
        resetHomeId.setOpaque(false);
        resetHomeId.setToolTipText(I18n.t("observe.tdr.action.reset.homeId.tip"));
        resetHomeId.setFocusTraversalKeysEnabled(false);
        resetHomeId.putClientProperty("resetTablePropertyName", "homeId");
    }

    protected void createResetSerialNo() {
        resetSerialNo = new JButton();
        $objectMap.put("resetSerialNo", resetSerialNo);
        resetSerialNo.setName("resetSerialNo");
        resetSerialNo.setFocusable(false);
        resetSerialNo.setOpaque(false);
        resetSerialNo.setToolTipText(I18n.t("observe.tdr.action.reset.serialNo.tip"));
        resetSerialNo.setFocusTraversalKeysEnabled(false);
        resetSerialNo.putClientProperty("resetTablePropertyName", "serialNo");
    }

    protected void createSection() {
        section = new BeanComboBox(this);
        $objectMap.put("section", section);
        section.setName("section");
        section.setShowReset(true);
        section.putClientProperty("listNoLoad", true);
        section.putClientProperty("validatorLabel", I18n.t("observe.tdr.section"));
    }

    protected void createSectionLabel() {
        sectionLabel = new JLabel();
        $objectMap.put("sectionLabel", sectionLabel);
        sectionLabel.setName("sectionLabel");
        sectionLabel.setText(I18n.t("observe.tdr.section"));
    }

    /**
     * Unlike the other bean combos, sensorBrand gets no "validatorLabel" client property.
     */
    protected void createSensorBrand() {
        sensorBrand = new BeanComboBox(this);
        $objectMap.put("sensorBrand", sensorBrand);
        sensorBrand.setName("sensorBrand");
        sensorBrand.setShowReset(true);
    }

    protected void createSensorBrandLabel() {
        sensorBrandLabel = new JLabel();
        $objectMap.put("sensorBrandLabel", sensorBrandLabel);
        sensorBrandLabel.setName("sensorBrandLabel");
        sensorBrandLabel.setText(I18n.t("observe.tdr.sensorBrand"));
    }

    protected void createSerialNo() {
        serialNo = new JTextField();
        $objectMap.put("serialNo", serialNo);
        serialNo.setName("serialNo");
        serialNo.setColumns(15);
        // Paired with "resetTablePropertyName" on resetSerialNo at 1278.
        serialNo.putClientProperty("tablePropertyName", "serialNo");
    }

    protected void createSerialNoLabel() {
        serialNoLabel = new JLabel();
        $objectMap.put("serialNoLabel", serialNoLabel);
        serialNoLabel.setName("serialNoLabel");
        serialNoLabel.setText(I18n.t("observe.tdr.serialNo"));
    }

    protected void createSerialNoToolbar() {
        serialNoToolbar = new JToolBar();
        $objectMap.put("serialNoToolbar", serialNoToolbar);
        serialNoToolbar.setName("serialNoToolbar");
        serialNoToolbar.setFloatable(false);
        serialNoToolbar.setOpaque(false);
        serialNoToolbar.setBorderPainted(false);
    }

    protected void createSpecies() {
        // Raw FilterableDoubleList; setBeanType(Species.class) in $completeSetup gives it its
        // element type. Filtering is switched off and the selection popup is enabled.
        species = new FilterableDoubleList();
        $objectMap.put("species", species);
        species.setName("species");
        // No decorator, but the list label is shown. The two list headings get their texts in
        // $completeSetup through setUniverseLabel and setSelectedLabel.
        species.setShowDecorator(false);
        species.setShowSelectPopupEnabled(true);
        species.setShowReset(true);
        species.setShowListLabel(true);
        species.setFilterable(false);
        // Same "notBlocking" marker as editTabPane at 976.
        species.putClientProperty("notBlocking", true);
        species.putClientProperty("validatorLabel", I18n.t("observe.tdr.species"));
    }

    protected void createSpeciesTab() {
        speciesTab = new TabInfo();
        $objectMap.put("speciesTab", speciesTab);
    }

    protected void createTimestampPanel() {
        // Its visibility is not set here. When the bindings are applied, the timestampPanel
        // binding sets it from the checkbox.
        timestampPanel = new Table();
        $objectMap.put("timestampPanel", timestampPanel);
        timestampPanel.setName("timestampPanel");
    }

    protected void createTimestampTab() {
        timestampTab = new TabInfo();
        $objectMap.put("timestampTab", timestampTab);
    }

    protected void createValidator() {
        // The SetLongline validator uses the context "n1-update-tdr", distinct from the
        // "n1-update" context of the Tdr validator below.
        validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-tdr");
        $objectMap.put("validator", validator);
    }

    protected void createValidatorTable() {
        // Validator for the edited Tdr, in context "n1-update". It is made a child of validator in
        // addChildrenToValidatorTable.
        validatorTable = ObserveValidator.newValidator(Tdr.class, "n1-update");
        $objectMap.put("validatorTable", validatorTable);
    }

    /**
     * Final wiring, run once from $initialize after every component exists and after
     * $registerDefaultBindings. The order matters. The flag is raised first so the addChildrenTo*
     * methods stop returning early. The validators are wired before anything else. Bindings are
     * applied before editors get their bean. validatorIds is detected and the validation UI
     * installed only at the very end, once every annotated field is in place.
     */
    private void $completeSetup() {
        // Must come first: every addChildrenTo* method below returns immediately while this flag
        // is false, so moving the assignment down would leave those containers empty.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // addChildrenToValidator runs before addChildrenToValidatorTable. The parent therefore has
        // its error table model and UI class before the child is attached to it.
        addChildrenToValidator();
        addChildrenToValidatorTable();
        // The tab pane goes into editorPanel while its tabs are still empty; the tab panels are
        // filled further down in this method.
        addChildrenToEditorPanel();
        // The tab panels are registered while still empty. Components added to them afterwards
        // appear in the tabs without the panels being added again.
        addChildrenToEditTabPane();
        // Placed NORTH so the table keeps its preferred height instead of stretching over the
        // whole tab. localisationTable, keyDataTable and speciesTable are placed the same way.
        caracteristicsPanel.add(caracteristicsTable, BorderLayout.NORTH);
        // Same two-column grid as the other tables: labels in column 0, editors or panels in
        // column 1 with weightx 1.0. With fill BOTH, each component fills its cell, so the varying
        // anchors (WEST, CENTER, EAST) across these tables have no visible effect.
        caracteristicsTable.add(homeIdLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Row 0 of the characteristics grid: homeIdLabel in column 0 and homeIdPanel with its
        // reset toolbar in column 1. Rows 1 to 4 follow with serialNo, sensorBrand, dataLocation
        // and the data buttons.
        caracteristicsTable.add(homeIdPanel, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(serialNoLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(serialNoPanel, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(sensorBrandLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // sensorBrand is boxed and placed straight into the grid, while homeId, serialNo and
        // dataLocation enter through their BorderLayout panels.
        caracteristicsTable.add(SwingUtil.boxComponentWithJxLayer(sensorBrand), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(dataLocationLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(dataLocationPanel, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        caracteristicsTable.add(dataLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Row 4: the panel of three data buttons, stretched across column 1 by weightx 1.0 and
        // fill BOTH.
        caracteristicsTable.add(dataButtonsPanel, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Reset toolbar on the left, field in the centre taking the remaining width. serialNoPanel
        // and dataLocationPanel repeat this arrangement.
        homeIdPanel.add(homeIdToolbar, BorderLayout.WEST);
        // Only the field is boxed in a JXLayer; the toolbar beside it is added bare.
        homeIdPanel.add(SwingUtil.boxComponentWithJxLayer(homeId), BorderLayout.CENTER);
        // Runs after the toolbar is in its panel; it only adds resetHomeId to the toolbar.
        addChildrenToHomeIdToolbar();
        serialNoPanel.add(serialNoToolbar, BorderLayout.WEST);
        serialNoPanel.add(SwingUtil.boxComponentWithJxLayer(serialNo), BorderLayout.CENTER);
        addChildrenToSerialNoToolbar();
        dataLocationPanel.add(dataLocationToolbar, BorderLayout.WEST);
        dataLocationPanel.add(SwingUtil.boxComponentWithJxLayer(dataLocation), BorderLayout.CENTER);
        addChildrenToDataLocationToolbar();
        // dataButtonsPanel uses a default GridLayout: one row, with the three buttons of equal
        // width in the order import, export, delete.
        dataButtonsPanel.add(importDataButton);
        // A default GridLayout has no gap, so the width is split evenly. For example, in a
        // 300-pixel wide cell each of the three buttons is 100 pixels wide.
        dataButtonsPanel.add(exportDataButton);
        dataButtonsPanel.add(deleteDataButton);
        localisationPanel.add(localisationTable, BorderLayout.NORTH);
        // Spans both columns (gridwidth 2) so the titled location block sits above the
        // label/editor pairs that follow from row 1.
        localisationTable.add(locationOnLonglinePanel, new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Rows 1 to 4 of localisationTable hold the item position combos, then the two floatline
        // lengths. Each row has a label in column 0 and a boxed editor in column 1, with zero
        // insets.
        localisationTable.add(itemHorizontalPositionLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(SwingUtil.boxComponentWithJxLayer(itemHorizontalPosition), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(itemVerticalPositionLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(SwingUtil.boxComponentWithJxLayer(itemVerticalPosition), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(floatline1LengthLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(SwingUtil.boxComponentWithJxLayer(floatline1Length), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(floatline2LengthLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        localisationTable.add(SwingUtil.boxComponentWithJxLayer(floatline2Length), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Fills locationOnLonglinePanel after it has been placed in row 0 of localisationTable.
        addChildrenToLocationOnLonglinePanel();
        // The checkbox stays at the top, with timestampPanel below it; the whole block is kept at
        // the top of the tab by NORTH.
        timestampContainerPanel.add(timestampOptionsPanel, BorderLayout.NORTH);
        timestampOptionsPanel.add(enableTimestamp, BorderLayout.NORTH);
        timestampOptionsPanel.add(timestampPanel, BorderLayout.CENTER);
        // Fills timestampPanel only after it has been placed in the CENTER of
        // timestampOptionsPanel.
        addChildrenToTimestampPanel();
        keyDataPanel.add(keyDataTable, BorderLayout.NORTH);
        // keyDataTable uses 3-pixel insets on every side, unlike the zero insets of the
        // characteristics and localisation grids. A row whose tallest component is 20 pixels high
        // therefore takes 26 pixels.
        keyDataTable.add(fishingStartDepthLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(fishingStartDepth), new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(fishingEndDepthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(fishingEndDepth), new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(minFishingDepthLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(minFishingDepth), new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(maxFishingDepthLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(maxFishingDepth), new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(meanFishingDepthLabel, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(meanFishingDepth), new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(medianFishingDepthLabel, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(medianFishingDepth), new GridBagConstraints(1, 5, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(meanDeployementDepthLabel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(meanDeployementDepth), new GridBagConstraints(1, 6, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(medianDeployementDepthLabel, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        keyDataTable.add(SwingUtil.boxComponentWithJxLayer(medianDeployementDepth), new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        speciesPanel.add(speciesTable, BorderLayout.NORTH);
        // weighty 1.0 has no vertical effect here: speciesTable sits NORTH in speciesPanel and
        // keeps its preferred height.
        speciesTable.add(SwingUtil.boxComponentWithJxLayer(species), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(3, 3, 3, 3), 0, 0));
        // Applies every binding registered in $registerDefaultBindings at once. Each binding whose
        // source (tableEditBean or model) is null at this moment attaches no listener and leaves
        // its editor untouched.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // These three setters receive keys marked with I18n.n, whereas the rest of the form passes
        // texts already translated with I18n.t.
        setContentTitle(I18n.n("observe.tdr.title"));
        setSaveNewEntryText(I18n.n("observe.tdr.action.create"));
        setSaveNewEntryTip(I18n.n("observe.tdr.action.create.tip"));
        // The bean types are the same classes as the generic parameters of the combo fields,
        // written with their full names.
        sensorBrand.setBeanType(fr.caldalio.observe.entities.referentiel.longline.SensorBrand.class);
        section.setBeanType(fr.caldalio.observe.entities.longline.Section.class);
        basket.setBeanType(fr.caldalio.observe.entities.longline.Basket.class);
        branchline.setBeanType(fr.caldalio.observe.entities.longline.Branchline.class);
        itemHorizontalPosition.setBeanType(fr.caldalio.observe.entities.referentiel.longline.ItemHorizontalPosition.class);
        itemVerticalPosition.setBeanType(fr.caldalio.observe.entities.referentiel.longline.ItemVerticalPosition.class);
        species.setBeanType(fr.caldalio.observe.entities.referentiel.Species.class);
        // The remaining setup goes tab by tab: characteristics editors, then localisation,
        // timestamps, key data and species. Each label is linked before its editor gets its bean
        // and options.
        homeIdLabel.setLabelFor(homeId);
        // The three reset buttons share the UI manager action icon "combobox-reset"; they are
        // never given text, so only the icon shows.
        resetHomeId.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        serialNoLabel.setLabelFor(serialNo);
        resetSerialNo.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        sensorBrandLabel.setLabelFor(sensorBrand);
        // Each editor receives the tableEditBean reference present at setup, and setProperty names
        // the Tdr property it stands for. That name must match the property its binding listens
        // to, here "sensorBrand".
        sensorBrand.setBean(tableEditBean);
        sensorBrand.setProperty("sensorBrand");
        dataLocationLabel.setLabelFor(dataLocation);
        resetDataLocation.setIcon(SwingUtil.getUIManagerActionIcon("combobox-reset"));
        // The data buttons' icons come from the UI manager actions "data-import", "data-export"
        // and "delete". They sit next to the translated texts set when the buttons were created.
        importDataButton.setIcon(SwingUtil.getUIManagerActionIcon("data-import"));
        exportDataButton.setIcon(SwingUtil.getUIManagerActionIcon("data-export"));
        deleteDataButton.setIcon(SwingUtil.getUIManagerActionIcon("delete"));
        locationOnLonglinePanel.setBorder(new TitledBorder(I18n.t("observe.tdr.locationOnLongline")));
        sectionLabel.setLabelFor(section);
        // section, basket and branchline each get the same tableEditBean as sensorBrand, followed
        // by the property name their binding listens to.
        section.setBean(tableEditBean);
        section.setProperty("section");
        basketLabel.setLabelFor(basket);
        basket.setBean(tableEditBean);
        basket.setProperty("basket");
        branchlineLabel.setLabelFor(branchline);
        branchline.setBean(tableEditBean);
        branchline.setProperty("branchline");
        itemHorizontalPositionLabel.setLabelFor(itemHorizontalPosition);
        // The two item position combos follow the same setBean then setProperty sequence as the
        // location combos.
        itemHorizontalPosition.setBean(tableEditBean);
        itemHorizontalPosition.setProperty("itemHorizontalPosition");
        itemVerticalPositionLabel.setLabelFor(itemVerticalPosition);
        itemVerticalPosition.setBean(tableEditBean);
        itemVerticalPosition.setProperty("itemVerticalPosition");
        floatline1LengthLabel.setLabelFor(floatline1Length);
        floatline1Length.setBean(tableEditBean);
        // The popup and button options are read from config once, here at setup; the same calls
        // repeat for every NumberEditor below.
        floatline1Length.setAutoPopup(config.isAutoPopupNumberEditor());
        // Accepts up to six digits, or one to six digits, a decimal point and up to three
        // more digits. For example "123456" and "12.345" pass but "12.3456" and "12,5" do not.
        floatline1Length.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        // More cases of this pattern: "12." passes the second branch with zero decimals, ".5"
        // fails because at least one digit must precede the point, and "1234567" fails both
        // branches with seven digits.
        floatline1Length.setProperty("floatline1Length");
        floatline1Length.setShowPopupButton(config.isShowNumberEditorButton());
        floatline2LengthLabel.setLabelFor(floatline2Length);
        // floatline2Length repeats floatline1Length's sequence: bean, auto popup, pattern,
        // property, popup button.
        floatline2Length.setBean(tableEditBean);
        floatline2Length.setAutoPopup(config.isAutoPopupNumberEditor());
        // Same pattern as floatline1Length: three decimals at most.
        floatline2Length.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        floatline2Length.setProperty("floatline2Length");
        floatline2Length.setShowPopupButton(config.isShowNumberEditorButton());
        // Each date editor is tied to three Tdr properties: the full date ("deployementStart"),
        // its day part ("...Date") and its time part ("...Time"). All three names must exist on
        // Tdr. fishingStart, fishingEnd and deployementEnd follow the same naming.
        deployementStart.setPropertyTimeDate("deployementStartTime");
        deployementStart.setBean(tableEditBean);
        deployementStart.setPropertyDate("deployementStart");
        deployementStart.setLabel(I18n.t("observe.tdr.deployementStart"));
        // Day first, then month, then four-digit year, separated by slashes; identical for the
        // four date editors.
        deployementStart.setDateFormat("dd/MM/yyyy");
        // Whether the time part shows a slider is read from config here, once per date editor, for
        // all four date editors alike.
        deployementStart.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        deployementStart.setPropertyDayDate("deployementStartDate");
        fishingStart.setPropertyTimeDate("fishingStartTime");
        // fishingStart repeats the seven calls made for deployementStart, using the fishingStart
        // names.
        fishingStart.setBean(tableEditBean);
        fishingStart.setPropertyDate("fishingStart");
        fishingStart.setLabel(I18n.t("observe.tdr.fishingStart"));
        fishingStart.setDateFormat("dd/MM/yyyy");
        fishingStart.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        fishingStart.setPropertyDayDate("fishingStartDate");
        fishingEnd.setPropertyTimeDate("fishingEndTime");
        fishingEnd.setBean(tableEditBean);
        fishingEnd.setPropertyDate("fishingEnd");
        fishingEnd.setLabel(I18n.t("observe.tdr.fishingEnd"));
        fishingEnd.setDateFormat("dd/MM/yyyy");
        fishingEnd.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        fishingEnd.setPropertyDayDate("fishingEndDate");
        deployementEnd.setPropertyTimeDate("deployementEndTime");
        deployementEnd.setBean(tableEditBean);
        deployementEnd.setPropertyDate("deployementEnd");
        deployementEnd.setLabel(I18n.t("observe.tdr.deployementEnd"));
        deployementEnd.setDateFormat("dd/MM/yyyy");
        deployementEnd.setShowTimeEditorSlider(config.isShowTimeEditorSlider());
        deployementEnd.setPropertyDayDate("deployementEndDate");
        fishingStartDepthLabel.setLabelFor(fishingStartDepth);
        // fishingStartDepth opens the key data sequence. All eight depth editors get their bean,
        // auto popup, two-decimal pattern, property and popup button, in that order.
        fishingStartDepth.setBean(tableEditBean);
        fishingStartDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        // The depth fields allow two decimals, one fewer than the floatline lengths. For example
        // "1234.56" passes and "1234.567" does not.
        fishingStartDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        // "123456" passes the first branch and "0.5" the second, while "1234567" has one digit too
        // many and ".5" lacks a digit before the point, so both fail.
        fishingStartDepth.setProperty("fishingStartDepth");
        fishingStartDepth.setShowPopupButton(config.isShowNumberEditorButton());
        fishingEndDepthLabel.setLabelFor(fishingEndDepth);
        fishingEndDepth.setBean(tableEditBean);
        fishingEndDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        fishingEndDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        fishingEndDepth.setProperty("fishingEndDepth");
        fishingEndDepth.setShowPopupButton(config.isShowNumberEditorButton());
        // min and max fishing depth follow the same five calls, each with its own property name.
        minFishingDepthLabel.setLabelFor(minFishingDepth);
        minFishingDepth.setBean(tableEditBean);
        minFishingDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        minFishingDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        minFishingDepth.setProperty("minFishingDepth");
        minFishingDepth.setShowPopupButton(config.isShowNumberEditorButton());
        maxFishingDepthLabel.setLabelFor(maxFishingDepth);
        maxFishingDepth.setBean(tableEditBean);
        maxFishingDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        maxFishingDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        maxFishingDepth.setProperty("maxFishingDepth");
        maxFishingDepth.setShowPopupButton(config.isShowNumberEditorButton());
        meanFishingDepthLabel.setLabelFor(meanFishingDepth);
        meanFishingDepth.setBean(tableEditBean);
        meanFishingDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        meanFishingDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        meanFishingDepth.setProperty("meanFishingDepth");
        meanFishingDepth.setShowPopupButton(config.isShowNumberEditorButton());
        medianFishingDepthLabel.setLabelFor(medianFishingDepth);
        medianFishingDepth.setBean(tableEditBean);
        medianFishingDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        medianFishingDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        medianFishingDepth.setProperty("medianFishingDepth");
        medianFishingDepth.setShowPopupButton(config.isShowNumberEditorButton());
        // The two deployment depth editors are configured last, matching their rows 6 and 7 in
        // keyDataTable.
        meanDeployementDepthLabel.setLabelFor(meanDeployementDepth);
        meanDeployementDepth.setBean(tableEditBean);
        meanDeployementDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        meanDeployementDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        meanDeployementDepth.setProperty("meanDeployementDepth");
        meanDeployementDepth.setShowPopupButton(config.isShowNumberEditorButton());
        medianDeployementDepthLabel.setLabelFor(medianDeployementDepth);
        medianDeployementDepth.setBean(tableEditBean);
        medianDeployementDepth.setAutoPopup(config.isAutoPopupNumberEditor());
        medianDeployementDepth.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,2}");
        medianDeployementDepth.setProperty("medianDeployementDepth");
        medianDeployementDepth.setShowPopupButton(config.isShowNumberEditorButton());
        // species has no label component of its own; its two headings come from the universe and
        // selected labels set just after.
        species.setBean(tableEditBean);
        species.setProperty("species");
        species.setUniverseLabel(I18n.t("observe.tdr.availableSpecies"));
        species.setSelectedLabel(I18n.t("observe.tdr.selectedSpecies"));
        // Titles are set after addChildrenToEditTabPane has attached the TabInfo listeners at
        // 1382, so these changes are forwarded to the tabs.
        caracteristicsTab.setTitle(I18n.t("observe.tdr.tab.caracteristics"));
        localisationTab.setTitle(I18n.t("observe.tdr.tab.localisation"));
        timestampTab.setTitle(I18n.t("observe.tdr.tab.timestamp"));
        keyDataTab.setTitle(I18n.t("observe.tdr.tab.keyData"));
        speciesTab.setTitle(I18n.t("observe.tdr.tab.species"));
        // validatorIds is replaced here, not filled in place. Until this line it is the empty list
        // from the field initializer, so getValidator returns null for every id during
        // construction.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        // Runs last, after every field carrying @Validator or @ValidatorField has been created and
        // laid out.
        SwingValidatorUtil.installUI(this);
    }

    /**
     * Builds every component and registers each one in $objectMap under its id, then registers the
     * bindings and finishes the layout. The early return makes a second call a no-op, so the
     * constructors cannot build the form twice.
     */
    private void $initialize() {
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        contentTableUI = this;
        // The form registers itself under the same id it takes as its name at 1763.
        $objectMap.put("$ContentTableUI0", contentTableUI);
        // The validators are created before any editor, and validator before validatorTable, so
        // that addChildrenToValidatorTable can set validator as parent.
        createValidator();
        createValidatorTable();
        // The tab pane is created before the panels it will hold. Creation order has no effect on
        // tab order, which addChildrenToEditTabPane fixes.
        createEditTabPane();
        // Anonymous containers are stored under generated ids ($JPanel0, $Table0 and so on), and
        // each also takes that id as its component name.
        $objectMap.put("$JPanel0", caracteristicsPanel = new JPanel());
        caracteristicsPanel.setName("$JPanel0");
        caracteristicsPanel.setLayout(new BorderLayout());
        // The characteristics grid is created before the components that go into it; its rows are
        // added only in $completeSetup.
        $objectMap.put("$Table0", caracteristicsTable = new Table());
        caracteristicsTable.setName("$Table0");
        createHomeIdLabel();
        $objectMap.put("$JPanel1", homeIdPanel = new JPanel());
        homeIdPanel.setName("$JPanel1");
        homeIdPanel.setLayout(new BorderLayout());
        // The toolbar, reset button and field for homeId are created in that order; the reset
        // button joins the toolbar only in $completeSetup.
        createHomeIdToolbar();
        createResetHomeId();
        createHomeId();
        createSerialNoLabel();
        $objectMap.put("$JPanel2", serialNoPanel = new JPanel());
        serialNoPanel.setName("$JPanel2");
        serialNoPanel.setLayout(new BorderLayout());
        createSerialNoToolbar();
        createResetSerialNo();
        createSerialNo();
        createSensorBrandLabel();
        // sensorBrand is created right after its label, as every labelled editor here is.
        createSensorBrand();
        createDataLocationLabel();
        $objectMap.put("$JPanel3", dataLocationPanel = new JPanel());
        dataLocationPanel.setName("$JPanel3");
        dataLocationPanel.setLayout(new BorderLayout());
        createDataLocationToolbar();
        createResetDataLocation();
        createDataLocation();
        createDataLabel();
        $objectMap.put("$JPanel4", dataButtonsPanel = new JPanel());
        dataButtonsPanel.setName("$JPanel4");
        dataButtonsPanel.setLayout(new GridLayout());
        createImportDataButton();
        createExportDataButton();
        createDeleteDataButton();
        // Second tab: container and grid. The location block and its three combos are created
        // before the item position and floatline rows.
        $objectMap.put("$JPanel5", localisationPanel = new JPanel());
        localisationPanel.setName("$JPanel5");
        localisationPanel.setLayout(new BorderLayout());
        $objectMap.put("$Table1", localisationTable = new Table());
        localisationTable.setName("$Table1");
        createLocationOnLonglinePanel();
        createSectionLabel();
        createSection();
        createBasketLabel();
        createBasket();
        createBranchlineLabel();
        createBranchline();
        createItemHorizontalPositionLabel();
        createItemHorizontalPosition();
        createItemVerticalPositionLabel();
        createItemVerticalPosition();
        createFloatline1LengthLabel();
        createFloatline1Length();
        createFloatline2LengthLabel();
        createFloatline2Length();
        // Third tab: container, options panel, checkbox and date panel, then the four date editors
        // in display order.
        $objectMap.put("$JPanel6", timestampContainerPanel = new JPanel());
        timestampContainerPanel.setName("$JPanel6");
        timestampContainerPanel.setLayout(new BorderLayout());
        $objectMap.put("$JPanel7", timestampOptionsPanel = new JPanel());
        timestampOptionsPanel.setName("$JPanel7");
        timestampOptionsPanel.setLayout(new BorderLayout());
        createEnableTimestamp();
        createTimestampPanel();
        createDeployementStart();
        createFishingStart();
        createFishingEnd();
        createDeployementEnd();
        // Fourth tab: container and grid, then the eight depth label and editor pairs in display
        // order.
        $objectMap.put("$JPanel8", keyDataPanel = new JPanel());
        keyDataPanel.setName("$JPanel8");
        keyDataPanel.setLayout(new BorderLayout());
        $objectMap.put("$Table2", keyDataTable = new Table());
        keyDataTable.setName("$Table2");
        createFishingStartDepthLabel();
        createFishingStartDepth();
        createFishingEndDepthLabel();
        createFishingEndDepth();
        createMinFishingDepthLabel();
        createMinFishingDepth();
        createMaxFishingDepthLabel();
        createMaxFishingDepth();
        createMeanFishingDepthLabel();
        createMeanFishingDepth();
        createMedianFishingDepthLabel();
        createMedianFishingDepth();
        createMeanDeployementDepthLabel();
        createMeanDeployementDepth();
        createMedianDeployementDepthLabel();
        createMedianDeployementDepth();
        // Fifth tab: container, grid and the species list, which has no label.
        $objectMap.put("$JPanel9", speciesPanel = new JPanel());
        speciesPanel.setName("$JPanel9");
        speciesPanel.setLayout(new BorderLayout());
        $objectMap.put("$Table3", speciesTable = new Table());
        speciesTable.setName("$Table3");
        createSpecies();
        // The five TabInfo objects are created last; their listeners and titles are attached in
        // $completeSetup.
        createCaracteristicsTab();
        createLocalisationTab();
        createTimestampTab();
        createKeyDataTab();
        createSpeciesTab();
        // Matches the $objectMap key used for this instance at 1660.
        setName("$ContentTableUI0");
        // Bindings are only registered here. They are applied in $completeSetup through
        // $bindings.keySet(), so registration has to happen before that call.
        $registerDefaultBindings();
        // $completeSetup sets allComponentsCreated at its very start, and that is what makes any
        // later $initialize call return at once.
        $completeSetup();
    }

    /**
     * Registers one binding for each of the 33 BINDING_ constants: 27 read tableEditBean, five
     * read model and one reads the enableTimestamp checkbox. Each binding runs one way, from its
     * source into a component, and none writes an editor value back into the Tdr.
     */
    private void $registerDefaultBindings() {
        // Pattern shared by the tableEditBean bindings below. The listener is attached to the
        // tableEditBean instance present when the binding is applied. Each process step writes the
        // bean's current value into its editor. Every step does nothing while tableEditBean is
        // null.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_HOME_ID_TEXT, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("homeId", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    // homeId and serialNo go through UIHelper.getStringValue before display;
                    // dataLocation at 1839 is passed to SwingUtil.setText as returned by the bean.
                    SwingUtil.setText(homeId, UIHelper.getStringValue(getTableEditBean().getHomeId()));
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("homeId", this);
                }
            }
        });
        // serialNo follows the homeId pattern: it listens to "serialNo" and shows getSerialNo
        // through UIHelper.getStringValue.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SERIAL_NO_TEXT, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("serialNo", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    SwingUtil.setText(serialNo, UIHelper.getStringValue(getTableEditBean().getSerialNo()));
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("serialNo", this);
                }
            }
        });
        // Selects the Tdr's current sensorBrand in the combo whenever the bean fires a
        // "sensorBrand" change.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SENSOR_BRAND_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("sensorBrand", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    sensorBrand.setSelectedItem(getTableEditBean().getSensorBrand());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("sensorBrand", this);
                }
            }
        });
        // Listens to "dataLocation", the same name put on the field's "tablePropertyName" client
        // property.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DATA_LOCATION_TEXT, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("dataLocation", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    // The value is passed straight from getDataLocation, without the
                    // UIHelper.getStringValue step used for homeId and serialNo.
                    SwingUtil.setText(dataLocation, getTableEditBean().getDataLocation());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("dataLocation", this);
                }
            }
        });
        // The three data buttons all follow the "data" property of the edited Tdr. Import is
        // enabled only when getData() is null; export and delete are enabled only when it is not.
        // So import is never enabled together with export or delete.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_IMPORT_DATA_BUTTON_ENABLED, true) {

            // Each of the three data buttons registers its own listener for "data", so a single
            // change of that property runs three process steps, one per button.
            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("data", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Import is available only while the Tdr holds no data.
                    importDataButton.setEnabled(getTableEditBean().getData() == null);
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("data", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_EXPORT_DATA_BUTTON_ENABLED, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("data", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Export requires existing data.
                    exportDataButton.setEnabled(getTableEditBean().getData() != null);
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("data", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DELETE_DATA_BUTTON_ENABLED, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("data", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    // Delete requires existing data, the same condition as export.
                    deleteDataButton.setEnabled(getTableEditBean().getData() != null);
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("data", this);
                }
            }
        });
        // The location combos, section, basket and branchline, each listen to the Tdr property of
        // the same name and select its current value.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SECTION_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("section", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    section.setSelectedItem(getTableEditBean().getSection());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("section", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BASKET_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("basket", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    basket.setSelectedItem(getTableEditBean().getBasket());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("basket", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_BRANCHLINE_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("branchline", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    branchline.setSelectedItem(getTableEditBean().getBranchline());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("branchline", this);
                }
            }
        });
        // The item position combos follow the same listen-and-select pattern as the location
        // combos.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ITEM_HORIZONTAL_POSITION_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("itemHorizontalPosition", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    itemHorizontalPosition.setSelectedItem(getTableEditBean().getItemHorizontalPosition());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("itemHorizontalPosition", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_ITEM_VERTICAL_POSITION_SELECTED_ITEM, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("itemVerticalPosition", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    itemVerticalPosition.setSelectedItem(getTableEditBean().getItemVerticalPosition());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("itemVerticalPosition", this);
                }
            }
        });
        // Number bindings push the Tdr value through setModel on the NumberEditor; that is why the
        // constant for this binding ends in _MODEL.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FLOATLINE1_LENGTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("floatline1Length", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    floatline1Length.setModel(getTableEditBean().getFloatline1Length());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("floatline1Length", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FLOATLINE2_LENGTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("floatline2Length", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    floatline2Length.setModel(getTableEditBean().getFloatline2Length());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("floatline2Length", this);
                }
            }
        });
        // The only binding whose source is a component and not tableEditBean or model:
        // timestampPanel is shown exactly when enableTimestamp is selected. It follows the button
        // model's change events, so any change of selection counts, not only a mouse click.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TIMESTAMP_PANEL_VISIBLE, true) {

            public void applyDataBinding() {
                // Guarded by enableTimestamp instead of tableEditBean. The field is set by the
                // time $completeSetup applies the bindings, since every component is created
                // earlier in $initialize.
                if (enableTimestamp != null) {
                    // The current model is remembered under this key so removeDataBinding detaches
                    // from the same instance it attached to, even if the checkbox's model has been
                    // replaced since.
                    $bindingSources.put("enableTimestamp.getModel()", enableTimestamp.getModel());
                    // The listener is found by the method name "$pr$u0"; renaming that method
                    // breaks the lookup.
                    enableTimestamp.getModel().addChangeListener(JAXXUtil.getEventListener(ChangeListener.class, this, "$pr$u0"));
                    // Replacing the checkbox's model re-runs the binding, so the listener moves to
                    // the new model.
                    enableTimestamp.addPropertyChangeListener("model", JAXXUtil.getDataBindingUpdateListener(TdrUI.this, BINDING_TIMESTAMP_PANEL_VISIBLE));
                }
            }

            public void processDataBinding() {
                if (enableTimestamp != null) {
                    // For example, selecting the checkbox shows the four date editors and clearing
                    // it hides them. Hiding does not touch the values the editors hold.
                    timestampPanel.setVisible(enableTimestamp.isSelected());
                }
            }

            public void removeDataBinding() {
                if (enableTimestamp != null) {
                    // Takes the stored model out of the map. When nothing was stored, no model
                    // listener is removed.
                    ButtonModel target = (ButtonModel) $bindingSources.remove("enableTimestamp.getModel()");
                    if (target != null) {
                        // Removal depends on getEventListener returning the listener registered in
                        // applyDataBinding when called with the same arguments.
                        target.removeChangeListener(JAXXUtil.getEventListener(ChangeListener.class, this, "$pr$u0"));
                    }
                    // Removal likewise depends on getDataBindingUpdateListener returning the same
                    // listener for this form and this binding id.
                    enableTimestamp.removePropertyChangeListener("model", JAXXUtil.getDataBindingUpdateListener(TdrUI.this, BINDING_TIMESTAMP_PANEL_VISIBLE));
                }
            }

            // Name referenced as a string in applyDataBinding and removeDataBinding; keep all
            // three identical.
            public void $pr$u0(ChangeEvent event) {
                if (TdrUI.log.isDebugEnabled()) {
                    TdrUI.log.debug(event);
                }
                // A null event is enough: it only triggers a fresh processDataBinding, which reads
                // isSelected again.
                propertyChange(null);
            }
        });
        // Each date binding listens to the full-date property and calls setDate. The "...Date" and
        // "...Time" properties given to the editors have no binding in this class.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEPLOYEMENT_START_DATE, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("deployementStart", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    deployementStart.setDate(getTableEditBean().getDeployementStart());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("deployementStart", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FISHING_START_DATE, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("fishingStart", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    fishingStart.setDate(getTableEditBean().getFishingStart());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("fishingStart", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FISHING_END_DATE, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("fishingEnd", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    fishingEnd.setDate(getTableEditBean().getFishingEnd());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("fishingEnd", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_DEPLOYEMENT_END_DATE, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("deployementEnd", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    deployementEnd.setDate(getTableEditBean().getDeployementEnd());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("deployementEnd", this);
                }
            }
        });
        // Depth bindings follow the floatline pattern: each listens to the Tdr property of the
        // same name and calls setModel.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FISHING_START_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("fishingStartDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    fishingStartDepth.setModel(getTableEditBean().getFishingStartDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("fishingStartDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_FISHING_END_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("fishingEndDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    fishingEndDepth.setModel(getTableEditBean().getFishingEndDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("fishingEndDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MIN_FISHING_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("minFishingDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    minFishingDepth.setModel(getTableEditBean().getMinFishingDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("minFishingDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MAX_FISHING_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("maxFishingDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    maxFishingDepth.setModel(getTableEditBean().getMaxFishingDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("maxFishingDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MEAN_FISHING_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanFishingDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    meanFishingDepth.setModel(getTableEditBean().getMeanFishingDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanFishingDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MEDIAN_FISHING_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("medianFishingDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    medianFishingDepth.setModel(getTableEditBean().getMedianFishingDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("medianFishingDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MEAN_DEPLOYEMENT_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("meanDeployementDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    meanDeployementDepth.setModel(getTableEditBean().getMeanDeployementDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("meanDeployementDepth", this);
                }
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_MEDIAN_DEPLOYEMENT_DEPTH_MODEL, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("medianDeployementDepth", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    medianDeployementDepth.setModel(getTableEditBean().getMedianDeployementDepth());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("medianDeployementDepth", this);
                }
            }
        });
        // Listens to "species" and passes the Tdr's value to setSelected on the dual list.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_SELECTED, true) {

            public void applyDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.addPropertyChangeListener("species", this);
                }
            }

            public void processDataBinding() {
                if (tableEditBean != null) {
                    species.setSelected(getTableEditBean().getSpecies());
                }
            }

            public void removeDataBinding() {
                if (tableEditBean != null) {
                    tableEditBean.removePropertyChangeListener("species", this);
                }
            }
        });
        // Tab error icons listen to the model, not to tableEditBean. Each icon is recomputed from
        // the matching "...TabValid" property whenever the model fires it, through
        // handler.getErrorIconIfFalse.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_CARACTERISTICS_TAB_ICON, true) {

            // Listens to "caracteristicsTabValid" on the inherited model. getModel casts that
            // model to TdrUIModel each time the icon is recomputed.
            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("caracteristicsTabValid", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    caracteristicsTab.setIcon(handler.getErrorIconIfFalse(getModel().isCaracteristicsTabValid()));
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("caracteristicsTabValid", this);
                }
            }
        });
        // Same pattern for the localisation tab, driven by the "localisationTabValid" flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_LOCALISATION_TAB_ICON, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("localisationTabValid", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    localisationTab.setIcon(handler.getErrorIconIfFalse(getModel().isLocalisationTabValid()));
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("localisationTabValid", this);
                }
            }
        });
        // Same pattern for the timestamp tab, driven by the "timestampTabValid" flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_TIMESTAMP_TAB_ICON, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("timestampTabValid", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    timestampTab.setIcon(handler.getErrorIconIfFalse(getModel().isTimestampTabValid()));
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("timestampTabValid", this);
                }
            }
        });
        // Same pattern for the key data tab, driven by the "keyDataTabValid" flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_KEY_DATA_TAB_ICON, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("keyDataTabValid", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    keyDataTab.setIcon(handler.getErrorIconIfFalse(getModel().isKeyDataTabValid()));
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("keyDataTabValid", this);
                }
            }
        });
        // Same pattern for the species tab, driven by the "speciesTabValid" flag.
        registerDataBinding(new DefaultJAXXBinding(this, BINDING_SPECIES_TAB_ICON, true) {

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("speciesTabValid", this);
                }
            }

            public void processDataBinding() {
                if (model != null) {
                    speciesTab.setIcon(handler.getErrorIconIfFalse(getModel().isSpeciesTabValid()));
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("speciesTabValid", this);
                }
            }
        });
    }

}
