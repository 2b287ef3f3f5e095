package com.vmware.vise.extensionfw;

/**
 * <p>
 * {@link PluginPackageEvent} describes the deployment or undeployment of plugin packages.
 *
 */
public class PluginPackageEvent {
   /**
    * Neither the type nor the array is checked; whatever the constructor receives is kept as
    * given, null included.
    */
   private String _type;
   private PluginPackageInfo[] _packageInfos;

   /**
    * Event type strings; compare getType() against these constants rather than against copies of
    * the literals.
    */
   public static final String DEPLOYED = "pluginPackageDeployed";
   public static final String UNDEPLOYED = "pluginPackageUndeployed";
   
   /**
    * Constructor
    * @param type "pluginPackageDeployed" or "pluginPackageUndeployed"
    * @param packageInfos the infos of the deployed packages or packages about to be undeployed
    */
   public PluginPackageEvent (String type, PluginPackageInfo[] packageInfos) {
      _type = type;
      // The array reference is stored, not copied, so later changes by the caller show through
      // getPluginPackageInfos().
      _packageInfos = packageInfos;
   }

   /**
    * Return the type of plugin package event represented
    * 
    * @return - a {@link String} object.
    */
   public String getType() {
      return _type;
   }

   /**
    * Return the package info's from the event
    * 
    * @return - a {@link PluginPackageInfo} objects array.
    */
   public PluginPackageInfo[] getPluginPackageInfos() {
      return _packageInfos;
   }
}
