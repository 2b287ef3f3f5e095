/*
 * Declares the vm-tags-changes service, whose list call takes an iteration spec and yields an
 * invocation producing a ListResult.
 */
package com.vmware.vcenter.tagging;

public interface VmTagsChanges extends com.vmware.vapi.bindings.Service, com.vmware.vcenter.tagging.VmTagsChangesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
     ListInvocation list(com.vmware.vcenter.tagging.VmTagsChangesTypes.IterationSpec iterate);
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vcenter.tagging.VmTagsChangesTypes.ListResult> {}
}
