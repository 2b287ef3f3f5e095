/*
 * Mutable holder for a plugin's descriptive data: its reference, type, context path, module and
 * security policy URIs, dependencies, resource XML and info, default bundle, exported classes,
 * manifest URL and a metadata map. Every field starts null. Each setter stores the given reference
 * and each getter returns it as stored, with no copying or checks, so arrays and the map stay
 * shared with whoever passed them in.
 */
package com.vmware.vise.extensionfw;

import com.vmware.vise.util.i18n.ResourceInfo;

import java.net.URL;
import java.util.Map;

import org.w3c.dom.Document;

public class PluginInfo{

   /**
    * Stored under the name _id but read and written through getPluginRef and setPluginRef.
    */
   private PluginRef _id;
   private String _type;
   private String _contextPath;
   private String _securityPolicyURI;
   private String _moduleURI;
   // List of dependencies
   private PluginDependency[] _dependencies;

   private Document _resourceXml;
   private String _defaultBundle;
   private String[] _exportedClasses;
   private ResourceInfo _resourceInfo;
   private URL _manifestUrl;
   private Map<String, Object> _metadata;

   public PluginInfo(){
   }

   public PluginRef getPluginRef() {
      return _id;
   }

   public void setPluginRef(PluginRef value) {
      _id = value;
   }

   public String getType() {
      return _type;
   }

   public void setType(String type) {
      _type = type;
   }

   public String getContextPath() {
      return _contextPath;
   }

   public void setContextPath(String value) {
      _contextPath = value;
   }

   public String getModuleURI() {
      return _moduleURI;
   }

   public void setModuleURI(String value) {
      _moduleURI = value;
   }

   public PluginDependency[] getDependencies() {
      return _dependencies;
   }

   /**
    * Stores the caller's array itself, so later changes to that array show through
    * getDependencies.
    */
   public void setDependencies(PluginDependency[] value) {
      _dependencies = value;
   }

   public String getSecurityPolicyURI() {
      return _securityPolicyURI;
   }

   public void setSecurityPolicyURI(String value) {
      _securityPolicyURI = value;
   }

   public Document getResourceXml() {
      return _resourceXml;
   }

   public void setResourceXml(Document value) {
      _resourceXml = value;
   }

   public ResourceInfo getResourceInfo() {
      return _resourceInfo;
   }

   public void setResourceInfo(ResourceInfo value) {
      _resourceInfo = value;
   }

   public URL getManifestUrl() {
      return _manifestUrl;
   }

   /**
    * Named with a capital URL while the getter uses Url. PluginInfoBuilder.manifestUrl calls it by
    * this exact name.
    */
   public void setManifestURL(URL value) {
      _manifestUrl = value;
   }

   public String getDefaultBundle() {
      return _defaultBundle;
   }

   public void setDefaultBundle(String value) {
      _defaultBundle = value;
   }

   public String[] getExportedClasses() {
      return _exportedClasses;
   }

   public void setExportedClasses(String[] value) {
      _exportedClasses = value;
   }

   public Map<String, Object> getMetadata() {
      return _metadata;
   }

   public void setMetadata(Map<String, Object> value) {
      _metadata = value;
   }
}
