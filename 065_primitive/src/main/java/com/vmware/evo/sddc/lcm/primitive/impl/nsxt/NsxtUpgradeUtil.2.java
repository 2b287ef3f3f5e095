package com.vmware.evo.sddc.lcm.primitive.impl.nsxt;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtHostTransportNode;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckError;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.PrecheckTask;
import com.vmware.evo.sddc.lcm.model.upgrade.precheck.ResourceHealth;
import com.vmware.evo.sddc.lcm.primitive.model.common.RemediateActions;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtPrecheckStatus;
import com.vmware.evo.sddc.lcm.primitive.model.nsxt.NsxtUpgradeStatus;
import com.vmware.nsx.model.UpgradeCheck;
import com.vmware.nsx.model.UpgradeCheckListResult;
import com.vmware.nsx.model.UpgradeCheckListResults;
import com.vmware.nsx.model.UpgradeUnitAggregateInfo;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.fault.InsufficientMemoryResourcesFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.RuleViolation;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.tuple.MutablePair;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("nsxtprimitive")
public class NsxtUpgradeUtil {
    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeUtil.class);

    @Value("${lcm.log.folder.location:/tmp/lcm}")
    protected String lcmLogLocation;

    @Value("${server.address:/tmp/lcm}")
    protected String lcmHostAddress;

    @Value("${lcm.nsxt.ignore.pub.availability.warning:true}")
    private boolean ignorePubAvailabilityWarning;

    @Autowired
    protected InventoryClient inventoryClient;

    @Autowired
    private VsphereUtils vsphereUtils;

    /**
     * Converts enter-maintenance dry-run faults into readable messages, one per distinct text.
     * Memory and general resource faults are checked in that order, so the more specific memory
     * fault is matched first.
     */
    public Set<String> getErrorMessagesForEnterMaintenanceDryrunExceptions(List<Exception> exceptions,
            NsxtCluster nsxtCluster) throws Exception {
        Set<String> result = new HashSet<>();
        for (Exception rawException : exceptions) {
            // Every exception in the list must be a MethodFault. Any other type fails here with a
            // ClassCastException before a message is built.
            MethodFault exception = (MethodFault) rawException;
            String errorMessage = "";
            if (exception instanceof RuleViolation) {
                final RuleViolation ruleViolation = (RuleViolation) exception;
                // The rule of a RuleViolation is expected to be an AntiAffinityRuleSpec. Any other
                // rule type fails this cast.
                AntiAffinityRuleSpec affinityRuleSpec = (AntiAffinityRuleSpec) ruleViolation.getRule();
                ManagedObjectReference[] vms = affinityRuleSpec.getVm();
                StringBuilder voilatedVms = new StringBuilder();
                Set<NsxtHostTransportNode> nsxtHostTransportNodes = nsxtCluster.getNsxtHostTransportNodes();
                for (NsxtHostTransportNode nsxtHostTransportNode : nsxtHostTransportNodes) {
                    EsxHost esxHost = inventoryClient.getEsxHostByHostName(nsxtHostTransportNode.getResourceName());
                    VCenter vCenter = inventoryClient.getVCenter(esxHost.getvCenterId());
                    VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vCenter.getVCenterId());
                    // Try-with-resources closes the vSphere client once the names for this host
                    // have been read.
                    try (VsphereClient vsphereClient = vsphereUtils.getVsphereClient(vimConnection.getHostname(),
                            vimConnection.getSsoUser(), vimConnection.getSsoPassword())) {
                        // The builder is cleared for each host so the name list is rebuilt over
                        // that host's vCenter connection. errorMessage is reassigned on every
                        // pass, so only the text from the last host in the set is added.
                        voilatedVms.setLength(0);
                        for (int index = 0; index < vms.length; index++) {
                            ManagedObjectReference vm = vms[index];
                            String vmName = vsphereUtils.getVmName(vsphereClient, vms[index]);
                            // A comma goes between names but not after the last one, so three VMs
                            // give "vm1,vm2,vm3". An empty VM array gives an empty list in the
                            // message.
                            voilatedVms.append(vmName).append((index == vms.length - 1) ? "" : ",");
                        }
                        errorMessage = String.format(
                                "one or more VM's (%s) cannot be migrated because of rule violation : %s",
                                voilatedVms.toString(), affinityRuleSpec.getName());
                        logger.error("{} cannot be migrated because of rule violation : {}",
                                voilatedVms.toString(), affinityRuleSpec.getName());
                    }
                }
            } else if (exception instanceof InsufficientMemoryResourcesFault) {
                final InsufficientMemoryResourcesFault memoryResourcesFault = (InsufficientMemoryResourcesFault) exception;
                errorMessage = "one or more VM's cannot be migrated as the requested memory "
                        + memoryResourcesFault.getRequested() +
                        " cannot accommodated with the free size "
                        + memoryResourcesFault.getUnreserved();
                logger.error("{} because of {}", errorMessage, memoryResourcesFault.getFaultCause());
            } else if (exception instanceof InsufficientResourcesFault) {
                final InsufficientResourcesFault insufficientResourcesFault = (InsufficientResourcesFault) exception;
                String message = insufficientResourcesFault.getMessage();
                errorMessage = "one or more VM's cannot be migrated,Insufficient resources";
                // The fault message is appended only if it holds at least one non-space character.
                // A null, empty or whitespace-only message leaves the generic text unchanged.
                if (message != null && !message.trim().replaceAll(" +", " ").isEmpty()) {
                    errorMessage = errorMessage + " : " + message;
                }
                logger.error("{} because of {}", errorMessage, insufficientResourcesFault.getFaultCause());
            } else {
                errorMessage = "VM cannot migrate. Generic error : " + exception.getMessage();
                logger.error(errorMessage, exception);
            }
            // The result is a set, so identical messages from several faults appear only once.
            result.add(errorMessage);
        }
        return result;
    }

    /**
     * The map passed in is changed in place and also returned.
     */
    public Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResultWarnings,
            UpgradeCheckListResult prechecksResultFailures) {
        String messageKey;
        if (prechecksResultWarnings != null) {
            List<UpgradeCheck> prechecksWithWarningsChecks = prechecksResultWarnings.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithWarningsChecks) {
                // Ignore PUB availability check warning.
                if (ignorePubAvailabilityWarning && "PUB availability check".equals(upgradeCheck.getDisplayName())) {
                    logger.debug("Ignore PUB availability check warning: {}", getFailureMessage(upgradeCheck));
                    continue;
                }
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                // Units that report the same check name and message share one key, so their
                // display names are joined. The first unit stores "unit1", and a second merge
                // turns it into "unit1, unit2".
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        if (prechecksResultFailures != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResultFailures.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesMap;
    }

    /**
     * Returns "" when the check or its failure messages are null. Otherwise it returns the
     * collection's toString form, such as "[msg1, msg2]", which becomes part of the map key.
     */
    public String getFailureMessage(UpgradeCheck upgradeCheck) {
        return (upgradeCheck != null && upgradeCheck.getFailureMessages() != null) ?
                upgradeCheck.getFailureMessages().toString() : "";
    }

    /**
     * Warnings and failures are merged into the same map, so a warning and a failure with
     * identical name and message share one key.
     */
    public Map<String, String> getAggregatePostcheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult postchecksResultWarnings,
            UpgradeCheckListResult postchecksResultFailures) {
        String messageKey;
        if (postchecksResultWarnings != null) {
            List<UpgradeCheck> postchecksWithWarningsChecks = postchecksResultWarnings.getChecks();
            for (UpgradeCheck upgradeCheck : postchecksWithWarningsChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        if (postchecksResultFailures != null) {
            List<UpgradeCheck> postchecksWithFailureChecks = postchecksResultFailures.getChecks();
            for (UpgradeCheck upgradeCheck : postchecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }

        return componentMessagesMap;
    }

    public String getNsxtUcLocation(String vcfId) throws Exception {
        NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(vcfId);
        // The cluster connection is closed on both the disabled and the enabled return path.
        if (!nsxtClusterConnection.getInstallUpgradeOperations().isEnabled()) {
            nsxtClusterConnection.close();
            return null;
        }
        String nsxtUCLocation = nsxtClusterConnection.getInstallUpgradeOperations().getEnabledOn();
        nsxtClusterConnection.close();
        return nsxtUCLocation;
    }

    public NsxtManagerConnection getNsxtMangerUcConnection(NsxtCluster nsxtCluster) {
        String ucLocation = null;
        try {
            // With rolling upgrade enabled, the connection goes straight to the cluster resource
            // id and no upgrade coordinator lookup happens. In that branch ucLocation stays null,
            // so a failure there also logs the "not running" hint.
            if (isNsxtRollingUpgradeEnabled(nsxtCluster)) {
                String nsxtClusterFqdn = nsxtCluster.getResourceId();
                logger.debug("Establishing connection with NSX VIP FQDN {}", nsxtClusterFqdn);
                return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtClusterFqdn);
            } else {
                ucLocation = getNsxtUcLocation(nsxtCluster.getVcfId());
                // A null location means upgrade coordinator is not enabled, and callers get null
                // rather than an exception.
                if (ucLocation == null) {
                    return null;
                }
                String nsxtUcFqdn = getNsxtUcFqdn(nsxtCluster.getResourceId(), ucLocation);

                logger.debug("Establishing connection with NSX-Manager UC {}", nsxtUcFqdn);
                return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtUcFqdn);
            }
        } catch (Exception ex) {
            logger.error("Unable to get the NSX UC location and IP", ex);
            // ucLocation is still null if the failure happened at or before the location lookup,
            // which is when the coordinator may be down.
            if (ucLocation == null) {
                logger.error("UC might not be running/active");
            }
        }
        return null;
    }

    /**
     * Always resolves the coordinator location, even when rolling upgrade is enabled.
     */
    public NsxtManagerConnection getNsxtMangerOrchestratorUcConnection(NsxtCluster nsxtCluster) {
        String ucLocation = null;
        try {
            ucLocation = getNsxtUcLocation(nsxtCluster.getVcfId());
            if (ucLocation == null) {
                return null;
            }
            String nsxtUcFqdn = getNsxtUcFqdn(nsxtCluster.getResourceId(), ucLocation);

            logger.debug("Establishing connection with NSX-Manager UC {}", nsxtUcFqdn);
            return inventoryClient.getNsxtUcConnection(nsxtCluster.getVcfId(), nsxtUcFqdn);
        } catch (Exception ex) {
            logger.error("Unable to get the NSX UC location and IP", ex);
            if (ucLocation == null) {
                logger.error("UC might not be running/active");
            }
        }
        return null;
    }

    public Map<RemediateActions.Keys, String> getRemediationParameters() {
        // An EnumMap keeps the keys in enum declaration order.
        Map<RemediateActions.Keys, String> remediationStepParameters = new EnumMap<>(RemediateActions.Keys.class);
        remediationStepParameters.put(RemediateActions.Keys.LCM_LOG_LOCATION, lcmLogLocation);
        remediationStepParameters.put(RemediateActions.Keys.LCM_HOST_ADDRESS, lcmHostAddress);
        return remediationStepParameters;
    }

    protected void setUcConnectivityPrecheckErrorResponse(PrecheckTask precheckTask) {
        precheckTask.setHealthStatus(ResourceHealth.RED);
        Pair<String, String> impactAndRemediation =
                getPreCheckErrorToImpactRemediationMap()
                        .get(NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_FAILURE.toString());
        // A map entry for the connection-failure status is required, otherwise getKey fails on a
        // null pair. The health status is set to RED before the error is attached.
        PrecheckError preCheckError = new PrecheckError(precheckTask.getName(), null,
                null, impactAndRemediation.getKey(), impactAndRemediation.getValue());
        precheckTask.setError(preCheckError);
    }

    public NsxtUpgradeStatus performBackup(NsxtManagerConnection nsxtManagerConnection) {
        try {
            // Perform NSX Backup
            logger.info("Performing NSX Backup.");
            nsxtManagerConnection.getNsxtManagerLCMBackupOperations().performBackup();
            logger.info("NSX backup successful");
        } catch (Exception exc) {
            logger.error("NSX Management Cluster Backup failed with Exception: ", exc);
            logger.error("Exception cause: ", exc.getCause());
            // Backup failures are turned into a status value instead of being rethrown, so callers
            // must check the return value.
            return NsxtUpgradeStatus.NSXT_UPGRADE_BACKUP_FAILED;
        }
        return NsxtUpgradeStatus.NSXT_UPGRADE_STAGE_SUCCESS;
    }

    Map<String, Pair<String, String>> constructErrorToImpactRemediationMap() {
        Map<String, Pair<String, String>> result = new HashMap<>();
        // These statuses are treated as non-errors and get no entry. Every other
        // NsxtPrecheckStatus value gets a localized impact and remedy pair keyed by its toString.
        Set<NsxtPrecheckStatus> nsxtNonErrorPrecheckStatusSet = new HashSet<>(Arrays.asList(
                NsxtPrecheckStatus.UNKNOWN_PRECHECK_TASK,
                NsxtPrecheckStatus.PRECHECK_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CONNECTION_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_UPGRADE_PLAN_CONFIGURATION_SUCCESS,
                NsxtPrecheckStatus.NSX_T_UPGRADE_COORDINATOR_CHECKS_COMPLETED));
        for (NsxtPrecheckStatus nsxtStatusCode : NsxtPrecheckStatus.values()) {
            if (!nsxtNonErrorPrecheckStatusSet.contains(nsxtStatusCode)) {
                String impact = LcmLocalizationTools.getLocalizedImpact(nsxtStatusCode.toString());
                String remediation = LcmLocalizationTools.getLocalizedRemedy(nsxtStatusCode.toString());
                result.put(nsxtStatusCode.toString(), new MutablePair<>(impact, remediation));
            }
        }
        return result;
    }

    /**
     * This single-result overload merges every check it is given and applies no PUB warning
     * filter.
     */
    private Map<String, String> getAggregatePrecheckErrorMap(Map<String, String> componentMessagesMap,
            String unitDisplayName, UpgradeCheckListResult prechecksResult) {
        String messageKey;
        if (prechecksResult != null) {
            List<UpgradeCheck> prechecksWithFailureChecks = prechecksResult.getChecks();
            for (UpgradeCheck upgradeCheck : prechecksWithFailureChecks) {
                messageKey = upgradeCheck.getDisplayName() + ": " + getFailureMessage(upgradeCheck);
                componentMessagesMap.merge(messageKey, unitDisplayName, (x, y) -> x + ", " + y);
            }
        }
        return componentMessagesMap;
    }

    protected void handleUnknownExceptionForDryRunPrecheckTask(PrecheckTask precheckTask, Exception ex) {
        // An entry keyed by the status name is required here, the same way as for the connection
        // failure.
        Pair<String, String> impactRemediationPair = getPreCheckErrorToImpactRemediationMap()
                .get(NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name());
        PrecheckError precheckError = new PrecheckError(
                NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name(),
                "Failed while checking if the hosts in cluster can enter maintenance mode " + ex
                        .getLocalizedMessage(),
                LcmLocalizationTools.getLocalizedMessage(
                        NsxtPrecheckStatus.NSX_T_CANNOT_EMM_WITH_UNKNOWN_EXCEPTION.name()),
                impactRemediationPair.getKey(),
                impactRemediationPair.getValue());
        precheckTask.setError(precheckError);
        precheckTask.setHealthStatus(ResourceHealth.RED);
    }

    public String getComponentPrecheckAggregateErrorMessage(NsxtManagerConnection nsxtManagerConnection,
            UpgradeUnitGroupOperations.UpgradeUnitType componentType,
            String componentGroupId, boolean suppressPrecheckWarnings) {

        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitAggregateInfo(componentType, componentGroupId);

        // A null or empty unit list gives an empty string, and nothing is logged.
        if (CollectionUtils.isEmpty(upgradeUnitAggregateInfoListResult)) {
            return errorMessageStringBuilder.toString();
        }

        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults preUpgradeChecks = upgradeUnitAggregateInfo.getPreUpgradeChecks();
            // Units without pre-upgrade checks are skipped and add nothing to the message.
            if (preUpgradeChecks == null) {
                logger.warn("No pre-upgrade checks found for unit: {}", upgradeUnitAggregateInfo.getDisplayName());
                continue;
            }
            UpgradeCheckListResult prechecksWithWarnings = null;
            // When warnings are suppressed, null is passed, and the aggregation skips the warnings
            // part completely, including the PUB filter.
            if (!suppressPrecheckWarnings) {
                prechecksWithWarnings = preUpgradeChecks.getChecksWithWarnings();
            }
            UpgradeCheckListResult prechecksWithFailures = preUpgradeChecks.getFailedChecks();
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            // The same map is threaded through every unit, so keys accumulate unit names across
            // the whole group.
            componentMessagesErrorMap = getAggregatePrecheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, prechecksWithWarnings, prechecksWithFailures);
        }

        // Entries are iterated in HashMap order, so the order of lines in the message is not
        // fixed.
        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            logger.error("Precheck Task {} failed for {}", task.getKey(), task.getValue());
            errorMessageStringBuilder.append(task.getKey()).append(": ")
                    .append(task.getValue()).append(", ").append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        // The regex strips only the ", \n" that ends the last entry, because $ anchors it to the
        // end of the string. For example, "Check: [x]: host1, host2, \n" becomes "Check: [x]:
        // host1, host2". Separators between earlier entries are kept.
        return errorMessageString.replaceAll(", \n$", "");
    }

    public String getComponentPostcheckAggregateErrorMessage(NsxtManagerConnection nsxtManagerConnection,
            UpgradeUnitGroupOperations.UpgradeUnitType componentType, String componentGroupId,
            boolean suppressUcChecksWarnings) {

        Map<String, String> componentMessagesErrorMap = new HashMap<>();
        StringBuilder errorMessageStringBuilder = new StringBuilder();
        List<UpgradeUnitAggregateInfo> upgradeUnitAggregateInfoListResult =
                nsxtManagerConnection.getUpgradeUnitGroupOperations()
                        .getUpgradeUnitAggregateInfo(componentType, componentGroupId);
        // Unlike the pre-check variant, this loop runs with no empty-list guard. A unit with null
        // post-checks passes two nulls and contributes nothing.
        for (UpgradeUnitAggregateInfo upgradeUnitAggregateInfo : upgradeUnitAggregateInfoListResult) {
            UpgradeCheckListResults postUpgradeChecks = upgradeUnitAggregateInfo.getPostUpgradeChecks();
            UpgradeCheckListResult postchecksWithFailures = null;
            UpgradeCheckListResult postchecksWithWarnings = null;
            if (postUpgradeChecks != null) {
                if (!suppressUcChecksWarnings) {
                    postchecksWithWarnings = postUpgradeChecks.getChecksWithWarnings();
                }
                postchecksWithFailures = postUpgradeChecks.getFailedChecks();
            }
            String unitDisplayName = upgradeUnitAggregateInfo.getDisplayName();
            componentMessagesErrorMap = getAggregatePostcheckErrorMap(componentMessagesErrorMap,
                    unitDisplayName, postchecksWithWarnings, postchecksWithFailures);
        }

        for (Map.Entry<String, String> task : componentMessagesErrorMap.entrySet()) {
            logger.error("Postcheck Task {} failed for {}", task.getKey(), task.getValue());
            errorMessageStringBuilder.append(task.getKey()).append(": ")
                    .append(task.getValue()).append(", ").append("\n");
        }
        String errorMessageString = errorMessageStringBuilder.toString();
        return errorMessageString.replaceAll(", \n$", "");
    }

    /**
     * Same lookup as getNsxtUcLocation, but it logs the disabled case and declares no checked
     * exception.
     */
    public String getUcLocation(String nsxtVcfId) {
        NsxtManagerConnection nsxtClusterConnection = inventoryClient.getNsxtClusterConnection(nsxtVcfId);
        if (!nsxtClusterConnection.getInstallUpgradeOperations().isEnabled()) {
            logger.error("NSX UC location isEnabled is false");
            nsxtClusterConnection.close();
            return null;
        }

        String nsxtUcLocation = nsxtClusterConnection.getInstallUpgradeOperations().getEnabledOn();
        logger.debug("NSX UC location {}", nsxtUcLocation);
        nsxtClusterConnection.close();
        return nsxtUcLocation;
    }
}
