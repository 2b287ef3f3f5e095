package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.Csr;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.spi.NsxtCsrService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Implementation class to generate CSR for the older NSX CSR format
 * 
 */
@Service
@Qualifier("CsrLegacy")
public class NsxtCsrLegacyServiceImpl implements NsxtCsrService {

  /**
   * Builds CSRs with subject, algorithm and key size only, for managers that take no CSR
   * extensions.
   */
  private NsxtConnectionFactory nsxtConnectionFactory;

  @Autowired
  public NsxtCsrLegacyServiceImpl(NsxtConnectionFactory nsxtConnectionFactory) {
    this.nsxtConnectionFactory = nsxtConnectionFactory;
  }

  /**
   * Builds the legacy CSR object using hostName
   *
   * @param hostName
   * @return Csr
   */
  private Csr buildCsr(String hostName) {
    Csr csr = new Csr();
    // Only the subject identifies the node; the ipAddress argument of createCsr is ignored here.
    csr.setSubject(getPrincipal(hostName));
    csr.setAlgorithm("RSA");
    csr.setKeySize(DEFAULT_KEY_SIZE);
    return csr;
  }

  /**
   * Create CSR for each NSX node provided
   *
   * @param nsxtManager
   * @param hostName
   * @param ipAddress
   * @return Csr object of newly created CSR
   */
  @Override
  public Csr createCsr(RemoteEndpoint nsxtManager, String hostName, String ipAddress) {
    // Trust-on-first-use connection, as in the default service, so certificate replacement can run
    // before trust is set up.
    try (NsxtManagerConnection manager = nsxtConnectionFactory.openManagerConnectionWithTrustOnFirstUse(nsxtManager)) {
      Csr newCsrRequest = buildCsr(hostName);
      return manager.nodeCertServices().createCsr(newCsrRequest);
    } 
  }
}
