/*
 * Exposes the NSX-T manager backup configuration through the CRUD and complex-operation
 * interfaces, but only reading and updating work. The name, id, create and delete methods always
 * throw UnsupportedOperationException. The configuration is a single object, so list wraps it in a
 * one-element collection and stream reads through list. Two stubs from the connection's API client
 * handle the configuration and the SSH fingerprint lookup of a remote backup server.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;

import com.vmware.nsx.cluster.Backups;
import com.vmware.nsx.cluster.backups.Config;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.RemoteServerFingerprint;
import com.vmware.nsx.model.RemoteServerFingerprintRequest;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.stream.Stream;

/**
 * Operations related to the management of back up configuration for the NSX-T Manager.
 */
public class BackupOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<BackupConfiguration>, ComplexOperation<BackupConfiguration> {

    /**
     * These initializers run after super(apiConnection) returns, so apiConnection is already set
     * when the stubs are created.
     */
    private final Config config = apiConnection.getApiClient().createStub(Config.class);
    private final Backups backups = apiConnection.getApiClient().createStub(Backups.class);

    BackupOperations(ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Collection<BackupConfiguration> list() {
        // Each call fetches the configuration again and wraps the single object returned in an
        // unmodifiable one-element list.
        return Collections.unmodifiableList(Arrays.asList(invoke(config.get())));
    }

    @Override
    public Stream<BackupConfiguration> stream() {
        return list().stream();
    }

    @Override
    public BackupConfiguration getByName(String name) {
        throw new UnsupportedOperationException("Backup configuration is not configurable by name.");
    }

    @Override
    public void deleteByName(String name) {
        throw new UnsupportedOperationException("Backup configuration is not configurable by name.");
    }

    @Override
    public BackupConfiguration create(BackupConfiguration newRecord) {
        throw new UnsupportedOperationException("Backup configuration does not support create.");
    }

    @Override
    public BackupConfiguration getById(String id) {
        throw new UnsupportedOperationException("Backup configuration can not be identified by Id.");
    }

    @Override
    public BackupConfiguration update(BackupConfiguration backupConfiguration) {
        // Replaces the whole configuration and returns whatever the manager sends back.
        return invoke(config.update(backupConfiguration));
    }

    @Override
    public void delete(BackupConfiguration record) {
        throw new UnsupportedOperationException("Backup configuration can not be deleted.");
    }

    /**
     * This API retrieves the SSH fingerprint of the remote server
     *
     * @param fingerprintRequest the remote server to query
     * @return Fingerprint of the remote SSH server
     */
    public RemoteServerFingerprint retrieveSshFingerprint(RemoteServerFingerprintRequest fingerprintRequest) {
        return invoke(backups.retrieveSshFingerprint(fingerprintRequest));
    }
}
