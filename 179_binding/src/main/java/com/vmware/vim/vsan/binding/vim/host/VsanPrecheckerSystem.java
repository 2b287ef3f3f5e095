package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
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
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Internal managed object interface. Each operation comes as a pair: one form takes a Future that
 * receives the task reference, and the other returns that reference.
 */
@fullyQualifiedVmodlName("vim.host.VsanPrecheckerSystem")
@managed
@internal
@versionClass(version3.class)
@wsdlName("VimHostVsanPrecheckerSystem")
public interface VsanPrecheckerSystem extends ManagedObject {
    /**
     * Runs the resource check for compliance checks.
     *
     * @param task Receives the reference to the started task.
     */
    @versionClass(version3.class)
    @wsdlName("ComplianceResourceCheck_Task")
    @privilege("System.Read")
    @task
    @internal
    void complianceResourceCheck( @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * Form of the operation above that returns the reference directly. It shares the same wsdl
     * name, and the reference points to a Task object.
     */
    @wsdlName("ComplianceResourceCheck_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference complianceResourceCheck();

    /**
     * Runs test decommission check and return back the predicted aftermath of data.
     *
     * @param entities Set of entities that user input as in decommission checking.
     * @param task Receives the reference to the started task.
     */
    @versionClass(VSAN_DEV_MODE.class)
    @wsdlName("WhatIfDecomCheck")
    @privilege("System.Read")
    @internal
    void whatIfDecomCheck( @optional @map @versionClass(VSAN_DEV_MODE.class) @name("entities") String[] entities,
            @versionClass(VSAN_DEV_MODE.class) @name("maintenanceSpec") MaintenanceSpec maintenanceSpec, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> task);

    /**
     * Returning form of whatIfDecomCheck with the same wsdl name. In the Future form, entities is
     * marked optional and may be null.
     */
    @wsdlName("WhatIfDecomCheck")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference whatIfDecomCheck( String[] entities,
            MaintenanceSpec maintenanceSpec);
}
