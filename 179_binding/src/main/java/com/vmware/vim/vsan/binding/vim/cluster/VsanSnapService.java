/*
 * Declares an internal vSAN snapshot service as a managed object. Its operations create a
 * snapstore, persist and delete records, and store and read snapshot service stats and health for
 * a cluster. Each operation appears twice under one wsdlName: an async form that returns void with
 * a trailing Future, and a blocking form that returns the value and declares in throws the faults
 * listed in @faults. Create and persist return Task references, while delete and the stats and
 * health setters complete with no value.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.SnapstoreCreateSpec;
import com.vmware.vim.vsan.binding.vim.vsan.SnapstoreDeleteSpec;
import com.vmware.vim.vsan.binding.vim.vsan.SnapstorePersistSpec;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@fullyQualifiedVmodlName("vim.cluster.VsanSnapService")
@managed
@internal
@versionClass(version23.class)
@wsdlName("VsanSnapService")
public interface VsanSnapService extends ManagedObject {

    /**
     * Async snapstore creation from a SnapstoreCreateSpec under Host.Config.Storage; the Future
     * receives a Task reference, and InvalidArgument, NotSupported, SystemError and VsanFault are
     * declared.
     */
    @versionClass(version23.class)
    @wsdlName("CreateVsanSnapstore")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument", "NotSupported", "SystemError", "VsanFault"})
    public void createVsanSnapstore(
       @name("createSpec")
       @versionClass(version23.class) SnapstoreCreateSpec createSpec,
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    /**
     * Blocking form; it returns the Task reference, not the created snapstore.
     */
    @wsdlName("CreateVsanSnapstore")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference createVsanSnapstore(
       SnapstoreCreateSpec createSpec
    ) throws InvalidArgument, NotSupported, SystemError, VsanFault;

    /**
     * Async persist of a record described by a SnapstorePersistSpec; it has the same privilege and
     * fault set as snapstore creation and also returns a Task reference.
     */
    @versionClass(version23.class)
    @wsdlName("PersistRecord")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument", "NotSupported", "SystemError", "VsanFault"})
    public void persistRecord(
       @name("persistSpec")
       @versionClass(version23.class) SnapstorePersistSpec persistSpec,
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    @wsdlName("PersistRecord")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference persistRecord(
       SnapstorePersistSpec persistSpec
    ) throws InvalidArgument, NotSupported, SystemError, VsanFault;

    /**
     * Async record deletion; the Future<Void> only signals completion or a fault, and no Task is
     * returned.
     */
    @versionClass(version23.class)
    @wsdlName("DeleteRecord")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument", "NotSupported", "SystemError", "VsanFault"})
    public void deleteRecord(
       @name("deleteSpec")
       @versionClass(version23.class) SnapstoreDeleteSpec deleteSpec,
       Future<Void> _returnval
    );

    /**
     * Blocking form that returns nothing; success means none of the four declared faults was
     * thrown.
     */
    @wsdlName("DeleteRecord")
    public void deleteRecord(
       SnapstoreDeleteSpec deleteSpec
    ) throws InvalidArgument, NotSupported, SystemError, VsanFault;

    /**
     * Async store of cluster stats passed as a Binary; the privilege sits on the cluster argument
     * as well as the method, and NotFound is declared where the record operations declare
     * NotSupported.
     */
    @versionClass(version23.class)
    @wsdlName("SetSnapshotServiceStats")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"InvalidArgument", "SystemError", "NotFound", "VsanFault"})
    public void setSnapshotServiceStats(
       @name("cluster")
       @versionClass(version23.class)
       @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
       @privilege("Host.Config.Storage") ManagedObjectReference cluster,
       @name("stats")
       @versionClass(version23.class) Binary stats,
       Future<Void> _returnval
    );

    @wsdlName("SetSnapshotServiceStats")
    public void setSnapshotServiceStats(
       ManagedObjectReference cluster,
       Binary stats
    ) throws InvalidArgument, SystemError, NotFound, VsanFault;

    /**
     * Async read of the cluster's snapshot service stats; the method requires Host.Config.Storage
     * while its cluster argument asks only System.Read, and the result comes back as a String, not
     * the Binary type SetSnapshotServiceStats accepts.
     */
    @versionClass(version23.class)
    @wsdlName("RetrieveSnapshotServiceStats")
    @privilege("Host.Config.Storage")
    @internal
    @faults({"SystemError", "NotFound", "VsanFault"})
    public void retrieveSnapshotServiceStats(
       @name("cluster")
       @versionClass(version23.class)
       @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
       @privilege("System.Read") ManagedObjectReference cluster,
       Future<String> _returnval
    );

    /**
     * Blocking form; it declares SystemError, NotFound and VsanFault but not InvalidArgument.
     */
    @wsdlName("RetrieveSnapshotServiceStats")
    public String retrieveSnapshotServiceStats(
       ManagedObjectReference cluster
    ) throws SystemError, NotFound, VsanFault;

    /**
     * Async health update that takes typed VsanSnapHealthStats entries rather than a Binary; stats
     * and cluster are both optional, and VsanFault is the only declared fault.
     */
    @versionClass(v9_0_0_0.class)
    @wsdlName("SetSnapServiceHealth")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    public void setSnapServiceHealth(
       @name("stats")
       @versionClass(v9_0_0_0.class)
       @optional
       @list VsanSnapHealthStats[] stats,
       @name("cluster")
       @versionClass(v9_0_0_0.class)
       @optional
       @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
       Future<Void> _returnval
    );

    /**
     * Blocking form; either argument may be passed as null.
     */
    @wsdlName("SetSnapServiceHealth")
    public void setSnapServiceHealth(
       VsanSnapHealthStats[] stats,
       ManagedObjectReference cluster
    ) throws VsanFault;

}
