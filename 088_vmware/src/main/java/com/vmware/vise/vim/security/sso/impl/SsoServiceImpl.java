package com.vmware.vise.vim.security.sso.impl;

import com.vmware.vim.sso.client.GssNegotiationClient;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vise.util.ExceptionUtil;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;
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
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

/**
 * @see SsoService
 */
public class SsoServiceImpl implements SsoService {

   /*
    * A volatile reference to the latest STSConfigHolder instance.
    * If an instance is not null it is fully initialized.
    *
    * Read access to this field is to be avoided if possible. Normal operations
    * should acquire the STSConfig via getStsConfig().
    */
   private volatile STSConfigHolder _stsConfigHolder;

   /**
    * This contains a non-null reference if an STSConfig-refresher
    * task is currently running.
    * If the STSConfig is being refreshed in the current thread or
    * in any other thread, the corresponding Future can be found here.
    * At most one STSConfig-refresher task should be running
    * at any given time.
    */
   private final AtomicReference<Future<STSConfigHolder>> _stsConfigHolderRefresherTaskRef =
         new AtomicReference<>(null);

   /**
    * The source for <code>SsoServerInfo</code>.
    */
   private final SsoLocator _ssoLocator;

   private boolean _useHokToken = false;

   private final SsoSolutionUser _ngcSolutionUser;

   private final KeystoreService _ksService;

   @Nullable
   private final HttpConfigurationProvider _httpConfigProvider;

   @Nullable
   private final SsoConfigurationProvider _ssoConfigProvider;

   /*
    * Generated key pair and certificate, used for HoK tokens when the solution
    * user does not provide its own.
    */
   private KeyPair _hokKeyPair;
   private X509Certificate _hokCertificate;

   private static final Log _logger = LogFactory.getLog(SsoServiceImpl.class);

   /**
    * If the processing of the STSConfigRefresherTask (i.e. the refresh of
    * STSConfig) takes more than this amount of time, log it.
    */
   private static final long TASK_COMPLETION_THRESHOLD_NANOS =
         TimeUnit.SECONDS.toNanos(2);

   /**
    * If the acqusition of a lock takes more than this amount of time, log it.
    */
   private static final long LOCK_ACQUISITION_THRESHOLD_NANOS =
         TimeUnit.SECONDS.toNanos(1);

   /*
    * The fields below can only be read/written while holding the monitor lock
    * of this instance.
    */
   private StsPoolableObjectFactory _stsFactory = null;

   /**
    * The internal pool of STS clients. <code>null</code> if the pool needs to
    * be (re-)created.
    */
   private volatile GenericObjectPool _stsPool = null;

   /**
    * The pool each lent-out STS instance was borrowed from, keyed by instance identity.
    */
   private final Map<SecurityTokenService, GenericObjectPool> _stsPoolsByLentSts = Collections
         .synchronizedMap(new IdentityHashMap<SecurityTokenService, GenericObjectPool>());

   // Maximum number of active STS clients in the pool.
   private static final int MAX_STS_POOL_SIZE = 20;

   /**
    * @deprecated Should not be used.
    */
   @Deprecated
   public SsoServiceImpl(SsoLocator ssoLocator,
                         boolean useHokToken,
                         SsoSolutionUser ngcSolutionUser,
                         KeystoreService ksService) {

      // Passing false with null providers makes the refresher use the three-argument config
      // creation.
      this(false, ssoLocator, useHokToken, ngcSolutionUser, ksService, null, SsoUtil.getLegacyHttpConfigPool());
   }

   public SsoServiceImpl(@Nonnull SsoLocator ssoLocator,
                         boolean useHokToken,
                         @Nullable SsoSolutionUser ngcSolutionUser,
                         @Nonnull KeystoreService ksService,
                         @Nonnull SsoConfigurationProvider sSoConfProvider,
                         @Nonnull HttpConfigurationProvider httpConfProvider) {
      // Every dependency except the solution user is checked for null here, so only this
      // constructor guarantees that both config providers are present.
      this(true,
           ValidationUtil.notNull(ssoLocator, "ssoLocator is null"),
           useHokToken,
           ngcSolutionUser,
           ValidationUtil.notNull(ksService, "ksService is null"),
           ValidationUtil.notNull(sSoConfProvider, "ssoConfigurationProvider is null"),
           ValidationUtil.notNull(httpConfProvider, "httpConfigurationProvider is null"));

   }

   /**
    * @param withProviders Whether the config providers were supplied by the caller.
    */
   private SsoServiceImpl(boolean withProviders,
                          SsoLocator ssoLocator,
                          boolean useHokToken,
                          SsoSolutionUser ngcSolutionUser,
                          KeystoreService ksService,
                          @Nullable SsoConfigurationProvider sSoConfProvider,
                          @Nullable HttpConfigurationProvider httpConfProvider) {
      _ssoLocator = ssoLocator;
      _useHokToken = useHokToken;
      _ngcSolutionUser = ngcSolutionUser;
      _ksService = ksService;

      _ssoConfigProvider  = sSoConfProvider;
      _httpConfigProvider = httpConfProvider;

      initialize();
   }

   private void initialize() {
      // A key pair and certificate are generated only when HoK tokens are enabled and the solution
      // user cannot supply both a certificate and a private key.
      if (_useHokToken &&
            (_ngcSolutionUser == null ||
             _ngcSolutionUser.getCertificate() == null ||
             _ngcSolutionUser.getPrivateKey() == null)) {

         initHokCertificate();
      }
   }

   /**
    * Generates a key pair and certificate for use as a
    * certificate for HoK tokens.
    */
   private void initHokCertificate() {
      _hokKeyPair = SsoUtilInternal.createHokKeyPair();
      // If certificate creation fails, _hokCertificate stays null while _hokKeyPair is still set.
      // The getters and checkHokCertificateValidity() then work with a null certificate.
      try {
         _hokCertificate = SsoUtilInternal.createHokCertificate(_hokKeyPair);
      } catch (Exception e) {
         _logger.error("Error when generating hok certificate.", e);
      }
   }


   // ============================================================

   /**
    * @return a non-null STS instance and the STS config associated
    * with it.
    * The associated STS config may differ from that obtained by a separate call
    * to getStsConfig(), if a caller is preempted by another one which refreshes
    * the STS config.
    *
    * @throws Exception
    */
   private
   Pair<SecurityTokenService, SecurityTokenServiceConfig>
   getSts() throws Exception {

      // Use the current configuration in order to check whether it has been changed.
      STSConfigHolder oldConfHolder = this._stsConfigHolder;
      SecurityTokenServiceConfig oldConf = oldConfHolder != null ? oldConfHolder.getSTSConfig() : null;

      SecurityTokenServiceConfig stsConfig = getStsConfig();
      Pair<SecurityTokenService, SecurityTokenServiceConfig> result;

      final long nst = System.nanoTime();
      synchronized (this) {
         final long nft = System.nanoTime();
         final long dtNano = nft - nst;
         if (dtNano > LOCK_ACQUISITION_THRESHOLD_NANOS) {
            _logger.warn("Acquisition of lock in getSts() took too long: " +
                         TimeUnit.NANOSECONDS.toMillis(dtNano) + " ms");
         }

         // This runs under the monitor, so the pool is closed and rebuilt by one thread at a time.
         // clearStsPool() nulls _stsPool first, which lets createStsObjectPool() pass its own
         // "already created" check and build the new pool.
         if (isStsObjectPoolCreationRequired(oldConf, stsConfig)) {
            clearStsPool();
            createStsObjectPool(stsConfig);
         }

         // With the exhausted action set to block, this call waits when all 20 clients are
         // borrowed. It does so while holding this instance's monitor, so other getSts() callers
         // queue behind it.
         SecurityTokenService sts = (SecurityTokenService)_stsPool.borrowObject();
         _stsPoolsByLentSts.put(sts, _stsPool);

         // The config is returned together with the client so the caller uses the config the pool
         // was built for, even if another thread refreshes the config afterwards.
         result = new Pair<>(sts, stsConfig);
      }

      return result;
   }

   /**
    * Disposes of the current STS pool instance.
    * This method should be called while holding the monitor lock of this instance.
    */
   private synchronized void clearStsPool() {
      if (_stsPool == null) {
         return;
      }

      try {
         _stsPool.close();
      } catch (Exception e) {
         // Ignore it
      }
      _stsPool = null;
   }

   /**
    * @return true when an STS object pool has to be created,
    *         effectively looks as follows:
    *         <code>stsPool == null || (oldConf != stsConfig)</code>
    * @throws Exception
    */
   private boolean isStsObjectPoolCreationRequired(SecurityTokenServiceConfig oldConf,
                                                   SecurityTokenServiceConfig stsConfig)
   throws Exception {

      boolean result;
      if (_stsPool == null) {
         result = true;

      } else {
         // Note: It is very important that the configuration object used for the
         // pool is the same instance as the one returned by getStsConfig().
         // Otherwise we may end up using the stale pool instance indefinitely.
         // This is not very easy to track.
         if (oldConf != stsConfig) {
            result = true;
         } else {
            result = false;
         }
      }
      return result;
   }

   /**
    * Returns the given STS instance back to the objects-pool.
    * @param sts
    */
   private void returnSts(final SecurityTokenService sts) {
      // In case the STS pool was disposed of, we did not get an STS either,
      // the same applies if we get a null STS. An instance borrowed from a pool
      // that was replaced meanwhile is dropped rather than returned to the new one.
      GenericObjectPool ownerPool = _stsPoolsByLentSts.remove(sts);
      if ((_stsPool == null) || (sts == null) || (ownerPool != _stsPool)) {
         return;
      }

      try {
         // _stsPool.returnObject() may possibly throw
         // IllegalStateException.
         // Log it in that case.
         _stsPool.returnObject(sts);
      } catch (Exception e) {
         _logger.error(
               "Error when returning STS instance back to the pool.",
               e);
      }
   }

   /**
    * Retrieves the current STS config, possibly refreshing it.
    * If several threads are concurrently executing this method
    * at most one configuration refresh will be performed.
    *
    * @return a non-null STSConfig
    * @throws Exception
    */
   private SecurityTokenServiceConfig getStsConfig() throws Exception {

      // The loop repeats only when the compare-and-set is lost. Every other path either returns or
      // throws, so each caller makes at most one successful attempt to install a task.
      while (true) {

         Future<STSConfigHolder> future = this._stsConfigHolderRefresherTaskRef.get();
         boolean ranTaskInThisThread = false;
         long startNano;

         if (future != null) {

            if (_logger.isDebugEnabled()) {
               _logger.debug("An STS config refresher task already exists. (" + future + ")" +
                     " Will wait for its result.");
            }
            startNano = System.nanoTime();

         } else {

            // Create a new refresher task.
            FutureTask<STSConfigHolder> task = new FutureTask<>(new STSConfigRefresherTask());

            // Only the thread that wins this compare-and-set runs the refresh. Losers loop back
            // and wait on the winner's Future, which keeps at most one refresher task running
            // through this path.
            if (!this._stsConfigHolderRefresherTaskRef.compareAndSet(null, task)) {
               // If another STSConfig-refresher task has been set in the meantime
               // let's re-iterate from the start:
               // get the task and wait for its result.
               continue;
            }

            try {
               if (_logger.isDebugEnabled()) {
                  _logger.debug("Will run an STS config refresher task in the current thread: " + task);
               }

               future = task;
               ranTaskInThisThread = true;

               startNano = System.nanoTime();
               task.run();

            } finally {
               // If we failed to run the STSConfigRefresher-task,
               // let someone else do it.
               this._stsConfigHolderRefresherTaskRef.compareAndSet(task, null);
            }
         }

         Exception failure = null;

         // Get the latest STSConfig after the STSConfig-refresher-task has ran.
         try {
            // Callers that found an existing task wait here for the thread that runs it. The 2
            // minute bound keeps a stalled refresh from blocking them indefinitely. A timeout,
            // like any other failure, falls back to the cached holder when one exists.
            STSConfigHolder newConfHolder = future.get(2, TimeUnit.MINUTES);
            return newConfHolder.getSTSConfig();

         } catch (Exception ex) {
            failure = ex;

            // We've got an exception, how to handle it properly?
            // If we already have a (cached) instance of the STS config, we'll use it.
            // On the other hand, if we do not have configuration information, we can't
            // do much, resort to re-throwing the exception.

            STSConfigHolder newConfHolder = this._stsConfigHolder;
            if (newConfHolder != null) {

               _logger.error("The retrieval of STSConfig failed but since we have a previous cached instance," +
                     " we'll use it and hopefully it will do the job", ex);

               return newConfHolder.getSTSConfig();

            } else {

               // re-throw the exception
               throw ex;
            }

         } finally {
            final long dtNano = System.nanoTime() - startNano;

            if (dtNano > TASK_COMPLETION_THRESHOLD_NANOS) {
               _logger.warn("An STS config refresher task took too long: " +
                     TimeUnit.NANOSECONDS.toMillis(dtNano) + " ms; " +
                     " ranTaskInThisThread=" + ranTaskInThisThread + ", task=" + future);

            } else if (_logger.isDebugEnabled()) {
               String completionMsg = "STS config refresher task ";
               if (failure != null) {
                  completionMsg += "failed: " + failure;
               } else {
                  completionMsg += "completed";
               }

               _logger.debug(completionMsg);
            }
         }
      } // end of the while (true) loop
   }

   /**
    * Should only be run in "single-caller" mode
    * @param config
    * @throws Exception
    */
   private void createStsObjectPool(SecurityTokenServiceConfig config) throws Exception {
      final long nst = System.nanoTime();
      synchronized (this) {
         final long nft = System.nanoTime();
         final long dtNano = nft - nst;
         if (dtNano > LOCK_ACQUISITION_THRESHOLD_NANOS) {
            _logger.warn("Acquisition of lock in createStsObjectPool() took too long: " +
                  TimeUnit.NANOSECONDS.toMillis(dtNano) + " ms");
         }

         // another caller may have just created the pool
         if (_stsPool != null) {
            return;
         }

         _logger.debug("createStsObjectPool(): start");
         _stsFactory = new StsPoolableObjectFactory(config);

         GenericObjectPool.Config poolConfig = new GenericObjectPool.Config();
         poolConfig.maxActive = MAX_STS_POOL_SIZE;
         // maxActive is 20 and exhausted requests block rather than fail, so at most 20 STS
         // clients are in use at once. testOnReturn asks the factory to validate each client as it
         // comes back to the pool.
         poolConfig.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
         poolConfig.testOnReturn = true;

         _stsPool = new GenericObjectPool(_stsFactory, poolConfig);
         _logger.debug("createStsObjectPool(): end");
      }
   }


   // ============= Implementation of the SsoService interface ============

   /**
    * @see SsoService#getServerInfo()
    */
   @Override
   public SsoServerInfo getServerInfo() throws Exception {

      return this._ssoLocator.getSsoServerInfo();
   }

   /**
    * @see SsoService#getStsCertificates()
    */
   @Override
   public X509Certificate[] getStsCertificates() {
      // Failures are logged and null is returned instead of being thrown, so callers must handle a
      // null array.
      X509Certificate[] rootCerts = null;
      try {
         rootCerts = getStsConfig().getTrustedRootCertificates();
      } catch (final Exception e) {
         _logger.error("Error when fetching sts root certificates ", e);
      }

      return rootCerts;
   }

   /**
    * @see SsoService#acquireToken
    */
   @Override
   public SamlToken acquireToken(String username, String serviceId, TokenSpec tokenSpec)
   throws SsoServiceException {
      Pair<SecurityTokenService, SecurityTokenServiceConfig> stsPair = null;
      SecurityTokenService sts = null;
      try {
         stsPair = getSts();
         sts = stsPair.first;
         SamlToken result = SsoUtilInternal.acquireToken(stsPair.second,
                                                         sts,
                                                         username,
                                                         serviceId,
                                                         tokenSpec);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      } finally {
         // sts stays null if getSts() failed, and returnSts() ignores a null client, so this
         // finally block is safe to reach on any failure.
         returnSts(sts);
      }
   }

   /**
    * @see SsoService#obtainGssNegotiationClient
    */
   @Override
   public GssNegotiationClient obtainGssNegotiationClient(TokenSpec tokenSpec)
   throws SsoServiceException {
      Pair<SecurityTokenService, SecurityTokenServiceConfig> stsPair = null;
      SecurityTokenService sts = null;
      try {
         stsPair = getSts();
         sts = stsPair.first;
         SecurityTokenServiceConfig stsConfig = stsPair.second;
         GssNegotiationClient result = SsoUtilInternal.obtainGssNegotiationClient(stsConfig, sts, tokenSpec);

         return result;
      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      } finally {
         returnSts(sts);
      }
   }

   /**
    * @see SsoService#negotiateToken
    */
   @Override
   public SamlToken negotiateToken(GssNegotiationClient gssClient,
                                   String base64Challenge)
   throws SsoServiceException {
      try {
         SamlToken result = SsoUtilInternal.negotiateToken(gssClient, base64Challenge);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      }
   }

   /**
    * @see SsoService#acquireTokenByToken
    */
   @Override
   public SamlToken acquireTokenByToken(SamlToken samlToken,
                                        TokenSpec tokenSpec)
   throws SsoServiceException {
      Pair<SecurityTokenService, SecurityTokenServiceConfig> stsPair = null;
      SecurityTokenService sts = null;
      try {
         _logger.debug("Getting STS pair");
         stsPair = getSts();
         _logger.debug("Got STS pair");

         sts = stsPair.first;
         SecurityTokenServiceConfig stsConfig = stsPair.second;

         SamlToken result = SsoUtilInternal.acquireTokenByToken(stsConfig,
                                                                sts,
                                                                samlToken,
                                                                tokenSpec);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      } finally {
         returnSts(sts);
      }
   }

   /**
    * @see SsoService#buildToken
    */
   @Override
   public SamlToken buildToken(String base64SamlToken)
   throws SsoServiceException {
      try {
         // Unlike the other token operations, this needs only the config, so no client is borrowed
         // from the pool.
         SamlToken result = SsoUtilInternal.buildToken(getStsConfig(), base64SamlToken);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      }
   }

   /**
    * @see SsoService#renewToken
    */
   @Override
   public SamlToken renewToken(SamlToken samlToken, long delegationCount)
   throws SsoServiceException {
      Pair<SecurityTokenService, SecurityTokenServiceConfig> stsPair = null;
      SecurityTokenService sts = null;
      try {
         stsPair = getSts();
         sts = stsPair.first;
         SamlToken result = SsoUtilInternal.renewToken(stsPair.second, sts, samlToken, delegationCount);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      } finally {
         returnSts(sts);
      }
   }

   /**
    * @see SsoService#validateToken(SamlToken)
    */
   @Override
   public boolean validateToken(SamlToken samlToken)
   throws SsoServiceException {
      Pair<SecurityTokenService, SecurityTokenServiceConfig> stsPair = null;
      SecurityTokenService sts = null;
      try {
         stsPair = getSts();
         sts = stsPair.first;
         boolean result = SsoUtilInternal.validateToken(stsPair.second, sts, samlToken);

         return result;

      } catch (Exception e) {
         // Wrap the exception.
         throw new SsoServiceException(e);
      } finally {
         returnSts(sts);
      }
   }

   /**
    * @see SsoService#getHokPrivateKey()
    */
   @Override
   public PrivateKey getHokPrivateKey() {
      if (!_useHokToken) {
         return null;
      }

      // The solution user's key takes precedence over the generated one. The fallback to
      // _hokKeyPair assumes initialize() generated it, which happens only when the user lacks a
      // certificate or a private key.
      if (_ngcSolutionUser != null && _ngcSolutionUser.getPrivateKey() != null) {
         return _ngcSolutionUser.getPrivateKey();
      }

      return _hokKeyPair.getPrivate();
   }

   /**
    * @see SsoService#getHokCertificate()
    */
   @Override
   public X509Certificate getHokCertificate() {
      if (!_useHokToken) {
         return null;
      }

      if (_ngcSolutionUser != null && _ngcSolutionUser.getCertificate() != null) {
         return _ngcSolutionUser.getCertificate();
      }

      return _hokCertificate;
   }

   /**
    * @see SsoService#checkTokenLifetime
    */
   @Override
   public boolean checkTokenLifetime(SamlToken token) throws InvalidTokenException {
      return SsoUtilInternal.checkTokenLifetime(token);
   }

   /**
    * @throws CertificateExpiredException
    */
   private void checkHokCertificateValidity()
   throws CertificateExpiredException, CertificateNotYetValidException {
      if (!_useHokToken) {
         return;
      }

      X509Certificate cert = null;
      try {
         if (_ngcSolutionUser != null &&
             (cert = _ngcSolutionUser.getCertificate()) != null) {
            cert.checkValidity();

            return;
         }

         // When HoK is enabled and the solution user has no certificate, the generated certificate
         // is checked instead. This needs initHokCertificate() to have succeeded.
         cert = _hokCertificate;
         cert.checkValidity();

      } catch (CertificateExpiredException e) {
         _logger.info("The client certificate has expired at " + cert.getNotAfter());
         throw e;
      }
   }

   /**
    * To be called by the owner of this instance.
    */
   public void shutdown()
   {
      // Only the executor of the current config is shut down. The STS pool is left as it is.
      final STSConfigHolder confHolder = this._stsConfigHolder;
      if (confHolder == null) {
         return;
      }

      final SecurityTokenServiceConfig stsConfig = confHolder.getSTSConfig();
      if (stsConfig == null) {
         return;
      }

      final ExecutorService pool = stsConfig.getExecutorService();
      if (pool != null) {
         pool.shutdown();
      }
   }

   private static class STSConfigHolder {

      private final SecurityTokenServiceConfig _config;

      private final SsoServerInfo _info;

      public STSConfigHolder(SecurityTokenServiceConfig sstConfig, SsoServerInfo serverInfo) {
         this._config = sstConfig;
         this._info = serverInfo;
      }

      public SecurityTokenServiceConfig getSTSConfig() {
         return this._config;
      }

      public SsoServerInfo getServerInfo() {
         return this._info;
      }
   }

   /**
    * A stateless task that locates the STS server and creates a corresponding
    * STS config.
    */
   private class STSConfigRefresherTask implements Callable<STSConfigHolder>
   {
      @Override
      public STSConfigHolder call() throws Exception
      {
         /*
          * Just to find out whether there are several refresher-tasks running
          * simultaneously. This should almost never/ever happen, and would
          * indicate a bug in the "CAS-ing" scheme.
          */
         final int ntasks = _numberOfRunningTasks.incrementAndGet();
         if (ntasks > 1) {
            SsoServiceImpl._logger.warn("Multiple STSConfigRefresherTask are running: " + ntasks + "\n" +
                  ExceptionUtil.getCurrentStackTrace());
         }

         try {
            _logger.debug("Running an STSConfigRefresherTask");

            SsoServerInfo curSsoInfo = _ssoLocator.getSsoServerInfo();

            _logger.debug("Fetched the ssoInfo");

            if (curSsoInfo == null) {
               throw new NullPointerException(
                     "SsoServerInfo should be non-null.");
            }

            STSConfigHolder curConfHolder = _stsConfigHolder;
            // A new config is built only when there is no holder yet or the located server info
            // differs by equals(). Otherwise the existing holder is returned unchanged, and the
            // pool keeps its config instance.
            if (curConfHolder == null ||
                !curSsoInfo.equals(curConfHolder.getServerInfo())) {

               _logger.debug("Creating a new STSConfigHolder");

               SecurityTokenServiceConfig.HolderOfKeyConfig hokConfig = null;
               if (_useHokToken) {
                  PrivateKey key = getHokPrivateKey();
                  X509Certificate cert = getHokCertificate();
                  hokConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(key, cert, null);
               }

               // The executor of the previous config is shut down before the new config replaces
               // it. On the first run there is no holder yet, so this returns without doing
               // anything.
               shutdown();

               SecurityTokenServiceConfig newStsConfig;
               // The providers are both non-null only when the public constructor that validates
               // them was used. The deprecated constructor passes a null SSO provider, so it
               // always takes the three-argument branch.
               if (_ssoConfigProvider != null && _httpConfigProvider != null) {

                  newStsConfig =
                     SsoUtilInternal.createStsConfiguration(curSsoInfo,
                                                            hokConfig,
                                                            _ksService,
                                                            _ssoConfigProvider,
                                                            _httpConfigProvider);
               } else {

                  newStsConfig =
                     SsoUtilInternal.createStsConfiguration(curSsoInfo,
                                                            hokConfig,
                                                            _ksService);
               }

               curConfHolder =
                     new STSConfigHolder(newStsConfig, curSsoInfo);

               // The holder is published only after it has been fully built. This is what lets
               // readers of the volatile field assume any non-null holder is complete.
               _stsConfigHolder = curConfHolder;
               _logger.debug("Created the STSConfigHolder");
            }

            // The certificate check also runs when the holder was reused. An expired or
            // not-yet-valid HoK certificate therefore fails every refresh, and getStsConfig() then
            // falls back to the cached holder if there is one.
            checkHokCertificateValidity();
            _logger.debug("Checked the HoK ceritifcate validity");

            return curConfHolder;

         } catch (Exception e) {
            // Unwrap the cause of the exception.
            if ((e instanceof InternalException || e instanceof SslException) &&
                  e.getCause() instanceof Exception)
            {
               throw (Exception) e.getCause();
            }
            throw e;

         } finally {
            _numberOfRunningTasks.decrementAndGet();
         }
      }
   }

   private static AtomicInteger _numberOfRunningTasks = new AtomicInteger(0);
}
