package com.vmware.vcenter.tags.vm;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;

import java.util.Set;

public interface Associations extends Service, AssociationsTypes {

    /**
     * Associates vCenter Server tag with the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @return Status contains operation status and the erroneous result in case
     *     of a bulk operation, e.g. individual attach failed.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public AssociationsTypes.Status add(String tag, Set<String> vms);


    /**
     * Associates vCenter Server tag with the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     * @return Status contains operation status and the erroneous result in case
     *     of a bulk operation, e.g. individual attach failed.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public AssociationsTypes.Status add(String tag, Set<String> vms, InvocationConfig invocationConfig);


    /**
     * Associates vCenter Server tag with the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void add(String tag, Set<String> vms, AsyncCallback<AssociationsTypes.Status> callback);


    /**
     * Associates vCenter Server tag with the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param callback Callback to invoke when the operation is completed.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     */
    public void add(String tag, Set<String> vms, AsyncCallback<AssociationsTypes.Status> callback, InvocationConfig invocationConfig);


    /**
     * Disassociates vCenter Server tag from the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @return Status contains operation status and the erroneous result in case
     *     of a bulk operation, e.g. individual detach failed.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public AssociationsTypes.Status remove(String tag, Set<String> vms);


    /**
     * Disassociates vCenter Server tag from the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     * @return Status contains operation status and the erroneous result in case
     *     of a bulk operation, e.g. individual detach failed.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public AssociationsTypes.Status remove(String tag, Set<String> vms, InvocationConfig invocationConfig);


    /**
     * Disassociates vCenter Server tag from the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void remove(String tag, Set<String> vms, AsyncCallback<AssociationsTypes.Status> callback);


    /**
     * Disassociates vCenter Server tag from the vCenter Server virtual machine
     * resources.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param vms Virtual machine identifiers. The parameter must contain
     *     identifiers for the resource type: VirtualMachine.
     * @param callback Callback to invoke when the operation is completed.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     */
    public void remove(String tag, Set<String> vms, AsyncCallback<AssociationsTypes.Status> callback, InvocationConfig invocationConfig);


    /**
     * Returns identifiers of the vCenter Server managed resources associated
     * with the tag.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @return Set of virtual machine identifiers.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public Set<String> get(String tag);


    /**
     * Returns identifiers of the vCenter Server managed resources associated
     * with the tag.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     * @return Set of virtual machine identifiers.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the tag is not found.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     if you do not have the required privileges.
     */
    public Set<String> get(String tag, InvocationConfig invocationConfig);


    /**
     * Returns identifiers of the vCenter Server managed resources associated
     * with the tag.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param callback Callback to invoke when the operation is completed.
     */
    public void get(String tag, AsyncCallback<Set<String>> callback);


    /**
     * Returns identifiers of the vCenter Server managed resources associated
     * with the tag.
     * 
     * @param tag Tag identifier. The parameter must be an identifier for the
     *     resource type: <tt>com.vmware.cis.tagging.Tag</tt>.
     * @param callback Callback to invoke when the operation is completed.
     * @param invocationConfig invocation configuration containing execution
     *     context and timeout etc.
     */
    public void get(String tag, AsyncCallback<Set<String>> callback, InvocationConfig invocationConfig);

}
