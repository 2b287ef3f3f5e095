package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * An element this binding does not know, such as a property a newer server sends; it and its
 * content are read and dropped.
 */
class IgnoredStackContext extends AbstractStackContext {
   IgnoredStackContext(VmodlField field, VmodlType stringType, Environment env) {
      // There is no parent, so nothing is handed on. The field is null for unknown properties.
      super(null, field, stringType, env);
   }

   @Override
   public void setValue(Object value) {
      // dropped
   }

   @Override
   public StackContext getNestedContext(QName name, Map<QName, String> attrs,
         NamespaceContext nsContext) {
      // Nested elements are dropped as well, to any depth.
      return new IgnoredStackContext(_field, _type, _env);
   }

   @Override
   public void close() {
      // nothing to hand on
   }
}
