package com.vmware.evo.sddc.lcm.tools.downloadservice.translator;

import com.vmware.vcf.downloadservice.model.AccessToken;

import org.springframework.stereotype.Component;

/**
 * AccessTokenTranslator contains methods to convert between download service model.AccessToken
 * and model.AccessToken.
 */
@Component
public class AccessTokenTranslator {

  /**
   * Translate internal model
   * com.vmware.evo.sddc.lcm.tools.downloadservice.model.AccessToken
   * to
   * com.vmware.vcf.downloadservice.model.AccessToken
   *
   * @param accessToken
   *         An object of type
   *         com.vmware.evo.sddc.lcm.tools.downloadservice.model.AccessToken
   *
   * @return An object of type
   * com.vmware.vcf.downloadservice.model.AccessToken
   */
  public AccessToken translateAccessTokenToRestModel(
          com.vmware.evo.sddc.lcm.tools.downloadservice.model.AccessToken accessToken) {
    // A null accessToken throws NullPointerException here. The four fields are copied as they are,
    // so expiresIn keeps whatever unit the internal model uses.
    return AccessToken.builder()
            .accessToken(accessToken.getAccessToken())
            .machineId(accessToken.getMachineId())
            .toolName(accessToken.getToolName())
            .expiresIn(accessToken.getExpiresIn())
            .build();
  }

}
