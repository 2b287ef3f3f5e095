package com.vmware.vise.vim.connections;

import com.vmware.identity.cdc.CdcDCEntry;
import com.vmware.identity.cdc.CdcFactory;
import com.vmware.identity.cdc.CdcSession;
import com.vmware.identity.cdc.CdcState;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vise.vim.cdc.CdcData;
import com.vmware.vise.vim.cdc.CdcDataProvider;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides PSC address capable of site affinity. In case of disabled site affinity or any errors will
 * return the original address with which the SOAP channel connects to PSC by default.
 *
 * <p>{@link ServerEndpointProvider#getServerEndpoint()} must return as quick as possible.
 */
public class SiteAffinityServerEndpointProvider
   implements ServerEndpointProvider, CdcDataProvider {

   private static final String DISABLED_MSG = "Site affinity is disabled, using default address to connect to PSC: ";
   private static final String ENABLED_MSG  = "Site affinity DC name: ";

   private static final long EXECUTION_TIME_THRESHOLD_NANOS
      = TimeUnit.MILLISECONDS.toNanos(500L);

   // Original URI passed to the constructor
   private final URI _serverUri;
   private static final int           FLAGS = 0;

   private Boolean                    _isEnabled;

   // Set to true when the CDC library cannot be loaded
   private static boolean           _isMisconfigured = false;

   private static final Log _logger = LogFactory.getLog(SiteAffinityServerEndpointProvider.class);

   /**
    * Shared by all instances, so host-change logging compares against the last host seen by any
    * provider, not just this one.
    */
   private static volatile String _previousAffinitizedDcHost = null;

   /**
    * Creates a ServerEndpointProvider which provides endpoint with site affinity.
    * The uri parameter is used as "fallback" when the affinity is disabled
    * or something in the package is broken.
    * @param uri       the address to use in case of error or a disabled affinity.
    */
   public SiteAffinityServerEndpointProvider(URI uri) {
      _serverUri = uri;
   }

   /**
    * Never throws for a missing or unloadable native CDC library; it falls back to the constructor
    * URI. A RuntimeException from the CDC call itself is rethrown.
    */
   @Override
   public URI getServerEndpoint() {
      // Don't try again
      if (_isMisconfigured) {
         if (_logger.isTraceEnabled()) {
            _logger.trace("CDC is misconfigured. Returning the original URI unchanged: " +
                            _serverUri);
         }
         return _serverUri;
      }

      _logger.debug("Running getServerEndpoint()");
      long start = System.nanoTime();
      // Stays -1 only if an exception other than the two caught errors escapes, so the finally
      // block then computes a negative duration and logs nothing slow.
      long end = -1L;
      URI locationUri = null;
      try {
         locationUri = getServiceLocationInternal();
         end = System.nanoTime();
         return locationUri;
      } catch (UnsatisfiedLinkError | NoClassDefFoundError err) {
         // Don't log stack traces, they spam the log
         end = System.nanoTime();
         // The flag is static and unsynchronized, so two threads may both log the warning; after
         // it is set, every instance skips CDC for the rest of the process.
         if (!_isMisconfigured)
         {
            _logger.warn("CDC misconfigured due to " + err.toString() +
                         ". Will use URI " + _serverUri);
            _isMisconfigured = true;
         }
         // Fall back to the original URI
         locationUri = _serverUri;
         return locationUri;
      } finally {
         long durationNanos = end - start;
         // Calls over 500 ms are logged as a warning even when they succeed, because callers
         // expect this method to return quickly.
         if (durationNanos > EXECUTION_TIME_THRESHOLD_NANOS) {
            _logger.warn("getServerEndpoint() took too long: " +
                         TimeUnit.NANOSECONDS.toMillis(durationNanos) + " ms");
         } else if (_logger.isDebugEnabled()) {
            _logger.debug("getServerEndpoint() done: " + locationUri);
         }
      }
   }

   /*
    * Precondition: _isMisconfigured == false
    */
   private URI getServiceLocationInternal() {
      try (CdcSession cdcSession = CdcFactory.createCdcSessionViaIPC()) {
         if (isCdcDisabled(cdcSession)) {
            // Logs only when the state changes (unknown or enabled to disabled), so repeated calls
            // do not flood the log.
            if (_isEnabled == null || Boolean.TRUE.equals(_isEnabled)) {
               _logger.info(DISABLED_MSG + _serverUri);
               _isEnabled = Boolean.FALSE;
            }
            return _serverUri;
         }

         return getDomainController(cdcSession);
      } catch (RuntimeException re) {
         final String errMsg = String.format("Failed to create affinitized URL %s", re.toString());
         _logger.error(errMsg, re);
         throw re;
      } catch (Exception e) {
         final String errMsg = String.format("Failed to create affinitized URL %s", e.toString());
         _logger.warn(errMsg, e);
         return _serverUri;
      }
   }

   private boolean isCdcDisabled(final CdcSession cdcSession) {
      return (cdcSession.getCdcState() == CdcState.CDC_STATE_DISABLED);
   }

   /*
    * Precondition: CDC is enabled
    */
   private URI getDomainController(final CdcSession cdcSession) {
      try {
         // Assumes a non-null entry; a null one would throw NullPointerException, which
         // getServiceLocationInternal logs and rethrows.
         CdcDCEntry affinitizedDC = cdcSession.getAffinitizedDC(null, FLAGS);
         if (_isEnabled == null || Boolean.FALSE.equals(_isEnabled)) {
            _logger.info(ENABLED_MSG + affinitizedDC.dcName);
            _isEnabled = Boolean.TRUE;
         }

         // only the host is replaced, everything else comes from the original URI
         return new URI(_serverUri.getScheme(), _serverUri.getUserInfo(),
                        affinitizedDC.dcName, _serverUri.getPort(), _serverUri.getPath(),
                        _serverUri.getQuery(), _serverUri.getFragment());
      }
      catch (URISyntaxException e) {
         throw new RuntimeException("Failed to create affinitized URL", e);
      }
   }

   @CheckForNull
   @Override
   public CdcData getCdcData() {

      // Don't try again
      if (_isMisconfigured) {
         _logger.trace("CDC is misconfigured. Returning null.");
         return null;
      }

      try (CdcSession cdcSession = CdcFactory.createCdcSessionViaIPC()) {
         CdcState currentState = cdcSession.getCdcState();

         if (currentState == CdcState.CDC_STATE_DISABLED) {
            _logger.trace("Site affinity is disabled");
         }

         // Asked even when CDC is disabled; the returned data carries the state so the caller can
         // decide.
         CdcDCEntry affinitizedDcEntry = cdcSession.getAffinitizedDC(null, FLAGS);

         if (affinitizedDcEntry == null) {
            throw new IllegalStateException("CDC returned a null domain controller");
         }

         final String affinitizedPscUrl = affinitizedDcEntry.dcName;

         String previousAffinitizedDcHostName = _previousAffinitizedDcHost;
         // Null-safe comparison: a change to or from a null host also counts as a change and is
         // logged.
         if (affinitizedPscUrl == null ? previousAffinitizedDcHostName != null
                                       : !affinitizedPscUrl.equals(previousAffinitizedDcHostName)) {
            _logger.info("Affinitized CDC host changed from '" + previousAffinitizedDcHostName +
                         "' to '" + affinitizedPscUrl + "'");
            _previousAffinitizedDcHost = affinitizedPscUrl;
         } else if (_logger.isTraceEnabled()) {
            _logger.trace("Determined affinitized PSC host: " + affinitizedPscUrl);
         }

         return new CdcData(currentState, affinitizedPscUrl);
      } catch (UnsatisfiedLinkError | NoClassDefFoundError error) {
         // Don't use CDC anymore
         _isMisconfigured = true;
         _logger.warn("CDC is misconfigured. Will not use CDC.", error);
         return null;
      }
   }
}
