package com.vmware.evo.sddc.lcm.rest.client;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.secure.http.VcfRestTemplateWrapper;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestClientException;

/**
 * This is LCM rest client implementation to perform
 * rest operations using the http/https connection to
 * the API Endpoint.
 */
public class Client {
    @Autowired
    @Qualifier("lcmRestTemplate")
    protected VcfRestTemplateWrapper vcfRestTemplateWrapper;

    private Logger logger = LcmLogger.getLogger(Client.class);

    /**
     * Retrieves a resource from uri specified by performing GET operation
     * and returns the corresponding json response as java object
     *
     * @param uri resource for the GET Request
     * @param responseType type of the response body
     * @return the response body of {@link T}
     */
    public <T> T getObject(final URI uri, Class<T> responseType) {
        // The rest operations are looked up per call by the target host, so each request uses the
        // template chosen for that host rather than one shared instance.
        return vcfRestTemplateWrapper.getRestOperations(uri.getHost()).getForObject(uri, responseType);
    }

    /**
     * Posts the null object to the resource identified by the URL using HTTP POST method
     *
     * @param uri resource for the POST method
     */
    public void postObject(URI uri) {
        // A null entity sends no body and none of the custom headers, not even the User-Agent set
        // by getHeaders.
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).exchange(uri, HttpMethod.POST, null, void.class);
    }

    /**
     * Posts the null object to the resource identified by the URL using HTTP POST method
     *
     * @param uri resource for the POST method
     * @param headers Map of headers to be passed in the Http Request header.
     */
    public void postObject(URI uri, Map<String, String> headers) {
        HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).exchange(uri, HttpMethod.POST, requestEntity, void.class);
    }

    /**
     * Retrieves a resource from uri specified by performing GET operation
     * and returns the corresponding json response as java object
     *
     * @param uri resource for the GET Request
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return the response body of {@link T}
     */
    public <T> T getObject(URI uri, Class<T> responseType, Map<String, String> headers) {
        HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.GET, requestEntity, responseType);
        return response.getBody();
    }

    /**
     * Retrieves a resource from uri specified by performing GET operation
     * and returns the corresponding json response as java object
     *
     * @param uri resource for the GET Request
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return Response of {@link T}
     */
    public <T> Response<T> getResponse(final URI uri, final Class<T> responseType, final Map<String, String> headers) {
        HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.GET, requestEntity, responseType);
        // toSingleValueMap keeps only the first value of each header, so repeated headers such as
        // several Set-Cookie lines come back as one.
        return new Response<>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    public <T> Response<T> getResponse(
        final URI uri,
        final ParameterizedTypeReference<T> responseType,
        final Map<String, String> headers
    ) {
        final ResponseEntity<T> response = this.vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.GET, this.getRequestHttpEntity(headers), responseType);
        return new Response<T>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    private HttpEntity<Object> getRequestHttpEntity(Map<String, String> headers) {
        HttpHeaders h = getHeaders(headers);
        return new HttpEntity<>(h);
    }

    /**
     * This is generic function to support consuming the REAL ESXI HOST API's
     * (e.g: https://<ESXI HOST:443>/sdk) using http clients
     * using the url using PUT method and returns the corresponding
     * http Response from ESXi  as String
     *
     * @param url resource for the PUT method
     * @param requestEntity The Request body to be sent, requestEntity containing the list of
     *                      MUltiValue Map of SOAP request body and SOAPAction headers.
     *
     * @return ResponseEntity for String
     * @throws URISyntaxException
     * */
    public ResponseEntity<String> getResponseForEntity(String url,
                                                     HttpEntity<MultiValueMap<String, Object>> requestEntity) throws URISyntaxException {
        // The host for picking the rest operations comes from buildUri, but the request itself
        // goes to new URI(url), so a malformed url fails with URISyntaxException.
        return vcfRestTemplateWrapper.getRestOperations(VcfRestTemplateWrapper.buildUri(url).getHost())
            .exchange(new URI(url), HttpMethod.PUT, requestEntity, String.class);
    }

    /**
     *
     * It executes HTTP GET operation on given uri.
     * Returns a ResponseWithoutBody with status code for successful, client, server errors.
     * Since it does not care about response body, it does not return it.
     *
     * @param uri resource for the GET Request
     * @param headers Any headers to be passed through
     * @return ResponseWithoutBody
     */
    public ResponseWithoutBody getResponseStatusCode(
        final URI uri,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.getResponseStatusCode()");
        final HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        // Stays null only if the exchange throws, and every catch below either returns or
        // rethrows, so the final return never sees null.
        ResponseEntity<?> response = null;
        try {
            response = vcfRestTemplateWrapper.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.GET, requestEntity, Object.class);
        } catch(HttpClientErrorException e) {
            //Catching client errors (4xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        } catch (HttpServerErrorException e) {
            //Catching server errors (5xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        } catch (RestClientException e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code which is in HttpSpec ", e);
        } catch (Exception e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code ", e);
        }
        // Only a 2xx response gets here, because the template throws for other statuses.
        return new ResponseWithoutBody(response.getStatusCode().value(),
            response.getHeaders().toSingleValueMap());

    }

    /**
     * Creates a new resource by posting the given representation to the resource identified by the url
     * and returns the corresponding json response as java object
     *
     * @param uri resource for the POST Request
     * @param request entity to POST to the uri
     * @param responseType type of the response body
     * @return the response body of {@link T}
     */
    public <T> T postObject(URI uri, Object request, Class<T> responseType) {
        return vcfRestTemplateWrapper.getRestOperations(uri.getHost()).postForObject(uri, request, responseType);
    }

    /**
     * Creates a new resource by posting the given representation to the resource identified by the url
     * and returns the corresponding json response as java object
     *
     * @param uri resource for the POST Request
     * @param request entity to POST to the uri
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return the response body of {@link T}
     */
    public <T> T postObject(URI uri, Object request, Class<T> responseType, Map<String, String> headers) {
        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.POST, requestEntity, responseType);
        return response.getBody();
    }

    /**
     *  Creates a new resource by posting the given representation to the resource identified by the url
     * and returns the Response Object having the generic type
     *
     * @param uri resource for the POST Request
     * @param request entity to POST to the uri
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return Response of {@link T}
     */
    public <T> Response<T> postObjectForResponse(
        final URI uri,
        final Object request,
        final Class<T> responseType,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.postObjectForResponse()");
        HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.POST, requestEntity, responseType);
        return new Response<>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Creates a new resource by posting the given representation to the resource identified by the url
     * and returns the Response Object having a parameterized generic type
     *
     * @param uri resource for POST request
     * @param request request entity to POST to the uri
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @param <T> type of the response body
     * @return the response containing the object
     */
    public <T> Response<T> postObjectForParameterizedResponse(
        final URI uri,
        final Object request,
        final ParameterizedTypeReference<T> responseType,
        final Map<String, String> headers
    ) {
        final HttpHeaders h = this.getHeaders(headers);
        final HttpEntity<Object> requestEntity = new HttpEntity<Object>(request, h);
        final ResponseEntity<T> response = this.vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.POST, requestEntity, responseType);
        return new Response<T>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     *  Creates a new resource by posting the given representation to the resource identified by the url
     * and returns the Response Object with status code for successful, client, server errors.
     * Since it does not care about response body, it does not return it.
     *
     * @param uri resource for the POST Request
     * @param request entity to POST to the uri
     * @param headers Map of headers to be passed in the Http Request header.
     * @return ResponseWithoutBody
     */
    public ResponseWithoutBody postObjectForResponseStatusCode(
        final URI uri,
        final Object request,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.postObjectForResponseStatusCode()");
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<?> response = null;
        try {
            response = vcfRestTemplateWrapper.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.POST, requestEntity, String.class);
        }
        catch (final HttpClientErrorException e) {
            //Catching client errors (4xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final HttpServerErrorException e) {
            //Catching server errors (5xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final RestClientException e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code which is in HttpSpec ", e);
        }
        catch (final Exception e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code ", e);
        }
        return new ResponseWithoutBody(
            response.getStatusCode().value(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     *  Partially updates the resource identified by the url with the given representation
     * and returns the Response Object with status code for successful, client, server errors.
     * Since it does not care about response body, it does not return it.
     *
     * @param uri resource for the PATCH Request
     * @param request entity to PATCH to the uri
     * @param headers Map of headers to be passed in the Http Request header.
     * @return ResponseWithoutBody
     */
    public ResponseWithoutBody patchObjectForResponseStatusCode(
        final URI uri,
        final Object request,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.patchObjectForResponseStatusCode()");
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<?> response = null;
        try {
            response = vcfRestTemplateWrapper.getRestOperations(uri.getHost())
                    .exchange(uri, HttpMethod.PATCH, requestEntity, String.class);
        }
        catch (final HttpClientErrorException e) {
            //Catching client errors (4xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final HttpServerErrorException e) {
            //Catching server errors (5xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final RestClientException e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code which is in HttpSpec ", e);
        }
        catch (final Exception e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code ", e);
        }
        return new ResponseWithoutBody(
                response.getStatusCode().value(),
                response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Creates or updates a resource by putting the given representation to the resource identified by the url.
     *
     * @param uri resource for the PUT Request
     * @param request entity to PUT to the uri
     */
    public void putObject(URI uri, Object request) {
        // Sends the request without the custom headers or the "LCM" User-Agent, unlike the
        // overloads that take a headers map.
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).put(uri, request);
    }

    /**
     * Creates or updates a resource by putting the given representation to the resource identified by the url.
     *
     * @param uri resource for the PUT Request
     * @param request entity to PUT to the uri
     * @param responseType type of the response body
     * @return the response body of {@link T}
     */
    public <T> T putObject(URI uri, Object request, Class<T> responseType) {
        // No headers are attached, so this PUT also carries no "LCM" User-Agent.
        HttpEntity<Object> requestEntity = new HttpEntity<>(request);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.PUT, requestEntity, responseType);
        return response.getBody();
    }

    /**
     * Creates or updates a resource by putting the given representation to the resource identified by the url.
     *
     * @param uri resource for the PUT Request
     * @param request entity to PUT to the uri
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return the response body of {@link T}
     */
    public <T> T putObject(URI uri, Object request, Class<T> responseType, Map<String, String> headers) {
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.PUT, requestEntity, responseType);
        return response.getBody();
    }

    /**
     * Partially updates a resource identified by the URI with the given patch.
     *
     * @param uri resource for PATCH request
     * @param request request entity (i.e. patch) to send
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return Response<T>
     * @throws RestClientException
     */
    public <T> Response<T> patchObjectForResponse(
        final URI uri,
        final Object request,
        final Class<T> responseType,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.patchObjectForResponse()");
        final HttpHeaders h = getHeaders(headers);
        final HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        final ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.PATCH, requestEntity, responseType);
        return new Response<>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }


    /**
     * Creates or updates a resource by putting the given representation to the resource identified by the url.
     *
     * @param uri resource for the PUT Request
     * @param request entity to PUT to the uri
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return Response of {@link T}
     */
    public <T> Response<T> putObjectForResponse(
        final URI uri,
        final Object request,
        final Class<T> responseType,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.putObjectForResponse()");
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<T> response = vcfRestTemplateWrapper
            .getRestOperations(uri.getHost())
            .exchange(uri, HttpMethod.PUT, requestEntity, responseType);
        return new Response<>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Creates or updates a resource by putting the given representation to the resource identified by the url.
     *
     * @param uri resource for the PUT Request
     * @param request entity to PUT to the uri
     * @param headers Map of headers to be passed in the Http Request header.
     * @return ResponseWithoutBody
     */
    public ResponseWithoutBody putObjectForResponseStatusCode(
        final URI uri,
        final Object request,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.putObjectForResponseStatusCode()");
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        ResponseEntity<?> response = null;
        try {
            response = vcfRestTemplateWrapper.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.PUT, requestEntity, String.class);
        } catch (final HttpClientErrorException e) {
            //Catching client errors (4xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final HttpServerErrorException e) {
            //Catching server errors (5xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final RestClientException e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code which is in HttpSpec ", e);
        }
        catch (final Exception e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code ", e);
        }
        return new ResponseWithoutBody(
            response.getStatusCode().value(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Deletes the resource at the given uri.
     *
     * @param uri resource for the DELETE Request
     */
    public void delete(URI uri) {
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).delete(uri);
    }

    /**
     *  Deletes the resource at the given uri
     * and performs DELETE operation on the given uri with the given headers.
     *
     * @param uri resource for the DELETE Request
     * @param headers Map of headers to be passed in the Http Request header.
     */
    public void delete(URI uri, Map<String, String> headers) {
        HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).exchange(uri, HttpMethod.DELETE, requestEntity, String.class);
    }

    /**
     * Deletes the resource at the given uri.
     *
     * @param uri resource for the DELETE Request
     * @param request entity to send with the DELETE Request
     * @param headers Map of headers to be passed in the Http Request header.
     */
    public void delete(URI uri, Object request, Map<String, String> headers) {
        final HttpHeaders h = getHeaders(headers);
        HttpEntity<Object> requestEntity = new HttpEntity<>(request, h);
        vcfRestTemplateWrapper.getRestOperations(uri.getHost()).exchange(uri, HttpMethod.DELETE, requestEntity,
            String.class);
    }

    /**
     * Deletes the resource at the given uri.
     *
     * @param uri resource for the DELETE Request
     * @param responseType type of the response body
     * @param headers Map of headers to be passed in the Http Request header.
     * @return Response<T>
     */
    public <T> Response<T> deleteForResponse(
        final URI uri,
        final Class<T> responseType,
        final Map<String, String> headers
    ) {
        logger.trace("Begin Client.deleteForResponse()");
        final HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        final ResponseEntity<T> response = vcfRestTemplateWrapper.getRestOperations(uri.getHost()).exchange(uri,
            HttpMethod.DELETE, requestEntity, responseType);
        return new Response<>(
            response.getStatusCode().value(),
            response.getBody(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Deletes the resource at the given uri.
     *
     * @param uri resource for the DELETE Request
     * @param headers Map of headers to be passed in the Http Request header.
     * @return ResponseWithoutBody
     */
    public ResponseWithoutBody deleteForResponseStatusCode(final URI uri, final Map<String, String> headers) {
        logger.trace("Begin Client.deleteForResponseStatusCode()");
        final HttpEntity<Object> requestEntity = getRequestHttpEntity(headers);
        ResponseEntity<?> response = null;
        try {
            response = vcfRestTemplateWrapper.getRestOperations(uri.getHost())
                .exchange(uri, HttpMethod.DELETE, requestEntity, String.class);
        }
        catch (final HttpClientErrorException e) {
            //Catching client errors (4xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final HttpServerErrorException e) {
            //Catching server errors (5xx status codes) and logging it and
            //returning the status code to caller to handle accordingly.
            logger.error("HttpResponse: {}", e.getResponseBodyAsString(), e);
            return new ResponseWithoutBody(e.getStatusCode().value(), getHeaderMap(e));
        }
        catch (final RestClientException e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code which is in HttpSpec ", e);
        }
        catch (final Exception e) {
            // This is throwing a new RuntimeException wrapping the root exception
            throw new RuntimeException("Did not get a valid Error response code ", e);
        }
        return new ResponseWithoutBody(
            response.getStatusCode().value(),
            response.getHeaders().toSingleValueMap()
        );
    }

    /**
     * Builder method to set the headers for the Http Request.
     *
     * @param headers Map of headers to be passed in the Http Request header.
     * @return HttpHeaders.
     */
    private HttpHeaders getHeaders(Map<String, String> headers) {
        HttpHeaders h = new HttpHeaders();
        // A null headers map throws NullPointerException here, so every method that takes headers
        // needs at least an empty map.
        Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> pairs = it.next();
            // A null header value is sent as an empty string instead of dropping the header, so
            // the name always reaches the request.
            h.set(pairs.getKey().toString(), pairs.getValue() != null ? pairs.getValue().toString() : "");
        }
        // This is set after the caller's entries, so any User-Agent passed in headers is always
        // replaced with "LCM".
        h.set("User-Agent", "LCM");
        logger.trace("Updated the Http header adding LCM service name as user agent.");
        return h;
    }

    /**
     * Method to update the Custom Converters to rest client
     *
     * @param messageConverters To be injected to override the
     *                          default converters.
     * @throws Exception
     */
    public void updateRequestMessageConverters(List<HttpMessageConverter<?>> messageConverters) throws Exception {
        logger.debug("Update rest template with message converters");
        // This changes the shared lcmRestTemplate bean, so the new converters apply to every
        // Client using it, not only this one.
        vcfRestTemplateWrapper.setMessageConverters(messageConverters);
    }

    /**
     * This is used to get the Header values in the thrown exception.
     * Rest template converts any status code except 2xx and throws the exception.
     *
     * @param e HttpStatuscodeException
     * @return retrieve the header values if not null and return as a Single value Map.
     */
    private Map<String, String> getHeaderMap(HttpStatusCodeException e) {
        HttpHeaders httpHeaders;

        // An error response may carry no headers; an empty map is returned then so callers never
        // get null.
        if ((httpHeaders = e.getResponseHeaders()) != null) {
            return httpHeaders.toSingleValueMap();
        }

        return Collections.emptyMap();
    }
}
