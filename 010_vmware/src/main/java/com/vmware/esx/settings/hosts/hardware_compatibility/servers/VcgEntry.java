package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.TaskInvocable;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The vcg_entry interface provides methods to set and retrieve the VCG entry
 * for an ESXi host.
 * 
 */
public interface VcgEntry
    extends Service, VcgEntryTypes, CompletionStageService 
{

    /**
     * This interface declares the methods of the corresponding <i>set</i> operation.
     * <p>
     * The corresponding {@link VcgEntry.SetInvocation} object
     * will return a {@link CompletionStageFuture} of the operation's {@link Task}.
     */
    public interface SetInvocation extends TaskInvocable<Void> {

    }

    /**
     * This interface declares the methods of the corresponding <i>get</i> operation.
     * <p>
     * The corresponding {@link VcgEntry.GetInvocation} object will return a {@link CompletionStageFuture} which can be used to query the result of the operation.
     */
    public interface GetInvocation extends Invocable<VcgEntryTypes.Spec> {

    }

    /**
     * Configures the VCG entry for the ESXi host.
     * 
     * @param host Host ID.
     * @param spec VCG entry to set.
     * @return invocation object of the operation.
     * @throws com.vmware.vapi.std.errors.Error 
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the host does not exist.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     */
    public SetInvocation set(String host, VcgEntryTypes.Spec spec);

    /**
     * Retrieves the VCG entry configuration of the given ESXi host.
     * 
     * @param host Host ID.
     * @return invocation object of the operation, resulting in the
     *     {@link VcgEntryTypes.Spec} of the host.
     * @throws com.vmware.vapi.std.errors.Error 
     *     Generic error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the host does not exist.
     * @throws com.vmware.vapi.std.errors.ResourceInaccessible 
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable 
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *     If the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *     
     */
    public GetInvocation get(String host);
}
