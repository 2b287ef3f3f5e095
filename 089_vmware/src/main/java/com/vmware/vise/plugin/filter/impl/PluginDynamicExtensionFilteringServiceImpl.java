/*
 * Decides which plugin extensions to show, by two separate routes. The remote route resolves a
 * plugin's dynamic URI against a UI base URL that is computed once at construction, and sends the
 * call through a sidecar URL. It POSTs the locale and object ids as JSON, adding endpoint and
 * session headers for non-SaaS plugins, and prefixes every returned item id. The conditional route
 * runs each configured filter in list order over the specs that are still relevant, and folds
 * their verdicts into one visible/relevant item per input spec. If the base URL lookup failed, it
 * is null and every remote call fails fast.
 */
package com.vmware.vise.plugin.filter.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.plugin.filter.PluginDynamicExtensionFilteringService;
import com.vmware.vise.plugin.filter.RemotePluginConditionalExtensionFilter;
import com.vmware.vise.plugin.filter.exception.PluginServerDynamicSpiException;
import com.vmware.vise.plugin.filter.model.DynamicExtensionsRequestModel;
import com.vmware.vise.plugin.filter.model.DynamicExtensionsSpiModel;
import com.vmware.vise.plugin.filter.model.DynamicItemModel;
import com.vmware.vise.plugin.filter.model.DynamicItemsResult;
import com.vmware.vise.plugin.session.RemotePluginSession;
import com.vmware.vise.plugin.session.RemotePluginSessionManager;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.lookup.LookupService;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class PluginDynamicExtensionFilteringServiceImpl implements PluginDynamicExtensionFilteringService {
   private static final Log _logger = LogFactory.getLog(PluginDynamicExtensionFilteringServiceImpl.class);

   private final LookupService _lookupService;
   private final RestTemplate _restTemplate;
   private final RemotePluginRegistry _pluginRegistry;
   private final RemotePluginSessionManager _pluginSessionManager;
   private final List<RemotePluginConditionalExtensionFilter> _conditionalExtensionFilters;
   private final SidecarUrlService _sidecarUrlService;
   /**
    * Holds only the scheme, host and an optional port, with no path. It is null when the public
    * constructor's lookup threw.
    */
   private final URI _baseRequestUrl;

   public PluginDynamicExtensionFilteringServiceImpl(
         final LookupService lookupService,
         final RemotePluginRegistry pluginRegistry,
         final RemotePluginSessionManager pluginSessionManager,
         final List<RemotePluginConditionalExtensionFilter> conditionalExtensionFilters,
         final SidecarUrlService sidecarUrlService) {

      _lookupService = lookupService;
      _pluginRegistry = pluginRegistry;
      _pluginSessionManager = pluginSessionManager;
      _conditionalExtensionFilters = conditionalExtensionFilters;
      _sidecarUrlService = sidecarUrlService;

      // Only the test constructor accepts an injected RestTemplate; this one always builds its
      // own.
      _restTemplate = new RestTemplate();
      // This must run after _lookupService is assigned, because getBaseRequestUrl reads that
      // field.
      _baseRequestUrl = getBaseRequestUrl();
   }

   /**
    * Lets tests supply the REST template and the base request URL directly instead of
    * resolving the base URL through the lookup service.
    */
   @VisibleForTesting
   PluginDynamicExtensionFilteringServiceImpl(
         final LookupService lookupService,
         final RemotePluginRegistry pluginRegistry,
         final RemotePluginSessionManager pluginSessionRegistry,
         final List<RemotePluginConditionalExtensionFilter> conditionalExtensionFilters,
         final SidecarUrlService sidecarUrlService,
         final RestTemplate restTemplate,
         final URI baseRequestUrl) {

      _lookupService = lookupService;
      _pluginRegistry = pluginRegistry;
      _pluginSessionManager = pluginSessionRegistry;
      _conditionalExtensionFilters = conditionalExtensionFilters;
      _restTemplate = restTemplate;
      _baseRequestUrl = baseRequestUrl;
      _sidecarUrlService = sidecarUrlService;
   }

   @Override
   public DynamicItemsResult pluginServerDynamicUriFiltering(
         final DynamicExtensionsSpiModel dynamicExtensionsSpiModel)
         throws PluginServerDynamicSpiException, MalformedURLException, URISyntaxException {
      Validate.notNull(dynamicExtensionsSpiModel);

      RemotePluginInstance instance = 
            _pluginRegistry.getRemotePluginInstanceByRef(dynamicExtensionsSpiModel.fullyQualifiedPluginInstanceId);
      // If the registry has no instance for the id, this throws NullPointerException before any
      // URL or HTTP work is done.
      Validate.notNull(instance);

      // getBaseRequestUrl swallows its errors and returns null, so the failure only surfaces here,
      // once per call.
      if (_baseRequestUrl == null) {
         throw new IllegalStateException("Unable to get the base request URL.");
      }

      URI requestUrl = new URL(_baseRequestUrl.toURL(), dynamicExtensionsSpiModel.dynamicUri).toURI();
      // The POST goes to this sidecar URL, but requestUrl (not the sidecar one) is still used
      // below to build the API endpoint header.
      URI sidecarRequestUrl = _sidecarUrlService.createSidecarUrl(requestUrl,
            SidecarUrlService.CertificateAuthority.VECS);

      HttpHeaders headers = new HttpHeaders();
      headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
      headers.setContentType(MediaType.APPLICATION_JSON);

      // SaaS plugins get only the JSON content headers, with no endpoint URL and no session.
      if (!PluginServiceUtil.isSaasPlugin(instance.getPackageRef())) {
         // add api-endpoint-url and session information as headers
         UriComponentsBuilder apiEndpointBuilder = UriComponentsBuilder
               .newInstance()
               .scheme(requestUrl.getScheme())
               .host(requestUrl.getHost())
               .path("/api/ui");

         // keep the port only if it is set and not the default 443
         if (requestUrl.getPort() != 443 && requestUrl.getPort() != -1) {
            apiEndpointBuilder.port(requestUrl.getPort());
         }

         String apiEndpointUrl = apiEndpointBuilder.toUriString();
         headers.set("vmware-api-ui-endpoint-url", apiEndpointUrl);

         // A session is acquired on every call for this plugin instance, and its token supplies
         // both headers below.
         RemotePluginSession pluginSession = _pluginSessionManager
               .acquireSession(dynamicExtensionsSpiModel.fullyQualifiedPluginInstanceId);
         headers.set("vmware-api-session-id", pluginSession.getToken().serialize());
         headers.set("vmware-api-ui-node-id", pluginSession.getToken().getIssuer());
      }

      DynamicExtensionsRequestModel requestModel = new DynamicExtensionsRequestModel();
      // The API version is fixed at "1.0.0", the same value conditionalFiltering puts in its
      // result.
      requestModel.apiVersion = "1.0.0";
      requestModel.locale = dynamicExtensionsSpiModel.locale;
      requestModel.objectIds = dynamicExtensionsSpiModel.objectIds;

      HttpEntity<?> entity = new HttpEntity<>(requestModel, headers);

      DynamicItemsResult pluginServerResponse;
      try {
         // The JSON reply is bound straight into DynamicItemsResult, whose ids are then prefixed.
         pluginServerResponse = _restTemplate.postForObject(sidecarRequestUrl, entity, DynamicItemsResult.class);
      } catch (HttpStatusCodeException ex) {
         String errorMessage = String.format("Plugin Server dynamic uri endpoint '%s' returned an error: %s",
               sidecarRequestUrl, ex.getResponseBodyAsString());
         throw new PluginServerDynamicSpiException(errorMessage);

      }

      // The result object is modified in place and returned as the same instance.
      return processPluginServerResponse(pluginServerResponse, dynamicExtensionsSpiModel.
            pluginNavigableExtensionIdsPrefix);
   }

   @Override
   public DynamicItemsResult conditionalFiltering(
         final List<ManagedObjectReference> contextObjects,
         final Set<ExtensionSpec> extensionSpecs) {

      DynamicItemsResult result = new DynamicItemsResult();
      result.apiVersion = "1.0.0";
      result.dynamicItems = new ArrayList<>();

      // Every spec starts out relevant and visible. Keys come from a Set, so toMap never meets a
      // duplicate key.
      Map<ExtensionSpec, Boolean> relevantExtensions =
            extensionSpecs.stream()
                  .collect(
                        Collectors.toMap(
                              sourceItem -> sourceItem,
                              sourceItem -> Boolean.TRUE));

      // Each filter sees only the specs that earlier filters kept, so list order affects what
      // later filters are asked about.
      for (RemotePluginConditionalExtensionFilter conditionalFilter : _conditionalExtensionFilters) {
         Map<ExtensionSpec, Boolean> filterResult = conditionalFilter.filter(
               contextObjects,
               relevantExtensions.keySet());

         Iterator<Map.Entry<ExtensionSpec, Boolean>> entryIterator = relevantExtensions.entrySet().iterator();
         while (entryIterator.hasNext()) {
            Map.Entry<ExtensionSpec, Boolean> entry = entryIterator.next();
            Boolean resultFromCurrentFilter = filterResult.get(entry.getKey());

            // A spec that the current filter leaves out of its map is dropped as irrelevant for
            // good.
            if (resultFromCurrentFilter == null) {
               entryIterator.remove();
            } else {
               // Only a spec that is still visible takes the new verdict, so the first false
               // sticks. For example, with specs A, B, C: filter 1 returns {A:true, B:false},
               // which drops C. Filter 2 returns {A:false, B:true}, which sets A to false while B
               // stays false. The result is A and B relevant but not visible, and C neither.
               if (entry.getValue()) {
                  // This replaces the value of an existing key without adding or removing one, so
                  // the iteration can continue.
                  relevantExtensions.put(entry.getKey(), resultFromCurrentFilter);
               }
            }
         }

         // Once nothing is relevant, the remaining filters are skipped.
         if (relevantExtensions.isEmpty()) {
            break;
         }
      }

      // Iterating the original input means every spec gets an item, including dropped ones, which
      // are reported as not relevant and not visible.
      for (ExtensionSpec extensionSpec : extensionSpecs) {
         boolean isRelevant = relevantExtensions.containsKey(extensionSpec);
         boolean isVisible = isRelevant ? relevantExtensions.get(extensionSpec) : Boolean.FALSE;

         result.dynamicItems.add(new DynamicItemModel(extensionSpec.getUid(), isVisible, isRelevant));
      }

      return result;
   }

   private URI getBaseRequestUrl() {
      try {
         URI vsphereUiEndpointUrl = PluginServiceUtil.getVsphereUiEndpointUrl(_lookupService);
         UriComponentsBuilder baseRequestBuilder = UriComponentsBuilder
               .newInstance()
               .scheme(vsphereUiEndpointUrl.getScheme())
               .host(vsphereUiEndpointUrl.getHost());

         // keep the port only if it is set and not the default 443
         if (vsphereUiEndpointUrl.getPort() != 443 && vsphereUiEndpointUrl.getPort() != -1) {
            baseRequestBuilder.port(vsphereUiEndpointUrl.getPort());
         }

         return new URI(baseRequestBuilder.toUriString());
      } catch (Exception ex) {
         _logger.error("Error while getting the base request URL.", ex);
      }
      return null;
   }

   /**
    * Prepends the prefix to each item id. For example, prefix "p." with id "item1" becomes
    * "p.item1".
    */
   private DynamicItemsResult processPluginServerResponse(
         final DynamicItemsResult result,
         final String pluginNavigableExtensionIdsPrefix) {
      result.dynamicItems
            .forEach(dynamicItemModel ->
                  dynamicItemModel.id = pluginNavigableExtensionIdsPrefix + dynamicItemModel.id);

      return result;
   }
}
