package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client contract for the MAC address expressions of one group, laid out like IpAddressExpressions
 * with MAC list and expression types. Each method returns an invocation object rather than sending
 * a request.
 */
public interface MacAddressExpressions extends Service, MacAddressExpressionsTypes, CompletionStageService {


    /**
     * The result is Void, so a successful create returns no body. The caller gets only completion
     * or one of the listed errors.
     */
    interface CreateInvocation extends Invocable<Void>{}

    /**
     * <p>Creates an MAC Address Expression for a specified group under domain.
     *
     *
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param expressionId Expression ID
     * @param mACAddressList 
     * @param action Action to be performed on this expression.
     * @return {@link CreateInvocation} Fluent API for the invocation of create operation.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.Timedout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    CreateInvocation create(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.MACAddressList mACAddressList, String action);



    /**
     * Delete takes only the three identifiers and sends no body.
     */
    interface DeleteInvocation extends Invocable<Void>{}

    /**
     * <p>Delete given MAC Address Expression for the given group
     *
     *
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param expressionId Expression ID
     * @return {@link DeleteInvocation} Fluent API for the invocation of delete operation.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.Timedout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    DeleteInvocation delete(String domainId, String groupId, String expressionId);



    /**
     * Patch sends a whole MACAddressExpression as the body. Create instead sends a MACAddressList
     * plus an action.
     */
    interface PatchInvocation extends Invocable<Void>{}

    /**
     * <p>Update given MAC Address Expression.
     *
     *
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param expressionId Expression ID
     * @param mACAddressExpression 
     * @return {@link PatchInvocation} Fluent API for the invocation of patch operation.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.Timedout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    PatchInvocation patch(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.MACAddressExpression mACAddressExpression);


}
