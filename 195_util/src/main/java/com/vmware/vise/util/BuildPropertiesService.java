package com.vmware.vise.util;

/**
 * The build flags of the web client as a service (see {@link BuildProperties}).
 */
public interface BuildPropertiesService {
   boolean useOsgiSandboxing();

   String getXsrfCookieName();

   String getXsrfHeaderName();

   boolean isReleaseBuild();

   /**
    * A parsed Version, so it can be compared with other versions.
    */
   Version getClientVersion();

   String getWebContextPath();

   String getResourcesFolder();

   String getStaticResourcesFolder();
}
