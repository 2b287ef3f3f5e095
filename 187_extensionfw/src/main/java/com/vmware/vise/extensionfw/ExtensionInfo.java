/*
 * Mutable bean describing one extension: its id, the points it extends and hosts, its owning
 * plugin, and its object type. It also holds the object and metadata, each both as an XML string
 * and in parsed form, plus a set of preceding ids and remote plugin data. Every field starts null,
 * and the setters store references without copying.
 */
package com.vmware.vise.extensionfw;

import java.util.Map;
import java.util.Set;

public class ExtensionInfo {
   private String _id;
   private String[] _extendedPointIds;
   private PluginRef _pluginRef;
   private String[] _hostedPointsIds;
   private String _objectType;
   /**
    * Set independently of the public object field; nothing here keeps the XML string and that
    * object in step.
    */
   private String _objectXmlStr;
   private Map<String, Object> _metadata;
   /**
    * Likewise independent of _metadata; setting one does not update the other.
    */
   private String _metadataXmlStr;
   private Set<String> _precedingIds;

   /**
    * Provides the remote extension information for the extension, used for remote plugin communication
    */
   private RemotePluginExtensionInfo _remotePluginExtensionInfo;

   /**
    * Public field with no accessor, read and written directly by callers.
    */
   public Object object;

   public String getId(){
      return _id;
   }
   public void setId(String value){
      _id = value;
   }

   /**
    * Returns the stored array itself. CombinedExtensionInfo keeps this same reference, so changes
    * to its elements are seen through both.
    */
   public String[] getExtendedPointIds(){
      return _extendedPointIds;
   }
   public void setExtendedPointIds(String[] value){
      _extendedPointIds = value;
   }

   public String[] getHostedPointsIds(){
      return _hostedPointsIds;
   }
   public void setHostedPointsIds(String[] value){
      _hostedPointsIds = value;
   }

   public PluginRef getPluginRef() {
      return _pluginRef;
   }
   public void setPluginRef(PluginRef value) {
      _pluginRef = value;
   }

   public String getObjectType(){
      return _objectType;
   }
   public void setObjectType(String value){
      _objectType = value;
   }

   public String getObjectXmlStr() {
      return _objectXmlStr;
   }
   public void setObjectXmlStr(String value) {
      _objectXmlStr = value;
   }

   public Map<String, Object> getMetadata(){
      return _metadata;
   }
   public void setMetadata(Map<String, Object> metadata){
      _metadata = metadata;
   }

   public String getMetadataXmlStr() {
      return _metadataXmlStr;
   }
   public void setMetadataXmlStr(String value) {
      _metadataXmlStr = value;
   }

   /**
    * Returns the stored set, or null if it was never set.
    */
   public Set<String> getPrecedingIds() {
      return _precedingIds;
   }
   public void setPrecedingIds(Set<String> value) {
      _precedingIds = value;
   }

   public RemotePluginExtensionInfo getRemotePluginExtensionInfo() {
      return _remotePluginExtensionInfo;
   }

   public void setRemotePluginExtensionInfo(final RemotePluginExtensionInfo remotePluginExtensionInfo) {
      this._remotePluginExtensionInfo = remotePluginExtensionInfo;
   }
}
