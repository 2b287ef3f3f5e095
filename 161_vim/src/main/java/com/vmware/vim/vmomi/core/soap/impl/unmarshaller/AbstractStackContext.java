package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * Common state of the stack contexts; closing hands the value to the parent, if any.
 */
abstract class AbstractStackContext implements StackContext {
   protected final StackContext _parent;
   protected final VmodlField _field;
   protected final VmodlType _type;
   protected final Environment _env;
   /**
    * The only mutable state. Subclasses fill it before close hands it on.
    */
   protected Object _value;

   AbstractStackContext(StackContext parent, VmodlField field, VmodlType type, Environment env) {
      _parent = parent;
      _field = field;
      _type = type;
      _env = env;
   }

   @Override
   public VmodlField getField() {
      return _field;
   }

   @Override
   public VmodlType getType() {
      return _type;
   }

   @Override
   public Object getValue() {
      return _value;
   }

   @Override
   public void setValue(Object value) throws UnmarshallException {
      _value = value;
   }

   @Override
   public StackContext getNestedContext(QName name, Map<QName, String> attrs,
         NamespaceContext nsContext) throws UnmarshallException {
      // Default for leaf contexts: any child element is an error. A null _type is reported as
      // "value".
      throw new UnmarshallException(String.format("Unexpected element '%1$s' in %2$s", name,
            _type == null ? "value" : _type.getWsdlName()));
   }

   @Override
   public void close() throws UnmarshallException {
      // Sink parents also get the field, so a complex parent knows which property to set. A null
      // parent, as for ignored elements, takes nothing.
      if (_parent instanceof ChildValueSink) {
         ((ChildValueSink) _parent).setChildValue(_field, _value);
      } else if (_parent != null) {
         _parent.setValue(_value);
      }
   }

   /**
    * A context that takes the values of its nested elements by field.
    */
   interface ChildValueSink {
      void setChildValue(VmodlField field, Object value) throws UnmarshallException;
   }
}
