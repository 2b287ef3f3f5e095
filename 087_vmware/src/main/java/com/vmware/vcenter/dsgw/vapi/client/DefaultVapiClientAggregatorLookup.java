/*
 * Hands out one VapiClientAggregator per endpoint type for each API GW session, building all of
 * them together the first time a session asks. getAggregator fetches a per-session context from
 * the session's value store and returns the field for the requested type. The context is built
 * lazily behind a memoized supplier stored under a fixed session key. The endpoint lookup and
 * provider factory therefore run once per session, and every type after that is served from the
 * cached context.
 */
package com.vmware.vcenter.dsgw.vapi.client;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.vmware.cis.data.internal.adapters.vapi.VapiApiProviderFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vcenter.dsgw.lookup.VersionedVcenterServiceEndpointLookup;
import com.vmware.vcenter.dsgw.lookup.VersionedVcenterServiceEndpoints;
import com.vmware.vcenter.dsgw.session.ApiGwSession;

import java.util.concurrent.ExecutorService;

/**
 * Default implementation of {@link VapiClientAggregatorLookup}.
 */
public final class DefaultVapiClientAggregatorLookup implements VapiClientAggregatorLookup {

    /**
     * Key under which each session stores its CloseableSupplier; reusing the same key across calls
     * is what makes the context shared per session.
     */
    private static final String VAPI_CLIENT_AGGREGATOR_CONTEXT_SESSION_KEY =
        "VAPI_CLIENT_AGGREGATOR_CONTEXT_SESSION_KEY";

    /**
     * Resolves the vCenter endpoints for a session when that session's context is first built.
     */
    private final VersionedVcenterServiceEndpointLookup _vcenterEndpointLookup;
    private final ApiProvider _apiGwApiProvider;
    /**
     * Passed to each per-session VapiApiProviderFactory, so all sessions share this executor.
     */
    private final ExecutorService _executor;

    /**
     * Creates a lookup for vAPI client aggregators.
     * 
     * @param vcenterEndpointLookup
     *            Performs vCenter instance lookup. Must not be {@code null}.
     * @param apiGwApiProvider
     *            API provider configured for API Gateway. It implements identity translation and routing by nodeUuid
     *            and multiplexer for building responses. Must not be {@code null}.
     * @param executor
     *            Runs long running asynchronous tasks. Must not be {@code null}.
     */
    public DefaultVapiClientAggregatorLookup(VersionedVcenterServiceEndpointLookup vcenterEndpointLookup,
            ApiProvider apiGwApiProvider, ExecutorService executor) {
        assert (vcenterEndpointLookup != null);
        assert (apiGwApiProvider != null);
        assert (executor != null);
        
        _vcenterEndpointLookup = vcenterEndpointLookup;
        _apiGwApiProvider = apiGwApiProvider;
        _executor = executor;
    }

    @Override
    public VapiClientAggregator getAggregator(ApiGwSession session, VapiEndpointType type) {
        assert (session != null);
        assert (type != null);
        
        final AggregatorContext ctx = getContext(session);
        // Each case maps one enum constant to the context field built for it in createContext; a
        // new constant needs a field, a createContext line and a case here.
        switch (type) {
        case CONTENT_LIBRARY:
            return ctx.contentLibraryAggregator;
        case TAGGING:
            return ctx.taggingAggregator;
        case COMPUTE_POLICY:
            return ctx.computePolicyAggregator;
        case TOPN:
            return ctx.topnAggregator;
        case WCP:
            return ctx.wcpAggregator;
        case VCSHIM:
            return ctx.vcshimAggregator;
        case VAPI_ENDPOINT:
            return ctx.vapiEndpointAggregator;
        case NSXD:
            return ctx.nsxdEndpointAggregator;
        default:
            throw new UnsupportedOperationException("Not supported vAPI client aggregator type: " + type);
        }
    }

    private AggregatorContext getContext(final ApiGwSession session) {
        assert (session != null);
        
        final ApiGwSession finalSession = session;
        // A fresh supplier is made on every call, but it costs nothing until get is called;
        // memoize makes its build run at most once for whichever supplier the session keeps.
        final Supplier<AggregatorContext> ctxSupplier = Suppliers.memoize(new Supplier<AggregatorContext>() {
            @Override
            public AggregatorContext get() {
                // Endpoints are looked up here, on the first get, not when the supplier is made,
                // so a session whose context already exists does no lookup.
                final VersionedVcenterServiceEndpoints versionedVcenterEndpoints =
                    _vcenterEndpointLookup.getEndpoints(finalSession);
                // Built with this session's id and the shared executor.
                final VapiApiProviderFactory vapiApiProviderFactory =
                    new VapiApiProviderFactory.Builder(_apiGwApiProvider, finalSession.getId()).withExecutor(_executor).build();
                final VapiClientAggregatorFactory aggregatorFactory =
                    new VapiClientAggregatorFactory(versionedVcenterEndpoints, vapiApiProviderFactory);
                return createContext(aggregatorFactory);
            }
        });
        
        // putIfAbsent returns null when this call stored its wrapper, or else the supplier an
        // earlier call stored; in that second case the new ctxSupplier is dropped unused.
        final Supplier<AggregatorContext> existingCtxSupplier =
            session.putIfAbsent(VAPI_CLIENT_AGGREGATOR_CONTEXT_SESSION_KEY, new CloseableSupplier<AggregatorContext>(
                ctxSupplier));
        if (existingCtxSupplier != null) {
            // Going through the stored supplier means concurrent callers for one session wait on
            // the same memoized build and receive the same context.
            return existingCtxSupplier.get();
        } else {
            // The stored wrapper delegates to ctxSupplier, so calling it directly reaches the same
            // memoized value.
            return ctxSupplier.get();
        }
    }

    /**
     * Calls the factory once per type, eight times in all, so every aggregator in one context
     * comes from the same VersionedVcenterServiceEndpoints and provider factory.
     */
    private AggregatorContext createContext(VapiClientAggregatorFactory aggregatorFactory) {
        assert (aggregatorFactory != null);
        
        final VapiClientAggregator contentLibraryAggregator =
            aggregatorFactory.createAggregator(VapiEndpointType.CONTENT_LIBRARY);
        final VapiClientAggregator taggingAggregator = aggregatorFactory.createAggregator(VapiEndpointType.TAGGING);
        final VapiClientAggregator computePolicyAggregator =
            aggregatorFactory.createAggregator(VapiEndpointType.COMPUTE_POLICY);
        final VapiClientAggregator topnAggregator = aggregatorFactory.createAggregator(VapiEndpointType.TOPN);
        final VapiClientAggregator wcpAggregator = aggregatorFactory.createAggregator(VapiEndpointType.WCP);
        final VapiClientAggregator vcshimAggregator = aggregatorFactory.createAggregator(VapiEndpointType.VCSHIM);
        final VapiClientAggregator vapiEndpointAggregator =
            aggregatorFactory.createAggregator(VapiEndpointType.VAPI_ENDPOINT);
        final VapiClientAggregator nsxdAggregator =
            aggregatorFactory.createAggregator(VapiEndpointType.NSXD);
        return new AggregatorContext(contentLibraryAggregator, taggingAggregator, computePolicyAggregator,
            topnAggregator, wcpAggregator, vcshimAggregator, vapiEndpointAggregator, nsxdAggregator);
    }

    /**
     * Immutable holder of one aggregator per endpoint type; the asserts in its constructor require
     * every slot to be filled.
     */
    private static final class AggregatorContext {

        final VapiClientAggregator contentLibraryAggregator;
        final VapiClientAggregator taggingAggregator;
        final VapiClientAggregator computePolicyAggregator;
        final VapiClientAggregator topnAggregator;
        final VapiClientAggregator wcpAggregator;
        final VapiClientAggregator vcshimAggregator;
        final VapiClientAggregator vapiEndpointAggregator;
        final VapiClientAggregator nsxdEndpointAggregator;

        public AggregatorContext(VapiClientAggregator contentLibraryAggregator,
                VapiClientAggregator taggingAggregator, VapiClientAggregator computePolicyAggregator,
                VapiClientAggregator topnAggregator, VapiClientAggregator wcpAggregator,
                VapiClientAggregator vcshimAggregator, VapiClientAggregator vapiEndpointAggregator,
                VapiClientAggregator nsxdEndpointAggregator) {
            assert (contentLibraryAggregator != null);
            assert (taggingAggregator != null);
            assert (computePolicyAggregator != null);
            assert (topnAggregator != null);
            assert (wcpAggregator != null);
            assert (vcshimAggregator != null);
            assert (vapiEndpointAggregator != null);
            assert (nsxdEndpointAggregator != null);
            
            this.contentLibraryAggregator = contentLibraryAggregator;
            this.taggingAggregator = taggingAggregator;
            this.computePolicyAggregator = computePolicyAggregator;
            this.topnAggregator = topnAggregator;
            this.wcpAggregator = wcpAggregator;
            this.vcshimAggregator = vcshimAggregator;
            this.vapiEndpointAggregator = vapiEndpointAggregator;
            this.nsxdEndpointAggregator = nsxdEndpointAggregator;
        }
    }

    /**
     * Lets the memoized supplier be stored in the session, whose putIfAbsent accepts only
     * AutoCloseable values.
     */
    private static final class CloseableSupplier<T> implements Supplier<T>, AutoCloseable {

        private final Supplier<T> _supplier;

        public CloseableSupplier(Supplier<T> supplier) {
            assert (supplier != null);
            _supplier = supplier;
        }

        @Override
        public void close() throws Exception {
            _supplier.get();
        }

        @Override
        public T get() {
            // Delegates to the wrapped memoized supplier, so repeated calls return one context.
            return _supplier.get();
        }
    }
}
