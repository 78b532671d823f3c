package fr.caldalio.observe.spi;

/**
 * The packages of a project's generated code.
 */
public class ProjectPackagesDefinition {

    private final String dtoRootPackage;

    public ProjectPackagesDefinition(String dtoRootPackage) {
        this.dtoRootPackage = dtoRootPackage;
    }

    /**
     * @return the package under which the dtos of every module lie
     */
    public String getDtoRootPackage() {
        return dtoRootPackage;
    }
}
