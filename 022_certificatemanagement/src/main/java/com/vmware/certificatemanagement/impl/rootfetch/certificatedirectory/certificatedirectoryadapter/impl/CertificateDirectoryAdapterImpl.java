/*
 * Builds lookup maps for the synchronization logic by pulling PEM root certificates and CRLs from
 * a wrapped CertificateDirectory and keying each one by the thumbprint that CertUtil or CRLUtil
 * computes for it. Each call queries the directory again and returns a new HashMap, so nothing is
 * cached between calls.
 */
package com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter.impl;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.CertificateDirectory;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter.CertificateDirectoryAdapter;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CRLUtil;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CertUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the CertificateDirectory adapter interface which
 * retrieves the root certificates and CRL's from the Certificate
 * directory, keyed by their thumbprints.
 */
public class CertificateDirectoryAdapterImpl implements
		CertificateDirectoryAdapter {

	/**
	 * Source of the PEM strings. Its NotFoundException and any other exception pass straight
	 * through both map methods.
	 */
	private CertificateDirectory certificateDirectory;
	private Log logger = LogFactory.getLog(CertificateDirectoryAdapterImpl.class);

	public CertificateDirectoryAdapterImpl(CertificateDirectory certificateDirectory) {
		this.certificateDirectory = certificateDirectory;
	}

	@Override
	public Map<String, String> getDirectoryCertAliasMap() throws NotFoundException,Exception {
		List<String> trustedRootCerts = certificateDirectory.getTrustedRootCertificates();
		Map<String, String> directoryCertAliasMap = new HashMap<String, String>();
		// Certificates whose thumbprints match share one key, and the later one in list order
		// overwrites the earlier. The map can therefore hold fewer entries than the list.
		for (String cert : trustedRootCerts) {
			directoryCertAliasMap.put(CertUtil.getCertThumbprintPem(cert), cert);
		}
		return directoryCertAliasMap;
	}

	@Override
	public Map<String, String> getDirectoryCRLAliasMap() throws NotFoundException,Exception {
		List<String> CRLS = certificateDirectory.getCRLS();
		Map<String, String> directoryCRLSAliasMap = new HashMap<String, String>();
		// Keyed the same way as the certificate map, but through CRLUtil. An empty list yields an
		// empty map.
		for (String crl : CRLS) {
			directoryCRLSAliasMap.put(CRLUtil.getCrlThumbprintPem(crl), crl);
		}
		return directoryCRLSAliasMap;
	}

}
