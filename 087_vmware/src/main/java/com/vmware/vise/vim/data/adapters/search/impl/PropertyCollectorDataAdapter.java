package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.NoPermission;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.vmomi.core.types.DataObjectType;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.VmodlField;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.VmodlTypeMap;
import com.vmware.vim.vmomi.core.types.VmodlVersion;
import com.vmware.vim.vmomi.core.types.VmodlVersionMap;
import com.vmware.vise.core.model.CompositeException;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataProviderAdapter;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.data.query.util.ResultUtil;
import com.vmware.vise.search.SearchServiceExtensionRegistry;
import com.vmware.vise.search.metadata.DescriptorSource;
import com.vmware.vise.search.metadata.MetadataUtil;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.XMLUtil;
import com.vmware.vise.util.profiling.ExecutionProfiler;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.MixedUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.security.NotAuthenticatedError;
import com.vmware.vise.vim.commons.vcservice.PeerVcConnectionError;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vise.vim.commons.vcservice.impl.VcServiceImpl;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

/**
 * For limitations of PropertyCollector data adapter see
 * {@link PropertyCollectorDataAdapter#getData(RequestSpec)}
 * <p>
 * Regarding the root/ancestor objects which are used in RelationalConstraints
 * - in general, they can be provided by other adapters (or even from different
 * VC). Because of that, the PropertyCollectorDataAdapter does not validate that
 * the root/ancestor objects are a superset of the root objects returned by any
 * of the other adapters. Therefore, the assumption is that the caller of
 * getData method will provide as root/ancestor only objects which are within
 * the result set returned by the applicable adapters.
 */
public class PropertyCollectorDataAdapter
   implements DataProviderAdapter, PropertyProviderAdapter {

   private static final Logger _logger = LoggerFactory
      .getLogger(PropertyCollectorDataAdapter.class);

   private static final int BATCH_SIZE = 250;

   private static final PropertyCollector.RetrieveOptions RETRIEVE_OPTIONS =
      new PropertyCollector.RetrieveOptions();

   private static final String PROPERTY_PATH_TYPE = "[@type='";
   private static final String NAME_PROPERTY = "name";
   private static final String CONFIG_NAME_PROPERTY = "config.name";
   static {
      // This is set once in the static initializer. The same options instance is passed to every
      // retrievePropertiesEx call, so changing it here changes the page size for all requests.
      RETRIEVE_OPTIONS.maxObjects = BATCH_SIZE;
   }

   public static final String STATUS_UNSUPPORTED = "unsupported";
   public static final String TAG_UNSUPPORTED_VERSION = "unsupportedVersion";

   private final DataServiceExtensionRegistry _extensionRegistry;

   // information for data adapter provided types
   private final List<TypeInfo> _adapterTypes;
   // information for property provider types
   private final List<TypeInfo> _providerProperties;

   // information for both adapter and provider types
   private final Map<String, TypeInfo> _typeByTypeName;

   public PropertyCollectorDataAdapter(
         DataServiceExtensionRegistry extensionRegistry,
         SearchServiceExtensionRegistry searchRegistry, String metadataFileName) {
      ValidationUtil.paramsNotNull(new Object[] { extensionRegistry,
         searchRegistry, metadataFileName });
      _extensionRegistry = extensionRegistry;

      ClassLoader resourceClassLoader =
         PropertyCollectorDataAdapter.class.getClassLoader();

      Document searchMetaDataDoc = null;
      try {
         InputStream metadataStream = resourceClassLoader
            .getResourceAsStream(metadataFileName);

         // Any failure to load or parse the metadata, including a missing resource, makes
         // construction fail with IllegalStateException.
         searchMetaDataDoc = XMLUtil.loadXmlFile(metadataStream);
      } catch (Exception e) {
         _logger.error("Error loading search-metadata.xml file, location: {}",
            metadataFileName, e);
         throw new IllegalStateException(
            "Could not load search-metadata.xml file.");
      }

      // A null source id is passed to the metadata lookup.
      String sourceId = null;

      DescriptorSource source = MetadataUtil.getDescriptorSource(sourceId,
         searchMetaDataDoc, resourceClassLoader);

      List<TypeInfo> adapterTypes = Utils.getAdapterTypes(source.getTypes());
      _adapterTypes = Collections.unmodifiableList(adapterTypes);

      List<TypeInfo> providerProperties =
         Utils.getProviderTypes(source.getProperties());
      _providerProperties = Collections.unmodifiableList(providerProperties);

      Map<String, TypeInfo> typeByName = initializeTypes(
         adapterTypes,
         providerProperties
      );
      _typeByTypeName = Collections.unmodifiableMap(typeByName);
   }

   public void initialize() {
      ValidationUtil.paramsNotNull(new Object[] { });
      _extensionRegistry.registerObjectRefTypeAdapter(
         new MorRefTypeAdapter(), ManagedObjectReference.class,
         "urn:vmomi");

      // The capacity is sized for the whole map, but only adapter types are registered by name
      // here. Provider properties are registered separately below.
      List<String> allTypes = new ArrayList<String>(_typeByTypeName.size());
      for (TypeInfo typeInfo : _adapterTypes) {
         allTypes.add(typeInfo.type);
      }
      _extensionRegistry.registerDataAdapter(this,
         allTypes.toArray(new String[0]));

      _extensionRegistry.registerDataAdapter(this,
            _providerProperties.toArray(new TypeInfo[0]));
   }

   /**
    * @param request a collection of query specifications.<br>
    *
    *       PropertyCollector data adapter can return a result for a query spec
    *       only if the query spec contains a RelationalConstraint, an
    *       ObjectIdentityConstraint or a composite of RelationalConstraints
    *       with a Conjoiner.OR.
    *
    *       Objects collected via PropertyCollector data adapter are:
    *       <ul>
    *       <li>the predecessors (in case of RelationalConstraint)</li>
    *       <li>the objects (in case of ObjectIdentityConstraint)</li>
    *       </ul>
    * @return a response with one result set per query spec; the result set is
    *         null for a query spec that cannot be handled by this adapter. If
    *         a problem occurs while processing a query spec, its result set
    *         carries the fault in its error field.
    */
   public Response getData(RequestSpec request) {
      ValidationUtil.paramsNotNull(new Object[] { request });
      QuerySpec[] querySpecs = request.querySpec;

      ResultSet[] resultSets = new ResultSet[querySpecs.length];
      for (int i = 0; i < querySpecs.length; i++) {
         resultSets[i] = processQuery(querySpecs[i]);
      }

      Response response = new Response();
      response.resultSet = resultSets;

      return response;
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      ValidationUtil.paramsNotNull(new Object[] { propertyRequest });
      Object[] objects = propertyRequest.objects;
      PropertySpec[] properties = propertyRequest.properties;

      ResultSet result = null;
      try {
         result = getResultSet(objects, properties, null, true);
         if (result != null) {
            // As a property provider the match count is forced to 0, even though getResultSet sets
            // it to the item count.
            result.totalMatchedObjectCount = 0;
         }
      } catch (Exception ex) {
         _logger.error("Error getting propertySet from PropertyCollector", ex);
         result = new ResultSet();
         result.error = MixedUtil.getMethodFault(ex);
      }

      return result;
   }

   /**
    * Initialize the _typeByTypeName based on the input parameters. If
    * duplicates are found the first one will be overwritten by the last found
    * duplicate.
    */
   private static Map<String, TypeInfo> initializeTypes(
         List<TypeInfo> adapterTypes, List<TypeInfo> providerTypes) {
      assert adapterTypes != null;
      assert providerTypes != null;

      // Provider types are put after adapter types, so for a duplicate type name the provider
      // definition is the one kept.
      Map<String, TypeInfo> types = new HashMap<String, TypeInfo>();
      for (TypeInfo ti : adapterTypes) {
         TypeInfo previousType = types.put(ti.type, ti);
         if (previousType != null) {
            _logger.warn("Overriding type definition for " + ti.type);
         }
      }

      for (TypeInfo ti : providerTypes) {
         TypeInfo previousType = types.put(ti.type, ti);
         if (previousType != null) {
            _logger.warn("Overriding type definition for " + ti.type);
         }
      }

      return types;
   }

   /**
    * Returns the VmodlVersion object representing the version of the binding
    * used to communicate with the VC.
    * @param service
    * @return instance of
    *         {@link com.vmware.vim.vmomi.core.types.VmodlVersion} or
    *         <code>null</code> if the service is not a
    *         {@link VcServiceImpl} or has no vmodl version.
    */
   private VmodlVersion getVmodlVersion(VcService service) {
      if (!(service instanceof VcServiceImpl)) {
         return null;
      }

      VcServiceImpl serviceImpl = (VcServiceImpl) service;
      VmodlVersionMap versionMap =
         VmodlVersionMap.Factory.getVmodlVersionMap();
      Class<?> vmodlVersion = serviceImpl.getVmodlVersion();

      if (vmodlVersion == null) {
         return null;
      }

      return versionMap.getVersion(vmodlVersion);
   }

   /**
    * Do the actual work of processing the Query Spec. If it the query cannot
    * be processed, return null.
    */
   private ResultSet processQuery(QuerySpec qSpec) {
      ResultSet result = null;

      ResourceSpec resourceSpec = qSpec.resourceSpec;
      if (resourceSpec == null) {
         return null;
      }
      Constraint constraint = resourceSpec.constraint;
      // Any other constraint type yields a null result set, meaning this adapter does not handle
      // the query.
      if (!(constraint instanceof RelationalConstraint)
            && !(constraint instanceof ObjectIdentityConstraint)
            && !(constraint instanceof CompositeConstraint)) {
         return null;
      }

      Object[] objects = null;
      RelationInfo[] relationInfos = null;
      RelationInfo relationInfo = null;
      if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         relationInfo = constructRelationInfo(rc);
         _logger.debug("Processing RelationalConstraint, relation is "
               + relationInfo.relations + " and target type is "
               + relationInfo.targetType);
         relationInfos = new RelationInfo[] { relationInfo };

         // We ignore the conjoiner of the RelationalConstraint (should be AND),
         // so the result set will contain results for the elements enumerated
         // by this constraint (if applicable).
         objects = com.vmware.vise.data.query.impl.Utils.getEnumeratedObjects(
               rc);
      } else if (isCompatibleCompositeConstraint(constraint)) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         relationInfos = new RelationInfo[cc.nestedConstraints.length];
         Set<Object> allConstraintsObjects = new HashSet<Object>();
         for (int index = 0; index < cc.nestedConstraints.length; index++) {
            RelationalConstraint rc = (RelationalConstraint) cc.nestedConstraints[index];
            relationInfo = constructRelationInfo(rc);
            _logger.debug("Processing RelationalConstraint, relation is "
                  + relationInfo.relations + " and target type is "
                  + relationInfo.targetType);
            relationInfos[index] = relationInfo;
            Object[] rcObjects =
               com.vmware.vise.data.query.impl.Utils.getEnumeratedObjects(rc);
            Collections.addAll(allConstraintsObjects, rcObjects);
         }

         // The nested constraints may enumerate no objects at all; in that
         // case objects stays null.
         if (!allConstraintsObjects.isEmpty()) {
            objects = allConstraintsObjects.toArray();
         }
      } else {
         // We ignore the conjoiner of the ObjectIdentityConstraint (should be
         // AND), so the result set will contain results for the elements
         // enumerated by this constraint.
         objects = com.vmware.vise.data.query.impl.Utils.getEnumeratedObjects(
               qSpec);
      }

      PropertySpec[] properties = null;
      if (resourceSpec.propertySpecs != null) {
         properties = resourceSpec.propertySpecs;
      }

      try {
         result = getResultSet(objects, properties, relationInfos, false);
      } catch (Exception ex) {
         _logger.error(
               "Error getting data from PropertyCollector for QS: "
                     + qSpec.name, ex);
         result = new ResultSet();
         result.error = MixedUtil.getMethodFault(ex);
      }

      if (result != null) {
         result.queryName = qSpec.name;
      }

      // Sorting and paging run even when the result is null or carries an error.
      ResultUtil.sortResult(result, qSpec.resultSpec);

      ResultUtil.pageResult(result, qSpec.resultSpec);

      _logger.debug("Processed query spec " + qSpec.name);

      return result;
   }

   private boolean isCompatibleCompositeConstraint(Constraint constraint) {
      if (!(constraint instanceof CompositeConstraint)) {
         return false;
      }
      CompositeConstraint compositeConstraint = (CompositeConstraint) constraint;
      if (!isCompositeRelationalConstraint(compositeConstraint)) {
         _logger.debug("PropertyCollectorDataAdapter was supplied "
                  + "with a composite constraint it could not handle");
         return false;
      }
      if (!compositeConstraint.conjoiner.equals(Conjoiner.OR)) {
         _logger.debug("PropertyCollectorDataAdapter was supplied "
                  + "with a composite constraint with a conjoiner "
                  + "it could not handle");
         return false;
      }
      return true;
   }

   private ResultSet getResultSet(Object[] objects, PropertySpec[] properties,
         RelationInfo[] relationInfos, boolean actAsPropertyProvider)
         throws Exception {
      MixedUtil.throwIfSessionNotAuthenticated();

      // With no objects or no properties the result is null, not an empty set, so processQuery
      // leaves the query unanswered by this adapter. The authentication check still runs first and
      // may throw.
      if (objects == null || objects.length == 0 || properties == null
            || properties.length == 0) {
         return null;
      }

      ResultSet result = new ResultSet();

      ArrayList<ResultItem> allResultItems = new ArrayList<ResultItem>();
      ArrayList<Exception> faults = new ArrayList<Exception>();
      HashMap<String, ArrayList<ManagedObjectReference>> objectsByServerGuid =
         createObjectMapByServerGuid(objects);

      // Make a call to each PC
      for (String serverGuid : objectsByServerGuid.keySet()) {
         try {
            VcService vcService = getVcService(serverGuid);
            String version = vcService.getServiceVersion();
            // A property request against a version that is not before RISE is skipped entirely. No
            // items or faults come from that server, because that data is expected from the RISE
            // adapter.
            if (actAsPropertyProvider &&
                  !VersionAnalyzer.isVersionBeforeRise(version)) {
               logSkippedPropertiesInDebug(properties, vcService);
               continue; // this property request will be handled natively by RISE
            }

            PropertyCollector pc = createPropertyCollectorStub(vcService);
            ArrayList<ManagedObjectReference> serverObjects =
               objectsByServerGuid.get(serverGuid);

            ArrayList<PropertyCollector.FilterSpec> fSpecs =
               new ArrayList<PropertyCollector.FilterSpec>();
            for (ManagedObjectReference mor : serverObjects) {
               if (relationInfos != null) {
                  for (RelationInfo rInfo : relationInfos) {
                     PropertyCollector.FilterSpec filterSpec;
                     filterSpec = createFilterSpec(mor, properties, rInfo, rInfo.targetType);
                     if (filterSpec != null) {
                        fSpecs.add(filterSpec);
                     }
                  }
               } else {
                  // Calling with null relationInfo will simply not
                  // reference the relations. Just get the root
                  // object with the properties.
                  PropertyCollector.FilterSpec filterSpec = createFilterSpec(mor,
                        properties, null, null);
                  fSpecs.add(filterSpec);
               }
            }

            // The filter specs can be empty if relationshipInfo is set and
            // everything is filtered
            if (!ArrayUtil.isNullOrEmpty(fSpecs)) {
               // The items from all servers are merged into one list. Faults from one server do
               // not stop the loop over the remaining servers.
               List<ResultItem> resultItems = tryToRetrieveContentsAndReloginIfNotAuthenticated(pc,
                     fSpecs.toArray(new PropertyCollector.FilterSpec[fSpecs.size()]),
                     faults, properties, serverGuid);

               for (ResultItem ri : resultItems) {
                  allResultItems.add(ri);
               }
            }
         } catch (InvalidProperty ex) {
            _logger.error("Invalid Property " + ex.getName(), ex);
            faults.add(MixedUtil.getMethodFault(ex));
         } catch (NotAuthenticatedError ex) {
            _logger.info("Not authenticated to PC. Probably due to concurrent logout.");
            faults.add(MixedUtil.getMethodFault(ex));
         } catch (ManagedObjectNotFound ex) {
            /*
             * The ManagedObjectNotFound can occur in 2 main cases.
             * 1. The evaluated inventory traversal [relation] contains an
             * ancestor with invalid moref; the qspec root is considered one of
             * the ancestors. This case should be handled by the returning
             * programmer (i.e. adding paths validators).
             * 2. The PC is unable to find the traversal root(if applicable)
             * object or the actual enumeration spec object, failing while the
             * enumeration is executed. So at the time the query processing
             * started the object existed, but it is removed by the time the PC
             * is called.
             */
            _logger.debug("Property collector unable to find object", ex);
         } catch (Exception ex) {
            //For logged in user.
            String clientId = SessionUtil.getHashedClientId();
            String sessionid =
               SessionUtil.getHashedSessionId();
            _logger.error(
               String.format(
                  "Error when fetching data from PC for clientId %1s for session %2s",
                  clientId, sessionid),
               ex);
            faults.add(MixedUtil.getMethodFault(ex));
         }
      }

      if (faults.size() > 0) {
         result.error = new CompositeException(faults);
      }

      result.items = allResultItems.toArray(new ResultItem[0]);
      result.totalMatchedObjectCount = result.items.length;
      return result;
   }

   private static void logSkippedPropertiesInDebug(PropertySpec[] properties,
         VcService vcService) {
      assert properties != null;
      assert vcService != null;
      if (_logger.isDebugEnabled()) {
         _logger.debug("The properties '{}' should be already "
               + "handled natively by the RISE Data Adapter for VcService "
               + "[url='{}', guid='{}', version='{}']",
               Arrays.toString(properties),
               vcService.getServiceUrl(), vcService.getServiceGuid(),
               vcService.getServiceVersion());
      }
   }

   private HashMap<String, ArrayList<ManagedObjectReference>>
   createObjectMapByServerGuid(Object[] objects) {
      HashMap<String, ArrayList<ManagedObjectReference>> objectsByServerGuid =
         new HashMap<String, ArrayList<ManagedObjectReference>>();
      String serverGuid = null;
      for (Object object : objects) {
         // Objects whose reference type is not in the metadata are dropped silently, so they
         // produce neither items nor faults.
         if (isObjectSupported(object)) {
            serverGuid = ((ManagedObjectReference) object).getServerGuid();
            ArrayList<ManagedObjectReference> list = objectsByServerGuid
               .get(serverGuid);
            if (list == null) {
               objectsByServerGuid.put(serverGuid,
                  list = new ArrayList<ManagedObjectReference>());
            }
            list.add((ManagedObjectReference) object);
         }
      }
      return objectsByServerGuid;
   }

   static VcService getVcService(String serverUuid) {
      VcService service = VimSessionUtil.getService(serverUuid);
      if (service == null) {
         String serviceUrl = serverUuid;
         ServiceDirectory.ServiceEndpoint se = VcServiceUtil.getServiceEndpoint(serverUuid);
         if (se != null) {
            serviceUrl = se.getUrl();
         } else {
            _logger.warn("Service endpoint is null for: " + serverUuid);
         }
         // A guid with no service in the session always throws. The endpoint URL is used in the
         // error when it can be found; otherwise the guid is used.
         throw new PeerVcConnectionError(serviceUrl, null);
      }

      return service;
   }

   private PropertyCollector
   createPropertyCollectorStub(VcService service)
   throws Exception {
      ServiceInstanceContent sic = service.getServiceInstanceContent();

      final PropertyCollector pc = (PropertyCollector) ManagedObjectUtil
            .getManagedObject(sic.propertyCollector);
      assert (pc != null);

      // stop executing by throwing an unchecked CancellationException whenever there is an interrupt signal
      PropertyCollector interruptionAwarePc = (PropertyCollector) Proxy.newProxyInstance(
         PropertyCollector.class.getClassLoader(),
         new Class[]{PropertyCollector.class},
         new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
               if (Thread.currentThread().isInterrupted()) {
                  throw new CancellationException(String.format("Call to %s was cancelled.",
                        PropertyCollectorDataAdapter.class.getSimpleName()));
               }

               try {
                  return method.invoke(pc, args);
               } catch (InvocationTargetException e) {
                  // Reflection wraps what the target method throws, so the cause is unwrapped.
                  // This lets callers catch InvalidProperty, ManagedObjectNotFound and
                  // NotAuthenticated directly instead of InvocationTargetException.
                  throw e.getCause(); // rethrow checked exceptions from PC APIs
               }
            }
         });

      _logger.debug("PropertyCollector stub created.");
      return interruptionAwarePc;
   }

   private PropertyCollector.FilterSpec
   createFilterSpec(ManagedObjectReference object, PropertySpec[] properties,
         RelationInfo relationInfo, String targetType) {
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec();
      _logger.debug("Creating filter spec for object "
            + ManagedObjectUtil.morefToString(object));

      PropertyCollector.ObjectSpec[] oSpecs = createObjectSpec(object,
            relationInfo);
      if (oSpecs == null) {
         return null;
      }
      spec.objectSet = oSpecs;
      // Only the first relation is checked to decide whether targetType replaces the object's type
      // in the property spec.
      String relations =
            ((relationInfo != null) ? relationInfo.relations[0] : null);
      PropertyCollector.PropertySpec pSpec = createPropertySpec(object,
            properties, relations, targetType);
      spec.propSet = new PropertyCollector.PropertySpec[] { pSpec };
      spec.setReportMissingObjectsInResults(true);
      return spec;
   }

   /**
    * Create the array of ObjectSpecs for the FilterSpec
    * <p>
    * The array should have an ObjectSpec containing a root moRef; this moRef is
    * currently used by the PC as a mandatory requirement.
    * <p>
    * When the relations inventory path is specified, we use it just for
    * inventory traversal purposes. It won't be used as the filter spec root,
    * but only as inventory path.
    *
    * @param object the managed object reference for the object to get
    * @param relationInfo the relations between the object and its root
    *           predecessor. It can have zero, one or more elements (i.e.
    *           relationInfo can be null).
    * @return the ObjectSpec[]
    */
   private PropertyCollector.ObjectSpec[]
   createObjectSpec(ManagedObjectReference object, RelationInfo relationInfo) {
      PropertyCollector.ObjectSpec oSpec = new PropertyCollector.ObjectSpec();
      oSpec.obj = object;
      if (relationInfo != null &&
            !StringUtil.isNullOrEmpty(relationInfo.relations[0])) {
         // One traversal spec is built per relation; missing owner types
         // default to the type of the object.
         PropertyCollector.TraversalSpec[] tSpecs =
               new PropertyCollector.TraversalSpec[relationInfo.relations.length];
         for (int index = 0; index < relationInfo.relations.length; index++) {
            String relation = relationInfo.relations[index];
            String relationOwnerType = relationInfo.relationOwnerType[index];
            if (relationOwnerType == null) {
               relationOwnerType = object.getType();
            }
            // The default owner type is written back into the shared RelationInfo. Later objects
            // handled with the same RelationInfo therefore reuse the first object's type for that
            // slot instead of their own.
            if (relationInfo.relationOwnerType[index] == null) {
               relationInfo.relationOwnerType[index] = object.getType();
            }
            PropertyCollector.TraversalSpec ts =
                  buildTraversalSpec(relationInfo.relationOwnerType[index], relation);
            tSpecs[index] = ts;
         }

         // Chain the traversal specs: the object spec selects the first one,
         // each traversal spec selects the next one.
         for (int index = 0; index < relationInfo.relations.length; index++) {
            PropertyCollector.TraversalSpec ts = tSpecs[index];
            if (index == 0) {
               oSpec.selectSet = new PropertyCollector.SelectionSpec[] { ts };
            } else {
               tSpecs[index - 1].selectSet =
                  new PropertyCollector.SelectionSpec[] { ts };
            }
         }
         return new PropertyCollector.ObjectSpec[] { oSpec };
      } else {
         return new PropertyCollector.ObjectSpec[] { oSpec };
      }
   }

   private PropertyCollector.TraversalSpec buildTraversalSpec(
         String relationOwnerType, String relation) {
      PropertyCollector.TraversalSpec ts =
         new PropertyCollector.TraversalSpec();
      VmodlType vmodltype =
         VmodlTypeMap.Factory.getTypeMap().getVmodlType(relationOwnerType);
      ts.type = new TypeNameImpl(vmodltype);
      ts.path = relation;
      return ts;
   }

   private PropertyCollector.PropertySpec createPropertySpec(
         ManagedObjectReference object, PropertySpec[] properties,
         String relation, String targetType) {
      PropertyCollector.PropertySpec propSpec =
         new PropertyCollector.PropertySpec();
      ArrayList<String> propertiesToRetrieve = new ArrayList<String>();

      String type = object.getType();
      // With a non-empty relation and target type, properties are requested on the target type
      // rather than on the enumerated object's type. A relation without a target type keeps the
      // object type.
      if (!StringUtil.isNullOrEmpty(relation) &&
            !StringUtil.isNullOrEmpty(targetType)) {
         type = targetType;
      }
      VmodlType vmodlType = VmodlTypeMap.Factory.getTypeMap()
            .getVmodlType(type);
      propSpec.type = new TypeNameImpl(vmodlType);

      String guid = object.getServerGuid();
      if (guid == null) {
         // A reference without a server guid cannot be mapped to a service, so building the spec
         // fails here and the fault is reported for that server.
         throw new IllegalStateException("moRef without a guid: " + object);
      }
      VcService service = VimSessionUtil.getService(guid);
      if (service == null) {
         throw new IllegalStateException("Can't find service for guid " + guid);
      }

      String serviceVersion = service.getServiceVersion();
      VmodlVersion vmodlVersion = getVmodlVersion(service);

      for (PropertySpec pSpec : properties) {
         String[] specProperties = computePropertiesToRetrieve(
            serviceVersion, vmodlVersion, type, vmodlType, pSpec
         );

         for (String property : specProperties) {
            // The data service uses "._length" and a trailing "@reference", while the collector
            // path uses ".length" and no suffix. createResultItem maps ".length" back on the way
            // out.
            property = replaceSuffixIfAny(property, "._length", ".length");
            property = replaceSuffixIfAny(property, "@reference", "");
            propertiesToRetrieve.add(property);
         }
      }

      _logger.debug("The following properties are requested for object "
            + ManagedObjectUtil.morefToString(object) + ": "
            + propertiesToRetrieve.toString());
      propSpec.setPathSet(propertiesToRetrieve.toArray(new String[0]));
      return propSpec;
   }

   private static
   String replaceSuffixIfAny(String property, String target, String replacement) {
      // The suffix test guards the replacement, but replace() then changes every occurrence of the
      // target, not just the trailing one.
      if (property.endsWith(target)) {
         return property.replace(target, replacement);
      }
      return property;
   }

   private Boolean isObjectSupported(Object object) {
      String type = QueryUtil.getReferenceType(object);

      TypeInfo tInfo = _typeByTypeName.get(type);
      return (tInfo != null);
   }

   private String[] computePropertiesToRetrieve(String serviceVersion,
         VmodlVersion vmodlVersion, String type, VmodlType vmodlType,
         PropertySpec pSpec) {
      ArrayList<String> propertiesToRetrieve = new ArrayList<String>();
      TypeInfo tInfo = _typeByTypeName.get(type);
      // Types missing from the metadata get no properties.
      if (tInfo == null) {
         return new String[0];
      }

      // A pSpec without a type or with type "*" applies to all objects;
      // otherwise it must match the type of the object.
      if (pSpec.type != null &&
            !pSpec.type.equals("*") &&
            !pSpec.type.equals(type)) {
         _logger.debug("pSpec is of type " + pSpec.type + " and type is " + type);
         return new String[0];
      }

      for (String property : pSpec.propertyNames) {
         if (isPropertySuppported(serviceVersion, vmodlVersion, property, vmodlType)) {
            propertiesToRetrieve.add(property);
         }
      }

      return propertiesToRetrieve.toArray(new String[0]);
   }

   private VmodlField getProperty(VmodlType providerType, String name) {
      if (providerType instanceof ManagedObjectType) {
         ManagedObjectType moType = (ManagedObjectType) providerType;
         return moType.getManagedProperty(name);
      }
      if (providerType instanceof DataObjectType) {
         DataObjectType daType = (DataObjectType) providerType;
         return daType.getProperty(name);
      }
      return null;
   }

   class PropertyPathInfo {
      private String _propName;
      private String _childPath;
      private String _childType;

      void parsePath(String propertyPath) {
         // Only the first dot splits the path. For "config.hardware.device", the name is "config"
         // and the child path is "hardware.device", which the caller checks recursively.
         int index = propertyPath.indexOf('.');
         _propName = propertyPath;
         if (index >= 0) {
            _propName = propertyPath.substring(0, index);
            _childPath = propertyPath.substring(index + 1);
         }

         // Lets assume for now we don't have nested polymorphism and the
         // "@type=" is always the last part of the path

         index = _propName.indexOf("[");
         if (index >= 0) {
            String temp = _propName;
            _propName = temp.substring(0, index);
            index = temp.indexOf(PROPERTY_PATH_TYPE);
            if (index >= 0) {
               // If "']" is missing after the type marker, endIndex is -1 and substring throws.
               int endIndex = temp.indexOf("']", index);
               _childType =
                  temp.substring(index + PROPERTY_PATH_TYPE.length(),
                     endIndex);
            }
         }
      }

      String getPropertyName() {
         return _propName;
      }

      String getChildPath() {
         return _childPath;
      }

      VmodlType getExplicitChildVmodlType() {
         VmodlType childVmodlType = null;
         if (_childType != null) {
            childVmodlType =
               VmodlTypeMap.Factory.getTypeMap().getVmodlType(_childType);
         }
         return childVmodlType;
      }
   }

   private Boolean isPropertySuppported(String serviceVersion,
         VmodlVersion vmodlVersion, String propertyPath, VmodlType vmodlType) {
      // Paths with an explicit "[@type='" cast are never requested from the collector. The cast
      // parsing in PropertyPathInfo is therefore only reached by nested calls that do not contain
      // one.
      if (propertyPath.contains(PROPERTY_PATH_TYPE)) {
         return false;
      }

      // TODO: the _length suffix is passed from some dynamic types, we don't
      // just know if the property is an array or not.
      if ("_length".equals(propertyPath)) {
         return true;
      }

      // TODO: the @reference suffix is used for the moRefs.
      if ("@reference".equals(propertyPath)) {
         return true;
      }

      PropertyPathInfo pInfo = new PropertyPathInfo();
      pInfo.parsePath(propertyPath);

      VmodlField field = getProperty(vmodlType, pInfo.getPropertyName());
      if (field == null) {
         return false;
      }

      // With no known binding version, any property that exists on the type is accepted. Nested
      // path segments are then not checked at all.
      if (vmodlVersion == null) {
         return true;
      }

      if (!vmodlVersion.isCompatible(field.getVersion())) {
         return false;
      }

      if (pInfo.getChildPath() != null) {
         VmodlType childVmodlType = pInfo.getExplicitChildVmodlType();
         if (childVmodlType == null) {
            childVmodlType =
               field.isLink() ? field.getLinkType() :
               field.getType();
         }
         if (childVmodlType != null) {
            return isPropertySuppported(serviceVersion, vmodlVersion,
               pInfo.getChildPath(), childVmodlType);
         }
      }

      return true;
   }

   /**
    * Tries to retrieve the contents of the given filter specs, including
    * attempting to re-login in case of a not-authenticated fault and retrying
    * to retrieve the contents afterwards.
    *
    * @param pc the PropertyCollector stub
    * @param fSpecs the filter spec to pass to the property collector
    * @param faults collector of exceptions, thrown while
    * trying to retrieve the contents
    * @param dsPropSpecs the requested data service property specs
    * @param vcServiceGuid The guid of the vcService that we are making the calls against.
    * @return the retrieved result items; empty if the filter specs did not
    * correspond to any object
    * @throws Exception in case retrieving the contents fails or the service
    * for the given guid cannot be found
    */
   private List<ResultItem> tryToRetrieveContentsAndReloginIfNotAuthenticated(
         PropertyCollector pc, PropertyCollector.FilterSpec[] fSpecs, List<Exception> faults,
         PropertySpec[] dsPropSpecs, String vcServiceGuid)
         throws Exception {
      assert (faults != null);

      List<Exception> currFaults = new LinkedList<Exception>();
      // Faults from the first attempt go to a local list. This lets a successful retry after
      // relogin replace them instead of adding to them.
      List<ResultItem> result = retrieveContents(pc, fSpecs, currFaults, dsPropSpecs);

      // 1) are there any not-authenticated fault in the current faults?
      Exception notAuthenticatedFault = null;
      for (Exception fault : currFaults) {
         // intentionally having just the specific NotAuthenticated fault
         // NotAuthenticatedError identifies a case where are trying to
         // perform a request, where a connection to the VC is required,
         // but the session is not currently set.
         if (fault instanceof NotAuthenticated) {
            notAuthenticatedFault = fault;
            break;
         }
      }

      if (notAuthenticatedFault == null) {
         // all ok, just quit
         faults.addAll(currFaults);
         return result;
      }

      VcService service = VimSessionUtil.getService(vcServiceGuid);
      if (service == null) {
         throw new IllegalStateException("Can't find service for guid " + vcServiceGuid);
      }
      _logger.warn("A PropertyCollector call for VcService "
            + service.getServiceUrl() + " failed",
            notAuthenticatedFault);

      try {
         _logger.info("Will try to relogin");
         // Any remote call on the stub is used here only to trigger a relogin; the returned filter
         // is ignored. If it throws, the first attempt's faults and items are returned unchanged.
         pc.getFilter();
         _logger.info("Relogin successful");
      } catch (Exception e) {
         _logger.error("Error occurred while trying to relogin", e);
         faults.addAll(currFaults);
         return result;
      }

      // 3) retrieve the content again
      if (Boolean.TRUE.equals(service.getConnectionInfo().getConnectionState())) {
         _logger.info("Relogin successful");

         // On retry, faults are written straight to the caller's list and the first attempt's
         // items are discarded.
         result = retrieveContents(pc, fSpecs, faults, dsPropSpecs);
      } else {
         _logger.error("Failed to relogin");
         faults.addAll(currFaults);
      }

      return result;
   }

   /**
    * Retrieves the content of the provided filter specs, following the
    * continuation token until all pages have been read.
    * @return the retrieved result items; empty if the filter specs did not
    * correspond to any object
    */
   private List<ResultItem> retrieveContents(
         PropertyCollector pc, PropertyCollector.FilterSpec[] fSpecs,
         List<Exception> faults, PropertySpec[] dsPropSpecs)
         throws Exception {
      _logger.debug("retrieveContents start.");
      ArrayList<ResultItem> resultItems = new ArrayList<ResultItem>();

      ExecutionProfiler profiler = SessionUtil.getExecutionProfiler();
      String profilerLabel = "PropertyCollector " + pc.toString();
      Object timerKey = profiler.startTimer(profilerLabel);

      PropertyCollector.RetrieveResult pcResult;
      try {
         // RETRIEVE_OPTIONS caps each page at BATCH_SIZE objects, so 600 matching objects arrive
         // as pages of 250, 250 and 100, joined by the token loop below.
         pcResult = pc.retrievePropertiesEx(fSpecs, RETRIEVE_OPTIONS);
      } catch (Exception e) {
         String fSpecsAsString = filterSpecsToString(fSpecs);
         _logger.error(PropertyCollector.class.getSimpleName() + " invocation failed: " +
               e.getMessage() + "\nFilterSpec:\n" + fSpecsAsString);
         throw e;
      } finally {
         profiler.stopTimer(timerKey);
      }

      if (pcResult == null) {
         _logger.debug("No matching objects found");
         return resultItems;
      }

      List<ResultItem> ri = toResultItems(pcResult, faults, dsPropSpecs);
      resultItems.addAll(ri);

      while (pcResult.token != null) {
         pcResult = pc.continueRetrievePropertiesEx(pcResult.token);
         if (pcResult == null) {
            return resultItems;
         }

         ri = toResultItems(pcResult, faults, dsPropSpecs);
         resultItems.addAll(ri);
      }

      _logger.debug("retrieveContents completed successfully.");
      return resultItems;
   }

   /**
    * Translates top-level(form) filter specs to string.
    * This method does swallow thrown exceptions.
    * @param fSpecs
    * @return Human readable filter specs in string form.
    * Can return {@code "[]"}, {@code null} or {@code "???"}.
    */
   private String filterSpecsToString(PropertyCollector.FilterSpec[] fSpecs) {
      if (fSpecs == null) {
         return null;
      } else if (fSpecs.length == 0) {
         return "[]";
      }

      // here fSpecs.length >= 1
      StringBuilder sb = new StringBuilder(200);
      try {
         int total = fSpecs.length;
         for (int i = 0; i < total; i++) {
            if (i > 0) {
               sb.append('\n');
            }
            sb.append('[').append(i).append("]\n");
            PropertyCollector.FilterSpec fSpec = fSpecs[i];
            sb.append(fSpec.toString());
         }
      } catch (Exception e) {
         // do not throw the exception
         _logger.error(
               "Failed to generate a string representation of " +
                     fSpecs.getClass().getName(), e);
         // String building must never hide the original collector failure, so any error falls back
         // to the placeholder.
         return "???";
      }
      return sb.toString();
   }

   private List<ResultItem> toResultItems(PropertyCollector.RetrieveResult pcResult,
         List<Exception> faults, PropertySpec[] dsPropSpecs) {
      if (pcResult == null) {
         return new ArrayList<ResultItem>(0);
      }

      ArrayList<ResultItem> resultItems = new ArrayList<ResultItem>();
      for (PropertyCollector.ObjectContent objC : pcResult.objects) {
         ResultItem ri = createResultItem(objC, faults, dsPropSpecs);
         if (ri != null) {
            resultItems.add(ri);
         }
      }

      return resultItems;
   }

   private ResultItem createResultItem(
         PropertyCollector.ObjectContent objC, List<Exception> faults,
         PropertySpec[] dsPropSpecs) {
      ManagedObjectReference mor = objC.getObj();
      String morefString = ManagedObjectUtil.morefToString(mor);

      if (objC.missingSet != null) {
         for (PropertyCollector.MissingProperty mp : objC.missingSet) {
            String msg = "Property '" + mp.path + "' missing for object "
                  + morefString;
            Exception fault = mp.fault;
            // A missing property without a fault is only logged, not reported as an error.
            if (fault == null) {
               _logger.error(msg);
            } else {
               // are we dealing with a NoPermission fault ?
               if (NoPermission.class.equals(fault.getClass())) {
                  // log with lighter severity to avoid log flooding
                  _logger.debug(msg, fault);
               } else {
                  _logger.error(msg, fault);
                  faults.add(fault);
               }
            }
         }
      }

      // An item is created even when every property is missing, so the object still appears in the
      // results.
      ResultItem ri = new ResultItem();
      ri.resourceObject = mor;
      DynamicProperty[] propSet = objC.getPropSet();

      if (propSet != null) {
         PropertyValue propValArr[] = new PropertyValue[propSet.length];
         for (int i = 0; i < propSet.length; i++) {
            DynamicProperty dp = propSet[i];
            PropertyValue pv = new PropertyValue();
            pv.resourceObject = mor;

            pv.propertyName = dp.getName();
            pv.propertyName = replaceSuffixIfAny(pv.propertyName, ".length", "._length");
            pv.propertyName = replaceSuffixIfAny(pv.propertyName, "@reference", "@reference");
            pv.value = unescapeValueForPropName(pv.propertyName, dp.getVal(), mor);

            propValArr[i] = pv;
         }
         ri.properties = propValArr;
      }

      return ri;
   }

   static class RelationInfo {
      String[] relations;
      String[] relationOwnerType;
      String targetType;
   }

   private RelationInfo constructRelationInfo(
         RelationalConstraint constraint) {
      List<String> nestedRelation = new ArrayList<String>();
      List<String> relationOwners = new ArrayList<String>();
      constructRelationInfoRec(constraint, nestedRelation, relationOwners);
      RelationInfo relationInfo = new RelationInfo();
      relationInfo.relations = nestedRelation.toArray(new String[0]);
      relationInfo.relationOwnerType = relationOwners.toArray(new String[0]);
      relationInfo.targetType = constraint.targetType;
      return relationInfo;
   }

   private void constructRelationInfoRec(Constraint constraint,
         List<String> relation, List<String> relationOwners) {
      if (constraint == null) {
         return;
      }
      if (constraint instanceof ObjectIdentityConstraint) {
         // An identity leaf adds an owner but no relation. The owners list can therefore be one
         // longer than the relations; createObjectSpec only reads owners up to the relation count.
         relationOwners.add(constraint.targetType);
         return;
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         // The recursion runs before the add, so the deepest related constraint's relation comes
         // first. For A -> B -> identity C, relations become [B.relation, A.relation] and owners
         // become [C, B, A].
         constructRelationInfoRec(rc.constraintOnRelatedObject, relation,
            relationOwners);
         relation.add(rc.relation);
         relationOwners.add(constraint.targetType);
         return;
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         if (cc.nestedConstraints != null &&
               cc.nestedConstraints.length == 1 &&
               cc.nestedConstraints[0] instanceof ObjectIdentityConstraint) {
            relationOwners.add(cc.nestedConstraints[0].targetType);
            return;
         }
      }

      _logger.info("Contraint apart from ObjectIdentityConstraint, "
            + "RelationalConstraintand Composite contraint with just one "
            + "ObjectIdentityConstraint encountered while handling "
            + "nested relational contraints");
   }

   private boolean isCompositeRelationalConstraint(CompositeConstraint cc) {
      if (cc != null &&
            cc.nestedConstraints != null &&
            cc.nestedConstraints.length != 0) {
         for (Constraint constraint : cc.nestedConstraints) {
            if (!(constraint instanceof RelationalConstraint)) {
               return false;
            }
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Unescapes the special characters in the "name" and "config.name"
    * property values of ManagedEntity objects.
    * @param propName
    * @param propValue
    * @param providerMoRef The moRef of the object whose property value is to
    * be translated.
    * @return The unescaped value for the name properties of a ManagedEntity,
    * otherwise the same value passed.
    */
   private static Object unescapeValueForPropName(String propName,
      Object propValue, ManagedObjectReference providerMoRef) {
      Object result = propValue;

      Class<?> vmodlClassType = ManagedObjectUtil.getType(providerMoRef);
      // Only String values of "name" or "config.name" on ManagedEntity subtypes are unescaped.
      // Every other value passes through unchanged.
      if (ManagedEntity.class.isAssignableFrom(vmodlClassType) &&
            propValue instanceof String) {
         if (NAME_PROPERTY.equals(propName) ||
            CONFIG_NAME_PROPERTY.equals(propName)) {
            result = MixedUtil.unescapeVimEntityNameSpecialChars((String) propValue);
         }

         return result;
      }

      return result;
   }
}
