package com.vmware.vise.plugin.util;

import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.extensionfw.ExtensionInfo;
import com.vmware.vise.extensionfw.ExtensionService;
import com.vmware.vise.extensionfw.ExtensionSpec;
import com.vmware.vise.extensionfw.PluginConstants;
import com.vmware.vise.extensionfw.PluginNamespace;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginPackageInfo;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.plugin.model.VcRemotePluginPackageInfo;
import com.vmware.vise.plugin.model.WcpPluginPackageInfo;
import com.vmware.vise.util.OpIdUtil;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.vim.commons.vcservice.ServerInfoEx;
import com.vmware.vise.vim.lookup.LookupService;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Static helpers shared by the plugin services; the class keeps no state apart from constants and
 * the logger.
 */
public class PluginServiceUtil {

   /**
    * Text looked for inside an IOException message; an error like this may come as a plain
    * IOException rather than SSLHandshakeException, so the type check alone would miss it.
    */
   private final static String FIPS_CERTIFICATE_ERROR_PATTERN = "certificate_unknown(46)";

   /**
    * Lookup service type and endpoint type that, together with the local node id, pick out the
    * vSphere UI client endpoint.
    */
   private final static ServiceRegistration.ServiceType VSPHERE_UI_SERVICE_TYPE =
         new ServiceRegistration.ServiceType("com.vmware.cis", "vsphereui");

   private final static ServiceRegistration.EndpointType VSPHERE_UI_CLIENT_ENDPOINT_TYPE =
         new ServiceRegistration.EndpointType("http", "com.vmware.cis.client");

   private static final Log _logger = LogFactory.getLog(PluginServiceUtil.class);

   /**
    * Initial VC version that has Supervisors.
    */
   private final static Version SUPERVISORS_INITIAL_VERSION = new Version("8.0");

   /**
    * For the given {@link PluginPackageInfo}, returns whether the package represents a VC plugin.
    */
   public static boolean isVcPackage(final PluginPackageInfo packageInfo) {
      // Throws NullPointerException if packageInfo or its package ref is null.
      return PluginNamespace.VC.equals(packageInfo.getPackageRef().namespace());
   }

   /**
    * Converts a ServerInfoEx object, obtained from an RPC call into a VcInfo object, understood
    * by plugins
    * @param serverInfo the ServerInfoEx object, obtained from an RPC call
    * @return a converted VcInfo object
    */
   public static VcInfo toVcInfo(ServerInfoEx serverInfo) {
      // If serviceUrl cannot be parsed, the raw string is used as the name instead of failing.
      String vcName = getVcHost(serverInfo.serviceUrl);

      SsoDomain vcSsoDomain = serverInfo.getSsoDomain();
      // The SSO domain may be missing, in which case the type is null.
      String vcType = vcSsoDomain != null ? vcSsoDomain.getType() : null;
      return new VcInfo(serverInfo.serviceGuid, serverInfo.nodeId,
            vcName, serverInfo.version, vcType);
   }

   /**
    * Creates a {@link URL} object, based on the provided {@code vcServiceUrl} and obtains the
    * host name of the vCenter Server, to which the {@link URL} object points to.
    * @param vcServiceUrl service url of the vCenter Server
    * @return the host name of the vCenter Server or the provided {@code vcServiceUrl} if it cannot
    *         be created a valid {@link URL} object using the provided string
    */
   public static String getVcHost(String vcServiceUrl) {
      try {
         URL url = new URL(vcServiceUrl);
         return url.getHost();
      } catch (MalformedURLException e) {
         _logger.warn("VC url: " + vcServiceUrl + " cannot be converted to an URL object", e);
      }

      return vcServiceUrl;
   }

   /**
    * Converts the values of the provided {@code input} array from the provided {@code timeUnit}
    * to millis
    * @param input the input values array to be converted
    * @param timeUnit the {@link TimeUnit} used by the input values
    * @return the converted values
    */
   public static long[] toMillis(long[] input, TimeUnit timeUnit) {
      Validate.notNull(input, "Input array is null.");
      Validate.notNull(timeUnit, "Time unit is null.");

      long[] result = new long[input.length];

      for (int i = 0; i < input.length; i++) {
         // TimeUnit.toMillis saturates at Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing,
         // e.g. 2 SECONDS becomes 2000.
         result[i] = timeUnit.toMillis(input[i]);
      }
      return result;
   }

   /**
    * Returns true if {@code throwable} is an instance of {@link SSLHandshakeException} or it is an
    * {@link IOException} with FIPS certificate validation error in its message.
    * @param t the throwable to be checked
    * @return true if {@code throwable} is an instance of {@link SSLHandshakeException} or it is an
    *         {@link IOException} with FIPS certificate validation error in its message, false otherwise
    */
   public static boolean isSslHandshakeException(Throwable t) {
      // The blank check guards getMessage() against null before contains(); other non-IOException
      // throwables are always false.
      return t instanceof SSLHandshakeException ||
            (t instanceof IOException && StringUtils.isNotBlank(t.getMessage()) &&
                  t.getMessage().contains(FIPS_CERTIFICATE_ERROR_PATTERN));
   }

   /**
    * Returns the client endpoint of the vsphereui service registered for the local node,
    * based on the provided {@link LookupService}.
    * @param lookupService the {@link LookupService} that is used to look for the vsphereui endpoint
    * @return the single client endpoint of the <code>com.vmware.cis.vsphereui</code> service
    * @throws IllegalStateException if there is not exactly one registration or exactly one
    *         endpoint for the local node
    */
   public static ServiceRegistration.Endpoint getVsphereUiEndpoint(LookupService lookupService) {
      String localHostNodeId = lookupService.getLocalHostNodeId();

      // Filter limited to the local node and the client endpoint type.
      ServiceRegistration.Info[] vsphereUiRegistrationInfos = lookupService.getServiceRegistrationInfos(
            new ServiceRegistration.Filter(
                  null, localHostNodeId, VSPHERE_UI_SERVICE_TYPE, VSPHERE_UI_CLIENT_ENDPOINT_TYPE,
                  null, true
            ));

      // A null result counts as zero registrations, so it gives the same error as an empty array.
      int vsphereUiRegistrationInfosCount =
            vsphereUiRegistrationInfos == null ? 0 : vsphereUiRegistrationInfos.length;
      // Zero or several registrations both throw, so the choice of endpoint is never left to
      // chance.
      if (vsphereUiRegistrationInfosCount != 1) {
         throw new IllegalStateException(String.format("Expected a single vSphere UI registration " +
               "info for node with ID: %s but got %s.", localHostNodeId,
               vsphereUiRegistrationInfosCount));
      }

      ServiceRegistration.Endpoint[] endpoints = vsphereUiRegistrationInfos[0].getServiceEndpoints();
      int endpointsCount = endpoints == null ? 0 : endpoints.length;
      if (endpointsCount != 1) {
         throw new IllegalStateException(String.format("Expected a single vSphere UI client " +
               "endpoint for node with ID: %s but got %s.", localHostNodeId, endpointsCount));
      }

      return endpoints[0];
   }

   /**
    * Same exceptions as getVsphereUiEndpoint.
    */
   public static URI getVsphereUiEndpointUrl(LookupService lookupService) {
      return getVsphereUiEndpoint(lookupService).getUrl();
   }

   /**
    * @param nodeUuid - The node id this {@link InvocationConfig} is targeted towards.
    *                   Can be null/empty.
    * @return - The {@link InvocationConfig} which sets a newly generated operation id,
    *           the node id and the current locale.
    */
   public static InvocationConfig newApiGwInvocationConfig(String nodeUuid) {

      Map<String, String> data = new HashMap<>();

      // A new opId on every call, so each invocation config can be traced on its own.
      String opId = OpIdUtil.generateOpId();

      data.put("opId", opId);
      // Node keys are added only for a non-empty id; the same id goes under both "nodeUuid" and
      // "vcenter-id".
      if (StringUtils.isNotEmpty(nodeUuid)) {
         data.put("nodeUuid", nodeUuid);
         data.put("vcenter-id", nodeUuid);
      }

      Locale locale = ResourceUtil.getLocale();
      // Locale is read at call time, so the config carries the current request's language.
      data.put("accept-language", locale.toLanguageTag());
      ExecutionContext.ApplicationData appData = new ExecutionContext.ApplicationData(data);
      ExecutionContext execContext = new ExecutionContext(appData, null);
      return new InvocationConfig(execContext);
   }

   /**
    * For the given list of object identifiers, gets an array of objects references.
    *
    * @return the references, or null if at least one of the objects was not found
    */
   public static Object[] getObjectRefsForTargets(
         ObjectReferenceService objectReferenceService, List<String> objectIds) {

      List<Object> refs = new ArrayList<>();
      List<String> notFoundRefs = new ArrayList<>();
      // Every id is looked up before deciding, so the log lists all missing ids rather than just
      // the first one.
      for (String target : objectIds) {
         Object ref = objectReferenceService.getReference(target, true);
         if (ref == null) {
            notFoundRefs.add(target);
         } else {
            refs.add(ref);
         }
      }

      if (!notFoundRefs.isEmpty()) {
         _logger.error("Some objects' refs were not found: " + notFoundRefs);
         // All or nothing: a single missing reference discards the found ones and returns null,
         // not a partial array.
         return null;
      }
      return refs.toArray();
   }

   /**
    * Fetches the extension specification based on the specified service id.
    * <p>
    * <b>NOTE: </b>IMPORTANT: <code>extensionService</code> will not be null, as it
    * is injected by the extension framework
    *
    * @param extensionService extension service
    * @param extensionId The id of the extension.
    * @param filterContext the filter context, should contain values, that are used
    * {@link com.vmware.vise.extensionfw.FilterAttribute} while the object is checked for inclusion
    *        in the repository
    * @return extension spec of the specified service id.
    */
   public static ExtensionSpec getExtensionSpec(final ExtensionService extensionService,
         final String extensionId,
         final Map<String, Object> filterContext) {

      ExtensionInfo extensionInfo =
            extensionService.getExtensionInfo(extensionId);
      // Both a missing info and a missing spec throw instead of returning null.
      if (extensionInfo == null) {
         throw new RuntimeException("Unable to fetch extension info for: " +
               extensionId);
      }

      // The cast assumes the extension object is an ExtensionSpec; any other type throws
      // ClassCastException.
      ExtensionSpec extensionSpec = (ExtensionSpec) extensionService.getExtensionObject(
            extensionInfo, filterContext, false);
      if (extensionSpec == null) {
         throw new RuntimeException(
               "Unable to fetch extension spec for extensionId: " + extensionId);
      }
      return extensionSpec;
   }

   /**
    * Fetches the extension specifications based on the specified service ids.
    * <p>
    * <b>NOTE: </b>IMPORTANT: <code>extensionService</code> will not be null, as it
    * is injected by the extension framework
    *
    * @param extensionService extension service
    * @param extensionIds The ids of the extensions.
    * @param filterContext the filter context, should contain values, that are used
    * {@link com.vmware.vise.extensionfw.FilterAttribute} while the object is checked for inclusion
    *        in the repository
    * @return extension specs of the specified service ids.
    */
   public static List<ExtensionSpec> getExtensionSpecs(final ExtensionService extensionService,
         final List<String> extensionIds,
         final Map<String, Object> filterContext) {
      List<ExtensionInfo> extensionInfos = new ArrayList<>();
      // Unknown ids are skipped silently, unlike getExtensionSpec, so the result can be shorter
      // than extensionIds.
      for (String childExtensionId : extensionIds) {
         ExtensionInfo childExtensionInfo =
               extensionService.getExtensionInfo(childExtensionId);
         if (childExtensionInfo != null) {
            extensionInfos.add(childExtensionInfo);
         }
      }

      List<ExtensionSpec> extensionSpecs = extensionService.getExtensionObjects(extensionInfos,
            filterContext, false);
      // Copied into a new ArrayList so the caller can change the result without touching the
      // service's list.
      return new ArrayList<>(extensionSpecs);
   }

   /**
    * Returns true if the specified {@link PluginPackageId} corresponds to a SaaS plugin.
    *
    * @param packageId - the packageId to check
    *
    * @return - true, if packageId corresponds to a SaaS plugin, false otherwise
    */
   public static boolean isSaasPlugin(PluginPackageId packageId) {
      // Matches on the product only; throws NullPointerException for a null packageId.
      return PluginConstants.SAAS_PLUGINS.contains(packageId.product());
   }

   public static RemotePluginInstance packageToRemotePluginInstance(PluginPackageInfo info) {
      RemotePluginServerInfo pluginManifestServerInfo;
      // Only these two package types carry a manifest server; any other type is rejected rather
      // than mapped to a null server.
      if (info instanceof WcpPluginPackageInfo) {
         pluginManifestServerInfo = ((WcpPluginPackageInfo) info).pluginManifestServerInfo;
      } else if (info instanceof VcRemotePluginPackageInfo) {
         pluginManifestServerInfo = ((VcRemotePluginPackageInfo) info).pluginManifestServerInfo;
      } else {
         throw new IllegalArgumentException(
               String.format("The given plugin package info with ref '%s' does not represent a remote plugin.",
                     info.getPackageRef()));
      }
      return new RemotePluginInstance(info.getPackageRef(), pluginManifestServerInfo);
   }
}
