/*
 * Builds the Swing tab for the roles step of the storage setup: a titled panel at the top shows
 * the administrator's name, and a scrollable table below lists roles through a RolesTableModel.
 * Construction goes through $initialize, which creates a RolesUIHandler, calls its beforeInit,
 * delegates to the parent's initialization and then calls afterInit. The numbered phase overrides
 * each call the parent's phase first, then add their own work: create components, register two
 * data bindings, attach children, apply the bindings and set properties. Each created object is
 * also stored in $objectMap under its name, and the administrator label follows the SecurityModel
 * taken from the inherited model.
 */
package fr.caldalio.observe.client.ds.manager.roles;

import fr.caldalio.observe.client.ds.manager.StorageTabUI;
import fr.caldalio.observe.services.ds.manager.StorageStep;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.DefaultJAXXBinding;

public class RolesUI extends StorageTabUI {
    /**
     * Binding ids; each equals the literal id passed when the matching binding is registered in
     * $initialize_02_registerDataBindings, so renaming one means renaming the other.
     */
    public static final String BINDING_ADMINISTRATEUR_TEXT = "administrateur.text";
    public static final String BINDING_ROLES_PANE_COLUMN_HEADER_VIEW = "rolesPane.columnHeaderView";
    /**
     * Compressed descriptor kept as an opaque string; no method in this class reads this field,
     * since $getJAXXObjectDescriptor passes its own literal to the decoder.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANVYzVIbRxAeZEmYXztOyibJhbKdWMTxCtkUOCE/FkjYS5afkoTLFQ7KaDWCIaud9ewsEqXChxxyywvkkGsuKb+DK6dU5ZIr75AqP4J7ZoVWwrtI8oWEKqao6e6vv+np6e3mj39RwuXoc8b3NNujgtnaAW42Ne7ZgtaJtp599myrckBMkSOuyakjGEf+z0gMxXbRRLWz7wqk7RqAlPaR0hIp3UZKr7K6w2xidwEtG2jcFUcWcfcJEQKlIo1N100XO5rLTcfjbV+hrMN8/f1z5mSE5H6NIdR0gP44HPvuEADBqeMGitGqQNeMA3yI0xa294Acp/YeHGhK7q1a2HU3cZ08Ry/QqIGSDuYAJtC9dwqPglNQTUeg6dtFEOI9UsKVHX0egl7jGuVVjVVcwg+JZloUcLSqq9WxDXpc4wwipxXkuqM7jsJKChR3BXHetpcrNcGgC6HtsggGgX2izqrEEijdl0DbfEffkBYBwpRLTI9TcbThIy0MeJRit1kAN66kbazFYcICsbTIGbRRk9lCXds1ealNzW3AHWvr29juVnsfV+vUpq7gWBCPK6kUfSSXmY7adK/aWVADV3yzjzsWY4qfxBPoRo9y0QSRJSW9PhLK4iy0OpvUmHUg5z+Nynl4Y1rwxoJ0H9kFXE/h3op+3vKFFkDLf5u3ot+mdKMUf3r5gv/eeH1y+iCvA7nZflZdtQdeh8OZQ7igktsV/zV6glrpDews76Ixl1hQuFRhunM+82JbE9gDi/ckkiaRtCfY3Qe0xOjJqz+v//DPJRRbQ+MWw9U1LPV1NCb2OUSMWdWm8+0jRW6ycRnWq/B7CTK8wniVQFZQyCUoGokatlwIb5I5+LlHgo2xGsAKeVWne00I5J3zA9nh/XLr9V+//fLJq9NgjsAxbg9iGQQ08T1KUtuiNlH1rV26QuvZhOMSr8qCuhRWqRCUlsvrJcasFczbz+WuWtNvBWpEoAkTKqAniJ55aMvS9CN1mp7UXlLHkX99gaD4AKiUSbXhIFEEXJz2g4oL9GGNmZ5b4viQcBdb35EjN2/LyzrvSschRyizdVlH0DSQqbAKa96DfJFfuzEF2XvhoQQnlMGKJ+Aiz+UZA5e2V68QXjpyAPVKS4ekk5XOlPdyDNnoi7exEIQDqW9aUTni146iXHfkQ9A3S+XFck5/rJeK5e1sqZQvbB5HEB6lvtv/Bdk4kF28UKZLQzBdGorpZMtg4C6K5qOBaRpbm4/LmfkBiSYt8JqZH4rqVGtN1r9Irl8OzDWXX9U3ssaDfiwTquBeLMlM31AqkpmLZXl/MJb3/+MX7rN8cLEsFwZjudDv25a08BGDTwL6oGWTxuyK6jIMtZeaC8EO2lmnz7cYQpD0mxZZISR4iQr40PkuUiJ1szMo+F29dtrEa70t7s25ueN3IRrWUPcjDRGJC9KUI1arZ6bQ9ojI9uCl5uSe7GYi/J/p1AdwfToITbaCASQU2m/QB7iBqyazvLr9hGCI1lNKGgLN+OCSvOrofVlKxvjGoeyCTWz5gwH0W9vMouaRQJ+1uoYF7Wm+UNJXs0a5uFrYMoyVbKGcLZY38/lcPhfKNxhBBohCJ2u+Gi5rBDH3bWrCdCYzJozGRKDSN3jdRB4OR4SriEaRGPXFQxH4elgCNSL/UUCJFcViskunL5Vz5o92b+pXua3IUZlUobJxrcZ4XfMtYHTYZ4012Cj5l4It3ZZyLKV+oQSaqrk94zXsPDMwOzXCkOBsbwDB1WjZnRIAAA==";
    private static final Log log = LogFactory.getLog(RolesUI.class);
    private static final long serialVersionUID = 1L;
    protected JLabel administrateur;
    protected JPanel administrateurPanel;
    protected RolesUIHandler handler;
    protected JTable roles;
    protected RolesTableModel rolesModel;
    protected JScrollPane rolesPane;
    protected SecurityModel securityModel;
    protected StorageStep step;
    /**
     * Reference to this same instance, assigned at the start of $initialize and later stored in
     * $objectMap under "$StorageTabUI0".
     */
    private RolesUI rolesUI;

    /**
     * Returns the translated administrator text with role as its single format argument; the live
     * label is filled by the first data binding with the administrator's name instead.
     */
    public String updateAdministrateur(String role) {
        return I18n.t("observe.storage.security.administrateur", new Object[]{role});
    }

    /**
     * Each constructor only forwards its arguments to the matching StorageTabUI constructor and
     * adds no work of its own.
     */
    public RolesUI(LayoutManager layout, boolean isDoubleBuffered) {
        super(layout, isDoubleBuffered);
    }

    public RolesUI(JAXXContext parentContext, LayoutManager layout, boolean isDoubleBuffered) {
        super(parentContext, layout, isDoubleBuffered);
    }

    public RolesUI(LayoutManager layout) {
        super(layout);
    }

    public RolesUI(JAXXContext parentContext, LayoutManager layout) {
        super(parentContext, layout);
    }

    public RolesUI() {
    }

    public RolesUI(JAXXContext parentContext) {
        super(parentContext);
    }

    public RolesUI(boolean isDoubleBuffered) {
        super(isDoubleBuffered);
    }

    public RolesUI(JAXXContext parentContext, boolean isDoubleBuffered) {
        super(parentContext, isDoubleBuffered);
    }

    /**
     * Decodes a compressed descriptor literal into a JAXXObjectDescriptor on each call; the result
     * is not cached.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAANVYzVIbRxAeZEmYXztOyibJhbKdWMTxCtkUOCE/FkjYS5afkoTLFQ7KaDWCIaud9ewsEqXChxxyywvkkGsuKb+DK6dU5ZIr75AqP4J7ZoVWwrtI8oWEKqao6e6vv+np6e3mj39RwuXoc8b3NNujgtnaAW42Ne7ZgtaJtp599myrckBMkSOuyakjGEf+z0gMxXbRRLWz7wqk7RqAlPaR0hIp3UZKr7K6w2xidwEtG2jcFUcWcfcJEQKlIo1N100XO5rLTcfjbV+hrMN8/f1z5mSE5H6NIdR0gP44HPvuEADBqeMGitGqQNeMA3yI0xa294Acp/YeHGhK7q1a2HU3cZ08Ry/QqIGSDuYAJtC9dwqPglNQTUeg6dtFEOI9UsKVHX0egl7jGuVVjVVcwg+JZloUcLSqq9WxDXpc4wwipxXkuqM7jsJKChR3BXHetpcrNcGgC6HtsggGgX2izqrEEijdl0DbfEffkBYBwpRLTI9TcbThIy0MeJRit1kAN66kbazFYcICsbTIGbRRk9lCXds1ealNzW3AHWvr29juVnsfV+vUpq7gWBCPK6kUfSSXmY7adK/aWVADV3yzjzsWY4qfxBPoRo9y0QSRJSW9PhLK4iy0OpvUmHUg5z+Nynl4Y1rwxoJ0H9kFXE/h3op+3vKFFkDLf5u3ot+mdKMUf3r5gv/eeH1y+iCvA7nZflZdtQdeh8OZQ7igktsV/zV6glrpDews76Ixl1hQuFRhunM+82JbE9gDi/ckkiaRtCfY3Qe0xOjJqz+v//DPJRRbQ+MWw9U1LPV1NCb2OUSMWdWm8+0jRW6ycRnWq/B7CTK8wniVQFZQyCUoGokatlwIb5I5+LlHgo2xGsAKeVWne00I5J3zA9nh/XLr9V+//fLJq9NgjsAxbg9iGQQ08T1KUtuiNlH1rV26QuvZhOMSr8qCuhRWqRCUlsvrJcasFczbz+WuWtNvBWpEoAkTKqAniJ55aMvS9CN1mp7UXlLHkX99gaD4AKiUSbXhIFEEXJz2g4oL9GGNmZ5b4viQcBdb35EjN2/LyzrvSschRyizdVlH0DSQqbAKa96DfJFfuzEF2XvhoQQnlMGKJ+Aiz+UZA5e2V68QXjpyAPVKS4ekk5XOlPdyDNnoi7exEIQDqW9aUTni146iXHfkQ9A3S+XFck5/rJeK5e1sqZQvbB5HEB6lvtv/Bdk4kF28UKZLQzBdGorpZMtg4C6K5qOBaRpbm4/LmfkBiSYt8JqZH4rqVGtN1r9Irl8OzDWXX9U3ssaDfiwTquBeLMlM31AqkpmLZXl/MJb3/+MX7rN8cLEsFwZjudDv25a08BGDTwL6oGWTxuyK6jIMtZeaC8EO2lmnz7cYQpD0mxZZISR4iQr40PkuUiJ1szMo+F29dtrEa70t7s25ueN3IRrWUPcjDRGJC9KUI1arZ6bQ9ojI9uCl5uSe7GYi/J/p1AdwfToITbaCASQU2m/QB7iBqyazvLr9hGCI1lNKGgLN+OCSvOrofVlKxvjGoeyCTWz5gwH0W9vMouaRQJ+1uoYF7Wm+UNJXs0a5uFrYMoyVbKGcLZY38/lcPhfKNxhBBohCJ2u+Gi5rBDH3bWrCdCYzJozGRKDSN3jdRB4OR4SriEaRGPXFQxH4elgCNSL/UUCJFcViskunL5Vz5o92b+pXua3IUZlUobJxrcZ4XfMtYHTYZ4012Cj5l4It3ZZyLKV+oQSaqrk94zXsPDMwOzXCkOBsbwDB1WjZnRIAAA==");
    }

    public JLabel getAdministrateur() {
        return this.administrateur;
    }

    public JPanel getAdministrateurPanel() {
        return this.administrateurPanel;
    }

    /**
     * Null until $initialize has created the handler.
     */
    @Override
    public RolesUIHandler getHandler() {
        return this.handler;
    }

    public JTable getRoles() {
        return this.roles;
    }

    public RolesTableModel getRolesModel() {
        return this.rolesModel;
    }

    public JScrollPane getRolesPane() {
        return this.rolesPane;
    }

    public SecurityModel getSecurityModel() {
        return this.securityModel;
    }

    /**
     * Always StorageStep.ROLES once createStep has run, which marks this tab as the roles step.
     */
    @Override
    public StorageStep getStep() {
        return this.step;
    }

    protected void addChildrenToAdministrateurPanel() {
        // The "North" constraint depends on the BorderLayout that createAdministrateurPanel
        // installs on this panel.
        this.administrateurPanel.add(this.administrateur, "North");
    }

    protected void addChildrenToContent() {
        // The administrator panel sits above the table and the scroll pane takes the remaining
        // space; both constraints depend on the BorderLayout set in createContent.
        this.content.add(this.administrateurPanel, "North");
        this.content.add(this.rolesPane, "Center");
    }

    protected void addChildrenToRolesPane() {
        // Only the table body goes into the viewport; the column header is placed by the second
        // data binding.
        this.rolesPane.getViewport().add(this.roles);
    }

    protected void createAdministrateur() {
        JLabel jLabel = new JLabel();
        this.administrateur = jLabel;
        $objectMap.put("administrateur", jLabel);
        this.administrateur.setName("administrateur");
    }

    protected void createAdministrateurPanel() {
        JPanel jPanel = new JPanel();
        this.administrateurPanel = jPanel;
        $objectMap.put("administrateurPanel", jPanel);
        this.administrateurPanel.setName("administrateurPanel");
        this.administrateurPanel.setLayout(new BorderLayout());
    }

    @Override
    protected void createContent() {
        // The parent creates content; the layout is replaced here so the "North" and "Center"
        // constraints used later are understood.
        super.createContent();
        this.content.setName("content");
        this.content.setLayout(new BorderLayout());
    }

    protected void createRoles() {
        JTable jTable = new JTable();
        this.roles = jTable;
        $objectMap.put("roles", jTable);
        this.roles.setName("roles");
    }

    protected void createRolesModel() {
        RolesTableModel rolesTableModel = new RolesTableModel();
        this.rolesModel = rolesTableModel;
        $objectMap.put("rolesModel", rolesTableModel);
    }

    protected void createRolesPane() {
        JScrollPane jScrollPane = new JScrollPane();
        this.rolesPane = jScrollPane;
        $objectMap.put("rolesPane", jScrollPane);
        this.rolesPane.setName("rolesPane");
    }

    protected void createSecurityModel() {
        // this.model must already be set, or this throws NullPointerException; the SecurityModel
        // is read once, so the administrator binding keeps listening to this instance even if the
        // model later returns another one.
        SecurityModel securityModel = this.model.getSecurityModel();
        this.securityModel = securityModel;
        $objectMap.put("securityModel", securityModel);
    }

    protected void createStep() {
        // Fixed value; getStep reports it to callers of the parent type.
        StorageStep storageStep = StorageStep.ROLES;
        this.step = storageStep;
        $objectMap.put("step", storageStep);
    }

    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Assigned before the parent initialization so that the component phase, which puts this
        // field into $objectMap, does not store null.
        this.rolesUI = this;
        RolesUIHandler rolesUIHandler = new RolesUIHandler();
        this.handler = rolesUIHandler;
        // beforeInit runs before any component exists, and afterInit runs only after the parent's
        // initialization has returned.
        rolesUIHandler.beforeInit(this);
        super.$initialize();
        this.handler.afterInit(this);
    }

    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_01_createComponents();
        // The key matches the component name set at the end of this phase, so lookups by name and
        // by map key agree.
        $objectMap.put("$StorageTabUI0", this.rolesUI);
        // The step and SecurityModel are created before the widgets; the table model is created
        // here but is attached to the table only in $initialize_05_setProperties.
        createStep();
        createSecurityModel();
        createRolesModel();
        createAdministrateurPanel();
        createAdministrateur();
        createRolesPane();
        createRoles();
        setName("$StorageTabUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Listens for "administrateur" changes on the SecurityModel; if securityModel is null, no
        // listener is attached and the label is never updated.
        registerDataBinding(new DefaultJAXXBinding(this, "administrateur.text", true) {
            public void applyDataBinding() {
                if (RolesUI.this.securityModel != null) {
                    RolesUI.this.securityModel.addPropertyChangeListener("administrateur", this);
                }
            }

            public void processDataBinding() {
                // When either the SecurityModel or its administrator is null, the label keeps its
                // previous text rather than being cleared.
                if (RolesUI.this.securityModel != null && RolesUI.this.securityModel.getAdministrateur() != null) {
                    RolesUI.this.administrateur.setText(RolesUI.this.securityModel.getAdministrateur().getName());
                }
            }

            public void removeDataBinding() {
                if (RolesUI.this.securityModel != null) {
                    RolesUI.this.securityModel.removePropertyChangeListener("administrateur", this);
                }
            }
        });
        // Listens for "tableHeader" changes on the table so that a replaced header is shown as the
        // scroll pane's column header.
        registerDataBinding(new DefaultJAXXBinding(this, "rolesPane.columnHeaderView", true) {
            public void applyDataBinding() {
                if (RolesUI.this.roles != null) {
                    RolesUI.this.roles.addPropertyChangeListener("tableHeader", this);
                }
            }

            public void processDataBinding() {
                if (RolesUI.this.roles != null) {
                    // rolesPane is assumed non-null here because it is created in the same phase
                    // as the table.
                    RolesUI.this.rolesPane.setColumnHeaderView(RolesUI.this.roles.getTableHeader());
                }
            }

            public void removeDataBinding() {
                if (RolesUI.this.roles != null) {
                    RolesUI.this.roles.removePropertyChangeListener("tableHeader", this);
                }
            }
        });
    }

    @Override
    protected void $initialize_03_finalizeCreateComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_03_finalizeCreateComponents();
        // Children are attached only now, after every component exists; attaching the panel to
        // content before its label is added is fine because Swing containers accept later
        // additions.
        addChildrenToContent();
        addChildrenToAdministrateurPanel();
        addChildrenToRolesPane();
    }

    @Override
    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        // Applies every binding registered so far, including any the parent registered, by
        // iterating the keys of $bindings.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    @Override
    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_05_setProperties();
        // The border title uses the same translation key as updateAdministrateur but without a
        // format argument.
        this.administrateurPanel.setBorder(new TitledBorder(I18n.t("observe.storage.security.administrateur")));
        this.rolesPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Installing the model here rather than at creation means the table is empty of columns
        // until this phase runs.
        this.roles.setModel(this.rolesModel);
    }

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Adds no work beyond the parent's final phase; the handler's afterInit follows once
        // $initialize resumes.
        super.$initialize_06_finalizeInitialize();
    }
}
