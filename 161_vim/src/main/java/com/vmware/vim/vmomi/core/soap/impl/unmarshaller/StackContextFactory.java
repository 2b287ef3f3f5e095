package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Builds the stack context of an element from its field and its xsi:type.
 */
final class StackContextFactory {
   private StackContextFactory() {
   }

   static StackContext newContext(StackContext parent, VmodlField field, QName name,
         Map<QName, String> attrs, NamespaceContext nsContext, Environment env)
         throws UnmarshallException {
      VmodlType type = getType(field, attrs, nsContext, env);
      // An xsi:type naming an array type wins over the field's declared type.
      if (type.getKind() == VmodlType.Kind.ARRAY) {
         return new ArrayStackContext(parent, field, type, env);
      }
      // the first item of a field declared as an array, typed with its own xsi:type (a subtype)
      if (field != null && field.getType() != null && field.getType().getKind() == VmodlType.Kind.ARRAY) {
         return new ArrayStackContext(parent, field, field.getType(), env);
      }
      return newContextOfType(parent, field, type, attrs, env);
   }

   static StackContext newContextOfType(StackContext parent, VmodlField field, VmodlType type,
         Map<QName, String> attrs, Environment env) throws UnmarshallException {
      // Everything except arrays, data objects and faults is read from text, including enums and
      // references.
      switch (type.getKind()) {
         case ARRAY:
            return new ArrayStackContext(parent, field, type, env);
         case DATA_OBJECT:
         case FAULT:
            return new ComplexStackContext(field, type, parent, env);
         default:
            return new SimpleStackContext(parent, field, type, attrs, env);
      }
   }

   /**
    * The element's xsi:type if it has one, else the declared type of the field; a value of any
    * type without xsi:type is read as a string.
    */
   static VmodlType getType(VmodlField field, Map<QName, String> attrs,
         NamespaceContext nsContext, Environment env) throws UnmarshallException {
      return getType(field == null ? null : field.getType(), attrs, nsContext, env);
   }

   static VmodlType getType(VmodlType declared, Map<QName, String> attrs,
         NamespaceContext nsContext, Environment env) throws UnmarshallException {
      String xsiType = attrs.get(Constants.XSI_TYPE_QNAME);
      if (xsiType != null) {
         // The prefix is dropped without consulting nsContext, e.g. "vim25:ArrayOfString" gives
         // "ArrayOfString". With no colon, indexOf gives -1, so the whole name is kept.
         String localName = xsiType.substring(xsiType.indexOf(':') + 1);
         // The service's own types are tried first, then any type of that name. An unknown name
         // fails rather than falling back to the declared type.
         VmodlType type = env.getTypeMap().getVmodlType(localName, env.getService());
         if (type == null) {
            type = env.getTypeMap().getVmodlType(localName);
         }
         if (type == null) {
            throw new UnmarshallException(String.format("Unknown type '%1$s'", xsiType));
         }
         return type;
      }
      // A null declared type means there is no field, as for unknown or top-level elements.
      if (declared == null || declared.getKind() == VmodlType.Kind.ANY) {
         return env.getTypeMap().getVmodlType(String.class);
      }
      return declared;
   }
}
