package fr.caldalio.observe.spi.migration;

import org.nuiton.version.Version;

/**
 * The migration resources of a version lie under the folder of its major version:
 * {@code db/migration/<major>/<version>}.
 */
public class ByMajorMigrationVersionResource {

    protected ByMajorMigrationVersionResource() {
    }

    /**
     * @return the folder name of the major of {@code version} (for {@code 9.1}: {@code 9})
     */
    public static String getMajor(Version version) {
        return String.valueOf(version.getNumberComponant(0));
    }
}
