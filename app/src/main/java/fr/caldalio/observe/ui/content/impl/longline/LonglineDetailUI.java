/*
 * Builds a Swing content panel for a SetLongline with a disabled placeholder label in the body,
 * reset and save buttons in the actions area, and a validator created for SetLongline under the
 * context "n1-update-longlineDetail". Each constructor calls initialize, which creates the
 * validator, label and buttons, registers seven data bindings, then runs completeSetup to lay the
 * components out and apply the bindings. The bindings form a chain: the validator's valid and
 * changed events write the model's valid and modified flags, and the model's modified, valid,
 * readingMode and updatingMode events set whether reset and save are enabled or visible.
 * Components must exist before the addChildrenTo methods and binding application run, and that
 * order is what initialize and completeSetup keep.
 */
package fr.caldalio.observe.ui.content.impl.longline;

import fr.caldalio.observe.entities.longline.SetLongline;
import fr.caldalio.observe.ui.content.ContentUI;
import fr.caldalio.observe.validation.ObserveValidator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.JAXXValidator;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.help.JAXXHelpBroker;
import jaxx.runtime.validator.swing.SwingValidator;
import jaxx.runtime.validator.swing.SwingValidatorUtil;
import jaxx.runtime.validator.swing.meta.Validator;
import jaxx.runtime.validator.swing.ui.ImageValidationUI;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Implementing JAXXValidator lets validator utilities reach validators by id through getValidator
 * and getValidatorIds.
 */
public class LonglineDetailUI extends ContentUI<SetLongline> implements JAXXValidator {

    /**
     * Each key equals the id given to one of the bindings in registerDefaultBindings and names the
     * property that binding writes.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";
    public static final String BINDING_MODEL_MODIFIED = "model.modified";
    public static final String BINDING_MODEL_VALID = "model.valid";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";
    public static final String BINDING_SAVE_VISIBLE = "save.visible";
    /**
     * Read only by $getJAXXObjectDescriptor, which decodes it on each call.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Xz28bRRSeuLGdOE36I21J1VLctCqJ2q5TqiKkFlrHdqiD7VixUxVyMGPv2Jmyu7OdnU3sWkX8CfwJcOeCxI0T4sCZAxfEv4AQB24I8WZ27bWTTexUyWFjzcz73vdm3vvmzXd/oqjD0fUXuN3WuGsJahJtPf38+Ub9BWmILHEanNqCceT9TURQZBvN6P1xR6Ab2wVpnvLNUxlm2swi1oD1wwJKOKJjEGeHECHQ28MWDcdJVfrTD9u2y3uofVJhqN/8/Vfka/2rbyMItW1gl4BQkqOsgkgmCyhCdYHOg6ddnDKw1QIanFot4DsrxzIGdpwSNslL9CWKF1DMxhzABFocP2SFoezbtkAzNzPMErByK78i0AdNrlGua6zuEL5LNJdqDW9ao6ZtaAazWga1iFbwf2SJwNTYytu2gowJFN/Blm4QLtDjNwV76iEEmFGT6cQQ6MM3RSxK+wBvsk6wJdCdfXCAQwUlToBTIaIHFVhP72KD6hj2VKDbQ6fbn9CcPTg1rSK/z3qDg/6Z3oFzlkfa9teul7E1yHHq5noB14mxsn+dGpWLFoI9xw1BmQW5vzDEx7Oo4roxQD/KiSNzfn4IddUVgllyybWApoN3Vabd8Mc5ujKED3WiBXUSJPLENnhxYRgIbR8srU2Y8opqYV9RSUA1+9+l+d9+/OOHtV4lXQHfF0OXDggBZLjNmQ25R6XrM14ZuYIaqSK2H26jaYcYoCJKJa6GEKv400AO/J2T5po0155iZwcgovHff/r50ue/nkKRNZQwGNbXsFyfR9NiB7Z1hxl62378RDE6vTcF37OSWz/jYl35/3UbQr8aEnrff336l3/mK98/6YU/AXQuH7o82ILoZyhGLZmuSkp8lQiVjhnbIa7OAjUI0wcECpGogr+cToMMvq2+qXHilAvvqwDkrwcSby6LBTlhzHMZxrhOLUB2ThD2dMk164SfJOIqTIE619kqa49APAVS04QkE7J+oW6b2IDCRTFm45fuwMBsHWInvIwpSKHeGw91P7VeZcxYxWMEE28ybmIBlTLXXdT1VLGY6sDf4iFxrT+Xx1qmjS/IKPAI5BQIIllTDg7gC3QBCmkvyJAK6Ke8T653QeybtKVRpxKyYGn5hPLtZN2PXz7yvLErWJnZLhguBv7SvdHBfASHYCC5bnqCPim4TIszckit9jQdGqJh5oMg3pLDuB8n/ychEaXnLGkw7l2OvQRNNKkhCB9O40tysadgimzOkvN6P4wDkYUyvLDWh84yF74F6ojRRzwe+HGKdVIWK2u4zohiTXhXdV72LWiuIcHrrH3Xv5MvK4gqh3uXO9j4hHSc/r4cWta2bOMUgHeao4KftdSplqH2CAcW97oH2ypowqAZIVzLl6q192vZ/Mf5aqVWTleruc1SWLJIEnEpQC1gfkwCd48ikM1l8sV04f4o51EllaOE52yDGa5pPSUYSvYZJXsCLXctspf02qolsbTYIwFnYzJL/YPGcHFZltuMSS1qumaFvpIprCyzUN+WA2e6dG/lzoOVsFKCrfFh7NHaOFvzm5iOvK0FutnNeLYyD3KyRe1o5c2Ncm6z+mkts1Es5krV1zKNSVvIWm8R4T0aoPF0yZK8izQY80GWlsMJTvkE3xuDYXyXOlSl+UJXdeYgLBlOsACnstNWyjRX8zcyrRJe6lkGWw1iqJVkK++Na+lMNb9RqpXSxVwosVhDWY2iBeIZJ71SudCnBXRokxJdUQrjvWXrI3i/01VCIUVwbNJej30szu+GcE7eupXsjapnxIEwrvemNyGjjwzjWrcCqnKsKFT/f6wgznWPpjv+rie7WbgbBIHLG4+fK7qyGUV5cpDyEXsYVe85gS52g4fdYGRTBHbT03v/0poy/bMT6K0howy8ilsqDUPTxfTepyPvrdP+c7dKhfQ69wjwcbJOLcn7owPQE/KbGAM3ZuAOc4Wc/zcc5fIYKMGmnn/kvUKSIPGc1l1BDiF3dQzY+R3G6SsIHBtpg7YsKVNHMB0HUoklzE7ED8f4HzUnHhmLEgAA";
    private static final Log log = LogFactory.getLog(LonglineDetailUI.class);
    private static final long serialVersionUID = 1L;

    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * An id missing from validatorIds gives null without touching the object map; before
     * completeSetup the list is empty, so every id gives null.
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? (SwingValidator<?>) getObjectById(id) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    @Override
    public SetLongline getBean() {
        return super.getBean();
    }

    /**
     * The cast throws ClassCastException if the superclass holds a handler of any other type.
     */
    @Override
    public LonglineDetailUIHandler getHandler() {
        return (LonglineDetailUIHandler)super.getHandler();
    }

    @Override
    public LonglineDetailUIModel getModel() {
        // The same cast is relied on by createModel and by every binding that writes model flags.
        return (LonglineDetailUIModel)super.getModel();
    }

    // ---- Getter for default javaBean properties

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    public SwingValidator<SetLongline> getValidator() {
        return validator;
    }

    // ---- Help-API ---- //

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        broker.installUI(component,helpId);
    }

    @Override
    public void showHelp(String id) {
        getBroker().showHelp(this,id);
    }

	/**
	 * Returns the placeholder label stored in the object map under "$JLabel0".
	 */
	protected JLabel get$JLabel0() {
		return todoLabel;
	}

    /**
     * Set to this in each constructor before initialize, which stores it in the object map and
     * whose completeSetup registers it with the help broker through this field.
     */
    private LonglineDetailUI contentUI;

	protected JButton reset;
	protected JButton save;

	@Validator(validatorId = "validator")
	protected SwingValidator<SetLongline> validator;

	/**
	 * Starts empty so getValidator returns null until completeSetup replaces it with the
	 * validators detected on this instance.
	 */
	protected List<String> validatorIds = new ArrayList<>();
	/**
	 * Set at the start of completeSetup; afterwards it stops initialize from running again, and
	 * before it each addChildrenTo method returns without touching components that may not exist
	 * yet.
	 */
	private boolean allComponentsCreated;
	private JLabel todoLabel;

    public LonglineDetailUI(String id) {
        super(id);
        contentUI = this;
        initialize();
    }

    public LonglineDetailUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        contentUI = this;
        initialize();
    }

    public LonglineDetailUI(String id, Container parentContainer) {
        super(id, parentContainer);
        contentUI = this;
        initialize();
    }

    public LonglineDetailUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        contentUI = this;
        initialize();
    }

    public LonglineDetailUI() {
        contentUI = this;
        initialize();
    }

    public LonglineDetailUI(JAXXContext parentContext) {
        super(parentContext);
        contentUI = this;
        initialize();
    }


	protected void addChildrenToActions() {
		if (!allComponentsCreated) return;
		// Reset sits in column 0 and save in column 1. Each has weightx 0.5, so they split spare
		// width equally.
		actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * createBody gave the body a BorderLayout, so "Center" lets the label fill the whole body.
	 */
	protected void addChildrenToBody() {
		if (!allComponentsCreated) return;
		body.add(todoLabel, "Center");
	}

	/**
	 * Validation messages go to the superclass's error table model, and field errors are drawn
	 * with ImageValidationUI.
	 */
	protected void addChildrenToValidator() {
		if (!allComponentsCreated) return;
		validator.setErrorTableModel(getErrorTableModel());
		validator.setUiClass(ImageValidationUI.class);
	}

	@Override
	protected void createActions() {
		super.createActions();
		actions.setName("actions");
	}

	@Override
	protected void createBody() {
		super.createBody();
		body.setName("body");
		body.setLayout(new BorderLayout());
	}

	@Override
	protected void createModel() {
		// The superclass must build the model before it can be marked editable, so that call comes
		// first.
		super.createModel();
		((LonglineDetailUIModel)model).setEditable(true);
	}

	protected void createReset() {
		// The button's name, object-map key and observeAction client property all use "reset".
		$objectMap.put("reset", reset = new JButton());
		reset.setName("reset");
		reset.putClientProperty("observeAction", "reset");
	}

	protected void createSave() {
		// The button's name, object-map key and observeAction client property all use "save".
		$objectMap.put("save", save = new JButton());
		save.setName("save");
		save.putClientProperty("observeAction", "save");
	}

	protected void createValidator() {
		// The object-map key "validator" is the same id the @Validator annotation on the field
		// declares.
		$objectMap.put("validator", validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-longlineDetail"));
	}

	private void completeSetup() {
		// The flag is set first so the three addChildrenTo calls below pass their guards.
		allComponentsCreated = true;
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		addChildrenToValidator();
		addChildrenToBody();
		addChildrenToActions();
		// Runs after the children are added, so the bindings find the buttons and validator in
		// place; each binding attaches its property-change listeners here.
		JAXXUtil.applyDataBinding(this, $bindings.keySet());
		setContentTitle(I18n.n("observe.common.longlineDetail"));
		todoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		JAXXHelpBroker helpBroker = getBroker();
		// Uses the same help id as the "help" client property set in initialize.
		registerHelpId(helpBroker, contentUI, "ui.main.body.db.view.content.data.longlineDetail");
		helpBroker.prepareUI(this);
		
		//noinspection unchecked
		validatorIds = SwingValidatorUtil.detectValidators(this);
		SwingValidatorUtil.installUI(this);
	}

	/**
	 * The validator is created before the bindings are registered so the bindings that check it
	 * find it non-null, and the label and buttons exist before completeSetup lays them out.
	 */
	private void initialize() {
		if (allComponentsCreated) return; 
		if (log.isDebugEnabled()) {
			log.debug(this);
		}
		$objectMap.put("$ContentUI0", contentUI);
		createValidator();
		$objectMap.put("$JLabel0", todoLabel = new JLabel());
		todoLabel.setName("$JLabel0");
		todoLabel.setEnabled(false);
		todoLabel.setText(I18n.t("TODO"));
		createReset();
		createSave();
		setName("$ContentUI0");
		contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.longlineDetail");
		registerDefaultBindings();
		completeSetup();
	}

	/**
	 * Bindings work in two stages, so a validator event can ripple through to the buttons.
	 * Example: an edit that fails validation sets the validator's changed to true and valid to
	 * false. The model then gets modified true and valid false, which enables reset and keeps save
	 * disabled.
	 */
	private void registerDefaultBindings() {
		registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {
				public void applyDataBinding() {
					if (validator != null) {
						validator.addPropertyChangeListener("valid", this);
					}
				}

				// Copies the validator's valid flag into the model, and that model change then
				// reaches the save.enabled binding.
				public void processDataBinding() {
					if (validator != null) {
						((LonglineDetailUIModel)model).setValid(validator.isValid());
					}
				}

				public void removeDataBinding() {
					if (validator != null) {
						validator.removePropertyChangeListener("valid", this);
					}
				}

			}
		);
		registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {
				public void applyDataBinding() {
					if (model != null) {
						model.addPropertyChangeListener("readingMode", this);
					}
				}

				// Enabled is the inverse of readingMode: readingMode true leaves the model
				// disabled.
				public void processDataBinding() {
					if (model != null) {
						((LonglineDetailUIModel)model).setEnabled(!getModel().isReadingMode());
					}
				}

				public void removeDataBinding() {
					if (model != null) {
						model.removePropertyChangeListener("readingMode", this);
					}
				}

			}
		);
		registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {
				public void applyDataBinding() {
					if (validator != null) {
						validator.addPropertyChangeListener("changed", this);
					}
				}

				// Mirrors the validator's changed flag as the model's modified flag, which drives
				// both reset.enabled and save.enabled.
				public void processDataBinding() {
					if (validator != null) {
						((LonglineDetailUIModel)model).setModified(validator.isChanged());
					}
				}

				public void removeDataBinding() {
					if (validator != null) {
						validator.removePropertyChangeListener("changed", this);
					}
				}

			}
		);
		registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {
				public void applyDataBinding() {
					if (model != null) {
						model.addPropertyChangeListener("modified", this);
					}
				}

				// Reset is enabled exactly when the model reports unsaved modifications.
				public void processDataBinding() {
					if (model != null) {
						reset.setEnabled(getModel().isModified());
					}
				}

				public void removeDataBinding() {
					if (model != null) {
						model.removePropertyChangeListener("modified", this);
					}
				}

			}
		);
		registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {
				public void applyDataBinding() {
					if (model != null) {
						model.addPropertyChangeListener("updatingMode", this);
					}
				}

				// Reset shows only in updating mode, while save's visibility follows readingMode
				// instead, so the two buttons can differ in visibility.
				public void processDataBinding() {
					if (model != null) {
						reset.setVisible(getModel().isUpdatingMode());
					}
				}

				public void removeDataBinding() {
					if (model != null) {
						model.removePropertyChangeListener("updatingMode", this);
					}
				}

			}
		);
		// The one binding that listens to two model properties, so a change to either modified or
		// valid re-evaluates save.
		registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {
				public void applyDataBinding() {
					if (model != null) {
						model.addPropertyChangeListener("modified", this);
					}
					if (model != null) {
						model.addPropertyChangeListener("valid", this);
					}
				}

				public void processDataBinding() {
					if (model != null) {
						// Example: modified true and valid false gives false; save is enabled only
						// when both flags are true.
						save.setEnabled(getModel().isModified() && getModel().isValid());
					}
				}

				public void removeDataBinding() {
					if (model != null) {
						model.removePropertyChangeListener("modified", this);
					}
					if (model != null) {
						model.removePropertyChangeListener("valid", this);
					}
				}

			}
		);
		registerDataBinding(new DefaultJAXXBinding(this, "save.visible", true) {
				public void applyDataBinding() {
					if (model != null) {
						model.addPropertyChangeListener("readingMode", this);
					}
				}

				// Save is hidden in reading mode and shown otherwise.
				public void processDataBinding() {
					if (model != null) {
						save.setVisible(!getModel().isReadingMode());
					}
				}

				public void removeDataBinding() {
					if (model != null) {
						model.removePropertyChangeListener("readingMode", this);
					}
				}

			}
		);
	}

}
