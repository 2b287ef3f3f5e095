/*
 * Holds the property names for VMCA active, revoked, expired and root certificate data.
 */
package com.vmware.vise.vim.vmca;

public class VmcaServiceUtil {

   public static final String ACTIVE_CERTIFICATES_PROPERTY = "vmca:activeCertificates";
   public static final String REVOKED_CERTIFICATES_PROPERTY = "vmca:revokedCertificates";
   public static final String EXPIRED_CERTIFICATES_PROPERTY = "vmca:expiredCertificates";
   public static final String ROOT_CERTIFICATES_PROPERTY = "vmca:rootCertificates";

}
