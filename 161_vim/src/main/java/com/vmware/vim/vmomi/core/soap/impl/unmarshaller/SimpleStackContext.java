package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * An element with text content: a primitive, an enum value or a managed object reference (whose
 * type comes from the element's type attribute).
 */
class SimpleStackContext extends AbstractStackContext {
   private static final QName TYPE_ATTR = new QName("type");
   private static final QName SERVER_GUID_ATTR = new QName("serverGuid");

   private final Map<QName, String> _attrs;

   SimpleStackContext(StackContext parent, VmodlField field, VmodlType type,
         Map<QName, String> attrs, Environment env) {
      super(parent, field, type, env);
      _attrs = attrs;
   }

   @Override
   public void setValue(Object value) throws UnmarshallException {
      // The value is the element's text; its conversion depends on the kind.
      switch (_type.getKind()) {
         case MOREF:
         case MANAGED_OBJECT:
            // The type and serverGuid attributes are unqualified, and either may be absent, giving
            // null.
            ManagedObjectReference moRef = new ManagedObjectReference(_attrs.get(TYPE_ATTR),
                  (String) value, _attrs.get(SERVER_GUID_ATTR));
            // Only MANAGED_OBJECT with a factory yields an object. MOREF, or no factory, keeps the
            // plain reference.
            if (_type.getKind() == VmodlType.Kind.MANAGED_OBJECT
                  && _env.getManagedObjectFactory() != null) {
               try {
                  _value = _env.getManagedObjectFactory().createManagedObject(_env.getContext(),
                        _env.getTypeMap(), _env.getVersion(), moRef);
               } catch (InstantiationException e) {
                  throw new UnmarshallException(e.getMessage(), e);
               }
            } else {
               _value = moRef;
            }
            break;
         case ENUM:
            _value = toEnum((String) value);
            break;
         default:
            _value = value;
      }
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   private Object toEnum(String value) {
      Class<?> clazz = _type.getTypeClass();
      // Matches the Java constant name exactly. Unmatched text, or a non-enum class, is kept as
      // the raw string.
      if (clazz != null && clazz.isEnum()) {
         for (Object constant : clazz.getEnumConstants()) {
            if (((Enum) constant).name().equals(value)) {
               return constant;
            }
         }
      }
      return value;
   }
}
