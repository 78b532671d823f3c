/*
 * Abstract Swing form that extends ReferentialFormUI with eight text fields, each with a
 * translated caption, showing the label1 to label8 values of an I18nReferentialDto bean. Setup
 * runs through the $initialize_0N hooks, each of which calls its parent version first. Phase 01
 * creates the captions and fields, phase 02 registers one binding per field that copies the bean
 * value into the field text, phase 03 lays the pairs out in editI18nTable, and phase 04 applies
 * the bindings. Each component is also stored in $objectMap under its Swing name. The bean and
 * editI18nTable come from the parent class.
 */
package fr.caldalio.observe.client.form.referential;

import fr.caldalio.observe.dto.reference.ReferentialDtoReference;
import fr.caldalio.observe.dto.referential.I18nReferentialDto;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.nuiton.i18n.I18n;
import org.nuiton.jaxx.runtime.JAXXContext;
import org.nuiton.jaxx.runtime.JAXXObjectDescriptor;
import org.nuiton.jaxx.runtime.JAXXUtil;
import org.nuiton.jaxx.runtime.binding.SimpleJAXXObjectBinding;
import org.nuiton.jaxx.runtime.swing.SwingUtil;

public abstract class I18nReferentialFormUI<E extends I18nReferentialDto, R extends ReferentialDtoReference<E, R>> extends ReferentialFormUI<E, R> {

    /**
     * Binding ids, one per field; each value equals the literal id passed when the matching
     * binding is registered in $initialize_02_registerDataBindings. For example,
     * BINDING_LABEL1_TEXT names the binding that fills label1 from the bean.
     */
    public static final String BINDING_LABEL1_TEXT = "label1.text";
    public static final String BINDING_LABEL2_TEXT = "label2.text";
    public static final String BINDING_LABEL3_TEXT = "label3.text";
    public static final String BINDING_LABEL4_TEXT = "label4.text";
    public static final String BINDING_LABEL5_TEXT = "label5.text";
    public static final String BINDING_LABEL6_TEXT = "label6.text";
    public static final String BINDING_LABEL7_TEXT = "label7.text";
    public static final String BINDING_LABEL8_TEXT = "label8.text";
    /**
     * Compressed descriptor text, read only by $getJAXXObjectDescriptor, which decodes it on every
     * call instead of caching the result.
     */
    private static final String $jaxxObjectDescriptor = "H4sIAAAAAAAAANWYz28TRxTHJyF2yE8KRUi9VCjQEtSyxj9iR1BRkjimDk5iJU6h5OCOd8fJwGRnmZlNbFnh0ENv/Qd66LWXiv8B9VSpl175HyrxJ/TNrmPHwbu2K6y0Pqzs3fe+85k3770Z729/o4gU6Esu9gzbpYrbxnNcqxnCtRU9IMba0tOnm5XnxFRZIk1BHcUF8j8jo2h0F01ZrftSIWO3AEoxXymmlWJNpdgKP3C4TexTQvcLaFKqOiNynxCl0HygsyllbLtleb/muKI5VlfqbmP9+WP87QjJ/jyKUM0B/Csw7S8GEGjPeqyARqml0JXCc3yIYwzbewAnqL0HE5rR91YYlnIDH5CX6BUaL6CogwWIKXTnX4XHk/Okao5CH9/cIlWi9ShmOS4OdvJ3FfqqKgwqLINXJBGHxDAZBQujCs8N0bY38vFF+z1/x/HkowrNEIsqbVPCFUYUuhEUIXkE8zU8q7b3FMMVwuIFfYX46FDUmpZr3k1tN90yj/rmCl3rsCyRmspRwqxOa1880dK53E0soX9d7eaYDHdMBjqmwh1TgY4L4Y4LgY7pcMd0oGMm3DET6LgY7rh42lGgz4OSAsrUaJdpu2JGdlFEuHAbEiq4Q+gi3wIrv7xvBJe3HsYz/OH1K/Hr0bu3JzV9HeCu9/I61b6gwBzBHSIU1WyX/IJ2FWWxdezc30UTkjDofV5vuxVOvt20BHqguKyVDK1kfIPlPqhFxt+++f3a939dQKM5NMk4tnJY2+fRhNoXEDHOrJrz9UMPbvroIlw/0piwRCb0BlcRXZYQ1BoE51Z4cFosrzff/fHLT5+9OQnQCKDd7MezHaTIMxSlNqM28dpes6N1bXNTjiSuxdvtqlsDQ9DCon43aDaOtHe9997UL0A7qnBhEVHE1FYEWm6kipmEzIpyB790SfvGRBUiqvye5d+ruVr1gTdp/e2hHvjiWolztoxFj6Eh6tNlm6tlxs0X0JQUGlPC7a45tQZdsEKsIrZJb9lx3ZGxgnyabcxZVmx9PVaHz9xxV+3ptadZrEiRmi9IH8yzZT9fN+0cN10ZRj2rdUuw7KvQ8PmH1Z4cRHcCMv9oi0h9AAiWnN5wDypE9CUKeRP1o6xQonE224+otUeUNPaohG0e0ovaEImcZ29YB/IYBqtSxp5Qtf+MCN6kgn3XotJhuK5vPtkn9obLWGiyXW7Ly77AI92zDspAxyhLTC4wqLSzfhJAFRGn0x42U23s13GRO66zauvnVkusv4BfzbWks9yFa4FK9cFWc5lgG048Fb7Ma71Xc9yVJG9y+9QcsWkSB1pC69hUqju6hX/a6DhKbJuCM13vcB6CFnSsO0ozuCuc6VAudTjs5NexjfeIMCBHPIv5uZPVKOA6ETt5o0Ng7nb3wr10xqt35Dq7/Jh8QZ0uyo5uYvqZNhtMEgXIjdFeUmMKfVLVRV8S+JAIidljUpetvApsypOwwVFu+0s3a+r1rvDaHeGnx4Qn2aNla8Apz2HZVVDDoZyjMKTt9QmdDbAIjTxsG3o1W6vvPy5CayACoB681x46z7fb+rqjd/H8RqmcLmfzj/Kl7XJxqVRa3drotvQaeJz6w/4vYMcANn2upJkBSDMDkU43ChyGC8J82DdmYXPjUTl+t0/QKINR43cHQp1p5PQJJpD1Xt+s2dWV/PpSIdmLMuIdmc4XMt4zlB5k/HwpE/1RJv7jC+5TJs+XMtUfZarnOfqQSurtHQHHjLPvMpweWzDMfKbc/DdY139qFLrZOPO2JKu4UdzaLK5ulb4rF5aWVwvxYw1AarCf3WrAmcF/D/QtZi6Zh5/6nDN/Wx8mvD888fnb3c4LrTchw2FMDMSYCGdMDIcxORBjMpwxORzG1ECMqXDG1HAYFwZiXAhnXBgOY3ogxnQ4Y3o4jJmBGDPhjJnhMC4OxLgYzrgIjP8A4XYdCA0YAAA=";
    /**
     * Logger used only at debug level, to trace entry into each initialization phase with this
     * form as the message.
     */
    private static final Log log = LogFactory.getLog(I18nReferentialFormUI.class);
    private static final long serialVersionUID = 1L;
    /**
     * Editable field for the bean's label1 value, paired with label1Label as its caption. It stays
     * null until createLabel1 runs in phase 01; fields label2 to label8 follow the same pattern.
     */
    protected JTextField label1;
    protected JLabel label1Label;
    protected JTextField label2;
    protected JLabel label2Label;
    protected JTextField label3;
    protected JLabel label3Label;
    protected JTextField label4;
    protected JLabel label4Label;
    protected JTextField label5;
    protected JLabel label5Label;
    protected JTextField label6;
    protected JLabel label6Label;
    protected JTextField label7;
    protected JLabel label7Label;
    protected JTextField label8;
    protected JLabel label8Label;
    /**
     * Self reference, assigned in $initialize before delegating and stored in $objectMap during
     * phase 01.
     */
    private I18nReferentialFormUI<E, R> $ReferentialFormUI0;

    /**
     * Each constructor only delegates to the ReferentialFormUI constructor with the same arguments
     * and adds no work of its own.
     */
    public I18nReferentialFormUI(String id) {
        super(id);
    }

    public I18nReferentialFormUI(JAXXContext parentContext, String id) {
        super(parentContext, id);
    }

    public I18nReferentialFormUI(String id, Container container) {
        super(id, container);
    }

    public I18nReferentialFormUI(JAXXContext parentContext, String id, Container container) {
        super(parentContext, id, container);
    }

    /**
     * Relies on the implicit call to the parent's no-argument constructor.
     */
    public I18nReferentialFormUI() {
    }

    public I18nReferentialFormUI(JAXXContext parentContext) {
        super(parentContext);
    }

    /**
     * Returns the descriptor decoded by JAXXUtil from the compressed text field.
     */
    public static JAXXObjectDescriptor $getJAXXObjectDescriptor() {
        return JAXXUtil.decodeCompressedJAXXObjectDescriptor($jaxxObjectDescriptor);
    }

    /**
     * The getters expose components created in phase 01 and return null if called before
     * $initialize_01_createComponents has run.
     */
    public JTextField getLabel1() {
        return label1;
    }

    public JLabel getLabel1Label() {
        return label1Label;
    }

    public JTextField getLabel2() {
        return label2;
    }

    public JLabel getLabel2Label() {
        return label2Label;
    }

    public JTextField getLabel3() {
        return label3;
    }

    public JLabel getLabel3Label() {
        return label3Label;
    }

    public JTextField getLabel4() {
        return label4;
    }

    public JLabel getLabel4Label() {
        return label4Label;
    }

    public JTextField getLabel5() {
        return label5;
    }

    public JLabel getLabel5Label() {
        return label5Label;
    }

    public JTextField getLabel6() {
        return label6;
    }

    public JLabel getLabel6Label() {
        return label6Label;
    }

    public JTextField getLabel7() {
        return label7;
    }

    public JLabel getLabel7Label() {
        return label7Label;
    }

    public JTextField getLabel8() {
        return label8;
    }

    public JLabel getLabel8Label() {
        return label8Label;
    }

    /**
     * Lays the eight pairs out two per row over four rows. Columns 0 and 2 hold captions with no
     * weight, anchored west. Columns 1 and 3 hold fields with weightx 1, so the two fields in a
     * row split any extra width and fill their cells. For example, label5 sits at gridx 1, gridy
     * 2, the left field of the third row. Every cell has 3-pixel insets. Each field is wrapped by
     * boxComponentWithJxLayer, so the table's direct child is the wrapper, not the field. All
     * sixteen components and the table must already exist when this runs.
     */
    protected void addChildrenToEditI18nTable() {
        // Row 0: label1 on the left and label2 on the right, with the same pattern for each later
        // row.
        editI18nTable.add(label1Label, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label1), new GridBagConstraints(1, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label2Label, new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label2), new GridBagConstraints(3, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 1 holds label3 and label4.
        editI18nTable.add(label3Label, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label3), new GridBagConstraints(1, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label4Label, new GridBagConstraints(2, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label4), new GridBagConstraints(3, 1, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 2 holds label5 and label6.
        editI18nTable.add(label5Label, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label5), new GridBagConstraints(1, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label6Label, new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label6), new GridBagConstraints(3, 2, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // Row 3 holds label7 and label8.
        editI18nTable.add(label7Label, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label7), new GridBagConstraints(1, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(label8Label, new GridBagConstraints(2, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        editI18nTable.add(SwingUtil.boxComponentWithJxLayer(label8), new GridBagConstraints(3, 3, 1, 1, 1.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
    }

    @Override
    protected void createEditI18nTable() {
        // The parent runs first; the next two calls dereference editI18nTable, so it must be
        // non-null once the parent call returns.
        super.createEditI18nTable();
        editI18nTable.setName("editI18nTable");
        editI18nTable.setVisible(true);
    }

    protected void createLabel1() {
        // The assignment inside the put call makes the map entry and the field refer to the same
        // new component.
        $objectMap.put("label1", label1 = new JTextField());
        label1.setName("label1");
        // Fifteen columns sets the field's preferred width.
        label1.setColumns(15);
        // Records under the client property key propertyName the bean property that this field
        // shows.
        label1.putClientProperty("propertyName", "label1");
    }

    protected void createLabel1Label() {
        $objectMap.put("label1Label", label1Label = new JLabel());
        label1Label.setName("label1Label");
        // The caption is translated once, at creation, through I18n.t with a key specific to this
        // property.
        label1Label.setText(I18n.t("observe.common.I18nReferentialDto.label1"));
    }

    /**
     * Same steps as createLabel1, for the label2 field.
     */
    protected void createLabel2() {
        $objectMap.put("label2", label2 = new JTextField());
        label2.setName("label2");
        label2.setColumns(15);
        label2.putClientProperty("propertyName", "label2");
    }

    protected void createLabel2Label() {
        $objectMap.put("label2Label", label2Label = new JLabel());
        label2Label.setName("label2Label");
        label2Label.setText(I18n.t("observe.common.I18nReferentialDto.label2"));
    }

    protected void createLabel3() {
        // Same steps as createLabel1, for label3. Each create method replaces both the field and
        // its map entry if it is called again.
        $objectMap.put("label3", label3 = new JTextField());
        label3.setName("label3");
        label3.setColumns(15);
        label3.putClientProperty("propertyName", "label3");
    }

    protected void createLabel3Label() {
        $objectMap.put("label3Label", label3Label = new JLabel());
        label3Label.setName("label3Label");
        label3Label.setText(I18n.t("observe.common.I18nReferentialDto.label3"));
    }

    protected void createLabel4() {
        // Same steps as createLabel1, for label4.
        $objectMap.put("label4", label4 = new JTextField());
        label4.setName("label4");
        label4.setColumns(15);
        label4.putClientProperty("propertyName", "label4");
    }

    protected void createLabel4Label() {
        $objectMap.put("label4Label", label4Label = new JLabel());
        label4Label.setName("label4Label");
        label4Label.setText(I18n.t("observe.common.I18nReferentialDto.label4"));
    }

    protected void createLabel5() {
        // Same steps as createLabel1, for label5.
        $objectMap.put("label5", label5 = new JTextField());
        label5.setName("label5");
        label5.setColumns(15);
        label5.putClientProperty("propertyName", "label5");
    }

    protected void createLabel5Label() {
        $objectMap.put("label5Label", label5Label = new JLabel());
        label5Label.setName("label5Label");
        label5Label.setText(I18n.t("observe.common.I18nReferentialDto.label5"));
    }

    protected void createLabel6() {
        // Same steps as createLabel1, for label6.
        $objectMap.put("label6", label6 = new JTextField());
        label6.setName("label6");
        label6.setColumns(15);
        label6.putClientProperty("propertyName", "label6");
    }

    protected void createLabel6Label() {
        $objectMap.put("label6Label", label6Label = new JLabel());
        label6Label.setName("label6Label");
        label6Label.setText(I18n.t("observe.common.I18nReferentialDto.label6"));
    }

    protected void createLabel7() {
        // Same steps as createLabel1, for label7.
        $objectMap.put("label7", label7 = new JTextField());
        label7.setName("label7");
        label7.setColumns(15);
        label7.putClientProperty("propertyName", "label7");
    }

    protected void createLabel7Label() {
        $objectMap.put("label7Label", label7Label = new JLabel());
        label7Label.setName("label7Label");
        label7Label.setText(I18n.t("observe.common.I18nReferentialDto.label7"));
    }

    protected void createLabel8() {
        // Same steps as createLabel1, for label8.
        $objectMap.put("label8", label8 = new JTextField());
        label8.setName("label8");
        label8.setColumns(15);
        label8.putClientProperty("propertyName", "label8");
    }

    protected void createLabel8Label() {
        // Same steps as createLabel1Label, with the translation key ending in label8.
        $objectMap.put("label8Label", label8Label = new JLabel());
        label8Label.setName("label8Label");
        label8Label.setText(I18n.t("observe.common.I18nReferentialDto.label8"));
    }

    @Override
    protected void $initialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Assigned before delegating, so any phase reached from super.$initialize() finds the self
        // reference non-null when storing it.
        $ReferentialFormUI0 = this;
        super.$initialize();
    }

    @Override
    protected void $initialize_01_createComponents() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // The parent's components are created before this class adds its own.
        super.$initialize_01_createComponents();
        $objectMap.put("$ReferentialFormUI0", $ReferentialFormUI0);
        // Each caption is created just before its field. Both must exist before phase 03 adds them
        // to the grid.
        createLabel1Label();
        createLabel1();
        createLabel2Label();
        createLabel2();
        createLabel3Label();
        createLabel3();
        createLabel4Label();
        createLabel4();
        createLabel5Label();
        createLabel5();
        createLabel6Label();
        createLabel6();
        createLabel7Label();
        createLabel7();
        createLabel8Label();
        createLabel8();
        // Gives the form itself the same Swing name as its $objectMap key.
        setName("$ReferentialFormUI0");
    }

    @Override
    protected void $initialize_02_registerDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_02_registerDataBindings();
        // Registers a binding that depends on the bean property and copies getLabel1 into label1
        // as text. The flow runs from the bean to the field only; this binding does not write
        // typed text back to the bean.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label1.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                // With no bean, the field keeps whatever text it already had instead of being
                // cleared.
                if (getBean() != null) {
                    SwingUtil.setText(label1, SwingUtil.getStringValue(getBean().getLabel1()));
                }
            }
        });
        // Same binding as for label1, for label2 and getLabel2.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label2.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label2, SwingUtil.getStringValue(getBean().getLabel2()));
                }
            }
        });
        // Same binding as for label1, for label3 and getLabel3.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label3.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label3, SwingUtil.getStringValue(getBean().getLabel3()));
                }
            }
        });
        // Same binding as for label1, for label4 and getLabel4.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label4.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label4, SwingUtil.getStringValue(getBean().getLabel4()));
                }
            }
        });
        // Same binding as for label1, for label5 and getLabel5.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label5.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label5, SwingUtil.getStringValue(getBean().getLabel5()));
                }
            }
        });
        // Same binding as for label1, for label6 and getLabel6.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label6.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label6, SwingUtil.getStringValue(getBean().getLabel6()));
                }
            }
        });
        // Same binding as for label1, for label7 and getLabel7.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label7.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label7, SwingUtil.getStringValue(getBean().getLabel7()));
                }
            }
        });
        // Same binding as for label1, for label8 and getLabel8; the eight bindings differ only in
        // field and getter.
        registerDataBinding(new SimpleJAXXObjectBinding(this, "label8.text", true, new String[]{"bean"}) {

            @Override
            public void processDataBinding() {
                if (getBean() != null) {
                    SwingUtil.setText(label8, SwingUtil.getStringValue(getBean().getLabel8()));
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
        // Runs after the parent's finalize step, once both editI18nTable and every field created
        // in phase 01 exist.
        addChildrenToEditI18nTable();
    }

    @Override
    protected void $initialize_04_applyDataBindings() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        super.$initialize_04_applyDataBindings();
        // Applies every binding key held in $bindings, which covers the eight label bindings plus
        // any the parent registered, so the fields show the bean present at this point.
        JAXXUtil.applyDataBinding(this, $bindings.keySet());
    }

    @Override
    protected void $initialize_05_setProperties() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Adds nothing beyond the debug trace; the override keeps the per-phase log.
        super.$initialize_05_setProperties();
    }

    @Override
    protected void $initialize_06_finalizeInitialize() {
        if (log.isDebugEnabled()) {
            log.debug(this);
        }
        // Like phase 05, this only logs and then delegates to the parent's final step.
        super.$initialize_06_finalizeInitialize();
    }
}
