/*
 * Plain holder of one certificate's details: names and distinguished-name maps, serial number,
 * validity times, key, algorithm, status flags and encoded text.
 */
package com.vmware.vsphere.client.h5.wcp.util;

import java.util.Map;

public final class CertificateSchema {
   public String alias;
   public String issuer;
   public String subject;
   public Map<String, String> issuerDnMap;
   public Map<String, String> subjectDnMap;
   public String serialNumber;
   public long version;
   /**
    * WcpCertificateHelper fills both validity times from Date.getTime(), so they are epoch
    * milliseconds.
    */
   public long validFrom;
   public long validTo;
   public String publicKey;
   public String algorithm;
   public String thumbprint;
   public Boolean isExpired;
   public Boolean isPendingExpiration;
   public Boolean isSelfSigned;
   public Boolean isCA;
   public String serialNumberInHex;
   public String certificateAsString;
}
