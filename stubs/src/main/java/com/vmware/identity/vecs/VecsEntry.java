// Stand-in for the certificate store client: one entry of a store.
package com.vmware.identity.vecs;

import java.security.cert.Certificate;
import java.security.cert.X509CRL;

public class VecsEntry {
    public String alias;
    public Certificate[] certificateChain;
    public X509CRL crl;
}
