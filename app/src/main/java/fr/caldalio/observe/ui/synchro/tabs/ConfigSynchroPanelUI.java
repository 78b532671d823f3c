/*
 * Builds and runs the configuration tab of the synchronisation wizard. Four check boxes choose
 * which SynchroStep operations run, two sections show and reconfigure the local and referentiel
 * storage connections, a GPS import section picks a file and two numeric limits, and a check box
 * sets the resume flag. The constructor calls $initialize, which registers the data bindings,
 * creates every component into $objectMap and then hands over to $completeSetup, which lays the
 * components out, applies the bindings and loads the check boxes from the model. User events write
 * into the model, meaning the operation set, the GPS file and the resume flag. The bindings listen
 * to property changes on the model, on this panel and on the two storage models, and use them to
 * update section visibility, labels, status icons and editor values. The allComponentsCreated flag
 * blocks a second setup run and keeps every addChildrenTo method inert until all components exist.
 */
package fr.caldalio.observe.ui.synchro.tabs;

import fr.caldalio.observe.ui.UIHelper;
import fr.caldalio.observe.ui.storage.StorageUIHandler;
import fr.caldalio.observe.ui.storage.StorageUIModel;
import fr.caldalio.observe.ui.synchro.SynchroStep;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.io.File;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.SwingUtil;
import jaxx.runtime.Util;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.binding.SimpleJAXXObjectBinding;
import jaxx.runtime.swing.Table;
import jaxx.runtime.swing.editor.NumberEditor;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.swing.help.JAXXHelpUI;

import org.nuiton.i18n.I18n;

/**
 * Tab panel for the CONFIG step. Implementing JAXXHelpUI lets registerHelpId and showHelp send
 * contextual help for each section through the broker returned by getBroker().
 */
public class ConfigSynchroPanelUI extends AbstractSynchroTabPanelUI implements JAXXHelpUI<JAXXHelpBroker> {
	/**
	 * Each BINDING_ constant is the id under which $registerDefaultBindings registers one binding.
	 * The text follows the form component.property and names the component property that binding
	 * writes.
	 */
	public static final String BINDING_IMPORT_GPSMAX_DELAY_AUTO_POPUP = "importGPSMaxDelay.autoPopup";
	public static final String BINDING_IMPORT_GPSMAX_DELAY_MODEL = "importGPSMaxDelay.model";
	public static final String BINDING_LOCAL_STORAGE_LABEL_TEXT = "localStorageLabel.text";
	public static final String BINDING_REFERENTIEL_STORAGE_LABEL_TEXT = "referentielStorageLabel.text";
	public static final String BINDING_STORAGE_CONFIG_VISIBLE = "storageConfig.visible";
	public static final String BINDING_IMPORT_GPSMAX_SPEED_SHOW_POPUP_BUTTON = "importGPSMaxSpeed.showPopupButton";
	public static final String BINDING_IMPORT_GPSMAX_DELAY_SHOW_POPUP_BUTTON = "importGPSMaxDelay.showPopupButton";
	public static final String BINDING_IMPORT_GPSMAX_SPEED_AUTO_POPUP = "importGPSMaxSpeed.autoPopup";
	public static final String BINDING_SHOW_RESUME_ENABLED = "showResume.enabled";
	public static final String BINDING_IMPORT_GPSMAX_SPEED_MODEL = "importGPSMaxSpeed.model";
	public static final String BINDING_SHOW_RESUME_SELECTED = "showResume.selected";
	public static final String BINDING_REFERENTIEL_CONFIG_VISIBLE = "referentielConfig.visible";
	public static final String BINDING_LOCAL_STORAGE_STATUS_ICON = "localStorageStatus.icon";
	public static final String BINDING_IMPORT_GPSCONFIG_VISIBLE = "importGPSConfig.visible";
	public static final String BINDING_REFERENTIEL_STORAGE_STATUS_ICON = "referentielStorageStatus.icon";
	public static final String BINDING_IMPORT_GPSFILE_TEXT = "importGPSFile.text";

	private static final long serialVersionUID = 1L;

	/**
	 * Set to true at the very start of $completeSetup. Once it is true, $initialize returns at
	 * once. While it is false, every addChildrenTo method does nothing, so children are attached
	 * only after all components exist.
	 */
	private boolean allComponentsCreated;

	/**
	 * Starts true and is never cleared in this class. If it were false, $initialize would skip the
	 * whole setup.
	 */
	private boolean contextInitialized = true;


	/** Component created just before rendering. */
	protected javax.swing.JCheckBox EXPORT_DATA;

	/** Component created just before rendering. */
	protected javax.swing.JCheckBox IMPORT_GPS;

	/** Component created just before rendering. */
	protected javax.swing.JCheckBox SYNCHRONIZE_REFERENTIEL;

	/** Component created just before rendering. */
	protected javax.swing.JCheckBox VALIDATE_DATA;

	/** Component created just before rendering. */
	protected JPanel config;

	/** Component created just before rendering. */
	protected JLabel configLabel;

	/** Component created just before rendering. */
	protected JPanel configLabelPanel;

	/** Component created just before rendering. */
	protected JButton configureLocalStorage;

	/** Component created just before rendering. */
	protected JButton configureReferentielStorage;

	/** Component created just before rendering. */
	protected JTextArea globalProgression;

	/** Component created just before rendering. */
	protected JScrollPane globalProgressionPane;

	/** Component created just before rendering. */
	protected Table importGPSConfig;

	/** Component created just before rendering. */
	protected JTextField importGPSFile;

	/** Component created just before rendering. */
	protected JLabel importGPSFileLabel;

	/** Component created just before rendering. */
	protected JButton importGPSGFileChooserAction;

	/** Component created just before rendering. */
	protected NumberEditor importGPSMaxDelay;

	/** Component created just before rendering. */
	protected JLabel importGPSMaxDelayLabel;

	/** Component created just before rendering. */
	protected NumberEditor importGPSMaxSpeed;

	/** Component created just before rendering. */
	protected JLabel importGPSMaxSpeedLabel;

	/** Component created just before rendering. */
	protected JLabel localStorageLabel;

	/** Component created just before rendering. */
	protected JLabel localStorageStatus;

	/** Component created just before rendering. */
	protected Table operations;

	/** Component created just before rendering. */
	protected Table referentielConfig;

	/** Component created just before rendering. */
	protected JLabel referentielStorageLabel;

	/** Component created just before rendering. */
	protected JLabel referentielStorageStatus;

	/** Component created just before rendering. */
	protected javax.swing.JCheckBox showResume;

	/** Component created just before rendering. */
	protected Table storageConfig;

	/**
	 * Self reference, used where the panel itself receives a client property or a help id, as in
	 * $initialize and $completeSetup.
	 */
	private ConfigSynchroPanelUI abstractSynchroTabPanelUI = this;


	/** Table holding the configuration sections. */
	private Table table;

	
	/**
	 * Builds the tab for SynchroStep.CONFIG. The first $initialize creates everything and, in
	 * $completeSetup, gives both number editors the model as their bean. The editors' init()
	 * therefore runs after setProperty and setBean have been applied. The last $initialize returns
	 * immediately because allComponentsCreated is already true.
	 */
	public ConfigSynchroPanelUI(fr.caldalio.observe.ui.synchro.SynchroPanelUI parentContext) {
		super(fr.caldalio.observe.ui.synchro.SynchroStep.CONFIG, parentContext);
		$initialize();
		getImportGPSMaxDelay().init();
		getImportGPSMaxSpeed().init();
		$initialize();
	}
	
	/**
	 * Appends one line per call: the translated step label, a spaced dash, the text and a newline.
	 * For example, a step whose label translates to Export, called with the text started, adds the
	 * line "Export - started". The area is read-only, so users cannot type into this log.
	 */
	@Override
	public void addProgressionText(fr.caldalio.observe.ui.synchro.SynchroStep step, String text) {
		globalProgression.append(I18n.t(step.getLabel()) + " - " + text + "\n");
	}

	/**
	 * Finds the SynchroStep for the box by its name and mirrors the box's selection into the
	 * model's operation set. Selected adds the step, cleared removes it. Swing fires the four item
	 * listeners that call this only when a box's state actually changes.
	 */
	protected void updateOperationState(JCheckBox checkBox) {
		SynchroStep op = getOperation(checkBox);
		if (checkBox.isSelected()) {
			getModel().addOperation(op);
		} else {
			getModel().removeOperation(op);
		}
	}

	/**
	 * Returns the storage model's own label when serviceValid is true. Otherwise it returns the
	 * translation of the i18n key stored under the label's "no" client property, which
	 * createLocalStorageLabel and createReferentielStorageLabel set. The label-text bindings wrap
	 * the result in I18n.t before showing it.
	 */
	protected String updateStorageLabel(StorageUIModel service, boolean serviceValid, JLabel label) {
		String text;

		if (serviceValid) {

			// get storage label
			text = service.getLabel();
		} else {

			text = I18n.t((String)label.getClientProperty("no"));
		}
		return text;
	}

	/**
	 * Both fields are filled in $initialize from the model's local and referentiel service models.
	 * The storage label and status bindings attach their "valid" listeners to whatever instance a
	 * field holds when the binding is applied.
	 */
	protected StorageUIModel localServiceModel;
	protected StorageUIModel referentielServiceModel;
	
	/**
	 * Relies on each operation check box being named exactly like a SynchroStep constant: the box
	 * named SYNCHRONIZE_REFERENTIEL gives SynchroStep.SYNCHRONIZE_REFERENTIEL. A name that matches
	 * no constant makes Enum.valueOf throw IllegalArgumentException, and a null name throws
	 * NullPointerException.
	 */
	protected fr.caldalio.observe.ui.synchro.SynchroStep getOperation(javax.swing.JCheckBox checkBox) {
		return fr.caldalio.observe.ui.synchro.SynchroStep.valueOf(checkBox.getName());
	}

	/**
	 * Returns true as soon as one selected step reports isNeedReferentiel. An empty set returns
	 * false, which hides the referentiel section through the referentielConfig.visible binding.
	 */
	protected boolean isNeedReferentiel(Set<SynchroStep> operations) {
		for (SynchroStep operation : operations) {
			if (operation.isNeedReferentiel()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True only when IMPORT_GPS is among the selected steps. The importGPSConfig.visible binding
	 * uses this result to show or hide the GPS import section.
	 */
	protected boolean isImportGPS(Set<SynchroStep> operations) {
		return operations.contains(SynchroStep.IMPORT_GPS);
	}

	/**
	 * Asks the StorageUIHandler held in the context to configure the local storage. It passes this
	 * panel, the enclosing Window as the dialog parent, and the model's local service model. Once
	 * the handler call returns, the model updates its universe and then validates, in that order.
	 */
	protected void obtainLocalConnexion() {
		getContextValue(StorageUIHandler.class).obtainLocalConnexion
			(this, getParentContainer(Window.class), model.getLocalServiceModel());

		model.updateUniverse();
		model.validate();
	}

	/**
	 * Same sequence as obtainLocalConnexion, but for the remote side: it passes the model's
	 * referentiel service model and then updates the universe and validates.
	 */
	protected void obtainRemoteConnexion() {
		getContextValue(StorageUIHandler.class).obtainRemoteConnexion
			(this, getParentContainer(Window.class), model.getReferentielServiceModel());

		model.updateUniverse();
		model.validate();
	}

	/**
	 * Opens a file chooser with a translated title, button text and description, starting from the
	 * model's current GPS file. The filter pattern ^.+\.gpx$ needs at least one character before a
	 * literal .gpx ending: track.gpx fits, .gpx alone does not. Whatever UIHelper.chooseFile
	 * returns is stored in the model, and the importGPSFile text binding then shows it in the
	 * field.
	 */
	protected void chooseImportGPSFile() {
		File file = UIHelper.chooseFile(this,
				I18n.t("observe.title.choose.importGPS"),
				I18n.t("observe.action.choose.importGPS"),
				model.getImportGPSFile(),
				"^.+\\.gpx$",
				I18n.t("observe.action.choose.importGPS.description")
		);
		getModel().setImportGPSFile(file);
	}

	/**
	 * Rebuilds the object descriptor by handing the compressed jaxxObjectDescriptor string to
	 * Util.decodeCompressedJAXXObjectDescriptor.
	 */
	public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
		return Util.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
	}

	/**
	 * Only runs $initialize. Unlike the SynchroPanelUI constructor, it passes no step to super and
	 * calls init() on neither number editor.
	 */
	public ConfigSynchroPanelUI() {
		$initialize();
	}
	/**
	 * Compressed descriptor text, read only by $getJAXXObjectDescriptor.
	 */
	private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAL1ZT3MbtxWHZEu2pCq25FhxqqTDMKpKJspKbmc6jZUmoShKYkpRGpKxHasZFdyFSCTLxXaBtShzmulH6Edo7710precOj303EMvnXyFTKeHXjt9wJL7h9wll1amPqwl4L2H3/sBD+/h6Y/fojnuoLe+wN2u5riWoB2ifVJ4+vSk+QXRxT7hukNtwRzk/ZuZRbNnaMnwx7lAb59VpPp2X327yDo2s4gV0t6toEUurkzC24QIgd6Mauicb9f96d2u7ToDqz6hOKu///e/Zn9n/PYPswh1bUCXAVcyk7QCT25W0Cw1BFqFlV7jbRNbLYDhUKsFeJflWNHEnFdxh/wafYVuVdC8jR0wJlA2vcvKhtLv2gKtbxSaXDhYF/UrS287rIGbp9gi5qflHYF+cuFo1DE01uTEeU40l2rcE9MEbnJwx7qgrb5mX822lfV5ge5t1NXiZYsKik36gjhgc1MRogNCahJH8/BpI5JjzTyUU68EIndOS9X9cvXwXGeWUISsSrq6Gr8E9rRPFLRAfF5XuOVv9+RnxZ+5681UcJOYSsmXedWXWQrJDC+kBqXcmi9+awMoNQl4/iByFDwNNRe1v8hs4mBBmaVG3pSfdX/2tfpn1eJR7aRaflY6r5UOSrVStVEuVQS6H0FSbBP9yz3WlWo/8LWXHxcq5f1Co3QOn4IczEYFlkpPT09qjaTpxfKxmj48rcfMLnM4aLhFij69Q+BXTKZjs+5J+Vx9X37yvtB9j1/XIZWQNJyDiH97rhDMimquhs3XBRYuj7G/4pALIsOGEjMR6WshoVi8P/ZF1328tREdKbIdFX8wankIaiB7h0IcOwLYTgS66oscQDxFMT4KdiYiJdBahMsG6YoDgGNEldZ9pUOpVWwzBtdAQZdH03csEF/zxY9xd5+Y+CoJzcqI5OBaiAYHMSgQpFXdTpM4JfXLmCXrNiFGqiWVpJw4jAot8ja7rBHuehdsNsr0/ZbJmtg8dVjLIZwDCfKGgKMS4RLuKmaquyN6s6yMaA9HrNyFgkOwVKjakDrWI5RAUtKCpBRkjZkzNOe4MAxH62w0j9VgystgD4YymDSoZv+7du8fX3/z54NB2voRrH0/VjSUdSGd2I68qeAcw9J3vJzlCmpuH2N79wwtcGJCylYp+Y0YYPX+NICD9VakuibVtSPM22Bi7tY///LXtV/9/QaaPUCLJsPGAZbyZbQg2kBhm5lG1/7oY4Xoe5e34XtXYoPrHQ4Ug+sBvdqzyGVmjzkGcSpqLJf/TReoeCOGCh9Pc+Fv/7lX/9PHAzpmAN7rieIBJXPP0Dy1TGoRlcf7KTo2by/ZnLgGC1JxXHJGo3nN7uewz9T38xHnZyc5L9DceRtSoUDv9rKQzTuYWlqTGVd+XueC2Jp3o/X/ywJlcjmsuJA/6cjPoZMQwXYsNrH+ZcthrgW1zXKvyEyI6SdH5UYp1vBICk7h9E0BsQNl3KBOGTgzuJlVNgUkWN1dZckmWr6kL7BjvOfJxCEJJ/pJIG5Aor8ktNUWXYFmHgI/TcU81FBqHxpUmMTwdiN3nssOIw1yfjYf3iYtxTb5uvE7FaonJnlx06dyp9ev6upyoYSaQ4O0rNhRJ+u2F/AEdvmw12EGMeX8ib94Li8BC3CF58ITuQTrioclwZjZoHZDofppWlSDuleaD9NZmobOwawFJWcotceznFSXpad8M+JcpFBLJPrnUxEdsRlD79Z4BEmk7k5F6nMo4Q0syD4WOJ7KaJGansCNCPxQIZtI3+5U9IUsxpD3zrjVk6h7fyrqSFfWMMnEhYv39LS9HQEeFPiJrD2airXAYAxp+TFrJ3H2s6k48+u+hMsxWDPNFf+cctqUBfRx7614EigvdWxxlctnNjczctK76L36Xc0X2/CwJwO/HV0556eLD1Oli76bnLmODqPeMyKaOdIkeE8/IQojj7n0SfhJz7VlfIdfTTnvYQYuUJ0cS962MiNDQM1jeTfk8oPJkAXp2Y1ziwmU61kxhFhMUzoBF7FOjT5A0zv2YLCmV0X4xQUZKizmkyuK+KdtihrqJlWmH/dyco28PFhFk0I+OvVq8KtRhgM6Mx9lstzVdXh2SO1s5lEme4HhRWeoX+OZinlLTxUg7/Qor8IzK5Q4c7EREzn9xWlOf+ghHR8COylCwJmU2EfbBemPDI2LhfD7PxIRCRPhuEjoSnxH0ZHU9Pi/xsi4dkr6SPllcqRMpPml4iWxrTNV1GxA1JQHGStFvLw/TbwEqXDqJ8aELDrcp0p/YH44wKqzTkeW3KrK0Fo276+pXaiG1VDZkEpLE9SOvdpGW2ZpDlb/jRkUP+WwmVz+3WxCIo0sl+bBHI6UpYug9RYbLmOadOm3IZtMaMdv0UX3YHOyStIGJHQKvyu4qr03HVylkgpu0GVMUWHfIpbs7wOY7MR6MVpjr/WPGeV1vyepZPoMrA/HuGxdQjKTckFob6epAX37CRVyIJDC47s6M92OdUQw3EWPKbkU6PPep+UjgEMcDS4rLweGLqn+fnjtUc0O+qOaETwAsvnMVrbfsOnAtMxhW5mHO+pF0aEW7bidOjzTB22vfdohljSS29lSQq+3mUNfyAeK6XVo97BzykyqX8lnb6hrqx2d1MrPTqqNQuW8XqydVCp7hdp5oX5eLZX2S/tTVhchd+LZjW8qpyD6tmw0PnEwAJm7wCYH1xcumO5yrBJJaMwS73FFzezDHdCTTfWwTGzNM4IqxbW1gF3BTpntAqRXPoCyB2ea1DKo1fpwZI0Z+T1Ic+s2CZZ/bJgxXt7GnAqlaxq53e92w3lZ/cBr82awEA5tuoJcw8E7MrwUa/5ftK4Dc6EfrURIQ+JlDUllfQyUX6SyQK9tYRwd6SzwMTyks3B1bQxfXQsDnD2XkwOT4XF7Ku38D0s1nvM+IQAA";

	
	
	/**
	 * The superclass receives only the JAXXContext, and then the usual $initialize pass runs. No
	 * init() call on the number editors follows.
	 */
	public ConfigSynchroPanelUI(JAXXContext parentContext) {
		super(parentContext);
		$initialize();
	}

	/**
	 * Attaches a help id to one component through the broker's installUI. $completeSetup calls
	 * this once for each help-aware section.
	 */
	@Override
	public void registerHelpId(JAXXHelpBroker broker, Component comp, String helpId) {
		broker.installUI(comp, helpId);
	}

	/**
	 * Shows the help page for helpId through the broker, with this panel as the component it is
	 * shown for.
	 */
	@Override
	public void showHelp(String helpId) {
		getBroker().showHelp(this, helpId);
	}







	///////////////////////////////// EVENT HANDLERS /////////////////////////////////
	
	public void doActionPerformed__on__configureLocalStorage(java.awt.event.ActionEvent event) {
		// createConfigureLocalStorage wires this handler through Util.getEventListener, which
		// refers to it by its name string. The method name must therefore stay in step with that
		// string.
		obtainLocalConnexion();
	}	

	/**
	 * Wired by name in createConfigureReferentielStorage. It opens the remote storage
	 * configuration for the referentiel source.
	 */
	public void doActionPerformed__on__configureReferentielStorage(java.awt.event.ActionEvent event) {
		obtainRemoteConnexion();
	}	

	/**
	 * Wired by name in createImportGPSGFileChooserAction. The chosen file goes straight into the
	 * model.
	 */
	public void doActionPerformed__on__importGPSGFileChooserAction(java.awt.event.ActionEvent event) {
		chooseImportGPSFile();
	}	

	public void doItemStateChanged__on__EXPORT_DATA(java.awt.event.ItemEvent event) {
		// The four operation boxes share this pattern. event.getSource() is the box whose state
		// changed, so one helper, updateOperationState, serves all of them.
		updateOperationState((JCheckBox) event.getSource());
	}	

	public void doItemStateChanged__on__IMPORT_GPS(java.awt.event.ItemEvent event) {
		// Same handling as EXPORT_DATA. Because the box name must match the enum constant, this
		// box maps to SynchroStep.IMPORT_GPS.
		updateOperationState((JCheckBox) event.getSource());
	}	

	public void doItemStateChanged__on__SYNCHRONIZE_REFERENTIEL(java.awt.event.ItemEvent event) {
		// Same handling for the synchronise-referentiel step. A change to it can show or hide the
		// referentiel section through isNeedReferentiel.
		updateOperationState((JCheckBox) event.getSource());
	}	

	public void doItemStateChanged__on__VALIDATE_DATA(java.awt.event.ItemEvent event) {
		// Same handling for the validate step, routed through updateOperationState.
		updateOperationState((JCheckBox) event.getSource());
	}	

	public void doItemStateChanged__on__showResume(java.awt.event.ItemEvent event) {
		// Writes the new selection into the model. The showResume.selected binding writes model
		// changes back, so the box and the model stay equal.
		model.setShowResume(((JCheckBox) event.getSource()).isSelected());
	}	

	public void doKeyReleased__on__importGPSFile(java.awt.event.KeyEvent event) {
		// Runs on every key release, so after each keystroke the model receives a new File built
		// from the current text, not only when editing ends. Each such change goes to the model's
		// importGPSFile property, which the text binding listens to.
		model.setImportGPSFile(new File(((JTextField) event.getSource()).getText()));
	}	

	/**
	 * Plain accessors over the component fields. Each returns the instance that its create method
	 * stored during $initialize.
	 */
	public JPanel getConfig() {
		return this.config;
	}

	public JLabel getConfigLabel() {
		return this.configLabel;
	}

	public JPanel getConfigLabelPanel() {
		return this.configLabelPanel;
	}

	public JButton getConfigureLocalStorage() {
		return this.configureLocalStorage;
	}

	public JButton getConfigureReferentielStorage() {
		return this.configureReferentielStorage;
	}

	public javax.swing.JCheckBox getEXPORT_DATA() {
		return this.EXPORT_DATA;
	}

	public JTextArea getGlobalProgression() {
		return this.globalProgression;
	}

	public JScrollPane getGlobalProgressionPane() {
		return this.globalProgressionPane;
	}

	public javax.swing.JCheckBox getIMPORT_GPS() {
		return this.IMPORT_GPS;
	}

	public Table getImportGPSConfig() {
		return this.importGPSConfig;
	}

	public JTextField getImportGPSFile() {
		return this.importGPSFile;
	}

	public JLabel getImportGPSFileLabel() {
		return this.importGPSFileLabel;
	}

	public JButton getImportGPSGFileChooserAction() {
		return this.importGPSGFileChooserAction;
	}

	public NumberEditor getImportGPSMaxDelay() {
		return this.importGPSMaxDelay;
	}

	public JLabel getImportGPSMaxDelayLabel() {
		return this.importGPSMaxDelayLabel;
	}

	public NumberEditor getImportGPSMaxSpeed() {
		return this.importGPSMaxSpeed;
	}

	public JLabel getImportGPSMaxSpeedLabel() {
		return this.importGPSMaxSpeedLabel;
	}

	public JLabel getLocalStorageLabel() {
		return this.localStorageLabel;
	}

	public JLabel getLocalStorageStatus() {
		return this.localStorageStatus;
	}

	public Table getOperations() {
		return this.operations;
	}

	public Table getReferentielConfig() {
		return this.referentielConfig;
	}

	public JLabel getReferentielStorageLabel() {
		return this.referentielStorageLabel;
	}

	public JLabel getReferentielStorageStatus() {
		return this.referentielStorageStatus;
	}

	public javax.swing.JCheckBox getSYNCHRONIZE_REFERENTIEL() {
		return this.SYNCHRONIZE_REFERENTIEL;
	}

	public javax.swing.JCheckBox getShowResume() {
		return this.showResume;
	}

	public Table getStorageConfig() {
		return this.storageConfig;
	}

	public javax.swing.JCheckBox getVALIDATE_DATA() {
		return this.VALIDATE_DATA;
	}

	/**
	 * Serves the superclass's get$Table0 hook with the section table built inline in $initialize
	 * under the id $Table0.
	 */
	@Override
	protected Table get$Table0() {
		return table;
	}

	///////////////////////////////// APPEND CHILD METHODS /////////////////////////////////

	protected void addChildrenToConfig() {
		// Does nothing until $completeSetup sets allComponentsCreated. After that, the header
		// panel goes NORTH and the section table goes CENTER, where BorderLayout gives it the
		// remaining height.
		if (!allComponentsCreated) { return; }
		config.add(configLabelPanel, java.awt.BorderLayout.NORTH);
		config.add(table, java.awt.BorderLayout.CENTER);
	}

	protected void addChildrenToConfigLabelPanel() {
		if (!allComponentsCreated) { return; }
		// The header panel keeps its default layout and holds only the configuration title label.
		configLabelPanel.add(configLabel);
	}

	protected void addChildrenToGlobalProgressionPane() {
		if (!allComponentsCreated) { return; }
		// The text area goes into the viewport, so the scroll pane scrolls the progression log.
		globalProgressionPane.getViewport().add(globalProgression);
	}

	protected void addChildrenToImportGPSConfig() {
		if (!allComponentsCreated) { return; }
		// Three-row grid. Row 0 holds the label, the file field and the chooser button in columns
		// 0 to 2, and only the field takes extra width (weightx 1.0, horizontal fill). Rows 1 and
		// 2 put a right-aligned label in column 0 and a number editor spanning columns 1 and 2
		// (gridwidth 2), so each editor lines up under the field and the button together.
		importGPSConfig.add(importGPSFileLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSFile, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSGFileChooserAction, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSMaxDelayLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSMaxDelay, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSMaxSpeedLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		importGPSConfig.add(importGPSMaxSpeed, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
	}

	protected void addChildrenToOperations() {
		if (!allComponentsCreated) { return; }
		// Stacks the four operation boxes in column 0, rows 0 to 3, in this order: synchronise
		// referentiel, validate, export, import GPS. Each box fills its cell and has 3-pixel
		// insets.
		operations.add(SYNCHRONIZE_REFERENTIEL, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		operations.add(VALIDATE_DATA, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		operations.add(EXPORT_DATA, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		operations.add(IMPORT_GPS, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
	}

	protected void addChildrenToPENDING_content() {
		if (!allComponentsCreated) { return; }
		// The config block is wrapped with SwingUtil.boxComponentWithJxLayer and placed NORTH at
		// its preferred height. The progression pane takes CENTER and so absorbs all remaining
		// space.
		PENDING_content.add(SwingUtil.boxComponentWithJxLayer(config), java.awt.BorderLayout.NORTH);
		PENDING_content.add(globalProgressionPane, java.awt.BorderLayout.CENTER);
	}

	protected void addChildrenToReferentielConfig() {
		if (!allComponentsCreated) { return; }
		// One row: the storage label stretches in column 0 (weightx 1.0), followed by the
		// configure button and the status icon label at their natural sizes.
		referentielConfig.add(referentielStorageLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		referentielConfig.add(configureReferentielStorage, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		referentielConfig.add(referentielStorageStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
	}

	protected void addChildrenToStorageConfig() {
		if (!allComponentsCreated) { return; }
		// Same one-row layout as the referentiel section, here for the local storage label, button
		// and status.
		storageConfig.add(localStorageLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
		storageConfig.add(configureLocalStorage, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
		storageConfig.add(localStorageStatus, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
	}

	///////////////////////////////// INITIALIZER METHODS /////////////////////////////////
	
	protected void createConfig() {
		// Each create method stores its component in $objectMap under its id. getObjectById, used
		// in $initialize for PENDING_content, looks components up there. The "help" client
		// property repeats the id later given to registerHelpId.
		$objectMap.put("config", this.config = new JPanel());
		config.setName("config");
		config.setLayout(new BorderLayout());
		config.putClientProperty("help", "ui.main.body.synchro.step.config.config");
	}

	protected void createConfigLabel() {
		$objectMap.put("configLabel", this.configLabel = new JLabel());
		configLabel.setName("configLabel");
		configLabel.setText(I18n.t("observe.synchro.configuration"));
	}

	protected void createConfigLabelPanel() {
		$objectMap.put("configLabelPanel", this.configLabelPanel = new JPanel());
		configLabelPanel.setName("configLabelPanel");
	}

	protected void createConfigureLocalStorage() {
		$objectMap.put("configureLocalStorage", this.configureLocalStorage = new JButton());
		configureLocalStorage.setName("configureLocalStorage");
		configureLocalStorage.setText(I18n.t("observe.action.configure"));
		// The listener proxy calls doActionPerformed__on__configureLocalStorage on this panel,
		// found by that name string.
		configureLocalStorage.addActionListener((java.awt.event.ActionListener)Util.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureLocalStorage"));
	}

	protected void createConfigureReferentielStorage() {
		$objectMap.put("configureReferentielStorage", this.configureReferentielStorage = new JButton());
		configureReferentielStorage.setName("configureReferentielStorage");
		configureReferentielStorage.setText(I18n.t("observe.action.configure"));
		configureReferentielStorage.addActionListener((java.awt.event.ActionListener)Util.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__configureReferentielStorage"));
	}

	protected void createEXPORT_DATA() {
		$objectMap.put("EXPORT_DATA", this.EXPORT_DATA = new javax.swing.JCheckBox());
		// The component name doubles as the SynchroStep constant name for getOperation, so it must
		// stay exactly EXPORT_DATA.
		EXPORT_DATA.setName("EXPORT_DATA");
		EXPORT_DATA.addItemListener((java.awt.event.ItemListener)Util.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__EXPORT_DATA"));
		EXPORT_DATA.putClientProperty("help", "ui.main.body.synchro.step.config.operation.exportData");
	}

	protected void createGlobalProgression() {
		$objectMap.put("globalProgression", this.globalProgression = new JTextArea());
		globalProgression.setName("globalProgression");
		// Fifteen columns sets the preferred width of the progression log. The following settings
		// make it a small-font, read-only area that cannot take focus.
		globalProgression.setColumns(15);
		globalProgression.setLineWrap(true);
		globalProgression.setWrapStyleWord(true);
		globalProgression.setLineWrap(false);
		globalProgression.setFocusable(false);
		// Derives a 10-point version of the current font, and is skipped when the look and feel
		// supplies no font.
		if (globalProgression.getFont() != null) {
			globalProgression.setFont(globalProgression.getFont().deriveFont(10f));
		}
		globalProgression.setEditable(false);
	}

	protected void createGlobalProgressionPane() {
		$objectMap.put("globalProgressionPane", this.globalProgressionPane = new JScrollPane());
		globalProgressionPane.setName("globalProgressionPane");
		globalProgressionPane.putClientProperty("help", "ui.main.body.synchro.step.config.progression");
	}

	protected void createIMPORT_GPS() {
		$objectMap.put("IMPORT_GPS", this.IMPORT_GPS = new javax.swing.JCheckBox());
		// Named after SynchroStep.IMPORT_GPS so that getOperation can resolve it.
		IMPORT_GPS.setName("IMPORT_GPS");
		IMPORT_GPS.addItemListener((java.awt.event.ItemListener)Util.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__IMPORT_GPS"));
		IMPORT_GPS.putClientProperty("help", "ui.main.body.synchro.step.config.operation.importGPS");
	}

	protected void createImportGPSConfig() {
		// A Table section. Its rows and columns are filled in addChildrenToImportGPSConfig, and
		// its visibility follows the importGPSConfig.visible binding.
		$objectMap.put("importGPSConfig", this.importGPSConfig = new Table());
		importGPSConfig.setName("importGPSConfig");
		importGPSConfig.putClientProperty("help", "ui.main.body.synchro.step.config.importGPS");
	}

	protected void createImportGPSFile() {
		$objectMap.put("importGPSFile", this.importGPSFile = new JTextField());
		importGPSFile.setName("importGPSFile");
		importGPSFile.setColumns(15);
		// Routes keyReleased to doKeyReleased__on__importGPSFile by name, so the model is updated
		// on every keystroke.
		importGPSFile.addKeyListener((java.awt.event.KeyListener)Util.getEventListener(java.awt.event.KeyListener.class, "keyReleased", this, "doKeyReleased__on__importGPSFile"));
	}

	protected void createImportGPSFileLabel() {
		$objectMap.put("importGPSFileLabel", this.importGPSFileLabel = new JLabel());
		importGPSFileLabel.setName("importGPSFileLabel");
		importGPSFileLabel.setText(I18n.t("observe.common.select.gps.import.file"));
		importGPSFileLabel.setToolTipText(I18n.t("observe.common.select.gps.import.file.tip"));
	}

	protected void createImportGPSGFileChooserAction() {
		$objectMap.put("importGPSGFileChooserAction", this.importGPSGFileChooserAction = new JButton());
		importGPSGFileChooserAction.setName("importGPSGFileChooserAction");
		importGPSGFileChooserAction.addActionListener((java.awt.event.ActionListener)Util.getEventListener(java.awt.event.ActionListener.class, "actionPerformed", this, "doActionPerformed__on__importGPSGFileChooserAction"));
	}

	protected void createImportGPSMaxDelay() {
		// The editor is built with this panel as its context. setProperty names the model property
		// importGPSMaxDelay that it edits, which matches the bean set in $completeSetup and the
		// property the importGPSMaxDelay.model binding listens to.
		$objectMap.put("importGPSMaxDelay", this.importGPSMaxDelay = new NumberEditor(this));
		importGPSMaxDelay.setName("importGPSMaxDelay");
		importGPSMaxDelay.setProperty("importGPSMaxDelay");
		importGPSMaxDelay.setShowReset(true);
	}

	protected void createImportGPSMaxDelayLabel() {
		$objectMap.put("importGPSMaxDelayLabel", this.importGPSMaxDelayLabel = new JLabel());
		importGPSMaxDelayLabel.setName("importGPSMaxDelayLabel");
		importGPSMaxDelayLabel.setText(I18n.t("observe.common.select.gps.maxDelay"));
		importGPSMaxDelayLabel.setToolTipText(I18n.t("observe.common.select.gps.maxDelay.tip"));
	}

	protected void createImportGPSMaxSpeed() {
		$objectMap.put("importGPSMaxSpeed", this.importGPSMaxSpeed = new NumberEditor(this));
		importGPSMaxSpeed.setName("importGPSMaxSpeed");
		importGPSMaxSpeed.setProperty("importGPSMaxSpeed");
		importGPSMaxSpeed.setShowReset(true);
		// Only the speed editor turns on useFloat. The delay editor leaves that flag at its
		// default.
		importGPSMaxSpeed.setUseFloat(true);
	}

	protected void createImportGPSMaxSpeedLabel() {
		$objectMap.put("importGPSMaxSpeedLabel", this.importGPSMaxSpeedLabel = new JLabel());
		importGPSMaxSpeedLabel.setName("importGPSMaxSpeedLabel");
		importGPSMaxSpeedLabel.setText(I18n.t("observe.common.select.gps.maxSpeed"));
		importGPSMaxSpeedLabel.setToolTipText(I18n.t("observe.common.select.gps.maxSpeed.tip"));
	}

	protected void createLocalStorageLabel() {
		$objectMap.put("localStorageLabel", this.localStorageLabel = new JLabel());
		localStorageLabel.setName("localStorageLabel");
		// The "no" client property holds the i18n key passed through I18n.n_. updateStorageLabel
		// translates it when the local storage model is not valid.
		localStorageLabel.putClientProperty("no", I18n.n_("observe.synchro.no.local.storage"));
	}

	/**
	 * Starts without an icon. The localStorageStatus.icon binding sets the success or failed icon
	 * from the storage model's validity.
	 */
	protected void createLocalStorageStatus() {
		$objectMap.put("localStorageStatus", this.localStorageStatus = new JLabel());
		localStorageStatus.setName("localStorageStatus");
	}

	protected void createOperations() {
		$objectMap.put("operations", this.operations = new Table());
		// The operations section gets its titled border in $completeSetup, and its rows are filled
		// in addChildrenToOperations.
		operations.setName("operations");
		operations.putClientProperty("help", "ui.main.body.synchro.step.config.operation");
	}

	@Override
	protected void createPENDING_content() {
		// super.createPENDING_content creates PENDING_content. This override names it and gives it
		// the BorderLayout that addChildrenToPENDING_content relies on for its NORTH and CENTER
		// constraints.
		super.createPENDING_content();
		PENDING_content.setName("PENDING_content");
		PENDING_content.setLayout(new BorderLayout());
	}

	protected void createReferentielConfig() {
		$objectMap.put("referentielConfig", this.referentielConfig = new Table());
		referentielConfig.setName("referentielConfig");
		referentielConfig.putClientProperty("help", "ui.main.body.synchro.step.config.referentiel");
	}

	protected void createReferentielStorageLabel() {
		$objectMap.put("referentielStorageLabel", this.referentielStorageLabel = new JLabel());
		referentielStorageLabel.setName("referentielStorageLabel");
		// The i18n key for the "no remote storage" text, used by updateStorageLabel when the
		// referentiel storage model is not valid.
		referentielStorageLabel.putClientProperty("no", I18n.n_("observe.synchro.no.remote.storage"));
	}

	protected void createReferentielStorageStatus() {
		$objectMap.put("referentielStorageStatus", this.referentielStorageStatus = new JLabel());
		referentielStorageStatus.setName("referentielStorageStatus");
	}

	protected void createSYNCHRONIZE_REFERENTIEL() {
		$objectMap.put("SYNCHRONIZE_REFERENTIEL", this.SYNCHRONIZE_REFERENTIEL = new javax.swing.JCheckBox());
		// Named after SynchroStep.SYNCHRONIZE_REFERENTIEL for getOperation.
		SYNCHRONIZE_REFERENTIEL.setName("SYNCHRONIZE_REFERENTIEL");
		SYNCHRONIZE_REFERENTIEL.addItemListener((java.awt.event.ItemListener)Util.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__SYNCHRONIZE_REFERENTIEL"));
		SYNCHRONIZE_REFERENTIEL.putClientProperty("help", "ui.main.body.synchro.step.config.operation.synchronizeReferentiel");
	}

	protected void createShowResume() {
		$objectMap.put("showResume", this.showResume = new javax.swing.JCheckBox());
		showResume.setName("showResume");
		showResume.setText(I18n.t("observe.synchro.show.resume"));
		// Routes item changes to doItemStateChanged__on__showResume, which writes the flag into
		// the model.
		showResume.addItemListener((java.awt.event.ItemListener)Util.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__showResume"));
		showResume.putClientProperty("help", "ui.main.body.synchro.step.config.showResume");
	}

	protected void createStorageConfig() {
		$objectMap.put("storageConfig", this.storageConfig = new Table());
		storageConfig.setName("storageConfig");
		storageConfig.putClientProperty("help", "ui.main.body.synchro.step.config.source");
	}

	protected void createVALIDATE_DATA() {
		$objectMap.put("VALIDATE_DATA", this.VALIDATE_DATA = new javax.swing.JCheckBox());
		// Named after SynchroStep.VALIDATE_DATA for getOperation.
		VALIDATE_DATA.setName("VALIDATE_DATA");
		VALIDATE_DATA.addItemListener((java.awt.event.ItemListener)Util.getEventListener(java.awt.event.ItemListener.class, "itemStateChanged", this, "doItemStateChanged__on__VALIDATE_DATA"));
		VALIDATE_DATA.putClientProperty("help", "ui.main.body.synchro.step.config.operation.validateData");
	}

	/**
	 * Second half of setup, run once at the end of $initialize after every component exists. The
	 * order matters. The flag is set first so the addChildrenTo methods do their work, and the
	 * sections are then laid out. Bindings are applied only afterwards, because their
	 * processDataBinding touches components. Next the editors get the model as bean, and the boxes
	 * receive their initial state, text and tooltips. Help ids are then registered and the broker
	 * prepares the UI, and $afterCompleteSetup runs last.
	 */
	private void $completeSetup() {

		allComponentsCreated = true;
		addChildrenToPENDING_content();
		addChildrenToConfig();
		addChildrenToConfigLabelPanel();
		// The section table stacks five rows, top to bottom: operations (wrapped in a JXLayer),
		// local storage, referentiel storage, GPS import and the show-resume box. Each row
		// stretches across the full width with zero insets.
		table.add(SwingUtil.boxComponentWithJxLayer(operations), new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		table.add(storageConfig, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		table.add(referentielConfig, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		table.add(importGPSConfig, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		table.add(showResume, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		addChildrenToOperations();
		addChildrenToStorageConfig();
		addChildrenToReferentielConfig();
		addChildrenToImportGPSConfig();
		addChildrenToGlobalProgressionPane();
		// Applies the bindings whose ids are keys of $bindings. This attaches their listeners to
		// the model, to this panel and to the cached storage models.
		Util.applyDataBinding(this, $bindings.keySet());
		// With the model as bean, each editor reads and writes the model property named by its
		// setProperty call.
		importGPSMaxDelay.setBean(model);
		importGPSMaxSpeed.setBean(model);

		// ConfigSynchroPanelUI

		configLabelPanel.setBackground(java.awt.Color.WHITE);
		// The header shows the wizard-config icon from the UIManager on a white panel.
		configLabel.setIcon(SwingUtil.getUIManagerActionIcon("wizard-config"));

		// ConfigSynchroPanelUI.operations

		operations.setBorder(new TitledBorder(I18n.t("observe.synchro.operations")));

		// ConfigSynchroPanelUI.JCheckBox

		SYNCHRONIZE_REFERENTIEL.setSelected(model.getOperations().contains( getOperation(SYNCHRONIZE_REFERENTIEL)));
		// The text and tooltip come from the step's translated label and description. The
		// selection set just before comes from the model. Because the item listener is already
		// attached, a change there runs updateOperationState and calls addOperation for a step the
		// model already holds.
		SYNCHRONIZE_REFERENTIEL.setText(I18n.t(SynchroStep.SYNCHRONIZE_REFERENTIEL.getLabel()));
		SYNCHRONIZE_REFERENTIEL.setToolTipText(I18n.t(SynchroStep.SYNCHRONIZE_REFERENTIEL.getDescription()));

		// ConfigSynchroPanelUI.JCheckBox

		VALIDATE_DATA.setSelected(model.getOperations().contains( getOperation(VALIDATE_DATA)));
		// Same initialisation for the validate box: selection from the model, then text and
		// tooltip from SynchroStep.VALIDATE_DATA.
		VALIDATE_DATA.setText(I18n.t(SynchroStep.VALIDATE_DATA.getLabel()));
		VALIDATE_DATA.setToolTipText(I18n.t(SynchroStep.VALIDATE_DATA.getDescription()));

		// ConfigSynchroPanelUI.JCheckBox

		EXPORT_DATA.setSelected(model.getOperations().contains( getOperation(EXPORT_DATA)));
		// Same initialisation for the export box, from SynchroStep.EXPORT_DATA.
		EXPORT_DATA.setText(I18n.t(SynchroStep.EXPORT_DATA.getLabel()));
		EXPORT_DATA.setToolTipText(I18n.t(SynchroStep.EXPORT_DATA.getDescription()));

		// ConfigSynchroPanelUI.JCheckBox

		IMPORT_GPS.setSelected(model.getOperations().contains( getOperation(IMPORT_GPS)));
		// Same initialisation for the GPS box. Its selection also decides, through the
		// importGPSConfig.visible binding, whether the GPS section is shown.
		IMPORT_GPS.setText(I18n.t(SynchroStep.IMPORT_GPS.getLabel()));
		IMPORT_GPS.setToolTipText(I18n.t(SynchroStep.IMPORT_GPS.getDescription()));

		// ConfigSynchroPanelUI.storageConfig

		storageConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.source.storage")));

		// ConfigSynchroPanelUI.configureLocalStorage

		configureLocalStorage.setIcon(SwingUtil.getUIManagerActionIcon("config"));

		// ConfigSynchroPanelUI.referentielConfig

		referentielConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.referentiel.storage")));

		// ConfigSynchroPanelUI.configureReferentielStorage

		configureReferentielStorage.setIcon(SwingUtil.getUIManagerActionIcon("config"));

		// ConfigSynchroPanelUI.importGPSConfig

		importGPSConfig.setBorder(new TitledBorder(I18n.t("observe.synchro.config.importGPS")));

		// ConfigSynchroPanelUI.importGPSGFileChooserAction

		importGPSGFileChooserAction.setIcon(SwingUtil.getUIManagerActionIcon("fileChooser"));

		// ConfigSynchroPanelUI.globalProgressionPane

		globalProgressionPane.setColumnHeaderView(UIHelper.newLabel(I18n.t("observe.common.global.progression.description"), "wizard-message", 10));
		// A zero minimum size keeps the progression pane from forcing a minimum on the enclosing
		// content. Horizontal scrolling appears only when a line is wider than the view.
		globalProgressionPane.setMinimumSize(new java.awt.Dimension(0, 0));
		globalProgressionPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		// The help ids below repeat the "help" client properties set in the create methods. Each
		// section is registered on the broker, and then prepareUI processes the whole panel.
		JAXXHelpBroker broker = getBroker();
registerHelpId(broker, abstractSynchroTabPanelUI, "ui.main.body.synchro.step.config");
registerHelpId(broker, config, "ui.main.body.synchro.step.config.config");
registerHelpId(broker, operations, "ui.main.body.synchro.step.config.operation");
registerHelpId(broker, SYNCHRONIZE_REFERENTIEL, "ui.main.body.synchro.step.config.operation.synchronizeReferentiel");
registerHelpId(broker, VALIDATE_DATA, "ui.main.body.synchro.step.config.operation.validateData");
registerHelpId(broker, EXPORT_DATA, "ui.main.body.synchro.step.config.operation.exportData");
registerHelpId(broker, IMPORT_GPS, "ui.main.body.synchro.step.config.operation.importGPS");
registerHelpId(broker, storageConfig, "ui.main.body.synchro.step.config.source");
registerHelpId(broker, referentielConfig, "ui.main.body.synchro.step.config.referentiel");
registerHelpId(broker, importGPSConfig, "ui.main.body.synchro.step.config.importGPS");
registerHelpId(broker, showResume, "ui.main.body.synchro.step.config.showResume");
registerHelpId(broker, globalProgressionPane, "ui.main.body.synchro.step.config.progression");
		broker.prepareUI(this);
		// Last hook of setup. It runs only after layout, bindings, initial state and help
		// preparation are all done.
		$afterCompleteSetup();
	}

	/**
	 * First half of setup. It registers the bindings without applying them, caches both storage
	 * models from getModel() and creates every component. It then sets this panel's own client
	 * properties and calls $completeSetup, which must find the bindings already registered.
	 */
	private void $initialize() {
		// Returns once allComponentsCreated is true; this is how the constructor's second call
		// does nothing.
		if (allComponentsCreated||!contextInitialized) {
			// already inits
			return;
		}
		$registerDefaultBindings();
		// register this in the object map
		$objectMap.put("$AbstractSynchroTabPanelUI0", this);
		// Cached before $completeSetup applies the bindings, because the storage label and icon
		// bindings attach "valid" listeners to these field values.
		localServiceModel=getModel().getLocalServiceModel();
		referentielServiceModel=getModel().getReferentielServiceModel();

		createConfig();
		createConfigLabelPanel();
		createConfigLabel();
		// The section table has no create method. It is made here and registered as $Table0, the
		// id that get$Table0 serves.
		$objectMap.put("$Table0", table = new Table());
		table.setName("$Table0");
		createOperations();
		createSYNCHRONIZE_REFERENTIEL();
		createVALIDATE_DATA();
		createEXPORT_DATA();
		createIMPORT_GPS();
		createStorageConfig();
		createLocalStorageLabel();
		createConfigureLocalStorage();
		createLocalStorageStatus();
		createReferentielConfig();
		createReferentielStorageLabel();
		createConfigureReferentielStorage();
		createReferentielStorageStatus();
		createImportGPSConfig();
		createImportGPSFileLabel();
		createImportGPSFile();
		createImportGPSGFileChooserAction();
		createImportGPSMaxDelayLabel();
		createImportGPSMaxDelay();
		createImportGPSMaxSpeedLabel();
		createImportGPSMaxSpeed();
		createShowResume();
		createGlobalProgressionPane();
		createGlobalProgression();

		// ConfigSynchroPanelUI

		setName("$AbstractSynchroTabPanelUI0");
		((JPanel)abstractSynchroTabPanelUI.getObjectById("PENDING_content")).setLayout(new java.awt.BorderLayout());
		// The panel-level help id, registered again on the broker in $completeSetup.
		abstractSynchroTabPanelUI.putClientProperty("help", "ui.main.body.synchro.step.config");
		      
		// The status-icon bindings read these two icons back with getClientProperty, so they must
		// be set before $completeSetup applies those bindings. connect_ok serves a valid storage
		// model and connect_no an invalid one.
		abstractSynchroTabPanelUI.putClientProperty("failedIcon", SwingUtil.getUIManagerActionIcon("connect_no"));
		      
		abstractSynchroTabPanelUI.putClientProperty("successIcon", SwingUtil.getUIManagerActionIcon("connect_ok"));
		$completeSetup();
	}

	
	/**
	 * Registers one binding for each BINDING_ id. The DefaultJAXXBinding subclasses add listeners
	 * in applyDataBinding, recompute in processDataBinding and detach in removeDataBinding. The
	 * SimpleJAXXObjectBinding subclasses define only processDataBinding and name observeConfig as
	 * the property they depend on. Every processDataBinding here does nothing when the object it
	 * reads is null, which leaves the component as it was.
	 */
	private void $registerDefaultBindings() {

		// ConfigSynchroPanelUI

		registerDataBinding(new SimpleJAXXObjectBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_DELAY_AUTO_POPUP, true, new String [] {"observeConfig"}) {
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.getObserveConfig()!= null) {
					// Both number editors follow the application config. autoPopup comes from
					// isAutoPopupNumberEditor here, and showPopupButton comes from
					// isShowNumberEditorButton in the matching bindings.
					ConfigSynchroPanelUI.this.importGPSMaxDelay.setAutoPopup(ConfigSynchroPanelUI.this.getObserveConfig().isAutoPopupNumberEditor());
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_DELAY_MODEL, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Listens only to the model's importGPSMaxDelay property. On each change, the
					// editor gets the model's current delay value.
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("importGPSMaxDelay", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.importGPSMaxDelay.setModel(ConfigSynchroPanelUI.this.model.getImportGPSMaxDelay());
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("importGPSMaxDelay", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new SimpleJAXXObjectBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_DELAY_SHOW_POPUP_BUTTON, true, new String [] {"observeConfig"}) {
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.getObserveConfig()!= null) {
					// Shows or hides the delay editor's popup button according to
					// isShowNumberEditorButton.
					ConfigSynchroPanelUI.this.importGPSMaxDelay.setShowPopupButton(ConfigSynchroPanelUI.this.getObserveConfig().isShowNumberEditorButton());
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new SimpleJAXXObjectBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_SPEED_AUTO_POPUP, true, new String [] {"observeConfig"}) {
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.getObserveConfig()!= null) {
					// The speed editor follows the same autoPopup setting as the delay editor.
					ConfigSynchroPanelUI.this.importGPSMaxSpeed.setAutoPopup(ConfigSynchroPanelUI.this.getObserveConfig().isAutoPopupNumberEditor());
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_SPEED_MODEL, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Listens only to the model's importGPSMaxSpeed property. On each change, the
					// speed editor's value is refreshed from the model.
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("importGPSMaxSpeed", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.importGPSMaxSpeed.setModel(ConfigSynchroPanelUI.this.model.getImportGPSMaxSpeed());
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("importGPSMaxSpeed", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new SimpleJAXXObjectBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSMAX_SPEED_SHOW_POPUP_BUTTON, true, new String [] {"observeConfig"}) {
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.getObserveConfig()!= null) {
					// The speed editor's popup button follows the same config flag as the delay
					// editor's.
					ConfigSynchroPanelUI.this.importGPSMaxSpeed.setShowPopupButton(ConfigSynchroPanelUI.this.getObserveConfig().isShowNumberEditorButton());
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_STORAGE_CONFIG_VISIBLE, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("operations", this);
				}
				
				// Besides the model's operations, this binding listens to this panel's own
				// observeConfig property, because visibility also depends on the config.
				ConfigSynchroPanelUI.this.addPropertyChangeListener("observeConfig", this);
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				// Needs the model, its operation set and the config to be non-null; otherwise
				// visibility is left as it was. Example: with operations {VALIDATE_DATA} and
				// isChangeSynchroSrc true, the local storage section shows. An empty set hides it
				// whatever the config says.
				if (ConfigSynchroPanelUI.this.model != null && ConfigSynchroPanelUI.this.model.getOperations()!= null && ConfigSynchroPanelUI.this.getObserveConfig()!= null) {
					ConfigSynchroPanelUI.this.storageConfig.setVisible(!ConfigSynchroPanelUI.this.model.getOperations().isEmpty() && ConfigSynchroPanelUI.this.getObserveConfig().isChangeSynchroSrc());
				}
			}


			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("operations", this);
				}
				
				ConfigSynchroPanelUI.this.removePropertyChangeListener("observeConfig", this);
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_LOCAL_STORAGE_LABEL_TEXT, true) {

			@Override
			public void applyDataBinding() {
				// Listens to this panel's localServiceModel property and to the "valid" property
				// of the cached local storage model. A change to either recomputes the label text.
				addPropertyChangeListener("localServiceModel", this);
				if (localServiceModel != null) {
					localServiceModel.addPropertyChangeListener("valid", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (localServiceModel != null) {
					// A valid model shows its own label, and an invalid one shows the "no local
					// storage" text chosen by updateStorageLabel.
					ConfigSynchroPanelUI.this.localStorageLabel.setText(I18n.t(updateStorageLabel(localServiceModel, localServiceModel.isValid(), localStorageLabel)));
				}
			}

			@Override
			public void removeDataBinding() {
				removePropertyChangeListener("localServiceModel", this);
				if (localServiceModel != null) {
					localServiceModel.removePropertyChangeListener("valid", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_LOCAL_STORAGE_STATUS_ICON, true) {

			@Override
			public void applyDataBinding() {
				addPropertyChangeListener("localServiceModel", this);
				if (localServiceModel != null) {
					localServiceModel.addPropertyChangeListener("valid", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (localServiceModel != null) {
					// Picks the successIcon client property when the model is valid and failedIcon
					// otherwise; both are set in $initialize.
					ConfigSynchroPanelUI.this.localStorageStatus.setIcon((javax.swing.Icon)getClientProperty(localServiceModel.isValid()? "successIcon" : "failedIcon"));
				}
			}

			@Override
			public void removeDataBinding() {
				removePropertyChangeListener("localServiceModel", this);
				if (localServiceModel != null) {
					localServiceModel.removePropertyChangeListener("valid", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_REFERENTIEL_CONFIG_VISIBLE, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Listens to the model's operations property, so every add or remove made by
					// updateOperationState can change this section's visibility.
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("operations", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Visible when at least one selected step reports isNeedReferentiel. An empty
					// selection hides the section.
					ConfigSynchroPanelUI.this.referentielConfig.setVisible(isNeedReferentiel(ConfigSynchroPanelUI.this.model.getOperations()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("operations", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_REFERENTIEL_STORAGE_LABEL_TEXT, true) {

			@Override
			public void applyDataBinding() {
				// Same pair of listeners as the local label, here on the referentielServiceModel
				// property and the cached referentiel model's "valid" property.
				addPropertyChangeListener("referentielServiceModel", this);
				if (referentielServiceModel != null) {
					referentielServiceModel.addPropertyChangeListener("valid", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (referentielServiceModel != null) {
					// A valid referentiel model shows its label, and an invalid one shows the "no
					// remote storage" text.
					ConfigSynchroPanelUI.this.referentielStorageLabel.setText(I18n.t(updateStorageLabel(referentielServiceModel, referentielServiceModel.isValid(), referentielStorageLabel)));
				}
			}

			@Override
			public void removeDataBinding() {
				removePropertyChangeListener("referentielServiceModel", this);
				if (referentielServiceModel != null) {
					referentielServiceModel.removePropertyChangeListener("valid", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_REFERENTIEL_STORAGE_STATUS_ICON, true) {

			@Override
			public void applyDataBinding() {
				addPropertyChangeListener("referentielServiceModel", this);
				if (referentielServiceModel != null) {
					referentielServiceModel.addPropertyChangeListener("valid", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (referentielServiceModel != null) {
					// Same icon choice as the local status, driven by the referentiel model's
					// validity.
					ConfigSynchroPanelUI.this.referentielStorageStatus.setIcon((javax.swing.Icon)getClientProperty(referentielServiceModel.isValid()? "successIcon" : "failedIcon"));
				}
			}

			@Override
			public void removeDataBinding() {
				removePropertyChangeListener("referentielServiceModel", this);
				if (referentielServiceModel != null) {
					referentielServiceModel.removePropertyChangeListener("valid", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSCONFIG_VISIBLE, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("operations", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// The GPS import section is shown exactly when IMPORT_GPS is selected.
					ConfigSynchroPanelUI.this.importGPSConfig.setVisible(isImportGPS(ConfigSynchroPanelUI.this.model.getOperations()));
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("operations", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_IMPORT_GPSFILE_TEXT, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Listens to importGPSFile, which both the chooser and the text field's key
					// handler set.
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("importGPSFile", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// The text is the file value concatenated with an empty string, that is, its
					// string form. Because key edits feed setImportGPSFile, this binding echoes
					// the typed path back through SwingUtil.setText.
					SwingUtil.setText(ConfigSynchroPanelUI.this.importGPSFile, ConfigSynchroPanelUI.this.model.getImportGPSFile()+"");
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("importGPSFile", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_SHOW_RESUME_ENABLED, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("operations", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null && ConfigSynchroPanelUI.this.model.getOperations()!= null) {
					// The resume box is enabled only while at least one operation is selected.
					// Disabling it does not change its selection.
					ConfigSynchroPanelUI.this.showResume.setEnabled(!ConfigSynchroPanelUI.this.model.getOperations().isEmpty());
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("operations", this);
				}
			}
			
		});

		// ConfigSynchroPanelUI

		registerDataBinding(new DefaultJAXXBinding(this, ConfigSynchroPanelUI.BINDING_SHOW_RESUME_SELECTED, true) {

			@Override
			public void applyDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.addPropertyChangeListener("showResume", this);
				}
			}
			
			@Override
			@SuppressWarnings({"unchecked","unused"})
			public void processDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					// Mirrors the model flag into the box. Together with the showResume item
					// handler, this keeps the box and the model equal.
					ConfigSynchroPanelUI.this.showResume.setSelected(ConfigSynchroPanelUI.this.model.isShowResume());
				}
			}

			@Override
			public void removeDataBinding() {
				if (ConfigSynchroPanelUI.this.model != null) {
					ConfigSynchroPanelUI.this.model.removePropertyChangeListener("showResume", this);
				}
			}
			
		});
	}

}
