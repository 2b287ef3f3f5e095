/*
 * Mutable bean for an extension point: its id, owning plugin and object type, with a definition
 * comparison that ignores the plugin.
 */
package com.vmware.vise.extensionfw;

import java.util.Objects;

public class ExtensionPointInfo {
   private String _id;
   private PluginRef _pluginRef;
   private String _objectType;

   public String getId(){
      return _id;
   }
   public void setId(String value){
      _id = value;
   }

   public PluginRef getPluginRef() {
      return _pluginRef;
   }
   public void setPluginRef(PluginRef value) {
      _pluginRef =  value;
   }

   public String getObjectType(){
      return _objectType;
   }
   public void setObjectType(String value){
      _objectType = value;
   }

   /**
    * Compares only id and object type, null-safely. Two points with the same id and type from
    * different plugins give true, and so do two points whose ids and types are all null. A null
    * argument gives false.
    */
   public boolean equalsDefinition(ExtensionPointInfo other) {
      if (other == null) {
         return false;
      }
      return Objects.equals(getId(), other.getId())
            && Objects.equals(getObjectType(), other.getObjectType());
   }

}
