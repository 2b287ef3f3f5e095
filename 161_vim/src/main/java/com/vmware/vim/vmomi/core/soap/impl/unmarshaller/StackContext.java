package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * One open element while unmarshalling: the field it fills, the type it is read as, and the value
 * built so far. Closing it hands the value to the enclosing context.
 */
interface StackContext {
   /**
    * Null for elements with no known field.
    */
   VmodlField getField();

   VmodlType getType();

   Object getValue();

   /**
    * Takes the text content of the element, or the value of a nested element.
    */
   void setValue(Object value) throws UnmarshallException;

   /**
    * The context of a nested element, or null when this context takes no such element.
    */
   StackContext getNestedContext(QName name, Map<QName, String> attrs, NamespaceContext nsContext)
         throws UnmarshallException;

   /**
    * Called when the element ends; after that, the value belongs to the parent.
    */
   void close() throws UnmarshallException;
}
