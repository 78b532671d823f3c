/* Stand-in for ToPIA 3 (org.nuiton.topia), which no registry serves: only the members the project calls. */
package org.nuiton.topia.persistence.util;

/** A reference to an entity; the program only names its type, for a table cell renderer. */
public class TopiaEntityRef {
}
