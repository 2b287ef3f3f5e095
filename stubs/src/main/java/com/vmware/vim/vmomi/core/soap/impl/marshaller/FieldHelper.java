// Stand-in for the SOAP binding runtime's FieldHelper: fields made up while (un)marshalling.
package com.vmware.vim.vmomi.core.soap.impl.marshaller;

import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

/**
 * Fields that stand in no type's declaration.
 */
public final class FieldHelper {
   private FieldHelper() {
   }

   /**
    * A required, single-valued field of a given type, such as the detail of a SOAP fault or the
    * result of an operation.
    */
   public static class DataObjectWrapperField implements VmodlField {
      private final String _name;
      private final VmodlType _type;
      private final VmodlVersion _version;

      public DataObjectWrapperField(String name, VmodlType type, VmodlVersion version) {
         _name = name;
         _type = type;
         _version = version;
      }

      @Override
      public String getName() {
         return _name;
      }

      @Override
      public String getWsdlName() {
         return _name;
      }

      @Override
      public VmodlType getType() {
         return _type;
      }

      @Override
      public VmodlVersion getVersion() {
         return _version;
      }

      @Override
      public String GetPrivilegeId() {
         return null;
      }

      @Override
      public boolean isOptional() {
         return false;
      }

      @Override
      public VmodlType getManagedObjectType() {
         return null;
      }

      @Override
      public boolean isLink() {
         return false;
      }

      @Override
      public boolean isLinkable() {
         return false;
      }

      @Override
      public boolean isVisible(VmodlVersion version) {
         return true;
      }

      @Override
      public VmodlType getLinkType() {
         return null;
      }

      @Override
      public boolean isSecret() {
         return false;
      }

      @Override
      public CollectionType getCollectionType() {
         return CollectionType.NONE;
      }
   }
}
