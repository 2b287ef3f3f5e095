/*
 * Wraps the Storage Monitoring Service (SMS) of a vCenter session so that callers can list, look
 * up, register and unregister VASA storage providers, and can query the storage arrays and
 * containers those providers manage. Each remote call goes through the same steps: a future from
 * createClientFutureImpl is passed to an SMS or stub method, and get() then blocks until the
 * result arrives. Register and unregister start SMS tasks. waitForSmsTask polls those tasks, and
 * registration then polls the new provider through waitForVpOnlineStatus; both loops share the
 * retriesCount and sleepInterval fields. Remote failures are rethrown as VvolStorageException with
 * an error code, and the host name is added to the message where the code passes it.
 */
package com.vmware.evo.sddc.common.client.vmware.storage;

import static com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageErrorCodes.*;

import com.vmware.evo.sddc.common.client.vmware.vsphere.exception.VvolStorageException;
import com.vmware.evo.sddc.common.util.PasswordMaskUtil;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.sms.fault.CertificateAuthorityFault;
import com.vmware.vim.binding.sms.fault.CertificateNotImported;
import com.vmware.vim.binding.sms.fault.CertificateNotTrusted;
import com.vmware.vim.binding.sms.fault.IncorrectUsernamePassword;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.InvalidUrl;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProvider;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageContainer;
import com.vmware.vim.binding.sms.storage.StorageContainerResult;
import com.vmware.vim.binding.sms.storage.StorageContainerSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

/**
 * StorageMonitoringService implements some of the vCenter storage monitoring APIs exposed by StorageManager (Storage
 * Monitoring Service, SMS) interface.
 */
@Slf4j
@NoArgsConstructor
public class StorageMonitoringService {

    /**
     * SMS entry point used for provider queries, register and unregister calls, and array and
     * container queries; verifySmsStorageManager rejects a null value before most of these calls.
     */
    private StorageManager smsStorageManager;
    /**
     * Used only as an argument in error codes and log messages, never to connect.
     */
    private String vCenterHostName;
    /**
     * Session context attached to task and provider stubs before they are called, so that their
     * requests run in the same vCenter session.
     */
    private RequestContext vCenterSessionContext;
    /**
     * Turns managed object references returned by SMS into typed Task and VasaProvider stubs.
     */
    private Client vmomiClient;
    /**
     * Number of polls made by waitForSmsTask and waitForVpOnlineStatus; with 0 neither loop runs,
     * so a task wait returns null and an online wait throws at once.
     */
    private int retriesCount;
    /**
     * Milliseconds passed to Thread.sleep before every poll, so the longest wait is about
     * retriesCount * sleepInterval, e.g. 30 * 2000 = 60 seconds.
     */
    private int sleepInterval;

    /**
     * Stores the collaborators as given, without any checks; null client or manager is only
     * detected when a method that calls the verify helpers runs.
     */
    public StorageMonitoringService(StorageManager smsStorageManager, String vCenterHostName,
                                    RequestContext vCenterSessionContext, Client vmomiClient,
                                    int retriesCount, int sleepInterval) {
        this.smsStorageManager = smsStorageManager;
        this.vCenterHostName = vCenterHostName;
        this.vCenterSessionContext = vCenterSessionContext;
        this.vmomiClient = vmomiClient;
        this.retriesCount = retriesCount;
        this.sleepInterval = sleepInterval;
    }

    /**
     * Verifies VMOMI client.
     */
    private void verifyVmomiClient() {
        // Called before any method that builds stubs, so a missing client fails with a
        // host-specific error instead of a NullPointerException deeper in the call.
        if (null == vmomiClient) {
            throw new VvolStorageException(NULL_VMOMI_CLIENT.withArgs(vCenterHostName));
        }
    }

    /**
     * Verifies the SMS service instance.
     */
    private void verifySmsStorageManager() {
        // Guards every method that sends a request through the SMS manager.
        if (null == smsStorageManager) {
            throw new VvolStorageException(NULL_SMS_STORAGE_MANAGER.withArgs(vCenterHostName));
        }
    }

    /**
     * Factory method to create the ClientFutureImpl object.
     *
     * @return instance of ClientFutureImpl
     */
    protected ClientFutureImpl createClientFutureImpl() {
        // Every asynchronous call in this class gets its future from here, so overriding this
        // protected method changes how all remote results are delivered.
        return new ClientFutureImpl();
    }

    /**
     * Method to wait for a particular Sms Task to be completed.
     *
     * @param task instance of com.vmware.vim.binding.sms.Task
     * @return instance of com.vmware.vim.binding.sms.TaskInfo
     * @throws InterruptedException if thread is interrupted
     * @throws ExecutionException if there's an error related to task execution
     */
    protected TaskInfo waitForSmsTask(Task task)
            throws InterruptedException, ExecutionException {
        // Stays null if the loop never runs or a query returns no info; callers read null as a
        // timeout.
        TaskInfo taskInfo = null;
        if (null != task) {
            ((Stub) task)._setRequestContext(vCenterSessionContext);
            // Sleeps first and then queries, so even a task that is already finished costs one
            // sleepInterval before its state is read.
            for (int i = 0; i < retriesCount; i++) {
                Thread.sleep(sleepInterval);
                Future<TaskInfo> smsTaskInfoFuture = createClientFutureImpl();
                // The task stub fills the future; get() below blocks until the reply arrives or
                // throws ExecutionException on a remote fault.
                task.queryInfo(smsTaskInfoFuture);
                taskInfo = smsTaskInfoFuture.get();
                // Only the exact state "running" keeps polling, so any other state ends the loop
                // early. If retries run out, the last info is returned with state still "running",
                // and callers treat that as neither error nor success.
                if (null == taskInfo || !(taskInfo.getState().equals("running"))) {
                    break;
                }
            }
            if (null != taskInfo) {
                log.debug("taskInfo : {} ", taskInfo.toString());
            }
            // Returns the last polled info, which can be unfinished; the caller must check its
            // state.
            return taskInfo;
        } else {
            // A null task is an error here rather than a null result, so that null keeps the
            // single meaning of "no info".
            throw new VvolStorageException(NULL_SMS_TASK);
        }
    }

    /**
     * Method to validate the <code>com.vmware.vim.binding.sms.provider.VasaProviderSpec</code>.
     *
     * @param vasaStorageProviderSpec instance of <code>com.vmware.vim.binding.sms.provider.VasaProviderSpec</code>
     */
    private void validateVasaStorageProviderSpec(VasaProviderSpec vasaStorageProviderSpec) {
        // Fields are checked in the order name, URL, username, password, and the first empty one
        // decides which error code is thrown.
        if (null != vasaStorageProviderSpec) {
            if (StringUtils.isEmpty(vasaStorageProviderSpec.getName())) {
                throw new VvolStorageException(NULL_VASA_STORAGE_PROVIDER_NAME);
            }
            if (StringUtils.isEmpty(vasaStorageProviderSpec.getUrl())) {
                throw new VvolStorageException(NULL_VASA_STORAGE_PROVIDER_URL);
            }
            if (StringUtils.isEmpty(vasaStorageProviderSpec.getUsername())) {
                throw new VvolStorageException(NULL_VASA_STORAGE_PROVIDER_USERNAME);
            }
            if (StringUtils.isEmpty(vasaStorageProviderSpec.getPassword())) {
                throw new VvolStorageException(NULL_VASA_STORAGE_PROVIDER_PASSWORD);
            }
            // The spec holds credentials, so it is logged only after passing through the masking
            // utility.
            log.debug("Successfully validated the vasaStorageProviderSpec {}",
                    PasswordMaskUtil.maskJsonSensitiveData(vasaStorageProviderSpec));
        } else {
            throw new VvolStorageException(NULL_VASA_STORAGE_PROVIDER_SPEC);
        }
    }

    /**
     * Method to check whether the passed <code>VasaProviderInfo</code> represents a VASA storage provider.
     *
     * @param storageProviderInfo instance of com.vmware.vim.binding.sms.provider.VasaProviderInfo
     * @return true if valid VASA provider, false otherwise
     */
    public boolean isVasaStorageProvider(VasaProviderInfo storageProviderInfo) {
        // Only the URL path decides the answer, never the provider type. For example, the path
        // "/vasa/version.xml" gives true, a path that is just "/" gives false, and a URL with no
        // path at all also gives false.
        Assert.notNull(storageProviderInfo, "storageProviderInfo cannot be null");
        //Verify the provider data is of type vasa, check the URL path prefix '/vasa'.
        String providerUrl = storageProviderInfo.getUrl();
        if (StringUtils.isNotEmpty(providerUrl)) {
            try {
                // An unparsable URL is an error rather than a false result, so callers can tell a
                // bad URL apart from a provider that is not VASA.
                URI storageproviderUri = new URI(providerUrl);
                String path = storageproviderUri.getPath();
                if (StringUtils.isNotEmpty(path)) {
                    // This is a plain prefix match, so a path such as "/vasaprovider" also counts
                    // as VASA.
                    return path.startsWith("/vasa");
                }
            } catch (URISyntaxException e) {
                throw new VvolStorageException(INVALID_VASA_STORAGE_PROVIDER_URL.
                                          withArgs(storageProviderInfo.getName()), e);
            }
        } else {
            log.debug("Provider URL is null or empty for the provider {}", storageProviderInfo.name);
        }
        // Reached when the URL or its path is empty.
        return false;
    }

    /**
     * Method to get the list of registered <code>com.vmware.vim.binding.sms.provider.VasaProvider</code> from vCenter.
     *
     * @return list of instances of registered
     * <code>com.vmware.vim.binding.sms.provider.VasaProvider</code>
     */
    public List<VasaProvider> getRegisteredVasaStorageProviders() {
        // Both checks come first because this method uses the SMS manager for the query and the
        // client for building stubs.
        verifyVmomiClient();
        verifySmsStorageManager();
        List<VasaProvider> vasaStorageProviders = new ArrayList<>();
        try {
            Future<ManagedObjectReference[]> vasaStorageProviderMorFuture = createClientFutureImpl();
            smsStorageManager.queryProvider(vasaStorageProviderMorFuture);
            // Blocks until SMS returns the references of all registered providers.
            ManagedObjectReference[] vasaProvidersMor = vasaStorageProviderMorFuture.get();
            for (ManagedObjectReference vasaProviderMor : vasaProvidersMor) {
                // These stubs get no session context here; getRegisteredVasaStorageProviderInfo
                // attaches it before each provider is queried.
                VasaProvider vasaProvider = vmomiClient.createStub(VasaProvider.class, vasaProviderMor);
                vasaStorageProviders.add(vasaProvider);
            }
            log.debug("Total number of registered VASA storage providers are : {} in vCenter {}",
                    vasaStorageProviders.size(), vCenterHostName);
            return vasaStorageProviders;
        } catch (InterruptedException |
                ExecutionException e) {
            // Interruption and remote faults both end up as one retrieval error with the host
            // name.
            throw new VvolStorageException(FAILED_TO_RETRIEVE_REGISTERED_VASA_STORAGE_PROVIDERS
                    .withArgs(vCenterHostName), e);
        }
    }

    /**
     * Gets the registered VASA storage provider referred by the given storage provider name.
     *
     * @param storageProviderName provider name
     * @return instance of VasaProvider
     */
    public VasaProvider getRegisteredVasaStorageProvider(String storageProviderName) {
        Assert.isTrue(StringUtils.isNotBlank(storageProviderName), "storageProviderName cannot be null or empty");
        // Fetches all providers, then makes one remote info call per provider in list order until
        // a name matches, so the cost grows with the number of registered providers.
        List<VasaProvider> vasaStorageProviders = getRegisteredVasaStorageProviders();
        VasaProviderInfo vasaProviderInfo;
        if (vasaStorageProviders.size() > 0) {
            for (VasaProvider vasaStorageProvider : vasaStorageProviders) {
                vasaProviderInfo = getRegisteredVasaStorageProviderInfo(vasaStorageProvider);
                // Exact, case-sensitive match; the first provider with that name wins.
                if (vasaProviderInfo.getName().equals(storageProviderName)) {
                    log.debug("Found VASA storage provider {} in vCenter {}.", storageProviderName, vCenterHostName);
                    return vasaStorageProvider;
                }
            }
        }
        log.debug("Not found VASA storage provider {} in vCenter {}.", storageProviderName, vCenterHostName);
        // Null, not an exception, means no provider has this name; callers must check for it.
        return null;
    }

    /**
     * Method to get the registered VASA storage provider info for the given VASA storage provider registered in the
     * vCenter.
     *
     * @param vasaStorageProvider instance of registered
     *                            <code>com.vmware.vim.binding.sms.provider.VasaProvider</code>
     * @return instance of <code>com.vmware.vim.binding.sms.provider.VasaProviderInfo</code>
     */
    public VasaProviderInfo getRegisteredVasaStorageProviderInfo(VasaProvider vasaStorageProvider) {
        // Used by lookup, online polling and unregister, so every provider query in the class goes
        // through this method.
        Assert.notNull(vasaStorageProvider, "vasaStorageProvider cannot be null");
        try {
            ((Stub) vasaStorageProvider)._setRequestContext(vCenterSessionContext);
            // The session context is set on the stub just above, before the query, so the call
            // runs in the stored session.
            Future<ProviderInfo> providerInfoFuture = createClientFutureImpl();
            vasaStorageProvider.queryProviderInfo(providerInfoFuture);
            // The result is cast to VasaProviderInfo, so this method expects the provider to
            // report VASA-specific info.
            return (VasaProviderInfo) providerInfoFuture.get();
        } catch (InterruptedException |
                ExecutionException e) {
            // The original exception stays attached as the cause.
            throw new VvolStorageException(FAILED_TO_GET_VASA_STORAGE_PROVIDER_INFO, e);
        }
    }

    /**
     * Method to register VASA storage provider using the supplied provider spec in to vCenter. The triggered storage
     * provider registration task is monitored to completion.
     *
     * @param vasaStorageProviderSpec instance of <code>com.vmware.vim.binding.sms.provider.VasaProviderSpec</code>
     * @return instance of registered <code>com.vmware.vim.binding.sms.provider.VasaProvider</code>
     * @throws VvolStorageException if the storage provider registration has a failure
     */
    public VasaProvider registerVasaStorageProvider(VasaProviderSpec vasaStorageProviderSpec)
            throws VvolStorageException, InterruptedException, ExecutionException {
        // Client, manager and spec are checked before any remote call, so an invalid spec never
        // starts a task.
        verifyVmomiClient();
        verifySmsStorageManager();
        validateVasaStorageProviderSpec(vasaStorageProviderSpec);
        Future<ManagedObjectReference> storageProviderRegisterTaskFuture = createClientFutureImpl();
        // Registration is asynchronous: the future yields a reference to an SMS task, not to the
        // provider.
        smsStorageManager.registerProvider(vasaStorageProviderSpec, storageProviderRegisterTaskFuture);
        Task registerStorageProviderTask =
                vmomiClient.createStub(Task.class, storageProviderRegisterTaskFuture.get());
        // A null result means the polling produced no info and is reported as a timeout at the
        // final else branch.
        TaskInfo registerStorageProviderTaskInfo = waitForSmsTask(registerStorageProviderTask);
        if (registerStorageProviderTaskInfo != null) {
            // registration failure path
            if (registerStorageProviderTaskInfo.getState().equals("error")) {
                Exception e = registerStorageProviderTaskInfo.getError();
                if (e instanceof AlreadyExists) {
                    throw new VvolStorageException(ALREADY_REGISTERED_VASA_STORAGE_PROVIDER
                            .withArgs(vasaStorageProviderSpec.getName(), vCenterHostName), e);
                }
                if (e instanceof InvalidUrl) {
                    throw new VvolStorageException(INVALID_VASA_STORAGE_PROVIDER_URL
                            .withArgs(vasaStorageProviderSpec.getUrl(),
                                    vasaStorageProviderSpec.getName()), e);
                }
                if (e instanceof IncorrectUsernamePassword) {
                    throw new VvolStorageException(INVALID_VASA_STORAGE_PROVIDER_CREDENTIALS
                            .withArgs(vasaStorageProviderSpec.getName()), e);
                }
                if (e instanceof CertificateNotImported) {
                    throw new VvolStorageException(NOT_IMPORTED_VASA_STORAGE_PROVIDER_CERTIFICATE
                            .withArgs(vasaStorageProviderSpec.getName()), e);
                }
                if (e instanceof InvalidCertificate) {
                    throw new VvolStorageException(INVALID_VASA_STORAGE_PROVIDER_CERTIFICATE
                            .withArgs(vasaStorageProviderSpec.getName()), e);
                }
                if (e instanceof CertificateNotTrusted) {
                    // The untrusted fault carries the certificate the provider offered, which is
                    // copied into the spec.
                    String certificate = ((CertificateNotTrusted) e).getCertificate();
                    log.info("Storage provider certificate {} is not trusted so re-applying storage provider " +
                                    "registartion with trusted certificate.", certificate);
                    vasaStorageProviderSpec.setCertificate(certificate);
                    // Registers again with the certificate now set in the spec. The recursive call
                    // repeats validation, starts a new task and polls again from zero.
                    return registerVasaStorageProvider(vasaStorageProviderSpec);
                }
                if (e instanceof CertificateAuthorityFault) {
                    log.debug("VASA storage provider certificate authority fault.", e);
                    throw new VvolStorageException(VASA_STORAGE_PROVIDER_CERTIFICATE_AUTHORITY_FAULT
                            .withArgs(vasaStorageProviderSpec.getName()), e);
                }
                log.debug("VASA storage provider registration failed.", e);
                throw new VvolStorageException(VASA_STORAGE_PROVIDER_REGISTRATION_FAILED
                        .withArgs(vasaStorageProviderSpec.getName(), vCenterHostName), e);
            }
            // registration success path
            else if (registerStorageProviderTaskInfo.getState().equals("success")) {
                //Grab the vasa storage provider MOR here.
                Future<Object> taskResultFuture = createClientFutureImpl();
                // For a successful registration task, the result is the reference of the newly
                // registered provider.
                registerStorageProviderTask.queryResult(taskResultFuture);
                VasaProvider vasaProvider =
                        vmomiClient.createStub(VasaProvider.class, (ManagedObjectReference) taskResultFuture.get());
                log.debug("Successfully registered the VASA storage provider {} in vCenter {}",
                        vasaStorageProviderSpec.getName(), vCenterHostName);
                // Registration is already done at this point, so if the provider never turns
                // online, the exception thrown here leaves a registered provider behind.
                waitForVpOnlineStatus(vasaProvider, vasaStorageProviderSpec.getName());
                log.debug("VASA storage provider {} turned online in vCenter {}",
                        vasaStorageProviderSpec.getName(), vCenterHostName);
                return vasaProvider;
            } else {
                // Reached when polling ended in a state other than "error" or "success", for
                // example "running" after all retries were used.
                throw new VvolStorageException(FAILED_TO_COMPLETE_VASA_STORAGE_PROVIDER_REGISTRATION_TASK
                        .withArgs(vasaStorageProviderSpec.getName()));
            }
        } else {
            // Reached when waitForSmsTask returned null.
            throw new VvolStorageException(VASA_STORAGE_PROVIDER_REGISTRATION_TIMED_OUT
                    .withArgs(vasaStorageProviderSpec.getName(), vCenterHostName));
        }
    }

    /**
     * Method to check vasa storage provider status became online or not.
     *
     * @param vasaStorageProvider instance of input <code>com.vmware.vim.binding.sms.provider.VasaProvider</code>
     * @param vasaProviderName    vasa storage provider name
     * @throws InterruptedException if thread is interrupted
     */
    protected void waitForVpOnlineStatus(VasaProvider vasaStorageProvider, String vasaProviderName)
            throws InterruptedException {
        String vasaProviderStatus = null;
        VasaProviderInfo vasaProviderInfo;
        // With a null provider the method returns quietly without polling.
        if (vasaStorageProvider != null) {
            for (int vasaProviderRetryCount = 0; vasaProviderRetryCount < retriesCount; vasaProviderRetryCount++) {
                // As in waitForSmsTask, the sleep comes before each query, so the first status
                // check happens one interval after the call.
                Thread.sleep(sleepInterval);
                // Each poll makes a new remote info request; a failure there throws
                // VvolStorageException out of the loop at once, without further retries.
                vasaProviderInfo = getRegisteredVasaStorageProviderInfo(vasaStorageProvider);
                vasaProviderStatus = vasaProviderInfo.getStatus();
                // The status string is compared with the string form of the online enum constant;
                // any other status keeps polling.
                if (vasaProviderInfo.getStatus().equals(VasaProviderInfo.VasaProviderStatus.online.toString())) {
                    return;
                }
            }
            // The status logged is the one from the last poll.
            log.error("The provided vasa provider status {} is not online", vasaProviderStatus);
            throw new VvolStorageException(VASA_STORAGE_PROVIDER_IS_NOT_ONLINE.
                    withArgs(vasaProviderName));
        }
    }

    /**
     * Method to unregister the registered VASA storage provider from vCenter. The triggered storage provider
     * unregistration task is monitored to completion.
     *
     * @param vasaStorageProvider instance of registered
     *                            <code>com.vmware.vim.binding.sms.provider.VasaProvider</code>
     * @throws Exception if the storage provider unregistration has a failure
     */
    public void unRegisterVasaStorageProvider(VasaProvider vasaStorageProvider)
            throws Exception {
        Assert.notNull(vasaStorageProvider, "vasaStorageProvider cannot be null");
        verifyVmomiClient();
        verifySmsStorageManager();
        // The provider's UID from this info is what identifies it to the unregister request.
        VasaProviderInfo vasaStorageProviderInfo = getRegisteredVasaStorageProviderInfo(vasaStorageProvider);
        if (null != vasaStorageProviderInfo) {
            Future<ManagedObjectReference> storageProviderUnRegisterTaskFuture = createClientFutureImpl();
            // Like registration, unregistering starts an SMS task whose reference comes back
            // through the future.
            smsStorageManager.unregisterProvider(vasaStorageProviderInfo.getUid(), storageProviderUnRegisterTaskFuture);
            Task unRegisterStorageProviderTask =
                    vmomiClient.createStub(Task.class, storageProviderUnRegisterTaskFuture.get());
            TaskInfo unRegisterStorageProviderTaskInfo = waitForSmsTask(unRegisterStorageProviderTask);
            if (unRegisterStorageProviderTaskInfo != null) {
                // The task's remote error is kept as the cause of the thrown exception.
                if (unRegisterStorageProviderTaskInfo.getState().equals("error")) {
                    throw new VvolStorageException(VASA_STORAGE_PROVIDER_UNREGISTRATION_FAILED
                            .withArgs(vasaStorageProviderInfo.getName(), vCenterHostName),
                            unRegisterStorageProviderTaskInfo.getError());
                }
                else if (unRegisterStorageProviderTaskInfo.getState().equals("success")) {
                    log.debug("VASA storage provider {} unregistration successful in vCenter {}",
                            vasaStorageProviderInfo.getName(), vCenterHostName);
                } else {
                    throw new VvolStorageException(VASA_STORAGE_PROVIDER_UNREGISTRATION_TIMED_OUT
                            .withArgs(vasaStorageProviderInfo.getName(), vCenterHostName));
                }
            } else {
                throw new VvolStorageException(VASA_STORAGE_PROVIDER_UNREGISTRATION_TIMED_OUT
                        .withArgs(vasaStorageProviderInfo.getName(), vCenterHostName));
            }
        } else {
            // Reached only if the info lookup returns null without throwing.
            throw new VvolStorageException(NOT_A_REGISTERED_VASA_STORAGE_PROVIDER.withArgs(vCenterHostName));
        }
    }

    /**
     * Gets the arrays that is managed by vasa storage provider.
     *
     * @param vasaStorageProvidersUuids vasa storage providers uuid
     * @return storage arrays which are managed by vasa storage provider
     */
    public List<StorageArray> getVasaStorageProvidersManagedStorageArrays(String[] vasaStorageProvidersUuids) {
        // At least one UUID is required; validation happens before the manager check.
        Assert.isTrue(ArrayUtils.isNotEmpty(vasaStorageProvidersUuids),
                "vasaStorageProvidersUuids cannot be null or empty");
        verifySmsStorageManager();
        List<StorageArray> storageArrayList = new ArrayList<>();
        try {
            Future<StorageArray[]> smsStorageArrayMorFuture = createClientFutureImpl();
            // One request returns the arrays for all the given provider UUIDs together.
            smsStorageManager.queryArray(vasaStorageProvidersUuids, smsStorageArrayMorFuture);
            StorageArray[] storageArrays = smsStorageArrayMorFuture.get();
            // A null or empty reply leaves the empty ArrayList created above, so the method never
            // returns null.
            if (ArrayUtils.isNotEmpty(storageArrays)) {
                // Arrays.asList gives a fixed-size view, so callers cannot add to or remove from a
                // non-empty result.
                storageArrayList = Arrays.asList(storageArrays);
            }
        } catch (InterruptedException |
                ExecutionException e) {
            // A NotFound fault is detected by text in the exception message and gets its own error
            // code without a cause; every other failure keeps the original exception as its cause.
            if (StringUtils.isNotEmpty(e.getMessage()) && e.getMessage().contains("vim.fault.NotFound")) {
                throw new VvolStorageException(STORAGE_ARRAYS_NOT_FOUND);
            } else {
                throw new VvolStorageException(FAILED_TO_RETRIEVE_STORAGE_ARRAYS, e);
            }
        }
        log.debug("Storage array size {}", storageArrayList.size());
        return storageArrayList;
    }

    /**
     * Gets the arrays that is managed by vasa storage provider.
     *
     * @param vasaStorageProviderUuid vasa storage provider uuid
     * @return storage arrays which are managed by vasa storage provider
     */
    public List<StorageArray> getVasaStorageProviderManagedArrays(String vasaStorageProviderUuid) {
        Assert.isTrue(StringUtils.isNotEmpty(vasaStorageProviderUuid), "vasaStorageProviderUuid cannot be null or " +
                "empty");
        // Wraps the single UUID so that the array query and its error handling are shared with the
        // multi-provider method.
        String[] vasaStorageProvidersUuids = new String[] {vasaStorageProviderUuid};
        return getVasaStorageProvidersManagedStorageArrays(vasaStorageProvidersUuids);
    }

    /**
     * Method to get the containers associated with the given VASA storage array managed by the registered VASA storage
     * provider.
     *
     * @param vasaStorageProviderUuid      registered VASA storage provider UUID.
     * @param vasaProviderStorageArrayUuid VASA storage array UUID
     * @return list of VASA storage containers
     */
    public List<StorageContainer> getVasaStorageArrayContainers(String vasaStorageProviderUuid,
                                                                String vasaProviderStorageArrayUuid) {
        // Both UUIDs are required because a container is only returned when it matches both of
        // them.
        Assert.isTrue(StringUtils.isNotEmpty(vasaStorageProviderUuid), "vasaStorageProviderUuid cannot be null or " +
                "empty");
        Assert.isTrue(StringUtils.isNotEmpty(vasaProviderStorageArrayUuid), "vasaProviderStorageArrayUuid cannot be " +
                "null or empty");
        verifySmsStorageManager();
        List<StorageContainer> storageContainerList = new ArrayList<>();
        try {
            Future<StorageContainerResult> storageContainerResultFuture = createClientFutureImpl();
            // Query all containers unfiltered; matching on provider and array is done below.
            StorageContainerSpec storageContainerSpec = new StorageContainerSpec();
            // The empty spec asks SMS for all containers, so the filtering below runs on the
            // client and its cost grows with the total number of containers.
            smsStorageManager.queryStorageContainer(storageContainerSpec, storageContainerResultFuture);
            StorageContainerResult storageContainerResult = storageContainerResultFuture.get();
            boolean isContainerExistForProvider;
            for (StorageContainer storageContainer : storageContainerResult.getStorageContainer()) {
                String[] vasaStorageProviderIds = storageContainer.getProviderId();
                String[] vasaStorageArrayIds = storageContainer.getArrayId();
                // Containers listing no provider or no array can never match and are skipped.
                if (vasaStorageProviderIds.length > 0 && vasaStorageArrayIds.length > 0) {
                    isContainerExistForProvider = false;
                    // Stops at the first provider ID that equals the requested UUID; the
                    // comparison is exact and case-sensitive.
                    for (String vasaStorageProviderId : vasaStorageProviderIds) {
                        if (vasaStorageProviderId.equals(vasaStorageProviderUuid)) {
                            isContainerExistForProvider = true;
                            break;
                        }
                    }
                    if (isContainerExistForProvider) {
                        // The container is added once for each array ID entry that equals the
                        // requested array UUID. For example, with the array IDs ["a1", "b2"] and
                        // the UUID "a1", it is added once.
                        for (String vasaStorageArrayId : vasaStorageArrayIds) {
                            if (vasaStorageArrayId.equals(vasaProviderStorageArrayUuid)) {
                                storageContainerList.add(storageContainer);
                            }
                        }
                    }
                }
            }
        } catch (InterruptedException |
                ExecutionException e) {
            throw new VvolStorageException(FAILED_TO_RETRIEVE_STORAGE_CONTAINERS_ASSOCIATED_WITH_STORAGE_ARRAY
                    .withArgs(vasaProviderStorageArrayUuid), e);
        }
        // The list is empty, not null, when nothing matches.
        log.debug("Storage container list length {}", storageContainerList.size());
        return storageContainerList;
    }

    /**
     * Method to check the UUID prefix of the passed <code>StorageContainer</code>.
     *
     * @param storageContainer instance of <code>com.vmware.vim.binding.sms.storage.StorageContainer</code>
     * @return true if the container UUID starts with "vvol", false otherwise
     */
    public boolean isVvolStorageContainer(StorageContainer storageContainer) {
        // Only the UUID prefix is checked: a UUID such as "vvol:abc" gives true, and "ds:abc"
        // gives false.
        Assert.notNull(storageContainer, "storageContainer cannot be null");
        String storageContainerUuid = storageContainer.getUuid();
        if (!StringUtils.isEmpty(storageContainerUuid)) {
            return storageContainerUuid.startsWith("vvol");
        } else {
            // An empty UUID throws instead of returning false, and the container name is included
            // in the error.
            throw new VvolStorageException(NULL_STORAGE_CONTAINER_UUID.withArgs(storageContainer.getName()));
        }
    }
}
