/*
 * Swing list screen for the longline trips of a program, built on ContentListUI. It takes the
 * inherited action buttons, gives them trip-specific names and translated labels, and stores the
 * action key and target type as client properties. It also adds two buttons for jumping to an open
 * activity. Every constructor runs the superclass constructor and then $initialize. $initialize
 * creates the two activity buttons and registers four visibility bindings. It then calls
 * $completeSetup, which lays the buttons out, attaches the bindings and sets the list texts. A
 * binding shows its button only when the model's updating or reading mode and the data context's
 * open trip or open activity agree.
 */
package fr.caldalio.observe.ui.content.list.impl.longline;

import fr.caldalio.observe.entities.longline.ActivityLongline;
import fr.caldalio.observe.entities.longline.TripLongline;
import fr.caldalio.observe.entities.referentiel.Program;
import fr.caldalio.observe.ui.content.list.ContentListUI;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * Permet de naviguer dans les marées d'un programme.
 */
public class TripLonglinesUI extends ContentListUI<Program,TripLongline> {

    /** Logger. */
    private static final Log log = LogFactory.getLog(TripLonglinesUI.class);

    /**
     * Each constant equals the id string passed to the matching DefaultJAXXBinding in
     * $registerDefaultBindings.
     */
    public static final String BINDING_GOTO_OPEN_ACTIVITY2_VISIBLE = "gotoOpenActivity2.visible";

    public static final String BINDING_GOTO_OPEN_ACTIVITY_VISIBLE = "gotoOpenActivity.visible";

    public static final String BINDING_GOTO_OPEN_CHILD2_VISIBLE = "gotoOpenChild2.visible";

    public static final String BINDING_GOTO_OPEN_CHILD_VISIBLE = "gotoOpenChild.visible";

    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1YzW8bRRSfpHHSfLalJaRqgdSUKlXJuKQVILUqdb6og/Oh2JEqcjDj3bEz7XpnOzObOLKK+BP4E+DOBYkbJ8SBMwcuiH8BVRy4It7Mer12vLY3ammkbpqZ937vN2/ee/Nmvv8LpaRA156Qeh0L31WsRvFG9vHj7fITaqlVKi3BPMUFCn6GhtHwPpq0W+NSoff281o901TPrPCax13qtmnfy6MJqY4dKg8oVQq93alhSZkptKbv1T1fhKgtUnGo3/79Yvgb++vvhhGqe8BuCpYyP0grWslIHg0zW6E3wNIhyTjErQINwdwq8J3WYysOkXKL1Ogz9BUay6NRjwgAUyidfMkGw+jXPYXOXV/hrgLJPJNqL3dbofsVgZmwMS9LKg4p9hm2AhHsgAxmNc/BDnerDnMpLgJ6vvmH3Mt5noEeVWjsgLi2Q4VCKy8D+ChAiXBTNW5TR6Hsy6BuaowIc6RMiavQrROQgMUUoxILWqHaz4w6eEfwqiC1SPlClSteoA6EJ7VXDpgDO3hRb1YdyyPYO7yx7CvF3UhjUlDuUdfI6qG3oqlpDbbdOanQVDiqlxGKznSILoWy0+2ySy2TlqBE0TiTU7SuBMlainEXsmeuI16DFRRJ2aGRxvnQhFY6ZOrYIOpPOmayw0/tE0vtat2zkDtXOrhAVuIoK6O0GdpHKeHDMJDf707kXZgKUnjuRAprQDP77+zF33/688f1MG/nwPabsaJtZQfyyROwj0KHCCRSkLS+Yk5mk3j39tG4NEFhatLVGGKF5jSQA3sXtDrW6vgRkQcAkRr74+dfZr/87QwaXkcTDif2OtHyOTSuDgR4gTt23fv0oWE0dXQWvufh3xmFxisgrfSmQb5UiCPh9yj3yDO/bWC6zIVNxQ5hkDV2OF4HP12N8VOLbHn8138uFn54GPpqCLhf7ike+Sv1BRplrs4/U+WaBSy2qk16kvo2jwpVXOlCEOtnN4qcO8skLA+3zfdul0uGIMpLLlfLDreeQkBDxivhw1q1+H2zCP2/BxpzcgOivUztHeLSwbBjFS5qRMEOzzTStp3Z3Mwcw0/6eSz21MbjVcjCHWY9pYM4wzZO2CC8bgx04St0CQLgqAgOX7MZeLrgMFtX22sNKIMVVsVMFmIEFm6C6kwpCM1td51bvuznjhlNOAIZQHr4ddGaSExJpwPxFd/hng+K6YhHNhzd8mtlKgI0Q2Rcr2GXSt0aGA6Q3nrISAfVHNqMzhW1gwQiABUfBe2ig0NstNKMgKUGF1Xs+qDmYpNxR8yuUiVxlUnoLCCdmduKGGzXZLz9C5GoTEQiBcVCL3+VWlwQkI+KyESFOYqKzlITl2sKzWqIoC4YP665WstuzXc5PZb8pfWWwVXuw1f3LYOdmAx8ahn6AOidynyZ1weDzhLLop4+9cN2q3js6bPgnUbH+V+wBHd0mcKWLmDxu3IudFieHFPR6qT67EmqpMAcuKTR3t00bZhpONkVer+hFtJhS0PMMY/1YYt1D4Jr0EDStA76sUMmmdnHuw3TY0Fg73lQgoCT7pcWbs7fuDEPfxPTMdahxZJhn9FM36aVoJdQ6Hoj2G4ttQUIe7lgBmdXirntrdJWdnPtuQ4XBVW8yLyi4bvQly+0wx5WzEvHJpcX2yz18uFoYh/e6suJqwMqYj15p+XJXUrspI6cLAUmcrqhRZONdJUvPvFrXvrVOTmTdEH9fR3TbCYI2LlG2OT1dHj/ICBN9RPe/uRUcRtyeJWx+0Ei2v19Gt9AJ4jhBG7FCba9h3M/Pk0od/j2NYTz0inW1d/7MfeQfu4f0c22blYGNNsT7S6YsfQRU+b1RRGcSJcNRFGQQyokcT6nx7J1OoZteSzbSQMQtBuDTqtp17QdO9BKUAEsPmx036Dhvg33YnBWbqtY+qi0mvssVyyUdrLF4truVi+XjekLRBWYn5LAYj8Cq2sruc1s/s4g4ylz1fk/TC8NMj1qTPePD31FoB2NTjdY+KbhDW6uwzy+2SveZfMdou00OpEqi8lUe2ZJ3IPHKZjHnaTBc0gC7nGnVqxyH/btjy8JeI8EtK+csBo8pwTGALOD5bt9ZDWxWFZt7zODWEFMnac1D8o8tL6bVEoClwA0c1+X4fkyc3VxftBlZEh/JxJgn9XPZ3olIDF0uTfOf75+AzirFQAA";

    /** Serial identifier. */
    private static final long serialVersionUID = 1L;

    /**
     * Stays false until $completeSetup sets it. While false, addChildrenToExtraActions does
     * nothing; once true, $initialize returns at once.
     */
    private boolean allComponentsCreated;

    /**
     * Created by createGotoOpenActivity and placed in column 0 of extraActions. It is visible only
     * in updating mode while the data context has an open activity.
     */
    protected JButton gotoOpenActivity;

    /**
     * Counterpart of gotoOpenActivity for reading mode, placed in column 1 next to it.
     */
    protected JButton gotoOpenActivity2;

    /**
     * Alias of this UI. $initialize stores it in $objectMap under "$ContentListUI0" and also uses
     * that string as the component name.
     */
    private TripLonglinesUI $ContentListUI0 = this;

    /**
     * The guard matters because both button fields are null until $initialize has created them.
     * Without it, a call that comes earlier would add null components to extraActions.
     */
    protected void addChildrenToExtraActions() {
        if (!allComponentsCreated) {
            return;
        }
        // Columns 0 and 1 of the same row with equal weights (1.0), so the two buttons share the
        // width.
        extraActions.add(this.gotoOpenActivity, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Column 1 only holds this button because gotoOpenActivity takes column 0 of the same row.
        extraActions.add(this.gotoOpenActivity2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    @Override
    protected void createCreateChild() {
        // The superclass creates the button, and this override only renames and relabels it, so
        // these steps must follow the super call.
        super.createCreateChild();
        createChild.setName("createChild");
        createChild.setText(I18n.t("observe.action.create.maree"));
        createChild.setToolTipText(I18n.t("observe.action.create.maree.tip"));
    }

    @Override
    protected void createExtraActions() {
        // The panel comes from the superclass. addChildrenToExtraActions later fills it with the
        // two activity buttons.
        super.createExtraActions();
        this.extraActions.setName("extraActions");
    }

    protected void createGotoOpenActivity() {
        // The button is stored in $objectMap under its field name as soon as it is created. Label,
        // tooltip, action key and target type go into client properties; setText is never called,
        // so the component's own text stays unset here.
        this.$objectMap.put("gotoOpenActivity", this.gotoOpenActivity = new JButton());
        this.gotoOpenActivity.setName("gotoOpenActivity");
        this.gotoOpenActivity.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenActivity.putClientProperty("text", I18n.t("observe.action.goto.open.activity"));
        this.gotoOpenActivity.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.activity.tip"));
        // The "type" property is the entity class the "selectOpen" action targets: activities
        // here, trips for the gotoOpenChild buttons.
        this.gotoOpenActivity.putClientProperty("type", ActivityLongline.class);
    }

    protected void createGotoOpenActivity2() {
        // Differs from gotoOpenActivity only in its "other activity" text keys and the extra
        // "actionIcon" property "go-jump".
        this.$objectMap.put("gotoOpenActivity2", this.gotoOpenActivity2 = new JButton());
        this.gotoOpenActivity2.setName("gotoOpenActivity2");
        this.gotoOpenActivity2.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenActivity2.putClientProperty("text", I18n.t("observe.action.goto.open.other.activity"));
        this.gotoOpenActivity2.putClientProperty("actionIcon", "go-jump");
        this.gotoOpenActivity2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.activity.tip"));
        this.gotoOpenActivity2.putClientProperty("type", ActivityLongline.class);
    }

    @Override
    protected void createGotoOpenChild() {
        // Retargets the inherited button to trips through the "type" client property, with
        // "selectOpen" as its action key.
        super.createGotoOpenChild();
        this.gotoOpenChild.setName("gotoOpenChild");
        this.gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenChild.putClientProperty("text", I18n.t("observe.action.goto.open.maree"));
        this.gotoOpenChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.trip.tip"));
        this.gotoOpenChild.putClientProperty("type", TripLongline.class);
    }

    @Override
    protected void createGotoOpenChild2() {
        // Reading-mode counterpart of gotoOpenChild. Like gotoOpenActivity2, it adds the "go-jump"
        // icon and uses the "other" text keys.
        super.createGotoOpenChild2();
        this.gotoOpenChild2.setName("gotoOpenChild2");
        this.gotoOpenChild2.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenChild2.putClientProperty("text", I18n.t("observe.action.goto.open.other.maree"));
        this.gotoOpenChild2.putClientProperty("actionIcon", "go-jump");
        this.gotoOpenChild2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.maree.tip"));
        this.gotoOpenChild2.putClientProperty("type", TripLongline.class);
    }

    @Override
    protected void createGotoSelectedChild() {
        // Only renames the inherited button and sets trip-specific text and tooltip client
        // properties. No action key or type is set here.
        super.createGotoSelectedChild();
        this.gotoSelectedChild.setName("gotoSelectedChild");
        this.gotoSelectedChild.putClientProperty("text", I18n.t("observe.action.goto.selected.maree"));
        this.gotoSelectedChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.selected.maree.tip"));
    }

    @Override
    protected void createHandler() {
        // getHandler casts back to TripLonglinesUIHandler, so this method must keep creating that
        // type. The handler receives this UI at construction.
        this.$objectMap.put("handler", this.handler = new TripLonglinesUIHandler(this));
    }

    @Override
    protected void createModel() {
        // The cast on the next line assumes the superclass model is a TripLonglinesUIModel. Any
        // other model type throws ClassCastException here and again in getModel.
        super.createModel();
        ((TripLonglinesUIModel) this.model).setEnabled(true);
    }

    @Override
    protected void createReopenChild() {
        super.createReopenChild();
        this.reopenChild.setName("reopenChild");
        this.reopenChild.putClientProperty("text", I18n.t("observe.action.reopen.selected.maree"));
        this.reopenChild.putClientProperty("toolTipText", I18n.t("observe.action.reopen.selected.maree.tip"));
    }

    private void $completeSetup() {
        // The flag is set before the layout call below so that addChildrenToExtraActions passes
        // its guard.
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        this.addChildrenToExtraActions();
        // Attaches each binding registered by $registerDefaultBindings, which adds its property
        // listener to the model. This must run after registration; otherwise there are no keys to
        // apply.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        // I18n.n returns the key unchanged. These setters therefore receive translation keys,
        // whereas the button labels above receive text already translated with I18n.t.
        this.setEmptyListMessage(I18n.n("observe.message.no.trip.for.program"));
        this.setListText(I18n.n("observe.common.trips.list"));
    }

    private void $initialize() {
        // Once setup has completed, a second call does nothing, so buttons and bindings are not
        // created twice.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
             log.debug(this);
        }
            this.$objectMap.put("$ContentListUI0", $ContentListUI0);
            // The buttons must exist before $completeSetup adds them to extraActions and before
            // the bindings reference them.
            createGotoOpenActivity();
            createGotoOpenActivity2();
            setName("$ContentListUI0");
            $registerDefaultBindings();

        $completeSetup();
    }

    private void $registerDefaultBindings() {
        DefaultJAXXBinding binding;
        // Shows gotoOpenChild only in updating mode while the data context has an open trip. For
        // example, with updatingMode true and isOpenTrip false the button is hidden. The binding
        // listens only to the model's "updatingMode" property, so a change in the data context
        // alone does not reach it through this listener.
        binding = new DefaultJAXXBinding(this,"gotoOpenChild.visible",true){

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            public void processDataBinding() {
                // If the model or the data context is null, nothing changes and the button keeps
                // its previous visibility.
                if (model != null && dataContext != null) {
                    gotoOpenChild.setVisible(getModel().isUpdatingMode() && dataContext.isOpenTrip());
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        }
;
        this.registerDataBinding(binding);
        // Same rule as the gotoOpenChild binding, but driven by the model's "readingMode"
        // property. It shows gotoOpenChild2 when reading mode and an open trip coincide.
        binding = new DefaultJAXXBinding(this,"gotoOpenChild2.visible",true){

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    gotoOpenChild2.setVisible(getModel().isReadingMode() && dataContext.isOpenTrip());
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        }
;
        this.registerDataBinding(binding);
        // Shows gotoOpenActivity in updating mode only while the data context reports an open
        // activity, listening to "updatingMode".
        binding = new DefaultJAXXBinding(this,"gotoOpenActivity.visible",true){

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("updatingMode", this);
                }
            }

            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    gotoOpenActivity.setVisible(getModel().isUpdatingMode() && dataContext.isOpenActivity());
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("updatingMode", this);
                }
            }
        }
;
        this.registerDataBinding(binding);
        // Shows gotoOpenActivity2 in reading mode only while an open activity exists, listening to
        // "readingMode". With readingMode true and isOpenActivity true it becomes visible; if
        // either is false it is hidden.
        binding = new DefaultJAXXBinding(this,"gotoOpenActivity2.visible",true){

            public void applyDataBinding() {
                if (model != null) {
                    model.addPropertyChangeListener("readingMode", this);
                }
            }

            public void processDataBinding() {
                if (model != null && dataContext != null) {
                    gotoOpenActivity2.setVisible(getModel().isReadingMode() && dataContext.isOpenActivity());
                }
            }

            public void removeDataBinding() {
                if (model != null) {
                    model.removePropertyChangeListener("readingMode", this);
                }
            }
        }
;
        this.registerDataBinding(binding);
    }

    /**
     * All six constructors follow the same pattern: the superclass constructor first, then
     * $initialize. Field initializers run between the two, so allComponentsCreated is still false
     * when $initialize starts.
     */
    public TripLonglinesUI(String id) {
        super(id);
        $initialize();
    }

    public TripLonglinesUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
        $initialize();
    }

    public TripLonglinesUI(String id, Container parentContainer) {
        super(id, parentContainer);
        $initialize();
    }

    public TripLonglinesUI(JAXXContext parentContext, String id, Container parentContainer) {
        super(parentContext, id, parentContainer);
        $initialize();
    }

    public TripLonglinesUI() {
        super();
        $initialize();
    }

    public TripLonglinesUI(JAXXContext parentContext) {
        super(parentContext);
        $initialize();
    }

    /**
     * Decodes the compressed {@link JAXXObjectDescriptor} of this UI.
     *
     * @return the static {@link JAXXObjectDescriptor} of the UI.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        // Decodes the compressed literal on every call, because nothing in this class caches the
        // result.
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1YzW8bRRSfpHHSfLalJaRqgdSUKlXJuKQVILUqdb6og/Oh2JEqcjDj3bEz7XpnOzObOLKK+BP4E+DOBYkbJ8SBMwcuiH8BVRy4It7Mer12vLY3ammkbpqZ937vN2/ee/Nmvv8LpaRA156Qeh0L31WsRvFG9vHj7fITaqlVKi3BPMUFCn6GhtHwPpq0W+NSoff281o901TPrPCax13qtmnfy6MJqY4dKg8oVQq93alhSZkptKbv1T1fhKgtUnGo3/79Yvgb++vvhhGqe8BuCpYyP0grWslIHg0zW6E3wNIhyTjErQINwdwq8J3WYysOkXKL1Ogz9BUay6NRjwgAUyidfMkGw+jXPYXOXV/hrgLJPJNqL3dbofsVgZmwMS9LKg4p9hm2AhHsgAxmNc/BDnerDnMpLgJ6vvmH3Mt5noEeVWjsgLi2Q4VCKy8D+ChAiXBTNW5TR6Hsy6BuaowIc6RMiavQrROQgMUUoxILWqHaz4w6eEfwqiC1SPlClSteoA6EJ7VXDpgDO3hRb1YdyyPYO7yx7CvF3UhjUlDuUdfI6qG3oqlpDbbdOanQVDiqlxGKznSILoWy0+2ySy2TlqBE0TiTU7SuBMlainEXsmeuI16DFRRJ2aGRxvnQhFY6ZOrYIOpPOmayw0/tE0vtat2zkDtXOrhAVuIoK6O0GdpHKeHDMJDf707kXZgKUnjuRAprQDP77+zF33/688f1MG/nwPabsaJtZQfyyROwj0KHCCRSkLS+Yk5mk3j39tG4NEFhatLVGGKF5jSQA3sXtDrW6vgRkQcAkRr74+dfZr/87QwaXkcTDif2OtHyOTSuDgR4gTt23fv0oWE0dXQWvufh3xmFxisgrfSmQb5UiCPh9yj3yDO/bWC6zIVNxQ5hkDV2OF4HP12N8VOLbHn8138uFn54GPpqCLhf7ike+Sv1BRplrs4/U+WaBSy2qk16kvo2jwpVXOlCEOtnN4qcO8skLA+3zfdul0uGIMpLLlfLDreeQkBDxivhw1q1+H2zCP2/BxpzcgOivUztHeLSwbBjFS5qRMEOzzTStp3Z3Mwcw0/6eSz21MbjVcjCHWY9pYM4wzZO2CC8bgx04St0CQLgqAgOX7MZeLrgMFtX22sNKIMVVsVMFmIEFm6C6kwpCM1td51bvuznjhlNOAIZQHr4ddGaSExJpwPxFd/hng+K6YhHNhzd8mtlKgI0Q2Rcr2GXSt0aGA6Q3nrISAfVHNqMzhW1gwQiABUfBe2ig0NstNKMgKUGF1Xs+qDmYpNxR8yuUiVxlUnoLCCdmduKGGzXZLz9C5GoTEQiBcVCL3+VWlwQkI+KyESFOYqKzlITl2sKzWqIoC4YP665WstuzXc5PZb8pfWWwVXuw1f3LYOdmAx8ahn6AOidynyZ1weDzhLLop4+9cN2q3js6bPgnUbH+V+wBHd0mcKWLmDxu3IudFieHFPR6qT67EmqpMAcuKTR3t00bZhpONkVer+hFtJhS0PMMY/1YYt1D4Jr0EDStA76sUMmmdnHuw3TY0Fg73lQgoCT7pcWbs7fuDEPfxPTMdahxZJhn9FM36aVoJdQ6Hoj2G4ttQUIe7lgBmdXirntrdJWdnPtuQ4XBVW8yLyi4bvQly+0wx5WzEvHJpcX2yz18uFoYh/e6suJqwMqYj15p+XJXUrspI6cLAUmcrqhRZONdJUvPvFrXvrVOTmTdEH9fR3TbCYI2LlG2OT1dHj/ICBN9RPe/uRUcRtyeJWx+0Ei2v19Gt9AJ4jhBG7FCba9h3M/Pk0od/j2NYTz0inW1d/7MfeQfu4f0c22blYGNNsT7S6YsfQRU+b1RRGcSJcNRFGQQyokcT6nx7J1OoZteSzbSQMQtBuDTqtp17QdO9BKUAEsPmx036Dhvg33YnBWbqtY+qi0mvssVyyUdrLF4truVi+XjekLRBWYn5LAYj8Cq2sruc1s/s4g4ylz1fk/TC8NMj1qTPePD31FoB2NTjdY+KbhDW6uwzy+2SveZfMdou00OpEqi8lUe2ZJ3IPHKZjHnaTBc0gC7nGnVqxyH/btjy8JeI8EtK+csBo8pwTGALOD5bt9ZDWxWFZt7zODWEFMnac1D8o8tL6bVEoClwA0c1+X4fkyc3VxftBlZEh/JxJgn9XPZ3olIDF0uTfOf75+AzirFQAA");
    }

    @Override
    public Program getBean() {
        // Only forwards to the superclass, declaring the bean as a Program.
        return super.getBean();
    }

    public JButton getGotoOpenActivity() {
        return gotoOpenActivity;
    }

    public JButton getGotoOpenActivity2() {
        return gotoOpenActivity2;
    }

    @Override
    public TripLonglinesUIHandler getHandler() {
        // The cast is valid because createHandler stores a TripLonglinesUIHandler.
        return (TripLonglinesUIHandler)super.getHandler();
    }

    @Override
    public TripLonglinesUIModel getModel() {
        // Relies on the same model type that createModel already casts to.
        return (TripLonglinesUIModel)super.getModel();
    }
}
