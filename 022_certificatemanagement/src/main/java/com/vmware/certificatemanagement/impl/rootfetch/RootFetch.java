/*
 * Starts a root fetch: each doRootFetch call builds a new RootFetchProcessor and passes on the
 * sync flag, while InitiateRootFetch runs it with sync on and logs any failure. The sync adapter
 * is stored statically and copied to RootFetchProcessor, so set it before a fetch that pushes sync
 * data.
 */
package com.vmware.certificatemanagement.impl.rootfetch;

import com.vmware.certificatemanagement.sync.adapter.SyncAdapter;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * RootFetch -initiates the processor and supplies it with the
 * bootstrap data
 */
public class RootFetch {

    private static Log logger = LogFactory.getLog(RootFetch.class);
    private static SyncAdapter _syncAdapter;

    public static SyncAdapter getSyncAdapter() {
        return _syncAdapter;
    }

    public static void setSyncAdapter(SyncAdapter syncAdapter) {
        RootFetch._syncAdapter = syncAdapter;
        RootFetchProcessor.setSyncAdapter(_syncAdapter);
    }

    public class InitiateRootFetch implements Runnable {  

        @Override
        public void run() {
        try {
             doRootFetch(true);
         }
         catch (Exception e) {
             logger.error(e.getMessage());
             logger.error("RootFetch thread successfully terminated ...");
         }
        }

   }

    /**
     * Synchronized on the instance, so runs through one RootFetch never overlap.
     */
    public synchronized void doRootFetch(boolean isSyncRequired) throws Exception {
        logger.debug("Intiating the rootfetch thread ...");
        RootFetchProcessor rootFetchProcessor = new RootFetchProcessor();
        rootFetchProcessor.beginProcessingRootFetch(isSyncRequired);
    }
    
   
}
