/*
 * Completes a client call's future from the server's reply. setResponse takes the status and XML
 * body, unmarshals the body, and for fetch calls turns raw values into TypeName, MethodName,
 * PropertyPath or typed managed-object arrays. It rejects a missing non-optional result, passes
 * the value through the result interceptor, and sets it on the future. Faults, unexpected status
 * codes and any exception thrown along the way end in setError. setError translates the exception
 * with the endpoint URI, lets the interceptor handle it, and fails the future.
 */
package com.vmware.vim.vmomi.client.common.impl;

import com.vmware.vim.binding.vmodl.MethodName;
import com.vmware.vim.binding.vmodl.PropertyPath;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fault.SystemError;
import com.vmware.vim.vmomi.client.ClientFuture;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Response;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.ResultInterceptor;
import com.vmware.vim.vmomi.client.http.impl.ClientExceptionTranslator;
import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.impl.XMLFactories;
import com.vmware.vim.vmomi.core.soap.Unmarshaller;
import com.vmware.vim.vmomi.core.types.ManagedObjectFactory;
import com.vmware.vim.vmomi.core.types.Util;
import com.vmware.vim.vmomi.core.types.VmodlArrayType;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmomiService;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.URI;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResponseImpl implements Response {

   /**
    * Used only at debug or trace level, for stream close failures and for failed endpoint URI
    * lookups.
    */
   private static final Log _logger = LogFactory.getLog(ResponseImpl.class);

   private final VmodlField _field;
   private final boolean _isFetch;
   private final ClientFuture<Object> _future;
   private final Unmarshaller _unmarshal;
   private final String _debugFile;
   private final VmodlContext _context;
   private final VmomiService _service;
   private InvocationContext _invocationContext;
   private ResultInterceptor _resultInterceptor;

   /**
    * Returns every argument unchanged, so the rest of the class can call _resultInterceptor
    * without null checks when the caller supplies no interceptor.
    */
   private static final ResultInterceptor IDENTITY_INTERCEPTOR = new ResultInterceptor() {

      @Override
      public Exception handleException(Exception ex, InvocationContext context) {
         return ex;
      }

      @Override
      public Exception handleSoapFault(Exception fault, InvocationContext context) {
         return fault;
      }

      @Override
      public Object handleReturnVal(Object result, InvocationContext context) {
         return result;
      }

   };

   public ResponseImpl(VmodlField field,
                       boolean isFetch,
                       VmodlVersion version,
                       ManagedObjectFactory factory,
                       ResultInterceptor resultInterceptor,
                       InvocationContext invocationContext,
                       ClientFuture<Object> future,
                       VmodlContext context) {
      // The default is assigned first so that a null resultInterceptor argument leaves the
      // identity interceptor in place.
      _resultInterceptor = IDENTITY_INTERCEPTOR;
      _field = field;
      _isFetch = isFetch;
      _future = future;

      if (resultInterceptor != null) {
         this._resultInterceptor = resultInterceptor;
      }
      this._invocationContext = invocationContext;
      // When this system property is set, unmarshalResponse wraps each response body in a
      // LoggingFilterInputStream built with this value.
      _debugFile = System.getProperty("vlsi.debug.client.responseLog");
      // A null version leaves the service null, and convertMethodName then passes null to
      // Util.createMethodName.
      _service = version == null ? null : version.getService();
      // context must be non-null here, because calling this method on null throws
      // NullPointerException.
      _unmarshal = context.createResponseUnmarshaller(version, factory);
      _context = context;
   }

   @Deprecated
   public ResponseImpl(VmodlField field,
                       boolean isFetch,
                       VmodlVersion version,
                       ManagedObjectFactory factory,
                       ResultInterceptor resultInterceptor,
                       InvocationContext invocationContext,
                       ClientFuture<Object> future) {
      // Resolves the context through VmodlContext.getContext() instead of taking it from the
      // caller.
      this(field, isFetch, version, factory, resultInterceptor, invocationContext, future, VmodlContext.getContext());
   }

   private TypeName convertTypeName(Object obj) {
      return Util.createTypeName(obj, _context);
   }

   private MethodName convertMethodName(Object obj) {
      return Util.createMethodName(obj, _context, _service);
   }

   /**
    * Expects an Object[]; any other value throws ClassCastException, which setResponse catches and
    * sends to setError. An empty array yields an empty TypeName[].
    */
   private TypeName[] convertTypeNameArray(Object result) {
      Object[] array = (Object[]) result;
      int length = array.length;
      TypeName[] arr = new TypeName[length];
      for (int i = 0; i < length; i++) {
         arr[i] = convertTypeName(array[i]);
      }
      return arr;
   }

   private MethodName[] convertMethodNameArray(Object result) {
      Object[] array = (Object[]) result;
      int length = array.length;
      MethodName[] arr = new MethodName[length];
      for (int i = 0; i < length; i++) {
         arr[i] = convertMethodName(array[i]);
      }
      return arr;
   }

   private PropertyPath[] convertPropertyPathArray(Object result) {
      Object[] array = (Object[]) result;
      int length = array.length;
      PropertyPath[] ret = new PropertyPath[array.length];
      for(int i = 0; i < length; i++) {
         // Each element is converted through toString(), so a null element throws
         // NullPointerException.
         ret[i] = new PropertyPath(array[i].toString());
      }
      return ret;
   }

   /**
    * Copies the elements into a new array whose runtime component class is the field's declared
    * component type, so callers can cast the result to that typed array. arraycopy throws
    * ArrayStoreException if an element does not fit that class.
    */
   private Object convertManagedObjectArray(Object result) {
      VmodlType type = ((VmodlArrayType) _field.getType()).getComponentType();
      Class<?> clazz = type.getTypeClass();
      Object[] array = (Object[]) result;
      int length = array.length;
      Object out = Array.newInstance(clazz, length);
      System.arraycopy(result, 0, out, 0, length);
      return out;
   }


   /**
    * Dispatches on the field's declared kind. For example, an ARRAY field whose component kind is
    * PROPERTY_PATH turns Object[]{"a.b"} into PropertyPath[]{new PropertyPath("a.b")}. Kinds with
    * no matching case are returned unchanged.
    */
   private Object convertResult(Object result) throws Exception {
      // A null result stays null here, and checkNonOptionalValueProvided then decides whether null
      // is acceptable.
      if (result == null) {
         return null;
      }

      switch (_field.getType().getKind()) {
      case TYPE_NAME:
         result = convertTypeName(result);
         break;
      case METHOD_NAME:
         result = convertMethodName(result);
         break;
      case PROPERTY_PATH:
         result = new PropertyPath(result.toString());
         break;
      case ARRAY: {
         // For arrays, the component type chooses how each element is converted.
         VmodlType.Kind elementKind = ((VmodlArrayType) _field.getType()).getComponentType()
                                                               .getKind();
         switch (elementKind) {
         case TYPE_NAME:
            result = convertTypeNameArray(result);
            break;
         case METHOD_NAME:
            result = convertMethodNameArray(result);
            break;
         case PROPERTY_PATH:
            result = convertPropertyPathArray(result);
            break;
         case MANAGED_OBJECT:
            result = convertManagedObjectArray(result);
            break;
         default:
            // Keep running the method as it is now.
            break;
         }
         break;
      }
      default:
         // Keep running the method as it is now.
         break;
      }
      return result;
   }

   /**
    * Called when the response from the server is there.
    */
   @Override
   public void setResponse(Status status, InputStream body) {
      try {
         // Order matters on success: unmarshal, convert for fetch calls, check optionality, then
         // run the interceptor, so the interceptor only sees converted and validated values.
         if (status == Status.Ok) {
            Object result = unmarshalResponse(body);
            if (_isFetch) {
               result = convertResult(result);
            }
            checkNonOptionalValueProvided(result);
            _future.set(_resultInterceptor.handleReturnVal(result, this._invocationContext));
         } else if (status == Status.Fault) {
            // A fault body must unmarshal to an Exception; otherwise the cast throws, and the
            // catch routes that exception through setError instead.
            _future.setException(_resultInterceptor.handleSoapFault((Exception) unmarshalResponse(body), this._invocationContext));
         } else {
            // Thrown so that unexpected status codes reach the future through the same setError
            // path as other failures.
            throw new UnexpectedStatusCodeException(status.getCode());
         }
      } catch (Exception ex) {
         // Also catches exceptions thrown by the interceptor's handleReturnVal or handleSoapFault.
         setError(ex);
      }

   }

   /**
    * A field with a null type skips the check. A null result for a non-optional typed field
    * becomes a SystemError, which setResponse passes to setError.
    */
   private void checkNonOptionalValueProvided(Object result) throws SystemError {
      if (result == null && _field.getType() != null && !_field.isOptional()) {
         SystemError err = new SystemError();
         err.setReason("Missing non-optional return value");
         throw err;
      }
   }

   @Override
   public void setError(Exception e) {
      // Translation runs first so the interceptor sees the translated exception. If the
      // interceptor itself throws, that exception replaces e.
      e = ClientExceptionTranslator.translate(e, getUri());
      try {
         e = _resultInterceptor.handleException(e, this._invocationContext);
      } catch (Exception ex) {
         e = ex;
      }
      _future.setException(e);
   }

   /**
    * The logging wrapper is applied before the reader is created, so every byte the parser reads
    * passes through it.
    */
   private Object unmarshalResponse(InputStream body) throws XMLStreamException, UnmarshallException, IOException {
      if (_debugFile != null) {
         body = new LoggingFilterInputStream(body, _debugFile);
      }
      XMLStreamReader input = null;
      try {
         input = XMLFactories.getInputFactory().createXMLStreamReader(body, "utf-8");
         ResponseUnmarshaller response = new ResponseUnmarshaller(_field, _unmarshal, _isFetch, input, _context);
         Object retObject = response.unmarshal();
         // The response context is stored on the future before the result is returned; setResponse
         // sets the result on the future later.
         _future.setResponseContext(response.getResponseContext());
         return retObject;
      } finally {
         // Both the reader and the body are closed in finally. Close failures are only logged, so
         // they never replace the returned value or an exception already in flight.
         if (input != null) {
            try {
               input.close();
            } catch (XMLStreamException e) {
               _logger.debug("Exception on freeing parser resources.", e);
            }
         }
         if (body != null) {
            try {
               body.close();
            } catch (IOException e) {
               _logger.debug("Exception on connection close.", e);
            }
         }
      }
   }

   /**
    * Any failure while looking up the binding or endpoint, including a null invocation context, is
    * logged at trace level and yields null instead of masking the exception being reported.
    */
   private String getUri() {
      URI uri = null;
      try {
         ProtocolBinding binding = this._invocationContext.getBinding();
         uri = binding.getEndpointUri();
      } catch (Exception uriException) {
         _logger.trace("Unable to determine URI while producing an exception", uriException);
      }
      return uri == null ? null : uri.toString();
   }

   /**
    * @return the invocationContext
    */
   public InvocationContext getInvocationContext() {
      return _invocationContext;
   }

   public ClientFuture<Object> getFuture() {
      return _future;
   }
}
