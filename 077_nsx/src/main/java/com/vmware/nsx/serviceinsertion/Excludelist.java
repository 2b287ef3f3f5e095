package com.vmware.nsx.serviceinsertion;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Service for the service insertion exclude list.
 */
public interface Excludelist extends Service, ExcludelistTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Adds a member to the exclude list.
     *
     * @param resourceReference (required)
     * @return com.vmware.nsx.model.ResourceReference
     * @throws InvalidRequest 
     *     if invalid input parameter.
     * @throws ServiceUnavailable 
     *     Service Unavailable
     * @throws InternalServerError 
     *     Resource error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     if the object to be added to exclude list is not found.
     * @throws Unauthorized 
     *     if access to the requested resource is forbidden.
     * @throws TimedOut 
     *     Operation timed out.
     */
    @Deprecated
    AddMemberInvocation addMember(
            com.vmware.nsx.model.ResourceReference resourceReference);

    /**
     * Reads the exclude list.
     *
     * @return com.vmware.nsx.model.SIExcludeList
     * @throws InvalidRequest if invalid input parameter.
     * @throws ServiceUnavailable Service Unavailable
     * @throws InternalServerError Resource error.
     * @throws com.vmware.vapi.std.errors.NotFound Not found
     * @throws Unauthorized if access to the requested resource is forbidden.
     * @throws TimedOut Operation timed out.
     */
    GetInvocation get();


    /**
     * Removes a member from the exclude list.
     *
     * @param objectId (required)
     * @return com.vmware.nsx.model.ResourceReference
     * @throws InvalidRequest 
     *     if invalid input parameter.
     * @throws ServiceUnavailable 
     *     Service Unavailable
     * @throws InternalServerError 
     *     Resource error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     If the entity is not present in the exclude list.
     * @throws Unauthorized 
     *     if access to the requested resource is forbidden.
     * @throws TimedOut 
     *     Operation timed out.
     */
    @Deprecated
    RemoveMemberInvocation removeMember(
            String objectId);


    /**
     * Replaces the exclude list with the given one.
     *
     * @param siExcludeList (required)
     * @return com.vmware.nsx.model.SIExcludeList
     * @throws InvalidRequest 
     *     if invalid input parameter.
     * @throws ServiceUnavailable 
     *     Service Unavailable
     * @throws InternalServerError 
     *     Resource error.
     * @throws com.vmware.vapi.std.errors.NotFound 
     *     Not found
     * @throws Unauthorized 
     *     if access to the requested resource is forbidden.
     * @throws TimedOut 
     *     Operation timed out.
     */
    @Deprecated
    UpdateInvocation update(
            com.vmware.nsx.model.SIExcludeList siExcludeList);



    /**
     * Invocation of the {@code addMember} operation.
     */
    public static interface AddMemberInvocation extends Invocable<com.vmware.nsx.model.ResourceReference> { }

    /**
     * Invocation of the {@code get} operation.
     */
    public static interface GetInvocation extends Invocable<com.vmware.nsx.model.SIExcludeList> { }

    /**
     * Invocation of the {@code removeMember} operation.
     */
    public static interface RemoveMemberInvocation extends Invocable<com.vmware.nsx.model.ResourceReference> { }

    /**
     * Invocation of the {@code update} operation.
     */
    public static interface UpdateInvocation extends Invocable<com.vmware.nsx.model.SIExcludeList> { }

}
