/*
 * Declares cached lookups and cache maintenance for hosts, vCenters and clusters. Each entity kind
 * has a query method taking its query spec, a refresh method taking IDs and returning a list of
 * IDs, and a delete method returning a boolean. Hosts and vCenters are keyed by String IDs,
 * clusters by MoRef.
 */
package com.vmware.vcf.query.vsphere.client.cache;

import com.vmware.vcf.query.vsphere.model.ClusterInfo;
import com.vmware.vcf.query.vsphere.model.ClusterQuerySpec;
import com.vmware.vcf.query.vsphere.model.HostInfo;
import com.vmware.vcf.query.vsphere.model.HostQuerySpec;
import com.vmware.vcf.query.vsphere.model.MoRef;
import com.vmware.vcf.query.vsphere.model.Page;
import com.vmware.vcf.query.vsphere.model.VcenterInfo;
import com.vmware.vcf.query.vsphere.model.VcenterQuerySpec;

import java.util.Collection;
import java.util.List;

public interface VsphereQueryServiceWithCache {

    List<HostInfo> queryHosts(HostQuerySpec querySpec);

    List<VcenterInfo> queryVcenters(VcenterQuerySpec querySpec);

    Page<ClusterInfo> queryClusters(ClusterQuerySpec querySpec);

    List<String> refreshHosts(List<String> hostIds);

    boolean deleteHosts(Collection<String> hostIds);

    List<String> refreshVcenters(List<String> vcenterIds);

    boolean deleteVcenters(Collection<String> vcenterIds);

    List<MoRef> refreshClusters(List<MoRef> clusterIds);

    boolean deleteClusters(Collection<MoRef> clusterIds);

}
