package com.vmware.vcf.query.impl.provider.property;

import com.vmware.appliance.Ntp;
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
 * <code>ntpServers</code> property.
 *
 * This provider uses the com.vmware.appliance.ntp API defined in
 * vmware.appliance.Ntp class in VAPI.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public class NtpPropertyProvider
        extends RootFolderPropertyProvider<VapiClient, List<String>> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_NTP_SERVERS = "ntpServers";
    public static final List<String> PROPERTIES = List.of(PROP_NTP_SERVERS);
    /**
     * Built once, since the property list is fixed and immutable.
     */
    private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    /**
     * Constructs the NTP property provider.
     *
     * @param clientFutureSupplier  a supplier of the client future used to
     *                              execute the API request
     * @param dataSourceId          the data source ID
     * @param dataSourceName        the data source name
     * @param tracer                the tracer
     */
    public NtpPropertyProvider(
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
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "com.vmware.appliance.Ntp.get()");
        Ntp ntp = client.createStub(Ntp.class);
        // The NTP get call returns the list of configured NTP servers directly.
        return ntp.get().invoke().toCompletableFuture();
    }

    @Override
    protected ResultSet toResultSet(List<String> ntpServers, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, ntpServers);

        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_NTP_SERVERS)) {
                // The server list is one property value, not one row per server.
                return ntpServers;
            } else {
                // Names other than ntpServers get null.
                return null;
            }
        });
    }
}
