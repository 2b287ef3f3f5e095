package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * An array value. A field declared as an array repeats its element once per item; an array in a
 * field of any type (marked by its xsi:type) holds its items as nested elements.
 */
class ArrayStackContext extends AbstractStackContext implements AbstractStackContext.ChildValueSink {
   private final VmodlArrayType _arrayType;
   private final List<Object> _items = new ArrayList<>();

   ArrayStackContext(StackContext parent, VmodlField field, VmodlType type, Environment env) {
      super(parent, field, type, env);
      _arrayType = (VmodlArrayType) type;
   }

   @Override
   public StackContext getNestedContext(QName name, Map<QName, String> attrs,
         NamespaceContext nsContext) throws UnmarshallException {
      // _field must be non-null here. In an ANY field the array holds its items whatever their
      // names. Otherwise items repeat the field's element name, and any other name yields null.
      boolean anyField = _field.getType() != null
            && _field.getType().getKind() == VmodlType.Kind.ANY;
      if (!anyField && !name.getLocalPart().equals(_field.getWsdlName())) {
         return null;
      }
      // Each item may carry its own xsi:type; without one, it takes the component type.
      VmodlType itemType = StackContextFactory.getType(_arrayType.getComponentType(), attrs,
            nsContext, _env);
      return StackContextFactory.newContextOfType(this, _field, itemType, attrs, _env);
   }

   @Override
   public void setChildValue(VmodlField field, Object value) {
      _items.add(value);
   }

   @Override
   public void setValue(Object value) {
      _items.add(value);
   }

   @Override
   public Object getValue() {
      // The component class gives a typed array such as String[], not Object[]. Array.set throws
      // if an item does not fit, e.g. null into a primitive array.
      Class<?> componentClass = _arrayType.getTypeClass().getComponentType();
      Object array = Array.newInstance(componentClass, _items.size());
      for (int i = 0; i < _items.size(); i++) {
         Array.set(array, i, _items.get(i));
      }
      return array;
   }

   @Override
   public void close() throws UnmarshallException {
      // The array is built only on close, so the parent gets every item at once.
      _value = getValue();
      super.close();
   }
}
