package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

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
 * nested elements.
 */
class ComplexStackContext extends AbstractStackContext implements AbstractStackContext.ChildValueSink {
   private final ComplexType _complexType;

   ComplexStackContext(VmodlField field, VmodlType type, StackContext parent, Environment env)
         throws UnmarshallException {
      super(parent, field, type, env);
      if (!(type instanceof ComplexType)) {
         throw new UnmarshallException(String.format("Type '%1$s' has no properties",
               type == null ? null : type.getWsdlName()));
      }
      _complexType = (ComplexType) type;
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
      throw new UnmarshallException(String.format("Unexpected text in '%1$s'",
            _complexType.getWsdlName()));
   }

   @Override
   public StackContext getNestedContext(QName name, Map<QName, String> attrs,
         NamespaceContext nsContext) throws UnmarshallException {
      ComplexTypeField property = _complexType.getProperty(name.getLocalPart());
      if (property == null || property.getType() == null) {
         return new IgnoredStackContext(property, _env.getTypeMap().getVmodlType(String.class), _env);
      }
      return StackContextFactory.newContext(this, property, name, attrs, nsContext, _env);
   }

   @Override
   public void setChildValue(VmodlField field, Object value) throws UnmarshallException {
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
}
