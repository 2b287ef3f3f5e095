package com.vmware.vise.vim.security.sso.impl;

import com.vmware.sso.tokenmgmt.SsoDomain;
import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig.HolderOfKeyConfig;
import com.vmware.vim.sso.client.SecurityTokenServiceEx;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.annotations.VisibleForTesting;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
import com.vmware.vise.vim.internal.Config;
import com.vmware.vise.vim.security.sso.SsoConfigurationProvider;
import com.vmware.vise.vim.security.sso.SsoLocator;
import com.vmware.vise.vim.security.sso.SsoServerInfo;
import com.vmware.vise.vim.security.sso.SsoService;
import com.vmware.vise.vim.security.sso.SsoSolutionUser;
import com.vmware.vise.vim.security.sso.SsoUtil;
import com.vmware.vise.vim.security.sso.exception.SsoServiceException;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * Client for the SSO Security Token Service.
 */
public class SsoServiceImpl implements SsoService {
   /**
    * Replaced as a whole, never edited in place, by the refresher task; readers copy it to a local
    * once so a null check and a later use see the same map.
    */
   private volatile ConcurrentMap<SsoDomain, STSConfigHolder> _configHoldersByDomain;
   /**
    * Holds the one refresher task currently shared by all callers; null when none is running, so
    * compareAndSet(null, task) elects the single thread that runs it.
    */
   private final AtomicReference<Future<Map<SsoDomain, STSConfigHolder>>> _stsConfigHolderRefresherTaskRef = new AtomicReference<Future<Map<SsoDomain, STSConfigHolder>>>(
         null);
   private final SsoLocator _ssoLocator;
   private boolean _useHokToken = false;
   private final SsoSolutionUser _ngcSolutionUser;
   private final KeystoreService _ksService;
   private @Nonnull final HttpConfigurationProvider _httpConfigProvider;
   private @Nonnull final SsoConfigurationProvider _ssoConfigProvider;
   private KeyPair _hokKeyPair;
   private X509Certificate _hokCertificate;
   private static final Log _logger = LogFactory.getLog(SsoServiceImpl.class);
   /**
    * Refresher runs longer than 2 s (2,000,000,000 ns) are logged as warnings in getStsConfigs().
    */
   private static final long TASK_COMPLETION_THRESHOLD_NANOS = TimeUnit.SECONDS
         .toNanos(2);
   /**
    * Waits longer than 1 s for the monitor in getSts() or createStsObjectPool() are logged as
    * warnings.
    */
   private static final long LOCK_ACQUISITION_THRESHOLD_NANOS = TimeUnit.SECONDS
         .toNanos(1);
   /**
    * Taken inside synchronized(this) in createStsObjectPool(), so it always nests inside the
    * monitor and adds no ordering of its own.
    */
   private final Lock stsPoolLock = new ReentrantLock();
   private final ConcurrentMap<SsoDomain, GenericObjectPool> _stsPoolsByDomain = new ConcurrentHashMap<SsoDomain, GenericObjectPool>();
   /**
    * The pool each lent-out STS instance was borrowed from, keyed by instance identity.
    */
   private final Map<SecurityTokenService, GenericObjectPool> _stsPoolsByLentSts = Collections
         .synchronizedMap(new IdentityHashMap<SecurityTokenService, GenericObjectPool>());
   /**
    * Upper bound on STS clients lent out at once per domain; borrowers past it block until one is
    * returned.
    */
   private static final int MAX_STS_POOL_SIZE = 60;

   public SsoServiceImpl(@Nonnull SsoLocator ssoLocator,
         boolean useHokToken, @Nullable SsoSolutionUser ngcSolutionUser,
         @Nonnull KeystoreService ksService,
         @Nonnull SsoConfigurationProvider ssoConfigurationProvider,
         @Nonnull HttpConfigurationProvider httpConfigurationProvider) {
      Validate.notNull(ssoLocator);
      Validate.notNull(ksService);
      Validate.notNull(ssoConfigurationProvider);
      Validate.notNull(httpConfigurationProvider);
      _ssoLocator = ssoLocator;
      _useHokToken = useHokToken;
      _ngcSolutionUser = ngcSolutionUser;
      _ksService = ksService;
      _ssoConfigProvider = ssoConfigurationProvider;
      _httpConfigProvider = httpConfigurationProvider;

      initialize();
   }

   private void initialize() {
      // A key pair and certificate are generated only when HoK tokens are wanted and the solution
      // user cannot supply both a certificate and a private key.
      if (_useHokToken && (_ngcSolutionUser == null
            || _ngcSolutionUser.getCertificate() == null
            || _ngcSolutionUser.getPrivateKey() == null)) {
         initHokCertificate();
      }
   }

   /**
    * If certificate creation throws, the key pair is kept and _hokCertificate stays null; the
    * error is only logged, and the refresher task's validity check later fails on the null
    * certificate.
    */
   private void initHokCertificate() {
      _hokKeyPair = SsoUtilInternal.createHokKeyPair();
      try {
         _hokCertificate = SsoUtilInternal.createHokCertificate(_hokKeyPair);
      } catch (Exception ex) {
         _logger.error("Error when generating hok certificate.", ex);
      }
   }

   /**
    * Gets an STS client instance from the pool along with the STS configuration
    * instance that is associated with the STS instance.
    *
    * @param ssoDomain
    *           IN: the SSO domain for which an STS object is requested
    * @return an STS client instance from the thread-safe STS pool and the STS
    *         configuration instance that corresponds to the STS instance
    * @throws Exception
    *            if the STS configurations cannot be obtained, the SSO domain
    *            is not found, or an STS instance cannot be borrowed from the
    *            pool.
    */
   private Pair<SecurityTokenServiceEx, STSConfigHolder> getSts(
         SsoDomain ssoDomain) throws Exception {
      // Captured before refreshing, so getStsObjectPool() can tell by identity whether the refresh
      // swapped this domain's configuration and the pool must be rebuilt.
      SecurityTokenServiceConfig originalStsConfig = null;
      Map<SsoDomain, STSConfigHolder> configsByDomain = _configHoldersByDomain;
      if (configsByDomain != null) {
         STSConfigHolder stsConfigHolder = configsByDomain.get(ssoDomain);
         originalStsConfig = (stsConfigHolder != null)
               ? stsConfigHolder.getSTSConfig() : null;
      }
      // Refreshes, if necessary, and gets the STS configuration holders by
      // SSO domain.
      Map<SsoDomain, STSConfigHolder> refreshedStsConfigs = getStsConfigs();
      // Throws SsoServiceException when the domain is missing from the refreshed map, before any
      // pool is touched.
      STSConfigHolder refreshedStsConfigHolder = getStsConfigHolder(
            refreshedStsConfigs, ssoDomain);
      SecurityTokenServiceConfig refreshedStsConfig = refreshedStsConfigHolder
            .getSTSConfig();
      long startTimeNanos = System.nanoTime();
      // The compare-and-rebuild of the pool and the borrow happen under the same monitor as
      // clearStsPool(), so a pool cannot be closed between being looked up and being borrowed
      // from.
      synchronized (this) {
         long elapsedTime = System.nanoTime() - startTimeNanos;
         if (elapsedTime > LOCK_ACQUISITION_THRESHOLD_NANOS) {
            _logger.warn("Acquisition of lock in getSts() took too long: " +
                  TimeUnit.NANOSECONDS.toMillis(elapsedTime) + " ms");
         }
         GenericObjectPool stsPool = getStsObjectPool(ssoDomain,
               originalStsConfig, refreshedStsConfig);
         // Blocks while the pool is exhausted at MAX_STS_POOL_SIZE; the caller must hand the
         // instance back through returnSts().
         SecurityTokenServiceEx sts = (SecurityTokenServiceEx)stsPool.borrowObject();
         _stsPoolsByLentSts.put(sts, stsPool);
         Pair<SecurityTokenServiceEx, STSConfigHolder> pair = new Pair<>(sts,
               refreshedStsConfigHolder);
         return pair;
      }
   }

   /**
    * Gets the STS configuration holder instance for the specified SSO domain
    * from the specified mapping of STS configuration holder instances by SSO
    * domain.
    *
    * @param stsConfigs
    *           IN: the mapping between the STS configuration holder instances
    *           and SSO domains.
    * @param ssoDomain
    *           IN: the SSO domain.
    * @return the STS configuration holder instance that corresponds to the
    *         specified SSO domain.
    */
   @Nonnull
   private static STSConfigHolder getStsConfigHolder(
         @Nonnull Map<SsoDomain, STSConfigHolder> stsConfigs,
         @Nonnull SsoDomain ssoDomain) throws SsoServiceException {
      STSConfigHolder stsConfigHolder = stsConfigs.get(ssoDomain);
      if (stsConfigHolder == null) {
         throw new SsoServiceException(
               "Domain " + ssoDomain.getId() + " not found");
      }
      return stsConfigHolder;
   }

   /**
    * Closes an STS pool and removes it from the collection of STS pools by SSO
    * domain.
    *
    * @param ssoDomain
    *           IN: the SSO domain that corresponds to the STS pool that is to
    *           be closed.
    */
   private synchronized void clearStsPool(SsoDomain ssoDomain) {
      // Removing before closing means later lookups never find a closed pool in the map.
      GenericObjectPool stsPool = _stsPoolsByDomain.remove(ssoDomain);
      if (stsPool == null) {
         return;
      }
      try {
         stsPool.close();
      } catch (Exception e) {
         _logger.error("Error while closing STS pool", e);
      }
   }

   /**
    * Gets the STS pool instance that corresponds to the specified SSO domain,
    * refreshed as necessary.
    * <p>
    * If all of the following are true, the STS pool is gotten from the hash map
    * of STS pool instances by SSO domain:
    * <ol>
    * <li>
    * It exists in the map for the specified SSO domain.</li>
    * <li>
    * The STS configuration instance that was cached at the beginning of the
    * call to the method {@link #getSts(SsoDomain)} is the same instance as the
    * refreshed STS configuration instance.</li>
    * </ol>
    * <p>
    * Otherwise, the STS pool is closed and removed from the hash map, if
    * previously present, and an STS object pool is created for the specified
    * SSO domain and the refreshed STS configuration instance.
    *
    * @param ssoDomain
    *           IN: the SSO domain for which an STS pool instance is to be
    *           gotten.
    * @param originalStsConfig
    *           IN: the original STS configuration instance that was retrieved
    *           at the beginning of the call to the method
    *           {@link #getSts(SsoDomain)}.  If the STS configuration instance
    *           is <code>null</code> it means that no previous STS configuration
    *           instance was available in the cache.
    * @param refreshedStsConfig
    *           IN: the STS configuration instance that was refreshed if
    *           necessary at the beginning of the call to the method
    *           {@link #getSts(SsoDomain)}.
    * @return the STS pool instance for the specified SSO domain
    */
   private GenericObjectPool getStsObjectPool(SsoDomain ssoDomain,
         SecurityTokenServiceConfig originalStsConfig,
         SecurityTokenServiceConfig refreshedStsConfig) throws Exception {
      // Pools are kept only while the configuration instance is unchanged; a null original config
      // never equals a refreshed one, so the first call for a domain always builds a fresh pool.
      GenericObjectPool stsPool = _stsPoolsByDomain.get(ssoDomain);
      if (stsPool != null && originalStsConfig == refreshedStsConfig) {
         return stsPool;
      }
      // Clear the STS pool instance that is associated with the SSO domain.
      clearStsPool(ssoDomain);
      // Create a new STS pool, put it in the map of STS pool instances by SSO
      // domain and return it to the caller.
      stsPool = createStsObjectPool(ssoDomain, refreshedStsConfig);
      return stsPool;
   }

   /**
    * Releases an STS object instance back to the pool (for the specified SSO
    * domain).
    *
    * @param ssoDomain
    *           IN: the SSO domain.
    * @param sts
    *           IN: the STS object instance to be released.
    */
   private void returnSts(SsoDomain ssoDomain, SecurityTokenService sts) {
      // Called from finally blocks where borrowing may have failed, so a null instance is skipped.
      if (sts == null) {
         return;
      }
      // If the pool it was borrowed from was cleared or replaced while the instance was lent out,
      // the instance is dropped instead of being returned to a closed or different pool.
      GenericObjectPool ownerPool = _stsPoolsByLentSts.remove(sts);
      GenericObjectPool stsPool = _stsPoolsByDomain.get(ssoDomain);
      if (stsPool == null || stsPool != ownerPool) {
         return;
      }

      try {
         stsPool.returnObject(sts);
      } catch (Exception ex) {
         _logger.error("Error when returning STS instance back to the pool", ex);
      }
   }

   /**
    * Refreshes, if necessary, and gets a thread-safe map of STS configuration
    * holders by SSO domain. The method is safe to be called concurrently by
    * multiple calling threads.
    * <p>
    * How it works:
    * <ol>
    * <li>
    * If no refresher task is currently assigned, a new
    * {@link StsConfigsRefresherTask} is wrapped in a FutureTask, atomically
    * assigned and run in the calling thread.
    * <li>
    * If a refresher task is already assigned, the calling thread waits for its
    * result.
    * <li>
    * If the retrieval of the result fails and a previously cached map is
    * available, the cached map is returned; otherwise the failure is
    * rethrown.
    * </ol>
    */
   private Map<SsoDomain, STSConfigHolder> getStsConfigs() throws Exception {
      // Loops only when compareAndSet loses a race; every other path returns or throws.
      while (true) {
         // Try to obtain an STS configurations refresher task.
         Future<Map<SsoDomain, STSConfigHolder>> stsConfigHoldersRefresherTask = _stsConfigHolderRefresherTaskRef
               .get();
         boolean ranTaskInThisThread;
         long startTimeNanos;
         if (stsConfigHoldersRefresherTask != null) {
            if (_logger.isDebugEnabled()) {
               _logger.debug(
                     "An STS config refresher task already exists. (" +
                           stsConfigHoldersRefresherTask
                           + ") Will wait for its result.");
            }
            startTimeNanos = System.nanoTime();
            ranTaskInThisThread = false;
         } else {
            // Create a STSConfigRefresherTask instance and try to assign it to
            // _stsConfigHolderRefresherTaskRef.
            FutureTask<Map<SsoDomain, STSConfigHolder>> futureTask = new FutureTask<Map<SsoDomain, STSConfigHolder>>(
                  new StsConfigsRefresherTask());
            // Only the thread that wins this swap runs the task; all others wait on the same
            // Future, so one fetch of the server infos serves concurrent callers.
            boolean assignmentSuccess = _stsConfigHolderRefresherTaskRef
                  .compareAndSet(null, futureTask);
            if (!assignmentSuccess) {
               // If the assignment of the STSConfigRefresherTask instance failed
               // because another task was assigned, the while loop will be
               // iterated in order to wait for the "other task" to complete.
               // Note that we cannot exit the while loop in this case because
               // it is possible that a task had gotten assigned to
               // _stsConfigHolderRefresherTaskRef but had already completed
               // execution.
               continue;
            }
            // This STSConfigRefresherTask assignment to
            // _stsConfigHolderRefresherTaskRef succeeded.  Launch the
            // STSConfigRefresherTask in this thread.
            try {
               if (_logger.isDebugEnabled()) {
                  _logger.debug(
                        "Will run an STS config refresher task in the current thread: " +
                        futureTask);
               }
               stsConfigHoldersRefresherTask = futureTask;
               ranTaskInThisThread = true;
               startTimeNanos = System.nanoTime();
               // FutureTask.run() captures any exception from the task; it surfaces later through
               // get().
               futureTask.run();
            } finally {
               // For proper iteration of the loop, we need to clean
               // _stsConfigHolderRefresherTaskRef.
               _stsConfigHolderRefresherTaskRef.compareAndSet(futureTask, null);
            }
         }
         // If we reach this point, it means that an STSConfigRefresherTask was
         // started, possibly by this thread.
         Exception ex = null;
         try {
            // For the running thread the task is already done and get() returns at once; waiting
            // threads may time out after the configured refresher timeout.
            return stsConfigHoldersRefresherTask.get(
                  Config.SSO_SERVICE_IMPL_REFRESHER_TASK_TIMEOUT_MS,
                  TimeUnit.MILLISECONDS);
         } catch (Exception e) {
            ex = e;
            // Any failure, timeout included, falls back to the last published map when one exists,
            // so a transient SSO outage does not fail token calls that can still use the cached
            // configuration.
            Map<SsoDomain, STSConfigHolder> configHoldersByDomain = _configHoldersByDomain;
            if (configHoldersByDomain == null) {
               // Without a previously cached instance there is nothing to
               // fall back to.
               throw e;
            } else {
               _logger.error(
                     "The retrieval of STSConfig failed but since we have a previous cached"
                           + " instance, we'll use it and hopefully it will do the job",
                     e);
            }
            // If we have a previous instance we return it as we might be able
            // to continue using it (that is if no attempt will be made to use
            // the new instance of STSConfig in the refresher task)
            return configHoldersByDomain;
         } finally {
            // Measured from when this thread began running or waiting, so the warning reflects the
            // delay seen by the caller.
            long elapsedTimeNanos = System.nanoTime() - startTimeNanos;
            if (elapsedTimeNanos > TASK_COMPLETION_THRESHOLD_NANOS) {
               _logger.warn(
                     "An STS config refresher task took too long: " +
                           TimeUnit.NANOSECONDS.toMillis(elapsedTimeNanos) +
                           " ms;  ranTaskInThisThread=" + ranTaskInThisThread +
                           ", task=" + stsConfigHoldersRefresherTask);
            } else if (_logger.isDebugEnabled()) {
               if (ex != null) {
                  _logger.debug("STS config refresher task failed: " + ex);
               } else {
                  _logger.debug("STS config refresher task completed");
               }
            }
         }
      }
   }

   /**
    * Creates a new POJO STS object pool instance using the specified STS
    * configuration instance and stores the new POJO STS object pool instance in
    * the map of STS object pool instances by SSO domain, unless a pool for the
    * SSO domain already exists.
    *
    * @param ssoDomain
    *           IN: the SSO domain to which the new POJO STS object pool is
    *           bound.
    * @param stsConfig
    *           IN: the STS configuration used to create the POJO STS object
    *           pool.
    * @return the POJO STS object pool instance for the specified SSO domain
    */
   private GenericObjectPool
         createStsObjectPool(SsoDomain ssoDomain,
               SecurityTokenServiceConfig stsConfig) throws Exception {
      GenericObjectPool stsPool;
      long startTimeNanos = System.nanoTime();
      // The monitor serializes creation with getSts() and clearStsPool(), so at most one pool per
      // domain is built at a time.
      synchronized (this) {
         long elapsedTime = System.nanoTime() - startTimeNanos;
         if (elapsedTime > LOCK_ACQUISITION_THRESHOLD_NANOS) {
            _logger.warn("Acquisition of lock in createStsObjectPool() took too long: " +
                  TimeUnit.NANOSECONDS.toMillis(elapsedTime) + " ms");
         }
         // Check if the STS pool instance previously exists; if true, return it,
         // otherwise create a new STS object pool.
         stsPool = _stsPoolsByDomain.get(ssoDomain);
         // Another caller may have rebuilt the pool between clearStsPool() and this point; that
         // pool is reused rather than replaced.
         if (stsPool != null) {
            return stsPool;
         }
         _logger.debug("createStsObjectPool(): start");
         stsPoolLock.lock();
         try {
            // Re-check if the STS pool instance exists again, in case it has
            // been created by another thread while blocked on the lock
            // acquisition steps above.  If true, return it, otherwise create a
            // new STS object pool.
            stsPool = _stsPoolsByDomain.get(ssoDomain);
            if (stsPool != null) {
               return stsPool;
            }
            StsPoolableObjectFactory stsFactory = new StsPoolableObjectFactory(
                  stsConfig);
            GenericObjectPool.Config poolConfig = new GenericObjectPool.Config();
            poolConfig.maxActive = MAX_STS_POOL_SIZE;
            // BLOCK makes borrowers wait for a returned instance instead of failing once 60 are
            // lent out.
            poolConfig.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
            // Each returned instance is validated by the factory, so a failing one is dropped
            // instead of being lent again.
            poolConfig.testOnReturn = true;
            stsPool = new GenericObjectPool(stsFactory, poolConfig);
            // putIfAbsent keeps a single pool per domain; a losing pool is closed so its instances
            // are released.
            GenericObjectPool existingPool = _stsPoolsByDomain.putIfAbsent(
                  ssoDomain, stsPool);
            if (existingPool != null) {
               try {
                  stsPool.close();
               } catch (Exception e) {
                  _logger.error("Error while closing STS pool", e);
               }
               stsPool = existingPool;
            }
            return stsPool;
         } finally {
            stsPoolLock.unlock();
            _logger.debug("createStsObjectPool(): end");
         }
      }
   }

   @Override
   public SsoServerInfo getServerInfo() throws Exception {
      Map<SsoDomain, SsoServerInfo> infos = getServerInfos();
      SsoServerInfo info = SsoUtil.getSsoServerInfo(infos,
            SsoDomain.getLocal());
      return info;
   }

   @Override
   public Map<SsoDomain, SsoServerInfo> getServerInfos() throws Exception {
      return _ssoLocator.getSsoServerInfos();
   }

   @Override
   public X509Certificate[] getStsCertificates() {
      return getStsCertificates(SsoDomain.getLocal());
   }

   @Override
   public X509Certificate[] getStsCertificates(SsoDomain ssoDomain) {
      // Only the domain is checked here; every other failure is logged and the method returns null
      // instead of throwing.
      Validate.notNull(ssoDomain);
      try {
         Map<SsoDomain, STSConfigHolder> stsConfigs = getStsConfigs();
         STSConfigHolder stsConfigHolder = getStsConfigHolder(stsConfigs,
               ssoDomain);
         SecurityTokenServiceConfig stsConfig = stsConfigHolder.getSTSConfig();
         return stsConfig.getTrustedRootCertificates();
      } catch (Exception ex) {
         _logger.error("Error when fetching sts root certificates ", ex);
      }
      return null;
   }

   @Override
   public SamlToken acquireToken(String username, String password,
         TokenSpec spec) throws SsoServiceException {
      return acquireToken(SsoDomain.getLocal(), username, password, spec);
   }

   @Override
   public SamlToken acquireToken(SsoDomain ssoDomain, String username,
         String password, TokenSpec spec) throws SsoServiceException {
      // Every pooled call wraps any failure in SsoServiceException and returns the STS instance in
      // finally, even when borrowing failed and sts is still null.
      Validate.notNull(ssoDomain);
      SecurityTokenService sts = null;
      try {
         Pair<SecurityTokenServiceEx, STSConfigHolder> stsPair = getSts(
               ssoDomain);
         sts = stsPair.first;
         SecurityTokenServiceConfig stsConfig = stsPair.second.getSTSConfig();
         SamlToken token = SsoUtilInternal.acquireToken(stsConfig, sts,
               username, password, spec);
         return token;
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      } finally {
         returnSts(ssoDomain, sts);
      }
   }

   @Override
   public GssNegotiationClient obtainGssNegotiationClient(TokenSpec tokenSpec)
         throws SsoServiceException {
      return obtainGssNegotiationClient(SsoDomain.getLocal(), tokenSpec);
   }

   @Override
   public GssNegotiationClient obtainGssNegotiationClient(SsoDomain ssoDomain,
         TokenSpec tokenSpec) throws SsoServiceException {
      Validate.notNull(ssoDomain);
      SecurityTokenService sts = null;
      try {
         Pair<SecurityTokenServiceEx, STSConfigHolder> stsPair = getSts(
               ssoDomain);
         sts = stsPair.first;
         SecurityTokenServiceConfig stsConfig = stsPair.second.getSTSConfig();
         return SsoUtilInternal.obtainGssNegotiationClient(stsConfig, sts,
               tokenSpec);
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      } finally {
         returnSts(ssoDomain, sts);
      }
   }

   @Override
   public SamlToken negotiateToken(GssNegotiationClient gssClient,
         String base64SspiToken) throws SsoServiceException {
      try {
         return SsoUtilInternal.negotiateToken(gssClient, base64SspiToken);
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      }
   }

   @SuppressWarnings("deprecation")
   @Override
   @Deprecated
   public SamlToken acquireTokenByToken(SamlToken token, TokenSpec spec)
         throws SsoServiceException {
      // The local domain serves both as the STS domain and as the issuing domain of the token.
      SsoDomain localSsoDomain = SsoDomain.getLocal();
      return acquireTokenByToken(localSsoDomain, localSsoDomain, token, spec);
   }

   @Override
   public SamlToken acquireTokenByToken(SsoDomain stsSsoDomain,
         SsoDomain tokenSsoDomain, SamlToken token, TokenSpec spec)
         throws SsoServiceException {
      Validate.notNull(stsSsoDomain);
      Validate.notNull(tokenSsoDomain);
      SecurityTokenServiceEx sts = null;
      try {
         _logger.debug("Getting STS pair");
         Pair<SecurityTokenServiceEx, STSConfigHolder> stsPair = getSts(
               stsSsoDomain);
         _logger.debug("Got STS pair");
         sts = stsPair.first;
         STSConfigHolder stsConfigHolder = stsPair.second;
         SecurityTokenServiceConfig stsConfig = stsConfigHolder.getSTSConfig();
         // Unlike the other pooled calls, this one also needs the server info that was captured
         // with the configuration.
         SsoServerInfo ssoServerInfo = stsConfigHolder.getServerInfo();
         SamlToken newToken = SsoUtilInternal.acquireTokenByToken(
               ssoServerInfo, stsConfig, sts, tokenSsoDomain, token, spec);
         return newToken;
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      } finally {
         returnSts(stsSsoDomain, sts);
      }
   }

   @Override
   public SamlToken buildToken(String tokenXml) throws SsoServiceException {
      return buildToken(SsoDomain.getLocal(), tokenXml);
   }

   @Override
   public SamlToken buildToken(SsoDomain ssoDomain, String tokenXml)
         throws SsoServiceException {
      // No pooled STS is needed; only the domain's configuration is used to parse the XML.
      try {
         Map<SsoDomain, STSConfigHolder> stsConfigs = getStsConfigs();
         STSConfigHolder stsConfigHolder = getStsConfigHolder(stsConfigs,
               ssoDomain);
         SecurityTokenServiceConfig stsConfig = stsConfigHolder.getSTSConfig();
         SamlToken token = SsoUtilInternal.buildToken(stsConfig, tokenXml);
         return token;
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      }
   }

   @Override
   public SamlToken renewToken(SamlToken token, long lifetime)
         throws SsoServiceException {
      return renewToken(SsoDomain.getLocal(), token, lifetime);
   }

   @Override
   public SamlToken renewToken(SsoDomain issuerSsoDomain, SamlToken token,
         long lifetime) throws SsoServiceException {
      Validate.notNull(issuerSsoDomain);
      SecurityTokenService sts = null;
      try {
         Pair<SecurityTokenServiceEx, STSConfigHolder> stsPair = getSts(
               issuerSsoDomain);
         sts = stsPair.first;
         STSConfigHolder stsConfigHolder = stsPair.second;
         SecurityTokenServiceConfig stsConfig = stsConfigHolder.getSTSConfig();
         SamlToken newToken = SsoUtilInternal.renewToken(stsConfig, sts, token,
               lifetime);
         return newToken;
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      } finally {
         returnSts(issuerSsoDomain, sts);
      }
   }

   @Override
   public boolean validateToken(SamlToken token) throws SsoServiceException {
      return validateToken(SsoDomain.getLocal(), token);
   }

   @Override
   public boolean validateToken(SsoDomain ssoDomain, SamlToken token)
         throws SsoServiceException {
      Validate.notNull(ssoDomain);
      SecurityTokenService sts = null;
      try {
         Pair<SecurityTokenServiceEx, STSConfigHolder> stsPair = getSts(
               ssoDomain);
         sts = stsPair.first;
         STSConfigHolder stsConfigHolder = stsPair.second;
         SecurityTokenServiceConfig stsConfig = stsConfigHolder.getSTSConfig();
         boolean valid = SsoUtilInternal.validateToken(stsConfig, sts, token);
         return valid;
      } catch (Exception ex) {
         throw new SsoServiceException(ex);
      } finally {
         returnSts(ssoDomain, sts);
      }
   }

   @Override
   public PrivateKey getHokPrivateKey() {
      // Returns null when HoK is disabled; otherwise a key supplied by the solution user wins over
      // the generated pair.
      if (!_useHokToken) {
         return null;
      }

      if (_ngcSolutionUser != null && _ngcSolutionUser.getPrivateKey() != null) {
         return _ngcSolutionUser.getPrivateKey();
      }
      // Reached only when HoK is on and the solution user gives no key; initialize() then created
      // _hokKeyPair.
      return _hokKeyPair.getPrivate();
   }

   @Override
   public X509Certificate getHokCertificate() {
      if (!_useHokToken) {
         return null;
      }
      if (_ngcSolutionUser != null
            && _ngcSolutionUser.getCertificate() != null) {
         return _ngcSolutionUser.getCertificate();
      }
      // May be null if certificate generation failed in initHokCertificate().
      return _hokCertificate;
   }

   @Override
   public boolean checkTokenLifetime(SamlToken token)
         throws InvalidTokenException {
      return SsoUtilInternal.checkTokenLifetime(token);
   }

   private void checkHokCertificateValidity()
         throws CertificateExpiredException, CertificateNotYetValidException {
      if (!_useHokToken) {
         return;
      }

      X509Certificate cert = null;
      try {
         // A certificate supplied by the solution user is checked in place of the generated one;
         // only expiry is logged, while not-yet-valid propagates unlogged.
         if (_ngcSolutionUser != null
               && (cert = _ngcSolutionUser.getCertificate()) != null) {
            // a certificate has been provided;
            cert.checkValidity();
            return;
         }

         cert = _hokCertificate;
         // Throws NullPointerException if HoK certificate generation had failed, which the
         // refresher task passes on as its failure.
         cert.checkValidity();

      } catch (CertificateExpiredException ex) {
         _logger.info(
               "The client certificate has expired at " + cert.getNotAfter());
         throw ex;
      }
   }

   public void shutdown() {
      // Cancelling interrupts a thread that is running the refresher; waiting callers then fall
      // back to the cache or get the cancellation.
      Future<?> task = _stsConfigHolderRefresherTaskRef.get();
      if (task != null) {
         task.cancel(true);
      }

      Map<SsoDomain, STSConfigHolder> configsByDomain = _configHoldersByDomain;
      if (configsByDomain != null) {
         // Clears every pool and cached holder before dropping the map, so the next
         // getStsConfigs() rebuilds from nothing.
         shutdown(null);
         _configHoldersByDomain = null;
      }
   }

   /**
    * Closes the STS pools and removes the cached STS configuration holders for
    * the specified SSO domains.
    *
    * @param domains
    *           IN (optional): The SSO domains to shut down; all cached SSO
    *           domains if <code>null</code>.
    */
   private void shutdown(@Nullable Collection<SsoDomain> domains) {
      // Iterator removal edits the currently published map in place, so readers of that map stop
      // seeing the shut-down domains at once.
      Map<SsoDomain, STSConfigHolder> configHoldersByDomain = _configHoldersByDomain;
      if (configHoldersByDomain != null) {
         for (Iterator<Map.Entry<SsoDomain, STSConfigHolder>> iter = configHoldersByDomain
               .entrySet().iterator(); iter.hasNext();) {
            Map.Entry<SsoDomain, STSConfigHolder> entry = iter.next();
            SsoDomain ssoDomain = entry.getKey();
            // A null collection means every domain; each matching pool is closed before its holder
            // is removed.
            if (domains == null || domains.contains(ssoDomain)) {
               clearStsPool(ssoDomain);
               iter.remove();
            }
         }
      }
   }

   /**
    * Convenience class that holds the STSConfig, SsoServerInfo pair
    */
   @VisibleForTesting
   static class STSConfigHolder {
      /**
       * Configuration and server info are stored together so a refresh can tell a changed server
       * info from a stale configuration.
       */
      private final SecurityTokenServiceConfig _config;
      private final SsoServerInfo _info;

      public STSConfigHolder(SecurityTokenServiceConfig config,
            SsoServerInfo info) {
         _config = config;
         _info = info;
      }

      public SecurityTokenServiceConfig getSTSConfig() {
         return _config;
      }

      public SsoServerInfo getServerInfo() {
         return _info;
      }
   }

   /**
    * Static, so the count spans all service instances; more than one running at once is logged
    * with a stack trace for diagnosis.
    */
   private static AtomicInteger _numberOfRunningTasks = new AtomicInteger(0);

   /**
    * Callable implementation that refreshes the STS configuration holders for
    * the SSO domains whose SSO server infos have changed.
    */
   private class StsConfigsRefresherTask
         implements Callable<Map<SsoDomain, STSConfigHolder>> {
      @Override
      public Map<SsoDomain, STSConfigHolder> call() throws Exception {
         // Incremented before any work and decremented in finally, so the count stays balanced
         // when the task throws.
         int currentlyRunningTasks = _numberOfRunningTasks.incrementAndGet();
         if (currentlyRunningTasks > 1) {
            _logger.warn("Multiple STSConfigRefresherTask are running: " +
                  currentlyRunningTasks + "\n" +
                  ExceptionUtil.getCurrentStackTrace());
         }
         try {
            _logger.debug("Running an STSConfigRefresherTask");
            Map<SsoDomain, SsoServerInfo> ssoInfos = _ssoLocator
                  .getSsoServerInfos();
            _logger.debug("Fetched the ssoInfo");
            // A null result cannot be diffed against the cache and is treated as a failure.
            if (ssoInfos == null) {
               throw new NullPointerException(
                     "SsoServerInfos should be non-null.");
            }
            Collection<SsoDomain> domainsNeedingRefresh;
            Map<SsoDomain, SsoServerInfo> infosNeedingRefresh;
            ConcurrentMap<SsoDomain, STSConfigHolder> originalConfigHoldersByDomain = _configHoldersByDomain;
            // With no cache yet, every reported domain is built.
            if (originalConfigHoldersByDomain == null) {
               domainsNeedingRefresh = ssoInfos.keySet();
               infosNeedingRefresh = ssoInfos;
            } else {
               domainsNeedingRefresh = findMismatchingDomains(ssoInfos,
                     originalConfigHoldersByDomain);
               // Nothing changed, so the published map, pools and configurations are all kept as
               // they are.
               if (domainsNeedingRefresh.isEmpty()) {
                  infosNeedingRefresh = Collections
                        .<SsoDomain, SsoServerInfo> emptyMap();
                  // No need to refresh the STS pool(s) since the SSO server
                  // infos have not changed.
               } else {
                  infosNeedingRefresh = new HashMap<SsoDomain, SsoServerInfo>();
                  for (SsoDomain domain : domainsNeedingRefresh) {
                     SsoServerInfo ssoInfo = ssoInfos.get(domain);
                     // Domains that vanished from the server infos are refreshed only by removal;
                     // they get no new configuration.
                     if (ssoInfo != null) {
                        infosNeedingRefresh.put(domain, ssoInfo);
                     }
                  }
               }
            }
            ConcurrentMap<SsoDomain, STSConfigHolder> refreshedConfigHoldersByDomain;
            if (domainsNeedingRefresh.isEmpty()) {
               refreshedConfigHoldersByDomain = originalConfigHoldersByDomain;
            } else {
               _logger.debug("Creating a new STSConfigHolder");
               HolderOfKeyConfig hokConfig = null;
               if (_useHokToken) {
                  hokConfig = new HolderOfKeyConfig(getHokPrivateKey(),
                        getHokCertificate(), null);
               }

               // Pools and holders of changed or removed domains are cleared before new
               // configurations are created, so no pool outlives the configuration it was built
               // from.
               shutdown(domainsNeedingRefresh);

               if (!infosNeedingRefresh.isEmpty()) {
                  // Create the STS configurations for the SSO domain(s) whose
                  // SSO server infos need to be refreshed.
                  Map<SsoDomain, SecurityTokenServiceConfig> refreshedStsConfigs = SsoUtilInternal
                        .createStsConfigurations(infosNeedingRefresh,
                              hokConfig, _ksService, _ssoConfigProvider,
                              _httpConfigProvider);
                  // A new map is published rather than mutating the old one, so getSts() compares
                  // configuration identity and finds the change.
                  refreshedConfigHoldersByDomain = new ConcurrentHashMap<SsoDomain, STSConfigHolder>();
                  // Add the SSO domains for which STS pool(s) need not be
                  // refreshed.
                  if (originalConfigHoldersByDomain != null) {
                     for (Entry<SsoDomain, STSConfigHolder> entry : originalConfigHoldersByDomain
                           .entrySet()) {
                        SsoDomain ssoDomain = entry.getKey();
                        // Unchanged domains keep their holder instances, and with them their
                        // pools.
                        if (!infosNeedingRefresh.containsKey(ssoDomain)) {
                           refreshedConfigHoldersByDomain.put(ssoDomain,
                                 entry.getValue());
                        }
                     }
                  }
                  // Add the refreshed SSO domain(s).
                  for (Entry<SsoDomain, SecurityTokenServiceConfig> entry : refreshedStsConfigs
                        .entrySet()) {
                     SsoDomain ssoDomain = entry.getKey();
                     SecurityTokenServiceConfig stsConfig = entry.getValue();
                     SsoServerInfo ssoInfo = ssoInfos.get(ssoDomain);
                     // A configuration with no matching server info is skipped instead of being
                     // stored with a null info.
                     if (ssoInfo == null) {
                        _logger.warn("Missing ssoInfo for SSO domain "
                              + ssoDomain.getId());
                        continue;
                     }
                     STSConfigHolder stsCfgHolder = new STSConfigHolder(
                           stsConfig, ssoInfo);
                     refreshedConfigHoldersByDomain.put(ssoDomain,
                           stsCfgHolder);
                  }
                  // Published only after the map is fully populated; the volatile write makes the
                  // whole map visible to readers.
                  _configHoldersByDomain = refreshedConfigHoldersByDomain;
                  _logger.debug("Created the STSConfigHolders");
               } else {
                  // No SSO server infos to refresh.  Thus,
                  // "refreshedConfigHoldersByDomain" holds a reference to
                  // "originalConfigHoldersByDomain".
                  refreshedConfigHoldersByDomain = originalConfigHoldersByDomain;
               }
            }
            // Checks the HoK certificate and throws if the certificate is
            // not valid.
            checkHokCertificateValidity();
            _logger.debug("Checked the HoK ceritifcate validity");
            return refreshedConfigHoldersByDomain;
         } catch (Exception ex) {
            // Wrapped failures are unwrapped so callers see the underlying exception; a
            // non-Exception cause leaves the wrapper as thrown.
            if ((ex instanceof InternalException) ||
                  (ex instanceof SslException)) {
               // Rethrow the underlying cause of wrapped security exceptions
               Throwable cause = ex.getCause();
               if (cause instanceof Exception) {
                  throw (Exception) cause;
               }
            }
            throw ex;
         } finally {
            _numberOfRunningTasks.decrementAndGet();
         }
      }

      @Nonnull
      private Collection<SsoDomain> findMismatchingDomains(
            Map<SsoDomain, SsoServerInfo> ssoServerInfos,
            Map<SsoDomain, STSConfigHolder> stsConfigHolders) {
         // A domain is reported when it is new, when its server info is not equal to the cached
         // one, or when it is cached but no longer reported.
         List<SsoDomain> mismatchingDomains = new ArrayList<SsoDomain>();
         for (Entry<SsoDomain, SsoServerInfo> entry : ssoServerInfos
               .entrySet()) {
            SsoDomain ssoDomain = entry.getKey();
            STSConfigHolder stsConfigHolder = stsConfigHolders.get(ssoDomain);
            if (stsConfigHolder == null) {
               mismatchingDomains.add(ssoDomain);
            } else {
               SsoServerInfo ssoServerInfo = entry.getValue();
               SsoServerInfo stsConfigHolderServerInfo = stsConfigHolder
                     .getServerInfo();
               if (!ssoServerInfo.equals(stsConfigHolderServerInfo)) {
                  mismatchingDomains.add(ssoDomain);
               }
            }
         }
         // Domains that disappeared are reported too, so their pools and holders get shut down.
         for (SsoDomain ssoDomain : stsConfigHolders.keySet()) {
            if (!ssoServerInfos.containsKey(ssoDomain)) {
               mismatchingDomains.add(ssoDomain);
            }
         }
         if (mismatchingDomains.isEmpty()) {
            // Empty result tells call() that nothing needs refreshing.
            return Collections.emptyList();
         } else {
            return mismatchingDomains;
         }
      }
   }
}
