package com.vmware.vise.vim.cm;

import com.vmware.cis.services.common.util.JaxbUtil;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vise.vim.cm.healthstatus.WebClientHealthStatus;
import com.vmware.vise.vim.cm.healthstatus.WebClientHealthStatusService;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;
import javax.annotation.WillNotClose;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.HttpRequestHandler;

/**
 * This is a {@link HttpRequestHandler} implementation that handles requests for
 * the health status.
 *
 */
public class HealthStatusRequestHandler implements HttpRequestHandler {

   /** The logging facility. */
   private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

   /** Five seconds. */
   private static final long REQUEST_PROCESSING_TIME_THRESHOLD_NANOS = TimeUnit.SECONDS.toNanos(5);

   @Nonnull
   private final WebClientHealthStatusService _healthStatusService;
   @Nonnull
   private final ScheduledExecutorService _execService;
   @Nonnegative
   private final long _statusPollingPeriod;
   @Nonnull
   private final TimeUnit _statusPollingTimeUnit;

   @Nonnull
   private final ScheduledFuture<?> _healthStatusScheduledFuture;
   @Nonnull
   private final AtomicReference<WebClientHealthStatus> _healthStatusRef;

   /**
    *
    * @param healthStatusService
    *           A {@link WebClientHealthStatusService} to use in
    *           {@link #handleRequest(HttpServletRequest, HttpServletResponse)}
    *           to calculate the health status. Cannot be {@code null}.
    *
    * @param execService
    *           the scheduled execution service to schedule the health status
    *           collection. The created {@link ScheduledFuture} will be used to
    *           stop the polling when {@link #destroy} is called. This
    *           {@code execService} will not be shut-down when {@link #destroy}
    *           is called. Cannot be {@code null}.
    *
    * @param statusPollingPeriod
    *           the time-interval between two consecutive health status
    *           collections.
    *
    * @param statusPollingTimeUnit
    *           the time-unit for {@code statusPollingPeriod}. Cannot be
    *           {@code null}.
    *
    */
   public HealthStatusRequestHandler(@Nonnull WebClientHealthStatusService healthStatusService,
                                     @Nonnull @WillNotClose ScheduledExecutorService execService,
                                     @Nonnegative long statusPollingPeriod,
                                     @Nonnull TimeUnit statusPollingTimeUnit) {
      Validate.notNull(healthStatusService);
      Validate.notNull(execService);
      // Zero is accepted here, but scheduleAtFixedRate rejects a period of zero or less with
      // IllegalArgumentException.
      Validate.isTrue(statusPollingPeriod >= 0);
      Validate.notNull(statusPollingTimeUnit);

      this._healthStatusService = healthStatusService;
      this._execService = execService;
      this._statusPollingPeriod = statusPollingPeriod;
      this._statusPollingTimeUnit = statusPollingTimeUnit;

      // Requests served before the first poll completes report GREEN with no messages.
      WebClientHealthStatus currentStatus = new WebClientHealthStatus(HealthStatusCode.GREEN, null);
      // Keeps up to date the updated {@link WebClientHealthStatus} instance.
      this._healthStatusRef = new AtomicReference<>(currentStatus);

      Runnable task = new HealthStatusCollectorTask(this._healthStatusService,
                                                    this._healthStatusRef);

      // Initial delay 0 runs the first collection at once; later runs never overlap, and a slow
      // one delays the next.
      this._healthStatusScheduledFuture =
               this._execService.scheduleAtFixedRate(task, 0,
                                                    this._statusPollingPeriod,
                                                    this._statusPollingTimeUnit);
   }

   /**
    * Stops the {@link #_healthStatusScheduledFuture} polling of the health
    * status.
    *
    */
   public void destroy() {
      // NOTE: should we also shut down the #_execService?
      this._healthStatusScheduledFuture.cancel(true);
   }

   @Override
   public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
      final long startTime = System.nanoTime();

      _logger.info("Received a health status request");

      // Read once so the whole response and the log line describe the same snapshot, even if the
      // poller replaces it meanwhile.
      WebClientHealthStatus webClientHealthStatus = this._healthStatusRef.get();

      Exception ex = null;
      try (OutputStream out = response.getOutputStream();
           OutputStreamWriter writer = new OutputStreamWriter(out,
                                                              StandardCharsets.UTF_8);
           BufferedWriter bufWriter = new BufferedWriter(writer);) {

         // Marshall the response
         final HealthStatusCode healthStatusCode = webClientHealthStatus.getStatusCode();

         final HealthStatus jaxbHealthStatus = new HealthStatus();
         jaxbHealthStatus.setStatus(healthStatusCode.toString());
         jaxbHealthStatus.setSchemaVersion("1.0");

         final List<LocalizableMessage> webClientHealthMessages = webClientHealthStatus.getMessages();
         // Without messages the list is never touched, so no message elements are produced.
         if (webClientHealthMessages != null && webClientHealthMessages.size() > 0) {
            final List<HealthMessage> jaxbHealthMessages = jaxbHealthStatus.getMessage();

            for (LocalizableMessage msg : webClientHealthMessages) {
               final HealthMessage jaxbHealthMsg = new HealthMessage();
               jaxbHealthMsg.setMessageKey(msg.getKey());
               jaxbHealthMsg.setDefaultMessage(msg.getMessage());

               // TODO: Do we need to set the param values?

               jaxbHealthMessages.add(jaxbHealthMsg);
            }
         }

         // Set before marshalling, while the response is still uncommitted; once bytes are flushed
         // the header is ignored.
         response.setHeader("Content-Type", "application/xml; charset=utf-8");
         JaxbUtil.marshal(bufWriter, jaxbHealthStatus, null);
      } catch (Exception e) {
         // Kept so the finally block can log the failure before the wrapped IOException
         // propagates.
         ex = e;
         throw new IOException("Failed to convert the health status to XML", e);
      } finally {
         long elapsedTime = System.nanoTime() - startTime;
         if (ex == null) {
            _logger.info("Done processing health status request: " + webClientHealthStatus);
         } else {
            _logger.error("Health status request processing failed: ", ex);
         }

         // Example: 6,200,000,000 ns exceeds the 5 s threshold and logs a warning of 6200 ms.
         if (elapsedTime > REQUEST_PROCESSING_TIME_THRESHOLD_NANOS) {
            _logger.warn("Health status request processing took too long: " +
                         TimeUnit.NANOSECONDS.toMillis(elapsedTime));
         }
      }
   }

   /**
    * A {@link Runnable} implementation that fetches the status of
    * dependencies on which the VMWare Web Client Health monitoring service
    * relies on in order to populate a {@link WebClientHealthStatus}.
    *
    */
   private static class HealthStatusCollectorTask implements Runnable {

      /** The logging facility. */
      private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());

      @Nonnull private final WebClientHealthStatusService _healthStatusService;
      @Nonnull private final AtomicReference<WebClientHealthStatus> _healthStatusRef;

      /**
       * Constructor.
       *
       * @param healthStatusService
       *            A {@link WebClientHealthStatusService} used to determine the
       *            health of VMWare Web Client dependencies. This class uses
       *            {@link WebClientHealthStatusService#getStatus()} to calculate the health status.
       *            Cannot be {@code null}.
       *
       * @param healthStatusRef
       *            An {@link AtomicReference} that holds the last fetched
       *            health status. The underlying reference is updated in the
       *            {@link #run()} method. Cannot be {@code null}.
       *
       */
      public HealthStatusCollectorTask(@Nonnull WebClientHealthStatusService healthStatusService,
                                       @Nonnull AtomicReference<WebClientHealthStatus> healthStatusRef) {
         this._healthStatusService = healthStatusService;
         this._healthStatusRef = healthStatusRef;
      }

      @Override
      public void run() {
         final long startTime = System.nanoTime();

         try {
            // Collect the health status
            _logger.debug("Determining health status...");

            // Blocks the scheduler thread; requests keep receiving the previous status until this
            // returns.
            WebClientHealthStatus status = this._healthStatusService.getStatus();
            if (status == null) {
               throw new IllegalStateException("The health status service returned null");
            }

            this._healthStatusRef.set(status);

            long elapsedTime = System.nanoTime() - startTime;
            _logger.info("Determined health status '" + status + "' in " +
                         TimeUnit.NANOSECONDS.toMillis(elapsedTime) + " ms");
         } catch (Exception e) {
            // Set the status to yellow
            final WebClientHealthStatus status = new WebClientHealthStatus(HealthStatusCode.YELLOW,
                                                                           null,
                                                                           e);
            // Any failure, including a null result, publishes YELLOW rather than keeping a stale
            // status.
            this._healthStatusRef.set(status);

            long elapsedTime = System.nanoTime() - startTime;
            _logger.error("Health status computation failed in " +
                          TimeUnit.NANOSECONDS.toMillis(elapsedTime) + " ms", e);
         }
      }
   }

   @Nonnull
   private static final JAXBContext HEALTH_STATUS_JAXB_CONTEXT;
   static {
      try {
         // Built once at class load; failure makes the class unusable via
         // ExceptionInInitializerError.
         HEALTH_STATUS_JAXB_CONTEXT = JAXBContext.newInstance(HealthStatus.class);
      } catch (JAXBException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

}
