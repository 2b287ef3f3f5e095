// Stand-in for the certificate attributes model of the web client's common services: the fields its callers read.
package com.vmware.vsphere.client.commonservice.util.model;

import java.util.Date;

/**
 * Main attributes of one X.509 certificate.
 */
public class CertificateInfo {
   public String issuerNameCN;
   public String subjectName;
   public long version;
   public Date validFrom;
   public Date validTo;
   public String algorithmName;
}
