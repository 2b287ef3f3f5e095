/*
 * Holds what the registry knows about one capability: localized name, description and tag-usage
 * messages, the canonical type names of its create spec and info structures, the tag fields its
 * policies carry, and a UI support flag.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.std.LocalizableMessage;

import java.util.List;

public class CapabilityInfoInt {
   public enum UI { Supported, NotSupported }
   private final LocalizableMessage _name;
   private final LocalizableMessage _description;
   /**
    * Null for the cluster scale-in capability, which is built as not supported in the UI.
    */
   private final LocalizableMessage _tagUsageDescription;
   private final String _createSpec;
   private final String _info;
   /**
    * Stored as given, so the list is shared with whoever built it.
    */
   private final List<TagField> _tagFields;
   private UI _uiSupport;

   CapabilityInfoInt(LocalizableMessage name, LocalizableMessage description, LocalizableMessage tagUsageDescription,
         String createSpec, String info, List<TagField> tagFields, UI uiSupport) {
      _name = name;
      _description = description;
      _tagUsageDescription = tagUsageDescription;
      _createSpec = createSpec;
      _info = info;
      _tagFields = tagFields;
      _uiSupport = uiSupport;
   }

   public LocalizableMessage getName() {
      return _name;
   }
   public LocalizableMessage getDescription() {
      return _description;
   }
   public LocalizableMessage getTagUsageDescription() {
      return _tagUsageDescription;
   }
   public String getCreateSpec() {
      return _createSpec;
   }
   public String getInfo() {
      return _info;
   }
   public List<TagField> getTagFields() {
      return _tagFields;
   }
   /**
    * True only for UI.Supported; NotSupported or null gives false.
    */
   public boolean isUISupported() {
      return UI.Supported.equals(_uiSupport);
   }
}
