package com.vmware.vcf.secure.http;

import java.io.IOException;
import java.net.URI;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Objects;

import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.client.RequestCallback;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestOperations;

/**
 * Download files over HTTP.
 */
public class FileDownloadUtils {

    private final HttpClientFactory httpClientFactory;

    public FileDownloadUtils(final HttpClientFactory httpClientFactory) {
        this.httpClientFactory = httpClientFactory;
    }

    /**
     * Copies bytes from the URI uri to the file fileLocation.
     *
     * @param uri                     the URI to read
     * @param fileLocation            the file to write to
     * @param connectionTimeoutMillis the timeout after which an error is thrown if TCP connection cannot be established, in
     *                                milliseconds
     * @param readTimeoutMillis       the timeout after which an error is thrown if no TCP packets are received from remote
     * @throws IOException if an I/O error occurs
     */
    public void copyURIToFile(final URI uri, final Path fileLocation, final int connectionTimeoutMillis,
            final int readTimeoutMillis) throws IOException {
        Objects.requireNonNull(uri);

        // Accepts octet-stream first, then any type, so a server that labels the file with another
        // content type is still read rather than rejected by content negotiation.
        final RequestCallback requestCallback = request -> request.getHeaders()
                .setAccept(Arrays.asList(MediaType.APPLICATION_OCTET_STREAM, MediaType.ALL));

        // Files.copy throws FileAlreadyExistsException when the target exists and no
        // REPLACE_EXISTING option is given. The existence check runs once, before the request, so
        // a file created between this check and the copy still makes the copy fail.
        final CopyOption[] option = Files.exists(fileLocation) ? new CopyOption[]{StandardCopyOption.REPLACE_EXISTING} :
                new CopyOption[]{};
        // The body is streamed straight to disk inside the extractor, while the response is still
        // open, so the file is never held whole in memory. The extractor returns null because
        // nothing is needed beyond the written file.
        final ResponseExtractor<Void> responseExtractor = response -> {
            Files.copy(response.getBody(), fileLocation, option);
            return null;
        };

        // The rest operations are picked by the URI host, so the TLS settings applied are those
        // for that host and not a shared default.
        final RestOperations restTemplate =
                httpClientFactory.createRestTemplate(connectionTimeoutMillis, readTimeoutMillis)
                        .getRestOperations(uri.getHost());
        restTemplate.execute(uri, HttpMethod.GET, requestCallback, responseExtractor);
    }

    /**
     * Copies bytes from the URI uri to the file fileLocation.
     *
     * @param uri          the URI to read
     * @param fileLocation the file to write to
     * @throws IOException if an I/O error occurs
     */
    public void copyURIToFile(final URI uri, final Path fileLocation) throws IOException {
        // Same flow as the timed overload, but with the factory's default rest template, so the
        // connect and read timeouts are whatever that template uses.
        Objects.requireNonNull(uri);
        final RequestCallback requestCallback = request -> request.getHeaders()
                .setAccept(Arrays.asList(MediaType.APPLICATION_OCTET_STREAM, MediaType.ALL));
        final CopyOption[] option = Files.exists(fileLocation) ? new CopyOption[]{StandardCopyOption.REPLACE_EXISTING} :
                new CopyOption[]{};

        final ResponseExtractor<Void> responseExtractor = response -> {
            Files.copy(response.getBody(), fileLocation, option);
            return null;
        };

        final RestOperations restTemplate = httpClientFactory.createRestTemplate().getRestOperations(uri.getHost());
        restTemplate.execute(uri, HttpMethod.GET, requestCallback, responseExtractor);
    }

    /**
     * Copies bytes from the URI uri to the file fileLocation.
     *
     * @param uri                     the URI to read
     * @param fileLocation            the file to write to
     * @param connectionTimeoutMillis the timeout after which an error is thrown if TCP connection cannot be established, in
     *                                milliseconds
     * @param readTimeoutMillis       the timeout after which an error is thrown if no TCP packets are received from remote
     * @param headerKey               the header key set in the request
     * @param headerValue             the header value set in the request
     */
    public void copyURIToFileWithHeader(final URI uri, final Path fileLocation, final int connectionTimeoutMillis,
            final int readTimeoutMillis, final String headerKey, final String headerValue)  {
        // Unlike the other overloads, this one also rejects a null target path and null header
        // parts before any request is made.
        Objects.requireNonNull(uri);
        Objects.requireNonNull(fileLocation);
        Objects.requireNonNull(headerKey);
        Objects.requireNonNull(headerValue);

        // Only the given header is set here, with no Accept header, so the server picks the
        // response type.
        final RequestCallback requestCallback = request -> request.getHeaders().set(headerKey, headerValue);

        // An IOException from the copy inside the extractor is not declared by this method, so a
        // failed write reaches the caller through the rest template's own exception handling.
        final CopyOption[] option = Files.exists(fileLocation) ? new CopyOption[]{StandardCopyOption.REPLACE_EXISTING} :
                new CopyOption[]{};
        final ResponseExtractor<Void> responseExtractor = response -> {
            Files.copy(response.getBody(), fileLocation, option);
            return null;
        };

        final RestOperations restTemplate =
                httpClientFactory.createRestTemplate(connectionTimeoutMillis, readTimeoutMillis)
                        .getRestOperations(uri.getHost());
        restTemplate.execute(uri, HttpMethod.GET, requestCallback, responseExtractor);
    }
}
