/*
 * Abstract Swing form for an openable data object that adds three action tables to the base form:
 * edit actions (reset, save, delete), extra actions, and open actions (open, close, create). All
 * eight action methods are final and only forward to the handler returned by getHandler, so
 * subclasses supply behaviour through that handler. Whether each button is visible or enabled
 * follows model properties (readingMode, updatingMode, creatingMode, modified, valid, canWrite,
 * canReopen) through property-change bindings. These bindings are registered in phase 02 and
 * attached in phase 04. Each numbered $initialize phase calls its super phase first and then does
 * this form's share: create components, register bindings, place children, apply bindings, set
 * properties, finish.
 */
package fr.caldalio.observe.client.form.open;

import fr.caldalio.observe.client.form.FormUI;
import fr.caldalio.observe.client.form.action.WithBeanFormUI;
import fr.caldalio.observe.client.form.action.WithCreateActionFormUI;
import fr.caldalio.observe.client.form.action.WithDeleteActionFormUI;
import fr.caldalio.observe.client.form.action.WithEditActionFormUI;
import fr.caldalio.observe.client.form.action.WithOpenCloseDataActionFormUI;
import fr.caldalio.observe.dto.data.OpenableDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;
import org.nuiton.jaxx.runtime.swing.Table;
import javax.swing.SwingConstants;

/**
 * Le type <code>OpenDataFormUI&lt;D&gt;.jaxx</code>.
 * 
 */
public abstract class OpenDataFormUI<D extends OpenableDto,R extends DataDtoReference<D,R>>
        extends FormUI
        implements WithBeanFormUI<D>, WithOpenCloseDataActionFormUI, WithCreateActionFormUI, WithEditActionFormUI, WithDeleteActionFormUI
{

    /**
     * Each constant equals the id string of one binding registered in
     * $initialize_02_registerDataBindings. Those registrations use the string literals, not these
     * constants, so changing a constant alone leaves the binding id as it was.
     */
    public static final String BINDING_CLOSE_DATA_ENABLED = "closeData.enabled";
    public static final String BINDING_CLOSE_DATA_VISIBLE = "closeData.visible";
    public static final String BINDING_CREATE_ENABLED = "create.enabled";
    public static final String BINDING_CREATE_VISIBLE = "create.visible";
    public static final String BINDING_DELETE_VISIBLE = "delete.visible";
    public static final String BINDING_EDIT_ACTIONS_VISIBLE = "editActions.visible";
    public static final String BINDING_EXTRA_ACTIONS_VISIBLE = "extraActions.visible";
    public static final String BINDING_OPEN_ACTIONS_VISIBLE = "openActions.visible";
    public static final String BINDING_OPEN_DATA_ENABLED = "openData.enabled";
    public static final String BINDING_OPEN_DATA_VISIBLE = "openData.visible";
    public static final String BINDING_RESET_ENABLED = "reset.enabled";
    public static final String BINDING_RESET_VISIBLE = "reset.visible";
    public static final String BINDING_SAVE_ENABLED = "save.enabled";


    /**
     * Compressed object descriptor read by $getJAXXObjectDescriptor. It is an opaque value and
     * must be kept exactly as it is.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYTW8TRxieOLFN4hAailAr9cMNFOgHawIIEFRAEsfg1EmsxCmIHNLx7tgeWO8sM7OJUwsOPfTWP9BDr71U/AfUU6VeeuU/IPET+s7uetcmu/G6QkprKaNoPp73mef9mNn5/TVKC46+ZrypWQ6VzNIe405H444laZtoKwsPH67XHxNdFonQObUl48j7jaVQahvljKBfSKRtVwCp4CEVFFLBRyossbbNLGL1Ad2qoCkh900iWoRIiS7ELtaFKGwGM291bIf7tiJZR9n666f5V2Ok+EsKoY4N9Kdh21+NABDueqKCUtSQ6GTlMd7FBRNbTSDHqdWEDR1XfUsmFmINt8lT9BxlKyhjYw5gEl38V/K4cC5Ux5bo2NkS4+2t8iWQu8E1yg2N1QXhu0TTTQoIWgPGNWYTS1uHpogl9lbYtouSkSjdZgYxJboyGsCqWhWiZLEuKbPA72fihBR7IItWw3WThOtyxKBywVurumZVcyIkx4lQ4fC+krLjQ6wsOhLQ1ZSTwcwJgXddjU8P9meAJpFRI9OkIzmOt51Tu44fPsZ8PQLoj4OxSd1kgsQMZnROcB8jGOHoXJxqEO5aGO5h5I1tgzgOdIPi8ZmmkmUDZnlpciY+TZQZd+KPL57z3/bevOrlxqdALj9sVV8ZgEC1OUjDJVXcTniJ4UhqFlaxfWsbTQpwiO7ViPOHM9/0ZwJ7YDGrkDSFpN3HogVo6eyrl3+c/v7vcZQqoSmTYaOE1fwympQtiJwWM42OfeeuS2567xi078HfuETH64wbhFcxtSSB/E03sAmBhjLMxk8dEnZMNgBWqpjt9XVAyPOHCxnwfrH+5s9ff/78ZU/MMdjG2SQrQ0HTj1CGWia1iFtq/CoSWVpytiCOwcISEVU0kCobKzXGzEXM/Tz80m21A0KNQZLsWEwumkx/ApkHWSa5Awqo6dfc/aj/bijM3Apkdp0YVWyR4bBZVVawhBCY6c4ZRmF1tbAPv7lnkdjTKw8hl0iV6k9IAs4zO16IrVslpjviMNYzCrcG6i9DGWLvFntqFNxJCNa9Da/YxUNOrzntOuGJQCHKM57KEl3uvh10e9RoEim0JhVwwkEyUAuUKLnzNaMtnoGxBjXNB1S2HhHOfFZQiQ0qbBPvq84HLWKtOaYZpkYE59kQXiQino6OOkhapVGR6IxjQAlzdAqISsL7k1Si02qyl05VZjv2sqXGjQAsmeCnSgF0kTnQVqiQ78ybiwRbcNjX2SLrDPdm1hGkrDOrb49Y14kNBSy4MdT2bVV1P+kOnJebOmemync41KESPFP1zxd3iZlKyoWBBXC6Yws3CdcgRtwZF+Z63qjgfcK3ytoAwNwX0Yl74q1Vw5XL6bAVR5Ly/A1LHepPqB2BbKsipsbUtNEgUQzcBB0GNSHRhw2V9DUOVw0usPkt2RdBXMUeIVPe1chz3Yyu/F1nnYv+zWbShRw8YCIJ5twF3tXnUJ4pMGm5dUJFAzihW4ZDTnkz8L43XIXSQDiQun2gPAze2TZVu6UO3vJabefaTrF8r1zb3Kku1GrLG2tRrleEs9Qz+78gOwFkrx0p0+sjML0+EtPpboWBuTiadxPTrKyv3duZv5SQaMYEq/OXRqJ6vFtS961YrjcTcy0uL5VXFypXhrFMuxe8oyU5P1RKl+T80bK8nIzl5f+4wz2WV46W5dVkLK8OvUfvUkHds+NU1/2O16hYwtYDTiW5EHUoD37W2glu6oGFD7qf9UxsEAw3uqZ6A4iz0vddP8zKeCIrcN1pMU5/gFMUmzX4dq8yQRW+KsX+k4C2Ub53vwZTs6R3LF8NdVGf3QFe/k5eXczyN/O9ceinDUqMmB15TxFJFAtsn+8exM6fOxdY/A6bNM6c+54xon96uFu20bfTSHj/WWSYgVS/Aa0b6Zn+HUHsbRAVYK7DQiVGXBrFOHhvGYlzrCj97EZSLnzbOWIi/jvSSDEy8w3A4nydWsoJtw/Ajqn2I4D8B1++FuMNFgAA";
    /**
     * Used only for the debug traces at the start of each $initialize phase; with debug disabled
     * those phases log nothing.
     */
    private static final Log log = LogFactory.getLog(OpenDataFormUI.class);

    /**
     * Pour accéder au handler de l'ui.
     *
     * @return le handler associe au ui
     */
    @Override
    public abstract OpenDataFormUIHandler getHandler();

    /**
     * This and the seven action methods after it hold no logic of their own. Being final, they
     * cannot be overridden, so any change to edit, save, create, delete, open or close behaviour
     * belongs in the OpenDataFormUIHandler implementation.
     */
    @Override
    public final void startEdit() {
        getHandler().startEdit();
    }

    @Override
    public final void stopEdit() {
        getHandler().stopEdit();
    }

    @Override
    public final void resetEdit() {
        getHandler().resetEdit();
    }

    @Override
    public final void saveEdit() {
        getHandler().saveEdit();
    }

    @Override
    public final void createData() {
        getHandler().createData();
    }

    @Override
    public final void deleteData() {
        getHandler().deleteData();
    }

    @Override
    public final void openData() {
        getHandler().openData();
    }

    @Override
    public final void closeData() {
        getHandler().closeData();
    }

    /**
     * POur obtenir le model du ui
     *
     * @return le modele du ui
     */
    @Override
    public OpenDataFormUIModel<D,R> getModel() {
        // The cast is unchecked for D and R. If the model held by FormUI is not an
        // OpenDataFormUIModel, this line throws ClassCastException; a model with other type
        // arguments passes here and fails only where a D or R value is used.
        return (OpenDataFormUIModel<D,R>) super.getModel();
    }

    /**
     * Row 0 of the actions container, holding reset, save and delete; its binding hides it in
     * reading mode.
     */
    protected Table editActions;

    /**
     * Row 1 of the actions container, shown only in updating mode; this class places it but adds
     * no buttons to it.
     */
    protected Table extraActions;

    /**
     * Enabled whenever creatingMode is true; otherwise enabled only when the model is modified.
     */
    protected JButton reset;

    /** Data saving button. */
    protected JButton save;

    /** Action to delete data. */
    protected JButton delete;

    /**
     * Row 2 of the actions container, holding openData, closeData and create; hidden when the
     * model reports canWrite false, which hides all three buttons whatever their own bindings say.
     */
    protected Table openActions;

    /**
     * Visible and enabled only when the model is in reading mode and canReopen is true.
     */
    protected JButton openData;

    /**
     * Visible and enabled exactly when the model is in updating mode.
     */
    protected JButton closeData;

    /**
     * Visible and enabled exactly when the model is in updating mode, like closeData.
     */
    protected JButton create;
    private static final long serialVersionUID = 1L;

    /**
     * Each constructor passes its arguments unchanged to the FormUI constructor of the same shape
     * and adds nothing. The components of this form come from the overridden $initialize phases,
     * not from these bodies.
     */
    public OpenDataFormUI() {
        super();
    }

    public OpenDataFormUI(String id) {
        super(id);
    }

    public OpenDataFormUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
    }

    public OpenDataFormUI(org.nuiton.jaxx.runtime.JAXXContext parentContext) {
        super(parentContext);
    }

    public OpenDataFormUI(String id, java.awt.Container container) {
        super(id, container);
    }

    public OpenDataFormUI(org.nuiton.jaxx.runtime.JAXXContext parentContext, String id, java.awt.Container container) {
        super(parentContext, id, container);
    }

    /**
     * Decodes the descriptor string each time it is called; this class caches nothing between
     * calls.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * These getters return fields that stay null until $initialize_01_createComponents has run.
     */
    public JButton getCloseData() {
        return closeData;
    }

    public JButton getCreate() {
        return create;
    }

    public JButton getDelete() {
        return delete;
    }

    public Table getEditActions() {
        return editActions;
    }

    public Table getExtraActions() {
        return extraActions;
    }

    public Table getOpenActions() {
        return openActions;
    }

    public JButton getOpenData() {
        return openData;
    }

    public JButton getReset() {
        return reset;
    }

    public JButton getSave() {
        return save;
    }

    /**
     * Called from phase 03, after phase 01 has created all three tables and createActions has
     * built the inherited actions container; adding a null table would fail.
     */
    protected void addChildrenToActions() {
        // Rows 0 to 2 stack the action tables vertically. A weightx of 1.0 lets each table take
        // the full width, and a weighty of 0 keeps rows from growing vertically.
        actions.add(editActions, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(extraActions, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        actions.add(openActions, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Places reset, save and delete in columns 0 to 2 of a single row, with 2-pixel insets on each
     * side. Their equal weights of 0.5 share spare width in equal thirds: 90 extra pixels give
     * each button 30.
     */
    protected void addChildrenToEditActions() {
        editActions.add(reset, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editActions.add(save, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        editActions.add(delete, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * Mirrors the edit row: openData, closeData and create take columns 0 to 2 with equal 0.5
     * weights, so spare width is split evenly among them. Hidden buttons leave space to the
     * visible ones according to the layout.
     */
    protected void addChildrenToOpenActions() {
        openActions.add(openData, new GridBagConstraints(0, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        openActions.add(closeData, new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
        openActions.add(create, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
    }

    /**
     * The super call creates the inherited actions container; it must come first, because naming
     * or filling a null container would fail.
     */
    @Override
    protected void createActions() {
        super.createActions();
        actions.setName("actions");
    }

    /**
     * Each create method below builds one component and stores it in $objectMap under its field
     * name. It then gives the component the same Swing name, so a lookup by map key and a lookup
     * by component name find the same object.
     */
    protected void createCloseData() {
        $objectMap.put("closeData", closeData = new JButton());
        closeData.setName("closeData");
    }

    protected void createCreate() {
        $objectMap.put("create", create = new JButton());
        create.setName("create");
    }

    protected void createDelete() {
        $objectMap.put("delete", delete = new JButton());
        delete.setName("delete");
    }

    protected void createEditActions() {
        $objectMap.put("editActions", editActions = new Table());
        editActions.setName("editActions");
    }

    protected void createExtraActions() {
        $objectMap.put("extraActions", extraActions = new Table());
        extraActions.setName("extraActions");
    }

    protected void createOpenActions() {
        $objectMap.put("openActions", openActions = new Table());
        openActions.setName("openActions");
    }

    protected void createOpenData() {
        $objectMap.put("openData", openData = new JButton());
        openData.setName("openData");
    }

    protected void createReset() {
        $objectMap.put("reset", reset = new JButton());
        reset.setName("reset");
    }

    protected void createSave() {
        $objectMap.put("save", save = new JButton());
        save.setName("save");
    }

    /**
     * Self reference kept so that the map entry made in phase 01 does not depend on this being
     * passed around.
     */
    private OpenDataFormUI<D,R> formUI;

    /**
     * formUI is assigned before delegating, so any phase that runs afterwards already sees it
     * non-null.
     */
    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // keep a reference to the main container
        formUI = this;

        // start init
        super.$initialize();
    }

    /**
     * The super phase runs first so inherited components exist before this form adds its own. The
     * order of the create calls among themselves does not matter, because none of them reads
     * another. All of them must finish before phase 03 places the components in their tables.
     */
    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_01_createComponents();
        $objectMap.put("$FormUI0", formUI);
        createEditActions();
        createReset();
        createSave();
        createDelete();
        createExtraActions();
        createOpenActions();
        createOpenData();
        createCloseData();
        createCreate();
        // The panel's Swing name matches the key under which the panel itself is stored in
        // $objectMap.
        setName("$FormUI0");
    }

    /**
     * Each binding listens to one or two model properties and recomputes a single visible or
     * enabled flag. Every method is guarded by model != null, so with no model it does nothing.
     * Bindings registered here stay inactive until phase 04 applies them.
     */
    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // extraActions shows only while the model is in updating mode.
        registerDataBinding(new DefaultJAXXBinding(this, "extraActions.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) extraActions.setVisible(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // The edit row is hidden in reading mode and shown in every other mode.
        registerDataBinding(new DefaultJAXXBinding(this, "editActions.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("readingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) editActions.setVisible(!getModel().isReadingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("readingMode", this);
            }
        });
        // reset follows the same reading-mode rule as its row, so it does not stay visible when
        // editActions is shown again.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("readingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) reset.setVisible(!getModel().isReadingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("readingMode", this);
            }
        });
        // Listens to both creatingMode and modified, so a change in either one re-evaluates the
        // flag. With creatingMode true, reset is enabled even if modified is false; with
        // creatingMode false, enabled equals modified.
        registerDataBinding(new DefaultJAXXBinding(this, "reset.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("creatingMode", this);
                if (model != null) model.addPropertyChangeListener("modified", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) reset.setEnabled(getModel().isCreatingMode() ? true : getModel().isModified());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("creatingMode", this);
                if (model != null) model.removePropertyChangeListener("modified", this);
            }
        });
        // save needs both flags: modified true with valid false leaves it disabled, and so does
        // valid true with modified false; only when both are true is it enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "save.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("modified", this);
                if (model != null) model.addPropertyChangeListener("valid", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) save.setEnabled(getModel().isModified() && getModel().isValid());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("modified", this);
                if (model != null) model.removePropertyChangeListener("valid", this);
            }
        });
        // delete shows only in updating mode. It is also inside editActions, which reading mode
        // hides.
        registerDataBinding(new DefaultJAXXBinding(this, "delete.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) delete.setVisible(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // canWrite gates the whole open row. With canWrite false, openData, closeData and create
        // are all hidden even when their own conditions hold.
        registerDataBinding(new DefaultJAXXBinding(this, "openActions.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("canWrite", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) openActions.setVisible(getModel().isCanWrite());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("canWrite", this);
            }
        });
        // The visible expression equals the enabled expression in the next binding, so whenever
        // openData is shown it is also enabled.
        registerDataBinding(new DefaultJAXXBinding(this, "openData.visible", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("readingMode", this);
                if (model != null) model.addPropertyChangeListener("canReopen", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) openData.setVisible(getModel().isReadingMode() && getModel().isCanReopen());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("readingMode", this);
                if (model != null) model.removePropertyChangeListener("canReopen", this);
            }
        });
        // Same inputs and expression as openData.visible. Both need reading mode and canReopen;
        // for example, reading mode with canReopen false hides and disables the button.
        registerDataBinding(new DefaultJAXXBinding(this, "openData.enabled", true, true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("readingMode", this);
                if (model != null) model.addPropertyChangeListener("canReopen", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) openData.setEnabled(getModel().isReadingMode() && getModel().isCanReopen());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("readingMode", this);
                if (model != null) model.removePropertyChangeListener("canReopen", this);
            }
        });
        // Both the visibility and the enabled state of closeData follow updatingMode alone.
        registerDataBinding(new DefaultJAXXBinding(this, "closeData.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) closeData.setVisible(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // Same condition as closeData.visible, so the button is never shown while disabled.
        registerDataBinding(new DefaultJAXXBinding(this, "closeData.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) closeData.setEnabled(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // create is shown only in updating mode, and then only while canWrite keeps openActions
        // visible.
        registerDataBinding(new DefaultJAXXBinding(this, "create.visible", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) create.setVisible(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
        // Enabled under the same condition as create.visible.
        registerDataBinding(new DefaultJAXXBinding(this, "create.enabled", true) {

            @Override
            public void applyDataBinding() {
                if (model != null) model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding() {
                if (model != null) create.setEnabled(getModel().isUpdatingMode());
            }

            @Override
            public void removeDataBinding() {
                if (model != null) model.removePropertyChangeListener("updatingMode", this);
            }
        });
    }

    /**
     * Runs after phase 01 has created every table and button and after the super phase has placed
     * the inherited components. The rows are filled here before the data bindings are applied in
     * phase 04.
     */
    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        addChildrenToActions();
        addChildrenToEditActions();
        addChildrenToOpenActions();
    }

    /**
     * Applies every binding whose id is a key in $bindings, including those registered in phase
     * 02, which attaches their model listeners. Before this runs, model changes leave the buttons
     * untouched.
     */
    @Override
    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    /**
     * The super phase sets inherited properties first, so a value set here overrides one set for
     * the same component above.
     */
    @Override
    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_05_setProperties();
        // The text is placed to the right of the icon.
        reset.setHorizontalTextPosition(SwingConstants.RIGHT);
    }

    /**
     * Adds nothing to the super phase; it is kept so the debug trace still marks the end of
     * initialization for this form.
     */
    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_06_finalizeInitialize();
    }

}
