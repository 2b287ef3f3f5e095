/*
 * Inspects and edits DRS rules in the vSphere cluster that holds a given ESXi host. Each public
 * method opens a vSphere client to the host's vCenter, finds the host by its address and steps to
 * its parent cluster. It then reads the cluster's extended configuration and closes the client on
 * return. aaRulesPreventHostEMM names the enabled anti-affinity rules that would leave too few
 * usable hosts if this host entered maintenance mode. enableOrDisableDrsRules switches named rules
 * one reconfigure task at a time and reports which ones it changed.
 */
package com.vmware.evo.sddc.lcm.primitive.util;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.client.vmware.vsphere.VsphereUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.internal.connection.VIMConnection;
import com.vmware.evo.sddc.lcm.primitive.common.utils.VmwStringUtils;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DrsRulesHelper {

    @Autowired
    InventoryClient inventoryClient;

    @Autowired
    private VsphereUtils vsphereUtils;

    private final Logger logger = LcmLogger.getLogger(getClass());


    /**
     * The client is built from the vCenter's SSO credentials. The caller owns it and must close
     * it; both public methods do so with try-with-resources.
     */
    protected VsphereClient getVsphereClient(String vcenterId) {
        VIMConnection vimConnection = inventoryClient.getVCenterVIMConnection(vcenterId);
        return vsphereUtils.getVsphereClient(vimConnection.getHostname(), vimConnection.getSsoUser(), vimConnection.getSsoPassword());
    }

    protected ClusterComputeResource getClusterComputeResourceForEsx(VsphereClient vsphereClient, String esxId) {
        VIMConnection vimConnection = inventoryClient.getEsxHostVIMConnection(esxId);
        // The ESX VIM connection hostname is reduced to its host part before the host is searched
        // for by IP or FQDN.
        ManagedObjectReference esxMOR = vsphereUtils.findByIpOrFqdn(vsphereClient,
                VmwStringUtils.getHostFromUri(vimConnection.getHostname()));
        HostSystem hostSystem = vsphereClient.createStub(HostSystem.class, esxMOR);
        // The host's parent reference is wrapped directly as a ClusterComputeResource stub.
        return vsphereClient.createStub(ClusterComputeResource.class, hostSystem.getParent());
    }

    /**
     * Check if there are anti-affinity rules that would prevent the given ESXi host from entering maintenance mode
     * @param esxId ID of the ESXi host
     * @throws InterruptedException
     * @throws ExecutionException
     * @throws URISyntaxException
     */
    public List<String> aaRulesPreventHostEMM(String esxId) throws InterruptedException, ExecutionException, URISyntaxException {

        List<String> brokenDrsRules = new ArrayList<> ();

        // The vCenter to connect to is the one inventory records for this ESX host.
        try (VsphereClient vcVsphereClient = getVsphereClient(inventoryClient.getEsxHost(esxId).getvCenterId())) {
            ClusterComputeResource clusterComputeResource = getClusterComputeResourceForEsx(vcVsphereClient, esxId);

            List<AntiAffinityRuleSpec> antiAffinityRules = new ArrayList<> ();

            ConfigInfoEx clusterConfigInfo = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();
            RuleInfo[] drsRules = clusterConfigInfo.getRule();

            logger.debug("Getting all enabled Anti-affinity DRS rules");

            // A null rule array is treated like no rules, which leads to an empty result below.
            if (drsRules != null) {
                for (RuleInfo rule : drsRules) {
                    logger.debug("Rule name: {}; type: {}", rule.getName(), rule.getClass().getSimpleName());
                    if (rule instanceof AntiAffinityRuleSpec) {
                        logger.debug("Number of VMs: {}", ((AntiAffinityRuleSpec) rule).getVm().length);
                        // Disabled anti-affinity rules are left out, because they do not constrain
                        // where VMs can run.
                        if (rule.getEnabled()) {
                            antiAffinityRules.add((AntiAffinityRuleSpec) rule);
                        }
                    } else {
                        logger.debug("Non-AA rule: {}", rule.getName());
                    }
                }
            }

            if (antiAffinityRules.isEmpty()) {
                logger.debug("No anti-affinity rules in cluster");
                // With no enabled anti-affinity rule, the method returns before it counts hosts or
                // queries any VM.
                return brokenDrsRules;
            }

            // A host is functional only if it is powered on and not in maintenance mode. The host
            // being checked counts too when it qualifies.
            int functionalHosts = 0;
            for (ManagedObjectReference hostMOR : clusterComputeResource.getHost()) {
                com.vmware.vim.binding.vim.HostSystem hostSystem = vcVsphereClient.createStub(com.vmware.vim.binding.vim.HostSystem.class, hostMOR);

                if (!hostSystem.getRuntime().isInMaintenanceMode() && hostSystem.getRuntime().getPowerState().equals(com.vmware.vim.binding.vim.HostSystem.PowerState.poweredOn)) {
                    functionalHosts++;
                }
            }

            // If there are fewer functional hosts than (number of VMs in rule) + 1, then maintenance mode may be blocked
            for (AntiAffinityRuleSpec antiAffinityRuleSpec : antiAffinityRules) {
                ManagedObjectReference[] vmMORs = antiAffinityRuleSpec.getVm();

                // A rule with fewer VMs than functional hosts cannot block maintenance mode. VM
                // power states are therefore fetched only when the VM count is at least the
                // functional host count.
                if (vmMORs.length >= functionalHosts) {
                    // Check if there are enough VMs powered on to block EMM
                    int poweredOnVMs = 0;
                    for (ManagedObjectReference vmMOR : vmMORs) {
                        VirtualMachine virtualMachine = vcVsphereClient.createStub(VirtualMachine.class, vmMOR);
                        if (virtualMachine.getRuntime().getPowerState().equals(VirtualMachine.PowerState.poweredOn)) {
                            poweredOnVMs++;
                        }
                    }

                    // Example: with 3 functional hosts and a rule whose 3 VMs are all powered on,
                    // 3 >= 3 flags the rule, since only 2 hosts would remain for 3 VMs that must
                    // stay apart. With 4 VMs of which 2 are powered on, 2 < 3, so the rule is not
                    // flagged.
                    if (poweredOnVMs >= functionalHosts) {
                        // The host couldn't enter EMM because there are not enough functional hosts remaining to permit vMotion
                        brokenDrsRules.add(antiAffinityRuleSpec.getName());
                    }
                }
            }
        }

        logger.info("The following DRS rules would be broken by entering maintenance mode: {}", brokenDrsRules);

        return brokenDrsRules;
    }

    /**
     * Enable or disable the given DRS rules in the cluster of the given ESXi host
     * @param esxId ID of the ESXi host
     * @throws InterruptedException
     * @throws ExecutionException
     * @throws URISyntaxException
     */
    public List<String> enableOrDisableDrsRules(String esxId, List<String> rules, boolean enable) throws InterruptedException, ExecutionException, URISyntaxException {

        // Only rules whose state was actually changed are added to this list.
        List<String> rulesChanged = new ArrayList <> ();

        // A null or empty list returns at once, without connecting to vCenter.
        if (rules == null || rules.isEmpty()) {
            logger.info("No rules to enable/disable");
            return rulesChanged;
        }

        String action = enable ? "Enabling" : "Disabling";
        logger.info("{} DRS rules: {}", action, rules);

        try (VsphereClient vsphereClient = getVsphereClient(inventoryClient.getEsxHost(esxId).getvCenterId())) {
            ClusterComputeResource clusterComputeResource = getClusterComputeResourceForEsx(vsphereClient, esxId);

            ConfigInfoEx clusterConfigInfo = (com.vmware.vim.binding.vim.cluster.ConfigInfoEx) clusterComputeResource.getConfigurationEx();

            // If the cluster has no rules at all, nothing is changed and the result is empty.
            if (ArrayUtils.isEmpty(clusterConfigInfo.getRule())) {
                logger.warn ("No anti-affinity rules present for cluster");
                return rulesChanged;

            }
            // Logs each rule's current enabled state before any change.
            Arrays.stream(clusterConfigInfo.getRule()).forEach(ruleInfo -> logger.info("Rule {} enabled: {}", ruleInfo.getName(),
                    ruleInfo.getEnabled()));

            // Rules are matched by name only, with no filter on rule type. Requested names that do
            // not exist in the cluster are skipped without notice.
            List<RuleInfo> rulesToChange = Arrays.stream(clusterConfigInfo.getRule()).filter(ruleInfo -> rules.contains(ruleInfo.getName())).collect(Collectors.toList());

            for (RuleInfo ruleToChange : rulesToChange) {
                logger.info("{} rule {}", action, ruleToChange.getName());
                // A rule already in the requested state is skipped and is not reported as changed.
                if (ruleToChange.getEnabled() == enable) {
                    logger.warn("Rule {} is already in desired state", ruleToChange.getName());
                    continue;
                }
                // The rule object read from the current configuration is changed in place and sent
                // back whole with the edit operation, so its other fields keep their current
                // values.
                ruleToChange.setEnabled(enable);

                RuleSpec ruleSpec = new RuleSpec();
                ruleSpec.setInfo(ruleToChange);
                ruleSpec.setOperation(ArrayUpdateSpec.Operation.edit);

                ConfigSpecEx configSpecEx = new ConfigSpecEx();
                configSpecEx.setRulesSpec(new RuleSpec[] { ruleSpec });

                // Passing true makes the spec an incremental change to the cluster configuration.
                // Each rule gets its own task, which is awaited before the next rule is handled.
                ManagedObjectReference reconfigureTask = clusterComputeResource.reconfigureEx(configSpecEx, true);

                TaskInfo taskInfo = vsphereUtils.waitForTaskToComplete(vsphereClient, reconfigureTask);
                // A task that does not succeed throws. Rules switched earlier in the loop stay
                // switched, and their names are not returned to the caller.
                if (!taskInfo.getState().equals(TaskInfo.State.success)) {
                    logger.error ("Failed to {} DRS rule {}: {}", action, ruleToChange.getName(), taskInfo);
                    throw new RuntimeException("Failed to change DRS rule");
                }

                rulesChanged.add(ruleToChange.getName());
            }
        }

        return rulesChanged;
    }
}
