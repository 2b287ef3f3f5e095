package com.vmware.vim.vmomi.core.types;

/**
 * A property of a data object, a parameter or the result of an operation.
 */
public interface VmodlField {
   /**
    * How a multi-valued field holds its values.
    */
   enum CollectionType {
      /**
       * Also reported by a managed property whose accessor has no result.
       */
      NONE,
      LIST,
      MAP,
      SET
   }

   String getName();

   String getWsdlName();

   VmodlType getType();

   VmodlVersion getVersion();

   /**
    * The method name starts with a capital as it stands; implementors must keep that spelling.
    */
   String GetPrivilegeId();

   boolean isOptional();

   /**
    * For a reference field, the managed object type it points to; else null.
    */
   VmodlType getManagedObjectType();

   /**
    * Managed properties always answer false here and for isLinkable.
    */
   boolean isLink();

   boolean isLinkable();

   boolean isVisible(VmodlVersion version);

   VmodlType getLinkType();

   boolean isSecret();

   CollectionType getCollectionType();
}
