/*
 * Implements WebClient by forwarding each request-method call (get, head, post, put, patch,
 * delete, options, method) to the wrapped WebClient, so callers receive that client's request
 * specs unchanged. Only mutate differs: it does not consult the wrapped client and instead builds
 * a new VcfWebClientBuilder from the builder given at construction.
 */
package com.vmware.vcf.secure.http;

import org.springframework.http.HttpMethod;
import org.springframework.web.reactive.function.client.WebClient;

/**WebClient that delegates to a wrapped WebClient
 *
 */
public class VcfWebClient implements WebClient {

    private final WebClient webClient;
    /**
     * Read only by mutate; none of the request methods use it.
     */
    private final VcfWebClientBuilder builder;

    protected VcfWebClient(final WebClient webClient, final VcfWebClientBuilder builder) {
        this.webClient = webClient;
        this.builder = builder;
    }

    @Override
    public RequestHeadersUriSpec<?> get() {
        return this.webClient.get();
    }

    @Override
    public RequestHeadersUriSpec<?> head() {
        return this.webClient.head();
    }

    @Override
    public RequestBodyUriSpec post() {
        return this.webClient.post();
    }

    @Override
    public RequestBodyUriSpec put() {
        return this.webClient.put();
    }

    @Override
    public RequestBodyUriSpec patch() {
        return this.webClient.patch();
    }

    @Override
    public RequestHeadersUriSpec<?> delete() {
        return this.webClient.delete();
    }

    @Override
    public RequestHeadersUriSpec<?> options() {
        return this.webClient.options();
    }

    @Override
    public RequestBodyUriSpec method(final HttpMethod method) {
        return this.webClient.method(method);
    }

    @Override
    public VcfWebClientBuilder mutate() {
        // Each call yields a separate builder instance.
        return new VcfWebClientBuilder(this.builder);
    }


} // end of VcfWebClient
