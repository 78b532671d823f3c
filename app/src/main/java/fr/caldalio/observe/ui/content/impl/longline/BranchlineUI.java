/*
 * Builds and wires a Swing form for editing one Branchline bean: a tab pane with a general page
 * and a hook and bait page, above a wrapping comment area. Every constructor calls $initialize,
 * which creates each widget through its create method and stores it in $objectMap, registers the
 * default bindings, then runs $completeSetup. That step lays the widgets out, applies the
 * bindings, attaches the combos and number editors to the bean and installs validation. The
 * bindings push bean values into widgets, copy the validator's valid and changed flags and the
 * model's reading mode into the model, and switch dependent editors on or off from their check box
 * flags. The allComponentsCreated flag is shared state: the addChildrenTo methods do nothing until
 * it is set, and once it is set a later $initialize call returns at once.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.Branchline;
import fr.caldalio.observe.entities.referentiel.longline.BaitHaulingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitSettingStatus;
import fr.caldalio.observe.entities.referentiel.longline.BaitType;
import fr.caldalio.observe.entities.referentiel.longline.HookSize;
import fr.caldalio.observe.entities.referentiel.longline.HookType;
import fr.caldalio.observe.entities.referentiel.longline.LineType;
import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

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

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.widgets.datetime.DateTimeEditor;
import javax.swing.SwingConstants;

/**
 * Form for one Branchline, typed through ContentUI<Branchline>. As a JAXXValidator it hands out
 * its validators by id through getValidator and getValidatorIds. Its bean, handler and model
 * getters narrow the parent's return types to the Branchline ones.
 */
public class BranchlineUI extends ContentUI<Branchline> implements JAXXValidator
{
    /**
     * Logger.
     */
    private static final Log log = LogFactory.getLog(BranchlineUI.class);

    /**
     * Set as the first step of $completeSetup. Until then each addChildrenTo method skips its
     * work, so calling one before all components exist adds nothing. Once it is set, $initialize
     * returns immediately, so construction runs only once per instance.
     */
    private boolean allComponentsCreated;

    /**
     * Ids that getValidator accepts. The list starts empty, so getValidator returns null for every
     * id until $completeSetup replaces it with the ids SwingValidatorUtil.detectValidators finds
     * on this object.
     */
    protected List<String> validatorIds = new ArrayList<>();

    @ValidatorField(validatorId = "validator", propertyName = "baitHaulingStatus", editorName = "baitHaulingStatus")
    protected BeanComboBox<BaitHaulingStatus> baitHaulingStatus;

    protected JLabel baitHaulingStatusLabel;

    @ValidatorField(validatorId = "validator", propertyName = "baitSettingStatus", editorName = "baitSettingStatus")
    protected BeanComboBox<BaitSettingStatus> baitSettingStatus;

    protected JLabel baitSettingStatusLabel;

    @ValidatorField(validatorId = "validator", propertyName = "baitType", editorName = "baitType")
    protected BeanComboBox<BaitType> baitType;

    protected JLabel baitTypeLabel;

    /**
     * The scroll pane, not the text area, carries the validator link for the comment property.
     * comment2, the text area in its viewport, holds the text itself and receives the focus
     * forwarded from this pane.
     */
    @ValidatorField(validatorId = "validator", propertyName = "comment", editorName = "comment")
    protected JScrollPane comment;

    protected JTextArea comment2;

    @ValidatorField(validatorId = "validator", propertyName = "depthRecorder", editorName = "depthRecorder")
    protected JCheckBox depthRecorder;

    /**
     * Holds the two tab pages. Their order is fixed in addChildrenToFishingOperationTabPane: index
     * 0 is the general page and index 1 is the hook and bait page.
     */
    protected JTabbedPane fishingOperationTabPane;

    /**
     * Title and icon holder for tab index 0. A TabInfoPropertyChangeListener copies its changes
     * onto that tab, and the generalTab.icon binding sets its icon from the model's
     * generalTabValid flag.
     */
    protected TabInfo generalTab;

    /**
     * Title and icon holder for tab index 1. The hookAndBaitTab.icon binding sets its icon from
     * the model's hookAndBaitTabValid flag.
     */
    protected TabInfo hookAndBaitTab;

    @ValidatorField(validatorId = "validator", propertyName = "hookLost", editorName = "hookLost")
    protected JCheckBox hookLost;

    @ValidatorField(validatorId = "validator", propertyName = "hookOffset", editorName = "hookOffset")
    protected NumberEditor hookOffset;

    protected JLabel hookOffsetLabel;

    @ValidatorField(validatorId = "validator", propertyName = "hookSize", editorName = "hookSize")
    protected BeanComboBox<HookSize> hookSize;

    protected JLabel hookSizeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "hookType", editorName = "hookType")
    protected BeanComboBox<HookType> hookType;

    protected JLabel hookTypeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "snapWeight", editorName = "snapWeight")
    protected NumberEditor snapWeight;

    protected JLabel snapWeightLabel;

    @ValidatorField(validatorId = "validator", propertyName = "swivelWeight", editorName = "swivelWeight")
    protected NumberEditor swivelWeight;

    protected JLabel swivelWeightLabel;

    @ValidatorField(validatorId = "validator", propertyName = "timeSinceContact", editorName = "timeSinceContact")
    protected NumberEditor timeSinceContact;

    protected JLabel timeSinceContactLabel;

    @ValidatorField(validatorId = "validator", propertyName = "timer", editorName = "timer")
    protected JCheckBox timer;

    @ValidatorField(validatorId = "validator", propertyName = "timerTimeOnBoard", editorName = "timerTimeOnBoard")
    protected DateTimeEditor timerTimeOnBoard;

    @ValidatorField(validatorId = "validator", propertyName = "topType", editorName = "topType")
    protected BeanComboBox<LineType> topType;

    protected JLabel topTypeLabel;

    @ValidatorField(validatorId = "validator", propertyName = "traceCutOff", editorName = "traceCutOff")
    protected JCheckBox traceCutOff;

    @ValidatorField(validatorId = "validator", propertyName = "tracelineType", editorName = "tracelineType")
    protected BeanComboBox<LineType> tracelineType;

    protected JLabel tracelineTypeLabel;

    /**
     * Branchline validator built in createValidator. The model.valid and model.modified bindings
     * copy its valid and changed flags into the model, and addChildrenToValidator gives it its
     * error table model and UI class.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<Branchline> validator;

    @ValidatorField(validatorId = "validator", propertyName = "weightedSnap", editorName = "weightedSnap")
    protected JCheckBox weightedSnap;

    @ValidatorField(validatorId = "validator", propertyName = "weightedSwivel", editorName = "weightedSwivel")
    protected JCheckBox weightedSwivel;

    /**
     * Refers to this same instance. $initialize stores it in $objectMap under "$ContentUI0", the
     * same name it then gives to this component.
     */
    private fr.caldalio.observe.ui.content.impl.longline.BranchlineUI $ContentUI0;

    /**
     * General tab page: a BorderLayout panel with $Table1 in its center.
     */
    private JPanel $JPanel0;

    /**
     * Sits in row 2 of $Table1 and holds the depthRecorder, hookLost and traceCutOff check boxes
     * side by side in a single GridLayout row.
     */
    private JPanel $JPanel1;

    /**
     * Hook and bait tab page, with $Table2 in its center.
     */
    private JPanel $JPanel2;

    /**
     * Fills the center of body: the tab pane in row 0 and the comment box in row 1.
     */
    private Table $Table0;

    /**
     * Grid of the general page: line types, flags, timer, time on board, and the snap and swivel
     * editors.
     */
    private Table $Table1;

    /**
     * Grid of the hook and bait page: hook type, hook size, hook offset, bait type and the two
     * bait statuses.
     */
    private Table $Table2;

    /**
     * Binding ids, each written as widget name, dot, widget property. $registerDefaultBindings
     * registers bindings under the same texts written as string literals, so renaming a constant
     * here leaves it different from the id actually registered.
     */
    public static final String BINDING_BAIT_HAULING_STATUS_SELECTED_ITEM = "baitHaulingStatus.selectedItem";

    public static final String BINDING_BAIT_SETTING_STATUS_SELECTED_ITEM = "baitSettingStatus.selectedItem";

    public static final String BINDING_BAIT_TYPE_SELECTED_ITEM = "baitType.selectedItem";

    public static final String BINDING_COMMENT2_TEXT = "comment2.text";

    public static final String BINDING_DEPTH_RECORDER_SELECTED = "depthRecorder.selected";

    public static final String BINDING_GENERAL_TAB_ICON = "generalTab.icon";

    public static final String BINDING_HOOK_AND_BAIT_TAB_ICON = "hookAndBaitTab.icon";

    public static final String BINDING_HOOK_LOST_SELECTED = "hookLost.selected";

    public static final String BINDING_HOOK_OFFSET_MODEL = "hookOffset.model";

    public static final String BINDING_HOOK_SIZE_SELECTED_ITEM = "hookSize.selectedItem";

    public static final String BINDING_HOOK_TYPE_SELECTED_ITEM = "hookType.selectedItem";

    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_SNAP_WEIGHT_ENABLED = "snapWeight.enabled";

    public static final String BINDING_SNAP_WEIGHT_MODEL = "snapWeight.model";

    public static final String BINDING_SWIVEL_WEIGHT_ENABLED = "swivelWeight.enabled";

    public static final String BINDING_SWIVEL_WEIGHT_MODEL = "swivelWeight.model";

    public static final String BINDING_TIMER_SELECTED = "timer.selected";

    public static final String BINDING_TIMER_TIME_ON_BOARD_DATE = "timerTimeOnBoard.date";

    public static final String BINDING_TIMER_TIME_ON_BOARD_ENABLED = "timerTimeOnBoard.enabled";

    public static final String BINDING_TIME_SINCE_CONTACT_ENABLED = "timeSinceContact.enabled";

    public static final String BINDING_TIME_SINCE_CONTACT_MODEL = "timeSinceContact.model";

    public static final String BINDING_TOP_TYPE_SELECTED_ITEM = "topType.selectedItem";

    public static final String BINDING_TRACELINE_TYPE_SELECTED_ITEM = "tracelineType.selectedItem";

    public static final String BINDING_TRACE_CUT_OFF_SELECTED = "traceCutOff.selected";

    public static final String BINDING_WEIGHTED_SNAP_SELECTED = "weightedSnap.selected";

    public static final String BINDING_WEIGHTED_SWIVEL_SELECTED = "weightedSwivel.selected";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAMVbS3MbxxFe0XyJoqinZcmyJJKWZdK2lpKcpCqlxDGIhwAZBFDEUg/rgCywQ2KtxS68OxBJb9mVSuUH5Cck91xS5VtOqRxyziGXVP5CKuVDckzSPfscYHaBJZREhzWx09OPr3t6enrHv/mbNOfY0toX6tGRbA9MqveI/Dj37Fm9/QXp0AJxOrbep5Ytef9OzUgzL6QzWvjeodK7L6o4fcufvpW3en3LJGZs9sOqtOTQY4M4XUIolW7wMzqOs9UMhx8e9Qd2wDVUSsT1V9/9feaX2s9+PSNJR33QTgZTVsfNiiyZrUozukaliyDplbplqOYBqGHr5gHoexbf5Q3VcWpqj3wpfSMtVKX5vmoDMyqtT24y48HmH/WpdOZ23jIpUO5V7lHpe/u2rNuabLUdYr8i8kCXO96wrPf6hmxY5oGhm0TetlWz08U/9yr9PmM3T6WFrmpqBrGp9PAkjMre7IjfXM/SiEGlH56E2w7OjXjNtolqUunDIVbAQ6c6cUQ8osmnX6mGrqkAI3DgHBoOyM4hOEpu4vNJ8DIu3tKOwbXoxSOf9nFDNeMqLtxW1LZBwA9XORkeNRtDyqvhhLf2dacLY/U+sVWqWybQIE8Y4eTA6zbRcAQnXg/nL972VLiHv9/Gx81hZe7jzxv4WAuHlqnVV477pKq20Tu8TewlEr4bsfLph7HzZhBNR/jQPfI2PCB229a2dcTzuEhttUPQK6FkHHmfpzrLUeHLD3iCwOL7ocWxyRrp0+4u6Vi2hjH8JmdXvks6L321tiJ+Xct6WbUcir8/5sfOMGXyA1rf3xcMzyEGdjgQ6fEmDjR1E+ZCkKsdmmTt+WFCKt1JBrg26LWJXWQ/BHxsBR51c9tSbUhBW5Z9IJsDoDVlxvJQ1w4IdWQIa8J4F+APnCJiuHxI9IMuJVrTVPsCC8858P4po0mybSkiwTef8KMroYBD/ZU3f0jEBYeNpAtZjhMJxATR8iB5fTwI10ctCiQMitEwbfBRw0Vog5/c1L9Kn4wEgsnncAzCzSE0afpSRBJaHJPeVnWaqnpAIJB+BceasJ9C1DWpSgdOEpcLI5RJ7MrqwJiMHUcpYLfQsXo9tlnyybHZsS3DECRHn/7BcCZQyBHN2URFui8iXA+ICVnYgKig0tvi/F0x960o3a+gJ3Kmto2Iqm18ixuGLV3nZkMxIkfFSFQtnHohzdkDeA3bxYvR+mUXhrzK5epQ5YIM2ei/rlz68+/++m0pKFfKIPtNIWms2oIyom9bsOHgrgkR59UqA6obWztq/+EL6bRDDCjVWCn2jkCxpj8MyoG8CzhdxulyWXW6wGJu4S+//8OVn/7pDWmmJC0ZlqqVVKSvSKdp1wYULEM76v/kU6bR8uEiPM+jbuEWP+/if78+AtPfEZgeym+f/uM/LjV/+2lg/ilQ51oieQTB3OfSvG7iJsPqNb8UE9ZnZ/oOGWhWVHKJijAJyrClKJX6AfIVe34ziZ1I+HNmAP71C+S3wqfnMTxnhnlS6ZKmO31DPf6c2NbTLjFrAwO2+llqD4hQ4IW8BdumboJY5zXasRzftV4Px3iNMYbjG1D57UMEUsz0sGPvqwakTWne6qtfDmIvzrZZydBQdShKteC9UPziY8WyjG11AmOWW6ZFtw2r8xLSRxr2Z2IF3ni2C/uW3VMprM4Vd13TtnZ2to7h33oCXI+fYSg19M5LMk5ngGsJ64MSEzDCn0qXYfEeRlHZhCoZC601F6r5ff1A1p2mgGBjE6autLy0UjdLVmfgpMGROfb/N2pNvsQx7NQBtRpWfwAT1yM9csHb+LJgipxGG3aJg6dZpgNWWfCKUW8PKBRycDLmLYoz8UiA1etYhvP7fgQ8cJPqyAPdkaOU4UWMrPUcsfzM2WUOFiWaX8Bq3ju3BYt1aV83KOzU3JIWrTWoQJCFtwEwHIsmztLC8RHQhcpfLoUCC9YAnlXdoeNBnIx5lnQGTK+onQ6ccogWdgiwloO4vekKiiJIU3IHdyqxV84FgFXVY2KHjYAk8bOYTXGVjMmmS7Ddw1m2gkd8aaWDtrWto7u2B8U1xkKx1VfEdlTjM3LshG5JzLt9zJKMgRfn42A6a7J4b0AMExu0uO+OdiD2KmU4vBNbrtSU1g9ahcqjitJsNXKKUtytiQBDJRZwhzgAzTMqcDdNgUIxX9nJVT8eJ3yO7WX/DdEPxomeZ6IfjMvE5zuWMeiZZaJCgn2ik0MqbbomOVz12gobdGM90AKrc0gqfpG+volJ8ExPN/XeoIenI4h1NrMAWdd0IJ427t/76Pv3RAkuOhv0x28WZ1t++XuMdR6Vbrt5by7GYBG7ScdyY7feKO4qz1v5+s5OsaZ8jSsYTg2YgSH7eT29J6oxIBus7QHvfCYbm2IFw8PIBBouvNIdnS2xqy5roEG6z8N5BQ9b2BTzNy4fyBxbbLjL5FWzQwxGSfYq3ns5l1cq9VqrltspChWb77BZ49SCLW2BBMv0cqgWqKPv60RjKon03utrY/S+5bIcibvCxErPsVSQSef3BTqv3rmzGrxlLb8RM9aC4V2I6FQzbrpNyGiZrJh1YEYmIy646epOjvqqW4BtkRIotdTJY0Vjc8apPBtXOQXDOdZ7hdO5GzVh45YtYuPL22v8/Xqx5/uOSm9xk/Jd1TxgYSgMl57XSh67uwrS192E9NUOu8zxFDZlbrrYYvY2uAR1w4062v/nzDSrsz39xyjKb/ZvbKKMom3DAR8GK/sl3MI3Ap8/Cpsqvl+Z4yHJolffc8WAAgiy341ZFysda9aMU3tOlPJFiBaKDaXc2i3m67uF4i7Gn3c0wGiT3W049QGge1Q3HLBLsWMIF+J9Z89E3ymrAuuGutRXupatf4X9XwMbUw3L0b0let4Ne9ZytVhCV59rhUHv9+7fT4CQE5IAIt8vPwGOt4Q4luv1z1rVelPhIdxMhbDst+E59K4LDAv69dMCt54AXMA/AbPwe8EJ4HpXCJeym8sXW/k9pVUvlXjIPkqFTIm+TnCo3RStqIh2WuASF20kIgG7+PeUE8B3XQxfZWd4sd5Jhw2/lXCAXRVZg1TTQnUrCSpkngCS91Vpgly8aKCQEp6ML7rDH5Ji20KC/Di1SA/xR6wJ3BZt/RP7IfhM/I4bH4wLZ/XA8MHm47SDTbVee9S6f2/4WAe4BVFFpY3EiGo1KzVclfWaAkWR0LkfpDg3rnqCn0e+/Z3E5fFvfuNdHqdOdHmcaCKXL5zI5ecDL+A77PexPTZpfXs+gdJ0u57bLbBfwGM54OHN35x0PkacMd6JcSTWNzPHwMj0WfbpdSjI41QsyM9FRh1nxaWQU8SF+8gH4mzBdtr1LwBEMfa2yGqPSKQAd+NggiPPcpDNK5T0qHQpwszj450PopV8U4xRvdFSnjeKQt+tJfnOk5CwbIOrENkAPOdy9xrS60OOVKSD4CpFdkivuVwdEXAbBlZcKrOapVqpFZPhTSpMOd2TClOO6ASlwntCrZ8WK4/KSrHQaj6tPClW+aJhKzVzPeWuK3DVw5rASP52w7RlxEYClLyUBCyHblpki9sVN37BIrL5lkCbOKVIkdELHZmKiez+CaqKq2GkN2MaCCuKbF1abqGIi3sv0vzIEzr3ToJz42gluJa7/fLaziPRKqnlGvwauTuZD0y1z60QUbTELxhNuz6SIIzLSIIwTpNtbSy70Q2nyNYbIleGdCIVhu9SZVoVWT0SrIkr0ZoIpb/uFbEmXhEQVWnr4XbSegj1TGoJRRSTd7Jyk3eyytxlH0E3azOlmxW7KZSUp/nLRNlicckNLqSNb54kVRX8pbfsBcVlN97LEdUSKe2ixDIirU2TUkGEF/ROgiN+fRqPI1Il4hje/5sWR2SUAcdm5fPsOKKMNBxxPGtujC4ppufGiE6YG4euQ07w5WE0w5VDHsIMl/3T8ARZjjmjXio1i9myXGRvUpaLKLK5BI5Qw1c2I8/cFqgyQi5SJ+HGaPaovxG6a3uY43D4i8/527mK0gK4lUrtUaup5JS9phD5DxOQHzEkwQGjN19P4gfurut4P3DkiX4YvWo7rR84jhn8UM7tVafwAyc2zQ8cYdZUH1yETk/1AZUw1XOXradJ9ds+o8lSPcM485YZKJuU6oPxCb6TLvv/947iVT4rPwL56mpbN/H77icj3E/hc2kCvvOGemwN8F77zHdiLtfGcsHJ/0zhsD6BHovoF/+SfBKfzYk0+XcKB3lqW+5NzaE+tRV7U3N4PjUHdWoO46N+HAcdOPwHR0dFJf44AAA=";

    private static final long serialVersionUID = 1;

    /**
     * Static entry point that returns this class's object descriptor by passing a compressed
     * string literal to JAXXUtil.decodeCompressedJAXXObjectDescriptor. Nothing is cached here, so
     * each call runs the decoding again.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        return JAXXUtil
            .decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAMVbS3MbxxFe0XyJoqinZcmyJJKWZdK2lpKcpCqlxDGIhwAZBFDEUg/rgCywQ2KtxS68OxBJb9mVSuUH5Cck91xS5VtOqRxyziGXVP5CKuVDckzSPfscYHaBJZREhzWx09OPr3t6enrHv/mbNOfY0toX6tGRbA9MqveI/Dj37Fm9/QXp0AJxOrbep5Ytef9OzUgzL6QzWvjeodK7L6o4fcufvpW3en3LJGZs9sOqtOTQY4M4XUIolW7wMzqOs9UMhx8e9Qd2wDVUSsT1V9/9feaX2s9+PSNJR33QTgZTVsfNiiyZrUozukaliyDplbplqOYBqGHr5gHoexbf5Q3VcWpqj3wpfSMtVKX5vmoDMyqtT24y48HmH/WpdOZ23jIpUO5V7lHpe/u2rNuabLUdYr8i8kCXO96wrPf6hmxY5oGhm0TetlWz08U/9yr9PmM3T6WFrmpqBrGp9PAkjMre7IjfXM/SiEGlH56E2w7OjXjNtolqUunDIVbAQ6c6cUQ8osmnX6mGrqkAI3DgHBoOyM4hOEpu4vNJ8DIu3tKOwbXoxSOf9nFDNeMqLtxW1LZBwA9XORkeNRtDyqvhhLf2dacLY/U+sVWqWybQIE8Y4eTA6zbRcAQnXg/nL972VLiHv9/Gx81hZe7jzxv4WAuHlqnVV477pKq20Tu8TewlEr4bsfLph7HzZhBNR/jQPfI2PCB229a2dcTzuEhttUPQK6FkHHmfpzrLUeHLD3iCwOL7ocWxyRrp0+4u6Vi2hjH8JmdXvks6L321tiJ+Xct6WbUcir8/5sfOMGXyA1rf3xcMzyEGdjgQ6fEmDjR1E+ZCkKsdmmTt+WFCKt1JBrg26LWJXWQ/BHxsBR51c9tSbUhBW5Z9IJsDoDVlxvJQ1w4IdWQIa8J4F+APnCJiuHxI9IMuJVrTVPsCC8858P4po0mybSkiwTef8KMroYBD/ZU3f0jEBYeNpAtZjhMJxATR8iB5fTwI10ctCiQMitEwbfBRw0Vog5/c1L9Kn4wEgsnncAzCzSE0afpSRBJaHJPeVnWaqnpAIJB+BceasJ9C1DWpSgdOEpcLI5RJ7MrqwJiMHUcpYLfQsXo9tlnyybHZsS3DECRHn/7BcCZQyBHN2URFui8iXA+ICVnYgKig0tvi/F0x960o3a+gJ3Kmto2Iqm18ixuGLV3nZkMxIkfFSFQtnHohzdkDeA3bxYvR+mUXhrzK5epQ5YIM2ei/rlz68+/++m0pKFfKIPtNIWms2oIyom9bsOHgrgkR59UqA6obWztq/+EL6bRDDCjVWCn2jkCxpj8MyoG8CzhdxulyWXW6wGJu4S+//8OVn/7pDWmmJC0ZlqqVVKSvSKdp1wYULEM76v/kU6bR8uEiPM+jbuEWP+/if78+AtPfEZgeym+f/uM/LjV/+2lg/ilQ51oieQTB3OfSvG7iJsPqNb8UE9ZnZ/oOGWhWVHKJijAJyrClKJX6AfIVe34ziZ1I+HNmAP71C+S3wqfnMTxnhnlS6ZKmO31DPf6c2NbTLjFrAwO2+llqD4hQ4IW8BdumboJY5zXasRzftV4Px3iNMYbjG1D57UMEUsz0sGPvqwakTWne6qtfDmIvzrZZydBQdShKteC9UPziY8WyjG11AmOWW6ZFtw2r8xLSRxr2Z2IF3ni2C/uW3VMprM4Vd13TtnZ2to7h33oCXI+fYSg19M5LMk5ngGsJ64MSEzDCn0qXYfEeRlHZhCoZC601F6r5ff1A1p2mgGBjE6autLy0UjdLVmfgpMGROfb/N2pNvsQx7NQBtRpWfwAT1yM9csHb+LJgipxGG3aJg6dZpgNWWfCKUW8PKBRycDLmLYoz8UiA1etYhvP7fgQ8cJPqyAPdkaOU4UWMrPUcsfzM2WUOFiWaX8Bq3ju3BYt1aV83KOzU3JIWrTWoQJCFtwEwHIsmztLC8RHQhcpfLoUCC9YAnlXdoeNBnIx5lnQGTK+onQ6ccogWdgiwloO4vekKiiJIU3IHdyqxV84FgFXVY2KHjYAk8bOYTXGVjMmmS7Ddw1m2gkd8aaWDtrWto7u2B8U1xkKx1VfEdlTjM3LshG5JzLt9zJKMgRfn42A6a7J4b0AMExu0uO+OdiD2KmU4vBNbrtSU1g9ahcqjitJsNXKKUtytiQBDJRZwhzgAzTMqcDdNgUIxX9nJVT8eJ3yO7WX/DdEPxomeZ6IfjMvE5zuWMeiZZaJCgn2ik0MqbbomOVz12gobdGM90AKrc0gqfpG+volJ8ExPN/XeoIenI4h1NrMAWdd0IJ427t/76Pv3RAkuOhv0x28WZ1t++XuMdR6Vbrt5by7GYBG7ScdyY7feKO4qz1v5+s5OsaZ8jSsYTg2YgSH7eT29J6oxIBus7QHvfCYbm2IFw8PIBBouvNIdnS2xqy5roEG6z8N5BQ9b2BTzNy4fyBxbbLjL5FWzQwxGSfYq3ns5l1cq9VqrltspChWb77BZ49SCLW2BBMv0cqgWqKPv60RjKon03utrY/S+5bIcibvCxErPsVSQSef3BTqv3rmzGrxlLb8RM9aC4V2I6FQzbrpNyGiZrJh1YEYmIy646epOjvqqW4BtkRIotdTJY0Vjc8apPBtXOQXDOdZ7hdO5GzVh45YtYuPL22v8/Xqx5/uOSm9xk/Jd1TxgYSgMl57XSh67uwrS192E9NUOu8zxFDZlbrrYYvY2uAR1w4062v/nzDSrsz39xyjKb/ZvbKKMom3DAR8GK/sl3MI3Ap8/Cpsqvl+Z4yHJolffc8WAAgiy341ZFysda9aMU3tOlPJFiBaKDaXc2i3m67uF4i7Gn3c0wGiT3W049QGge1Q3HLBLsWMIF+J9Z89E3ymrAuuGutRXupatf4X9XwMbUw3L0b0let4Ne9ZytVhCV59rhUHv9+7fT4CQE5IAIt8vPwGOt4Q4luv1z1rVelPhIdxMhbDst+E59K4LDAv69dMCt54AXMA/AbPwe8EJ4HpXCJeym8sXW/k9pVUvlXjIPkqFTIm+TnCo3RStqIh2WuASF20kIgG7+PeUE8B3XQxfZWd4sd5Jhw2/lXCAXRVZg1TTQnUrCSpkngCS91Vpgly8aKCQEp6ML7rDH5Ji20KC/Di1SA/xR6wJ3BZt/RP7IfhM/I4bH4wLZ/XA8MHm47SDTbVee9S6f2/4WAe4BVFFpY3EiGo1KzVclfWaAkWR0LkfpDg3rnqCn0e+/Z3E5fFvfuNdHqdOdHmcaCKXL5zI5ecDL+A77PexPTZpfXs+gdJ0u57bLbBfwGM54OHN35x0PkacMd6JcSTWNzPHwMj0WfbpdSjI41QsyM9FRh1nxaWQU8SF+8gH4mzBdtr1LwBEMfa2yGqPSKQAd+NggiPPcpDNK5T0qHQpwszj450PopV8U4xRvdFSnjeKQt+tJfnOk5CwbIOrENkAPOdy9xrS60OOVKSD4CpFdkivuVwdEXAbBlZcKrOapVqpFZPhTSpMOd2TClOO6ASlwntCrZ8WK4/KSrHQaj6tPClW+aJhKzVzPeWuK3DVw5rASP52w7RlxEYClLyUBCyHblpki9sVN37BIrL5lkCbOKVIkdELHZmKiez+CaqKq2GkN2MaCCuKbF1abqGIi3sv0vzIEzr3ToJz42gluJa7/fLaziPRKqnlGvwauTuZD0y1z60QUbTELxhNuz6SIIzLSIIwTpNtbSy70Q2nyNYbIleGdCIVhu9SZVoVWT0SrIkr0ZoIpb/uFbEmXhEQVWnr4XbSegj1TGoJRRSTd7Jyk3eyytxlH0E3azOlmxW7KZSUp/nLRNlicckNLqSNb54kVRX8pbfsBcVlN97LEdUSKe2ixDIirU2TUkGEF/ROgiN+fRqPI1Il4hje/5sWR2SUAcdm5fPsOKKMNBxxPGtujC4ppufGiE6YG4euQ07w5WE0w5VDHsIMl/3T8ARZjjmjXio1i9myXGRvUpaLKLK5BI5Qw1c2I8/cFqgyQi5SJ+HGaPaovxG6a3uY43D4i8/527mK0gK4lUrtUaup5JS9phD5DxOQHzEkwQGjN19P4gfurut4P3DkiX4YvWo7rR84jhn8UM7tVafwAyc2zQ8cYdZUH1yETk/1AZUw1XOXradJ9ds+o8lSPcM485YZKJuU6oPxCb6TLvv/947iVT4rPwL56mpbN/H77icj3E/hc2kCvvOGemwN8F77zHdiLtfGcsHJ/0zhsD6BHovoF/+SfBKfzYk0+XcKB3lqW+5NzaE+tRV7U3N4PjUHdWoO46N+HAcdOPwHR0dFJf44AAA=");
    }

    public BeanComboBox<BaitHaulingStatus> getBaitHaulingStatus()
    {
        return this.baitHaulingStatus;
    }

    public JLabel getBaitHaulingStatusLabel()
    {
        return this.baitHaulingStatusLabel;
    }

    public BeanComboBox<BaitSettingStatus> getBaitSettingStatus()
    {
        return this.baitSettingStatus;
    }

    public JLabel getBaitSettingStatusLabel()
    {
        return this.baitSettingStatusLabel;
    }

    public BeanComboBox<BaitType> getBaitType()
    {
        return this.baitType;
    }

    public JLabel getBaitTypeLabel()
    {
        return this.baitTypeLabel;
    }

    /**
     * Returns the scroll pane that wraps the comment. The text itself lives in the area returned
     * by getComment2.
     */
    public JScrollPane getComment()
    {
        return this.comment;
    }

    public JTextArea getComment2()
    {
        return this.comment2;
    }

    public JCheckBox getDepthRecorder()
    {
        return this.depthRecorder;
    }

    public JTabbedPane getFishingOperationTabPane()
    {
        return this.fishingOperationTabPane;
    }

    public TabInfo getGeneralTab()
    {
        return this.generalTab;
    }

    public TabInfo getHookAndBaitTab()
    {
        return this.hookAndBaitTab;
    }

    public JCheckBox getHookLost()
    {
        return this.hookLost;
    }

    public NumberEditor getHookOffset()
    {
        return this.hookOffset;
    }

    public JLabel getHookOffsetLabel()
    {
        return this.hookOffsetLabel;
    }

    public BeanComboBox<HookSize> getHookSize()
    {
        return this.hookSize;
    }

    public JLabel getHookSizeLabel()
    {
        return this.hookSizeLabel;
    }

    public BeanComboBox<HookType> getHookType()
    {
        return this.hookType;
    }

    public JLabel getHookTypeLabel()
    {
        return this.hookTypeLabel;
    }

    public NumberEditor getSnapWeight()
    {
        return this.snapWeight;
    }

    public JLabel getSnapWeightLabel()
    {
        return this.snapWeightLabel;
    }

    public NumberEditor getSwivelWeight()
    {
        return this.swivelWeight;
    }

    public JLabel getSwivelWeightLabel()
    {
        return this.swivelWeightLabel;
    }

    public NumberEditor getTimeSinceContact()
    {
        return this.timeSinceContact;
    }

    public JLabel getTimeSinceContactLabel()
    {
        return this.timeSinceContactLabel;
    }

    public JCheckBox getTimer()
    {
        return this.timer;
    }

    public DateTimeEditor getTimerTimeOnBoard()
    {
        return this.timerTimeOnBoard;
    }

    public BeanComboBox<LineType> getTopType()
    {
        return this.topType;
    }

    public JLabel getTopTypeLabel()
    {
        return this.topTypeLabel;
    }

    public JCheckBox getTraceCutOff()
    {
        return this.traceCutOff;
    }

    public BeanComboBox<LineType> getTracelineType()
    {
        return this.tracelineType;
    }

    public JLabel getTracelineTypeLabel()
    {
        return this.tracelineTypeLabel;
    }

    /**
     * Typed access to the single validator. The getValidator(String) overload reaches an object by
     * id through getObjectById instead, and only after $completeSetup has filled validatorIds.
     */
    public SwingValidator<Branchline> getValidator()
    {
        return this.validator;
    }

    public JCheckBox getWeightedSnap()
    {
        return this.weightedSnap;
    }

    public JCheckBox getWeightedSwivel()
    {
        return this.weightedSwivel;
    }

    /**
     * Protected access to the unnamed layout containers built in $initialize.
     */
    protected JPanel get$JPanel0()
    {
        return this.$JPanel0;
    }

    protected JPanel get$JPanel1()
    {
        return this.$JPanel1;
    }

    protected JPanel get$JPanel2()
    {
        return this.$JPanel2;
    }

    protected Table get$Table0()
    {
        return this.$Table0;
    }

    protected Table get$Table1()
    {
        return this.$Table1;
    }

    protected Table get$Table2()
    {
        return this.$Table2;
    }

    /**
     * Returns null for any id not in validatorIds, which covers every id before $completeSetup has
     * run detectValidators. Otherwise it looks the object up through getObjectById and casts it,
     * so an id mapped to something other than a SwingValidator throws ClassCastException.
     */
    public SwingValidator<?> getValidator(final String validatorId)
    {
        return this.validatorIds.contains(validatorId) ?
            (SwingValidator<?>) getObjectById(validatorId) :
            null;
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it also changes later
     * getValidator results. After $completeSetup it is the list from detectValidators, not the one
     * created with the field.
     */
    public List<String> getValidatorIds()
    {
        return this.validatorIds;
    }

    public void registerValidatorFields()
    {
        SwingValidatorUtil
            .detectValidatorFields(this);
    }

    /**
     * Focus listener target for the comment scroll pane, attached in createComment by method name.
     * Focus that stayed on the pane would leave the text area unfocused, so it is passed on to
     * comment2 and typing goes straight into the comment. The event is logged only when debug
     * logging is on.
     */
    public void doFocusGained__on__comment(final FocusEvent event)
    {
        if (BranchlineUI.log.isDebugEnabled())
        {
            BranchlineUI.log.debug(event);
        }
        this.comment2.requestFocus();
    }

    /**
     * Puts $Table0 under the "Center" constraint of body, which createBody gave a BorderLayout. It
     * runs from $completeSetup after the flag is set; a call before that adds nothing.
     */
    protected void addChildrenToBody()
    {
        if (this.allComponentsCreated)
        {
            this.body.add(this.$Table0, "Center");
        }
    }

    /**
     * Makes comment2 the viewport view of the comment scroll pane. It is called near the end of
     * $completeSetup, after the pane itself was placed in $Table0.
     */
    protected void addChildrenToComment()
    {
        if (this.allComponentsCreated)
        {
            this.comment.getViewport().add(this.comment2);
        }
    }

    /**
     * Adds the pages in a fixed order and then links each TabInfo to an index. $JPanel0 is added
     * first and becomes index 0, matching generalTab; $JPanel2 becomes index 1, matching
     * hookAndBaitTab. Adding the pages in another order would put the titles and error icons on
     * the wrong tabs.
     */
    protected void addChildrenToFishingOperationTabPane()
    {
        if (this.allComponentsCreated)
        {
            this.fishingOperationTabPane.add(this.$JPanel0);
            this.fishingOperationTabPane.add(this.$JPanel2);
            this.generalTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(
                    this.fishingOperationTabPane, 0));
            this.hookAndBaitTab.addPropertyChangeListener(new TabInfoPropertyChangeListener(
                    this.fishingOperationTabPane, 1));
        }
    }

    /**
     * Connects the validator to the error table model returned by getErrorTableModel and sets
     * ImageValidationUI as its UI class. It runs first in $completeSetup, before any widget is
     * boxed and before installUI.
     */
    protected void addChildrenToValidator()
    {
        if (this.allComponentsCreated)
        {
            this.validator.setErrorTableModel(
                    this.getErrorTableModel());
            this.validator.setUiClass(ImageValidationUI.class);
        }
    }

    /**
     * Combo for the bait hauling status, created with this form as its context and with a reset
     * button. Its validatorLabel client property holds the same translated text as the matching
     * label. Bean type, bean and property are set only later, in $completeSetup.
     */
    protected void createBaitHaulingStatus()
    {
        this.$objectMap.put("baitHaulingStatus", this.baitHaulingStatus = new BeanComboBox(this));
        this.baitHaulingStatus.setName("baitHaulingStatus");
        this.baitHaulingStatus.setShowReset(true);
        this.baitHaulingStatus.putClientProperty("validatorLabel", I18n.t(
                "observe.branchline.baitHaulingStatus"));
    }

    /**
     * Label text uses the same I18n key as the combo's validatorLabel, so the visible label and
     * that property always show the same wording.
     */
    protected void createBaitHaulingStatusLabel()
    {
        this.$objectMap.put("baitHaulingStatusLabel", this.baitHaulingStatusLabel = new JLabel());
        this.baitHaulingStatusLabel.setName("baitHaulingStatusLabel");
        this.baitHaulingStatusLabel.setText(I18n.t("observe.branchline.baitHaulingStatus"));
    }

    /**
     * Bait setting status combo, built exactly like the hauling status one; its BaitSettingStatus
     * bean type is set in $completeSetup.
     */
    protected void createBaitSettingStatus()
    {
        this.$objectMap.put("baitSettingStatus", this.baitSettingStatus = new BeanComboBox(this));
        this.baitSettingStatus.setName("baitSettingStatus");
        this.baitSettingStatus.setShowReset(true);
        this.baitSettingStatus.putClientProperty("validatorLabel", I18n.t(
                "observe.branchline.baitSettingStatus"));
    }

    protected void createBaitSettingStatusLabel()
    {
        this.$objectMap.put("baitSettingStatusLabel", this.baitSettingStatusLabel = new JLabel());
        this.baitSettingStatusLabel.setName("baitSettingStatusLabel");
        this.baitSettingStatusLabel.setText(I18n.t("observe.branchline.baitSettingStatus"));
    }

    /**
     * Bait type combo with a reset button; it goes into row 3 of $Table2.
     */
    protected void createBaitType()
    {
        this.$objectMap.put("baitType", this.baitType = new BeanComboBox(this));
        this.baitType.setName("baitType");
        this.baitType.setShowReset(true);
        this.baitType.putClientProperty("validatorLabel", I18n.t("observe.branchline.baitType"));
    }

    protected void createBaitTypeLabel()
    {
        this.$objectMap.put("baitTypeLabel", this.baitTypeLabel = new JLabel());
        this.baitTypeLabel.setName("baitTypeLabel");
        this.baitTypeLabel.setText(I18n.t("observe.branchline.baitType"));
    }

    /**
     * Extends the parent's body setup with a name and a BorderLayout. addChildrenToBody later adds
     * $Table0 under the "Center" constraint, which needs this layout.
     */
    @Override
    protected void createBody()
    {
        super.createBody();
        this.body.setName("body");
        this.body.setLayout(new BorderLayout());
    }

    /**
     * Registers doFocusGained__on__comment as the focusGained handler by method name through
     * JAXXUtil.getEventListener. The name is only a string, so renaming that method without
     * changing it here breaks the link at run time rather than at compile time.
     */
    protected void createComment()
    {
        this.$objectMap.put("comment", this.comment = new JScrollPane());
        this.comment.setName("comment");
        this.comment.addFocusListener(JAXXUtil.getEventListener(FocusListener.class, "focusGained", this,
                "doFocusGained__on__comment"));
    }

    /**
     * Text area for the comment. Fifteen columns set its preferred width, and line wrapping at
     * word boundaries keeps long comments inside the pane's width instead of scrolling sideways.
     * The propertyName and tablePropertyName client properties both name the bean's comment
     * property.
     */
    protected void createComment2()
    {
        this.$objectMap.put("comment2", this.comment2 = new JTextArea());
        this.comment2.setName("comment2");
        this.comment2.setColumns(15);
        this.comment2.setLineWrap(true);
        this.comment2.setWrapStyleWord(true);
        this.comment2.putClientProperty("propertyName", "comment");
        this.comment2.putClientProperty("tablePropertyName", "comment");
    }

    /**
     * Flag check boxes keep their bean property name under the propertyName client property and
     * their translated text under validatorLabel. Their ticked state comes from the bean through
     * the matching .selected binding.
     */
    protected void createDepthRecorder()
    {
        this.$objectMap.put("depthRecorder", this.depthRecorder = new JCheckBox());
        this.depthRecorder.setName("depthRecorder");
        this.depthRecorder.setText(I18n.t("observe.branchline.depthRecorder"));
        this.depthRecorder.putClientProperty("propertyName", "depthRecorder");
        this.depthRecorder.putClientProperty("validatorLabel", I18n.t(
                "observe.branchline.depthRecorder"));
    }

    protected void createFishingOperationTabPane()
    {
        this.$objectMap.put("fishingOperationTabPane", this.fishingOperationTabPane = new JTabbedPane());
        this.fishingOperationTabPane.setName("fishingOperationTabPane");
        this.fishingOperationTabPane.putClientProperty("notBlocking", true);
    }

    /**
     * The TabInfo objects are among the last things $initialize creates, and they are tied to tab
     * indexes only in addChildrenToFishingOperationTabPane.
     */
    protected void createGeneralTab()
    {
        this.$objectMap.put("generalTab", this.generalTab = new TabInfo());
    }

    protected void createHookAndBaitTab()
    {
        this.$objectMap.put("hookAndBaitTab", this.hookAndBaitTab = new TabInfo());
    }

    protected void createHookLost()
    {
        this.$objectMap.put("hookLost", this.hookLost = new JCheckBox());
        this.hookLost.setName("hookLost");
        this.hookLost.setText(I18n.t("observe.branchline.hookLost"));
        this.hookLost.putClientProperty("propertyName", "hookLost");
        this.hookLost.putClientProperty("validatorLabel", I18n.t("observe.branchline.hookLost"));
    }

    /**
     * Number editor with a reset button. Its number pattern, popup options, bean and property are
     * all set in $completeSetup, not here.
     */
    protected void createHookOffset()
    {
        this.$objectMap.put("hookOffset", this.hookOffset = new NumberEditor(this));
        this.hookOffset.setName("hookOffset");
        this.hookOffset.setShowReset(true);
        this.hookOffset.putClientProperty("validatorLabel", I18n.t("observe.branchline.hookOffset"));
    }

    protected void createHookOffsetLabel()
    {
        this.$objectMap.put("hookOffsetLabel", this.hookOffsetLabel = new JLabel());
        this.hookOffsetLabel.setName("hookOffsetLabel");
        this.hookOffsetLabel.setText(I18n.t("observe.branchline.hookOffset"));
    }

    /**
     * Hook size combo; the hookSize.selectedItem binding later keeps its selection equal to the
     * bean's hookSize.
     */
    protected void createHookSize()
    {
        this.$objectMap.put("hookSize", this.hookSize = new BeanComboBox(this));
        this.hookSize.setName("hookSize");
        this.hookSize.setShowReset(true);
        this.hookSize.putClientProperty("validatorLabel", I18n.t("observe.branchline.hookSize"));
    }

    protected void createHookSizeLabel()
    {
        this.$objectMap.put("hookSizeLabel", this.hookSizeLabel = new JLabel());
        this.hookSizeLabel.setName("hookSizeLabel");
        this.hookSizeLabel.setText(I18n.t("observe.branchline.hookSize"));
    }

    /**
     * Hook type combo, the first editor row of the hook and bait page.
     */
    protected void createHookType()
    {
        this.$objectMap.put("hookType", this.hookType = new BeanComboBox(this));
        this.hookType.setName("hookType");
        this.hookType.setShowReset(true);
        this.hookType.putClientProperty("validatorLabel", I18n.t("observe.branchline.hookType"));
    }

    protected void createHookTypeLabel()
    {
        this.$objectMap.put("hookTypeLabel", this.hookTypeLabel = new JLabel());
        this.hookTypeLabel.setName("hookTypeLabel");
        this.hookTypeLabel.setText(I18n.t("observe.branchline.hookType"));
    }

    /**
     * Calls the parent first so that the model exists, then marks it editable. The cast needs the
     * parent to have created a BranchlineUIModel; any other model type throws ClassCastException
     * here.
     */
    @Override
    protected void createModel()
    {
        super.createModel();
        ((BranchlineUIModel) this.model).setEditable(true);
    }

    /**
     * Snap weight editor. It is enabled only while the bean's weightedSnap is true, through the
     * snapWeight.enabled binding.
     */
    protected void createSnapWeight()
    {
        this.$objectMap.put("snapWeight", this.snapWeight = new NumberEditor(this));
        this.snapWeight.setName("snapWeight");
        this.snapWeight.setShowReset(true);
        this.snapWeight.putClientProperty("validatorLabel", I18n.t("observe.branchline.snapWeight"));
    }

    protected void createSnapWeightLabel()
    {
        this.$objectMap.put("snapWeightLabel", this.snapWeightLabel = new JLabel());
        this.snapWeightLabel.setName("snapWeightLabel");
        this.snapWeightLabel.setText(I18n.t("observe.branchline.snapWeight"));
    }

    /**
     * Swivel weight editor. It is enabled only while the bean's weightedSwivel is true, through
     * the swivelWeight.enabled binding.
     */
    protected void createSwivelWeight()
    {
        this.$objectMap.put("swivelWeight", this.swivelWeight = new NumberEditor(this));
        this.swivelWeight.setName("swivelWeight");
        this.swivelWeight.setShowReset(true);
        this.swivelWeight.putClientProperty("validatorLabel", I18n.t("observe.branchline.swivelWeight"));
    }

    protected void createSwivelWeightLabel()
    {
        this.$objectMap.put("swivelWeightLabel", this.swivelWeightLabel = new JLabel());
        this.swivelWeightLabel.setName("swivelWeightLabel");
        this.swivelWeightLabel.setText(I18n.t("observe.branchline.swivelWeight"));
    }

    /**
     * Time since contact editor. It accepts whole numbers only, per the pattern set in
     * $completeSetup, and is enabled only while the bean's timer is true.
     */
    protected void createTimeSinceContact()
    {
        this.$objectMap.put("timeSinceContact", this.timeSinceContact = new NumberEditor(this));
        this.timeSinceContact.setName("timeSinceContact");
        this.timeSinceContact.setShowReset(true);
        this.timeSinceContact.putClientProperty("validatorLabel", I18n.t("observe.branchline.timeSinceContact"));
    }

    protected void createTimeSinceContactLabel()
    {
        this.$objectMap.put("timeSinceContactLabel", this.timeSinceContactLabel = new JLabel());
        this.timeSinceContactLabel.setName("timeSinceContactLabel");
        this.timeSinceContactLabel.setText(I18n.t("observe.branchline.timeSinceContact"));
    }

    /**
     * The timer flag drives two bindings besides its own: timeSinceContact.enabled and
     * timerTimeOnBoard.enabled both follow the bean's timer value.
     */
    protected void createTimer()
    {
        this.$objectMap.put("timer", this.timer = new JCheckBox());
        this.timer.setName("timer");
        this.timer.setText(I18n.t("observe.branchline.timer"));
        this.timer.putClientProperty("propertyName", "timer");
        this.timer.putClientProperty("validatorLabel", I18n.t("observe.branchline.timer"));
    }

    /**
     * Date and time editor. selectOnFocus is set to true and, unlike the number editors, no reset
     * button is requested. Its three bean properties, date format and slider option are set in
     * $completeSetup.
     */
    protected void createTimerTimeOnBoard()
    {
        this.$objectMap.put("timerTimeOnBoard", this.timerTimeOnBoard = new DateTimeEditor(this));
        this.timerTimeOnBoard.setName("timerTimeOnBoard");
        this.timerTimeOnBoard.putClientProperty("validatorLabel", I18n.t(
                "observe.branchline.timerTimeOnBoard"));
        this.timerTimeOnBoard.putClientProperty("selectOnFocus", true);
    }

    /**
     * Top type combo listing LineType values, the first row of the general page.
     */
    protected void createTopType()
    {
        this.$objectMap.put("topType", this.topType = new BeanComboBox(this));
        this.topType.setName("topType");
        this.topType.setShowReset(true);
        this.topType.putClientProperty("validatorLabel", I18n.t("observe.branchline.topType"));
    }

    protected void createTopTypeLabel()
    {
        this.$objectMap.put("topTypeLabel", this.topTypeLabel = new JLabel());
        this.topTypeLabel.setName("topTypeLabel");
        this.topTypeLabel.setText(I18n.t("observe.branchline.topType"));
    }

    /**
     * Trace cut off flag, the third box in the $JPanel1 row.
     */
    protected void createTraceCutOff()
    {
        this.$objectMap.put("traceCutOff", this.traceCutOff = new JCheckBox());
        this.traceCutOff.setName("traceCutOff");
        this.traceCutOff.setText(I18n.t("observe.branchline.traceCutOff"));
        this.traceCutOff.putClientProperty("propertyName", "traceCutOff");
        this.traceCutOff.putClientProperty("validatorLabel", I18n.t("observe.branchline.traceCutOff"));
    }

    /**
     * Traceline type combo. It also lists LineType values but is bound to its own bean property,
     * separate from topType.
     */
    protected void createTracelineType()
    {
        this.$objectMap.put("tracelineType", this.tracelineType = new BeanComboBox(this));
        this.tracelineType.setName("tracelineType");
        this.tracelineType.setShowReset(true);
        this.tracelineType.putClientProperty("validatorLabel", I18n.t("observe.branchline.tracelineType"));
    }

    protected void createTracelineTypeLabel()
    {
        this.$objectMap.put("tracelineTypeLabel", this.tracelineTypeLabel = new JLabel());
        this.tracelineTypeLabel.setName("tracelineTypeLabel");
        this.tracelineTypeLabel.setText(I18n.t("observe.branchline.tracelineType"));
    }

    protected void createValidator()
    {
        this.$objectMap.put("validator", this.validator = ObserveValidator.newValidator(Branchline.class,
                "n1-update"));
    }

    /**
     * Its state decides whether snapWeight can be edited.
     */
    protected void createWeightedSnap()
    {
        this.$objectMap.put("weightedSnap", this.weightedSnap = new JCheckBox());
        this.weightedSnap.setName("weightedSnap");
        this.weightedSnap.setText(I18n.t("observe.branchline.weightedSnap"));
        this.weightedSnap.putClientProperty("propertyName", "weightedSnap");
        this.weightedSnap.putClientProperty("validatorLabel", I18n.t("observe.branchline.weightedSnap"));
    }

    /**
     * Its state decides whether swivelWeight can be edited.
     */
    protected void createWeightedSwivel()
    {
        this.$objectMap.put("weightedSwivel", this.weightedSwivel = new JCheckBox());
        this.weightedSwivel.setName("weightedSwivel");
        this.weightedSwivel.setText(I18n.t("observe.branchline.weightedSwivel"));
        this.weightedSwivel.putClientProperty("propertyName", "weightedSwivel");
        this.weightedSwivel.putClientProperty("validatorLabel", I18n.t("observe.branchline.weightedSwivel"));
    }

    /**
     * Finishes construction in a fixed order. It sets the flag so the addChildrenTo methods act,
     * attaches the validator, lays out the body, tabs and both grids, and fills the comment
     * viewport. It then applies all registered bindings, configures each editor, and finally
     * detects and installs the validators. The bindings are applied only after every widget
     * exists, because their process methods write into those widgets.
     */
    private void $completeSetup()
    {
        this.allComponentsCreated = true;
        if (BranchlineUI.log.isDebugEnabled())
        {
            BranchlineUI.log.debug(this);
        }
        // Runs before any widget is placed, so the validator already has its error table and UI
        // class when the fields are boxed.
        this.addChildrenToValidator();
        this.addChildrenToBody();
        // Row 0 holds the tab pane. It spans the width (weightx 1, fill BOTH), gets no extra
        // height (weighty 0) and is anchored NORTH.
        this.$Table0.add(this.fishingOperationTabPane, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        // Row 1 holds the comment box. It takes all extra height (weighty 1), so the text area
        // grows with the window, and it is anchored CENTER. Like every validated editor on
        // this form, it is added through its JXLayer box.
        this.$Table0.add(SwingUtil.boxComponentWithJxLayer(this.comment), new GridBagConstraints(0, 1, 1, 1, 0, 1,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Adds the two pages and links the tab infos, after the tab pane itself was placed in row
        // 0 of $Table0.
        this.addChildrenToFishingOperationTabPane();
        // $JPanel0, the general page, shows $Table1 in its center.
        this.$JPanel0.add(this.$Table1, "Center");
        // In $Table1, labels sit in column 0 with anchor WEST. Combos have width 2, weightx 1
        // and anchor EAST, so each combo fills columns 1 and 2 and takes the spare width.
        this.$Table1.add(this.topTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3),
                0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.topType), new GridBagConstraints(1, 0, 2, 1, 1, 0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table1.add(this.tracelineTypeLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3,
                3, 3), 0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.tracelineType), new GridBagConstraints(1, 1, 2,
                1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 2 spans all three columns (width 3) and holds $JPanel1 with the three flag boxes in
        // one row.
        this.$Table1.add(this.$JPanel1, new GridBagConstraints(0, 2, 3, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3),
                0, 0));
        // Row 3 puts the timer check box in column 0 and the time since contact label and editor
        // in columns 1 and 2, so the flag sits beside the editor it enables.
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.timer), new GridBagConstraints(0, 3, 1, 1, 0, 0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table1.add(this.timeSinceContactLabel, new GridBagConstraints(1, 3, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.timeSinceContact), new GridBagConstraints(2, 3,
                1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 4 gives the time on board editor all three columns.
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.timerTimeOnBoard), new GridBagConstraints(0, 4,
                3, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Rows 5 and 6 repeat the row 3 layout for the weighted snap and weighted swivel flags and
        // their weight editors.
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.weightedSnap), new GridBagConstraints(0, 5, 1,
                1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table1.add(this.snapWeightLabel, new GridBagConstraints(1, 5, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3,
                3, 3), 0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.snapWeight), new GridBagConstraints(2, 5, 1, 1,
                0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.weightedSwivel), new GridBagConstraints(0, 6, 1,
                1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table1.add(this.swivelWeightLabel, new GridBagConstraints(1, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3,
                3, 3), 0, 0));
        this.$Table1.add(SwingUtil.boxComponentWithJxLayer(this.swivelWeight), new GridBagConstraints(2, 6, 1, 1,
                0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Each flag box is wrapped by boxComponentWithJxLayer before it joins the GridLayout row,
        // like every other validated widget on the form.
        this.$JPanel1.add(SwingUtil.boxComponentWithJxLayer(this.depthRecorder));
        this.$JPanel1.add(SwingUtil.boxComponentWithJxLayer(this.hookLost));
        this.$JPanel1.add(SwingUtil.boxComponentWithJxLayer(this.traceCutOff));
        // $JPanel2, the hook and bait page, shows $Table2. Its grid uses the same layout as the
        // top of $Table1: labels in column 0, editors across columns 1 and 2.
        this.$JPanel2.add(this.$Table2, "Center");
        this.$Table2.add(this.hookTypeLabel, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3),
                0, 0));
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.hookType), new GridBagConstraints(1, 0, 2, 1, 1, 0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table2.add(this.hookSizeLabel, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3),
                0, 0));
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.hookSize), new GridBagConstraints(1, 1, 2, 1, 1, 0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table2.add(this.hookOffsetLabel, new GridBagConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3,
                3), 0, 0));
        // Unlike the combos in this table, the hook offset editor is anchored CENTER instead
        // of EAST.
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.hookOffset), new GridBagConstraints(1, 2, 2, 1, 1,
                0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table2.add(this.baitTypeLabel, new GridBagConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3),
                0, 0));
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.baitType), new GridBagConstraints(1, 3, 2, 1, 1, 0,
                GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table2.add(this.baitSettingStatusLabel, new GridBagConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.baitSettingStatus), new GridBagConstraints(1, 4,
                2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        this.$Table2.add(this.baitHaulingStatusLabel, new GridBagConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
                3, 3, 3, 3), 0, 0));
        this.$Table2.add(SwingUtil.boxComponentWithJxLayer(this.baitHaulingStatus), new GridBagConstraints(1,
                5, 2, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Fills the comment viewport only now, after both grids are built. Because the flag is
        // already true, the call takes effect.
        this.addChildrenToComment();
        // Applies every binding registered by $registerDefaultBindings, using the keys of
        // $bindings as ids. Each binding's own null check on bean, model or validator decides
        // whether it attaches a listener at this point.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // I18n.n passes the key itself rather than a translated text, unlike the I18n.t calls
        // elsewhere on this form.
        this.setContentTitle(I18n.n("observe.branchline.title"));
        // Each combo is told which reference class it lists before it is attached to the bean
        // below. topType and tracelineType both list LineType.
        this.topType.setBeanType(LineType.class);
        this.tracelineType.setBeanType(LineType.class);
        this.hookType.setBeanType(HookType.class);
        this.hookSize.setBeanType(HookSize.class);
        this.baitType.setBeanType(BaitType.class);
        this.baitSettingStatus.setBeanType(BaitSettingStatus.class);
        this.baitHaulingStatus.setBeanType(BaitHaulingStatus.class);
        // setLabelFor links each label to its editor, so a mnemonic on the label moves focus to
        // the editor and accessibility tools read the label as that editor's name.
        this.topTypeLabel.setLabelFor(this.topType);
        // Combos and number editors receive the bean object and the name of the Branchline
        // property they edit. setBean takes the value the bean field holds at this point.
        this.topType.setBean(this.bean);
        this.topType.setProperty("topType");
        this.tracelineTypeLabel.setLabelFor(this.tracelineType);
        this.tracelineType.setBean(this.bean);
        this.tracelineType.setProperty("tracelineType");
        // The text sits to the left of the tick box. The same holds
        // for every flag check box here.
        this.depthRecorder.setHorizontalTextPosition(SwingConstants.LEFT);
        this.hookLost.setHorizontalTextPosition(SwingConstants.LEFT);
        this.traceCutOff.setHorizontalTextPosition(SwingConstants.LEFT);
        this.timer.setHorizontalTextPosition(SwingConstants.LEFT);
        this.timeSinceContactLabel.setLabelFor(this.timeSinceContact);
        this.timeSinceContact.setBean(this.bean);
        // The popup behavior and the popup button come from config, so all three number editors on
        // the form behave alike.
        this.timeSinceContact.setAutoPopup(this.config.isAutoPopupNumberEditor());
        // Pattern for time since contact: zero to ten digits and no decimal point, so "3600"
        // matches and "12.5" does not. An empty text also matches, since {0,10} allows zero
        // digits.
        this.timeSinceContact.setNumberPattern("\\d{0,10}");
        this.timeSinceContact.setProperty("timeSinceContact");
        this.timeSinceContact.setShowPopupButton(this.config.isShowNumberEditorButton());
        // The date-time editor is tied to three bean properties: timerTimeOnBoard through
        // setPropertyDate, timerTimeOnBoardDate through setPropertyDayDate and
        // timerTimeOnBoardTime through setPropertyTimeDate.
        this.timerTimeOnBoard.setPropertyTimeDate("timerTimeOnBoardTime");
        this.timerTimeOnBoard.setBean(this.bean);
        this.timerTimeOnBoard.setPropertyDate("timerTimeOnBoard");
        this.timerTimeOnBoard.setLabel(I18n.t("observe.branchline.timerTimeOnBoard"));
        // The day, month and four-digit year are separated by slashes. The option for the time
        // slider comes from config.
        this.timerTimeOnBoard.setDateFormat("dd/MM/yyyy");
        this.timerTimeOnBoard.setShowTimeEditorSlider(this.config.isShowTimeEditorSlider());
        this.timerTimeOnBoard.setPropertyDayDate("timerTimeOnBoardDate");
        this.weightedSnap.setHorizontalTextPosition(SwingConstants.LEFT);
        this.snapWeightLabel.setLabelFor(this.snapWeight);
        this.snapWeight.setBean(this.bean);
        this.snapWeight.setAutoPopup(this.config.isAutoPopupNumberEditor());
        // Weight pattern: either zero to six digits, or one to six digits, a dot and up to three
        // decimals. "250", "12." and "12.345" match. "12.3456" has four decimals and ".5" has no
        // digit before the dot, so neither of them matches.
        this.snapWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        this.snapWeight.setProperty("snapWeight");
        this.snapWeight.setShowPopupButton(this.config.isShowNumberEditorButton());
        this.weightedSwivel.setHorizontalTextPosition(SwingConstants.LEFT);
        this.swivelWeightLabel.setLabelFor(this.swivelWeight);
        this.swivelWeight.setBean(this.bean);
        this.swivelWeight.setAutoPopup(this.config.isAutoPopupNumberEditor());
        // Same pattern as snapWeight, so both weights accept exactly the same inputs.
        this.swivelWeight.setNumberPattern("\\d{0,6}|\\d{1,6}\\.\\d{0,3}");
        this.swivelWeight.setProperty("swivelWeight");
        this.swivelWeight.setShowPopupButton(this.config.isShowNumberEditorButton());
        this.hookTypeLabel.setLabelFor(this.hookType);
        this.hookType.setBean(this.bean);
        this.hookType.setProperty("hookType");
        this.hookSizeLabel.setLabelFor(this.hookSize);
        this.hookSize.setBean(this.bean);
        this.hookSize.setProperty("hookSize");
        this.hookOffsetLabel.setLabelFor(this.hookOffset);
        this.hookOffset.setBean(this.bean);
        this.hookOffset.setAutoPopup(this.config.isAutoPopupNumberEditor());
        // Hook offset takes whole numbers of up to six digits: "120" matches, while "1.5" and
        // "1234567" do not.
        this.hookOffset.setNumberPattern("\\d{0,6}");
        this.hookOffset.setProperty("hookOffset");
        this.hookOffset.setShowPopupButton(this.config.isShowNumberEditorButton());
        this.baitTypeLabel.setLabelFor(this.baitType);
        this.baitType.setBean(this.bean);
        this.baitType.setProperty("baitType");
        this.baitSettingStatusLabel.setLabelFor(this.baitSettingStatus);
        this.baitSettingStatus.setBean(this.bean);
        this.baitSettingStatus.setProperty("baitSettingStatus");
        this.baitHaulingStatusLabel.setLabelFor(this.baitHaulingStatus);
        this.baitHaulingStatus.setBean(this.bean);
        this.baitHaulingStatus.setProperty("baitHaulingStatus");
        // The comment label sits in the scroll pane's column header, so it stays above the text
        // while the text scrolls. The minimum size keeps the box at least 10 pixels wide and 50
        // pixels high when the window shrinks.
        this.comment.setColumnHeaderView(new JLabel(I18n.t("observe.branchline.comment")));
        this.comment.setMinimumSize(new Dimension(10, 50));
        // Tab titles are set on the TabInfo objects, and the listeners added earlier carry them to
        // tabs 0 and 1.
        this.generalTab.setTitle(I18n.t("observe.branchline.tab.general"));
        this.hookAndBaitTab.setTitle(I18n.t("observe.branchline.tab.hookAndBait"));
        // Replaces validatorIds with the validators found on this object; only from here on can
        // getValidator return them.
        this.validatorIds = SwingValidatorUtil.detectValidators(this);
        {
            // Installs the validation UI last, after every validated widget has been wrapped in
            // its JXLayer box and the validator has its UI class.
            SwingValidatorUtil.installUI(this);
        }
    }

    /**
     * Creates the components in a fixed order and stores each one in $objectMap under its name,
     * then registers the bindings and completes setup. The validator comes first, and each
     * container is created before its contents. The early return makes any call after a finished
     * setup do nothing.
     */
    private void $initialize()
    {
        if (this.allComponentsCreated)
        {
            return;
        }
        if (BranchlineUI.log.isDebugEnabled())
        {
            BranchlineUI.log.debug(this);
        }
        // Stores this form in $objectMap as $ContentUI0, the same name setName gives it further
        // down.
        this.$objectMap.put("$ContentUI0", this.$ContentUI0 = this);
        // Created before anything else so that the validator-backed bindings find it non-null.
        this.createValidator();
        this.$objectMap.put("$Table0", this.$Table0 = new Table());
        this.$Table0.setName("$Table0");
        this.createFishingOperationTabPane();
        this.$objectMap.put("$JPanel0", this.$JPanel0 = new JPanel());
        this.$JPanel0.setName("$JPanel0");
        this.$JPanel0.setLayout(new BorderLayout());
        this.$objectMap.put("$Table1", this.$Table1 = new Table());
        this.$Table1.setName("$Table1");
        this.createTopTypeLabel();
        this.createTopType();
        this.createTracelineTypeLabel();
        this.createTracelineType();
        this.$objectMap.put("$JPanel1", this.$JPanel1 = new JPanel());
        this.$JPanel1.setName("$JPanel1");
        this.$JPanel1.setLayout(new GridLayout());
        this.createDepthRecorder();
        this.createHookLost();
        this.createTraceCutOff();
        this.createTimer();
        this.createTimeSinceContactLabel();
        this.createTimeSinceContact();
        this.createTimerTimeOnBoard();
        this.createWeightedSnap();
        this.createSnapWeightLabel();
        this.createSnapWeight();
        this.createWeightedSwivel();
        this.createSwivelWeightLabel();
        this.createSwivelWeight();
        this.$objectMap.put("$JPanel2", this.$JPanel2 = new JPanel());
        this.$JPanel2.setName("$JPanel2");
        this.$JPanel2.setLayout(new BorderLayout());
        this.$objectMap.put("$Table2", this.$Table2 = new Table());
        this.$Table2.setName("$Table2");
        this.createHookTypeLabel();
        this.createHookType();
        this.createHookSizeLabel();
        this.createHookSize();
        this.createHookOffsetLabel();
        this.createHookOffset();
        this.createBaitTypeLabel();
        this.createBaitType();
        this.createBaitSettingStatusLabel();
        this.createBaitSettingStatus();
        this.createBaitHaulingStatusLabel();
        this.createBaitHaulingStatus();
        // The comment scroll pane and its text area are created separately. comment2 enters the
        // pane's viewport only in addChildrenToComment.
        this.createComment();
        this.createComment2();
        this.createGeneralTab();
        this.createHookAndBaitTab();
        this.setName("$ContentUI0");
        // Registration must come before $completeSetup, whose applyDataBinding call works on the
        // registered set.
        this.$registerDefaultBindings();
        this.$completeSetup();
    }

    /**
     * Registers one DefaultJAXXBinding per widget property. applyDataBinding adds a property
     * change listener on the source, processDataBinding copies the source's current value into the
     * target, and removeDataBinding detaches the listener. The source is the validator, the model
     * or the bean, and every part does nothing while its source is null. Values flow from source
     * to widget or model only; none of these bindings writes to the bean.
     */
    private void $registerDefaultBindings()
    {
        // Model valid follows the validator: each "valid" change sets the model's valid flag to
        // validator.isValid().
        this.registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    BranchlineUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    ((BranchlineUIModel) BranchlineUI.this.model).setValid(
                            BranchlineUI.this.validator.isValid());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    BranchlineUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }
        });
        // Model enabled is the inverse of reading mode, so readingMode true gives enabled false.
        // It listens on the model itself and casts it to BranchlineUIModel to set the flag.
        this.registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    ((BranchlineUIModel) BranchlineUI.this.model).setEnabled(
                            !BranchlineUI.this.getModel().isReadingMode());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }
        });
        // Model modified follows the validator's changed flag, which the validator fires as
        // "changed".
        this.registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    BranchlineUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    ((BranchlineUIModel) BranchlineUI.this.model).setModified(
                            BranchlineUI.this.validator.isChanged());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.validator != null)
                {
                    BranchlineUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }
        });
        // Combo bindings listen for the bean property of the same name and select the bean's
        // current value. A null value is passed to setSelectedItem unchanged.
        this.registerDataBinding(new DefaultJAXXBinding(this, "topType.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("topType", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.topType.setSelectedItem(
                            BranchlineUI.this.getBean().getTopType());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("topType", this);
                }
            }
        });
        // Follows the bean's tracelineType. It listens only to that property, so a topType change
        // never refreshes this combo, even though both list LineType.
        this.registerDataBinding(new DefaultJAXXBinding(this, "tracelineType.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("tracelineType", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.tracelineType.setSelectedItem(
                            BranchlineUI.this.getBean().getTracelineType());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("tracelineType", this);
                }
            }
        });
        // Check box bindings convert the Boolean bean value with BooleanUtils.isTrue, so null and
        // false both leave the box unticked; only Boolean.TRUE ticks it.
        this.registerDataBinding(new DefaultJAXXBinding(this, "depthRecorder.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("depthRecorder", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.depthRecorder.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getDepthRecorder()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("depthRecorder", this);
                }
            }
        });
        // Follows the bean's hookLost flag. No other binding on the form listens to hookLost.
        this.registerDataBinding(new DefaultJAXXBinding(this, "hookLost.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("hookLost", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.hookLost.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getHookLost()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("hookLost", this);
                }
            }
        });
        // Follows the bean's traceCutOff flag, shown in the $JPanel1 row beside depthRecorder and
        // hookLost.
        this.registerDataBinding(new DefaultJAXXBinding(this, "traceCutOff.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("traceCutOff", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.traceCutOff.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getTraceCutOff()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("traceCutOff", this);
                }
            }
        });
        // The timer box's own binding. The same "timer" event also reaches the two enabled
        // bindings registered just below, each as a separate listener.
        this.registerDataBinding(new DefaultJAXXBinding(this, "timer.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("timer", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.timer.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getTimer()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("timer", this);
                }
            }
        });
        // Enables the time since contact editor only while the bean's timer is true. It listens to
        // "timer", not to timeSinceContact. A null timer counts as false, so the editor starts
        // disabled for a bean with no timer value.
        this.registerDataBinding(new DefaultJAXXBinding(this, "timeSinceContact.enabled", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("timer", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.timeSinceContact.setEnabled(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getTimer()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("timer", this);
                }
            }
        });
        // Number editor bindings hand the bean's value to the editor's setModel whenever that
        // property changes.
        this.registerDataBinding(new DefaultJAXXBinding(this, "timeSinceContact.model", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("timeSinceContact", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.timeSinceContact.setModel(
                            BranchlineUI.this.getBean().getTimeSinceContact());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("timeSinceContact", this);
                }
            }
        });
        // Same rule as timeSinceContact.enabled: the time on board editor is enabled only when
        // timer is true. One "timer" event from the bean refreshes the timer box and both
        // dependent editors.
        this.registerDataBinding(new DefaultJAXXBinding(this, "timerTimeOnBoard.enabled", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("timer", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.timerTimeOnBoard.setEnabled(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getTimer()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("timer", this);
                }
            }
        });
        // Pushes the bean's timerTimeOnBoard value into the editor with setDate whenever that
        // property changes.
        this.registerDataBinding(new DefaultJAXXBinding(this, "timerTimeOnBoard.date", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("timerTimeOnBoard", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.timerTimeOnBoard.setDate(
                            BranchlineUI.this.getBean().getTimerTimeOnBoard());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("timerTimeOnBoard", this);
                }
            }
        });
        // Follows the bean's weightedSnap flag; the same "weightedSnap" event also drives
        // snapWeight.enabled.
        this.registerDataBinding(new DefaultJAXXBinding(this, "weightedSnap.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("weightedSnap", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.weightedSnap.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getWeightedSnap()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("weightedSnap", this);
                }
            }
        });
        // Snap weight is editable only while weightedSnap is true; a null flag counts as false.
        this.registerDataBinding(new DefaultJAXXBinding(this, "snapWeight.enabled", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("weightedSnap", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.snapWeight.setEnabled(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getWeightedSnap()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("weightedSnap", this);
                }
            }
        });
        // The value is pushed whether or not the editor is enabled, so a stored snap weight stays
        // visible while weightedSnap is false.
        this.registerDataBinding(new DefaultJAXXBinding(this, "snapWeight.model", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("snapWeight", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.snapWeight.setModel(
                            BranchlineUI.this.getBean().getSnapWeight());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("snapWeight", this);
                }
            }
        });
        // Follows the bean's weightedSwivel flag; the same "weightedSwivel" event also drives
        // swivelWeight.enabled.
        this.registerDataBinding(new DefaultJAXXBinding(this, "weightedSwivel.selected", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("weightedSwivel", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.weightedSwivel.setSelected(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getWeightedSwivel()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("weightedSwivel", this);
                }
            }
        });
        // Swivel weight is editable only while weightedSwivel is true; a null flag counts as
        // false.
        this.registerDataBinding(new DefaultJAXXBinding(this, "swivelWeight.enabled", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("weightedSwivel", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.swivelWeight.setEnabled(
                            BooleanUtils.isTrue(BranchlineUI.this.getBean().getWeightedSwivel()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("weightedSwivel", this);
                }
            }
        });
        // As with snapWeight.model, the swivel weight value is shown even while its editor is
        // disabled.
        this.registerDataBinding(new DefaultJAXXBinding(this, "swivelWeight.model", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("swivelWeight", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.swivelWeight.setModel(
                            BranchlineUI.this.getBean().getSwivelWeight());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("swivelWeight", this);
                }
            }
        });
        // Hook type combo on the hook and bait page, following the bean's hookType.
        this.registerDataBinding(new DefaultJAXXBinding(this, "hookType.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("hookType", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.hookType.setSelectedItem(
                            BranchlineUI.this.getBean().getHookType());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("hookType", this);
                }
            }
        });
        // Follows the bean's hookSize.
        this.registerDataBinding(new DefaultJAXXBinding(this, "hookSize.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("hookSize", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.hookSize.setSelectedItem(
                            BranchlineUI.this.getBean().getHookSize());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("hookSize", this);
                }
            }
        });
        // Pushes the bean's hookOffset into the editor; the editor's pattern limits typed input to
        // whole numbers.
        this.registerDataBinding(new DefaultJAXXBinding(this, "hookOffset.model", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("hookOffset", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.hookOffset.setModel(
                            BranchlineUI.this.getBean().getHookOffset());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("hookOffset", this);
                }
            }
        });
        // Follows the bean's baitType.
        this.registerDataBinding(new DefaultJAXXBinding(this, "baitType.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("baitType", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.baitType.setSelectedItem(
                            BranchlineUI.this.getBean().getBaitType());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("baitType", this);
                }
            }
        });
        // Follows the bean's baitSettingStatus.
        this.registerDataBinding(new DefaultJAXXBinding(this, "baitSettingStatus.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("baitSettingStatus", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.baitSettingStatus.setSelectedItem(
                            BranchlineUI.this.getBean().getBaitSettingStatus());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("baitSettingStatus", this);
                }
            }
        });
        // Follows the bean's baitHaulingStatus, the last row of $Table2.
        this.registerDataBinding(new DefaultJAXXBinding(this, "baitHaulingStatus.selectedItem", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("baitHaulingStatus", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.baitHaulingStatus.setSelectedItem(
                            BranchlineUI.this.getBean().getBaitHaulingStatus());
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("baitHaulingStatus", this);
                }
            }
        });
        // Comment text passes through UIHelper.getStringValue before SwingUtil.setText, on each
        // change of the bean's comment property. The target is comment2, although the validator
        // field for comment is the scroll pane.
        this.registerDataBinding(new DefaultJAXXBinding(this, "comment2.text", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.addPropertyChangeListener("comment", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    SwingUtil.setText(BranchlineUI.this.comment2,
                            UIHelper.getStringValue(BranchlineUI.this.getBean().getComment()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.bean != null)
                {
                    BranchlineUI.this.bean.removePropertyChangeListener("comment", this);
                }
            }
        });
        // Tab icon bindings listen on the model, not on the bean. When generalTabValid changes,
        // the icon becomes whatever the handler's getErrorIconIfFalse returns for that flag, and
        // the TabInfo listener shows it on tab 0.
        this.registerDataBinding(new DefaultJAXXBinding(this, "generalTab.icon", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.addPropertyChangeListener("generalTabValid", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.generalTab.setIcon(
                            BranchlineUI.this.getHandler().getErrorIconIfFalse(
                                    BranchlineUI.this.getModel().isGeneralTabValid()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.removePropertyChangeListener("generalTabValid", this);
                }
            }
        });
        // Same scheme for tab 1, driven by the model's hookAndBaitTabValid flag.
        this.registerDataBinding(new DefaultJAXXBinding(this, "hookAndBaitTab.icon", true)
        {
            @Override()
            public void applyDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.addPropertyChangeListener("hookAndBaitTabValid", this);
                }
            }

            @Override()
            public void processDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.hookAndBaitTab.setIcon(
                            BranchlineUI.this.getHandler().getErrorIconIfFalse(
                                    BranchlineUI.this.getModel().isHookAndBaitTabValid()));
                }
            }

            @Override()
            public void removeDataBinding()
            {
                if (BranchlineUI.this.model != null)
                {
                    BranchlineUI.this.model.removePropertyChangeListener("hookAndBaitTabValid", this);
                }
            }
        });
    }

    /**
     * Every constructor passes its arguments to the matching ContentUI constructor and then calls
     * $initialize. Whatever the parent constructor sets up is therefore in place before any
     * component is built.
     */
    public BranchlineUI()
    {
        super();
        this.$initialize();
    }

    /**
     * parentContext goes unchanged to the parent constructor.
     */
    public BranchlineUI(final JAXXContext parentContext)
    {
        super(parentContext);
        this.$initialize();
    }

    /**
     * The id goes to the parent constructor together with the context; $initialize then runs as in
     * every other constructor.
     */
    public BranchlineUI(final JAXXContext parentContext, final String id)
    {
        super(parentContext, id);
        this.$initialize();
    }

    /**
     * The parent constructor receives the context, id and container before the components are
     * built.
     */
    public BranchlineUI(final JAXXContext parentContext, final String id, final Container parentContainer)
    {
        super(parentContext, id, parentContainer);
        this.$initialize();
    }

    /**
     * Takes only an id and leaves the context to the parent constructor.
     */
    public BranchlineUI(final String id)
    {
        super(id);
        this.$initialize();
    }

    /**
     * Takes an id and a parent container, both handed to the parent constructor.
     */
    public BranchlineUI(final String id, final Container parentContainer)
    {
        super(id, parentContainer);
        this.$initialize();
    }

    /**
     * Starts editing by handing the bean to the handler. This method does not set the bean field
     * itself.
     */
    public void edit(final Branchline bean)
    {
        this.getHandler().edit(bean);
    }

    /**
     * Overridden only to declare the Branchline type; it returns the parent's value unchanged.
     */
    @Override()
    public Branchline getBean()
    {
        return super.getBean();
    }

    /**
     * Casts the parent's handler, so a handler of another type throws ClassCastException. The tab
     * icon bindings reach getErrorIconIfFalse through this method.
     */
    @Override()
    public BranchlineUIHandler getHandler()
    {
        return (BranchlineUIHandler) super.getHandler();
    }

    /**
     * Casts the parent's model. The model.enabled and tab icon bindings read reading mode and the
     * tab validity flags through this cast.
     */
    @Override()
    public BranchlineUIModel getModel()
    {
        return (BranchlineUIModel) super.getModel();
    }
}
