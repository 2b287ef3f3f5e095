/*
 * Turns SOAP XML into VMODL values by pushing a context for each open element onto a stack,
 * filling it from child elements and text, and closing it at the matching end tag. The root
 * context then holds the result. unmarshal builds a fresh UnmarshallContext for each call.
 * unmarshalSoapFault walks a Fault element with its own stack of fault contexts and hands each
 * detail element to a nested UnmarshallContext that reads from the same source. Both paths share
 * the one Environment made in the constructor, and every element's attributes are gathered and
 * checked for xsi:nil before use.
 */
package com.vmware.vim.vmomi.core.soap.impl.unmarshaller;

import com.vmware.vim.binding.impl.vmodl.BinaryImpl;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.XmlInputSource;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;
import com.vmware.vim.vmomi.core.soap.impl.XmlStreamReaderInputSource;
import com.vmware.vim.vmomi.core.soap.impl.marshaller.FieldHelper;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.DataObjectFactory;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.Util;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.codec.binary.Base64;

/**
 * Unmarshalling implementation. 
 * <p>
 * The following algorithm is implemented: given a VMODL field the unmarshalling 
 * process is beginning. Expect the next attribute to be an element. Create a new 
 * context and place it on the stack. Repeat the algorithm recursively pulling out the 
 * attributes/child elements/content. When the element is closed, unmarshall the direct 
 * child content. When the VMODL object is closed, pull the top of the stack to get 
 * the unmarshalled data. Decide what to do with it: ignore/add to the parent;
 * continue unmarshalling. 
 */
public class UnmarshallerImpl implements Unmarshaller {
   /**
    * Unqualified name, so only an unprefixed "deleted" attribute matches; an element carrying it
    * is skipped with its whole subtree, whatever its value.
    */
   private static final QName DELETED_MARKER_ATTR = new QName("deleted");
   /**
    * Base64 text of BINARY elements is turned into bytes with this charset before it is decoded.
    */
   private static final Charset US_ASCII_CHARSET = Charset.forName("US-ASCII");

   private Environment _env;

   /**
    * Creates an unmarshaller instance.
    */
   public UnmarshallerImpl(VmodlContext context, VmodlVersion version, DataObjectFactory dataObjectFactory, 
         boolean resolveMoType, ManagedObjectFactory managedObjectFactory, boolean qsFormat) 
   {
      // The type map is taken from the given context, so the Environment's map and context always
      // belong together.
      _env = new Environment(
            context, context.getVmodlTypeMap(), version, dataObjectFactory, resolveMoType, managedObjectFactory, qsFormat);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object unmarshal(VmodlField field, XMLStreamReader source)
      throws XMLStreamException, UnmarshallException
   {
      return unmarshal(field, new XmlStreamReaderInputSource(source));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Object unmarshal(VmodlField field, XmlInputSource source)
      throws UnmarshallException
   {
      // Each call gets its own stack and root field; only _env is shared between calls.
      UnmarshallContext ctx = new UnmarshallContext(field, source);
      return ctx.unmarshall();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Exception unmarshalSoapFault(XMLStreamReader source) throws XMLStreamException, UnmarshallException {
      return unmarshalSoapFault(new XmlStreamReaderInputSource(source));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Exception unmarshalSoapFault(XmlInputSource source) throws UnmarshallException {
      UnmarshallSoapFaultContext ctx = new UnmarshallSoapFaultContext(source);
      return ctx.unmarshall();
   }

   /**
    * SOAP Fault unmarshalling helper. The helper maintains the fault stack which 
    * effectively reflects the deepness of the fault specification. 
    */
   class UnmarshallSoapFaultContext {
      private XmlInputSource _source;
      /**
       * The depth of this stack follows the element nesting below Fault, and the loop ends when
       * the Fault end tag pops the root context.
       */
      private Stack<SoapFaultContext> _stack;

      public UnmarshallSoapFaultContext(XmlInputSource source) {
         _source = source;
         _stack = new Stack<SoapFaultContext>();
      }

      public Exception unmarshall() throws UnmarshallException {
         return parse();
      }

      private Exception parse() throws UnmarshallException {
         // Moves to the first start tag if the reader is not already on one, so a reader placed
         // before the Fault element is accepted.
         if (_source.getEventType() != (XMLStreamConstants.START_ELEMENT)) {
            _source.nextTag();
         }

         if (!_source.getName().equals(Constants.FAULT_QNAME)) {
            throw new UnmarshallException(String.format("Unexpected element '%1$s'. Expected element is '%2$s'",
                  _source.getName(), Constants.FAULT_QNAME));
         }

         SoapFaultStackContext ctx = new SoapFaultStackContext();
         _stack.push(ctx);

         // Collects consecutive CHARACTERS events, because a reader may split one text node into
         // several events; it is flushed on the next event that is not text.
         StringBuilder buffer = null;
         int type;
         while (!_stack.empty()) {
            type = _source.next();

            if (type != XMLStreamConstants.CHARACTERS && buffer != null) {
               String value = buffer.toString().trim();
               // Whitespace-only text is dropped, but non-blank text is passed on untrimmed.
               if (value.length() > 0) {
                  SoapFaultContext parent = _stack.peek();
                  parent.setValue(buffer.toString());
               }
               buffer = null;
            }

            switch (type) {
               case XMLStreamConstants.START_ELEMENT:
                  SoapFaultContext parent = _stack.peek();
                  SoapFaultContext child = parent.getNestedContext(_source.getName(), getAttributes(_source));

                  // The expected type is the element name with a trailing "Fault" removed, so
                  // "FooFault" looks up "Foo". The lookup tries the current service first, then
                  // any service, then falls back to the type registered for Exception.
                  if (child instanceof SoapFaultDetailValueContext) {
                     String fieldTypeWsdlName = _source.getName().getLocalPart().replaceAll("Fault$", "");
                     ComplexType fieldType = (ComplexType) _env.getTypeMap().getVmodlType(fieldTypeWsdlName, _env.getService());
                     if (fieldType == null) {
                        fieldType = (ComplexType) _env.getTypeMap().getVmodlType(fieldTypeWsdlName);
                     }
                     if (fieldType == null) {
                        fieldType = (ComplexType) _env.getTypeMap().getVmodlType(Exception.class);
                     }
                     VmodlField field = 
                        new FieldHelper.DataObjectWrapperField(fieldTypeWsdlName, fieldType, _env.getVersion());
                     ComplexStackContext complexStackCtx = 
                        new ComplexStackContext(
                              field,
                              StackContextFactory.getType(field, getAttributes(_source), _source.getNamespaceContext(), _env), 
                              null, _env);
                     // The nested context reads the whole detail element, including its end tag,
                     // from the same source. This loop therefore never sees that end tag, which is
                     // why nothing is pushed for it.
                     UnmarshallContext faultCtx = new UnmarshallContext(field, _source);
                     child.setValue(faultCtx.unmarshall(complexStackCtx));
                  } else {
                     _stack.push(child);
                  }
                  break;

               case XMLStreamConstants.END_ELEMENT:
               case XMLStreamConstants.END_DOCUMENT:
                  _stack.pop();
                  break;

               case XMLStreamConstants.CHARACTERS:
                  if (buffer == null) {
                     buffer = new StringBuilder();
                  }
                  buffer.append(_source.getText());
                  break;

               default:
                  break;
            }
         }

         // A fault with no detail and no version-mismatch code becomes a plain RuntimeException
         // carrying the faultstring, which may be null.
         Exception e = ctx.getFault();
         if (e == null) {
            e = new RuntimeException(ctx.getMessage());
         }
         return e;
      }
   }

   /**
    * Reads one value rooted at _rootField. An array field takes two stack entries: the
    * ArrayStackContext, plus a context for the current item unless its type is ANY. For that
    * reason beginElement and endElement may pop or push two entries at once.
    */
   class UnmarshallContext {
      private VmodlField _rootField;
      private XmlInputSource _source;
      private Stack<StackContext> _stack;

      public UnmarshallContext(VmodlField field, XmlInputSource source) {
         _rootField = field;
         _source = source;
         _stack = new Stack<StackContext>();
      }

      public Object unmarshall() throws UnmarshallException {
         StackContext result = parse();
         if (result == null) {
            return null;
         }
         return result.getValue();
      }

      /**
       * Used for fault details: the caller supplies a root context for the start tag the reader is
       * already on, so primeStack is skipped and parsing starts at the next event.
       */
      public Object unmarshall(StackContext ctx) throws UnmarshallException {
         _stack.push(ctx);
         StackContext result = parse(ctx);
         if (result == null) {
            return null;
         }
         return result.getValue();
      }
      
      private StackContext parse() throws UnmarshallException {
         return parse(null);
      }

      /**
       * Must be called while the reader is on a start tag. It counts depth from 1 and reads up to
       * the matching end tag. For example, with <a deleted="x"><b/></a>, the start of b gives 2,
       * the end of b gives 1 and the end of a gives 0. It stops there, so no END_ELEMENT for a
       * reaches the parse loop.
       */
      private void advanceNextSibling() throws UnmarshallException {
         int stackDepth = 1;
         int type;
         while (stackDepth > 0) {
            type = _source.next();
            if (type == XMLStreamConstants.START_ELEMENT) {
               stackDepth++;
            } else if (type == XMLStreamConstants.END_ELEMENT) {
               stackDepth--;
            }
         }
      }

      private StackContext parse(StackContext initCtx) throws UnmarshallException {
         // primeStack returns null for a root marked deleted, and unmarshall then returns null.
         StackContext ctx = (initCtx == null) ? primeStack() : initCtx;
         if (ctx == null) {
            // We hit a deleted marker indicating the absence of this field.
            return null;
         }

         StringBuilder buffer = null;
         // The root may be a simple type whose text begins right after the start tag it was
         // created from.
         if (expectingChars()) {
            buffer = new StringBuilder();
         }

         // Keep going until all levels of the stack are done
         int type;
         while (!_stack.empty()) {
            type = _source.next();

            // if the last event was not characters, and we've accumulated characters, flush them
            if (type != XMLStreamConstants.CHARACTERS && buffer != null) {
               // The flush happens before an END_ELEMENT pops the stack, so the text still reaches
               // the context of the element that enclosed it.
               textValue(buffer.toString());
               buffer = null;
            }

            switch (type) {
               case XMLStreamConstants.START_ELEMENT:
                  // Setup new element buffer
                  Map<QName, String> attrs = getAttributes(_source);
                  if (attrs.get(DELETED_MARKER_ATTR) != null) {
                     // No context is pushed for a deleted child, so its parent never receives a
                     // value for that field.
                     advanceNextSibling();
                  } else {
                     beginElement(_source.getName(), attrs);
                     if (expectingChars()) {
                        buffer = new StringBuilder();
                     }
                  }
                  break;

               case XMLStreamConstants.END_ELEMENT:
               case XMLStreamConstants.END_DOCUMENT:
                  endElement();
                  break;

               case XMLStreamConstants.CHARACTERS:
                  // Text inside containers, such as whitespace between the children of a data
                  // object, is discarded here rather than set.
                  if (expectingChars()) {
                     if (buffer == null) {
                        buffer = new StringBuilder();
                     }
                     buffer.append(_source.getText());
                  }
                  break;

               default:
                  break;
            }
         }

         return ctx;
      }

      /**
       * Decides from the kind of the top context whether text should be collected; an empty stack
       * collects none. In QS format, references and URIs take no text, and strings take text only
       * when their field is not a link.
       */
      private boolean expectingChars() {
         if (_stack.isEmpty()) {
            return false;
         }

         StackContext ctx = _stack.peek();
         switch (ctx.getType().getKind()) {
            case DATA_OBJECT:
            case ARRAY:
            case FAULT:
               return false;

            case MOREF:
            case MANAGED_OBJECT:
            case URI:
               return !_env.isQSFormat();

            case STRING:
               return !_env.isQSFormat() || !ctx.getField().isLink();

            default:
               return true;
         }
      }

      /**
       * Creates the root context from the current start tag. For a root array that is not of type
       * ANY, the same element is also its first item, so an item context with the same name is
       * pushed above the array.
       */
      private StackContext primeStack() throws UnmarshallException {
         if (_source.getEventType() != (XMLStreamConstants.START_ELEMENT)) {
            _source.nextTag();
         }

         Map<QName, String> attrs = getAttributes(_source);
         if (attrs.get(DELETED_MARKER_ATTR) != null) {
            // We are missing the field
            advanceNextSibling();
            return null;
         }

         StackContext ctx = StackContextFactory.newContext(
               null, _rootField, _source.getName(), attrs, _source.getNamespaceContext(), _env);
         if (ctx instanceof ArrayStackContext) {
            _stack.push(ctx);
            if (ctx.getField().getType().getKind() != VmodlType.Kind.ANY) {
               _stack.push(ctx.getNestedContext(_source.getName(), getAttributes(_source), _source.getNamespaceContext()));
            }
         } else {
            _stack.push(ctx);
         }
         return ctx;
      }

      private void beginElement(QName name, Map<QName, String> attrs) throws UnmarshallException {
         StackContext parentCtx = _stack.peek();
         StackContext nested = parentCtx.getNestedContext(name, attrs, _source.getNamespaceContext());
         // The top is an array whose last item has closed. A start tag it does not accept means
         // its repeated items have ended, so the array is closed and the element is offered to the
         // enclosing context instead.
         if (nested == null && parentCtx instanceof ArrayStackContext) {
            // This may be a value object for a repeat; let's pop and check. Don't
            // pop if field type is any
            if (parentCtx.getField().getType().getKind() != VmodlType.Kind.ANY) {
               _stack.pop().close();
            }
            
            // Popping a root array empties the stack, so the parse loop ends and this element is
            // left unread.
            if (_stack.size() == 0) {
               // No enclosing context left to take the element
               return;
            }

            parentCtx = _stack.peek();
            nested = parentCtx.getNestedContext(name, attrs, _source.getNamespaceContext());
            if (nested == null) {
               throw new UnmarshallException("Expected nested element not found");
            }
         }

         // The start tag of a new array field is also its first item, so both the array and the
         // item context are pushed.
         if (nested instanceof ArrayStackContext) {
            _stack.push(nested);
            if (nested.getField().getType().getKind() != VmodlType.Kind.ANY) {
               _stack.push(nested.getNestedContext(name, attrs, _source.getNamespaceContext()));
            }
         } else {
            _stack.push(nested);
         }
      }

      private void endElement() throws UnmarshallException {
         StackContext ctx = _stack.pop();
         ctx.close();

         // When the popped context is an array, its items have already ended. This end tag then
         // belongs to the enclosing element, so that element's context is closed as well. An ANY
         // array has no item context, so its own element closes only the array.
         if (ctx instanceof ArrayStackContext && ctx.getField().getType().getKind() != VmodlType.Kind.ANY && !_stack.empty()) {
            _stack.pop().close();
         }
      }

      /**
       * Matches case-insensitively, so "TRUE" and "0" are accepted while "yes" is rejected; the
       * caller has already trimmed the text.
       */
      private Boolean parseBool(String bool) throws UnmarshallException {
         String lc = bool.toLowerCase();
         if (lc.equals("true") || lc.equals("1")) {
            return Boolean.TRUE;
         }
         else if (lc.equals("false") || lc.equals("0")) {
            return Boolean.FALSE;
         }
         else {
            throw new UnmarshallException(String.format(
                  "Unexpected value parsing boolean. Expected values are 'true', '1', 'false', '0' but found %1$s",
                  lc));
         }
      }

      /**
       * Converts the collected text according to the kind of the top context. Most kinds are
       * trimmed first, while STRING is kept exactly as read, so surrounding whitespace survives.
       * BINARY is decoded from the untrimmed ASCII bytes. The number parsers throw
       * NumberFormatException, not UnmarshallException, on malformed text.
       */
      private void textValue(String value) throws UnmarshallException {
         StackContext ctx = _stack.peek();
         switch (ctx.getType().getKind()) {
            case MOREF:
            case MANAGED_OBJECT:
            case PROPERTY_PATH:
               ctx.setValue(value.trim());
               break;
            case URI:
               try {
                  ctx.setValue(new URI(value.trim()));
               } catch (URISyntaxException e) {
                  throw new UnmarshallException(String.format("Failed to parse URI: %s", value));
               }
               break;
            case STRING:
               ctx.setValue(value);
               break;
            case BOOL:
               ctx.setValue(parseBool(value.trim()));
               break;
            case BYTE:
               ctx.setValue(Byte.parseByte(value.trim()));
               break;
            case SHORT:
               ctx.setValue(Short.parseShort(value.trim()));
               break;
            case INT:
               ctx.setValue(Integer.parseInt(value.trim()));
               break;
            case LONG:
               ctx.setValue(Long.parseLong(value.trim()));
               break;
            case FLOAT:
               ctx.setValue(Float.parseFloat(value.trim()));
               break;
            case DOUBLE:
               ctx.setValue(Double.parseDouble(value.trim()));
               break;
            case TYPE_NAME:
               // Type and method names are resolved against the context and the current service,
               // which is null when no version was given.
               ctx.setValue(Util.createTypeName(value.trim(), _env.getContext(), _env.getService()));
               break;
            case METHOD_NAME:
               ctx.setValue(Util.createMethodName(value.trim(), _env.getContext(), _env.getService()));
               break;
            case DATETIME:
               ctx.setValue(CalendarHelper.parseXsdDateTime(value.trim()));
               break;
            case BINARY:
               ctx.setValue(new BinaryImpl(Base64.decodeBase64(value.getBytes(US_ASCII_CHARSET))));
               break;
            case ENUM:
               ctx.setValue(value.trim());
               break;

            default:
               throw new UnmarshallException (String.format("Unexpected type %1$s", ctx.getType().getKind()));
         }
      }
   }

   /**
    * Copies every attribute into a map keyed by qualified name, so callers can look up markers
    * such as DELETED_MARKER_ATTR directly.
    */
   private static Map<QName, String> getAttributes(XmlInputSource source) throws UnmarshallException {
      Map<QName, String> attrs = new HashMap<QName, String>(source.getAttributeCount()); 
      for (int index = 0; index < source.getAttributeCount(); index++) {
         attrs.put(source.getAttributeName(index), source.getAttributeValue(index));
      }
      
      validateElementAttributes(source, attrs);
      return attrs;
   }

   private static void validateElementAttributes(XmlInputSource source, Map<QName, String> attrs)
         throws UnmarshallException
   {
      // Any xsi:nil attribute is rejected, whatever its value; the deleted attribute is the only
      // absence marker this reader skips.
      if (attrs.containsKey(Constants.XSI_NIL_QNAME)) {
         // Do not allow the xsi:nil attribute on an element.
         throw new UnmarshallException(String.format(
               "\nAttribute %1$s not allowed on element %2$s, which is not nillable.",
               Constants.XSI_NIL_QNAME, source.getName()));
      }
   }
}
