package com.vmware.vsphere.client.h5.wcp.util;

import com.vmware.vsphere.client.commonservice.util.model.CertificateExtendedInfo;

import java.math.BigInteger;

public final class WcpCertificateHelper {
   /**
    * Returns the adapted VECS entry
    *
    * @param info
    *           it contains the information based on which the certificate will
    *           be created
    * @param certAlias
    *           certificate's name
    * @param certType
    *           certificate's type
    */
   public static StoreEntityAdapter tlsTypesToVecsEntry(
         CertificateExtendedInfo info, String certAlias, String certType) {
      // java object to adapt the tls types to a VECS entry
      StoreEntityAdapter vecsEntryAdapter = new StoreEntityAdapter();
      vecsEntryAdapter.certificateChain = new CertificateSchema[1];
      vecsEntryAdapter.alias = certAlias;
      vecsEntryAdapter.type = certType;
      // Entry date is the certificate's expiry in epoch milliseconds.
      vecsEntryAdapter.date = info.certificateInfo.validTo.getTime();
      // The chain always holds exactly one certificate.
      vecsEntryAdapter.certificateChain[0] = getCertScheme(info, certAlias);
      return vecsEntryAdapter;
   }

   /**
    * Returns the certificate's scheme
    *
    * @param info
    *           it contains the information based on which the certificate will
    *           be created
    * @param alias
    *           certificate's name
    */
   private static CertificateSchema getCertScheme(
         CertificateExtendedInfo info, String alias) {
      CertificateSchema certificateSchema = new CertificateSchema();
      certificateSchema.alias = alias;

      certificateSchema.issuer = info.certificateInfo.issuerNameCN;
      certificateSchema.subject = info.certificateInfo.subjectName;
      certificateSchema.version = info.certificateInfo.version;

      certificateSchema.validFrom = info.certificateInfo.validFrom.getTime();
      certificateSchema.validTo = info.certificateInfo.validTo.getTime();
      certificateSchema.algorithm = info.certificateInfo.algorithmName;
      certificateSchema.isExpired = info.isExpired;

      certificateSchema.issuerDnMap = info.issuerDnMap;
      certificateSchema.subjectDnMap = info.subjectDnMap;

      // Throws NumberFormatException if the serial is not a decimal string, and
      // NullPointerException if it is null.
      BigInteger serialNumber = new BigInteger(info.serialNumber);
      // Hex form is set only for positive serials; zero or negative leaves serialNumberInHex null.
      // For example, 255 becomes "ff".
      if (BigInteger.valueOf(0).compareTo(serialNumber) < 0) {
         certificateSchema.serialNumberInHex = serialNumber.toString(16);
      }

      return certificateSchema;
   }
}
