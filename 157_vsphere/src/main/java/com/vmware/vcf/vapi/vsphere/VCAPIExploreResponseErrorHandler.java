/*
 * Spring ResponseErrorHandler that treats every 4xx or 5xx response as an error. It reads the
 * whole body as text, logs it and throws VCAPIExplorerUtilException carrying that text. The
 * three-argument handleError also tries to parse the body as a vAPI std Error, only to log a
 * status-specific message before throwing. Neither handleError method returns normally.
 */
package com.vmware.vcf.vapi.vsphere;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.vmware.vapi.std.errors.Error;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Scanner;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpMethod;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

@Slf4j
public class VCAPIExploreResponseErrorHandler implements ResponseErrorHandler {

  /**
   * Gson is thread-safe, so one static instance serves every call. Pretty printing affects only
   * serialization, not the parsing done here.
   */
  private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

  @Override
  public boolean hasError(ClientHttpResponse clientHttpResponse) throws IOException {
    var status = clientHttpResponse.getStatusCode();
    // Responses with 1xx, 2xx and 3xx statuses pass through without reaching handleError.
    return status.is4xxClientError() || status.is5xxServerError();
  }

  @Override
  public void handleError(ClientHttpResponse clientHttpResponse) throws IOException {
    // Skips the parse-and-classify step and only logs the raw body.
    String responseAsString = toString(clientHttpResponse.getBody());
    log.error("ResponseBody: {}", responseAsString);
    throw new VCAPIExplorerUtilException(responseAsString);
  }

  @Override
  public void handleError(URI url, HttpMethod method, ClientHttpResponse response) throws IOException {
    String responseAsString = toString(response.getBody());
    log.error("URL: {}, HttpMethod: {}, ResponseBody: {}", url, method, responseAsString);
    // The body is parsed as a vAPI Error only so that it can be logged. Invalid JSON is not
    // logged as an Error, and the intended exception is still thrown.
    Error error;
    try {
      error = gson.fromJson(responseAsString, Error.class);
    } catch (JsonParseException e) {
      error = null;
    }

    // An empty body parses to null and a body without a message has a null message; both skip the
    // classified log.
    if (error != null && error.getMessage()!= null) {
      switch(response.getStatusCode().value()) {
        case 500:
          log.error("Unknown Internal Error: {}", error.getMessage());
        break;
        case 503:
          log.error("com.vmware.vapi.std.errors.ServiceUnavailable Error: {}", error.getMessage());
        break;
        // A 400 is logged here only for UNAUTHENTICATED or RESOURCE_INACCESSIBLE error types.
        // Other types at 400 get only the raw body log above.
        case 400:
          if (error.getErrorType() == Error.Type.UNAUTHENTICATED) {
            log.error("com.vmware.vapi.std.errors.Unauthenticated Error: {}", error.getMessage());
          } else if (error.getErrorType() == Error.Type.RESOURCE_INACCESSIBLE) {
            log.error("com.vmware.vapi.std.errors.ResourceInaccessible Error: {}", error.getMessage());
          }
        break;
        case 401:
          log.error("Unauthenticated Error: {}", error.getMessage());
        break;
        case 404:
          log.error("No cluster associated with cluster in the system Error: {}", error.getMessage());
        break;
        default:
          log.error("error code:{}, Unknown Internal Error: {}", response.getStatusCode().value(), error.getMessage());
      }
    }
    // Thrown whether or not the body parsed, so callers always see the raw body text.
    throw new VCAPIExplorerUtilException(responseAsString);
  }

  /**
   * The "\\A" delimiter matches only at the start of input, so the first token is the whole
   * stream. For example, "{}" yields "{}", and an empty stream yields "".
   */
  String toString(InputStream inputStream) {
    var s = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
    return s.hasNext() ? s.next() : "";
  }

}
