package com.vmware.vise.vim.security.sso;

public final class SsoConstants {

   /**
    * Default SSO token lifetime
    */
   public static final long DEFAULT_SSO_TOKEN_LIFETIME = 8 * 3600 * 1000l;

   /**
    * Minimum SSO token lifetime
    */
   public static final long MIN_SSO_TOKEN_LIFETIME = 2 * 60 * 1000L;

   // SSO service types used to register SSO services with the product
   // registration service

   /**
    * SSO Administration service type
    */
   public static final String SSO_ADMIN_SERVICE_TYPE = "urn:sso:admin";

   /**
    * SSO Security Token service type
    */
   public static final String SSO_STS_SERVICE_TYPE = "urn:sso:sts";

   /**
    * Default CIS (Common Information Services) product ID.
    */
   public static final String CIS_PRODUCT_ID = "com.vmware.cis";

   /**
    * Default VC (VirtualCenter) service type ID, as registered in the content
    * repository.
    */
   public static final String CIS_VC_TYPE_ID = "vcenterserver";

   /**
    * Default CIS (Common Information Services) Inventory service type ID, as
    * registered in the content repository.
    */
   public static final String CIS_IS_TYPE_ID = "cs.inventory";

   /**
    * Default VC service endpoint type ID, as registered in the content
    * repository.
    */
   public static final String CIS_VC_ENDPOINT_TYPE_ID = "com.vmware.vim";

   /**
    * Default CIS (Common Information Service) Inventory service endpoint type
    * ID, as registered in the content repository.
    */
   public static final String CIS_IS_ENDPOINT_TYPE_ID = "com.vmware.cis.inventory";

   /**
    * Default SSO service type ID, as registered in the content repository.
    */
   public static final String SSO_SERVICE_TYPE_ID = "cs.identity";

   /**
    * Default SSO admin service endpoint type ID, as registered in the content
    * repository.
    */
   public static final String SSO_ADMIN_ENDPOINT_TYPE =
         "com.vmware.cis.cs.identity.admin";

   /**
    * Default SSO identity service endpoint type ID, as registered in the
    * content repository.
    */
   public static final String SSO_IDENTITY_ENDPOINT_TYPE =
         "com.vmware.cis.cs.identity.sso";

   /**
    * Default WebSSO endpoint type ID, as registered in the content repository.
    */
   public static final String WEBSSO_ENDPOINT_TYPE =
         "com.vmware.cis.cs.identity.websso";

   /**
    * The key of the property added to the endpoint info which indicates the
    * vCenter Server instance name
    */
   public static final String VC_INSTANCE_NAME_KEY =
         "com.vmware.vim.vcenter.instanceName";
}
