package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.RequestConfiguration;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The request of one operation call: the operation's element with "_this" and the arguments in
 * parameter order.
 */
public class MethodRequestImpl extends BaseRequestImpl {
   private final ManagedMethod _method;
   private final Object[] _args;
   private final VmodlContext _vmodlContext;

   public MethodRequestImpl(ManagedMethod method, Object[] args, VmodlVersion version,
         ManagedObjectReference moRef, RequestContext context,
         RequestConfiguration requestConfiguration, String bearerToken, VmodlContext vmodlContext) {
      super(moRef, version, context, requestConfiguration, bearerToken, vmodlContext);
      _method = method;
      // Null arguments are treated as none.
      _args = args == null ? new Object[0] : args;
      _vmodlContext = vmodlContext;
   }

   @Override
   protected void writeRequestBody(Marshaller marshaller, XMLStreamWriter xtw)
         throws XMLStreamException, MarshallException {
      // The namespace is declared only when the version asks for it.
      SoapHelper.outputElementStart(xtw, _method.getWsdlName(), _version.getNamespace(),
            _version.shouldMarshallNamespace());
      // "_this" with the target reference always comes before the parameters.
      marshaller.marshal(new ThisField(_version, _vmodlContext), _moRef, xtw);
      VmodlField[] parameters = _method.getParameters();
      // Arguments beyond the parameters are ignored, and missing trailing ones are left out, e.g.
      // three parameters and two arguments write only the first two.
      for (int i = 0; i < parameters.length && i < _args.length; i++) {
         marshaller.marshal(parameters[i], _args[i], xtw);
      }
      xtw.writeEndElement();
   }
}
