package com.vmware.nsx_policy.global_infra.tier_1s;

/**
 * <p>
 * The <code>StateTypes</code> interface defines Enums required for inner
 * classes. like enums required for the StateStub.java implementation and State
 * interface
 * </p>
 */
public interface StateTypes {

    /**
     * Valid value of the property.
     */
    public static final String GET_SOURCE_REALTIME = "realtime";
    /**
     * Valid value of the property.
     */
    public static final String GET_SOURCE_CACHED = "cached";

    /**
     * Valid value of the property.
     */
    public static final String GET_TYPE_GATEWAY_STATE = "GATEWAY_STATE";

    /**
     * Valid value of the property.
     */
    public static final String GET_TYPE_GATEWAY_STATUS = "GATEWAY_STATUS";

    /**
     * Valid value of the property.
     */
    public static final String GET_TYPE_IPV6_STATUS = "IPV6_STATUS";

    /**
     * This must equal the InterfaceIdentifier string used in StateStub, or the id no longer names
     * the service the stub calls.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.global_infra.tier_1s.state";

}
