package com.vmware.certificatemanagement.sync;

import com.vmware.certificatemanagement.impl.exceptions.AlreadyExistsException;
import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainCreator;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainModifier;
import com.vmware.certificatemanagement.impl.trustedroots.TrustedRootsChainReader;
import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.hvc.providers.ApiSyncProviderBaseWithCachedData;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.vsync.data.SyncId;
import com.vmware.vsync.exceptions.SyncException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sync provider for the trusted roots of the directory: publishes them (id: the entry's cn, version: the
 * hash of CertMgmtProviderData) and adds, updates (CRL) and deletes the roots other replicas publish.
 */
public class CertMgmtSyncProvider extends ApiSyncProviderBaseWithCachedData {

    private static final Log logger = LogFactory.getLog(CertMgmtSyncProvider.class);

    public CertMgmtSyncProvider(Map<String, Object> providerParams) throws Exception {
        super(providerParams);
    }

    @Override
    public Object getObjectFromId(SyncId replicaId, String itemId) throws Exception {
        try (LdapHandler ldapHandler = new LdapHandler()) {
            LdapEntry entry = ldapHandler.getLdapEntry(itemId);
            // A missing entry fails here instead of yielding data with null fields.
            if (entry == null) {
                throw new NotFoundException("Trusted root not found for id " + itemId);
            }
            return new CertMgmtProviderData(itemId, LdapHandler.getCertFromLdapEntry(entry),
                    LdapHandler.getCrlFromLdapEntry(entry));
        }
    }

    @Override
    protected Status addData(Object object) throws SyncException {
        CertMgmtProviderData certData = (CertMgmtProviderData) object;
        logger.info("Adding trusted root " + certData.getCertCN() + " at destination.");
        try {
            new TrustedRootsChainCreator().addTrustedRoot(certData.getCertCN(), certData.getCert(), certData.getCrl());
            // The reported version is the hash of all three fields, the same value enumerateItems
            // gives for the item. Both sides therefore agree after the add.
            return new Status(this, false, certData.getCertCN(), certData.hashCode());
        } catch (AlreadyExistsException e) {
            // A root that already exists counts as added, with the flag set, so repeating an add
            // does not fail the sync.
            return new Status(this, true, certData.getCertCN(), certData.hashCode());
        } catch (Exception e) {
            logger.error("Failed to add trusted root " + certData.getCertCN(), e);
            // The cause is only logged; the SyncException carries neither message nor cause.
            throw new SyncException();
        }
    }

    @Override
    protected Status updateData(Object object) throws SyncException {
        CertMgmtProviderData certData = (CertMgmtProviderData) object;
        logger.info("Updating trusted root " + certData.getCertCN() + " at destination.");
        try {
            // This path updates an existing root; the certificate is passed along with the new
            // CRL.
            new TrustedRootsChainModifier().updateTrustedRootCrl(certData.getCertCN(), certData.getCert(),
                    certData.getCrl());
            return new Status(this, false, certData.getCertCN(), certData.hashCode());
        } catch (Exception e) {
            logger.error("Failed to update trusted root " + certData.getCertCN(), e);
            throw new SyncException();
        }
    }

    @Override
    protected void deleteData(String dataId) throws SyncException {
        logger.info("Deleting trusted root " + dataId + " at destination.");
        try {
            // dataId is the cn of the root's entry, the id published by enumerateItems.
            new TrustedRootsChainModifier().deleteTrustedRoot(dataId, true, false);
        } catch (Exception e) {
            logger.error("Failed to delete trusted root " + dataId, e);
            throw new SyncException();
        }
    }

    @Override
    public Map<String, Integer> enumerateItems() throws Exception {
        Map<String, Integer> items = new HashMap<String, Integer>();
        try {
            for (CertMgmtProviderData certData : new TrustedRootsChainReader().enumTrustedRoots()) {
                // Keyed by cn with the hash as version, so a changed certificate or CRL shows as a
                // modified item.
                items.put(certData.getCertCN(), certData.hashCode());
            }
        } catch (NotFoundException e) {
            logger.info("No trusted roots to enumerate.");
        }
        return items;
    }
}
