package com.vmware.nsx_policy.orgs.projects.infra.domains.groups;

import com.vmware.nsx_policy.model.GroupTagsList;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Use this API to update scope-tag and get tags for the  group
 */
public interface Tags extends Service, TagsTypes, CompletionStageService {

    /**
     * Use this API to get the list of tag-scope pair set on a group.
     *
     * @param orgId (required)
     * @param projectId (required)
     * @param domainId (required)
     * @param groupId (required)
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
    public GetInvocation get(String orgId,
                             String projectId,
                             String domainId,
                             String groupId);

    /**
     * An interface representing Tags get operation.
     * It is used to initialize and execute the operation via the invoke() method.
     */
    public interface GetInvocation extends Invocable<GroupTagsList> {
    }

}
