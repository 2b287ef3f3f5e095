/*
 * Wraps another request processor. When a request failed because its SAML signature did not
 * verify, it forces the STS trust chain cache to refetch and processes the request a second time.
 * The failure is detected after the first call from the metadata map the delegate fills. The
 * second call's result is returned whatever it holds, so each request is retried at most once.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl.setup;

import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.protocol.RequestProcessor;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * Refreshes sts trust chain cache and retries request processing once, when a SignatureException is caught.
 * </p>
 */
public final class RetryOnInvalidSignatureProcessor implements RequestProcessor {

    private final RequestProcessor _processor;
    private final AdminStsTrustChain _stsCertManager;

    private final static Log _log = LogFactory.getLog(RetryOnInvalidSignatureProcessor.class);

    /**
     * @param processor         request processor which don't handle retry on SignatureExceptions
     * @param stsCertManager    sts cert cache
     */
    public RetryOnInvalidSignatureProcessor(
            RequestProcessor processor, AdminStsTrustChain stsCertManager) {

        assert processor != null;
        assert stsCertManager != null;

        _processor = processor;
        _stsCertManager = stsCertManager;
    }

    @Override
    public byte[] process(
            byte[] requestBytes,
            Map<String, Object> metadata,
            Request request) {
        // The same metadata map is passed to both calls, so the second call may see entries the
        // first one left.
        byte[] result = _processor.process(requestBytes, metadata, request);
        if (!isInvalidSignatureExceptionPresent(metadata)) {
            // This returns the delegate's output.
            return result;
        }
        // refresh cache and go once again
        _log.info("SignatureException caught during request processing. "
                + "STS signing certs cache will be refreshed and process request will be retried.");
        // Runs synchronously, so the retry below already uses the refetched chain, unless the
        // fetch failed and the old chain was kept.
        _stsCertManager.refreshCache();
        return _processor.process(requestBytes, metadata, request);
    }

    /**
     * Reads metadata["security_processor_metadata"]["saml_error"]; a missing inner map, a missing
     * error or an error of any other type means no retry.
     */
    private static boolean isInvalidSignatureExceptionPresent(Map<String, Object> metadata) {

        assert metadata != null;

        @SuppressWarnings("unchecked")
        Map<String, Object> securityProcMetadata = (Map<String, Object>) metadata.get("security_processor_metadata");

        if (securityProcMetadata == null) return false;

        Exception error = (Exception) securityProcMetadata.get("saml_error");

        _log.debug("Checking for SignatureException: ", error);

        if ((Object) error instanceof SignatureException) {
            return true;
        }

        return false;
    }
}
