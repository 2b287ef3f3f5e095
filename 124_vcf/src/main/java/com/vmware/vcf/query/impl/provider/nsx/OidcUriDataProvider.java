/*
 * Fetches the list of OIDC endpoints from NSX and reports their URIs as a single result item. The
 * inherited executeQuery first validates the query, then calls invokePropertyProvider for the
 * asynchronous list call, then passes the response to toResultSet. The one supported property,
 * OidcUri, maps to a list of every non-empty endpoint URI in the response.
 */
package com.vmware.vcf.query.impl.provider.nsx;

import com.vmware.nsx.model.OidcEndPoint;
import com.vmware.nsx.model.OidcEndPointListResult;
import com.vmware.nsx.trust_management.OidcUris;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.query.api.ResultSet;
import com.vmware.vcf.query.impl.util.CommonLogging;
import com.vmware.vcf.query.impl.util.PropertyIndex;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * Data provider for TrustManagement->OidcUris.
 * This data provider executes a list call.
 * Examples:
 * - Retrieving OidcUri:
 * SELECT OidcUri FROM TrustManagement/OidcUris
 */
@Slf4j
final class OidcUriDataProvider extends RootNsxPropertyProvider<OidcEndPointListResult> {
    private static final Logger dlog = new Dlogger(log);

    static final String PROP_OIDC_URI = "OidcUri";

    /**
     * Only the names in this list pass the base class's property validation, so adding a property
     * means extending this list and the retriever in toResultSet.
     */
    private static final List<String> PROPERTIES = List.of(
        PROP_OIDC_URI
    );

    /**
     * Built once from PROPERTIES and shared by every result item this provider creates.
     */
    private static final PropertyIndex PROPERTY_INDEX = new PropertyIndex(PROPERTIES);

    OidcUriDataProvider(@NonNull NsxProviderConfig commonData) {
        super(commonData);
    }

    @Override
    protected List<String> getProperties() {
        return PROPERTIES;
    }

    @Override
    protected CompletableFuture<OidcEndPointListResult> invokePropertyProvider() {
        CommonLogging.logRequestToEndpoint(log, nsxProviderConfig.getDataSourceName(), OidcUris.class.getName());

        // The stub can be created only after the client future completes, so stub creation is
        // chained on that future instead of being done directly.
        CompletableFuture<OidcUris> oidcUrisFuture = nsxProviderConfig.getNsxClientFutureSupplier().get()
            .thenApply(nsxClient -> nsxClient.createStub(OidcUris.class));

        // thenCompose flattens the future returned by the list call, so callers get the list
        // result itself rather than a nested future.
        return oidcUrisFuture.thenCompose(oidcUris -> oidcUris.list().invoke());
    }

    @Override
    protected ResultSet toResultSet(OidcEndPointListResult oidcEndPointListResult, List<String> properties) {
        CommonLogging.logResponseFromEndpoint(log, nsxProviderConfig.getDataSourceName(), oidcEndPointListResult);

        // We must return values from OidcUri as multiple values in the result set
        List<Object> result = new ArrayList<>();
        // Endpoints whose URI is an empty string are skipped, so two endpoints with URIs "a" and
        // "" give the value ["a"].
        oidcEndPointListResult.getResults().forEach((OidcEndPoint oidcEndPoint) -> {
            if (!oidcEndPoint.getOidcUri().isEmpty()) {
                result.add(oidcEndPoint.getOidcUri());
            }
        });

        // The retriever runs once per requested property, in request order, and returns the same
        // collected list each time OidcUri is asked for.
        return toRootNsxResultSet(properties, PROPERTY_INDEX, property -> {
            if (property.equals(PROP_OIDC_URI)) {
                return result;
            }

            return null;
        });
    }
}
