/*
 * Fetches the releases for one domain from the LCM REST service and returns them as a list. The
 * URL is the configured base path plus the releases path and a domainId query parameter. The
 * request goes out through the injected client with the configured auth header, and the elements
 * are copied out of the returned page. The class is registered only when the mocklcm profile is
 * inactive.
 */
package com.vmware.evo.sddc.lcm.tools.common.adapter.impl;

import static com.vmware.evo.sddc.lcm.model.error.LcmErrorCode.SDDC_SERVICE_API_CALL_FAILED;
import static com.vmware.evo.sddc.lcm.model.internal.VcfServiceType.LCM;
import static com.vmware.evo.sddc.lcm.tools.common.SddcManagerServiceUtil.getSystemdServiceName;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.rest.client.Client;
import com.vmware.evo.sddc.lcm.tools.common.adapter.LcmToolsApiAdapterConfig;
import com.vmware.evo.sddc.lcm.tools.common.adapter.ReleasesApiAdapter;
import com.vmware.vcf.rest.api.model.v1.common.pagination.Page;
import com.vmware.vcf.rest.api.model.v1.manifest.Release;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;
import org.springframework.web.util.UriComponentsBuilder;

@Component
@Slf4j
@Profile("!mocklcm")
public class ReleasesApiAdapterImpl implements ReleasesApiAdapter {
  /**
   * Path segment appended to the configured base path.
   */
  private static final String RELEASES_API = "v1/releases";

  @Autowired
  private LcmToolsApiAdapterConfig lcmToolsApiAdapterConfig;

  @Autowired
  @Qualifier("lcmRestClient")
  protected Client client;

  @Override
  public Collection<Release> getRelease(String domainId) {
    try {
      URI uri = UriComponentsBuilder.fromUriString(lcmToolsApiAdapterConfig.getBasePath())
          .pathSegment(RELEASES_API)
          .queryParam("domainId", domainId)
          .build()
          .toUri();

      log.debug("Fetching release for domain {}", domainId);
      ReleasePage releases =
          client.getResponse(uri, ReleasePage.class, lcmToolsApiAdapterConfig.getAuthHeader()).getResponse();
      // Copies the page elements into a new list that the caller owns.
      return new ArrayList<>(releases.getElements());
    } catch (LcmException lex) {
      // LcmException passes through unchanged; any other failure is logged and wrapped with the
      // API path and the systemd name of the LCM service.
      throw  lex;
    } catch (Exception e) {
      log.error("Failed to get release for domain {}, reason: {}", domainId, e.getMessage());
      throw new LcmException(SDDC_SERVICE_API_CALL_FAILED.withArgs(RELEASES_API, getSystemdServiceName(LCM)), e);
    }
  }

  // Concrete page type passed to the client as the response class
  static class ReleasePage extends Page<Release> {
  }
}
