/*
 * Answers a single-resource request by parsing the URL query string into selected properties,
 * validating them, running one QueryService query keyed on the resource reference, and writing the
 * one matching object as a JSON map. handleRequest drives the steps in order: parseUrlQueryString,
 * restrictQuery, executeQuery (which relies on toQueryCommand, createResourceRef and
 * toPropValueByName), then writeValueAsJson. Each step reports failure as an ApiGwException
 * carrying a status and an OData code, and handleRequest hands any RuntimeException to the shared
 * ODataErrorSerializer instead of the JSON writer. The query service and object mapper are fixed
 * at construction and shared by all requests.
 */
package com.vmware.vcenter.apigw.handler.risetovise;

import static com.vmware.vcenter.apigw.exception.ApiGwException.ERROR_CODE_BAD_SYNTAX;
import static com.vmware.vcenter.apigw.exception.ApiGwException.ERROR_CODE_INTERNAL_ERROR;
import static com.vmware.vcenter.apigw.exception.ApiGwException.ERROR_CODE_NOT_FOUND;
import static com.vmware.vcenter.apigw.exception.ApiGwException.ERROR_CODE_NOT_IMPLEMENTED;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryCommand;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.internal.provider.ext.aggregated.DefaultAggregatedModels;
import com.vmware.vcenter.apigw.exception.ApiGwException;
import com.vmware.vcenter.apigw.handler.ApiGwRequest;
import com.vmware.vcenter.apigw.handler.ApiGwRequestHandler;
import com.vmware.vcenter.apigw.handler.ApiGwResponse;
import com.vmware.vcenter.apigw.odata.ODataErrorSerializer;
import com.vmware.vcenter.apigw.odata.ODataQuery;
import com.vmware.vcenter.apigw.odata.ODataQueryParser;
import com.vmware.vcenter.apigw.servlet.ApiGwProperties;
import com.vmware.vcenter.apigw.servlet.ApiGwServlet;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of ApiGwRequestHandler that translates API-GW requests
 * into QueryService calls. Hence the RISE-to-VISE in the name.
 *
 * @see QueryService
 */
public final class RiseToViseApiGwRequestHandler implements ApiGwRequestHandler {
    private static final Logger _logger = LoggerFactory.getLogger(ApiGwServlet.class);

    private final QueryService _queryService;
    private final ObjectMapper _jsonObjectMapper;
    private final ODataErrorSerializer _errorSerializer;

    /**
     * The same mapper serializes both successful results and the error bodies written by the
     * serializer.
     */
    public RiseToViseApiGwRequestHandler(QueryService queryService, ObjectMapper jsonObjectMapper) {
        assert(queryService != null);
        assert(jsonObjectMapper != null);
        _queryService = queryService;
        _jsonObjectMapper = jsonObjectMapper;
        _errorSerializer = new ODataErrorSerializer(jsonObjectMapper);
    }

    @Override
    public void handleRequest(ApiGwRequest request, ApiGwResponse response) throws IOException {
        assert(request != null);
        assert(response != null);

        logRequest(request);

        // NOTE: No input stream is read from the request;
        // only the URL query string is used.

        // Prepare response value.
        // Delay actual writing until all exceptions are caught upon query execution.
        Object result;
        // Parsing, validation and execution all finish before anything is written, so a failure at
        // any of these steps still yields a complete error response with its own status instead of
        // a half-written result.
        try {
            ODataQuery query = parseUrlQueryString(request);
            restrictQuery(request, query);
            result = executeQuery(request, query);
        } catch (RuntimeException ex) {
            logError(request, ex);
            _errorSerializer.writeError(response, ex);
            return;
        }

        // logResponse and the JSON write sit outside the try, so an IOException from either leaves
        // this method as an exception rather than as an OData error.
        logResponse(request, result);

        // NOTE: Do not catch IOException here
        writeValueAsJson(response, result);
    }

    private Object executeQuery(ApiGwRequest request, ODataQuery query) {
        assert(request != null);
        assert(query != null);

        String resourceId = request.getResourceId();
        // Requests for a whole collection stop here with 501; restrictQuery has already run, but
        // it rejects an id only on aggregated models.
        if (resourceId.isEmpty()) {
            throw new ApiGwException(501,
                    ERROR_CODE_NOT_IMPLEMENTED,
                    "URL path without resource id is not yet supported");
        }

        QueryCommand queryCommand;
        // Errors while building the command are treated as bad input and mapped to 400, while
        // errors from fetch below are mapped to 500, so the two try blocks keep client-side and
        // server-side failures apart.
        try {
            queryCommand = toQueryCommand(request, query);
        } catch(RuntimeException ex) {
            throw new ApiGwException(400, ERROR_CODE_BAD_SYNTAX, ex);
        }

        ResultSet result;
        try {
            result = queryCommand.fetch();
        } catch(RuntimeException ex) {
            throw new ApiGwException(500,
                    ERROR_CODE_INTERNAL_ERROR,
                    "Query execution failed. See logs for more details.",
                    ex);
        }

        // NOTE: When asked for explicit resource id, exactly one object is expected.
        // Otherwise an error is returned to caller.
        if (result.getItems().isEmpty()) {
            throw new ApiGwException(404, ERROR_CODE_NOT_FOUND, "No object found for id: " + resourceId);
        }
        // Zero items already gave 404, so here two or more items for one id give 500 and only a
        // single item reaches the mapping.
        if (result.getItems().size() != 1) {
            throw new ApiGwException(500,
                    ERROR_CODE_INTERNAL_ERROR,
                    "Multiple objects found for id: " + resourceId);
        }
        ResourceItem item = result.getItems().iterator().next();
        // The property names come from the result set, so the map's keys follow the properties it
        // reports rather than the raw $select text.
        Map<String, Object> propValueByName = toPropValueByName(item, result.getProperties());
        return propValueByName;
    }

    private QueryCommand toQueryCommand(ApiGwRequest request, ODataQuery query) {
        assert(request != null);
        assert(query != null);

        String opId = request.getOpId();
        String resourceCollection = request.getResourceCollection();
        // The reference combines collection, resource id and node id, so the node id is part of
        // the value compared against @modelKey.
        Object ref = createResourceRef(request);

        // Matching @modelKey against the reference is what limits the result to the requested
        // resource; the select list is copied into a new ArrayList before it is passed to the
        // builder.
        PropertyPredicate keyPredicate = new PropertyPredicate(
                "@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, ref);
        Filter queryFilter = new Filter(Collections.singletonList(keyPredicate));

        QueryCommand.Builder queryBuilder = _queryService
                .select(new ArrayList<String>(query.select))
                .from(new String[] { resourceCollection })
                .where(queryFilter);
        // An empty op id means no op id for the request, so opId is set on the builder only when
        // one was supplied.
        if (!opId.isEmpty()) {
            queryBuilder.opId(opId);
        }

        return queryBuilder.build();
    }

    private static Object createResourceRef(ApiGwRequest request) {
        assert(request != null);

        return new ManagedObjectReference(
                request.getResourceCollection(),
                request.getResourceId(),
                request.getNodeId());
    }

    private static Map<String, Object> toPropValueByName(ResourceItem item, Collection<String> properties) {
        assert(item != null);
        assert(properties != null);
        // Ties the item's value count to the property list, checked only when assertions are
        // enabled.
        assert(item.getPropertyValues().size() == properties.size());

        // LinkedHashMap is used here for nicer JSON order ("@modelKey" comes first).
        Map<String, Object> propValueByName = new LinkedHashMap<String, Object>(properties.size() + 1);
        propValueByName.put("@modelKey", item.getKey());
        for (String prop : properties) {
            Object value = item.get(prop);
            propValueByName.put(prop, value);
        }
        return propValueByName;
    }

    /**
     * Uses the same header and stream handling as ODataErrorSerializer.writeError, so success and
     * error responses carry the same content type and OData-Version header.
     */
    private void writeValueAsJson(ApiGwResponse response, Object value) throws IOException {
        assert(response != null);
        assert(value != null);

        // NOTE: When setting content type, don't add charset unless it's different from UTF-8
        response.setContentType("application/json");
        response.setHeader("OData-Version", "4.0");

        // Content type and OData-Version are set first, before any content goes to the stream.
        OutputStream out = response.getOutputStream();

        _jsonObjectMapper.writeValue(out, value);

        // Flush, but do NOT close output stream.
        out.flush();
    }

    private ODataQuery parseUrlQueryString(ApiGwRequest request) {
        assert(request != null);

        // A null or empty query string parses to an empty select list; any parser rejection, such
        // as $select=a,,b or an unknown option, becomes 400 BadSyntax whose text is the parser's
        // message.
        String queryString = request.getQueryString();
        try {
            return ODataQueryParser.parse(queryString);
        } catch(RuntimeException ex) {
            throw new ApiGwException(400, ERROR_CODE_BAD_SYNTAX, ex);
        }
    }

    private static void logRequest(ApiGwRequest request) {
        assert(request != null);

        _logger.info("Processing request opId='{}' node='{}' collection='{}' resource='{}'",
                request.getOpId(),
                request.getNodeId(),
                request.getResourceCollection(),
                request.getResourceId());
    }

    /**
     * At trace level the result is serialized a second time into an indented string for the log;
     * at other levels only the request identifiers are logged. A serialization failure here is
     * thrown as an IOException before any response content is written.
     */
    private void logResponse(ApiGwRequest request, Object value) throws IOException {
        assert(request != null);
        assert(value != null);

        // NOTE: The response body is serialized into the log only when trace logging is enabled.
        if (_logger.isTraceEnabled()) {
            StringWriter stringWriter = new StringWriter();
            ObjectWriter objectWriter = _jsonObjectMapper.writer(SerializationFeature.INDENT_OUTPUT);
            objectWriter.writeValue(stringWriter, value);
            _logger.trace("Sending response for request opId='{}' node='{}' collection='{}' resource='{}': \n{}",
                    request.getOpId(),
                    request.getNodeId(),
                    request.getResourceCollection(),
                    request.getResourceId(),
                    stringWriter);
        } else {
            _logger.info("Sending response for request opId='{}' node='{}' collection='{}' resource='{}'",
                    request.getOpId(),
                    request.getNodeId(),
                    request.getResourceCollection(),
                    request.getResourceId());
        }
    }

    /**
     * The exception passed after the four placeholder arguments is logged by SLF4J as the
     * throwable, with its stack trace.
     */
    private static void logError(ApiGwRequest request, Exception ex) {
        assert(request != null);
        assert(ex != null);

        _logger.error("Error when processing request opId='{}' node='{}' collection='{}' resource='{}'",
                request.getOpId(),
                request.getNodeId(),
                request.getResourceCollection(),
                request.getResourceId(),
                ex);
    }

    /**
     * Rejects input this gateway does not serve, each case as 400 BadSyntax, in a fixed order: a
     * resource id on an aggregated model, then each selected property, then the configured
     * restrictions.
     */
    private static void restrictQuery(ApiGwRequest request, ODataQuery query) {
        assert(request != null);
        assert(query != null);

        String resourceCollection = request.getResourceCollection();
        String resourceId = request.getResourceId();

        // This check applies only when a resource id is present; with no id the request goes on to
        // executeQuery and is refused there with 501.
        if (!resourceId.isEmpty()
                && DefaultAggregatedModels.getModelLookup().getAllAggregatedModels().contains(resourceCollection)) {
            throw new ApiGwException(
                    400,
                    ERROR_CODE_BAD_SYNTAX,
                    "Cannot ask for resource id on aggregated model: " + resourceCollection);
        }

        for (String prop : query.select) {
            if (prop.endsWith("@formatted")) {
                throw new ApiGwException(
                        400,
                        ERROR_CODE_BAD_SYNTAX,
                        "API-GW does not support @formatted");
            }
            // Property paths must use '/' as the delimiter: config/name passes this loop, while
            // config.name or name@formatted stops it at the first offending entry.
            if (prop.indexOf('.') >= 0) {
                throw new ApiGwException(
                        400,
                        ERROR_CODE_BAD_SYNTAX,
                        "API-GW does not support '.' as property path delimiter. Please use '/'. ");
            }
        }

        // Throws an exception if the query is restricted.
        ApiGwProperties.restrictQuery(request.getResourceCollection(), query);
    }
}
