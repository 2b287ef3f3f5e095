package com.vmware.nsx.logical_routers.routing.advertisement;

/**
 * Both operations only build an invocation that captures the arguments. No request is sent until
 * invoke is called on it.
 */
public interface Rules extends com.vmware.vapi.bindings.Service, com.vmware.nsx.logical_routers.routing.advertisement.RulesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {
    /**
     * <p>
     * Description: Show the advertise rules for a logical router
     * @deprecated This API element is deprecated.
     * @param logicalRouterId    (required)
     * @return the invocation that reads the advertise rules
     */
    @Deprecated
    public GetInvocation get(String logicalRouterId);
    /**
     * <p>
     * Description: Update the advertise rules for a logical router
     * @deprecated This API element is deprecated.
     * @param logicalRouterId    (required)
     * @param advertiseRuleList    (required)
     * @return the invocation that updates the advertise rules
     */
    @Deprecated
    public UpdateInvocation update(String logicalRouterId, com.vmware.nsx.model.AdvertiseRuleList advertiseRuleList);
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AdvertiseRuleList> {
    }
    /**
     * Update is typed to return the same AdvertiseRuleList model as get, not an empty result.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx.model.AdvertiseRuleList> {
    }
}
