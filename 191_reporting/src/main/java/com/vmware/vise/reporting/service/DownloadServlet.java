/*
 * Keeps Downloadable objects in one static map keyed by a generated path, and serves them over
 * HTTP under the context path plus /reporting-service/. createUrl mints the key, stores the object
 * and returns the full URL. doGet, getDownlodable and deleteDownloadable strip that prefix off
 * again and URL-decode the rest to recover the same key. init must run before any of these,
 * because every URL step depends on _contextUrl. The nested CleanupManager runs a single-thread
 * job every 24 hours that drops entries created at least 24 hours earlier.
 */
package com.vmware.vise.reporting.service;

import com.vmware.vise.reporting.service.data.Downloadable;
import com.vmware.vise.reporting.service.data.DownloadableObjectMap;
import com.vmware.vise.reporting.util.Logger;
import com.vmware.vise.util.concurrent.WorkerThreadFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.bouncycastle.util.encoders.Base64;

/**
 * Servlet that takes care of serving <code>Downloadable</code> objects
 * registered under generated URLs.
 */
public final class DownloadServlet extends BaseDownloadServlet
                                   implements DownloadService {
   private static final long serialVersionUID = 1L;
   private final static Log LOG = Logger.getLog(DownloadServlet.class);

   private static final String BASE_PATH = "/reporting-service/";

   private static final long REPORT_CLEANUP_INTERVAL_IN_SECONDS = 86400;  // 24h
   private static final int REPORT_CLEANUP_THREAD_POOL_SIZE = 1;


   /**
    * Static, so the servlet and the separately created CleanupManager work on the same entries.
    */
   private static final DownloadableObjectMap DOWNLOADABLE_OBJ_BY_URL = new DownloadableObjectMap();

   /**
    * When true, doGet answers any non-secure request with 403 before looking up its key.
    */
   private static boolean _isHttpsRequired = false;


   /**
    * Set by init to the context path plus BASE_PATH, e.g. "/app/reporting-service/". It is the
    * prefix of every URL createUrl returns and the length extractKeyFromUrl cuts off.
    */
   private static String _contextUrl;

   {
      LOG.debug(this.getClass().getName() + "instantiated.");
   }

   @Override
   public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
      if (_isHttpsRequired && !req.isSecure()) {
         resp.sendError(HttpServletResponse.SC_FORBIDDEN);
         return;
      }

      // Only evaluated when assertions are enabled; it compares the request's context path with
      // the one init recorded.
      assert _contextUrl.equals(req.getContextPath() + BASE_PATH) :
             "Configuration error: the effective URL base doesn't match the servlet context";

      super.doGet(req, resp);
   }

   @Override
   public void init() throws ServletException {
      _contextUrl = super.getServletContext().getContextPath() + BASE_PATH;
   }

   @Override
   public boolean hasEntry(String key) {
      return DOWNLOADABLE_OBJ_BY_URL.containsKey(key);
   }

   @Override
   public String extractKeyFromUrl(String url) {
      //decode percent-escapes in url, like white spaces, which  will be escaped to '%20' in req.getRequestURI(); a literal '+' stays as is
      String key = url.substring(_contextUrl.length(), url.length());
      try {
         // Example: a remainder "xyz/q1+q2%20final.csv" becomes "xyz/q1%2Bq2%20final.csv" and then
         // decodes to "xyz/q1+q2 final.csv", so it matches the key createUrl stored.
         key = URLDecoder.decode(key.replace("+", "%2B"), "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // The Java platform must support UTF-8, so this branch is not expected to run.
         throw new IllegalStateException(e);
      }
      return key;
   }

   @Override
   public String getMimeType(String key) {
      // Relies on the base doGet having checked hasEntry for this key first.
      return DOWNLOADABLE_OBJ_BY_URL.get(key).getMimeType();
   }

   @Override
   protected byte[] getPayload(String key) {
      return DOWNLOADABLE_OBJ_BY_URL.get(key).getPayload();
   }

   @Override
   public String createUrl(Downloadable downloadable) {
      // The UUID text is Base64-encoded, and a non-empty name is appended after a slash, giving
      // keys like "<base64>/report.csv". The URL then ends in the file name.
      String key = UUID.randomUUID().toString();
      key = new String(Base64.encode(key.getBytes()));

      String fileName = downloadable.getName();
      if(fileName != null && !fileName.equals("") ) {
         key += ( "/" + fileName );
      }

      // putIfAbsent keeps any earlier entry under the same key, and the URL is returned either
      // way; a fresh random UUID makes a clash unlikely.
      DOWNLOADABLE_OBJ_BY_URL.putIfAbsent(key, downloadable);
      return _contextUrl + key;
   }

   @Override
   public Downloadable getDownlodable(String url) {
      String key = extractKeyFromUrl(url);
      return DOWNLOADABLE_OBJ_BY_URL.get(key);
   }

   @Override
   public boolean deleteDownloadable(String url) {
      String key = extractKeyFromUrl(url);
      Downloadable deletedObj = DOWNLOADABLE_OBJ_BY_URL.remove(key);
      return (deletedObj != null);
   }

   /**
    * As a context listener, it owns the cleanup executor from context start to shutdown. The
    * AtomicReference lets contextDestroyed see the executor set by contextInitialized.
    */
   public static class CleanupManager implements ServletContextListener {
      private final AtomicReference<ScheduledThreadPoolExecutor> _executor =
            new AtomicReference<>();

      public void contextInitialized(ServletContextEvent sce) {
         ThreadFactory threadFactory = new WorkerThreadFactory("DownloadServlet");
         ScheduledThreadPoolExecutor executor =
               new ScheduledThreadPoolExecutor(REPORT_CLEANUP_THREAD_POOL_SIZE, threadFactory);
         _executor.set(executor);

         // Exceptions are caught inside the task because ScheduledThreadPoolExecutor stops
         // rescheduling a periodic task once it throws.
         Runnable cleaner = new Runnable() {
            @Override
            public void run() {
               try {
                  DOWNLOADABLE_OBJ_BY_URL.
                        removeExpiredDownloadables(DownloadServlet.REPORT_CLEANUP_INTERVAL_IN_SECONDS);
               } catch (Exception e) {
                  LOG.error("Report cleanup job failed.", e);
               }
            }
         };

         // The first run comes one interval after start, and each later run starts 86400 seconds
         // after the previous one ends. The same value is the age limit, so an entry lives roughly
         // 24 to 48 hours.
         executor.scheduleWithFixedDelay(cleaner,
               DownloadServlet.REPORT_CLEANUP_INTERVAL_IN_SECONDS,
               DownloadServlet.REPORT_CLEANUP_INTERVAL_IN_SECONDS,
               TimeUnit.SECONDS);
      }

      public void contextDestroyed(ServletContextEvent sce) {
         // Stop the cleanup executor.
         ScheduledThreadPoolExecutor executor = _executor.get();
         // Interrupts a cleanup in progress and cancels all later runs.
         executor.shutdownNow();
      }
   }
}
