/*
 * Builds a single-entry vCenter consistency input set from a domain inventory. It records the
 * first vCenter's id and VM name, along with how many of the domain's clusters point to that
 * vCenter.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.input;

import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Vcenter;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInput;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInputSet;

import java.util.Optional;

import org.springframework.stereotype.Component;

@Component
public class VCenterInputGenerator {

    public VCenterConsistencyInputSet getVCenterConsistencyInputSet(
            DomainInventory domainInventory
    ) {

        // Only the first vCenter is used. The domain must list at least one, or get() throws
        // NoSuchElementException.
        Optional<Vcenter> first = domainInventory.getVcenters().stream().findFirst();
        String vmName = first.get().getVmName();
        String vcId = first.get().getId();

        // Counts the clusters whose vCenter id equals this vCenter's id. For example, if two of
        // three clusters reference it, the count is 2.
        int count = (int) domainInventory.getClusters().stream()
                .filter(x -> x.getVcenterId().equals(vcId))
                .count();

        VCenterConsistencyInputSet vcenterConsistencyInputSet = new VCenterConsistencyInputSet();
        VCenterConsistencyInput vcenterConsistencyInput = new VCenterConsistencyInput();
        vcenterConsistencyInput.setInventoryVCenterClusterCount(count);
        vcenterConsistencyInput.setInventoryVCVMName(vmName);
        vcenterConsistencyInput.setIdentifier(vcId);

        // The set always holds exactly one input, keyed by the vCenter id.
        vcenterConsistencyInputSet.getVCenterConsistencyInputList().add(vcenterConsistencyInput);

        return vcenterConsistencyInputSet;
    }
}
