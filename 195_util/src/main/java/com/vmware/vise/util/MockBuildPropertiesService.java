/*
 * Answers each BuildPropertiesService query from a private field that a matching public setter
 * fills, so callers can fix every build property by hand. Fields never set keep Java defaults:
 * null for the strings and the version, false for the two flags.
 */
package com.vmware.vise.util;

public class MockBuildPropertiesService implements BuildPropertiesService {

   private boolean _useOsgiSandboxing;
   
   /**
    * Read by getXsrfCookieName and written by setXsrfCokkieName, despite the differing spellings.
    */
   private String _xsrfCokkieName;
   
   private String _xsrfHeaderName;
   
   private boolean _isReleaseBuild;
   
   private Version _clientVersion;
   
   private String _webContextPath;
   
   /**
    * Backs getResourcesFolder; this field and its setter keep this spelling, as does the static
    * folder pair below.
    */
   private String _resoursesFolder;
   
   private String _staticResoursesFolder;
   
   /**
    * Default constructor
    */
   public MockBuildPropertiesService() {
   
      // nothing special to do here
   }
   
   public void setUseOsgiSandboxing(boolean useOsgiSandboxing) {
      _useOsgiSandboxing = useOsgiSandboxing;
   }
   
   /**
    * Returns false until setUseOsgiSandboxing is called.
    */
   @Override
   public boolean useOsgiSandboxing() {
      return _useOsgiSandboxing;
   }

   public void setXsrfCokkieName(String xsrfCokkieName) {
      _xsrfCokkieName = xsrfCokkieName;
   }
   
   @Override
   public String getXsrfCookieName() {
      return _xsrfCokkieName;
   }

   public void setXsrfHeaderName(String xsrfHeaderName) {
      _xsrfHeaderName = xsrfHeaderName;
   }
   
   @Override
   public String getXsrfHeaderName() {
      return _xsrfHeaderName;
   }

   public void setIsReleaseBuild(boolean isReleaseBuild) {
      _isReleaseBuild = isReleaseBuild;
   }
   
   @Override
   public boolean isReleaseBuild() {
      return _isReleaseBuild;
   }

   /**
    * The getter hands back this same Version reference, not a copy.
    */
   public void setClientVersion(Version clientVersion) {
      _clientVersion = clientVersion;
   }
   
   @Override
   public Version getClientVersion() {
      return _clientVersion;
   }

   public void setWebContextPath(String webContextPath) {
      _webContextPath = webContextPath;
   }
   
   @Override
   public String getWebContextPath() {
      return _webContextPath;
   }

   public void setResoursesFolder(String resoursesFolder) {
      _resoursesFolder = resoursesFolder;
   }
   
   @Override
   public String getResourcesFolder() {
      return _resoursesFolder;
   }

   public void setStaticResoursesFolder(String staticResoursesFolder) {
      _staticResoursesFolder = staticResoursesFolder;
   }
   
   @Override
   public String getStaticResourcesFolder() {
      // Null until setStaticResoursesFolder is called.
      return _staticResoursesFolder;
   }
}
