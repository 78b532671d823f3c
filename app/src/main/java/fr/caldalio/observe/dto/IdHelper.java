package fr.caldalio.observe.dto;

/**
 * Naming rules of the dtos.
 */
public class IdHelper {

    protected IdHelper() {
    }

    /**
     * @return whether {@code packageName} is a package of the referential ({@code referential}
     * is one of its names)
     */
    public static boolean isReferentialFromPackageName(String packageName) {
        return ("." + packageName + ".").contains(".referential.");
    }

    /**
     * @return the short name of a dto type or of the type an id names: its simple name without
     * the {@code Dto} suffix (for {@code a.b.TripDto} or {@code a.b.Trip}: {@code Trip})
     */
    public static String getDtoShortName(String typeName) {
        String simpleName = typeName.substring(typeName.lastIndexOf('.') + 1);
        return simpleName.endsWith("Dto") ? simpleName.substring(0, simpleName.length() - "Dto".length()) : simpleName;
    }

    public static String getDtoShortName(Class<?> type) {
        return getDtoShortName(type.getName());
    }
}
