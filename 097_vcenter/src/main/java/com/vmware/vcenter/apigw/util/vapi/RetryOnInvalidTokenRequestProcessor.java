package com.vmware.vcenter.apigw.util.vapi;

import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.protocol.RequestProcessor;
import com.vmware.vcenter.apigw.sso.vapi.RefreshableStsTrustChain;

import java.lang.invoke.MethodHandles;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a retry logic for verifying tokens.
 * <p>
 * This request processors uses its injected request processor to attempt
 * verifying a token and if the token is invalid/errored, it proceeds to
 * refresh the STS certificate trust-chain and retries validating the token
 * once more.
 * 
 */
public class RetryOnInvalidTokenRequestProcessor implements RequestProcessor {

    private static final Logger _logger = LoggerFactory.getLogger(MethodHandles
            .lookup()
            .lookupClass());

    private final RequestProcessor _processor;

    private final RefreshableStsTrustChain _refreshableStsTrustChain;

    /**
     * Default c'tor.
     * 
     * @param processor the processor to use for validating the token.
     * 
     * @param refreshableStsTrustChain the object that performs the STS
     *        trust-chain refresh
     */
    public RetryOnInvalidTokenRequestProcessor(
            @Nonnull final RequestProcessor processor,
            @Nonnull final RefreshableStsTrustChain refreshableStsTrustChain) {

        Validate.notNull(processor);
        Validate.notNull(refreshableStsTrustChain);

        _processor = processor;
        _refreshableStsTrustChain = refreshableStsTrustChain;
    }

    @Override
    public byte[] process(final byte[] req,
            final Map<String, Object> metadata,
            final Request nextOrInvoke) {

        // The outcome is judged from metadata after the call, not from the response bytes. The
        // same map is passed again on retry.
        byte[] response = _processor.process(req, metadata, nextOrInvoke);

        // Only a SignatureException triggers the retry. Other SAML errors, or a missing security
        // section, leave the first response as it is.
        if (containsSignatureException(metadata)) {

            _logger.warn("Detected a token signature exception. Will refresh the STS issuer certificates and will try verifying the token again.");

            // The trust chain is refreshed first so the second attempt can verify against newly
            // fetched STS certificates.
            _refreshableStsTrustChain.refreshStsTrustChain();
            
            // There is at most one refresh and one retry per request. The second response is
            // returned even if it also fails.
            response = _processor.process(req, metadata, nextOrInvoke);
        }

        return response;
        
    }

    @SuppressWarnings("unchecked")
    private static boolean containsSignatureException(
            @Nonnull final Map<String, Object> metadata) {

        // The keys are literal strings. When present, the value must be a map, or the cast throws
        // a ClassCastException.
        final Map<String, Object> securityMetadata =
                (Map<String, Object>) metadata.get("security_processor_metadata");

        if (securityMetadata == null) {
            return false;
        }

        return securityMetadata.get("saml_error") instanceof SignatureException;
    }

}
