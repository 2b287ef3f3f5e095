package com.vmware.vcenter.foundation_load_balancers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``NodesInternal`` interface provides methods to manage Load Balancer appliances.
 */
public interface NodesInternal extends Service, NodesInternalTypes, CompletionStageService {
    /**
     * Create Foundation Load Balancer Node entity in the VMODL model.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param spec Foundation load balancer node ID and ip address.
     * @return Identifier of the Foundation Load Balancer Node entity created in VMODL
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *      if a Load Balancer Node of the requested name already exists
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the arguments are invalid
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *      If a user attempt to create a Load Balancer configuration in VSphere DCUI / Node is in Deployed state.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Foundation Load Balancer entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    CreateInvocation
            create(String foundationLoadBalancer,
                    CreateSpec spec);
    /**
     * Update Foundation Load Balancer Node entity in the VMODL model.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param nodeId Identifier of the Foundation Load Balancer node.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancerNode``.
     * @param spec Foundation load balancer node spec.
     * @return An empty object
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer Node entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the arguments are invalid
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *      If a user attempt to set ip address of a Load Balancer configuration in VSphere DCUI / Node is in Deployed state.
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    UpdateInvocation
            update(String foundationLoadBalancer,
                    String nodeId,
                    UpdateSpec spec);

    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code NodesInternal.CreateInvocation &lt;return type&gt;}
     */
    public interface CreateInvocation extends Invocable<String>{
    }
    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code NodesInternal.UpdateInvocation &lt;return type&gt;}
     */
    public interface UpdateInvocation extends Invocable<Void>{
    }
}
