/*
 * Declares three NSX backup operations: reading the backup configuration, looking up a server's
 * SSH fingerprint, and setting the backup schedule. Each call takes endpoint credentials.
 */
package com.vmware.vcf.common.nsxt.services.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.plugin.model.contract.nsxt.NsxtBackupConfiguration;

public interface NsxtBackupService {

    NsxtBackupConfiguration getNsxtBackupConfiguration(RemoteEndpoint endpointCredentials);

    String getBackupServerSshFingerprint(RemoteEndpoint endpointCredentials, String serverAddress, Long serverPort);

    /**
     * Takes and returns an NsxtBackupConfiguration, so a configuration read by
     * getNsxtBackupConfiguration can be edited and passed back in.
     */
    NsxtBackupConfiguration configureBackupSchedule(RemoteEndpoint endpointCredentials, NsxtBackupConfiguration nsxtBackupConfiguration);
}
