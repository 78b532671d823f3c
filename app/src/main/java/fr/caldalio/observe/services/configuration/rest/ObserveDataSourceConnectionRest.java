/*
 * Carries what a server connection returns: an authentication token, the server's version and the
 * login's permission. The class has only getters, so nothing in it changes these fields.
 */
package fr.caldalio.observe.services.configuration.rest;

import fr.caldalio.observe.security.Permission;
import fr.caldalio.observe.services.configuration.ObserveDataSourceConnection;

import org.nuiton.version.Version;

/**
 * A connection to a server, as the server sends it back in JSON.
 */
public class ObserveDataSourceConnectionRest implements ObserveDataSourceConnection {

    private static final long serialVersionUID = 1L;

    private String authenticationToken;

    private Version version;

    private Permission credentials;

    @Override
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    @Override
    public Version getVersion() {
        return version;
    }

    @Override
    public Permission getCredentials() {
        return credentials;
    }
}
