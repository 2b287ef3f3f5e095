/*
 * Builds a Spring WebClient whose Reactor Netty HTTP client gets connect, read and write timeouts
 * given in seconds, an optional proxy, optional redirect following and an SSL context from the
 * injected factory. Most standard builder calls are forwarded straight to a wrapped
 * WebClient.Builder. The timeout, proxy and redirect settings are only stored in fields and are
 * applied when build() assembles the HttpClient. The connector, status handler and observation
 * settings throw UnsupportedOperationException instead of being forwarded. build() hands the
 * result to a VcfWebClient together with a clone of this builder, so later setter calls here do
 * not reach that snapshot.
 */
package com.vmware.vcf.secure.http;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactory;

import io.micrometer.observation.ObservationRegistry;
import io.netty.channel.ChannelOption;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import lombok.SneakyThrows;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.client.reactive.ClientHttpConnector;
import org.springframework.http.client.reactive.ReactorClientHttpConnector;
import org.springframework.http.codec.ClientCodecConfigurer;
import org.springframework.util.MultiValueMap;
import org.springframework.web.reactive.function.client.ClientRequestObservationConvention;
import org.springframework.web.reactive.function.client.ClientResponse;
import org.springframework.web.reactive.function.client.ExchangeFilterFunction;
import org.springframework.web.reactive.function.client.ExchangeFunction;
import org.springframework.web.reactive.function.client.ExchangeStrategies;
import org.springframework.web.reactive.function.client.WebClient;
import org.springframework.web.util.UriBuilderFactory;

import reactor.core.publisher.Mono;
import reactor.netty.http.client.HttpClient;
import reactor.netty.transport.ProxyProvider;

/**
 * Builder for WebClient.
 * Provides utility methods for connection timeouts, read timeouts, write timeouts
 * specified in seconds instead of conversions like TimeUnit.SECONDS.toMillis(120).
 */
public class VcfWebClientBuilder implements WebClient.Builder, Cloneable {

    /**
     * Supplies the SslContext that build() installs on every client it creates; clones share this
     * same instance.
     */
    private final SSLSocketFactoryFactory sslSocketFactoryFactory;

    /**
     * Receives every forwarded setting; build() also sets its client connector, and clone() copies
     * it with its own clone().
     */
    private final WebClient.Builder builder;

    /**
     * Kept as well as forwarded, because build() parses it again through
     * VcfRestTemplateWrapper.buildUri.
     */
    private String baseUrl;

    /**
     * The timeout fields hold seconds; null means build() leaves that setting untouched on the
     * HttpClient.
     */
    private Integer connectTimeoutInSeconds;
    private Integer readTimeoutInSeconds;
    private Integer writeTimeoutInSeconds;
    private ProxyProvider proxyProvider;
    /**
     * When false, build() does not call followRedirect, so the HttpClient's own default applies.
     */
    private boolean redirectEnabled;

    protected VcfWebClientBuilder(final SSLSocketFactoryFactory sslSocketFactoryFactory) {
        this.sslSocketFactoryFactory = sslSocketFactoryFactory;
        builder = WebClient.builder();
    }

    /**
     * Copy constructor behind clone(). The wrapped builder is cloned so the two builders diverge
     * afterwards, but the SSL factory and the proxy provider objects are shared by reference.
     */
    VcfWebClientBuilder(final VcfWebClientBuilder orig) {
        sslSocketFactoryFactory = orig.sslSocketFactoryFactory;
        builder = orig.builder.clone();
        baseUrl = orig.baseUrl;
        connectTimeoutInSeconds = orig.connectTimeoutInSeconds;
        readTimeoutInSeconds = orig.readTimeoutInSeconds;
        writeTimeoutInSeconds = orig.writeTimeoutInSeconds;
        proxyProvider = orig.proxyProvider;
        redirectEnabled = orig.redirectEnabled;
    }

    /**
     * Accepts null to clear the value; build() converts it to milliseconds, for example 120
     * becomes 120000.
     */
    public VcfWebClientBuilder connectTimeout(final Integer connectTimeoutInSeconds) {
        this.connectTimeoutInSeconds = connectTimeoutInSeconds;
        return this;
    }

    /**
     * The value is handed to Netty's ReadTimeoutHandler unchanged, because that handler also
     * counts seconds.
     */
    public VcfWebClientBuilder readTimeout(final Integer readTimeoutInSeconds) {
        this.readTimeoutInSeconds = readTimeoutInSeconds;
        return this;
    }

    public VcfWebClientBuilder writeTimeout(final Integer writeTimeoutInSeconds) {
        this.writeTimeoutInSeconds = writeTimeoutInSeconds;
        return this;
    }

    public VcfWebClientBuilder proxyProvider(final ProxyProvider proxyProvider) {
        this.proxyProvider = proxyProvider;
        return this;
    }

    public VcfWebClientBuilder redirectEnabled(final boolean redirectEnabled) {
        this.redirectEnabled = redirectEnabled;
        return this;
    }

    @Override
    public VcfWebClientBuilder baseUrl(final String baseUrl) {
        builder.baseUrl(baseUrl);
        this.baseUrl = baseUrl;
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultUriVariables(final Map<String, ?> defaultUriVariables) {
        builder.defaultUriVariables(defaultUriVariables);
        return this;
    }

    @Override
    public VcfWebClientBuilder uriBuilderFactory(final UriBuilderFactory uriBuilderFactory) {
        builder.uriBuilderFactory(uriBuilderFactory);
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultHeader(final String header, final String... values) {
        builder.defaultHeader(header, values);
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultHeaders(final Consumer<HttpHeaders> headersConsumer) {
        builder.defaultHeaders(headersConsumer);
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultCookie(final String cookie, final String... values) {
        builder.defaultCookie(cookie, values);
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultCookies(final Consumer<MultiValueMap<String, String>> cookiesConsumer) {
        builder.defaultCookies(cookiesConsumer);
        return this;
    }

    @Override
    public VcfWebClientBuilder defaultRequest(final Consumer<WebClient.RequestHeadersSpec<?>> defaultRequest) {
        builder.defaultRequest(defaultRequest);
        return this;
    }

    /**
     * Always throws, so a caller that relies on a default status handler fails here rather than
     * building a client without it.
     */
    public WebClient.Builder defaultStatusHandler(Predicate<HttpStatusCode> statusPredicate,
                                                  Function<ClientResponse, Mono<? extends Throwable>> exceptionFunction) {
        throw new UnsupportedOperationException("Not registering the status handler");
    }

    @Override
    public VcfWebClientBuilder filter(final ExchangeFilterFunction filter) {
        builder.filter(filter);
        return this;
    }

    @Override
    public VcfWebClientBuilder filters(final Consumer<List<ExchangeFilterFunction>> filtersConsumer) {
        builder.filters(filtersConsumer);
        return this;
    }

    /**
     * Always throws; build() installs its own ReactorClientHttpConnector on the wrapped builder.
     */
    @Override
    public VcfWebClientBuilder clientConnector(final ClientHttpConnector clientHttpConnector) {
        throw new UnsupportedOperationException("Cannot customize the client connector, will be implemented soon");
    }

    @Override
    public VcfWebClientBuilder codecs(final Consumer<ClientCodecConfigurer> configurer) {
        builder.codecs(configurer);
        return this;
    }

    @Override
    public VcfWebClientBuilder exchangeStrategies(final ExchangeStrategies strategies) {
        builder.exchangeStrategies(strategies);
        return this;
    }

    @Override
    @Deprecated
    public VcfWebClientBuilder exchangeStrategies(final Consumer<ExchangeStrategies.Builder> configurer) {
        builder.exchangeStrategies(configurer);
        return this;
    }

    @Override
    public VcfWebClientBuilder exchangeFunction(final ExchangeFunction exchangeFunction) {
        builder.exchangeFunction(exchangeFunction);
        return this;
    }

    public WebClient.Builder observationRegistry(ObservationRegistry observationRegistry) {
        throw new UnsupportedOperationException("Not using the observation registry, will be implemented soon");
    }

    public WebClient.Builder observationConvention(ClientRequestObservationConvention observationConvention) {
        throw new UnsupportedOperationException("Not using the observation convention, will be implemented soon");
    }

    @Override
    public VcfWebClientBuilder apply(final Consumer<WebClient.Builder> builderConsumer) {
        builder.apply(builderConsumer);
        return this;
    }

    @Override
    @SneakyThrows
    public VcfWebClientBuilder clone() {
        // Called only for the Cloneable contract and its result is discarded; @SneakyThrows lets
        // the checked CloneNotSupportedException pass undeclared.
        super.clone();
        return new VcfWebClientBuilder(this);
    }

    @Override
    @SneakyThrows
    public VcfWebClient build() {
        // The endpoint itself is not used further
        final RemoteEndpoint ignoredRemoteEndpoint =
                new RemoteEndpoint(VcfRestTemplateWrapper.buildUri(baseUrl).getHost(), null, null);

        HttpClient httpClient = HttpClient.create();

        // toIntExact throws ArithmeticException when the milliseconds overflow an int, which
        // happens for values above 2147483 seconds.
        if (connectTimeoutInSeconds != null) {
            final long millis = TimeUnit.SECONDS.toMillis(connectTimeoutInSeconds);
            httpClient = httpClient.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, Math.toIntExact(millis));
        }
        if (readTimeoutInSeconds != null) {
            // Unboxed into a local int so the lambda captures a fixed value; the handler is added
            // at the end of each new connection's pipeline.
            final int readTimeout = readTimeoutInSeconds;
            httpClient = httpClient.doOnConnected(conn ->
                    conn.addHandlerLast(new ReadTimeoutHandler(readTimeout)));
        }
        if (writeTimeoutInSeconds != null) {
            // As with the read timeout, WriteTimeoutHandler takes seconds, so no conversion is
            // done.
            final int writeTimeout = writeTimeoutInSeconds;
            httpClient = httpClient.doOnConnected(conn ->
                    conn.addHandlerLast(new WriteTimeoutHandler(writeTimeout)));
        }
        if (proxyProvider != null) {
            // Assumes the provider's supplier yields an InetSocketAddress, otherwise the cast
            // throws ClassCastException. Only the type, host string and port are carried into the
            // new proxy spec.
            final InetSocketAddress proxyToUse = (InetSocketAddress) proxyProvider.getSocketAddress().get();
            httpClient = httpClient.proxy(opt -> opt.type(proxyProvider.getType())
                    .host(proxyToUse.getHostString())
                    .port(proxyToUse.getPort())
                    .build()
            );
        }
        if (redirectEnabled) {
            httpClient = httpClient.followRedirect(true);
        }

        // A fresh SslContext is taken from the factory on every build() call and applied to the
        // client without any condition.
        final SslContext sslContext = sslSocketFactoryFactory.createSslProvider().getSslContext();
        httpClient = httpClient.secure(spec -> spec.sslContext(sslContext));

        final ClientHttpConnector clientHttpConnector = new ReactorClientHttpConnector(httpClient);

        // Sets the connector on the shared wrapped builder before building, so the clone taken on
        // the next line carries this connector too.
        final WebClient webClient = builder.clientConnector(clientHttpConnector).build();
        // The clone is taken after every setting is in place, so the VcfWebClient keeps a builder
        // that matches the client it wraps.
        return new VcfWebClient(webClient, this.clone());
    }
}
