// Stand-in for the API runtime's client bindings: how an operation maps to an HTTP request
// (method, URL template, where each parameter goes), as the REST client (RestProvider) sends it.
package com.vmware.vapi.internal.bindings;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OperationDef {
    private final String operationName;
    private final String urlTemplate;
    private final String httpMethod;
    private final String contentType;
    private final String acceptType;
    private final boolean hasRequestBody;
    private final Map<String, String> pathVariables = new LinkedHashMap<>();
    private final Map<String, String> requestParams = new LinkedHashMap<>();
    private String requestBodyField;

    public OperationDef(String operationName, String urlTemplate, String httpMethod, String contentType,
            String acceptType) {
        this(operationName, urlTemplate, httpMethod, contentType, acceptType, false);
    }

    public OperationDef(String operationName, String urlTemplate, String httpMethod, String contentType,
            String acceptType, boolean hasRequestBody) {
        this.operationName = operationName;
        this.urlTemplate = urlTemplate;
        this.httpMethod = httpMethod;
        this.contentType = contentType;
        this.acceptType = acceptType;
        this.hasRequestBody = hasRequestBody;
    }

    /** A "{name}" of the URL template is filled from the given input field. */
    public void registerPathVariable(String urlVariable, String fieldName) { pathVariables.put(urlVariable, fieldName); }

    /** A query parameter is filled from the given input field. */
    public void registerRequestParam(String queryParam, String fieldName) { requestParams.put(queryParam, fieldName); }

    /** The request body carries the given input field. */
    public void registerRequestBody(String fieldName) { this.requestBodyField = fieldName; }

    public String getOperationName() { return operationName; }
    public String getUrlTemplate() { return urlTemplate; }
    public String getHttpMethod() { return httpMethod; }
    public String getContentType() { return contentType; }
    public String getAcceptType() { return acceptType; }
    public boolean hasRequestBody() { return hasRequestBody; }
    public Map<String, String> getPathVariables() { return Collections.unmodifiableMap(pathVariables); }
    public Map<String, String> getRequestParams() { return Collections.unmodifiableMap(requestParams); }
    public String getRequestBodyField() { return requestBodyField; }
}
