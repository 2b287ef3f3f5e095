/*
 * Lists the OVF properties injected into a solution appliance at deploy time, each with a property
 * id, a label text and an OVF type name. toPropertyInfo copies one constant into a vApp
 * PropertyInfo. The key and default value come from the caller, and the user cannot change the
 * property.
 */
package com.vmware.vise.plugin.extension.install.model;

import com.vmware.vim.binding.vim.vApp.PropertyInfo;

/**
 * OVF properties injected during solution install.
 */
public enum SolutionInstallOvfParam {
   /**
    * This is the only constant with the password type; the other four use string.
    */
   TOKEN("solutionInstall.token", "Solution install token to ensure trust",
         "password"),
   POST_DEPLOY_ENDPOINT("solutionInstall.postDeployData.endpoint",
         "Endpoint to call back after solution appliance is deployed",
         "string"),
   POST_DEPLOY_THUMBPRINT("solutionInstall.postDeployData.thumbprint",
         "Server thumbprint of the endpoint to call back after solution " +
               "appliance is deployed",
         "string"),
   TARGET_VC_HOSTNAME("solutionInstall.targetVCenter.hostname",
         "Hostname or IP address of the target vCenter Server", "string"),
   TARGET_VC_THUMBPRINT("solutionInstall.targetVCenter.thumbprint",
         "Server thumbprint of the target vCenter Server", "string");

   private final String _id;
   private final String _description;
   private final String _type;

   SolutionInstallOvfParam(final String id, final String description,
         final String type) {
      _id = id;
      _description = description;
      _type = type;
   }

   /**
    * Generates an unconfigurable PropertyInfo instance from the enum.
    *
    * @param index the ordinal index of the object.
    * @param defaultValue the default value for the OvfProperty.
    *
    * @return the PropertyInfo object.
    */
   public final PropertyInfo toPropertyInfo(final int index,
         final String defaultValue) {
      PropertyInfo propertyInfo = new PropertyInfo();

      propertyInfo.type = _type;
      propertyInfo.label = _description;
      propertyInfo.id = _id;
      // The key comes from the index argument, not from ordinal(), and nothing here compares it
      // with the keys of other properties.
      propertyInfo.key = index;
      propertyInfo.defaultValue = defaultValue;
      // Marked not user-configurable, so the value stays whatever defaultValue the caller
      // supplied.
      propertyInfo.userConfigurable = false;

      return propertyInfo;
   }
}
