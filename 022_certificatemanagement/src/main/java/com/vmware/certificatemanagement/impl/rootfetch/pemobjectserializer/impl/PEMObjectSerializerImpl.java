/*
 * Computes the difference between the certificate and CRL sets held in the directory and those in
 * the local store, and turns each difference into work items. The constructor reads all four alias
 * maps once, and every later call compares these snapshots, so changes made to either side
 * afterwards are not seen. getSerializedPublishedList and getSerializedUnPublishedList produce
 * RootCertificate and CRL objects to insert or delete locally. getSyncPublishList groups new
 * certificates and CRLs by key identifier into CertMgmtProviderData, and getSyncDeleteList returns
 * key identifiers of locally held certificates missing from the directory.
 */
package com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer.impl;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter.CertificateDirectoryAdapter;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter.LocalStoreAdapter;
import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.CRL;
import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.PEMEncodedObject;
import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.RootCertificate;
import com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer.PEMObjectSerializer;
import com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer.SyncObjectSerializer;
import com.vmware.certificatemanagement.impl.rootfetch.utility.CRLUtil;
import com.vmware.certificatemanagement.impl.utils.cert.CertUtil;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.sync.CertMgmtProviderData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PEMObjectSerializerImpl implements PEMObjectSerializer, SyncObjectSerializer {

	private CertificateDirectoryAdapter certDirAdapter;
	private LocalStoreAdapter localStoreAdapter;
	/**
	 * Alias-to-PEM snapshots taken in the constructor. All set differences below are computed over
	 * their key sets, so two entries match whenever their aliases are equal, whatever their
	 * content.
	 */
	private Map<String, String> directoryCertAliasMap;
	private Map<String, String> directoryCRLAliasMap;
	private Map<String, String> localStoreCertAliasMap;
	private Map<String, String> localStoreCRLAliasMap;

	private Log logger = LogFactory.getLog(PEMObjectSerializerImpl.class);

	/**
	 * 
	 * @param certDirAdapter
	 *            -- An object which helps to get certificates and CRLs from LDAP
	 * @param localStoreAdapter
	 *            -- An object which helps to get certificates from vecs
	 * @throws NotFoundException
	 * @throws Exception
	 */
	public PEMObjectSerializerImpl(CertificateDirectoryAdapter certDirAdapter, LocalStoreAdapter localStoreAdapter)
			throws NotFoundException, Exception {
		// The four maps are fetched in this order, and an exception from either adapter aborts
		// construction.
		this.certDirAdapter = certDirAdapter;
		this.localStoreAdapter = localStoreAdapter;
		this.directoryCertAliasMap = certDirAdapter.getDirectoryCertAliasMap();
		this.directoryCRLAliasMap = certDirAdapter.getDirectoryCRLAliasMap();
		this.localStoreCertAliasMap = localStoreAdapter.getCertStoreAliasMap();
		this.localStoreCRLAliasMap = localStoreAdapter.getCRLStoreAliasMap();
	}

	@Override
	public List<PEMEncodedObject> getSerializedPublishedList() throws Exception {
		// The combined list keeps certificates ahead of CRLs. It is a new ArrayList, so it stays
		// modifiable even when both parts are the unmodifiable empty lists.
		List<PEMEncodedObject> publishedCertificates = getPublishedCertObjectList();
		List<PEMEncodedObject> publishedCRLS = getPublishedCRLObjectList();
		List<PEMEncodedObject> serializedPublishedList = new ArrayList<PEMEncodedObject>();
		serializedPublishedList.addAll(publishedCertificates);
		serializedPublishedList.addAll(publishedCRLS);
		return serializedPublishedList;
	}

	@Override
	public List<PEMEncodedObject> getSerializedUnPublishedList() throws Exception {
		// Same shape for removals: local-only certificates first, then local-only CRLs, copied
		// into a fresh list.
		List<PEMEncodedObject> unPublishedCertificates = getUnPublishedCertObjectList();
		List<PEMEncodedObject> unPublishedCRLS = getUnPublishedCRLObjectList();
		List<PEMEncodedObject> serializedUnPublishedList = new ArrayList<PEMEncodedObject>();
		serializedUnPublishedList.addAll(unPublishedCertificates);
		serializedUnPublishedList.addAll(unPublishedCRLS);
		return serializedUnPublishedList;
	}

	@Override
	public ArrayList<CertMgmtProviderData> getSyncPublishList() throws Exception {
		// The key sets are copied because removeAll mutates the set, and working on keySet()
		// directly would remove entries from directoryCertAliasMap itself. Example: directory
		// {A,B} and local {B,C} leave {A} to publish.
		Set<String> certAliasesFromDirectory = new HashSet<String>(directoryCertAliasMap.keySet());
		Set<String> certAliasesFromLocalStore = new HashSet<String>(localStoreCertAliasMap.keySet());
		certAliasesFromDirectory.removeAll(certAliasesFromLocalStore);
		Set<String> publishedCertAliases = certAliasesFromDirectory;
		// Starts as the immutable empty map. importCRLsToMap replaces it with a HashMap before
		// writing, since putting into Collections.emptyMap() throws UnsupportedOperationException.
		Map<String, String[]> tempCertMgmtProviderMap = Collections.emptyMap();
		
		if (publishedCertAliases.size() > 0)
			tempCertMgmtProviderMap = createCertMgmtProviderMap(publishedCertAliases);
		tempCertMgmtProviderMap = importCRLsToMap(tempCertMgmtProviderMap);
		return createSyncPublishList(tempCertMgmtProviderMap);
	}

	/**
	 * Keys each new directory certificate by the identifier CertUtil.getSubjectKeyIdentifier
	 * derives from its PEM. Slot 0 holds the certificate, and slot 1 is left null for a matching
	 * CRL. Two certificates yielding the same identifier share one key, and the later one iterated
	 * overwrites the earlier.
	 */
	private Map<String, String[]> createCertMgmtProviderMap(Set<String> publishedCertAliases) throws Exception {

		Map<String, String[]> certMgmtProviderMap = new HashMap<String, String[]>();
		for (String thumbprint : publishedCertAliases) {
			String cert = directoryCertAliasMap.get(thumbprint);
			String subjectKeyIdentifier = CertUtil.getSubjectKeyIdentifier(cert);
			String[] certArr = new String[] { cert, null };
			certMgmtProviderMap.put(subjectKeyIdentifier, certArr);
		}
		return certMgmtProviderMap;
	}

	/**
	 * 
	 * @param certMgmtProviderMap --
	 *            subject key id, certificate, crl
	 * @throws Exception
	 */
	private Map<String, String[]> importCRLsToMap(Map<String, String[]> certMgmtProviderMap) throws Exception {

		// Needed because the caller may pass Collections.emptyMap(), which rejects put. A
		// non-empty map is updated in place and returned.
		if (certMgmtProviderMap.size() == 0)
			certMgmtProviderMap = new HashMap<String, String[]>();
		// Same directory-minus-local difference as for certificates, but over CRL aliases.
		Set<String> CRLAliasesFromDirectory = new HashSet<String>(directoryCRLAliasMap.keySet());
		Set<String> CRLAliasesFromLocalStore = new HashSet<String>(localStoreCRLAliasMap.keySet());
		CRLAliasesFromDirectory.removeAll(CRLAliasesFromLocalStore);
		Set<String> publishedCRLAliases = CRLAliasesFromDirectory;

		for (String thumbprint : publishedCRLAliases) {
			String crl = directoryCRLAliasMap.get(thumbprint);
			String keyId = "";
			// The CRL is filed under its authority key identifier so it lands beside the
			// certificate whose subject key identifier matches, that is, its issuer. If the CRL
			// carries no such identifier, the key is looked up in the directory through an
			// LdapHandler, which the try-with-resources block closes. A lookup failure propagates
			// and aborts the whole list.
			Optional<String> authorityKeyIdentifier = CRLUtil.getAuthorityKeyIdentifier(crl);
			if (authorityKeyIdentifier.isPresent())
				keyId = authorityKeyIdentifier.get();
			else {
				try (LdapHandler ldapHandler = new LdapHandler()) {
					keyId = ldapHandler.getIdFromLdapEntryForCRL(crl);
				} catch (Exception e) {
					throw e;
				}
			}
			// Worked case: a certificate with identifier K is new and a new CRL also names K, so
			// the entry becomes {cert, crl}. A CRL whose issuer certificate is not new gets {null,
			// crl}. If two new CRLs name the same K, only the last one iterated is kept.
			if (certMgmtProviderMap.containsKey(keyId))
				certMgmtProviderMap.get(keyId)[1] = crl;
			else {
				String[] crlArr = new String[] { null, crl };
				certMgmtProviderMap.put(keyId, crlArr);
			}

		}
		return certMgmtProviderMap;

	}

	/**
	 * 
	 * @param tempCertMgmtProviderMap
	 * @return Iterates through map and creates CertMgmtProviderData object
	 */
	private ArrayList<CertMgmtProviderData> createSyncPublishList(Map<String, String[]> tempCertMgmtProviderMap) {
		ArrayList<CertMgmtProviderData> syncPublishList = new ArrayList<CertMgmtProviderData>();
		// Each map entry becomes one CertMgmtProviderData holding identifier, certificate (slot 0)
		// and CRL (slot 1), either of which may be null. The order follows HashMap iteration and
		// is unspecified.
		for (String subjectKeyIdentifier : tempCertMgmtProviderMap.keySet()) {
			String[] arr = tempCertMgmtProviderMap.get(subjectKeyIdentifier);
			CertMgmtProviderData dataObj = new CertMgmtProviderData(subjectKeyIdentifier, arr[0], arr[1]);
			syncPublishList.add(dataObj);
		}

		return syncPublishList;

	}

	@Override
	public ArrayList<String> getSyncDeleteList() throws Exception {
		// Reverses the difference to local aliases minus directory aliases. For example, directory
		// {A,B} and local {B,C} yield {C}.
		Set<String> certAliasesFromDirectory = new HashSet<String>(directoryCertAliasMap.keySet());
		Set<String> certAliasesFromLocalStore = new HashSet<String>(localStoreCertAliasMap.keySet());
		certAliasesFromLocalStore.removeAll(certAliasesFromDirectory);
		Set<String> unPublishedCertAliases = certAliasesFromLocalStore;
		// Stays null when no certificate is local-only, so the caller receives null rather than an
		// empty list in that case.
		ArrayList<String> unPublishedCertSyncList = null;

		if (unPublishedCertAliases.size() > 0)
			unPublishedCertSyncList = getSubjectKeyAliasesList(unPublishedCertAliases);
		return unPublishedCertSyncList;
	}

	/**
	 * For each certificate present in vecs but not in directory, its subject
	 * key identifier is added to the list.
	 * 
	 * @param unPublishedCertAliases
	 * @throws Exception
	 */
	private ArrayList<String> getSubjectKeyAliasesList(Set<String> unPublishedCertAliases) throws Exception {
		ArrayList<String> subjectKeyIdentifierList = new ArrayList<String>();
		for (String thumbprint : unPublishedCertAliases) {
			// Identifiers are derived from the locally stored PEM, since these aliases have no
			// directory entry.
			String subjectKeyIdentifier = CertUtil.getSubjectKeyIdentifier(localStoreCertAliasMap.get(thumbprint));
			subjectKeyIdentifierList.add(subjectKeyIdentifier);
		}
		return subjectKeyIdentifierList;
	}

	/**
	 * 
	 * @return List of certificates which are present in directory but not in local
	 *         store
	 */
	private List<PEMEncodedObject> getPublishedCertObjectList() {
		// Unlike the sync path, this keeps aliases rather than key identifiers. Each
		// RootCertificate carries the directory's PEM so it can be inserted.
		Set<String> certAliasesFromDirectory = new HashSet<String>(directoryCertAliasMap.keySet());
		Set<String> certAliasesFromLocalStore = new HashSet<String>(localStoreCertAliasMap.keySet());
		certAliasesFromDirectory.removeAll(certAliasesFromLocalStore);
		Set<String> publishedCertAliases = certAliasesFromDirectory;
		// When nothing is new, the returned list is Collections.emptyList(), which is
		// unmodifiable. getSerializedPublishedList only copies it with addAll.
		List<PEMEncodedObject> publishedCertObjectList = Collections.emptyList();
		if (publishedCertAliases.size() > 0) {
			logger.info("The following newly published certificates are to be added to the VECS store "
					+ publishedCertAliases);
			publishedCertObjectList = createPublishedCertObjectList(publishedCertAliases);
		}

		return publishedCertObjectList;
	}

	private List<PEMEncodedObject> createPublishedCertObjectList(Set<String> publishedCertAliases) {
		List<PEMEncodedObject> certObjectList = new ArrayList<PEMEncodedObject>();
		for (String alias : publishedCertAliases) {
			PEMEncodedObject certObj = new RootCertificate(alias, directoryCertAliasMap.get(alias));
			certObjectList.add(certObj);
		}
		return certObjectList;
	}

	/**
	 * 
	 * @return List of Certificates which are present in local store but are not present
	 *         in directory
	 */
	private List<PEMEncodedObject> getUnPublishedCertObjectList() {
		// These are aliases present locally but gone from the directory. Each becomes a
		// RootCertificate built from the local PEM, and its delete call needs only the alias.
		Set<String> certAliasesFromDirectory = new HashSet<String>(directoryCertAliasMap.keySet());
		Set<String> certAliasesFromLocalStore = new HashSet<String>(localStoreCertAliasMap.keySet());
		certAliasesFromLocalStore.removeAll(certAliasesFromDirectory);
		Set<String> unPublishedCertAliases = certAliasesFromLocalStore;
		List<PEMEncodedObject> unPublishedCertObjectList = Collections.emptyList();
		if (unPublishedCertAliases.size() > 0) {
			logger.info("The following  unpublished certificates are to be deleted from the VECS store "
					+ unPublishedCertAliases);
			unPublishedCertObjectList = createUnPublishedCertObjectList(unPublishedCertAliases);
		}
		return unPublishedCertObjectList;
	}

	/**
	 * @param unPublishedCertAliases --
	 *            thumbprints of certs which are present in vecs but not in ldap
	 */
	private List<PEMEncodedObject> createUnPublishedCertObjectList(Set<String> unPublishedCertAliases) {
		List<PEMEncodedObject> certObjectList = new ArrayList<PEMEncodedObject>();
		for (String alias : unPublishedCertAliases) {
			PEMEncodedObject certObj = new RootCertificate(alias, localStoreCertAliasMap.get(alias));
			certObjectList.add(certObj);
		}
		return certObjectList;
	}

	/**
	 * 
	 * @return List of CRLS which are present in directory but not in local store
	 * @throws Exception
	 */
	private List<PEMEncodedObject> getPublishedCRLObjectList() throws Exception {
		// CRL counterpart of the certificate path: directory-only aliases become CRL objects
		// carrying the directory's PEM.
		Set<String> CRLAliasesFromDirectory = new HashSet<String>(directoryCRLAliasMap.keySet());
		Set<String> CRLAliasesFromLocalStore = new HashSet<String>(localStoreCRLAliasMap.keySet());
		CRLAliasesFromDirectory.removeAll(CRLAliasesFromLocalStore);
		Set<String> publishedCRLAliases = CRLAliasesFromDirectory;
		List<PEMEncodedObject> publishedCRLObjectList = Collections.emptyList();
		if (publishedCRLAliases.size() > 0) {
			logger.info("The following newly generated CRLS are to be added to the VECS store" + publishedCRLAliases);
			publishedCRLObjectList = createPublishedCRLObjectList(publishedCRLAliases);
		}
		return publishedCRLObjectList;
	}

	private List<PEMEncodedObject> createPublishedCRLObjectList(Set<String> publishedCRLAliases) throws Exception {
		List<PEMEncodedObject> CRLObjectList = new ArrayList<PEMEncodedObject>();
		for (String alias : publishedCRLAliases) {
			// Constructing a CRL can throw, because its constructor obtains the VECS CRL store
			// instance, so this method declares Exception.
			PEMEncodedObject CRLObj = new CRL(alias, directoryCRLAliasMap.get(alias));
			CRLObjectList.add(CRLObj);
		}
		return CRLObjectList;
	}

	/**
	 * 
	 * @return List of CRLs which present in Vecs but not in directory
	 * @throws Exception
	 */
	private List<PEMEncodedObject> getUnPublishedCRLObjectList() throws Exception {
		Set<String> CRLAliasesFromDirectory = new HashSet<String>(directoryCRLAliasMap.keySet());
		Set<String> CRLAliasesFromLocalStore = new HashSet<String>(localStoreCRLAliasMap.keySet());
		// These are local-only CRL aliases. Each is wrapped with its locally stored content, and
		// constructing it may throw just as on the publish side.
		CRLAliasesFromLocalStore.removeAll(CRLAliasesFromDirectory);
		Set<String> unPublishedCRLAliases = CRLAliasesFromLocalStore;
		List<PEMEncodedObject> unPublishedCRLObjectList = Collections.emptyList();
		if (unPublishedCRLAliases.size() > 0) {
			logger.info("The following CRL entries are to be deleted from the VECS store " + unPublishedCRLAliases);
			unPublishedCRLObjectList = createUnPublishedCRLObjectList(unPublishedCRLAliases);
		}
		return unPublishedCRLObjectList;
	}

	/**
	 * 
	 * @param unPublishedCRLAliases --
	 *            thumbprints of CRLs which are present in vecs but not in ldap
	 * @return List<PEMEncodedObject> of unpublished list
	 * @throws Exception
	 */
	private List<PEMEncodedObject> createUnPublishedCRLObjectList(Set<String> unPublishedCRLAliases) throws Exception {
		List<PEMEncodedObject> CRLObjectList = new ArrayList<PEMEncodedObject>();
		for (String alias : unPublishedCRLAliases) {
			PEMEncodedObject CRLObj = new CRL(alias, localStoreCRLAliasMap.get(alias));

			CRLObjectList.add(CRLObj);
		}
		return CRLObjectList;
	}
}
