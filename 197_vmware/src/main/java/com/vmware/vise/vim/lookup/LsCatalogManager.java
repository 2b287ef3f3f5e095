/*
 * Supplies localized messages by finding resource-bundle endpoints through the lookup service,
 * downloading each provider's bundle archive into a local catalog folder, and loading its
 * properties into a LocalizedMessageDictionary for every active locale. Lookups go to the
 * dictionary first. When a caller gives a non-zero timeout and some keys come back unlocalized, a
 * catalog sync runs detection again, schedules downloads and property loads on a shared executor,
 * waits for them, and then retries the lookup. Per-provider download tasks live in
 * _serviceProviderTaskById and are replaced only when detection finds a higher service or bundle
 * version, or when the earlier task produced nothing. Each download holds a permit on a per-run
 * HttpClientManager, whose client closes once scheduling is over and the last permit is released.
 */
package com.vmware.vise.vim.lookup;

import com.vmware.cis.services.common.sso.SsoOverRestHelper;
import com.vmware.cis.services.common.sso.SsoOverRestRequest;
import com.vmware.sso.tokenmgmt.SsoDomainHelper;
import com.vmware.vcenter.apigw.api.sso.ServicePrincipal;
import com.vmware.vcenter.apigw.api.sso.SsoDomain;
import com.vmware.vcenter.apigw.api.sso.tokenmgmt.SamlTokenEx;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Attribute;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.fault.ServiceFault;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.Request;
import com.vmware.vise.security.session.UserSessionListener;
import com.vmware.vise.util.FileUtil;
import com.vmware.vise.util.ObjectUtil;
import com.vmware.vise.util.Optional;
import com.vmware.vise.util.Pair;
import com.vmware.vise.util.Version;
import com.vmware.vise.util.common.Environment;
import com.vmware.vise.util.concurrent.BlockingUtil;
import com.vmware.vise.util.concurrent.QueuingCachedThreadPool;
import com.vmware.vise.util.concurrent.ThreadPoolFactory;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.util.security.CertificateUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.util.session.SessionUtil.ThreadContext;
import com.vmware.vise.util.sidecar.SidecarUrlService;
import com.vmware.vise.vim.commons.i18n.CatalogManager;
import com.vmware.vise.vim.commons.i18n.CatalogManagerAcceptingLocales;
import com.vmware.vise.vim.commons.i18n.CatalogRetriever;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.ssl.SSLBuilder;
import com.vmware.vise.vim.internal.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.net.ssl.SSLHandshakeException;
import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.springframework.util.StreamUtils;

public class LsCatalogManager implements UserSessionListener, CatalogManager, CatalogRetriever, CatalogManagerAcceptingLocales {

   /**
    * Suffix of each cached bundle archive; getDirectoryName appends it to the provider key, so the
    * result is a file path rather than a directory.
    */
   private static final String FILE_FORMAT = ".zip";
   private static final String FILE_SEPARATOR = Environment.fileSeparator();



   /**
    * Folder under the client app-data folder where downloaded archives are cached. A failed
    * download still counts as success when a file already exists here (see
    * downloadResourceBundle).
    */
   private static final String CATALOG_FOLDER = Environment.clientAppDataFolder()+FILE_SEPARATOR+"cmCatalog" + FILE_SEPARATOR;

   private static final Log _logger = LogFactory.getLog(LsCatalogManager.class);

   /**
    * Endpoint type that marks a lookup-service endpoint as a resource bundle source. It is used
    * both in the lookup query and to filter the endpoints of the services found.
    */
   private static final String RESOURCE_BUNDLE_ENDPOINT_TYPE = "com.vmware.cis.common.resourcebundle";
   /**
    * Endpoint attribute holding one or more bundle base names joined by the ':' delimiter.
    */
   private static final String RESOURCE_BUNDLE_BASENAME = RESOURCE_BUNDLE_ENDPOINT_TYPE + ".basename";
   private static final String RESOURCE_BUNDLE_BASENAME_DELIMITER = ":";
   /**
    * Endpoint attribute holding an integer bundle version; an absent or unparsable value counts as
    * -1.
    */
   private static final String RESOURCE_BUNDLE_VERSION = RESOURCE_BUNDLE_ENDPOINT_TYPE + ".version";
   private static final Locale DEFAULT_LOCALE = Locale.US;

   // The Header chunk limit to be used.
   private static final int HEADER_CHUNK_SIZE = 1024;

   /**
    * Argument row used for a missing key when the caller passed no argument arrays at all.
    */
   private static final KeyAnyValue[] EMPTY_KEY_ANY_VALUE_ARRAY = new KeyAnyValue[0];
   /**
    * Holds one empty row, so a single-key lookup without arguments still has args[0] to pair with
    * keys[0].
    */
   private static final KeyAnyValue[][] EMPTY_KEY_ANY_VALUE_ARRAYS = { new KeyAnyValue[] {} };
   /**
    * 431 Request Header Fields Too Large
    */
   private final static int SC_REQUEST_HEADER_FIELDS_TOO_LARGE = 431;

   /**
    * Source of the resource-bundle registrations; it is queried again on every detection run.
    */
   private final LookupService _lsService;
   private final ServicePrincipal _servicePrincipal;
   private final KeystoreService _ksService;
   private final SSLConfigurationProvider _sslConfigurationProvider;
   /**
    * Provider keys (product.type) whose bundles are downloaded for every registered service
    * version rather than only for the best one.
    */
   private final Set<String> _serviceProvidersForAllVersionDownload;
   private final SidecarUrlService _sidecarUrlService;
   private final SsoOverRestRequestFactory _ssoOverRestRequestFactory;
   /**
    * Keys that stayed unlocalized after a sync; later lookups for them trigger no sync. Entries
    * are only ever added.
    */
   private final Set<String> _missingLocalizationKeys = new HashSet<String>();

   /**
    * One static pool shared by every instance. It runs the init tasks, the bundle downloads and
    * the property loads, and the property-load tasks block inside this same pool on the download
    * futures.
    */
   private static final ExecutorService EXECUTOR =
      ThreadPoolFactory.newQueingCachedThreadPool(
         100,
         new WorkerThreadFactory("cm-catalog-manager-pool"),
         5, TimeUnit.MINUTES,
         1, TimeUnit.MINUTES,
         QueuingCachedThreadPool.TaskExpirationPolicy.CALLER_RUNS);

   /**
    * Target of every properties load and source of every lookup.
    */
   private final LocalizedMessageDictionary _propertyDictionary;

   /**
    * Guards the preparation phase of processResourceBundles, so two concurrent runs cannot both
    * decide to create a task for the same provider key.
    */
   private final Object _lock = new Object();
   /**
    * Held for the duration of a sync. The tryLock in sync lets only one caller run a sync while
    * the others wait for it to end.
    */
   private final Lock _syncLock = new ReentrantLock();

   /**
    * Locales whose properties are kept loaded; each new provider task is loaded for every locale
    * in this set. It is seeded with US and the JVM default locale.
    */
   private final CopyOnWriteArraySet<Locale> _locales = new CopyOnWriteArraySet<>();

   // Service versions of the providers whose bundles are downloaded for all versions
   private final Map<String, List<Version>> _serviceProvidersWithVersionsToBeLoaded = new HashMap<>();

   /**
    * Latest download task per provider key (product.type, or product.type-version for all-versions
    * providers). processResourceBundles replaces entries here, and later runs read them to decide
    * whether a new download is needed.
    */
   private final ConcurrentMap<String, CatalogTask> _serviceProviderTaskById;

   /**
    * Creates a catalog manager with a default message dictionary bound to
    * the application locale.
    * @param lsService
    * @param servicePrincipal
    * @param ksService
    * @param sslConfigurationProvider
    * @param serviceProvidersForAllVersionDownload
    * @param sidecarUrlService
    */
   public LsCatalogManager(
      LookupService lsService,
      ServicePrincipal servicePrincipal,
      KeystoreService ksService,
      SSLConfigurationProvider sslConfigurationProvider,
      Set<String> serviceProvidersForAllVersionDownload,
      SidecarUrlService sidecarUrlService)
   {
      // Passes the same 'applicationLocale' name under which sessionStarted stores the session
      // locale, together with US.
      this(lsService, servicePrincipal, new LocalizedMessageDictionary("applicationLocale",
         DEFAULT_LOCALE), ksService, sslConfigurationProvider, serviceProvidersForAllVersionDownload,
         sidecarUrlService);
   }

   public LsCatalogManager(
      LookupService lsService,
      ServicePrincipal servicePrincipal,
      LocalizedMessageDictionary propertyDictionary,
      KeystoreService ksService,
      SSLConfigurationProvider sslConfigurationProvider,
      Set<String> serviceProvidersForAllVersionDownload,
      SidecarUrlService sidecarUrlService)
   {
      // Validate.notNull throws a NullPointerException for the required collaborators; ksService
      // and serviceProvidersForAllVersionDownload are not checked here.
      this._serviceProviderTaskById = new ConcurrentHashMap<>();
      Validate.notNull(lsService);
      Validate.notNull(servicePrincipal);
      Validate.notNull(propertyDictionary);
      Validate.notNull(sslConfigurationProvider);
      Validate.notNull(sidecarUrlService);

      this._lsService = lsService;
      this._servicePrincipal = servicePrincipal;
      this._propertyDictionary = propertyDictionary;
      this._ksService = ksService;
      this._sslConfigurationProvider = sslConfigurationProvider;
      this._serviceProvidersForAllVersionDownload = serviceProvidersForAllVersionDownload;
      this._sidecarUrlService = sidecarUrlService;
      this._ssoOverRestRequestFactory = new SsoOverRestRequestFactory();

      // When the JVM default is also US, the set ignores the second add and keeps a single entry.
      _locales.add(DEFAULT_LOCALE); // Add english locale by default
      _locales.add(Locale.getDefault()); // Add locale for the current machine
   }

   /**
    * Used at startup time, to ensure the messages for the base application
    * are available.
    */
   public void init()
   {
      // Registers this instance before anything is downloaded, so LocalizationUtil lookups already
      // route here. The initial retrieval passes a null locale, so it loads properties only for
      // the locales already in _locales and uses the configured retry period.
      LocalizationUtil.setCatalogManager(this);
      doInitCatalogInfo(null, true); // Fired asynchronously
   }

   @Override
   public void sessionStarted(HttpSessionEvent event, Locale locale)
         throws Exception {
      // initialize the data
      SessionUtil.setData("applicationLocale", locale);
      String sessionId = event.getSession().getId();
      _logger.debug("CmCatalogManager init start " + sessionId);
      // The locale is stored in session data before the task is created. The returned future is
      // dropped, so session start does not wait for detection or downloads.
      doInitCatalogInfo(locale, false); // Fired asynchronously
   }

   private Future<SyncWorkItems> doInitCatalogInfo(final Locale locale, Boolean isInitialRetrieval) {
      // The task is built on the calling thread, so it captures that thread's session context
      // before it moves to the executor.
      Callable<SyncWorkItems> initCatalogInfo = getInitTask(locale, isInitialRetrieval);
      Future<SyncWorkItems> result = EXECUTOR.submit(initCatalogInfo);
      return result;
   }

   @Override
   public void sessionEnded(HttpSessionEvent event)
         throws Exception {
      // Only logs; the loaded catalogs and locales stay in place after the session ends.
      String sessionId = event.getSession().getId();
      _logger.debug("CmCatalogManager init complete " + sessionId);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] arg) {
      // A timeout of 0 returns unlocalized keys as they are, with no catalog sync. A null locale
      // is passed on to the dictionary unchanged.
      return getLocalizedMessage(key, arg, 0);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] arg,
                                     Locale locale) {
      return getLocalizedMessage(key, arg, 0, locale);
   }

   @Override
   public String getLocalizedMessage(String key, KeyAnyValue[] arg,
                                     int timeoutIfKeyIsMissing) {
      return getLocalizedMessage(key, arg, timeoutIfKeyIsMissing, null);
   }

   @Override
   public String getLocalizedMessage(final String key, final KeyAnyValue[] arg, int timeoutIfKeyIsMissing,
      Locale locale) {
      // A null key returns null without touching the dictionary.
      if (key == null) {
          return null;
      }

      // Resolve a single key
      Map<String, List<String>> result =
         getLocalizedMessage(
            new String[] { key },
            arg == null ? EMPTY_KEY_ANY_VALUE_ARRAYS : new KeyAnyValue[][]{arg},
            timeoutIfKeyIsMissing,
            locale);
      // The key is resolved as a one-element batch, with EMPTY_KEY_ANY_VALUE_ARRAYS supplying the
      // single empty row when arg is null. The batch maps the key to a list of messages, and the
      // last entry is returned, which for one key and one row is the only one.
      List<String> results = result.get(key);
      return results.get(results.size()-1);
   }


   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args)
   {
      return getLocalizedMessage(keys, args, 0);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args, Locale locale)
   {
      return getLocalizedMessage(keys, args, 0, locale);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
      int timeoutIfKeyIsMissing) {
      return getLocalizedMessage(keys, args, timeoutIfKeyIsMissing, null);
   }

   @Override
   public Map<String, List<String>> getLocalizedMessage(String[] keys, KeyAnyValue[][] args,
      int timeoutIfKeyIsMissing, Locale locale) {
      // The dictionary is asked first; with a timeout of 0 this is the final result even if some
      // keys come back unlocalized.
      Map<String, List<String>> result =
         getLocalizedMessageInternal(keys, args, locale);

      // Don't look for missing keys, if timeout is zero
      if(timeoutIfKeyIsMissing == 0)
         return result; // Missing keys will be resolved as soon as they are ready

      // Collects the keys whose message is still the key itself, together with the argument rows
      // each one was requested with.
      Map<String, List<KeyAnyValue[]>> missingKeys =
         getUnlocalizedKeys(result, keys, args);

      if(missingKeys.isEmpty()) {
         return result;
      }

      // Query the catalog again
      Map<String, List<String>> moreResults =
         getMissingLocalizedMessage(missingKeys, timeoutIfKeyIsMissing, locale);
      // Messages from after the sync overwrite the first answers for the same keys; keys missing
      // from moreResults keep their first answer.
      result.putAll(moreResults);
      return result;
   }

   @Override
   public void synchronizeCatalogs() {
      Locale locale = getValidLocale();

      // Only a locale not yet in _locales triggers a sync. The sync then treats it as a new
      // locale, loads every provider's properties for it, and waits at most one minute.
      if (_locales.contains(locale))
         return; // No subsequent sync triggered

      sync(TimeUnit.MINUTES.toMillis(1));
   }

   private Map<String, List<String>> getLocalizedMessageInternal(String[] keys, KeyAnyValue[][] args,
      Locale locale)
   {
      Map<String, List<String>> result = this._propertyDictionary.getLocalizedMessages(keys, args, locale);
      return result;
   }

   private static Map<String, List<KeyAnyValue[]>> getUnlocalizedKeys(
      Map<String, List<String>> messages,
      String[] keys,
      KeyAnyValue[][] args) {

      Map<String, List<KeyAnyValue[]>> result = new HashMap<String, List<KeyAnyValue[]>>();

      for (int i=0; i < keys.length; i++) {
         String key = keys[i];
         List<String> messagesForKey = messages.get(key);
         if (messagesForKey != null) {
            // A message counts as unlocalized only when it is the very same String instance as the
            // key (reference comparison), so an equal but separate string counts as localized.
            // Each match adds the caller's row args[i], or an empty row when args is null. Keys
            // with no entry in messages are not reported.
            for(String message : messagesForKey)
               if (key == message) {
                  KeyAnyValue[] argsForKey = args == null ? EMPTY_KEY_ANY_VALUE_ARRAY : args[i];
                  List<KeyAnyValue[]> listOfArgsForKey = result.get(key);
                  if(listOfArgsForKey == null) {
                     listOfArgsForKey = new ArrayList<KeyAnyValue[]>();
                     result.put(key, listOfArgsForKey);
                  }
                  listOfArgsForKey.add(argsForKey);
               }
         }
      }
      return result;
   }

   private Map<String, List<String>> getMissingLocalizedMessage(
      Map<String, List<KeyAnyValue[]>> missingKeys,
      int syncTimeoutMs, Locale locale) {

      // Result initialization
      Map<String, List<String>> result = new HashMap<String, List<String>>(missingKeys.size());

      // Missing key selection, the check "missingKeys.isEmpty()" is done by the caller
      List<String> keysToResolve = new ArrayList<String>(missingKeys.size());
      // Keys already recorded as missing are filtered out only to decide whether a sync is needed;
      // the retry after the sync still queries every missing key.
      for (String missingKey : missingKeys.keySet()) {
         if (!_missingLocalizationKeys.contains(missingKey)) {
            keysToResolve.add(missingKey);
         }
      }

      // When every key is already known to be missing, an empty map is returned, so the caller's
      // putAll changes nothing and no sync runs.
      if(keysToResolve.isEmpty()) {
         // All these keys are already known to be missing, no sync is triggered
         return result;
      }

      _logger.warn(String.format(
         "Catalog sync will be triggered due to missing keys = %s",
         ObjectUtil.prettyPrint(keysToResolve)));

      // Catalog must be synchronized
      sync(syncTimeoutMs < 0 ? Config.CM_CATALOG_MANAGER_SYNC_TIMEOUT : syncTimeoutMs);

      // Retry querying the bundle
      Pair<String[], KeyAnyValue[][]> keysAndArgs = toKeyAndEntryArrays(missingKeys);
      // A negative timeout, for example -1, selects Config.CM_CATALOG_MANAGER_SYNC_TIMEOUT. sync
      // only logs a timeout or a failure, so this second lookup runs even when the sync did not
      // finish.
      result = getLocalizedMessageInternal(keysAndArgs.first, keysAndArgs.second, locale);

      // Lastly, detect and keep-track of the missing keys, so that we can
      // dismiss these requests later without triggering catalog syncs
      Map<String, List<KeyAnyValue[]>> stillMissingKeys = getUnlocalizedKeys(
         result,
         keysAndArgs.first, // The keys
         keysAndArgs.second); // The argument array for each key

      // Recording these keys means that later lookups for them skip the sync and return the
      // dictionary's first answer.
      if(!stillMissingKeys.isEmpty()) {
         _logger.warn(String.format(
            "After catalog sync, still missing key = %s",
            ObjectUtil.prettyPrint(stillMissingKeys.keySet())));
         _missingLocalizationKeys.addAll(stillMissingKeys.keySet());
      }
      return result;
   }

   /**
    *
    * @param map
    * @return A pair of arrays
    *         The first holding the keys
    *         The second being an entry array, with each [i] element belonging to key[i]
    */
   private static Pair<String[], KeyAnyValue[][]> toKeyAndEntryArrays(
      Map<String, List<KeyAnyValue[]>> map)
   {
      // Flattens the map into parallel arrays with one row per argument row. For example, {k1:
      // [a1, a2], k2: []} gives keys [k1, k1, k2] and args [a1, a2, {}]. Null keys are skipped,
      // and the order follows the map's iteration order.
      List<String> keys = new ArrayList<String>();
      List<KeyAnyValue[]> args = new ArrayList<KeyAnyValue[]>();

      for(Entry<String, List<KeyAnyValue[]>> entry : map.entrySet()) {

         String key = entry.getKey();
         if (key == null)
            continue;

         List<KeyAnyValue[]> listOfArgsForKey = entry.getValue();

         // An empty or null argument list still yields one row with an empty argument array, so
         // the key is queried.
         if (CollectionUtils.isEmpty(listOfArgsForKey)) {
            keys.add(key);
            args.add(new KeyAnyValue[0]);
            continue;
         }

         // Add rows to the lookup keys array, and pick the respective KeyAnyValue [] values
         for (KeyAnyValue[] argsForKey : listOfArgsForKey) {
            keys.add(key);
            args.add(argsForKey);
         }
      }

      return new Pair<String[], KeyAnyValue[][]>(
         keys.toArray(new String[keys.size()]),
         args.toArray(new KeyAnyValue[args.size()][]));
   }

   private void sync(long timeout) {
      // Avoid overlapped syncing. There are several call-sites to this method
      // and any extensive use of the timeout is likely to trigger the same
      // operation several times simultaneously
      if (_syncLock.tryLock()) {
         // The caller holding the lock syncs the current session's locale. Its errors and timeouts
         // are only logged, so callers carry on with whatever has loaded by then.
         try {
            _logger.info("Catalog sync operation, starting...");
            syncCatalogs(getValidLocale(), timeout);
            _logger.info("Catalog sync operation, completed.");
         } catch (InterruptedException | ExecutionException | TimeoutException e) {
            _logger.warn(String.format(
              "Catalog sync operation cannot be completed within the specified timeout of %d ms, error = %s",
                 timeout, e.getMessage()));
         } finally {
            _syncLock.unlock();
         }
      } else {
         // Another sync operation is in progress: wait for it to complete
         // instead of starting a new one
         _logger.info("Catalog sync operation, in progress, waiting for results...");
         // lock() blocks until the running sync releases the lock, and the immediate unlock lets
         // the next waiter through. This caller starts no sync of its own, and its wait is not
         // bounded by its timeout.
         _syncLock.lock();
         _syncLock.unlock();
         _logger.info("Catalog sync operation, in progress no more.");
      }
   }

   private void syncCatalogs(final Locale locale, long timeoutMs) throws
      InterruptedException,
      ExecutionException,
      TimeoutException {

      // One timeout spans both waits. For example, 60000 ms with detection taking 5000 ms leaves
      // 55000 ms for the downloads and property loads. Because isInitialRetrieval is false,
      // detection and each download get a single attempt.
      long timeoutBaseline = System.currentTimeMillis();

      // Wait for the catalogs of the given locale
      Future<SyncWorkItems> initCatalogTask = doInitCatalogInfo(locale, false);

      // Check timeout
      SyncWorkItems workToDo = initCatalogTask.get(timeoutMs, TimeUnit.MILLISECONDS);
      // Throws TimeoutException if the init task alone used up the budget.
      long remainingTimeoutMs = checkTimeout(timeoutBaseline, timeoutMs);

      // Wait for all the scheduled work items within the remaining time
      waitTasks(workToDo, remainingTimeoutMs);
      return;
   }

   private static long checkTimeout(long baseline, long timeoutMs) throws TimeoutException {
      // For example, a timeout of 60000 with 15000 ms passed returns 45000, 61000 ms passed
      // throws, and exactly 60000 returns 0.
      long passedMs = System.currentTimeMillis() - baseline;
      if (passedMs > timeoutMs) {
         throw new TimeoutException(String.format(
            "checkTimeout: Timeout value = %d, but time passed = %d",
            timeoutMs, passedMs));
      }
      return timeoutMs - passedMs;
   }

   private static <V> void waitTasks(List<Future<?>> tasks,
      long timeoutMs) throws TimeoutException, InterruptedException, ExecutionException {
      // Each get waits at most the remaining budget, recomputed from the start of this method
      // after every task, so the total wait stays within timeoutMs. The first task that fails or
      // times out aborts the rest, and an empty list returns at once.
      long timeoutBaseline = System.currentTimeMillis();
      long remainingTimeoutMs = timeoutMs;

      // Check timeout so far
      for (Future<?> task : tasks) {
         task.get(remainingTimeoutMs, TimeUnit.MILLISECONDS);
         remainingTimeoutMs = checkTimeout(timeoutBaseline, timeoutMs);
      }
   }

   private static Locale getValidLocale() {
      // Reads the locale that sessionStarted stored and falls back to US when this thread has
      // none.
      Locale locale = (Locale) SessionUtil.getData("applicationLocale");
      if (locale == null) {
          locale = Locale.US;
      }
      return locale;
   }

   @Override
   public boolean addResourceBundle(
      Locale locale, ResourceBundle[] resourceBundles) {
      Map<String, List<ServiceRegistration.Info>> detectedServiceProviders =
         new HashMap<String, List<ServiceRegistration.Info>>();

      try{
         // A null resourceBundles is treated as an empty array, which still runs
         // processResourceBundles with no providers.
         for (ResourceBundle bundle : ArrayUtils.nullToEmpty(resourceBundles, ResourceBundle[].class)) {
            // check if this have been added or is being downloaded
            if(isTaskAlreadyExisting(bundle.resBundleUrl)){
               // A bundle whose URL matches an existing task is skipped unless that task completed
               // with a null result, so failed downloads can be submitted again.
               _logger.debug("Bundle "+bundle.resBundleUrl.toString()+
                                  " is being skipped, as it already was "+
                                  "subject to processing");
               continue;
            }
            // create ServiceRegistration.Info from the data
            ServiceRegistration.ServiceType serviceType = new ServiceRegistration.ServiceType();
            // Builds the same shape a lookup-service registration has, so the bundle goes through
            // the same task and download path as detected providers.
            serviceType.setProduct(bundle.productId);
            serviceType.setType(bundle.serviceId);
            ServiceRegistration.Info serviceInfo = new ServiceRegistration.Info();
            serviceInfo.setServiceType(serviceType);
            serviceInfo.setServiceVersion(bundle.serviceVersion);
            ServiceRegistration.EndpointType endpointType = new ServiceRegistration.EndpointType();
            endpointType.setType(RESOURCE_BUNDLE_ENDPOINT_TYPE);
            ServiceRegistration.Endpoint serviceEndpoint = new ServiceRegistration.Endpoint();
            serviceEndpoint.setEndpointType(endpointType);
            serviceEndpoint.setUrl(bundle.resBundleUrl);
            ServiceRegistration.Attribute endpointAttribute = new ServiceRegistration.Attribute();
            endpointAttribute.setKey(RESOURCE_BUNDLE_BASENAME);
            endpointAttribute.setValue(bundle.resBundleBaseName);
            // The version attribute is added only when bundleVersion is set; without it the
            // bundle's version reads as -1.
            if(bundle.bundleVersion != null)
            {
               ServiceRegistration.Attribute versionAttribute = new ServiceRegistration.Attribute();
               versionAttribute.setKey(RESOURCE_BUNDLE_VERSION);
               versionAttribute.setValue(bundle.bundleVersion);
               serviceEndpoint.setEndpointAttributes(new ServiceRegistration.Attribute[]{endpointAttribute,versionAttribute});
            }
            else{
               serviceEndpoint.setEndpointAttributes(new ServiceRegistration.Attribute[]{endpointAttribute});
            }
            serviceInfo.setServiceEndpoints(new ServiceRegistration.Endpoint[]{serviceEndpoint});
            String serviceProvider = serviceInfo.getServiceType().getProduct()
                                     + "." + serviceInfo.getServiceType().getType();
            List<Info> serviceInfos = new ArrayList<ServiceRegistration.Info>(1);
            serviceInfos.add(serviceInfo);
            // Keyed by product.type, so a later bundle in the same call with the same product and
            // service id replaces the earlier one.
            detectedServiceProviders.put(serviceProvider, serviceInfos);
         }

         // A retry timeout of 0 gives each download a single attempt. Only an interrupt makes this
         // method return false; download failures still return true.
         processResourceBundles((locale != null) ? locale : Locale.US, detectedServiceProviders, 0);
         return true;
      } catch (InterruptedException e) {
         _logger.error("Cannot process resource bundles", e);
         return false;
      }
   }

   private Map<String, List<ServiceRegistration.Info>> detectServiceProviders(final long maxRetryPeriod) {
      // The service providers are retrieved synchronously; the loading
      // of the actual bundle data is executed asynchronously
      // once the service providers are established
      Map<String, List<ServiceRegistration.Info>> detectedServiceProviders =
         new HashMap<String, List<ServiceRegistration.Info>>();

      // Retried until the retry period elapses
      Callable<ServiceRegistration.Info[]> detectServiceProvidersCall =
         new Callable<ServiceRegistration.Info[]>() {

            @Override
            public ServiceRegistration.Info[] call() throws ServiceFault {
               return getServiceInfo(_lsService);
            }
         };

      // Retries the lookup-service query until maxRetryPeriod elapses; with 0, a failed query
      // returns the empty default at once. An empty lookup result is not an exception, so it is
      // not retried.
      ServiceRegistration.Info[] serviceInfoList = retryUntil(
               "detectServiceProviders: getServiceInfo",
               detectServiceProvidersCall,
               new ServiceRegistration.Info[0],
               maxRetryPeriod);

      for (ServiceRegistration.Info serviceInfo : serviceInfoList) {
         String serviceProvider = serviceInfo.getServiceType().getProduct()
               + "." + serviceInfo.getServiceType().getType();
         // Handle the special cases
         if (this._serviceProvidersForAllVersionDownload.contains(serviceProvider)) {
            // For all-versions providers, each detected version is recorded here and the key gets
            // a '-' plus version suffix, so every version has its own task and archive.
            // isProviderMarkedForAllVersionsDownload and extractServiceProviderName depend on
            // these recorded versions.
            List<Version> serviceProvidersWithVersions =
               _serviceProvidersWithVersionsToBeLoaded.get(serviceProvider);

            if (serviceProvidersWithVersions == null){
               serviceProvidersWithVersions = new ArrayList<Version>();
               _serviceProvidersWithVersionsToBeLoaded.put(serviceProvider, serviceProvidersWithVersions);
            }

            Version serviceVersion = new Version(serviceInfo.serviceVersion);
            serviceProvidersWithVersions.add(serviceVersion);
            // Keep different versions from being joined into the same map entry
            serviceProvider = constructServiceProviderNameWithVersion(serviceProvider, serviceVersion);
         }

         // Other providers group every registration under product.type, and the best of them is
         // picked later.
         List<ServiceRegistration.Info> services = detectedServiceProviders.get(serviceProvider);
         if (services == null) {
            services = new ArrayList<ServiceRegistration.Info>();
            detectedServiceProviders.put(serviceProvider, services);
         }

         services.add(serviceInfo);
      }
      return detectedServiceProviders;
   }

   /**
    * extract resource bundle version from service info
    *
    * @param serviceInfo ServiceInfo containing information about resource bundle.
    *
    * @return version of resource bundle. If no bundle version is found then return -1.
    */
   private static int extractResourceBundleVersion(Info serviceInfo) {
      // A null info, or one without a resource bundle endpoint, yields -1.
      if(serviceInfo == null)
         return -1;

      Endpoint sep = getResourceBundleEndpoint(serviceInfo);
      int result = extractResourceBundleVersion(sep);
      return result;
   }

   private static int extractResourceBundleVersion(Endpoint sep) {
      if(sep == null)
         return -1;

      // Returns the first version attribute with a non-empty value: '5' gives 5, while 'abc' gives
      // -1 with a warning. Empty or null values are skipped and the later attributes are checked.
      Attribute[] endpointAttributes = sep.getEndpointAttributes();
      for (Attribute endpointAttr : ArrayUtils.nullToEmpty(endpointAttributes, Attribute[].class)) {
         if ((endpointAttr != null)
               && RESOURCE_BUNDLE_VERSION.equals(endpointAttr.getKey())) {
            String versionString = endpointAttr.getValue();
            if (versionString != null && !versionString.isEmpty()) {
               Integer resultVersion;
               try {
                  resultVersion = Integer.valueOf(versionString);
               } catch (NumberFormatException e) {
                  _logger.warn("Invalid value for property "
                        + RESOURCE_BUNDLE_VERSION + " in service "
                        + sep.getUrl() + ". As a result the value"
                        + " is now set to -1.");
                  return -1;
               }
               return resultVersion;
            }
         }
      }
      return -1;
   }

   /**
    *
    * @param locale
    * @param isInitialRetrieval Set to true only when retrieving the base
    *   application messages at application startup time
    * @return a task that detects the service providers and schedules
    *   the downloads and properties loads
    */
   private Callable<SyncWorkItems> getInitTask(
      final Locale locale,
      final Boolean isInitialRetrieval) {

      // Captures the creating thread's session context, so the task runs with that caller's
      // session data on the executor thread.
      SessionUtil.ThreadContext ctx = SessionUtil.getThreadContext();
      Callable<SyncWorkItems> callable = new Callable<SyncWorkItems>() {
         @Override
         public SyncWorkItems call() {

            // Sub-task: Must go thru the session util
            ThreadContext originalThreadCtx =
               SessionUtil.getThreadContext(true);
            // The worker's own context is saved first and restored in finally, so pooled threads
            // do not keep this caller's context.
            SessionUtil.setThreadContext(ctx);

            SyncWorkItems result = new SyncWorkItems();

            try {
               long startTime = System.currentTimeMillis();

               // On the initial retrieval, keep trying to determine the list of
               // service providers for the configured retry period
               long retryTimeout =
                  isInitialRetrieval ?
                     Config.CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT : 0;

               // Only the initial retrieval retries detection and downloads, for
               // CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_TIMEOUT; later runs use 0, which is one
               // attempt each.
               Map<String, List<ServiceRegistration.Info>> detectedServiceProviders =
                  detectServiceProviders(retryTimeout);
               long detectionTime = (System.currentTimeMillis() - startTime);
               _logger.info("detectServiceProviders took (ms):"+ detectionTime);

               // A null locale (the initial retrieval) or a locale not yet in _locales always goes
               // on to processResourceBundles. For a known locale, the run continues only if some
               // detected provider has no task, a finished task without a result, or a better
               // candidate.
               if (locale != null && _locales.contains(locale)) {
                  // If the service providers are already there for the locale,
                  // we must not invoke processResourceBundles(), if we can prove that none
                  // of the service providers whose task/download are in progress is
                  // a stale candidate for a new bundle
                  boolean hasNewServiceProvider = false;

                  // See that the list of service provider is consistent
                  // with the already loaded bundles
                  for (Map.Entry<String, List<ServiceRegistration.Info>> providerEntry : detectedServiceProviders.entrySet()) {

                     // Extract the most recent bundles per service provider
                     CatalogTask providerTask =
                        _serviceProviderTaskById.get(providerEntry.getKey());

                     // No task is known for this service provider yet
                     if (providerTask == null) {
                        hasNewServiceProvider = true;
                        break;
                     }

                     // The task completed without delivering the service info,
                     // so the bundle is retried
                     if (providerTask.isDone()) {
                        // isDone was checked, so this get returns without blocking; an exception
                        // inside the task also reads as null here.
                        CatalogServiceProviderInfo info = getServiceProviderInfo(providerTask);
                        if (info == null) {
                           hasNewServiceProvider = true;
                           break;
                        }
                     }

                     // Check whether the candidate available now can preempt
                     // what we currently have
                     if(hasBetterServiceInfoCandidate(providerEntry.getValue(), providerTask)) {
                        hasNewServiceProvider = true;
                        break;
                     }
                  }

                  // Status quo: we retain the currently loaded bundles
                  if(!hasNewServiceProvider) {
                     _logger.info("No new locales or service infos to download.");
                     // Returns an empty work list, so a sync waiting on it finishes at once.
                     return result;
                  }
               }

               // New locale case here, or we are in need to download
               // the most recent bundles
               startTime = System.currentTimeMillis();
               // The returned work items are the futures that syncCatalogs waits on.
               result = processResourceBundles(locale, detectedServiceProviders, retryTimeout);
               detectionTime = (System.currentTimeMillis() - startTime);
               _logger.info("processResourceBundles took (ms):"+detectionTime);
               return result;
            } catch (InterruptedException ignore) {
               // Restores the interrupt flag and returns an empty work list.
               Thread.currentThread().interrupt();
               return result;
            } catch (Exception ex) {
               // Other failures are logged and yield an empty work list instead of failing the
               // future.
               _logger.error("Error downloading resource bundles", ex);
               return result;
            } finally {
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }
      };
      return callable;
   }

   private SyncWorkItems processResourceBundles(
      Locale locale,
      Map<String, List<ServiceRegistration.Info>> detectedServiceProviders,
      long retryTimeout) throws InterruptedException
   {

      // Tasks of ordinary providers are split into new and existing ones, so a new locale can load
      // both while the active locales load only the new ones. All-versions providers go into
      // per-base-name batches instead.
      Map<String, FutureTask<CatalogServiceProviderInfo>> existingProviderTaskById = new HashMap<String, FutureTask<CatalogServiceProviderInfo>>();
      Map<String, FutureTask<CatalogServiceProviderInfo>> newProviderTaskById = new HashMap<String, FutureTask<CatalogServiceProviderInfo>>();
      Map<String, List<CatalogTask>> catalogTasksToBeLoadedInBatch =  new HashMap<String, List<CatalogTask>>();
      List<CatalogTask> newCatalogTasksToBeExecuted =  new ArrayList<CatalogTask>();

      Set<Locale> existingLocales = new HashSet<Locale>();
      boolean isNewLocale = false;

      SyncWorkItems result = new SyncWorkItems();

      // One HTTP client manager per run, shared by every download task scheduled here.
      HttpClientManager httpClientMgr = new HttpClientManager();
      // Preparation phase: indicate service task load and assemble properties
      // load tasks for quick execution
      synchronized (_lock) {

         // For each provider key, a missing task, a finished task without a result, or a better
         // candidate leads to a new download task; otherwise the existing task is kept.
         for (Map.Entry<String, List<Info>> providerEntry : detectedServiceProviders.entrySet()) {
            String serviceProvider = providerEntry.getKey();
            List<Info> serviceInfos = providerEntry.getValue();
            boolean loadServiceInfo = false;

            // Get the current version of the bundle for the service provider
            CatalogTask existingTask = _serviceProviderTaskById.get(serviceProvider);

            // No task is known for the service provider
            if (existingTask == null) {
               loadServiceInfo = true;
            } else {
               // Check tasks results for consistency
               // -Was the task already completed without a service info?
               // -Is there a service info with a better version?
               if (existingTask.isDone()) {
                  // isDone was checked, so this call does not block.
                  CatalogServiceProviderInfo info =
                     getServiceProviderInfo(existingTask);
                  if (info == null) {
                     loadServiceInfo = true;
                  }
               }

               // If we will not reload already the bundle, check if we can preempt
               // the current candidate with a better one
               if (!loadServiceInfo &&
                  hasBetterServiceInfoCandidate(serviceInfos, existingTask)) {
                  loadServiceInfo = true;
               }
            }

            // There are two phases: (1) load the bundles, (2) load the properties.
            // Providers marked for all-versions download register several versions
            // of their bundles under the same name, so their properties are loaded
            // in one batch, ordered by version
            boolean shouldLoadCatalogInBatch = isProviderMarkedForAllVersionsDownload(serviceProvider);

            FutureTask<CatalogServiceProviderInfo> loadingTask = null;
            // Create the resource bundle download tasks for the providers to be loaded
            if (loadServiceInfo) {
               loadingTask =
                  getCatalogServiceProviderInfoTask(
                     httpClientMgr, serviceInfos, serviceProvider, retryTimeout);

               // The new task replaces the old one in the map before it is scheduled, so later
               // runs compare against the newest candidate even while its download is pending.
               _serviceProviderTaskById.put(serviceProvider, (CatalogTask) loadingTask);
               newCatalogTasksToBeExecuted.add((CatalogTask) loadingTask);
               if(!shouldLoadCatalogInBatch) {
                  newProviderTaskById.put(serviceProvider, loadingTask);
               }
            } else {
               // An existing task, finished or pending, is reused as it is, so its properties are
               // read from its result without another download.
               loadingTask = existingTask;
               if (!shouldLoadCatalogInBatch) {
                  existingProviderTaskById.put(serviceProvider, existingTask);
               }
            }

            // We may need to load the properties of a task even when there was
            // a decision not to reload a bundle
            if(shouldLoadCatalogInBatch) {
               // Batches group all versions of one base provider name, so every version's task,
               // reused or new, is loaded again as part of the batch.
               String providerName = extractServiceProviderName(serviceProvider);
               List<CatalogTask> tasksToBeLoadedInBatch = catalogTasksToBeLoadedInBatch.get(providerName);
               if (tasksToBeLoadedInBatch == null) {
                  tasksToBeLoadedInBatch = new ArrayList<CatalogTask>();
                  catalogTasksToBeLoadedInBatch.put(providerName, tasksToBeLoadedInBatch);
               }
               // Loading task is either a new one or an existing one
               tasksToBeLoadedInBatch.add((CatalogTask) loadingTask);
            }
         }

         // The set of active locales
         existingLocales.addAll(_locales);

         // Register the requested locale; if it is a new one, the properties of
         // all the service provider tasks must be loaded for it
         if (locale != null) {
             // existingLocales was copied before this add, so a new locale is not loaded twice
             // below; add returns true only when the locale was absent.
             isNewLocale = _locales.add(locale);
         }
      }

      // Schedule the resource bundle downloads for the new tasks
      for (FutureTask<CatalogServiceProviderInfo> newTask : newCatalogTasksToBeExecuted) {
         // Taking the permit before submitting keeps the count above zero for every task still
         // running when canCloseClient is called. A task that ends earlier only lowers the count,
         // because closing is not yet allowed.
         httpClientMgr.acquirePermit();
         EXECUTOR.execute(newTask);
         // Download futures are included in the result, so a sync also waits for them.
         result.add(newTask);
      }
      // Only after every download has a permit may the client close; the last release then closes
      // it, and if all downloads finished already, canCloseClient closes it.
      httpClientMgr.canCloseClient();

      // For all the pre-existing locales, load properties for all the
      // newly established work items.
      for (Locale currentLocale : existingLocales) {
         // Property-load tasks block in getServiceProviderInfo until their download finishes, so
         // they can be submitted right away.
         result.addAll(loadProperties(currentLocale, newProviderTaskById));
         result.addAll(loadPropertiesInBatches(currentLocale, catalogTasksToBeLoadedInBatch));
      }

      // For a new locale, load the properties of both the new and the
      // existing tasks
      if (isNewLocale) {
         // A new locale needs every provider: the new tasks, the reused tasks and the batches.
         result.addAll(loadProperties(locale, newProviderTaskById));
         result.addAll(loadProperties(locale, existingProviderTaskById));
         result.addAll(loadPropertiesInBatches(locale, catalogTasksToBeLoadedInBatch));
      }

      return result;
   }

   private boolean isProviderMarkedForAllVersionsDownload(String serviceProvider) {
      if (serviceProvider == null)
         return false;

      // Matches only a key that constructServiceProviderNameWithVersion built from a recorded base
      // name and version. A bare product.type key, even one of an all-versions provider, returns
      // false; startsWith only narrows the candidates.
      for (Entry<String, List<Version>> entry : _serviceProvidersWithVersionsToBeLoaded.entrySet()) {

         String providerName = entry.getKey();
         if (serviceProvider.startsWith(providerName)) {

            for (Version providerVersion : entry.getValue()) {

               String providerNameWithVersion = constructServiceProviderNameWithVersion(providerName, providerVersion);
               if (serviceProvider.equals(providerNameWithVersion)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   private String extractServiceProviderName(String serviceProvider)
   {
      // Reverses constructServiceProviderNameWithVersion for recorded versions. Any other key is
      // returned unchanged and so becomes its own batch name.
      for (Entry<String, List<Version>> entry : _serviceProvidersWithVersionsToBeLoaded.entrySet()) {

         String providerName = entry.getKey();
         if (serviceProvider.startsWith(providerName)) {

            for (Version providerVersion : entry.getValue()) {

               String providerNameWithVersion = constructServiceProviderNameWithVersion(providerName, providerVersion);
               if (serviceProvider.equals(providerNameWithVersion)) {
                  return providerName;
               }
            }
         }
      }

      return serviceProvider;
   }

   private String constructServiceProviderNameWithVersion(
      String baseProviderName, Version providerVersion) {
      // The key is the base name, then '-', then the Version's string form.
      return baseProviderName + "-" + providerVersion;
   }

   /**
    *
    * @param providerCandidates
    * @param existingProviderTask
    * @return True if the service info candidate has a better service version
    *   or a newer resource bundle for the same service version
    */
   private boolean hasBetterServiceInfoCandidate(
      final List<Info> providerCandidates,
      final CatalogTask existingProviderTask) {

      // Compares the best candidate against the metadata stored on the task, so there is no need
      // to wait for the download.
      ServiceRegistration.Info bestServiceInfo = extractBestServiceInfo(providerCandidates);
      Version bestServiceInfoVersion = extractServiceInfoVersion(bestServiceInfo);

      // If the service version of the new providers is earlier than
      // what the existing task has, there is no point in loading it
      Version currentBestServiceVersion = existingProviderTask.getServiceInfoVersion();

      // For example, if the existing task has service version V and bundle 2: a lower candidate
      // version gives false and a higher one gives true. At an equal version, bundle 3 gives true,
      // and bundle 2 or -1 gives false.
      if (bestServiceInfoVersion.compareTo(currentBestServiceVersion) < 0) {
         return false;
      }
      if (bestServiceInfoVersion.compareTo(currentBestServiceVersion)> 0) {
         return true;
      }

      int bundleVersion = extractResourceBundleVersion(bestServiceInfo);
      return (bundleVersion > existingProviderTask.getResourceBundleVersion());
   }

   private List<Future<Void>> loadProperties(
      Locale locale,
      Map<String, FutureTask<CatalogServiceProviderInfo>> taskByFileName)
         throws InterruptedException {

      List<Future<Void>> result = new ArrayList<Future<Void>>();
      for (Map.Entry<String, FutureTask<CatalogServiceProviderInfo>> entry : taskByFileName.entrySet()) {
         // The map key is the provider key, turned here into the archive path that the dictionary
         // loads from.
         String directory = getDirectoryName(entry.getKey());
         Future<CatalogServiceProviderInfo> providerInfoFuture = entry.getValue();
         Callable<Void> loadPropertiesTask = getLoadPropertiesTask(
                  directory, locale, providerInfoFuture);
         // Each provider gets its own task, so properties load in no fixed order across providers.
         result.add(EXECUTOR.submit(loadPropertiesTask));
      }
      return result;
   }

   private List<Future<Void>> loadPropertiesInBatches(
      Locale locale,
      Map<String, List<CatalogTask>> taskByFileName)
         throws InterruptedException {

      List<Future<Void>> result = new ArrayList<Future<Void>>();
      for (Map.Entry<String, List<CatalogTask>> entry : taskByFileName.entrySet()) {
         // The list is copied before sorting, so the list held in the caller's map keeps its
         // order.
         List<CatalogTask> providerInfosFuture = new ArrayList<CatalogTask>(entry.getValue());

         // Ensure the that the service infos are loaded in increasing
         // version order for this product
         Collections.sort(providerInfosFuture, new Comparator<CatalogTask>() {

            @Override
            public int compare(CatalogTask o1, CatalogTask o2) {
               // Sorting ascending by service version makes the single batch task load the lowest
               // version first and the highest version last.
               return Version.compare(o1.getServiceInfoVersion(), o2.getServiceInfoVersion());
            }

         });

         Callable<Void> loadPropertiesTask = getLoadPropertiesInBatchTask(
                  locale, providerInfosFuture);
         result.add(EXECUTOR.submit(loadPropertiesTask));
      }
      return result;
   }

   /*
    * Creates a task that waits for the service provider info and loads its
    * properties for the given locale.
    */
   private Callable<Void> getLoadPropertiesTask(
         final String directory,
         final Locale locale,
         final Future<CatalogServiceProviderInfo> catalogServiceProviderInfo) {
      // Resource bundle part of the zip
      ThreadContext threadContext = SessionUtil.getThreadContext(true);

      // Installs the context captured when the task was created while the task runs, and restores
      // the worker's own context afterwards.
      Callable<Void> callable = new Callable<Void>() {
         @Override
         public Void call() {
            // Sub-task: Must go thru the session util
            ThreadContext originalThreadCtx =
               SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(threadContext);
            try {
               long startTime = System.currentTimeMillis();
               String label = directory + ':' + locale.getCountry();
               _logger.info("Loading properties for " + label);
               // Blocks until the download task completes; an exception inside it or an interrupt
               // gives null.
               CatalogServiceProviderInfo newService =
                  getServiceProviderInfo(catalogServiceProviderInfo);
               long cspTime = System.currentTimeMillis() - startTime;
               _logger.info("Time waiting for csp info (ms) for " + label + ": " + cspTime);

               startTime = System.currentTimeMillis();
               try {
                  // A download that produced nothing skips the load for this locale. The locale
                  // stays in _locales, so a later run with a new task loads it then.
                  if ((newService == null)) {
                     _logger.info("Unable to get catalogServiceProviderInfo for " + label);
                     return null;
                  }

                  List<String> bundleBaseNames =
                     newService.getResourceBundleBaseName();

                  // The base names come from the endpoint's basename attribute, split on ':'.
                  _propertyDictionary.loadProperties(directory, locale, bundleBaseNames);
               } finally {
                  long totalTime = System.currentTimeMillis() - startTime;
                  _logger.info("Time to load properties (ms)" + label + ": " + totalTime);
               }
               return null;
            } finally {
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }
      };

      return callable;
   }

   private Callable<Void> getLoadPropertiesInBatchTask(
      final Locale locale,
      final List<CatalogTask> catalogTasks) {

      // Resource bundle part of the zip
      ThreadContext threadContext = SessionUtil.getThreadContext(true);

      Callable<Void> callable = new Callable<Void>() {
         @Override
         public Void call() {
            // Sub-task: Must go thru the session util
            ThreadContext originalThreadCtx =
               SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(threadContext);
            try {
               // Versions are loaded strictly in list order within this one task. A version whose
               // download failed is skipped and the rest continue.
               for (CatalogTask catalogTask : catalogTasks) {
                  long startTime = System.currentTimeMillis();
                  String directory = getDirectoryName(catalogTask.getServiceProvider());
                  String label = directory + ':' + locale.getCountry();
                  _logger.info("Loading properties for " + label);
                  // Waits for each version's download in turn, so one slow download delays the
                  // loads of the later versions.
                  CatalogServiceProviderInfo newService = getServiceProviderInfo(catalogTask);
                  long cspTime = System.currentTimeMillis() - startTime;
                  _logger.info("Time waiting for csp info (ms) for " + label + ": " + cspTime);

                  startTime = System.currentTimeMillis();
                  try {
                     if ((newService == null)) {
                        _logger.info("Unable to get catalogServiceProviderInfo for " + label);
                        continue;
                     }
                     List<String> bundleBaseNames = newService.getResourceBundleBaseName();
                     _propertyDictionary.loadProperties(directory, locale, bundleBaseNames);
                  } finally {
                     long totalTime = System.currentTimeMillis() - startTime;
                     _logger.info("Time to load properties (ms)" + label + ": " + totalTime);
                  }
               }
               return null;
            } finally {
               SessionUtil.setThreadContext(originalThreadCtx);
            }
         }
      };
      return callable;
   }

   private static ServiceRegistration.Info[] getServiceInfo(
         LookupService lsServiceImpl) {
      ServiceRegistration.EndpointType endpointType = new ServiceRegistration.EndpointType();
      endpointType.setType(RESOURCE_BUNDLE_ENDPOINT_TYPE);
      // Queries by endpoint type with a null service type. A null or empty answer becomes an empty
      // array, so detection finds no providers instead of failing.
      ServiceRegistration.Info[] siList = lsServiceImpl.find(null, endpointType);
      if (ArrayUtils.isEmpty(siList)) {
         _logger.error("Could not find ServiceInfo with " + RESOURCE_BUNDLE_ENDPOINT_TYPE);
         return new ServiceRegistration.Info[0];
      }

      return siList;
   }

   private CatalogTask getCatalogServiceProviderInfoTask(
      final HttpClientManager httpClientMgr,
      final List<ServiceRegistration.Info> serviceInfos,
      final String serviceProvider,
      final long retryTimeout) {

      // Resource bundle part of the zip
      ThreadContext threadContext = SessionUtil.getThreadContext(true);

      // Exceptions inside the callable are logged and turned into a null result, which isFailed
      // and the null checks downstream treat as a failed download.
      Callable<CatalogServiceProviderInfo> callable = new
         Callable<CatalogServiceProviderInfo>() {
         private String _stringRepresentation;

         @Override
         public CatalogServiceProviderInfo call() throws Exception {

            // Sub-task: Must go thru the session util
            ThreadContext originalThreadCtx =
               SessionUtil.getThreadContext(false);
            SessionUtil.setThreadContext(threadContext);
            CatalogServiceProviderInfo catalogServiceInfo =
               null;

            try {
               // The shared client is created lazily by the first download that runs.
               HttpClient httpClient = httpClientMgr.getClient();
               catalogServiceInfo =
                  initializeCatalogServiceProviderInfo(
                     httpClient, serviceInfos, serviceProvider, retryTimeout);
            } catch (Exception e) {
               _logger.error("Error while creating service provider: "
                  + serviceProvider, e);
            } finally {
               // The permit taken in processResourceBundles is released whatever the outcome, so
               // the manager can close the client after the last download.
               httpClientMgr.releasePermit();
               SessionUtil.setThreadContext(originalThreadCtx);
            }
            return catalogServiceInfo;
         }

         @Override
         public String toString() {
            // Built once and cached; it lists only the resource bundle endpoint URLs of the first
            // service info.
            if (_stringRepresentation != null)
               return _stringRepresentation;

            StringBuilder sb = new StringBuilder();
            for (ServiceRegistration.Endpoint sep : serviceInfos.get(0).getServiceEndpoints()) {
               if (RESOURCE_BUNDLE_ENDPOINT_TYPE.equals(sep.getEndpointType().getType())) {
                  if (sb.length() > 0)
                     sb.append(',');
                  sb.append(sep.getUrl());
               }
            }
            _stringRepresentation = '<' + serviceProvider + " from URLs " + sb.toString() + '>';

            return _stringRepresentation;
         }
      };

      // The task's metadata reflects the best service info, while the URL matched by
      // isTaskAlreadyExisting comes from the first info in the list.
      ServiceRegistration.Info bestServiceInfo =
         extractBestServiceInfo(serviceInfos);
      Version bestServiceInfoVersion =
         extractServiceInfoVersion(bestServiceInfo);

      int resourceBundleVersion =
         extractResourceBundleVersion(bestServiceInfo);
      CatalogTask task = new CatalogTask(
         getResourceBundleUrl(serviceInfos.get(0)),
         resourceBundleVersion,
         bestServiceInfoVersion,
         serviceProvider,
         callable);

      return task;
   }

   /**
    * Picks the service info with the highest service version and, for equal
    * service versions, the highest resource bundle version.
    * @param serviceInfos
    * @return the best service info, or null if the list is empty
    */
   private ServiceRegistration.Info extractBestServiceInfo(final List<Info> serviceInfos) {

      if (serviceInfos.size() == 0) {
         return null;
      }

      // For example, service versions 6.5 (bundle 2), 7.0 (bundle -1) and 7.0 (bundle 3) pick the
      // third. On a full tie the earliest entry is kept.
      ServiceRegistration.Info bestServiceInfo = serviceInfos.get(0);
      Version maxServiceVersion =
         extractServiceInfoVersion(bestServiceInfo);

      int maxBundleVersion = extractResourceBundleVersion(bestServiceInfo);

      for (int i=1; i < serviceInfos.size(); i++) {
         ServiceRegistration.Info serviceInfo = serviceInfos.get(i);

         Version serviceInfoVersion = extractServiceInfoVersion(serviceInfo);
         if (serviceInfoVersion.compareTo(maxServiceVersion) >= 0) {

            if (serviceInfoVersion.compareTo(maxServiceVersion) > 0) {
               bestServiceInfo = serviceInfo;
               maxServiceVersion = serviceInfoVersion;
               maxBundleVersion = extractResourceBundleVersion(serviceInfo);
            } else {
               // Same service version, let's compare the max version of
               // their resource bundles. Resource bundle version
               // that is provided should be greater. If it is not present then
               // it must be less than the former one.
               int serviceInfoBundleVersion =
                  extractResourceBundleVersion(serviceInfo);

               if (serviceInfoBundleVersion > maxBundleVersion) {
                  maxBundleVersion = serviceInfoBundleVersion;
                  bestServiceInfo = serviceInfo;
               }
            }
         }
      }

      return bestServiceInfo;
   }

   private Version extractServiceInfoVersion(final Info serviceInfo) {
      // A null info, or an unparsable version string, gives a Version built from null; the second
      // case is also logged.
      Version result = new Version((String) null);

      if (serviceInfo == null) {
         return result;
      }

      try {
         result = new Version(serviceInfo.getServiceVersion());
      } catch (Exception ex) {
         _logger.error(String.format(
            "Unable to extract service version for: %1s",
            serviceInfo.getServiceVersion()), ex);
      }

      return result;
   }

   private CatalogServiceProviderInfo initializeCatalogServiceProviderInfo(
        final HttpClient httpClient,
        List<ServiceRegistration.Info> serviceInfos,
        String serviceProvider,
        long retryTimeout) {

      CatalogServiceProviderInfo.Spec serviceInfoBuilder = new CatalogServiceProviderInfo.Spec();

      // Only registrations at the best service version, and only endpoints with at least the best
      // bundle version, contribute URLs; all others are skipped.
      ServiceRegistration.Info bestServiceInfo = extractBestServiceInfo(serviceInfos);
      Version maxServiceVersion = extractServiceInfoVersion(bestServiceInfo);
      int maxResourceVersion = extractResourceBundleVersion(bestServiceInfo);

      for (ServiceRegistration.Info serviceInfo : serviceInfos) {

         Version curServiceInfoVersion = extractServiceInfoVersion(serviceInfo);
         if (maxServiceVersion.compareTo(curServiceInfoVersion) > 0) {
            continue;
         }
         Optional<SsoDomain> ssoDomainOpt = LookupUtil.getSsoDomain(serviceInfo);
         // The SSO domain comes from the registration when it names one, otherwise the local
         // domain is used; it selects the service-principal token for that URL.
         SsoDomain ssoDomain = ssoDomainOpt.isPresent() ? ssoDomainOpt.get()
               : SsoDomainHelper.getLocal();

         ServiceRegistration.Endpoint[] serviceEndPoints = serviceInfo.getServiceEndpoints();
         for (ServiceRegistration.Endpoint sep : serviceEndPoints) {

            if (sep.getEndpointType().getType().equals(RESOURCE_BUNDLE_ENDPOINT_TYPE)) {
                  int resourceVersion = extractResourceBundleVersion(sep);

                  if (resourceVersion >= maxResourceVersion) {
                     // Every qualifying endpoint adds a URL, so one provider can hold several
                     // alternative URLs for the same bundle.
                     serviceInfoBuilder.resourceURLs.add(
                     new CatalogServiceProviderInfo.ResourceURL(
                              sep.getUrl(), sep.getSslTrust(), ssoDomain));

                  // Product and type come from the first qualifying registration.
                  if (serviceInfoBuilder.productId == null) {
                     serviceInfoBuilder.productId = serviceInfo.getServiceType().getProduct();
                  }

                  if (serviceInfoBuilder.typeId == null) {
                     serviceInfoBuilder.typeId = serviceInfo.getServiceType().getType();
                  }

                  // Base names come from the first qualifying endpoint that carries a non-empty
                  // basename attribute; for example, 'a:b' adds 'a' and 'b'.
                  if (serviceInfoBuilder.resourceBundleBaseNames.isEmpty()) {
                    String resourceBundleBaseName = null;

                    ServiceRegistration.Attribute[] serviceEndPointAttributes = sep.getEndpointAttributes();
                    if (serviceEndPointAttributes != null) {
                     for (ServiceRegistration.Attribute sepData : serviceEndPointAttributes) {

                        if (sepData.getKey().equals(RESOURCE_BUNDLE_BASENAME)) {
                           resourceBundleBaseName = sepData.getValue();
                           break;
                        }
                     }

                     if ((resourceBundleBaseName != null) && !resourceBundleBaseName.isEmpty()) {
                        // If we have multiple resources in a single service info,
                        // we will combine the resources into one
                        StringTokenizer st = new StringTokenizer(
                          resourceBundleBaseName, RESOURCE_BUNDLE_BASENAME_DELIMITER);
                        while (st.hasMoreTokens()) {
                           serviceInfoBuilder.resourceBundleBaseNames.add(st.nextToken());
                        }
                     } else {
                        _logger.error("Resource Bundle base name not set for "
                          + serviceInfoBuilder.productId);
                     }
                    } else {
                     _logger.warn("Resource EndPointData not available for  " + sep.getUrl());
                    }
                  }
               }
            }
         }
      }

      _logger.debug("Initiating download for service provider "+ serviceProvider);
      /*
       * Download the resource bundle from one of the collected URLs,
       * retrying until the retry timeout elapses.
       */
      final String fileName = getDirectoryName(serviceProvider);
      Callable<Boolean> downloadResourceBundleCall = new Callable<Boolean>() {

         @Override
         public Boolean call() throws Exception {
            downloadResourceBundle(httpClient, fileName, serviceInfoBuilder);
            return true;
         }
      };
      // The download is retried within retryTimeout, or tried once when it is 0. A false result
      // makes this method return null, which later checks treat as a failed download.
      boolean downloadResult = retryUntil(
         String.format("downloadResourceBundle(%s from %s)",
            serviceProvider, serviceInfoBuilder.resourceURLs.get(0).resourceURI),
         downloadResourceBundleCall,
         false,
         retryTimeout);

      if (!downloadResult) {
         _logger.warn(String.format("Failed to download %s from %s.",
            fileName, serviceInfoBuilder.resourceURLs.get(0).resourceURI));
         return null;
      }

      // Built only after the archive exists locally, either freshly downloaded or left by an
      // earlier download.
      CatalogServiceProviderInfo catalogServiceInfo = new CatalogServiceProviderInfo(serviceInfoBuilder);

      return catalogServiceInfo;
   }

   private static String getDirectoryName(String serviceProvider) {
     // For example, provider 'p.t' gives <app data>/cmCatalog/p.t.zip. The same path is written by
     // the downloads and read by the property loads.
     String fileName = CATALOG_FOLDER + serviceProvider + FILE_FORMAT;
     return fileName;
   }

   private static CatalogServiceProviderInfo getServiceProviderInfo(
         Future<CatalogServiceProviderInfo> getServiceTask) {
      // Blocks until the task completes. An ExecutionException is logged and an interrupt restores
      // the flag; both return null.
      try {
         CatalogServiceProviderInfo info = getServiceTask.get();
         return info;
        } catch (ExecutionException e) {
         _logger.error("Error while getting catalog service info",
            e.getCause());
        } catch (InterruptedException e) {
         _logger.info("Interrupted while waiting for CMCatalog download");
         Thread.currentThread().interrupt();
        }

        return null;
   }

   private void downloadResourceBundle(
      HttpClient httpClient,
      String fileName,
      CatalogServiceProviderInfo.Spec catalogInfoBuilder)
         throws Exception {

      long startTime = System.currentTimeMillis();

      Exception ex = null;

      // The first URL is used for logging; the next URL of the
      // builder is the one actually tried
      CatalogServiceProviderInfo.ResourceURL anchorUrl = catalogInfoBuilder
         .resourceURLs.get(0);

      CatalogServiceProviderInfo.ResourceURL currentUrl =
         catalogInfoBuilder.getNextResourceUrl();

      URI resourceURI = currentUrl.resourceURI;
      String[] sslTrust = currentUrl.sslTrust;

      try {
         if (anchorUrl != currentUrl) {
            _logger.info("downloadResourceBundle: Trying "+anchorUrl.resourceURI+" via alternative "+resourceURI);
         } else {
            _logger.info("downloadResourceBundle: Trying "+resourceURI);
         }

         executeDownload(httpClient, fileName, currentUrl);
      } catch (Exception e) {
         ex = e;
      }

      // After a TLS handshake failure, and only when the endpoint published an sslTrust
      // certificate, the download is repeated with a client pinned to that certificate's
      // thumbprint.
      if (ex instanceof SSLHandshakeException && ArrayUtils.isNotEmpty(sslTrust)) {

         try {
            _logger.info(
               "downloadResourceBundle: Failed to download resource bundle "
               + fileName + " from " + resourceURI + ". Retry using sslTrust.");

            executeDownload(fileName, currentUrl);
            ex = null;
         } catch (Exception e) {
            ex = e;
         }
      }

      // On success the time is logged. On failure with an archive already on disk, the error is
      // only logged, so the caller treats the download as successful and uses the cached file.
      // Otherwise the exception is thrown, so retryUntil can try again.
      if (ex == null) {
         long downloadTime = (System.currentTimeMillis() - startTime);
         _logger.info("downloadResourceBundle: Took (ms) for the resource bundle " +
            fileName + "," + resourceURI + ": " + downloadTime);
      } else if (new File(fileName).exists()) {
         _logger.warn(String.format(
            "downloadResourceBundle: Download %s from %s failed, but previous local cache exists and will be used. "
            + "Error message is: %s",
            fileName, resourceURI, ex.toString()));
      } else {
         throw ex;
      }
   }

   private void executeDownload(
      HttpClient httpClient, String fileName, CatalogServiceProviderInfo.ResourceURL resourceURL)
         throws Exception {

      URI resourceURI = resourceURL.resourceURI;
      SsoDomain ssoDomain = resourceURL.ssoDomain;
      // The token is fetched for the URL's SSO domain; when the token has no private key, null is
      // passed as the key.
      SamlTokenEx svcPrincipalTokenEx = _servicePrincipal.getToken(ssoDomain);

      // Request the resource with the service principal token
      HttpResponse response = LsLocalizationUtil.executeRequest(
         httpClient,
         resourceURI,
         svcPrincipalTokenEx.getToken(),
         (PrivateKey)svcPrincipalTokenEx.getPrivateKey().orElse(null),
         _sidecarUrlService,
         _ssoOverRestRequestFactory);

      int statusCode = response.getStatusLine().getStatusCode();
      if (statusCode != HttpStatus.SC_OK) {
         EntityUtils.consumeQuietly(response.getEntity());

         String errorMsg = "HttpStatus for resource " + resourceURI + " is not SC_OK. statusCode = " + statusCode;
         // For 401 and 431, the token's id, validity, domains and key presence are appended to the
         // error message.
         if (statusCode == HttpStatus.SC_UNAUTHORIZED
               || statusCode == SC_REQUEST_HEADER_FIELDS_TOO_LARGE) {
            SamlToken token = svcPrincipalTokenEx.getToken();
            errorMsg += ", service-principal token: ID = " + token.getId()
                  + ", type = " + token.getConfirmationType()
                  + ", valid from = " + token.getStartTime()
                  + ", valid till = " + token.getExpirationTime()
                  + ", domain = " + ssoDomain
                  + ", issuer domain = " + svcPrincipalTokenEx.getIssuerSsoDomain()
                  + ", private key = " + svcPrincipalTokenEx.getPrivateKey().isPresent();

            // A 431 is retried anonymously unless an earlier 401 marked this URL as requiring
            // authentication. For example, a first 431 followed by an anonymous 401 marks the URL
            // and throws HttpException, and the next 431 on that URL skips the anonymous attempt.
            if (statusCode == SC_REQUEST_HEADER_FIELDS_TOO_LARGE
                  && !Boolean.TRUE.equals(resourceURL.requiresAuthentication)) {
               errorMsg += ". Will try to download the catalog anonymously.";
               _logger.error(errorMsg);

               response = LsLocalizationUtil.executeRequest(
                  httpClient, resourceURI, null, null, _sidecarUrlService, _ssoOverRestRequestFactory);
               statusCode = response.getStatusLine().getStatusCode();
               if (statusCode != HttpStatus.SC_OK) {
                  EntityUtils.consumeQuietly(response.getEntity());

                  errorMsg = "The anonymous request to " + resourceURI
                        + " failed too. statusCode = " + statusCode;
               }
            }

            // A 401 from either the signed or the anonymous request marks the URL. The flag lives
            // on the ResourceURL, which is shared across the retries of this provider.
            if (statusCode == HttpStatus.SC_UNAUTHORIZED) {
               resourceURL.requiresAuthentication = true;
            }
         }

         if (statusCode != HttpStatus.SC_OK)
            throw new HttpException(errorMsg);
      }

      // Writes straight to the final path. On any failure the partial file is deleted, so it is
      // not later taken as a cached archive, and the error is rethrown.
      File tmp = new File(fileName);
      InputStream is = response.getEntity().getContent();

      try {
         FileUtil.writeFile(is, tmp);
      } catch (Throwable t) {
         boolean deleted = tmp.delete();
         if (!deleted && tmp.exists()) {
            _logger.error("Failed to write file "
                  + tmp.getAbsolutePath()
                  + ". Failed to delete it either. "
                  + "A file with corrupt contents is left behind.", t);
         }
         throw t;
      } finally {
         // The entity is consumed in every case, which releases the connection of the shared
         // client.
         EntityUtils.consumeQuietly(response.getEntity());
      }

      _logger.info("executeDownload: ResourceBundle " + resourceURI
            + " download succeeded with Status Code: "
            + statusCode);
   }

   /**
    * Downloads the resource bundle with an HTTP client that trusts the
    * certificate given in the sslTrust of the resource URL.
    */
   private void executeDownload(String fileName, CatalogServiceProviderInfo.ResourceURL resourceURL) throws Exception {

      URI uri = resourceURL.resourceURI;
      // Pins the client to the SHA-1 thumbprint of the first sslTrust certificate;
      // downloadResourceBundle calls this only when sslTrust is non-empty.
      String thumbprintDigestAlgorithm = "SHA-1";
      String thumbprint = CertificateUtil.getThumbprint(
         resourceURL.sslTrust[0], thumbprintDigestAlgorithm);
      com.vmware.vise.util.http.HttpClient httpClient = new SSLBuilder()
            .sslConfigurationProvider(_sslConfigurationProvider)
            .thumbprint(thumbprint)
            .thumbprintAlgorithm(thumbprintDigestAlgorithm)
            .buildHttpClientIgnoreErrors();

      SsoOverRestRequest ssoOverRestRequest =
         new SsoOverRestRequest(Request.Method.GET, uri.toURL(), null);
      SamlTokenEx svcPrincipalTokenEx = _servicePrincipal.getToken(resourceURL.ssoDomain);
      // Signs the request with the token and its private key; unlike the other download path, the
      // key is read with get() rather than orElse(null).
      Map<String, String> headerMap = SsoOverRestHelper.calcAuthHeader(ssoOverRestRequest,
               (PrivateKey) svcPrincipalTokenEx.getPrivateKey().get(),
               svcPrincipalTokenEx.getToken(),
               HEADER_CHUNK_SIZE);

      // A null header map fails the attempt, which downloadResourceBundle then handles like any
      // other download error.
      if (headerMap == null) {
         throw new Exception("Error in determining authentication header for "
               + uri);
      }
      InputStream stream = httpClient.executeMethodResponseAsStream(uri.toString(),
               null, headerMap);

      int statusCode = httpClient.getStatusCode();
      // Status handling matches the other executeDownload: token details for 401 and 431, an
      // anonymous retry on 431 unless the URL is marked, and marking the URL on 401.
      if (statusCode != HttpStatus.SC_OK) {

         drainQuietly(stream, uri);

         String errorMsg = "HttpStatus for resource " + uri + " is not SC_OK. statusCode = " + statusCode;
         if (statusCode == HttpStatus.SC_UNAUTHORIZED
               || statusCode == SC_REQUEST_HEADER_FIELDS_TOO_LARGE) {
            SamlToken token = svcPrincipalTokenEx.getToken();
            errorMsg += ", service-principal token: ID = " + token.getId()
                  + ", type = " + token.getConfirmationType()
                  + ", valid from = " + token.getStartTime()
                  + ", valid till = " + token.getExpirationTime()
                  + ", domain = " + resourceURL.ssoDomain
                  + ", issuer domain = " + svcPrincipalTokenEx.getIssuerSsoDomain()
                  + ", private key = " + svcPrincipalTokenEx.getPrivateKey().isPresent();

            if (statusCode == SC_REQUEST_HEADER_FIELDS_TOO_LARGE
                  && !Boolean.TRUE.equals(resourceURL.requiresAuthentication)) {
               errorMsg += ". Will try to download the catalog anonymously.";
               _logger.error(errorMsg);

               stream = httpClient.executeMethodResponseAsStream(uri.toString(), null, null);
               statusCode = httpClient.getStatusCode();
               if (statusCode != HttpStatus.SC_OK) {
                  drainQuietly(stream, uri);

                  errorMsg = "The anonymous request to " + uri + " failed too. statusCode = " + statusCode;
               }
            }

            if (statusCode == HttpStatus.SC_UNAUTHORIZED) {
               resourceURL.requiresAuthentication = true;
            }
         }

         if (statusCode != HttpStatus.SC_OK)
            throw new HttpException(errorMsg);
      }

      // The stream is drained whether or not the write succeeds.
      try {
         FileUtil.writeFile(stream, new File(fileName));
      } finally {
         drainQuietly(stream, uri);
      }

      _logger.info("ResourceBundle " + uri + " downloaded successfully");
   }

   private static void drainQuietly(InputStream in, URI uri) {
      try {
         // Reads and discards the rest of the stream; failures are logged and never thrown.
         StreamUtils.drain(in);
      } catch (Exception e) {
         _logger.error("Failed to drain input stream for URI " + uri, e);
      }
   }

   private boolean isTaskAlreadyExisting(URI bundleUrl)
         throws InterruptedException{

      // Scans every task for one with the same URL, and the first match decides: true unless that
      // task finished with a null result. isFailed calls get only after isDone, so this does not
      // block.
      for (CatalogTask task : _serviceProviderTaskById.values()) {
         if (!task.getUrl().equals(bundleUrl)) {
            continue;
         }

         // Failed tasks need to be retried
         if (task.isFailed()) {
            return false;
         }

         return true;
      }

      return false;
   }

   private URI getResourceBundleUrl(ServiceRegistration.Info serviceInfo) {

      // Returns null when the registration has no resource bundle endpoint.
      ServiceRegistration.Endpoint sep = getResourceBundleEndpoint(serviceInfo);
      if (sep != null) {
         return sep.getUrl();
      }

      return null;
   }

   private static ServiceRegistration.Endpoint getResourceBundleEndpoint(ServiceRegistration.Info serviceInfo) {

      ServiceRegistration.Endpoint[] serviceEndPoints = serviceInfo.getServiceEndpoints();

      // Returns the first non-null endpoint of the resource bundle type; any later ones are
      // ignored.
      for (ServiceRegistration.Endpoint sep : serviceEndPoints) {

         if ((sep != null)
               && RESOURCE_BUNDLE_ENDPOINT_TYPE.equals(sep.getEndpointType().getType())) {
            return sep;
         }
      }

      return null;
   }

   private static <R> R retryUntil(
      String callableName, Callable<R> callable, R defaultResult, long retryPeriodMs) {

      // For example, retryPeriodMs 30000 and a failure 4000 ms in leave 26000 ms, so the sleep is
      // min(26000, CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE) before the next attempt. With
      // 0, the first failure returns defaultResult. An attempt may start just before the deadline
      // and run past it.
      long endTime = System.currentTimeMillis() + retryPeriodMs;
      while (true) {
         try {
            return callable.call();
         } catch (Exception e) {
            long sleepTime = endTime - System.currentTimeMillis();
            if (sleepTime <= 0) {
               _logger.error(String.format("Invoking '%s' unsuccessful, retry time left = None. "
                  + "Returning default result",
                  callableName), e);

               return defaultResult;
            }

            // The stack trace is logged only at debug level; otherwise a one-line reason is
            // logged.
            if (_logger.isDebugEnabled()) {
               _logger.debug(
                  String.format("Invoking '%s' unsuccessful, retry time left = %d",
                     callableName, sleepTime), e);
            } else {
               _logger.info(
                  String.format("Invoking '%s' unsuccessful, retry time left = %d, reason = %s",
                     callableName, sleepTime, e.toString()));
            }

            BlockingUtil.sleep(Math.min(
               sleepTime, Config.CM_CATALOG_MANAGER_BUNDLE_DOWNLOAD_RETRY_SLICE));
         }
      }
   }

   /**
    * FutureTask that carries the URL, bundle version, service version and provider key of its
    * candidate, so decisions can compare candidates without waiting for the download result.
    */
   static class CatalogTask extends FutureTask<CatalogServiceProviderInfo> {

      private final URI _url;
      private final int _resourceBundleVersion;
      private final Version _serviceVersion;
      private final String _serviceProvider;

      CatalogTask(URI url,
         int resourceBundleVersion,
         Version serviceInfoVersion,
         String serviceProvider,
         Callable<CatalogServiceProviderInfo> callable) {
         super(callable);
         _url = url;
         _resourceBundleVersion = resourceBundleVersion;
         _serviceVersion = serviceInfoVersion;
         _serviceProvider = serviceProvider;
      }

      public URI getUrl() {
         return _url;
      }

      public int getResourceBundleVersion() {
         return _resourceBundleVersion;
      }

      public Version getServiceInfoVersion() {
         return _serviceVersion;
      }

      public String getServiceProvider() {
         return _serviceProvider;
      }

      /**
       *
       * @return true if the task is done and delivered no service
       *   provider info; false otherwise, also when the task
       *   completed with an exception
       */
      public boolean isFailed() throws InterruptedException {
         // The callable from getCatalogServiceProviderInfoTask returns null on exceptions, so a
         // download that threw counts as failed here. get does not block because isDone is checked
         // first.
         try {
            return (super.isDone() &&
               (super.get() == null));
         } catch (ExecutionException e) {
            return false;
         }
      }
   }

   /**
    * It is used to manage the creation and the release of an
    * {@link org.apache.http.client.HttpClient}
    * for the purpose of downloading resource bundle multiple files and
    * making it possible to execute the HttpClient from multiple threads.
    *
    */
   @ThreadSafe
   private class HttpClientManager {

      /**
       * The HttpClient shared by all the downloads executed through
       * this manager.
       */
      private volatile CloseableHttpClient _client = null;

      /**
       * Set once scheduling is over; until then, the permit count dropping to zero does not close
       * the client.
       */
      @GuardedBy("this")
      private boolean _canCloseClient;

      /**
       * The current number of acquired HttpClient permits (i.e. the current number
       * of requests to execute an HTTP Request).
       */
      @GuardedBy("this")
      private int _countPermits = 0;

      /**
       * Create a HttpClientManager that manages the lifespan
       * of an HttpClient.
       */
      HttpClientManager() {
         super();
         _canCloseClient = false;
      }

      /**
       * Retrieve the HttpClient that is shared between all the
       * download requests of this manager.
       * When the first call to the method is issued, a {@link HttpClient}
       * is created and returned by further calls until it is closed.
       * @return the HttpClient
       */
      CloseableHttpClient getClient() {
         // Double-checked locking: the volatile read serves the common case, and the synchronized
         // block ensures only one client is built. After a close the field is null, so a later
         // call builds a new client.
         CloseableHttpClient client = this._client;
         if (client != null) {
            return client;
         }
         synchronized (this) {
            client = this._client;
            if (client != null) {
               return client;
            }
            // The keystore and its password go to createHttpClient for the client's TLS setup; a
            // null password is passed on as null.
            String ksPassword = _ksService.getKeyStorePassword();
            char[] ksPasswordChars = ksPassword != null ? ksPassword.toCharArray() : null;
            client = LsLocalizationUtil.createHttpClient(_sslConfigurationProvider,
               _ksService.getKeyStore(), ksPasswordChars, _ksService.getKeyStore(),
               _sidecarUrlService);
            this._client = client;
            return client;
         }
      }

      /**
       * Acquire a permit to execute an HTTP Request.
       */
      synchronized void acquirePermit() {
         _countPermits++;
      }

      /**
       * Release a permit to execute an HTTP Request.
       * When no permits are present and the HttpClientManager can
       * close the HttpClient, it will be closed.
       */
      void releasePermit() {
         boolean mustCloseClient = false;
         CloseableHttpClient client = null;
         int countPermits;
         synchronized (this) {
            countPermits = --_countPermits;
            // The client is detached under the lock but closed outside it, so other threads are
            // not blocked during the close. Only the release that takes the count to zero or below
            // after canCloseClient closes it.
            if (_canCloseClient && (countPermits <= 0)) {
               mustCloseClient = true;
               client = this._client;
               this._client = null;
            }
         }

         if (_logger.isDebugEnabled()) {
            _logger.debug("After releasing a permit, the number of acquired HttpClient permits is: " + countPermits);
         }

         if (mustCloseClient) {
            _logger.info("The HttpClient is no longer used. Will Close it.");
            IOUtils.closeQuietly(client);
         }
      }

      /**
       * Signal this HttpClientManager that the client may be closed once
       * all permits are released.
       */
      synchronized void canCloseClient() {
         _canCloseClient = true;
         // If every download has already finished, or none ran, no releasePermit will follow, so
         // the client is closed here. A client that was never created needs no closing.
         if (_countPermits <= 0 && this._client != null) {
            _logger.info("The HttpClient is no longer used. Will Close it.");
            IOUtils.closeQuietly(this._client);
            this._client = null;
         }
      }
   }

   /**
    * Futures of one run's downloads and property loads; syncCatalogs waits on them in list order
    * through waitTasks.
    */
   private static class SyncWorkItems extends ArrayList<Future<?>> {
      private static final long serialVersionUID = -1L;
   }
}
