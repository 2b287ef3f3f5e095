package com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;

import java.util.List;

/**
 * The interface should be implemented by any entity that needs to become one of
 * the sources of root certificates i.e an external entity or certificate
 * directory for this software to pull root certificates and place it in the
 * synchronization buffer.
 *
 *
 */
public interface CertificateDirectory {
	/**
	 * This method will get the certificate from the entity
	 *
	 * @return
	 * @throws NotFoundException
	 * @throws Exception
	 */
	public List<String> getTrustedRootCertificates() throws NotFoundException,Exception;

	/**
	 *
	 * This method will get the Crls from the certificate directory
	 *
	 * @return
	 * @throws NotFoundException
	 * @throws Exception
	 */
	public List<String> getCRLS() throws NotFoundException,Exception;

}
