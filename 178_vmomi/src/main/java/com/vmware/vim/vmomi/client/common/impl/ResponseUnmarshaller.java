package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.marshaller.FieldHelper;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads a SOAP response envelope: the text values of its header go to the response context, the
 * body gives either the result (the "returnval" element of the operation's response element,
 * absent for operations without a result) or the fault.
 */
class ResponseUnmarshaller {
   private final VmodlField _field;
   private final Unmarshaller _unmarshaller;
   private final boolean _isFetch;
   private final XMLStreamReader _input;
   private final VmodlContext _context;
   private final Map<String, String> _responseContext = new LinkedHashMap<>();

   ResponseUnmarshaller(VmodlField field, Unmarshaller unmarshaller, boolean isFetch,
         XMLStreamReader input, VmodlContext context) {
      _field = field;
      _unmarshaller = unmarshaller;
      _isFetch = isFetch;
      _input = input;
      _context = context;
   }

   Map<String, String> getResponseContext() {
      return _responseContext;
   }

   Object unmarshal() throws XMLStreamException, UnmarshallException {
      // nextTag skips whitespace and comments; the first element must be the envelope.
      _input.nextTag();
      if (!Constants.ENVELOPE_QNAME.equals(_input.getName())) {
         throw new UnmarshallException("Expected SOAP envelope but found " + _input.getName());
      }
      _input.nextTag();
      // The header is optional; after reading it the reader stands on its end tag, so the next tag
      // is the body.
      if (Constants.HEADER_QNAME.equals(_input.getName())) {
         readHeader();
         _input.nextTag();
      }
      if (!Constants.BODY_QNAME.equals(_input.getName())) {
         throw new UnmarshallException("Expected SOAP body but found " + _input.getName());
      }
      _input.nextTag();
      // A fault is returned as a value, not thrown; the caller decides how to raise it.
      if (Constants.FAULT_QNAME.equals(_input.getName())) {
         return _unmarshaller.unmarshalSoapFault(_input);
      }
      // the operation's response element
      int event = _input.nextTag();
      // An empty response element means the operation has no result.
      if (event == XMLStreamConstants.END_ELEMENT) {
         return null;
      }
      VmodlField field = _field;
      // Fetch results and operations without a typed result are read as a "returnval" of type
      // Object.
      if (_isFetch || field == null || field.getType() == null) {
         field = new FieldHelper.DataObjectWrapperField("returnval",
               _context.getVmodlTypeMap().getVmodlType(Object.class),
               _field == null ? null : _field.getVersion());
      }
      return _unmarshaller.unmarshal(field, _input);
   }

   private void readHeader() throws XMLStreamException {
      // The Header element is depth 1; only its direct children at depth 2 are recorded, and the
      // text of deeper elements is ignored, e.g. <Header><a>x<b>y</b></a></Header> gives a = "x".
      int depth = 1;
      String name = null;
      StringBuilder text = new StringBuilder();
      while (depth > 0) {
         int event = _input.next();
         if (event == XMLStreamConstants.START_ELEMENT) {
            depth++;
            if (depth == 2) {
               name = _input.getLocalName();
               text.setLength(0);
            }
         } else if (event == XMLStreamConstants.CHARACTERS && depth == 2) {
            text.append(_input.getText());
         } else if (event == XMLStreamConstants.END_ELEMENT) {
            if (depth == 2 && name != null) {
               // Values are trimmed; a later child with the same name replaces the earlier value.
               _responseContext.put(name, text.toString().trim());
            }
            depth--;
         }
      }
   }
}
