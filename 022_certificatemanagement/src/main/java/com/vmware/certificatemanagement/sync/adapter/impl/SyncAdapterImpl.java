/*
 * Links certificate metadata changes to a sync local provider owned by a CertMgmtSyncImpl, and
 * starts the gRPC server that exposes it. initialize sets up the local provider and then starts
 * the server with the sync and subscribable services, gated by one privilege. After that, the
 * metadata methods fetch the provider from syncImpl on every call. They key each entry by
 * certificate CN, use the data object's hashCode as its value, and log failures instead of
 * throwing. pushToSyncMetaData applies deletions before additions, and fills a missing certificate
 * from LDAP before writing it.
 */
package com.vmware.certificatemanagement.sync.adapter.impl;

import com.vmware.certificatemanagement.impl.utils.ldap.LdapHandler;
import com.vmware.certificatemanagement.sync.CertMgmtProviderData;
import com.vmware.certificatemanagement.sync.CertMgmtSyncImpl;
import com.vmware.certificatemanagement.sync.adapter.SyncAdapter;
import com.vmware.sso.ldap.LdapEntry;
import com.vmware.sync.GrpcUtils;
import com.vmware.sync.SyncMetadataUtils;
import com.vmware.sync.subscribe.SubscribableImpl;

import io.grpc.BindableService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides a wrapper around LocalProvider APIS,
 * as well as other necessary operations to launch the sync service.
 */

public class SyncAdapterImpl implements SyncAdapter {

    private static final Log logger = LogFactory.getLog(SyncAdapterImpl.class);

    // instance variables
    private final int syncPort;
    /**
     * Owns the local provider; initialize calls initLocalProvider on it, and each metadata method
     * reads it again through getLocalProvider rather than caching it here.
     */
    private final CertMgmtSyncImpl syncImpl;
    private final SubscribableImpl subscribableImpl;
    private final List<BindableService> serviceList;

    // constants
    static final String SYNC_PRIVELEGE = "CertificateManagement.Manage";
    /**
     * Name handed to GrpcUtils.startGrpcServer together with the port, the service list and the
     * privilege set.
     */
    static final String SERVER_NAME = "vmware-certificatemanagement";

    // constructors

    public SyncAdapterImpl(int syncPort, CertMgmtSyncImpl syncImpl) throws Exception {
        // Delegates with a null subscribable service, which still takes the second slot of
        // serviceList.
        this(syncPort, syncImpl, null);
    }

    public SyncAdapterImpl(int syncPort, CertMgmtSyncImpl syncImpl,
                           SubscribableImpl subscribableImpl) throws Exception {
        logger.info("Instantiate SyncAdapterImpl " + this.hashCode());

        this.syncPort = syncPort;
        this.syncImpl = syncImpl;
        this.subscribableImpl = subscribableImpl;

        // Copied into an ArrayList so the list is resizable, in the order syncImpl then
        // subscribableImpl, as later passed to the gRPC server.
        serviceList = new ArrayList<>(Arrays.asList(syncImpl, subscribableImpl));
    }

    // public methods

    /**
     * create a grpc service for CertMgmtSync and start the service at certain port.
     * */
    @Override
    public void initialize() throws Exception {
        logger.info("Initializing the local provider.");
        // The local provider is set up before startGrpcServer runs, so it already exists when the
        // services in serviceList are exposed.
        syncImpl.initLocalProvider();

        // The server is started with a set holding the one privilege CertificateManagement.Manage.
        Set<String> privileges = new HashSet<>();
        privileges.add(SYNC_PRIVELEGE);
        logger.info(String.format("Starting grpc server at port %s", syncPort));

        GrpcUtils.startGrpcServer(syncPort, serviceList, SERVER_NAME, privileges);
        logger.info("Initialized the local provider.");
    }

    /**
     * update the metadata in local provider with metadata's id and hashcode
     *  @param certData metadata to be updated
     * */
    @Override
    public void updateMetaData(CertMgmtProviderData certData)  {
        logger.info(String.format("UpdateMetadata with data ID %s, hashCode %s",
                certData.getCertCN(), certData.hashCode()));
        try {
            // The certificate CN serves as the data ID and the object's hashCode as the stored
            // value; any exception is logged and swallowed, so a caller sees no difference between
            // success and failure.
            SyncMetadataUtils.updateMetaData(certData.getCertCN(),
                    certData.hashCode(),syncImpl.getLocalProvider());
        } catch (Exception e){
            logger.error(String.format("Failed to update metadata with data ID %s.", certData.getCertCN()));
        }
    }

    /**
     * add the metadata into local provider with certdata's id and hashcode.
     * @param certData metadata to be added
     * */
    @Override
    public void addMetaData(CertMgmtProviderData certData) {
        logger.info(String.format("AddMetadata with data ID %s , hashCode %s ",
                certData.getCertCN(), certData.hashCode()));
        try {
            // Same keying as updateMetaData, CN as ID and hashCode as value, with failures only
            // logged.
            SyncMetadataUtils.addMetaData(certData.getCertCN(),
                    certData.hashCode(),
                    syncImpl.getLocalProvider());
        } catch (Exception e){
            logger.error(String.format("Failed to add metadata with data ID %s.", certData.getCertCN()));
        }
    }

    /**
     * delete the metadata from the local provider with the given data id.
     * */
    @Override
    public void deleteMetaData(String dataId)  {
        logger.info(String.format("Deleting metadata with data ID %s", dataId));
        try {
            // Only the data ID is needed here; a failed delete is logged and swallowed like the
            // other metadata calls.
            SyncMetadataUtils.deleteMetadata(dataId, syncImpl.getLocalProvider());
        } catch (Exception e){
            logger.error(String.format("Failed to delete metadata with data ID %s.", dataId));
        }
    }

    /**
     * Push information in addedRoots and deletedRoots to the local provider.
     * */
    @Override
    public void pushToSyncMetaData(ArrayList<CertMgmtProviderData> addedRoots,
                                   ArrayList<String> deletedRoots){
        // One LDAP handler serves the whole push and is closed by try-with-resources. Because the
        // metadata methods swallow their own errors, anything reaching the outer catch comes from
        // the handler, the LDAP lookup or a null entry, and stops the remaining entries.
        try(LdapHandler ldapHandler = new LdapHandler()) {
            // Deletions run first, and a null list on either side is simply skipped.
            if(deletedRoots != null) {
                for (int deletedRootsIndex = 0; deletedRootsIndex < deletedRoots.size();
                     deletedRootsIndex++) {
                    deleteMetaData(deletedRoots.get(deletedRootsIndex));
                }
            }

            if(addedRoots != null) {
                for (int addedRootsIndex = 0; addedRootsIndex < addedRoots.size(); addedRootsIndex++) {
                    CertMgmtProviderData certData = addedRoots.get(addedRootsIndex);
                    // An entry without a certificate is filled from LDAP by its CN and then
                    // written with updateMetaData rather than addMetaData, while an entry that
                    // carries a certificate is added as is. For example, a CN whose LDAP lookup
                    // returns null is skipped with an error log and no metadata is written.
                    if(certData.getCert() == null) {
                        String certCN = certData.getCertCN();
                        LdapEntry ldapEntry = ldapHandler.getLdapEntry(certCN);
                        if(ldapEntry != null) {
                            // The certificate is set on the caller's object before updateMetaData
                            // computes its hashCode, so the caller's list also sees the filled
                            // certificate.
                            certData.setCert(LdapHandler.getCertFromLdapEntry(ldapEntry));
                            updateMetaData(certData);
                        } else {
                            logger.error("Cert not found in LDAP id : " + certCN + "Not updating metaData");
                        }
                    } else {
                        addMetaData(certData);
                    }
                }
            }
        }catch (Exception e){
            // Only the exception message is logged, without the stack trace.
            logger.error("pushToSyncMetaData failed: " + e.getMessage());
        }
    }
}
