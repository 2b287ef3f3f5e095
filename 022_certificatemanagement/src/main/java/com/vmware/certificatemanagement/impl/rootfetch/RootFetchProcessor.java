/*
 * Performs one root-fetch run, keeping its state in instance fields that each step fills for the
 * next. An LDAP connection from the VmAf client feeds a Vmdir-backed directory adapter. That
 * adapter and a VECS-backed local store adapter build the PEM serializer, which produces the
 * published and unpublished lists. VECS is then force-refreshed and, when sync is requested, sync
 * data is taken from the serializer and pushed through the static sync adapter. Several steps log
 * failures and rethrow them as RuntimeException, and the connection is closed however the run
 * ends.
 */
package com.vmware.certificatemanagement.impl.rootfetch;

import com.vmware.certificatemanagement.impl.exceptions.NotFoundException;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.CertificateDirectory;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter.CertificateDirectoryAdapter;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.certificatedirectoryadapter.impl.CertificateDirectoryAdapterImpl;
import com.vmware.certificatemanagement.impl.rootfetch.certificatedirectory.impl.vmdir.Vmdir;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CRLStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.CertificateStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs.VecsCRLStoreGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.impl.vecs.VecsCertificateGetOperations;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter.LocalStoreAdapter;
import com.vmware.certificatemanagement.impl.rootfetch.localkeystore.localstoreadapter.impl.LocalStoreAdapterImpl;
import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.PEMEncodedObject;
import com.vmware.certificatemanagement.impl.rootfetch.pemobjectserializer.impl.PEMObjectSerializerImpl;
import com.vmware.certificatemanagement.impl.utils.vecs.VecsUtil;
import com.vmware.certificatemanagement.sync.CertMgmtProviderData;
import com.vmware.certificatemanagement.sync.adapter.SyncAdapter;
import com.vmware.identity.interop.ldap.ILdapConnection;
import com.vmware.sso.ldap.connection.LdapConnectionFactory;
import com.vmware.vim.featurestateswitch.FeatureState;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RootFetchProcessor {
   
    private static Log logger = LogFactory.getLog(RootFetchProcessor.class);

    private ILdapConnection conn;
    private CertificateDirectoryAdapter dirAdapter;
    private LocalStoreAdapter storeAdapter;
    private PEMObjectSerializerImpl serializer;
    private List<PEMEncodedObject> serializedPublishedList;
    private List<PEMEncodedObject> serializedUnPublishedList;
    private ArrayList<CertMgmtProviderData> publishListForSyncaaS;
    private ArrayList<String> deleteListForSyncaaS;
    /**
     * Static, so the adapter set once through RootFetch is shared by every processor instance.
     */
    private static SyncAdapter _syncAdapter;

    public static SyncAdapter getSyncAdapter() {
        return _syncAdapter;
    }

    public static void setSyncAdapter(SyncAdapter syncAdapter) {
        RootFetchProcessor._syncAdapter = syncAdapter;
    }
 
    /**
     * Order matters: each step reads fields set by the one before, e.g. the serializer needs both
     * adapters, and the sync lists need the serializer.
     */
    public void beginProcessingRootFetch (boolean isSyncRequired) throws Exception {
	try {   
            createLdapConnection();
            initializeCertificateDirectoryAdapter();
            initializeLocalStoreAdapter();
            createPEMObjectSerializer();
            getSerializedLists();
            syncSerializedLists();
            // With sync off, the run stops after the VECS refresh and nothing is sent to SyncaaS.
            if(isSyncRequired) {
               getDataForSyncaaS();
               pushToSyncMetaData();
            } 
        }
        finally {
            // Runs even when a step throws, so the connection opened first is released;
            // closeLdapConnection skips it if the factory left conn null.
            closeLdapConnection();
        }
      
    }

    private void createLdapConnection() {
      conn = LdapConnectionFactory.buildLdapConnectionUsingVmAfClient();
    }

    private void initializeCertificateDirectoryAdapter() {
        CertificateDirectory vmdir = new Vmdir(conn);
        dirAdapter = new CertificateDirectoryAdapterImpl (vmdir);
    }

    private void initializeLocalStoreAdapter() {
        CertificateStoreGetOperations certGetter;
        CRLStoreGetOperations crlGetter;
        try {
              certGetter = new VecsCertificateGetOperations();
              crlGetter = new VecsCRLStoreGetOperations();
              storeAdapter = new LocalStoreAdapterImpl (certGetter, crlGetter);
           }
        catch (Exception e){
              logger.error("Failed to load the VECS keystore due to :" +e);  
              // Any failure building the VECS getters ends the run here, before the serializer is
              // built.
              throw new RuntimeException("Terminating the RootFetch thread as the VECS keystore failed to load");
        } 
    }

    private void createPEMObjectSerializer() throws Exception {
        
        try {
           serializer = new PEMObjectSerializerImpl (dirAdapter, storeAdapter);
           }
        catch(NotFoundException nfe) {
           logger.error("Could not find required entries in the certificate directory :" +nfe);
           throw new RuntimeException("Terminating RootFetch thread to avoid removing all the TRUSTED_ROOTS from the VECS store"); 
        }
        catch(Exception e) {
           logger.error("Exception while creating PEMObjectSerializer :" +e);
           throw new RuntimeException("Terminating RootFetch thread");
        }
    }

    private void closeLdapConnection() {
      if(conn != null)
        conn.close();
    }

    private void getSerializedLists() {
      try {
        // Both lists come from the same serializer instance built from this run's adapters.
        serializedPublishedList = serializer.getSerializedPublishedList();
        serializedUnPublishedList = serializer.getSerializedUnPublishedList();
      }
      catch (Exception e) {
        logger.error("Exception while retrieving the serialized lists "+e);
        throw new RuntimeException("Terminating RootFetch thread");
      }
    }

    private void syncSerializedLists() {
        logger.info("Calling VECS force refresh");
        // Only asks VECS to refresh; the published and unpublished lists are not applied by this
        // step.
        VecsUtil.vecsRefresh();
    }

    private void getDataForSyncaaS() {
      try {
          // When the SyncaaS feature is off, both sync lists stay null, as they start and as
          // pushToSyncMetaData leaves them, and are pushed as null.
          if (FeatureState.getHybridVC_SyncaaS()) {
               publishListForSyncaaS = serializer.getSyncPublishList();
               deleteListForSyncaaS = serializer.getSyncDeleteList();
           }
      }
      catch (Exception e) {
           logger.error("Unable to get Data to be synced using SyncaaS: "+e);
           throw new RuntimeException("Terminating RootFetch thread");
      }
   }

   private void pushToSyncMetaData() {
      try {
          // A missing adapter is only logged, so the run still succeeds without pushing.
          if(_syncAdapter == null)
             logger.error("syncAdapter is null" );
          else {
             logger.debug("pushing data to sync-aas");
             _syncAdapter.pushToSyncMetaData (publishListForSyncaaS, deleteListForSyncaaS);
           }
      }
      catch (Exception e) {
               logger.error("Failed to push data to SyncaaS: "+e);
               throw new RuntimeException("Terminating RootFetch thread");
      }
      finally {
       // Clearing in finally keeps one run's lists from being pushed again by a later call on the
       // same processor.
       publishListForSyncaaS = null;
         deleteListForSyncaaS = null;
      }  
    }
 
}
