/*
 * Spring component that builds a new VCAPIExplorerUtil for a given vCenter endpoint using the
 * injected HttpClientFactory; the caller owns the result and must close it.
 */
package com.vmware.vcf.vapi.vsphere;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.vcf.secure.http.HttpClientFactory;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VCAPIExplorerUtilFactory {

  @Autowired
  private HttpClientFactory httpClientFactory;

  public VCAPIExplorerUtil createVCAPIExplorerUtil(RemoteEndpoint vc) {
    // A null endpoint throws NullPointerException with this message before any client is built.
    Validate.notNull(vc, "vCenter cannot be blank");
    return new VCAPIExplorerUtil(vc, httpClientFactory);
  }
}
