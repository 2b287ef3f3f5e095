/*
 * Exposes network operations to callers. get and listByComputeResources wrap the NetworkHelper
 * calls in Callables, submit them to the background executor and return their Futures at once.
 * getNetworkBackings instead calls the helper on the caller's thread. Runtime failures are logged
 * and rethrown, so for the two async methods they reach the caller as the failure of the Future,
 * wrapped in ExecutionException by Future.get.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.vcde.concurrent.BackgroundThreadPoolExecutor;
import com.vmware.vcenter.nsx.model.NetworkBackingResult;
import com.vmware.vcenter.nsx.model.NetworkHelper;
import com.vmware.vcenter.nsx.model.NetworkModel;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * NetworkImpl class has the functions used to get, list and getnetworkbacking for networks.
 * get and list run on a background executor.
 */
public class NetworkImpl {
   /**
    * Injected by field; the setter below replaces it when the class is wired or built by hand.
    */
   @Autowired
   private NetworkHelper networkServiceHelper;

   @Autowired
   private BackgroundThreadPoolExecutor backgroundExecutorService;

   private final static Logger logger = LoggerHelper.getLogger(NetworkImpl.class.getName());

   /**
    * The helper lookup, including its VC access, happens later on an executor thread; the caller
    * only sees errors such as an invalid id or a missing network when it reads the Future.
    */
   public Future<NetworkModel> get(final String networkId) {

      final String netId = networkId;
      Callable<NetworkModel> getNw = new Callable<NetworkModel>() {
         @Override
         public NetworkModel call() {
            try {
               logger.debug("get: networkId={0} .", netId);
               NetworkModel nw = networkServiceHelper.get(netId);
               logger.debug("get: Returning network = {0} .", nw.toString());
               return nw;
            } catch (RuntimeException ex) {
               // This message is logged for every runtime failure from the helper, whatever its
               // cause, before the same exception is rethrown.
               logger.error("get: Network with networkId={0} is not found.", netId);
               throw ex;
            }
         }
      };
      return backgroundExecutorService.submit(getNw);
   }

   public Future<List<String>> listByComputeResources(final List<String> computeResourceMorefs) {
      final List<String> computeResMorefs = computeResourceMorefs;
      Callable<List<String>> listByComputeResources = new Callable<List<String>>() {
         @Override
         public List<String> call() throws Exception {
            try {
               logger.debug("list networks for given set of ComputeResources");
               Collection<String> networks =
                     networkServiceHelper.listByComputeResources(computeResMorefs);

               // The helper returns a Collection; copying it into an ArrayList gives the List type
               // the Future promises, keeping the helper's iteration order.
               List<String> networkIds = new ArrayList<>();
               for (String nwId : networks) {
                  networkIds.add(nwId);
               }
               logger.debug("list: Returning networks = {0} .", networks);
               return networkIds;
            } catch (RuntimeException ex) {
               logger.error("list: Networks for given list of ComputeResources could not be found.");
               throw ex;
            }
         }
      };

      return backgroundExecutorService.submit(listByComputeResources);
   }

   public Map<String, NetworkBackingResult>
         getNetworkBackings(Map<String, String> mapNwIdToComputeResMoref) {

      // Runs synchronously, so exceptions from the backing helper reach the caller directly.
      try {
         logger.debug("getNetworkBackings: mapNwIdToComputeResMoref={0} .",
               mapNwIdToComputeResMoref);
         Map<String, NetworkBackingResult> networkBackingsResult =
               networkServiceHelper.getNetworkBackings(mapNwIdToComputeResMoref);
         logger.debug("getNetworkBackings: Returning network backings = {0} .",
               networkBackingsResult);
         return networkBackingsResult;
      } catch (RuntimeException ex) {
         logger.error("getNetworkBackings: Unable to get network backings: ",
               mapNwIdToComputeResMoref);
         throw ex;
      }
   }

   @Autowired
   public void setNetworkServiceHelper(NetworkHelper networkServiceHelper) {
      this.networkServiceHelper = networkServiceHelper;
   }
}
