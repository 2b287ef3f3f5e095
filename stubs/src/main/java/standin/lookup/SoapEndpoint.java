// Stand-in for the SOAP server side of the node's infrastructure services: reads a call in the SOAP binding
// runtime's form (operation element, _this reference, parameters), hands the managed object, its method and the
// arguments (binding objects) to a handler and writes the result, or a fault, back with the runtime's marshaller.
package standin.lookup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.soap.impl.SoapHelper;
import com.vmware.vim.vmomi.core.types.ManagedMethod;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

public final class SoapEndpoint implements HttpHandler {

    /** Answers one call of a method of a managed object; a binding fault it throws is sent as a SOAP fault. */
    public interface Handler {
        Object call(ManagedObjectReference target, ManagedMethod method, Object[] args) throws Exception;
    }

    private final VmodlContext context;
    private final VmodlVersion defaultVersion;
    private final Handler handler;

    public SoapEndpoint(VmodlContext context, Class<?> versionClass, Handler handler) {
        this.context = context;
        this.defaultVersion = context.getVmodlVersionMap().getVersion(versionClass);
        this.handler = handler;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        try {
            VmodlVersion version = version(exchange.getRequestHeaders().getFirst("SOAPAction"));
            body = answer(exchange.getRequestBody().readAllBytes(), version);
        } catch (Exception e) {
            status = 500;
            body = fault(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The version the SOAPAction header ("urn:NAMESPACE/VERSION") names, else the endpoint's own. */
    private VmodlVersion version(String soapAction) {
        if (soapAction != null) {
            String action = soapAction.replace("\"", "");
            int slash = action.indexOf('/');
            if (action.startsWith("urn:") && slash > 0) {
                VmodlVersion v = context.getVmodlVersionMap().findVersion(action.substring(4, slash),
                        action.substring(slash + 1), false);
                if (v != null) {
                    return v;
                }
            }
        }
        return defaultVersion;
    }

    private byte[] answer(byte[] request, VmodlVersion version) throws Exception {
        XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(new java.io.ByteArrayInputStream(request));
        in.nextTag();
        if (!Constants.ENVELOPE_QNAME.equals(in.getName())) {
            throw new IllegalArgumentException("Not a SOAP envelope: " + in.getName());
        }
        in.nextTag();
        if (Constants.HEADER_QNAME.equals(in.getName())) {
            skip(in);
            in.nextTag();
        }
        in.nextTag();
        String operation = in.getLocalName();
        in.nextTag();
        String type = in.getAttributeValue(null, "type");
        ManagedObjectReference target = new ManagedObjectReference(type, in.getElementText());
        VmodlType moType = context.getVmodlTypeMap().getVmodlType(type);
        ManagedMethod method = null;
        for (ManagedMethod m : moType instanceof ManagedObjectType ? ((ManagedObjectType) moType).getMethods(true)
                : new ManagedMethod[0]) {
            if (m.getWsdlName().equals(operation)) {
                method = m;
            }
        }
        if (method == null) {
            throw new IllegalArgumentException("No operation " + operation + " of " + type);
        }
        VmodlField[] params = method.getParameters();
        Object[] args = new Object[params.length];
        Unmarshaller unmarshaller = context.createResponseUnmarshaller(version);
        while (in.nextTag() == XMLStreamConstants.START_ELEMENT) {
            for (int i = 0; i < params.length; i++) {
                if (params[i].getName().equals(in.getLocalName())) {
                    args[i] = unmarshaller.unmarshal(params[i], in);
                }
            }
        }
        Object result = handler.call(target, method, args);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLStreamWriter xtw = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
        SoapHelper.outputEnvelopeStart(xtw);
        SoapHelper.outputBodyStart(xtw);
        SoapHelper.outputElementStart(xtw, operation + "Response", version.getNamespace(), true);
        if (result != null && method.getResult() != null) {
            context.createMarshaller(version).marshal(method.getResult(), result, xtw);
        }
        xtw.writeEndDocument();
        xtw.close();
        return out.toByteArray();
    }

    private static void skip(XMLStreamReader in) throws Exception {
        for (int depth = 1; depth > 0;) {
            int event = in.next();
            depth += event == XMLStreamConstants.START_ELEMENT ? 1 : event == XMLStreamConstants.END_ELEMENT ? -1 : 0;
        }
    }

    /** A SOAP fault naming the binding fault type (a binding fault) in its detail. */
    private byte[] fault(Exception e) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLStreamWriter xtw = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
            SoapHelper.outputEnvelopeStart(xtw);
            SoapHelper.outputBodyStart(xtw);
            xtw.writeStartElement("soapenv", "Fault", Constants.SOAP_ENV_NS);
            xtw.writeStartElement("faultcode");
            xtw.writeCharacters("ServerFaultCode");
            xtw.writeEndElement();
            xtw.writeStartElement("faultstring");
            xtw.writeCharacters(String.valueOf(e.getMessage()));
            xtw.writeEndElement();
            VmodlType faultType;
            try {
                faultType = context.getVmodlTypeMap().getVmodlType(e.getClass());
            } catch (RuntimeException notBinding) {
                faultType = null;
            }
            // The detail holds only an empty element naming the fault's type. A vSphere SOAP
            // server also writes the fault's own fields there, so a client that reads those fields
            // finds them unset.
            if (faultType != null) {
                xtw.writeStartElement("detail");
                xtw.writeStartElement(faultType.getWsdlName() + "Fault");
                xtw.writeAttribute("xsi", Constants.XSI_NS, "type", faultType.getWsdlName());
                xtw.writeEndElement();
                xtw.writeEndElement();
            }
            xtw.writeEndDocument();
            xtw.close();
            return out.toByteArray();
        } catch (javax.xml.stream.XMLStreamException x) {
            throw new IOException(x);
        }
    }
}
