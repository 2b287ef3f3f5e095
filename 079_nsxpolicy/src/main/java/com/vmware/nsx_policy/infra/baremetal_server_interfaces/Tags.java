/*
 * Client interface for the tags service, whose one operation, create, takes a bare-metal server
 * interface tag list and returns an invocation that yields the same type.
 */
package com.vmware.nsx_policy.infra.baremetal_server_interfaces;

import com.vmware.nsx_policy.model.BareMetalServerInterfaceTagList;

public interface Tags extends TagsTypes, com.vmware.vapi.bindings.Service,
                              com.vmware.vapi.internal.bindings.CompletionStageService  {

 
    interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<BareMetalServerInterfaceTagList> {}
    CreateInvocation create(BareMetalServerInterfaceTagList bareMetalServerInterfaceTagList);
}
