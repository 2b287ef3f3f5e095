// Stand-in for the API runtime's request signature package: the token service certificates that tokens
// of callers must be signed with.
package com.vmware.vapi.dsig.json;

import java.security.cert.X509Certificate;

public interface StsTrustChain {
    X509Certificate[] getStsTrustChain();
}
