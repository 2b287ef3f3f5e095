package com.vmware.vise.data.provider;

import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.type;
import com.vmware.vise.util.service.ServiceListener;
import com.vmware.vise.util.service.ServiceRegistry;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Generic delegating logic that dispatches calls by method name to compatible
 * methods of the services registered under a marker interface.
 */
public class DelegatingServiceBase {
   /**
    * Sentinel cache key used for a null method name, since ConcurrentHashMap rejects null keys.
    */
   private static final String NULL_METHOD_NAME =
         "NULL_METHOD_NAME_FOR_METHODS_BY_NAME";

   /**
    * Negative-cache marker stored when no provider matches, because ConcurrentHashMap cannot hold
    * null values; getMethodInfo turns it back into null.
    */
   private static final MethodInfo NULL_METHOD_INFO =
         new MethodInfo(null, null, null);
   private static final Class<?>[] EMPTY_CLASS_ARRAY = new Class[0];

   /**
    * Two-level cache: method name, then the param signature from getParamSignature, to the
    * resolved MethodInfo. It is wiped whole whenever a marker-interface service is added or
    * removed.
    */
   private final ConcurrentMap<String, ConcurrentMap<String, MethodInfo>> _methodsByName =
         new ConcurrentHashMap<String, ConcurrentMap<String, MethodInfo>>();

   private final ServiceRegistry _serviceRegistry;
   private final ObjectReferenceService _objRefSvc;
   private final Class<?> _markerInterface;

   /**
    * Constructor to initialize a method invoker.
    *
    * @param markerInterface the interface of the services to track and invoke.
    * @param serviceRegistry the registry to track services
    */
   public DelegatingServiceBase(Class<?> markerInterface,
         ServiceRegistry serviceRegistry,
         ObjectReferenceService dataServiceExtensionRegistry) {
      // These fields are assigned before the listener is registered, because the listener's
      // callbacks call clearCache.
      _markerInterface = markerInterface;
      _serviceRegistry = serviceRegistry;
      _objRefSvc = dataServiceExtensionRegistry;

      // Clear the cache because the set of services available changed and our
      // cache may be stale
      _serviceRegistry.registerServiceListener(_markerInterface.getName(),
            new ServiceListener() {
               @Override
               public void serviceAdded(Object service) {
                  // Any added or removed provider can change which method wins, so every cached
                  // resolution, including negative ones, is dropped.
                  clearCache();
               }

               @Override
               public void serviceRemoved(Object service) {
                  clearCache();
               }
            });
   }

   /**
    * Delegate given a specific method name, i.e. the delegation will be to a
    * service corresponding to the first parameter of the method being invoked
    * and whose methods is same with given name and compatible with the given
    * arguments.
    *
    * @throws IllegalAccessException
    * @throws InvocationTargetException
    * @throws IllegalArgumentException
    * @throws ProviderMethodNotFoundException
    *
    */
   public <T> T delegate(String methodName, Object ... args)
         throws ProviderMethodNotFoundException, IllegalAccessException,
         IllegalArgumentException, InvocationTargetException {
      // Class and reference types are taken from the runtime arguments, so the same name can
      // resolve to different providers per call. A null argument throws NullPointerException in
      // getParamsTypes.
      Object result = invokeProviderInternal(methodName, getParamsTypes(args),
            getParamsReferenceTypes(args), args);
      return (T) result;
   }

   /**
    * Clear the cache. Called when the method registry is updated.
    */
   private void clearCache() {
      _methodsByName.clear();
   }

   /**
    * Returns the {@link MethodInfo} type for the given method name and argument
    * types. Looks up method in the cache. Candidate method is searched if
    * method is not found in the cache. When no suitable methods are
    * found, a {@link #NULL_METHOD_INFO} object is stored into the cache to
    * prevent additional lookup in the future. This will be cleared during next
    * {@link DelegatingServiceBase#clearCache()} call.
    *
    * @param methodName name of the method.
    * @param argTypes argument types to the method.
    *
    * @return the method info or null if no suitable method is found.
    */
   private MethodInfo getMethodInfo(String methodName, Class<?>[] argTypes,
         String[] typesFromArg) {
      if (methodName == null) {
         methodName = NULL_METHOD_NAME;
      }
      ConcurrentMap<String, MethodInfo> methodInfoByName = _methodsByName
            .get(methodName);
      if (methodInfoByName == null) {
         // putIfAbsent keeps the inner map a concurrent caller installed first, so both callers
         // share one map.
         methodInfoByName = new ConcurrentHashMap<String, MethodInfo>(7);
         ConcurrentMap<String, MethodInfo> previousMethodInfoMap = _methodsByName
               .putIfAbsent(methodName, methodInfoByName);
         if (previousMethodInfoMap != null) {
            methodInfoByName = previousMethodInfoMap;
         }
      }
      String signature = getParamSignature(argTypes, typesFromArg);
      if (signature == null) {
         throw new IllegalStateException("Null param signature");
      }
      MethodInfo methodInfo = methodInfoByName.get(signature);
      if (methodInfo == null) {
         // Lookup may run more than once under a race; putIfAbsent below keeps the first stored
         // result.
         methodInfo = lookupMethodInfo(methodName, argTypes, typesFromArg);
         if (methodInfo == null) {
            methodInfo = NULL_METHOD_INFO;
         }

         MethodInfo existing = methodInfoByName.putIfAbsent(signature,
               methodInfo);
         if (existing != null) {
            methodInfo = existing;
         }
      }

      // Identity check against the sentinel: a cached miss is reported as null without searching
      // providers again.
      if (methodInfo == NULL_METHOD_INFO) {
         return null;
      }

      return methodInfo;
   }

   private static String getParamSignature(Class<?>[] argTypes,
         String[] typesFromArg) {
      // Reference types come first with a "ref." prefix, then class names, each ending in "|". For
      // example, reference "VM" with args String, Integer gives
      // "ref.VM|java.lang.String|java.lang.Integer|". With no arguments the signature is "", which
      // is still a valid key.
      StringBuffer sbuf = new StringBuffer();
      for (String referenceType : typesFromArg) {
         sbuf.append("ref." + referenceType + "|");
      }

      for (Class<?> clazz : argTypes) {
         String className = clazz.getName();
         sbuf.append(className + "|");
      }
      return sbuf.toString();
   }

   /**
    * Looks up method info for given method name and argument types. Lookup
    * fails when no suitable methods are found. When finding multiple methods,
    * the first one carrying a type mapping wins; otherwise one without a
    * mapping is used.
    *
    * @param methodName name of the method.
    * @param argTypes argument types to the method.
    * @param referenceTypes reference types of all the arguments
    * @return the method info or null if no suitable method is found.
    */
   private MethodInfo lookupMethodInfo(String methodName, Class<?>[] argTypes,
         String[] referenceTypes) {
      // get all the providers of the marker interface, next find best matched
      // provider according to reference types and find method
      List<Object> providers = _serviceRegistry
            .getServices(_markerInterface.getName());
      List<MethodInfo> methods = new ArrayList<MethodInfo>();
      for (Object provider : providers) {
         try {
            // The same method can be found in multiple providers
            MethodInfo providerMethod =
                  getCompatibleMethod(provider, methodName, argTypes,
                        referenceTypes);
            // Every provider declaring a compatible method is collected, in the order the registry
            // returns them; findBestMatch decides among them.
            methods.add(providerMethod);
         } catch (NoSuchMethodException e) {
            // this is not the provider we need
         }
      }

      return findBestMatch(methods);
   }

   /**
    * The first method carrying a type mapping wins at once. Otherwise the last unannotated method
    * is returned, because defaultMethod is overwritten on each pass. An empty list gives null.
    */
   private static MethodInfo findBestMatch(List<MethodInfo> methods) {
      // The priority is the same with order of the methods in the list but we
      // look for a case in which the method has the metadata first
      MethodInfo defaultMethod = null;
      for (MethodInfo minfo : methods) {

         if (minfo.typeMapping == null) {
            defaultMethod = minfo;
         } else {
            return minfo;
         }
      }
      return defaultMethod;
   }

   private static MethodInfo getCompatibleMethod(Object provider,
         String methodName, Class<?>[] paramTypes, String[] referenceTypes)
         throws NoSuchMethodException {
      Class<?> clazz = provider.getClass();
      // Only methods declared directly on the provider's class are searched, not inherited ones.
      // Non-private ones are accepted whether public, protected or package-private.
      Method[] methods = clazz.getDeclaredMethods();

      if (methods == null) {
         throw new NoSuchMethodException(methodName + " not found.");
      }

      MethodInfo result = null;

      for (Method m : methods) {
         if (!Modifier.isPrivate(m.getModifiers())) {
            // Look for the method with the same name
            if (!methodName.equals(m.getName())) {
               continue;
            }

            // Parameter types lengths should match
            Class<?>[] argTypes = m.getParameterTypes();
            if (argTypes == null || argTypes.length != paramTypes.length) {
               continue;
            }

            // Method is compatible if each parameter type is equal, or
            // assignable in either direction.
            boolean matched = true;
            // Assignability is checked in both directions, so a declared parameter that is a
            // subtype of the runtime type also matches. Invoke can then fail with
            // IllegalArgumentException.
            for (int i = 0; i < argTypes.length; i++) {
               if (!argTypes[i].equals(paramTypes[i])
                     && !paramTypes[i].isAssignableFrom(argTypes[i])
                     && !argTypes[i].isAssignableFrom(paramTypes[i])) {
                  matched = false;
                  break;
               }
            }
            if (!matched) {
               continue;
            }
            type typeMapping = m.getAnnotation(type.class);
            // An unannotated method always passes here. An annotated one passes only when the
            // first argument's reference type is listed in it.
            if (!isTypeMappingSuccess(typeMapping, referenceTypes)) {
               continue;
            }

            // if typeMapping found and match then this method is the
            // definitive one
            if (typeMapping != null) {
               // A matching annotated method ends the search. An unannotated match is only
               // remembered, and later ones in declaration order replace it.
               result = new MethodInfo(provider, m, typeMapping);

               break;
            }
            result = new MethodInfo(provider, m, typeMapping);

         }
      }

      if (result != null) {
         return result;
      } else {
         throw new NoSuchMethodException(methodName + " not found.");
      }
   }

   private static Boolean isTypeMappingSuccess(type typeMapping,
         String[] referenceTypes) {
      if (typeMapping == null) {
         return true;
      }
      if (ArrayUtils.isEmpty(referenceTypes)) {
         return false;
      }

      // The annotation value is a comma-separated list. Entries are compared exactly, so spaces
      // after commas stop a match, and only the first reference type is checked.
      String[] allowedTypes = typeMapping.value().split(",");
      for (String allowedType : allowedTypes) {
         if (allowedType.equals(referenceTypes[0])) {
            return true;
         }
      }

      return false;
   }

   /**
    * Invokes the given method the first parameter of which corresponds to the
    * service we are delegating to. The return value of calling this method
    * may change depending on what set of providers is available.
    *
    * @param <T> declared return type
    * @param methodName name of the method being invoked
    * @param argTypes argument types
    * @param referenceTypes type of reference first argument
    * @param args arguments to be passed with the invocation
    * @return the result of invoking the method
    * @throws IllegalAccessException
    * @throws IllegalArgumentException
    * @throws InvocationTargetException
    * @throws ProviderMethodNotFoundException
    */
   private <T> T invokeProviderInternal(String methodName,
         Class<?>[] argTypes, String[] referenceTypes, Object... args)
         throws IllegalAccessException, IllegalArgumentException,
         InvocationTargetException, ProviderMethodNotFoundException {
      MethodInfo mi = getMethodInfo(methodName, argTypes, referenceTypes);
      if (mi == null) {
         // Raised for both fresh and cached misses; callers in SchedulingServiceImpl test for this
         // type to fall back to per-item calls.
         throw new ProviderMethodNotFoundException(
               methodName, argTypes, referenceTypes);
      }

      // The unchecked cast to T is not checked here; a wrong T only fails at the caller's use
      // site.
      return (T) mi.method.invoke(mi.provider, args);

   }

   /**
    * Constructs OperationResult corresponding to execution failure with the
    * specified exception.
    *
    * @param ex the error
    * @return the corresponding OperationResult
    */
   protected static OperationResult toOperationResult(Exception ex) {
      OperationResult result = new OperationResult();
      result.error = ex;
      return result;
   }

   private static Class<?>[] getParamsTypes(Object ... args) {
      Class<?>[] retVal = null;
      if (args != null && args.length > 0) {
         retVal = new Class[args.length];
         for (int i = 0; i < args.length; i++) {
            Object param = args[i];
            // Each argument must be non-null; a null element throws NullPointerException here.
            retVal[i] = param.getClass();
         }
      } else {
         retVal = EMPTY_CLASS_ARRAY;
      }
      return retVal;
   }

   private String[] getParamsReferenceTypes(Object ... args) {
      // Empty means the first argument is missing, null, or has no known type. Annotated provider
      // methods then never match.
      String[] retVal = ArrayUtils.EMPTY_STRING_ARRAY;
      if (ArrayUtils.isEmpty(args)) {
         return retVal;
      }
      Object reference = args[0];
      if (reference == null) {
         return retVal;
      }
      String referenceType = _objRefSvc.getResourceObjectType(reference);
      if (referenceType == null) {
         return retVal;
      }
      retVal = new String[1];
      retVal[0] = referenceType;
      return retVal;
   }

   /**
    * Validates a spec: throws IAE if spec is null
    *
    * @param spec
    *
    * @throws IllegalArgumentException
    */
   protected static void checkValidSpec(Object spec) throws IllegalArgumentException {
      if (spec != null) return;

      throw new IllegalArgumentException("The spec parameter cannot be null");
   }

   /**
    * Class encapsulating a method, the service that provides the method, and
    * the metadata described if any available.
    *
    *
    */
   private static class MethodInfo {
      /**
       * The annotation found on method, or null for an unannotated method; findBestMatch ranks
       * non-null first.
       */
      public final type typeMapping;
      public final Object provider;
      public final Method method;

      public MethodInfo(Object provider, Method method, type typeMapping) {
         this.provider = provider;
         this.method = method;
         this.typeMapping = typeMapping;
      }
   }
}
