package com.vmware.vise.vim.security.sso;

import java.util.concurrent.TimeUnit;

/**
 * Holder class for various SSO related constants. Use with care.
 */
public final class SsoConstants {

   /**
    * Default SAML token issued by STS will be valid for this amount of time, in seconds
    */
   public static final long DEFAULT_SSO_TOKEN_LIFETIME_SECS = TimeUnit.HOURS.toSeconds(8);

   /**
    * Minimum SAML token life time size in milliseconds
    */
   public static final long MIN_SSO_TOKEN_LIFETIME_MS = TimeUnit.MINUTES.toMillis(2);

   /**
    * SSO Admin service type
    */
   public static final String SSO_ADMIN_SERVICE_TYPE = "urn:sso:admin";

   /**
    * SSO STS service type
    */
   public static final String SSO_STS_SERVICE_TYPE = "urn:sso:sts";

   /**
    * SSO STS service type Id
    */
   public static final String SSO_STS_SERVICE_TYPE_ID = "sso:sts";

   /**
    * Identifiers used to find product, service and endpoint types in the service lookup.
    */
   public static final String CIS_PRODUCT_ID = "com.vmware.cis";
   public static final String CIS_VC_TYPE_ID = "vcenterserver";
   public static final String CIS_IS_TYPE_ID = "cs.inventory";
   public static final String CIS_VC_ENDPOINT_TYPE_ID = "com.vmware.vim";
   public static final String CIS_IS_ENDPOINT_TYPE_ID = "com.vmware.cis.inventory";
   public static final String SSO_SERVICE_TYPE_ID = "cs.identity";
   public static final String SSO_SERVICE_ATTR__CAPABILITIES = "Capabilities";

   /*
    * SSO admin service endpoint
    */
   public static final String SSO_ADMIN_ENDPOINT_TYPE =
         CIS_PRODUCT_ID + "." + SSO_SERVICE_TYPE_ID + ".admin";
   /**
    * Both admin endpoint constants have to match for the admin endpoint to be selected.
    */
   public static final String SSO_ADMIN_ENDPOINT_PROTOCOL = "vmomi";

   /*
    * SSO identity service endpoint
    */
   public static final String SSO_IDENTITY_ENDPOINT_TYPE =
         CIS_PRODUCT_ID + "." + SSO_SERVICE_TYPE_ID + ".sso";
   /**
    * The identity (STS) endpoint uses the WS-Trust protocol, not vmomi.
    */
   public static final String SSO_IDENTITY_ENDPOINT_PROTOCOL = "wsTrust";

   /*
   * SSO websso service endpoint
   */
   public static final String WEBSSO_ENDPOINT_TYPE =
      CIS_PRODUCT_ID + "." + SSO_SERVICE_TYPE_ID + ".websso";
   /**
    * The web SSO endpoint is reached over plain http protocol entries.
    */
   public static final String WEBSSO_ENDPOINT_PROTOCOL = "http";

   public static final String VC_INSTANCE_NAME_KEY = "com.vmware.vim.vcenter.instanceName";
}
