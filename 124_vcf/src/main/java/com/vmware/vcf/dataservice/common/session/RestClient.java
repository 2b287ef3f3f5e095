/*
 * Performs asynchronous JSON GET requests against one fixed host and port using the Apache async
 * HTTP client. doGet builds the URI and starts the request with a callback that is itself a
 * CompletableFuture. The response is then checked: any status other than 200 becomes a
 * RestCallException, and a 200 body is mapped onto the requested model class. close releases
 * nothing in this class.
 */
package com.vmware.vcf.dataservice.common.session;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vcf.dataservice.common.error.RestCallException;
import com.vmware.vcf.dataservice.common.model.rest.RestModel;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.async.methods.SimpleHttpRequest;
import org.apache.hc.client5.http.async.methods.SimpleHttpResponse;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.core5.concurrent.FutureCallback;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.Method;
import org.apache.hc.core5.http.message.StatusLine;

@Slf4j
@AllArgsConstructor
public class RestClient implements AutoCloseable {
    @NonNull private final Executor executor;

    /**
     * One mapper is shared by all instances. The static block configures it once to ignore JSON
     * properties that the model classes do not declare, so extra server fields do not break
     * parsing.
     */
    private static final ObjectMapper objectMapper = new ObjectMapper();
    static {
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private final CloseableHttpAsyncClient httpClient;
    private final String hostname;
    private final int port;

    public <T extends RestModel> CompletableFuture<T> doGet(String path, Class<T> restModelClass) {
        URI uri = ClientFactory.createUri(hostname, port, path);
        SimpleHttpRequest getRequest = SimpleHttpRequest.create(Method.GET, uri);
        getRequest.addHeader("Accept", "application/json");
        CompletableFutureCallback<SimpleHttpResponse> completableFuture =
                new CompletableFutureCallback<>();
        httpClient.execute(getRequest, completableFuture);
        // supplyAsync only hands the callback future back from the executor. thenCompose with
        // identity flattens the nested future, so the next stage receives the HTTP response
        // itself.
        return CompletableFuture.supplyAsync(() -> completableFuture, executor)
                .thenCompose(Function.identity())
                .thenApply(response -> {
                    StatusLine statusLine = new StatusLine(response);
                    // Only 200 counts as success. For example, 201 or 204 also throws
                    // RestCallException with that status code and its reason phrase.
                    if (statusLine.getStatusCode() != HttpStatus.SC_OK) {
                        throw new RestCallException(
                                uri, statusLine.getStatusCode(), statusLine.getReasonPhrase());
                    }
                    try {
                        return objectMapper.readValue(response.getBodyText(), restModelClass);
                    } catch (IOException e) {
                        // A parse failure is rethrown unchecked, with the URI and the full
                        // response body in the message.
                        throw new RuntimeException(
                                "Couldn't parse the response body from '" + uri +
                                        "': " + response.getBodyText(),
                                e
                        );
                    }
                });
    }


    @Override
    public void close() { }

    /**
     * Bridges the HTTP client's callback interface to CompletableFuture by completing itself from
     * each callback.
     */
    private static final class CompletableFutureCallback<T>
            extends CompletableFuture<T>
            implements FutureCallback<T> {
        @Override
        public void completed(T t) {
            complete(t);
        }

        @Override
        public void failed(Exception e) {
            completeExceptionally(e);
        }

        @Override
        public void cancelled() {
            // Cancellation cancels this future, so the dependent stages in doGet complete with a
            // CancellationException.
            cancel(true);
        }
    }
}
