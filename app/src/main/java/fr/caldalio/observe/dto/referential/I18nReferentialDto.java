/*
 * Adds eight label fields, label1 to label8, to a referential dto, each with a plain getter and
 * setter. The fields don't depend on each other: nothing here picks a label by language or falls
 * back from one label to another. Choosing which number to read is left to the caller.
 */
package fr.caldalio.observe.dto.referential;

/**
 * Base of the dtos of the referential that have a label in each of the eight languages.
 */
public abstract class I18nReferentialDto extends ReferentialDto {

    private static final long serialVersionUID = 1L;
    /**
     * Each label starts as null, and its setter stores whatever it is given, including null.
     */
    private String label1;
    private String label2;
    private String label3;
    private String label4;
    private String label5;
    private String label6;
    private String label7;
    private String label8;

    public String getLabel1() {
        return label1;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public String getLabel3() {
        return label3;
    }

    public void setLabel3(String label3) {
        this.label3 = label3;
    }

    public String getLabel4() {
        return label4;
    }

    public void setLabel4(String label4) {
        this.label4 = label4;
    }

    public String getLabel5() {
        return label5;
    }

    public void setLabel5(String label5) {
        this.label5 = label5;
    }

    public String getLabel6() {
        return label6;
    }

    public void setLabel6(String label6) {
        this.label6 = label6;
    }

    public String getLabel7() {
        return label7;
    }

    public void setLabel7(String label7) {
        this.label7 = label7;
    }

    public String getLabel8() {
        return label8;
    }

    public void setLabel8(String label8) {
        this.label8 = label8;
    }
}
