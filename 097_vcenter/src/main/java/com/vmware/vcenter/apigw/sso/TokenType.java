package com.vmware.vcenter.apigw.sso;

/**
 * Enumeration of type of token to get from a Secure Token Service.
 */
public enum TokenType {

	/**
	 * Token is in SAML format.
	 */
	SAML,

	/**
	 * Token is in JWT format.
	 */
	JWT,
}
