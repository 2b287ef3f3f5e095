package com.vmware.nsx_policy.infra.tier_0s.locale_services;

import com.vmware.nsx_policy.model.IPSecVpnService;
import com.vmware.nsx_policy.model.IPSecVpnServiceListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client view of the IPsec VPN services under a Tier-0 locale service. Every operation and
 * optional setter here is deprecated.
 */
public interface IpsecVpnServices extends
    Service, IpsecVpnServicesTypes, CompletionStageService {


    /**
     * Delete yields no result value, only completion or an error.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * An invocable that encapsulates the 'delete' method. See the corresponding documentation on the
     * service interface for more details on how to use this method.
     *
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @param serviceId (required parameter)
     * @return An implementation of {@link IpsecVpnServices.DeleteInvocation}
     *         that can be used to invoke the method on the server
     */
    @Deprecated 
    public DeleteInvocation delete(String tier0Id, String localeServiceId, String serviceId);

    /**
     * Get yields the IPSecVpnService identified by the three path parameters.
     */
    public interface GetInvocation extends Invocable<IPSecVpnService> {
    }

    /**
     * An invocable that encapsulates the 'get' method. See the corresponding documentation on the
     * service interface for more details on how to use this method.
     *
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @param serviceId (required parameter)
     * @return An implementation of {@link IpsecVpnServices.GetInvocation}
     *         that can be used to invoke the method on the server
     */
    @Deprecated 
    public GetInvocation get(String tier0Id, String localeServiceId, String serviceId);

    /**
     * Optional list query parameters. Each returns the same invocation so calls can be chained
     * before invoke.
     */
    public interface ListInvocation extends Invocable<IPSecVpnServiceListResult> {

        @Deprecated public ListInvocation cursor(
                String cursor
        );

        @Deprecated public ListInvocation includeMarkForDeleteObjects(
                Boolean includeMarkForDeleteObjects
        );

        @Deprecated public ListInvocation includedFields(
                String includedFields
        );

        @Deprecated public ListInvocation pageSize(
                Long pageSize
        );

        @Deprecated public ListInvocation sortAscending(
                Boolean sortAscending
        );

        @Deprecated public ListInvocation sortBy(
                String sortBy
        );

    }

    /**
     * An invocable that encapsulates the 'list' method. See the corresponding documentation on the
     * service interface for more details on how to use this method.
     *
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @return An implementation of {@link IpsecVpnServices.ListInvocation}
     *         that can be used to invoke the method on the server
     */
    @Deprecated 
    public ListInvocation list(String tier0Id, String localeServiceId);

    /**
     * Patch completes without a value, while update below returns the stored IPSecVpnService.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * An invocable that encapsulates the 'patch' method. See the corresponding documentation on the
     * service interface for more details on how to use this method.
     *
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @param serviceId (required parameter)
     * @param ipSecVpnService (required parameter)
     * @return An implementation of {@link IpsecVpnServices.PatchInvocation}
     *         that can be used to invoke the method on the server
     */
    @Deprecated 
    public PatchInvocation patch(String tier0Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService);

    /**
     * Update takes the same inputs as patch but yields the resulting IPSecVpnService.
     */
    public interface UpdateInvocation extends Invocable<IPSecVpnService> {
    }

    /**
     * An invocable that encapsulates the 'update' method. See the corresponding documentation on the
     * service interface for more details on how to use this method.
     *
     * @param tier0Id (required parameter)
     * @param localeServiceId (required parameter)
     * @param serviceId (required parameter)
     * @param ipSecVpnService (required parameter)
     * @return An implementation of {@link IpsecVpnServices.UpdateInvocation}
     *         that can be used to invoke the method on the server
     */
    @Deprecated 
    public UpdateInvocation update(String tier0Id, String localeServiceId, String serviceId, IPSecVpnService ipSecVpnService);
}
