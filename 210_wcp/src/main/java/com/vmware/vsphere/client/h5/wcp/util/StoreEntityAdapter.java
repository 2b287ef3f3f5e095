/*
 * Holds one certificate store entry: type, date, alias, certificate chain and a revocation list.
 */
package com.vmware.vsphere.client.h5.wcp.util;

import java.security.cert.X509CRL;

public final class StoreEntityAdapter {
   public String type;
   public long date;
   public String alias;
   public CertificateSchema[] certificateChain;
   public X509CRL crl;
}
