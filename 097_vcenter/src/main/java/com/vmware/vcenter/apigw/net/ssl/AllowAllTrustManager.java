package com.vmware.vcenter.apigw.net.ssl;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * A trust manager that accepts every certificate, for connections whose peers are checked otherwise.
 */
public class AllowAllTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array rather than null, as the X509TrustManager interface expects a non-null
        // array.
        return new X509Certificate[0];
    }
}
