/*
 * Resolves network identifiers to a managed object type and reports the result through an async
 * context. find converts each input into a moid with InventoryUtils, classifies it by the text
 * before the dash, and stores each Info under the caller's original string. Any well-formed id
 * gets a type, unlike in the datastore provider. A malformed id raises NotFound, which the catch
 * turns into the call's error, so one bad entry fails the whole request.
 */
package com.vmware.vcenter.inventory.impl;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.std.errors.NotFound;
import com.vmware.vcde.util.vapi.VapiErrorBuilder;
import com.vmware.vcenter.inventory.MessageKeys;
import com.vmware.vcenter.inventory.NetworkProvider;
import com.vmware.vcenter.inventory.NetworkTypes;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkServiceImpl implements NetworkProvider {

    private static final Logger logger =
                      LoggerHelper.getLogger(NetworkServiceImpl.class.getName());

      // Example MOID for network is "network-1001"
      private static final String NETWORK_PREFIX = "network";

      // Example MOID for DVPortgroup is "dvportgroup-21"
      private static final String DVPG_PREFIX = "dvportgroup";

      /* (non-Javadoc)
       * @see com.vmware.vcenter.inventory.NetworkProvider#find(java.util.List, com.vmware.vapi.bindings.server.AsyncContext)
       */
      @Override
      public void find(List<String> networks,
              AsyncContext<Map<String, NetworkTypes.Info>> asyncContext) {

         // The map is built fresh per call and keyed by the input strings; if an input appears
         // twice, it overwrites its own entry.
         Map<String, NetworkTypes.Info> networkMap =
                                         new HashMap<String, NetworkTypes.Info>();
         try {
               for (String network : networks) {
                  String moId = InventoryUtils.getMoId(network);
                  // This never returns null: every two-part moid receives one of three types.
                  NetworkTypes.Info info = getMorefType(moId);
                        networkMap.put(network, info);
                  }

                asyncContext.setResult(networkMap);
         } catch (RuntimeException e) {
            logger.error(e, "Error in finding network.");
            // The error is delivered through the context instead of being thrown, and the
            // partially filled map is discarded.
            asyncContext.setError(e);
         }
      }

      private NetworkTypes.Info getMorefType(String moId) {
         // The network type is derived from the mo id prefix. Every prefix other
         // than network and dvportgroup is treated as "OpaqueNetwork".

         String[] elements = moId.split("-");
         // Example: "network" and "network-" both split into a single element, because Java's
         // split removes trailing empty strings, so both are rejected.
         if (elements == null || elements.length != 2) {
            // network and dvportgroup id need to be of format "something-id". So this is bad id
            throw VapiErrorBuilder.build(NotFound.class,
                                         MessageKeys.invalid_network_id, moId);
         }

         if (NETWORK_PREFIX.equals(elements[0])) {
            return createInfo(ManagedObjectTypes.NETWORK.toString());
         } else if (DVPG_PREFIX.equals(elements[0])) {
            // Example: "dvportgroup-21" gives the prefix "dvportgroup" and the type
            // "DistributedVirtualPortgroup".
            return createInfo(ManagedObjectTypes.DISTRIBUTED_PORT_GROUP.toString());
         } else {
            // Example: "opaque-5" falls through to here and is typed "OpaqueNetwork".
            return createInfo(ManagedObjectTypes.OPAQUE_NETWORK.toString());
         }
      }

      /**
       * Only the type field of the new Info is populated.
       */
      private NetworkTypes.Info createInfo(String type) {

         NetworkTypes.Info info = new NetworkTypes.Info();
         info.setType(type);
         return info;
      }
}
