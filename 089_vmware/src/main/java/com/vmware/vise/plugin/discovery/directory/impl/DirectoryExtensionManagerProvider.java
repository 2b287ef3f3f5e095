package com.vmware.vise.plugin.discovery.directory.impl;

import com.vmware.vise.extensionfw.PluginPackageInfo;

import java.util.Collection;

/**
 * Service provider interface that abstracts the discovery of plugin packages provided by some
 * external service (for example Lookup Service) from the main directory service framework. 
 * Implementors of this interface must be thread safe.
 */
interface DirectoryExtensionManagerProvider {
   /**
    * Discover all packages that this directory provider provides.
    *
    * @return a collection with all the packages which this provider provides. This collection may
    * be empty.
    */
   Collection<DirectoryExtensionManagerProvider.DirectoryPackageInfo> discoverPackages();

   /**
    * Additional information for directory service.
    */
   class DirectoryPackageInfo extends PluginPackageInfo {
      /**
       * The first SSL trust certificate of the endpoint.
       */
      String certificate;

      /**
       * The service id of the registration, set by the provider.
       */
      String serviceInstance;
   }}
