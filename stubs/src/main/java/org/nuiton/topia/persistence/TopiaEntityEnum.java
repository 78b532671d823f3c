/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence;

/** Describes one entity of a model: contract, implementation and where its table lies. */
public interface TopiaEntityEnum {

    Class<? extends TopiaEntity> getContract();

    Class<? extends TopiaEntity> getImplementation();

    String getImplementationFQN();

    void setImplementationFQN(String implementationFQN);

    boolean accept(Class<? extends TopiaEntity> klass);

    String dbSchemaName();

    String dbTableName();

    String[] getNaturalIds();

    boolean isUseNaturalIds();

    String[] getNotNulls();

    boolean isUseNotNulls();
}
