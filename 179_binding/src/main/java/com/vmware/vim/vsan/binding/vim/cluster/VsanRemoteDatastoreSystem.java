/*
 * Declares the vSAN remote datastore system as a managed object exposed through the vmomi binding.
 * Every operation comes as a pair sharing one wsdlName. One form is asynchronous: it returns void
 * and delivers its result through a trailing Future. The other is blocking: it returns the result
 * directly and declares in throws the same faults the async form lists in @faults. The operations
 * cover mount prechecks, client-info and DIT configuration updates, queries over remote datastores
 * and their sources, and a create, update and destroy lifecycle for HciMeshDatastoreSource
 * objects. The lifecycle and DIT calls return a Task reference instead of the finished result.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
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
import com.vmware.vim.vsan.binding.vim.fault.VsanSslVerifyCertFault;
import com.vmware.vim.vsan.binding.vim.vsan.ClientClusterConfig;
import com.vmware.vim.vsan.binding.vim.vsan.DatastoreSourcePrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.HciMeshDatastoreSource;
import com.vmware.vim.vsan.binding.vim.vsan.MountPrecheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.RemoteVcInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VcRemoteVsanServerClusterInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XVCDatastoreInfo;
import com.vmware.vim.vsan.binding.vim.vsan.XvcClientInfoSpec;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQueryResultSet;
import com.vmware.vim.vsan.binding.vim.vsan.XvcQuerySpec;
import com.vmware.vim.vsan.binding.vim.vsan.XvcServerUpdateResult;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Registered under its vmodl name and tagged version15; individual methods and parameters carry
 * their own, sometimes later, version classes such as version21 and v9_1_0_0.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanRemoteDatastoreSystem")
@managed
@versionClass(version15.class)
@wsdlName("VsanRemoteDatastoreSystem")
public interface VsanRemoteDatastoreSystem extends ManagedObject {

    /**
     * Async mount precheck of a datastore against a cluster, with the result arriving through
     * _returnval. The Host.Config.Storage privilege is attached to the cluster argument.
     * serverClusterInfo is optional and tagged version21, while the method itself is tagged
     * version15. No faults are declared for this operation.
     */
    @versionClass(version15.class)
    @wsdlName("MountPrecheck")
    public void mountPrecheck(
       @name("cluster")
       @versionClass(version15.class)
       @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
       @privilege("Host.Config.Storage") ManagedObjectReference cluster,
       @name("datastore")
       @versionClass(version15.class)
       @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
       @name("serverClusterInfo")
       @versionClass(version21.class)
       @optional VcRemoteVsanServerClusterInfo serverClusterInfo,
       Future<MountPrecheckResult> _returnval
    );

    /**
     * Blocking form of MountPrecheck that returns the MountPrecheckResult directly; like the async
     * form it declares no faults.
     */
    @wsdlName("MountPrecheck")
    public MountPrecheckResult mountPrecheck(
       ManagedObjectReference cluster,
       ManagedObjectReference datastore,
       VcRemoteVsanServerClusterInfo serverClusterInfo
    );

    /**
     * Async mount precheck for a datastore described by XVCDatastoreInfo rather than a Datastore
     * reference, yielding the same MountPrecheckResult type as MountPrecheck; serverClusterInfo is
     * optional and tagged v9_1_0_0, later than the version21 method.
     */
    @versionClass(version21.class)
    @wsdlName("RemoteVcMountPrecheck")
    @faults("VsanFault")
    public void remoteVcMountPrecheck(
       @name("cluster")
       @versionClass(version21.class)
       @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
       @privilege("Host.Config.Storage") ManagedObjectReference cluster,
       @name("xvcDatastore")
       @versionClass(version21.class) XVCDatastoreInfo xvcDatastore,
       @name("serverClusterInfo")
       @versionClass(v9_1_0_0.class)
       @optional VcRemoteVsanServerClusterInfo serverClusterInfo,
       Future<MountPrecheckResult> _returnval
    );

    /**
     * Blocking form of RemoteVcMountPrecheck; the VsanFault in its throws clause matches the fault
     * listed on the async form.
     */
    @wsdlName("RemoteVcMountPrecheck")
    public MountPrecheckResult remoteVcMountPrecheck(
       ManagedObjectReference cluster,
       XVCDatastoreInfo xvcDatastore,
       VcRemoteVsanServerClusterInfo serverClusterInfo
    ) throws VsanFault;

    @versionClass(version21.class)
    @wsdlName("VsanUpdateHciMeshClientInfo")
    @privilege("dynamic")
    @internal
    @list
    @faults("VsanFault")
    public void updateHciMeshClientInfo(
       @name("clientInfoSpec")
       @versionClass(version21.class) XvcClientInfoSpec clientInfoSpec,
       @name("operation")
       @versionClass(version21.class) String operation,
       @optional
       @list
       Future<XvcServerUpdateResult[]> _returnval
    );

    @wsdlName("VsanUpdateHciMeshClientInfo")
    @optional
    public XvcServerUpdateResult[] updateHciMeshClientInfo(
       XvcClientInfoSpec clientInfoSpec,
       String operation
    ) throws VsanFault;

    @versionClass(version21.class)
    @wsdlName("VsanQueryDatastoreSource")
    @privilege("System.Read")
    @list
    @faults("VsanFault")
    public void queryDatastoreSource(
       @name("vcHosts")
       @versionClass(version21.class)
       @optional
       @map String[] vcHosts,
       @optional
       @list
       Future<HciMeshDatastoreSource[]> _returnval
    );

    /**
     * Blocking form; both vcHosts and the returned array are optional, so null may be passed in
     * and may come back.
     */
    @wsdlName("VsanQueryDatastoreSource")
    @optional
    public HciMeshDatastoreSource[] queryDatastoreSource(
       String[] vcHosts
    ) throws VsanFault;

    /**
     * Async precheck of a datastore source with an optional operation string; besides VsanFault it
     * can raise VsanSslVerifyCertFault, which the blocking form declares as a separate exception
     * type.
     */
    @versionClass(version21.class)
    @wsdlName("VsanPrecheckDatastoreSource")
    @privilege("Host.Config.Storage")
    @faults({"VsanSslVerifyCertFault", "VsanFault"})
    public void precheckDatastoreSource(
       @name("datastoreSource")
       @versionClass(version21.class) HciMeshDatastoreSource datastoreSource,
       @name("operation")
       @versionClass(version21.class)
       @optional String operation,
       Future<DatastoreSourcePrecheckResult> _returnval
    );

    @wsdlName("VsanPrecheckDatastoreSource")
    public DatastoreSourcePrecheckResult precheckDatastoreSource(
       HciMeshDatastoreSource datastoreSource,
       String operation
    ) throws VsanSslVerifyCertFault, VsanFault;

    /**
     * Async creation of a datastore source; the Future receives a reference to a Task rather than
     * the created object, so progress and outcome are read from that task. AlreadyExists is among
     * the declared faults, along with the certificate fault seen on the precheck.
     */
    @versionClass(version21.class)
    @wsdlName("VsanCreateDatastoreSource")
    @privilege("Host.Config.Storage")
    @faults({"AlreadyExists", "VsanSslVerifyCertFault", "VsanFault"})
    public void createDatastoreSource(
       @name("datastoreSource")
       @versionClass(version21.class) HciMeshDatastoreSource datastoreSource,
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    @wsdlName("VsanCreateDatastoreSource")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference createDatastoreSource(
       HciMeshDatastoreSource datastoreSource
    ) throws AlreadyExists, VsanSslVerifyCertFault, VsanFault;

    /**
     * Async update of a datastore source, returning a Task reference; NotFound is declared, and
     * unlike create no certificate fault is listed.
     */
    @versionClass(version21.class)
    @wsdlName("VsanUpdateDatastoreSource")
    @privilege("Host.Config.Storage")
    @faults({"NotFound", "VsanFault"})
    public void updateDatastoreSource(
       @name("datastoreSource")
       @versionClass(version21.class) HciMeshDatastoreSource datastoreSource,
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    @wsdlName("VsanUpdateDatastoreSource")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference updateDatastoreSource(
       HciMeshDatastoreSource datastoreSource
    ) throws NotFound, VsanFault;

    /**
     * Async removal of a datastore source, returning a Task reference; besides NotFound it
     * declares ResourceInUse, so removal can be refused with that fault.
     */
    @versionClass(version21.class)
    @wsdlName("VsanDestroyDatastoreSource")
    @privilege("Host.Config.Storage")
    @faults({"NotFound", "ResourceInUse", "VsanFault"})
    public void destroyDatastoreSource(
       @name("datastoreSource")
       @versionClass(version21.class) HciMeshDatastoreSource datastoreSource,
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    @wsdlName("VsanDestroyDatastoreSource")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference destroyDatastoreSource(
       HciMeshDatastoreSource datastoreSource
    ) throws NotFound, ResourceInUse, VsanFault;

    /**
     * Async query of HCI mesh datastores under System.Read; querySpecs and extraVcInfos are both
     * optional lists, and the result is an optional list of XvcQueryResultSet.
     */
    @versionClass(version21.class)
    @wsdlName("VsanQueryHciMeshDatastores")
    @privilege("System.Read")
    @list
    @faults("VsanFault")
    public void queryHciMeshDatastores(
       @name("querySpecs")
       @versionClass(version21.class)
       @optional
       @list XvcQuerySpec[] querySpecs,
       @name("extraVcInfos")
       @versionClass(version21.class)
       @optional
       @list RemoteVcInfo[] extraVcInfos,
       @optional
       @list
       Future<XvcQueryResultSet[]> _returnval
    );

    /**
     * Blocking form; either argument may be null and the returned array may be null.
     */
    @wsdlName("VsanQueryHciMeshDatastores")
    @optional
    public XvcQueryResultSet[] queryHciMeshDatastores(
       XvcQuerySpec[] querySpecs,
       RemoteVcInfo[] extraVcInfos
    ) throws VsanFault;

    @versionClass(v9_1_0_0.class)
    @wsdlName("VsanUpdateRemoteDITConfig")
    @privilege("dynamic")
    @internal
    @faults("VsanFault")
    public void updateRemoteDITConfig(
       @name("clusterUuid")
       @versionClass(v9_1_0_0.class) String clusterUuid,
       @name("clientConfig")
       @versionClass(v9_1_0_0.class) ClientClusterConfig clientConfig,
       @name("operation")
       @versionClass(v9_1_0_0.class)
       @optional String operation,
       @optional
       @managedObjectType("com.vmware.vim.binding.vim.Task")
       Future<ManagedObjectReference> _returnval
    );

    /**
     * Blocking form of VsanUpdateRemoteDITConfig; the Task reference it returns is optional, so a
     * null return must be handled.
     */
    @wsdlName("VsanUpdateRemoteDITConfig")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    public ManagedObjectReference updateRemoteDITConfig(
       String clusterUuid,
       ClientClusterConfig clientConfig,
       String operation
    ) throws VsanFault;

}
