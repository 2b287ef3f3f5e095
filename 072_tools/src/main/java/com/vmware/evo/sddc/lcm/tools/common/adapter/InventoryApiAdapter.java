package com.vmware.evo.sddc.lcm.tools.common.adapter;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Cluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Domain;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Host;
import com.vmware.cloud.foundation.rest.commonsvcs.model.NsxtCluster;
import com.vmware.cloud.foundation.rest.commonsvcs.model.SddcManagerController;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Vcenter;
import com.vmware.cloud.foundation.rest.commonsvcs.model.VcfService;

import java.util.List;

/**
 * Declares inventory queries: lists of Vcenter, Domain, Host, NsxtCluster, SddcManagerController
 * and VcfService objects, one Domain by id, the Cluster list of one domain, and a boolean query
 * named isVxManagerPresent.
 */
public interface InventoryApiAdapter {
    public List<Vcenter> getVcenters();

    public List<Domain> getDomains();

    public Domain getDomainById(String domainId);

    public List<Host> getHosts();

    public List<NsxtCluster> getNsxtClusters();

    public List<SddcManagerController> getSddcManagerControllers();

    public List<VcfService> getVcfServices();

    List<Cluster> getClustersOfDomain(String domainId);

    boolean isVxManagerPresent();
}
