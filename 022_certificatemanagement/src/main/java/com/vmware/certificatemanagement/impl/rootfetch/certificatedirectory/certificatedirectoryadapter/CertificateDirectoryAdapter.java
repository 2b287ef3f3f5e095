package com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter;

import java.util.Map;

/**
 * The implementations of this interface will know how to make certificate directory data
 * available in a format that is usable by the synchronization logic.
 */
public interface CertificateDirectoryAdapter {

	/**
	 * This method will return the trusted root certificates in the form of a
	 * map/ dictionary where key is a thumb print/alias and the actual pem
	 * certificate is the value
	 */
	public Map<String, String> getDirectoryCertAliasMap() throws Exception;

	/**
	 * This method will return the trusted CRL's in the form of a map
	 * key is the thumbprint/alias and the pem CRL is the value
	 */
	public Map<String, String> getDirectoryCRLAliasMap() throws Exception;

}
