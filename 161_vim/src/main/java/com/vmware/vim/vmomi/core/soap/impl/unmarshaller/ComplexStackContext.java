package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * A data object or fault element: a new instance of its type whose properties are filled from the
 * nested elements. A fault sent as a localized fault (a task's error, a fault's nested faults: no
 * xsi:type of its own, a {@code fault} element of its type and a {@code localizedMessage}) is read
 * as its fault, with the localized message as its message.
 */
class ComplexStackContext extends AbstractStackContext implements AbstractStackContext.ChildValueSink {
   private final ComplexType _complexType;
   /** The part of a localized fault being read ({@code fault} or {@code localizedMessage}). */
   private String _localizedPart;
   private String _localizedMessage;

   ComplexStackContext(VmodlField field, VmodlType type, StackContext parent, Environment env)
         throws UnmarshallException {
      super(parent, field, type, env);
      // Only complex types have properties to fill. A null type is reported with a null name.
      if (!(type instanceof ComplexType)) {
         throw new UnmarshallException(String.format("Type '%1$s' has no properties",
               type == null ? null : type.getWsdlName()));
      }
      _complexType = (ComplexType) type;
      // A data object factory, when present, builds data objects. Faults, or a missing factory,
      // fall back to newInstance, whose IllegalStateException becomes an UnmarshallException.
      if (type instanceof DataObjectType && env.getDataObjectFactory() != null) {
         _value = env.getDataObjectFactory().newDataObject((DataObjectType) type);
      } else {
         try {
            _value = _complexType.newInstance();
         } catch (IllegalStateException e) {
            throw new UnmarshallException(e.getMessage(), e);
         }
      }
   }

   @Override
   public void setValue(Object value) throws UnmarshallException {
      // This element holds only nested elements, so any text content is rejected.
      throw new UnmarshallException(String.format("Unexpected text in '%1$s'",
            _complexType.getWsdlName()));
   }

   @Override
   public StackContext getNestedContext(QName name, Map<QName, String> attrs,
         NamespaceContext nsContext) throws UnmarshallException {
      ComplexTypeField property = _complexType.getProperty(name.getLocalPart());
      String part = name.getLocalPart();
      // Real properties win. The names fault and localizedMessage become localized-fault parts
      // only on a fault type with no such property.
      if (property == null && _type.getKind() == VmodlType.Kind.FAULT
            && ("fault".equals(part) || "localizedMessage".equals(part))) {
         _localizedPart = part;
         // The fault part takes its xsi:type, or this fault's type if it has none. The message is
         // read as a string. Both report back through setChildValue.
         return StackContextFactory.newContextOfType(this, _field, "fault".equals(part)
               ? StackContextFactory.getType(_type, attrs, nsContext, _env)
               : _env.getTypeMap().getVmodlType(String.class), attrs, _env);
      }
      // Unknown or untyped properties are skipped with their content rather than failing the whole
      // read.
      if (property == null || property.getType() == null) {
         return new IgnoredStackContext(property, _env.getTypeMap().getVmodlType(String.class), _env);
      }
      return StackContextFactory.newContext(this, property, name, attrs, nsContext, _env);
   }

   @Override
   public void setChildValue(VmodlField field, Object value) throws UnmarshallException {
      if (_localizedPart != null) {
         // the localized fault's fault replaces this one; its message is set on closing
         if ("fault".equals(_localizedPart)) {
            _value = value;
         } else {
            _localizedMessage = (String) value;
         }
         // Cleared so that later elements go to properties again.
         _localizedPart = null;
         return;
      }
      // Values from fields that are not complex-type fields are dropped.
      if (!(field instanceof ComplexTypeField)) {
         return;
      }
      try {
         ((ComplexTypeField) field).set(_value, value);
      } catch (RuntimeException e) {
         throw new UnmarshallException(String.format("Unable to set property '%1$s' of '%2$s'",
               field.getName(), _complexType.getWsdlName()), e);
      }
   }

   @Override
   public void close() throws UnmarshallException {
      // Done on close because localizedMessage may come before or after fault. The message
      // overrides the one the fault carried.
      if (_localizedMessage != null && _value instanceof MethodFault) {
         ((MethodFault) _value).setMessage(_localizedMessage);
      } else if (_localizedMessage != null && _value instanceof RuntimeFault) {
         ((RuntimeFault) _value).setMessage(_localizedMessage);
      }
      // Must follow the message step so the parent receives the final fault.
      super.close();
   }
}
