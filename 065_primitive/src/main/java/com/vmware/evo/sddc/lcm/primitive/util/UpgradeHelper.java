/*
 * Works out which NSX-T host component an ESXi upgrade needs, for a cluster, a domain's vCenter or
 * a single host. Each public entry point first checks the inventory and returns null when the
 * domain is not NSX-T; otherwise it hands a vCenter and the current ESXi version to the shared
 * private method. That method waits for the domain's NSX-T cluster to appear in the inventory and
 * requires a passed audit. It then reads the upgrade summary from the NSX-T manager connection and
 * picks versions by update type to build the component path. Two unrelated helpers sit beside it:
 * a recursive chmod through the bash command runner and a major-version comparison.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.error.EsxErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorFactory;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeComponent;
import com.vmware.evo.sddc.lcm.primitive.common.VlcmUpdateType;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.nsx.model.UpgradeSummary;
import com.vmware.vapi.std.errors.ResourceInaccessible;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;

import java.io.File;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class UpgradeHelper{
    private static final Logger logger = LcmLogger.getLogger(UpgradeHelper.class);

    @Autowired
    private InventoryClient inventoryClient;
    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;
    @Autowired
    CommandRunnerFactory cmdRunnerFactory;

    /**
     * Seconds slept between inventory polls and subtracted from the budget each time; with the
     * defaults of 20 and maxWait 180, the wait loop sleeps at most 9 times.
     */
    @Value("${lcm.nsxt.cluster.wait.interval.to.retry.during.audit:20}")
    int retryInterval;

    @Value("${lcm.nsxt.cluster.max.wait.time.to.audit.complete.seconds:180}")
    int maxWait;
    /**
     * Becomes the name of every NsxtUpgradeComponent built here.
     */
    @Value("${nsx.lcm.bundle:nsx-lcp-bundle}")
    private String nsxLcpBundle;

    /**
     * The vCenter is resolved from the cluster before the NSX-T check, so the domain id is
     * available for the skip log. The current ESXi version is read from the cluster's hosts
     * through NsxtCommonUtil.
     */
    public NsxtUpgradeComponent getNsxtComponentInfoForUpgrade(String clusterId, String esxTargetVersion,
                                                         VlcmUpdateType vlcmUpdateType) {
        VCenter vcenter = inventoryClient.getVCenter(inventoryClient.getVcenterIdForCluster(clusterId));
        if(!inventoryClient.isNsxtDomainByClusterId(clusterId)) {
            logger.info("NSX-T not enabled for domain {}, skipping finding NSX-T component info for upgrade.",
                    vcenter.getDomainId());
            return null;
        }
        String currentEsxVersion = getEsxiVersionForCluster(vcenter.getVCenterId(), clusterId);
        return  getNsxtComponentInfoForUpgrade(vcenter, currentEsxVersion, esxTargetVersion, vlcmUpdateType);
    }

    /**
     * Passes an empty current ESXi version; only the COMPONENTS and SOLUTIONS cases read that
     * argument, so the other cases behave as in the cluster and host paths.
     */
    public NsxtUpgradeComponent getNsxtComponentInfoForUpgradeByDomainId(VCenter vcenter, String esxTargetVersion,
                                                                         VlcmUpdateType vlcmUpdateType) {
        if(!inventoryClient.isNsxtDomain(vcenter.getDomainId())){
            logger.info("NSX-T not enabled for domain {}, skipping finding NSX-T component info for upgrade.",
                    vcenter.getDomainId());
            return null;
        }
        return getNsxtComponentInfoForUpgrade(vcenter, "", esxTargetVersion, vlcmUpdateType);

    }

    /**
     * The host's own inventory version serves as the current ESXi version. The NSX-T check here is
     * by domain id rather than by cluster.
     */
    public NsxtUpgradeComponent getNsxtComponentInfoForUpgradeBySAH(String hostId, String esxTargetVersion,
                                                         VlcmUpdateType vlcmUpdateType) {
        VCenter vcenter = inventoryClient.getVCenter(inventoryClient.getVcenterIdForHost(hostId));
        if(!inventoryClient.isNsxtDomain(vcenter.getDomainId())) {
            logger.info("NSX-T not enabled for domain {}, skipping finding NSX-T component info for upgrade.",
                    vcenter.getDomainId());
            return null;
        }
        String currentEsxVersion = inventoryClient.getEsxHost(hostId).getVersion();
        return getNsxtComponentInfoForUpgrade(vcenter, currentEsxVersion, esxTargetVersion, vlcmUpdateType);
    }

    /**
     * Throws LcmException in two cases: when no NSX-T manager is associated with the domain, and
     * when the cluster is still null after the retry wait or its audit did not succeed. The
     * returned component carries the configured bundle name, the built path and the host component
     * version.
     */
    private NsxtUpgradeComponent getNsxtComponentInfoForUpgrade(VCenter vcenter, String currentEsxVersion,
                                                                String esxTargetVersion,
                                                                VlcmUpdateType vlcmUpdateType) {
        NsxtCluster nsxtClusterForDomain = inventoryClient.getNsxtManagerAssociatedWithDomain(vcenter.getDomainId());
        NsxtCluster nsxtCluster = null;
        String nsxtTargetVersion;
        String esxVersion = null;
        String nsxtHostComponentVersion = null;
        String esxiMajorMinorVersion;
        String componentPathUrl;

        if (nsxtClusterForDomain != null) {
            // The cluster is fetched again by resource id, with polling, because the domain
            // association alone may not yet reflect an audited cluster record.
            nsxtCluster = getNsxtClusterWithRetry(nsxtClusterForDomain.getResourceId());
            // audit for nsxt cluster should have succeeded for upgrade to proceed
            if(nsxtCluster != null && nsxtCluster.isAuditSucceeded()) {
                NsxtManagerConnection nsxtUcConnection = nsxtUpgradeUtil.getNsxtMangerUcConnection(nsxtCluster);
                UpgradeSummary upgradeSummary = nsxtUcConnection.getUpgradeOperations().getUpgradeSummary();
                // BASE_IMAGE moves ESXi to the target but keeps NSX-T at the cluster's current
                // version, taking the host component version from the first host cluster. If that
                // cluster has no host clusters, Optional.get throws NoSuchElementException.
                // BASE_IMAGE_AND_COMPONENTS takes both NSX-T versions from the upgrade summary and
                // ESXi from the target. COMPONENTS and SOLUTIONS also take the summary versions
                // but keep the current ESXi version.
                switch (vlcmUpdateType) {
                    case BASE_IMAGE:
                        esxVersion = esxTargetVersion;
                        nsxtTargetVersion = nsxtCluster.getVersion().toString();
                        nsxtHostComponentVersion = nsxtCluster.getNsxtHostClusters().stream()
                                .findFirst()
                                .get()
                                .getVersion().toString();
                        break;
                    case BASE_IMAGE_AND_COMPONENTS:
                        nsxtTargetVersion = upgradeSummary.getTargetVersion();
                        nsxtHostComponentVersion = getNsxtHostComponentVersion(upgradeSummary);
                        esxVersion = esxTargetVersion;
                        break;
                    case COMPONENTS:
                    case SOLUTIONS:
                        nsxtTargetVersion = upgradeSummary.getTargetVersion();
                        nsxtHostComponentVersion = getNsxtHostComponentVersion(upgradeSummary);
                        esxVersion = currentEsxVersion;
                        break;
                    default:
                        throw new LcmException(String.format("Unknown vlcmUpdateType %s in vlcmPrimitiveSpec ",
                                vlcmUpdateType), LcmErrorFactory.createError(LcmErrorCode.INVALID_DATA));
                }
                // The major.minor form of whichever ESXi version the switch chose is one of the
                // inputs to the component URL.
                esxiMajorMinorVersion = getEsxMajorMinorVersion(esxVersion);
                componentPathUrl = createComponentUrlBuilder(nsxtUcConnection, nsxtTargetVersion,
                        nsxtHostComponentVersion, esxiMajorMinorVersion);
                return NsxtUpgradeComponent.builder().name(nsxLcpBundle)
                        .path(componentPathUrl)
                        .hostComponentVersion(nsxtHostComponentVersion).build();
            } else {
                logger.error("nsxtCluster received is null Or nsxt audit has failed for {}", vcenter.getDomainId());
                if(nsxtCluster!= null && nsxtCluster.getAuditError()!= null) {
                    logger.error(nsxtCluster.getAuditError().toString());
                }
                throw new LcmException(LcmErrorCode.UPGRADE_NSXT_CLUSTER_AUDIT_FAILED.withArgs(vcenter.getDomainId()));
            }
        } else {
            logger.error("nsxtClusterForDomain received is null for {}", vcenter.getDomainId());
            throw new LcmException(LcmErrorCode.UPGRADE_NSXT_CLUSTER_FOR_DOMAIN_NOT_FOUND.withArgs(vcenter.getDomainId()));
        }
    }

    /**
     * The condition re-queries the inventory on each pass and stops once a cluster is returned or
     * the budget reaches zero. With maxWait 180 and retryInterval 20, the budget goes 180, 160, …,
     * 20, 0. A final query then supplies the return value, which can still be null.
     */
    private NsxtCluster getNsxtClusterWithRetry(String resourceId) {
        int retryTimeoutSec = maxWait;
        while ((inventoryClient.getNsxtCluster(resourceId)) == null && retryTimeoutSec > 0){
            try {
                Thread.sleep(retryInterval * 1000);
                retryTimeoutSec = retryTimeoutSec - retryInterval;
            } catch (InterruptedException e) {
                logger.error("Error: ", e);
            } catch (ResourceInaccessible res){
                logger.info("Caught resource inaccessible exception. Retrying after 20 seconds.");
            }
        }
        return inventoryClient.getNsxtCluster(resourceId);
    }

    /**
     * The four private methods below delegate directly to NsxtCommonUtil, passing this class's
     * inventory client where one is needed.
     */
    private String getNsxtHostComponentVersion(UpgradeSummary upgradeSummary){
        return NsxtCommonUtil.getNsxtHostComponentVersion(upgradeSummary);
    }

    private String getEsxiVersionForCluster(String vCenterId, String clusterId) {
        return NsxtCommonUtil.getEsxiVersionForCluster(inventoryClient, vCenterId, clusterId);
    }

    private String getEsxMajorMinorVersion(String esxVersion){
        return NsxtCommonUtil.getEsxMajorMinorVersion(esxVersion);
    }

    private String createComponentUrlBuilder(NsxtManagerConnection nsxtUcConnection, String nsxtVersion,
                                             String nsxtHostComponentVersion,
                                             String esxiMajorMinorVersion) {
        return NsxtCommonUtil.createComponentUrlBuilder(nsxtUcConnection, nsxtVersion,
                nsxtHostComponentVersion, esxiMajorMinorVersion);
    }

    /**
     * Applies chmod -R 755, so a directory's whole tree becomes readable and executable by all
     * users. A runner exception and a nonzero exit code both raise the same error code; only the
     * first carries the exception message. A null result skips the exit-code check.
     */
    public void setReadExecutePermissions(File file) {
        String[] updatePermissionCmd = new String[]{"chmod", "-R", "755", file.getPath()};
        CommandRunner bashCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        CommandRunnerResult cmdResult = null;
        try {
            cmdResult = bashCommandRunner.executeWithResult(updatePermissionCmd);
        } catch (Exception ex) {
            logger.error("Update permission to lcp file failed", ex);
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_UNABLE_TO_MODIFY_LCP_FILE_PERMISSIONS.withArgs(ex.getMessage()));
        }

        if (cmdResult != null && cmdResult.getExitCode() != 0) {
            logger.error("Update permission to lcp failed with exit status {}", cmdResult.getExitCode());
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_UNABLE_TO_MODIFY_LCP_FILE_PERMISSIONS);
        }
    }

    /**
     * Only the parsed major components are compared, so minor or patch differences return false.
     * For example, majors 7 and 8 return true, and two 8.x versions return false. Parse or
     * comparison failures are rethrown as LcmException carrying both input strings.
     */
    public boolean isMajorUpgrade(String sourceVersion, String targetVersion){
        try {
            VMwareProductVersion sourceProductVersion = new VMwareProductVersion(sourceVersion);
            VMwareProductVersion targetProductVersion = new VMwareProductVersion(targetVersion);
            logger.info("Source Version: {}", sourceProductVersion);
            logger.info("Target Version: {}", targetProductVersion);

            if(sourceProductVersion.getMajorVersion().compareTo(targetProductVersion.getMajorVersion()) != 0 ) {
                logger.info("Major upgrade");
                return true;
            } else {
                logger.info("Not a major upgrade");
                return false;
            }
        } catch (Exception e) {
            throw new LcmException(EsxErrorCode.ESX_UPGRADE_UNABLE_TO_CHECK_IF_MAJOR_UPGRADE.
                    withArgs(sourceVersion, targetVersion, e.getMessage()));
        }
    }
}
