/*
 * Reads trusted root certificates and CRLs from an LDAP directory over a supplied connection. Each
 * query asks the local VmAf client for the domain name and builds a dc= base from it. It then
 * searches the subtree under cn=Certificate-Authorities,cn=Configuration and reads one attribute
 * from each returned entry through a small helper. The certificate query skips the container entry
 * by its cn, while the CRL query drops entries that have no CRL value.
 */
package com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.impl.vmdir;

import com.vmware.af.VmAfClient;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.CertificateDirectory;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.identity.interop.ldap.LdapScope;
import com.vmware.identity.interop.ldap.LdapValue;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sso.ldap.LdapUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * VMDir implementation of certificate directory interface. This class which
 * will query VMDIR to get certificates and CRL's.
 */
public class Vmdir implements CertificateDirectory {

	private Log logger = LogFactory.getLog(Vmdir.class);
	private ILdapConnection conn;

	public Vmdir(ILdapConnection conn) {
		this.conn = conn;
	}

	@Override
	public List<String> getTrustedRootCertificates() throws NotFoundException,
			Exception {
		logger.debug("Querying VMDIR for published trusted root certificates");
		VmAfClient vmafclient = new VmAfClient("localhost");
		String domainName = vmafclient.getDomainName();
		// The escaped regex splits on literal dots only. For example, "a.b.c" becomes
		// "dc=a,dc=b,dc=c," and the trailing comma is cut off a few lines below.
		String[] domainSplit = domainName.split("\\.");
		String domainDN = "";
		for (String s : domainSplit) {
			domainDN = domainDN + "dc=" + s + ",";
		}
		List<String> trustedRoots = new ArrayList<String>();
		domainDN = domainDN.substring(0, domainDN.length() - 1);
		String certDN = String.format("cn=Certificate-Authorities,cn=Configuration,%s",domainDN);
		List<LdapEntry> entries = LdapUtil.getChildEntries(conn,certDN,LdapScope.SCOPE_SUBTREE);
		if (entries != null && entries.size() != 0) {

			for (LdapEntry e : entries) {
				String id = getIdFromLdapEntry(e);
				// Skipping the entry whose cn is Certificate-Authorities keeps the container
				// itself out of the list.
				if (id.equals("Certificate-Authorities")) {
					continue;
				}
				trustedRoots.add(getCertsFromLdap(e));
			}
			return trustedRoots;
		} else {
			throw new NotFoundException(
					"Could not find certificates in the LDAP Directory");
		}
	}

	@Override
	public List<String> getCRLS() throws NotFoundException, Exception {
		logger.debug("Querying VMDIR for published trusted root CRLS");
		VmAfClient vmafclient = new VmAfClient("localhost");
		String domainName = vmafclient.getDomainName();
		String[] domainSplit = domainName.split("\\.");
		String domainDN = "";
		for (String s : domainSplit) {
			domainDN = domainDN + "dc=" + s + ",";
		}
		ArrayList<String> CRLs = new ArrayList<String>();
		domainDN = domainDN.substring(0, domainDN.length() - 1);
		String certDN = String.format("cn=Certificate-Authorities,cn=Configuration,%s",domainDN);
		List<LdapEntry> entries = LdapUtil.getChildEntries(conn,certDN,LdapScope.SCOPE_SUBTREE);
		if (entries != null && entries.size() != 0) {

			for (LdapEntry e : entries) {
				String crl = getCrlFromLdapEntry(e);
				// Entries without a certificateRevocationList attribute come back from the helper
				// as "" and are left out, so the list can be empty even when the search found
				// entries.
				if (crl != null && !crl.equals("")) {
					CRLs.add(crl);
				}
			}

			return CRLs;
		} else {
			throw new NotFoundException(
					"Could not find certificates in the LDAP Directory");
		}
	}

	private String getCrlFromLdapEntry(LdapEntry e) {
		String crl = "";
		// Only the first value of the attribute is read. The name match is exact and
		// case-sensitive, and "" is returned when the attribute is absent.
		for (String attr : e.getAttributeNames()) {
			if (attr.equals("certificateRevocationList")) {
				LdapValue value = e.getAttributeValues(attr)[0];
				crl = value.toString();
			}
		}
		return crl;
	}

	private String getIdFromLdapEntry(LdapEntry e) {
		String id = "";
		for (String attr : e.getAttributeNames()) {
			if (attr.equals("cn")) {
				LdapValue value = e.getAttributeValues(attr)[0];
				id = value.toString();
			}
		}
		return id;
	}

	private String getCertsFromLdap(LdapEntry e) {
		String certs = "";
		// Same lookup as for CRLs, but for cACertificate. Here an absent attribute yields "", and
		// that value is added to the certificate list as is.
		for (String attr : e.getAttributeNames()) {
			if (attr.equals("cACertificate")) {
				LdapValue value = e.getAttributeValues(attr)[0];
				certs = value.toString();
			}
		}
		return certs;
	}

}
