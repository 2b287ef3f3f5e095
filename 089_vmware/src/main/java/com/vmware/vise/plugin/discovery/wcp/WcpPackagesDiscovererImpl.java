/*
 * Finds WCP UI plugin registrations on vCenter servers and turns each valid one into a package
 * description. discoverAll walks each vCenter from the vCenter source. discover(vcInfo) lists
 * either supervisors or clusters, chosen by a zone-support capability read through the data
 * service. discover(vcInfo, object) lists that object's plugins, validates them, builds package
 * infos with manifest, backend and SAML hook server entries, and drops products the processing
 * mode disallows. Failed remote listings are logged and turned into empty lists, so one failing
 * vCenter or object does not stop the others.
 */
package com.vmware.vise.plugin.discovery.wcp;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.namespace_management.Clusters;
import com.vmware.vcenter.namespace_management.ClustersTypes;
import com.vmware.vcenter.namespace_management.VcUiPlugins;
import com.vmware.vcenter.namespace_management.VcUiPluginsTypes;
import com.vmware.vcenter.namespace_management.supervisors.Summary;
import com.vmware.vcenter.namespace_management.supervisors.SummaryTypes;
import com.vmware.vim.binding.lookup.ServiceInstance;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.impl.remote.MalformedRemotePluginServerUrlException;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerUrl;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;
import com.vmware.vise.plugin.RemotePluginProcessingMode;
import com.vmware.vise.plugin.data.DsPropertyRetrievalService;
import com.vmware.vise.plugin.data.model.PropertyRetrievalSpec;
import com.vmware.vise.plugin.manifest.model.object.ObjectType;
import com.vmware.vise.plugin.model.DiscoveredWcpPackages;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.plugin.util.PluginServiceUtil;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.commons.vcservice.VcSource;
import com.vmware.vise.vim.extension.util.VcExtensionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WcpPackagesDiscovererImpl implements WcpPackagesDiscoverer {

   private static final Log _logger = LogFactory
         .getLog(WcpPackagesDiscovererImpl.class);

   /**
    * Boolean data-service property; when it is true, supervisors are listed instead of clusters.
    */
   static final String ZONE_SUPPORTED_CAPABILITY_PROPERTY = "capability/zoneSupported";

   private final VcSource _vcSource;
   private final VcUiPlugins _wcpPluginsApi;
   private final Clusters _wcpClusterApi;
   private final Summary _summaryApi;
   private final DsPropertyRetrievalService _dataService;

   private final RemotePluginProcessingMode _rpProcessingMode;
   /**
    * False in NONE and SERVICE_PLUGINS modes, where every public method skips all remote calls.
    */
   private final boolean _isEnabled;


   public WcpPackagesDiscovererImpl(
         final VcSource vcSource,
         final VcUiPlugins wcpPluginsApi,
         final Clusters wcpClusterApi,
         final Summary summaryApi,
         final DsPropertyRetrievalService dataService,
         final ConfigurationService cfgSvc) {

      // Derives the mode from the web client configuration; the package-private constructor below
      // takes the mode directly.
      this(vcSource, wcpPluginsApi, wcpClusterApi, summaryApi, dataService,
            RemotePluginProcessingMode.fromWebclientConfig(cfgSvc));
   }


   WcpPackagesDiscovererImpl(
         final VcSource vcSource,
         final VcUiPlugins wcpPluginsApi,
         final Clusters wcpClusterApi,
         final Summary summaryApi,
         final DsPropertyRetrievalService dataService,
         final RemotePluginProcessingMode  remotePluginProcessingMode) {

      _vcSource = vcSource;
      _wcpPluginsApi = wcpPluginsApi;
      _wcpClusterApi = wcpClusterApi;
      _summaryApi = summaryApi;
      _dataService = dataService;
      _rpProcessingMode = remotePluginProcessingMode;
      // Only NONE and SERVICE_PLUGINS disable the discoverer; in any other mode, single plugins
      // can still be rejected by product through isAllowed.
      _isEnabled = (_rpProcessingMode != RemotePluginProcessingMode.NONE &&
                    _rpProcessingMode != RemotePluginProcessingMode.SERVICE_PLUGINS);
      if (!_isEnabled) {
         _logger.warn("Processing of WCP remote plugins is deactivated in mode " + _rpProcessingMode.name());
      }
   }


   @Override
   public List<DiscoveredWcpPackages> discoverAll() {

      if (!_isEnabled) {
         return Collections.<DiscoveredWcpPackages>emptyList();
      }

      List<ServerInfoEx> vcs = VcExtensionUtil.getVcs(_vcSource);

      List<DiscoveredWcpPackages> result = new ArrayList<>();

      for (ServerInfoEx serverInfo : vcs) {

         VcInfo vcInfo = PluginServiceUtil.toVcInfo(serverInfo);

         // The per-vCenter lists are joined in the order the vCenters are returned; a vCenter
         // whose supervisor or cluster listing fails adds no entries.
         result.addAll(discover(vcInfo));
      }

      return result;
   }


   @Override
   public List<DiscoveredWcpPackages> discover(final VcInfo vcInfo) {

      if (!_isEnabled) {
         return Collections.<DiscoveredWcpPackages>emptyList();
      }

      List<VcObjectInfo> vcObjects;

      // Zone support leads to supervisor objects from the Summary API with the VAPI scheme;
      // otherwise clusters come from the Clusters API with the VMOMI scheme. An exception from the
      // capability lookup is not caught here and reaches the caller.
      if (isZoneSupported(vcInfo, _dataService)) {
         vcObjects = retrieveSupervisors(vcInfo);
      } else {
         vcObjects = retrieveClusters(vcInfo);
      }

      List<DiscoveredWcpPackages> result = new ArrayList<>();

      for (VcObjectInfo object : vcObjects) {

         // Each object gets exactly one entry, even when its plugin listing fails; that entry then
         // carries an empty plugin list.
         result.add(discover(vcInfo, object));
      }

      return result;
   }


   @Override
   public DiscoveredWcpPackages discover(final VcInfo vcInfo,
         final VcObjectInfo vcObjectInfo) {

      _logger.info(String.format("Discovering WCP plugins for vCenter: '%s' and Supervisor: '%s'.", vcInfo, vcObjectInfo.value));

      DiscoveredWcpPackages discoveredWcpPackages = new DiscoveredWcpPackages();
      discoveredWcpPackages.vcInfo = vcInfo;
      discoveredWcpPackages.vcObjectInfo = vcObjectInfo;

      // The log line above is written even when disabled; the returned entry then has vcInfo and
      // the object set, but pluginInfos is never assigned here.
      if (!_isEnabled) {
         return discoveredWcpPackages;
      }

      discoveredWcpPackages.pluginInfos = discoverWcpPlugins(vcInfo, vcObjectInfo);

      return discoveredWcpPackages;
   }


   private boolean isZoneSupported(final VcInfo vcInfo, final DsPropertyRetrievalService dataService) {

      // The id is the simple class name, a colon and the guid, so guid "g1" gives
      // "ServiceInstance:g1"; the same string is used as the lookup key in the result.
      String objectId = ServiceInstance.class.getSimpleName() + ":" + vcInfo.guid;

      PropertyRetrievalSpec propertyRetrievalSpec = new PropertyRetrievalSpec(
            Collections.singleton(ZONE_SUPPORTED_CAPABILITY_PROPERTY),
            Collections.singleton(ServiceInstance.class.getSimpleName()),
            Collections.singleton(objectId),
          vcInfo.guid);

      Map<String, Map<String, Boolean>> dsResult = dataService.retrieveBooleanProperties(propertyRetrievalSpec);

      // A missing object or a missing property both count as false, so cluster listing is the
      // fallback.
      return dsResult.getOrDefault(objectId, Collections.<String, Boolean>emptyMap())
            .getOrDefault(ZONE_SUPPORTED_CAPABILITY_PROPERTY, false);
   }


   private List<VcObjectInfo> retrieveSupervisors(final VcInfo vcInfo) {

      _logger.info(String.format("Discovering Supervisors for vCenter %s: '%s'.", vcInfo.version, vcInfo));

      try {
         // Each remote call builds its own invocation config bound to the vCenter guid.
         InvocationConfig invocationCfg = PluginServiceUtil.newApiGwInvocationConfig(vcInfo.guid);

         SummaryTypes.ListResult listResult = _summaryApi.list(
               new SummaryTypes.FilterSpec(), invocationCfg);

         // Validate.notNull throws NullPointerException, a RuntimeException, so a null result is
         // caught below like any other failure.
         Validate.notNull(listResult, "The Summary::list API returned null.");

         // Each summary item becomes an object whose value is the supervisor id.
         return listResult.getItems().stream()
               .map(item -> {
                     return new VcObjectInfo(ObjectType.supervisorModelType(),
                           item.getSupervisor(), VcObjectInfo.VcObjectScheme.VAPI);
               })
               .collect(Collectors.toList());

      } catch (RuntimeException ex) {
         _logger.warn(
               String.format("Could not retrieve Supervisors for VC: '%s'.", vcInfo),
               ex);

         // This vCenter then yields no objects, and discover returns an empty list for it.
         return Collections.emptyList();
      }
   }


   private List<VcObjectInfo> retrieveClusters(final VcInfo vcInfo) {

      _logger.info(String.format("Discovering Supervisor Clusters for vCenter %s: '%s'.", vcInfo.version, vcInfo));

      try {
         InvocationConfig invocationCfg = PluginServiceUtil.newApiGwInvocationConfig(vcInfo.guid);

         List<ClustersTypes.Summary> clusters = _wcpClusterApi.list(invocationCfg);

         // A null list is caught below like any other failure.
         Validate.notNull(clusters, "Clusters API returned null response.");

         return clusters.stream()
               .map(cluster -> {
                     // Each cluster summary becomes an object whose value is the cluster id.
                     return new VcObjectInfo(ObjectType.clusterComputeResourceType(),
                           cluster.getCluster(), VcObjectInfo.VcObjectScheme.VMOMI);
               })
               .collect(Collectors.toList());

      } catch (RuntimeException ex) {
         _logger.warn(
               String.format("Could not retrieve Supervisor Clusters for vCenter: '%s'.", vcInfo),
               ex);

         return Collections.emptyList();
      }
   }


   private List<WcpPluginPackageInfo> discoverWcpPlugins(final VcInfo vc,
         final VcObjectInfo vcObjectInfo) {

      List<VcUiPluginsTypes.Info> wcpClustersPlugins;
      try {
         // Any runtime failure in the listing, including a null response, empties only this
         // object's plugin list.
         wcpClustersPlugins = retrieveWcpPlugins(vc, vcObjectInfo.value);
      } catch (RuntimeException ex) {
         _logger.warn(String.format("Could not retrieve VCUiPlugins for vCenter %s.", vc), ex);
         return Collections.emptyList();
      }

      List<WcpPluginPackageInfo> pluginsForCluster = new ArrayList<>();

      for (VcUiPluginsTypes.Info vcUiPluginInfo : wcpClustersPlugins) {

         // Invalid entries are skipped one at a time, and the rest of the list is still processed.
         if (!isValidPluginPackage(vcUiPluginInfo, vc)) {
            continue;
         }

         try {
            WcpPluginPackageInfo packageInfo = buildRemotePluginInfo(vcUiPluginInfo, vcObjectInfo.value);
            // The mode is checked only after the info is fully built, so a disallowed plugin is
            // validated and built before it is skipped.
            if (!_rpProcessingMode.isAllowed(packageInfo.getPackageRef().product())) {
               _logger.warn("Plugin " + packageInfo.getPackageRef().product() + " is not allowed in processing mode "
                     + _rpProcessingMode.name());
               continue; // SKIP plugin
            }
            pluginsForCluster.add(packageInfo);
         } catch (Exception ex) {
            _logger.warn(
                  String.format("Registration (%s, %s, %s) could not be build. "
                        + "Error message '%s'.",
                        vc, vcObjectInfo.value, vcUiPluginInfo.getKey(), ex));
         }
      }

      return pluginsForCluster;
   }


   private List<VcUiPluginsTypes.Info> retrieveWcpPlugins(final VcInfo vc, final String supervisorId) {

      _logger.info(String.format("Executing VcUiPlugin::list API call for vCenter: '%s' and supervisor: '%s'.",
            vc, supervisorId));

      InvocationConfig invocationCfg = PluginServiceUtil.newApiGwInvocationConfig(vc.guid);

      // supervisorId gets the object's value, which is a cluster id when clusters were listed.
      List<VcUiPluginsTypes.Info> wcpPlugins = _wcpPluginsApi.list(supervisorId,
            invocationCfg);

      Validate.notNull(wcpPlugins, "The VcUiPlugin::list API returned null.");

      return wcpPlugins;
   }


   private boolean isValidPluginPackage(final VcUiPluginsTypes.Info info, final VcInfo vc) {

      String errorMessage = String.format("Invalid plugin info found on vc '%s'. ", vc);
      if (info == null) {
         _logger.warn(errorMessage + "null plugin info.");
         return false;
      }

      if (info.getKey() == null) {
         _logger.warn(errorMessage + "null plugin key.");
         return false;
      }

      if (info.getVersion() == null) {
         _logger.warn(errorMessage + "null plugin version.");
         return false;
      }

      // Key and version are needed because the package id is built from them; the manifest URL
      // check runs last.
      return hasValidServerManifest(info);
   }


   private boolean hasValidServerManifest(final VcUiPluginsTypes.Info info) {

      try {
         // The URL is built only to see whether it is rejected; it is built again in
         // buildRemotePluginInfo.
         constructManifestUrl(info.getManifestServerInfo(), info.getManifestLocation());
         return true;
      } catch (MalformedRemotePluginServerUrlException ex) {
         _logger.warn(String.format("Invalid manifest URL found for plugin '%s'.\n%s",
               info.getKey(), ex));
         return false;
      }
   }


   private RemotePluginServerUrl constructManifestUrl(
         final VcUiPluginsTypes.ManifestServerInfo manifestServer, final String manifestLocation) {

      // Path and location are joined with no separator: plugin path "wcp/ui/" and location
      // "manifest.json" give "/wcp/ui/manifest.json".
      return new RemotePluginServerUrl(
            "https",
            manifestServer.getEndpointAddress(),
            manifestServer.getPort().intValue(),
            "/" + manifestServer.getPluginPath() + manifestLocation);
   }


   private WcpPluginPackageInfo buildRemotePluginInfo(
         final VcUiPluginsTypes.Info plugin, final String extendedObjectId) {

      WcpPluginPackageInfo info = new WcpPluginPackageInfo();

      // Key and version have passed the null checks in isValidPluginPackage before this point.
      info.setPackageRef(new PluginPackageId(plugin.getKey(),
            plugin.getVersion(), PluginNamespace.WCP));

      // Optional fields are copied only when present; otherwise the info keeps its defaults.
      if (plugin.getDisplayName() != null) {
         info.setName(plugin.getDisplayName());
      }
      if (plugin.getDescription() != null) {
         info.setDescription(plugin.getDescription());
      }
      if (plugin.getVendor() != null) {
         info.setVendor(plugin.getVendor());
      }

      // Holds a supervisor or a cluster id, depending on which listing produced the object.
      info.clusterId = extendedObjectId;

      String pluginPath = plugin.getManifestServerInfo().getPluginPath();
      // At most one leading and one trailing slash are removed: "/wcp/ui/" becomes "wcp/ui/" and
      // then the prefix "wcp/ui", while "wcp/ui" stays as it is.
      if (pluginPath.startsWith("/")) {
         pluginPath = pluginPath.substring(1);
      }
      if (pluginPath.endsWith("/")) {
         info.controlPlaneProxyPrefix = pluginPath.substring(0, pluginPath.lastIndexOf("/"));
      } else {
         info.controlPlaneProxyPrefix = pluginPath;
      }

      RemotePluginServerUrl manifestUrl = constructManifestUrl(
            plugin.getManifestServerInfo(), plugin.getManifestLocation());
      // The manifest entry has no custom name and carries the endpoint certificate reported for
      // the manifest server.
      info.pluginManifestServerInfo = new RemotePluginServerInfo(
            manifestUrl,
            "MANIFEST_SERVER",
            null,
            plugin.getManifestServerInfo().getManifestEndpointCertificate());
      // the root of the manifest
      info.url = manifestUrl.toString();

      // The backend entry reuses the manifest URL, so backend and manifest share one host, port
      // and path.
      RemotePluginServerInfo serviceBackendServer = generateAppPlatformServiceBackendServerInfo(
            plugin, extendedObjectId, manifestUrl);

      // A new set each time, holding the backend entry plus one entry per SAML hook endpoint.
      info.serverInfos = new HashSet<>();
      info.serverInfos.add(serviceBackendServer);

      if (plugin.getSamlHookEndpoints() != null) {
         // Every hook entry shares this type, made of a prefix and the object id, and uses the
         // manifest server's certificate; each endpoint string is taken as a full URL.
         String hookType = "vsphere-ui-saml-push-hook:" + extendedObjectId;
         info.serverInfos.addAll(plugin.getSamlHookEndpoints().stream()
                  .map(endpoint -> (new RemotePluginServerInfo(
                        new RemotePluginServerUrl(endpoint),
                        hookType,
                        null, // no custom name for saml hooks
                        plugin.getManifestServerInfo().getManifestEndpointCertificate())))
                  .collect(Collectors.toSet()));
      }

      return info;
   }

   private RemotePluginServerInfo generateAppPlatformServiceBackendServerInfo(
         final VcUiPluginsTypes.Info plugin, final String clusterId, final RemotePluginServerUrl manifestUrl) {
      // Type is a prefix plus the object id, so object "domain-c8" gives
      // "appplatform-service-backend:domain-c8".
      RemotePluginServerInfo rpsi = new RemotePluginServerInfo(manifestUrl,
            "appplatform-service-backend:" + clusterId,
            null,
            plugin.getManifestServerInfo().getManifestEndpointCertificate());
      return rpsi;
   }
}
