/*
 * Builds a Swing tab of the storage steps that shows the administrator's login in a titled panel
 * above a scrollable table of roles. Every constructor runs $initialize, which fixes the step,
 * takes the security model from the inherited model, creates the table model and widgets,
 * registers two bindings and then calls $completeSetup. $completeSetup sets allComponentsCreated,
 * nests the widgets, applies the bindings and attaches the table model. The add-children methods
 * do nothing until that flag is set, so widgets are nested only after all of them exist.
 */
package fr.caldalio.observe.ui.storage.tabs;

import fr.caldalio.observe.db.util.SecurityModel;
import fr.caldalio.observe.ui.storage.StorageStep;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import jaxx.runtime.JAXXContext;
import jaxx.runtime.JAXXObjectDescriptor;
import jaxx.runtime.JAXXUtil;
import jaxx.runtime.binding.DefaultJAXXBinding;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;

/** Pour la gestion des roles. */
public class RolesUI extends StorageTabUI {

    private static final long serialVersionUID=1L;

    @Override
    public void init() {
        // Hands this panel to the inherited handler, which does any further setup; nothing here
        // calls it.
        getHandler().initUI(this);
    }

    /**
     * Pour la mise du text pour le role administrateur.
     */
    public String updateAdministrateur(String role) {
        // The role is passed as a formatting argument to the translated message, so a placeholder
        // in that message receives it; the border title in $completeSetup uses the same key with
        // no argument.
        return I18n.t("observe.storage.security.administrateur",role);
    }
    /**
     * Compressed, encoded descriptor text held as a constant.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAAL1XS28jRRDueONk4zz2kZDNsgvKZheUBe0YgsRDAbF27BAH5yHbWUXkYNozbad3x9Oz3T2JLQvET+AnwJ0LEjdOiANnDlwQf2GFOHBFVPfYM3YyzjgHsJRxNFX11VfVVdXl716gpODo3lPcahnccyRtEmM7c3i4V3tKTJkjwuTUlYwj/zOWQIkjNG0F74VE94+KyjzdNU9vsKbLHOL0Wa8XUUrItk3EMSFSolcGLUwh0uVAvN5yPd5DDUhFoX7z15+Jr62vvk0g1HKBXQpCWY6zCiMZL6IEtSS6CZ5OcNrGTgNocOo0gO+serdhYyF2cZM8R1+iySKacDEHMIlWRg9ZY2j7livR3IMyCHGDVHDtoPCWRK/XuUG5ZbCaIPyEGB41hK9hSFwTRolBWg4KrqsxJiQaF5IA0GvD7boeyqAXmiWbzCK2RKuxdgeFHaUams4KYnqcyvaOD/HgDIRVMzxJbaPcrxaap7gKoWtrjBIu5MYmZ1AmTeZInfub6mRahjiFgzK297HTrzaPrSZ1qJAcS+JxLVWil9VjKVCbG1Q7C1rENd/sTmAxpaNQeBLdGlAumyCylWTQR1JbnIXWsSmNZReq9c5AtUIfGGEfhIU6dgRgngZbOjrfOiUQ+U2zdKZpFKCW/rM4/9uPf/yw2euURfD9UqRqX6NDBbucuYRLqlxf89tEHXV6B7vrR2hKEBumhJ4CdyOIlbtiIAf+bihzv1K2sDgGiOTk7z/9vPj5r1dQYhOlbIatTaz0C2hKHnPIArOtlvvxY81o5vQqPK/D3xU4jTpoS5VKyHMd2wK+J5iLn3t9L2ZrjFsEaoBC5Vi99y3I092IPAVka1O//D1f/v5xL1djwP32UPUwX8nP0AR1bOoQPVe6IyNyjky7gngWC0dD1LBA0OVXtyuM2VnMuxX+pn6mz6VkTKKZqsNk1mbmM6gzGBOSexCrUn9PB6H++0BhTqsarBFLVWw87GSd8SaWcMJznRXLSu/spNvwWfkiEntm+zAHHbVPzWckjjMcY8oC5U3t4By+RAtQAKcVSHjeopDpsk3hNCW614FRUKcNg4pyhMLqQzCdq/qluedsMtMTF6VjThEOQWJIJ/4vWqmRKal2wJ5k+8z1wHAl5JHpvd31mjXCfTRNZErFUCJCXcaaA7S3eqW1s56UMGzR/cGI+kF8FYCKroJ+1fgSm6h3K2Ctw3jDcDwwcwzdcafUahApjAYVcJdDO1MnqBjDaopo/zdCVTESiaS65CDEHDHhLgL9cIik6tSWhA+OmqhekzBUAcKfCzqPeUdZWYH8XNIjyS9sBg5zzINnEa6p+CSOBj6TJdiBbaXGsqwVD7qITROWDWIFC06l7aq74NVOxBUIY8wo1QCLPpVrvYQVcZvwYKUZ5n5cTXnVJTFTPgVXBmVOQe0HaM5UsdVY6xH3U3FbQ1Q4PiFcYPtT0hbBsfTug3NcXTUlNYBf53FpmnV0ve9DDRMOLN7unN9yDgpbsKcQbhR2K9V3q7nCJ4VKubqfqVTypd2ohCkSk+rmagDzSxJ4dBGBXH6jsJMpvhPnPKnv2P/C9Vqc6wntei12cNi4zeCE0ELHIafLWX3dF/W7yNEUbpFu/Ji/GBzk/nYh0WMtr1AJReVrrcrVlV74ve22t0Mbg5vnysNoolF7bBzpMdX5pCXV5B5Y2Q2YoZkBvCHpObMWj+Cw97NiphNu+ZHQ/jY8Qt6vm8z2ms4WwZDJJ5ScwtLrg6sw9Prsy/Qp3DpR66mJ7WAE7TObmm2J3uj0bebGk3ypUtjIFKvljdJesZjNlKqZcnU3n8/lc5F8w31/hCwEtfDh5WpBEvPYoSYlzrA6mA5VYpPXT+T9yxHhOqPDSEz64ksR+OiyBOpE/bSmxB7GYqZPR1H5F2zE5BC8EAAA";

    /** Logger. */
    private static final Log log=LogFactory.getLog(RolesUI.class);

    /**
     * Rebuilds the descriptor by decoding a compressed string literal through JAXXUtil on each
     * call; no instance is needed.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor("H4sIAAAAAAAAAL1XS28jRRDueONk4zz2kZDNsgvKZheUBe0YgsRDAbF27BAH5yHbWUXkYNozbad3x9Oz3T2JLQvET+AnwJ0LEjdOiANnDlwQf2GFOHBFVPfYM3YyzjgHsJRxNFX11VfVVdXl716gpODo3lPcahnccyRtEmM7c3i4V3tKTJkjwuTUlYwj/zOWQIkjNG0F74VE94+KyjzdNU9vsKbLHOL0Wa8XUUrItk3EMSFSolcGLUwh0uVAvN5yPd5DDUhFoX7z15+Jr62vvk0g1HKBXQpCWY6zCiMZL6IEtSS6CZ5OcNrGTgNocOo0gO+serdhYyF2cZM8R1+iySKacDEHMIlWRg9ZY2j7livR3IMyCHGDVHDtoPCWRK/XuUG5ZbCaIPyEGB41hK9hSFwTRolBWg4KrqsxJiQaF5IA0GvD7boeyqAXmiWbzCK2RKuxdgeFHaUams4KYnqcyvaOD/HgDIRVMzxJbaPcrxaap7gKoWtrjBIu5MYmZ1AmTeZInfub6mRahjiFgzK297HTrzaPrSZ1qJAcS+JxLVWil9VjKVCbG1Q7C1rENd/sTmAxpaNQeBLdGlAumyCylWTQR1JbnIXWsSmNZReq9c5AtUIfGGEfhIU6dgRgngZbOjrfOiUQ+U2zdKZpFKCW/rM4/9uPf/yw2euURfD9UqRqX6NDBbucuYRLqlxf89tEHXV6B7vrR2hKEBumhJ4CdyOIlbtiIAf+bihzv1K2sDgGiOTk7z/9vPj5r1dQYhOlbIatTaz0C2hKHnPIArOtlvvxY81o5vQqPK/D3xU4jTpoS5VKyHMd2wK+J5iLn3t9L2ZrjFsEaoBC5Vi99y3I092IPAVka1O//D1f/v5xL1djwP32UPUwX8nP0AR1bOoQPVe6IyNyjky7gngWC0dD1LBA0OVXtyuM2VnMuxX+pn6mz6VkTKKZqsNk1mbmM6gzGBOSexCrUn9PB6H++0BhTqsarBFLVWw87GSd8SaWcMJznRXLSu/spNvwWfkiEntm+zAHHbVPzWckjjMcY8oC5U3t4By+RAtQAKcVSHjeopDpsk3hNCW614FRUKcNg4pyhMLqQzCdq/qluedsMtMTF6VjThEOQWJIJ/4vWqmRKal2wJ5k+8z1wHAl5JHpvd31mjXCfTRNZErFUCJCXcaaA7S3eqW1s56UMGzR/cGI+kF8FYCKroJ+1fgSm6h3K2Ctw3jDcDwwcwzdcafUahApjAYVcJdDO1MnqBjDaopo/zdCVTESiaS65CDEHDHhLgL9cIik6tSWhA+OmqhekzBUAcKfCzqPeUdZWYH8XNIjyS9sBg5zzINnEa6p+CSOBj6TJdiBbaXGsqwVD7qITROWDWIFC06l7aq74NVOxBUIY8ow1QCLPpVrvYQVcZvwYKUZ5n5cTXnVJTFTPgVXBmVOQe0HaM5UsdVY6xH3U3FbQ1Q4PiFcYPtT0hbBsfTug3NcXTUlNYBf53FpmnV0ve9DDRMOLN7unN9yDgpbsKcQbhR2K9V3q7nCJ4VKubqfqVTypd2ohCkSk+rmagDzSxJ4dBGBXH6jsJMpvhPnPKnv2P/C9Vqc6wntei12cNi4zeCE0ELHIafLWX3dF/W7yNEUbpFu/Ji/GBzk/nYh0WMtr1AJReVrrcrVlV74ve22t0Mbg5vnysNoolF7bBzpMdX5pCXV5B5Y2Q2YoZkBvCHpObMWj+Cw97NiphNu+ZHQ/jY8Qt6vm8z2ms4WwZDJJ5ScwtLrg6sw9Prsy/Qp3DpR66mJ7WAE7TObmm2J3uj0bebGk3ypUtjIFKvljdJesZjNlKqZcnU3n8/lc5F8w31/hCwEtfDh5WpBEvPYoSYlzrA6mA5VYpPXT+T9yxHhOqPDSEz64ksR+OiyBOpE/bSmxB7GYqZPR1H5F2zE5BC8EAAA");
    }

    /**
     * @return the administrateur component
     */
    public JLabel getAdministrateur(){
        return this.administrateur;
    }
    /**
     * @return the administrateurPanel component
     */
    public JPanel getAdministrateurPanel(){
        return this.administrateurPanel;
    }
    /**
     * @return the roles component
     */
    public JTable getRoles(){
        return this.roles;
    }
    /**
     * @return the rolesModel component
     */
    public RolesTableModel getRolesModel(){
        return this.rolesModel;
    }
    /**
     * @return the rolesPane component
     */
    public JScrollPane getRolesPane(){
        return this.rolesPane;
    }
    /**
     * @return the securityModel component
     */
    public SecurityModel getSecurityModel(){
        return this.securityModel;
    }
    /**
     * @return the step component
     */
    @Override
    public StorageStep getStep(){
        return this.step;
    }
    /**
     * Self-reference stored in $objectMap under "$StorageTabUI0", the same name given to this
     * panel in $initialize.
     */
    private RolesUI $StorageTabUI0=this;

    /**
     * Set only by $completeSetup; it makes the add-children methods do their work and makes
     * $initialize return at once if called again.
     */
    private boolean allComponentsCreated = false;

    public RolesUI(JAXXContext parentContext,java.awt.LayoutManager layout,boolean isDoubleBuffered){
        super(parentContext,layout,isDoubleBuffered);
        $initialize();
    }

    public RolesUI(java.awt.LayoutManager layout,boolean isDoubleBuffered){
        super(layout,isDoubleBuffered);
        $initialize();
    }

    public RolesUI(JAXXContext parentContext,boolean isDoubleBuffered){
        super(parentContext,isDoubleBuffered);
        $initialize();
    }

    public RolesUI(java.awt.LayoutManager layout){
        super(layout);
        $initialize();
    }

    public RolesUI(JAXXContext parentContext){
        super(parentContext);
        $initialize();
    }

    public RolesUI(JAXXContext parentContext,java.awt.LayoutManager layout){
        super(parentContext,layout);
        $initialize();
    }

    public RolesUI(){
        super();
        $initialize();
    }

    public RolesUI(boolean isDoubleBuffered){
        super(isDoubleBuffered);
        $initialize();
    }

    protected JLabel administrateur;
    protected JPanel administrateurPanel;
    protected JTable roles;
    protected RolesTableModel rolesModel;
    protected JScrollPane rolesPane;
    protected SecurityModel securityModel;
    protected StorageStep step;
    /**
     * Ids under which the two bindings are registered; $completeSetup passes the keys of $bindings
     * to JAXXUtil to apply them.
     */
    public static final String BINDING_ADMINISTRATEUR_TEXT="administrateur.text";
    public static final String BINDING_ROLES_PANE_COLUMN_HEADER_VIEW="rolesPane.columnHeaderView";

    protected void createAdministrateur(){
        // Each create method stores its object in $objectMap under the field's name, so the object
        // can also be looked up by that name.
        $objectMap.put("administrateur", administrateur = new javax.swing.JLabel());
        administrateur.setName("administrateur");
    }

    protected void createAdministrateurPanel(){
        $objectMap.put("administrateurPanel", administrateurPanel = new javax.swing.JPanel());
        administrateurPanel.setName("administrateurPanel");
        administrateurPanel.setLayout(new java.awt.BorderLayout());
    }

    @Override
    protected void createContent(){
        super.createContent();
        content.setName("content");
        content.setLayout(new java.awt.BorderLayout());
    }

    protected void createRoles(){
        $objectMap.put("roles", roles = new javax.swing.JTable());
        roles.setName("roles");
    }

    protected void createRolesModel(){
        $objectMap.put("rolesModel", rolesModel = new RolesTableModel());
    }

    protected void createRolesPane(){
        $objectMap.put("rolesPane", rolesPane = new javax.swing.JScrollPane());
        rolesPane.setName("rolesPane");
    }

    protected void createSecurityModel(){
        // Reads the inherited model field, so that field must be non-null when the constructor
        // runs; a null security model is tolerated by the bindings, which then leave the label
        // empty.
        $objectMap.put("securityModel", securityModel = model.getSecurityModel());
    }

    protected void createStep(){
        // Fixed to ROLES and returned by the getStep override.
        $objectMap.put("step", step = StorageStep.ROLES);
    }

    protected void addChildrenToAdministrateurPanel(){
        // Returns early while $initialize is still creating widgets, so a call before
        // $completeSetup adds nothing.
        if (!allComponentsCreated) return;
        administrateurPanel.add(administrateur, BorderLayout.NORTH);
    }

    protected void addChildrenToContent(){
        if (!allComponentsCreated) return;
        content.add(administrateurPanel, BorderLayout.NORTH);
        content.add(rolesPane, BorderLayout.CENTER);
    }

    protected void addChildrenToRolesPane(){
        if (!allComponentsCreated) return;
        // Only the table goes into the viewport; its header is placed as the column header view by
        // the second binding.
        rolesPane.getViewport().add(roles);
    }

    private void $completeSetup(){
        allComponentsCreated = true;
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Content is filled first, then the inner panel and pane; each method only adds already
        // created widgets, so the three calls can come in this order.
        addChildrenToContent();
        addChildrenToAdministrateurPanel();
        addChildrenToRolesPane();
        // The bindings were registered by $registerDefaultBindings just before, so both are
        // applied here, after every widget they touch exists.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
        administrateurPanel.setBorder(new javax.swing.border.TitledBorder(I18n.t("observe.storage.security.administrateur")));
        rolesPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // The table model is attached last, after nesting and binding.
        roles.setModel(rolesModel);
    }

    private void $initialize(){
        // Guards against a second run; because the flag is set only at the end of $completeSetup,
        // a repeated call returns without recreating widgets.
        if (allComponentsCreated) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        $objectMap.put("$StorageTabUI0", $StorageTabUI0);
        // Step and security model come first, so that the security model exists before the label
        // binding subscribes to it.
        createStep();
        createSecurityModel();
        createRolesModel();
        createAdministrateurPanel();
        createAdministrateur();
        createRolesPane();
        createRoles();
        // Gives the panel the same name used as its key in $objectMap.
        setName("$StorageTabUI0");
        // Bindings must be registered before $completeSetup, which applies everything found in
        // $bindings.
        $registerDefaultBindings();
        $completeSetup();
    }

    private void $registerDefaultBindings(){
        registerDataBinding(new DefaultJAXXBinding(this,BINDING_ADMINISTRATEUR_TEXT,true){

            @Override
            public void applyDataBinding(){
                // Listens only to "administrateur" changes, so each new administrator set on the
                // security model updates the label.
                if (securityModel != null) {
                    securityModel.addPropertyChangeListener("administrateur", this);
                }
            }

            @Override
            public void processDataBinding(){
                if (securityModel!=null) {
                    // The administrator's login is shown as it is, never looked up as a key.
                    administrateur.setText(securityModel.getAdministrateur());
                }
            }

            @Override
            public void removeDataBinding(){
                // Removes the same listener added by applyDataBinding, with the same property
                // name.
                if (securityModel != null) {
                    securityModel.removePropertyChangeListener("administrateur", this);
                }
            }
        });

        registerDataBinding(new DefaultJAXXBinding(this,BINDING_ROLES_PANE_COLUMN_HEADER_VIEW,true){

            @Override
            public void applyDataBinding(){
                if (roles != null) {
                    // Tracks the table's "tableHeader" property, so a replaced header is moved
                    // into the scroll pane again.
                    roles.addPropertyChangeListener("tableHeader", this);
                }
            }

            @Override
            public void processDataBinding(){
                if (roles!=null) {
                    // Puts the table's current header above the scrolling rows; with a new header
                    // the listener reruns this, so the pane never keeps the old one.
                    rolesPane.setColumnHeaderView(roles.getTableHeader());
                }
            }

            @Override
            public void removeDataBinding(){
                if (roles != null) {
                    roles.removePropertyChangeListener("tableHeader", this);
                }
            }
        });
    }

}
