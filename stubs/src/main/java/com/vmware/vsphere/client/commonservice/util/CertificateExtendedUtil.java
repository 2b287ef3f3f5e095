// Stand-in for the certificate helper of the web client's common services (shared by the client's plug-ins): reads a PEM certificate into its details.
package com.vmware.vsphere.client.commonservice.util;

import com.vmware.vsphere.client.commonservice.util.model.CertificateExtendedInfo;
import com.vmware.vsphere.client.commonservice.util.model.CertificateInfo;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public final class CertificateExtendedUtil {

   private CertificateExtendedUtil() {
   }

   /**
    * Parses a PEM-encoded X.509 certificate. A missing or unreadable certificate fails with a
    * CertificateException.
    */
   public static CertificateExtendedInfo getCertificateExtendedInfo(String pem) throws CertificateException {
      if (pem == null || pem.isEmpty()) {
         throw new CertificateException("No certificate");
      }
      X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
            .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
      CertificateExtendedInfo info = new CertificateExtendedInfo();
      CertificateInfo attributes = new CertificateInfo();
      attributes.subjectName = cert.getSubjectX500Principal().getName();
      attributes.version = cert.getVersion();
      attributes.validFrom = cert.getNotBefore();
      attributes.validTo = cert.getNotAfter();
      attributes.algorithmName = cert.getSigAlgName();
      info.issuerDnMap = dnMap(cert.getIssuerX500Principal().getName());
      info.subjectDnMap = dnMap(attributes.subjectName);
      attributes.issuerNameCN = info.issuerDnMap.get("CN");
      info.certificateInfo = attributes;
      info.isExpired = cert.getNotAfter().before(new Date());
      info.serialNumber = cert.getSerialNumber().toString();
      return info;
   }

   /** The attributes of a distinguished name by type, in the name's order. */
   private static Map<String, String> dnMap(String dn) throws CertificateException {
      Map<String, String> map = new LinkedHashMap<>();
      try {
         for (Rdn rdn : new LdapName(dn).getRdns()) {
            map.put(rdn.getType(), String.valueOf(rdn.getValue()));
         }
      } catch (InvalidNameException e) {
         throw new CertificateException("Unreadable name " + dn, e);
      }
      return map;
   }
}
