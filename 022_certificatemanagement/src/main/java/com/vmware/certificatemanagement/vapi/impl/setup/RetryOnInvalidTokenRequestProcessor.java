/*
 * Wraps a JSON signature verification processor so that a request is verified a second time after
 * the STS certificates are refetched, when the first pass records a SignatureException. process
 * runs the wrapped processor and then reads the metadata map it passed to that processor. On that
 * error it calls refetchStsCertificates and retries once.
 */
package com.vmware.certificatemanagement.vapi.impl.setup;

import com.vmware.vapi.cis.authn.json.JsonSignatureVerificationProcessor;
import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.protocol.RequestProcessor;

import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RetryOnInvalidTokenRequestProcessor implements RequestProcessor {
    private final AdminStsTrustChain _stsManager;
    private final JsonSignatureVerificationProcessor _json;

    private static final Log _log = LogFactory.getLog(RetryOnInvalidTokenRequestProcessor.class);

    public RetryOnInvalidTokenRequestProcessor(AdminStsTrustChain stsManager) {
        Validate.notNull(stsManager);
        _stsManager = stsManager;
        // Built on the same trust chain instance that the retry path later refetches.
        _json = new JsonSignatureVerificationProcessor(stsManager);
        Validate.notNull(_json);
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] process(byte[] request, Map<String, Object> metadata,
            Request vapiRequest) {
        byte[] result = _json.process(request, metadata, vapiRequest);

        Map<String, Object> authnData = (Map<String, Object>) metadata
                .get("security_processor_metadata");
        if (!isInvalidSignatureExceptionPresent(metadata)) {
            return result;
        }

        _log.info("SignatureException caught during request processing. STS signing certs cache" +
                " will be refreshed and process request will be retried.");

        // The refetch must come before the second call, and there is only one retry, so the result
        // of the second pass is returned whatever it holds.
        _stsManager.refetchStsCertificates();
        result = _json.process(request, metadata, vapiRequest);

        return result;
    }

    @SuppressWarnings("unchecked")
    private static boolean isInvalidSignatureExceptionPresent(final Map<String, Object> metadata) {
        assert metadata != null;
        Map<String, Object> securityProcMetadata = (Map<String, Object>) metadata
                .get("security_processor_metadata");
        // A missing nested map means no error was recorded, so no retry happens.
        if (securityProcMetadata == null) {
            return false;
        }

        Exception error = (Exception) securityProcMetadata.get("saml_error");
        _log.debug("Checking for SignatureException: ", error);

        // A null or absent error also yields false, since instanceof is false for null.
        return error instanceof SignatureException;
    }
}
