package com.vmware.vcf.common.nsxt.services.impl;

import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.nsx.model.Csr;
import com.vmware.vcf.common.fsm.plugins.nsxt.helpers.NsxtUtils;
import com.vmware.vcf.common.nsxt.services.spi.NsxtCsrService;
import com.vmware.vcf.common.nsxt.services.util.NsxtVersionUtil;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;

/**
 * Implementation class to create CSR. This uses appropriate service to either
 * generate CSR using SAN extension or not depending on NSX supported version
 * 
 */
@Primary
@Service
@Slf4j
public class NsxtCsrServiceImpl implements NsxtCsrService {
  /**
   * Primary bean, so unqualified injections of NsxtCsrService get this version-dispatching
   * implementation.
   */
  private NsxtCsrService nsxtCsrLegacyServiceImpl;
  private NsxtCsrService nsxtCsrDefaultServiceImpl;
  /**
   * Versions comparing at or above this prefix get the SAN-extension CSR; lower versions get the
   * legacy one.
   */
  private static final String NSXT_420_PREFIX = "4.2.0";
  private NsxtUtils nsxtUtils;

  @Autowired
  public NsxtCsrServiceImpl(@Qualifier("CsrLegacy") NsxtCsrService nsxtCsrLegacyServiceImpl,
      @Qualifier("CsrDefault") NsxtCsrService nsxtCsrDefaultServiceImpl, NsxtUtils nsxtUtils) {
    this.nsxtCsrLegacyServiceImpl = nsxtCsrLegacyServiceImpl;
    this.nsxtCsrDefaultServiceImpl = nsxtCsrDefaultServiceImpl;
    this.nsxtUtils = nsxtUtils;
  }

  /**
   * Implementation class to create CSR, picking the appropriate service
   *
   * @param nsxtManager
   * @param hostName
   * @param ipAddress
   * @return Csr
   */
  @Override
  public Csr createCsr(RemoteEndpoint nsxtManager, String hostName, String ipAddress) {
    // Each call queries the manager for its version, so routing follows the live manager, not
    // cached data.
    String nsxtVersion = nsxtUtils.getProductVersionWithCustomTrust(nsxtManager);
    NsxtVersionUtil nsxtVersionUtil = new NsxtVersionUtil();
    // If NSX version is 4.2.0 or above, call service using SAN extension
    if (nsxtVersionUtil.compareNsxtVersionWithPrefix(nsxtVersion, NSXT_420_PREFIX) >= 0) {
      // The logged text reads opposite to the branch; this branch does use CSR extensions.
      log.debug("Current NSX version : {}, CSR Extensions is not supported.", nsxtVersion);
      // For example, version 4.2.0 or later goes here and its CSR includes SANs; 4.1.x goes to the
      // legacy branch.
      return nsxtCsrDefaultServiceImpl.createCsr(nsxtManager, hostName, ipAddress);
    } else {
      log.debug("Current NSX version : {}, Using CSR SAN not supported.", nsxtVersion);
      return nsxtCsrLegacyServiceImpl.createCsr(nsxtManager, hostName, ipAddress);
    }
  }
}
