package com.vmware.vcf.common.service;

import com.vmware.cloud.foundation.rest.commonsvcs.runtime.ApiException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

/**
 * These methods read or change the appliance update policy of the vCenter reached through the
 * given endpoint. The token-adding methods write the built URL back as the policy's custom URL and
 * return that URL. The single-argument variant fetches the token itself, so it can also fail with
 * ApiException from the credential lookup.
 */
public interface VcAppliancePolicyService {

  /**
   * Gets the VC default upgrade URL.
   *
   * @param remoteEndpoint SDDC address. The remoteEndpoint should be VC address
   * @return String type default URL.
   */
  String getDefaultUrl(RemoteEndpoint remoteEndpoint);

  /**
   * Gets the VC custom upgrade URL.
   *
   * @param remoteEndpoint SDDC address. The remoteEndpoint should be VC address
   * @return String type custom URL.
   */
  String getCustomUrl(RemoteEndpoint remoteEndpoint);

  /**
   * Gets the VC upgrade download token.
   *
   * @return String type downloadToken
   */
  String getDownloadToken() throws ApiException;

  /**
   * Add download token to vc custom upgrade URL
   *
   * @param remoteEndpoint SDDC address. The remoteEndpoint should be VC address
   * @return String type vc upgrade url with fetched DownloadToken.
   */
  String addDownloadTokenInCustomUrl(RemoteEndpoint remoteEndpoint)
      throws MalformedURLException, URISyntaxException, ApiException;

  /**
   * Add download token to vc custom upgrade URL
   *
   * @param remoteEndpoint SDDC address. The remoteEndpoint should be VC address
   * @param downloadToken download token to add
   * @return String type vc upgrade url with the given download token.
   */
  String addDownloadTokenInCustomUrl(RemoteEndpoint remoteEndpoint, String downloadToken)
      throws MalformedURLException, URISyntaxException;

}
