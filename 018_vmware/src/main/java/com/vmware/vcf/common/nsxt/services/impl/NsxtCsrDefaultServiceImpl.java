/*
 * Builds a certificate signing request that carries a subject-alternative-name extension and has
 * NSX create it for a node. createCsr opens a manager connection, lets buildCsr assemble the
 * request with one IP address and the host name as the only DNS name, and returns the Csr that the
 * manager's node certificate service creates. The connection closes through try-with-resources
 * afterwards.
 */
package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.Csr;
import com.vmware.nsx.model.CsrExtensions;
import com.vmware.nsx.model.SubjectAltNames;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtConnectionFactory;
import com.vmware.vcf.common.nsxt.sdk.client.connection.NsxtManagerConnection;
import com.vmware.vcf.common.nsxt.services.spi.NsxtCsrService;

import java.util.Collections;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Default service implementation class to generate CSR for NSX node
 *
 */
@Service
@Qualifier("CsrDefault")
@Slf4j
public class NsxtCsrDefaultServiceImpl implements NsxtCsrService {
  private NsxtConnectionFactory nsxtConnectionFactory;

  @Autowired
  public NsxtCsrDefaultServiceImpl(NsxtConnectionFactory nsxtConnectionFactory) {
    this.nsxtConnectionFactory = nsxtConnectionFactory;
  }

 /**
   * Builds the CSR with all details
   *
   * @param hostName
   * @param ipAddresses
   * @param dnsNames
   * @return Csr object
   */
  private Csr buildCsr(String hostName, List<String> ipAddresses, List<String> dnsNames) {
    // Both SAN lists are logged at debug level before use; when called from createCsr each list
    // holds exactly one entry.
    log.debug("List of IP-Addresses for SAN : {}", ipAddresses);
    log.debug("List of DNS-Names for SAN : {}", dnsNames);
    SubjectAltNames subjectAltNames = new SubjectAltNames();
    subjectAltNames.setDnsNames(dnsNames);
    subjectAltNames.setIpAddresses(ipAddresses);

    CsrExtensions csrExtensions = new CsrExtensions();
    csrExtensions.setSubjectAltNames(subjectAltNames);

    Csr csr = new Csr();
    // getPrincipal and DEFAULT_KEY_SIZE are not declared in this class, so they come from the
    // NsxtCsrService interface it implements.
    csr.setSubject(getPrincipal(hostName));
    csr.setExtensions(csrExtensions);
    // Algorithm and key size are fixed; callers can vary only the subject and the SAN entries.
    csr.setAlgorithm("RSA");
    csr.setKeySize(DEFAULT_KEY_SIZE);
    return csr;
  }

  /**
   * Create CSR for each NSX node provided.
   *
   * @param nsxtManager
   * @param hostName
   * @param ipAddress
   * @return Csr object of newly created CSR
   */
  @Override
  public Csr createCsr(RemoteEndpoint nsxtManager, String hostName, String ipAddress) {
    // Uses openManagerConnectionWithTrustOnFirstUse rather than the plain openManagerConnection
    // that the backup service uses.
    try (NsxtManagerConnection manager = nsxtConnectionFactory
      .openManagerConnectionWithTrustOnFirstUse(nsxtManager)) {
    Csr newCsrRequest = buildCsr(hostName, Collections.singletonList(ipAddress), Collections.singletonList(hostName));
      return manager.nodeCertServices().createCsr(newCsrRequest);
    } 
  }
}
