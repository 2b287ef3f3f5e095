package com.vmware.nsx;

import com.vmware.nsx.model.HostSwitchProfilesListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The interface represents the host switch profiles service.
 *
 */
public interface HostSwitchProfiles extends Service, HostSwitchProfilesTypes, CompletionStageService {
    /**
     * Returns information about configured host switch profiles. The optional
     * query parameters are set on the returned {@link ListInvocation}.
     *
     * @return com.vmware.nsx.model.HostSwitchProfilesListResult
     */
    @Deprecated
    ListInvocation list();
    /**
     * Each setter fills one optional query parameter and returns a ListInvocation, so calls can be
     * chained before invoke.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx.model.HostSwitchProfilesListResult> {
        @Deprecated
        ListInvocation cursor(String cursor);

        @Deprecated
        ListInvocation deploymentType(String deploymentType);

        @Deprecated
        ListInvocation hostswitchProfileType(String hostswitchProfileType);

        /**
         * Boxed Boolean and Long allow a parameter to stay unset. This matches the OptionalType
         * fields in HostSwitchProfilesDefinitions.__listInput.
         */
        @Deprecated
        ListInvocation includeSystemOwned(Boolean includeSystemOwned);

        @Deprecated
        ListInvocation includedFields(String includedFields);

        @Deprecated
        ListInvocation nodeType(String nodeType);

        /**
         * The setter takes a Long, while __listInput declares page_size as IntegerType.
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        @Deprecated
        ListInvocation sortBy(String sortBy);

        @Deprecated
        ListInvocation uplinkTeamingPolicyName(String uplinkTeamingPolicyName);
    }


    
    /**
     * Creates a host switch profile
     *
     * @param baseHostSwitchProfile baseHostSwitchProfile (required)
     * @return com.vmware.nsx.model.BaseHostSwitchProfile
     */
    @Deprecated
    CreateInvocation create(Structure baseHostSwitchProfile);
    /**
     * Yields a Structure because the output is a dynamic struct checked only for the
     * baseHostSwitchProfile fields.
     */
    public interface CreateInvocation extends Invocable<Structure> {
    }


    
    /**
     * Deletes a host switch profile
     *
     * @param hostSwitchProfileId hostSwitchProfileId (required)
     */
    @Deprecated
    DeleteInvocation delete(String hostSwitchProfileId);
    /**
     * Delete carries only a path id and yields Void, matching the VoidType output in the
     * definitions.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }


    
    /**
     * Returns information about a host switch profile
     *
     * @param hostSwitchProfileId hostSwitchProfileId (required)
     * @return com.vmware.nsx.model.BaseHostSwitchProfile
     */
    @Deprecated
    GetInvocation get(String hostSwitchProfileId);
    public interface GetInvocation extends Invocable<Structure> {
    }


    
    /**
     * Modifies an existing host switch profile
     *
     * @param hostSwitchProfileId hostSwitchProfileId (required)
     * @param baseHostSwitchProfile baseHostSwitchProfile (required)
     * @return com.vmware.nsx.model.BaseHostSwitchProfile
     */
    @Deprecated
    UpdateInvocation update(String hostSwitchProfileId, Structure baseHostSwitchProfile);
    /**
     * Needs both arguments: the id fills the URL path and the profile becomes the PUT body.
     */
    public interface UpdateInvocation extends Invocable<Structure> {
    }


}
