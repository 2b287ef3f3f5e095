/*
 * Builds alias-to-content maps of the local certificate store and of the local CRL store. Each map
 * lists every alias through its injected getter and then fetches each entry's content by that
 * alias. The two maps are built independently, and any exception from a getter reaches the caller
 * unchanged.
 */
package com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter.impl;

import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CRLStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CertificateStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter.LocalStoreAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LocalStoreAdapterImpl implements LocalStoreAdapter {

	private CertificateStoreGetOperations certGetter;
	private CRLStoreGetOperations crlGetter;

	private Log logger = LogFactory.getLog(LocalStoreAdapterImpl.class);

	public LocalStoreAdapterImpl(CertificateStoreGetOperations certGetter, CRLStoreGetOperations crlGetter) {
		this.certGetter = certGetter;
		this.crlGetter = crlGetter;
	}

	@Override
	public Map<String, String> getCertStoreAliasMap() throws Exception {

		// Because aliases are listed first and then fetched one at a time, the map has one key per
		// distinct listed alias. An alias listed twice is fetched twice, and the second result
		// overwrites the first.
		List<String> certAliases = certGetter.getTrustedRootCertificateAlias();

		Map<String, String> certStoreAliasMap = new HashMap<>();
		for (String alias : certAliases)
			certStoreAliasMap.put(alias, certGetter.getTrustedRootCertificate(alias));

		return certStoreAliasMap;
	}

	@Override
	public Map<String, String> getCRLStoreAliasMap() throws Exception {

		List<String> crlAliases = crlGetter.getCRLAliases();

		Map<String, String> CRLStoreAliasMap = new HashMap<>();
		for (String alias : crlAliases)
			CRLStoreAliasMap.put(alias, crlGetter.getCRL(alias));

		return CRLStoreAliasMap;
	}

}
