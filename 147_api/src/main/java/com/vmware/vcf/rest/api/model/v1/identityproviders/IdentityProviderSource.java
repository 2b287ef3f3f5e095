/*
 * Named string constants for the supported federated identity sources; ALL_CONSTANTS joins them
 * into "OKTA, MICROSOFT_ENTRA_ID, PING_FEDERATE" for schema text.
 */
package com.vmware.vcf.rest.api.model.v1.identityproviders;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

/**
 * Named identity management sources.
 */
@ApiConstant
public class IdentityProviderSource {

    public static final String OKTA = "OKTA";
    public static final String ENTRA = "MICROSOFT_ENTRA_ID";
    public static final String PING = "PING_FEDERATE";

    public static final String ALL_CONSTANTS = OKTA + ", " + ENTRA + ", " + PING;
}
