/*
 * Declares a deprecated profile service as a builder-style interface. Each operation returns an
 * Invocable whose type argument is the result type. Only list takes optional arguments, through
 * chained setters. Profiles go in and out as generic Structure values rather than one fixed model
 * class.
 */
package com.vmware.nsx.firewall;

/**
 * Interface class for Profiles.
 */
public interface Profiles extends com.vmware.vapi.bindings.Service, com.vmware.nsx.firewall.ProfilesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vapi.bindings.Structure> {

    }

    @Deprecated()
    public CreateInvocation create(
            final com.vmware.vapi.bindings.Structure profile);

    /**
     * Delete completes with Void, so a caller gets back only completion or an error, no value.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {

    }

    @Deprecated()
    public DeleteInvocation delete(
            final String profileId);

    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vapi.bindings.Structure> {

    }

    @Deprecated()
    public GetInvocation get(
            final String profileId);

    /**
     * Optional cursor, field, page size and sort arguments for list; each setter returns the same
     * ListInvocation so they chain before invoke.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.FirewallProfileListResult> {

        @Deprecated()
        public ListInvocation cursor(
                final String cursor);
        @Deprecated()
        public ListInvocation includedFields(
                final String includedFields);
        @Deprecated()
        public ListInvocation pageSize(
                final Long pageSize);
        @Deprecated()
        public ListInvocation sortAscending(
                final Boolean sortAscending);
        @Deprecated()
        public ListInvocation sortBy(
                final String sortBy);
    }

    @Deprecated()
    public ListInvocation list(
            final String profileType);

    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.vapi.bindings.Structure> {

    }

    /**
     * Takes both the id and the new profile body; the result is again a generic Structure.
     */
    @Deprecated()
    public UpdateInvocation update(
            final String profileId,
            final com.vmware.vapi.bindings.Structure profile);
}
