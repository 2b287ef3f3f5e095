// Stand-in for the shared logging library's logger lookup.
package com.vmware.vsphere.vcde.logging.helper;

import com.vmware.vsphere.vcde.logging.Logger;

import org.slf4j.LoggerFactory;

public final class LoggerHelper {

   private LoggerHelper() {
   }

   public static Logger getLogger(String name) {
      return new Logger(LoggerFactory.getLogger(name));
   }
}
