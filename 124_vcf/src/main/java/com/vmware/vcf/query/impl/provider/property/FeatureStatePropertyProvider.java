package com.vmware.vcf.query.impl.provider.property;

import com.vmware.vcenter.system_config.FeatureState;
import com.vmware.vcenter.system_config.FeatureStateTypes;
import com.vmware.vcf.dataservice.common.session.VapiClient;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import io.micrometer.tracing.Tracer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Property provider that retrieves the <code>featureStates</code> property from
 * the {@link com.vmware.vcenter.system_config.FeatureState} facade for the
 * specified features within each vCenter Server.
 *
 * @see RootFolderPropertyProvider
 */
@Slf4j
public final class FeatureStatePropertyProvider
        extends RootFolderPropertyProvider<VapiClient, Map<String, FeatureStateTypes.Status>> {

    /**
     * Unused in this class; logging goes through the Lombok-generated log field.
     */
    private static final Logger dlog = new Dlogger(log);
    private static final String PROP_FEATURE_STATES = "featureStates";
    public static final List<String> PROPERTIES = List.of(PROP_FEATURE_STATES);
    /**
     * Built once, since the property list is fixed and immutable.
     */
    private static final PropertyIndex  PROPERTY_INDEX = new PropertyIndex(PROPERTIES);
    /**
     * The list is held by reference as passed in, so later changes by the caller reach the next
     * request.
     */
    private final List<String> features;

    /**
     * Constructs the FeatureState Property provider.
     *
     * @param clientFutureSupplier  the supplier of the client future used to
     *                              execute the API request
     * @param features              the list of features whose state is requested
     * @param dataSourceId          the vCenter Server ID to uniquely identify a
     *                              particular vCenter Server instance
     * @param dataSourceName        the vCenter Server name
     * @param tracer                the tracer
     */
    public FeatureStatePropertyProvider(@NonNull Supplier<CompletableFuture<VapiClient>> clientFutureSupplier,
                                        @NonNull List<String> features,
                                        @NonNull String dataSourceId,
                                        @NonNull String dataSourceName,
                                        @NonNull Tracer tracer) {
        super(clientFutureSupplier, dataSourceId, dataSourceName, tracer);
        // The feature list is fixed per instance, so one provider always asks about the same
        // features.
        this.features = features;
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    @Override
    protected CompletableFuture<Map<String, FeatureStateTypes.Status>> invokePropertyProvider(VapiClient client) {
        CommonLogging.logRequestToEndpoint(log, dataSourceName, "com.vmware.vcenter.system_config.feature_states.get()");
        FeatureState featureState = client.createStub(FeatureState.class);
        // Only the features given to the constructor are queried; the answer maps each feature
        // name to its status.
        return featureState.get().features(this.features).invoke().toCompletableFuture();
    }

    @Override
    protected ResultSet toResultSet(Map<String, FeatureStateTypes.Status> featureStates, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, dataSourceName, featureStates);

        return toRootFolderResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_FEATURE_STATES)) {
                // The whole map is one property value, so callers index it by feature name
                // themselves.
                return featureStates;
            } else {
                // Names other than featureStates get null.
                return null;
            }
        });
    }
}
