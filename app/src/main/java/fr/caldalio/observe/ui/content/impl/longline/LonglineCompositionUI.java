/*
 * Builds a Swing content panel for the composition of a SetLongline: a validator, a disabled
 * centred label in the body, and reset and save buttons in the actions area. Each constructor
 * prepares the validator id list and the self reference, then calls initialize, which creates the
 * components, registers seven data bindings and ends with completeSetup. completeSetup attaches
 * the children, applies every registered binding, installs help and detects validators. Through
 * the bindings the validator's valid and changed states flow into the model's valid and modified
 * flags, and the model's readingMode, updatingMode, modified and valid flags drive the model's
 * enabled flag and the buttons' enabled and visible states. The allComponentsCreated flag keeps
 * the addChildrenTo methods idle until completeSetup and makes a second initialize call return at
 * once.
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
import org.nuiton.validator.NuitonValidatorScope;
import javax.swing.SwingConstants;

public class LonglineCompositionUI
    extends ContentUI<SetLongline>
    implements JAXXValidator
{

    /**
     * Ids of the seven data bindings; each constant's value is the id string passed to one of the
     * registrations in registerDefaultBindings.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_MODEL_MODIFIED = "model.modified";

    public static final String BINDING_MODEL_VALID = "model.valid";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    public static final String BINDING_SAVE_VISIBLE = "save.visible";

    /**
     * Compressed, encoded descriptor string, decoded only when $getJAXXObjectDescriptor is called.
     */
    private static final String jaxxObjectDescriptor = "H4sIAAAAAAAAAK1Xz28bRRSeuLGdOE36I21I1VKctCqJ2q5TqnJpgTq2Qx1sx4qdqpCDGXvHzpTdne3sbGLXKuJP4E+AOxckbpwQB84cuCD+BYQ4cEOIN7Nrr91sYkdNDhtrZt73vjfz3jdvvvsTRR2Olp7jdlvjriWoSbTN9LNnW/XnpCGyxGlwagvGkfc3EUGRXTSj98cdgW7sFqR5yjdPZZhpM4tYA9YPCyjhiI5BnD1ChEBvD1s0HCdV6U8/bNsu76H2SYWhfvP3X5Gv9a++jSDUtoFdAkJJjrIKIpksoAjVBboInvZxysBWC2hwarWA76wcyxjYcUrYJC/QlyheQDEbcwATaHn8kBWGsm/bAs3czDBLwMqd/JpAHzS5RrmusbpD+D7RXKo1vGmNmrahGcxqGdQiWsH/oRw5VFBm7eRtW+HGBIrvYUs3CBco+0aITzyYADhqMp0YAq2/EWxRggSgk3WCLYHuvIYJYLCeOAFYhYgeXmA9vY8NqmPYYoFuDx12f0JzDuAQtYr8Pu0NDvpnegeOXZ5w21+7WcbWIMepm5sFXCfG2uvr1KhctBjsPm7IOKEUFof4eBZVXDcG6Ec5cWQJzA+hrrtCMEsuuR7QdPC+Srwb/jhHV4fwoWy0oGyCvJ7YBS8uDAOh3cOVtg1TXo0tvlZjElDN/rcw/9uPf/yw0Susq+D7cujSAV2AhLc5syELqXR9zqsqV1AjVcT2w1007RADREWJxrUQYhV/GsiBvwvSXJPm2hPs7AFENP77Tz8vfP7rGRTZQAmDYX0Dy/V5NC32YFv3mKG37Y8eK0ZnD6bge15y62dcrCv/v2pD6NdCQu/7r0//8s985fvHvfAngM6VI5cHWxD9DMWoJdNVKYsvGqFKMmM7xNVZIA5hcoFAMBJV8JfTaZDBt9U3NU6ccuF9FYD89UDizWWxIKeMeSHDGNepBcjOKcKeLblmnfDTRFyHKZCmOltn7RGIZ0BqmpBkQtYv1G0TG1C4KMZs/MIdGJitQ+yElzEFPdR746HupzarjBnreIxg4k3GTSygUua6y7qeKhZTHfhbPiKuzWfyWMu08QUZBR6BnAJBJBvKwSF8gS5BIR0EGVIB/ZQ3y1IXFL9JWxp1KiELVlZPKd9O1/345SPPG7uClZntguFy4C/dGx3MR3AIBpLrtifok4LLtDgnh9RqT9OhPxpmPgjiLTmK+0nyfxISUXrOkgbj3uXYS9BEkxqC8OE0XpCLPQVTZHOWnNf7YRyKLJThpY0+dJa58C1QR4w+4vHAT1Ksk7JYWcN1RhRrwruq87J5QXMNCV5n7bv+nXxFQVQ53LvcwcYnpOP09+XIsrZlV6cAvNMcFfyspU61DLVHOLC41z3cW0EnBs0I4Vq+VK29X8vmP85XK7VyulrNbZfCkkWSiEsBagHzExK4exyBbC6TL6YL90c5jyqpHCU85xvMcE3rCcFQsk8pORBotWuRg6TXVq2IleUeCTgbk1nqHzSGy6uy3GZMalHTNSv0pUxhZZmF+rYcONOVe2t3HqyFlRJsjQ9jj9bG2ZrfxHTkbS3QzW7Gs5V5kJMtakcrb2+Vc9vVT2uZrWIxV6q+kmlM2kLWeosI7w0BjadLVuRdpMGYD7KyGk5wyif43hgM4/vUoSrNF7uqPQdhyXCCBTiVnbZSprmav5FplfBSzzLYahBDrSQ7eW9cS2eq+a1SrZQu5kKJxRrKahQtEM846ZXKpT4toEOblOiKUhjvHVsfwfudrhIKKYJjk/Z67BNxfjeEc/LWrWRvVD0jDoWx1Jvehow+Nozr3QqoyomiUP3/iYK40D2e7vi7nuxm4W4QBC5vPH6u6MpmFOXJQcrH7GFUvecEutwNHnaDkU0R2E1P7/1La8r0z06gt4aMMvA+bqk0DE0X03ufjry3zvpv3ioV0uvcI8DHyTq1JO8PD0FPyG9iDNyYgTvMFXL+33CUK2OgBJt68ZH3CkmCxHNadwU5gty1MWDn9xinLyFwbKQN2rKkTB3DdBxIJZYwOxE/GuN/2Oob2ZoSAAA=";

    private static final Log log = LogFactory.getLog(LonglineCompositionUI.class);

    private static final long serialVersionUID = 1L;

    /**
     * False until completeSetup sets it; while false the addChildrenTo methods return at once, and
     * once true initialize returns at once.
     */
    private boolean allComponentsCreated;

    protected JButton reset;

    protected JButton save;

    /**
     * The annotation id matches the key createValidator uses in $objectMap, so lookups by
     * "validator" find this instance.
     */
    @Validator(validatorId = "validator")
    protected SwingValidator<SetLongline> validator;

    /**
     * Starts as an empty list in every constructor and is replaced in completeSetup by the
     * validators detected on this panel; getValidator(String) answers null for any id not in it.
     */
    protected List<String> validatorIds;

    /**
     * Self reference, set before initialize because initialize stores it in $objectMap and
     * completeSetup registers help on it.
     */
    private LonglineCompositionUI contentUI;

    private JLabel label;

    /**
     * All six constructors repeat the same steps after the superclass call; validatorIds and
     * contentUI must be set before initialize, since initialize and completeSetup read them.
     */
    public LonglineCompositionUI(String id) {
        super(id);
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    public LonglineCompositionUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    public LonglineCompositionUI(String id, Container parentContainer) {
        super(id, parentContainer);
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    public LonglineCompositionUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    public LonglineCompositionUI() {
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    public LonglineCompositionUI(JAXXContext parentContext) {
        super(parentContext);
        validatorIds = new ArrayList<String>();
        contentUI = this;
        initialize();
    }

    /**
     * Decodes the compressed descriptor anew on each call; nothing here caches the result.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor(jaxxObjectDescriptor);
    }

    /**
     * Looks the object up by id in the component map only when the id was detected as a validator;
     * before completeSetup runs, the list is empty and every id gives null.
     */
    public SwingValidator<?> getValidator(String id) {
        return validatorIds.contains(id) ? ((SwingValidator<?> ) ((SwingValidator<?> ) getObjectById(id))) : null;
    }

    public List<String> getValidatorIds() {
        return validatorIds;
    }

    /**
     * Delegates field detection to SwingValidatorUtil, which inspects this panel.
     */
    public void registerValidatorFields() {
        SwingValidatorUtil.detectValidatorFields(this);
    }

    @Override
    public SetLongline getBean() {
        return super.getBean();
    }

    @Override
    public LonglineCompositionUIHandler getHandler() {
        // Narrows the handler with a cast; a handler of any other type throws ClassCastException
        // here.
        return (LonglineCompositionUIHandler) super.getHandler();
    }

    @Override
    public LonglineCompositionUIModel getModel() {
        // Same cast rule as getHandler: the model must be a LonglineCompositionUIModel.
        return (LonglineCompositionUIModel) super.getModel();
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    public SwingValidator<SetLongline> getValidator() {
        return this.validator;
    }

    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId) {
        // Installs the help id on the given component through the broker.
        broker.installUI(component, helpId);
    }

    @Override
    public void showHelp(String helpId) {
        // Shows help for this panel through the broker held by the superclass.
        getBroker().showHelp(this, helpId);
    }

    protected JLabel getLabel() {
        return this.label;
    }

    /**
     * This does nothing until completeSetup() has run. The two buttons get weight 0.5 each, so
     * extra width is split equally between reset and save.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) {
            return ;
        }
        // Reset takes column 0 and save column 1 of row 0; fill BOTH stretches each button over
        // its whole cell, with no insets or padding.
        actions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    protected void addChildrenToBody() {
        if (!allComponentsCreated) {
            return ;
        }
        // createBody gave the body a BorderLayout, so CENTER lets the label take all the body's
        // space.
        body.add(label, BorderLayout.CENTER);
    }

    protected void addChildrenToValidator() {
        if (!allComponentsCreated) {
            return ;
        }
        // Validation errors go to the panel's error table model, and ImageValidationUI is the
        // class used to decorate fields.
        validator.setErrorTableModel(getErrorTableModel());
        validator.setUiClass(ImageValidationUI.class);
    }

    @Override
    protected void createActions() {
        super.createActions();
        // Names the actions container created by the superclass.
        actions.setName("actions");
    }

    @Override
    protected void createBody() {
        super.createBody();
        body.setName("body");
        // BorderLayout is required here because addChildrenToBody places the label with
        // BorderLayout.CENTER.
        body.setLayout(new BorderLayout());
    }

    @Override
    protected void createModel() {
        // The model is made editable right after the superclass creates it; the cast assumes the
        // model is a LonglineCompositionUIModel.
        super.createModel();
        ((LonglineCompositionUIModel) model).setEditable(true);
    }

    protected void createReset() {
        reset = new JButton();
        $objectMap.put("reset", reset);
        reset.setName("reset");
        // Tags the button with the client property observeAction set to reset, readable by any
        // code holding the button via getClientProperty.
        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        save = new JButton();
        $objectMap.put("save", save);
        save.setName("save");
        save.putClientProperty("observeAction", "save");
    }

    protected void createValidator() {
        // Builds a SetLongline validator for the context name shown, passing an empty scope array.
        validator = ObserveValidator.newValidator(SetLongline.class, "n1-update-longlineComposition", (NuitonValidatorScope[])new NuitonValidatorScope[ 0 ]);
        // Stored under "validator" so getValidator(String) and the annotation id resolve to this
        // instance.
        $objectMap.put("validator", validator);
    }

    private void completeSetup() {
        // Set first, because the three addChildrenTo calls below do nothing while the flag is
        // false.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The validator is wired to the error table before bindings are applied, and children are
        // in place before bindings touch the buttons.
        addChildrenToValidator();
        addChildrenToBody();
        addChildrenToActions();
        // Applies every binding registered in registerDefaultBindings, which attaches their
        // property change listeners to the validator and the model.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        setContentTitle(I18n.n("observe.common.longlineComposition", new Object[ 0 ]));
        // The label text is centred in the body.
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JAXXHelpBroker broker = getBroker();
        // Uses the same help id that initialize stored as the help client property.
        registerHelpId(broker, contentUI, "ui.main.body.db.view.content.data.longlineComposition");
        broker.prepareUI(this);
        // Replaces the empty list with the validators found on this panel; from here on
        // getValidator(String) can return a validator.
        validatorIds = SwingValidatorUtil.detectValidators(this);
        SwingValidatorUtil.installUI(this);
    }

    private void initialize() {
        // A second call after setup has finished returns here, so components and bindings are not
        // created twice.
        if (allComponentsCreated) {
            return ;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The panel itself is registered in the object map under the same name it receives a few
        // lines below.
        $objectMap.put("$ContentUI0", contentUI);
        // The validator must exist before completeSetup applies the bindings; the valid and
        // modified bindings skip attaching their listeners if it is null.
        createValidator();
        label = new JLabel();
        $objectMap.put("$JLabel0", label);
        label.setName("$JLabel0");
        // The label is shown greyed out.
        label.setEnabled(false);
        label.setText(I18n.t("TODO", new Object[ 0 ]));
        createReset();
        createSave();
        this.setName("$ContentUI0");
        // The help id is also kept as a client property under the key help.
        contentUI.putClientProperty("help", "ui.main.body.db.view.content.data.longlineComposition");
        // Bindings are only registered here; completeSetup applies them afterwards.
        registerDefaultBindings();
        completeSetup();
    }

    private void registerDefaultBindings() {
        // model.valid follows the validator: each valid event from the validator copies
        // validator.isValid() into the model.
        registerDataBinding(new DefaultJAXXBinding(this, "model.valid", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    LonglineCompositionUI.this.validator.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    ((LonglineCompositionUIModel) LonglineCompositionUI.this.model).setValid(LonglineCompositionUI.this.validator.isValid());
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    LonglineCompositionUI.this.validator.removePropertyChangeListener("valid", this);
                }
            }

        }
        );
        // model.enabled is the inverse of readingMode; for example readingMode true gives enabled
        // false.
        registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    ((LonglineCompositionUIModel) LonglineCompositionUI.this.model).setEnabled(!LonglineCompositionUI.this.getModel().isReadingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }

        }
        );
        // model.modified follows the validator's changed state, so an edit that the validator
        // reports as changed sets the model's modified flag.
        registerDataBinding(new DefaultJAXXBinding(this, "model.modified", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    LonglineCompositionUI.this.validator.addPropertyChangeListener("changed", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    ((LonglineCompositionUIModel) LonglineCompositionUI.this.model).setModified(LonglineCompositionUI.this.validator.isChanged());
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.validator!= null) {
                    LonglineCompositionUI.this.validator.removePropertyChangeListener("changed", this);
                }
            }

        }
        );
        // Reset is enabled only while the model is modified, so it stays greyed until an edit is
        // reported through the validator.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.reset.setEnabled(LonglineCompositionUI.this.getModel().isModified());
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("modified", this);
                }
            }

        }
        );
        // Reset is visible only in updating mode, whatever its enabled state.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.reset.setVisible(LonglineCompositionUI.this.getModel().isUpdatingMode());
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("updatingMode", this);
                }
            }

        }
        );
        // Save needs both flags, so it listens to modified and valid; for example an edit that
        // fails validation gives modified true and valid false, which leaves save disabled while
        // reset is enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.save.setEnabled((LonglineCompositionUI.this.getModel().isModified()&&LonglineCompositionUI.this.getModel().isValid()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("modified", this);
                }
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("valid", this);
                }
            }

        }
        );
        // Save stays visible in every mode except reading mode, while reset appears only in
        // updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "save.visible", true) {


            @Override
            public void applyDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.save.setVisible((!LonglineCompositionUI.this.getModel().isReadingMode()));
                }
            }

            @Override
            public void removeDataBinding() {
                if (LonglineCompositionUI.this.model!= null) {
                    LonglineCompositionUI.this.model.removePropertyChangeListener("readingMode", this);
                }
            }

        }
        );
    }

}
