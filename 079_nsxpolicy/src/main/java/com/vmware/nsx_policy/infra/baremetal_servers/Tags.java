/*
 * Client interface for the tags service; its only operation, create, takes a bare-metal server tag
 * list and yields one back.
 */
package com.vmware.nsx_policy.infra.baremetal_servers;

import com.vmware.nsx_policy.model.BareMetalServerTagList;

public interface Tags extends TagsTypes, com.vmware.vapi.bindings.Service,
                              com.vmware.vapi.internal.bindings.CompletionStageService  {

 
    interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<BareMetalServerTagList> {}
    CreateInvocation create(BareMetalServerTagList bareMetalServerTagList);
}
