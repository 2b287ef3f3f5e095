package com.vmware.esx.kms.providers;

/**
 * The {@code CredentialTypes} interface provides the types used by the 
 * {@link com.vmware.esx.kms.providers.Credential} interface.
 */
@Deprecated
public interface CredentialTypes {

    /**
     * Strings used by bindings
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.esx.kms.providers.credential";

}
