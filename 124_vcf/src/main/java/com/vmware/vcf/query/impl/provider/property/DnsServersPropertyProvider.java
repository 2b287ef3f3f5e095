package com.vmware.vcf.query.impl.provider.property;

import com.vmware.appliance.networking.dns.Servers;
import com.vmware.appliance.networking.dns.ServersTypes;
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
 * <code>dnsServers</code> property.
 *
 * This provider uses the com.vmware.appliance.networking.dns.servers API
 * defined in vmware.appliance.networking.dns.Servers class in VAPI.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class DnsServersPropertyProvider
        extends RootFolderPropertyProvider<VapiClient, ServersTypes.DNSServerConfig> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_DNS_SERVERS = "dnsServers";
    public static final List<String> PROPERTIES = List.of(PROP_DNS_SERVERS);
    /**
     * Built once, since the property list is fixed and immutable.
     */
    private static final PropertyIndex  PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    /**
     * Constructs the DNS Servers property provider.
     *
     * @param clientFutureSupplier  a supplier of the client future used to
     *                              execute the API request
     * @param dataSourceId          the data source ID
     * @param dataSourceName        the data source name
     * @param tracer                the tracer
     */
    public DnsServersPropertyProvider(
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
    protected CompletableFuture<ServersTypes.DNSServerConfig> invokePropertyProvider(VapiClient client) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "com.vmware.appliance.networking.dns.Servers.get()");
        Servers servers = client.createStub(Servers.class);
        // The result is the full DNS server config; only its server list is exposed below.
        return servers.get().invoke().toCompletableFuture();
    }

    @Override
    protected ResultSet toResultSet(ServersTypes.DNSServerConfig config, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, config);

        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_DNS_SERVERS)) {
                // Other config fields are dropped, so only the server list reaches the result.
                return config.getServers();
            } else {
                // Names other than dnsServers get null.
                return null;
            }
        });
    }
}
