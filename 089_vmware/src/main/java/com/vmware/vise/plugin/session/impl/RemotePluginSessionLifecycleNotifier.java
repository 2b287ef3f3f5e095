/*
 * Posts a SESSION_DESTROYED JSON event to a remote plugin's session-destroy webhook when one of
 * its sessions ends. dispatchSessionEndedEvent hands the work to the supplied executor. The task
 * looks up the plugin instance in the registry and reads the package's lifecycle-events config
 * from the manifest manager. If a webhook uri is configured, it builds the URL from the manifest
 * server's base plugin URL and sends the request through one shared pooled HTTP client, with the
 * session token in the PSID header. The response is read and logged, and any failure is only
 * logged, so the caller never sees it.
 */
package com.vmware.vise.plugin.session.impl;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.RemotePluginRegistry;
import com.vmware.vise.extensionfw.impl.plugin.PluginManifestConfigurationManager;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginInstance;
import com.vmware.vise.extensionfw.impl.remote.RemotePluginServerInfo;
import com.vmware.vise.plugin.http.PluginHttpClientConfig;
import com.vmware.vise.plugin.http.PluginHttpClientService;
import com.vmware.vise.plugin.manifest.model.session.PluginSessionLifecycleEventsConfig;
import com.vmware.vise.plugin.manifest.model.webhook.PluginWebhook;
import com.vmware.vise.plugin.session.PluginSessionToken;
import com.vmware.vise.plugin.session.RemotePluginSession;
import com.vmware.vise.util.annotations.VisibleForTesting;

import java.io.IOException;
import java.util.concurrent.ExecutorService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class RemotePluginSessionLifecycleNotifier {
   private static final Log _logger = LogFactory.getLog(RemotePluginSessionLifecycleNotifier.class);

   /**
    * Used for both the whole pool and the per-route limit, so a single plugin server may take all
    * 100 connections.
    */
   public static final int CONNECTION_LIMIT = 100;
   /**
    * The keep-alive lambda returns this for every response and ignores what the server sends, so
    * idle pooled connections are kept for 30 seconds.
    */
   private static final long CONN_KEEP_ALIVE_MS = 30000L;
   /**
    * Both timeouts are 3 seconds. They bound how long one executor task can block on an
    * unresponsive plugin server while connecting and while waiting for data.
    */
   private static final int CONNECTION_TIMEOUT_MS = 3000;
   private static final int SOCKET_TIMEOUT_MS = 3000;

   private final RemotePluginRegistry _remotePluginRegistry;
   private final PluginManifestConfigurationManager _manifestConfigManager;

   private final PluginHttpClientService _httpClientService;

   /**
    * HTTP client used when sending requests to plugin servers.
    */
   private final CloseableHttpClient _pluginHttpClient;
   private final ObjectMapper _jsonMapper;
   private final ExecutorService _executor;

   /**
    * Builds the pooled client from the timeouts and limits above, plus a fresh ObjectMapper, then
    * delegates to the package-private constructor. That constructor takes both as arguments so
    * they can be replaced.
    */
   public RemotePluginSessionLifecycleNotifier(final PluginHttpClientService httpClientService,
                                               final RemotePluginRegistry remotePluginRegistry,
                                               final PluginManifestConfigurationManager manifestConfigManager,
                                               final ExecutorService executor) {
      this(httpClientService,
            httpClientService.createPluginHttpClient(new PluginHttpClientConfig.Builder()
                  .socketTimeout(SOCKET_TIMEOUT_MS)
                  .connectionTimeout(CONNECTION_TIMEOUT_MS)
                  .maxConnections(CONNECTION_LIMIT)
                  .maxConnectionsPerRoute(CONNECTION_LIMIT)
                  .keepAliveStrategy((response, context) -> CONN_KEEP_ALIVE_MS)
                  .build()),
            remotePluginRegistry,
            manifestConfigManager,
            new ObjectMapper(),
            executor);
   }

   @VisibleForTesting
   RemotePluginSessionLifecycleNotifier(final PluginHttpClientService httpClientService,
                                               final CloseableHttpClient httpClient,
                                               final RemotePluginRegistry remotePluginRegistry,
                                               final PluginManifestConfigurationManager manifestConfigManager,
                                               final ObjectMapper jsonMapper,
                                               final ExecutorService executor) {
      _httpClientService = httpClientService;
      _pluginHttpClient = httpClient;
      _remotePluginRegistry = remotePluginRegistry;
      _manifestConfigManager = manifestConfigManager;
      _jsonMapper = jsonMapper;
      _executor = executor;
   }

   private void destroy() {
      HttpClientUtils.closeQuietly(_pluginHttpClient);
   }

   public void dispatchSessionEndedEvent(final RemotePluginSession session) {
      // The work runs on the executor, so callers such as the session manager's synchronized
      // sessionEnded do not wait on network I/O. The registry and manifest lookups happen when the
      // task runs, not when it is submitted.
      _executor.submit(() -> {
         final RemotePluginInstance instance =
               _remotePluginRegistry.getRemotePluginInstanceByRef(session.getPluginInstanceId());
         // With no registered instance there is no server to call, so the task stops after logging
         // a warning.
         if (instance == null) {
            _logger.warn("No instance found for plugin ref " + session.getPluginInstanceId());
            return;
         }

         final PluginSessionLifecycleEventsConfig config =
               _manifestConfigManager.lifecycleEventsConfig(instance.getPackageRef());
         // A missing lifecycle-events config or a missing destroy entry ends the task silently. A
         // webhook or uri of null below does the same.
         if (config == null || config.destroyConfig == null) {
            return;
         }

         final PluginWebhook sessionDestroyWebhook  = config.destroyConfig.webhook;
         if (sessionDestroyWebhook != null && sessionDestroyWebhook.uri != null) {
            final RemotePluginServerInfo manifestServer = instance.getPluginManifestServerInfo();
            final String basePluginUrl = manifestServer.url.getBasePluginUrl();
            // The URL is plain string concatenation with no normalisation. For example, a base
            // ending in /x and uri y give .../x/y, while a uri that starts with a slash gives a
            // double slash.
            final String webhookPath = basePluginUrl + "/" + sessionDestroyWebhook.uri;

            try {
               final HttpPost postRequest = new HttpPost(webhookPath);
               // Jackson writes the event's public field under its annotated name, so the body is
               // {"event_type":"SESSION_DESTROYED"}.
               postRequest.setEntity(new StringEntity(_jsonMapper.writeValueAsString(new SessionDestroyedEvent()),
                     ContentType.APPLICATION_JSON));

               // The ended session is identified to the plugin by its token, in the same vmw-sid
               // string form that PluginSessionToken.fromString parses.
               postRequest.setHeader(PluginSessionToken.PSID_HEADER, session.getToken().serialize());
                  if (_logger.isDebugEnabled()) {
                     _logger.debug(String.format("Sending SESSION_DESTROYED event to plugin %s " +
                           "webhook path %s", instance.getPackageRef(), webhookPath));
                  }

               // A new context is built for each request from the manifest server info and passed
               // with the request to the shared client.
               final HttpContext ctx = _httpClientService.createHttpContextForPluginServer(manifestServer);
               final HttpResponse response = _pluginHttpClient.execute(postRequest, ctx);
               consumeResponse(response, instance.getPackageRef(), webhookPath);
            } catch (Exception ex) {
               _logger.error(String.format("Error while notifying plugin %s on webhook %s for session destroyed" +
                     " event.", instance.getPackageRef(), webhookPath), ex);
            }
         }
      });
   }

   /**
    * Reads the whole body, which consumes the entity so its pooled connection can be reused, and
    * then only logs. Only status 200 counts as success, so a 204, for example, is logged as an
    * error together with the body.
    */
   private static void consumeResponse(final HttpResponse response,
                                       final PluginPackageId packageId,
                                       final String webhook) throws IOException {
      final int responseCode = response.getStatusLine().getStatusCode();
      final String responseBody = EntityUtils.toString(response.getEntity());

      if (200 == responseCode) {
         if (_logger.isDebugEnabled()) {
            _logger.debug(String.format("Successful SESSION_DESTROYED notification for plugin %s on " +
                  "webhook %s.", packageId, webhook));
         }
      } else {
         _logger.error(String.format("SESSION_DESTROYED notification couldn't be processed by plugin" +
               " %s on webhook %s. Status code: %d. Server response: %s.", packageId, webhook, responseCode, responseBody));
      }
   }

   /**
    * Base for the JSON events posted to plugins. The subclass fixes eventType, which Jackson
    * writes under the key event_type.
    */
   private abstract static class SessionLifecycleEvent {
      @JsonProperty("event_type")
      public final String eventType;

      public SessionLifecycleEvent(String eventType) {
         this.eventType = eventType;
      }
   }

   /**
    * The only event this class sends.
    */
   private static class SessionDestroyedEvent extends SessionLifecycleEvent {
      SessionDestroyedEvent() { super("SESSION_DESTROYED"); }
   }
}
