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
import java.util.List;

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

    /** The vCenter's vSAN cluster health system object (type and id as the vSAN manager looks it up). */
    private static final String VSAN_VC_CLUSTER_HEALTH_SYSTEM_TYPE = "VsanVcClusterHealthSystem";
    /**
     * A fixed object id. No lookup call is made to find it.
     */
    private static final String VSAN_VC_CLUSTER_HEALTH_SYSTEM = "vsan-cluster-health-system";

    private final WSClient healthClient;

    /**
     * Both failures are reported as RemoteException. Vim25ConnectionFactory catches that to log
     * the session out.
     */
    VsanHealthConnection(final ServiceInstance serviceInstance, final URL healthUrl) throws RemoteException {
        super(serviceInstance);
        try {
            healthClient = new WSClient(healthUrl.toString(), false);
        } catch (java.net.MalformedURLException e) {
            throw new RemoteException("Bad vSAN health URL " + healthUrl, e);
        }
        healthClient.setVimNameSpace(VSAN_NAMESPACE);
        // The health service accepts the vim25 session cookie, so it must be copied after login.
        // It is read once, so a later re-login is not picked up.
        healthClient.setCookie(serviceInstance.getServerConnection().getSessionStr());
    }

    public VsanhealthPortType getVsanHealthPort() {
        // A new adapter on every call. It implements only the two operations listed here.
        return new VsanhealthPortType() {
            @Override
            public VsanWhatIfEvacResult vsanQueryWhatIfEvacuationResult(ManagedObjectReference host, String evacEntityUuid)
                    throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
                return queryWhatIfEvacuationResult(host, evacEntityUuid);
            }

            @Override
            public boolean vsanHealthSetVsanClusterSilentChecks(ManagedObjectReference _this, ManagedObjectReference cluster,
                    List<String> addSilentChecks, List<String> removeSilentChecks)
                    throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
                return setClusterSilentChecks(_this, cluster, addSilentChecks, removeSilentChecks);
            }
        };
    }

    /** The vCenter's vSAN cluster health system, the object the cluster health calls go to. */
    public ManagedObjectReference getVsanVcHealthServiceInstanceReference() {
        ManagedObjectReference mor = new ManagedObjectReference();
        mor.setType(VSAN_VC_CLUSTER_HEALTH_SYSTEM_TYPE);
        mor.setValue(VSAN_VC_CLUSTER_HEALTH_SYSTEM);
        return mor;
    }

    private boolean setClusterSilentChecks(ManagedObjectReference healthSystem, ManagedObjectReference cluster,
            List<String> addSilentChecks, List<String> removeSilentChecks)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
        String op = "VsanHealthSetVsanClusterSilentChecks";
        // Types and values are copied into vim25 references, which the client library needs for
        // serialization. A null add or remove list is sent as null, not as an empty array.
        Argument[] args = {
            new Argument("_this", "ManagedObjectReference",
                    MorUtil.createMOR(healthSystem.getType(), healthSystem.getValue())),
            new Argument("cluster", "ManagedObjectReference", MorUtil.createMOR(cluster.getType(), cluster.getValue())),
            new Argument("addSilentChecks", "String[]",
                    addSilentChecks == null ? null : addSilentChecks.toArray(new String[0])),
            new Argument("removeSilentChecks", "String[]",
                    removeSilentChecks == null ? null : removeSilentChecks.toArray(new String[0]))};
        Element returnval = child(invoke(op, args), "returnval");
        // A missing returnval, or any text other than "true" ignoring case, gives false.
        return returnval != null && Boolean.parseBoolean(returnval.getTextContent().trim());
    }

    /** Calls the operation and returns the answer's body; a SOAP fault becomes the matching fault. */
    private Element invoke(String op, Argument[] args)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
        Element body;
        try {
            String response = healthClient.invokeAsString(op, args).toString();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Any response carrying a DOCTYPE fails to parse and surfaces as RuntimeFaultFaultMsg.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // DefaultHandler ignores errors and warnings but throws on fatal errors, so malformed
            // XML still fails the call without console output.
            builder.setErrorHandler(new DefaultHandler());
            body = builder.parse(new InputSource(new StringReader(response))).getDocumentElement();
        } catch (NotImplemented e) {
            throw new NotImplementedFaultMsg(op + " is not implemented", e);
        } catch (NotSupported e) {
            throw new NotSupportedFaultMsg(op + " is not supported", e);
        } catch (Exception e) {
            throw new RuntimeFaultFaultMsg(op + " failed: " + e.getMessage(), e);
        }
        // The search goes through all descendants, so a Fault nested at any depth under the
        // envelope is found.
        Element fault = child(body, "Fault");
        if (fault != null) {
            Element faultString = child(fault, "faultstring");
            Element detail = child(fault, "detail");
            // The fault kind is the first element under detail. Without detail the name is "", and
            // the fault falls through to RuntimeFaultFaultMsg.
            Element kind = detail == null ? null : firstElement(detail);
            // The factory is not namespace-aware, so the local name is usually null and the
            // prefixed tag is used. For example, "vim25:NotSupported" still contains
            // "NotSupported".
            String name = kind == null ? "" : kind.getLocalName() != null ? kind.getLocalName() : kind.getTagName();
            // For example, faultstring "busy" with kind "RuntimeFault" gives "busy
            // (RuntimeFault)".
            String message = (faultString == null ? "" : faultString.getTextContent()) + " (" + name + ")";
            // NotImplemented is tested first, so a name containing both words maps to
            // NotImplementedFaultMsg.
            if (name.contains("NotImplemented")) {
                throw new NotImplementedFaultMsg(message, null);
            }
            if (name.contains("NotSupported")) {
                throw new NotSupportedFaultMsg(message, null);
            }
            throw new RuntimeFaultFaultMsg(message, null);
        }
        return body;
    }

    private VsanWhatIfEvacResult queryWhatIfEvacuationResult(ManagedObjectReference host, String evacEntityUuid)
            throws NotImplementedFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg {
        Argument[] args = {
            new Argument("_this", "ManagedObjectReference", MorUtil.createMOR(host.getType(), host.getValue())),
            new Argument("evacEntityUuid", "String", evacEntityUuid)};
        Element body = invoke("VsanQueryWhatIfEvacuationResult", args);
        Element returnval = child(body, "returnval");
        // Null means the server returned no returnval at all. It is not a failed evacuation.
        if (returnval == null) {
            return null;
        }
        VsanWhatIfEvacResult result = new VsanWhatIfEvacResult();
        Element ensureAccess = child(returnval, "ensureAccess");
        // Without ensureAccess the result has no detail, so callers must check for null.
        if (ensureAccess != null) {
            VsanWhatIfEvacDetail detail = new VsanWhatIfEvacDetail();
            Element success = child(ensureAccess, "success");
            // A missing success element counts as false.
            detail.setSuccess(success != null && Boolean.parseBoolean(success.getTextContent().trim()));
            result.setEnsureAccess(detail);
        }
        return result;
    }

    /** The first descendant element with that local name (prefixes ignored). */
    private static Element child(Element parent, String name) {
        // Depth-first, in document order: the first match wins, even one nested deeper than a
        // later sibling. For example, tag "soapenv:Fault" matches "Fault".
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

    /**
     * Skips text and whitespace nodes. Null when the parent has no child element.
     */
    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) {
                return e;
            }
        }
        return null;
    }
}
