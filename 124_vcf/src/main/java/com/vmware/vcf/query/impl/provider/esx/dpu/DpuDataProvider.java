/*
 * Answers "dpuInfos" queries for one host without contacting the data source. After validation it
 * builds an empty DPU list locally and wraps the converted result in an already completed future.
 * toResultSet maps each listed DPU to a DPUInfo through toVmodlDpuInfo and stores the whole list
 * as the single value of one result item for the query's resource ID. Invalid queries throw
 * IllegalArgumentException synchronously instead of returning a failed future.
 */
package com.vmware.vcf.query.impl.provider.esx.dpu;

import com.vmware.esx.hardware.dpu.DevicesTypes;
import com.vmware.vcf.dataservice.common.api.ResourceId;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.QuerySpec;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.provider.api.BaseDataProvider;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;
import com.vmware.vim.binding.vcint.DPUInfo;

import io.micrometer.tracing.Tracer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public class DpuDataProvider extends BaseDataProvider<VapiClient> {
    private static final Logger dlog = new Dlogger(log);
    /**
     * The query's first property entry must name this property.
     */
    public static final String PROPERTY = "dpuInfos";

    public DpuDataProvider(@NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
                           @NonNull String dataSourceId,
                           @NonNull String dataSourceName,
                           @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    @Override
    public CompletableFuture<ResultSet> executeQuery(QuerySpec query) {
        validateQuery(query);

        CommonLogging.logRequestToEndpoint(log, dataSourceName, query.getProperties());

        // The data source is not queried; an empty DPU list is returned.
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "Returning empty response");
        DevicesTypes.ListResult listResult = new DevicesTypes.ListResult();
        List<DevicesTypes.ListItem> dpuList = new ArrayList<>();
        listResult.setDpus(dpuList);
        // The result is ready at once, and the client supplier passed to the constructor is not
        // used on this path.
        return CompletableFuture.completedFuture(toResultSet(listResult, query));
    }

    private void validateQuery(QuerySpec query) {
        // Only the first property is compared, and get(0) requires a non-empty list. Further
        // entries are not checked here, but they still size the PropertyIndex built in
        // toResultSet.
        if (!query.getProperties().get(0).equals(PROPERTY)) {
            dlog.error("Invalid property path: {}. Property path must be 'dpuInfos'", query.getProperties().get(0));
            throw new IllegalArgumentException("Property path");
        }
        // Only the count is checked; unlike the vSAN provider, the ID value itself is not
        // compared.
        if (query.getIds().size() != 1) {
            dlog.error("Invalid number of resource ids: {}. Exactly one resource id should be provided for DPU queries", query.getIds().size());
            throw new IllegalArgumentException("Exactly one resource id should be provided for DPU queries");
        }
        // This check runs last, so a query that is wrong in several ways reports the property
        // error first.
        if (!query.getResourceType().equals("HostSystem")) {
            dlog.error("Invalid resource type: {}. Resource type must be HostSystem", query.getResourceType());
            throw new IllegalArgumentException("Resource type must be HostSystem");
        }
    }

    private ResultSet handleUnauthorized(Throwable ex) {
        dlog.warn("Failed to get DPU info due to missing 'ReadOnly' entitlement on {}. Fault: {}", dataSourceName, ex);
        List<ResultSet.ResultError> resultErrors = new ArrayList<>();
        resultErrors.add(new ResultSet.ResultError(new RuntimeException("Failed to get DPU info due to missing 'ReadOnly' entitlement", ex),
                                                   dataSourceId,
                                                   dataSourceName));
        return ResultSet.builder().items(new ArrayList<>()).errors(resultErrors).build();
    }

    private ResultSet toResultSet(DevicesTypes.ListResult listResult, QuerySpec query) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, listResult);
        List<Object> values = new ArrayList<>();
        // With the empty list built in executeQuery, this loop runs zero times and the stored
        // value is an empty list.
        for (DevicesTypes.ListItem item : listResult.getDpus()) {
            values.add(toVmodlDpuInfo(item));
        }

        List<ResultSet.ResultItem> items = new ArrayList<>();
        PropertyIndex propertyIndex = new PropertyIndex(query.getProperties());
        ResourceId resourceId = query.getIds().iterator().next();
        // List.of(values) wraps the DPU list so the item carries one value, the whole list, rather
        // than one value per DPU. With no DPUs that value is an empty list, not null.
        items.add(new ResultSet.ResultItem(resourceId, List.of(values), propertyIndex));
        return ResultSet.builder().items(items).build();
    }

    private Object toVmodlDpuInfo(DevicesTypes.ListItem vapiDpu) {
        DPUInfo out = new DPUInfo();
        out.setId(vapiDpu.getDpu());
        DevicesTypes.Info vapiInfo = vapiDpu.getInfo();
        out.setAlias(vapiInfo.getAlias());
        out.setModel(vapiInfo.getModel());
        out.setVendor(vapiInfo.getVendor());
        out.setPciAddress(vapiInfo.getPciAddress());
        out.setFirmwareVersion(vapiInfo.getFirmwareVersion());
        out.setOsVersion(vapiInfo.getOsVersion());
        // The management state is stored as the lower-cased text of its toString.
        out.setManagementState(vapiInfo.getManagementState().toString().toLowerCase());
        return out;
    }
}
