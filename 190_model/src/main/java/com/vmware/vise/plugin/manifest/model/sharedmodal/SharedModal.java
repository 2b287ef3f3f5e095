/*
 * Describes a modal dialog shared by a plugin and bound from manifest JSON; equals and hashCode
 * cover the same fields, which keeps them consistent in hashed collections.
 */
package com.vmware.vise.plugin.manifest.model.sharedmodal;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vise.plugin.manifest.model.object.size.PixelSize;

import java.util.Objects;

public class SharedModal {

   @JsonProperty("id")
   public String id;


   @JsonProperty("uri")
   public String uri;


   @JsonProperty("titleKey")
   public String titleKey;


   @JsonProperty("accessibilityTitleKey")
   public String accessibilityTitleKey;


   @JsonProperty("size")
   public PixelSize size;


   /**
    * Boxed, so an absent "closable" stays null, distinct from false.
    */
   @JsonProperty("closable")
   public Boolean closable;


   /**
    * The JSON key "isPublic" maps here; as a primitive, a missing key reads as false.
    */
   @JsonProperty("isPublic")
   public boolean publicModal;


   @Override
   public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }
      final SharedModal that = (SharedModal) o;
      // The primitive flag is compared with ==, and nullable fields use Objects.equals, so two
      // nulls match.
      return publicModal == that.publicModal &&
             Objects.equals(id, that.id) &&
             Objects.equals(uri, that.uri) &&
             Objects.equals(titleKey, that.titleKey) &&
             Objects.equals(accessibilityTitleKey, that.accessibilityTitleKey) &&
             Objects.equals(size, that.size) &&
             Objects.equals(closable, that.closable);
   }


   @Override
   public int hashCode() {
      // Hashes the same seven fields that equals compares; changing one requires changing the
      // other.
      return Objects.hash(id, uri, titleKey, accessibilityTitleKey, size, closable,
            publicModal);
   }
}
