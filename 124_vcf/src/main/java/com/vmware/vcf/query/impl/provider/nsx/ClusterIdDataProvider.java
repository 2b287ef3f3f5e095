/*
 * Fetches the NSX cluster configuration and exposes its cluster id as the single property
 * cluster_id. The inherited base drives the work: invokePropertyProvider starts the asynchronous
 * request, and toResultSet turns the returned configuration into a result set over the requested
 * properties.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.nsx.Cluster;
import com.vmware.nsx.model.ClusterConfig;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Provider implementation for retrieving the NSX cluster Id property. This provider will
 * provide the cluster Id fetched from the NSX Cluster Config node API.
 */
@Slf4j
final class ClusterIdDataProvider extends RootNsxPropertyProvider<ClusterConfig> {
   private static final Logger dlog = new Dlogger(log);
   /**
    * Package-visible so NsxDataProvider can route queries for this property name to this provider.
    */
   static final String PROP_CLUSTER_ID = "cluster_id";

   private static final List<String> PROPERTIES = List.of(PROP_CLUSTER_ID);
   private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

   ClusterIdDataProvider(@NonNull final NsxProviderConfig commonData) {
      super(commonData);
   }

   @Override
   protected List<String> getProperties() {
      return PROPERTIES;
   }

   @Override
   protected CompletableFuture<ClusterConfig> invokePropertyProvider() {
      CommonLogging.logRequestToEndpoint(log, nsxProviderConfig.getDataSourceName(), Cluster.class.getName());
      // The client future is resolved first and a Cluster stub is created from it. Nothing here
      // blocks, so a failure in getting the client or in the call fails the returned future.
      var clusterFuture = nsxProviderConfig.getNsxClientFutureSupplier()
              .get()
              .thenApply(vmwareClient -> vmwareClient.createStub(Cluster.class));

      return clusterFuture.thenCompose(api -> api.get().invoke());
   }

   @Override
   protected ResultSet toResultSet(final ClusterConfig config, final List<String> properties) {
      CommonLogging.logResponseFromEndpoint(log, nsxProviderConfig.getDataSourceName(), config);
      return toRootNsxResultSet(properties, PROPERTY_INDEX, property -> {
         // Only cluster_id maps to a value; any other requested name yields null for that column.
         if (property.equals(PROP_CLUSTER_ID)) {
            return config.getClusterId();
         }
         return null;
      });
   }
}
