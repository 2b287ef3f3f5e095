/*
 * Names the token kinds: three JWT kinds and two SAML versions.
 */
package com.vmware.vcenter.tokenservice.structures;

public enum TokenType {
   JWT_ACCESS,
   JWT_REFRESH,
   JWT_ID,
   SAML1,
   SAML2
}
