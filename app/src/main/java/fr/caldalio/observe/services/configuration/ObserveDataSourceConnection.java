/*
 * Connection contract pairing an authentication token and a version with the permission labels
 * inherited from WithPermission.
 */
package fr.caldalio.observe.services.configuration;

import fr.caldalio.observe.security.WithPermission;

import java.io.Serializable;

import org.nuiton.version.Version;

public interface ObserveDataSourceConnection extends Serializable, WithPermission {

    String getAuthenticationToken();

    Version getVersion();
}
