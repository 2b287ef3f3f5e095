/*
 * Names one struct field holding a tag id and the object type that tag applies to, from which the
 * tagging type name is formed.
 */
package com.vmware.vcenter.compute.policies;

public class TagField {
   private final String _objectType;
   private final String _name;

   TagField(String type, String name) {
      _objectType = type;
      _name = name;
   }

   public String getObjectType() {
      return _objectType;
   }

   public String getName() {
      return _name;
   }

   /**
    * Appends the object type to the tagging prefix, so HostSystem gives
    * com.vmware.cis.tagging.Tag:HostSystem.
    */
   public String getTagType() {
      return "com.vmware.cis.tagging.Tag:" + _objectType;
   }
}
