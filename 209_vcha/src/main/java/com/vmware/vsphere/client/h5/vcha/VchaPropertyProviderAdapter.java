/*
 * Serves VCHA data for Folder objects to the data service by mapping each requested property name
 * to an asynchronous vapi call against the vCenter that owns the queried object. A request passes
 * through the public getProperties, which first tries to answer from a per-session capability
 * cache and otherwise starts one call per property, waits on all of them, and packs the values and
 * any faults into a single-item ResultSet. The capability result is the only value that gets
 * cached: each fresh fetch is stored in the session for 15 minutes under a key built from the
 * server GUID. init must run before the data service will route requests here, and tearDown
 * removes that registration.
 */
package com.vmware.vsphere.client.h5.vcha;

import com.google.common.base.Preconditions;
import com.vmware.vapi.bindings.client.AsyncCallbackFuture;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vcenter.vcha.Capabilities;
import com.vmware.vcenter.vcha.CapabilitiesTypes;
import com.vmware.vcenter.vcha.Cluster;
import com.vmware.vcenter.vcha.ClusterTypes;
import com.vmware.vcenter.vcha.CredentialsSpec;
import com.vmware.vcenter.vcha.License;
import com.vmware.vcenter.vcha.LicenseTypes;
import com.vmware.vcenter.vcha.Operations;
import com.vmware.vcenter.vcha.OperationsTypes;
import com.vmware.vcenter.vcha.cluster.Active;
import com.vmware.vcenter.vcha.cluster.ActiveTypes;
import com.vmware.vcenter.vcha.cluster.DeploymentType;
import com.vmware.vcenter.vcha.cluster.DeploymentTypeTypes;
import com.vmware.vcenter.vcha.cluster.Mode;
import com.vmware.vcenter.vcha.cluster.ModeTypes;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.exception.CompositeException;
import com.vmware.vise.data.ParameterSpec;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.vapi.VapiConnectionManager;
import com.vmware.vise.vim.vapi.util.VapiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a {@link PropertyProviderAdapter} whose responsibility is to provide
 * dynamic data for VCHA object
 */

public class VchaPropertyProviderAdapter implements PropertyProviderAdapter{

   private static final Log _logger =
         LogFactory.getLog(VchaPropertyProviderAdapter.class);

   private final static String VCHA_MODE_PROP = "vchaMode";
   private final static String VCHA_CLUSTER_CONFIG_PROP = "vchaClusterConfig";
   private final static String VCHA_CAPABILITIES_PROP = "vchaCapability";
   private final static String VCHA_DEPLOYMENT_PROP = "vchaDeployment";
   private final static String VCHA_CLUSTER_PLACEMENT_INFO_PROP = "vchaClusterPlacementInfo";
   private final static String VCHA_OPERATIONS_PROP = "vchaOperations";
   private final static String IS_VCHA_AVAILABLE_PROP = "isVchaAvailable";
   private final static String VCHA_ACTIVE_INFO_PROP = "vchaActiveInfo";

   /**
    * Cache lifetime in milliseconds: 15 minutes is 15 × 60 × 1000 = 900000.
    */
   private final static int VCHA_CAPABILITY_CACHE_DURATION = 900000; // 15 mins
   /**
    * The server GUID is appended to this prefix to form the session key, so cached capabilities
    * for one vCenter are kept apart from those of another within the same session.
    */
   private final static String VCHA_CAPABILITY_SESSION_DATA_PREFIX =
         "vchaCapabilityCache";
   private final VapiConnectionManager _apiGwBasedConnectionManager;
   private final DataServiceExtensionRegistry _extensionRegistry;

   /**
    * Constructor
    *
    * @param apiGwBasedConnectionManager
    *           vapi connection manager that uses reverse proxy
    * @param dataServiceExtensionRegistry
    *           data service extension registry
    */
   public VchaPropertyProviderAdapter(
         VapiConnectionManager apiGwBasedConnectionManager,
         DataServiceExtensionRegistry dataServiceExtensionRegistry) {



      // Guava's checkNotNull throws NullPointerException with the given message, so a missing
      // dependency fails at construction rather than on the first query.
      _apiGwBasedConnectionManager =
            (VapiConnectionManager) Preconditions.checkNotNull(
                  apiGwBasedConnectionManager,
                  "apiGwBasedConnectionManager is found null");

      _extensionRegistry =
            (DataServiceExtensionRegistry) Preconditions.checkNotNull(
                  dataServiceExtensionRegistry,
                  "dataServiceExtensionRegistry is found null");
   }

   /**
    * Method to register this property provider to get properties corresponding
    * to VCHA Folder objects
    */
   public void init() {
      // Registers this adapter for the Folder type and the property names listed in
      // getProvidedTypeInfos; requests for other types or names are not routed here.
      _extensionRegistry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   /**
    * Method to be called to tear down this property provider
    */
   public void tearDown() {
      _extensionRegistry.unregisterDataAdapter(this);
   }

   /*
    * (non-Javadoc)
    *
    * @seecom.vmware.vise.data.query.PropertyProviderAdapter#getProperties(com.
    * vmware.vise.data.query.PropertyRequestSpec)
    */

   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      // A null request throws NullPointerException; a request with no objects or no property specs
      // returns null, not an empty result set.
      Validate.notNull(propertyRequest);

      final Object[] vcObjects = propertyRequest.objects;
      final PropertySpec[] properties = propertyRequest.properties;

      if (vcObjects == null || vcObjects.length == 0 || properties == null ||
            properties.length == 0) {
         return null;
      }

      // Only a single object per request is supported, because all calls are routed to one vCenter
      // by the GUID of that object.
      if (vcObjects.length > 1) {
         throw new IllegalArgumentException(
               "Call this property provider with only one ManagedObjectRef at a time. " +
               "Properties for multiple objects at one time are not supported!");
      }

      ResultSet result;
      // The object must be a ManagedObjectReference; any other type fails this cast with
      // ClassCastException.
      final ManagedObjectReference vcMoRef = (ManagedObjectReference) vcObjects[0];

      final ArrayList<PropertyValue> cachedPropValues = getCachedProperties(
            vcMoRef, properties);

      // A cache hit returns without any backend call, and a null fault list means the result
      // carries no error.
      if (cachedPropValues != null) {
         result = createResultSet(vcMoRef, cachedPropValues, null);
         return result;
      }

      Map<String, AsyncCallbackFuture> futuresByPropNames =
            new HashMap<String, AsyncCallbackFuture>();
      ArrayList<Exception> faults = new ArrayList<Exception>();

      // All calls are started here before any result is awaited, so a slow service does not delay
      // the start of the others; failures to start a call are collected in faults.
      getProperties(vcMoRef.getServerGuid(), properties, futuresByPropNames, faults);

      // Blocks on each started future in turn; values that fail are left out of the list and their
      // faults are appended to the same list, so the result can carry both start and completion
      // errors.
      ArrayList<PropertyValue> allPropValues = generatePropertyValues(vcMoRef,
            futuresByPropNames, faults);

      result = createResultSet(vcMoRef, allPropValues, faults);

      return result;
   }

   /**
    * Get the values of VCHA properties which are not dependent on any user
    * input and are static in behavior
    *
    * @return the cached property values, or null if the backend has to be
    *         queried
    */
   private ArrayList<PropertyValue> getCachedProperties(
         ManagedObjectReference vcMoRef, PropertySpec[] properties) {

      // The cache is only usable when vchaCapability is the sole property requested and the caller
      // has not asked to bypass the cache.
      boolean freshValuesToBeFetched = checkIfBackendNeedsToBeQueried(properties);
      if (freshValuesToBeFetched) {
         return null;
      }

      CapabilitiesTypes.Info cachedVchaCapability = getCachedVchaCapability(vcMoRef);
      // No cached entry, either because none was saved this session or because it has expired,
      // falls back to the full backend path.
      if (cachedVchaCapability == null) {
         return null;
      }

      ArrayList<PropertyValue> propValues = new ArrayList<PropertyValue>();

      for (PropertySpec propertySpec : properties) {

         for (String prop : propertySpec.propertyNames) {
            PropertyValue propertyValue = new PropertyValue();
            propertyValue.resourceObject = vcMoRef;
            propertyValue.propertyName = prop;

            // checkIfBackendNeedsToBeQueried has already ensured that every name here is
            // vchaCapability, so each value built in this loop receives the cached info.
            if (VCHA_CAPABILITIES_PROP.equals(prop)) {
               propertyValue.value = cachedVchaCapability;
            }
            propValues.add(propertyValue);
         }
      }
      return propValues;
   }

   /**
    * Check if we need to query backend service If we find any backend API
    * invocation, we return true, else we return false meaning our cached values
    * suffice
    */
   private boolean checkIfBackendNeedsToBeQueried(PropertySpec[] properties) {
      // Returns true as soon as one name is not vchaCapability, so a mixed request such as
      // vchaCapability plus vchaMode always goes to the backend for all of its properties,
      // including the capability.
      for (PropertySpec propertySpec : properties) {
         for (String property : propertySpec.propertyNames) {
            if (!VCHA_CAPABILITIES_PROP.equals(property)) {
               return true;
            }
            // The bypass flag is looked up as the parameter registered for vchaCapability in the
            // same spec; it must be a Boolean or the cast below throws ClassCastException.
            Object fetchCached = getValueFromParamSpec(propertySpec,
                  VCHA_CAPABILITIES_PROP);
            // Only an explicit false forces a fresh fetch; a missing parameter or true lets the
            // cache be used. If every spec has empty name arrays, the loop finds nothing and the
            // cache is consulted.
            if (fetchCached != null && !((Boolean) fetchCached)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Get the value passed in a parameter spec corresponding to the
    * propertyName
    *
    * @param propertySpec
    *           the propertySpec containing the parameter values
    * @param propertyName
    *           the corresponding property to which the parameter values
    *           belong
    * @return the parameter value, or null if none is found
    */

   private Object getValueFromParamSpec(PropertySpec propertySpec
         , String propertyName) {

      // Specs without parameters yield null, which callers treat as "not set": no bypass flag, or
      // no credentials for the cluster placement and active calls.
      if (propertySpec.parameters == null || propertyName == null) {
         return null;
      }
      // Returns the first parameter whose propertyName matches; later duplicates for the same name
      // are ignored.
      for (ParameterSpec paramSpec : propertySpec.parameters) {
         if (propertyName.equals(paramSpec.propertyName)) {
            return paramSpec.parameter;
         }
      }
      return null;
   }

   /**
    * This function gets Cached vchaCapability for a particular
    * VcenterServer
    *
    * @param vcMoRef
    *       VC Mo-Ref
    * @return
    *       Cached vchaCapability info
    */
   private  CapabilitiesTypes.Info getCachedVchaCapability(ManagedObjectReference vcMoRef){
      String cacheKey = VCHA_CAPABILITY_SESSION_DATA_PREFIX +
            vcMoRef.getServerGuid();
      // Returns whatever SessionUtil holds under the key, cast to capability info; the expiry set
      // in saveVchaCapability decides when this begins returning null.
      return (CapabilitiesTypes.Info) SessionUtil.getData(cacheKey);

   }

   /**
    * This function Saves vchaCapability for a particular VcenterServer
    * to Session
    *
    * @param vcMoRef
    *       VC Mo-Ref
    * @param capabilityInfo
    *       capabilityInfo to be saved
    */
   private void saveVchaCapability(ManagedObjectReference vcMoRef,
                                       CapabilitiesTypes.Info capabilityInfo) {
      String cacheKey = VCHA_CAPABILITY_SESSION_DATA_PREFIX +
            vcMoRef.getServerGuid();

      // Each fresh fetch overwrites the previous entry and restarts its 15-minute lifetime.
      SessionUtil.setExpirableData(cacheKey, capabilityInfo,
            VCHA_CAPABILITY_CACHE_DURATION);
   }

   /**
    * Calculate The IsVchaAvailable based on VC license info
    */
   private boolean calculateIsVchaAvailable(
         com.vmware.vcenter.vcha.LicenseTypes.Info info) {
      // A missing license info counts as unavailable, so the property resolves to false instead of
      // failing.
      return (info != null)? info.getIsAvailable() : false;
   }

   /**
    * Waits for the given futures and turns their results into property values.
    * Failures are added to the faults list.
    */
   private ArrayList<PropertyValue> generatePropertyValues(
           ManagedObjectReference vcMoRef,
           Map<String, AsyncCallbackFuture> futuresByPropNames,
           ArrayList<Exception> faults) {
      // Sized to the number of futures, which is the most values this can return, since failed
      // ones are left out.
      ArrayList<PropertyValue> allPropValues = new ArrayList<PropertyValue>(
            futuresByPropNames.size());

      for(Map.Entry<String, AsyncCallbackFuture> asyncFutureByPropNames :
         futuresByPropNames.entrySet()) {
         try {
            PropertyValue propertyValue = new PropertyValue();
            propertyValue.resourceObject = vcMoRef;
            propertyValue.propertyName = asyncFutureByPropNames.getKey();

            // The license result is reduced to a boolean before it is returned, so callers of
            // isVchaAvailable receive true or false, not the license info object.
            if (IS_VCHA_AVAILABLE_PROP.equals(propertyValue.propertyName)) {
               com.vmware.vcenter.vcha.LicenseTypes.Info info =
                       (com.vmware.vcenter.vcha.LicenseTypes.Info)
                           asyncFutureByPropNames.getValue().get();
               propertyValue.value = calculateIsVchaAvailable(info);
            } else if (VCHA_CAPABILITIES_PROP.equals(propertyValue.propertyName)) {
               // The capability value is both returned and written to the session cache, which is
               // what later requests read in getCachedProperties.
               CapabilitiesTypes.Info info = (CapabilitiesTypes.Info)asyncFutureByPropNames.getValue().get();
               propertyValue.value = info;
               saveVchaCapability(vcMoRef, info);
            } else {
               // Every other property passes the service's info object through unchanged.
               propertyValue.value = asyncFutureByPropNames.getValue().get();
            }
            allPropValues.add(propertyValue);
         } catch (Exception e) {
            //Catches exception and adds methodFault if a vapi service call fails.
            _logger.error("Exception thrown while retrieving vcha properties" + e);
            // Converts the exception into a method fault and keeps going, so one failed call does
            // not discard the values of the others.
            faults.add(MixedUtil.getMethodFault(e));
         }
      }

      return allPropValues;
   }

   /**
    * Fills futuresByProperty with one started call per known property name and collects errors
    * raised while starting a call in faults.
    */
   private void getProperties(String vcServerGuid,
         PropertySpec[] properties,
         Map<String, AsyncCallbackFuture> futuresByProperty,
         ArrayList<Exception> faults) {
      AsyncCallbackFuture future;
      for (PropertySpec propertySpec : properties) {
         for (String property : propertySpec.propertyNames) {
            try {
               future = getFutureForProperty(
                     property, vcServerGuid,  propertySpec);
               if(future != null) {
                  // Keyed by property name, so if the same name appears in two specs only the last
                  // call's future is kept. Unknown names give a null future and are skipped
                  // without a value or a fault.
                  futuresByProperty.put(property, future);
               }
            } catch (Exception ex) {
               //We catch the exception and add its method fault when a vapi
               //service call fails.
               _logger.error(String.format(
                     "Connection to VCHA vapi service for vcenter '%s' failed.",
                     vcServerGuid), ex);
               faults.add(MixedUtil.getMethodFault(ex));

            }
         }
      }
   }

   /**
    * Starts the asynchronous vapi call that retrieves the given property
    *
    * @param property
    *            - the property name
    * @param vcServerGuid
    *            - the vc server guid
    * @param propertySpec
    *            - the spec carrying the property's parameters
    * @return the future of the call, or null for an unknown property
    */
   private AsyncCallbackFuture getFutureForProperty(String property,
         String vcServerGuid,
         PropertySpec propertySpec) {

      // Each call is configured for the vCenter that owns the queried object, identified by its
      // server GUID.
      InvocationConfig invConfig = VapiUtil.newInvocationConfig(vcServerGuid);

      switch (property) {
      case VCHA_MODE_PROP: {
         AsyncCallbackFuture<ModeTypes.Info> futureClusterMode =
               new AsyncCallbackFuture<ModeTypes.Info>();
         ((Mode) _apiGwBasedConnectionManager
               .createServiceStub(Mode.class)).get(
               futureClusterMode, invConfig);
         return futureClusterMode;
      }

      case VCHA_CLUSTER_CONFIG_PROP: {
         AsyncCallbackFuture<ClusterTypes.Info> futureInfo =
               new AsyncCallbackFuture<ClusterTypes.Info>();

         ((Cluster) _apiGwBasedConnectionManager
               .createServiceStub(Cluster.class)).get(
               null, true, futureInfo, invConfig);
         return futureInfo;
      }

      case VCHA_CLUSTER_PLACEMENT_INFO_PROP: {
         AsyncCallbackFuture<ClusterTypes.Info> futurePlacementInfo =
               new AsyncCallbackFuture<ClusterTypes.Info>();
         // Credentials come from the parameter registered under vchaClusterPlacementInfo; if none
         // is given, null is passed to the service.
         CredentialsSpec credentialSpec =
               (CredentialsSpec) getValueFromParamSpec(
                     propertySpec, VCHA_CLUSTER_PLACEMENT_INFO_PROP);

         ((Cluster) _apiGwBasedConnectionManager
               .createServiceStub(Cluster.class)).get(
               credentialSpec, false, futurePlacementInfo, invConfig);
         return futurePlacementInfo;
      }

      case VCHA_CAPABILITIES_PROP: {
         AsyncCallbackFuture<CapabilitiesTypes.Info> futureCapability =
               new AsyncCallbackFuture<CapabilitiesTypes.Info>();
         ((Capabilities) _apiGwBasedConnectionManager.createServiceStub(
               Capabilities.class)).get(futureCapability, invConfig);
         return futureCapability;
      }

      case IS_VCHA_AVAILABLE_PROP: {
         AsyncCallbackFuture<LicenseTypes.Info> futureLicense =
               new AsyncCallbackFuture<LicenseTypes.Info>();
         ((License) _apiGwBasedConnectionManager.createServiceStub(
               License.class)).get(futureLicense, invConfig);
         return futureLicense;
      }

      case VCHA_DEPLOYMENT_PROP: {
         AsyncCallbackFuture<DeploymentTypeTypes.Info> futureDeploymentType =
               new AsyncCallbackFuture<DeploymentTypeTypes.Info>();
         ((DeploymentType) _apiGwBasedConnectionManager.createServiceStub(
               DeploymentType.class)).get(futureDeploymentType, invConfig);
         return futureDeploymentType;
      }

      case VCHA_OPERATIONS_PROP: {
         AsyncCallbackFuture<OperationsTypes.Info> futureOperations =
               new AsyncCallbackFuture<OperationsTypes.Info>();
         ((Operations) _apiGwBasedConnectionManager.createServiceStub(
               Operations.class)).get(futureOperations, invConfig);
         return futureOperations;
      }

      case VCHA_ACTIVE_INFO_PROP: {
          AsyncCallbackFuture<ActiveTypes.Info> futureActiveInfo =
                new AsyncCallbackFuture<ActiveTypes.Info>();

          // As with placement info, credentials are read from the parameter registered under this
          // property's own name, and null is passed if none is given.
          CredentialsSpec credentialSpec =
                (CredentialsSpec) getValueFromParamSpec(
                      propertySpec, VCHA_ACTIVE_INFO_PROP);
          ((Active) _apiGwBasedConnectionManager.createServiceStub(
                Active.class)).get(
                      credentialSpec, false, futureActiveInfo, invConfig);
          return futureActiveInfo;
       }
      }
      // Names not matched by any case land here; the caller treats null as "nothing to fetch".
      return null;
   }

   /**
    * Builds a result set holding the given property values for the VC object,
    * with the faults, if any, set as its error.
    */
   private ResultSet createResultSet(
         ManagedObjectReference vcMoRef,
         ArrayList<PropertyValue> propertyValues,
         ArrayList<Exception> faults) {
      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = vcMoRef;
      // Always builds exactly one item for the queried object, even when the value list is empty
      // because every call failed.
      resultItem.properties = propertyValues.toArray(new PropertyValue[] {});

      ResultSet result = new ResultSet();
      result.items = new ResultItem[] { resultItem };

      // A single fault is set as the error unchanged; two or more are wrapped together in a
      // CompositeException so none is lost. A null or empty list leaves the error unset.
      if (faults != null && !faults.isEmpty()) {
         if (faults.size() == 1) {
            result.error = faults.get(0);
         } else {
            result.error = new CompositeException(faults);
         }
      }
      return result;
   }

   private TypeInfo[] getProvidedTypeInfos() {
      TypeInfo ti = new TypeInfo();
      ti.type = Folder.class.getSimpleName();
      // These eight names are the only properties registered; they match the cases handled in
      // getFutureForProperty.
      ti.properties = new String[] {
            VCHA_MODE_PROP,
            VCHA_CLUSTER_CONFIG_PROP,
            VCHA_CAPABILITIES_PROP,
            VCHA_DEPLOYMENT_PROP,
            VCHA_CLUSTER_PLACEMENT_INFO_PROP,
            VCHA_OPERATIONS_PROP,
            IS_VCHA_AVAILABLE_PROP,
            VCHA_ACTIVE_INFO_PROP,
      };
      return (new TypeInfo[] { ti });
   }
}
