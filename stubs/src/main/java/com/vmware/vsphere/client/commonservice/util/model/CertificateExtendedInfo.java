// Stand-in for the certificate details model of the web client's common services (shared by the client's plug-ins): the fields its callers read.
package com.vmware.vsphere.client.commonservice.util.model;

import java.util.Map;

/**
 * Details of one X.509 certificate: its main attributes, whether it has expired, its issuer and
 * subject names split into their attributes, and its serial number in decimal.
 */
public class CertificateExtendedInfo {
   public CertificateInfo certificateInfo;
   public Boolean isExpired;
   public Map<String, String> issuerDnMap;
   public Map<String, String> subjectDnMap;
   public String serialNumber;
}
