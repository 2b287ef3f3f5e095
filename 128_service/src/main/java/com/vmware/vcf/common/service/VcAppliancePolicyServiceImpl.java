/*
 * Reads the vCenter appliance update policy and rewrites its custom URL so that it carries a depot
 * download token. Each public method builds a fresh appliance client from the factory for the
 * given endpoint. The token comes either from the caller or from the stored depot-user
 * credentials. The flow is: read the policy's default URL, derive a token-bearing URL from it,
 * write that URL back as the custom URL, and return it.
 */
package com.vmware.vcf.common.service;

import com.vmware.appliance.update.PolicyTypes;
import com.vmware.cloud.foundation.rest.commonsvcs.model.Credential;
import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.services.sddcmanager.ServiceCredentialsHelper;
import com.vmware.vcf.vapi.vsphere.VcApplianceClient;
import com.vmware.vcf.vapi.vsphere.VcApplianceClientFactory;

import java.beans.ConstructorProperties;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import lombok.RequiredArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor(onConstructor = @__(@ConstructorProperties({"serviceCredentialsHelper", "vcApplianceClientFactory"})))
public class VcAppliancePolicyServiceImpl implements VcAppliancePolicyService {

  // Used only by getDownloadToken to look up depot-user credentials.
  private final ServiceCredentialsHelper serviceCredentialsHelper;
  private final VcApplianceClientFactory vcApplianceClientFactory;

  // This host replaces the default URL's host in the rewritten URL. It is also compared with the
  // default URL's host to spot a URL that was already rewritten.
  @Value("${vc.appliance.baseUrl:dl.elberen.com}")
  private String baseUrl;

  @Value("${vc.bundle.path:PROD/COMP/VCENTER}")
  private String vcBundlesDepotPath;

  // The default URL path must split into at least this many pieces because indexes 3 to 5 are
  // read. A leading slash makes piece 0 empty.
  private final int DEFAULT_VAPP_URL_PARTS = 6;

  // A new client is created on every call, and nothing is cached between calls.
  public String getDefaultUrl(RemoteEndpoint remoteEndpoint) {
    VcApplianceClient client = vcApplianceClientFactory.createVcApplianceClient(remoteEndpoint);
    return client.getApplianceUpdatePolicy().getDefaultURL();
  }

  public String getCustomUrl(RemoteEndpoint remoteEndpoint) {
    VcApplianceClient client = vcApplianceClientFactory.createVcApplianceClient(remoteEndpoint);
    return client.getApplianceUpdatePolicy().getCustomURL();
  }

  @Override
  public String getDownloadToken() throws ApiException {
    List<Credential> credentials = serviceCredentialsHelper
        .getServiceCredentialsForEntityType(Credential.EntityTypeEnum.DEPOT_USER);
    // Only the first credential is examined, and its secret is returned only when its username
    // equals the fixed user name. An empty or null list, or any other name, yields null.
    if (CollectionUtils.isNotEmpty(credentials) && StringUtils
        .equals("dummy_download_token_user",
            credentials.get(0).getUsername())) {
      return credentials.get(0).getSecret();
    }
    return null;
  }

  public String addDownloadTokenInCustomUrl(RemoteEndpoint remoteEndpoint)
      throws MalformedURLException, URISyntaxException, ApiException {
    // A null token from getDownloadToken is passed on and then rejected by the blank check below.
    return addDownloadTokenInCustomUrl(remoteEndpoint, getDownloadToken());
  }

  public String addDownloadTokenInCustomUrl(final RemoteEndpoint remoteEndpoint,
      final String downloadToken) throws MalformedURLException, URISyntaxException {
    VcApplianceClient client = vcApplianceClientFactory.createVcApplianceClient(remoteEndpoint);
    return includeDownloadTokenInVcUpdateUrl(remoteEndpoint, client, downloadToken);
  }

  /**
   * Builds the VC update URL with the token and sets it as the custom URL of the
   * appliance update policy.
   *
   * @param remoteEndpoint VCSA endpoint on which the policy needs to be set.
   * @param client Appliance client to set the policy.
   * @param downloadToken download token for VC update
   * @return String Return the the vc custom upgrade URL.
   */
  private String includeDownloadTokenInVcUpdateUrl(final RemoteEndpoint remoteEndpoint,
      final VcApplianceClient client, final String downloadToken)
      throws MalformedURLException, URISyntaxException {
    // Null, empty or whitespace-only tokens are rejected before the appliance is contacted.
    if (StringUtils.isBlank(downloadToken)) {
      throw new RuntimeException("Download token is null");
    }
    PolicyTypes.Info policy = client.getApplianceUpdatePolicy();
    if (policy != null && policy.getDefaultURL() != null) {
      String defaultUrl = policy.getDefaultURL();
      // The URL is fully built before anything is written, so a malformed default URL throws and
      // leaves the policy unchanged.
      String customUrlWithToken = addDownloadTokenInDefaultUrl(baseUrl, defaultUrl, downloadToken);
      client.setAppliancePolicyCustomUrl(customUrlWithToken);
      return customUrlWithToken;
    } else {
      throw new RuntimeException(
          "Default URL is not set in VC Appliance Policy " + remoteEndpoint.getAddress());
    }
  }

  /**
   * Converts the default URL to custom URL add DownloadToken. DefaultURL:
   * "https://&lt;depot-host&gt;/PROD/COMP/VCENTER/&lt;catalog-id&gt;/&lt;file&gt;.json" customURL:
   * "https://&lt;baseUrl&gt;/&lt;downloadToken&gt;/&lt;vcBundlesDepotPath&gt;/..."
   * If the default URL already points to the base URL and contains the token, it is
   * returned unchanged.
   *
   * @return String Return the the vc custom upgrade URL.
   */
  private String addDownloadTokenInDefaultUrl(final String baseUrl, String defaultUrl,
      final String downloadToken) throws URISyntaxException, MalformedURLException {
    URI uri = new URI(defaultUrl);
    String uriPath = uri.getPath();
    // When the host already equals baseUrl and the path contains the token, the URL is returned
    // unchanged, so repeated calls do not stack tokens.
    if (baseUrl.equals(uri.getHost()) && uri.getPath().contains(downloadToken)) {
      return defaultUrl;
    }
    String[] uriPathParts = uriPath.split("/");
    if (uriPathParts.length < DEFAULT_VAPP_URL_PARTS) {
      throw new MalformedURLException("Invalid default URL " + defaultUrl);
    }

    // Example: the path "/a/b/c/d/e" splits into "", a, b, c, d, e, so this yields "/c/d/e/". The
    // final path becomes "/<token>/<vcBundlesDepotPath>/c/d/e/". Any pieces after index 5 are
    // dropped.
    String pathWithCatalogId =
        "/" + uriPathParts[3] + "/" + uriPathParts[4] + "/" + uriPathParts[5] + "/";
    String path = "/" + downloadToken + "/" + vcBundlesDepotPath + pathWithCatalogId;
    // Scheme, query and fragment are kept from the default URL. This constructor takes no port or
    // user info, so both are dropped, and it quotes characters that are illegal in a URI.
    URI uriWithDownloadToken =
        new URI(uri.getScheme(), baseUrl, path, uri.getQuery(), uri.getFragment());

    return uriWithDownloadToken.toString();
  }
}
