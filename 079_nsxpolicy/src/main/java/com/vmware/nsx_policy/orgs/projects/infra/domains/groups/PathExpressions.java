package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupMemberList;
import com.vmware.nsx_policy.model.PathExpression;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use the API to modify path expressions in a group.
 */
public interface PathExpressions extends Service, PathExpressionsTypes, CompletionStageService {

    /**
     * Use this API to create or replace PathExpressions for a group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param domainId (required)
     * @param groupId (required)
     * @param expressionId (required)
     * @param groupMemberList (required)
     * @param action (optional)
     * @return com.vmware.vapi.std.errors.InvalidRequest If request payload has
     *      invalid data. e.g. if request includes 0 action (success) Bad Request,
     *      Improper data in request (error)
     * @return com.vmware.vapi.std.errors.Timedout Request timed out
     * @return com.vmware.vapi.std.errors.Unauthorized User not authorized to
     *      perform the operation
     * @return com.vmware.vapi.std.errors.ServiceUnavailable Service is
     *      unavailable. e.g Search is not connected to realization layer(error)
     * @return com.vmware.vapi.std.errors.InternalServerError Internal Server
     *      Error
     * @return com.vmware.vapi.std.errors.NotFound Object (e.g. Group) is not
     *      found with the given identifier.
     */
    public CreateInvocation create(String orgId,
                                   String projectId,
                                   String domainId,
                                   String groupId,
                                   String expressionId,
                                   GroupMemberList groupMemberList,
                                   String action);

    /**
     * Use this API to delete a path expression in a group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param domainId (required)
     * @param groupId (required)
     * @param expressionId (required)
     * @return com.vmware.vapi.std.errors.InvalidRequest If request payload has
     *      invalid data. e.g. if request includes 0 action (success) Bad Request,
     *      Improper data in request (error)
     * @return com.vmware.vapi.std.errors.Timedout Request timed out
     * @return com.vmware.vapi.std.errors.Unauthorized User not authorized to
     *      perform the operation
     * @return com.vmware.vapi.std.errors.ServiceUnavailable Service is
     *      unavailable. e.g Search is not connected to realization layer(error)
     * @return com.vmware.vapi.std.errors.InternalServerError Internal Server
     *      Error
     * @return com.vmware.vapi.std.errors.NotFound Object (e.g. Group) is not
     *      found with the given identifier.
     */
    public DeleteInvocation delete(String orgId,
                                   String projectId,
                                   String domainId,
                                   String groupId,
                                   String expressionId);

    /**
     * Use this API to update a path expression for a group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param domainId (required)
     * @param groupId (required)
     * @param expressionId (required)
     * @param pathExpression (required)
     * @return com.vmware.vapi.std.errors.InvalidRequest If request payload has
     *      invalid data. e.g. if request includes 0 action (success) Bad Request,
     *      Improper data in request (error)
     * @return com.vmware.vapi.std.errors.Timedout Request timed out
     * @return com.vmware.vapi.std.errors.Unauthorized User not authorized to
     *      perform the operation
     * @return com.vmware.vapi.std.errors.ServiceUnavailable Service is
     *      unavailable. e.g Search is not connected to realization layer(error)
     * @return com.vmware.vapi.std.errors.InternalServerError Internal Server
     *      Error
     * @return com.vmware.vapi.std.errors.NotFound Object (e.g. Group) is not
     *      found with the given identifier.
     */
    public PatchInvocation patch(String orgId,
                                 String projectId,
                                 String domainId,
                                 String groupId,
                                 String expressionId,
                                 PathExpression pathExpression);

    /**
     * An interface representing PathExpressions create operation.
     * It is used to initialize and execute the operation via the invoke() method.
     */
    public interface CreateInvocation extends Invocable<Void> {
    }

    /**
     * An interface representing PathExpressions delete operation.
     * It is used to initialize and execute the operation via the invoke() method.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * An interface representing PathExpressions patch operation.
     * It is used to initialize and execute the operation via the invoke() method.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

}
