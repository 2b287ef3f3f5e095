/*
 * Request that reads one managed property of a managed object. The body is a Fetch element holding
 * the object reference as _this and the property name as the text of prop, and BaseRequestImpl
 * wraps it in the envelope and header.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class FetchRequestImpl extends BaseRequestImpl {
   private final ManagedProperty _managedProperty;

   public FetchRequestImpl(ManagedProperty prop, VmodlVersion version, ManagedObjectReference moRef,
                           RequestContext context, RequestConfiguration requestConfiguration, String bearerToken, VmodlContext vmodlContext) {
      super(moRef, version, context, requestConfiguration, bearerToken, vmodlContext);
      _managedProperty = prop;
   }

   @Override
   protected void writeRequestBody(Marshaller marshaller, XMLStreamWriter xtw)
      throws XMLStreamException, MarshallException {
      // The namespace declaration is written only if the request's version says it should be
      // marshalled.
      SoapHelper.outputElementStart(xtw, "Fetch", _version.getNamespace(), _version.shouldMarshallNamespace());
      // The moRef is marshalled under the _this field built by the base class.
      marshaller.marshal(createThisField(), _moRef, xtw);
      xtw.writeStartElement("prop");
      xtw.writeCharacters(_managedProperty.getName());
      xtw.writeEndElement(); // </prop>
      // This closes Fetch; BaseRequestImpl then closes Body and Envelope.
      xtw.writeEndElement(); // </Fetch>
   }
}
