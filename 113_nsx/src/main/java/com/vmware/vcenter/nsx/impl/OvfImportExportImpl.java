/*
 * Runs the two OVF networking steps asynchronously. Each method captures its arguments in a
 * Callable that calls the injected OvfImportExportHelper on the background executor, and returns
 * the Future at once. Exceptions from the helper reach the caller through Future.get;
 * setupNetworkingFromOvf also logs the message first. The helper is set through setter injection
 * and must be present before a submitted task runs.
 */
package com.vmware.vcenter.nsx.impl;

import com.vmware.vcde.concurrent.BackgroundThreadPoolExecutor;
import com.vmware.vcenter.nsx.model.OvfImportExportHelper;
import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

public class OvfImportExportImpl {
   @Autowired
   private BackgroundThreadPoolExecutor backgroundExecutorService;

   private final static Logger logger = LoggerHelper.getLogger(OvfImportExportImpl.class.getName());


   private OvfImportExportHelper helper;

   public Future<Map<String, String>> mapNetworksFromOvf(String transportZone, String ovf) {
      final String zone = transportZone;
      final String ovfDoc = ovf;
      
      Callable<Map<String, String>> mapNetworksFromOvf = new Callable<Map<String, String>>() {
         @Override
         public Map<String, String> call() throws Exception {
            Map<String, String> networkMap = null;
            try {
               networkMap = helper.mapNetworksFromOvf(zone, ovfDoc);
               return networkMap;
            } catch (RuntimeException ex) {
               throw ex;
            }
         }
      };
      
      // The Future yields the map of OVF network names, each to null, for the caller to fill in
      // before calling setupNetworkingFromOvf.
      return backgroundExecutorService.submit(mapNetworksFromOvf);
   }

   public Future<Void> setupNetworkingFromOvf(String transportZone, String ovf, Map<String, String> networkMap) {
      final String zone = transportZone;
      final String ovfDoc = ovf;
      final Map<String, String> networks = networkMap;
      
      Callable<Void> setupNetworkingFromOvf = new Callable<Void>() {
         @Override
         public Void call() throws Exception {
            try {
               helper.setupNetworkingFromOvf(zone, ovfDoc, networks);
               // Returning null completes the Void future; success means every mapped network id
               // was found.
               return null;
            } catch (RuntimeException ex) {
               logger.error(ex.getMessage());
               throw ex;
            }
         }
      };
      
      return backgroundExecutorService.submit(setupNetworkingFromOvf);
   }

   @Autowired
   public void setOvfImportExportHelper(OvfImportExportHelper helper) {
      this.helper = helper;
   }
}
