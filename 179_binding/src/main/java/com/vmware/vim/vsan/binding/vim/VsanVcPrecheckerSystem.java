/*
 * Declares the vCenter-side managed object that starts and reads vSAN cluster resource checks.
 * Each operation comes in two forms that share one wsdlName and so reach the same remote method: a
 * callback form that hands its result to a Future, and a blocking form that returns it. The two
 * check starters give back a Task reference and declare InvalidState. The two status getters
 * return a VsanComplianceResourceCheckStatus. Every cluster parameter requires the System.Read
 * privilege, and every operation is marked @internal; the compliance calls are bound to version3
 * and the other two to VSAN_DEV_MODE.
 */
package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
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
import com.vmware.vim.vsan.binding.vim.cluster.VsanComplianceResourceCheckStatus;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * vCenter side class to perform VSAN pre-check and resource check.
 */
@fullyQualifiedVmodlName("vim.VsanVcPrecheckerSystem")
@managed
@internal
@wsdlName("VsanVcPrecheckerSystem")
@versionClass(version3.class)
public interface VsanVcPrecheckerSystem extends ManagedObject {

    /**
     * Initiate an async compliance resource check.
     *
     * @param cluster
     *            cluster to inspect
     * @param taskFuture
     *            task to track the async operation
     */
    @versionClass(version3.class)
    @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
    @task
    @internal
    @faults("InvalidState")
    void queryComplianceResourceCheckAsync(
            @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture
    );

    /**
     * @throws InvalidState
     */
    @wsdlName("VsanQueryComplianceResourceCheckAsync_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference queryComplianceResourceCheckAsync(ManagedObjectReference cluster) throws InvalidState;

    /**
     * Initiate an async decom resource check.
     *
     * @param cluster
     *            cluster to inspect
     * @param entities
     *            entities to inspect
     * @param maintenanceSpec
     *            spec for the decommission mode
     * @param taskFuture
     *            task to track the async operation
     */
    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("VsanQueryDecomResourceCheckAsync")
    @internal
    @faults("InvalidState")
    void queryDecomResourceCheckAsync(
            @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
            @name("entities") @versionClass(VSAN_DEV_MODE.class) @optional @map String[] entities,
            @name("maintenanceSpec") @versionClass(VSAN_DEV_MODE.class) MaintenanceSpec maintenanceSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> taskFuture
    );

    /**
     * @throws InvalidState
     */
    @wsdlName("VsanQueryDecomResourceCheckAsync")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference queryDecomResourceCheckAsync(ManagedObjectReference cluster,String[] entities, MaintenanceSpec maintenanceSpec) throws InvalidState;

    /**
     * Retrieve the resource check status for the given query type.
     */
    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("VsanGetResourceCheckStatus2")
    @internal
    void getResourceCheckStatus2(
            @name("cluster") @versionClass(VSAN_DEV_MODE.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
            @name("queryType") @versionClass(VSAN_DEV_MODE.class) String queryType,
            @name("entities") @versionClass(VSAN_DEV_MODE.class) @optional @map String[] entities,
            @name("maintenanceSpec") @versionClass(VSAN_DEV_MODE.class) @optional MaintenanceSpec maintenanceSpec,
            Future<VsanComplianceResourceCheckStatus> statusFuture
    );

    @wsdlName("VsanGetResourceCheckStatus2")
    VsanComplianceResourceCheckStatus getResourceCheckStatus2(ManagedObjectReference cluster,String queryType,String[] entities,MaintenanceSpec maintenanceSpec) ;


    /**
     * retrieve the sync/async compliance check status
     *
     * @param cluster
     *            cluster to inspect
     */
    @versionClass(version3.class)
    @wsdlName("VsanGetComplianceResourceCheckStatus")
    @internal
    void getComplianceResourceCheckStatus(
            @name("cluster") @versionClass(version3.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @privilege("System.Read") ManagedObjectReference cluster,
            Future<VsanComplianceResourceCheckStatus> statusFuture
    );

    /**
     * Blocking form of getComplianceResourceCheckStatus, which takes only the cluster. Because
     * both forms carry the wsdlName VsanGetComplianceResourceCheckStatus, they call the same
     * remote method. No checked fault is declared.
     */
    @wsdlName("VsanGetComplianceResourceCheckStatus")
    VsanComplianceResourceCheckStatus getComplianceResourceCheckStatus(ManagedObjectReference cluster) ;
}
