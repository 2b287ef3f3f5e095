/*
 * Builds a deferred call that fetches every cluster from the reverse proxy through the Cluster
 * stub. Nothing is sent until the returned invocation's invoke is called, for example by the
 * executor service.
 */
package com.vmware.vise.reverseproxy.restclient.factory;

import com.vmware.rhttpproxy.client.Cluster;
import com.vmware.rhttpproxy.client.model.ClusterInfoList;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.reverseproxy.restclient.impl.EnvoyVapiStubInvocation;
import com.vmware.vise.reverseproxy.restclient.util.EnvoyRestClients;
import com.vmware.vise.util.annotations.VisibleForTesting;

/**
 * Recovery Config Factory is responsible for creating the stub
 * call necessary to get the full envoy configuration.
 */
public class EnvoyVapiRecoveryConfigFactory {

   public static EnvoyVapiStubInvocation<ClusterInfoList> getRecoveryConfig(final boolean sidecarUrlsEnabled) {
      ApiClient rpxApiClient = EnvoyRestClients.getRpxApiClient(sidecarUrlsEnabled);
      // A new stub is created on each call of this method.
      Cluster clusterStub = (Cluster) rpxApiClient.createStub(Cluster.class);

      return getRecoveryConfig(clusterStub);
   }

   @VisibleForTesting
   static EnvoyVapiStubInvocation<ClusterInfoList> getRecoveryConfig(final Cluster clusterStub) {
      // The method reference adapts getAll to the invocation's single method, so the config passed
      // to invoke is handed on to getAll.
      return clusterStub::getAll;
   }

}
