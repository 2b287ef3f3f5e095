package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthSummary;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthQuerySpec;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

@fullyQualifiedVmodlName("vim.vsan.DataProtectionHealthSystem")
@managed
@versionClass(v9_1_0_0.class)
@wsdlName("DataProtectionHealthSystem")
public interface DataProtectionHealthSystem
extends ManagedObject
{
   /**
    * Retrieve the data protection health summary of a cluster.
    *
    * @param cluster the cluster reference
    * @throws VsanFault
    * @throws NotSupported
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryHealthSummary")
   @privilege("System.Read")
   @faults({ "VsanFault", "NotSupported" })
   void queryHealthSummary(
      @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      Future<VsanClusterHealthSummary> _returnval);

   /**
    * Blocking invocation for {@link #queryHealthSummary(ManagedObjectReference, Future)}.
    *
    *
    * @param cluster
    * @return VsanClusterHealthSummary
    * @throws com.vmware.vim.binding.vim.fault.VsanFault
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    */
   @wsdlName("VsanQueryHealthSummary")
   VsanClusterHealthSummary queryHealthSummary(
      ManagedObjectReference cluster)
   throws VsanFault, NotSupported;

   /**
    * Retrieve the data protection historical cluster health summary list.
    *
    * @param spec the historical health query specification.
    * @throws NotFound
    * @throws NotSupported
    * @throws InvalidArgument
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryHistoricalHealth")
   @privilege("System.Read")
   @list
   @faults({ "NotFound", "NotSupported", "InvalidArgument" })
   void queryHistoricalHealth(
      @name("spec") @versionClass(v9_1_0_0.class) VsanHistoricalHealthQuerySpec spec,
      @optional @list Future<VsanClusterHealthSummary[]> _returnval);

   /**
    * Blocking invocation for {@link #queryHistoricalHealth(VsanHistoricalHealthQuerySpec, Future)}.
    *
    *
    * @param spec
    * @return VsanClusterHealthSummary[]
    * @throws com.vmware.vim.binding.vim.fault.NotFound
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    * @throws com.vmware.vim.binding.vmodl.fault.InvalidArgument
    */
   @wsdlName("VsanQueryHistoricalHealth")
   @optional
   VsanClusterHealthSummary[] queryHistoricalHealth(
      VsanHistoricalHealthQuerySpec spec)
   throws NotFound, NotSupported, InvalidArgument;

   /**
    * Update the data protection message bundle.
    *
    * @param msgBundle the data protection message bundle.
    * @throws NotFound
    * @throws InvalidArgument
    * @throws NotSupported
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanUpdateDpMsgBundle")
   @privilege("Global.Settings")
   @internal
   @faults({ "NotFound", "InvalidArgument", "NotSupported" })
   void updateDpMsgBundle(
      @name("msgBundle") @versionClass(v9_1_0_0.class) Binary msgBundle,
      Future<Boolean> _returnval);

   /**
    * Blocking invocation for {@link #updateDpMsgBundle(Binary, Future)}.
    *
    *
    * @param msgBundle
    * @return boolean
    * @throws com.vmware.vim.binding.vim.fault.NotFound
    * @throws com.vmware.vim.binding.vmodl.fault.InvalidArgument
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    */
   @wsdlName("VsanUpdateDpMsgBundle")
   boolean updateDpMsgBundle(
      Binary msgBundle)
   throws NotFound, InvalidArgument, NotSupported;

   /**
    * Query the liveness of the data protection daemons of a cluster.
    *
    * @param cluster the cluster reference
    * @throws NotFound
    * @throws NotSupported
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanQueryDpDaemonsLiveness")
   @privilege("System.Read")
   @internal
   @list
   @faults({ "NotFound", "NotSupported" })
   void queryDpDaemonsLiveness(
      @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @optional @list Future<DpDaemonHealth[]> _returnval);

   /**
    * Blocking invocation for {@link #queryDpDaemonsLiveness(ManagedObjectReference, Future)}.
    *
    *
    * @param cluster
    * @return DpDaemonHealth[]
    * @throws com.vmware.vim.binding.vim.fault.NotFound
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    */
   @wsdlName("VsanQueryDpDaemonsLiveness")
   @optional
   DpDaemonHealth[] queryDpDaemonsLiveness(
      ManagedObjectReference cluster)
   throws NotFound, NotSupported;

   /**
    * Get the data protection cluster silent checks.
    *
    * @param cluster cluster to be operated.
    * @throws NotFound
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanGetDpClusterSilentChecks")
   @map
   @faults({ "NotFound", "NotSupported", "VsanFault" })
   void getDpClusterSilentChecks(
      @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
      @optional @map Future<String[]> _returnval);

   /**
    * Blocking invocation for {@link #getDpClusterSilentChecks(ManagedObjectReference, Future)}.
    *
    *
    * @param cluster
    * @return String[]
    * @throws com.vmware.vim.binding.vim.fault.NotFound
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    * @throws com.vmware.vim.binding.vim.fault.VsanFault
    */
   @wsdlName("VsanGetDpClusterSilentChecks")
   @optional
   String[] getDpClusterSilentChecks(
      ManagedObjectReference cluster)
   throws NotFound, NotSupported, VsanFault;

   /**
    * Add or remove data protection cluster silent checks.
    *
    * @param cluster the cluster to be operated.
    * @param addSilentChecks the silent checks to be added; optional.
    * @param removeSilentChecks the silent checks to be removed; optional.
    * @throws NotFound
    * @throws NotSupported
    * @throws VsanFault
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanSetDpClusterSilentChecks")
   @privilege("Global.Settings")
   @faults({ "NotFound", "NotSupported", "VsanFault" })
   void setDpClusterSilentChecks(
      @name("cluster") @versionClass(v9_1_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("addSilentChecks") @versionClass(v9_1_0_0.class) @optional @map String[] addSilentChecks,
      @name("removeSilentChecks") @versionClass(v9_1_0_0.class) @optional @map String[] removeSilentChecks,
      Future<Boolean> _returnval);

   /**
    * Blocking invocation for {@link #setDpClusterSilentChecks(ManagedObjectReference, String[], String[],
    * Future)}.
    *
    *
    * @param cluster
    * @param addSilentChecks
    * @param removeSilentChecks
    * @return boolean
    * @throws com.vmware.vim.binding.vim.fault.NotFound
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    * @throws com.vmware.vim.binding.vim.fault.VsanFault
    */
   @wsdlName("VsanSetDpClusterSilentChecks")
   boolean setDpClusterSilentChecks(
      ManagedObjectReference cluster,
      String[] addSilentChecks,
      String[] removeSilentChecks)
   throws NotFound, NotSupported, VsanFault;

   /**
    * Get combined appliance ovf URL for data protection use.
    *
    * @throws VsanFault
    * @throws NotSupported
    */
   @versionClass(v9_1_0_0.class)
   @wsdlName("VsanGetDpCombinedApplianceOvfUrl")
   @privilege("System.Read")
   @internal
   @faults({ "VsanFault", "NotSupported" })
   void getDpCombinedApplianceOvfUrl(
      Future<String> _returnval);

   /**
    * Blocking invocation for {@link #getDpCombinedApplianceOvfUrl(Future)}.
    *
    *
    * @return String
    * @throws com.vmware.vim.binding.vim.fault.VsanFault
    * @throws com.vmware.vim.binding.vmodl.fault.NotSupported
    */
   @wsdlName("VsanGetDpCombinedApplianceOvfUrl")
   String getDpCombinedApplianceOvfUrl()
   throws VsanFault, NotSupported;
}
