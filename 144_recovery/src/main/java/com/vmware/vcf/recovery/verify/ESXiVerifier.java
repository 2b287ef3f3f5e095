/*
 * Checks an inventory ESXi host against vCenter in two ways: whether its host name appears among
 * the host names of its inventory cluster, and whether vCenter can find a host object under that
 * name. Each public check fills a fresh SubComponentResult, stores it in its own slot of the
 * shared ESXiConsistencyResult and returns the pass flag. The private helpers turn any lookup
 * exception into an empty Optional, so failures are logged and reported as "NA" rather than thrown
 * to the caller.
 */
package com.vmware.vcf.recovery.verify;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.vcf.recovery.model.SubComponentResult;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInput;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResult;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.Optional;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ESXiVerifier {

    private static Logger log = LoggerFactory.getLogger(ESXiVerifier.class);

    /**
     * Verify if ESXiFQDN matches
     */
    public boolean verifyESXiFQDN(final ESXiConsistencyInput esxiConsistencyInput, final ESXiConsistencyResult esxiConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("esxiConsistencyInput.getInventoryHostName(): {}", esxiConsistencyInput.getInventoryHostName());
        // Empty means the cluster lookup itself failed; the outer else branch reports that the
        // same way as a host missing from the cluster.
        Optional<Set<String>> hostNamesForCluster = getHostNamesForCluster(esxiConsistencyInput, vcManagerBase);
        if (hostNamesForCluster.isPresent()) {
            // Exact, case-sensitive string match: inventory "esx01" does not match a device entry
            // "ESX01".
            Optional<String> deviceHostName =
                hostNamesForCluster.get().stream().filter(x -> x.equals(esxiConsistencyInput.getInventoryHostName())).findFirst();
            if (deviceHostName.isPresent()) {
                log.debug(" InventoryHostName - EQUALS inventory value");
                subComponentResult.setResultPass(true);
                subComponentResult.setDeviceValue(deviceHostName.get());
            } else {
                log.info("InventoryHostName NOTEQUALS inventory value");
                subComponentResult.setResultPass(false);
                subComponentResult.setDeviceValue("NA");
            }
        } else {
            log.info("InventoryHostName NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        esxiConsistencyResult.setEsxiHostNameComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    private Optional<Set<String>> getHostNamesForCluster(final ESXiConsistencyInput esxiConsistencyInput, final VcManagerBase vcManagerBase) {
        Set<String> set;
        try {
            // Two steps share one try: resolve the cluster reference by inventory name, then list
            // host names by its id. A failure in either step, including a null reference from the
            // first, ends in an empty result.
            set = vcManagerBase
                .getHostnamesForClusterByMoid(vcManagerBase.getClusterMor(esxiConsistencyInput.getInventoryClusterName()).getValue());
        } catch (Exception e) {
            log.error("Unable to get the hostnames from the cluster {}", esxiConsistencyInput.getInventoryClusterName(), e);
            set = null;
        }
        // A null set from the catch becomes an empty Optional.
        return Optional.ofNullable(set);
    }

    /**
     * Verify if the ESXi is included in VC
     */
    public boolean verifyVCInclusion(final ESXiConsistencyInput esxiConsistencyInput, final ESXiConsistencyResult esxiConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("verifyVCInclusion esxiConsistencyInput.getInventoryHostName(): {}", esxiConsistencyInput.getInventoryHostName());
        Optional<ManagedObjectReference> hostMoRef = getManagedObjectReferenceForHostInVC(esxiConsistencyInput, vcManagerBase);
        if (hostMoRef.isPresent()) {
            log.debug(" verifyVCInclusion InventoryHostName - EQUALS inventory value");
            subComponentResult.setResultPass(true);
            // The device value is read from a stub built on the found reference, so it is the name
            // vCenter holds for that host.
            subComponentResult.setDeviceValue(((HostSystem) vcManagerBase.createStub(HostSystem.class, hostMoRef.get())).getName());
        } else {
            log.info(" verifyVCInclusion InventoryHostName - NOT EQUALS inventory value. In fact it does not exist.");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        esxiConsistencyResult.setEsxiVCInclusionComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    private Optional<ManagedObjectReference> getManagedObjectReferenceForHostInVC(final ESXiConsistencyInput esxiConsistencyInput,
        final VcManagerBase vcManagerBase) {
        // Only the name property is requested with the host lookup.
        String[] properties = { "name" };
        ManagedObjectReference hostMoRef;
        try {
            // Lookup is by the inventory host name; a thrown exception is logged against the
            // vCenter name and then treated as not found.
            hostMoRef = vcManagerBase.getHostMor(esxiConsistencyInput.getInventoryHostName(), properties);
        } catch (Exception e) {
            log.error("Unable to get the host Mor from the VC {}", esxiConsistencyInput.getInventoryVCName(), e);
            hostMoRef = null;
        }

        log.info("verifyVCInclusion:hostMoRef {}", hostMoRef);
        return Optional.ofNullable(hostMoRef);
    }
}
