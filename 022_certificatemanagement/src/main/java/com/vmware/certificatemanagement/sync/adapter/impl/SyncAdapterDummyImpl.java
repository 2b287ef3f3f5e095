/*
 * Implements the sync adapter contract with methods whose only effect is one info log line each:
 * initialization, metadata add, update and delete, and the push of added and deleted roots leave
 * their arguments untouched and reach no provider or server.
 */
package com.vmware.certificatemanagement.sync.adapter.impl;

import com.vmware.certificatemanagement.sync.CertMgmtProviderData;
import com.vmware.certificatemanagement.sync.adapter.SyncAdapter;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * This class does NOTHING
 * */
public class SyncAdapterDummyImpl implements SyncAdapter {
    private static final Log logger = LogFactory.getLog(SyncAdapterDummyImpl.class);

    @Override
    public void initialize(){
     logger.info("DummyImpl - initializing.");
    }

    @Override
    public void updateMetaData(CertMgmtProviderData certData){
      logger.info("DummyImpl - updating metadata.");
    }

    @Override
    public void addMetaData(CertMgmtProviderData certData){
      logger.info("DummyImpl - adding metadata.");
    }

    @Override
    public void deleteMetaData(String dataId){
       logger.info("DummyImpl - deleting metadata.");
    }

    @Override
    public void pushToSyncMetaData(ArrayList<CertMgmtProviderData> addedRoots, ArrayList<String> deletedRoots){
      logger.info("DummyImpl - not pushing to Sync");
    }
}
