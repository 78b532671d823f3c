/*
 * Holds the eight label fields of an internationalized referential and exposes them through
 * accessors that notify listeners. Each setter fires a pre-write event with the old and new
 * values, assigns the field, then fires a post-write event. Each getter fires pre-read and
 * post-read events around reading the field. accept walks the entity for a TopiaEntityVisitor:
 * start, then the parent's properties through super.accept0, then each label in order, then end.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link I18nReferentialEntity} and their accessors, which fire the read and write events.
 */
public abstract class I18nReferentialEntityAbstract extends ObserveReferentialEntityImpl implements I18nReferentialEntity {

    private static final long serialVersionUID = 1L;

    /**
     * The label fields may be null. The setters store null without any check.
     */
    protected String label1;

    protected String label2;

    protected String label3;

    protected String label4;

    protected String label5;

    protected String label6;

    protected String label7;

    protected String label8;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        // start and end bracket accept0, which holds only the property visits, so subclasses can
        // chain super.accept0 and add their properties inside one start/end pair.
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // Parent properties are visited first, then labels 1 to 8 in order, so a visitor that
        // depends on order sees this sequence.
        super.accept0(visitor);
        visitor.visit(this, "label1", String.class, label1);
        visitor.visit(this, "label2", String.class, label2);
        visitor.visit(this, "label3", String.class, label3);
        visitor.visit(this, "label4", String.class, label4);
        visitor.visit(this, "label5", String.class, label5);
        visitor.visit(this, "label6", String.class, label6);
        visitor.visit(this, "label7", String.class, label7);
        visitor.visit(this, "label8", String.class, label8);
    }

    @Override
    public void setLabel1(String label1) {
        // The old value is captured before assignment so both write events can report the old and
        // the new value.
        String oldValue = this.label1;
        // A pre-write listener runs before the field changes, so it still sees the old label on
        // this entity.
        fireOnPreWrite("label1", oldValue, label1);
        this.label1 = label1;
        fireOnPostWrite("label1", oldValue, label1);
    }

    @Override
    public String getLabel1() {
        fireOnPreRead("label1", label1);
        // result is taken before the post-read event, so a change made by a post-read listener
        // does not alter the value this call returns.
        String result = label1;
        fireOnPostRead("label1", label1);
        return result;
    }

    @Override
    public void setLabel2(String label2) {
        // Same pre-write, assign, post-write order as setLabel1. Labels 2 to 8 all follow it.
        String oldValue = this.label2;
        fireOnPreWrite("label2", oldValue, label2);
        this.label2 = label2;
        fireOnPostWrite("label2", oldValue, label2);
    }

    @Override
    public String getLabel2() {
        fireOnPreRead("label2", label2);
        String result = label2;
        fireOnPostRead("label2", label2);
        return result;
    }

    @Override
    public void setLabel3(String label3) {
        String oldValue = this.label3;
        fireOnPreWrite("label3", oldValue, label3);
        this.label3 = label3;
        fireOnPostWrite("label3", oldValue, label3);
    }

    @Override
    public String getLabel3() {
        fireOnPreRead("label3", label3);
        String result = label3;
        fireOnPostRead("label3", label3);
        return result;
    }

    @Override
    public void setLabel4(String label4) {
        String oldValue = this.label4;
        fireOnPreWrite("label4", oldValue, label4);
        this.label4 = label4;
        fireOnPostWrite("label4", oldValue, label4);
    }

    @Override
    public String getLabel4() {
        fireOnPreRead("label4", label4);
        String result = label4;
        fireOnPostRead("label4", label4);
        return result;
    }

    @Override
    public void setLabel5(String label5) {
        String oldValue = this.label5;
        fireOnPreWrite("label5", oldValue, label5);
        this.label5 = label5;
        fireOnPostWrite("label5", oldValue, label5);
    }

    @Override
    public String getLabel5() {
        fireOnPreRead("label5", label5);
        String result = label5;
        fireOnPostRead("label5", label5);
        return result;
    }

    @Override
    public void setLabel6(String label6) {
        String oldValue = this.label6;
        fireOnPreWrite("label6", oldValue, label6);
        this.label6 = label6;
        fireOnPostWrite("label6", oldValue, label6);
    }

    @Override
    public String getLabel6() {
        fireOnPreRead("label6", label6);
        String result = label6;
        fireOnPostRead("label6", label6);
        return result;
    }

    @Override
    public void setLabel7(String label7) {
        String oldValue = this.label7;
        fireOnPreWrite("label7", oldValue, label7);
        this.label7 = label7;
        fireOnPostWrite("label7", oldValue, label7);
    }

    @Override
    public String getLabel7() {
        fireOnPreRead("label7", label7);
        String result = label7;
        fireOnPostRead("label7", label7);
        return result;
    }

    @Override
    public void setLabel8(String label8) {
        String oldValue = this.label8;
        fireOnPreWrite("label8", oldValue, label8);
        this.label8 = label8;
        fireOnPostWrite("label8", oldValue, label8);
    }

    @Override
    public String getLabel8() {
        fireOnPreRead("label8", label8);
        String result = label8;
        fireOnPostRead("label8", label8);
        return result;
    }
}
