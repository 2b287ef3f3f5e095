/*
 * Fetches the NSX node version and exposes its product version as the single property
 * productVersion. The inherited base calls invokePropertyProvider to start the asynchronous
 * request, then toResultSet to map the returned NodeVersion over the requested properties.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.nsx.model.NodeVersion;
import com.vmware.nsx.node.Version;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class NsxVersionDataProvider extends RootNsxPropertyProvider<NodeVersion> {
   private static final Logger dlog = new Dlogger(log);
   /**
    * Package-visible so NsxDataProvider can route productVersion queries to this provider.
    */
   static final String PROP_PRODUCT_VERSION = "productVersion";

   private static final List<String> PROPERTIES = List.of(PROP_PRODUCT_VERSION);
   private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

   public NsxVersionDataProvider(@NonNull NsxProviderConfig nsxProviderConfig) {
      super(nsxProviderConfig);
   }

   @Override
   protected List<String> getProperties() {
      return PROPERTIES;
   }

   @Override
   protected CompletableFuture<NodeVersion> invokePropertyProvider() {
      CommonLogging.logRequestToEndpoint(log, nsxProviderConfig.getDataSourceName(), Version.class.getName());
      // The Version stub is created once the client future completes, and its get call is composed
      // in, so client or call failures surface in the returned future.
      var clusterFuture = nsxProviderConfig.getNsxClientFutureSupplier()
              .get()
              .thenApply(vmwareClient -> vmwareClient.createStub(Version.class));

      return clusterFuture.thenCompose(api -> api.get().invoke());
   }

   @Override
   protected ResultSet toResultSet(NodeVersion result, List<String> properties) {
      CommonLogging.logResponseFromEndpoint(log, nsxProviderConfig.getDataSourceName(), result);
      return toRootNsxResultSet(properties, PROPERTY_INDEX, property -> {
         // Any requested name other than productVersion yields null for that column.
         if (property.equals(PROP_PRODUCT_VERSION)) {
            return result.getProductVersion();
         }
         return null;
      });
   }
}
