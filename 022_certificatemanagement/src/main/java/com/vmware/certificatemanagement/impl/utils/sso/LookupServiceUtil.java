/*
 * Updates this node's lookup service endpoint registrations in LDAP with a new certificate, and
 * reads inventory, SSO and STS endpoints from the lookup service over VMOMI. On the LDAP path,
 * updateLSEndpoints selects endpoint entries by URI and SSL trust and hands them to
 * updateServiceEndpoints, which decides per entry whether it belongs to this node and writes the
 * certificate in the form each entry type takes. On the VMOMI path, each public getter builds a
 * client that trusts the TRUSTED_ROOTS store, lists services by type filter and narrows their
 * endpoints by type and protocol. getServiceInfos shuts the client down itself, so a client serves
 * one listing.
 */
package com.vmware.certificatemanagement.impl.utils.sso;

import com.vmware.af.VmAfClient;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.utils.Helper;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.filesystem.TimeUtility;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.lookup.client.LookupUtil;
import com.vmware.vim.lookup.client.constants.EndpointTypes;
import com.vmware.vim.lookup.client.constants.ServiceTypes;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LookupServiceUtil {
	private static final Logger _log = LoggerFactory.getLogger(LookupServiceUtil.class);
	/**
	 * Audit log channel; only the endpoint lookup timing is written to it.
	 */
	private static final Log _eventlog = LogFactory.getLog("SyncProvider.AuditLog");
	private static final String HTTPS = "https";

	/*
	 * Looks up the lookup service endpoint records in LDAP whose URI points to
	 * this node (PNID or localhost) and that carry an SSL trust, and updates
	 * them with the cert passed here.
	 */
	public static void updateLSEndpoints(String cert) throws Exception {

		// The base DN is resolved before the LDAP connection opens, so a failure here leaves LDAP
		// untouched.
		String serviceEndpointsDN = getServiceEndpointsDN();
		String endpointFilter;
		String[] endpointFilterAttrs;
		try (LdapHandler ldapHandler = new LdapHandler()) {
			String pnid = new VmAfClient("localhost").getPNID();
			// Matches URIs containing the PNID or "localhost" that also carry either trust
			// attribute, so entries without any SSL trust are never rewritten.
			endpointFilter = "(&(|(vmwLKUPURI=*" + pnid + "*) (vmwLKUPURI"
					+ "=*localhost*)) (|(vmwLKUPEndpointSslTrust=*) (vmwLKUPSslTrustAnchor=*)))";
			endpointFilterAttrs = new String[] { "vmwLKUPURI", "vmwLKUPEndpointSslTrust",
					"vmwLKUPSslTrustAnchor" };
			final List<LdapEntry> entries = ldapHandler.getFilterEntries(serviceEndpointsDN, endpointFilter, endpointFilterAttrs);

			// A null or empty result stops the update with NotFoundException before any write.
			if ((entries == null) || (entries.size() == 0)) {
				throw new NotFoundException("Found no entries");
			}

			// The localhost matches are narrowed again there, since this filter alone cannot tell
			// which node a localhost URI belongs to.
			updateServiceEndpoints(entries, cert);
		} catch (Exception ex) {
			// NotFoundException is caught and logged here as well, then rethrown unchanged to the
			// caller.
			_log.info("exception in update ls : " + ex.getMessage());
			throw ex;
		}
	}

	/**
	 * Both certificate forms are derived before any LDAP write, so a PEM that fails to convert
	 * aborts the whole update with nothing changed.
	 */
	public static void updateServiceEndpoints(List<LdapEntry> entries, String cert) throws Exception {
		List<String> endpoints = new ArrayList<>();
		List<String> legacySSOEndpoints = new ArrayList<>();
		List<String> cnList = new ArrayList<>();
		String serviceEndpointsDN = getServiceEndpointsDN();
		VmAfClient vmafdClient = new VmAfClient("localhost");
		String pnid = vmafdClient.getPNID();
		X509Certificate x509Cert = CertUtil.convertPemtoX509(cert);
		String endpointCert = stripPrefixAndSuffix(cert);
		try (LdapHandler ldapHandler = new LdapHandler()) {
			String ldu = vmafdClient.getLDU();
			// Finds every registration of this deployment node by its LDU; their cn values
			// identify which localhost entries are local.
			String nodeIdFilter = "(&(vmwLKUPDeploymentNodeId=" + ldu + ")(cn=*))";
			String[] attrs = new String[] { "vmwLKUPDeploymentNodeId", "cn" };
			List<LdapEntry> nodeEntries = ldapHandler.getFilterEntries(serviceEndpointsDN, nodeIdFilter, attrs);
			if ((nodeEntries == null) || (nodeEntries.size() == 0)) {
				throw new NotFoundException("Found no entries for deployment node attribute search");
			}
			for (LdapEntry entry : nodeEntries) {
				// Only the first cn value of each entry is kept.
				cnList.add(entry.getAttributeValues("cn")[0].getString());
			}

			_log.info(" CN's of current deployment node = " + cnList);
			for (LdapEntry ldapEntry : entries) {
				String uri = LdapHandler.getURIFromLdapEntry(ldapEntry);
				boolean addEntry = false;
				// Case-insensitive substring test, so a PNID "Node1" matches a URI containing
				// "node1".
				if (uri.toLowerCase().contains(pnid.toLowerCase())) {
					addEntry = true;
				} else {
					// A localhost URI is claimed only when the entry's DN contains one of this
					// node's cn values, leaving other nodes' localhost registrations alone.
					if (uri.toLowerCase().contains("localhost")) {
						for (String cn : cnList) {
							if (ldapEntry.getDN().contains(cn)) {
								_log.info("URI is set as localhost for dn = " + ldapEntry.getDN());
								addEntry = true;
								break;
							}
						}
					}
				}
				if (addEntry) {
					// Legacy SSO entries get the binary-encoded certificate, all others the base64
					// body text.
					if (LdapHandler.checkIfLegacySSoEndpoint(ldapEntry)) {
						legacySSOEndpoints.add(ldapEntry.getDN());
					} else {
						endpoints.add(ldapEntry.getDN());
					}
				}
			}
			// Both writes are attempted even when one of the lists is empty.
			ldapHandler.updateCertToDN(endpoints, endpointCert);
			ldapHandler.updateBinaryEncodedCertToDN(legacySSOEndpoints, x509Cert);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Builds the registrations DN from the site name and the domain DN; site "s1" with domain
	 * "dc=a,dc=b" gives
	 * "cn=ServiceRegistrations,cn=LookupService,cn=s1,cn=Sites,cn=Configuration,dc=a,dc=b".
	 */
	public static String getServiceEndpointsDN() {
		String serviceRegistrationsDN = null;

		String domainDN = Helper.getDomainDN();
		VmAfClient vmafdClient = new VmAfClient("localhost");
		String siteName = vmafdClient.getSiteName();

		serviceRegistrationsDN = "cn=ServiceRegistrations,cn=LookupService,cn=" + siteName
				+ ",cn=Sites,cn=Configuration," + domainDN;
		return serviceRegistrationsDN;
	}

	/*
	 * this method strip prefix and suffix
	 */
	public static String stripPrefixAndSuffix(String cert) {
		// Returns the lines between the first BEGIN line and the next END line joined without line
		// breaks; text before BEGIN is skipped, input with no BEGIN yields "", and a missing END
		// collects to the end of input.
		String line = null;
		StringBuilder builder = new StringBuilder();
		Scanner scanner = new Scanner(cert);
		boolean isValidCert = false;

		while (scanner.hasNextLine()) {
			line = scanner.nextLine();
			if (!isValidCert) {
				// startsWith lets text trail the marker on the same line.
				if (line.startsWith("-----BEGIN CERTIFICATE-----")) {
					isValidCert = true;
				}

			} else {
				if (line.startsWith("-----END CERTIFICATE-----")) {
					isValidCert = false;
					// Stops at the first END, so only the first certificate of a chain is
					// returned.
					break;
				} else {
					builder.append(line);
				}
			}
		}
		scanner.close();
		return builder.toString();
	}

	private static Client getLookupVmomiClient() throws Exception {
		URI lsUri = new URI(new VmAfClient("localhost").getLSLocation());
		KeyStore trustedStore = VecsUtil.loadKeyStore("TRUSTED_ROOTS");
		HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
		config.getHttpConfiguration().setTrustStore(trustedStore);
		// The lookup service URI comes from the local VmAfClient, and the TLS trust store is
		// loaded from VECS TRUSTED_ROOTS.
		return LookupUtil.createVmomiClient(lsUri, config, true, Version.Version2_0);
	}

	private static Info[] getServiceInfos(Client vmomi, Filter filter) throws Exception {
		Info[] svcInfos;
		try {
			ServiceRegistration lsClient = (ServiceRegistration) LookupUtil.createStub(vmomi, ServiceRegistration.class, "ServiceRegistration");
			svcInfos = lsClient.list(filter);
		} finally {
			if (vmomi != null) {
				vmomi.shutdown();
			}
		}
		if (svcInfos != null) {
			_log.debug("Completed listing from lookup service " + svcInfos.length);
		}
		return svcInfos;
	}

	private static Endpoint[] getAllEndpoints(Client vmomi, Filter filter) throws Exception {
		Info[] services = getServiceInfos(vmomi, filter);
		// Only the first service info is used; any further matches are ignored.
		if (services.length == 0) {
			throw new Exception("No valid service end points found.");
		}
		Info svcInfo = services[0];
		Endpoint[] endpoints = svcInfo.getServiceEndpoints();
		if (endpoints == null) {
			throw new Exception("No valid service end points found.");
		}
		return endpoints;
	}

	/**
	 * The result array has the input's length, with matches packed at the front and null after
	 * them; three endpoints where the 2nd and 3rd match give [e2, e3, null]. A blank protocol
	 * accepts any protocol, but empty endpointTypes match nothing.
	 */
	private static Endpoint[] getFilteredEndPoints(Client vmomi, Filter filter, String endpointTypes[], String protocol) throws Exception {
		long startTime = TimeUtility.now();
		int returnObjCounter = 0;
		Endpoint[] allEndpoints = getAllEndpoints(vmomi, filter);
		Endpoint[] filteredEndpoints = new Endpoint[allEndpoints.length];

		for (Endpoint endpoint : allEndpoints) {
			if (endpoint != null) {
				boolean isProtocolMatch = false;
				if (StringUtils.isNotBlank(protocol)) {
					// Protocol comparison is exact and case-sensitive.
					if ((endpoint.getEndpointType() != null && endpoint.getEndpointType().getProtocol() != null)
							&& endpoint.getEndpointType().getProtocol().equals(protocol)) {
						isProtocolMatch = true;
					}
				} else {
					isProtocolMatch = true;
				}

				boolean areEndpointTypesMatch = false;
				if (ArrayUtils.isNotEmpty(endpointTypes) && endpoint.getEndpointType() != null && endpoint.getEndpointType().getType() != null) {
					for (int i = 0; i < endpointTypes.length; i++) {
						// An endpoint matches if its type equals any one of the requested types.
						boolean isCurrentTypeMatch = endpoint.getEndpointType().getType().equals(endpointTypes[i]);
						_log.debug(isCurrentTypeMatch ? "Type match for: " + endpointTypes[i] : "Type mismatch for: " + endpointTypes[i]);
						if (isCurrentTypeMatch) {
							areEndpointTypesMatch = true;
							break;
						}

					}
				}

				if (isProtocolMatch && areEndpointTypesMatch) {
					filteredEndpoints[returnObjCounter] = endpoint;
					returnObjCounter++;
				}
			}
		}

		if (returnObjCounter == 0) {
			_log.debug("No endpoints found for provided filter criteria.");
		}
		_eventlog.debug("getting sso endpoints took " + TimeUtility.timeTakenForOp(startTime));
		return filteredEndpoints;
	}

	public static Endpoint getISEndpoint() throws Exception {
		Client vmomi = null;
		Endpoint ISEndPoint;
		try {
			vmomi = getLookupVmomiClient();
			Filter filter = LookupUtil.typeFilter(ServiceTypes.IS);
			// Takes the first inventory endpoint with protocol "http"; a null first slot means
			// nothing matched and raises the exception below.
			Endpoint[] endpoints = getFilteredEndPoints(vmomi, filter, new String[] { "com.vmware.cis.inventory" }, "http");
			ISEndPoint = endpoints[0];

			if (ISEndPoint == null) {
				throw new Exception("Could not get IS endpoint.");
			}
		} finally {
			if (vmomi != null) {
				vmomi.shutdown();
			}
		}
		// set the url to be local address in case of non infra deployment
		if (!Helper.isInfraNode()) {
			applyLocalUrl(ISEndPoint);
		}
		return ISEndPoint;
	}

	/**
	 * Applies local URL instead of public IS URL.
	 *
	 * @param ep
	 *            Endpoint
	 */
	public static void applyLocalUrl(Endpoint ep) {
		// Changes the endpoint in place; if several local-URL attributes exist, the last one wins.
		Attribute[] data = ep.getEndpointAttributes();
		if (data != null) {
			for (Attribute datum : data) {
				if ("cis.common.ep.localurl".equals(datum.getKey())) {
					ep.setUrl(URI.create(datum.getValue()));

					EndpointType type = ep.getEndpointType();
					// Only "vapi.json.https" is switched to plain http; other protocols stay as
					// they are.
					if ("vapi.json.https".equals(type.getProtocol())) {
						type.setProtocol("vapi.json.http");
					}
				}
			}
		}
	}

	public static Endpoint[] getSsoAndStsEndPoint() throws Exception {
		Client vmomi = null;
		try {
			vmomi = getLookupVmomiClient();
			Filter filter = LookupUtil.typeFilter(ServiceTypes.SSO);
			// A null protocol lets admin and STS endpoints of any protocol through.
			Endpoint[] endpoints = getFilteredEndPoints(vmomi, filter, new String[] { EndpointTypes.SSO_ADMIN.getType(),
					EndpointTypes.SSO_STS.getType() }, null);
			Endpoint ssoEndpoint = null;
			Endpoint stsEndpoint = null;

			// If several endpoints share a type, the last one found is kept.
			for (int i = 0; i < endpoints.length; i++) {
				if (endpoints[i] != null) {
					if (endpoints[i].getEndpointType().getType().equals(EndpointTypes.SSO_ADMIN.getType())) {
						ssoEndpoint = endpoints[i];
						_log.info("Found SSO Endpoint.");
					}
					if (endpoints[i].getEndpointType().getType().equals(EndpointTypes.SSO_STS.getType())) {
						stsEndpoint = endpoints[i];
						_log.info("Found STS Endpoint.");
					}
				}
			}
			// Always two slots, admin first and STS second; either is null when no endpoint of
			// that type was found.
			return new Endpoint[] { ssoEndpoint, stsEndpoint };
		} finally {
			if (vmomi != null) {
				vmomi.shutdown();
			}
		}
	}
}
