package com.vmware.evo.sddc.common.services.clients;

import brave.Span;
import brave.Tracer;
import brave.Tracing;
import brave.http.HttpClientHandler;
import brave.http.HttpClientRequest;
import brave.http.HttpClientResponse;
import brave.http.HttpTracing;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Traces the calls of a rest template: each request is sent in a client span whose context
 * travels in the request headers. The span handler is built on the first call and dropped when
 * the interceptor is closed.
 */
public final class LazyTracingClientHttpRequestInterceptor implements ClientHttpRequestInterceptor, AutoCloseable {

    private final Tracing tracing;

    /**
     * Volatile so a handler built or cleared by one thread is seen by calls on other threads.
     */
    private volatile HttpClientHandler<HttpClientRequest, HttpClientResponse> handler;

    private LazyTracingClientHttpRequestInterceptor(Tracing tracing) {
        this.tracing = tracing;
    }

    /**
     * Returns the interceptor type, so close() is reached only through a cast to AutoCloseable.
     */
    public static ClientHttpRequestInterceptor create(Tracing tracing) {
        return new LazyTracingClientHttpRequestInterceptor(tracing);
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // Built on first use. After close() the next call builds a new one.
        if (handler == null) {
            handler = HttpClientHandler.create(HttpTracing.create(tracing));
        }
        // Read once into a local because close() may null the field mid-call, and send and receive
        // must use the same handler.
        HttpClientHandler<HttpClientRequest, HttpClientResponse> current = handler;
        TracedRequest tracedRequest = new TracedRequest(request);
        // Starts the client span and writes its context into the request headers through
        // TracedRequest.header(name, value).
        Span span = current.handleSend(tracedRequest);
        ClientHttpResponse response = null;
        Throwable error = null;
        // The span is current while the request executes, so code run inside execute, such as
        // later interceptors, sees it.
        try (Tracer.SpanInScope ignored = tracing.tracer().withSpanInScope(span)) {
            response = execution.execute(request, body);
            return response;
        } catch (IOException | RuntimeException e) {
            error = e;
            throw e;
        } finally {
            // Runs on success and failure alike, so the span is always finished. The response is
            // null when execute threw.
            current.handleReceive(new TracedResponse(tracedRequest, response, error), span);
        }
    }

    @Override
    public void close() {
        handler = null;
    }

    private static final class TracedRequest extends HttpClientRequest {
        private final HttpRequest request;

        TracedRequest(HttpRequest request) {
            this.request = request;
        }

        @Override
        public Object unwrap() {
            return request;
        }

        @Override
        public String method() {
            return request.getMethod().name();
        }

        @Override
        public String path() {
            // The decoded path, without the query string.
            return request.getURI().getPath();
        }

        @Override
        public String url() {
            return request.getURI().toString();
        }

        @Override
        public String header(String name) {
            return request.getHeaders().getFirst(name);
        }

        @Override
        public void header(String name, String value) {
            // Set replaces any earlier value, so a header already present is not doubled.
            request.getHeaders().set(name, value);
        }
    }

    private static final class TracedResponse extends HttpClientResponse {
        private final TracedRequest request;
        private final ClientHttpResponse response;
        private final Throwable error;

        TracedResponse(TracedRequest request, ClientHttpResponse response, Throwable error) {
            this.request = request;
            this.response = response;
            this.error = error;
        }

        @Override
        public Object unwrap() {
            return response;
        }

        @Override
        public HttpClientRequest request() {
            return request;
        }

        @Override
        public Throwable error() {
            return error;
        }

        @Override
        public int statusCode() {
            try {
                // 0 stands for no status: there was no response, or its status could not be read.
                return response == null ? 0 : response.getStatusCode().value();
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
