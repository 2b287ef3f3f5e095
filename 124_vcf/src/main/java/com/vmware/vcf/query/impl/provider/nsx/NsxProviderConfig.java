package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.vcf.dataservice.common.api.QueryServiceConfig;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.NsxClient;

import io.micrometer.tracing.Tracer;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

/**
 * Nsx provider common config data class. This holds all the common config data required by all
 * individual nsx providers.
 */
@Slf4j
@Getter
@AllArgsConstructor
@FieldDefaults(makeFinal = true, level = AccessLevel.PRIVATE)
public class NsxProviderConfig {
   @NonNull Supplier<CompletableFuture<NsxClient>> nsxClientFutureSupplier;
   @NonNull String dataSourceId;
   /** Name of the data source instance. Used to identify the data source in logs. */
   @NonNull String dataSourceName;
   @NonNull QueryServiceConfig queryServiceConfig;
   @NonNull Executor executor;
   /**
    * The tracer is stored but gets no generated getter, so it stays inside this class.
    */
   @Getter(AccessLevel.NONE)
   @NonNull Tracer tracer;

   /**
    * The data source itself is identified by its own id used as both the resource id and the data
    * source id.
    */
   public ResourceId getResourceId() {
      return new ResourceId(dataSourceId, dataSourceId);
   }

   /**
    * Wraps an NSX object id with this data source's id, so equal ids from different data sources
    * stay distinct.
    */
   public ResourceId getResourceId(String id) {
      return new ResourceId(id, dataSourceId);
   }
}
