/*
 * Registers with the reverse proxy a "/ui" cluster that points at localhost on the vSphere UI port
 * and has a circuit breaker limit of 2048 connections. configure does nothing in local development
 * mode. Otherwise it starts a background thread that calls configureCluster up to five times, 30
 * seconds apart. configureCluster builds the ClusterInfo and passes a create call to the executor
 * service, which supplies the invocation config for the Cluster stub. The UI port is fixed at
 * class load.
 */
package com.vmware.vise.reverseproxy.restclient.configurer;

import com.vmware.rhttpproxy.client.Cluster;
import com.vmware.rhttpproxy.client.model.Address;
import com.vmware.rhttpproxy.client.model.CircuitBreakers;
import com.vmware.rhttpproxy.client.model.ClusterInfo;
import com.vmware.rhttpproxy.client.model.DiscoveryType;
import com.vmware.rhttpproxy.client.model.SocketAddress;
import com.vmware.rhttpproxy.client.model.Thresholds;
import com.vmware.vise.reverseproxy.restclient.EnvoyVapiRequestExecutorService;
import com.vmware.vise.reverseproxy.restclient.util.EnvoyRestClients;
import com.vmware.vise.util.PropertyUtil;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vise.util.common.Environment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Configures the number of upstream connections that the reverse proxy will support
 * to the vsphere ui pool.
 */
public class MaxConnectionsConfigurer {
   private static final Log _logger = LogFactory.getLog(MaxConnectionsConfigurer.class);

   /**
    * The port of the vSphere UI server, taken from the Tomcat HTTP port when available.
    */
   static final long VSHPERE_UI_PORT;
   static final String VSPHERE_UI_HOST = "localhost";
   static final String VSPHERE_UI_CLUSTER_NAME = "/ui";
   static final long REVERSE_PROXY_THRESHOLD_MAX_CONNECTIONS = 2048L;
   static final int REVERSE_PROXY_CONFIGURATION_RETRY_COUNT = 5;
   static final long REVERSE_PROXY_CONFIGURATION_RETRY_WAIT_TIME = 30L * 1000;

   static {
      // 5090 is kept when the Tomcat port is absent or is not a number, for example "80a".
      long vsphereUiPort = 5090;
      String httpPort = Environment.tomcatHttpPort();

      if (httpPort != null) {
         try {
            vsphereUiPort = Long.parseLong(httpPort);
         } catch (NumberFormatException e) {
            _logger.error("Failed to parse Http Port from System property of value " + httpPort);
         }

      } else {
         _logger.warn("Http Port system property not found");
      }

      VSHPERE_UI_PORT = vsphereUiPort;
   }

   private final EnvoyVapiRequestExecutorService _envoyVapiRequestExecutorService;

   private final ConfigurationService _configurationService;

   private final Cluster _clusterStub;

   public MaxConnectionsConfigurer(EnvoyVapiRequestExecutorService envoyVapiRequestExecutorService,
         ConfigurationService configurationService, final boolean sidecarUrlsEnabled) {

      // The stub comes from the API client selected by sidecarUrlsEnabled; the constructor below
      // accepts a ready stub instead.
      this(envoyVapiRequestExecutorService, configurationService,
            (Cluster)EnvoyRestClients.getRpxApiClient(sidecarUrlsEnabled).createStub(Cluster.class));
   }

   @VisibleForTesting
   MaxConnectionsConfigurer(EnvoyVapiRequestExecutorService envoyVapiRequestExecutorService,
         ConfigurationService configurationService, Cluster clusterStub) {

      this._envoyVapiRequestExecutorService = envoyVapiRequestExecutorService;
      this._configurationService = configurationService;
      this._clusterStub = clusterStub;
   }

   public void configure() {
      boolean isLocalDevelopmentMode = PropertyUtil.getBooleanProperty(_configurationService,
            "local.development", false);

      if (!isLocalDevelopmentMode) {
         // The thread is started but not joined, so configure returns at once and failures show up
         // only in the log.
         Thread t = createConfigurerThread();
         t.start();
      }
   }

   @VisibleForTesting
   Thread createConfigurerThread() {
      return new Thread(() -> {
         int attempt = 0;
         // The post-increment makes the logged attempts 1 to 5 and allows at most five calls to
         // configureCluster.
         while (attempt++ < REVERSE_PROXY_CONFIGURATION_RETRY_COUNT) {
            try {
               configureCluster();
               // Returning on success skips the final error log below.
               return;
            } catch (Exception e) {
               _logger.warn("Attempt " + attempt
                     + " to configure reverse proxy to support up to "
                     + REVERSE_PROXY_THRESHOLD_MAX_CONNECTIONS
                     + " upstream connections to the vSphere UI cluster "
                     + "Failed", e);
            }

            // After the fifth failure the loop stops without sleeping, so the longest total wait
            // is 4 × 30 s = 120 s.
            if (attempt == REVERSE_PROXY_CONFIGURATION_RETRY_COUNT) {
               break;
            }

            try {
               Thread.sleep(REVERSE_PROXY_CONFIGURATION_RETRY_WAIT_TIME);
            } catch (InterruptedException ie) {
               _logger.warn("Thread Execution interrupted.", ie);
               // An interrupt ends the retries early and falls through to the error log.
               break;
            }
         }

         _logger.error(
               "Failed to configure reverse proxy to support up to " +
                     REVERSE_PROXY_THRESHOLD_MAX_CONNECTIONS +
                     " upstream connections to the vSphere UI cluster");
      });
   }

   @VisibleForTesting
   void configureCluster() {
      ClusterInfo clusterInfo = buildClusterConfiguration();
      configureCluster(clusterInfo);
   }

   private void configureCluster(final ClusterInfo clusterInfo) {
      // The executor supplies invocationConfig to this lambda. The success message is logged only
      // if create did not throw, and null is returned because the result is unused.
      _envoyVapiRequestExecutorService.execute(invocationConfig -> {
         _clusterStub.create(clusterInfo.getName(), clusterInfo, invocationConfig);
         _logger.info("Successfully configured reverse proxy to support up to "
               + REVERSE_PROXY_THRESHOLD_MAX_CONNECTIONS
               + " upstream connections to the vSphere UI cluster");
         return null;
      });
   }

   @VisibleForTesting
   ClusterInfo buildClusterConfiguration() {
      List<Address> endpoints = new ArrayList<>();
      // There is exactly one endpoint, localhost on VSHPERE_UI_PORT, wrapped as socket address and
      // then address.
      SocketAddress socketAddress = new SocketAddress.Builder(VSPHERE_UI_HOST).setPortNumber(VSHPERE_UI_PORT)
            .build();
      Address endpoint = new Address.Builder().setSocketAddress(socketAddress).build();
      endpoints.add(endpoint);

      // create a single elm list for threshold
      List<Thresholds> thresholds = new ArrayList<>();
      Thresholds threshold = new Thresholds.Builder()
            .setMaxConnections(REVERSE_PROXY_THRESHOLD_MAX_CONNECTIONS).build();
      thresholds.add(threshold);

      CircuitBreakers circuitBreakers = new CircuitBreakers.Builder().setThresholds(thresholds).build();

      // The same name, "/ui", is both the cluster's name here and the key passed to create.
      return new ClusterInfo.Builder(VSPHERE_UI_CLUSTER_NAME, endpoints)
            .setDiscoveryType(DiscoveryType.STRICT_DNS).setCircuitBreakers(circuitBreakers).build();
   }
}
