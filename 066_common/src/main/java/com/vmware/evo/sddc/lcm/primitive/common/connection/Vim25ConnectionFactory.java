package com.vmware.evo.sddc.lcm.primitive.common.connection;

import com.vmware.vim25.mo.ServiceInstance;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import org.apache.commons.text.StringEscapeUtils;
import org.springframework.stereotype.Component;

/**
 * Opens vim25 sessions: a login at the server's web-service endpoint (the VIM end point, e.g.
 * https://HOST/sdk) with the JVM's trusted certificates.
 */
@Component
public class Vim25ConnectionFactory {

    /** Path of the vSAN health service on the same server. */
    static final String VSAN_HEALTH_PATH = "/vsanHealth";

    public Connection createBasicConnection(String vimEndPoint, String user, String password) {
        // The login happens here, so a bad endpoint or bad credentials throw IllegalStateException
        // before any Connection exists.
        return new Connection(login(vimEndPoint, user, password));
    }

    public VsanHealthConnection createVsanHealthConnection(String vimEndPoint, String user, String password) {
        ServiceInstance serviceInstance = login(vimEndPoint, user, password);
        try {
            return new VsanHealthConnection(serviceInstance, new URL(new URL(vimEndPoint), VSAN_HEALTH_PATH));
        } catch (MalformedURLException | RemoteException e) {
            // The login already succeeded, so log out before throwing; otherwise the session would
            // stay open on the server.
            serviceInstance.getServerConnection().logout();
            throw new IllegalStateException("Cannot open the vSAN health service of " + vimEndPoint, e);
        }
    }

    private ServiceInstance login(String vimEndPoint, String user, String password) {
        try {
            // the client library writes the password into the login request as it is
            return new ServiceInstance(new URL(vimEndPoint), user, StringEscapeUtils.escapeXml10(password), false);
        } catch (MalformedURLException | RemoteException e) {
            // The cause is kept and its message is copied into the text.
            throw new IllegalStateException("Cannot log in to " + vimEndPoint + ": " + e.getMessage(), e);
        }
    }
}
