package com.vmware.vcf.query.impl.provider.property;

import com.vmware.vcf.dataservice.common.api.DataSourceLookup;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.DataSourceVersion;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import io.micrometer.tracing.Tracer;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Property provider that retrieves the following properties of the
 * vCenter Server version information.
 *
 * <ul>
 * <li><code>version</code> - The product version string</li>
 * <li><code>build</code> - The product build string</li>
 * <li><code>patchLevel</code> - The patch level of the product</li>
 * <li><code>instanceUuid</code> - The unique identifier for the product
 * instance</li>
 * </ul>
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class AboutInfoPropertyProvider
        extends RootFolderPropertyProvider<VapiClient, DataSourceVersion.VcenterVersion> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String VERSION = "version";
    private static final String BUILD = "build";
    private static final String PATCH = "patchLevel";
    private static final String INSTANCE_UUID = "instanceUuid";
    /**
     * Public so callers can see which properties this provider serves; the same list is returned
     * by getProperties.
     */
    public static final List<String> PROPERTIES = List.of(VERSION, BUILD, PATCH, INSTANCE_UUID);
    private DataSourceLookup.DataSourceInfo dataSourceInfo;
    private DataSourceVersion dataSourceVersion;

    /**
     * Constructs the AboutInfoPropertyProvider to fetch the version properties
     * of a vCenter Server.
     *
     * @param clientFutureSupplier the supplier of the client future used to
     * execute the API request.
     * @param dataSourceInfo the vCenter Server data source object
     * @param dataSourceVersion the helper used to retrieve the version information
     * @param tracer the tracer
     */
    public AboutInfoPropertyProvider(
            @NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
            @NonNull DataSourceLookup.DataSourceInfo dataSourceInfo,
            @NonNull DataSourceVersion dataSourceVersion,
            @NonNull Tracer tracer) {
        // The endpoint address becomes the data source name used in log lines, not a separate
        // display name.
        super(clientFutureSupplier,
                dataSourceInfo.getId(),
                dataSourceInfo.getEndpoint().getAddress(),
                tracer);
        // Kept because the version lookup is keyed by the data source, not by the client passed to
        // invokePropertyProvider.
        this.dataSourceInfo = dataSourceInfo;
        this.dataSourceVersion = dataSourceVersion;
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    @Override
    protected CompletableFuture<DataSourceVersion.VcenterVersion>
            invokePropertyProvider(VapiClient client) {
        // The VAPI client argument is ignored; the version comes from the DataSourceVersion
        // helper, so no request is logged here.
        return dataSourceVersion.getVcenterVersion(dataSourceInfo);
    }

    @Override
    protected ResultSet
            toResultSet(DataSourceVersion.VcenterVersion values, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, values);

        // Built per call from the requested properties, unlike the other providers, which share a
        // static index over their own fixed list.
        PropertyIndex  propLookup = new PropertyIndex(properties);

        // Each requested name maps to one field of the version object; any name outside PROPERTIES
        // yields null rather than an error.
        return toRootFolderResultSet(properties, propLookup, property -> {
            if (property.equals(VERSION)) {
                return values.getVersion();
            } else if (property.equals(BUILD)) {
                return values.getBuild();
            } else if (property.equals(PATCH)) {
                return values.getPatch();
            } else if (property.equals(INSTANCE_UUID)) {
                return values.getInstanceUuid();
            } else {
                return null;
            }
        });
    }

}
