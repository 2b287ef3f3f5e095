/*
 * Mutable pair of a dependency type string and its URI. The no-argument constructor leaves both
 * null until the setters run.
 */
package com.vmware.vise.extensionfw;

public class PluginDependency {
   private String _type;
   private String _uri;

   public PluginDependency(){}

   public PluginDependency(String type, String uri){
      setType(type);
      setUri(uri);
   }

   public String getType() {
      return _type;
   }

   public void setType(String value) {
      _type = value;
   }

   public String getUri() {
      return _uri;
   }

   public void setUri(String value) {
      _uri = value;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o)
         return true;
      if (o == null || getClass() != o.getClass())
         return false;

      PluginDependency that = (PluginDependency) o;

      // The type is ignored. Equal URIs, or two null URIs, make the dependencies equal, and this
      // matches hashCode, which maps a null URI to 0.
      return _uri != null ? _uri.equals(that._uri) : that._uri == null;
   }

   @Override
   public int hashCode() {
      return _uri != null ? _uri.hashCode() : 0;
   }
}
