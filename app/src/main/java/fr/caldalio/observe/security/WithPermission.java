package fr.caldalio.observe.security;

/**
 * An object that holds the permission of a login, and tells it on the data and on the referential.
 */
public interface WithPermission {

    Permission getCredentials();

    default String getDataPermissionLabel() {
        return getCredentials().getDataLabel();
    }

    default String getReferentialPermissionLabel() {
        return getCredentials().getReferentialLabel();
    }
}
