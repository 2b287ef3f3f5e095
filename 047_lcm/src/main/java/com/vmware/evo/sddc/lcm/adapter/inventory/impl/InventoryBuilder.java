/*
 * Collects the parts of an SDDC inventory through chained setters and turns them into one
 * Inventory object. Each setter stores its argument in the matching field and returns the same
 * builder, so calls can be chained in any order. A second call for the same part replaces the
 * first value. Nothing is checked or defaulted: any part never set stays null and is passed to the
 * Inventory constructor as null. build() reads the current fields each time it runs, so it can be
 * called more than once, and later setter calls affect only later builds.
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

public class InventoryBuilder {
   private VcfSddcManager sddcMgr;
   private HmsLocal hms;
   private LCM lcm;
   private DomainManager domainManager;
   private Bringup bringup;
   private BringupSddcConfig bringupSddcConfig;
   private SddcManagerUi sddcManagerUi;
   private OperationsManager operationsManager;
   private SolutionsManager solutionsManager;
   private CommonServices commonServices;
   /**
    * Collections are held by reference. The builder keeps the caller's collection object itself,
    * so any change the caller makes to it before build() is what build() passes on.
    */
   private Collection<EsxHost> esxHosts;
   private Collection<Host> hosts;
   private Collection<Cluster> clusters;
   private Collection<VCenter> vCenters;
   private Collection<NsxManager> nsxManagers;
   private Collection<NsxtCluster> nsxtClusters;
   private Collection<HcxManager> hcxManagers;
   private SSHConnection backupVm;
   private DomainWorkflowSummary domainWorkflowSummary;
   /**
    * These strings get no format check. dnsServer, lcmBundleRepoVmIp and the three domain strings
    * all share the String type, which matters for the argument order in build().
    */
   private String dnsServer;
   private String lcmBundleRepoVmIp;
   /**
    * This field is declared without private, unlike the others, so code in the same package can
    * read or write it directly as well as through domains().
    */
   Collection<Domain> domains;
   private String domainId;
   private String domainType;
   private String domainName;
   private Collection<Network> networks;
   private VRA vra;
   private Vrops vrops;
   private Vrslcm vrslcm;
   private Vrli vrli;

   /**
    * Each call replaces any earlier domain collection, and passing null clears it.
    */
   public InventoryBuilder domains(Collection<Domain> domains) {
      this.domains = domains;
      return this;
   }

   public InventoryBuilder domainId(String domainId) {
      this.domainId = domainId;
      return this;
   }

   public InventoryBuilder domainType(String domainType) {
      this.domainType = domainType;
      return this;
   }

   public InventoryBuilder domainName(String domainName) {
      this.domainName = domainName;
      return this;
   }

   public InventoryBuilder sddcMgr(VcfSddcManager sddcMgr) {
      this.sddcMgr = sddcMgr;
      return this;
   }

   public InventoryBuilder hms(HmsLocal hms) {
      this.hms = hms;
      return this;
   }

   public InventoryBuilder lcm(LCM lcm) {
      this.lcm = lcm;
      return this;
   }

   public InventoryBuilder domainManager(DomainManager domainManager) {
      this.domainManager = domainManager;
      return this;
   }

   public InventoryBuilder bringup(Bringup bringup) {
      this.bringup = bringup;
      return this;
   }

   public InventoryBuilder bringupSddcConfig(BringupSddcConfig bringupSddcConfig) {
      this.bringupSddcConfig = bringupSddcConfig;
      return this;
   }

   public InventoryBuilder sddcManagerUi(SddcManagerUi sddcManagerUi) {
      this.sddcManagerUi = sddcManagerUi;
      return this;
   }

   public InventoryBuilder operationsManager(OperationsManager operationsManager) {
      this.operationsManager = operationsManager;
      return this;
   }

   public InventoryBuilder solutionsManager(SolutionsManager solutionsManager) {
      this.solutionsManager = solutionsManager;
      return this;
   }

   public InventoryBuilder commonServices(CommonServices commonServices) {
      this.commonServices = commonServices;
      return this;
   }

   public InventoryBuilder dnsServer(String dnsServer) {
      this.dnsServer = dnsServer;
      return this;
   }

   /**
    * esxHosts and hosts are separate fields with different element types and reach different
    * constructor slots, so setting one does not fill the other.
    */
   public InventoryBuilder esxHosts(Collection<EsxHost> esxHosts) {
      this.esxHosts = esxHosts;
      return this;
   }

   public InventoryBuilder hosts(Collection<Host> hosts) {
      this.hosts = hosts;
      return this;
   }

   public InventoryBuilder clusters(Collection<Cluster> clusters) {
      this.clusters = clusters;
      return this;
   }

   public InventoryBuilder vCenters(Collection<VCenter> vCenters) {
      this.vCenters = vCenters;
      return this;
   }

   public InventoryBuilder nsxManagers(Collection<NsxManager> nsxManagers) {
      this.nsxManagers = nsxManagers;
      return this;
   }

   public InventoryBuilder nsxtClusters(Collection<NsxtCluster> nsxtClusters) {
      this.nsxtClusters = nsxtClusters;
      return this;
   }

   public InventoryBuilder hcxManagers(Collection<HcxManager> hcxManagers) {
      this.hcxManagers = hcxManagers;
      return this;
   }

   public InventoryBuilder backupVm(SSHConnection backupVm) {
      this.backupVm = backupVm;
      return this;
   }

   public InventoryBuilder networks(Collection<Network> networks) {
      this.networks = networks;
      return this;
   }

   public InventoryBuilder domainWorkflowSummary(DomainWorkflowSummary domainWorkflowSummary) {
      this.domainWorkflowSummary = domainWorkflowSummary;
      return this;
   }

   public InventoryBuilder lcmBundleRepoVmIp(String lcmBundleRepoVmIp) {
      this.lcmBundleRepoVmIp = lcmBundleRepoVmIp;
      return this;
   }

   /**
    * Arguments go by position into the Inventory constructor in its own parameter order, which
    * differs from the field declaration order here: vra comes after hcxManagers, and vrslcm, vrli
    * and vrops come after networks. Five arguments are Strings and several are Collections, so
    * swapping two of the same type still compiles but puts a value in the wrong slot. Any change
    * to the constructor signature must be mirrored here.
    */
   public Inventory build() {
      return new Inventory(this.sddcMgr, this.hms, this.lcm, this.domainManager, this.bringup,
            this.bringupSddcConfig, this.esxHosts, this.hosts, this.clusters, this.vCenters,
            this.nsxManagers, this.nsxtClusters, this.hcxManagers, this.vra, this.backupVm,
            this.domainWorkflowSummary, this.dnsServer, this.lcmBundleRepoVmIp, this.networks,
            this.vrslcm, this.vrli, this.vrops, this.sddcManagerUi, this.operationsManager,
            this.commonServices, this.solutionsManager, this.domains, this.domainId,
            this.domainType, this.domainName);
   }

   /**
    * The setters for these four parts sit after build() but behave like the others, and their
    * values take effect on the next build() call.
    */
   public InventoryBuilder vra(VRA vra) {
      this.vra = vra;
      return this;
   }

   public InventoryBuilder vrli(Vrli vrli) {
      this.vrli = vrli;
      return this;
   }

   public InventoryBuilder vrops(Vrops vrops) {
      this.vrops = vrops;
      return this;
   }

   public InventoryBuilder vrslcm(Vrslcm vrslcm) {
      this.vrslcm = vrslcm;
      return this;
   }
}
