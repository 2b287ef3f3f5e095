/*
 * Holds one snapshot of the managed inventory: single components such as the SDDC manager, LCM and
 * the bring-up data, collections of hosts, clusters, vCenters, NSX and HCX managers, networks and
 * domains, plus backup, DNS and bundle-repo details. Every value is supplied once through the
 * constructor and read back through getters, and no method changes a field after construction.
 * Arguments are stored as passed, with no null checks and no copies.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.lcm.adapter.inventory.model.Cluster;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.EsxHost;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.HcxManager;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Host;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Network;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxManager;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.NsxtCluster;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VCenter;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.VRA;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrli;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrops;
import com.vmware.evo.sddc.lcm.adapter.inventory.model.Vrslcm;
import com.vmware.evo.sddc.lcm.model.internal.Bringup;
import com.vmware.evo.sddc.lcm.model.internal.BringupSddcConfig;
import com.vmware.evo.sddc.lcm.model.internal.CommonServices;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.DomainManager;
import com.vmware.evo.sddc.lcm.model.internal.DomainWorkflowSummary;
import com.vmware.evo.sddc.lcm.model.internal.HmsLocal;
import com.vmware.evo.sddc.lcm.model.internal.LCM;
import com.vmware.evo.sddc.lcm.model.internal.OperationsManager;
import com.vmware.evo.sddc.lcm.model.internal.SddcManagerUi;
import com.vmware.evo.sddc.lcm.model.internal.SolutionsManager;
import com.vmware.evo.sddc.lcm.model.internal.VcfSddcManager;
import com.vmware.evo.sddc.lcm.model.internal.connection.SSHConnection;

import java.util.Collection;

public class Inventory {
    private final VcfSddcManager vcfSddcManager;
    private final HmsLocal hms;
    private final LCM lcm;
    private final DomainManager domainManager;
    private final Bringup bringup;
    private final BringupSddcConfig bringupSddcConfig;
    /**
     * These collections are kept by reference. If the caller passed a modifiable collection,
     * changes made to it later are seen by every reader of this Inventory.
     */
    private final Collection<EsxHost> esxHosts;
    private final Collection<Host> hosts;
    private final Collection<Cluster> clusters;
    private final Collection<VCenter> vCenters;
    private final Collection<NsxManager> nsxManagers;
    private final Collection<NsxtCluster> nsxtClusters;
    private final Collection<HcxManager> hcxManagers;
    private final SSHConnection backupVm;
    private final DomainWorkflowSummary domainWorkflowSummary;
    private final String dnsServer;
    /**
     * This field is not final, unlike its neighbours, but no method in the class reassigns it
     * after the constructor.
     */
    private String lcmBundleRepoVmIp;
    private final Collection<Network> networks;

    private final VRA vra;
    private final Vrli vrli;
    private final Vrops vrops;
    private final Vrslcm vrslcm;
    private final SddcManagerUi sddcManagerUi;
    private final OperationsManager operationsManager;
    private final CommonServices commonServices;
    private final SolutionsManager solutionsManager;
    private final Collection<Domain> domains;

    @Deprecated
    private final String domainId;
    @Deprecated
    private final String domainType;
    @Deprecated
    private final String domainName;

    /**
     * Arguments are positional and several share a type, so a swapped pair still compiles:
     * dnsServer and lcmBundleRepoVmIp are both String, as are domainId, domainType and domainName.
     * The parameter order also differs from the field order, with vra before backupVm and vrslcm
     * before vrli and vrops, so callers must follow this signature rather than the field list.
     */
    public Inventory(
        VcfSddcManager vcfSddcManager,
        HmsLocal hms,
        LCM lcm,
        DomainManager domainManager,
        Bringup bringup,
        BringupSddcConfig bringupSddcConfig,
        Collection<EsxHost> esxHosts,
        Collection<Host> hosts,
        Collection<Cluster> clusters,
        Collection<VCenter> vCenters,
        Collection<NsxManager> nsxManagers,
        Collection<NsxtCluster> nsxtClusters,
        Collection<HcxManager> hcxManagers,
        VRA vra,
        SSHConnection backupVm,
        DomainWorkflowSummary domainWorkflowSummary,
        String dnsServer,
        String lcmBundleRepoVmIp,
        Collection<Network> networks,
        Vrslcm vrslcm,
        Vrli vrli,
        Vrops vrops,
        SddcManagerUi sddcManagerUi,
        OperationsManager operationsManager,
        CommonServices commonServices,
        SolutionsManager solutionsManager,
        Collection<Domain> domains,
        String domainId,
        String domainType,
        String domainName
    ) {
        this.vcfSddcManager = vcfSddcManager;
        this.hms = hms;
        this.lcm = lcm;
        this.domainManager = domainManager;
        this.bringup = bringup;
        this.bringupSddcConfig = bringupSddcConfig;
        this.esxHosts = esxHosts;
        this.hosts = hosts;
        this.clusters = clusters;
        this.vCenters = vCenters;
        this.nsxManagers = nsxManagers;
        this.nsxtClusters = nsxtClusters;
        this.hcxManagers = hcxManagers;
        this.backupVm = backupVm;
        this.domainWorkflowSummary = domainWorkflowSummary;
        this.dnsServer = dnsServer;
        this.lcmBundleRepoVmIp = lcmBundleRepoVmIp;
        this.networks = networks;
        this.vra = vra;
        this.vrli = vrli;
        this.vrops = vrops;
        this.vrslcm = vrslcm;
        this.sddcManagerUi = sddcManagerUi;
        this.operationsManager = operationsManager;
        this.commonServices = commonServices;
        this.solutionsManager = solutionsManager;
        this.domains = domains;
        this.domainId = domainId;
        this.domainType = domainType;
        this.domainName = domainName;
    }

    /**
     * Getters return the stored values directly, with no lazy loading and no defensive copies.
     */
    public VcfSddcManager getVcfSddcManager() {
        return vcfSddcManager;
    }

    public HmsLocal getHms() {
        return hms;
    }

    public LCM getLcm() {
        return lcm;
    }

    public DomainManager getDomainManager() {
        return domainManager;
    }

    public Bringup getBringup() {
        return bringup;
    }

    public BringupSddcConfig getBringupSddcConfig() {
        return bringupSddcConfig;
    }

    /**
     * Returns the same collection object that was given to the constructor, or null if null was
     * passed. A caller that wants to modify it should copy it first.
     */
    public Collection<EsxHost> getEsxHosts() {
        return esxHosts;
    }

    public Collection<Host> getHosts() {
        return hosts;
    }

    public Collection<Cluster> getClusters() {
        return clusters;
    }

    public Collection<VCenter> getVCenters() {
        return vCenters;
    }

    public Collection<NsxManager> getNsxManagers() {
        return nsxManagers;
    }

    public Collection<HcxManager> getHcxManagers() {
        return hcxManagers;
    }

    public SSHConnection getBackupVm() {
        return backupVm;
    }

    public DomainWorkflowSummary getDomainWorkflowSummary() {
        return domainWorkflowSummary;
    }

    /**
     * Returns the DNS server string exactly as supplied; its format is not checked.
     */
    public String getDnsServer() {
        return dnsServer;
    }
    public String getLcmBundleRepoVmIp() {
        return lcmBundleRepoVmIp;
    }

    public Collection<Network> getNetworks() {
        return networks;
    }

    public VRA getVra() {
        return vra;
    }

    public Vrops getVrops() {
        return vrops;
    }

    public Vrli getVrli() {
        return vrli;
    }

    public Vrslcm getVrslcm() {
        return vrslcm;
    }

    public SddcManagerUi getSddcManagerUi() {
        return sddcManagerUi;
    }

    public OperationsManager getOperationsManager() {
        return operationsManager;
    }

    public SolutionsManager getSolutionsManager() {
        return solutionsManager;
    }

    public CommonServices getCommonServices() {
        return commonServices;
    }

    public Collection<Domain> getDomains() {
        return domains;
    }

    public String getDomainId() {
        return domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public String getDomainName() {
        return domainName;
    }

    /**
     * Declared last, although its field sits with the other collections; like them, it returns the
     * constructor's reference unchanged.
     */
    public Collection<NsxtCluster> getNsxtClusters() {
        return nsxtClusters;
    }
}
