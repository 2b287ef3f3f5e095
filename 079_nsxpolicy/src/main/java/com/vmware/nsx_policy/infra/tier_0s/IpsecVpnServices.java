package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service contract for IPsec VPN services under a tier-0. Every operation takes its required
 * identifiers up front and returns a builder, and the request runs only when the builder is
 * invoked. Through Invocable, the result type is fixed per operation. Delete and patch yield Void,
 * while get and update yield an IPSecVpnService and list yields an IPSecVpnServiceListResult. Only
 * list has optional arguments, and these are set through chained ListInvocation setters before
 * invoking. A required argument cannot be left out, because each is a positional parameter of the
 * factory method. Extending CompletionStageService ties implementations to the future-based call
 * style used by the generated stubs.
 */
public interface IpsecVpnServices extends Service, IpsecVpnServicesTypes, CompletionStageService {
    /**
     * @param tier0Id  (required)
     * @param ipsecVpnServiceId  (required)
     * @return builder for the {@code delete} invocation
     */
    DeleteInvocation delete(String tier0Id, String ipsecVpnServiceId
    );

    /**
     * @param tier0Id  (required)
     * @param ipsecVpnServiceId  (required)
     * @return builder for the {@code get} invocation
     */
    GetInvocation get(String tier0Id, String ipsecVpnServiceId
    );

    /**
     * @param tier0Id  (required)
     * @return builder for the {@code list} invocation
     */
    ListInvocation list(String tier0Id
    );

    /**
     * @param tier0Id  (required)
     * @param ipsecVpnServiceId  (required)
     * @param ipSecVpnService  (required)
     * @return builder for the {@code patch} invocation
     */
    PatchInvocation patch(String tier0Id, String ipsecVpnServiceId,
                          IPSecVpnService ipSecVpnService
    );

    /**
     * @param tier0Id  (required)
     * @param ipsecVpnServiceId  (required)
     * @param ipSecVpnService  (required)
     * @return builder for the {@code update} invocation
     */
    UpdateInvocation update(String tier0Id, String ipsecVpnServiceId,
                            IPSecVpnService ipSecVpnService
    );

    /**
     * Builder interface for {@code delete} method invocation. Instances of this interface
     * can be acquired through corresponding {@code delete(...)} method of the main stub.
     */
    public static interface DeleteInvocation extends Invocable<Void> { }




    /**
     * Builder interface for {@code get} method invocation. Instances of this interface
     * can be acquired through corresponding {@code get(...)} method of the main stub.
     */
    public static interface GetInvocation extends Invocable<IPSecVpnService> { }




    /**
     * Builder interface for {@code list} method invocation. Instances of this interface
     * can be acquired through corresponding {@code list(...)} method of the main stub.
     */
    public static interface ListInvocation extends Invocable<IPSecVpnServiceListResult> {

        /**
         * Sets the {@code cursor} parameter.
         *
         * @param cursor Opaque cursor to be used for getting next page of records (optional)
         */
        ListInvocation cursor(String cursor);


        /**
         * Sets the {@code includeMarkForDeleteObjects} parameter.
         *
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion
         *        in result (optional)
         */
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);


        /**
         * Sets the {@code includedFields} parameter.
         *
         * @param includedFields Fields that should be included in query result (optional)
         */
        ListInvocation includedFields(String includedFields);


        /**
         * Sets the {@code pageSize} parameter.
         *
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        ListInvocation pageSize(Long pageSize);


        /**
         * Sets the {@code sortAscending} parameter.
         *
         * @param sortAscending Whether to sort in ascending order (optional)
         */
        ListInvocation sortAscending(Boolean sortAscending);


        /**
         * Sets the {@code sortBy} parameter.
         *
         * @param sortBy Field by which records are sorted (optional)
         */
        ListInvocation sortBy(String sortBy);

    }

    /**
     * Builder interface for {@code patch} method invocation. Instances of this interface
     * can be acquired through corresponding {@code patch(...)} method of the main stub.
     */
    public static interface PatchInvocation extends Invocable<Void> { }




    /**
     * Builder interface for {@code update} method invocation. Instances of this interface
     * can be acquired through corresponding {@code update(...)} method of the main stub.
     */
    public static interface UpdateInvocation extends Invocable<IPSecVpnService> { }


}
