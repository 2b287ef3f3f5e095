/*
 * Reads and writes the NSX Manager backup configuration, converting between the plugin contract
 * types (NsxtBackupConfiguration, NsxtBackupFileServer) and the NSX SDK model
 * (BackupConfiguration, RemoteFileServer). Each public method opens its own manager connection
 * from NsxtConnectionFactory in try-with-resources, so the connection closes on return or
 * exception and no connection state is kept between calls. Going out, getBackupConfiguration
 * builds the full SDK object with schedule, SFTP server, credentials and passphrase. Coming back,
 * the private getNsxtBackupConfiguration copies only the enabled flag and the server's path, host,
 * port and username.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.NsxtBackupConfiguration;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.NsxtBackupFileServer;
import com.vmware.nsx.model.BackupConfiguration;
import com.vmware.nsx.model.FileTransferAuthenticationScheme;
import com.vmware.nsx.model.FileTransferProtocol;
import com.vmware.nsx.model.IntervalBackupSchedule;
import com.vmware.nsx.model.RemoteFileServer;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.spi.NsxtBackupService;

import java.util.Collection;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NsxtBackupServiceImpl implements NsxtBackupService {

    private NsxtConnectionFactory nsxtConnectionFactory;
    /**
     * Fixed value written into every configuration that configureBackupSchedule sends; callers
     * have no way to override it.
     */
    private static final Long INVENTORY_SUMMARY_INTERVAL = 240L;

    @Autowired
    public NsxtBackupServiceImpl(NsxtConnectionFactory nsxtConnectionFactory) {
        this.nsxtConnectionFactory = nsxtConnectionFactory;
    }

    @Override
    public NsxtBackupConfiguration getNsxtBackupConfiguration(RemoteEndpoint nsxtManager) {
        try(NsxtManagerConnection connection = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            Collection<BackupConfiguration> backupConfigurations = connection.backupOperations().getBackupConfigurations();
            // Only the first configuration the manager returns is used and any others are ignored;
            // an empty collection makes the method return null rather than throw.
            Optional<BackupConfiguration> firstBackupConfig = backupConfigurations.stream().findFirst();
            if (!firstBackupConfig.isPresent()) {
                return null;
            }
            return getNsxtBackupConfiguration(firstBackupConfig.get());
        }
    }

    /**
     * Maps the SDK model back to the contract. It reaches the username through protocol and
     * authentication scheme, so remoteFileServer, its protocol and that protocol's scheme must all
     * be set. Password, fingerprint, passphrase and schedule do not reach the result.
     */
    private NsxtBackupConfiguration getNsxtBackupConfiguration (BackupConfiguration backupConfiguration) {
        NsxtBackupFileServer backupFileServer = NsxtBackupFileServer.builder()
                .directoryPath(backupConfiguration.getRemoteFileServer().getDirectoryPath())
                .server(backupConfiguration.getRemoteFileServer().getServer())
                .port(backupConfiguration.getRemoteFileServer().getPort())
                .username(backupConfiguration.getRemoteFileServer().getProtocol().getAuthenticationScheme().getUsername())
                .build();

        return NsxtBackupConfiguration.builder()
                .backupEnabled(backupConfiguration.getBackupEnabled())
                .backupFileServer(backupFileServer).build();
    }

    @Override
    public String getBackupServerSshFingerprint(RemoteEndpoint nsxtManager, String backupServer, Long backupServerPort) {
        try (NsxtManagerConnection connection = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            // The returned fingerprint can be supplied as NsxtBackupFileServer.sshFingerprint,
            // which getRemoteFileServer places on the SFTP protocol sent by
            // configureBackupSchedule.
            return connection.backupOperations().getBackupServerSshFingerprint(backupServer, backupServerPort);
        }
    }

    @Override
    public NsxtBackupConfiguration configureBackupSchedule(RemoteEndpoint nsxtManager, NsxtBackupConfiguration nsxtBackupConfiguration) {
        // The request is built before the connection opens, so a failure while mapping the input
        // never opens a connection.
        BackupConfiguration backupConfiguration = getBackupConfiguration(nsxtBackupConfiguration);
        try (NsxtManagerConnection connection = nsxtConnectionFactory.openManagerConnection(nsxtManager)) {
            BackupConfiguration configuredBackupConfiguration = connection.backupOperations().configureBackupSchedule(backupConfiguration);
            // Maps the configuration the manager returned, not the request, so the result shows
            // what NSX stored, within the fields the mapper copies.
            return getNsxtBackupConfiguration(configuredBackupConfiguration);
        }
    }

    private BackupConfiguration getBackupConfiguration(NsxtBackupConfiguration nsxtBackupConfiguration) {
        BackupConfiguration backupConfiguration = new BackupConfiguration();
        backupConfiguration.setBackupEnabled(nsxtBackupConfiguration.isBackupEnabled());
        // The interval passes through unchanged; for example 3600 becomes an
        // IntervalBackupSchedule with secondsBetweenBackups 3600.
        backupConfiguration.setBackupSchedule(getBackupSchedule(nsxtBackupConfiguration.getSecondsBetweenBackups()));
        backupConfiguration.setRemoteFileServer(getRemoteFileServer(nsxtBackupConfiguration.getBackupFileServer()));
        backupConfiguration.setInventorySummaryInterval(INVENTORY_SUMMARY_INTERVAL);
        backupConfiguration.setPassphrase(nsxtBackupConfiguration.getPassphrase());
        return backupConfiguration;
    }

    private IntervalBackupSchedule getBackupSchedule(Long secondsBetweenBackups) {
        IntervalBackupSchedule.Builder scheduleBuilder = new IntervalBackupSchedule.Builder();
        scheduleBuilder.setSecondsBetweenBackups(secondsBetweenBackups);
        return scheduleBuilder.build();
    }

    private RemoteFileServer getRemoteFileServer(NsxtBackupFileServer nsxtBackupFileServer) {
        FileTransferAuthenticationScheme authScheme = new FileTransferAuthenticationScheme();
        authScheme.setPassword(nsxtBackupFileServer.getPassword());
        // Authentication is always password-based and transfer is always SFTP; this path offers no
        // other scheme or protocol.
        authScheme.setSchemeName("PASSWORD");
        authScheme.setUsername(nsxtBackupFileServer.getUsername());

        FileTransferProtocol fileTransferProtocol = new FileTransferProtocol();
        fileTransferProtocol.setProtocolName("sftp");
        fileTransferProtocol.setSshFingerprint(nsxtBackupFileServer.getSshFingerprint());
        fileTransferProtocol.setAuthenticationScheme(authScheme);

        RemoteFileServer backupServer = new RemoteFileServer();
        backupServer.setDirectoryPath(nsxtBackupFileServer.getDirectoryPath());
        backupServer.setPort(nsxtBackupFileServer.getPort());
        backupServer.setProtocol(fileTransferProtocol);
        backupServer.setServer(nsxtBackupFileServer.getServer());

        return backupServer;
    }
}
