package com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions;

/**
 * This class defines various types (enumerations, classes, interfaces) to be
 * used with nested service 'CustomSignatures'.
 */
public interface CustomSignaturesTypes {




/**
 * Allowed string values for the action parameter of create:
 * [VALIDATE, PUBLISH, CANCEL]
 */
    public static final String CREATE_ACTION_CANCEL = "CANCEL";
/**
 * Allowed string values for the action parameter of create:
 * [VALIDATE, PUBLISH, CANCEL]
 */
    public static final String CREATE_ACTION_PUBLISH = "PUBLISH";
/**
 * Allowed string values for the action parameter of create:
 * [VALIDATE, PUBLISH, CANCEL]
 */
    public static final String CREATE_ACTION_VALIDATE = "VALIDATE";
/**
 * Allowed string values for the include parameter of list:
 * [PREVIEW_CUSTOM_SIGNATURES, CUSTOM_SIGNATURES]
 */
    public static final String LIST_INCLUDE_PREVIEW_CUSTOM_SIGNATURES = "PREVIEW_CUSTOM_SIGNATURES";
/**
 * Allowed string values for the include parameter of list:
 * [PREVIEW_CUSTOM_SIGNATURES, CUSTOM_SIGNATURES]
 */
    public static final String LIST_INCLUDE_CUSTOM_SIGNATURES = "CUSTOM_SIGNATURES";
    /**
     * The fully qualified custom_signatures service id; it must stay equal to the interface
     * identifier used in CustomSignaturesStub.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.settings.firewall.security.intrusion_services.custom_signature_versions.custom_signatures";

}
