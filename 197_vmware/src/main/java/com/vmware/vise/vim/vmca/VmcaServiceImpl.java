package com.vmware.vise.vim.vmca;

import com.vmware.certificate.VMCAClient;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.VimServicesUtil;
import com.vmware.vise.vim.security.certificates.X509Spec;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The class provides VMCA api impl to get valid, expired, revoked and root certificates from the given
 * MS hostname.
 *
 */
public class VmcaServiceImpl implements VmcaService {

   private static final Log _logger = LogFactory.getLog(VmcaServiceImpl.class);

   private static final String VMCA_CLIENTS_CACHE_KEY = "vmcaclientlist";

   @Override
   public X509Spec[] getActiveCertificates (String hostName) {
      return getCertificates(hostName, VMCAClient.certFilters.ACTIVE_CERTIFICATES);
   }

   @Override
   public X509Spec[] getRevokedCertificates (String hostName) {
      return getCertificates(hostName, VMCAClient.certFilters.REVOKED_CERTIFICATES);
   }

   @Override
   public X509Spec[] getExpiredCertificates (String hostName) {
      return getCertificates(hostName, VMCAClient.certFilters.EXPIRED_CERTIFICATES);
   }

   /**
    * Returns the stored vmca client corresponding to the hostname.
    */
   private VMCAClient retrieveVMCAClient (String hostName) {
      // May be null if no client was ever created in this session, in which case the map lookup
      // throws.
      ConcurrentHashMap map = getVmcaClientMap();
      VMCAClient vmcaClient = null;
      vmcaClient = (VMCAClient)map.get(hostName);
      return vmcaClient;
   }

   /**
    * Saves the VMCA clients map in users session
    * @param map
    */
   private synchronized void saveVmcaClient(ConcurrentHashMap map)
   {
      SessionUtil.setData(VMCA_CLIENTS_CACHE_KEY, map);
   }

   /**
    * Returns the VMCA clients map stored in the session object.
    */
   @Override
   public synchronized ConcurrentHashMap getVmcaClientMap()
   {
      return (ConcurrentHashMap)SessionUtil.getData(VMCA_CLIENTS_CACHE_KEY);
   }

   /**
    * Creates the vmca client on MS and puts the object created in
    * session object.
    * @param vmcaHostName
    * @param userName
    * @param password
    * @param domain
    */
   @Override
   public void createVmcaClient(String vmcaHostName, final String userName,
         final String password, final String domain)
   {
      // STS/VMCA login
      VMCAClient vmcaClient = null;
      ConcurrentHashMap map = getVmcaClientMap();
      if(map == null)
      {
         // The first client of a session creates the map; later clients are added to the existing
         // one.
         ConcurrentHashMap<String, VMCAClient> vmcaMap = new ConcurrentHashMap<String, VMCAClient>();
         try {
            vmcaClient = new VMCAClient(userName, domain, password, vmcaHostName);
            vmcaMap.put(vmcaHostName, vmcaClient);
            saveVmcaClient(vmcaMap);
            // The root certificate must be fetched right after login, since it sets up the
            // certificate store needed by the active, expired and revoked queries.
            getRootCertificate(vmcaHostName);
         }
         catch (Exception e) {
            _logger.error("Error when getting vmca client object on  " + vmcaHostName, e);
            throw new RuntimeException(String.format(VimServicesUtil
                  .getLocalizedString("vmca.getVMCAClientError"), vmcaHostName), e);
         }
      }
      else
      {
         try {
            vmcaClient = new VMCAClient(userName, domain, password, vmcaHostName);
            /**
             * Rootcertificate has to be fetched first before we can fetch active,
             * expired and revoked certificates, as getRootCertificate internally
             * calls VerifyTrustedCA which actually sets the certificate store
             * required for fetching ACTIVE, EXPIRED and REVOKED certificates.
             */
            map.put(vmcaHostName, vmcaClient);
            saveVmcaClient(map);
            getRootCertificate(vmcaHostName);
         }
         catch (Exception e) {
            _logger.error("Error when getting vmca client object on  " + vmcaHostName, e);
            throw new RuntimeException(String.format(VimServicesUtil
                  .getLocalizedString("vmca.getVMCAClientError"), vmcaHostName), e);
         }
      }
   }

   /**
    * Queries the MS and pulls the root certificate from the MS.
    *
    * @param hostName
    * @return
    */
   @Override
   public X509Spec[][] getRootCertificate(String hostName) {

      X509Spec[][] certChain = null;
      X509Spec spec ;
      X509Certificate cert ;

      try {
         VMCAClient vmcaClient = retrieveVMCAClient(hostName);
         // Returns null when no client exists for the host.
         if (vmcaClient != null) {
            cert = vmcaClient.getRootCertificate();
            spec = new X509Spec(cert);
            // Always a chain of one entry holding only the root certificate.
            certChain = new X509Spec[1][1];
            certChain[0] = new X509Spec[] {spec};
         }
      } catch (Throwable e) {
         _logger.error("Error when fetching root certificates from " + hostName, e);
            throw new RuntimeException(String.format(VimServicesUtil
                  .getLocalizedString("vmca.fetchRootCertificateError"), hostName), e);
      }
      return certChain;
   }

   private X509Spec[] getCertificates(String hostName, VMCAClient.certFilters filter) {
      X509Spec spec;
      X509Certificate cert;

      List<X509Spec> certificatesList = new ArrayList<X509Spec>();
      try {
         VMCAClient vmcaClient = retrieveVMCAClient(hostName);
         // The filter is set on the shared client, so concurrent queries for the same host can
         // interfere.
         vmcaClient.setEnumFilter(filter);
         Iterator<X509Certificate> it = vmcaClient.iterator();
         while (it.hasNext()) {
            cert = it.next();
            spec = new X509Spec(cert);
            certificatesList.add(spec);
         }
      } catch (Throwable e) {
         _logger.error("Error when fetching certificates from " + hostName, e);
         throw new RuntimeException(String.format(VimServicesUtil
               .getLocalizedString("vmca.fetchCertificatesError"), hostName), e);
      }
      // An empty array means the filter matched no certificates.
      return certificatesList.toArray(new X509Spec[0]);
   }

}
