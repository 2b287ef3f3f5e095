/*
 * Assigns vSphere HA restart priorities to VMs from name fragments. The priorityMap links
 * fragments to numbers: 0, 5 and 10 for high, medium and low, and 100 when no fragment matches.
 * getDasVmRestartPriority looks up a VM's number through getVmPriority and turns it into a
 * DasVmSettings.RestartPriority value. The map should be filled through getPriorityMap or
 * setPriorityMap before any lookup.
 */
package com.vmware.evo.sddc.common.util.vsphere;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VmStartupOrder {

    private static final Logger logger = LoggerFactory.getLogger(VmStartupOrder.class);

    public static final Integer HIGH = 0;

    public static final Integer MEDIUM = 5;

    public static final Integer LOW = 10;

    public static final Integer UNKNOWN = 100;

    /**
     * Keys are name fragments, matched case-insensitively against the VM name. If a name contains
     * several keys, the first match in the map's iteration order wins.
     */
    private Map<String, Integer> priorityMap;

    public VmStartupOrder() {
        priorityMap = new HashMap<String, Integer>();
    }

    public Map<String, Integer> getPriorityMap() {
        return priorityMap;
    }

    public void setPriorityMap(final Map<String, Integer> priorityMap) {
        this.priorityMap = priorityMap;
    }

    private int getVmPriority(final VirtualMachine vm) {
        // Both sides are lower-cased, so "vCenter" matches a VM named "VCENTER-01". Matching is by
        // substring, not whole name.
        String vmName = vm.getName().toLowerCase();
        for (Map.Entry<String, Integer> entry : priorityMap.entrySet()) {
            String nameKey = entry.getKey().toLowerCase();
            if (vmName.contains(nameKey)) {
                int priority = entry.getValue();
                logger.debug("VM {} startup priority {}", vmName, priority);
                return priority;
            }
        }
        logger.debug("Startup priority of VM {} is not found", vm.getName());
        return UNKNOWN;
    }

    public DasVmSettings.RestartPriority getDasVmRestartPriority(final VirtualMachine vm) {
        int priority = getVmPriority(vm);
        if (priority == HIGH) {
            return DasVmSettings.RestartPriority.high;
        }

        if (priority == MEDIUM) {
            return DasVmSettings.RestartPriority.medium;
        }

        // A VM that matches no key (UNKNOWN, 100) gets low, the same as LOW.
        if (priority == LOW || priority == UNKNOWN) {
            return DasVmSettings.RestartPriority.low;
        }

        // Reached only for a mapped number other than 0, 5, 10 or 100, such as 3.
        logger.debug("DAS RestartPriority of VM {} is not found, default 'low' will be used",
            vm.getName());
        return DasVmSettings.RestartPriority.low;
    }
}
