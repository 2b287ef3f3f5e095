package com.vmware.vcenter.foundation_load_balancers;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``Nodes`` interface provides methods to manage Load Balancer appliances.
 */
public interface Nodes extends Service, NodesTypes, CompletionStageService {
    /**
     * Enter Foundation Load Balancer Maintenance mode.
     * The method is not permitted if the maintenance mode is already enabled.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param nodeId Identifier of the Load Balancer node.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancerNode``.
     * @return An empty object
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *      if the maintenance mode has been turned ON
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the Foundation Load Balancer Node entity specified in the path is invalid
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *      If the Load Balancer is not in runnable state
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer Node entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    EnterMaintenanceModeInvocation
            enterMaintenanceMode(String foundationLoadBalancer,
                    String nodeId);
    /**
     * Exit Foundation Load Balancer Maintenance mode.
     * The method is not permitted if the maintenance mode is already disabled.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param nodeId Identifier of the Load Balancer node.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancerNode``.
     * @return An empty object
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *      if the maintenance mode has been turned OFF
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the Foundation Load Balancer Node entity specified in the path is invalid
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *      If the Load Balancer is not in runnable state
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer Node entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    ExitMaintenanceModeInvocation
            exitMaintenanceMode(String foundationLoadBalancer,
                    String nodeId);
    /**
     * Redeploy Foundation Load Balancer Node to initial configuration.
     * The configuration will be pushed by Foundation Load Balancer Survivor orchestrator.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param nodeId Identifier of the Load Balancer node.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancerNode``.
     * @return An empty object
     * @throws com.vmware.vapi.std.errors.AlreadyExists 
     *      if the maintenance mode has been turned ON
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the Foundation Load Balancer Node entity specified in the path is invalid
     * @throws com.vmware.vapi.std.errors.NotAllowedInCurrentState 
     *      If the Load Balancer is not in runnable state
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer Node entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    RedeployInvocation
            redeploy(String foundationLoadBalancer,
                    String nodeId);
    /**
     * Get information on Foundation Load Balancer Node.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @param nodeId Identifier of the Load Balancer node.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancerNode``.
     * @return Information on the Load Balancer Node
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the Foundation Load Balancer Node entity specified in the path is invalid
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer Node entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    GetInvocation
            get(String foundationLoadBalancer,
                    String nodeId);
    /**
     * Get information about Foundation Load Balancer nodes.
     *
     * @param foundationLoadBalancer Identifier of the enclosing Load Balancer.
     *     The parameter must be an identifier for the resource type:
     *     ``com.vmware.vcenter.FoundationLoadBalancer``.
     * @return information about Load Balancer nodes
     * @throws com.vmware.vapi.std.errors.InvalidArgument 
     *      If the Foundation Load Balancer Node entity specified in the path is invalid
     * @throws com.vmware.vapi.std.errors.NotFound 
     *      If the Load Balancer entity specified in the path does not exist
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     *      if the user can not be authenticated.
     * @throws com.vmware.vapi.std.errors.Unauthorized 
     *      if the user does not have the required privileges.
     * @throws com.vmware.vapi.std.errors.Error 
     *      if there is some unknown internal error. The accompanying error message will give
     *      more details about the failure.
     */
    ListInvocation
            list(String foundationLoadBalancer);

    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code Nodes.EnterMaintenanceModeInvocation &lt;return type&gt;}
     */
    public interface EnterMaintenanceModeInvocation extends Invocable<Void>{
    }
    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code Nodes.ExitMaintenanceModeInvocation &lt;return type&gt;}
     */
    public interface ExitMaintenanceModeInvocation extends Invocable<Void>{
    }
    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code Nodes.RedeployInvocation &lt;return type&gt;}
     */
    public interface RedeployInvocation extends Invocable<Void>{
    }
    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code Nodes.GetInvocation &lt;return type&gt;}
     */
    public interface GetInvocation extends Invocable<Info>{
    }
    /**
     * The Invocation class that represents the parameters and the explicit
     * context (if any) required for the invocation of $API$ methods.
     * This class is used together with
     * {@link Invocable#invoke}. eg. {@code Nodes.ListInvocation &lt;return type&gt;}
     */
    public interface ListInvocation extends Invocable<ListResult>{
    }
}
