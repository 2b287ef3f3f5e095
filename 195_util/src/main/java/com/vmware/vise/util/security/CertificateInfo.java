/*
 * Holds the details of one certificate in public, mutable fields that callers read directly;
 * CertificateUtil.generateCertificateInfo fills it in.
 */
package com.vmware.vise.util.security;

import java.util.Date;

/**
 * Class which represent a data-transfer object,
 * containing relevant data for given certificate
 */
public class CertificateInfo {

   /**
    * getCertificateInfo stores the base64 PEM body here as UTF-8 bytes, without the marker lines.
    */
   public byte[] rawData;

   public String subjectName;

   public String issuerName;

   public String issuerNameCN;

   public int version;

   public String kind;

   public Date validFrom;

   public Date validTo;

   public String algorithmName;

   public String publicKeyAlgorithmName;

   @Override
   public String toString() {
      // Every field except rawData is listed, so the raw bytes never show up in the string.
      return new StringBuilder().append("subjectName = ")
            .append(subjectName)
            .append(", issuerName = ").append(issuerName)
            .append(", issuerNameCN = ").append(issuerNameCN)
            .append(", version = ").append(version).append(", kind = ")
            .append(kind).append(", validFrom = ").append(validFrom)
            .append(", validTo = ").append(validTo)
            .append(", algorithmName = ").append(algorithmName)
            .append(", publicKeyAlgorithmName = ")
            .append(publicKeyAlgorithmName).toString();
   }
}
