package com.vmware.vise.extensionfw;

import com.vmware.vise.core.model.annotation.Dto;
import com.vmware.vise.util.IUID;

import java.util.Objects;

/**
 * Base class for ExtensionSpec objects.
 *
 * IUID for ExtensionSpec has default implementation; the uid is null
 * unless it is set.
 *
 *
 */
@Dto
public class ExtensionSpec implements IUID {
   /**
    * Both the uid and the remote context are null until set.
    */
   public ExtensionSpec() {
   }

   private String _uid;

   public String getUid() {
      return _uid;
   }

   public void setUid(String uid) {
      _uid = uid;
   }

   /**
    * Set to a valid object when the extension is a remote Plugin extension
    */
   public RemotePluginExtensionContext remotePluginExtensionContext;

   /**
    * Equality uses the uid and the remote extension context and requires the exact same runtime
    * class, so subclass fields are ignored unless a subclass overrides this. Two specs with null
    * uid and null context compare equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      ExtensionSpec that = (ExtensionSpec) o;

      return Objects.equals(_uid, that._uid) && Objects.equals(remotePluginExtensionContext, that
            .remotePluginExtensionContext);
   }

   /**
    * Uses the same fields as equals, which keeps hash-based collections consistent.
    */
   @Override
   public int hashCode() {
      return Objects.hash(_uid, remotePluginExtensionContext);
   }
}
