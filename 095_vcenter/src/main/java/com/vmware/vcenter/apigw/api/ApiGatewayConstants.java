package com.vmware.vcenter.apigw.api;

/**
 * Constants for the interoperability API Gateway service provider. 
 *
 * NOTE: This class is not intended to be modified by clients. 
 */
public class ApiGatewayConstants {

    /**
     * The URI under which the {@link com.vmware.vapi.core.RoutingContext} exposed by this 
     * provider should be registered at the C dispatcher. The value of that property is a 
     * String that represents the uri.
     */
    public static final String PROP_ROUTING_URI = "routing-uri";

    /**
     * String ID of the SSO domain of the STS (Security Token Service) associated
     * with the M dispatcher at which the Interoperability API Gateway service
     * is registered. The value of that property is a String that represents the 
     * SSO domain ID.
     */
    public static final String PROP_ROUTING_SSO_DOMAIN_ID = "routing-sso-domain-id";

    /**
     * String name of the SSO domain of the STS (Security Token Service) associated
     * with the M dispatcher at which the Interoperability API Gateway service
     * is registered. The value of that property is a String that represents the 
     * SSO domain name.
     */
    public static final String PROP_ROUTING_SSO_DOMAIN_NAME = "routing-sso-domain-name";

    /**
     * String type of the SSO domain of the STS (Security Token Service) associated
     * with the M dispatcher at which the Interoperability API Gateway service
     * is registered. The value of that property is a String that represents the 
     * SSO domain type.
     */
    public static final String PROP_ROUTING_SSO_DOMAIN_TYPE = "routing-sso-domain-type";

    /**
     * The UUID of the vCenter for which that provider is registered. The value
     * of that property is a String that represents the vCenter UUID.
     */
    public static final String PROP_VCENTER_ID = "vcenter-id";

    /**
     * The ID associated with the ComponentHandler that is exposed by the provider.
     * The value of that property is a String that represents the component handler ID.
     */
    public static final String PROP_COMPONENT_ID = "component-id";

    /**
     * The Read Timeout in seconds associated with the Provider's ComponentHandler.
     * The value of that property is a String that represents the Read Timeout in seconds
     */
    public static final String PROP_READ_TIMEOUT = "read-timeout";
    
    /** Id of the local vCenter Server instance, used for display in the API Gateway specific APIs. */
    public static final String SPECIAL_LOCAL_VC_ID = "#LOCAL-VC#"; // Should contain only visible ASCII chars (32..126)
}
