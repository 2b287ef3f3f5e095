/*
 * Lists the workflows of a named SDDC service by calling its workflows endpoint under the
 * configured base path, using the configured auth header. The class is registered only when the
 * mocklcm profile is inactive.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED;

import com.vmware.cloud.foundation.rest.commonsvcs.model.Workflow;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.SddcServicesApiAdapter;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Component
@Slf4j
@Profile("!mocklcm")
public class SddcServicesApiAdapterImpl implements SddcServicesApiAdapter {
  @Autowired
  LcmToolsApiAdapterConfig lcmToolsApiAdapterConfig;

  @Autowired
  @Qualifier("lcmRestClient")
  protected Client client;

  private static final String WORKFLOW_PATH = "/workflows";

  @Override
  public List<Workflow> getWorkflows(String serviceName) {
    // Built outside the try, so a null serviceName throws NullPointerException unwrapped; for
    // "LCM" this yields "lcm/workflows".
    String workflowApi = serviceName.concat(WORKFLOW_PATH).toLowerCase();
    try {
      URI uri = UriComponentsBuilder.newInstance()
          .uri(new URI(lcmToolsApiAdapterConfig.getBasePath()))
          .pathSegment(workflowApi)
          .build().toUri();

      Workflow[] workflows = (Workflow[]) client.getObject(uri, Workflow[].class,
          lcmToolsApiAdapterConfig.getAuthHeader());
      // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or remove
      // elements.
      return Arrays.asList(workflows);
    } catch (LcmException lex) {
      // LcmException passes through; other failures, including a malformed base path, are wrapped
      // with the endpoint path and the service name.
      throw lex;
    } catch(Exception e) {
      log.error("Exception thrown when getting {} workflows", serviceName);
      throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(workflowApi, serviceName), e);
    }
  }
}
