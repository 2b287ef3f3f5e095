package com.vmware.vcf.query.impl.provider.property;

import com.vmware.vcenter.system_config.PscRegistration;
import com.vmware.vcenter.system_config.PscRegistrationTypes;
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
 * Property provider that retrieves the <code>ssoDomain</code>  property from
 * the {@link com.vmware.vcenter.system_config.PscRegistration} facade for each
 * vCenter Server.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class PscRegistrationPropertyProvider
        extends RootFolderPropertyProvider<VapiClient, PscRegistrationTypes.Info> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_SSO_DOMAIN = "ssoDomain";
    public static final List<String> PROPERTIES = List.of(PROP_SSO_DOMAIN);
    /**
     * Built once, since the property list is fixed and immutable.
     */
    private static final PropertyIndex  PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    /**
     * Constructs the PSC Registration property provider.
     *
     * @param clientFutureSupplier  the supplier of the {@link VapiClient} future
     *                              for the PSC Registration VAPI service APIs
     * @param dataSourceId          the data source ID
     * @param dataSourceName        the data source name
     * @param tracer                the tracer
     */
    public PscRegistrationPropertyProvider(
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

    /**
     * Issue a request to the VAPI client to GET psc registration info
     * {@link com.vmware.vcenter.system_config.PscRegistration}.
     *
     * @param client  the VAPI client.
     */
    @Override
    protected CompletableFuture<PscRegistrationTypes.Info> invokePropertyProvider(VapiClient client) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "com.vmware.vcenter.system_config.PscRegistration.get()");
        PscRegistration pscReg = client.createStub(PscRegistration.class);
        // Failures of the registration call surface through the returned future.
        return pscReg.get().invoke().toCompletableFuture();
    }

    /**
     * Converts the specified PscRegistrationTypes.Info object into a
     * {@link ResultSet} object.
     *
     * @param info  the PscRegistrationTypes.Info object containing the
     *              <code>ssoDomain</code> property value
     * @param properties the requested properties
     * @return the newly constructed {@link ResultSet} object
     */
    @Override
    protected ResultSet toResultSet(PscRegistrationTypes.Info info, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, info);

        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_SSO_DOMAIN)) {
                // Only the SSO domain is taken from the registration info; other fields are
                // dropped.
                return info.getSsoDomain();
            } else {
                // Names other than ssoDomain get null.
                return null;
            }
        });
    }
}
