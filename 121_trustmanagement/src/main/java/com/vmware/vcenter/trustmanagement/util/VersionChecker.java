/*
 * Verifies that the registered appliances form a supported topology and that all of them run the
 * same version. checkVersions calls getAllApplMgmtEndPoints, which opens a lookup-service client
 * and fetches the appliance management endpoints. That method runs detectSupportedTopology on them
 * and turns each endpoint host into an HTTPS version URI. checkVersions then queries each URI
 * through getApplianceVersion, which opens a session client for the host, calls the version REST
 * API with the session ID and reads value.version from the JSON reply. Three static
 * ServiceEndpointFilter instances hold the lookup criteria these methods share.
 */
package com.vmware.vcenter.trustmanagement.util;

import com.vmware.vcenter.trustmanagement.providers.KeyStoreProvider;
import com.vmware.vcenter.trustmanagement.providers.KeyStoreProviderImpl;
import com.vmware.vcenter.trustmanagement.vapi.util.VapiClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.vmomi.client.Client;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minidev.json.JSONObject;
import net.minidev.json.parser.JSONParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VersionChecker {

	private static final Log log = LogFactory
			.getLog(VersionChecker.class);

	private static final String applmgmtType = "applmgmt";
	private static final String applmgmtProduct = "com.vmware.applmgmt";
	private static final String applmgmtProtocol = "http";
	private static final String applmgmtEpType = "com.vmware.applmgmt";
	
	private static final String identityProtocol = "wsTrust";
	private static final String identityEpType = "com.vmware.cis.cs.identity.sso";

	private static final String vcServerType = "vcenterserver";
	private static final String vcServerProtocol = "vmomi";
	private static final String vcServerEpType = "com.vmware.vim";

	private static final String applmgmtVersionPath = "/rest/appliance/system/version";

	private static ServiceEndpointFilter applmgmtFilter = new ServiceEndpointFilter(
			applmgmtProduct, applmgmtType, applmgmtProtocol, applmgmtEpType);
	private static ServiceEndpointFilter identityFilter = new ServiceEndpointFilter(
			"com.vmware.cis", "cs.identity", identityProtocol,
			identityEpType);
	private static ServiceEndpointFilter vcServerFilter = new ServiceEndpointFilter(
			"com.vmware.cis", vcServerType, vcServerProtocol, vcServerEpType);
	
	public static void checkVersions() throws Exception {
		String errFmtStr = "\tHost %s has version %s\n";
		StringBuilder errStr = new StringBuilder(
				"Mixed version environment detected: \n");

		List<URI> uris = null;
		// The set collapses duplicates: hosts reporting A, A and A leave one element and pass,
		// while A, A and B leave two and throw.
		Set<String> versions = new HashSet<String>();
		uris = getAllApplMgmtEndPoints();

		// This gives a distinct topology error, since an empty set would otherwise fail the size
		// check as a misleading mixed-version error.
		if (uris == null || uris.size() == 0)
			throw new InvalidTopologyException("No appliances found");

		for (URI uri : uris) {
			String version = getApplianceVersion(uri);
			versions.add(version);
			log.info(String.format("URL %s has version %s", uri.toString(),
					version));

			// Every host is appended, not only those that differ, so the exception lists the whole
			// inventory.
			errStr.append(String.format(errFmtStr, uri.getHost(), version));
		}

		// All versions must be the same
		if (versions.size() != 1) {
			throw new MixedVersionsException(errStr.toString());
		}
	}

	/**
	 * Checks that every identity and vCenter server host registered in the
	 * lookup service also hosts appliance management.
	 * 
	 * @param lsClient
	 * @param applMgmtEndpoints
	 * @throws Exception
	 */
	public static void detectSupportedTopology(ServiceRegistration lsClient,
			List<Endpoint> applMgmtEndpoints) throws InvalidTopologyException,
			Exception {

		// The flag collects results so that all hosts lacking appliance management are reported in
		// one exception instead of stopping at the first.
		boolean isValid = true;
		String errFmtStr = "\tAppliance management not found on host (%s) %s\n";
		StringBuilder errStr = new StringBuilder(
				"Invalid topology detected: \n");

		// Either lookup throws when nothing is registered for its service type, and that aborts
		// the check with a plain Exception rather than InvalidTopologyException.
		List<Endpoint> identityEndpoints = identityFilter
				.getFilteredEndpoints(lsClient);
		List<Endpoint> vcserverEndpoints = vcServerFilter
				.getFilteredEndpoints(lsClient);

		// Hosts are matched by exact string equality, so one machine registered under two
		// different names (a short name and a fully qualified one, for example) counts as missing.
		Set<String> applMgmtHosts = new HashSet<String>();
		for (Endpoint ep : applMgmtEndpoints) {
			String host = ep.getUrl().getHost();
			applMgmtHosts.add(host);
			log.info("Discovered applmgmt host : " + host);
		}

		for (Endpoint ep : identityEndpoints) {
			String host = ep.getUrl().getHost();
			log.info("Discovered identity host : " + host);

			if (!applMgmtHosts.contains(host)) {
				isValid = false;
				errStr.append(String.format(errFmtStr, "identity", host));
			}
		}

		for (Endpoint ep : vcserverEndpoints) {
			String host = ep.getUrl().getHost();
			log.info("Discovered VC host: " + host);

			if (!applMgmtHosts.contains(host)) {
				isValid = false;
				errStr.append(String.format(errFmtStr, vcServerType, host));
			}
		}

		if (!isValid)
			throw new InvalidTopologyException(errStr.toString());
	}

	public static List<URI> getAllApplMgmtEndPoints() throws Exception {
		List<URI> uris = new ArrayList<URI>();	
		Client vmomi = null;
		ServiceRegistration lsClient = null;

		Endpoint[] endpoints = null;
		try {
		// The lookup client is created inside the try so the finally block shuts it down even when
		// the topology check throws.
		vmomi = LookupSvcClient.getLookupVmomiClient();
		lsClient = LookupUtil.createStub(vmomi,
					ServiceRegistration.class, "ServiceRegistration");

		List<Endpoint> applMgmtEndpoints = applmgmtFilter
					.getFilteredEndpoints(lsClient);

		detectSupportedTopology(lsClient, applMgmtEndpoints);
		
		for (Endpoint ep : applMgmtEndpoints) {
			String path = String.format("https://%s:443%s", ep.getUrl()
						.getHost(), applmgmtVersionPath);
			uris.add(new URI(path));
		}
		} finally {
			if (vmomi != null) {
				vmomi.shutdown();
			}
		}

		log.info("Number of endpoints returned from LS search for applmgmt: "
				+ uris.size());
		return uris;
	}

	static VapiClient getSessionClient(String host) {
		KeyStoreProvider keystore = new KeyStoreProviderImpl();
		// No port is given, so the session client uses the default HTTPS port of the host.
		String sessionEndpointUri = String.format("https://%s",
				host);

		return new VapiClient(sessionEndpointUri, keystore);
	}

	public static String getApplianceVersion(URI vcUrl) throws Exception {

		String results = null;
		String version;
		VapiClient sessionClient = null;
		try {
			// The session client is created inside the try so that cleanupClients runs even when
			// the REST call or parsing fails.
			sessionClient = getSessionClient(vcUrl.getHost());
		// Get session from identity with client-cert
		char[] sessionId = sessionClient.getSessionId();

		log.info(String.format("Retrieved session ID for host (%s)",
				vcUrl.getHost()));

		// Now that we have the session, make a call to the REST api
		// to fetch the appliance version.
		String applRestPath = vcUrl.toString();

		// calling REST api using the session id
		results = ApplMgmtApiHelper.callGetVersionApi(applRestPath, new String(
				sessionId));

		log.info(String.format("Response from %s : %s ", vcUrl.getHost(),
				results));

		// Parse and get version
		JSONParser parser = new JSONParser(JSONParser.DEFAULT_PERMISSIVE_MODE);
		// The reply must be an object whose "value" member is itself an object; a different shape
		// ends in a ClassCastException, and a missing "value" ends in a NullPointerException.
		JSONObject jsonObject = (JSONObject) parser.parse(results);

		JSONObject array = (JSONObject) jsonObject.get("value");
		version = array.getAsString("version");
		} finally {
			if (sessionClient != null) {
				sessionClient.cleanupClients();
			}
		}
		
		return version;
	}
}
