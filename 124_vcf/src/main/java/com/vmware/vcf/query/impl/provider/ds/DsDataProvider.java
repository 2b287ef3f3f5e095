/*
 * Runs queries against a data service endpoint that is reached through a VapiClient. executeQuery
 * waits for the client future and builds a data service query spec from the API query with
 * DsQueryConverter. It invokes that spec asynchronously with a SOAP action configuration chosen by
 * vmodlVersion, then converts the returned result set with DsResultSetConverter and the
 * BindingConverter made at construction. The static SCHEMA maps model names to property names, and
 * RESOURCE_TYPE_BY_MODEL maps a model to the resource type that DsQueryConverter uses when it
 * qualifies ids with the server GUID.
 */
package com.vmware.vcf.query.impl.provider.ds;

import static lombok.AccessLevel.PRIVATE;

import com.vmware.cis.data.ResourceModel;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.DataSourceVersion;

import io.micrometer.tracing.Tracer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
@FieldDefaults(level = PRIVATE, makeFinal = true)
public final class DsDataProvider extends BaseDataProvider<VapiClient> {

   /**
    * define a separate logger for DataService logging
    */
   private static final Logger dlog = new Dlogger(log);

   /**
    * ds_schema
    */
   public static final Map<String, Collection<String>> SCHEMA = new HashMap<>();

   static {
       // Filled in several putAll batches; each Map.of rejects duplicate keys within its own
       // batch, but a later batch with the same key would replace the earlier entry.
       SCHEMA.putAll(
         Map.of(
           "ClusterComputeResource", List.of(
             "isStorageOnly",
             "isVsanComputeOnly",
             "isVsanStretchedCluster",
             "vsanMode",
             "vsanPreferredFaultDomain"),
           "Datastore", List.of("ftt")));

      // An empty list records the model as a key with no property names attached.
      SCHEMA.putAll(
            Map.of(
                  "com.vmware.api.pbm.placement.StorageCompatibility", Collections.emptyList(),
                  "com.vmware.api.pbm.profile.DefaultStorageProfileForDatastores", Collections.emptyList(),
                  "com.vmware.api.pbm.profile.StorageProfile", Collections.emptyList()));

      SCHEMA.putAll(
            Map.of(
                  "com.vmware.cis.tagging.CategoryModel", Collections.emptyList(),
                  "com.vmware.cis.tagging.TagAssociableModel", Collections.emptyList(),
                  "com.vmware.cis.tagging.TagAssociationModel", Collections.emptyList(),
                  "com.vmware.cis.tagging.TagModel", Collections.emptyList()));

      SCHEMA.putAll(
            Map.of(  "com.vmware.vsan.ClusterModel", Collections.emptyList(),
                     "com.vmware.vsan.HostModel", Collections.emptyList()));}

    /**
    * ds_type_by_model
    */
   public static final Map<String, String> RESOURCE_TYPE_BY_MODEL = Map.of(
         "com.vmware.vsan.ClusterModel", "ClusterComputeResource");

   /**
    * The version of the VMODL API this provider uses to connect to its data source. vmodlVersion is used to:
    * <br>1. chooses correct implementation
    * <br>2. helps to convert DataService {@code SoapValue} to corresponding Vmodl object.
    */
   @NonNull Class<?> vmodlVersion;
   /**
    * Built from vmodlVersion in the constructor, so result values are converted for the same
    * version that selects the SOAP action configuration.
    */
   BindingConverter bindingConverter;

   /**
    * This is the VC's instance UUID. It is used for constructing the VC's ManagedObjectID as returned by DataService.
    */
   String serverGuid;

   public DsDataProvider(@NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
                         @NonNull Class<?> vmodlVersion,
                         @NonNull String dataSourceId,
                         @NonNull String dataSourceName,
                         @NonNull Tracer tracer,
                         @NonNull DataSourceVersion.VcenterVersion vcVersion) {
      // Lombok's @NonNull on the parameters throws NullPointerException for any null argument.
      super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
      this.vmodlVersion = vmodlVersion;
      this.bindingConverter = new BindingConverter(new SoapValueConverter(vmodlVersion));
      // Only the instance UUID is kept from the version; every query passes it to DsQueryConverter
      // to qualify ids in filters.
      this.serverGuid = vcVersion.getInstanceUuid();
   }

    /**
     * Executes the query against the current endpoint and creates a resultset from the data
     */
   @Override
   public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
      // The supplier is called once per query; if its future fails, no query spec is built and the
      // returned future fails as well.
      return clientFutureSupplier
         .get()
         .thenCompose(client -> {
            ResourceModel.QueryInvocation queryInvocation = createQueryInvocation(client, query, serverGuid);
            // thenCompose flattens the invocation's own future, so the next stage receives the
            // data service result set itself rather than a nested future.
            return queryInvocation.invoke(SoapActionHeader.getSoapActionInvocationCfg(vmodlVersion));
         })
         .thenApply(dsResultSet -> DsResultSetConverter.fromDsResultSet(dsResultSet, query, bindingConverter, dataSourceId, dataSourceName));
   }

   /**
    * Creates an asynchronous {@link ResourceModel.QueryInvocation}.
    * @param query Query to execute.
    */
   private ResourceModel.QueryInvocation createQueryInvocation(VapiClient client,
                                                               QuerySpec query,
                                                               String serverGuid) {
      // Runs inside thenCompose, so a conversion error, such as an unsupported comparable value
      // type, completes the returned future exceptionally instead of throwing to the caller.
      final var dsQuerySpec = DsQueryConverter.toDsQuerySpec(query, serverGuid);

      // Exec on DS
      final var queryService = client.createStub(ResourceModel.class);
      // Logs the converted spec rather than the API query, so the log shows what the endpoint
      // receives.
      CommonLogging.logRequestToEndpoint(log, dataSourceName, dsQuerySpec);
      return queryService.query(dsQuerySpec);
   }
}
