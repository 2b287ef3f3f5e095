package com.vmware.vcf.query.impl.provider.property;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.DataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import io.micrometer.tracing.Tracer;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * This data source specific property provider retrieves the
 * <code>numCpuCores</code> property.
 *
 * The value is calculated by querying all <code>ClusterComputeResource</code>
 * objects through the {@link DataProvider} and summing up their
 * <code>summary/numCpuCores</code> values.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class NumCpuCoresPropertyProvider extends RootFolderPropertyProvider<VapiClient, Long> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_CORES = "numCpuCores";
    public static final List<String> PROPERTIES = List.of(PROP_CORES);
    private static final PropertyIndex  PROPERTY_INDEX = new PropertyIndex(PROPERTIES);
    /**
     * Property path read on each cluster; the cast in calculateNumCpuCores expects a Long here.
     */
    private static final String PROP_CLUSTER_NUMCPUCORES = "summary/numCpuCores";
    /**
     * The VAPI client is not used for this property; the count comes from a query through this
     * provider.
     */
    private DataProvider dataProvider;

    /**
     * Constructs the NumCpuCores property provider.
     *
     * @param clientFutureSupplier  a supplier of the client future used to
     *                              execute the API request
     * @param dataSourceInfo        the dataSourceInfo object that has several fields
     *                              unique to the vCenter Server, i.e. the datasource
     *                              ID to uniquely identify a particular vCenter Server
     *                              instance
     * @param dataProvider          the dataProvider to execute the query
     * @param tracer                the tracer
     */
    public NumCpuCoresPropertyProvider(
            @NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
            @NonNull DataSourceLookup.DataSourceInfo dataSourceInfo,
            @NonNull DataProvider dataProvider,
            @NonNull Tracer tracer) {
        // The endpoint address becomes the data source name used in log lines.
        super(clientFutureSupplier,
                dataSourceInfo.getId(),
                dataSourceInfo.getEndpoint().getAddress(),
                tracer);
        this.dataProvider = dataProvider;
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    /**
     * With no clusters the sum is 0. Two clusters with 16 and 8 cores give 24.
     */
    private static long calculateNumCpuCores(ResultSet resultSet) {
        long totalNumCpuCores = 0;
        for (ResultSet.ResultItem item: resultSet.getItems()) {
            // A null value would throw on unboxing in the next line and fail the future; a
            // non-Long value throws ClassCastException.
            Long numCpuCores = (Long)item.get(PROP_CLUSTER_NUMCPUCORES);
            totalNumCpuCores += numCpuCores; // Aggregate cpu cores from each cluster
        }
        return totalNumCpuCores;
    }

    @Override
    protected CompletableFuture<Long> invokePropertyProvider(VapiClient client) {
        // Offset 0 with limit Integer.MAX_VALUE asks for every cluster in one page, so the sum
        // does not cover just part of them.
        QuerySpec query = QuerySpec.builder()
                .properties(List.of(PROP_CLUSTER_NUMCPUCORES))
                .resourceType("ClusterComputeResource")
                .offset(0)
                .limit(Integer.MAX_VALUE)
                .build();

        // Query all clusters and sum up their cpu cores once the result arrives
        return dataProvider
                .executeQuery(query)
                .thenApply(resultSet -> NumCpuCoresPropertyProvider.calculateNumCpuCores(resultSet));
    }

    @Override
    protected ResultSet toResultSet(Long value, List<String> properties) {
        // Only the summed total is logged, not the per-cluster values.
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, value);

        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_CORES)) {
                return value;
            } else {
                // Names other than numCpuCores get null.
                return null;
            }
        });
    }
}
