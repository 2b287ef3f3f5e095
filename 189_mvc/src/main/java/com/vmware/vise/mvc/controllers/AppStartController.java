/*
 * Serves the HTML5 client's startup endpoints: a forward to the single-page index, a JSON bundle
 * of localized strings, the logoff page strings and the per-session configuration object. The
 * configuration route is the main path; it builds an AppConfiguration from the user session,
 * ConfigurationService properties, feature and capability services, telemetry hashing, the
 * installed plugins' dependencies and the vmodl versions of connected servers. Classification data
 * is computed before the session check, so callers without a session still get it. The chat
 * settings are read from a namespace settings store first, and configuration properties are used
 * only as a fallback. When chat is enabled, the hashed user id comes either precomputed from the
 * store or from an HMAC built here.
 */
package com.vmware.vise.mvc.controllers;

import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.settings.namespaces.Items;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QueryUtil;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.PluginDependency;
import com.vmware.vise.extensionfw.PluginDependencyType;
import com.vmware.vise.extensionfw.PluginInfo;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.mvc.model.AppConfiguration;
import com.vmware.vise.mvc.model.AppDependencies;
import com.vmware.vise.mvc.model.AppStartConstants;
import com.vmware.vise.mvc.model.ClassificationData;
import com.vmware.vise.mvc.telemetry.DataCollectionConfigurator;
import com.vmware.vise.mvc.util.I18nServiceHelper;
import com.vmware.vise.usersession.UserSession;
import com.vmware.vise.util.BuildProperties;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.client.configuration.ClassificationLevel;
import com.vmware.vise.util.client.configuration.ClientCapabilitiesService;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.feature.FeatureStateService;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.serialization.JsonObjectMapper;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.tracing.TracingUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.vapi.util.VapiUtil;
import com.vmware.vsphere.client.security.util.Util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.CacheControl;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Spring MVC controller; each handler reads shared collaborators injected once through the
 * constructor and otherwise keeps no per-request state.
 */
@Controller
public class AppStartController {
	

	private static final Log 		_logger								= LogFactory.getLog(AppStartController.class);
	private static final String 	HMAC_SHA_256						= "HmacSHA256";

	private static final String 	CODE_CAPTURE_CONFIG_NAME					= "codecapture.disabled";

	/**
	 * Build-time values are read once at class load and copied into every configuration response.
	 */
	private static final boolean 	IS_RELEASE_BUILD 					= BuildProperties.isReleaseBuild();
	private static final String 	XSRF_COOKIE_NAME					= BuildProperties.getXsrfCookieName();
	private static final String 	XSRF_HEADER_NAME					= BuildProperties.getXsrfHeaderName();

	/**
	 * Bundle name used both for the classification header message and for the entries merged into
	 * the logoff strings.
	 */
	private final String CLASSIFICATION_BUNDLE_NAME = "Classification";

	private static final String 	HAS_PRIVILEGES						= "hasPrivileges";
	private static final String 	FOLDER_HLM_MANAGE					= "HLM.Manage";

	/**
	 * Session data key whose string value, when not blank, is parsed as a boolean into
	 * config.isIdpLocal.
	 */
	private static final String 	IDP_SESSION_ATTRIBUTE_KEY			= "idp.local";

	private static final String 	H5_CONFIG_OPERATION_NAME			= "H5Config";

	private final ExtensionService 				_extensionService;
	private final I18nServiceHelper 			_i18nServiceHelper;
	private final ConfigurationService 			_configurationService;
	private final FeatureStateService 			_featureStateService;
	/**
	 * Set when the controller is constructed and returned unchanged in every configuration
	 * response, so all sessions see the same value for this controller instance.
	 */
	private final Date 							_applicationStartedDate;
	private final DataCollectionConfigurator 	_dataCollectionConfigurator;
	private final JsonObjectMapper 				_jsonObjectMapper;
	private final QueryExecutor 				_queryExecutor;
	private final Items 						_namespaceItems;
	private final ClientCapabilitiesService _clientCapabilitiesService;

	/**
	 * Constructor injection only; the sole value computed here is the start date, which is
	 * captured at construction.
	 */
	@Autowired
	public AppStartController(final ExtensionService  extensionService,
							  final I18nServiceHelper i18nServiceHelper,
							  final ConfigurationService  configurationSvc,
							  final FeatureStateService  featureStateService,
							  final DataCollectionConfigurator  dataCollectionConfigurator,
							  JsonObjectMapper jsonObjectMapper,
							  final QueryExecutor  queryExecutor,
							  final Items syncStoreItemsService,
							  final ClientCapabilitiesService clientCapabilitiesSvc) {
		_extensionService 			= extensionService;
		_i18nServiceHelper 			= i18nServiceHelper;
		_configurationService 		= configurationSvc;
		_featureStateService 		= featureStateService;
		_applicationStartedDate 	= new Date();
		_dataCollectionConfigurator = dataCollectionConfigurator;
		_jsonObjectMapper			= jsonObjectMapper;
		_queryExecutor				= queryExecutor;
		_namespaceItems 			= syncStoreItemsService;
		_clientCapabilitiesService    = clientCapabilitiesSvc;
	}

	/**
	 * Route that will load application configuration for pure Single Page Application
	 * (without server side templating etc.)
	 * <br>
	 *
	 * @return index page property values
	 */
	@RequestMapping(value = "/", method = RequestMethod.GET)
	public final String getIndexPage(
			@RequestParam(value = "debug", required = false, defaultValue = "false") final boolean debug) {

		// Using forward returns the index.html file content without changing the url.
		return "forward:" + AppStartConstants.BASE_RESOURCE_PATH + "index.html";
	}

	/**
	 * Store the IDs of the currently installed plugin packages in the session.
	 * @param session - the HTTP session
	 * @throws Exception
	 */
	protected void storeDeployedPackagesInSession(final HttpSession session) throws Exception {
		// Packages are stored only when the session has a non-empty client id that SessionUtil
		// accepts as valid; otherwise the session is left untouched.
		String clientId = SessionUtil.getClientId(session);
		if (StringUtils.isNotEmpty(clientId) && SessionUtil.isValidClientId(clientId)) {
			// A HashSet collapses duplicate package references, so each package id appears once
			// whatever the number of infos that share it.
			Set<PluginPackageId> deployedPackages = new HashSet<PluginPackageId>();
			for (PluginPackageInfo pluginInfo : _extensionService.getAllPluginPackageInfos()) {
				deployedPackages.add(pluginInfo.getPackageRef());
			}
			// Replaces any earlier set stored under this key, so each configuration request
			// refreshes the list of deployed packages.
			SessionUtil.setData("PluginPackagesRefs", deployedPackages);
		}
	}

	/**
	 * Get the localized resources for the current locale as JSON.
	 *
	 * @param model
	 * @return the h5-i18n.html view which contains the localized resources in JSON format from
	 * all plugins registered on the client.
	 */
	@RequestMapping(value = "/cache/h5-i18n", method = RequestMethod.GET)
	public final String getLanguageResourcesPage(final ModelMap model) throws Exception {
		// The resource map is keyed by bundle name and then by message key, and it is serialized
		// as one JSON string for the h5-i18n view.
		String locale = ResourceUtil.getLocale().toString();

		Map<String, Map<String, String>> languageResource = _i18nServiceHelper.getResources(locale);
		String languageResourceJSON = _jsonObjectMapper.writeValueAsString(languageResource);

		model.addAttribute("languageResource", languageResourceJSON);

		return "h5-i18n";
	}

	/**
	 * Get the localized resources for the current locale as JSON.
	 *
	 * @return map with data:
	 * logoffPage.title: localized logoff page title, logoffPage.success: localized logoff page message,
	 * logoffPage.loginagain: localized login button message and logoffPage.c12nValue: classification data if present
	 */
	@RequestMapping(value = "/cache/h5-logoff", method = RequestMethod.GET)
	public final @ResponseBody Map<String, String> getLogoffTitleAndMessageValues() throws Exception {

		String COMMON_BUNDLE_NAME = "Common";
		String TITLE_KEY = "logoffPage.title";
		String SUCCESS_KEY = "logoffPage.success";
		String LOGIN_AGAIN_KEY = "logoffPage.loginagain";
		String C12NVALUE_KEY = "logoffPage.c12nValue";

		// Only three keys from the Common bundle are copied; a key missing from the bundle is
		// stored with a null value.
		Map<String, String> requiredProperties = new HashMap<String, String>();
		String locale = ResourceUtil.getLocale().toString();

		Map<String, Map<String, String>> languageResource = _i18nServiceHelper.getResources(locale);
		Map<String, String> commonBundleProperties = languageResource.get(COMMON_BUNDLE_NAME);

		requiredProperties.put(TITLE_KEY, commonBundleProperties.get(TITLE_KEY));
		requiredProperties.put(SUCCESS_KEY, commonBundleProperties.get(SUCCESS_KEY));
		requiredProperties.put(LOGIN_AGAIN_KEY, commonBundleProperties.get(LOGIN_AGAIN_KEY));

		// With a classification level, every entry of the Classification bundle is added as well,
		// and c12nValue is written afterwards, so it wins over a bundle entry with the same key.
		ClassificationLevel level = _clientCapabilitiesService.getClassificationLevel();
		if (level != null) {
			Map<String, String> classificationBundleProperties = languageResource.get(CLASSIFICATION_BUNDLE_NAME);
			requiredProperties.putAll(classificationBundleProperties);
			requiredProperties.put(C12NVALUE_KEY, level.toString());
		}

		return requiredProperties;
	}

	/**
	 * Retrieve HTML5 client configuration. If there is no user session,
	 * only the classification data is returned and hasUserSession is false.
	 *
	 * @return HTML5 client configuration
	 */
	@RequestMapping(value = "/config/h5-config", method = RequestMethod.GET)
	public ResponseEntity<AppConfiguration> getAppConfiguration() throws Exception {

		// Names the active tracing span so this request can be told apart in traces.
		TracingUtil.setActiveSpanOperationName(H5_CONFIG_OPERATION_NAME);

		AppConfiguration config = new AppConfiguration();
		// Computed before the session check, so the no-session response still carries the
		// classification banner.
		config.classificationData = getClassificationData();

		UserSession userSession = Util.getUserSession();
		// Without a user session the response carries only classification data and
		// hasUserSession=false; no-store and must-revalidate keep browsers from caching either
		// form.
		if (userSession == null) {
			config.hasUserSession = false;
			return ResponseEntity.ok()
					.cacheControl(CacheControl.noStore().mustRevalidate())
					.body(config);
		}

		HttpSession session = SessionUtil.getHttpSession();
		// Refreshes the deployed package ids in the HTTP session before the configuration is
		// built.
		storeDeployedPackagesInSession(session);

		config.hasUserSession 							= true;
		config.userName	 								= userSession.userName;
		config.clientId 								= userSession.clientId;
		config.applicationStartedDate 					= this._applicationStartedDate;
		config.xsrfCookieName 							= XSRF_COOKIE_NAME;
		config.xsrfHeaderName 							= XSRF_HEADER_NAME;
		config.isReleaseBuild 							= IS_RELEASE_BUILD;
		// Telemetry stays false unless the session has a client id and the data collection
		// configurator reports CEIP enabled.
		config.isTelemetryEnabled 						= isTelemetryEnabled();
		
		/**
		 * Custom string combining telemetry salt and userName. Passed as cookie in
		 * telemetry requests.
		 */
		config.telemetryUsernameAndSaltHashed 			= getTelemetryUsernameAndSaltHashed(userSession.userName);
		// Never null: a missing installation.id property becomes the empty string.
		config.installationId 							= getInstallationId();
		Locale locale 									= ResourceUtil.getLocale();
		config.lang 									= locale.toLanguageTag();
		// Example: a locale of en-US gives lang "en-US", locale "en-us" and an
		// i18nResourcesVersion of "en-us" followed by the helper's internal version.
		String localeString 							= config.lang.toLowerCase();
		config.locale 									= localeString;
		config.i18nResourcesVersion 					= localeString
				+ this._i18nServiceHelper.getInternalVersion();
		
		// set user config values from configuration service
		config.configuration = _configurationService.getPublicConfiguration();
		// These properties are copied as returned and may be null when not configured.
		config.telemetryCollectorId 				= _configurationService.getProperty("telemetry.collectorId");
		config.telemetryCookieDomain 				= _configurationService.getProperty("telemetry.cookieDomain");
		config.feedbackCollectorId 					= _configurationService.getProperty("feedback.collectorId");

		// Error popups default to on, while the browser context menu defaults to off when its
		// property is absent.
		config.isErrorPopupEnabled 					= isErrorPopupEnabled();
		config.isBrowserContextMenuEnabled 			= isBrowserContextMenuEnabled();
		config.clientCapabilities 					= _clientCapabilitiesService.getClientCapabilities();
		config.vmodlVersionByVcServer 				= getVmodlVersionByVcServer();

		// Reads the idp.local flag stored for this session's client id; when it is blank,
		// config.isIdpLocal is left at its default.
		setIdpLocalConfiguration(SessionUtil.getHttpSession(), config);
		// Chat settings are filled only when the capability service enables chat; otherwise those
		// fields keep their defaults.
		if (_clientCapabilitiesService.isIntercomChatEnabled()){
			setIntercomConfigurations(userSession, config);
		}

		// Load plugin dependencies that will be required by HTML5 modules:
		AppDependencies pluginDependencies = getDependencies();
		// Arrays come from insertion-ordered sets, so plugins' modules and files keep discovery
		// order without duplicates.
		config.angularModules = pluginDependencies.angularModules;
		config.jsDependencies = pluginDependencies.jsDependencies;
		config.cssDependencies = pluginDependencies.cssDependencies;

		// The full response is sent with the same no-store cache headers as the no-session
		// response.
		return ResponseEntity.ok()
				.cacheControl(CacheControl.noStore().mustRevalidate())
				.body(config);
	}

	/**
	 * Returns an empty ClassificationData, with no level and no message, when no classification
	 * level is configured.
	 */
	private ClassificationData getClassificationData() throws Exception {

		ClassificationData result = new ClassificationData();

		ClassificationLevel level = _clientCapabilitiesService.getClassificationLevel();
		if (level != null) {
			result.level = level;

			// Add classification header message too:
			String classificationMsgKey = null;
			// Each known level maps to one message key in the Classification bundle; a level not
			// listed here leaves the key null and the message unset.
			switch (level) {
				case UNCLASSIFIED:
					classificationMsgKey = "classification.unclassified";
					break;
				case CUI:
					classificationMsgKey = "classification.cui";
					break;
				case CONFIDENTIAL:
					classificationMsgKey = "classification.confidential";
					break;
				case SECRET:
					classificationMsgKey = "classification.secret.noforn";
					break;
				case TOP_SECRET:
					classificationMsgKey = "classification.topsecret";
					break;
				case TOP_SECRET_SCI:
					classificationMsgKey = "classification.topsecret.sci";
					break;
			}

			// The message is looked up in the current locale, so the banner text follows the
			// user's language.
			if (StringUtils.isNotEmpty(classificationMsgKey)) {

				String locale = ResourceUtil.getLocale().toString();
				Map<String, Map<String, String>> languageResource = _i18nServiceHelper.getResources(locale);
				Map<String, String> props = languageResource.get(CLASSIFICATION_BUNDLE_NAME);

				result.message = props.get(classificationMsgKey);
			}
		}

		return result;
	}

	private void setIdpLocalConfiguration(HttpSession session, AppConfiguration config) {

		String clientId = SessionUtil.getClientId(session);
		// The value is looked up per client id, so different clients sharing a servlet session
		// keep separate flags.
		String isIdpLocal = (String)SessionUtil.getData(IDP_SESSION_ATTRIBUTE_KEY, clientId);
		if (StringUtils.isNotBlank(isIdpLocal)) {
			config.isIdpLocal = Boolean.parseBoolean(isIdpLocal);
		}
	}

	/**
	 * Sets the intercom properties needed in view
	 */
	private void setIntercomConfigurations(UserSession userSession, AppConfiguration config) {
		// Both arguments are required; Validate throws IllegalArgumentException before any lookup
		// when either is null.
		Validate.notNull(userSession, "userSession is null");
		Validate.notNull(config, "config is null");

		// Set true only when the store yields a segment.appId; it decides whether the
		// configuration-property fallback below runs.
		boolean readingFromSettingStore = false;

		try {
			InvocationConfig invConfig = VapiUtil.newLocalNodeInvocationConfig();

			// Lists the H5Intercom namespace through a local-node vAPI call; an empty map, or a
			// missing segment.appId, leaves the fallback in charge.
			Map<String, String> intercomConfigFromHvc = _namespaceItems.list("H5Intercom", null, invConfig);
			if (!intercomConfigFromHvc.isEmpty()) {

				config.segmentAppId = intercomConfigFromHvc.get("segment.appId");

				if (config.segmentAppId != null) {
					readingFromSettingStore = true;
					config.sddcId = intercomConfigFromHvc.get("sddc.id");
					config.orgId = intercomConfigFromHvc.get("org.id");
					String isChatEnabledObject =  intercomConfigFromHvc.get("enableChat");
					// The store's enableChat flag passes through canEnableChat, which may add a
					// privilege-based eligibility check.
					config.isChatEnabled = canEnableChat(Boolean.parseBoolean(isChatEnabledObject));
					config.walkMeUrl = intercomConfigFromHvc.get("walkMe.url");
					// In this path the hashed user id is taken precomputed from the store and only
					// when chat ends up enabled.
					if (config.isChatEnabled) {
						config.hashedIntercomUserId = intercomConfigFromHvc.get("intercom.encoded.user.id");
					}
					config.intercomUserId = intercomConfigFromHvc.get("intercom.user.id");
				}
			}
		}
		catch (Exception ex) {
			_logger.error("Failed to get the intercom properties from settings store.", ex);
		}

		// The fallback needs its own capability flag and runs only when the store gave no
		// segment.appId.
		if(_clientCapabilitiesService.isIntercomChatAndReadFromWebclientPropertiesEnabled() && !readingFromSettingStore){

			config.segmentAppId = _configurationService.getProperty("segment.appId");

			if (config.segmentAppId != null) {
				config.sddcId = _configurationService.getProperty("sddc.id");
				config.orgId = _configurationService.getProperty("org.id");
				String enableChat = _configurationService.getProperty("enableChat");
				// Unlike the store path, enableChat here is used directly without the eligibility
				// check.
				config.isChatEnabled = Boolean.parseBoolean(enableChat);
				config.walkMeUrl = _configurationService.getProperty("walkMe.url");
				// Here the plain user id is built from org.id and sddc.id, and the hash is
				// computed locally with intercom.hash.key when chat is on.
				String intercomUserId = getIntercomUserId(userSession);
				config.intercomUserId = intercomUserId;
				if (config.isChatEnabled) {
					config.hashedIntercomUserId = encodeIntercomUserId(intercomUserId, _configurationService.getProperty("intercom.hash.key"));
				}
			}
		}
	}

	/**
	 * Builds the id from a fixed prefix, an optional org part and the sddc part, joined by "-".
	 */
	private String getIntercomUserId(UserSession userSession){
		String delimeter = "-";
		StringBuilder intercomUserIdBuilder = new StringBuilder();
		intercomUserIdBuilder.append("sddc-console.example");
		intercomUserIdBuilder.append(delimeter);

		String orgId = _configurationService.getProperty("org.id");

		// Example: org.id "42" and sddc.id "7" give the prefix followed by "-org42-sddc7"; with an
		// empty org.id the result is the prefix followed by "-sddc7".
		if(StringUtils.isNotEmpty(orgId)){
			intercomUserIdBuilder.append("org");
			intercomUserIdBuilder.append(orgId);
			intercomUserIdBuilder.append(delimeter);
		}

		intercomUserIdBuilder.append("sddc");
		intercomUserIdBuilder.append(_configurationService.getProperty("sddc.id"));

		return intercomUserIdBuilder.toString();
	}

	/**
	 * Encode helper
	 */
	private static String encodeIntercomUserId(String userId, String key) {

		// With no key configured, the user id is returned unhashed.
		if (StringUtils.isEmpty(key)) {
			return userId;
		}

		StringBuffer result = new StringBuffer();
		try {
			Mac sha256_HMAC = Mac.getInstance(HMAC_SHA_256);
			SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_SHA_256);
			sha256_HMAC.init(secret_key);

			// HMAC-SHA256 over the UTF-8 bytes of the id always yields 32 bytes, which become 64
			// uppercase hex characters.
			byte []hash = sha256_HMAC.doFinal(userId.getBytes(StandardCharsets.UTF_8));
			for (byte b : hash)
			{
				// %02X on a byte prints its unsigned value with two digits, so byte -1 gives "FF"
				// and byte 5 gives "05".
				result.append(String.format("%02X", b));
			}
		}
		catch (Exception e) {

			// Any failure, such as a missing algorithm or a rejected key, falls back to the
			// unhashed id.
			_logger.warn("Unable to encode intercom user id.", e);
			return userId;
		}
		return result.toString();
	}

	/**
	 * Walks every registered plugin once, collecting angular module ids and the JavaScript and CSS
	 * URIs declared as dependencies.
	 */
	private AppDependencies getDependencies() throws Exception {
		Set<String> jsDependencies 		= new LinkedHashSet<String>();
		Set<String> cssDependencies 	= new LinkedHashSet<String>();
		Set<String> angularModules 		= new LinkedHashSet<String>();

		PluginInfo[] pluginInfos = _extensionService.getPluginInfos();

		for (PluginInfo pluginInfo : pluginInfos) {
			// The type is trimmed and compared case-insensitively, so " AngularJS " still counts
			// as an angular module.
			String type = pluginInfo.getType().trim();

			if ("angularjs".equalsIgnoreCase(type)) {
				angularModules.add(pluginInfo.getPluginRef().id().trim());
			}

			// create PluginDependency array with the js and css files, fetch them as an array and set it to model
			PluginDependency[] dependencies = pluginInfo.getDependencies();
			if (dependencies != null) {
				for (PluginDependency dependency : dependencies) {
					// Dependencies whose type maps to neither JavaScript nor CSS are skipped.
					PluginDependencyType pluginType = PluginDependencyType.fromString(dependency.getType());
					if (PluginDependencyType.JAVA_SCRIPT.equals(pluginType)) {
						// If two plugins list the same URI, the set keeps a single entry at its
						// first position.
						jsDependencies.add(dependency.getUri());
					} else if (PluginDependencyType.CSS.equals(pluginType)) {
						cssDependencies.add(dependency.getUri());
					}
				}
			}
		}

		AppDependencies appDependencies = new AppDependencies();
		appDependencies.angularModules = angularModules.toArray(new String[] {});
		appDependencies.jsDependencies = jsDependencies.toArray(new String[] {});
		appDependencies.cssDependencies = cssDependencies.toArray(new String[] {});

		return appDependencies;
	}

	private String getInstallationId() {

		String installationId = this._configurationService.getProperty("installation.id");
		if (installationId == null) {
			installationId = "";
		}

		return installationId;
	}

	/**
	 * Check whether the browser context menu should be enabled/disabled.
	 *
	 * @return true if the browser context menu is enabled, false otherwise
	 */
	private boolean isBrowserContextMenuEnabled() {
		// Only the text "true", case-insensitive, enables the menu; an absent or other value
		// disables it.
		String isBrowserContextMenuEnabledString = this._configurationService.getProperty(
				"browser.context.menu");
		return Boolean.parseBoolean(isBrowserContextMenuEnabledString);
	}

	/**
	 * Check the current state of global error pop-up flag.
	 * If the parameter is not specified explicitly, the default value is true.
	 *
	 * @return
	 */
	private boolean isErrorPopupEnabled() {

		// Defaults to true; once the property is present, parseBoolean applies, so "false" or
		// "yes" both turn popups off.
		boolean isErrorPopupEnabled = true;
		String errorPopupStatusString = this._configurationService.getProperty(
				"error.popup.show");
		if (errorPopupStatusString != null) {
			isErrorPopupEnabled = Boolean.parseBoolean(errorPopupStatusString);
		}
		return isErrorPopupEnabled;
	}

	/**
	 * Check whether telemetry data collection is enabled.
	 * By default telemetry data collection is NOT enabled.
	 *
	 * @return true if telemetry is enabled, else false
	 */
	private boolean isTelemetryEnabled() {

		// By default telemetry is OFF.
		boolean isTelemetryEnabled = false;

		// Without a client id in the HTTP session, CEIP is not consulted and telemetry stays off.
		if (hasClientId()) {
			try {

				// NotAuthenticatedError is swallowed silently; any other exception is logged, and
				// in both cases the result stays false.
				isTelemetryEnabled = this._dataCollectionConfigurator.isCeipEnabled();
			}
			catch (NotAuthenticatedError e) {

			}
			catch (Exception e) {

				_logger.error("Error checking whether the telemetry is enabled.", e);
			}
		}

		return isTelemetryEnabled;
	}


	/**
	 * Obtain the username after it is hashed with the telemetry salt.
	 *
	 * @param userName
	 *            the username
	 *
	 * @return telemetry username and salt hashed
	 */
	private String getTelemetryUsernameAndSaltHashed(String userName) {

		// A null or empty name is hashed as the empty string, so the digest then covers the salt
		// alone.
		if (StringUtils.isEmpty(userName)) {

			userName = "";

		}

		try {

			// Get userName bytes array.
			byte[] userNameBytesArray = userName.toLowerCase().getBytes(
					StandardCharsets.UTF_8.name());

			// Retrieve the telemetry salt for the username using the
			// DataCollectionConfigurator.
			byte[] telemetrySaltBytesArray = this._dataCollectionConfigurator.getTelemetrySalt();

			// If there is no telemetry salt associated with the username, just return empty string.
			if (telemetrySaltBytesArray == null) {

				// A missing salt yields the empty string instead of a hash of the username alone.
				return "";
			}

			// hash the userName and the telemetry salt using the following
			// hashing function:
			//
			// hash = sha256(utf8(B) | S)
			//
			// where
			// B = is the username in lowercase.
			// S = is the telemetry salt for the username.
			byte[] result = new byte[userNameBytesArray.length + telemetrySaltBytesArray.length];
			// Example: "Alice" becomes the 5 bytes of "alice", so with an n-byte salt the buffer
			// holds n+5 bytes, salt starting at offset 5.
			System.arraycopy(userNameBytesArray, 0, result, 0, userNameBytesArray.length);
			System.arraycopy(
					telemetrySaltBytesArray,
					0,
					result,
					userNameBytesArray.length,
					telemetrySaltBytesArray.length);

			// Return the SHA-256 hash of binary B, in hexadecimal string
			// representation.
			return DigestUtils.sha256Hex(result);
		}
		catch (UnsupportedEncodingException e) {

			// Only UnsupportedEncodingException is caught here, and it also yields the empty
			// string.
			_logger.error("Unable to get telemetry username and salt:" + e);

			return "";
		}
	}

	/**
	 * Code capture counts as enabled unless codecapture.disabled is set to true; its default is
	 * false.
	 */
	private boolean isCodeCaptureFeatureEnabled() {

		return !PropertyUtil.getBooleanProperty(this._configurationService,
				CODE_CAPTURE_CONFIG_NAME, false);
	}

	/**
	 * True when the current HTTP session carries a client id.
	 */
	private boolean hasClientId() {

		return SessionUtil.getClientId(SessionUtil.getHttpSession()) != null;
	}


	/**
	 * The eligibility check runs only when the stored flag is true and the capability service asks
	 * for it; otherwise the stored flag is returned as is.
	 */
	private boolean canEnableChat(boolean hvcConfigChatEnabledValue) {
		if (hvcConfigChatEnabledValue && _clientCapabilitiesService.isIntercomChatEnabledAndUserEligibilityCheckRequired()) {
			return isEligibleToViewChat();
		}
		else {
			return hvcConfigChatEnabledValue;
		}
	}

	/**
	 * Eligible if any linked group holds a server in a non-local SSO domain, or if the first group
	 * with a local startup server grants HLM.Manage on its root folder.
	 */
	private boolean isEligibleToViewChat() {
		boolean isForeignDomainVcSessionExists = false;
		boolean isHlmManagePrivilegedUser = false;
		LinkedVcGroupRegistry linkedVcGroupRegistry = VimSessionUtil.getLinkedVcGroupRegistry();
		for( LinkedVcGroup linkedVcGroup : linkedVcGroupRegistry.getLinkedVcGroups() ) {
			for( VcService vcService : linkedVcGroup.getVcServices() ) {
				// One foreign-domain server is enough; the inner loop stops, and later groups skip
				// the privilege query because the flag stays set.
				if( !SsoDomainHelper.isLocal(vcService.getSsoDomain()) ) {
					isForeignDomainVcSessionExists = true;
					break;
				}
			}
			if( !isForeignDomainVcSessionExists ) {
				try {
					VcService startupVcService = linkedVcGroup.getStartUpVcService();
					// Only a startup server in the local SSO domain is queried for the privilege,
					// and the first such group ends the search.
					if(SsoDomainHelper.isLocal(startupVcService.getSsoDomain())) {
						ServiceInstanceContent svcInstanceContent = startupVcService.getServiceInstanceContent();
						isHlmManagePrivilegedUser = isHlmManagePrivilegedUser(svcInstanceContent.rootFolder);
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
					_logger.error("Exception thrown while checking whether privilege HLM.Manage exists", e);
				}
			}
		}

		return isForeignDomainVcSessionExists || isHlmManagePrivilegedUser;
	}

	/**
	 * Asks the data service whether the user holds HLM.Manage on the given object, here the root
	 * folder.
	 */
	private boolean isHlmManagePrivilegedUser(ManagedObjectReference moRef) throws Exception {
		// Limits the query to exactly the given managed object.
		ObjectIdentityConstraint contextConstraint = QueryUtil.createObjectIdentityConstraint(moRef);
		QuerySpec query = createQuerySpec(contextConstraint);
		ResultSet resultSet = this._queryExecutor.getData(query);
		return hasHlmManagePrivilege(resultSet);
	}

	private QuerySpec createQuerySpec(Constraint constraint) {
		ResourceSpec rSpec = new ResourceSpec();
		rSpec.constraint = constraint;
		rSpec.propertySpecs = new PropertySpec[] { createPropertySpec() };

		QuerySpec qSpec = new QuerySpec();
		qSpec.resourceSpec = rSpec;
		// Fixed query name that labels this privilege check in the data service.
		qSpec.name = "root-folder-hlm.manage-privilege-availability-query";

		return qSpec;
	}

	/**
	 * Requests the hasPrivileges property of a Folder with HLM.Manage as its parameter, so the
	 * reply is one boolean for that privilege.
	 */
	private PropertySpec createPropertySpec() {
		ParameterSpec paramSpec = new ParameterSpec();
		paramSpec.propertyName = HAS_PRIVILEGES;
		paramSpec.parameter = new String[] {FOLDER_HLM_MANAGE };

		PropertySpec propSpec = new PropertySpec();
		propSpec.propertyNames = new String[] {HAS_PRIVILEGES };
		propSpec.parameters = new ParameterSpec[] { paramSpec };
		propSpec.type = Folder.class.getSimpleName();

		return propSpec;
	}

	/**
	 * A null or empty result set means no privilege.
	 */
	private boolean hasHlmManagePrivilege(ResultSet resultSet) {
		boolean hasPrivilege = false;
		if(resultSet != null && ArrayUtils.isNotEmpty(resultSet.items)) {
			for(ResultItem item : resultSet.items) {
				// Scans the properties for hasPrivileges; the break leaves only this item, so the
				// last item carrying the property decides the result.
				for(PropertyValue pv : item.properties) {
					if(HAS_PRIVILEGES.equalsIgnoreCase(pv.propertyName)) {
						hasPrivilege = (Boolean)pv.value;
						break;
					}
				}
			}
		}

		return hasPrivilege;
	}
	/**
	 * Maps each reachable server's service GUID to its vmodl version string, for startup linked
	 * groups only.
	 */
	private Map<String, String> getVmodlVersionByVcServer() {
		Map<String, String> vmodlVersionByServer = new HashMap<>();
		LinkedVcGroupRegistry registry = VimSessionUtil.getLinkedVcGroupRegistry();
		for (LinkedVcGroup linkedVcGroup : registry.getUtils().getStartupLinkedVcGroups()) {
			for (ServiceEndpointEx serviceEndpoint : linkedVcGroup.getServiceEndPoints()) {
				// Only endpoints using the vimApi protocol are considered; other protocols in the
				// group are skipped.
				if(ServiceDirectory.ServiceProtocol.vimApi.name().equals(serviceEndpoint.getProtocol())) {
					// Endpoints without a service in the session, or whose service lacks a GUID or
					// version, add no entry.
					VcService service = VimSessionUtil.getService(serviceEndpoint.instanceUuid);
					if(service != null) {
						String serviceGuid = service.getServiceGuid();
						String vmodlVersion = service.getVmodlVersionStringValue();
						if(serviceGuid != null && vmodlVersion != null) {
							// If two endpoints resolve to the same GUID, the later one overwrites
							// the earlier entry.
							vmodlVersionByServer.put(serviceGuid, vmodlVersion);
						}
					}
				}
			}
		}

		return vmodlVersionByServer;
	}

}
