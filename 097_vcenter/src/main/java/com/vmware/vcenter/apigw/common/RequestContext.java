/*
 * Holds the per-request data used while an API GW request is processed: ids, routing target,
 * session id, destination path, locale, read timeout and service type. Instances are made through
 * the nested Builder, started either by newBuilder with the three required values or by
 * Builder.copy from an existing context. Builder.build fills in a generated request id and op id
 * and a default read timeout where none was set, then the constructor validates the values.
 * toString leaves out the frontend session id, while toStringWithSensitiveData appends it.
 */
package com.vmware.vcenter.apigw.common;

import static java.lang.invoke.MethodHandles.lookup;
import static org.apache.commons.lang3.Validate.notBlank;
import static org.apache.commons.lang3.Validate.notNull;

import com.vmware.vcenter.apigw.log.ApiGwMdc;
import com.vmware.vcenter.apigw.util.Timeout;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable object holding the request context. Contains all the information
 * required for the processing of an API GW request.
 */
public final class RequestContext {

   private static final Logger _logger = LoggerFactory.getLogger(lookup().lookupClass());

   @Nonnull
   private final String _requestId;

   @Nonnull
   private final String _opId;

   @Nonnull
   private final String _vcenterId;

   @Nullable
   private final String _componentId;

   @Nonnull
   private final String _serviceId;

   @Nullable
   private final String _operationId;

   @Nullable
   private final String _routingServiceUri;

   @Nullable
   private final String _routingDomainId;

   @Nullable
   private final String _routingDomainName;

   @Nullable
   private final String _routingDomainType;

   @Nullable
   private final String _frontendSessionId;

   @Nullable
   private final String _destinationPath;

   @Nullable
   private final String _locale;

   @Nullable
   private final Timeout _readTimeout;

   @Nonnull
   private final ServiceType _serviceType;

   /**
    * Package-private, so outside the package contexts come only from the Builder. requestId, opId,
    * serviceId and serviceType must be non-null and vcenterId non-blank, else Validate throws
    * NullPointerException or IllegalArgumentException. A frontend session id of null is accepted
    * but "  " fails the isTrue check with IllegalArgumentException.
    */
   RequestContext(@Nonnull String requestId,
                  @Nonnull String opId,
                  @Nonnull String vcenterId,
                  @Nullable String componentId,
                  @Nonnull String serviceId,
                  @Nullable String operationId,
                  @Nullable String routingServiceUri,
                  @Nullable String routingDomainId,
                  @Nullable String routingDomainName,
                  @Nullable String routingDomainType,
                  @Nullable String frontendSessionId,
                  @Nullable String uriPath,
                  @Nullable String locale,
                  @Nullable Timeout readTimeout,
                  @Nonnull ServiceType serviceType) {
      // The session id may be null, but must not be blank when present.
      Validate.isTrue((frontendSessionId == null) || StringUtils.isNotBlank(frontendSessionId));
      _requestId = notNull(requestId);
      _opId = notNull(opId);
      _vcenterId = notBlank(vcenterId);
      _componentId = componentId;
      _serviceId = notNull(serviceId);
      _operationId = operationId;
      _routingServiceUri = routingServiceUri;
      _routingDomainId = routingDomainId;
      _routingDomainName = routingDomainName;
      _routingDomainType = routingDomainType;
      _frontendSessionId = frontendSessionId;
      _destinationPath = uriPath;
      _locale = locale;
      // Substituting the default here keeps getReadTimeout non-null even for callers inside the
      // package that bypass build.
      _readTimeout = (readTimeout != null) ? readTimeout : Timeout.DEFAULT;
      _serviceType = notNull(serviceType);
   }

   /**
    * The three required values are validated when the builder is created, so a blank vcenterId or
    * serviceId fails before any optional field is set.
    */
   @Nonnull
   public static Builder newBuilder(@Nonnull String vcenterId,
                                    @Nonnull String serviceId,
                                    @Nonnull ServiceType serviceType) {
      return new Builder(vcenterId, serviceId, serviceType);
   }

   @Nonnull
   public String getRequestId() {
      return _requestId;
   }

   @Nonnull
   public String getOpId() {
      return _opId;
   }

   @Nonnull
   public String getVcenterId() {
      return _vcenterId;
   }

   @Nullable
   public String getComponentId() {
      return _componentId;
   }

   @Nonnull
   public String getServiceId() {
      return _serviceId;
   }

   @Nullable
   public String getOperationId() {
      return _operationId;
   }

   @Nullable
   public String getRoutingServiceUri() {
      return _routingServiceUri;
   }

   @Nullable
   public String getRoutingDomainId() {
      return _routingDomainId;
   }

   @Nullable
   public String getRoutingDomainName() {
      return _routingDomainName;
   }

   @Nullable
   public String getRoutingDomainType() {
      return _routingDomainType;
   }

   @Nullable
   public String getFrontendSessionId() {
      return _frontendSessionId;
   }

   @Nullable
   public String getDestinationPath() {
      return _destinationPath;
   }

   @Nullable
   public String getLocale() {
      return _locale;
   }

   @Nonnull
   public Timeout getReadTimeout() {
      // Never null, because the constructor falls back to Timeout.DEFAULT.
      return _readTimeout;
   }

   @Nonnull
   public ServiceType getServiceType() {
      return _serviceType;
   }

   /**
    * A null string passes through as null. Otherwise Long.parseLong must succeed, so "30000"
    * becomes Timeout.of(30000), while "abc" or "" throws NumberFormatException.
    */
   @Nullable
   private static Timeout toTimeout(@Nullable String str) throws NumberFormatException {
      if (str == null) {
         return null;
      }
      return Timeout.of(Long.parseLong(str));
   }

   /**
    * Null fields print as the text "null", e.g. "compId=null".
    */
   @Override
   public String toString() {
     // The session id is left out on purpose.
     return
       "reqId=" + _requestId
       + ", opId=" + _opId
       + ", vcId=" + _vcenterId
       + ", compId=" + _componentId
       + ", svcId=" + _serviceId
       + ", operId=" + _operationId
       + ", svcUri=" + _routingServiceUri
       + ", domId=" + _routingDomainId
       + ", domName=" + _routingDomainName
       + ", domType=" + _routingDomainType
       + ", destPath=" + _destinationPath
       + ", locale=" + _locale
       + ", readTimeout=" + _readTimeout
       + ", svcType=" + _serviceType;
   }


   /**
    * Like {@link #toString()}, but also includes the frontend session id, which
    * is sensitive information.
    */
   public String toStringWithSensitiveData() {
      // The session id is appended after every field of toString, so the two outputs differ only
      // by this suffix.
      return toString() + ", sessionId=" + _frontendSessionId;
   }

   /**
    * Mutable accumulator for a RequestContext; each setter stores its value without checks and
    * returns this for chaining. Since build writes generated ids back into its fields, calling
    * build twice on one builder yields two contexts with the same request id and op id.
    */
   public static final class Builder {

      @Nullable
      private String _requestId;

      @Nullable
      private String _opId;

      @Nonnull
      private String _vcenterId;

      @Nullable
      private String _componentId;

      @Nonnull
      private String _serviceId;

      @Nullable
      private String _operationId;

      @Nullable
      private String _routingServiceUri;

      @Nullable
      private String _routingDomainId;

      @Nullable
      private String _routingDomainName;

      @Nullable
      private String _routingDomainType;

      @Nullable
      private String _frontendSessionId;

      @Nullable
      private String _destinationPath;

      @Nullable
      private String _locale;

      @Nullable
      private Timeout _readTimeout;

      @Nonnull
      private ServiceType _serviceType;

      private Builder(@Nonnull String vcenterId,
                      @Nonnull String serviceId,
                      @Nonnull ServiceType serviceType) {
         _vcenterId = notBlank(vcenterId);
         // The builder requires a non-blank serviceId, which is stricter than the constructor's
         // non-null check.
         _serviceId = notBlank(serviceId);
         _serviceType = notNull(serviceType);
      }

      @Nonnull
      public RequestContext build() {
         // Generated only when no request id was set, either by copy or by requestId.
         if (_requestId == null) {
            _requestId = ApiGwMdc.generateRequestId();
            _logger.trace("Auto generated requestId for operation {}.{} : {}", _serviceId,
                          _operationId, _requestId);
         }
         if (_opId == null) {
            _opId = ApiGwMdc.generateOpId();
            _logger.debug("Auto generated opId for operation {}.{} : {}", _serviceId, _operationId,
                          _opId);
         }
         // Leaves a null timeout set through readTimeout(null) at the default rather than passing
         // null on.
         if (_readTimeout == null) {
            _readTimeout = Timeout.DEFAULT;
         }
         return new RequestContext(_requestId, _opId, _vcenterId, _componentId, _serviceId,
                                   _operationId, _routingServiceUri, _routingDomainId,
                                   _routingDomainName, _routingDomainType, _frontendSessionId,
                                   _destinationPath, _locale, _readTimeout,
                                   _serviceType);
      }

      @Nonnull
      public static Builder copy(@Nonnull RequestContext reqCtx) {
         final Builder builder =
               new Builder(reqCtx._vcenterId, reqCtx._serviceId, reqCtx._serviceType);
         // The ids are carried over, so a context built from a copy keeps the original request id
         // and op id unless they are overridden or cleared to null.
         builder._requestId = reqCtx._requestId;
         builder._opId = reqCtx._opId;
         builder._componentId = reqCtx._componentId;
         builder._operationId = reqCtx._operationId;
         builder._routingServiceUri = reqCtx._routingServiceUri;
         builder._routingDomainId = reqCtx._routingDomainId;
         builder._routingDomainName = reqCtx._routingDomainName;
         builder._routingDomainType = reqCtx._routingDomainType;
         builder._frontendSessionId = reqCtx._frontendSessionId;
         builder._destinationPath = reqCtx._destinationPath;
         builder._locale = reqCtx._locale;
         builder._readTimeout = reqCtx._readTimeout;
         builder._serviceType = reqCtx._serviceType;

         return builder;
      }

      @Nonnull
      public Builder requestId(@Nullable String requestId) {
         // Passing null makes build generate a fresh request id.
         _requestId = requestId;
         return this;
      }

      @Nonnull
      public Builder opId(@Nullable String opId) {
         // Passing null makes build generate a fresh op id.
         _opId = opId;
         return this;
      }

      @Nonnull
      public Builder componentId(@Nullable String componentId) {
         _componentId = componentId;
         return this;
      }

      /**
       * No check here; a null value is rejected only later, by the constructor's notNull inside
       * build.
       */
      @Nonnull
      public Builder serviceId(@Nonnull String serviceId) {
         _serviceId = serviceId;
         return this;
      }

      @Nonnull
      public Builder operationId(@Nullable String operationId) {
         _operationId = operationId;
         return this;
      }

      @Nonnull
      public Builder routingServiceUri(@Nullable String routingServiceUri) {
         _routingServiceUri = routingServiceUri;
         return this;
      }

      @Nonnull
      public Builder routingDomainId(@Nullable String routingDomainId) {
         _routingDomainId = routingDomainId;
         return this;
      }

      @Nonnull
      public Builder routingDomainName(@Nullable String routingDomainName) {
         _routingDomainName = routingDomainName;
         return this;
      }

      @Nonnull
      public Builder routingDomainType(@Nullable String routingDomainType) {
         _routingDomainType = routingDomainType;
         return this;
      }

      @Nonnull
      public Builder frontendSessionId(@Nullable String frontendSessionId) {
         // A blank session id is accepted here but makes build throw IllegalArgumentException
         // through the constructor's isTrue check.
         _frontendSessionId = frontendSessionId;
         return this;
      }

      @Nonnull
      public Builder destinationPath(@Nullable String destinationPath) {
         _destinationPath = destinationPath;
         return this;
      }

      @Nonnull
      public Builder locale(@Nullable String locale) {
         _locale = locale;
         return this;
      }

      @Nonnull
      public Builder readTimeout(@Nullable Timeout readTimeout) {
         // Null is replaced by Timeout.DEFAULT in build.
         _readTimeout = readTimeout;
         return this;
      }

      @Nonnull
      public Builder serviceType(@Nonnull ServiceType serviceType) {
         // No check here; a null value makes build throw NullPointerException.
         _serviceType = serviceType;
         return this;
      }
   }
}
