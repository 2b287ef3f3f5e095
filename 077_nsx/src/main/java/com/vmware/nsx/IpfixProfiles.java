package com.vmware.nsx;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Every operation here is deprecated and is typed with a generic Structure rather than a concrete
 * profile model, so callers must convert the result to the concrete profile type themselves.
 */
public interface IpfixProfiles extends Service, IpfixProfilesTypes, CompletionStageService {
    @Deprecated()
    CreateInvocation create(com.vmware.vapi.bindings.Structure ipfixUpmProfile);
    @Deprecated()
    DeleteInvocation delete(java.lang.String ipfixProfileId);
    @Deprecated()
    GetInvocation get(java.lang.String ipfixProfileId);
    @Deprecated()
    ListInvocation list();
    @Deprecated()
    UpdateInvocation update(java.lang.String ipfixProfileId, com.vmware.vapi.bindings.Structure ipfixUpmProfile);
    /**
     * Create, get and update all return a generic Structure, not a typed profile.
     */
    interface CreateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {}

    interface DeleteInvocation extends Invocable<Void> {}

    interface GetInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {}

    /**
     * Only the list result has a concrete model type. Its filters add applied-to entity id and
     * type, which do not appear on the collector profile list.
     */
    interface ListInvocation extends Invocable<com.vmware.nsx.model.IpfixUpmProfileListResult> {
        /**
         * Filter by the id of the entity the profile is applied to.
         */
        @Deprecated()
        ListInvocation appliedToEntityId(java.lang.String appliedToEntityId);
        /**
         * The type of the entities to filter the list IpfixUpmProfile returned.
         */
        @Deprecated()
        ListInvocation appliedToEntityType(java.lang.String appliedToEntityType);
        /**
         * Cursor represents the next page of records to be displayed when
         * displaying list in pagination model.
         */
        @Deprecated()
        ListInvocation cursor(java.lang.String cursor);
        /**
         * Comma separated list of IpfixUpmProfile property names which should be
         * included in the response.
         */
        @Deprecated()
        ListInvocation includedFields(java.lang.String includedFields);
        /**
         * Maximum number of results to return in this page.
         */
        @Deprecated()
        ListInvocation pageSize(java.lang.Long pageSize);
        /**
         * Filter by profile types
         */
        @Deprecated()
        ListInvocation profileTypes(java.lang.String profileTypes);
        /**
         * Boolean true as ascending. False as descending.
         */
        @Deprecated()
        ListInvocation sortAscending(java.lang.Boolean sortAscending);
        /**
         * Field by which records are sorted
         */
        @Deprecated()
        ListInvocation sortBy(java.lang.String sortBy);
    }

    interface UpdateInvocation extends Invocable<com.vmware.vapi.bindings.Structure> {}

}
