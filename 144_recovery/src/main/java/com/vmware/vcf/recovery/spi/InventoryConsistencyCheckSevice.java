/*
 * Declares the contract for comparing what the VCF inventory records against live NSX-T, vCenter,
 * cluster and ESXi state. Each method takes a set of inventory inputs plus the access data for its
 * target and returns a matching result set.
 */
package com.vmware.vcf.recovery.spi;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.recovery.model.AggregatedVcCredential;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyInputSet;
import com.vmware.vcf.recovery.model.cluster.ClusterConsistencyResultSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyInputSet;
import com.vmware.vcf.recovery.model.esxi.ESXiConsistencyResultSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyInputSet;
import com.vmware.vcf.recovery.model.nsxt.NSXTConsistencyResultSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyInputSet;
import com.vmware.vcf.recovery.model.vcenter.VCenterConsistencyResultSet;

/**
 * Interface to define the contract to check consistency between the VCF
 * inventory service and the actual devices.
 *
 */
public interface InventoryConsistencyCheckSevice {

    /**
     * The NSX-T check is the only one given a RemoteEndpoint.
     */
    NSXTConsistencyResultSet checkNSXTConsistency(NSXTConsistencyInputSet nsxtConsistencyInputSet, RemoteEndpoint nsxtEndpoint);

    /**
     * This check and the two below all take the same AggregatedVcCredential type.
     */
    VCenterConsistencyResultSet checkVCenterConsistency(VCenterConsistencyInputSet vcenterConsistencyInputSet,
        AggregatedVcCredential vcCredentialSet);

    ClusterConsistencyResultSet checkClusterConsistency(ClusterConsistencyInputSet clusterConsistencyInputSet, AggregatedVcCredential vcCredentialSet);

    ESXiConsistencyResultSet checkESXiConsistency(ESXiConsistencyInputSet esxiConsistencyInputSet,
        AggregatedVcCredential vcCredentialSet);

}
