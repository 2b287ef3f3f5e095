/*
 * Serves the REST endpoints under /plugins that remote plugins and the plugin management UI call.
 * These endpoints return style sheets, per-instance sessions, proxied backend URLs, auth tokens,
 * navigation and shared-modal maps, and solution install state, and they accept plugin log
 * messages, redeploy requests, instance removal and visibility changes. Most handlers read state
 * from injected registries and services and turn each outcome into an HTTP status with a short
 * text body. Management handlers share two private gates: a configuration switch read through the
 * configuration service, and a privilege check on the local VC that is skipped in VMC modes. A
 * dynamic extension request resolves object references, expands an extension container into its
 * children, and then either calls a plugin server or evaluates filter conditions on the platform
 * side.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginLogInfo;
import com.vmware.vise.extensionfw.PluginLogger;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.PluginPackageStateInfo;
import com.vmware.vise.extensionfw.PluginProductId;
import com.vmware.vise.extensionfw.PluginStyleManager;
import com.vmware.vise.extensionfw.RemotePluginExtensionNavigationService;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.RemotePluginReverseProxyService;
import com.vmware.vise.extensionfw.RemotePluginSharedModalsService;
import com.vmware.vise.extensionfw.impl.plugin.data.RemotePluginNavigationMap;
import com.vmware.vise.extensionfw.impl.plugin.data.sharedmodals.RemotePluginSharedModalsMap;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginSingleInstanceExtensionContext;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcLegacyExtensionInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.mvc.dynamicExtensions.model.DynamicExtensionsInfo;
import com.vmware.vise.mvc.model.PluginAuthTokenInfo;
import com.vmware.vise.mvc.model.PluginBackendInfo;
import com.vmware.vise.mvc.model.PluginInstanceSessionInfo;
import com.vmware.vise.mvc.model.RemotePluginExtensionContainer;
import com.vmware.vise.plugin.authn.PluginAuthenticationToken;
import com.vmware.vise.plugin.authn.PluginAuthenticationTokenService;
import com.vmware.vise.plugin.discovery.bus.PluginDiscoveryEventBus;
import com.vmware.vise.plugin.discovery.event.PluginRedeployRequest;
import com.vmware.vise.plugin.extension.install.SolutionInstallService;
import com.vmware.vise.plugin.extension.install.SolutionLegacyExtensionService;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallCompositeState;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallContext;
import com.vmware.vise.plugin.extension.install.model.SolutionInstallState;
import com.vmware.vise.plugin.extension.install.model.VropsSolutionState;
import com.vmware.vise.plugin.filter.PluginDynamicExtensionFilteringService;
import com.vmware.vise.plugin.filter.exception.PluginServerDynamicSpiException;
import com.vmware.vise.plugin.filter.model.DynamicExtensionsSpiModel;
import com.vmware.vise.plugin.filter.model.DynamicItemsResult;
import com.vmware.vise.plugin.grid.GridPluginsCollector;
import com.vmware.vise.plugin.grid.registration.model.InstanceInfo;
import com.vmware.vise.plugin.grid.registration.model.PluginDetails;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.registration.VcExtensionRegistrar;
import com.vmware.vise.plugin.registry.VcExtensionRegistry;
import com.vmware.vise.plugin.session.RemotePluginSession;
import com.vmware.vise.plugin.session.RemotePluginSessionManager;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.plugin.vcenter.PrivilegeService;
import com.vmware.vise.usersession.UserSessionService;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.VimSessionHelper;
import com.vmware.vise.vim.commons.util.VmodlUtil;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.VcSource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Spring registers this class as a REST controller, so handler return values, including
 * ResponseEntity bodies, are written straight to the response, and every mapping below is relative
 * to /plugins.
 */
@RestController
@RequestMapping("/plugins")
public class PluginServiceController {
   /**
    * Checked against the local VC only, through hasPluginManagementPrivilege, by the redeploy,
    * remove and state-change handlers.
    */
   private static final String PLUGIN_MANAGEMENT_PRIVILEGE = "Plugin.Management";
   /**
    * Always required on every target VC before a solution install starts.
    */
   private static final String EXTENSION_REGISTER_PRIVILEGE = "Extension.Register";
   /**
    * Added to the required list only when the solution id matches the single hard-coded id in
    * installPluginSolution.
    */
   private static final String EXTENSION_UPDATE_PRIVILEGE = "Extension.Update";

   /**
    * Configuration key read by isSolutionInstallEnabled, with false as the default, so the
    * installer endpoints stay off unless the key is set to true.
    */
   private static final String INSTALLER_FEATURE_SWITCH = "sdk.solutionInstall.enabled";

   /**
    * Server-side logger for request failures; plugin-supplied log messages go through
    * _pluginLogger instead.
    */
   private static final Log _logger = LogFactory.getLog(PluginServiceController.class);

   private final UserSessionService _userSessionService;

   private final RemotePluginRegistry _remotePluginRegistry;

   private final RemotePluginReverseProxyService _remotePluginRpxService;

   /**
    * Hands out the per-instance plugin session whose token is serialized into the session
    * endpoint's response.
    */
   private final RemotePluginSessionManager _pluginSessionRegistry;

   private final RemotePluginExtensionNavigationService _extensionNavigationService;

   private final RemotePluginSharedModalsService _sharedModalsService;

   private final PluginStyleManager _pluginStyleManager;

   /**
    * Supplies the TES tokens for an instance and client id, which the auth-tokens endpoint groups
    * by audience.
    */
   private final PluginAuthenticationTokenService _pluginAuthTokenService;

   /**
    * Receives one redeploy request per requested version; the handlers that consume these requests
    * are not called directly from this class.
    */
   private final PluginDiscoveryEventBus _eventBus;

   /**
    * Source of the boolean feature and environment flags behind every gate method at the end of
    * the class.
    */
   private final ConfigurationService _configurationService;

   /**
    * Used only to find which VC the plugin management privilege is checked on, including the
    * fallback to the first known VC.
    */
   private final VcSource _vcSource;

   private final ObjectReferenceService _objectReferenceService;

   private final ExtensionService _extensionService;

   private final SolutionInstallService _solutionInstallService;

   private final VcExtensionRegistrar _vcExtensionRegistrar;

   private final VcExtensionRegistry _vcExtensionRegistry;

   private final PluginDynamicExtensionFilteringService _dynamicExtensionFilteringService;

   private final PluginLogger _pluginLogger;

   /**
    * Answers whether the current user holds a list of privileges on a list of VC guids; used by
    * the management gate and by the solution installer.
    */
   private final PrivilegeService _privilegeService;

   private final SolutionLegacyExtensionService _solutionLegacyExtensionService;

   private final GridPluginsCollector _gridPluginsCollector;

   /**
    * Static and package-visible rather than injected, so it is not covered by the constructor
    * checks; only getVropsSolutionState uses it, to reach a VC service by guid.
    */
   static VimSessionHelper _vimSessionHelper = VimSessionHelper.getInstance();

   /**
    * Creates the controller with its required services.
    */
   @Autowired
   public PluginServiceController(
         final UserSessionService userSessionService,
         final RemotePluginRegistry remotePluginRegistry,
         final RemotePluginReverseProxyService remotePluginReverseProxyService,
         final RemotePluginSessionManager pluginSessionRegistry,
         final RemotePluginExtensionNavigationService extensionNavigationService,
         final RemotePluginSharedModalsService sharedModalsService,
         final PluginStyleManager pluginStyleManager,
         final PluginAuthenticationTokenService pluginAuthenticationTokenService,
         final PluginDiscoveryEventBus eventBus,
         final ConfigurationService configurationService,
         final VcSource vcSource,
         final ObjectReferenceService objectReferenceService,
         final ExtensionService extensionService,
         final SolutionInstallService solutionInstallService,
         final VcExtensionRegistrar vcExtensionRegistrar,
         final VcExtensionRegistry vcExtensionRegistry,
         final PluginDynamicExtensionFilteringService dynamicExtensionFilteringService,
         final PluginLogger pluginLogger,
         final PrivilegeService privilegeService,
         final SolutionLegacyExtensionService solutionLegacyExtensionService,
         final GridPluginsCollector gridPluginsCollector) {
      // Validate.notNull throws at construction time, so a missing dependency stops the bean from
      // being created instead of failing on a later request.
      Validate.notNull(userSessionService);
      Validate.notNull(remotePluginRegistry);
      Validate.notNull(remotePluginReverseProxyService);
      Validate.notNull(pluginSessionRegistry);
      Validate.notNull(extensionNavigationService);
      Validate.notNull(sharedModalsService);
      Validate.notNull(pluginStyleManager);
      Validate.notNull(eventBus);
      Validate.notNull(configurationService);
      Validate.notNull(vcSource);
      Validate.notNull(objectReferenceService);
      Validate.notNull(extensionService);
      Validate.notNull(solutionInstallService);
      Validate.notNull(vcExtensionRegistrar);
      Validate.notNull(vcExtensionRegistry);
      Validate.notNull(dynamicExtensionFilteringService);
      Validate.notNull(pluginLogger);
      Validate.notNull(privilegeService);
      Validate.notNull(solutionLegacyExtensionService);
      Validate.notNull(gridPluginsCollector);

      // Each final field is assigned exactly once here, and no handler reassigns any of them.
      _userSessionService = userSessionService;
      _remotePluginRegistry = remotePluginRegistry;
      _remotePluginRpxService = remotePluginReverseProxyService;
      _pluginSessionRegistry = pluginSessionRegistry;
      _extensionNavigationService = extensionNavigationService;
      _sharedModalsService = sharedModalsService;
      _pluginStyleManager = pluginStyleManager;
      _pluginAuthTokenService = pluginAuthenticationTokenService;
      _eventBus = eventBus;
      _configurationService = configurationService;
      _vcSource = vcSource;
      _objectReferenceService = objectReferenceService;
      _extensionService = extensionService;
      _solutionInstallService = solutionInstallService;
      _vcExtensionRegistrar = vcExtensionRegistrar;
      _vcExtensionRegistry = vcExtensionRegistry;
      _dynamicExtensionFilteringService = dynamicExtensionFilteringService;
      _pluginLogger = pluginLogger;
      _privilegeService = privilegeService;
      _solutionLegacyExtensionService = solutionLegacyExtensionService;
      _gridPluginsCollector = gridPluginsCollector;
   }

   /**
    * Returns the plugins style sheet.
    *
    * @return <ResponseEntity>Http entity containing the CSS string
    * from all enabled JSON plugins.</ResponseEntity>
    */
   @RequestMapping(value = "/css", method = RequestMethod.GET)
   public ResponseEntity<String> getAllJsonPluginsCss() {
      // Builds the combined style sheet from the style manager on every request; this handler adds
      // no caching of its own.
      String allJsonPluginsCss = _pluginStyleManager.getAllPluginsStyleSheet();

      // The explicit text/css header replaces the plain-text type a String body would otherwise
      // get, so browsers accept the response as a style sheet.
      return ResponseEntity.ok()
            .header("Content-Type", "text/css")
            .body(allJsonPluginsCss);
   }

   /**
    * REST API for acquiring session information regarding a specific plugin back-end instance (SSO token etc).
    *
    * @param instanceRef The fully qualified Id (namespace:productId:version) of the plugin package instance.
    * @return The session information.
    */
   @RequestMapping(value = "/{instanceRef}/session", method = RequestMethod.GET)
   public ResponseEntity<?> getPluginInstanceSessionInfo(
         @PathVariable("instanceRef") String instanceRef) {
      _logger.info("Fetching session for remote plugin with ref " + instanceRef);

      RemotePluginSession pluginSession;
      try {
         // Errors are caught per case so each becomes its own status: a refused session becomes
         // 403, and any other runtime failure becomes 500 with a generic body.
         pluginSession = _pluginSessionRegistry.acquireSession(instanceRef);
      } catch (RemotePluginSessionManager.NoRemotePluginSessionAllowedException e) {
         _logger.error(String.format("Not allowed to create session for %s. %s", instanceRef, e.getMessage()));
         // The exception detail is only logged; the client sees a fixed message.
         return ResponseEntity.status(HttpStatus.FORBIDDEN).body("Session creation is prohibited.");
      } catch (RuntimeException ex) {
         _logger.error("Error creating session for plugin " + instanceRef, ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Error creating plugin session.");
      }

      PluginInstanceSessionInfo sessionInfo = new PluginInstanceSessionInfo();
      // The response carries only the serialized token and, as nodeId, the token's issuer; no
      // other session state is exposed.
      sessionInfo.sessionToken = pluginSession.getToken().serialize();
      sessionInfo.nodeId = pluginSession.getToken().getIssuer();

      return ResponseEntity.ok(sessionInfo);
   }

   /**
    * REST API for acquiring backend information regarding a specific plugin back-end instance (proxied endpoints etc).
    *
    * @param instanceRef The fully qualified Id (namespace:productId:version) of the plugin package instance.
    * @return The backend information.
    */
   @RequestMapping(value = "/{instanceRef}/backends", method = RequestMethod.GET)
   public ResponseEntity<?> getPluginBackends(
         @PathVariable("instanceRef") String instanceRef) {
      // Rejects a null reference with 400 before the registry is consulted.
      if (instanceRef == null) {
         return ResponseEntity.badRequest().body("Null fully-qualified instance id.");
      }

      // An unknown reference yields null, which the next check turns into 400 rather than 404.
      RemotePluginInstance instance = _remotePluginRegistry.getRemotePluginInstanceByRef(instanceRef);

      if (instance == null) {
         _logger.warn(String.format("Request for plugin backends contained an invalid instanceRef = %s.", instanceRef));
         return ResponseEntity.badRequest().body("The request could not be processed because the passed "
               + "fully-qualified instance id does not identify a remote plugin instance.");
      }

      PluginBackendInfo backendInfo = new PluginBackendInfo();

      // The first pass covers servers that apply to a whole VC, keyed in the result by VC guid.
      Map<VcInfo, Set<RemotePluginServerInfo>> serversByVc = _remotePluginRegistry
            .getGlobalPluginServersPerVc(instance);
      for (Map.Entry<VcInfo, Set<RemotePluginServerInfo>> entry : serversByVc.entrySet()) {
         Set<PluginBackendInfo.PluginBackendServerInfo> serversForVc = new HashSet<PluginBackendInfo.PluginBackendServerInfo>();
         // The empty set is stored before it is filled; because the map holds the same reference,
         // the servers added below still show up under this VC guid.
         backendInfo.backendServersPerVc.put(entry.getKey().guid, serversForVc);

         for (RemotePluginServerInfo serverInfo : entry.getValue()) {
            // Clients get the reverse-proxy base URL for each server, never the server's own
            // address.
            String baseUrl = _remotePluginRpxService.getProxiedPluginServerBaseUrl(instance, serverInfo);
            PluginBackendInfo.PluginBackendServerInfo backendServerInfo = new PluginBackendInfo.PluginBackendServerInfo(
                  baseUrl, serverInfo.serverType);
            serversForVc.add(backendServerInfo);
         }

         // Every server is also added to the flat list that combines global and per-object
         // servers.
         backendInfo.allPluginBackendServers.addAll(serversForVc);
      }

      // The second pass covers servers bound to particular VC objects, keyed by a string uid built
      // from the object and its VC.
      Map<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> serversByVcObjects = _remotePluginRegistry.getPerObjectPluginServersPerVc(instance);
      for (Map.Entry<VcInfo, Map<VcObjectInfo, Set<RemotePluginServerInfo>>> entry : serversByVcObjects.entrySet()) {
         VcInfo vcInfo = entry.getKey();
         for (Map.Entry<VcObjectInfo, Set<RemotePluginServerInfo>> serversForVcObjectEntry : entry.getValue().entrySet()) {
            VcObjectInfo vcObjectInfo = serversForVcObjectEntry.getKey();

            Set<PluginBackendInfo.PluginBackendServerInfo> servers = new HashSet<>();
            for (RemotePluginServerInfo serverInfo : serversForVcObjectEntry.getValue()) {
               String baseUrl = _remotePluginRpxService.getProxiedPluginServerBaseUrl(instance, serverInfo);
               PluginBackendInfo.PluginBackendServerInfo backendServerInfo = new PluginBackendInfo.PluginBackendServerInfo(
                     baseUrl, serverInfo.serverType);
               servers.add(backendServerInfo);
            }

            // The uid format follows the object's scheme: VMOMI objects use the
            // managed-object-reference string form, and any other scheme gets a vAPI URI built
            // from the same type, value and VC guid.
            String vcObjectUid = vcObjectInfo.scheme == VcObjectInfo.VcObjectScheme.VMOMI
                  ? VmodlUtil.morefToString(vcObjectInfo.type, vcObjectInfo.value, vcInfo.guid)
                  : VapiUriSchemeUtil.createUri(vcObjectInfo.type, vcObjectInfo.value, vcInfo.guid).toString();

            // Map semantics apply, so if two object entries produce the same uid, the later entry
            // replaces the earlier server set.
            backendInfo.backendServersPerVcObject.put(vcObjectUid, servers);
            backendInfo.allPluginBackendServers.addAll(servers);
         }
      }

      return ResponseEntity.ok(backendInfo);
   }

   /**
    * Accepts a log record from a plugin UI and forwards it to the plugin logger when the logger
    * feature switch is on.
    */
   @RequestMapping(value = "/{instanceRef}/log", method = RequestMethod.POST)
   public ResponseEntity<?> logPluginMessage(
         @PathVariable("instanceRef") final String instanceRef,
         @RequestBody final PluginLogInfo pluginLogInfo) {
      // These Validate checks throw on a blank reference or a missing body before any response is
      // built, so such input never gets one of the explicit statuses below.
      Validate.notBlank(instanceRef);
      Validate.notNull(pluginLogInfo);

      // check if logger is enabled
      if (!isPluginLoggerEnabled()) {
         String msg = "The plugin logger is not enabled.";
         _logger.error(msg);
         return ResponseEntity.status(HttpStatus.NOT_IMPLEMENTED).body(msg);
      }

      try {
         // Any exception from the plugin logger becomes 500, and the body echoes the plugin's own
         // message text.
         _pluginLogger.log(instanceRef, pluginLogInfo);
      } catch (Exception e) {
         String msg = "Failed to log message for plugin instance " + instanceRef + " - " + pluginLogInfo.message;

         _logger.error(msg, e);

         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(msg);
      }

      return ResponseEntity.ok().build();
   }

   /**
    * REST API for acquiring authentication tokens regarding a specific plugin back-end instance.
    *
    * @param instanceRef The fully qualified Id (namespace:productId:version) of the plugin package instance.
    * @return The authentication tokens.
    */
   @RequestMapping(value = "/{instanceRef}/auth-tokens", method = RequestMethod.GET)
   public ResponseEntity<?> getAuthTokens(
         @PathVariable("instanceRef") String instanceRef) {
      // Same reference validation as the backends endpoint: null and unknown references both get
      // 400.
      if (instanceRef == null) {
         return ResponseEntity.badRequest().body("Null fully-qualified instance id.");
      }

      RemotePluginInstance instance = _remotePluginRegistry.getRemotePluginInstanceByRef(instanceRef);

      if (instance == null) {
         _logger.warn(String.format("Request for plugin auth tokens contained an invalid instanceRef = %s.", instanceRef));
         return ResponseEntity.badRequest().body("The request could not be processed because the passed "
               + "fully-qualified instance id does not identify a remote plugin instance.");
      }

      // The client id comes from the caller's user session, so the tokens returned are scoped to
      // both the plugin instance and the current client.
      String clientId = _userSessionService.getUserSession().clientId;
      List<PluginAuthenticationToken> tesAuthTokens = _pluginAuthTokenService.getTesAuthenticationTokens(instance, clientId);

      PluginAuthTokenInfo authTokenInfo = new PluginAuthTokenInfo();
      for (PluginAuthenticationToken tesAuthToken: tesAuthTokens) {
         // Groups tokens by audience with a get-or-create set. For example, tokens A and B for
         // audience x and C for audience y produce x to {A, B} and y to {C}.
         Set<PluginAuthTokenInfo.TesAuthToken> tokensForAudience = authTokenInfo.tes.tokensByAudience.get(tesAuthToken.audience);
         if (tokensForAudience == null) {
            tokensForAudience = new HashSet<>();
            authTokenInfo.tes.tokensByAudience.put(tesAuthToken.audience, tokensForAudience);
         }

         // Only the token type identifier and the access token are copied into the response.
         tokensForAudience.add(new PluginAuthTokenInfo.TesAuthToken(tesAuthToken.type.getTypeIdentifier(), tesAuthToken.accessToken));
      }

      return ResponseEntity.ok(authTokenInfo);
   }

   /**
    * Returns a map of standard/platform extensionIds to aggregated plugin extensionIds. For each Extension that is part of
    * an extension container contribution, it should map the child extension to the fully qualified extension id separated by
    * the '.' character.
    *
    * @return A map ExtensionId(a standard platform extensionId): aggregatedExtensionId (fully qualified extension id of the extension
    *         container child extension, that the plugin contributes)
    */
   @RequestMapping(value = "/standardExtensionIdToAggregatedExtensionIdMap", method = RequestMethod.GET)
   public Map<String, String> getStandardExtensionIdToAggregatedExtensionIdMap() {
      // Straight pass-through to the navigation service; this controller adds no filtering.
      return _extensionNavigationService.getStandardExtensionIdToAggregatedExtensionIdMap();
   }

   /**
    * REST API for acquiring the {@link RemotePluginNavigationMap} which contains
    * the navigation contributions for the specified target plugin.
    *
    * @param targetPluginId The ID of the plugin for which the navigation contributions are being retrieved.
    * @param sourcePluginId The ID of the plugin, as seen by others, according to whose perspective
    * the extension containers belonging to the target plugin will be retrieved.
    * @return A {@link RemotePluginNavigationMap} object representing the navigation elements contributed
    * by the specified target plugin, according to the vision of the specified source plugin.
    */
   @RequestMapping(value = "/{pluginId}/remotePluginNavigationMap", method = RequestMethod.GET)
   public RemotePluginNavigationMap getRemotePluginNavigationMap(
         @PathVariable("pluginId") final String targetPluginId,
         @RequestParam(name = "sourcePluginId", required = false) final String sourcePluginId) {
      // sourcePluginId is optional, so a request without it passes null to the navigation service.
      return _extensionNavigationService.getRemotePluginNavigationMap(targetPluginId, sourcePluginId);
   }

   /**
    * REST API for acquiring the {@link RemotePluginSharedModalsMap} which contains
    * the shared modals contributions for the specified target plugin.
    *
    * @param pluginId The ID of the plugin for which the shared modals contributions are being retrieved.
    * @return A {@link RemotePluginSharedModalsMap} object representing the shared modals elements contributed
    * by the specified target plugin.
    */
   @RequestMapping(value = "/{pluginId}/remotePluginSharedModalsMap", method = RequestMethod.GET)
   public RemotePluginSharedModalsMap getRemotePluginSharedModalsMap(
         @PathVariable("pluginId") final String pluginId) {
      // Straight pass-through to the shared modals service for the given plugin id.
      return _sharedModalsService.getRemotePluginSharedModalsMap(pluginId);
   }

   /**
    * Trigger redeploy of a list of plugins (a.k.a. JSON plugins) or plugin packages.
    *
    * @param pluginPackageNamespace the namespace of the plugin package to be redeployed.
    * @param pluginPackageId the plugin id to be redeployed. Should not contain a version.
    * @param pluginPackageVersions the list of versions to be redeployed.
    */
   @RequestMapping(value = "/{pluginPackageNamespace}/{pluginPackageId}/redeploy", method = RequestMethod.PUT)
   public ResponseEntity<?> redeployPluginPackage(
         @PathVariable("pluginPackageNamespace") String pluginPackageNamespace,
         @PathVariable("pluginPackageId") String pluginPackageId,
         @RequestBody final List<String> pluginPackageVersions) {

      // Null arguments throw here and are not mapped to a status; an empty version list passes and
      // leads to an empty loop.
      Validate.notNull(pluginPackageNamespace);
      Validate.notNull(pluginPackageId);
      Validate.notNull(pluginPackageVersions);

      // Ensure the user has the plugin management privilege.
      if (!hasPluginManagementPrivilege()) {
         String message = "The user does not have a privilege to manage plugins.";
         _logger.error(message);
         // A missing privilege is answered with 401.
         return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(message);
      }

      // The caller's thread context is captured once on the request thread and attached to every
      // posted request, so work triggered by the event bus carries the caller's context.
      SessionUtil.ThreadContext threadContext = SessionUtil.getThreadContext(true);

      // Pass current thread context along with each redeploy request.
      PluginPackageId idVersion;
      // Posts one request per version. With an empty list nothing is posted and 200 is still
      // returned, and the namespace is never parsed in that case.
      for (String version : pluginPackageVersions) {
         // PluginNamespace.valueOf needs an exact enum constant name; any other text throws
         // IllegalArgumentException instead of producing a 400 response.
         idVersion = new PluginPackageId(pluginPackageId, version,
               PluginNamespace.valueOf(pluginPackageNamespace));
         _eventBus.post(new PluginRedeployRequest(idVersion, threadContext));
      }
      return ResponseEntity.ok().build();
   }

   /**
    * Unregisters the given plugin product from every VC where one of the listed instances, matched
    * by version and manifest URL, is registered.
    */
   @RequestMapping(value = "/instances/{pluginPackageNamespace}/{pluginProductId}/remove", method = RequestMethod.POST)
   public ResponseEntity<?> removePluginInstances(
         @PathVariable("pluginPackageNamespace") final String pluginPackageNamespace,
         @PathVariable("pluginProductId") final String pluginProductId,
         @RequestBody final List<InstanceInfo> pluginInstances) {
      // Validation throws for null arguments; the gates below then run in a fixed order that
      // decides which status a request gets.
      Validate.notNull(pluginPackageNamespace);
      Validate.notNull(pluginProductId);
      Validate.notNull(pluginInstances);

      // the Plugin Package Installation / Management feature must be enabled
      if (!isSolutionInstallEnabled()) {
         String message = "The plugin solution installer feature is not enabled.";
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.NOT_IMPLEMENTED).body(message);
      }

      // The user must have management privileges
      if (!hasPluginManagementPrivilege()) {
         String message = "The user does not have a privilege to manage plugins.";
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(message);
      }

      // The plugin must NOT be on the "service plugins" list
      if (PluginConstants.REMOTE_SERVICE_PLUGINS.contains(new PluginProductId(pluginProductId))) {
         String message = String.format("Service Plugin with id '%s' cannot be removed.", pluginProductId);
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.FORBIDDEN).body(message);
      }

      // Only removal of plugins with the "VC" namespace, which are registered in the vCenter Extension Manager,
      // is supported.
      if (!PluginNamespace.VC.name().equals(pluginPackageNamespace)) {
         String message = "Removal of remote plugin instances which are not registered " +
               "in the vCenter Extension Manager is not supported.";
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.NOT_IMPLEMENTED).body(message);
      }

      // Get the target VC list
      if (pluginInstances.isEmpty()) {
         // No instances are passed - there is nothing to do.
         return ResponseEntity.ok().build();
      }

      Set<VcInfo> vcsToRemoveRegistrations = new HashSet<>();

      // Every instance is checked before anything is unregistered, so one invalid entry rejects
      // the whole request with 400 and leaves all registrations in place.
      for (InstanceInfo instanceInfo : pluginInstances) {
         // just for sanity checks
         if (StringUtils.isEmpty(instanceInfo.manifestServerUrl) || StringUtils.isEmpty(instanceInfo.instanceVersion)) {
            String message = String.format("Invalid remote plugin instance: (%s, %s, %s).", pluginProductId,
               instanceInfo.instanceVersion, instanceInfo.manifestServerUrl);
            _logger.error(message);

            return ResponseEntity.status(HttpStatus.BAD_REQUEST).body(message);
         }

         // Investigate all VCs where the plugin package instance is registered - we don't know to which VC the
         // given instance is registered, but we know the namespace.
         PluginPackageId packageRef = new PluginPackageId(pluginProductId, instanceInfo.instanceVersion,
            PluginNamespace.valueOf(pluginPackageNamespace));
         // The registry gives this package version's registration per VC; the loop below keeps
         // only the VCs whose URL matches the one the client sent.
         Map<VcInfo, PluginPackageInfo> pluginPackageInfoPerVc = _vcExtensionRegistry.getRegistrations(packageRef);

         for (Map.Entry<VcInfo, PluginPackageInfo> entry : pluginPackageInfoPerVc.entrySet()) {
            VcInfo vc = entry.getKey();
            PluginPackageInfo info = entry.getValue();
            String url = info.url;

            // For remote plugin packages, the URL compared is the manifest server URL rather than
            // the package URL.
            if (info.isRemotePluginPackage()) {
               url = ((VcRemotePluginPackageInfo)info).pluginManifestServerInfo.url.toString();
            }

            // If the PluginPackageInfo related to the specified instance info coming from the client matches the
            // PluginPackageInfo from the registration stored in VC, the plugin package instance is registered in the
            // given VC, and it should be unregistered from it.
            if (url.equals(instanceInfo.manifestServerUrl)) {
               // Because this is a set, a VC matched by several instances appears only once in the
               // unregistration list.
               vcsToRemoveRegistrations.add(vc);
            }
         }
      }

      // If nothing matched, the request is answered with 500 and the client's instance list is
      // logged.
      if (vcsToRemoveRegistrations.isEmpty()) {
         String message = String.format(
               "Removing remote plugin instances which are not registered with any VCs. The instance"
                  + " infos are: %s",
               pluginInstances);
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(message);
      }

      List<String> vcGuids = new ArrayList<String>();
      for (VcInfo vcInfo : vcsToRemoveRegistrations) {
         vcGuids.add(vcInfo.guid);
      }

      try {
         // A single call covers all matched VCs and names only the product id, not the matched
         // versions.
         List<String> productIds = Collections.singletonList(pluginProductId);
         _vcExtensionRegistrar.unregisterExtensions(vcGuids, productIds);
      } catch (Exception ex) {
         String errorMessage = String.format("Failed to remove remote plugin instances '%s' from VCs '%s'.",
            pluginInstances, vcGuids);
         _logger.error(errorMessage, ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body(errorMessage);
      }

      return ResponseEntity.ok().build();
   }

   @RequestMapping(value = "/grid/{pluginPackageId}/state/{state}", method = RequestMethod.PUT)
   public ResponseEntity<?> changePluginPackageState(
         @PathVariable("pluginPackageId") final String pluginPackageId,
         @PathVariable("state") final String pluginPackageState,
         @RequestBody final List<String> pluginPackageVersions) {
      // Rejects a blank id, a blank state, or a null or empty version list with 400 before the
      // privilege check runs.
      if (StringUtils.isEmpty(pluginPackageId) || CollectionUtils.isEmpty(pluginPackageVersions)
            || StringUtils.isEmpty(pluginPackageState)) {
         String message = "Plugin package namespace, id, version or state cannot be null";
         _logger.error(message);
         return ResponseEntity.badRequest().body(message);
      }

      // Ensure the user has the plugin management privilege.
      if (!hasPluginManagementPrivilege()) {
         String message = "The user does not have a privilege to manage plugins.";
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(message);
      }

      PluginPackageStateInfo pluginPackageStateInfo;
      for (String version : pluginPackageVersions) {
         // The visibility flag is true only when the state equals "show", ignoring case; "SHOW"
         // gives true, while "hide" or any other text gives false.
         pluginPackageStateInfo = new PluginPackageStateInfo(new PluginProductId(pluginPackageId), new Version(version), "show".equalsIgnoreCase(pluginPackageState));
         try {
            // One call is made per version. If a later version fails, the earlier versions stay
            // changed; for versions [1.0, 2.0] with 2.0 failing, 1.0 is updated and 500 is
            // returned.
            _extensionService.setPackageStates(new PluginPackageStateInfo[] { pluginPackageStateInfo });
         } catch (Exception e) {
            _logger.warn(String.format("Failed to change plugin package state of %s:%s,",
                  pluginPackageStateInfo.product(), pluginPackageStateInfo.version()), e);
            return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Failed to change plugin package state.");
         }
      }

      return ResponseEntity.ok().build();
   }

   /**
    * Starts a solution installation described by the request body once the feature switch and the
    * per-VC privileges allow it.
    */
   @RequestMapping(value = "/solutioninstall/{solutionId}/state", method = RequestMethod.POST)
   public ResponseEntity<?> installPluginSolution(
         @PathVariable("solutionId") final String solutionId,
         @RequestBody final SolutionInstallContext installContext) {
      // The path solutionId is used only to choose the privileges; the installation itself is
      // driven by installContext.
      Validate.notNull(solutionId);
      Validate.notNull(installContext);

      // the Plugin Package Installation / Management feature must be enabled
      if (!isSolutionInstallEnabled()) {
         String message = "The plugin solution installer feature is not enabled.";
         _logger.error(message);
         return ResponseEntity.status(HttpStatus.NOT_IMPLEMENTED).body(message);
      }

      // Ensure that the user has all the required privileges on all of the provided VCs
      List<String> privilegesToCheck = new ArrayList<String>();
      privilegesToCheck.add(EXTENSION_REGISTER_PRIVILEGE);
      if ("com.vmware.nsx.manager".equals(solutionId)) {
         privilegesToCheck.add(EXTENSION_UPDATE_PRIVILEGE);
      }

      // The user must hold every listed privilege on every target VC guid in the context;
      // otherwise the request gets 403 with the list of privileges checked.
      if (!_privilegeService.hasPrivilegesOnVcs(installContext.targetVcGuids, privilegesToCheck)) {
         _logger.error(String.format(
            "The user does not have all the required privileges to install the '%s' solution: %s", solutionId,
            privilegesToCheck));

         return ResponseEntity.status(HttpStatus.FORBIDDEN)
            .body("The user does not have all the required privileges to install the given solution: " + privilegesToCheck);
      }

      try {
         // Any exception while starting the installation becomes 500 with a generic body; the
         // details are only logged.
         _solutionInstallService.startInstallation(installContext);
      } catch (Exception e) {
         _logger.error("Failed to install solution " + installContext, e);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR).body("Failed to install the given solution.");
      }

      return ResponseEntity.ok().build();
   }

   @RequestMapping(value = "/solutioninstall/{solutionId}/state", method = RequestMethod.GET)
   public ResponseEntity<?> getSolutionInstallState(
         @PathVariable("solutionId") final String solutionId,
         @RequestParam("pluginId") final String pluginId) {
      // Both ids are required; each missing one gets its own 400 message.
      if (solutionId == null) {
         return ResponseEntity.badRequest().body("Null solution id.");
      }

      if (pluginId == null) {
         return ResponseEntity.badRequest().body("Null plugin id.");
      }

      // Wait for the initial data to be retrieved
      _solutionInstallService.awaitInitialDataRetrieval();

      // Get the composite state
      SolutionInstallCompositeState solutionState = _solutionInstallService.getCompositeState(solutionId, pluginId);
      // The composite state is returned as it is, whatever its aggregated state.
      return ResponseEntity.ok(solutionState);
   }

   @RequestMapping(value = "/solutioninstall/{legacyExtensionId}/status", method = RequestMethod.GET)
   public ResponseEntity<?> getLegacyExtensionStatus(
         @PathVariable("legacyExtensionId") final String legacyExtensionId) {
      if (legacyExtensionId == null) {
         return ResponseEntity.badRequest().body("Null legacy extension id.");
      }

      // Get the registration of the passed legacy extension per VC
      Map<VcInfo, Boolean> legacyExtensionRegistrationStatusPerVc = _solutionLegacyExtensionService
            .legacyExtensionRegistrationStatusPerVc(legacyExtensionId);
      // Create the return result object
      List<VcLegacyExtensionInfo> result = new ArrayList<VcLegacyExtensionInfo>();
      for (Map.Entry<VcInfo, Boolean> entry : legacyExtensionRegistrationStatusPerVc.entrySet()) {
         VcInfo vcInfo = entry.getKey();
         boolean hasLegacyExtension = entry.getValue();
         // This endpoint always sends null as the appliance link; only the special-cased endpoint
         // below fills it.
         VcLegacyExtensionInfo vcLegacyExtensionInfo = new VcLegacyExtensionInfo(vcInfo.guid, vcInfo.node,
               vcInfo.name, vcInfo.version, vcInfo.type, hasLegacyExtension, null);
         result.add(vcLegacyExtensionInfo);
      }
      return ResponseEntity.ok(result);
   }

   /**
    * Will return state information for the Aria Ops remote plugin and Aria Ops legacy extension setup within VCs. Aria
    * Ops solution needs special treatment since we need to show a UI link in the migration mode (when the legacy
    * extension is present and is 8.0.1+) to the remote plugin and to know specifically the Aria Ops appliance link where
    * it runs.
    */
   @RequestMapping(value = "/solutioninstall/vrops/state", method = RequestMethod.GET)
   public ResponseEntity<?> getVropsSolutionState() {
      boolean showVropsRemotePluginLink;

      // Calculate if the remote plugin is installed
      showVropsRemotePluginLink = _solutionInstallService.getCompositeState("com.vmware.vrops.manager", "com.vmware.vrops.ui")
         .getAggregatedState().equals(SolutionInstallState.INSTALLED);

      // Calculate if the legacy extension is present, if so
      // - get the Aria Ops / vROps appliance link, the link should be non empty if the legacy
      // extension is present
      // - get the global view uid of the vROps remote plugin
      // - get the remote plugin also RPXC id to know where it runs

      Map<VcInfo, Boolean> legacyExtensionRegistrationStatusPerVc = _solutionLegacyExtensionService
            .legacyExtensionRegistrationStatusPerVc("com.vmware.vrops");

      // create the list
      List<VcLegacyExtensionInfo> legacyExtensionVcInfos = new ArrayList<VcLegacyExtensionInfo>();
      for (Map.Entry<VcInfo, Boolean> entry : legacyExtensionRegistrationStatusPerVc.entrySet()) {
         VcInfo vcInfo = entry.getKey();
         boolean hasLegacyExtension = entry.getValue();
         // if the VC's version is >= 8.0.1 AND has the legacy extension present
         if ((new Version(vcInfo.version).compareTo(new Version("8.0.1"))) >= 0 && hasLegacyExtension) {
            // get the Aria Ops / vROps appliance link
            String applianceLink = "";
            // A null service means no service object exists for this guid; the VC is still listed,
            // with an empty link.
            VcService vcService = _vimSessionHelper.getService(vcInfo.guid);
            if (vcService != null) {
               // get the link to the Aria Ops / vROps appliance from the legacy extension
               // object
               ServiceInstanceContent service = vcService.getServiceInstanceContent();

               ManagedObjectReference extensionManagerRef = service.getExtensionManager();
               // The extension manager is fetched from the VC's service content and used to look
               // up the extension by its id.
               ExtensionManager extensionManager = (ExtensionManager) vcService.getManagedObject(extensionManagerRef);
               Extension extension = extensionManager.findExtension("com.vmware.vrops");
               // Only the first server entry of the extension is used; any further entries are
               // ignored.
               if (extension != null && extension.server.length > 0) {
                  try {
                     // get the appliance link
                     URL applianceLinkUrl = new URL(extension.server[0].url);
                     String scheme = applianceLinkUrl.getProtocol();
                     String host = applianceLinkUrl.getHost();
                     int port = applianceLinkUrl.getPort();
                     applianceLink = UriComponentsBuilder.newInstance().scheme(scheme).host(host)
                        .port(port).toUriString();
                  } catch (MalformedURLException e) {
                     // A malformed URL is logged and the link stays empty; the VC entry is still
                     // added.
                     _logger.error("Aria Ops (vROps) legacy extension URL is not a valid URL.");
                  }
               }
            }

            VcLegacyExtensionInfo vcLegacyExtensionInfo = new VcLegacyExtensionInfo(vcInfo.guid, vcInfo.node,
                  vcInfo.name, vcInfo.version, vcInfo.type, hasLegacyExtension, applianceLink);
            legacyExtensionVcInfos.add(vcLegacyExtensionInfo);
         }
      }

      // There is at least one VC where the vROps legacy extension is present.
      boolean isMigrationMode = !legacyExtensionVcInfos.isEmpty();
      // These stay empty strings when the remote plugin is not installed, so the response always
      // has non-null values for them.
      String globalViewUid = "";
      String rpxcId = "";
      if (showVropsRemotePluginLink) {
         // get plugin details
         PluginProductId pluginProductId = new PluginProductId("com.vmware.vrops.ui");
         // Details are fetched only when the plugin is installed, which is when the link needs the
         // global view uid and the RPXC id.
         PluginDetails pluginDetails = _gridPluginsCollector.getRemotePluginDetails(pluginProductId);
         globalViewUid = pluginDetails.pluginInfo.globalViewUid;
         // get plugin's also instance registrations since we need the RPXC id to build the link to the plugin
         rpxcId = pluginDetails.instanceRegistrations.iterator().next().instanceInfo.rpxcId;
      }

      // The result combines the migration flag, the link flag, both ids and the filtered VC list.
      VropsSolutionState vropsSolutionState = new VropsSolutionState(isMigrationMode, showVropsRemotePluginLink,
         globalViewUid, rpxcId, legacyExtensionVcInfos);

      return ResponseEntity.ok(vropsSolutionState);
   }

   /**
    * Resolves the dynamic child items of one extension for a set of target objects, either by
    * asking a plugin server or by evaluating filter conditions on the platform.
    */
   @RequestMapping(value = "/requestDynamicExtensions", method = RequestMethod.POST)
   public ResponseEntity<?> requestPluginDynamicExtensions(
      @RequestBody DynamicExtensionsInfo dynamicExtensionsInfo) {

      // These checks throw on missing fields before any lookup, so such a request gets no explicit
      // status from this handler.
      Validate.notNull(dynamicExtensionsInfo.objectIds);
      Validate.notNull(dynamicExtensionsInfo.locale);
      Validate.notNull(dynamicExtensionsInfo.extensionId);

      // retrieve the target objects
      Object[] contextObjects = PluginServiceUtil.getObjectRefsForTargets(_objectReferenceService,
            dynamicExtensionsInfo.objectIds);
      // verify that all object references were resolved
      if (contextObjects == null) {
         _logger.error("Unable to retrieve all object references for objectIds: " + dynamicExtensionsInfo.objectIds);
         return ResponseEntity.status(HttpStatus.BAD_REQUEST).body("Unable to retrieve all object references.");
      }

      List<ExtensionSpec> extensionSpecs;

      try {
         // extensionId is the ID of the currently processed extension by the client
         // this extension is currently receiving 'Loading' placeholders while its children extensions
         // (or itself) will be populated by the filtered dynamic models
         extensionSpecs = getRelevantExtensionSpecs(dynamicExtensionsInfo.extensionId, contextObjects);
      } catch (Exception ex) {
         _logger.error("Unable to retrieve the relevant extension specs for extension ID: "
            + dynamicExtensionsInfo.extensionId, ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
               .body("Unable to retrieve the relevant extension specs.");
      }

      Set<DynamicExtensionsSpiModel> spiModels = new HashSet<DynamicExtensionsSpiModel>();
      Set<ExtensionSpec> relevantExtensionSpecsWithFilters = new HashSet<ExtensionSpec>();

      for (ExtensionSpec relevantExtensionSpec : extensionSpecs) {
         // The context is cast to the single-instance type because the fields read below exist
         // only there.
         RemotePluginSingleInstanceExtensionContext rpxc = (RemotePluginSingleInstanceExtensionContext) relevantExtensionSpec.remotePluginExtensionContext;

         // Specs with no remote context or no filter context add nothing to either bucket.
         if (rpxc == null || rpxc.remotePluginFilterContext == null) {
            continue;
         }

         // Within one spec, a dynamic views URI takes priority: a spec with both a URI and filter
         // conditions adds only an SPI model.
         if (rpxc.remotePluginFilterContext.getDynamicViewsUri() != null) {
            // create a relevant SPI model
            DynamicExtensionsSpiModel dynamicExtensionsSpiModel = new DynamicExtensionsSpiModel(
                  rpxc.remotePluginFilterContext.getDynamicViewsUri(),
                  rpxc.fullyQualifiedPluginInstanceId, rpxc.pluginNavigableExtensionIdsPrefix,
                  dynamicExtensionsInfo.locale, dynamicExtensionsInfo.objectIds);
            spiModels.add(dynamicExtensionsSpiModel);
         } else if (rpxc.remotePluginFilterContext.getAvailabilityFilteringConditions() != null
               || rpxc.remotePluginFilterContext.getRelevanceFilteringConditions() != null) {
            // Collect the extension specs that contain filtering criteria to be evaluated
            relevantExtensionSpecsWithFilters.add(relevantExtensionSpec);
         }
      }

      // Exactly one source may answer. More than one SPI model, or an SPI model together with any
      // filtered spec, gets 500; one model goes to the plugin server; filters alone go to
      // conditional evaluation; neither gives an empty result.
      if (spiModels.size() > 1) {
         _logger.error("Found more than one dynamic context for extension ID: " + dynamicExtensionsInfo.extensionId);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
               .body("Found more than one dynamic context.");
      } else if (!spiModels.isEmpty() && !relevantExtensionSpecsWithFilters.isEmpty()) {
         _logger.error("Found more than one filtering criteria for extension ID: "
               + dynamicExtensionsInfo.extensionId);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
               .body("Found more than one filtering criteria.");
      } else if (!spiModels.isEmpty()) {
         // get the single and unique element from the set
         DynamicExtensionsSpiModel spiModel = spiModels.iterator().next();

         return getDynamicExtensionsFromPluginServer(spiModel);
      } else if (!relevantExtensionSpecsWithFilters.isEmpty()) {
         return getDynamicExtensionsFromConditionalFilters(contextObjects, relevantExtensionSpecsWithFilters);
      } else {
         // no relevant dynamic extension specs - return an empty result
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("The extension '%s' does not contain any relevant dynamic extensions "
                  + "specs. This may happen if the plugin extends VM and not VM Template "
                  + "or vice versa.", dynamicExtensionsInfo.extensionId));
         }

         // The empty answer is still a well-formed result, with a fixed API version and an empty
         // item list, returned with 200.
         DynamicItemsResult result = new DynamicItemsResult();

         result.apiVersion = "1.0.0";
         result.dynamicItems = new ArrayList<>();

         return ResponseEntity.status(HttpStatus.OK).body(result);
      }
   }

   /**
    * Asks the plugin server's dynamic SPI endpoint for items and maps its failures to statuses.
    */
   private ResponseEntity<?> getDynamicExtensionsFromPluginServer(
         final DynamicExtensionsSpiModel spiModel) {
      try {
         // retrieve dynamic items from the plugin server
         DynamicItemsResult result = _dynamicExtensionFilteringService.pluginServerDynamicUriFiltering(spiModel);

         return ResponseEntity.ok(result);
      } catch (PluginServerDynamicSpiException ex) {
         _logger.error(
               String.format("An error occurred while contacting the plugin server (%s) dynamic extension SPI endpoint (%s).", spiModel.fullyQualifiedPluginInstanceId, spiModel.dynamicUri),
               ex);
         return ResponseEntity.status(HttpStatus.BAD_GATEWAY)
               .body("An error occurred while contacting the plugin server dynamic extension SPI endpoint.");
      } catch (Exception ex) {
         // An exception was thrown when retrieving and processing dynamic items
         _logger.error(
               String.format("A general error occurred while retrieving plugin (%s) dynamic extensions info from the plugin server (%s).", spiModel.fullyQualifiedPluginInstanceId, spiModel.dynamicUri),
               ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
               .body("A general error occurred while retrieving plugin's dynamic extensions info from the plugin server.");
      }
   }

   /**
    * Evaluates the collected availability and relevance conditions on the platform against the
    * target objects.
    */
   private ResponseEntity<?> getDynamicExtensionsFromConditionalFilters(
         final Object[] contextObjects, final Set<ExtensionSpec> childExtensionSpecsWithFilters) {
      try {
         // retrieve dynamic criteria items provided as plugin conditions filters
         List<ManagedObjectReference> moRefs = new ArrayList<>();

         // Every context object must be a managed object reference; a resolved object of another
         // type makes the cast throw, and the catch below turns that into 500.
         for (Object contextObject : contextObjects) {
            moRefs.add((ManagedObjectReference) contextObject);
         }

         DynamicItemsResult result = _dynamicExtensionFilteringService.conditionalFiltering(moRefs,
               childExtensionSpecsWithFilters);

         return ResponseEntity.ok(result);
      } catch (Exception ex) {
         // The caller only invokes this method with a non-empty set, so taking the first spec here
         // is valid; its context is used only to name the plugin in the log.
         RemotePluginSingleInstanceExtensionContext rpxc = (RemotePluginSingleInstanceExtensionContext) childExtensionSpecsWithFilters.iterator()
               .next().remotePluginExtensionContext;

         // An exception was thrown when retrieving and processing dynamic items
         _logger.error(String.format(
               "A general error occurred while evaluating plugin (%s) dynamic extensions "
                     + "info from the vSphere Client platform.", rpxc.fullyQualifiedPluginInstanceId),
               ex);
         return ResponseEntity.status(HttpStatus.INTERNAL_SERVER_ERROR)
               .body("A general error occurred while evaluating plugin's dynamic extensions "
                     + "info from the vSphere Client platform.");
      }
   }

   /**
    * Decides whether the current user may manage plugins; the redeploy, remove and state-change
    * handlers share this gate.
    */
   private boolean hasPluginManagementPrivilege() {
      boolean isRunningOnVmc = PropertyUtil.getBooleanProperty(_configurationService, "vmc.mode",
            false);
      boolean isRunningOnVmcGateway = PropertyUtil.getBooleanProperty(_configurationService,
            "vmc.gateway.mode", false);
      // In either VMC mode every user is treated as holding the privilege, and no VC is asked.
      if (isRunningOnVmc || isRunningOnVmcGateway) {
         _logger.info(String.format(
               "Running on a VMC or VMC Gateway environment. Users have '%s' privilege.",
               PLUGIN_MANAGEMENT_PRIVILEGE));
         return true;
      }
      // check the privilege on the local VC
      String localVCGuid = _vcSource.getServiceIdOfLocalVc();
      if (StringUtils.isEmpty(localVCGuid)) {
         _logger.warn("Unable to retrieve the ID of the local vCenter Server. This usually happens" +
               " on dev environments when using a local vSphere Client. " +
               "Will try to fall back to the first serviceGuid of the serverInfos.");
         // fall back to the first known VC service GUID
         List<ServerInfoEx> serverinfos = _vcSource.getVcs();
         // Without any usable VC guid the check fails closed and returns false, which callers
         // answer with 401.
         if (serverinfos.isEmpty() || StringUtils.isEmpty(serverinfos.get(0).serviceGuid)) {
            _logger.error("Unable to change plugin package state. Not able to retrieve " +
                  "the user privileges because of unknown vCenter Server ID.");
            return false;
         }
         localVCGuid = serverinfos.get(0).serviceGuid;
         _logger.warn(String.format("Falling back to vCenter Server ID: %s.", localVCGuid));
      }
      // A single privilege is checked on a single VC, so the result depends on that one VC only.
      return _privilegeService.hasPrivilegesOnVcs(Collections.singletonList(localVCGuid),
            Collections.singletonList(PLUGIN_MANAGEMENT_PRIVILEGE));
   }

   /**
    * The installer is enabled only when the switch is true and VMC mode is off: switch on outside
    * VMC gives true, and switch on in VMC gives false.
    */
   private boolean isSolutionInstallEnabled() {
      boolean isInstallerEnabled = PropertyUtil.getBooleanProperty(_configurationService, INSTALLER_FEATURE_SWITCH,
         false);
      boolean isRunningOnVmc = PropertyUtil.getBooleanProperty(_configurationService, "vmc.mode",
         false);
      return isInstallerEnabled && !isRunningOnVmc;
   }

   /**
    * Defaults to false, so the log endpoint answers 501 unless the key is set to true.
    */
   private boolean isPluginLoggerEnabled() {
      return PropertyUtil
            .getBooleanProperty(_configurationService, "sdk.pluginLogger.enabled", false);
   }

   /**
    * Returns the specs whose filter contexts are checked: the container's children for an
    * extension container, or otherwise the extension itself as a single-element list.
    */
   private List<ExtensionSpec> getRelevantExtensionSpecs(final String extensionId, final Object[] objectRefs) {
      Map<String, Object> filterContext = new HashMap<>();

      // The resolved objects go into the filter context under the key contextObjects, and the same
      // map is passed to both spec lookups.
      filterContext.put("contextObjects", objectRefs);

      ExtensionSpec extensionSpec = PluginServiceUtil.getExtensionSpec(_extensionService, extensionId, filterContext);

      // An extension without a remote plugin context cannot be processed further; the thrown
      // exception is caught by the handler and answered with 500.
      if (extensionSpec.remotePluginExtensionContext == null) {
         throw new RuntimeException("remotePluginExtensionContext is null");
      }

      List<ExtensionSpec> relevantExtensionSpecs;

      // get data from the child extensions in case of an extension container
      if (extensionSpec instanceof RemotePluginExtensionContainer) {
         List<String> childExtensionIds = ((RemotePluginExtensionContainer) extensionSpec).getChildExtensionIds();

         relevantExtensionSpecs = PluginServiceUtil.getExtensionSpecs(_extensionService, childExtensionIds,
               filterContext);
      } else {
         // A plain extension is checked directly, wrapped in an immutable single-element list.
         relevantExtensionSpecs = Collections.singletonList(extensionSpec);
      }

      return relevantExtensionSpecs;
   }
}
