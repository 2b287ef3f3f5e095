/*
 * Opens a client to the vCenter storage monitoring (SMS) SDK endpoint and resolves its
 * SessionManager and StorageManager stubs, retrying construction until it succeeds or the attempts
 * run out. connect calls the constructor repeatedly. The constructor resolves the SMS service
 * instance, attaches the existing vSphere session id to it as a request context, then queries the
 * two managers through that instance. The same RequestContext object is shared by all three stubs,
 * so the service instance must be resolved first. A VvolStorageException during construction
 * closes the client before it is rethrown.
 */
package com.vmware.evo.sddc.common.client.vmware.storage;

import com.vmware.evo.sddc.common.client.vmware.BaseVmomiClient;
import com.vmware.evo.sddc.common.client.vmware.vsphere.VsphereClient;
import com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageErrorCodes;
import com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageException;
import com.vmware.evo.sddc.common.plugin.model.contract.RemoteEndpoint;
import com.vmware.evo.sddc.common.util.TimerUtil;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.auth.SessionManager;
import com.vmware.vim.binding.sms.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.types.VmodlContext;

import java.util.concurrent.ExecutionException;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.springframework.util.Assert;

/**
 * Gets the instances of SessionManager and StorageManager managed objects for
 * the vCenter SMS service.
 */
@Slf4j
public class StorageMonitoringServiceClient extends BaseVmomiClient {

    /**
     * With the 80-second sleep after each failure, connect can wait up to 100 × 80 = 8000 seconds
     * before giving up.
     */
    private static final int MAX_ATTEMPTS = 100;
    private static final int SLEEP_INTERVAL_IN_SECONDS = 80;
    /**
     * Built once at class load and passed to the base constructor of every client.
     */
    private static final VmodlContext vmodlContext = getVmodlContext();

    private SessionManager smsSessionManager;
    private StorageManager smsStorageManager;
    private RequestContext vCenterSessionContext;
    private String vCenterHostName;

    /**
     * Returns a connected client or throws. Only VvolStorageException causes a retry; any other
     * exception propagates at once.
     */
    static StorageMonitoringServiceClient connect(String vCenterHostName,
            VsphereClient vsphereClient,
            SSLConnectionSocketFactory sslConnectionSocketFactory) {

        new RemoteEndpoint(vCenterHostName, null, null);
        Assert.isTrue(StringUtils.isNotBlank(vCenterHostName),
                "vCenterHostName cannot be null or empty");
        Assert.notNull(vsphereClient, "vsphereClient cannot be null");

        int numOfRetries = 0;
        StorageMonitoringServiceClient smsClient = null;

        // The increment is skipped once a client exists, so a success on attempt n leaves
        // numOfRetries at n. After 100 failures the check increments it to 101 and the loop ends.
        while (null == smsClient && ++numOfRetries <= MAX_ATTEMPTS) {
            try {
                smsClient = new StorageMonitoringServiceClient(vCenterHostName, vsphereClient,
                        sslConnectionSocketFactory);
            } catch (VvolStorageException e) {
                // The manager lookups restore the interrupt flag when interrupted, so an
                // interrupted thread rethrows here instead of sleeping and retrying.
                if (Thread.currentThread().isInterrupted()) {
                    throw e;
                }
                log.debug("Retrying vCenter {} storage monitoring service client connection #{} ...",
                        vCenterHostName, numOfRetries, e);
                // The sleep also follows the last failed attempt, before the loop condition ends
                // it.
                TimerUtil.waitInSeconds(SLEEP_INTERVAL_IN_SECONDS);
            }
        }

        // This is true only when every attempt failed, for example 101 > 100. A success on attempt
        // 100 leaves the count at 100.
        if (numOfRetries > MAX_ATTEMPTS) {
            throw new VvolStorageException(VvolStorageErrorCodes.MAX_RETRIES_EXCEEDED_TO_CONNECT_VCENTER_SMS_SERVICE
                    .withArgs(vCenterHostName));
        }

        return smsClient;
    }

    StorageMonitoringServiceClient(String vCenterHostName, VsphereClient vsphereClient,
            SSLConnectionSocketFactory sslConnectionSocketFactory) {

        super("https://" + vCenterHostName + "/sms/sdk", version5.class, vmodlContext,
              sslConnectionSocketFactory);

        Validate.notNull(vmodlContext, "vmodlContext cannot be null");
        this.vCenterHostName = vCenterHostName;

        // Order matters: getVcenterSmsInstance fills vCenterSessionContext, and both manager
        // lookups then attach that context to their stubs.
        try {
            ServiceInstance smsInstance = getVcenterSmsInstance(vsphereClient);
            smsSessionManager = getSmsSessionManager(smsInstance);
            smsStorageManager = getSmsStorageManager(smsInstance);
        } catch (VvolStorageException e) {
            // Closes the partially built client before rethrowing, because connect discards it and
            // tries again.
            close();
            throw e;
        }
    }

    /**
     * Registers the vim, vmodl reflect and sms binding packages for the SMS stubs.
     */
    static synchronized VmodlContext getVmodlContext() {
        return VmodlContext.createContext(new String[] {
                "com.vmware.vim.binding.vim",
                "com.vmware.vim.binding.vmodl.reflect",
                "com.vmware.vim.binding.sms" });
    }

    /**
     * Guards each lookup against a base client whose vmomiClient is null.
     */
    private void verifyVmomiClient() {
        if (null == vmomiClient) {
            throw new VvolStorageException(
                    VvolStorageErrorCodes.NULL_VMOMI_CLIENT.withArgs(vCenterHostName));
        }
    }

    /**
     * Reuses the existing vSphere login by sending the session id of vsphereClient's binding as
     * vcSessionCookie. It also stores the context in the field that the manager stubs share.
     */
    private RequestContext getVcenterSessionContext(VsphereClient vsphereClient) {
        Assert.notNull(vsphereClient, "vsphereClient cannot be null");
        vCenterSessionContext = new RequestContextImpl();
        vCenterSessionContext.put("vcSessionCookie", vsphereClient.getBinding().getSession().getId());
        return vCenterSessionContext;
    }

    private ServiceInstance getVcenterSmsInstance(VsphereClient vsphereClient) {

        verifyVmomiClient();

        // Fixed reference to the SMS root service instance.
        ManagedObjectReference vCenterSmsRef =
                new ManagedObjectReference("SmsServiceInstance", "ServiceInstance");

        ServiceInstance serviceInstance = vmomiClient
                .createStub(ServiceInstance.class, vCenterSmsRef);

        // A null stub becomes FAILED_TO_GET_SMS_INSTANCE, which connect treats as retryable.
        if (null != serviceInstance) {
            getVcenterSessionContext(vsphereClient);
            ((Stub) serviceInstance)._setRequestContext(vCenterSessionContext);
            log.debug("SMS instance MOR value : {} ", serviceInstance._getRef().getValue());
        } else {
            throw new VvolStorageException(VvolStorageErrorCodes.FAILED_TO_GET_SMS_INSTANCE.withArgs(vCenterHostName));
        }
        return serviceInstance;
    }

    private SessionManager getSmsSessionManager(ServiceInstance smsInstance) {

        verifyVmomiClient();

        try {
            Future<ManagedObjectReference> smsSessionManagerMorFuture =
                    new ClientFutureImpl<>();

            // The query completes the future. get() below blocks until the reference arrives, or
            // throws ExecutionException if the call failed.
            smsInstance.querySessionManager(smsSessionManagerMorFuture);

            SessionManager smsSessionManager =
                    vmomiClient.createStub(SessionManager.class, smsSessionManagerMorFuture.get());

            // A null stub is an error. Otherwise the stub gets the same vCenter session context as
            // the service instance, so its calls carry the session cookie.
            if (null == smsSessionManager) {
                throw new VvolStorageException(VvolStorageErrorCodes.NULL_SMS_SESSION_MANAGER.withArgs(vCenterHostName));
            } else {
                ((Stub) smsSessionManager)._setRequestContext(vCenterSessionContext);
                log.debug("SMS SessionManager MOR value : {} ",
                        smsSessionManager._getRef().getValue());
            }
            return smsSessionManager;
        } catch (InterruptedException | ExecutionException e) {
            // Interruption is wrapped like any other failure, with the thread's interrupt flag
            // restored.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // Because both cases are wrapped as VvolStorageException, connect retries them unless
            // the interrupt flag is set.
            throw new VvolStorageException(VvolStorageErrorCodes.FAILED_TO_GET_SMS_SESSION_MANAGER.withArgs(vCenterHostName), e);
        }
    }

    private StorageManager getSmsStorageManager(ServiceInstance smsInstance) {

        verifyVmomiClient();

        try {
            Future<ManagedObjectReference> smsStorageManagerMorFuture =
                    new ClientFutureImpl<>();

            // The query is completed by the future and read through get() below, as in the session
            // manager lookup.
            smsInstance.queryStorageManager(smsStorageManagerMorFuture);

            StorageManager smsStorageManager =
                    vmomiClient
                            .createStub(StorageManager.class, smsStorageManagerMorFuture.get());

            // A null stub is an error. Otherwise the stub shares the vCenter session context.
            if (null == smsStorageManager) {
                throw new VvolStorageException(
                        VvolStorageErrorCodes.NULL_SMS_STORAGE_MANAGER.withArgs(vCenterHostName));
            } else {
                ((Stub) smsStorageManager)._setRequestContext(vCenterSessionContext);
                log.debug("SMS StorageManager MOR value : {} ",
                        smsStorageManager._getRef().getValue());
            }
            return smsStorageManager;
        } catch (InterruptedException | ExecutionException e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            // The wrapped failure is retryable in connect, unless the interrupt flag was restored
            // above.
            throw new VvolStorageException(VvolStorageErrorCodes.FAILED_TO_GET_SMS_STORAGE_MANAGER.withArgs(vCenterHostName), e);
        }
    }

    public SessionManager getSmsSessionManager() {
        return smsSessionManager;
    }

    public StorageManager getSmsStorageManager() {
        return smsStorageManager;
    }

    /**
     * Set during construction before the managers are resolved, so any successfully constructed
     * client returns a non-null context.
     */
    public RequestContext getvCenterSessionContext() {
        return vCenterSessionContext;
    }

    public String getvCenterHostName() {
        return vCenterHostName;
    }
}
