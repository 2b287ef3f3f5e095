package com.vmware.nsx.trust_management;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A Certificate Revocation List (CRL) distribution point is an X.509 extension,
 * which specifies where to obtain the CRL information.  This API can be used to
 * configure the CRL distribution points.
 */
public interface CrlDistributionPoints extends
        Service,
        CrlDistributionPointsTypes,
        CompletionStageService {


    /**
     * Add a CRL distribution point.
     *
     * @param crlDistributionPoint CRL distribution point to be added
     *        (required)
     */
    @Deprecated
    CreateInvocation create(com.vmware.nsx.model.CrlDistributionPoint crlDistributionPoint);

    /**
     * Delete a CRL distribution point
     *
     * @param id CRL distribution point ID (required)
     */
    @Deprecated
    DeleteInvocation delete(String id);

    /**
     * Return a CRL distribution point corresponding to id
     *
     * @param id CRL distribution point ID (required)
     */
    @Deprecated
    GetInvocation get(String id);

    /**
     * List CRL distribution points configured
     */
    @Deprecated
    ListInvocation list();

    /**
     * Update an existing CRL distribution point
     *
     * @param id CRL distribution point ID (required)
     * @param crlDistributionPoint (required)
     */
    UpdateInvocation update(String id,
                  com.vmware.nsx.model.CrlDistributionPoint crlDistributionPoint);


    /**
     * An invocation class for the create method on the
     *  {@link CrlDistributionPoints} service.
     */
    public static interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.CrlDistributionPoint> {}

    /**
     * An invocation class for the delete method on the
     *  {@link CrlDistributionPoints} service.
     */
    public static interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * An invocation class for the get method on the
     *  {@link CrlDistributionPoints} service.
     */
    public static interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.CrlDistributionPoint> {}

    /**
     * An invocation class for the list method on the
     *  {@link CrlDistributionPoints} service.
     */
    public static interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.CrlDistributionPointList> {

        /**
         * @param cursor Opaque cursor to be used for getting next page of records
         *        (supplied by current result page) (optional)
         */
        @Deprecated
        ListInvocation cursor(String cursor);

        /**
         * @param includedFields Comma separated list of fields that should be included
         *        in query result (optional)
         */
        @Deprecated
        ListInvocation includedFields(String includedFields);

        /**
         * @param pageSize Maximum number of results to return in this page (server may
         *        return fewer) (optional)
         */
        @Deprecated
        ListInvocation pageSize(Long pageSize);

        /**
         * @param sortAscending (optional)
         */
        @Deprecated
        ListInvocation sortAscending(Boolean sortAscending);

        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        @Deprecated
        ListInvocation sortBy(String sortBy);
    }

    /**
     * An invocation class for the update method on the
     *  {@link CrlDistributionPoints} service.
     */
    public static interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.CrlDistributionPoint> {}

}
