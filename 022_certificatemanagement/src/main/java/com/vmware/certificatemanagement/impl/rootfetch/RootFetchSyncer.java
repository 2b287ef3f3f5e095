/*
 * Applies serialized lists to the local store: each published object is inserted and each
 * unpublished object deleted, in list order.
 */
package com.vmware.certificatemanagement.impl.rootfetch;

import com.vmware.certificatemanagement.impl.rootfetch.pemencodedobjects.PEMEncodedObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RootFetchSyncer {

   private Log logger = LogFactory.getLog(RootFetchSyncer.class);

   public void syncPublishedList(List<PEMEncodedObject> serializedPublishedList) throws Exception {
    // The first failing object throws and stops the loop, leaving later objects untouched; a null
    // list throws too.
    for(PEMEncodedObject pemObj : serializedPublishedList)
            pemObj.insertPemObjectIntoLocalStore();
   }

   public void syncUnPublishedList(List<PEMEncodedObject> serializedUnPublishedList) throws Exception {
    for(PEMEncodedObject pemObj : serializedUnPublishedList)
        pemObj.deletePemObjectFromLocalStore();
   }
}
