package com.vmware.vise.util.client.configuration;

/**
 * Provides capabilities of client (vSphere Client UI) determined from various data
 * (e.g. vCloud organization settings, vSphere global permissions, webclient properties)
 */
public interface ClientCapabilitiesService {

   /**
    * Returns whether only the local sso domain
    * should be searched
    */
   boolean searchLocalSsoDomainOnly();

   /**
    * Returns true if it should use home page URL and web client context
    * path for re-configuring envoy agent for gateway platform
    */
   boolean reconfigureEnvoyForGatewayPlatform();

   /**
    * Returns true if the Cloud Director Gateway mode is enabled.
    */
   boolean isGatewayEnabledVC();

   /**
    * Returns true if user with One_Click_Subscription_Admin role
    * can log in the client
    *
    * @return true or false depending on the result
    */
   boolean restrictLoginForSubscription();

   /**
    * Returns true if alert should be shown on UI for deprecated version message.<br>
    * Returns false if alert popup should not be shown.
    */
   boolean isDeprecatedVcAlertEnabled();

   /**
    * Returns true if intercom chat feature should be shown on the UI.
    */
   boolean isIntercomChatEnabled();

   /**
    * Returns true if intercom chat is enabled and user eligibility check
    * is required.
    */
   boolean isIntercomChatEnabledAndUserEligibilityCheckRequired();

   /**
    * Returns true if intercom chat is enabled and its settings are taken from
    * webclient.properties.
    */
   boolean isIntercomChatAndReadFromWebclientPropertiesEnabled();

   /**
    * Returns true if file upload and download capabilities of cloud director should be allowed in vSphere client.
    */
   boolean isFileBrowserDownloadUploadFromVcEnabled();

   /**
    * Returns true if HM flag is enabled.
    */
   boolean isHybridManagementEnabled();

   /**
    * Returns capabilities relevant to the UI.
    */
   ClientCapabilitiesSpec getClientCapabilities();

   /**
    * Returns the classification level.
    */
   ClassificationLevel getClassificationLevel();

   /**
    * Determines if help pages should be pulled from Aws.
    *
    * @return true if help pages should be pulled from Aws.
    */
   boolean isHelpUrlPointingToAws();

   /**
    * Returns true if CEIP should be allowed in vSphere client.
    */
   boolean isCeipEnabled();

   /**
    * Returns true if IWA identity sources management in Cloud UI is allowed.
    */
   boolean isAdIwaIdentitySourceEnabled();

   /**
    * Returns true if update notification should be enabled,
    * false otherwise.
    */
   boolean isUpdateNotificationEnabled();

   /* Function to return true if the CSP OIDC feature is enabled
    */
   boolean isCspOidcFederationEnabled();

   /**
    * Returns true if compute policies should be enabled,
    * false otherwise.
    */
   boolean areComputePoliciesEnabled();

}
