/*
 * Declares the remote operations of a managed object: bulk property retrieval from an array of
 * VsanMassCollectorSpec, the same retrieval returned as a single String, fetching a lookup table
 * as a String, and adding hosts to a named fault domain of a cluster, which yields a Task
 * reference. Every operation appears twice under one WSDL name. One form is void and delivers its
 * result through a Future argument, and the other returns the result directly and declares the
 * faults listed in the first form's @faults.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.InvalidType;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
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
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@fullyQualifiedVmodlName("vim.VsanMassCollector")
@managed
@versionClass(version3.class)
@wsdlName("VsanMassCollector")
public interface VsanMassCollector extends ManagedObject {
   /**
    * Requires the Global.Settings privilege, as do the other two retrieval operations; the result
    * array arrives through returnval, which is marked optional.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRetrieveProperties")
   @privilege("Global.Settings")
   @list @faults({"NotFound", "InvalidArgument", "InvalidProperty", "InvalidType", "ManagedObjectNotFound"})
   void vsanRetrieveProperties(
      @name("massCollectorSpecs") @versionClass(version3.class) @list VsanMassCollectorSpec[] massCollectorSpecs,
      @optional @list Future<PropertyCollector.ObjectContent[]> returnval);

   @wsdlName("VsanRetrieveProperties")
   @optional
   PropertyCollector.ObjectContent[] vsanRetrieveProperties(VsanMassCollectorSpec[] massCollectorSpecs)
      throws NotFound, InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound;

   /**
    * Takes the same specs as vsanRetrieveProperties, but the result comes back as a single String
    * rather than as ObjectContent entries.
    */
   @versionClass(version3.class)
   @wsdlName("VsanRetrievePropertiesJson")
   @privilege("Global.Settings")
   @internal @faults({"NotFound", "InvalidArgument", "InvalidProperty", "InvalidType", "ManagedObjectNotFound"})
   void vsanRetrievePropertiesJson(
      @name("massCollectorSpecs") @versionClass(version3.class) @list VsanMassCollectorSpec[] massCollectorSpecs,
      Future<String> returnval);

   @wsdlName("VsanRetrievePropertiesJson")
   String vsanRetrievePropertiesJson(VsanMassCollectorSpec[] massCollectorSpecs)
      throws NotFound, InvalidArgument, InvalidProperty, InvalidType, ManagedObjectNotFound;

   @versionClass(version3.class)
   @wsdlName("RetrieveLookupTable")
   @privilege("Global.Settings")
   @internal @faults({"NotFound", "InvalidProperty", "InvalidType"})
   void retrieveLookupTable(Future<String> returnval);

   /**
    * Takes no arguments and declares three of the five retrieval faults, leaving out
    * InvalidArgument and ManagedObjectNotFound.
    */
   @wsdlName("RetrieveLookupTable")
   String retrieveLookupTable()
      throws NotFound, InvalidProperty, InvalidType;

   /**
    * Versioned under v9_0_0_0 rather than version3, and it needs Host.Inventory.EditCluster.
    * cluster must reference a ClusterComputeResource and hosts references HostSystem objects,
    * while faultDomainName and hosts are both optional.
    */
   @versionClass(v9_0_0_0.class)
   @wsdlName("VsanVcfAddHostsToFaultDomain")
   @privilege("Host.Inventory.EditCluster")
   @internal @faults("VsanFault")
   void vsanVcfAddHostsToFaultDomain(
      @name("cluster") @versionClass(v9_0_0_0.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
      @name("faultDomainName") @versionClass(v9_0_0_0.class) @optional String faultDomainName,
      @name("hosts") @versionClass(v9_0_0_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] hosts,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> returnval);

   /**
    * Returns a ManagedObjectReference typed as a Task, and the only declared fault is VsanFault.
    */
   @wsdlName("VsanVcfAddHostsToFaultDomain")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference vsanVcfAddHostsToFaultDomain(
      ManagedObjectReference cluster, 
      String faultDomainName, 
      ManagedObjectReference[] hosts)
      throws VsanFault;

}
