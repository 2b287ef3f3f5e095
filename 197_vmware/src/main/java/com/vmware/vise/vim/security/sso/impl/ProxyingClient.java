/*
 * Wraps a VMOMI client so that the stubs it hands out keep working when the server rejects the
 * client's request version. Each stub is returned as a dynamic proxy whose handler forwards calls
 * to a real stub. On a qualifying failure, the handler swaps in a client built by the factory for
 * the fall-back VMODL version and replays the call. The current client is held in a volatile
 * ClientWithContext that every handler reads, and replacement happens under one lock shared by all
 * handlers. Each client counts its business calls in progress, so shutdown can wait for them to
 * drain, optionally bounded by a scheduled timeout.
 */
package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.commons.vmomi.VmomiFutureInvocationCallback;
import com.vmware.vise.vim.commons.vmomi.VmomiFutureWrapper;
import com.vmware.vise.vim.commons.vmomi.VmomiImmediateFailedFuture;
import com.vmware.vise.vim.commons.vmomi.VmomiImmediateFuture;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements Client by delegation: createStub refuses a client that was shut down normally, while
 * getBinding and getActualClient read the current client without any shutdown check.
 */
public class ProxyingClient implements Client {
   /**
    * Builds the replacement client for a given VMODL version. It is called only while the
    * shared replacement lock is held, and only when the failing client is still the current one.
    */
   public static interface VmomiClientFactory {
      Client createClient(Class<?> vmodlVersion);
   }


   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());


   /**
    * This field can be replaced from multiple threads, so it must be volatile.
    */
   private volatile ClientWithContext _actualClient;

   /**
    * Shared by every invocation handler this instance creates, so at most one thread builds a
    * replacement client at a time and the others reuse its result.
    */
   private final Lock _replaceLock = new ReentrantLock();

   @Nonnull
   private final VmodlContext _vmodlContext;
   /**
    * The fall-back version: once the current client has this version, no further replacement is
    * tried.
    */
   private final Class<?> _baseVmodlVersionOfClient;
   private final VmomiClientFactory _clientFactory;
   /**
    * When false, a normal shutdown closes the client at once even with calls in progress; a
    * version-problem shutdown still waits for them.
    */
   private final boolean _gracefulShutdown;
   /**
    * Null disables the timed shutdown, so a waiting shutdown ends only when the last call in
    * progress finishes.
    */
   private final ScheduledExecutorService _scheduledExec;
   private final int _scheduledTimeout;
   private final TimeUnit _scheduledTimeoutUnit;


   public ProxyingClient(
         @Nonnull final Client client,
         @Nonnull final Class<?> vmodlVersionOfClient,
         @Nonnull final Class<?> vmodlVersionOfClientToFallBackTo,
         @Nonnull final VmomiClientFactory clientFactory,
         final boolean gracefulShutdown,
         @Nullable final ScheduledExecutorService exec,
         final int timeout,
         @Nullable final TimeUnit timeoutUnit) {
      // Takes the VMODL context from VmodlContext.getContext() and delegates to the full
      // constructor.
      this(
            client,
            VmodlContext.getContext(),
            vmodlVersionOfClient,
            vmodlVersionOfClientToFallBackTo,
            clientFactory,
            gracefulShutdown,
            exec,
            timeout,
            timeoutUnit);
   }


   public ProxyingClient(
         @Nonnull final Client client,
         @Nonnull final VmodlContext vmodlContext,
         @Nonnull final Class<?> vmodlVersionOfClient,
         @Nonnull final Class<?> vmodlVersionOfClientToFallBackTo,
         @Nonnull final VmomiClientFactory clientFactory,
         final boolean gracefulShutdown,
         @Nullable final ScheduledExecutorService exec,
         final int timeout,
         @Nullable final TimeUnit timeoutUnit) {
      Validate.notNull(client);
      Validate.notNull(vmodlContext);
      Validate.notNull(vmodlVersionOfClient);
      Validate.notNull(vmodlVersionOfClientToFallBackTo);
      Validate.notNull(clientFactory);

      if (_logger.isDebugEnabled()) {
         _logger.debug("Creating a proxying client for VMOMI Client " + client);
      }

      // The initial client is tagged with its own version, which handleInvocationException
      // compares with the fall-back version to decide whether a retry is possible.
      final ClientWithContext cwc =
            new ClientWithContext(client, vmodlVersionOfClient);
      _actualClient = cwc;

      _vmodlContext = vmodlContext;
      _baseVmodlVersionOfClient = vmodlVersionOfClientToFallBackTo;
      _clientFactory = clientFactory;
      _gracefulShutdown = gracefulShutdown;

      // A non-positive timeout or a missing unit drops the executor. For example, a timeout of 0
      // with any executor yields null, so no timed shutdown is ever scheduled.
      ScheduledExecutorService schExec = exec;
      if (timeout <= 0 || timeoutUnit == null) {
         schExec = null;
      }
      _scheduledExec = schExec;
      _scheduledTimeout = timeout;
      _scheduledTimeoutUnit = timeoutUnit;
   }


   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(
         final Class<T> clazz,
         final ManagedObjectReference moRef) {
      // The stub is created on whichever client is current now; the proxy remembers that pair, and
      // a later version failure can move it to another client.
      final ClientWithContext actualClient = getClientToUse();

      final T stub = (actualClient.client).createStub(clazz, moRef);

      return createProxyStub(stub, actualClient);
   }


   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public <T extends ManagedObject> T createStub(
         final Class<T> clazz,
         final String moId) {
      // Same as the reference-based overload, with the managed object named by its id.
      final ClientWithContext actualClient = getClientToUse();

      final T stub = (actualClient.client).createStub(clazz, moId);

      return createProxyStub(stub, actualClient);
   }


   /**
    * Returns the current client if no shutdown has been requested for it; otherwise it re-reads or
    * throws, as the loop below decides.
    */
   private ClientWithContext getClientToUse() {
      ClientWithContext actualClient;

      // A client shut down because of a version problem is being replaced
      // by another one, so keep re-reading the current client until a usable
      // one shows up. Any other shut down client cannot be used.
      do {
         actualClient = _actualClient;

         if (! isShutdownRequested(actualClient)) {
            return actualClient;
         }
      } while (actualClient.shutdownReason == ShutdownReason.VERSION_PROBLEM
            && ! actualClient.vmodlVersion.equals(_baseVmodlVersionOfClient));
      // Reached when the client was shut down normally, or was shut down for a version problem
      // while already on the fall-back version, so no replacement will follow.
      throw new IllegalStateException("The Client is already shut down");
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public ProtocolBinding getBinding() {
      // Delegates to the current client without checking whether it has been shut down.
      return _actualClient.client.getBinding();
   }


   /**
    * {@inheritDoc}
    */
   @Override
   public void shutdown() {
      // Requests a normal shutdown of the current client only; a client already replaced for a
      // version problem goes through its own shutdown call.
      shutdown(_actualClient, ShutdownReason.NORMAL);
   }

   public Client getActualClient() {
      return _actualClient.client;
   }

   /**
    * Records the reason first so that new calls see it, then either closes the client now or
    * leaves it to drain. Example: with graceful shutdown, two calls in progress and an executor, a
    * task is scheduled for the timeout; if both calls finish earlier, the second decrement closes
    * the client and cancels the task.
    */
   void shutdown(
         final ClientWithContext clientWithContext,
         ShutdownReason reason) {
      clientWithContext.shutdownReason = reason;
      final int countOfCallsInProgress =
            clientWithContext.countOfCallsInProgress.get();
      // Closes at once when nothing is in flight, or when graceful shutdown is off and the reason
      // is NORMAL; a VERSION_PROBLEM shutdown with calls in flight always waits.
      if (countOfCallsInProgress <= 0 ||
            ! _gracefulShutdown && clientWithContext.shutdownReason != ShutdownReason.VERSION_PROBLEM) {
         doShutdown(clientWithContext, true);
      }
      else if (_scheduledExec != null) {
         // The timed task and the last call in progress both go through doShutdown, whose
         // compare-and-set lets only the first one shut the client down.
         clientWithContext.shutdownScheduledTask = _scheduledExec.schedule(
               new Callable<Void>() {
                  @Override
                  public Void call() {
                     _logger.warn("Shutting down VMOMI Client " +
                           clientWithContext.client + " after timeout expired");

                     // Passes false because this running task is the one that would be cancelled.
                     doShutdown(clientWithContext, false);
                     return null;
                  }
               },
               _scheduledTimeout,
               _scheduledTimeoutUnit);
      }
   }


   /**
    * The proxy implements both the managed object interface and the client Stub interface, so Stub
    * methods also reach the handler, which forwards them to the real stub it currently holds.
    */
   private <T extends ManagedObject> T createProxyStub(
         T managedObject,
         final ClientWithContext actualClient) {
      Validate.notNull(managedObject);

      final VmodlVersionAwareInvocationHandler handler = new VmodlVersionAwareInvocationHandler(actualClient, managedObject);

      // The real stub's class loader defines the proxy class.
      final ClassLoader classLoader = managedObject.getClass().getClassLoader();
      final Class<?> type = ((Stub) managedObject) ._getManagedObjectClass();
      @SuppressWarnings("unchecked")
      final T proxy =
            (T) Proxy.newProxyInstance(
                  classLoader,
                  new Class[] { type, com.vmware.vim.vmomi.client.common.Stub.class },
                  handler);

      return proxy;
   }


   /**
    * The last call to finish on a client whose shutdown was requested closes it, cancelling any
    * pending timed shutdown.
    */
   private void decrementCountOfCallsInProgress(ClientWithContext cwc) {
      final int count = cwc.countOfCallsInProgress.decrementAndGet();
      if (count == 0 && isShutdownRequested(cwc)) {
         doShutdown(cwc, true);
      }
   }


   private void doShutdown(
         ClientWithContext cwc,
         boolean cancelScheduledTask) {
      try {
         // The compare-and-set lets the underlying client be shut down at most once, whichever of
         // a direct shutdown, the last call or the timed task gets here first.
         if (cwc.isShutdownInitiated.compareAndSet(false, true)) {
            if (cancelScheduledTask && cwc.shutdownScheduledTask != null) {
               cwc.shutdownScheduledTask.cancel(false);
            }
            if (_logger.isDebugEnabled()) {
               _logger.debug("Shutting down VMOMI Client " + cwc.client +
                     "\n" + ExceptionUtil.getCurrentStackTrace());
            }

            // Failures are logged and swallowed, so shutdown never throws to its caller, and the
            // initiated flag stays set.
            cwc.client.shutdown();
         }
      }
      catch (final Exception e) {
         _logger.error("Failed to shut down VMOMI client " + cwc.client, e);
      }
   }


   /**
    * True once any reason has been recorded; nothing in this class resets the reason to null.
    */
   private static boolean isShutdownRequested(ClientWithContext client) {
      if (client.shutdownReason != null) {
         return true;
      }
      else {
         return false;
      }
   }


   /**
    * NORMAL closes the client to new calls. VERSION_PROBLEM marks a client being replaced:
    * existing proxies may still call it, and getClientToUse keeps re-reading until the replacement
    * appears.
    */
   private static enum ShutdownReason {
      NORMAL,
      VERSION_PROBLEM;
   }


   /**
    * Per-client state: the client, the VMODL version it was built for, and its shutdown
    * bookkeeping. Each replacement gets a new instance, so counts and flags never carry over
    * between clients.
    */
   private static class ClientWithContext {
      /**
       * Business calls started but not finished. Synchronous calls decrement after the call
       * returns or throws; asynchronous ones decrement when their future's callback runs.
       */
      final AtomicInteger countOfCallsInProgress;


      /**
       * Null until shutdown is requested; read without a lock by getClientToUse and invoke.
       */
      volatile ShutdownReason shutdownReason;
      /**
       * Set once by doShutdown to guard the real shutdown.
       */
      AtomicBoolean isShutdownInitiated = new AtomicBoolean(false);


      /**
       * Set only when a timed shutdown is scheduled; null otherwise.
       */
      volatile ScheduledFuture<Void> shutdownScheduledTask;


      protected final Client client;
      protected final Class<?> vmodlVersion;


      public ClientWithContext(
            Client client,
            Class<?> vmodlVersionOfTheClient) {
         this.client = client;
         this.vmodlVersion = vmodlVersionOfTheClient;
         this.countOfCallsInProgress = new AtomicInteger(0);
      }
   }


   /**
    * Pairs a real stub with the client that created it, so a handler can swap both together with a
    * single volatile write.
    */
   private static class ClientWithContextAndStub {
      protected final ClientWithContext client;
      protected final ManagedObject stub;


      public ClientWithContextAndStub(
            ClientWithContext clientWithContext,
            ManagedObject managedObject) {
         client = clientWithContext;
         stub = managedObject;
      }


      /**
       * Copy constructor used when an outcome keeps the same client and stub.
       */
      public ClientWithContextAndStub(ClientWithContextAndStub clientWithManagedObject) {
         client = clientWithManagedObject.client;
         stub = clientWithManagedObject.stub;
      }
   }


   /**
    * Outcome of handling a failed call: the client and stub to use afterwards, plus either the
    * replayed result or the throwable to report. A non-null throwable means failure, and result is
    * then null.
    */
   private static class ClientWithContextAndStubAndResult extends ClientWithContextAndStub {
      final Method method;
      final Object result;
      final Throwable throwable;


      public ClientWithContextAndStubAndResult(
            ClientWithContext clientWithContext,
            ManagedObject stub,
            Method method,
            Object result,
            Throwable throwable) {
         super(clientWithContext, stub);
         this.method = method;
         this.result = result;
         this.throwable = throwable;
      }


      public ClientWithContextAndStubAndResult(
            ClientWithContextAndStub clientAndStub,
            Method method,
            Object result,
            Throwable throwable) {
         super(clientAndStub);
         this.method = method;
         this.result = result;
         this.throwable = throwable;
      }
   }


   /**
    * One handler per proxy. It keeps the proxy's current client and stub, sorts methods into
    * business and non-business through the managed object type, and on failure can move the proxy
    * to a replacement client.
    */
   private class VmodlVersionAwareInvocationHandler implements InvocationHandler {
      /**
       * Replaced after a successful synchronous replay, or after any failure handled in the
       * asynchronous callback.
       */
      private volatile ClientWithContextAndStub _clientAndStub;
      private final ManagedObjectType _moType;

      /**
       * The lock of the enclosing ProxyingClient, not one per handler.
       */
      private final Lock _lock = _replaceLock;


      VmodlVersionAwareInvocationHandler (
            final ClientWithContext clientUsedByTheStub,
            final ManagedObject stub) {
         _clientAndStub = new ClientWithContextAndStub(clientUsedByTheStub, stub);

         final ManagedObjectReference moRef = stub._getRef();
         final VmodlTypeMap typeMap = _vmodlContext.getVmodlTypeMap();

         // Look up the type by the managed object class first, then by the
         // type name of the reference.
         final Class<?> moInterface = ((Stub) stub)._getManagedObjectClass();
         ManagedObjectType moType =
               (ManagedObjectType) typeMap.getLoadedVmodlType(moInterface);

         if (moType == null) {
            moType = (ManagedObjectType) typeMap.getLoadedVmodlType(moRef.getType());
         }
         // Without the type the handler cannot tell business methods from others, so proxy
         // creation fails here.
         if (moType == null) {
            throw new IllegalStateException(
                  "Can't determine the " + ManagedObjectType.class.getSimpleName() +
                  " of " + stub + " (" + stub.getClass() + ")");
         }
         _moType = moType;
      }


      @Override
      public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
         // Read once, so the checks and the call below use the same pair even if another thread
         // updates the field.
         final ClientWithContextAndStub clientAndStub = _clientAndStub;
         // A client in version-problem shutdown is still called here. It closes once its calls
         // drain, and a failure on it is retried on the client that replaced it.
         if (isShutdownRequested(clientAndStub.client) &&
               clientAndStub.client.shutdownReason != ShutdownReason.VERSION_PROBLEM) {
            throw new IllegalStateException("The client is shut down");
         }

         boolean isBusinessMethod = false;

         // Managed properties and managed methods of the type count as business calls; any other
         // method goes straight to the stub, without counting or retry.
         if (_moType.getManagedProperty(method) != null ||
               _moType.getMethod(method) != null) {
            isBusinessMethod = true;
         }
         if (! isBusinessMethod) {
            try {
               // Reflection wraps the stub's exception in InvocationTargetException; unwrapping
               // rethrows what the stub itself threw.
               return method.invoke(clientAndStub.stub, args);
            }
            catch (Throwable e) {
               if (e instanceof InvocationTargetException) {
                  e = e.getCause();
               }
               throw e;
            }
         }

         // Counted before the call, so a shutdown requested meanwhile waits for this call.
         clientAndStub.client.countOfCallsInProgress.incrementAndGet();
         boolean isSynchronousCall = true;
         Object[] argsToUse = wrapFutureIfCallIsAsynchronous(clientAndStub, method, args);
         if (argsToUse == null) {
            argsToUse = args;
         }
         else {
            // The wrapped future decrements the count when the call completes.
            isSynchronousCall = false;
         }
         try {
            // For an asynchronous call, the real stub receives the wrapper in place of the
            // caller's future.
            final Object returnVal = method.invoke(clientAndStub.stub, argsToUse);

            if (isSynchronousCall) {
               decrementCountOfCallsInProgress(clientAndStub.client);
            }
            return returnVal;
         }
         catch (Throwable e) {
            if (isSynchronousCall) {
               decrementCountOfCallsInProgress(clientAndStub.client);
            }
            if (e instanceof InvocationTargetException) {
               e = e.getCause();
            }

            // May replay the call on a replacement client; a non-null throwable is rethrown, and
            // the proxy's pair is then left unchanged.
            final ClientWithContextAndStubAndResult invocationOutcome =
                  handleInvocationException(clientAndStub, method, argsToUse, e);

            if (invocationOutcome.throwable != null) {
               throw invocationOutcome.throwable;
            }

            // After a successful replay, the proxy keeps using the replacement stub for later
            // calls.
            _clientAndStub = new ClientWithContextAndStub(invocationOutcome.client, invocationOutcome.stub);
            return invocationOutcome.result;
         }
      }


      /**
       * Returns a copy of the arguments with the last one replaced by a wrapping future when that
       * argument is a VMOMI Future, or null for a synchronous call. Example: args {spec, future}
       * become {spec, wrapper}; null or empty args yield null.
       */
      private Object[] wrapFutureIfCallIsAsynchronous(
            ClientWithContextAndStub clientAndStub,
            Method method,
            Object[] args) {
         if (args != null && args.length > 0) {
            final int argsLength = args.length;
            Object lastArg = args[argsLength - 1];
            if (lastArg instanceof Future<?>) {
               @SuppressWarnings({ "unchecked", "rawtypes" })
               final Future<Object> originalFuture = (Future) lastArg;

               // The wrapper's callback runs when the call completes; it decrements the count and
               // may replay the call.
               final VmomiFutureWrapper<Object> wrapper = new VmomiFutureWrapper<Object>(
                     originalFuture,
                     clientAndStub.stub,
                     method,
                     args,
                     new VmodlVersionAwareVmomiFutureInvocationCallback<Object>(clientAndStub));
               // Copy so that the caller's array is left unchanged.
               args = Arrays.copyOf(args, argsLength);
               args[argsLength - 1] = wrapper;
               return args;
            }
         }
         return null;
      }


      /**
       * Decides whether a failure justifies switching clients and, if so, replays the call. The
       * original throwable comes back unchanged when the client already has the fall-back version,
       * when an InvalidRequest lacks the version phrases, when another error happened on the
       * still-current client, or when no replacement stub can be built.
       */
      private ClientWithContextAndStubAndResult handleInvocationException(
            ClientWithContextAndStub clientAndStub,
            Method method,
            Object[] args,
            Throwable t) {
         final Class<?> baseVmodlVersion = _baseVmodlVersionOfClient;

         if (baseVmodlVersion.equals(clientAndStub.client.vmodlVersion)) {
            // Already on the fall-back version; nothing more can be tried.
            return new ClientWithContextAndStubAndResult(clientAndStub, method, null /* result */, t);
         }

         final Throwable cause = ExceptionUtil.findCauseByClass(t, new Class[] { InvalidRequest.class });
         if (cause != null) {
            // Only an unsupported request version justifies a new client.
            final String message = cause.getMessage();
            // Gives up only when the message contains neither phrase. For example, a null message
            // or one like "bad argument" ends here, while a message containing either phrase goes
            // on to replacement.
            if (message == null || (!message.contains("Request version") && !message.contains("not supported"))) {
               return new ClientWithContextAndStubAndResult(clientAndStub, method, null /* result */, t);
            }
         }
         else {
            // Not a version error: retry only if the client has already been
            // replaced in the meantime.
            if (clientAndStub.client == _actualClient) {
               return new ClientWithContextAndStubAndResult(clientAndStub, method, null /* result */, t);
            }
         }

         ClientWithContextAndStub stubToUse;
         try {
            // Passes the fall-back version; if another thread already replaced the client, only a
            // new stub is built.
            stubToUse = createNewClientAndStubIfNecessary(clientAndStub, baseVmodlVersion, t);
         }
         catch (final Throwable t2) {
            _logger.error("Failed to create a stub to use. Will throw the original exception: "
                  + t.toString() + ". The current failure was: ", t2);
            return new ClientWithContextAndStubAndResult(clientAndStub, method, null /* result */, t);
         }

         // Replay the original call on the new stub and client.
         Object returnValue;
         try {
            // The replay reuses the arguments passed in, and its outcome is reported against the
            // new stub.
            returnValue = method.invoke(stubToUse.stub, args);
            return new ClientWithContextAndStubAndResult(stubToUse, method, returnValue, null /* throwable */);
         }
         catch (Throwable e) {
            if (e instanceof InvocationTargetException) {
               e = e.getCause();
            }
            // The new pair is returned even on failure, so the caller sees the replay's own error.
            return new ClientWithContextAndStubAndResult(stubToUse, method, null /* result */, e);
         }
      }


      /**
       * Under the shared lock, either builds a client for the given version or reuses one that
       * another thread already installed, then recreates the failing stub's managed object on it.
       */
      private ClientWithContextAndStub createNewClientAndStubIfNecessary(
            final ClientWithContextAndStub clientAndStub,
            final Class<?> vmodlVersion,
            Throwable reasonForNewClient) {
         ClientWithContextAndStub stubToUse = clientAndStub;

         _lock.lock();
         try {
            // Identity comparison: only a thread whose failing client is still current performs
            // the replacement.
            final ClientWithContext currClient = _actualClient;
            if (currClient == clientAndStub.client) {
               _logger.warn(
                     "Due to an exception, will replace a Client whose version is " +
                     clientAndStub.client.vmodlVersion.getName() +
                     " with a Client whose version is " + vmodlVersion.getName() + ". The exception is: " +
                     (_logger.isDebugEnabled() ? ExceptionUtil.getStackTrace(reasonForNewClient) : reasonForNewClient.toString()));
               Client client = _clientFactory.createClient(vmodlVersion);
               final ClientWithContext newActualClient =
                     new ClientWithContext(client, vmodlVersion);
               // Publishing the new client before marking the old one VERSION_PROBLEM means that a
               // getClientToUse which sees the old client's reason finds the new client on its
               // next read.
               _actualClient = newActualClient;
               ManagedObject newStub =
                     createNewStub(newActualClient, clientAndStub.stub);
               stubToUse = new ClientWithContextAndStub(newActualClient, newStub);
               // The old client closes at once if idle; otherwise it closes when its remaining
               // calls drain or when the timeout fires.
               shutdown(clientAndStub.client, ShutdownReason.VERSION_PROBLEM);
            }
            else {
               // Another thread has already replaced the client; use the
               // current one.
               final ManagedObject newStub =
                     createNewStub(currClient, clientAndStub.stub);
               stubToUse = new ClientWithContextAndStub(currClient, newStub);
            }
         }
         catch (final Throwable t) {
            _logger.error("Failed to create a new Client", t);
            // Rethrown after logging; handleInvocationException then reports the original failure.
            throw t;
         }
         finally {
            _lock.unlock();
         }
         return stubToUse;
      }


      /**
       * Rebuilds a stub of the same managed object class and reference on the given client through
       * VmomiClientHelper, using the class loader of SsoUtilInternal.
       */
      @SuppressWarnings("rawtypes")
      private ManagedObject createNewStub(ClientWithContext clientWithContext, ManagedObject oldStub) {
         final ManagedObjectReference moRef = oldStub._getRef();
         Class<? extends ManagedObject> stubType = ((Stub) oldStub)._getManagedObjectClass();

         ClassLoader classLoader = SsoUtilInternal.class.getClassLoader();
         Client vmomiClient = clientWithContext.client;
         final ManagedObject stubToUse =
               VmomiClientHelper.createStub(vmomiClient, stubType, moRef, classLoader);

         // Carries over any request context set on the old stub, so the new stub keeps the same
         // request context.
         RequestContext rc = ((Stub) oldStub)._getRequestContext();
         if (rc != null) {
            ((Stub) stubToUse)._setRequestContext(rc);
         }

         return stubToUse;
      }


      /**
       * Completion hook for an asynchronous business call, bound to the client and stub that
       * started it.
       */
      private class VmodlVersionAwareVmomiFutureInvocationCallback<T> implements VmomiFutureInvocationCallback<T> {
         private final ClientWithContextAndStub _clientAndStub;


         VmodlVersionAwareVmomiFutureInvocationCallback(ClientWithContextAndStub clientAndStub) {
            _clientAndStub = clientAndStub;
         }


         @SuppressWarnings("null")
         @Override
         public VmomiFutureInvocationContext<T> invocationDone(
               VmomiFutureInvocationContext<T> context) {
            // Decremented first, so the call stops counting toward its client's shutdown whatever
            // the outcome.
            decrementCountOfCallsInProgress(_clientAndStub.client);

            final Future<T> f = context.getFuture();

            if (f.isCancelled()) {
               // Cancellation is ignored.
               return context;
            }

            try {
               f.get();
               // Completed successfully; nothing to handle.
               return context;
            }
            catch (Throwable t) {
               // Only an ExecutionException carries the call's failure; any other exception from
               // get leaves the context unchanged.
               if (t instanceof ExecutionException) {
                  t = t.getCause();

                  final Method method = context.getMethod();
                  final Object[] args = context.getArgs();
                  final ClientWithContextAndStubAndResult invocationOutcome =
                        handleInvocationException(_clientAndStub, method, args, t);
                  ManagedObject stub = invocationOutcome.stub;
                  // Unlike the synchronous path, the handler's pair is updated here even when
                  // handling ends in failure.
                  VmodlVersionAwareInvocationHandler.this._clientAndStub =
                        new ClientWithContextAndStub(
                              invocationOutcome.client, stub);

                  @SuppressWarnings("unchecked")
                  final T returnValue = (T) invocationOutcome.result;
                  final Throwable throwable = invocationOutcome.throwable;
                  if (throwable == null) {
                     // The returned context replaces the original outcome with an
                     // already-completed future holding the replayed result or the final
                     // throwable.
                     Future<T> newFuture = new VmomiImmediateFuture<T>(returnValue);
                     return new VmomiFutureInvocationContext<T>(newFuture, stub, method, args);
                  } else {
                     Future<T> newFailedFuture = new VmomiImmediateFailedFuture<T>(throwable);
                     return new VmomiFutureInvocationContext<T>(newFailedFuture, stub, method, args);
                  }

               }
            }
            return context;
         }
      }
   }
}
