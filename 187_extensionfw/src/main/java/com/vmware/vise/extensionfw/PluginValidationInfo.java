/*
 * Collects the validation results for one package deployment: exceptions raised before the package
 * is added, exceptions from validation, and incompatibility messages, next to the
 * PackageDeployData it was built with.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.extensionfw.impl.PackageDeployData;

import java.util.ArrayList;
import java.util.List;

public class PluginValidationInfo {

   private PackageDeployData _packageDeployData;
   /**
    * Lists start empty and are returned directly by the getters, so callers see and can change the
    * live contents.
    */
   private List<Exception> pluginPreAddExceptions = new ArrayList<>();
   private List<Exception> pluginOsgiExceptions = new ArrayList<>();
   private List<String> pluginInformation = new ArrayList<>();

   public PluginValidationInfo(PackageDeployData packageDeployData) {
      this._packageDeployData = packageDeployData;
   }

   public PackageDeployData getPackageDeployData() {
      return _packageDeployData;
   }

   public List<Exception> getPluginPreAddExceptions() {
      return pluginPreAddExceptions;
   }

   public List<Exception> getPluginOsgiExceptions() {
      return pluginOsgiExceptions;
   }

   public List<String> getPluginIncompatibilityInformation() {
      return pluginInformation;
   }

   public void addPluginIncompatibility(String event) {
      // Null entries are ignored, so all three lists hold no nulls.
      if (event != null)
         pluginInformation.add(event);
   }

   public void addPluginPreAddException(Exception exception) {
      if (exception != null)
         pluginPreAddExceptions.add(exception);
   }

   /**
    * Adds to the list that getPluginOsgiExceptions returns.
    */
   public void addPluginValidationException(Exception exception) {
      if (exception != null)
         pluginOsgiExceptions.add(exception);
   }

   /**
    * Delegates to the deploy data, so this throws a NullPointerException if the instance was built
    * with null data.
    */
   public PluginPackageId getPackageRef() {
      return _packageDeployData.getPackageRef();
   }
}
