package com.vmware.vise.util.tracing;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.tracing.GlobalTracer;

import io.opentracing.Span;
import io.opentracing.tag.Tags;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for tracing
 */
public class TracingUtil {

   private static final Log _logger = LogFactory.getLog(TracingUtil.class);

   /**
    * Span log key used for recording error event
    */
   private static final String EVENT_KEY="event";

   /**
    * Span log key used for recording the error object
    */
   private static final String ERROR_OBJECT_KEY="error.object";

   /**
    * Set operation name to the current active span
    * @param operationName
    */
   public static void setActiveSpanOperationName(@Nonnull final String operationName) {
      // Without an active span, for example when tracing is off or the call is outside a filtered
      // request, this does nothing.
      final Span activeSpan = GlobalTracer.get().activeSpan();
      if (activeSpan == null) {
         return;
      }
      activeSpan.setOperationName(operationName);
   }

   /**
    * Dispatches on the runtime type; null and other types only log a warning and leave the span
    * unchanged.
    */
   public static void setActiveSpanOperation(Object entity) {
      if (entity instanceof ManagedObjectReference) {
         setActiveSpanOperation((ManagedObjectReference) entity);
      } else if (entity instanceof String) {
         setActiveSpanOperation((String) entity);
      } else {
         _logger.warn("Unsupported entity type: " + (entity != null ? entity.getClass() : null));
      }
   }

   /**
    * Set operation name to the current active span
    * based on the entity object id
    * @param objectId - object id of the entity
    */
   public static void setActiveSpanOperation(String objectId) {
      final Span span = GlobalTracer.get().activeSpan();
      if (span == null) {
         return;
      }
      // Takes the third colon-separated part as the type, e.g. "a:b:Folder:x" gives "Folder". Ids
      // with fewer than three parts leave the name unchanged, and a null id throws.
      String[] objectParts = objectId.split(":");
      if (objectParts.length >= 3) {
         String objectType = objectParts[2];
         span.setOperationName(objectType);
      }
   }

   public static void setActiveSpanOperation(ManagedObjectReference objectRef) {
      final Span span = GlobalTracer.get().activeSpan();
      if (span == null) {
         return;
      }
      // Uses the reference's type as the operation name.
      span.setOperationName(objectRef.getType());
   }

   public static void setActiveSpanOperation(String[] objectIds) {
      if (objectIds != null && objectIds.length > 0) {
         // Only the first id names the operation; a null or empty array is ignored.
         setActiveSpanOperation(objectIds[0]);
      }
   }

   /**
    * Logs the error to the current active span
    * @param throwable
    */
   public static void logErrorToCurrentActiveSpan(@Nonnull final Throwable throwable) {
      final Span span = GlobalTracer.get().activeSpan();
      if (span == null) {
         return;
      }
      logError(span, throwable);
   }

   /**
    * Records the error event with the exception object. It also sets the error tag on the given span.
    * @param span
    * @param throwable
    */
   public static void logError(final Span span, final Throwable throwable) {
      // Builds one log event in the OpenTracing error format, with an "error" event and the
      // throwable under "error.object".
      final Map<String, Object> errorLogs = new HashMap<>();
      errorLogs.put(EVENT_KEY, Tags.ERROR.getKey());
      errorLogs.put(ERROR_OBJECT_KEY, throwable);
      // The error tag is set as well, because error flags are usually read from tags, not from log
      // entries.
      span.log(errorLogs).setTag(Tags.ERROR.getKey(), true);
   }
   
}
