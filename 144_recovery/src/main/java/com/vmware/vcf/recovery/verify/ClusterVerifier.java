/*
 * Checks one inventory cluster record against live vCenter and vSAN state, one aspect per public
 * method. Every check follows the same path: build a fresh SubComponentResult, set its pass flag
 * and the value seen on the device ("NA" when nothing was found), store it in its own slot of the
 * shared ClusterConsistencyResult, and return the flag. The checks do not depend on each other and
 * can run in any order. The caller supplies the manager objects used for lookups, and for the name
 * check also the list of clusters to search.
 */
package com.vmware.vcf.recovery.verify;

import com.vmware.evo.sddc.common.client.vmware.vsan.VsanManagerBase;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerBase;
import com.vmware.vcf.recovery.model.SubComponentResult;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInput;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResult;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ClusterVerifier {

    private static Logger log = LoggerFactory.getLogger(ClusterVerifier.class);

    /**
     * Verify ClusterName matches
     */
    public boolean verifyClusterName(final ClusterConsistencyInput clusterConsistencyInput,
        final List<ClusterComputeResource> clusters, final ClusterConsistencyResult clusterConsistencyResult) {
        SubComponentResult subComponentResult = new SubComponentResult();
        clusters.stream().forEach(x -> log.debug("DeviceValue:hostSystemsInCluster.name:" + x.getName()));
        log.debug("clusterConsistencyInput.getInventoryClusterSourceId() - {}", clusterConsistencyInput.getInventoryClusterSourceId());
        // Matches on the managed object reference value, not the name, and ignores case, so
        // inventory source id "DOMAIN-C8" finds a cluster whose ref value is "domain-c8". Only the
        // first match is used.
        Optional<ClusterComputeResource> firstCluster = clusters.stream()
            .filter(x -> x._getRef().getValue().equalsIgnoreCase(clusterConsistencyInput.getInventoryClusterSourceId())).findFirst();
        if (firstCluster.isPresent()) {
            subComponentResult.setResultPass(true);
            // The cluster is matched by id and its live name is then recorded, so a renamed
            // cluster still passes and the report shows its current name.
            subComponentResult.setDeviceValue(firstCluster.get().getName());
            clusters.stream()
                .forEach(x -> log.debug("VC cluster - ClusterName() - {} and cluster source id - {}", x.getName(), x._getRef().getValue()));
        } else {
            log.info("DeviceValue:clustername NOTEQUALS");
            subComponentResult.setResultPass(false);
            // "NA" means no cluster in the supplied list has the inventory id; an empty list
            // always ends here.
            subComponentResult.setDeviceValue("NA");
        }
        clusterConsistencyResult.setNameComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    /**
     * Verify if the number of ESXis matches
     */
    public boolean verifyESXIMapping(final ClusterConsistencyInput clusterConsistencyInput,
        final ClusterConsistencyResult clusterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        // Hosts are looked up by the inventory cluster name, not its id, so this lookup depends on
        // that name still being current. The long count is narrowed to int.
        int intDeviceCount =
            (int) vcManagerBase.getHostSystemsInCluster(clusterConsistencyInput.getInventoryClusterName()).count();
        log.debug("DeviceValue:hostSystemsInCluster.count():{} InventoryValue:hostSystemsInCluster.count(): {}", intDeviceCount,
            clusterConsistencyInput.getInventoryClusterESXiCount());

        // Passes only on an exact count: inventory 4 and device 4 pass, inventory 4 and device 3
        // fail. Which hosts are present is not compared.
        if (intDeviceCount == clusterConsistencyInput.getInventoryClusterESXiCount()) {
            log.debug("DeviceValue:hostSystemsInCluster.count() EQUALS");
            subComponentResult.setResultPass(true);
        } else {
            log.info("DeviceValue:hostSystemsInCluster.count() NOTEQUALS");
            subComponentResult.setResultPass(false);
        }
        // The observed count is recorded whether or not it matched, so a failing report still
        // shows the device figure.
        subComponentResult.setDeviceValue(String.valueOf(intDeviceCount));
        clusterConsistencyResult.setEsxiCountComponent(subComponentResult);
        log.debug("Leaving verifyESXIMapping");
        return subComponentResult.getResultPass();
    }

    /**
     * Verify VDS matches
     */
    public boolean verifyVDSMapping(final ClusterConsistencyInput clusterConsistencyInput,
        final ClusterConsistencyResult clusterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("InventoryValue:clusterConsistencyInput.getInventoryClusterVDSSourceId():{} ",
            clusterConsistencyInput.getInventoryClusterVDSSourceId());
        // A null here covers both a lookup that returned null and one that threw, since the helper
        // turns any exception into null.
        DistributedVirtualSwitch dvsOnDevice = getDistributedVirtualSwitch(clusterConsistencyInput, vcManagerBase);
        // Passing means only that a switch with the inventory id exists; its name is reported but
        // not compared with any inventory value.
        if (dvsOnDevice != null) {
            log.debug("DeviceValue:dvsOnDevice.getConfig().getName() EQUALS inventory value - DeviceValue:dvsOnDevice.getConfig().getName():"
                + dvsOnDevice.getConfig().getName());
            subComponentResult.setResultPass(true);
            subComponentResult.setDeviceValue(String.valueOf(dvsOnDevice.getConfig().getName()));
        } else {
            log.info("DeviceValue:dvsOnDevice.getConfig().getName() NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        clusterConsistencyResult.setVDSComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    /**
     * Wraps the id lookup so that a failed call is logged with its id and reported as a failed
     * check instead of ending the caller with an exception.
     */
    private DistributedVirtualSwitch getDistributedVirtualSwitch(final ClusterConsistencyInput clusterConsistencyInput,
        final VcManagerBase vcManagerBase) {
        try {
            return vcManagerBase.getDvsByMoid(clusterConsistencyInput.getInventoryClusterVDSSourceId());
        } catch (Exception e) {
            log.error("Getting VDS byMoid failed for {} ", clusterConsistencyInput.getInventoryClusterVDSSourceId(), e);
            return null;
        }
    }

    /**
     * Verify if the DC name matches
     */
    public boolean verifyDatacenterNameMapping(final ClusterConsistencyInput clusterConsistencyInput,
        final ClusterConsistencyResult clusterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("INventoryValue:clusterConsistencyInput.getInventoryDataCenterSourceId(): {}",
            clusterConsistencyInput.getInventoryDataCenterSourceId());
        // This lookup has no exception handling, so anything it throws leaves the method and no
        // datacenter component is set.
        Datacenter deviceDatacenter = vcManagerBase.getDatacenterByMoid(clusterConsistencyInput.getInventoryDataCenterSourceId());
        // As with the switch, existence of the inventory id is the whole test; the datacenter name
        // is only reported.
        if (deviceDatacenter != null) {
            log.debug("DeviceValue:deviceDatacenter:Moid EQUALS inventory value - DeviceValue:deviceDatacenter.getSourceId():"
                + deviceDatacenter._getRef().getValue());
            subComponentResult.setResultPass(true);
            subComponentResult.setDeviceValue(String.valueOf(deviceDatacenter.getName()));
        } else {
            log.info("DeviceValue:deviceDatacenter.getName() NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        clusterConsistencyResult.setDataCenterNameComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    /**
     * Verify if the stretched cluster status matches
     */
    public boolean verifyIfStretchedMapping(final ClusterConsistencyInput clusterConsistencyInput,
        final ClusterConsistencyResult clusterConsistencyResult,
        final VsanManagerBase vsanManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("InventoryValue:clusterConsistencyInput.getClusterStretched(): {}",
            clusterConsistencyInput.getIsClusterStretched());
        // The device side treats the cluster as stretched when vSAN reports a witness for it,
        // looked up by the cluster source id.
        boolean isVsanClusterConfiguredWithWitness =
            vsanManagerBase.isVsanClusterConfiguredWithWitness(clusterConsistencyInput.getInventoryClusterSourceId());
        log.debug("DeviceValue:isVsanClusterConfiguredWithWitness: " + isVsanClusterConfiguredWithWitness);
        // Passes when both sides agree, true with true or false with false; an inventory cluster
        // marked stretched with no witness on the device fails.
        if (isVsanClusterConfiguredWithWitness == clusterConsistencyInput.getIsClusterStretched()) {
            log.debug("isVsanClusterConfiguredWithWitness EQUALS inventory value");
            subComponentResult.setResultPass(true);
        } else {
            log.info("isVsanClusterConfiguredWithWitness NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
        }
        // The device value is the string "true" or "false" in either branch.
        subComponentResult.setDeviceValue(String.valueOf(isVsanClusterConfiguredWithWitness));
        clusterConsistencyResult.setStretchComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }

    /**
     * Verify datastore matches
     */
    public boolean verifyDatastoreMapping(final ClusterConsistencyInput clusterConsistencyInput,
        final ClusterConsistencyResult clusterConsistencyResult,
        final VcManagerBase vcManagerBase) {
        SubComponentResult subComponentResult = new SubComponentResult();
        log.debug("clusterConsistencyInput.getPrimaryDataStoreSourceId(): {}", clusterConsistencyInput.getPrimaryDataStoreSourceId());
        // Candidates are only the datastores this call returns for the cluster; a primary
        // datastore id not in that list fails the check.
        List<ManagedObjectReference> accessibleClusterVsanDatastores =
            vcManagerBase.getAccessibleClusterVsanDatastores(clusterConsistencyInput.getInventoryClusterSourceId());
        // The id comparison is exact and case-sensitive, unlike the case-insensitive cluster id
        // match in verifyClusterName.
        Optional<ManagedObjectReference> dataStore = accessibleClusterVsanDatastores.stream()
            .filter(x -> x.getValue().equals(clusterConsistencyInput.getPrimaryDataStoreSourceId())).findFirst();
        if (dataStore.isPresent()) {
            // A second call fetches the datastore object only to report its name.
            Datastore ds = vcManagerBase.getDataStore(dataStore.get());
            log.debug(" PrimaryDataStoreSourceId- EQUALS inventory value");
            subComponentResult.setResultPass(true);
            subComponentResult.setDeviceValue(String.valueOf(ds.getInfo().name));
        } else {
            log.info("PrimaryDataStoreSourceId NOTEQUALS inventory value");
            subComponentResult.setResultPass(false);
            subComponentResult.setDeviceValue("NA");
        }
        clusterConsistencyResult.setDataStoreComponent(subComponentResult);
        return subComponentResult.getResultPass();
    }
}
