// Stand-in for the API runtime's token check of JSON requests: a request step that reads the token of the
// request's security context (property "samlToken" of "security_context", the transport's JSON form), checks it
// against the token service certificates of the StsTrustChain and records the outcome in the metadata under
// "security_processor_metadata": the checked token ("saml_token") or the failure ("saml_error", a
// SignatureException). The request bytes are handed on unchanged.
package com.vmware.vapi.cis.authn.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vapi.dsig.json.SignatureException;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.protocol.RequestProcessor;
import com.vmware.vim.sso.client.DefaultTokenFactory;

import java.util.HashMap;
import java.util.Map;

public class JsonSignatureVerificationProcessor implements RequestProcessor {

    public static final String SECURITY_PROC_METADATA = "security_processor_metadata";
    public static final String SAML_TOKEN = "saml_token";
    public static final String SAML_ERROR = "saml_error";

    private static final ObjectMapper JSON = new ObjectMapper();

    private final StsTrustChain trustChain;

    public JsonSignatureVerificationProcessor(StsTrustChain trustChain) {
        if (trustChain == null) {
            throw new IllegalArgumentException("The token service trust chain is null");
        }
        this.trustChain = trustChain;
    }

    @Override
    @SuppressWarnings("unchecked")
    public byte[] process(byte[] request, Map<String, Object> metadata, Request vapiRequest) {
        String token;
        try {
            JsonNode node = JSON.readTree(request).path("security_context").path("samlToken");
            token = node.isTextual() ? node.asText() : null;
        } catch (Exception e) {
            return request;
        }
        if (token == null) {
            return request;
        }
        Map<String, Object> results = (Map<String, Object>) metadata.computeIfAbsent(SECURITY_PROC_METADATA,
                k -> new HashMap<String, Object>());
        try {
            results.put(SAML_TOKEN, DefaultTokenFactory.createToken(token, trustChain.getStsTrustChain()));
            results.remove(SAML_ERROR);
        } catch (Exception e) {
            results.put(SAML_ERROR, new SignatureException("The token is not valid: " + e.getMessage(), e));
        }
        return request;
    }
}
