package com.vmware.vcenter.apigw.util.vapi;

import com.vmware.vapi.cis.authn.json.JsonSignatureVerificationProcessor;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.protocol.RequestProcessor;
import com.vmware.vcenter.apigw.api.sso.SsoService;
import com.vmware.vcenter.apigw.sso.SsoDomainManager;
import com.vmware.vcenter.apigw.util.concurrent.ConcurrencyUtil;

import java.lang.invoke.MethodHandles;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Obtains an instance of {@link JsonSignatureVerificationProcessor} lazily
 * using {@link SsoService}.
 * <p>
 * The constructed instance has the same functionality as
 * {@link JsonSignatureVerificationProcessor} but the instantiation is deferred
 * to happen when needed (at the first call to
 * {@link #process(byte[], Map, com.vmware.vapi.protocol.RequestProcessor.Request)}
 * ).
 */
public class MemoizedJsonSignatureVerificationProcessor
        implements
        RequestProcessor {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles
            .lookup()
            .lookupClass());

    private final Supplier<JsonSignatureVerificationProcessor> _supplier;

    /**
     * @param ssoDomainManager for determining the local SSO domain
     * @param ssoService for determining the clock tolerance
     * @param stsTrustChain for constructing the instance of
     *        {@link JsonSignatureVerificationProcessor}
     */
    public MemoizedJsonSignatureVerificationProcessor(
            @Nonnull final SsoDomainManager ssoDomainManager,
            @Nonnull final SsoService ssoService,
            @Nonnull final StsTrustChain stsTrustChain) {

        Validate.notNull(ssoDomainManager);
        Validate.notNull(ssoService);
        Validate.notNull(stsTrustChain);

        // All SSO lookups live inside this lambda. The processor it builds is reached only through
        // the supplier in process(), so SSO is consulted when verification is first needed, not
        // here.
        _supplier = ConcurrencyUtil.memoize(() -> {

            // The value -1 is the "unknown" sentinel. It survives a failed lookup and triggers the
            // default below.
            long clockTolerance = -1;

            try {

                clockTolerance =
                        ssoService.getClockToleranceSecs(ssoDomainManager
                                .getLocalSsoDomain());

            } catch (final Exception e) {

                _logger.error("Failed to determine the clock tolerance from the SSO Admin Service. Will use default. See below",
                        e);
            }

            // Any negative value, whether from the service or the sentinel, becomes 10 minutes,
            // which is 600 seconds. Zero is kept as given.
            if (clockTolerance < 0) {
                clockTolerance = TimeUnit.MINUTES.toSeconds(10);
            }

            _logger.info("SSO clock tolerance: {} seconds", clockTolerance);

            return new JsonSignatureVerificationProcessor(stsTrustChain,
                    clockTolerance);
        });
    }

    /**
     * Uses the same logic as
     * {@link JsonSignatureVerificationProcessor#process(byte[], Map, com.vmware.vapi.protocol.RequestProcessor.Request)}
     */
    @Override
    public byte[] process(final byte[] req,
            final Map<String, Object> metadata,
            final Request nextOrInvoke) {

        // Every request is delegated to the processor from the supplier above, which carries the
        // clock tolerance chosen there.
        return _supplier.get().process(req, metadata, nextOrInvoke);
    }
}
