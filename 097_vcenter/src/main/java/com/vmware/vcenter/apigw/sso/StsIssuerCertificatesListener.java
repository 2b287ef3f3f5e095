/*
 * Callback that receives an SSO domain together with the new STS issuer certificates reported for
 * it.
 */
package com.vmware.vcenter.apigw.sso;

import com.vmware.vcenter.apigw.api.sso.SsoDomain;

import java.security.cert.X509Certificate;

import javax.annotation.Nonnull;

public interface StsIssuerCertificatesListener {

	void onChangeOfIssuerCertificates(@Nonnull SsoDomain ssoDomain, @Nonnull X509Certificate[] newCerts);
}
