/*
 * Declares the vSAN object-system managed object as a Java interface. Its operations change
 * policies on vSAN objects, query object information and identities, delete objects, relay out
 * objects, read dedup store views and query physical placements. Every operation appears twice
 * under one shared wsdlName: a blocking method that returns its result or throws the declared
 * faults, and a void form whose trailing Future receives that same result type, boxed where it is
 * primitive. The Future forms carry the binding metadata: version classes for methods and
 * parameters, required privileges, managed object types of references, and @faults lists that
 * match the blocking twin's throws clause.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.FileNotWritable;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.vsan.DedupInfoQueryOptions;
import com.vmware.vim.vsan.binding.vim.vsan.DedupStoreView;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version14;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version22;

/**
 * Managed object for setting policies on vSAN objects and querying information
 * about them. Each operation has a blocking form and an asynchronous form that
 * delivers its result through a {@link Future}.
 */
@fullyQualifiedVmodlName("vim.cluster.VsanObjectSystem")
@managed
@versionClass(version9.class)
@wsdlName("VsanObjectSystem")
public interface VsanObjectSystem extends ManagedObject {

    /**
     * Blocking form that returns a boolean for applying the given profile to the object named by
     * vsanObjectUuid in the cluster. The Future overload below shares its wsdlName and declares
     * the same four faults.
     */
    @wsdlName("VosSetVsanObjectPolicy")
    boolean setVsanObjectPolicy(
        ManagedObjectReference cluster, 
        String vsanObjectUuid, 
        ProfileSpec profile)
        throws NotSupported, 
            InvalidArgument, 
            FileNotFound, 
            FileNotWritable;

    /**
     * The boolean result arrives through _returnTaskVar. cluster and profile are marked optional
     * but vsanObjectUuid is not, so the UUID is the one argument the annotations require. The
     * cluster reference must be a ComputeResource and needs the Global.Settings privilege.
     */
    @versionClass(version9.class)
    @wsdlName("VosSetVsanObjectPolicy")
    @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable"})
    void setVsanObjectPolicy(
        @name("cluster")
        @versionClass(version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("Global.Settings")
        ManagedObjectReference cluster, 
        @name("vsanObjectUuid")
        @versionClass(version9.class)
        String vsanObjectUuid, 
        @name("profile")
        @versionClass(version9.class)
        @optional
        ProfileSpec profile, 
        Future<Boolean> _returnTaskVar);

    @wsdlName("VosQueryVsanObjectInformation")
    @optional
    VsanObjectInformation[] queryVsanObjectInformation(
        ManagedObjectReference cluster, 
        VsanObjectQuerySpec[] vsanObjectQuerySpecs)
        throws NotSupported, 
            FileNotFound, 
            FileNotWritable, 
            InvalidArgument;

    @versionClass(version9.class)
    @wsdlName("VosQueryVsanObjectInformation")
    @list
    @faults({"NotSupported", "FileNotFound", "FileNotWritable", "InvalidArgument"})
    void queryVsanObjectInformation(
        @name("cluster")
        @versionClass(version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("vsanObjectQuerySpecs")
        @versionClass(version9.class)
        @list
        VsanObjectQuerySpec[] vsanObjectQuerySpecs, 
        @optional
        @list
        Future<VsanObjectInformation[]>  _returnTaskVar);

    @wsdlName("VsanQueryObjectIdentities")
    @optional
    VsanObjectIdentityAndHealth queryObjectIdentities(
        ManagedObjectReference cluster, 
        String[] objUuids, 
        String[] objTypes, 
        Boolean includeHealth, 
        Boolean includeObjIdentity, 
        Boolean includeSpaceSummary, 
        VsanObjIdentityQuerySpec extraQuerySpec,
        Boolean includeDataProtectionHealth)
        throws NotSupported, 
            VsanFault;

    /**
     * Several parameters belong to later versions than the method: objTypes to version11 of the
     * vim version package, extraQuerySpec to version22 and includeDataProtectionHealth to
     * VSAN_DEV_MODE. Every parameter, the Future included, is marked optional.
     */
    @versionClass(version9.class)
    @wsdlName("VsanQueryObjectIdentities")
    @faults({"NotSupported", "VsanFault"})
    void queryObjectIdentities(
        @name("cluster")
        @versionClass(version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("objUuids")
        @versionClass(version9.class)
        @optional
        @map
        String[] objUuids, 
        @name("objTypes")
        @versionClass(version11.class)
        @optional
        @map
        String[] objTypes, 
        @name("includeHealth")
        @versionClass(version9.class)
        @optional
        Boolean includeHealth, 
        @name("includeObjIdentity")
        @versionClass(version9.class)
        @optional
        Boolean includeObjIdentity, 
        @name("includeSpaceSummary")
        @versionClass(version9.class)
        @optional
        Boolean includeSpaceSummary, 
        @name("extraQuerySpec")
        @versionClass(version22.class)
        @optional
        VsanObjIdentityQuerySpec extraQuerySpec,
        @name("includeDataProtectionHealth")
        @versionClass(VSAN_DEV_MODE.class)
        @optional
        Boolean includeDataProtectionHealth,
        @optional
        Future<VsanObjectIdentityAndHealth>  _returnTaskVar);

    /**
     * Returns a reference to a Task instead of the outcome itself, so the result of the deletion
     * has to be read from that Task. force is a boxed Boolean and may be null.
     */
    @wsdlName("VsanDeleteObjects_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference deleteObjects(
        ManagedObjectReference cluster, 
        String[] objUuids, 
        Boolean force)
        throws VsanFault, 
            InvalidArgument;

    /**
     * The version class is written fully qualified because the simple name version9 is already
     * imported from the vim version package, and the bare name would bind this method to that
     * other class. objUuids is the one parameter not marked optional. The call needs
     * Host.Config.Storage on the cluster.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @wsdlName("VsanDeleteObjects_Task")
    @task
    @faults({"VsanFault", "InvalidArgument"})
    void deleteObjects(
        @name("cluster")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("Host.Config.Storage")
        ManagedObjectReference cluster, 
        @name("objUuids")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @map
        String[] objUuids, 
        @name("force")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        Boolean force, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference>  _returnTaskVar);

    @wsdlName("VsanQueryInaccessibleVmSwapObjects")
    @optional
    String[] queryInaccessibleVmSwapObjects(
        ManagedObjectReference cluster)
        throws NotSupported;

    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @wsdlName("VsanQueryInaccessibleVmSwapObjects")
    @map
    @faults("NotSupported")
    void queryInaccessibleVmSwapObjects(
        @name("cluster")
        @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @optional
        @map
        Future<String[]>  _returnTaskVar);

    /**
     * Returns a VsanSyncingObjectQueryResult from the host package rather than a type from this
     * package. The filter is optional in the Future form below, while cluster is not.
     */
    @wsdlName("QuerySyncingVsanObjectsSummary")
    VsanSyncingObjectQueryResult querySyncingVsanObjectsSummary(
        ManagedObjectReference cluster, 
        VsanSyncingObjectFilter syncingObjectFilter)
        throws NotSupported;

    /**
     * cluster is not marked optional here, so a reference must be supplied. The method and all of
     * its parameters belong to version10.
     */
    @versionClass(version10.class)
    @wsdlName("QuerySyncingVsanObjectsSummary")
    @faults("NotSupported")
    void querySyncingVsanObjectsSummary(
        @name("cluster")
        @versionClass(version10.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("syncingObjectFilter")
        @versionClass(version10.class)
        @optional
        VsanSyncingObjectFilter syncingObjectFilter, 
        Future<VsanSyncingObjectQueryResult>  _returnTaskVar);

    @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
    @optional
    VsanDataProtectionSpaceUsage[] queryInactiveDataProtectionSpaceUsage(
        ManagedObjectReference cluster, 
        VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos);

    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
    @internal
    @list
    void queryInactiveDataProtectionSpaceUsage(
        @name("cluster")
        @versionClass(VSAN_DEV_MODE.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("dataProtectionTargetInfos")
        @versionClass(VSAN_DEV_MODE.class)
        @optional
        @list
        VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos, 
        @optional
        @list
        Future<VsanDataProtectionSpaceUsage[]>  _returnTaskVar);

    /**
     * Returns a Task reference for the relayout of the given cluster. VsanFault is the only
     * declared fault.
     */
    @wsdlName("RelayoutObjects")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference relayoutObjects(
        ManagedObjectReference cluster)
        throws VsanFault;

    /**
     * Requires Host.Config.Storage on the cluster, the same privilege deleteObjects needs. The
     * method and its parameter belong to version14.
     */
    @versionClass(version14.class)
    @wsdlName("RelayoutObjects")
    @faults("VsanFault")
    void relayoutObjects(
        @name("cluster")
        @versionClass(version14.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("Host.Config.Storage")
        ManagedObjectReference cluster, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference>  _returnTaskVar);

    /**
     * Takes no arguments, but otherwise has the shape of relayoutObjects: it returns a Task
     * reference and throws VsanFault.
     */
    @wsdlName("HostRelayoutObjects")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference hostRelayoutObjects()
        throws VsanFault;

    @versionClass(version14.class)
    @wsdlName("HostRelayoutObjects")
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void hostRelayoutObjects(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference>  _returnTaskVar);

    @wsdlName("GetExtraObjectAttributes")
    @optional
    VsanObjectExtraAttributes[] getExtraObjectAttributes(
        ManagedObjectReference cluster, 
        String[] uuids)
        throws VsanFault;

    @versionClass(version12.class)
    @wsdlName("GetExtraObjectAttributes")
    @internal
    @list
    @faults("VsanFault")
    void getExtraObjectAttributes(
        @name("cluster")
        @versionClass(version12.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("uuids")
        @versionClass(version12.class)
        @map
        String[] uuids, 
        @optional
        @list
        Future<VsanObjectExtraAttributes[]>  _returnTaskVar);

    /**
     * The asynchronous form comes before its blocking twin here, which changes nothing because
     * Java overloads do not depend on order. cluster must be a ClusterComputeResource rather than
     * the ComputeResource used by most other methods, and System.Read is declared on the method.
     */
    @versionClass(version16.class)
    @wsdlName("VsanCheckPolicyRegulationCompliance")
    @privilege("System.Read")
    @internal
    @faults({"InvalidArgument", "NotFound", "NotSupported"})
    void checkPolicyRegulationCompliance(
        @name("cluster")
        @versionClass(version16.class)
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        ManagedObjectReference cluster, 
        @name("spec")
        @versionClass(version16.class)
        VsanPolicyRegulationCheckSpec spec, 
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference>  _returnTaskVar);

    @wsdlName("VsanCheckPolicyRegulationCompliance")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference checkPolicyRegulationCompliance(
        ManagedObjectReference cluster, 
        VsanPolicyRegulationCheckSpec spec)
        throws InvalidArgument, 
            NotFound, 
            NotSupported;

    @versionClass(version16.class)
    @wsdlName("QueryVsanManagedObjectUuids")
    @privilege("System.Read")
    @internal
    @list
    void queryVsanManagedObjectUuids(
        @name("cluster")
        @versionClass(version16.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster, 
        @name("querySpec")
        @versionClass(version16.class)
        @optional
        QueryVsanManagedHostObjectUuidsSpec querySpec, 
        @optional
        @list
        Future<VsanManagedHostObjectUuids[]>  _returnTaskVar);

    @wsdlName("QueryVsanManagedObjectUuids")
    @optional
    VsanManagedHostObjectUuids[] queryVsanManagedObjectUuids(
        ManagedObjectReference cluster, 
        QueryVsanManagedHostObjectUuidsSpec querySpec);

    /**
     * Returns dedup store views for the given UUIDs and options. In the Future form the cluster,
     * the UUIDs and the options are all marked optional.
     */
    @wsdlName("VsanEsaGetDedupStoreView")
    @optional
    DedupStoreView[] getDedupStoreView(
        ManagedObjectReference cluster,
        String[] dedupStoreUuids,
        DedupInfoQueryOptions queryOptions
    )
        throws InvalidArgument,
            VsanFault;

    @versionClass(v9_0_0_0.class)
    @wsdlName("VsanEsaGetDedupStoreView")
    @internal
    @list
    @faults({"InvalidArgument", "VsanFault"})
    void getDedupStoreView(
        @name("cluster")
        @versionClass(v9_0_0_0.class)
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster,
        @name("dedupStoreUuids")
        @versionClass(v9_0_0_0.class)
        @optional
        @map
        String[] dedupStoreUuids,
        @name("queryOptions")
        @versionClass(v9_0_0_0.class)
        @optional
        DedupInfoQueryOptions queryOptions,
        @optional
        @list
        Future<DedupStoreView[]> _returnTaskVar
    );

    @wsdlName("VsanQueryPhysicalPlacements")
    @optional
    VsanObjectPlacement[] queryPhysicalPlacements(
        ManagedObjectReference cluster,
        VsanQueryPhysicalPlacementSpecs specs
    )
        throws NotSupported,
            VsanFault;

    /**
     * System.Read is declared on both the method and the cluster parameter. specs is optional and
     * cluster is not; every element belongs to v9_1_0_0.
     */
    @versionClass(v9_1_0_0.class)
    @wsdlName("VsanQueryPhysicalPlacements")
    @privilege("System.Read")
    @list
    @faults({"NotSupported", "VsanFault"})
    void queryPhysicalPlacements(
        @name("cluster")
        @versionClass(v9_1_0_0.class)
        @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
        @privilege("System.Read")
        ManagedObjectReference cluster,
        @name("specs")
        @versionClass(v9_1_0_0.class)
        @optional
        VsanQueryPhysicalPlacementSpecs specs,
        @optional
        @list
        Future<VsanObjectPlacement[]> _returnTaskVar
    );
}
