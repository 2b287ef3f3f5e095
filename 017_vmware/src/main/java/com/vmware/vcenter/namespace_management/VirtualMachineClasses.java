package com.vmware.vcenter.namespace_management;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

import java.util.List;

/**
 * Provide methods for creating, retrieving, updating, listing, and deleting
 * virtual machine (VM) class resources from a Supervisor Cluster.
 */
public interface VirtualMachineClasses extends Service
    , VirtualMachineClassesTypes
    , CompletionStageService
{

    /**
     * Completes with Void, so no value is returned and only success or an error is reported.
     */
    public static interface CreateInvocation extends Invocable<Void> {}

    /**
     * Create a VM class.
     * 
     * @param spec Specification for the VM class to be created.
     */
    public VirtualMachineClasses.CreateInvocation create(VirtualMachineClassesTypes.CreateSpec spec);

    public static interface UpdateInvocation extends Invocable<Void> {}

    /**
     * Update the information of VM class with vmClassId from a Supervisor
     * Cluster.
     * 
     * @param vmClassId Identifier of the VM class to be updated.
     * @param spec Specification for the VM class to be updated.
     */
    public VirtualMachineClasses.UpdateInvocation update(String vmClassId, VirtualMachineClassesTypes.UpdateSpec spec);

    /**
     * Completes with the Info of the single VM class named by vmClassId.
     */
    public static interface GetInvocation extends Invocable<VirtualMachineClassesTypes.Info> {}

    /**
     * Retrieve the information of VM class with vmClassId from a Supervisor
     * Cluster.
     * 
     * @param vmClassId Identifier of the VM class to be retrieved.
     */
    public VirtualMachineClasses.GetInvocation get(String vmClassId);

    /**
     * Completes with the full Info of every VM class, not just their identifiers.
     */
    public static interface ListInvocation extends Invocable<List<VirtualMachineClassesTypes.Info>> {}

    /**
     * List all VM Classes of a Supervisor Cluster by returning their complete
     * information.
     */
    public VirtualMachineClasses.ListInvocation list();

    /**
     * Completes with Void once the VM class has been deleted.
     */
    public static interface DeleteInvocation extends Invocable<Void> {}

    /**
     * Delete an existing VM class from a Supervisor Cluster.
     * 
     * @param vmClassId Identifier of the VM class to be deleted.
     */
    public VirtualMachineClasses.DeleteInvocation delete(String vmClassId);
}
