/*
 * Turns a domain's inventory into one cluster consistency input per cluster. Each input records
 * the cluster's id and source id, the source ids of its first matching VDS and its datacenter, the
 * primary datastore source id when that datastore is vSAN, the stretched flag, and a count of the
 * domain's hosts in the cluster. All of these come from the DomainInventory passed in; the
 * injected clients are not called here.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.inventory.input;

import com.vmware.evo.sddc.common.client.vmware.vsphere.VcManagerFactory;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.inventory.rest.model.Cluster;
import com.vmware.vcf.inventory.rest.model.DataStoreType;
import com.vmware.vcf.inventory.rest.model.DomainInventory;
import com.vmware.vcf.inventory.rest.model.Vds;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInput;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInputSet;

import java.util.Collection;
import java.util.Optional;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClusterInputGenerator {

    private static final Logger logger = LcmLogger.getLogger(ClusterInputGenerator.class);

    @Autowired
    VcManagerFactory vcManagerFactory;

    @Autowired
    private InventoryClient inventoryClient;

    /**
     * Walks the domain's clusters in collection order, so the returned list has one entry per
     * cluster in that order. A domain with no clusters yields an empty list.
     */
    public ClusterConsistencyInputSet getClusterConsistencyInputSet(
            DomainInventory domainInventory
    ) {
        ClusterConsistencyInputSet clusterConsistencyInputSet = new ClusterConsistencyInputSet();

        Collection<Cluster> clusters = domainInventory.getClusters();

        for (Cluster cluster: clusters) {
            ClusterConsistencyInput clusterConsistencyInput =  new ClusterConsistencyInput();
            logger.info("cluster.getId() - {} - cluster.getSourceId() - {} ",
                    cluster.getId(), cluster.getSourceId());
            clusterConsistencyInput.setIdentifier(cluster.getId());
            clusterConsistencyInput.setInventoryClusterSourceId(cluster.getSourceId());

            Collection<Vds> vds = domainInventory.getVds();
            // Picks the first VDS, in the domain's VDS order, whose id appears in the cluster's
            // VDS id list. If the cluster has several VDSes, only that first one is recorded.
            Optional<Vds> vdsInCluster =  vds.stream()
                .filter(x -> cluster.getVdsIds().contains(x.getId()))
                    .toList().stream().findFirst();
            if(vdsInCluster.isPresent()) {
                logger.info("VDS sourceId - {}",  vdsInCluster.get().getSourceId());
                clusterConsistencyInput.setInventoryClusterVDSSourceId(vdsInCluster.get().getSourceId());
            } else {
                // With no matching VDS, the VDS source id stays unset on this input and the
                // cluster is still added.
                logger.warn("No VDS is not present in the cluster with ID {}.",cluster.getId());
            }

            // For any primary datastore type other than VSAN, the datastore source id is left
            // unset.
            if (cluster.getPrimaryDatastoreType() == DataStoreType.VSAN) {
                clusterConsistencyInput.setPrimaryDataStoreSourceId(cluster.getPrimaryDatastoreSourceId());
            }

            logger.info("cluster.getDatacenterSourceId() - {}", cluster.getDatacenterSourceId());
            clusterConsistencyInput.setInventoryDataCenterSourceId(cluster.getDatacenterSourceId());

            // Counts the domain's hosts whose cluster id matches this cluster. For example, hosts
            // in clusters c1, c1 and c2 give a count of 2 for c1.
            int esXiCountInCluster = (int) domainInventory.getHosts().stream()
                    .filter(x -> x.getClusterId().equals(cluster.getId())).count();
            logger.info("esXiCountInCluster - {}", esXiCountInCluster);
            clusterConsistencyInput.setInventoryClusterESXiCount(esXiCountInCluster);
            clusterConsistencyInput.setIsClusterStretched(cluster.getIsStretched());

            // Add the cluster consistency input to the set
            clusterConsistencyInputSet.getClusterConsistencyInputList().add(clusterConsistencyInput);

        }

        logger.info("clusterConsistencyInputSet.getClusterConsistencyInputList().size() :" +
                clusterConsistencyInputSet.getClusterConsistencyInputList().size());

        return clusterConsistencyInputSet;

    }

}
