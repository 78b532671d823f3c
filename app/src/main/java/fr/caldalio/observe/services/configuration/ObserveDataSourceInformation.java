package fr.caldalio.observe.services.configuration;

import com.google.common.collect.ImmutableList;

import fr.caldalio.observe.dto.ObserveDto;
import fr.caldalio.observe.security.Permission;
import fr.caldalio.observe.security.WithPermission;

import org.nuiton.version.Version;

/**
 * What a data source tells of itself once connected: the permission of the login, whether it owns
 * the database or is a super user, the version of the database, the minimum version the program
 * accepts and the migrations still to run.
 */
public class ObserveDataSourceInformation implements ObserveDto, WithPermission {

    private static final long serialVersionUID = 1L;

    private final Permission credentials;

    private final boolean owner;

    private final boolean superUser;

    private final Version version;

    private final Version minimumVersion;

    private final ImmutableList<Version> migrations;

    public ObserveDataSourceInformation(Permission credentials, boolean owner, boolean superUser, Version version, Version minimumVersion, ImmutableList<Version> migrations) {
        this.credentials = credentials;
        this.owner = owner;
        this.superUser = superUser;
        this.version = version;
        this.minimumVersion = minimumVersion;
        this.migrations = migrations;
    }

    @Override
    public Permission getCredentials() {
        return credentials;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isSuperUser() {
        return superUser;
    }

    public Version getVersion() {
        return version;
    }

    public Version getMinimumVersion() {
        return minimumVersion;
    }

    public ImmutableList<Version> getMigrations() {
        return migrations;
    }
}
