/*
 * Runs esxcli commands on an ESXi host through an EsxCommandExecutor and reduces each typed result
 * to one answer. The answers cover whether the host supports FC, FCoE, iSCSI or NFS storage,
 * whether an iSCSI send target equals a given address, whether that address answers a ping, and
 * how much space the OSDATA volume has free. Methods that take credentials build an executor with
 * getExecutor and close it through try-with-resources after the answer is computed. The overloads
 * taking an EsxCommandExecutor leave opening and closing to the caller, so one connection can
 * serve several checks. The injected factory is the only state.
 */
package com.vmware.evo.sddc.common.client.vmware.storage;

import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutor;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommandExecutorFactory;
import com.vmware.evo.sddc.common.client.vmware.esx.EsxCommands;
import com.vmware.evo.sddc.common.client.vmware.esx.models.FileSystemVolume;
import com.vmware.evo.sddc.common.client.vmware.esx.models.IScsiAdapter;
import com.vmware.evo.sddc.common.client.vmware.esx.models.Module;
import com.vmware.evo.sddc.common.client.vmware.esx.models.ScsiAdapter;
import com.vmware.evo.sddc.common.client.vmware.esx.models.SendTarget;
import com.vmware.evo.sddc.common.client.vmware.esx.models.VMKPing;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.PluginUtils;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The util class used to execute the basic ESXI commands
 */
@Component
@Slf4j
public class HostStorageUtil {
    /**
     * Volume names are compared with startsWith, so this prefix must match the start of the name
     * exactly, including case and the trailing hyphen.
     */
    private static final String OSDATA_PARTITION_PREFIX = "OSDATA-";

    @Autowired
    private EsxCommandExecutorFactory esxCommandExecutorFactory;

    /* Check the host is compatible or not with FC storage protocol  */
    public boolean isHostCompatibleWithFCStorageProtocol(String hostname, String username, String password,
                                                         List<Certificate> certificates) {
        // Opens an executor for the host, delegates to the executor overload, and closes the
        // executor once the answer is known.
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, certificates)) {
            return isHostCompatibleWithFCStorageProtocol(executor);
        }
    }

    /**
     * Returns true for the first adapter that is link-up, lists the Second Level Lun ID capability
     * and has a UID starting with fc.; a UID beginning fcoe. fails this prefix test because its
     * third character is o, not a dot, so FCoE adapters are not counted here.
     */
    public boolean isHostCompatibleWithFCStorageProtocol(
            EsxCommandExecutor executor) {

        /*
         * Verify the host is compatible with FC storage protocol.
         */
        ScsiAdapter.List list = executor.execute(EsxCommands.ESXCLI_STORAGE_CORE_ADAPTER_LIST, ScsiAdapter.List.class);
        // A result without an adapter list is handled like one with no matching adapter: the loop
        // is skipped and false is returned.
        if (list.getScsiAdapters() != null) {
            for (ScsiAdapter scsiAdapter : list.getScsiAdapters()) {
                if ("link-up".equals(scsiAdapter.getLinkState())
                        && Arrays.asList(scsiAdapter.getCapabilities()).contains("Second Level Lun ID")
                        && scsiAdapter.getUID().startsWith("fc.")) {
                    log.info("The ESXi host {} supports FC protocol.",
                            executor.getServer());
                    return true;
                }
            }
        }

        // The false outcome is logged at error level, as are the negative outcomes of the other
        // checks.
        log.error("The ESXi host {} does not support FC protocol.", executor.getServer());
        return false;
    }

    /* Check the host is compatible or not with ISCSI storage protocol  */
    public boolean isHostCompatibleWithISCSIStorageProtocol(String hostname, String username, String password,
                                                            List<Certificate> certificates) {
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, certificates)) {
            return isHostCompatibleWithISCSIStorageProtocol(executor);
        }
    }

    /**
     * True for the first iSCSI adapter whose state is exactly online and whose UID begins with
     * iscsi. or iqn.; an adapter with any other state string is skipped even when its UID matches.
     */
    public boolean isHostCompatibleWithISCSIStorageProtocol(
            EsxCommandExecutor executor) {

        /*
         * Verify the host is compatible with iSCSI storage protocol.
         */
        IScsiAdapter.List list = executor.execute(EsxCommands.ESXCLI_ISCSI_ADAPTER_LIST, IScsiAdapter.List.class);
        if (list.getIScsiAdapters() != null) {
            for (IScsiAdapter scsiAdapter : list.getIScsiAdapters()) {
                String uid = scsiAdapter.getUID();
                if ("online".equals(scsiAdapter.getState())
                        && (uid.startsWith("iscsi.") || uid.startsWith("iqn."))) {
                    log.info("The ESXi host {} supports iSCSI protocol.",
                            executor.getServer());
                    return true;
                }
            }
        }

        log.error("The ESXi host {} does not support iSCSI protocol.", executor.getServer());
        return false;
    }

    /* Check the host is compatible or not with NFS storage protocol  */
    public boolean isHostCompatibleWithNFSStorageProtocol(String hostname, String username, String password,
                                                          List<Certificate> certificates) {
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, certificates)) {
            return isHostCompatibleWithNFSStorageProtocol(executor);
        }
    }

    /**
     * True only when a module named nfsclient is both enabled and loaded; an enabled but unloaded
     * module, or a loaded but disabled one, gives false.
     */
    public boolean isHostCompatibleWithNFSStorageProtocol(
            EsxCommandExecutor executor) {

        Module.List list = executor.execute(EsxCommands.ESXCLI_SYSTEM_MODULE_LIST, Module.List.class);
        if (list.getModules() != null) {
            for (Module module : list.getModules()) {
                if ("nfsclient".equals(module.getName()) && module.getEnabled() && module.getLoaded()) {
                    log.info("The ESXi host {} supports NFS protocol.", executor.getServer());
                    return true;
                }
            }
        }

        log.error("The ESXi host {} does not support NFS protocol.", executor.getServer());
        return false;
    }

    /* Check the host is compatible or not with FCoE storage protocol  */
    public boolean isHostCompatibleWithFCoEStorageProtocol(String hostname, String username, String password) {
        // Passing null certificates makes getExecutor pick the factory call without certificates.
        // The test repeats the FC check but requires the fcoe. UID prefix, and it logs the given
        // hostname instead of executor.getServer().
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, null)) {
            ScsiAdapter.List list = executor.execute(EsxCommands.ESXCLI_STORAGE_CORE_ADAPTER_LIST, ScsiAdapter.List.class);
            if (list.getScsiAdapters() != null) {
                for (ScsiAdapter scsiAdapter : list.getScsiAdapters()) {
                    if ("link-up".equals(scsiAdapter.getLinkState())
                            && Arrays.asList(scsiAdapter.getCapabilities()).contains("Second Level Lun ID")
                            && scsiAdapter.getUID().startsWith("fcoe.")) {
                        log.info("The ESXi host {} supports FCoE protocol.", hostname);
                        return true;
                    }
                }
            }
        }
        log.error("The ESXi host {} does not support FCoE protocol.", hostname);
        return false;
    }

    /* Check whether the host is configured with VASA provider */
    public boolean isHostISCSIAdapterConfiguredWithVASAProvider(String hostname, String username,
                                                                String password, String vasaIpAddress) {

        // The VASA address goes through PluginUtils.checkBlankParam before the executor is
        // created.
        PluginUtils.checkBlankParam(vasaIpAddress, "VASA IP address");
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, null)) {
            SendTarget.List list = executor.execute(EsxCommands.ESXCLI_ISCSI_ADAPTER_DISCOVERY_SENDTARGET_LIST,
                    SendTarget.List.class);
            if (list.getSendTargets() != null) {
                for (SendTarget sendTarget : list.getSendTargets()) {
                    // A match needs exact, case-sensitive equality between the send target string
                    // and vasaIpAddress; the first match returns true.
                    if (sendTarget.getSendtarget().equals(vasaIpAddress)) {
                        log.info("The ESXi host {} is configured with VASA Provider {}.",
                                hostname, vasaIpAddress);
                        return true;
                    }
                }
            }
        }
        log.error("The ESXi host {} is not configured with VASA Provider {}.", hostname, vasaIpAddress);
        return false;
    }

    public boolean isHostReachableToVASAProvider(String hostname, String username, String password,
                                                 String vasaIpAddress) {

        PluginUtils.checkBlankParam(vasaIpAddress, "VASA IP address");
        try (EsxCommandExecutor executor = getExecutor(hostname, username, password, null)) {
            // vasaIpAddress is the argument to the ping command, and VMKPing.isSuccessful alone
            // decides the result, which is logged either way.
            VMKPing ping = executor.execute(EsxCommands.ESXCLI_NETWORK_DIAG_PING, VMKPing.class, vasaIpAddress);
            if (ping.isSuccessful()) {
                log.info("Successfully pinged {} from {}", vasaIpAddress, hostname);
                return true;
            } else {
                log.error("Failed to ping {} from {}", vasaIpAddress, hostname);
                return false;
            }
        }
    }

    public long getOSDataPartitionFreeSpace(RemoteEndpoint remoteEndpoint, String trustStorePath,
                                            String trustStorePassword) {
        // Unlike the other checks, this one builds its executor from a trust-store path and
        // password instead of a certificate list.
        try (EsxCommandExecutor executor = getExecutor(remoteEndpoint, trustStorePath, trustStorePassword)) {
            FileSystemVolume.List list = executor.execute(EsxCommands.ESXCLI_STORAGE_FILESYSTEM_LIST,
                    FileSystemVolume.List.class);
            if (list.getFileSystemVolumes() != null) {
                for (FileSystemVolume volume : list.getFileSystemVolumes()) {
                    log.debug("Found partition with name {} on host {}", volume.getVolumeName(),
                            remoteEndpoint.getAddress());
                    // The first volume whose name begins with OSDATA- wins: a volume named
                    // OSDATA-1 returns its free value, while osdata-1 does not match because
                    // startsWith is case-sensitive.
                    if (volume.getVolumeName().startsWith(OSDATA_PARTITION_PREFIX)) {
                        log.debug("The OSDATA partition has {} bytes free space on host {} ", volume.getFree(),
                                remoteEndpoint.getAddress());
                        return volume.getFree();
                    }
                }
            }
            log.warn("There is no OSDATA partition on the host {}", remoteEndpoint.getAddress());
            // -1 means no OSDATA volume was found, which keeps it apart from a volume reporting
            // zero free space.
            return -1;
        }
    }

    /**
     * Public so a caller can open one executor and pass it to the executor overloads for several
     * checks; the caller then has to close it.
     */
    public EsxCommandExecutor getExecutor(String hostname, String username,
                                          String password, List<Certificate> certificates) {
        // Host name, user name and password each go through PluginUtils.checkBlankParam before the
        // endpoint is built.
        PluginUtils.checkBlankParam(hostname, "ESXi host");
        PluginUtils.checkBlankParam(username, "ESXi username");
        PluginUtils.checkBlankParam(password, "ESXi password");

        RemoteEndpoint esxiHost = new RemoteEndpoint(hostname, username,
                password);

        // A null or an empty certificate list both select the factory call without certificates;
        // otherwise the certificates are passed with null as the third argument.
        if (CollectionUtils.isEmpty(certificates)) {
            return esxCommandExecutorFactory.createEsxCommandExecutor(esxiHost);
        } else {
            return esxCommandExecutorFactory.createEsxCommandExecutor(esxiHost,
                    certificates, null);
        }

    }

    /**
     * Passes the endpoint's own address as the last factory argument, after the trust-store path
     * and password.
     */
    private EsxCommandExecutor getExecutor(RemoteEndpoint remoteEndpoint, String trustStorePath,
                                           String trustStorePassword) {
        return esxCommandExecutorFactory
                .createEsxCommandExecutor(remoteEndpoint, trustStorePath, trustStorePassword,
                        remoteEndpoint.getAddress());
    }
}
