/*
 * Reports a plugin's recorded deployment exceptions, validation warnings and incompatibility notes
 * as errors through the base class's logError. Deployment exceptions and validation warnings share
 * one helper that builds a warning info for each exception. Incompatibility strings are reported
 * one at a time. Each report is written to the validation log and then passed to the listener, if
 * there is one.
 */
package com.vmware.vise.extensionfw.impl.validation;

import com.vmware.vise.extensionfw.PluginPackageId;
import com.vmware.vise.extensionfw.PluginValidationListener;
import com.vmware.vise.extensionfw.ValidationWarningInfo;
import com.vmware.vise.extensionfw.ValidationWarningInfo.ObjectType;
import com.vmware.vise.extensionfw.impl.PluginMetadataLookup;

import java.util.Arrays;
import java.util.List;

/**
 * A check that looks for plugin deployment exceptions.
 *
 * */
public class PluginDeploymentExceptionCheck extends OsgiUsageValidationCheckBase {

    private static final String DESCRIPTION = "Plugin Deployment failure";

    @Override
    public void validate(PluginPackageId pluginRef,
            PluginMetadataLookup metadataLookup,
            PluginValidationListener listener)
    {
      // Deployment exceptions are reported first, then validation warnings, then incompatibility
      // notes, so the log shows them in that order.
      logExceptions(pluginRef, metadataLookup.getDeploymentExceptions(pluginRef), listener);
      logExceptions(pluginRef, metadataLookup.getValidationWarnings(pluginRef), listener);

      List<String> pluginInformation = metadataLookup.getIncompatibilityInformation(pluginRef);
      for(String information : pluginInformation) {
        ValidationWarningInfo warningInfo =
            new ValidationWarningInfo(pluginRef,
                                      DESCRIPTION,
                                      ObjectType.PLUGIN_PACKAGE,
                                      pluginRef.toString(),
                                      ObjectType.EXCEPTION,
                                      information);
        // The logged message is the information text with the plugin id appended directly after
        // it, with no separator.
        logError(warningInfo, information + pluginRef, listener);
      }
    }

  private void logExceptions(PluginPackageId pluginRef,
                             List<Exception> exceptionList,
                             PluginValidationListener listener) {
    for (Exception exception : exceptionList) {
      // Reports the direct cause instead of the wrapping exception when there is one; only one
      // level is unwrapped.
      Throwable e = exception;
      if (exception.getCause() != null) {
        e = exception.getCause();
      }
      ValidationWarningInfo warningInfo =
          new ValidationWarningInfo(pluginRef,
                                    DESCRIPTION,
                                    ObjectType.PLUGIN_PACKAGE,
                                    pluginRef.toString(),
                                    ObjectType.EXCEPTION,
                                    e.toString() + ": " + Arrays.toString(e.getStackTrace()));
      // exceptions without a message are logged by their string form
      logError(warningInfo, e.getMessage() != null ? e.getMessage() : e.toString(), listener);
    }
  }
}
