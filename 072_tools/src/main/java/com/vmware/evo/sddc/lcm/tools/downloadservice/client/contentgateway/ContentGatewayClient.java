/*
 * Pushes a runtime configuration to the Content Gateway with a single JSON PUT through the
 * injected RestTemplate and returns the parsed reply. A configuration flag can switch the call
 * off, in which case nothing is sent and callers get null. Every HTTP or other failure is logged
 * and rethrown as a LocalizableRuntimeException carrying the configuration-failed error code.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.model.ContentGatewayConfiguration;
import com.vmware.evo.sddc.lcm.tools.downloadservice.client.contentgateway.model.ContentGatewayConfigurationResponse;
import com.vmware.evo.sddc.lcm.tools.downloadservice.error.DownloadServiceErrorCodes;

import java.util.Collections;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

@Component
@Slf4j
@RequiredArgsConstructor
public class ContentGatewayClient {

  /**
   * Defaults to true when the property is absent; because it is not final, Spring sets it after
   * construction rather than through the generated constructor.
   */
  @Value("${content.gateway.client.enabled:true}")
  private boolean enabled;

  private final RestTemplate restTemplate;
  private final ObjectMapper objectMapper;

  /**
   * Sets the Content Gateway runtime configuration
   *
   * @param configuration the configuration to set
   * @return the configuration response from Content Gateway
   */
  public ContentGatewayConfigurationResponse setConfiguration(ContentGatewayConfiguration configuration) {
    log.info("Setting Content Gateway configuration to: {}", configuration);
    log.info("Content Gateway Request URL: {}", Constants.CONTENT_GATEWAY_CONFIGURATION_API);

    // The log lines above still run when the client is disabled, and callers must handle the null
    // return.
    if (!enabled) {
      log.warn("Integration with gateway is disabled, skipping gateway runtime config update.");
      return null;
    }

    try {
      HttpHeaders headers = new HttpHeaders();
      headers.setContentType(MediaType.APPLICATION_JSON);
      // Accept is limited to JSON so that the reply can be converted into the response type.
      headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));

      HttpEntity<ContentGatewayConfiguration> requestEntity = new HttpEntity<>(configuration, headers);

      // The endpoint was fixed when Constants loaded, so only the request body varies from call to
      // call.
      ResponseEntity<ContentGatewayConfigurationResponse> response =
        restTemplate.exchange(
          Constants.CONTENT_GATEWAY_CONFIGURATION_API,
          HttpMethod.PUT,
          requestEntity,
          ContentGatewayConfigurationResponse.class
        );

      ContentGatewayConfigurationResponse responseBody = response.getBody();
      // A successful reply with no body is treated as a failure with status 500.
      if (responseBody == null) {
        throw new LocalizableRuntimeException(
          HttpStatus.INTERNAL_SERVER_ERROR.value(),
          DownloadServiceErrorCodes.CONTENT_GATEWAY_CONFIGURATION_FAILED.withArgs("Empty response body received from Content Gateway"),
          "Empty response body received from Content Gateway"
        );
      }

      log.info("Content Gateway configuration updated successfully. Status: {}, Depot Type: {}",
        responseBody.getStatus(), responseBody.getDepot_type());
      return responseBody;

    } catch (HttpClientErrorException e) {
      // A 4xx reply keeps its own status code and passes the raw response body as the exception
      // message, so the caller sees the gateway's own text.
      log.error("Client error while setting Content Gateway configuration: {} - {}", e.getStatusCode(), e.getResponseBodyAsString());
      throw new LocalizableRuntimeException(
        e.getStatusCode().value(),
        DownloadServiceErrorCodes.CONTENT_GATEWAY_CONFIGURATION_FAILED.withArgs(String.format("Content Gateway returned client error: %s - %s",
          e.getStatusCode(), e.getResponseBodyAsString())),
        e.getResponseBodyAsString(), e
      );
    } catch (HttpServerErrorException e) {
      // 5xx replies are handled the same way and keep the gateway's status.
      log.error("Server error while setting Content Gateway configuration: {} - {}", e.getStatusCode(), e.getResponseBodyAsString());
      throw new LocalizableRuntimeException(
        e.getStatusCode().value(),
        DownloadServiceErrorCodes.CONTENT_GATEWAY_CONFIGURATION_FAILED.withArgs(String.format("Content Gateway returned server error: %s - %s",
          e.getStatusCode(), e.getResponseBodyAsString())),
        e.getResponseBodyAsString(), e
      );
    } catch (Exception e) {
      // Anything else, such as connection or deserialization failures, maps to status 500 with
      // only the underlying exception message.
      log.error("Unexpected error while setting Content Gateway configuration", e);
      throw new LocalizableRuntimeException(
        HttpStatus.INTERNAL_SERVER_ERROR.value(),
        DownloadServiceErrorCodes.CONTENT_GATEWAY_CONFIGURATION_FAILED.withArgs("Unexpected error occurred"),
        e.getMessage(), e
      );
    }
  }

}
