package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtComputeManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PatchElement;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStage;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.ComputeCollection;
import com.vmware.nsx.model.ComputeManager;
import com.vmware.nsx.model.ComputeManagerStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.FabricComputeManagerOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerFabricOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTransportNodeProfileOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerTrasportNodeCollectionOperations;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeOperations;
import com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNode;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeCollection;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;

import jakarta.validation.constraints.NotNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    @Value("${lcm.nsxt.compute.manager.connection.status.max.retry:3}")
    @VisibleForTesting
    int maxRetryComputerManagerConnectionStatus;

    @Value("${lcm.nsxt.compute.manager.connection.status.sleep:60000}")
    int sleepTimeInMillisForComputeManagerConnectionStatus;

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    private HardwareSupportClient hardwareSupportClient;

    public UpgradeError setUpgradeErrorAndUpdateNsxtUpgradeElementStatus(
            String resourceId,
            String errorDescription,
            NsxtUpgradeStatus upgradeStepStatus,
            NsxtUpgradeStage nsxtUpgradeStage,
            String upgradeId
    ) {
        // The remediation text depends only on the step status, not on the error description.
        String remediation = this.constructImpactAndRemediationMessage(upgradeStepStatus);
        UpgradeError upgradeError = this.buildUpgradeError(nsxtUpgradeStage, upgradeStepStatus, errorDescription, remediation, UpgradeErrorType.RECOVERABLE);
        // The element is always marked COMPLETED_WITH_FAILURE and the error is marked RECOVERABLE,
        // whatever the stage.
        this.updateNsxtUpgradeElementStatus(resourceId, upgradeId, com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus.COMPLETED_WITH_FAILURE, upgradeError);
        return upgradeError;
    }

    public void updateNsxtUpgradeElementStageForAllComponentGroupIds(
            List<String> componentUpgradeGroupIds,
            String nsxtUpgradeStage,
            Map<String, String> groupIdstoResourceIdMap,
            String upgradeId
    ) {
        // A group id missing from the map passes a null resource id on to
        // updateNsxtUpgradeElementStage.
        componentUpgradeGroupIds
                .stream()
                .forEach(componentUpgradeGroupId ->
                        this.updateNsxtUpgradeElementStage(groupIdstoResourceIdMap.get(componentUpgradeGroupId), upgradeId, nsxtUpgradeStage)
                );
    }

    public VMwareProductVersion getVMwareProductVersion(String softwareVersion) {
        // Any parse failure, including a null input, quietly yields NsxtCluster.defaultVersion, so
        // callers cannot tell a bad string from a real default.
        VMwareProductVersion version = NsxtCluster.defaultVersion;
        try {
            logger.trace("Fetching VMwareProductVersion for {}", softwareVersion);
            version = new VMwareProductVersion(softwareVersion);
        } catch (Exception ex) {
            logger.error("Failed to get VMwareProductVersion with Exception, returning default version", ex);
        }
        return version;
    }

    public String getRemediateMessageKey(String taskName) {
        // Builds the message key by appending ".remedy" to the task name, so a task named "x" maps
        // to "x.remedy".
        String remediateMessageKey = taskName + ".remedy";
        return remediateMessageKey;
    }

    /**
     * Enables bi-directional trust of compute managers where it is disabled
     *
     * @param nsxtManagerConnection
     * @param computeManagers
     */
    public void enableComputeManagerBidirectionalTrust(
            NsxtManagerConnection nsxtManagerConnection,
            Collection<ComputeManager> computeManagers
    ) {
        UpgradeOperations nsxtUpgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        for (ComputeManager computeManager: computeManagers) {
            logger.debug(
                    "Bi-directional Auth {} for compute manager {}",
                    computeManager.getSetAsOidcProvider() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            // Trust is enabled only on managers not already set as OIDC provider, so running this
            // again does not re-enable ones already done.
            if (!computeManager.getSetAsOidcProvider()) {
                logger.debug("Enabling Bi-directional Auth for compute manager {}", computeManager.getDisplayName());
                nsxtUpgradeOperations.enableBidirectionalTrust(computeManager);
            }
        }
    }

    /**
     * List of Compute Managers where bidirectional trust is disabled
     *
     * @param computeManagers List of Compute Managers
     * @return List of Compute Manager names where bidirectional trust is disabled.
     */
    public List<String> getComputeManagersWithBidirectionalTrustDisabled(
            Collection<ComputeManager> computeManagers
    ) {
        List<String> computeManagersAuthDisabled = new ArrayList<>();
        computeManagers.stream().forEach(computeManager -> {
            logger.debug(
                    "Bi-directional Auth {} for compute manager {}",
                    computeManager.getSetAsOidcProvider() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            // Collects display names only; managers with the same display name appear more than
            // once.
            if (!computeManager.getSetAsOidcProvider()) {
                computeManagersAuthDisabled.add(computeManager.getDisplayName());
            }
        });
        return computeManagersAuthDisabled;
    }

    public boolean isVlcmEnabledCluster(NsxtCluster nsxtCluster) {
        // One vLCM-enabled domain is enough to treat the whole NSX cluster as vLCM-enabled; a
        // cluster with no domains gives false.
        boolean isVlcmEnabledCluster = nsxtCluster.getDomainIds()
                .stream()
                .anyMatch(domainId -> hardwareSupportClient.isVlcmEnabledOnDomain(domainId));
        logger.debug("NSX Cluster {} isVlcmEnabledCluster {}", nsxtCluster.getResourceName(), isVlcmEnabledCluster);
        return isVlcmEnabledCluster;
    }

    /**
     * Convert the last elementVersion delimiter from "." to "-"
     *
     * @param elementVersion
     * @return converted version if count of tokens greater than 5,
     * e.g. 3.0.0.0.22073055.19055836 becomes 3.0.0.0.22073055-19055836
     */
    public static String convertElementVersionWithHyphen(String elementVersion) {
        String[] versionTokens = elementVersion.split("\\.");
        StringBuilder elementVersionBuilder = new StringBuilder(elementVersion);
        // Only versions with six or more dot-separated tokens are changed, and only the last dot
        // is replaced: 3.0.0.0.22073055.19055836 has six tokens and becomes
        // 3.0.0.0.22073055-19055836, while 3.0.0.0.22073055 has five and is returned unchanged.
        if (versionTokens.length > 5) {
            elementVersionBuilder.setCharAt(elementVersion.lastIndexOf('.'), '-');
            return elementVersionBuilder.toString();
        }
        return elementVersion;
    }

    /**
     * Checks whether compute collection is attached to TNP
     *
     * @param nsxtManagerConnection NSX-T Manager Connection to execute API
     * @param computeCollection     Compute Collection need to be verified
     * @return whether TNC created on Compute Collection
     */
    public boolean isTNPAttachedToCluster(
            NsxtManagerConnection nsxtManagerConnection,
            ComputeCollection computeCollection
    ) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations =
                nsxtManagerConnection.trasportNodeCollections();
        logger.debug("Verifying if TNP attached to compute collection {}", computeCollection.getExternalId());
        return nsxtManagerTrasportNodeCollectionOperations.isTncCreated(computeCollection.getExternalId());
    }

    /**
     * fetches compute collection object for given compute manager and cluster id
     *
     * @param nsxtManagerConnection NSX-T Manager Connection to execute API
     * @param clusterMor            Compute Collection Id
     * @param computeManagerId      Compute Manager Id
     * @return Compute Collection object
     */
    public ComputeCollection getNsxtComputeCollection(
            NsxtManagerConnection nsxtManagerConnection,
            String clusterMor,
            String computeManagerId
    ) {
        NsxtManagerFabricOperations nsxtManagerFabricOperations = nsxtManagerConnection.fabric();
        logger.debug("fetching compute collection for {} and compute manager {}", clusterMor, computeManagerId);
        ComputeCollection computeCollection = nsxtManagerFabricOperations.getComputeCollectionByExternalId(clusterMor, computeManagerId);
        return computeCollection;
    }

    /**
     * Method to create TNP for the given host cluster
     *
     * @param nsxtManagerConnection NSX manager connection to create TNP
     * @param nsxtHostCluster       Host cluster for which TNP needs to be created
     * @return Transport profile identifier
     */
    public String createTnpForHostCluster(
            NsxtManagerConnection nsxtManagerConnection,
            NsxtHostCluster nsxtHostCluster
    ) {

        String tnProfileId = null;

        // selecting the first transport node from host cluster

        logger.debug("Fetching transport node for host cluster {}", nsxtHostCluster.getResourceName());

        // The new profile copies host switches from whichever transport node the stream returns
        // first, so it assumes all nodes in the cluster share the same switch layout.
        NsxtHostTransportNode nsxtHostTransportNode = nsxtHostCluster.getClusterHostTransportNodes()
                .stream()
                .findFirst()
                .orElse(null);

        // With no transport nodes no profile is created and null is returned, so callers must
        // check for null before creating a TNC.
        if (nsxtHostTransportNode != null) {

            TransportNode transportNode = nsxtManagerConnection.transportNodes().getTransportNodeByIdentifier(nsxtHostTransportNode.getId());
            logger.debug("Selected Transport node {} for creating TNP", transportNode.getDisplayName());

            // creating TNP with host switches from transport node
            List<StandardHostSwitch> nsxtHostSwitches = transportNode.getStandardHostSwitches();
            NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
            // Takes the second colon-separated part of the host cluster resource id as the vCenter
            // name; an id with no colon throws ArrayIndexOutOfBoundsException.
            String vCenterName = nsxtHostCluster.getResourceId().split(":")[1];
            String profileName = nsxtManagerTransportNodeProfileOperations.generateTransportNodeProfileName(vCenterName, nsxtHostCluster.getVcenterClusterMOID());
            logger.debug("Creating TNP based with name {}", profileName);
            TransportNodeProfile inputTransportNodeProfile = TransportNodeProfile.builder()
                    .displayName(profileName)
                    .description(vCenterName)
                    .standardHostSwitches(nsxtHostSwitches)
                    .build();
            tnProfileId = nsxtManagerTransportNodeProfileOperations.createTransportNodeProfile(inputTransportNodeProfile).getId();
        }

        return tnProfileId;
    }

    public NsxtComputeManager getComputeManagerByHostCluster(
            NsxtCluster nsxtCluster,
            NsxtHostCluster nsxtHostCluster
    ) {

        // Everything before the last colon is the compute manager resource id; if there is no
        // colon lastIndexOf gives -1 and substring throws.
        int splitIndex = nsxtHostCluster.getResourceId().lastIndexOf(":");
        String computeManagerResourceId = new StringBuilder(nsxtHostCluster.getResourceId()).substring(0, splitIndex);

        logger.debug("Compute Manager resource Id {} for given cluster {}", computeManagerResourceId, nsxtHostCluster.getResourceName());

        // fetch compute manager for the given cluster
        NsxtComputeManager nsxtComputeManager = nsxtCluster.getComputeManagerByResourceId(computeManagerResourceId);

        return nsxtComputeManager;
    }

    /**
     * Method to create TNC to attach TNP to host cluster
     *
     * @param nsxtManagerConnection NSX manager connection to create TNC
     * @param tnpProfileId          Transport profile identifier
     * @param computeCollection     Compute collection to which TNP needs to be attached
     * @return Transport node collection identifier
     */
    public String createTNCForHostCluster(
            NsxtManagerConnection nsxtManagerConnection,
            String tnpProfileId,
            ComputeCollection computeCollection
    ) {
        NsxtManagerTrasportNodeCollectionOperations nsxtManagerTrasportNodeCollectionOperations = nsxtManagerConnection.trasportNodeCollections();
        logger.debug("Creating TNC for compute collection {} and TNP {}", computeCollection.getExternalId(), tnpProfileId);
        TransportNodeCollection transportNodeCollection = TransportNodeCollection.builder()
                .computeCollectionId(computeCollection.getExternalId())
                .transportNodeProfileId(tnpProfileId)
                .build();

        // The collection is created with apply-profile set to false, so attaching the profile here
        // does not by itself push the profile to the hosts.
        return nsxtManagerTrasportNodeCollectionOperations
                .createTransportNodeCollectionWithApplyProfileFalse(transportNodeCollection)
                .getId();
    }

    public TransportNodeProfile getTransportNodeProfileById(
            NsxtManagerConnection nsxtManagerConnection,
            String tnpId
    ) {
        NsxtManagerTransportNodeProfileOperations nsxtManagerTransportNodeProfileOperations = nsxtManagerConnection.transportNodeProfiles();
        logger.debug("Fetching TNP by Id {}", tnpId);
        return nsxtManagerTransportNodeProfileOperations.getTransportNodeProfileByIdentifier(tnpId);
    }

    public boolean isComputeManagerServiceAccountRequired(
            NsxtCluster nsxtCluster,
            PrimitiveSpec primitiveSpec
    ) {

        boolean isVlcmEnabledCluster = isVlcmEnabledCluster(nsxtCluster);

        // Service accounts are only considered when at least one domain of the cluster has vLCM
        // enabled.
        if(!isVlcmEnabledCluster) {
            logger.debug("Service Account creation not required for non-vLCM domains");
            return Boolean.FALSE;
        }

        PatchElement patchElement = primitiveSpec.getPatchElement();

        // The target version is parsed without the fallback used by getVMwareProductVersion, so a
        // malformed patch version throws here.
        VMwareProductVersion targetVersion = new VMwareProductVersion(patchElement.getVersion());

        return isNsxtPreToPost31Upgrade(nsxtCluster, targetVersion);
    }

    public boolean isNsxtPreToPost31Upgrade(NsxtCluster nsxtCluster, VMwareProductVersion targetVersion) {
        boolean isNsxtPreToPost31Upgrade = Boolean.FALSE;
        // Inventory version must be strictly below 3.1.0.0.0-0 and the target at or above it; for
        // example 3.0.2 to 3.1.3 is true, while 3.1.0 to 3.2.0 is false.
        VMwareProductVersion nsxt31 = new VMwareProductVersion("3.1.0.0.0-0");

        // The decision uses the version recorded in inventory, not the version on the passed
        // cluster, which is logged only; a cluster missing from inventory gives false.
        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {},and target version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString(),
                    targetVersion.toString()
            );

            // check if pre and post 3.1 upgrade wrt to inventory version and target version
            isNsxtPreToPost31Upgrade =  nsxtInventoryVersion.compareTo(nsxt31) < 0 && targetVersion.compareTo(nsxt31) >= 0;
        }

        return isNsxtPreToPost31Upgrade;
    }

    public boolean isNsxtRollingUpgradeEnabled(NsxtCluster nsxtCluster) {
        boolean isNsxtRollingUpgradeEnabled = Boolean.FALSE;
        VMwareProductVersion nsxt321 = new VMwareProductVersion("3.2.1.0.0-0");

        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString()
            );

            // True when the inventory version is 3.2.1.0.0-0 or later; a cluster missing from
            // inventory gives false.
            isNsxtRollingUpgradeEnabled = nsxtInventoryVersion.compareTo(nsxt321) >= 0 ;
        }
        return isNsxtRollingUpgradeEnabled;
    }

    /**
     * Enables service account and trust between compute managers registered on NSX and VC
     *
     * @param nsxtManagerConnection             NSX Manager Connection to perform NSX API operations
     * @param nsxtComputeManagersFromAudit      Compute Managers registered in NSX for given cluster from audit
     * @param nsxtComputeManagers               Compute Managers registered as collection in NSX
     */
    public void enableComputeManagerServiceAccountAndTrust(
            NsxtManagerConnection nsxtManagerConnection,
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            Collection<ComputeManager> nsxtComputeManagers
    ) {
        Map<String, ComputeManager> computeManagerSvcDisabledMap = getNsxtComputeManagerWithServiceAccountDisabled(nsxtComputeManagers);

        UpgradeOperations nsxtUpgradeOperations = nsxtManagerConnection.getUpgradeOperations();
        // Only audit entries whose id matches a disabled NSX compute manager are touched; audit
        // entries unknown to NSX, or already enabled, are skipped silently.
        nsxtComputeManagersFromAudit.stream()
                .filter(computeManagerFromAudit -> computeManagerSvcDisabledMap.containsKey(computeManagerFromAudit.getId()))
                .forEach(
                        computeManagerFromAudit -> {
                            ComputeManager computeManager;
                            computeManager = computeManagerSvcDisabledMap.get(
                                    computeManagerFromAudit.getId()
                            );
                            logger.debug("Create service account is disabled for compute manager {}, proceeding to enable", computeManager.getDisplayName());
                            logger.debug("SetAsOidcProvider is currently set to {} prior to setCreateServiceAccount invocation", computeManager.getSetAsOidcProvider());
                            // Service account creation uses the vCenter SSO admin credentials
                            // looked up by the audit entry's VCF id, not credentials held by NSX.
                            VIMConnection vCenterVIMConnection = inventoryClient.getVCenterAdminSsoVIMConnection(computeManagerFromAudit.getVcfId());
                            nsxtUpgradeOperations.setCreateServiceAccount(
                                    computeManager,
                                    vCenterVIMConnection.getSsoUser(),
                                    vCenterVIMConnection.getSsoPassword(),
                                    true
                            );
                        }
                );
    }

    public boolean isNsxtPost40Upgrade(NsxtCluster nsxtCluster) {
        boolean isNsxtPost40Upgrade = Boolean.FALSE;
        VMwareProductVersion nsxt400 = new VMwareProductVersion("4.0.0.0.0-0");

        NsxtCluster nsxtClusterFromInventory = inventoryClient.getNsxtClusterFromInventory(nsxtCluster.getResourceId());

        if(nsxtClusterFromInventory != null) {
            VMwareProductVersion nsxtInventoryVersion = nsxtClusterFromInventory.getVersion();
            logger.debug(
                    "NSX Cluster inventory version {}, running version {}",
                    nsxtInventoryVersion.toString(),
                    nsxtCluster.getVersion().toString()
            );

            // True when the inventory version is 4.0.0.0.0-0 or later, so the name means already
            // at or past 4.0 rather than upgrading across it; missing inventory gives false.
            isNsxtPost40Upgrade = nsxtInventoryVersion.compareTo(nsxt400) >= 0 ;
        }
        return isNsxtPost40Upgrade;
    }

    /**
     * Fetch service account disabled compute manager names
     *
     * @param nsxtComputeManagersFromAudit      Compute Managers registered in NSX for given cluster from audit
     * @param nsxtComputeManagers               Compute Managers registered as collection in NSX
     * @return List of compute managers with service account is disabled
     */
    public List<String> getComputeManagersListWithServiceAccountDisabled(
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            Collection<ComputeManager> nsxtComputeManagers
    ) {
        Map<String, ComputeManager> computeManagerSvcDisabledMap = getNsxtComputeManagerWithServiceAccountDisabled(nsxtComputeManagers);
        // Returns audit resource names rather than NSX display names, so the list matches the
        // names kept in inventory.
        return nsxtComputeManagersFromAudit
                .stream()
                .filter(computeManagerFromAudit -> computeManagerSvcDisabledMap.containsKey(computeManagerFromAudit.getId()))
                .map(cm -> cm.getResourceName())
                .collect(Collectors.toList());
    }

    /**
     * Method to get compute managers which are down.
     *
     * @param nsxtManagerConnection Connection to NSX manager.
     * @param nsxtComputeManagersFromAudit Compute managers to check status.
     * @return map of compute managers which are down, with their status.
     * @throws Exception
     */
    public Map<NsxtComputeManager, ComputeManagerStatus> getComputeManagersWithConnectionStatusDown(
            NsxtManagerConnection nsxtManagerConnection,
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit
    ) throws Exception {
        FabricComputeManagerOperations fabricComputeManagersOperations = nsxtManagerConnection.fabricComputeManagersOperations();
        int retryCount = 0;
        // The first status check happens only after one full sleep, so a status read immediately
        // after enabling service accounts is never used; with the defaults (3 retries, 60000 ms)
        // the method can block for up to four minutes before returning.
        Thread.sleep(sleepTimeInMillisForComputeManagerConnectionStatus);
        Map<NsxtComputeManager,ComputeManagerStatus> computeManagerConnectionDownMap = getComputerManagerConnectionDownMap(
                nsxtComputeManagersFromAudit,
                fabricComputeManagersOperations
        );
        // retryCount is post-incremented, so the loop body runs at most
        // maxRetryComputerManagerConnectionStatus times and the logged count starts at 1; a value
        // of 0 or less means only the initial check is done.
        while (retryCount++ < maxRetryComputerManagerConnectionStatus) {
            // An empty map means every audited compute manager is both UP and REGISTERED, so
            // waiting further gains nothing.
            if(computeManagerConnectionDownMap.isEmpty()) {
                logger.debug("All the compute managers service accounts are enabled");
                break;
            } else {
                logger.debug("Waiting for {} ms before retry. Retry count: {}", sleepTimeInMillisForComputeManagerConnectionStatus, retryCount);
                Thread.sleep(sleepTimeInMillisForComputeManagerConnectionStatus);
                computeManagerConnectionDownMap = getComputerManagerConnectionDownMap(
                        nsxtComputeManagersFromAudit,
                        fabricComputeManagersOperations
                );
            }
        }
        // Whatever is still down after the last retry is returned rather than thrown, so callers
        // decide whether a non-empty map is a failure.
        return computeManagerConnectionDownMap;
    }

    @NotNull
    private static Map<NsxtComputeManager,ComputeManagerStatus> getComputerManagerConnectionDownMap(
            Set<NsxtComputeManager> nsxtComputeManagersFromAudit,
            FabricComputeManagerOperations fabricComputeManagersOperations
    ) {
        // The map is keyed by the audit object, so its equality rules decide how duplicates
        // collapse; an empty audit set yields an empty map and makes the caller stop at the first
        // check.
        Map<NsxtComputeManager, ComputeManagerStatus> computeManagerConnectionDownMap = new HashMap<>();
        nsxtComputeManagersFromAudit.stream()
                .forEach(
                        computeManager -> {
                            ComputeManagerStatus computeManagerStatus = fabricComputeManagersOperations.getStatusById(computeManager.getId());
                            logger.debug("Connection Status is: {} and registration status is {} for compute manager {}",
                                    computeManagerStatus.getConnectionStatus(),
                                    computeManagerStatus.getRegistrationStatus(),
                                    computeManager.getResourceName()
                            );
                            // A compute manager counts as down unless both conditions hold, so
                            // REGISTERED but not UP, or UP but not yet REGISTERED, both land in
                            // the map. A null status string also counts as down because the
                            // literal is on the left of equals.
                            if(!("UP".equals(computeManagerStatus.getConnectionStatus()) &&
                                    "REGISTERED".equals(computeManagerStatus.getRegistrationStatus()))) {
                                computeManagerConnectionDownMap.put(computeManager, computeManagerStatus);
                            }
                        }
                );
        return computeManagerConnectionDownMap;
    }


    private Map<String, ComputeManager> getNsxtComputeManagerWithServiceAccountDisabled(Collection<ComputeManager> computeManagers) {
        Map<String, ComputeManager> computeManagerSvcDisabledMap = new HashMap<>();
        computeManagers.stream().forEach(computeManager -> {
            logger.debug(
                    "Create service account {} for compute manager {}",
                    computeManager.getCreateServiceAccount() ? "enabled" : "disabled",
                    computeManager.getDisplayName()
            );
            // Only managers whose create-service-account flag is false are kept, keyed by NSX
            // compute manager id so they can be matched against audit ids.
            if (!computeManager.getCreateServiceAccount()) {
                computeManagerSvcDisabledMap.put(computeManager.getId(), computeManager);
            }
        });
        return computeManagerSvcDisabledMap;
    }

}
