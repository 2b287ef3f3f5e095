package com.vmware.nsx_policy.infra.domains.groups;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client contract for the IP address expressions of one group. Each method only returns an
 * invocation object. In IpAddressExpressionsStub the request is sent when invoke is called on that
 * object.
 */
public interface IpAddressExpressions extends Service, IpAddressExpressionsTypes, CompletionStageService {


    /**
     * The result is Void, so a successful create returns no body. The caller gets only completion
     * or one of the listed errors.
     */
    interface CreateInvocation extends Invocable<Void>{}

    /**
     * <p>Creates an IP Address Expression for a specified group under domain.
     *
     *
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param expressionId Expression ID
     * @param ipAddressList 
     * @param action Action to be performed on this expression.
     * @return {@link CreateInvocation} Fluent API for the invocation of create operation.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.Timedout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    CreateInvocation create(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressList ipAddressList, String action);



    /**
     * Delete uses the same path as create and patch and differs only by HTTP method. It takes just
     * the three identifiers and sends no body.
     */
    interface DeleteInvocation extends Invocable<Void>{}

    /**
     * <p>Delete given IP Address Expression for the given group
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
     * Patch sends a whole IPAddressExpression as the body. Create instead sends an IPAddressList
     * plus an action query parameter.
     */
    interface PatchInvocation extends Invocable<Void>{}

    /**
     * <p>Update given IP Address Expression.
     *
     *
     * @param domainId Domain ID
     * @param groupId Group ID
     * @param expressionId Expression ID
     * @param ipAddressExpression 
     * @return {@link PatchInvocation} Fluent API for the invocation of patch operation.
     * @throws com.vmware.vapi.std.errors.InvalidRequest
     * @throws com.vmware.vapi.std.errors.Timedout
     * @throws com.vmware.vapi.std.errors.Unauthorized
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.InternalServerError
     * @throws com.vmware.vapi.std.errors.NotFound
     */
    PatchInvocation patch(String domainId, String groupId, String expressionId, com.vmware.nsx_policy.model.IPAddressExpression ipAddressExpression);


}
