package com.vmware.nsx_policy.orgs.projects.infra;

import com.vmware.nsx_policy.model.Ipv6NdraProfile;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Ipv6NdraProfiles
 */
public interface Ipv6NdraProfiles extends Service, Ipv6NdraProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete NDRA Profile
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param ndraProfileId Ndra Profile id (required)
     * @return null
     * com.vmware.vapi.std.errors.InvalidRequest 
     *     If the cursor is invalid
     * com.vmware.vapi.std.errors.TimedOut 
     *     If the request fails due to timeout.
     * com.vmware.vapi.std.errors.Unauthorized 
     *     If authorization fails.
     * com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If service is unavailable.
     * com.vmware.vapi.std.errors.InternalServerError 
     *     If unexpected error happens while processing the request. For example, database/search error.
     * com.vmware.vapi.std.errors.NotFound 
     *     If the resource is not found.
     */
    DeleteInvocation delete(String orgId, String projectId, String ndraProfileId);

    /**
     * Read NDRA Profile
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param ndraProfileId Ndra Profile id (required)
     * @return com.vmware.nsx_policy.model.Ipv6NdraProfile
     * com.vmware.vapi.std.errors.InvalidRequest 
     *     If the cursor is invalid
     * com.vmware.vapi.std.errors.TimedOut 
     *     If the request fails due to timeout.
     * com.vmware.vapi.std.errors.Unauthorized 
     *     If authorization fails.
     * com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If service is unavailable.
     * com.vmware.vapi.std.errors.InternalServerError 
     *     If unexpected error happens while processing the request. For example, database/search error.
     * com.vmware.vapi.std.errors.NotFound 
     *     If the resource is not found.
     */
    GetInvocation get(String orgId, String projectId, String ndraProfileId);

    /**
     * Query NDRA Profiles
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @return com.vmware.nsx_policy.model.Ipv6NdraProfileListResult
     * com.vmware.vapi.std.errors.InvalidRequest 
     *     If the cursor is invalid
     * com.vmware.vapi.std.errors.TimedOut 
     *     If the request fails due to timeout.
     * com.vmware.vapi.std.errors.Unauthorized 
     *     If authorization fails.
     * com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If service is unavailable.
     * com.vmware.vapi.std.errors.InternalServerError 
     *     If unexpected error happens while processing the request. For example, database/search error.
     * com.vmware.vapi.std.errors.NotFound 
     *     If the resource is not found.
     */
    ListInvocation list(String orgId, String projectId);

    /**
     * Partially update NDRA Profile.
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param ndraProfileId Ndra Profile id (required)
     * @param ipv6NdraProfile  (required)
     * @return null
     * com.vmware.vapi.std.errors.InvalidRequest 
     *     If the cursor is invalid
     * com.vmware.vapi.std.errors.TimedOut 
     *     If the request fails due to timeout.
     * com.vmware.vapi.std.errors.Unauthorized 
     *     If authorization fails.
     * com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If service is unavailable.
     * com.vmware.vapi.std.errors.InternalServerError 
     *     If unexpected error happens while processing the request. For example, database/search error.
     * com.vmware.vapi.std.errors.NotFound 
     *     If the resource is not found.
     */
    PatchInvocation patch(String orgId, String projectId, String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);

    /**
     * Create/Update NDRA Profile
     *
     * @param orgId Organization id (required)
     * @param projectId Project id (required)
     * @param ndraProfileId Ndra Profile id (required)
     * @param ipv6NdraProfile  (required)
     * @return com.vmware.nsx_policy.model.Ipv6NdraProfile
     * com.vmware.vapi.std.errors.InvalidRequest 
     *     If the cursor is invalid
     * com.vmware.vapi.std.errors.TimedOut 
     *     If the request fails due to timeout.
     * com.vmware.vapi.std.errors.Unauthorized 
     *     If authorization fails.
     * com.vmware.vapi.std.errors.ServiceUnavailable 
     *     If service is unavailable.
     * com.vmware.vapi.std.errors.InternalServerError 
     *     If unexpected error happens while processing the request. For example, database/search error.
     * com.vmware.vapi.std.errors.NotFound 
     *     If the resource is not found.
     */
    UpdateInvocation update(String orgId, String projectId, String ndraProfileId, Ipv6NdraProfile ipv6NdraProfile);


    

    /**
     * The interface {@code Ipv6NdraProfiles.DeleteInvocation} extending
     * {@link Invocable} provides access to the {@code delete()} method invocations.
     */
    interface DeleteInvocation extends Invocable<java.lang.Void> {

        
    /**
     * Force deletion of the object.
     * @param override  (optional)
     * @return This invocation instance
     */
    DeleteInvocation override(Boolean override);

    }
    

    /**
     * The interface {@code Ipv6NdraProfiles.GetInvocation} extending
     * {@link Invocable} provides access to the {@code get()} method invocations.
     */
    interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6NdraProfile> {
    }
    

    /**
     * The interface {@code Ipv6NdraProfiles.ListInvocation} extending
     * {@link Invocable} provides access to the {@code list()} method invocations.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6NdraProfileListResult> {

        
    /**
     * Opaque cursor to be used for getting next page of records (supplied by current 
     * result page)
     * @param cursor  (optional)
     * @return This invocation instance
     */
    ListInvocation cursor(String cursor);

        
    /**
     * Flag to differentiate presence of marked for delete objects in list response.
     * @param includeMarkForDeleteObjects  (optional)
     * @return This invocation instance
     */
    ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        
    /**
     * Comma separated list of fields that should be included in query result
     * @param includedFields  (optional)
     * @return This invocation instance
     */
    ListInvocation includedFields(String includedFields);

        
    /**
     * Maximum number of results to return in this page (server may return fewer)
     * @param pageSize  (optional)
     * @return This invocation instance
     */
    ListInvocation pageSize(Long pageSize);

        
    /**
     * Indicates sort order
     * @param sortAscending  (optional)
     * @return This invocation instance
     */
    ListInvocation sortAscending(Boolean sortAscending);

        
    /**
     * Field by which records are sorted
     * @param sortBy  (optional)
     * @return This invocation instance
     */
    ListInvocation sortBy(String sortBy);

    }
    

    /**
     * The interface {@code Ipv6NdraProfiles.PatchInvocation} extending
     * {@link Invocable} provides access to the {@code patch()} method invocations.
     */
    interface PatchInvocation extends Invocable<java.lang.Void> {

        
    /**
     * Flag to forcefully update the specified object even if data-fields validation 
     * fails for the passed values.
     * @param override  (optional)
     * @return This invocation instance
     */
    PatchInvocation override(Boolean override);

    }
    

    /**
     * The interface {@code Ipv6NdraProfiles.UpdateInvocation} extending
     * {@link Invocable} provides access to the {@code update()} method invocations.
     */
    interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.Ipv6NdraProfile> {

        
    /**
     * Flag to forcefully update the specified object even if data-fields validation 
     * fails for the passed values.
     * @param override  (optional)
     * @return This invocation instance
     */
    UpdateInvocation override(Boolean override);

    }
    
}
