/*
 * Spring ResponseErrorHandler that treats 4xx and 5xx responses as errors and turns them into
 * exceptions. The three-argument handleError reads the whole body, parses it with Gson as
 * VapiStdError, falls back to a top-level VapiErrors when no value is nested, and joins the
 * default text of each localizable message. The status then chooses the exception: 401 gives
 * HttpClientErrorException, 404 gives VcIdentityProviderNotFoundException, and every other error
 * status gives VcIdentityProviderBadRequestException. The one-argument handleError only wraps the
 * body in VCAPIExplorerUtilException.
 */
package com.vmware.vcf.vapi.vsphere;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.vcf.vapi.vsphere.model.VapiErrors;
import com.vmware.vcf.vapi.vsphere.model.VapiStdError;
import com.vmware.vcf.vapi.vsphere.model.VapiStdLocalizableMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Scanner;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.HttpStatusCode;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.ResponseErrorHandler;

@Slf4j
public class VcIdentityProviderResponseErrorHandler implements ResponseErrorHandler {

    /**
     * Shared static instance; Gson is thread-safe, and pretty printing affects only serialization,
     * not the fromJson calls here.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Override
    @SuppressWarnings("squid:S1181")
    public boolean hasError(final ClientHttpResponse clientHttpResponse) throws IOException {
        final HttpStatusCode httpStatusCode = clientHttpResponse.getStatusCode();
        // 1xx, 2xx and 3xx are not errors, so those responses reach the caller, which is why the
        // services check for 200 themselves.
        return (httpStatusCode.is4xxClientError() || httpStatusCode.is5xxServerError());
    }

    @Override
    @SuppressWarnings("squid:S1181")
    public void handleError(final ClientHttpResponse clientHttpResponse) throws IOException {
        final String responseBody = toString(clientHttpResponse.getBody());
        log.error("ResponseBody: {}", responseBody);
        throw new VCAPIExplorerUtilException(responseBody);
    }

    @Override
    @SuppressWarnings("squid:S1181")
    public void handleError(final URI url,
                            final HttpMethod method,
                            final ClientHttpResponse response)
            throws IOException {

        final String responseBody = toString(response.getBody());
        log.error("URL: {}, HttpMethod: {}, HttpStatus: {}, ResponseBody: {}", url, method, response.getStatusCode(),
                  responseBody);

        // Malformed JSON makes Gson throw JsonSyntaxException here, before any of the status-based
        // exceptions below.
        final VapiStdError error = gson.fromJson(responseBody, VapiStdError.class);

        String responseMessage = "";
        if (error != null) {
            if (error.getType() != null) {
                log.error("Encountered exception {} while performing identity provider operation. Error is: {}",
                          error.getType(), responseBody);
            }

            // Errors may come nested under value or as the whole body, so the body is parsed a
            // second time as VapiErrors when value is absent.
            VapiErrors errors = error.getValue();
            if (null == errors) {
                errors = gson.fromJson(responseBody, VapiErrors.class);
            }

            // A body matching neither shape leaves the message list null, and the message empty.
            if (errors.getMessages() != null) {
                for (VapiStdLocalizableMessage message : errors.getMessages()) {
                    log.error("{}\n", message.getDefaultMessage());

                    // Each new text goes in front and a semicolon goes on the end, e.g. messages
                    // "A" then "B" give "A;" and then "BA;;".
                    responseMessage = String.format("%s%s;", message.getDefaultMessage(), responseMessage);
                }
            }
        }
        // responseMessage stays empty when the body did not parse into an error with messages.
        if (response.getStatusCode().equals(HttpStatus.UNAUTHORIZED)) {
            // Only the status and the joined message text are kept; the raw body is not attached.
            throw new HttpClientErrorException(response.getStatusCode(), responseMessage);
        } else if (response.getStatusCode().equals(HttpStatus.NOT_FOUND)) {
            throw new VcIdentityProviderNotFoundException(responseMessage, responseBody);
        } else {
            // Catches every other 4xx and also all 5xx statuses, such as 500.
            throw new VcIdentityProviderBadRequestException(responseMessage, responseBody);
        }
    }

    /**
     * Converts {@link InputStream} to String
     *
     * @param inputStream stream to read
     *
     * @return string value of the given input stream
     */
    String toString(final InputStream inputStream) {
        // The "\A" delimiter matches only the start of input, so one next() returns the whole
        // stream, and an empty stream yields "".
        Scanner scanner = new Scanner(inputStream, "UTF-8");
        scanner = scanner.useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

}
