package com.vmware.vise.common.api;

import com.vmware.vise.extensionfw.OsgiUsageValidationListener;
import com.vmware.vise.extensionfw.OsgiWarningInfo;

/**
 * OSGi usage validation listener that ignores all reported failures.
 */
public class DumbOsgiValidationTelemetryLogger implements OsgiUsageValidationListener {

   /**
    * Every warning is dropped, so validation failures reported here leave no log or telemetry.
    */
   @Override
   public void validationCheckFailed(OsgiWarningInfo warningInfo) {
      // Intentionally does nothing.
   }
}
