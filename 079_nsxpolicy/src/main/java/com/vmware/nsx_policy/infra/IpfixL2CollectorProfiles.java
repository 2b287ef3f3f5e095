package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.IPFIXL2CollectorProfile;
import com.vmware.nsx_policy.model.IPFIXL2CollectorProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The IpfixL2CollectorProfiles interface includes Policy IPFIX L2 Collector
 * Profile APIs.
 */
public interface IpfixL2CollectorProfiles extends Service, com.vmware.nsx_policy.infra.IpfixL2CollectorProfilesTypes, CompletionStageService {

    /**
     * Invocation of the {@code delete} operation.
     */
    public static interface DeleteInvocation extends Invocable<Void> {

        /**
         * Set the value for {@code override} method argument.
         * @return This DeleteInvocation instance
         */
        public DeleteInvocation override(Boolean override);
    }

    /**
     * Invocation of the {@code get} operation.
     */
    public static interface GetInvocation extends Invocable<IPFIXL2CollectorProfile> {
    }

    /**
     * Invocation of the {@code list} operation.
     */
    public static interface ListInvocation extends Invocable<IPFIXL2CollectorProfileListResult> {

        /**
         * Set the value for {@code cursor} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation cursor(String cursor);
        /**
         * Set the value for {@code includeMarkForDeleteObjects} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);
        /**
         * Set the value for {@code includedFields} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation includedFields(String includedFields);
        /**
         * Set the value for {@code pageSize} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation pageSize(Long pageSize);
        /**
         * Set the value for {@code sortAscending} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation sortAscending(Boolean sortAscending);
        /**
         * Set the value for {@code sortBy} method argument.
         * @return This ListInvocation instance
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * Invocation of the {@code patch} operation.
     */
    public static interface PatchInvocation extends Invocable<Void> {

        /**
         * Set the value for {@code override} method argument.
         * @return This PatchInvocation instance
         */
        public PatchInvocation override(Boolean override);
    }

    /**
     * Invocation of the {@code update} operation.
     */
    public static interface UpdateInvocation extends Invocable<IPFIXL2CollectorProfile> {

        /**
         * Set the value for {@code override} method argument.
         * @return This UpdateInvocation instance
         */
        public UpdateInvocation override(Boolean override);
    }

    /**
     * Creates an invocation of the {@code delete} operation.
     *
     * @param ipfixL2CollectorProfileId Collector Profile ID
     * @return A new {@link DeleteInvocation}
     */
    public DeleteInvocation delete(String ipfixL2CollectorProfileId);

    /**
     * Creates an invocation of the {@code get} operation.
     *
     * @param ipfixL2CollectorProfileId Collector Profile ID
     * @return A new {@link GetInvocation}
     */
    public GetInvocation get(String ipfixL2CollectorProfileId);

    /**
     * Creates an invocation of the {@code list} operation.
     *
     * @return A new {@link ListInvocation}
     */
    public ListInvocation list();

    /**
     * Creates an invocation of the {@code patch} operation.
     *
     * @param ipfixL2CollectorProfileId Collector Profile ID
     * @param ipfixl2CollectorProfile the profile to patch with
     * @return A new {@link PatchInvocation}
     */
    public PatchInvocation patch(String ipfixL2CollectorProfileId, IPFIXL2CollectorProfile ipfixl2CollectorProfile);

    /**
     * Creates an invocation of the {@code update} operation.
     *
     * @param ipfixL2CollectorProfileId Collector Profile ID
     * @param ipfixl2CollectorProfile the profile to update with
     * @return A new {@link UpdateInvocation}
     */
    public UpdateInvocation update(String ipfixL2CollectorProfileId, IPFIXL2CollectorProfile ipfixl2CollectorProfile);
}
