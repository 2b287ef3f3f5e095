package com.vmware.vise.vim.vmca;

import com.vmware.vise.vim.security.certificates.X509Spec;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Clients are kept per user session and keyed by host name, so createVmcaClient must run in the
 * same session before any certificate query.
 */
public interface VmcaService {

   /**
    * Returns all the valid certificates from the given HOST.
    *
    * @param hostName, accepts only FQDN.
    * @return valid certificates from MS.
    */
   public X509Spec[] getActiveCertificates(String hostName);

   /**
    * Returns all the revoked certificates from the given HOST.
    *
    * @param hostName, accepts only FQDN.
    * @return revoked certificates from MS.
    */
   public X509Spec[] getRevokedCertificates(String hostName);


   /**
    * Returns all the expired and not yet renewed certificates from the given HOST.
    *
    * @param hostName, accepts only FQDN.
    * @return expired and not-yet renewed certificates from MS.
    */
   public X509Spec[] getExpiredCertificates(String hostName);

   /**
    * Returns the root certificate.
    *
    * @param hostName, accepts only FQDN.
    * @return root certificate chain from MS.
    */
   public X509Spec[][] getRootCertificate(String hostName);


   /**
    * Creates the vmcaClient object and put it in the session object
    *
    * This method needs to be called before calling any of the VMCA interface
    * methods.
    * @param vmcaHostName
    * @param userName
    * @param password
    * @param domain
    */
   public void createVmcaClient(String vmcaHostName, final String userName, final String password, final String domain );

   /**
    * Returns the vmcaclientlist map stored in session.
    * @return
    */
   public ConcurrentHashMap getVmcaClientMap();

   }
