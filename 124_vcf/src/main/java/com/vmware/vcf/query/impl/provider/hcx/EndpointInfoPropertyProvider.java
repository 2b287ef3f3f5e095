package com.vmware.vcf.query.impl.provider.hcx;

import com.vmware.vcf.dataservice.common.model.rest.RestModel;
import com.vmware.vcf.dataservice.common.session.RestClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.model.rest.hcx.EndpointInfo;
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
 * Data provider for endpoint's version properties.
 */
@Slf4j
public final class EndpointInfoPropertyProvider extends HcxPropertyProvider<RestClient, String> {
    private static final Logger dlog = new Dlogger(log);

    /**
     * Relative path of the HCX endpoint info API, passed to RestClient.doGet.
     */
    private static final String HCX_ENDPOINT_INFO_API = "hybridity/api/endpointInfo";
    private static final Class<? extends RestModel> HCX_ENDPOINT_INFO_MODEL_CLASS = EndpointInfo.class;

    // Endpoint properties
    private static final String PROP_ENDPOINT_VERSION = "data/self/version";
    public static final List<String> PROPERTIES = List.of(PROP_ENDPOINT_VERSION);

    /**
     * Built once from PROPERTIES and reused for every result item this provider returns.
     */
    private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    /**
     * Endpoint's detail data provider constructor
     *
     * @param clientFutureSupplier supplier of REST client future for communicating with HCX Manager
     * @param dataSourceId is the identifier of the data source
     * @param dataSourceName is the user friendly name of the data source
     * @param tracer Tracer
     */
    public EndpointInfoPropertyProvider(@NonNull Supplier<CompletableFuture<RestClient>> clientFutureSupplier,
                                        @NonNull String dataSourceId, @NonNull String dataSourceName,
                                        @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    @Override
    protected CompletableFuture<String> invokePropertyProvider(RestClient client) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, HCX_ENDPOINT_INFO_API);
        return client.doGet(HCX_ENDPOINT_INFO_API, HCX_ENDPOINT_INFO_MODEL_CLASS)
                .thenApply(restModelObject -> {
                    // Guards the cast below; doGet is asked for this model class, so any other
                    // type breaks the cast.
                    assert HCX_ENDPOINT_INFO_MODEL_CLASS.isAssignableFrom(restModelObject.getClass());

                    CommonLogging.logResponseFromEndpoint(log, dataSourceName, restModelObject);

                    Object endpointInfoVersion = extractEndpointInfoProperty(
                            (EndpointInfo) restModelObject, PROP_ENDPOINT_VERSION);
                    // The version is flattened to a String so later steps need not know about the
                    // model; a missing version stays null.
                    return endpointInfoVersion != null ? endpointInfoVersion.toString() : null;
                });
    }

    @Override
    protected ResultSet toResultSet(String endpointVersion, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, endpointVersion);

        // Properties were already validated against PROPERTIES, so the null branch only covers
        // names outside this provider's list.
        return toHcxResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_ENDPOINT_VERSION)) {
                return endpointVersion;
            }
            return null;
        });
    }

    /**
     * Support data extraction from EndpointInfo REST models. The property argument is a slash-separated
     * path in the REST model where the requested result is located
     * @param endpointInfo The EndpointInfo REST model instance
     * @param propertyPath The slash-separated path of the property to be extracted
     * @return The property value located at the path
     */
    private static Object extractEndpointInfoProperty(EndpointInfo endpointInfo, String propertyPath) {
        switch (propertyPath) {
            case PROP_ENDPOINT_VERSION:
                // Null data or self in the response yields a null version rather than a
                // NullPointerException.
                return (endpointInfo.getData() != null && endpointInfo.getData().getSelf() != null)
                        ? endpointInfo.getData().getSelf().getVersion()
                        : null;
            default:
                // Only paths listed in PROPERTIES are handled; any other path means this switch
                // and that list have drifted apart.
                throw new UnsupportedOperationException("Not supported property: " + propertyPath);
        }
    }

}
