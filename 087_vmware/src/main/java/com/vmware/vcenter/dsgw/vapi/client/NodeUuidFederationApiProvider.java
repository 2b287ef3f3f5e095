/*
 * Routes each vAPI call to one backend ApiProvider chosen from the request's application data.
 * invoke sets up query-id logging, then handleOperation reads the session id and either a nodeUuid
 * or an ssoDomainUuid from the context. It strips that routing data, adds a default read timeout
 * when no runtime data is present, and picks a provider from the session's aggregator for the
 * configured endpoint type. Exactly one of the two ids must be present; the call is then forwarded
 * with the cleaned context and the caller's handle.
 */
package com.vmware.vcenter.dsgw.vapi.client;

import com.vmware.cis.data.internal.provider.profiler.QueryIdLogConfigurator;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vcenter.dsgw.session.ApiGwSession;
import com.vmware.vcenter.dsgw.session.ApiGwSessionLookup;

/**
 * {@link ApiProvider} that delegates to {@link VapiClientAggregator} based on nodeUuid or ssoDomainUuid
 * from the {@link ExecutionContext}.
 */
public final class NodeUuidFederationApiProvider implements ApiProvider {

    /**
     * Prefix handed to QueryIdLogConfigurator, together with the op id, when a call starts.
     */
    private static final String OP_ID_PREFIX = "vapi-";
    /**
     * Read timeout put into contexts that carry no runtime data; see withReadTimeout.
     */
    private static final int DEFAULT_READ_TIMEOUT = 600000;

    private final VapiClientAggregatorLookup _clientAggregatorLookup;
    private final VapiEndpointType _clientType;
    private final ApiGwSessionLookup _apiGwSessionLookup;

    /**
     * @param clientAggregatorLookup
     *            Provides vAPI client aggregator instances. Must not be {@code null}.
     * @param clientType
     *            Represents the client aggregator type used as a {@link ApiProvider} delegate. Must not be
     *            {@code null}.
     * @param apiGwSessionLookup
     *            Provides access to session information. Must not be {@code null}.
     */
    public NodeUuidFederationApiProvider(VapiClientAggregatorLookup clientAggregatorLookup,
            VapiEndpointType clientType, ApiGwSessionLookup apiGwSessionLookup) {
        assert (clientAggregatorLookup != null);
        assert (clientType != null);
        assert (apiGwSessionLookup != null);

        _clientAggregatorLookup = clientAggregatorLookup;
        _clientType = clientType;
        _apiGwSessionLookup = apiGwSessionLookup;
    }

    @Override
    public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        final String opId = VapiGwExecutionContextKeyParser.getOpId(ctx);
        // The configurator returned here must be closed on every path, which the finally block
        // does.
        final QueryIdLogConfigurator logConfigurator = QueryIdLogConfigurator.onQueryStart(opId, OP_ID_PREFIX);
        try {
            handleOperation(serviceId, operationId, input, ctx, asyncHandle);
        } catch (Exception ex) {
            // Synchronous failures, such as missing routing data or no provider for the id, are
            // reported through the handle, wrapped with the service and operation ids, instead of
            // being thrown to the caller.
            asyncHandle.setError(new RuntimeException(String.format(
                "Error while processing serviceId=%s, operationId=%s", serviceId, operationId), ex));
        } finally {
            logConfigurator.close();
        }
    }

    private void handleOperation(final String serviceId, final String operationId, final DataValue input,
            ExecutionContext ctx, final AsyncHandle<MethodResult> asyncHandle) {
        // parse data sent via applicationData
        final String sessionId = VapiGwExecutionContextKeyParser.getSessionIdRequired(ctx);
        final String nodeUuid = VapiGwExecutionContextKeyParser.getNodeUuid(ctx);
        final String ssoDomainUuid = VapiGwExecutionContextKeyParser.getSsoDomainUuid(ctx);
        // the executionContext should be stripped from all routing data before sending
        // because the data are used as a routing data
        final ExecutionContext strippedCtx = VapiGwExecutionContextKeyParser.removeRoutingDataFromContext(ctx);
        // default read timeout is set unless runtime data is already present
        final ExecutionContext newCtx = withReadTimeout(strippedCtx);
        // Throws IllegalStateException for a null or invalid client id, which invoke turns into a
        // handle error.
        final ApiGwSession session = _apiGwSessionLookup.getSession(sessionId);
        final VapiClientAggregator clientAggregator = _clientAggregatorLookup.getAggregator(session, _clientType);

        // Example: nodeUuid set and ssoDomainUuid null passes both checks and routes by node; both
        // null or both set is rejected.
        if (nodeUuid == null && ssoDomainUuid == null) {
            throw new IllegalArgumentException(
                    "The ApplicatonData in the ExecutionContext is required to contain either nodeUuid or ssoDomainUuid.");
        }

        if (nodeUuid != null && ssoDomainUuid != null) {
            throw new IllegalArgumentException(
                    "The ApplicatonData in the ExecutionContext is required to contain either nodeUuid or ssoDomainUuid but not both.");
        }

        final ApiProvider apiProvider;
        if (nodeUuid != null) {
            apiProvider = getApiProviderByNodeUuid(clientAggregator, nodeUuid);
        } else {
            apiProvider = getApiProviderBySsoDomainUuid(clientAggregator, ssoDomainUuid);
        }

        // delegate request to ApiProvider instance
        apiProvider.invoke(serviceId, operationId, input, newCtx, asyncHandle);
    }

    /**
     * Returns ctx unchanged when it already has runtime data; otherwise copies the application
     * data and security context into a new context that carries the default read timeout.
     */
    static ExecutionContext withReadTimeout(ExecutionContext ctx) {
        assert (ctx != null);
        if (ctx.retrieveRuntimeData() != null) {
            return ctx;
        }

        return new ExecutionContext.Builder().setApplicationData(ctx.retrieveApplicationData()).setSecurityContext(
            ctx.retrieveSecurityContext()).setReadTimeout(DEFAULT_READ_TIMEOUT).build();
    }

    /**
     * Looks up the aggregator's vpxd GUID map, so nodeUuid must equal the vpxd service UUID used
     * as the key when the aggregator was built.
     */
    static ApiProvider getApiProviderByNodeUuid(VapiClientAggregator clientAggregator,
            String nodeUuid) {
        assert (clientAggregator != null);
        assert (nodeUuid != null);

        final ApiProvider apiProvider = clientAggregator.getClientByVpxdGuid(nodeUuid);
        // A missing entry becomes an IllegalArgumentException naming the id, for example when that
        // node has no endpoint of this type.
        if (apiProvider == null) {
            throw new IllegalArgumentException("There is no ApiProvider found for nodeUuid:" + nodeUuid);
        }
        return apiProvider;
    }

    static ApiProvider getApiProviderBySsoDomainUuid(VapiClientAggregator clientAggregator,
            String ssoDomainUuid) {
        assert (clientAggregator != null);
        assert (ssoDomainUuid != null);

        final ApiProvider apiProvider = clientAggregator.getClientBySsoDomainUuid(ssoDomainUuid);
        // Null when the aggregator has no endpoint chosen for that domain; turned into an
        // IllegalArgumentException.
        if (apiProvider == null) {
            throw new IllegalArgumentException("There is no ApiProvider found for ssoDomainUuid:" + ssoDomainUuid);
        }
        return apiProvider;
    }
}
