/*
 * Starts the topology service from the command line and registers a JVM shutdown hook that stops
 * its server. start returns null on success and 1 on failure, and main ends the process only for a
 * non-null result.
 */
package com.vmware.vcenter.topology.service;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Main {
   private static final Log _log = LogFactory.getLog(Main.class);
   /**
    * Success is null so that main, which exits only on a non-null value, returns without ending
    * the process.
    */
   private static final Integer RET_SUCCESS = (null);
   private static final Integer RET_FAILURE = (1);
   
   public static class Main_TopologySvc {
      private TopologySvc _theApp;

      public Integer start(String args[]) {
          if (_log.isTraceEnabled()) {
              _log.trace("start: Entering");
          }

         try {   
            // args are Spring configuration locations, passed on unchanged to
            // TopologySvc.getService.
            _theApp = TopologySvc.getService(args);
            _theApp.init();

            // The hook is registered only after init succeeds, so a failed start never tries to
            // stop the server.
            Runtime.getRuntime().addShutdownHook(new Thread() {
               public void run() {
                  if (_log.isTraceEnabled()) {
                     _log.trace("stop: Shutting down the Application");
                  }
                  try {
                      // An error while stopping is logged here so that it does not escape the hook
                      // thread.
                      _theApp.shutdownServer();
                  }
                  catch (Exception e) {
                  _log.error("stop: TopologySvc Service failed to stop. ", e);
                  } //catch
               }  // run
            });   // Thread
         } catch (Exception svcErr) {
            _log.error("start: TopologySvc Service failed to start", svcErr);
            return RET_FAILURE;
         }

          if (_log.isTraceEnabled()) {
            _log.trace("start: Leaving");
          }
          return RET_SUCCESS;
      }                                                                                     
   }
   
   public static void main(String[] args) {
       Main_TopologySvc obj = new Main_TopologySvc();
       // A start failure ends the process with the failure value as its exit status.
       Integer ret = obj.start(args);
       if (ret != null) {
           System.exit(ret.intValue());
       }
   }
}
