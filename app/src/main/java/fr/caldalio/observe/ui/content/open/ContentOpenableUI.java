/*
 * Abstract Swing content panel for entities that can be opened and closed. It adds three stacked
 * tables to the inherited actions panel: edit actions (cancel, reset, save, delete), extra
 * actions, and open actions (reopen, close, close-and-create). Every constructor runs the same
 * setup: the components are created and stored in the object map, the data bindings are
 * registered, and then the tables are filled and all bindings are applied. The bindings listen to
 * the model's readingMode, updatingMode, creatingMode, modified, valid and canReopen properties,
 * show, hide, enable or disable the buttons to match, and switch the model's own enabled flag. The
 * openData, closeData and closeAndCreateData entry points forward to the handler, which getHandler
 * casts to the openable handler type.
 */
package fr.caldalio.observe.ui.content.open;

import fr.caldalio.observe.entities.OpenableEntity;
import fr.caldalio.observe.ui.content.ContentUI;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.SwingConstants;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.Table;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.topia.persistence.TopiaEntity;

/**
 * A content ui with open and close buttons.
 *
 * @param <E> type of {@link OpenableEntity}
 */
public abstract class ContentOpenableUI<E extends TopiaEntity & OpenableEntity> extends ContentUI<E> {

    /**
     * Ids of the data bindings registered by this class. Each constant equals the literal id
     * passed to the matching registerDataBinding call, so changing one without the other makes
     * them disagree.
     */
    public static final String BINDING_CANCEL_VISIBLE = "cancel.visible";

    public static final String BINDING_CLOSE_AND_CREATE_VISIBLE = "closeAndCreate.visible";

    public static final String BINDING_CLOSE_VISIBLE = "close.visible";

    public static final String BINDING_DELETE_VISIBLE = "delete.visible";

    public static final String BINDING_EDIT_ACTIONS_VISIBLE = "editActions.visible";

    public static final String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";

    /**
     * The only id here whose binding targets the model rather than a component: it sets the
     * model's enabled flag.
     */
    public static final String BINDING_MODEL_ENABLED = "model.enabled";

    public static final String BINDING_REOPEN_VISIBLE = "reopen.visible";

    public static final String BINDING_RESET_ENABLED = "reset.enabled";

    public static final String BINDING_RESET_VISIBLE = "reset.visible";

    public static final String BINDING_SAVE_ENABLED = "save.enabled";

    /**
     * Entry points for opening, closing, and closing-then-creating the data. Each only forwards to
     * the handler, so the behaviour lives there.
     */
    public void openData() {
        getHandler().openDataUI();
    }

    public void closeData() {
        getHandler().closeDataUI();
    }

    public void closeAndCreateData() {
        getHandler().closeAndCreateDataUI();
    }

    private static final long serialVersionUID = 1L;

    /**
     * Used only for debug messages that log the panel itself at the start of $initialize and
     * $completeSetup.
     */
    private static final Log log = LogFactory.getLog(ContentOpenableUI.class);

    /**
     * Set to true only in $completeSetup. Until then the addChildrenTo methods return at once;
     * after that, $initialize returns at once.
     */
    private boolean allComponentsCreated;

    /**
     * The buttons and tables are assigned by the create methods during $initialize and are null
     * before that. Each is also stored in $objectMap under its name.
     */
    protected JButton cancel;

    protected JButton close;

    protected JButton closeAndCreate;

    protected JButton delete;

    protected Table editActions;

    /**
     * Added to the actions panel but given no children here. Its visibility follows the model's
     * updatingMode.
     */
    protected Table extraActions;

    /**
     * Holds reopen, close and closeAndCreate. Its visibility is set once from the data source's
     * write permission, not by a binding.
     */
    protected Table openActions;

    protected JButton reopen;

    protected JButton reset;

    protected JButton save;

    /**
     * Self-reference stored in $objectMap under the root id. As a field initializer it is set
     * after the superclass constructor returns and before the constructor body's $initialize call,
     * which reads it.
     */
    private ContentOpenableUI<E> contentUI = this;

    /**
     * All six constructors pass their arguments to the matching superclass constructor and then
     * run $initialize, so every way of building the panel ends with the same components and
     * bindings.
     */
    public ContentOpenableUI(String id) {
        super(id);
        $initialize();
    }

    public ContentOpenableUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public ContentOpenableUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public ContentOpenableUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public ContentOpenableUI() {
        super();
        $initialize();
    }

    public ContentOpenableUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed descriptor constant through JAXXUtil on every call. No decoded result
     * is kept in this class.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    public JButton getCancel() {
        return this.cancel;
    }

    public JButton getClose() {
        return this.close;
    }

    public JButton getCloseAndCreate() {
        return this.closeAndCreate;
    }

    public JButton getDelete() {
        return this.delete;
    }

    public Table getEditActions() {
        return this.editActions;
    }

    public Table getExtraActions() {
        return this.extraActions;
    }

    /**
     * Casts the inherited handler to the openable handler type. A handler of another class makes
     * the call throw ClassCastException, while null passes through as null.
     */
    @Override
    public ContentOpenableUIHandler<E> getHandler() {
        return (ContentOpenableUIHandler) super.getHandler();
    }

    /**
     * Same pattern for the model: a model outside the openable model class throws
     * ClassCastException, and null is returned as null.
     */
    @Override
    public ContentOpenableUIModel<E> getModel() {
        return (ContentOpenableUIModel) super.getModel();
    }

    public Table getOpenActions() {
        return this.openActions;
    }

    public JButton getReopen() {
        return this.reopen;
    }

    public JButton getReset() {
        return this.reset;
    }

    public JButton getSave() {
        return this.save;
    }

    /**
     * Places the three tables into the inherited actions panel. It does nothing while
     * allComponentsCreated is false, because before $initialize has created them the table fields
     * are still null.
     */
    protected void addChildrenToActions() {
        if (!allComponentsCreated) return;
        // The three tables are stacked in rows 0, 1 and 2 of a single column.
        // Each row has weightx 1.0, so every table
        // takes the full width of the actions panel.
        this.actions.add(this.editActions, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.actions.add(this.extraActions, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.actions.add(this.openActions, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Lays the four edit buttons out in one row, columns 0 to 3. Every button has weightx 0.5, so
     * extra width is split equally, a quarter each when all four show. The 2-pixel insets keep a
     * gap around every button. GridBagLayout skips hidden components, so when bindings hide
     * cancel, reset or delete, the visible buttons share the row.
     */
    protected void addChildrenToEditActions() {
        if (!allComponentsCreated) return;
        this.editActions.add(this.cancel, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        this.editActions.add(this.reset, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        this.editActions.add(this.save, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        this.editActions.add(this.delete, new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Same row layout for the three open buttons; with weightx 0.5 each, extra width splits into
     * thirds. Reopen needs readingMode and canReopen, while close and closeAndCreate need
     * updatingMode, so the visible buttons change with the model's mode.
     */
    protected void addChildrenToOpenActions() {
        if (!allComponentsCreated) return;
        this.openActions.add(this.reopen, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        this.openActions.add(this.close, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        this.openActions.add(this.closeAndCreate, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Runs the inherited creation first, because the name is set on the actions panel that call
     * leaves in the field.
     */
    @Override
    protected void createActions() {
        super.createActions();

        this.actions.setName("actions");
    }

    /**
     * Creates the cancel button, stores it in $objectMap and tags it with the observeAction key
     * cancelCreate. The key differs from the component name, so a lookup by name and a lookup by
     * action key use different strings.
     */
    protected void createCancel() {
        // Assignment and map registration happen in one expression, so the field and the map entry
        // hold the same button.
        $objectMap.put("cancel", this.cancel = new JButton());
        cancel.setName("cancel");

        cancel.putClientProperty("observeAction", "cancelCreate");
    }

    /**
     * The action key closeOpen differs from the component name close.
     */
    protected void createClose() {
        $objectMap.put("close", this.close = new JButton());
        close.setName("close");

        close.putClientProperty("observeAction", "closeOpen");
    }

    protected void createCloseAndCreate() {
        $objectMap.put("closeAndCreate", this.closeAndCreate = new JButton());
        closeAndCreate.setName("closeAndCreate");

        closeAndCreate.putClientProperty("observeAction", "closeAndCreate");
    }

    /**
     * The action key deleteData differs from the component name delete.
     */
    protected void createDelete() {
        $objectMap.put("delete", this.delete = new JButton());
        delete.setName("delete");

        delete.putClientProperty("observeAction", "deleteData");
    }

    /**
     * Creates an empty table; addChildrenToEditActions fills it later, once all components exist.
     */
    protected void createEditActions() {
        $objectMap.put("editActions", this.editActions = new Table());
        editActions.setName("editActions");
    }

    protected void createExtraActions() {
        $objectMap.put("extraActions", this.extraActions = new Table());
        extraActions.setName("extraActions");
    }

    protected void createOpenActions() {
        $objectMap.put("openActions", this.openActions = new Table());
        openActions.setName("openActions");
    }

    /**
     * Name and action key are both reopen, as with reset and save.
     */
    protected void createReopen() {
        $objectMap.put("reopen", this.reopen = new JButton());
        reopen.setName("reopen");

        reopen.putClientProperty("observeAction", "reopen");
    }

    protected void createReset() {
        $objectMap.put("reset", this.reset = new JButton());
        reset.setName("reset");

        reset.putClientProperty("observeAction", "reset");
    }

    protected void createSave() {
        $objectMap.put("save", this.save = new JButton());
        save.setName("save");

        save.putClientProperty("observeAction", "save");
    }

    /**
     * Runs last in $initialize. It sets the creation flag first, because the three addChildrenTo
     * calls that follow return at once while the flag is false. It then applies the bindings and
     * sets the state that no binding covers.
     */
    private void $completeSetup() {

        this.allComponentsCreated = true;

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        addChildrenToActions();

        addChildrenToEditActions();

        addChildrenToOpenActions();

        // Applies every registered binding. Each binding in this class attaches its model
        // listeners only if the model field is non-null at this moment. With a null model, none of
        // them attaches a listener or changes a component, and the buttons keep their default
        // state.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());

        // Puts reset's text to the right of its icon.
        reset.setHorizontalTextPosition(SwingConstants.RIGHT);

        // The open actions show only when the data source can write data. This is read once here,
        // not bound, so this class does not reflect a later change in write permission.
        openActions.setVisible(dataSource.canWriteData());


    }

    /**
     * Builds the panel once. If setup already completed it returns at once; otherwise it creates
     * all components, names the panel, registers the default bindings and finishes with
     * $completeSetup. The create calls only build and store components: the GridBag constraints
     * set the layout, so the order of these calls does not.
     */
    private void $initialize() {
        if (this.allComponentsCreated) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug(this);
        }

        // Stores this panel under the root id, the same id given to it as its Swing name below.
        $objectMap.put("$ContentUI0", contentUI);

        createEditActions();

        createCancel();

        createReset();

        createSave();

        createDelete();

        createExtraActions();

        createOpenActions();

        createReopen();

        createClose();

        createCloseAndCreate();

        setName("$ContentUI0");
        // Registered after all components exist, because the bindings' processing calls methods on
        // the buttons and tables and would fail on a null field.
        $registerDefaultBindings();

        this.$completeSetup();
    }

    /**
     * Registers the eleven bindings. Each one adds listeners on the model for its named
     * properties, recomputes its target when one of them fires, and removes the same listeners on
     * removal. Every step is skipped when the model field is null.
     */
    private void $registerDefaultBindings() {
        registerDataBinding(new DefaultJAXXBinding(this, "model.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The model is enabled exactly when it is not in reading mode, the same condition
                // that shows editActions.
                if (ContentOpenableUI.this.model != null)
                    ((ContentOpenableUIModel) ContentOpenableUI.this.model).setEnabled(!ContentOpenableUI.this.getModel().isReadingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("readingMode", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "extraActions.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // extraActions is shown only while updatingMode is true.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.extraActions.setVisible(ContentOpenableUI.this.getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "editActions.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("readingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // The edit table shows whenever the model is not in reading mode. The buttons
                // inside it then follow their own rules.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.editActions.setVisible(!ContentOpenableUI.this.getModel().isReadingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("readingMode", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "cancel.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("creatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Cancel shows only while creatingMode is true. When the edit table is visible but
                // creatingMode is false, cancel is hidden inside it.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.cancel.setVisible(ContentOpenableUI.this.getModel().isCreatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("creatingMode", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("modified", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Reset is enabled only once the model reports modifications. Its visibility is a
                // separate binding tied to updatingMode.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.reset.setEnabled(ContentOpenableUI.this.getModel().isModified());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("modified", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.reset.setVisible(ContentOpenableUI.this.getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // Listens to both modified and valid, because save's state depends on both.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("modified", this);
                }
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("valid", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Save needs both conditions. Modified true with valid false gives a disabled
                // button, as does valid true with modified false; only both true enables it.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.save.setEnabled(ContentOpenableUI.this.getModel().isModified() && ContentOpenableUI.this.getModel().isValid());
            }

            @Override
            public void removeDataBinding() {
                // Removes both listeners added in applyDataBinding; leaving one attached would
                // keep the binding reacting to that property.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("modified", this);
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("valid", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "delete.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Delete shows only in updating mode, under the same condition as reset, close and
                // closeAndCreate.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.delete.setVisible(ContentOpenableUI.this.getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // Listens to readingMode and canReopen, the two inputs of its condition.
        registerDataBinding(new DefaultJAXXBinding(this, "reopen.visible", true, true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("readingMode", this);
                }
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("canReopen", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Example: readingMode true and canReopen false hides reopen. It shows only when
                // both are true, which is exactly when the edit table is hidden.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.reopen.setVisible(ContentOpenableUI.this.getModel().isReadingMode() && ContentOpenableUI.this.getModel().isCanReopen());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("readingMode", this);
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("canReopen", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "close.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                // Close and closeAndCreate follow the same updatingMode rule as reset and delete.
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.close.setVisible(ContentOpenableUI.this.getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        registerDataBinding(new DefaultJAXXBinding(this, "closeAndCreate.visible", true) {
            @Override
            public void applyDataBinding() {
                if (ContentOpenableUI.this.model != null) {
                    ContentOpenableUI.this.model.addPropertyChangeListener("updatingMode", this);
                }
            }

            @Override
            public void processDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.closeAndCreate.setVisible(ContentOpenableUI.this.getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (ContentOpenableUI.this.model != null)
                    ContentOpenableUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
    }

    /**
     * Compressed descriptor read only by $getJAXXObjectDescriptor, which decodes it through
     * JAXXUtil.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XzW8bRRSfuIndfDT9SqNGLW0SqgKHrksq4BA+6thJ6+AkVuxARQ5hvDt2pl3vbGdmEwcLxJ/AnwB3LkjcOCEOnDlwQfwLCHHgingza+/a9SRrI5VIWSUz7+P33rz3mzff/oEmBEdLT3GrZfHAk7RJrM3ckyc7tafElgUibE59yTgKf8ZSKLWPpp1oXUj06n5JqWc76tk8a/rMI16P9moJTQl54hJxSIiU6JV+DVuIbCXaXm35Ae9ajUCZrH7915+pr5wvv0kh1PIB3SyEspikFUcyXkIp6kh0BTwd4ayLvQbA4NRrAN4Lai3vYiG2cZM8R1+gTAmlfczBmETLw4esbWj9li/R9J088yRI7hXvS3S/zi3KHYvVBOFHxAqoZYfbFvOJZ3Vkd+BvXHPJXtH3tam0RJlD7Dku4RK9M6qRx6FmbGuiyRziSvTWqJa2lF4PJmxLyjyoiet9pyCOIadWVenEwtPEoTIXKqilOfW5Em2nbezZCtRVdRCtjo3NtUBK5imZazF8TgSR6p+F/o1xgY+IYT0NqIk07cyQluT4dFTTKg9ngOZECUSGl2OMtssEMWzM6o2c5+Q5wbJPgqMbfWmENrHiNonreGwfUhDAMuR9f7CzdmEr7KnrL/SUMqh3/5m/+usPv3+/0W2kBfB9zSjawwNQ4D6HcLmkyvXFsIsCSd3sFvZX99GkgDTbIUncNACrdLYBHPi7rNQtpW49xuIQTExkfvvxp/lPfzmHUhtoymXY2cBKvogm5SGc+SFznZb/wUONaOb4PHwvwe85iSbrIC1VvUHm69iF8kBp5uPnQc/ChRrjDuFlTKGqne56C/J005CnCGxt8ue/r1a+e9jN1RhgXzhVPM7XxCcoTT2XekTTTodRjDQz7QsSOCxmDhOXIGCT85tVxtw13O3lrP4+GEjJGFT2gcfkmsvsZ9BH0BqSBxCrEl/VQai/3lM2pzehUWvEKWOPJJvN1BlvYgknPNtedpzs1lb2BH6WPzfantl8UoAiL1P7GUnCDMc45YDwhnYwYF+iOSiA4yokfB2IhPGKSx1Fh0tt4Kw6bVhUVAwCr78BqrMHYWnueBvMDsRZ6ZhVgGMjCaBT/xesqaEhqXbAgWRl5geguBzjyHVXt4NmjfDQmgYyqWLYVazawQDtrZa0dEjBcO/3R9RrJBQBU+Yq6BVNLrF0vVMBK23GG5YXgJpn6Y47pk6DSGE1qIDLCdqZelHFWE5TmP1fjkXFUCAmgCxU+AViM45BPiaRqTp1JeH9VGPqNYnmlYmQF3Qe1/Ul6kT7A0k3gp/biBwWWADfEhUyOYnDGZ9ZI9iDYabG1lgr2eg8tm3iA3lG80/1xFd3wa1236VdsTlzFU1ZtiIw86lc7CashE8Ij0ad09yPK5ZXXZLA8lPhTFJUgwxctiq2Gmvd42EqFrSJKoc5gQvsfkhORHQs3ftgAKuvWFIbCOs8KU0XPF3vZahhwgHFm+3BOQumMpikCLeK29WDtw8KxUfFauWgnKtW13e3TQlTIDLq5moA8hEB3DsLQGE9X9zKlR4kOZ/Qd+zLcL2S5DqtXa8k3k1HVFBdHdfbS3rEBaraJRhav6EmVyM/9Q+mfjLf93rpOtGzXOxFMXsn3tCuouG8nm/DqW+vGK5buXy1uLN9sJ3bWjdi60zFSbCgOTKkW8dzESyAQ+uUOBqSCfee7/Tjnj9knH4GgLFbhdG4zAQN8c+3K6q382raxx5Q8G7x0eOqKdLbbU07imiHDjOc6IdJfhTla4YoF+/eXeyufoThnjWfxa12Bfp/JID6ZfEfi2MgyQOAFtsF/UCB0QMPXxrhoyYJVF9f3GgDFFxhAbdhbMXex5yGXk9rjZ7nz0jRW21j//UeEPTDrn49mXNyE8pIPTyHz0f4Fntph3S7nVcvt5Ewha/AlwbpTggpekwOjeuFR+gwNRQ13uy7qoYWa9RT5/r+gPkx9b00QlmCwFjGbGYJzPwL8o2Qe7MSAAA=";

}
