package com.vmware.vcf.query.impl.provider.property;

import com.vmware.appliance.networking.dns.Domains;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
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
 * <code>dnsDomains</code> property.
 *
 * This provider uses the com.vmware.appliance.networking.dns.Domains API
 * in VAPI.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class DnsDomainsPropertyProvider
        extends RootFolderPropertyProvider<VapiClient, List<String>> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_DNS_DOMAINS = "dnsDomains";
    public static final List<String> PROPERTIES = List.of(PROP_DNS_DOMAINS);
    /**
     * Built once, since the property list is fixed and immutable.
     */
    private static final PropertyIndex  PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    /**
     * Constructs the DNS Domains property provider.
     *
     * @param clientFutureSupplier  a supplier of the client future used to
     *                              execute the API request
     * @param dataSourceId          the data source ID
     * @param dataSourceName        the data source name
     * @param tracer                the tracer
     */
    public DnsDomainsPropertyProvider(
            @NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
            @NonNull String dataSourceId,
            @NonNull String dataSourceName,
            @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    @Override
    protected CompletableFuture<List<String>> invokePropertyProvider(VapiClient client) {
        // The request is logged before the stub is created, so a failure in the call still leaves
        // a request entry.
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "com.vmware.appliance.networking.dns.domains.list()");
        Domains domains = client.createStub(Domains.class);
        // The VAPI call is asynchronous; failures surface through the returned future rather than
        // as a thrown exception.
        return domains.list().invoke().toCompletableFuture();
    }

    @Override
    protected ResultSet toResultSet(List<String> list, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, list);

        // The whole domain list is returned as a single property value, not one row per domain.
        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_DNS_DOMAINS)) {
                return list;
            } else {
                // Names other than dnsDomains get null.
                return null;
            }
        });
    }
}
