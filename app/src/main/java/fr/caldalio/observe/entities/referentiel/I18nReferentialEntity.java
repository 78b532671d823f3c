/*
 * Contract for a referential that carries eight string label properties, label1 to label8, and
 * accepts read and write listeners through ListenableTopiaEntity.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.event.ListenableTopiaEntity;

/**
 * A referential whose label is given in up to eight languages.
 */
public interface I18nReferentialEntity extends ObserveReferentialEntity, ListenableTopiaEntity {

    /**
     * These constants match the literal names that I18nReferentialEntityAbstract passes to its
     * events and visitor, so a rename must change both places.
     */
    String PROPERTY_LABEL1 = "label1";

    String PROPERTY_LABEL2 = "label2";

    String PROPERTY_LABEL3 = "label3";

    String PROPERTY_LABEL4 = "label4";

    String PROPERTY_LABEL5 = "label5";

    String PROPERTY_LABEL6 = "label6";

    String PROPERTY_LABEL7 = "label7";

    String PROPERTY_LABEL8 = "label8";

    void setLabel1(String label1);

    String getLabel1();

    void setLabel2(String label2);

    String getLabel2();

    void setLabel3(String label3);

    String getLabel3();

    void setLabel4(String label4);

    String getLabel4();

    void setLabel5(String label5);

    String getLabel5();

    void setLabel6(String label6);

    String getLabel6();

    void setLabel7(String label7);

    String getLabel7();

    void setLabel8(String label8);

    String getLabel8();
}
