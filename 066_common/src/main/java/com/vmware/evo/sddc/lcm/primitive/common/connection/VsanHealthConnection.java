package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.NotImplemented;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.mo.ServiceInstance;
import com.vmware.vim25.mo.util.MorUtil;
import com.vmware.vim25.ws.Argument;
import com.vmware.vim25.ws.WSClient;
import com.vmware.vsan.sdk.ManagedObjectReference;
import com.vmware.vsan.sdk.NotImplementedFaultMsg;
import com.vmware.vsan.sdk.NotSupportedFaultMsg;
import com.vmware.vsan.sdk.RuntimeFaultFaultMsg;
import com.vmware.vsan.sdk.VsanWhatIfEvacDetail;
import com.vmware.vsan.sdk.VsanWhatIfEvacResult;
import com.vmware.vsan.sdk.VsanhealthPortType;

import java.io.StringReader;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A vim25 session plus the server's vSAN health service (SOAP, namespace urn:vsan), which is
 * called with the session's cookie.
 */
public class VsanHealthConnection extends Connection {

    /** The request element's namespace, in the form the client library writes after the operation name. */
    private static final String VSAN_NAMESPACE = " xmlns=\"urn:vsan\">";

    private final WSClient healthClient;

    VsanHealthConnection(final ServiceInstance serviceInstance, final URL healthUrl) throws RemoteException {
        super(serviceInstance);
        try {
            healthClient = new WSClient(healthUrl.toString(), false);
        } catch (java.net.MalformedURLException e) {
            throw new RemoteException("Bad vSAN health URL " + healthUrl, e);
        }
        healthClient.setVimNameSpace(VSAN_NAMESPACE);
        healthClient.setCookie(serviceInstance.getServerConnection().getSessionStr());
    }

    public VsanhealthPortType getVsanHealthPort() {
        return this::queryWhatIfEvacuationResult;
    }

    private VsanWhatIfEvacResult queryWhatIfEvacuationResult(ManagedObjectReference host, String evacEntityUuid)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
        Argument[] args = {
            new Argument("_this", "ManagedObjectReference", MorUtil.createMOR(host.getType(), host.getValue())),
            new Argument("evacEntityUuid", "String", evacEntityUuid)};
        Element body;
        try {
            String response = healthClient.invokeAsString("VsanQueryWhatIfEvacuationResult", args).toString();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            body = builder.parse(new InputSource(new StringReader(response))).getDocumentElement();
        } catch (NotImplemented e) {
            throw new NotImplementedFaultMsg("VsanQueryWhatIfEvacuationResult is not implemented", e);
        } catch (NotSupported e) {
            throw new NotSupportedFaultMsg("VsanQueryWhatIfEvacuationResult is not supported", e);
        } catch (Exception e) {
            throw new RuntimeFaultFaultMsg("VsanQueryWhatIfEvacuationResult failed: " + e.getMessage(), e);
        }
        Element fault = child(body, "Fault");
        if (fault != null) {
            Element faultString = child(fault, "faultstring");
            Element detail = child(fault, "detail");
            Element kind = detail == null ? null : firstElement(detail);
            String name = kind == null ? "" : kind.getLocalName() != null ? kind.getLocalName() : kind.getTagName();
            String message = (faultString == null ? "" : faultString.getTextContent()) + " (" + name + ")";
            if (name.contains("NotImplemented")) {
                throw new NotImplementedFaultMsg(message, null);
            }
            if (name.contains("NotSupported")) {
                throw new NotSupportedFaultMsg(message, null);
            }
            throw new RuntimeFaultFaultMsg(message, null);
        }
        Element returnval = child(body, "returnval");
        if (returnval == null) {
            return null;
        }
        VsanWhatIfEvacResult result = new VsanWhatIfEvacResult();
        Element ensureAccess = child(returnval, "ensureAccess");
        if (ensureAccess != null) {
            VsanWhatIfEvacDetail detail = new VsanWhatIfEvacDetail();
            Element success = child(ensureAccess, "success");
            detail.setSuccess(success != null && Boolean.parseBoolean(success.getTextContent().trim()));
            result.setEnsureAccess(detail);
        }
        return result;
    }

    /** The first descendant element with that local name (prefixes ignored). */
    private static Element child(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                String tag = e.getTagName();
                if (tag.equals(name) || tag.endsWith(":" + name)) {
                    return e;
                }
                Element found = child(e, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                return e;
            }
        }
        return null;
    }
}
