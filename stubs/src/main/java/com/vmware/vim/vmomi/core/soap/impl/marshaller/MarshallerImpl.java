// Stand-in for the SOAP binding runtime's marshaller: writes binding values as SOAP XML.
package com.vmware.vim.vmomi.core.soap.impl.marshaller;

import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.lang.reflect.Array;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a value as the element(s) of its field: arrays as one element per item, data objects and
 * faults with their properties in declared order (and an xsi:type when the value is of a subtype
 * or the field is of any type), references with their type attribute, other values as text.
 * Properties not visible in the version written are left out; unset values are not written.
 */
public class MarshallerImpl implements Marshaller {
   private final VmodlContext _context;
   private final VmodlVersion _version;

   public MarshallerImpl(VmodlContext context, VmodlVersion version) {
      _context = context;
      _version = version;
   }

   @Override
   public void marshal(VmodlField field, Object value, XMLStreamWriter writer)
         throws XMLStreamException, MarshallException {
      if (value == null) {
         return;
      }
      VmodlType declared = field.getType();
      if (value.getClass().isArray() && !(value instanceof byte[] && isBinary(declared))
            && (declared == null || declared.getKind() != VmodlType.Kind.ANY)) {
         VmodlType itemType = declared instanceof VmodlArrayType
               ? ((VmodlArrayType) declared).getComponentType() : null;
         for (int i = 0; i < Array.getLength(value); i++) {
            writeElement(field.getWsdlName(), itemType, Array.get(value, i), writer);
         }
      } else if (value instanceof Collection) {
         for (Object item : (Collection<?>) value) {
            writeElement(field.getWsdlName(), null, item, writer);
         }
      } else {
         writeElement(field.getWsdlName(), declared, value, writer);
      }
   }

   private boolean isBinary(VmodlType type) {
      return type != null && type.getKind() == VmodlType.Kind.BINARY;
   }

   private void writeElement(String name, VmodlType declared, Object value, XMLStreamWriter writer)
         throws XMLStreamException, MarshallException {
      if (value == null) {
         return;
      }
      if (value instanceof ManagedObject) {
         value = ((ManagedObject) value)._getRef();
      }
      VmodlType actual = _context.getVmodlTypeMap().getDynamicVmodlType(value);
      if (actual == null) {
         throw new MarshallException(String.format("Unable to determine type of '%1$s'",
               value.getClass().getName()));
      }
      writer.writeStartElement(name);
      boolean anyField = declared == null || declared.getKind() == VmodlType.Kind.ANY;
      if (anyField || (actual != declared && actual.getKind() != VmodlType.Kind.MOREF)) {
         writer.writeAttribute("xsi", Constants.XSI_NS, "type", xsiTypeOf(actual));
      }
      switch (actual.getKind()) {
         case ARRAY:
            VmodlType item = ((VmodlArrayType) actual).getComponentType();
            for (int i = 0; i < Array.getLength(value); i++) {
               writeElement(item.getWsdlName(), item, Array.get(value, i), writer);
            }
            break;
         case DATA_OBJECT:
         case FAULT:
            for (ComplexTypeField property : ((ComplexType) actual).getProperties()) {
               if (_version != null && property.getVersion() != null
                     && !property.isVisible(_version)) {
                  continue;
               }
               marshal(property, property.get(value), writer);
            }
            break;
         case MOREF:
            ManagedObjectReference moRef = (ManagedObjectReference) value;
            writer.writeAttribute("type", moRef.getType());
            if (moRef.getServerGuid() != null) {
               writer.writeAttribute("serverGuid", moRef.getServerGuid());
            }
            writer.writeCharacters(moRef.getValue());
            break;
         default:
            writer.writeCharacters(toText(value));
      }
      writer.writeEndElement();
   }

   private static String xsiTypeOf(VmodlType type) {
      switch (type.getKind()) {
         case BOOL:
         case BYTE:
         case SHORT:
         case INT:
         case LONG:
         case FLOAT:
         case DOUBLE:
         case STRING:
         case DATETIME:
         case URI:
         case BINARY:
            return "xsd:" + type.getWsdlName();
         default:
            return type.getWsdlName();
      }
   }

   private static String toText(Object value) {
      if (value instanceof Calendar) {
         return CalendarHelper.toXsdDateTime((Calendar) value);
      }
      if (value instanceof Binary) {
         return Base64.getEncoder().encodeToString(((Binary) value).getData());
      }
      if (value instanceof byte[]) {
         return Base64.getEncoder().encodeToString((byte[]) value);
      }
      if (value instanceof Enum) {
         return ((Enum<?>) value).name();
      }
      return String.valueOf(value);
   }
}
