/*
 * Builds a Swing list screen of Maree entries that belong to a Programme, on top of ContentListUI
 * and its model. Each constructor calls initialize. initialize registers this component, creates
 * four extra navigation buttons for the open Route and Activite, registers visibility bindings and
 * then runs completeSetup. completeSetup places those buttons in a two-by-two grid inside
 * extraActions, applies the registered bindings, sets the list texts and installs help. Each
 * goto-open button is visible only when a model mode (updatingMode or readingMode) and the
 * matching dataContext check are both true, while the overridden create methods relabel the
 * inherited child actions for Maree.
 */
package fr.caldalio.observe.ui.content.list.impl;

import fr.caldalio.observe.entities.Activite;
import fr.caldalio.observe.entities.Maree;
import fr.caldalio.observe.entities.Route;
import fr.caldalio.observe.entities.referentiel.Programme;
import fr.caldalio.observe.ui.content.list.ContentListUI;
import fr.caldalio.observe.ui.content.list.ContentListUIModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JButton;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;
import jaxx.runtime.swing.help.JAXXHelpBroker;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/**
 * The parent bean type is Programme and the listed element type is Maree, matching the model built
 * in createModel.
 */
public class MareesUI extends ContentListUI<Programme, Maree>
{
    /**
     * Each BINDING_ constant equals the id of one binding registered in registerDefaultBindings,
     * but those ids are written there as literals, so renaming one means changing both places.
     */
    public static final String BINDING_GOTO_OPEN_ACTIVITE2_VISIBLE = "gotoOpenActivite2.visible";
    public static final String BINDING_GOTO_OPEN_ACTIVITE_VISIBLE = "gotoOpenActivite.visible";
    public static final String BINDING_GOTO_OPEN_CHILD2_VISIBLE = "gotoOpenChild2.visible";
    public static final String BINDING_GOTO_OPEN_CHILD_VISIBLE = "gotoOpenChild.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE2_VISIBLE = "gotoOpenRoute2.visible";
    public static final String BINDING_GOTO_OPEN_ROUTE_VISIBLE = "gotoOpenRoute.visible";
    /**
     * The same literal is passed to the decoder in $getJAXXObjectDescriptor.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAM1XTW8bRRiemDhpPkmJaItaRDClSkQzhvApUkFDIIorO0H5kCpyMGPv1J5od2eYGaeOLBA/gZ8Ady5InOCEOHDmwAXxFxDiwBXxzqzt9dpjZw1VRaSskpn345nnfZ93d77+HWWVRM+fkmYTy0aoWUDxva379/crp7Sq36eqKpnQXKLoZyKDMidozuuuK41eOCka93zbPb/NA8FDGvZ4bxbRrNLnPlV1SrVGzyY9qkrlD7vbm03RkJ2oXVCuqF/++UfmC+/zrzIINQWgW4SjrFzkFZ9ksogyzNPoKch0RvI+CWsAQ7KwBngXzNq2T5TaIwH9BH2GpotoShAJwTTKpT+yjWH9m0KjJ29u81CDZZEpfVx4WaPbDyRm0sO8oqg8o7jBcDUywT7YYBYIH5cgL1XHBSFsqCmNpusk9HwqNXp1nAC7kVccJxtwj/oavXJBlATskvGJY0xWKAk1Wu8LAeZMM6qwpA+o4Y1RH38oeU2SIKCx++Ua1/yQ+tBw1NuuMx9qsmzob2L1EKqB773X0JqHscecpFzQ0Nqapavx1oIJtp/c7FmNeGjbLiZsNzrGiwnjjW7SqqREU1fSedrUkmxVNeMhKOJaogejMxyRik8dMA94Q9v2umoeuf6dAah2daPXoW+r47HUWTawzlgyycBmoha9G4lUg7uguOuJ04KWcazlWGwTJygrG7AM9JwMyv8AtiLhX+sTvglod/++svzL9799u9NR+zzkftpp2jOsQIVCQq9I04ggv0jqDc38fImIzRM0o2zj2Ul2wwHssL0N4CDfZeOOjTveJaoOIbLTv/7w45WPf34CZXbQrM+Jt0OMfQHN6LoEFrjvNcW7dy2i+YeX4LkEv1lQXlmfC6BooWX7DFfNoPjUrkM7afRiq7ya62iJ2N7Chn9sWh8Hxie3BvbTZ0wxaC6NXm9ZMWOmjoVHNLSdEerq2sqtWyvwP7EabsJEUN3uXjURFsvtNFEHa3SzFR3bmO1BiONCtIO3to8K+3vlva3SB+A3X9ac+0dMHFnAaxcDxpoJAN2EOt9w1LlLdmXmp7+WD7+526n1BHD/zFDzuN7Zj9AUC30WUjvb22PbOcvnhKINj8fj2TWwkRDu6fGGfb49UNepi+v60kiauK5T6azua93qHlDipS7uXDnKUTDjHM21cjW+ftoIRO7RFT6f9kTd8hvydmxdzV+7Ec2uuTuM54R+7OAbUz/S+Pwn/disj08/FvBoAh2vjlR96uYvTZ+6WByrT2MS/yd9moJm1ws3RZ8utTpvzQGqV0cCI223Pp7fGqtbO7kfZcPeTgV7NJnuL5EUbTuCTpyizkNIfXOc5k1w+hj6d2OMc41m3fEhN4r2TMzt0CGl2h/wPe+uPvjr6VyHInfdFET7kzoFctc8i+4RKbC7RofTeQT63ltLCtyTEezrfVmjW0iUDGImUD43wtYAc6LqudZchGoCZEcDoc/NNbBElSI1wLB4x0hjpcJCI5h3BpJMmOdsitiXzE3TnMRYfPfv40zT0Ny2zNX+TvQ1uEI0XOwrMK6HwFuCsP8ACLbbvQ0RAAA=";
    private static final Log log = LogFactory.getLog(MareesUI.class);
    private static final long serialVersionUID = 1L;

    /**
     * The plain Activite and Route buttons are bound to updatingMode and the ones ending in 2 to
     * readingMode. All four are created in initialize and placed in extraActions by
     * addChildrenToExtraActions.
     */
    protected JButton gotoOpenActivite;

    protected JButton gotoOpenActivite2;

    protected JButton gotoOpenRoute;

    protected JButton gotoOpenRoute2;

    /**
     * Set to true at the start of completeSetup. Once it is true, initialize returns at once;
     * while it is false, addChildrenToExtraActions does nothing.
     */
    private boolean allComponentsCreated;

    /**
     * Self-reference used as the component registered under $ContentListUI0 and as the help
     * target. As a field initializer it is assigned before each constructor body calls initialize.
     */
    private MareesUI contentListUI = this;

    /**
     * Every constructor passes its arguments to the superclass and then calls initialize, so the
     * extra buttons and bindings exist by the time construction returns.
     */
    public MareesUI(String id)
    {
        super(id);
        this.initialize();
    }

    public MareesUI(JAXXContext parentContext, String id)
    {
        super(parentContext, id);
        this.initialize();
    }

    public MareesUI(String id, Container parentContainer)
    {
        super(id, parentContainer);
        this.initialize();
    }

    public MareesUI(JAXXContext parentContext, String id, Container parentContainer)
    {
        super(parentContext, id, parentContainer);
        this.initialize();
    }

    /**
     * Runs the implicit no-argument superclass constructor before initialize.
     */
    public MareesUI()
    {
        this.initialize();
    }

    public MareesUI(JAXXContext parentContext)
    {
        super(parentContext);
        this.initialize();
    }

    /**
     * Decodes the compressed descriptor again on each call instead of keeping a decoded copy.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor()
    {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAM1XTW8bRRiemDhpPkmJaItaRDClSkQzhvApUkFDIIorO0H5kCpyMGPv1J5od2eYGaeOLBA/gZ8Ady5InOCEOHDmwAXxFxDiwBXxzqzt9dpjZw1VRaSskpn345nnfZ93d77+HWWVRM+fkmYTy0aoWUDxva379/crp7Sq36eqKpnQXKLoZyKDMidozuuuK41eOCka93zbPb/NA8FDGvZ4bxbRrNLnPlV1SrVGzyY9qkrlD7vbm03RkJ2oXVCuqF/++UfmC+/zrzIINQWgW4SjrFzkFZ9ksogyzNPoKch0RvI+CWsAQ7KwBngXzNq2T5TaIwH9BH2GpotoShAJwTTKpT+yjWH9m0KjJ29u81CDZZEpfVx4WaPbDyRm0sO8oqg8o7jBcDUywT7YYBYIH5cgL1XHBSFsqCmNpusk9HwqNXp1nAC7kVccJxtwj/oavXJBlATskvGJY0xWKAk1Wu8LAeZMM6qwpA+o4Y1RH38oeU2SIKCx++Ua1/yQ+tBw1NuuMx9qsmzob2L1EKqB773X0JqHscecpFzQ0Nqapavx1oIJtp/c7FmNeGjbLiZsNzrGiwnjjW7SqqREU1fSedrUkmxVNeMhKOJaogejMxyRik8dMA94Q9v2umoeuf6dAah2daPXoW+r47HUWTawzlgyycBmoha9G4lUg7uguOuJ04KWcazlWGwTJygrG7AM9JwMyv8AtiLhX+sTvglod/++svzL9799u9NR+zzkftpp2jOsQIVCQq9I04ggv0jqDc38fImIzRM0o2zj2Ul2wwHssL0N4CDfZeOOjTveJaoOIbLTv/7w45WPf34CZXbQrM+Jt0OMfQHN6LoEFrjvNcW7dy2i+YeX4LkEv1lQXlmfC6BooWX7DFfNoPjUrkM7afRiq7ya62iJ2N7Chn9sWh8Hxie3BvbTZ0wxaC6NXm9ZMWOmjoVHNLSdEerq2sqtWyvwP7EabsJEUN3uXjURFsvtNFEHa3SzFR3bmO1BiONCtIO3to8K+3vlva3SB+A3X9ac+0dMHFnAaxcDxpoJAN2EOt9w1LlLdmXmp7+WD7+526n1BHD/zFDzuN7Zj9AUC30WUjvb22PbOcvnhKINj8fj2TWwkRDu6fGGfb49UNepi+v60kiauK5T6azua93qHlDipS7uXDnKUTDjHM21cjW+ftoIRO7RFT6f9kTd8hvydmxdzV+7Ec2uuTuM54R+7OAbUz/S+Pwn/disj08/FvBoAh2vjlR96uYvTZ+6WByrT2MS/yd9moJm1ws3RZ8utTpvzQGqV0cCI223Pp7fGqtbO7kfZcPeTgV7NJnuL5EUbTuCTpyizkNIfXOc5k1w+hj6d2OMc41m3fEhN4r2TMzt0CGl2h/wPe+uPvjr6VyHInfdFET7kzoFctc8i+4RKbC7RofTeQT63ltLCtyTEezrfVmjW0iUDGImUD43wtYAc6LqudZchGoCZEcDoc/NNbBElSI1wLB4x0hjpcJCI5h3BpJMmOdsitiXzE3TnMRYfPfv40zT0Ny2zNX+TvQ1uEI0XOwrMK6HwFuCsP8ACLbbvQ0RAAA=");
    }

    /**
     * Redeclared only to state the Programme return type; the value comes unchanged from the
     * superclass.
     */
    @Override
    public Programme getBean()
    {
        return super.getBean();
    }

    public JButton getGotoOpenActivite()
    {
        return this.gotoOpenActivite;
    }

    public JButton getGotoOpenActivite2()
    {
        return this.gotoOpenActivite2;
    }

    public JButton getGotoOpenRoute()
    {
        return this.gotoOpenRoute;
    }

    public JButton getGotoOpenRoute2()
    {
        return this.gotoOpenRoute2;
    }

    /**
     * The cast holds because createHandler stores a MareesUIHandler; a handler of any other type
     * would make this throw ClassCastException.
     */
    @Override
    public MareesUIHandler getHandler()
    {
        return (MareesUIHandler) super.getHandler();
    }

    /**
     * Passes the component and id straight to the broker; completeSetup calls this with the whole
     * screen.
     */
    @Override
    public void registerHelpId(JAXXHelpBroker broker, Component component, String helpId)
    {
        broker.installUI(component, helpId);
    }

    /**
     * Uses this screen as the context when asking the broker to show helpId.
     */
    @Override
    public void showHelp(String helpId)
    {
        this.getBroker().showHelp(this, helpId);
    }

    /**
     * Lays the four buttons out as a 2x2 GridBag: routes in row 0, activities in row 1,
     * updating-mode buttons in column 0 and reading-mode variants in column 1.
     */
    protected void addChildrenToExtraActions()
    {
        // the buttons only exist once all components have been created
        if (!this.allComponentsCreated) return;
        // With weights 1.0 the four
        // cells share the panel space equally.
        this.extraActions.add(this.gotoOpenRoute, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.extraActions.add(this.gotoOpenRoute2, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // Row 1 repeats the layout of row 0 for the Activite pair.
        this.extraActions.add(this.gotoOpenActivite, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        this.extraActions.add(this.gotoOpenActivite2, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    /**
     * Keeps the superclass button and only renames it and replaces its label and tooltip with
     * Maree-specific translations. Unlike the goto buttons, its text is set directly with setText
     * rather than stored as a client property.
     */
    @Override
    protected void createCreateChild()
    {
        super.createCreateChild();
        this.createChild.setName("createChild");
        this.createChild.setText(I18n.t("observe.action.create.maree"));
        this.createChild.setToolTipText(I18n.t("observe.action.create.maree.tip"));
    }

    /**
     * Names the panel that addChildrenToExtraActions fills later.
     */
    @Override
    protected void createExtraActions()
    {
        super.createExtraActions();
        this.extraActions.setName("extraActions");
    }

    /**
     * Creates the updating-mode Activite button and registers it in $objectMap under its own name.
     * Its label, tooltip, action key and target class are stored as client properties; setText is
     * never called on it here.
     */
    protected void createGotoOpenActivite()
    {
        this.$objectMap.put("gotoOpenActivite", this.gotoOpenActivite = new JButton());
        this.gotoOpenActivite.setName("gotoOpenActivite");
        this.gotoOpenActivite.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenActivite.putClientProperty("text", I18n.t("observe.action.goto.open.activite"));
        this.gotoOpenActivite.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.activite.tip"));
        this.gotoOpenActivite.putClientProperty("type", Activite.class);
    }

    /**
     * Same as createGotoOpenActivite, but with the "other" translation keys and an extra
     * actionIcon client property of go-jump, which all three reading-mode variants share.
     */
    protected void createGotoOpenActivite2()
    {
        this.$objectMap.put("gotoOpenActivite2", this.gotoOpenActivite2 = new JButton());
        this.gotoOpenActivite2.setName("gotoOpenActivite2");
        this.gotoOpenActivite2.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenActivite2.putClientProperty("text", I18n.t("observe.action.goto.open.other.activite"));
        this.gotoOpenActivite2.putClientProperty("actionIcon", "go-jump");
        this.gotoOpenActivite2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.activite.tip"));
        this.gotoOpenActivite2.putClientProperty("type", Activite.class);
    }

    /**
     * Adapts the inherited open-child button to Maree by setting its type client property to
     * Maree.class; its visibility comes from the gotoOpenChild.visible binding.
     */
    @Override
    protected void createGotoOpenChild()
    {
        super.createGotoOpenChild();
        this.gotoOpenChild.setName("gotoOpenChild");
        this.gotoOpenChild.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenChild.putClientProperty("text", I18n.t("observe.action.goto.open.maree"));
        this.gotoOpenChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.maree.tip"));
        this.gotoOpenChild.putClientProperty("type", Maree.class);
    }

    /**
     * Reading-mode counterpart of gotoOpenChild, with the go-jump actionIcon and the "other"
     * texts.
     */
    @Override
    protected void createGotoOpenChild2()
    {
        super.createGotoOpenChild2();
        this.gotoOpenChild2.setName("gotoOpenChild2");
        this.gotoOpenChild2.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenChild2.putClientProperty("text", I18n.t("observe.action.goto.open.other.maree"));
        this.gotoOpenChild2.putClientProperty("actionIcon", "go-jump");
        this.gotoOpenChild2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.maree.tip"));
        this.gotoOpenChild2.putClientProperty("type", Maree.class);
    }

    /**
     * The Route pair mirrors the Activite pair with type Route.class; the two Route buttons differ
     * only in their translation keys and in the actionIcon on the second.
     */
    protected void createGotoOpenRoute()
    {
        this.$objectMap.put("gotoOpenRoute", this.gotoOpenRoute = new JButton());
        this.gotoOpenRoute.setName("gotoOpenRoute");
        this.gotoOpenRoute.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenRoute.putClientProperty("text", I18n.t("observe.action.goto.open.route"));
        this.gotoOpenRoute.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.route.tip"));
        this.gotoOpenRoute.putClientProperty("type", Route.class);
    }

    protected void createGotoOpenRoute2()
    {
        this.$objectMap.put("gotoOpenRoute2", this.gotoOpenRoute2 = new JButton());
        this.gotoOpenRoute2.setName("gotoOpenRoute2");
        this.gotoOpenRoute2.putClientProperty("observeAction", "selectOpen");
        this.gotoOpenRoute2.putClientProperty("text", I18n.t("observe.action.goto.open.other.route"));
        this.gotoOpenRoute2.putClientProperty("actionIcon", "go-jump");
        this.gotoOpenRoute2.putClientProperty("toolTipText", I18n.t("observe.action.goto.open.other.route.tip"));
        this.gotoOpenRoute2.putClientProperty("type", Route.class);
    }

    /**
     * Only the label and tooltip properties change here; no observeAction or type client property
     * is added to this inherited button.
     */
    @Override
    protected void createGotoSelectedChild()
    {
        super.createGotoSelectedChild();
        this.gotoSelectedChild.setName("gotoSelectedChild");
        this.gotoSelectedChild.putClientProperty("text", I18n.t("observe.action.goto.selected.maree"));
        this.gotoSelectedChild.putClientProperty("toolTipText", I18n.t("observe.action.goto.selected.maree.tip"));
    }

    /**
     * The handler receives this screen, and storing it in $objectMap under "handler" makes it
     * reachable by name like the components.
     */
    @Override
    protected void createHandler()
    {
        this.$objectMap.put("handler", this.handler = new MareesUIHandler(this));
    }

    /**
     * The model uses Programme as the parent type and Maree as the child type, and it starts
     * enabled.
     */
    @Override
    protected void createModel()
    {
        this.$objectMap.put("model", this.model = new ContentListUIModel<Programme, Maree>(Programme.class, Maree.class));
        this.model.setEnabled(true);
    }

    /**
     * Relabels the inherited reopen action for a selected Maree; the name and client properties
     * follow the same pattern as gotoSelectedChild.
     */
    @Override
    protected void createReopenChild()
    {
        super.createReopenChild();
        this.reopenChild.setName("reopenChild");
        this.reopenChild.putClientProperty("text", I18n.t("observe.action.reopen.selected.maree"));
        this.reopenChild.putClientProperty("toolTipText", I18n.t("observe.action.reopen.selected.maree.tip"));
    }

    /**
     * The order matters. The flag is set first so that addChildrenToExtraActions does not return
     * early, and bindings are applied only after the buttons sit in their panel.
     */
    private void completeSetup()
    {
        this.allComponentsCreated = true;
        if (MareesUI.log.isDebugEnabled())
            MareesUI.log.debug(this);
        this.addChildrenToExtraActions();
        // Applies every binding present in $bindings at this point, including the six from
        // registerDefaultBindings.
        JAXXUtil.applyDataBinding(this, this.$bindings.keySet());
        // I18n.n_ returns the key untranslated, so these two setters receive i18n keys rather than
        // display text.
        this.setEmptyListMessage(I18n.n_("observe.message.no.maree.for.programme"));
        this.setListText(I18n.n_("observe.common.marees.list"));
        JAXXHelpBroker broker = this.getBroker();
        // Uses the same help id that initialize stored as the "help" client property.
        this.registerHelpId(broker, this.contentListUI, "ui.main.body.db.view.content.data.programme");
        broker.prepareUI(this);
    }

    /**
     * The guard turns a second call into a no-op. The buttons are created before
     * registerDefaultBindings because the process methods call setVisible on them, and
     * completeSetup runs last because it needs both the buttons and the bindings.
     */
    private void initialize()
    {
        if (this.allComponentsCreated) return;
        if (MareesUI.log.isDebugEnabled())
            MareesUI.log.debug(this);
        this.$objectMap.put("$ContentListUI0", this.contentListUI);
        this.createGotoOpenRoute();
        this.createGotoOpenRoute2();
        this.createGotoOpenActivite();
        this.createGotoOpenActivite2();
        this.setName("$ContentListUI0");
        this.contentListUI.putClientProperty("help", "ui.main.body.db.view.content.data.programme");
        this.registerDefaultBindings();
        this.completeSetup();
    }

    /**
     * Registers six bindings, one per goto-open button. Each binding listens to one model property
     * (updatingMode for the plain buttons, readingMode for the 2 variants), and when it runs it
     * sets visibility to that mode AND the matching dataContext check. For example, with
     * readingMode true and isOpenRoute true, gotoOpenRoute2 is visible; with readingMode false it
     * is hidden whatever is open.
     */
    private void registerDefaultBindings()
    {
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenChild.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                // Nothing is registered when model is null, so property changes would never
                // trigger this binding.
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                // If either model or dataContext is null, the button keeps its current visibility.
                // Only updatingMode changes re-run this; a change of the open Maree in dataContext
                // alone does not.
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenChild.setVisible(MareesUI.this.getModel().isUpdatingMode() && MareesUI.this.dataContext.isOpenMaree());
            }

            @Override
            public void removeDataBinding()
            {
                // Removes the listener added in applyDataBinding; the property name must match
                // there, or the listener stays attached.
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenChild2.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("readingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenChild2.setVisible(MareesUI.this.getModel().isReadingMode() && MareesUI.this.dataContext.isOpenMaree());
            }

            @Override
            public void removeDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("readingMode", this);
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenRoute.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                // Same rule as gotoOpenChild, with isOpenRoute as the dataContext check.
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenRoute.setVisible(MareesUI.this.getModel().isUpdatingMode() && MareesUI.this.dataContext.isOpenRoute());
            }

            @Override
            public void removeDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenRoute2.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("readingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                // Reading-mode Route button: readingMode true and an open route are both needed
                // for it to show.
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenRoute2.setVisible(MareesUI.this.getModel().isReadingMode() && MareesUI.this.dataContext.isOpenRoute());
            }

            @Override
            public void removeDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("readingMode", this);
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenActivite.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("updatingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenActivite.setVisible(MareesUI.this.getModel().isUpdatingMode() && MareesUI.this.dataContext.isOpenActivite());
            }

            @Override
            public void removeDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("updatingMode", this);
            }
        });
        this.registerDataBinding(new DefaultJAXXBinding(this, "gotoOpenActivite2.visible", true)
        {
            @Override
            public void applyDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.addPropertyChangeListener("readingMode", this);
            }

            @Override
            public void processDataBinding()
            {
                // Reading-mode Activite button: readingMode true and isOpenActivite both true make
                // it visible, and otherwise it is hidden.
                if (MareesUI.this.model != null && MareesUI.this.dataContext != null)
                    MareesUI.this.gotoOpenActivite2.setVisible(MareesUI.this.getModel().isReadingMode() && MareesUI.this.dataContext.isOpenActivite());
            }

            @Override
            public void removeDataBinding()
            {
                if (MareesUI.this.model != null)
                    MareesUI.this.model.removePropertyChangeListener("readingMode", this);
            }
        });
    }
}
