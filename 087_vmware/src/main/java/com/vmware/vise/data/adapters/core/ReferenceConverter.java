package com.vmware.vise.data.adapters.core;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.data.adapters.core.tagging.InventoryServiceTaggingIdConverter;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;

import java.net.URI;

import org.apache.commons.lang3.Validate;

/**
 * Utility for extracting resource object types out of their representation as values. For example: converts
 * {@link ManagedObjectReference} to VM, Host, etc., vAPI {@link URI}s to their types.
 */
public final class ReferenceConverter {

   /** Resolves the type of a resource object that is represented as a value. */
   public static String getResourceObjectType(Object viseReference) {
      // Validate.notNull throws first, so the null branch in the message below never runs.
      Validate.notNull(viseReference);

      if (viseReference instanceof ManagedObjectReference) {
         // Tagging objects carried as references report their tagging resource type instead of the
         // reference's raw type.
         return getResourceTypeFromMor((ManagedObjectReference) viseReference);
      } else if (viseReference instanceof URI && VapiUriSchemeUtil.isVapiUri((URI) viseReference)) {
        return VapiUriSchemeUtil.getType((URI) viseReference);
      } else {
         final String repr = viseReference == null
            ? "null"
            : String.format("[%s] %s", viseReference.getClass().getName(), viseReference.toString());
         throw new UnsupportedOperationException("Resource object unsupported by DS Core: " + repr);
      }
   }

   private static String getResourceTypeFromMor(ManagedObjectReference mor) {
      assert mor != null;

      return InventoryServiceTaggingIdConverter.isTaggingMor(mor)
            ? InventoryServiceTaggingIdConverter.getTaggingResourceType(mor)
            : mor.getType();
   }
}
