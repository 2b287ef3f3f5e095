/*
 * Opens a vSAN management client on top of BaseVmomiClient without logging in itself. It reuses a
 * vCenter session cookie stored in a RequestContext under "Cookie". Every stub it creates is given
 * that same RequestContext. renewSession puts a fresh cookie on the binding and in the context.
 * When the configuration carries a RenewAuthRetryCallback, the constructor links that callback
 * back to this client so it can call renewSession.
 */
package com.vmware.evo.sddc.common.client.vmware.vsan;

import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.evo.sddc.common.client.vmware.ClientConfiguration;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;

@Slf4j
public class VsanClient extends BaseVmomiClient {

    /**
     * Key of the vCenter session cookie in the RequestContext; it is read when the session is
     * created and overwritten on renewal.
     */
    public static final String VC_VSAN_SESSION_COOKIE = "Cookie";

    /**
     * Created once, at class initialization, from both the vim and vsan binding packages, and
     * shared by every instance.
     */
    private static VmodlContext vmodlContext = getVmodlContext();
    /**
     * Kept so createStub can attach it to each stub and renewSession can store the new cookie in
     * it.
     */
    private RequestContext requestContext;

    /**
     * Constructors without a version argument bind to v9_1_0_0.
     */
    VsanClient(final String uri, RequestContext requestContext, SSLConnectionSocketFactory sslConnectionSocketFactory) {
        super(uri, v9_1_0_0.class, vmodlContext, sslConnectionSocketFactory);
        createVsanSession(uri, requestContext);
    }

    VsanClient(final String uri, RequestContext requestContext, SSLConnectionSocketFactory sslConnectionSocketFactory, ClientConfiguration clientConfiguration) {
        super(uri, v9_1_0_0.class, vmodlContext, sslConnectionSocketFactory, clientConfiguration);
        createVsanSession(uri, requestContext);
        // Runs after createVsanSession succeeds; without this link the callback's client stays
        // null and its retry returns false.
        if (clientConfiguration.getRequestRetryCallback() instanceof RenewAuthRetryCallback callback) {
            callback.setClient(this);
        }
    }

    VsanClient(final String uri, RequestContext requestContext, SSLConnectionSocketFactory sslConnectionSocketFactory, final Class<?> version) {
        super(uri, version, vmodlContext, sslConnectionSocketFactory);
        createVsanSession(uri, requestContext);
    }

    VsanClient(final String uri, RequestContext requestContext, SSLConnectionSocketFactory sslConnectionSocketFactory, final Class<?> version, ClientConfiguration clientConfiguration) {
        super(uri, version, vmodlContext, sslConnectionSocketFactory, clientConfiguration);
        createVsanSession(uri, requestContext);
        if (clientConfiguration.getRequestRetryCallback() instanceof RenewAuthRetryCallback callback) {
            callback.setClient(this);
        }
    }

    /**
     * Expects a non-null requestContext whose "Cookie" entry is a String. Any failure, such as a
     * wrong type or a null context, is logged, the client is closed and the same exception is
     * rethrown.
     */
    private void createVsanSession(String uri, RequestContext requestContext) {
        Validate.notNull(vmodlContext, "vmodlContext cannot be null");

        try {
            Session session = vmomiClient.getBinding().createSession((String) requestContext.get(VC_VSAN_SESSION_COOKIE));
            vmomiClient.getBinding().setSession(session);
            // Assigned only after the session is set, so a constructor that returns always has a
            // context for createStub.
            this.requestContext = requestContext;
        } catch (Exception e) {
            log.error("Failed to connect to {}", uri, e);
            close();
            throw e;
        }

        log.info("Successfully login to {}", uri);
    }

    /**
     * Synchronized and static; the field initializer above is its only caller here.
     */
    static synchronized VmodlContext getVmodlContext() {
        return VmodlContext.createContext(
                new String[]{"com.vmware.vim.binding.vim", "com.vmware.vim.vsan.binding.vim"});
    }

    // Required for renew auth callback
    public synchronized void renewSession(String vcSessionCookie) {
        log.info("Renewing vsan session...");
        ProtocolBinding binding = vmomiClient.getBinding();
        Session session = binding.createSession(vcSessionCookie);
        binding.setSession(session);
        // The binding's session is replaced first, then the stored context gets the cookie that
        // stubs created afterwards carry.
        this.requestContext.put(VC_VSAN_SESSION_COOKIE, vcSessionCookie);
        log.info("Successfully renewed vsan session");
    }

    @Override
    public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference mor) {
        // Both overloads attach the shared requestContext so every call made through the stub
        // carries the current cookie.
        T result = vmomiClient.createStub(clazz, mor);
        ((Stub) result)._setRequestContext(requestContext);
        return result;
    }

    @Override
    public <T extends ManagedObject> T createStub(Class<T> clazz, String moId) {
        T result = vmomiClient.createStub(clazz, moId);
        ((Stub) result)._setRequestContext(requestContext);
        return result;
    }
}
