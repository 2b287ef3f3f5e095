/*
 * Wraps Spring REST calls for GET, POST, PUT and DELETE in generic methods that take a URI, an
 * optional request body, a response type and an optional map of header names to values. Each
 * method asks the injected bringup wrapper for the operations tied to the URI's host, builds an
 * HttpEntity from headers converted by getHeaders, and runs an exchange. Results come back in one
 * of three shapes: the deserialized body itself, a Response holding the status code, body and
 * flattened headers, or a body read as a string and parsed with GsonUtil only after a 2xx status.
 */
package com.vmware.evo.sddc.rest.client;

import com.vmware.evo.sddc.common.util.json.GsonUtil;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.net.URI;
import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

public class Client {

    /**
     * Every method here uses this wrapper, and ClientConfiguration gives it a custom error
     * handler, so that handler decides how non-2xx statuses reach the status checks below.
     */
    @Autowired
    @Qualifier("bringupRestTemplate")
    protected VcfRestTemplateWrapper restTemplate;

    @Autowired
    @Qualifier("httpComponentsRestTemplate")
    protected VcfRestTemplateWrapper httpComponentsRestTemplate;

    /**
     * Sends a GET with no custom headers and lets the template's converters map the body straight
     * onto responseType.
     */
    public <T> T getObject(URI uri, Class<T> responseType) {
        return restTemplate.getRestOperations(uri.getHost()).getForObject(uri, responseType);
    }

    public <T> T getObject(URI uri, Class<T> responseType, Map<String, String> headers) {
        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(h);

        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.GET, requestEntity, responseType);
        return response.getBody();
    }

    public <T> Response<T> getResponse(URI uri, Class<T> responseType, Map<String, String> headers) {
        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(h);

        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.GET, requestEntity, responseType);
        // The status is reduced to its numeric value, and toSingleValueMap keeps only the first
        // value for each header name, so a second Set-Cookie header is dropped.
        return new Response<T>(response.getStatusCode().value(), response.getBody(),
                response.getHeaders().toSingleValueMap());
    }

    public <T> Response<T> postObjectForResponse(URI uri, Object request, Class<T> responseType,
                                                 Map<String, String> headers) {

        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);

        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.POST, requestEntity, responseType);
        return new Response<T>(response.getStatusCode().value(), response.getBody(),
                response.getHeaders().toSingleValueMap());
    }

    public <T> T putObjectForEntity(URI uri, Object request, Class<T> responseType,
                                    Map<String, String> headers) {

        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        // The body is fetched as a String rather than as T so the status can be checked before any
        // parsing; GsonUtil then turns it into responseType.
        ResponseEntity<String> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.PUT, requestEntity, String.class);
        if (response.getStatusCode().is2xxSuccessful()) {
            return GsonUtil.fromJson(response.getBody(), responseType);
        }
        // Any non-2xx response that gets this far becomes a RuntimeException whose message carries
        // the raw response body.
        String message = String.format("PUT request failed with: %s", response.getBody());
        throw new RuntimeException(message);
    }

    public <T> T postObjectForEntity(URI uri, Object request, Class<T> responseType,
                                     Map<String, String> headers) {

        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<String> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.POST, requestEntity, String.class);
        if (response.getStatusCode().is2xxSuccessful()) {
            return GsonUtil.fromJson(response.getBody(), responseType);
        }
        String message = String.format("POST request failed with: %s", response.getBody());
        throw new RuntimeException(message);
    }

    /**
     * Unlike the other methods, this sends the body without any caller-supplied headers.
     */
    public <T> T putObject(URI uri, Object request, Class<T> responseType) {

        HttpEntity<Object> requestEntity = new HttpEntity<>(request);
        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.PUT, requestEntity, responseType);
        return response.getBody();
    }

    public <T> Response<T> putObjectForResponse(URI uri, Object request, Class<T> responseType,
                                                Map<String, String> headers) {

        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.PUT, requestEntity, responseType);
        return new Response<T>(response.getStatusCode().value(),

                response.getBody(), response.getHeaders().toSingleValueMap());
    }

    public void delete(URI uri, Map<String, String> headers) {

        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(h);

        ResponseEntity<String> responseEntity = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.DELETE, requestEntity, String.class);

        // Only a 2xx status counts as success; otherwise the URI, status and body go into the
        // exception text.
        if (!responseEntity.getStatusCode().is2xxSuccessful()) {
            String message = String.format("DELETE to %s failed with code: %s and body %s", uri,
                    responseEntity.getStatusCode(), responseEntity.getBody());
            throw new RuntimeException(message);
        }
    }

    public <T> Response<T> deleteForResponse(URI uri, Class<T> responseType, Map<String, String> headers) {
        HttpHeaders h = getHeaders(headers);

        HttpEntity<Object> requestEntity = new HttpEntity<>(h);
        ResponseEntity<T> response = restTemplate.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.DELETE, requestEntity, responseType);
        return new Response<T>(response.getStatusCode().value(), response.getBody(),
                response.getHeaders().toSingleValueMap());
    }

    /**
     * Converts the caller's map into HttpHeaders; a null map gives empty headers, and set replaces
     * rather than appends, so each name carries exactly one value.
     */
    private HttpHeaders getHeaders(Map<String, String> headers) {
        HttpHeaders h = new HttpHeaders();
        if (headers == null) {
            return h;
        }

        Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pairs = it.next();
            // A null value is sent as an empty header, e.g. {"X-Token": null} produces X-Token
            // with an empty string instead of a NullPointerException.
            h.set(pairs.getKey().toString(), pairs.getValue() != null ? pairs.getValue().toString() : "");
        }
        return h;
    }
}
