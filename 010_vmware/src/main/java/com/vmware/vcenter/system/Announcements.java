package com.vmware.vcenter.system;

import com.vmware.vapi.bindings.Service;

import java.util.Map;

/**
 * Service for managing system announcements.
 */
public interface Announcements
    extends
    Service,
    AnnouncementsTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService
{
    /**
     * Lists all announcements, keyed by announcement identifier.
     * 
     * @return java.lang.Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>
     * @throws com.vmware.vapi.std.errors.Error
     *     if there is any error during this operation.
     */
    ListInvocation list();

    /**
     * Returns the announcement with the given identifier.
     * 
     * @param announcement identifier of the announcement to fetch.
     * @return AnnouncementsTypes.Info
     * @throws com.vmware.vapi.std.errors.Error
     *     if there is any error during this operation.
     */
    GetInvocation get(String announcement);

    /**
     * Creates an announcement from the given spec.
     * 
     * @param spec specification of the announcement to create.
     * @return java.lang.String
     * @throws com.vmware.vapi.std.errors.Error
     *     if there is any error during this operation.
     */
    CreateInvocation create(Spec spec);

    /**
     * Updates the announcement with the given identifier.
     * 
     * @param announcement identifier of the announcement to update.
     * @param spec new specification for the announcement.
     * @throws com.vmware.vapi.std.errors.Error
     *     if there is any error during this operation.
     */
    SetInvocation set(String announcement, Spec spec);

    /**
     * Deletes the announcement with the given identifier.
     * 
     * @param announcement identifier of the announcement to delete.
     * @throws com.vmware.vapi.std.errors.NotFound
     *     if the announcement does not exist.
     * @throws com.vmware.vapi.std.errors.Error
     *     if there is any error during this operation.
     */
    DeleteInvocation delete(
        String announcement
    );

    /**
     * Invocation of the {@link Announcements#list} method.
     * 
     * @see Announcements#list
     */
    interface ListInvocation
        extends
        com.vmware.vapi.bindings.Invocable<Map<String, com.vmware.vcenter.system.AnnouncementsTypes.Info>>
    {
    }

    /**
     * Invocation of the {@link Announcements#get} method.
     * 
     * @see Announcements#get
     */
    interface GetInvocation
        extends
        com.vmware.vapi.bindings.Invocable<Info>
    {
    }

    /**
     * Invocation of the {@link Announcements#create} method.
     * 
     * @see Announcements#create
     */
    interface CreateInvocation
        extends
        com.vmware.vapi.bindings.Invocable<String>
    {
    }

    /**
     * Invocation of the {@link Announcements#set} method.
     * 
     * @see Announcements#set
     */
    interface SetInvocation
        extends
        com.vmware.vapi.bindings.Invocable<Void>
    {
    }

    /**
     * Invocation of the {@link Announcements#delete} method.
     * 
     * @see Announcements#delete
     */
    interface DeleteInvocation
        extends
        com.vmware.vapi.bindings.Invocable<Void>
    {
    }


}
