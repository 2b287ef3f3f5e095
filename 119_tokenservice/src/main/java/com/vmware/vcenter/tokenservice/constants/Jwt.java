/*
 * String constants for JWT processing: claim names, audience values and privilege names; the class
 * has no instances.
 */
package com.vmware.vcenter.tokenservice.constants;

/**
 * This class defines a set of constants used as part of JWT processing.
 */
@SuppressWarnings("unused")
public class Jwt {
    public static final String PERMS = "perms";
    /**
     * iat, nbf and exp are the standard JWT time claims: issued-at, not-before and expiry.
     */
    public static final String IAT = "iat";
    public static final String NBF = "nbf";
    public static final String EXP = "exp";
    public static final String AZP = "azp";
    public static final String ISS = "iss";
    public static final String AUD = "aud";

    // claims extracted when performing PSC-based authentication
    public static final String CONTEXT_NAME = "context_name";
    public static final String USERNAME = "username";
    public static final String DOMAIN = "domain";
    public static final String GROUP_NAMES = "group_names";
    public static final String GROUP_IDS = "group_ids";
    public static final String OVL = "ovl";
    public static final String OVC = "ovc";

    // claims extracted when performing Federated-IDP authentication
    public static final String SUB = "sub";
    public static final String ACCT = "acct";
    /**
     * This is the OpenID Connect scope name, not a claim name like its neighbours.
     */
    public static final String ID_TOKEN_SCOPE = "openid";

    // token audience types
    public static final String AUDIENCE_VNS = "vmware-tes:vc:vns:k8s";
    public static final String AUDIENCE_VAPI = "vmware-tes:vapi";
    public static final String AUDIENCE_NSXD = "vmware-tes:vc:nsxd:nsx";
    public static final String AUDIENCE_NSXD_V2 = "vmware-tes:vc:nsxd-v2:nsx";
    public static final String AUDIENCE_ESXAUTH = "vmware-tes:esx:auth";
    public static final String AUDIENCE_ESXGDP = "vmware-tes:esx:gdp";
    public static final String AUDIENCE_ARCTIC = "vmware-tes:arctic-csp:vc";

    // privilege names indicating a token's granted scope
    public static final String PRIV_CRYPTO_HOST = "Cryptographer.RegisterHost";
    public static final String PRIV_GDP_GET = "GuestDataPublisher.GetData";
    public static final String PRIV_READ_ONLY = "System.Read";

    /**
     * The private constructor stops instantiation and also subclassing.
     */
    private Jwt(){}


}
