package com.vmware.nsx_policy.orgs.projects.vpcs.categories.tags;

import com.vmware.nsx_policy.model.TagAttachment;
import com.vmware.nsx_policy.model.TagAttachmentResponse;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Each method only captures its arguments into an invocation object; nothing is sent until
 * invoke() is called on what it returns.
 */
public interface Attachments extends Service, AttachmentsTypes , CompletionStageService  {

    /**
     * Delete tag attachments of the object.
     *
     * @param orgId The parent organization ID of the project (required)
     * @param projectId The parent project ID of the VPC (required)
     * @param vpcId The parent VPC ID of the category (required)
     * @param categoryId The parent category ID of the tag (required)
     * @param tagId Tag ID (required)
     * @return The invocation whose future completes with
     * null on success
     * @throws ServiceUnavailable 
     * @throws InternalServerError 
     * @throws NotFound 
     * @throws InvalidRequest 
     * @throws TimedOut
     * @throws Unauthorized
     */
    DeleteInvocation delete(
            String orgId, 
            String projectId, 
            String vpcId, 
            String categoryId, 
            String tagId);

    /**
     * Returns information of objects to which this tag is attached to.
     *
     * @param orgId The parent organization ID of the project (required)
     * @param projectId The parent project ID of the VPC (required)
     * @param vpcId The parent VPC ID of the category (required)
     * @param categoryId The parent category ID of the tag (required)
     * @param tagId Tag ID (required)
     * @return The invocation whose future completes with
     * {@link TagAttachmentResponse} on success
     * @throws ServiceUnavailable 
     * @throws InternalServerError 
     * @throws NotFound 
     * @throws InvalidRequest 
     * @throws TimedOut
     * @throws Unauthorized
     */
    GetInvocation get(
            String orgId, 
            String projectId, 
            String vpcId, 
            String categoryId, 
            String tagId);

    /**
     * Add tag attachments to the object.
     *
     * @param orgId The parent organization ID of the project (required)
     * @param projectId The parent project ID of the VPC (required)
     * @param vpcId The parent VPC ID of the category (required)
     * @param categoryId The parent category ID of the tag (required)
     * @param tagId Tag ID (required)
     * @param tagAttachment Tag attachment (required)
     * @return The invocation whose future completes with
     * {@link TagAttachmentResponse} on success
     * @throws ServiceUnavailable 
     * @throws InternalServerError 
     * @throws NotFound 
     * @throws InvalidRequest 
     * @throws TimedOut
     * @throws Unauthorized
     */
    PatchInvocation patch(
            String orgId, 
            String projectId, 
            String vpcId, 
            String categoryId, 
            String tagId, 
            TagAttachment tagAttachment);

    /**
     * The future completes with null, so only completion versus failure carries information.
     */
    public interface DeleteInvocation extends Invocable<Void> {

    }

    /**
     * The optional query filters are set by chaining these setters before invoke(). Each setter
     * returns the same invocation, so all calls build up one request.
     */
    public interface GetInvocation extends Invocable<TagAttachmentResponse> {

        /**
         * Leaving any of these unset omits the matching optional field. Only the five IDs passed
         * to get are needed.
         */
        GetInvocation cursor(String cursor);

        GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        GetInvocation includedFields(String includedFields);

        /**
         * Takes a Long although the input schema declares page_size as IntegerType.
         */
        GetInvocation pageSize(Long pageSize);

        /**
         * The AttachmentsTypes constants are strings that can be passed here.
         */
        GetInvocation resourceType(String resourceType);

        GetInvocation sortAscending(Boolean sortAscending);

        GetInvocation sortBy(String sortBy);

    }

    /**
     * Unlike get, patch has no optional setters. All of its input is fixed by the patch arguments.
     */
    public interface PatchInvocation extends Invocable<TagAttachmentResponse> {

    }

}
