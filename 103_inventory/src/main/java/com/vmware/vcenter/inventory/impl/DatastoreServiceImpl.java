/*
 * Resolves datastore identifiers to a managed object type and reports the result through an async
 * context. find turns each input into a moid with InventoryUtils, classifies it by the text before
 * the dash, and collects each result under the caller's original string. The map is delivered only
 * after every input is processed. A malformed moid raises NotFound, which the catch forwards as
 * the call's error, so one bad id fails the whole request.
 */
package com.vmware.vcenter.inventory.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.inventory.DatastoreProvider;
import com.vmware.vcenter.inventory.DatastoreTypes;
import com.vmware.vcenter.inventory.MessageKeys;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatastoreServiceImpl implements DatastoreProvider {

    private static final Logger logger =
                      LoggerHelper.getLogger(DatastoreServiceImpl.class.getName());

      // Example MOID for datastore is "datastore-1001"
      private static final String DATASTORE_PREFIX = "datastore";

      // Example MOID for Datastore cluster is "group-21"
      private static final String DATASTORE_CLUSTER_PREFIX = "group";

      @Override
      public void find(List<String> datastores,
              AsyncContext<Map<String, DatastoreTypes.Info>> asyncContext) {

         // The map is new on each call, so calls share no state, and its keys are the caller's
         // strings rather than the derived moids.
         Map<String, DatastoreTypes.Info> datastoreMap = new HashMap<String,     DatastoreTypes.Info>();

             try {
               for (String datastore : datastores) {
                  String modId = InventoryUtils.getMoId(datastore);
                  // For an unrecognized prefix this returns null, and the null is still stored, so
                  // the caller sees the key with a null value.
                  DatastoreTypes.Info info = getMorefType(modId);
                        datastoreMap.put(datastore, info);
               }

                asyncContext.setResult(datastoreMap);
         } catch (RuntimeException e) {
            logger.error(e, "Error in finding datastore.");
            // Errors go through the context instead of being thrown, and any entries collected so
            // far are dropped.
            asyncContext.setError(e);
         }
      }

      private DatastoreTypes.Info getMorefType(String moid) {

         // Example: "datastore-1001" splits into ["datastore", "1001"], while "a-b-c" gives three
         // parts and is rejected below.
         String[] elements = moid.split("-");
         if (elements == null || elements.length != 2) {
            //The datastore moid should consist of exactly two parts.
            throw VapiErrorBuilder.build(NotFound.class,
                                         MessageKeys.invalid_datastore_id, moid);
         }

         if (DATASTORE_PREFIX.equals(elements[0])) {
            return createInfo(ManagedObjectTypes.DATASTORE.toString());
         } else if (DATASTORE_CLUSTER_PREFIX.equals(elements[0])) {
            // Example: "group-21" has the prefix "group", so it is reported as type "StoragePod".
            return createInfo(ManagedObjectTypes.STORAGE_POD.toString());
         } else {
            // this moid is not recognized by the provider
            return null;
         }
      }

      /**
       * Only the type is set on the returned Info.
       */
      private DatastoreTypes.Info createInfo(String type) {

         DatastoreTypes.Info info = new DatastoreTypes.Info();
         info.setType(type);
         return info;
      }
}
