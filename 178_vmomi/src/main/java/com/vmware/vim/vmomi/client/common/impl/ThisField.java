package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.core.soap.impl.marshaller.FieldHelper;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

/**
 * The "_this" element of a request: the reference of the object the operation is called on.
 */
class ThisField extends FieldHelper.DataObjectWrapperField {
   /**
    * Without a context the field gets no type, since there is nothing to look the reference type
    * up in.
    */
   ThisField(VmodlVersion version) {
      this(version, null);
   }

   ThisField(VmodlVersion version, VmodlContext context) {
      // The field name is always "_this"; only its type depends on the context.
      super("_this", context == null ? null
            : context.getVmodlTypeMap().getVmodlType(
                  com.vmware.vim.binding.vmodl.ManagedObjectReference.class), version);
   }
}
