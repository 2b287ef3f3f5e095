/*
 * Carries the settings the server hands to the client web application: session state, CSRF token
 * names, build and locale data, analytics and support identifiers, the modules, scripts and styles
 * to load, and client capabilities. Null fields are left out of the JSON because of the
 * class-level Jackson inclusion rule.
 */
package com.vmware.vise.mvc.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesSpec;
import com.vmware.vise.util.client.configuration.ConfigurationPayload;

import java.util.Date;
import java.util.Map;

/**
 * Represents the configuration parameters used by the client Web Application
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AppConfiguration {
   /**
    * A primitive is never null, so this flag is always written to the JSON, unlike the Boolean
    * flags below, which disappear when unset.
    */
   public boolean hasUserSession;

   public Date applicationStartedDate;

   /**
    * The name of the CSRF cookie token
    */
   public String xsrfCookieName;

   /**
    * The name of the CSRF header token
    */
   public String xsrfHeaderName;

   public Map<String, String> vmodlVersionByVcServer;

   public Boolean isReleaseBuild;

   public Boolean isTelemetryEnabled;
   public String installationId;
   public String telemetryUsernameAndSaltHashed;
   public String locale;
   public String lang;
   public String telemetryCollectorId;
   public String feedbackCollectorId;
   public String telemetryCookieDomain;

   public Boolean isErrorPopupEnabled;

   public Boolean isBrowserContextMenuEnabled;

   public String i18nResourcesVersion;

   public ConfigurationPayload configuration;

   /**
    * These three arrays have the same names and types as the AppDependencies arrays.
    */
   public String[] angularModules;
   public String[] jsDependencies;
   public String[] cssDependencies;

   public String walkMeUrl;
   public String segmentAppId;
   public String sddcId;
   public String orgId;
   public String userName;
   public String clientId;

   public String intercomUserId;
   public String intercomUserName;
   public String hashedIntercomUserId;

   public Boolean isChatEnabled;

   public Boolean isCodeCaptureEnabled;

   public Boolean isIdpLocal;

   public ClientCapabilitiesSpec clientCapabilities;

   public ClassificationData classificationData;
}
