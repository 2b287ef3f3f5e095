package com.vmware.nsx_policy.infra.context_profiles;

/**
 * List of types Id supported by the context profile attributes
 */
public interface AttributeTypesTypes  {
    // Service id for this stub.
    public String _VAPI_SERVICE_ID = "com.vmware.nsx_policy.infra.context_profiles.attribute_types";

}
