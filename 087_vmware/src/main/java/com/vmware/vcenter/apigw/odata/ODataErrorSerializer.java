/*
 * Turns an exception into an OData error response: it sets the HTTP status, then writes a JSON
 * body of the form {"error":{"code":...,"message":...}} with the OData-Version header, using the
 * injected object mapper.
 */
package com.vmware.vcenter.apigw.odata;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcenter.apigw.exception.ApiGwException;
import com.vmware.vcenter.apigw.handler.ApiGwResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ODataErrorSerializer {
    private final ObjectMapper _jsonObjectMapper;

    public ODataErrorSerializer(ObjectMapper jsonObjectMapper) {
        assert(jsonObjectMapper != null);
        _jsonObjectMapper = jsonObjectMapper;
    }

    public void writeError(ApiGwResponse response, Exception ex) throws IOException {
        assert(response != null);
        assert(ex != null);

        // These defaults apply to any exception that is not an ApiGwException; for example an
        // IllegalStateException becomes status 500 with code InternalError.
        int httpStatusCode = 500;
        String errorCode = ApiGwException.ERROR_CODE_INTERNAL_ERROR;

        if (ex instanceof ApiGwException) {
            ApiGwException agw = (ApiGwException)ex;
            httpStatusCode = agw.getHttpStatusCode();
            errorCode = agw.getErrorCode();
        }

        // A null message falls back to the class name, so a bare NullPointerException is reported
        // as java.lang.NullPointerException.
        String errorMessage = ex.getMessage();
        if (errorMessage == null) {
            errorMessage = ex.getClass().getCanonicalName();
        }

        // The status is set ahead of any content written to the stream.
        response.setStatus(httpStatusCode);

        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", errorCode);
        error.put("message", errorMessage);

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("error", error);

        // NOTE: When setting content type, don't add charset unless it's different from UTF-8
        response.setContentType("application/json");
        response.setHeader("OData-Version", "4.0");

        // An IOException from the stream or the mapper propagates to the caller of writeError.
        OutputStream out = response.getOutputStream();

        _jsonObjectMapper.writeValue(out, result);

        // Flush, but do NOT close output stream.
        out.flush();
    }
}
