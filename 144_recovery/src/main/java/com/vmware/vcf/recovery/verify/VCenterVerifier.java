/*
 * Checks inventory vCenter data against live vCenter state: that a VM with the inventory vCenter
 * VM name can be found, and that the number of clusters equals the inventory count. Each check
 * stores a fresh SubComponentResult in the shared VCenterConsistencyResult and returns its pass
 * flag.
 */
package com.vmware.vcf.recovery.verify;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.vcf.recovery.model.SubComponentResult;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInput;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResult;
import com.vmware.vim.binding.vim.VirtualMachine;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class VCenterVerifier {

    private static Logger log = LoggerFactory.getLogger(VCenterVerifier.class);

    /**
     * Verify if VC VM Name matches
     */
    public boolean verifyVCenterVMName(final VCenterConsistencyInput vcenterConsistencyInput,
        final VCenterConsistencyResult vcenterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        // Presence is the whole test; the lookup is by the inventory name, and a null result or
        // any exception counts as missing.
        Optional<VirtualMachine> vm = getVirtualMachine(vcenterConsistencyInput, vcManagerBase);
        if (vm.isPresent()) {
            log.debug(" InventoryVCVMName - EQUALS inventory value");
            subComponentResult.setResultPass(true);
            // The reported value is the name read back from the found VM.
            subComponentResult.setDeviceValue(vm.get().getName());
        } else {
            log.info("InventoryVCVMName NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        vcenterConsistencyResult.setVCVMNameComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    private Optional<VirtualMachine> getVirtualMachine(final VCenterConsistencyInput vcenterConsistencyInput,
        final VcManagerBase vcManagerBase) {
        VirtualMachine vm = null;
        try {
            vm = vcManagerBase.getVm(vcenterConsistencyInput.getInventoryVCVMName());
        } catch (Exception e) {
            log.error("Get vertual machine on {} failed", vcenterConsistencyInput.getInventoryVCVMName(), e);
            vm = null;
        }

        return Optional.ofNullable(vm);
    }

    /**
     * Verify vcenter cluster count matches
     */
    public boolean verifyVCenterClusterMapping(final VCenterConsistencyInput vcenterConsistencyInput,
        final VCenterConsistencyResult vcenterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        // Counts every cluster that getClusters returns and compares only the total, so a
        // different cluster with the same total still passes. Inventory 2 and device 2 pass; 2
        // against 3 fails.
        int count = (int) vcManagerBase.getClusters().stream().count();
        if (count == vcenterConsistencyInput.getInventoryVCenterClusterCount()) {
            log.debug(" InventoryVCenterClusterCount - EQUALS inventory value");
            subComponentResult.setResultPass(true);
            subComponentResult.setDeviceValue(String.valueOf(count));
        } else {
            log.info("InventoryVCenterClusterCount NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            // The device count is recorded in both branches so a mismatch shows the actual figure.
            subComponentResult.setDeviceValue(String.valueOf(count));
        }
        vcenterConsistencyResult.setClusterCountComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }
}
