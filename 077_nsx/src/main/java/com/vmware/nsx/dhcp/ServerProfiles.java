package com.vmware.nsx.dhcp;

/**
 * Client interface for the DHCP server profiles service.
 */
public interface ServerProfiles extends
    com.vmware.vapi.bindings.Service,
    ServerProfilesTypes,
    com.vmware.vapi.internal.bindings.CompletionStageService
{

    /**
     * Create DHCP server config profile 
     *
     * This API will allow users to create DHCP server config profile 
     *
     * @param dhcpProfile
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    CreateInvocation create(
        com.vmware.nsx.model.DhcpProfile dhcpProfile);

    /**
     * Delete DHCP server config profile by ID 
     *
     * This API can be used to delete DHCP server config profile by ID 
     *
     * @param profileId
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    DeleteInvocation delete(
        java.lang.String profileId);

    /**
     * Read DHCP server configuration profile 
     *
     * This API can be used to get DHCP server configuration profile by profile id. 
     *
     * @param profileId
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    GetInvocation get(
        java.lang.String profileId);

    /**
     * List DHCP server configuration profiles 
     *
     * This API can be used to get the all DHCP server configuration profiles. 
     *
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    ListInvocation list();

    /**
     * Reallocate DHCP server configuration profile 
     *
     * This API can be used to reallocate the given DHCP server configuration profile. 
     *
     * @param profileId
     * @param dhcpProfile
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    ReallocateInvocation reallocate(
        java.lang.String profileId,
        com.vmware.nsx.model.DhcpProfile dhcpProfile);

    /**
     * Update DHCP server configuration profile 
     *
     * This API can be used to update DHCP server configuration profile 
     *
     * @param profileId
     * @param dhcpProfile
     * @return Invocation object that can be used to execute the method
     * @deprecated
     */
    @Deprecated
    UpdateInvocation update(
        java.lang.String profileId,
        com.vmware.nsx.model.DhcpProfile dhcpProfile);

    /**
     * The <tt>ServerProfiles.CreateInvocation</tt> class is a builder to
     * create an invocation of the create method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.DhcpProfile> {
    }

    /**
     * The <tt>ServerProfiles.DeleteInvocation</tt> class is a builder to
     * create an invocation of the delete method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
    }

    /**
     * The <tt>ServerProfiles.GetInvocation</tt> class is a builder to
     * create an invocation of the get method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.DhcpProfile> {
    }

    /**
     * The <tt>ServerProfiles.ListInvocation</tt> class is a builder to
     * create an invocation of the list method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.DhcpProfileListResult> {
        /**
         *
         * @param cursor Opaque cursor to be used for getting next page of records (supplied by current result page)
         * @return this invocation
         * @deprecated
         */
        @Deprecated
        public ListInvocation cursor(java.lang.String cursor);

        /**
         *
         * @param includedFields Comma separated list of fields that should be included in query result
         * @return this invocation
         * @deprecated
         */
        @Deprecated
        public ListInvocation includedFields(java.lang.String includedFields);

        /**
         *
         * @param pageSize Maximum number of results to return in this page
         * @return this invocation
         * @deprecated
         */
        @Deprecated
        public ListInvocation pageSize(java.lang.Long pageSize);

        /**
         *
         * @param sortAscending
         * @return this invocation
         * @deprecated
         */
        @Deprecated
        public ListInvocation sortAscending(java.lang.Boolean sortAscending);

        /**
         *
         * @param sortBy Field by which records are sorted
         * @return this invocation
         * @deprecated
         */
        @Deprecated
        public ListInvocation sortBy(java.lang.String sortBy);
    }

    /**
     * The <tt>ServerProfiles.ReallocateInvocation</tt> class is a builder to
     * create an invocation of the reallocate method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface ReallocateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.DhcpProfile> {
    }

    /**
     * The <tt>ServerProfiles.UpdateInvocation</tt> class is a builder to
     * create an invocation of the update method and is used to execute the
     * method and obtain strongly typed result.
     */
    public static interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.DhcpProfile> {
    }
}
