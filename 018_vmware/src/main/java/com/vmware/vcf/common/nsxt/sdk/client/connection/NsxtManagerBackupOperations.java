/*
 * Thin backup helpers that delegate to the connection's backup operations and check responses with
 * Spring's Assert. Assert turns a null configuration, a null fingerprint response or a blank
 * fingerprint into an IllegalArgumentException, so callers get either a usable value or an
 * exception.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.RemoteServerFingerprint;
import com.vmware.nsx.model.RemoteServerFingerprintRequest;

import java.util.Collection;

import lombok.NoArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * Lombok also generates a no-argument constructor, which leaves the connection to whatever the
 * superclass's no-argument constructor does.
 */
@NoArgsConstructor
public class NsxtManagerBackupOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerBackupOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public BackupConfiguration configureBackupSchedule(final BackupConfiguration backupConfiguration) {
        final BackupConfiguration configuredBackupConfiguration =
                apiConnection.backupOperations().update(backupConfiguration);
        Assert.notNull(configuredBackupConfiguration,
                "PUT on /api/v1/cluster/backups/config returned null BackupConfiguration.");
        return configuredBackupConfiguration;
    }

    /**
     * Builds the fingerprint request from server and port, then rejects a null response or a blank
     * fingerprint, so the returned string is always non-blank.
     */
    public String getBackupServerSshFingerprint(final String server, final Long port) {
        final RemoteServerFingerprintRequest fingerprintRequest = new RemoteServerFingerprintRequest();
        fingerprintRequest.setPort(port);
        fingerprintRequest.setServer(server);

        final RemoteServerFingerprint fingerprintResponse =
                apiConnection.backupOperations().retrieveSshFingerprint(fingerprintRequest);

        Assert.notNull(fingerprintResponse,
                "POST on /api/v1/cluster/backups?action=retrieve_ssh_fingerprint returned null response.");
        Assert.isTrue(StringUtils.isNotBlank(fingerprintResponse.getSshFingerprint()),
                "POST on /api/v1/cluster/backups?action=retrieve_ssh_fingerprint returned blank SSH Fingerprint.");

        return fingerprintResponse.getSshFingerprint();
    }

    /**
     * Returns the backup operations' list unchanged, without the null checks the other two methods
     * apply.
     */
    public Collection<BackupConfiguration> getBackupConfigurations() {
        return apiConnection.backupOperations().list();
    }
}
