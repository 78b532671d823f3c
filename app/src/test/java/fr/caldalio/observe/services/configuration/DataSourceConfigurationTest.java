/*
 * Checks the data source configuration and connection types. The two Gson adapters, registered on
 * the interface types, turn plain JSON into the REST implementations. The local, server and remote
 * flags follow the concrete class, clone copies the fields, and the information bean definition
 * reads properties by name.
 */
package fr.caldalio.observe.services.configuration;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaH2;
import fr.caldalio.observe.dto.db.configuration.topia.ObserveDataSourceConfigurationTopiaPG;
import fr.caldalio.observe.security.Permission;
import fr.caldalio.observe.services.configuration.rest.ObserveDataSourceConfigurationRest;
import fr.caldalio.observe.services.configuration.rest.ObserveDataSourceConnectionRest;
import fr.caldalio.observe.services.gson.ObserveDataSourceConfigurationAdapter;
import fr.caldalio.observe.services.gson.ObserveDataSourceConnectionAdapter;

import java.nio.file.Paths;

import org.junit.Assert;
import org.junit.Test;

/**
 * The configurations and connections of the data sources: their kinds, their copies, and how they
 * come back from a server in JSON.
 */
public class DataSourceConfigurationTest {

    /**
     * The adapters are bound to the interface types, so fromJson with an interface class goes
     * through them; Gson alone cannot instantiate an interface.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ObserveDataSourceConfiguration.class, new ObserveDataSourceConfigurationAdapter())
            .registerTypeAdapter(ObserveDataSourceConnection.class, new ObserveDataSourceConnectionAdapter())
            .create();

    @Test
    public void aConfigurationFromJsonIsTheServerOne() {
        // The JSON holds only a label and autoMigrate, with no type field, yet yields the REST
        // configuration.
        ObserveDataSourceConfiguration configuration = gson.fromJson("{\"label\":\"server\",\"autoMigrate\":true}", ObserveDataSourceConfiguration.class);

        Assert.assertEquals(ObserveDataSourceConfigurationRest.class, configuration.getClass());
        Assert.assertEquals("server", configuration.getLabel());
        Assert.assertTrue(configuration.isAutoMigrate());
        // For the server class only the server flag is true.
        Assert.assertTrue(configuration.isServer());
        Assert.assertFalse(configuration.isLocal());
        Assert.assertFalse(configuration.isRemote());
    }

    @Test
    public void aConnectionFromJsonIsTheServerOneWithItsPermission() {
        // The credentials are given as the Permission name WRITE_DATA.
        ObserveDataSourceConnection connection = gson.fromJson("{\"authenticationToken\":\"token-1\",\"credentials\":\"WRITE_DATA\"}", ObserveDataSourceConnection.class);

        Assert.assertEquals(ObserveDataSourceConnectionRest.class, connection.getClass());
        Assert.assertEquals("token-1", connection.getAuthenticationToken());
        Assert.assertEquals(Permission.WRITE_DATA.getDataLabel(), connection.getDataPermissionLabel());
        // The referential label matches READ_ALL's, while the data label above matches
        // WRITE_DATA's.
        Assert.assertEquals(Permission.READ_ALL.getReferentialLabel(), connection.getReferentialPermissionLabel());
        // The two labels differ, so the two checks above cannot both pass on one shared text.
        Assert.assertNotEquals(connection.getDataPermissionLabel(), connection.getReferentialPermissionLabel());
    }

    @Test
    public void theKindOfAConfigurationFollowsItsClass() throws CloneNotSupportedException {
        ObserveDataSourceConfigurationTopiaH2 local = new ObserveDataSourceConfigurationTopiaH2();
        local.setLabel("local");
        // The temporary directory is a Path, checked again on the copy.
        local.setTemporaryDirectory(Paths.get("tmp"));

        Assert.assertTrue(local.isLocal());
        Assert.assertFalse(local.isServer());
        // The H2 class reports the H2 type; the PG class below reports itself as remote.
        Assert.assertEquals(ObserveDataSourceType.H2, local.getType());
        Assert.assertTrue(new ObserveDataSourceConfigurationTopiaPG().isRemote());

        // clone returns the H2 type with no cast. It is a distinct object carrying the same label
        // and directory.
        ObserveDataSourceConfigurationTopiaH2 copy = local.clone();
        Assert.assertNotSame(local, copy);
        Assert.assertEquals("local", copy.getLabel());
        Assert.assertEquals(Paths.get("tmp"), copy.getTemporaryDirectory());
    }

    @Test
    public void theInformationDefinitionReadsTheInformationProperties() {
        // Built with WRITE_ALL, two booleans, two nulls and an empty list; only the permission and
        // the owner flag are read back.
        ObserveDataSourceInformation information = new ObserveDataSourceInformation(Permission.WRITE_ALL, true, false, null, null, ImmutableList.of());
        ObserveDataSourceInformationJavaBeanDefinition definition = new ObserveDataSourceInformationJavaBeanDefinition();

        Assert.assertEquals(Permission.WRITE_ALL, definition.getter("credentials").apply(information));
        // dataPermissionLabel is derived from the credentials and is still reachable through the
        // definition by name.
        Assert.assertEquals(Permission.WRITE_ALL.getDataLabel(), definition.getter("dataPermissionLabel").apply(information));
        Assert.assertEquals(true, definition.getter("owner").apply(information));
    }
}
