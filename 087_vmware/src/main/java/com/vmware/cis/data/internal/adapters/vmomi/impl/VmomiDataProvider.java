package com.vmware.cis.data.internal.adapters.vmomi.impl;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.QuerySchema;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiDataProviderConfig;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiPropertyValueConverter;
import com.vmware.cis.data.internal.adapters.vmomi.VmomiSession;
import com.vmware.cis.data.internal.provider.merge.ResultSetMerger;
import com.vmware.cis.data.internal.provider.util.LocalQueryEvaluation;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.cis.data.internal.util.QueryCopy;
import com.vmware.cis.data.provider.DataProvider;
import com.vmware.vim.binding.impl.vmodl.TypeNameImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vmodl.DynamicProperty;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.InvalidProperty;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.ObjectContent;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.SelectionSpec;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.TraversalSpec;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.ComplexType;
import com.vmware.vim.vmomi.core.types.ComplexTypeField;
import com.vmware.vim.vmomi.core.types.ManagedObjectType;
import com.vmware.vim.vmomi.core.types.ManagedProperty;
import com.vmware.vim.vmomi.core.types.VmodlType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The data provider of one management server: its inventory objects, read with the property
 * collector from the root folder down, are the resources of the models named as their types
 * ({@code VirtualMachine}, {@code HostSystem} ...), and their properties (paths such as
 * {@code runtime/powerState}) are the properties of the models. The filter, order and page of a
 * query are applied to what the server returns. The session is the caller's to close.
 */
public final class VmomiDataProvider implements DataProvider {

   private static final Logger _logger = LoggerFactory.getLogger(VmomiDataProvider.class);

   /**
    * Every model's schema holds this property, and the provider answers it with the server's
    * instance id. toPath returns null for it, so it is never asked of the server.
    */
   private static final String INSTANCE_UUID = "@instanceUuid";

   /** How deep the fields of data objects are named in the schema. */
   private static final int MAX_PATH_DEPTH = 3;

   /** The models: the types of the inventory objects, and the server itself (ServiceInstance). */
   static final List<String> MODELS = Collections.unmodifiableList(java.util.Arrays.asList(
         "ServiceInstance", "Folder", "Datacenter", "ComputeResource", "ClusterComputeResource", "HostSystem",
         "ResourcePool", "VirtualApp", "VirtualMachine", "Datastore", "StoragePod", "Network",
         "DistributedVirtualPortgroup", "OpaqueNetwork", "DistributedVirtualSwitch",
         "VmwareDistributedVirtualSwitch"));

   private final ServiceEndpointInfo _endpoint;
   private final VmomiSession _session;
   private final VmomiPropertyValueConverter _converter;
   private final Client _client;
   private final QuerySchema _schema;
   /**
    * Replaced on renewal, so the next renewal is handed the cookie that actually failed.
    */
   private volatile String _sessionCookie;
   /**
    * Read on first use and then kept. Without a lock, two threads may each read it once.
    */
   private volatile ServiceInstanceContent _content;

   public VmomiDataProvider(ServiceEndpointInfo endpoint, VmomiDataProviderConfig config,
         VmomiSession session) {
      Validate.notNull(endpoint, "The endpoint is required.");
      Validate.notNull(config, "The configuration is required.");
      Validate.notNull(session, "The session is required.");
      _endpoint = endpoint;
      _session = session;
      _converter = config.getPropertyValueConverter();
      _sessionCookie = session.getSessionCookie();
      HttpConfiguration http = config.getHttpConfigurationFactory().createConfiguration(endpoint);
      _client = VlsiClientUtil.createClient(endpoint, config.getVmodlContext(), http);
      // Must come after createClient. The session is bound to this client's binding, so every
      // later call carries the caller's cookie. The service content is not read here; getContent
      // reads it on first use.
      useSession(_sessionCookie);
      // Built from the local type map only, without a server call.
      _schema = readSchema(config.getVmodlContext().getVmodlTypeMap());
   }

   @Override
   public QuerySchema getSchema() {
      return _schema;
   }

   @Override
   public ResultSet executeQuery(Query query) {
      Validate.notNull(query, "Query is required");
      // A query over several models runs once per model and the parts are merged. Each part starts
      // at offset 0 with the merger's limit, so the query's own offset and limit apply once, to
      // the merged rows.
      if (query.getResourceModels().size() > 1) {
         List<ResultSet> parts = new ArrayList<>();
         for (String model : query.getResourceModels()) {
            Query part = QueryCopy.copyAndSelect(query, ResultSetMerger.partProperties(query))
                  .from(model).offset(0).limit(ResultSetMerger.partLimit(query)).build();
            // Every part names a single model, so this recursion goes only one level deep.
            parts.add(executeQuery(part));
         }
         return ResultSetMerger.merge(query, parts);
      }
      // A query with no model makes next() throw NoSuchElementException.
      String model = query.getResourceModels().iterator().next();
      // A model the schema lacks gives IllegalArgumentException.
      Validate.isTrue(_schema.getModels().containsKey(model), "Unknown resource model: %s", model);
      // Ordered and without duplicates. A path used by the selection, the filter and the sort is
      // requested once.
      Set<String> paths = new LinkedHashSet<>();
      // Filter and sort properties are included so that local evaluation has their values.
      for (String property : propertiesOf(query)) {
         // A derived property fetches the server properties it is computed from. An empty list, as
         // for isRootFolder, fetches nothing.
         List<String> derivedFrom = derivedFrom(property, model);
         if (derivedFrom != null) {
            paths.addAll(derivedFrom);
            continue;
         }
         // The key, the type, @instanceUuid and another model's properties give null and are not
         // asked of the server.
         String path = toPath(property, model);
         if (path != null) {
            paths.add(path);
         }
      }
      // Read once per query, and every reference this query returns is given this id.
      String serverGuid = getContent().getAbout().getInstanceUuid();
      List<LocalQueryEvaluation.Row> rows = new ArrayList<>();
      // Shared by all rows of this query and filled by readParents on first need. The next query
      // reads the parents again.
      Map<ManagedObjectReference, ManagedObjectReference> parents = new HashMap<>();
      for (ObjectContent object : retrieve(model, paths)) {
         ManagedObjectReference ref = object.getObj();
         // Only objects of exactly this type become rows. For the model ComputeResource, a
         // ClusterComputeResource is not a row.
         if (!model.equals(ref.getType())) {
            continue;
         }
         Map<String, Object> values = new HashMap<>();
         // An object may come back without properties. Its row then answers only the key, the type
         // and the instance id, and null for everything else.
         if (object.getPropSet() != null) {
            for (DynamicProperty property : object.getPropSet()) {
               // Keyed by the dotted path, the same form that toPath produces.
               values.put(property.getName(), property.getVal());
            }
         }
         Object key = _converter.fromVmomiResultValue(PropertyUtil.PROPERTY_MODEL_KEY, ref,
               serverGuid);
         // Values are resolved only when LocalQueryEvaluation asks for them. Some derived values
         // make further server calls for each row.
         rows.add(new LocalQueryEvaluation.Row(key, property -> {
            if (PropertyUtil.isType(property)) {
               return model;
            }
            // For example, VirtualMachine/@instanceUuid returns the server's id.
            if (property.equals(model + "/" + INSTANCE_UUID)) {
               return serverGuid;
            }
            if (derivedFrom(property, model) != null) {
               return derivedValue(property, ref, values, serverGuid, parents);
            }
            String path = toPath(property, model);
            // Special properties and properties of other models give null.
            return path == null ? null
                  : _converter.fromVmomiResultValue(property, values.get(path), serverGuid);
         }));
      }
      return LocalQueryEvaluation.evaluate(query, rows);
   }

   @Override
   public String toString() {
      return "VmomiDataProvider[" + _endpoint.getUrl() + "]";
   }

   private List<ObjectContent> retrieve(String model, Set<String> paths) {
      // the server itself is not in the inventory tree: it is read alone
      boolean server = "ServiceInstance".equals(model);
      // The paths may be empty; objects then come back with their references only. The object spec
      // does not skip its start object, so the root folder is itself a Folder row.
      PropertyCollector.FilterSpec spec = new PropertyCollector.FilterSpec(
            new PropertyCollector.PropertySpec[] { new PropertyCollector.PropertySpec(
                  new TypeNameImpl(model), Boolean.FALSE, paths.toArray(new String[0])) },
            new PropertyCollector.ObjectSpec[] { new PropertyCollector.ObjectSpec(
                  server ? new ManagedObjectReference(model, model) : getContent().getRootFolder(),
                  Boolean.FALSE, server ? null : traversal()) },
            Boolean.FALSE);
      try {
         return retrieve(spec);
      } catch (InvalidProperty e) {
         throw new IllegalArgumentException("Unknown property of " + model + ": " + e.getName(), e);
      } catch (RuntimeException e) {
         // Only a NotAuthenticated cause leads to renewal. Any other runtime error reaches the
         // caller unchanged.
         if (!(e.getCause() instanceof NotAuthenticated)) {
            throw e;
         }
         _logger.debug("Session on {} expired, renewing it", _endpoint.getUrl());
         // The session is renewed once and the call retried once. A second failure of any kind
         // propagates.
         useSession(_session.renewSessionCookie(_sessionCookie));
         try {
            return retrieve(spec);
         } catch (InvalidProperty invalid) {
            throw new IllegalArgumentException(
                  "Unknown property of " + model + ": " + invalid.getName(), invalid);
         }
      }
   }

   private List<ObjectContent> retrieve(PropertyCollector.FilterSpec spec) throws InvalidProperty {
      // A new stub on every call.
      PropertyCollector collector = _client.createStub(PropertyCollector.class,
            getContent().getPropertyCollector());
      List<ObjectContent> objects = new ArrayList<>();
      // Default options leave the page size to the server. The token loop reads every page, so the
      // whole result is held in memory.
      PropertyCollector.RetrieveResult result = collector.retrievePropertiesEx(
            new PropertyCollector.FilterSpec[] { spec }, new PropertyCollector.RetrieveOptions());
      // A null result means nothing matched, and the list comes back empty.
      while (result != null) {
         if (result.getObjects() != null) {
            Collections.addAll(objects, result.getObjects());
         }
         result = result.getToken() == null ? null
               : collector.continueRetrievePropertiesEx(result.getToken());
      }
      return objects;
   }

   /**
    * Keeps the cookie so that a later renewal can be handed the cookie that failed.
    */
   private void useSession(String sessionCookie) {
      _sessionCookie = sessionCookie;
      _client.getBinding().setSession(_client.getBinding().createSession(sessionCookie));
   }

   private ServiceInstanceContent getContent() {
      if (_content == null) {
         ServiceInstance serviceInstance = _client.createStub(ServiceInstance.class,
               new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
         _content = serviceInstance.retrieveContent();
      }
      return _content;
   }

   /**
    * The property collector path of a property of the model, or {@code null} for the properties
    * the provider knows itself (the key, the type and the instance id).
    */
   private static String toPath(String property, String model) {
      // Example: VirtualMachine/runtime/powerState gives runtime.powerState. The schema separates
      // fields with slashes, and the property collector uses dots.
      if (PropertyUtil.isSpecialProperty(property)
            || !QualifiedProperty.isSyntacticallyQualified(property)) {
         return null;
      }
      QualifiedProperty qualified = QualifiedProperty.forQualifiedName(property);
      if (!model.equals(qualified.getResourceModel())
            || INSTANCE_UUID.equals(qualified.getSimpleProperty())) {
         return null;
      }
      return qualified.getSimpleProperty().replace('/', '.');
   }

   private static List<String> propertiesOf(Query query) {
      // May hold duplicates; executeQuery's set removes them.
      List<String> properties = new ArrayList<>(query.getProperties());
      Filter filter = query.getFilter();
      if (filter != null) {
         for (PropertyPredicate predicate : filter.getCriteria()) {
            properties.add(predicate.getProperty());
         }
      }
      for (SortCriterion criterion : query.getSortCriteria()) {
         properties.add(criterion.getProperty());
      }
      return properties;
   }

   /**
    * The traversal from the root folder to every inventory object.
    */
   private static SelectionSpec[] traversal() {
      // A SelectionSpec refers by name to the TraversalSpec of the same name. This is how the
      // traversal repeats down the tree.
      SelectionSpec folders = new SelectionSpec("folders");
      SelectionSpec pools = new SelectionSpec("pools");
      SelectionSpec poolVms = new SelectionSpec("poolVms");
      TraversalSpec folderChildren = traverse("folders", "Folder", "childEntity");
      TraversalSpec[] specs = {
            folderChildren,
            traverse("dcVms", "Datacenter", "vmFolder"),
            traverse("dcHosts", "Datacenter", "hostFolder"),
            traverse("dcDatastores", "Datacenter", "datastoreFolder"),
            traverse("dcNetworks", "Datacenter", "networkFolder"),
            traverse("crHosts", "ComputeResource", "host"),
            traverse("crPools", "ComputeResource", "resourcePool"),
            traverse("pools", "ResourcePool", "resourcePool"),
            traverse("poolVms", "ResourcePool", "vm") };
      SelectionSpec[] fromFolder = { folders, new SelectionSpec("dcVms"),
            new SelectionSpec("dcHosts"), new SelectionSpec("dcDatastores"),
            new SelectionSpec("dcNetworks"), new SelectionSpec("crHosts"),
            new SelectionSpec("crPools"), pools, poolVms };
      // Select sets are attached after all specs exist because the specs refer to each other by
      // name. A folder's children continue with every spec. A datacenter's four folders continue
      // as folders. Compute resources and pools continue into pools and their VMs. Hosts are not
      // traversed further.
      for (TraversalSpec spec : specs) {
         if (spec.getPath().equals("childEntity")) {
            spec.setSelectSet(fromFolder);
         } else if (spec.getType().getName().equals("Datacenter")) {
            spec.setSelectSet(new SelectionSpec[] { folders });
         } else if (spec.getType().getName().equals("ComputeResource")
               || spec.getType().getName().equals("ResourcePool")) {
            spec.setSelectSet(new SelectionSpec[] { pools, poolVms });
         }
      }
      return specs;
   }

   /**
    * Not skipped, so every object the traversal reaches is checked against the property spec.
    */
   private static TraversalSpec traverse(String name, String type, String path) {
      TraversalSpec spec = new TraversalSpec(new TypeNameImpl(type), path, Boolean.FALSE, null);
      spec.setName(name);
      return spec;
   }

   /**
    * The models the VMODL context knows, with the properties of their types.
    */
   private static QuerySchema readSchema(com.vmware.vim.vmomi.core.types.VmodlTypeMap typeMap) {
      // Keeps the order of MODELS.
      Map<String, QuerySchema.ModelInfo> models = new LinkedHashMap<>();
      for (String model : MODELS) {
         VmodlType type = typeMap.getVmodlType(model);
         // Models the context does not know as managed object types are left out, so executeQuery
         // refuses queries for them.
         if (!(type instanceof ManagedObjectType)) {
            continue;
         }
         Map<String, QuerySchema.PropertyInfo> properties = new LinkedHashMap<>();
         // Filterable on every model, as a string.
         properties.put(INSTANCE_UUID,
               QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.STRING));
         // Walks from the type up through its parents, so inherited properties are included.
         // Because the subtype comes first, addProperty keeps its entry when a name repeats.
         for (ManagedObjectType t = (ManagedObjectType) type; t != null; t = t.getParent()) {
            for (ManagedProperty property : t.getManagedProperties()) {
               addProperty(properties, property.getName(), property.getType(), 0);
            }
         }
         addDerivedProperties(model, properties);
         models.put(model, new QuerySchema.ModelInfo(properties));
      }
      return QuerySchema.forModels(models);
   }

   /**
    * Adds a property and, for a data object, the paths of its fields.
    */
   private static void addProperty(Map<String, QuerySchema.PropertyInfo> properties, String path,
         VmodlType type, int depth) {
      // The first entry wins, which also stops revisiting a path already added.
      if (properties.containsKey(path)) {
         return;
      }
      properties.put(path, toInfo(type));
      // A top-level property is depth 0, and fields are named down to depth 3. A path therefore
      // has at most four segments, such as config/a/b/c. The limit also ends recursion through
      // self-referencing types.
      if (type instanceof ComplexType && depth < MAX_PATH_DEPTH) {
         for (ComplexType t = (ComplexType) type; t != null; t = t.getParent()) {
            for (ComplexTypeField field : t.getProperties()) {
               addProperty(properties, path + "/" + field.getName(), field.getType(), depth + 1);
            }
         }
      }
   }

   private static QuerySchema.PropertyInfo toInfo(VmodlType type) {
      Class<?> javaType = type == null ? null : type.getTypeClass();
      // An array takes its element's type, so a ManagedObjectReference[] is a filterable ID.
      if (javaType != null && javaType.isArray()) {
         javaType = javaType.getComponentType();
      }
      QuerySchema.PropertyType propertyType;
      if (javaType == String.class) {
         propertyType = QuerySchema.PropertyType.STRING;
      } else if (javaType == Integer.class || javaType == int.class) {
         propertyType = QuerySchema.PropertyType.INT;
      } else if (javaType == Long.class || javaType == long.class) {
         propertyType = QuerySchema.PropertyType.LONG;
      } else if (javaType == Boolean.class || javaType == boolean.class) {
         propertyType = QuerySchema.PropertyType.BOOLEAN;
      } else if (javaType == ManagedObjectReference.class) {
         propertyType = QuerySchema.PropertyType.ID;
      } else if (javaType != null && javaType.isEnum()) {
         propertyType = QuerySchema.PropertyType.ENUM;
      } else {
         // A null type, data objects and any other Java type are kept in the schema but cannot be
         // filtered.
         return QuerySchema.PropertyInfo.forNonFilterableProperty();
      }
      return QuerySchema.PropertyInfo.forFilterableProperty(propertyType);
   }

   // --- The data service's derived properties of the inventory models, as the web client's
   // navigation trees query them, computed from the objects' own properties: a folder's kind by its
   // child types (Folder/is...Folder) and the root folder (isRootFolder); an object's datacenter two
   // levels up (grandparentDc, e.g. a cluster in a datacenter's host folder); a VM that is not a
   // template or fault tolerance secondary (isNormalVMOrPrimaryFTVM: the binding's VM configuration
   // names no fault tolerance role, so every VM with a configuration that is no template) and a
   // cluster services agent VM (isClusterVM:
   // an extraConfig key HDCS.agent or vCLSCRX.agent set to true); a pool's or vApp's ancestor pools
   // and vApps, its parent first (ancestorRp); a host's root pool, its compute resource's
   // (resourcePool: the pool whose parent the host's parent is); an object's datacenter, the first
   // one up its parents (dc); the datastores a VM, host or compute resource reaches, which the
   // datastore browser lists (searchableDatastore: its datastore property); a distributed port
   // group's VLAN label, the VLAN id of its default port configuration (portgroupVlanLabelDerived); a
   // system datastore (isSystemDatastore: the server marks none as such, so false); a port group's
   // switch, that of its configuration, and a datacenter's switches, those whose datacenter it is (dvs); a
   // VM's standalone host, its host when its pool is the root pool of a host's own compute resource
   // (standalonehost); a vApp's VM folder, the folder that lists it (parentFolder); the workload
   // namespaces, as the workload management service keeps them in the server (the namespace property
   // of a namespace's pool and VM folder): a pool's, vApp's or folder's (isNamespaceAssociated), a
   // VM's, its pool's (namespace), a guest cluster's folder's, its parent folder's
   // (namespaceForGuestCluster) ---

   private static final Map<String, String> FOLDER_CHILD_TYPES = Map.of(
         "isDatacenterOrRootFolder", "Datacenter", "isComputeResourceFolder", "ComputeResource",
         "isVirtualMachineFolder", "VirtualMachine", "isVirtualAppFolder", "VirtualApp",
         "isDatastoreFolder", "Datastore", "isNetworkFolder", "Network");
   private static final String GRANDPARENT_DC = "grandparentDc";
   private static final String ANCESTOR_RP = "ancestorRp";
   private static final List<String> POOL_MODELS = List.of("ResourcePool", "VirtualApp");
   private static final String HOST_ROOT_RP = "resourcePool";
   private static final List<String> CLUSTER_VM_KEYS = List.of("HDCS.agent", "vCLSCRX.agent");
   private static final String DC = "dc";
   private static final String SEARCHABLE_DATASTORE = "searchableDatastore";
   private static final List<String> DATASTORE_USERS = List.of("VirtualMachine", "HostSystem", "ComputeResource",
         "ClusterComputeResource");
   private static final String PORTGROUP_VLAN_LABEL = "portgroupVlanLabelDerived";
   private static final String DVS = "dvs";
   private static final String STANDALONE_HOST = "standalonehost";
   private static final String PARENT_FOLDER = "parentFolder";
   private static final String NAMESPACE_ASSOCIATED = "isNamespaceAssociated";
   private static final List<String> NAMESPACE_MODELS = List.of("ResourcePool", "VirtualApp", "Folder");
   private static final String NAMESPACE = "namespace";
   private static final String GUEST_CLUSTER_NAMESPACE = "namespaceForGuestCluster";

   /**
    * Must agree with derivedFrom. A property added here that derivedFrom does not know is asked of
    * the server as a path. put() replaces a managed property of the same name, and derivedFrom is
    * checked before toPath, so the derived one wins.
    */
   private static void addDerivedProperties(String model, Map<String, QuerySchema.PropertyInfo> properties) {
      QuerySchema.PropertyInfo bool = QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.BOOLEAN);
      if ("Folder".equals(model)) {
         for (String property : FOLDER_CHILD_TYPES.keySet()) {
            properties.put(property, bool);
         }
         properties.put("isRootFolder", bool);
      }
      if ("VirtualMachine".equals(model)) {
         properties.put("isNormalVMOrPrimaryFTVM", bool);
         properties.put("isClusterVM", bool);
         properties.put(STANDALONE_HOST, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
         properties.put(NAMESPACE, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if ("VirtualApp".equals(model)) {
         properties.put(PARENT_FOLDER, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if (NAMESPACE_MODELS.contains(model)) {
         properties.put(NAMESPACE_ASSOCIATED, bool);
      }
      if ("Folder".equals(model)) {
         properties.put(GUEST_CLUSTER_NAMESPACE, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if (!"Datacenter".equals(model)) {
         properties.put(GRANDPARENT_DC, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if (POOL_MODELS.contains(model)) {
         properties.put(ANCESTOR_RP, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if ("HostSystem".equals(model)) {
         properties.put(HOST_ROOT_RP, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if (!"Datacenter".equals(model) && !"ServiceInstance".equals(model)) {
         properties.put(DC, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if (DATASTORE_USERS.contains(model)) {
         properties.put(SEARCHABLE_DATASTORE, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
      if ("DistributedVirtualPortgroup".equals(model)) {
         properties.put(PORTGROUP_VLAN_LABEL, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.STRING));
      }
      if ("Datastore".equals(model)) {
         properties.put("isSystemDatastore", bool);
      }
      if ("Datacenter".equals(model) || "DistributedVirtualPortgroup".equals(model)) {
         properties.put(DVS, QuerySchema.PropertyInfo.forFilterableProperty(QuerySchema.PropertyType.ID));
      }
   }

   /** The properties of the server a derived property is computed from; null for other properties. */
   private static List<String> derivedFrom(String property, String model) {
      // Null means an ordinary path. An empty list means the value is computed without reading the
      // object.
      if (!QualifiedProperty.isSyntacticallyQualified(property)) {
         return null;
      }
      QualifiedProperty qualified = QualifiedProperty.forQualifiedName(property);
      String simple = qualified.getSimpleProperty();
      if (!model.equals(qualified.getResourceModel())) {
         return null;
      }
      // The first match decides, so model-specific checks must stay ahead of the shared ones
      // below.
      if ("Folder".equals(model) && FOLDER_CHILD_TYPES.containsKey(simple)) {
         return List.of("childType");
      }
      if ("Folder".equals(model) && "isRootFolder".equals(simple)) {
         return List.of();
      }
      if ("VirtualMachine".equals(model) && "isNormalVMOrPrimaryFTVM".equals(simple)) {
         // config.name is fetched to tell whether the VM has a configuration at all.
         return List.of("config.name", "config.template");
      }
      if ("VirtualMachine".equals(model) && STANDALONE_HOST.equals(simple)) {
         return List.of("resourcePool", "runtime.host");
      }
      if ("VirtualMachine".equals(model) && NAMESPACE.equals(simple)) {
         return List.of("resourcePool");
      }
      if ("VirtualApp".equals(model) && PARENT_FOLDER.equals(simple)) {
         return List.of();
      }
      if (NAMESPACE_MODELS.contains(model) && NAMESPACE_ASSOCIATED.equals(simple)) {
         // Reads the object's own namespace property.
         return List.of(NAMESPACE);
      }
      if ("VirtualMachine".equals(model) && "isClusterVM".equals(simple)) {
         return List.of("config.extraConfig");
      }
      if ("DistributedVirtualPortgroup".equals(model) && PORTGROUP_VLAN_LABEL.equals(simple)) {
         return List.of("config");
      }
      // && binds tighter than ||. Each name counts only for the models it is added to.
      if (GRANDPARENT_DC.equals(simple) && !"Datacenter".equals(model)
            || ANCESTOR_RP.equals(simple) && POOL_MODELS.contains(model)
            || HOST_ROOT_RP.equals(simple) && "HostSystem".equals(model)
            || DC.equals(simple) && !"Datacenter".equals(model) && !"ServiceInstance".equals(model)
            || GUEST_CLUSTER_NAMESPACE.equals(simple) && "Folder".equals(model)) {
         // All of these are computed from the parent, together with the query's parents map.
         return List.of("parent");
      }
      if (SEARCHABLE_DATASTORE.equals(simple) && DATASTORE_USERS.contains(model)) {
         return List.of("datastore");
      }
      if ("Datastore".equals(model) && "isSystemDatastore".equals(simple) || "Datacenter".equals(model) && DVS.equals(simple)) {
         return List.of();
      }
      if ("DistributedVirtualPortgroup".equals(model) && DVS.equals(simple)) {
         return List.of("config.distributedVirtualSwitch");
      }
      return null;
   }

   private Object derivedValue(String property, ManagedObjectReference ref, Map<String, Object> values,
         String serverGuid, Map<ManagedObjectReference, ManagedObjectReference> parents) {
      // Dispatch is by simple name only; derivedFrom has already checked the model. The Datacenter
      // case of dvs must stay ahead of the general dvs case, and the last branch serves only
      // isClusterVM.
      String simple = QualifiedProperty.forQualifiedName(property).getSimpleProperty();
      // childType holds type names. A folder with child types [Folder, VirtualMachine, VirtualApp]
      // is both a VirtualMachine and a VirtualApp folder.
      if (FOLDER_CHILD_TYPES.containsKey(simple)) {
         Object childTypes = values.get("childType");
         if (childTypes instanceof Object[]) {
            for (Object childType : (Object[]) childTypes) {
               if (childType != null && FOLDER_CHILD_TYPES.get(simple).equals(String.valueOf(childType))) {
                  return Boolean.TRUE;
               }
            }
         }
         return Boolean.FALSE;
      }
      if ("isRootFolder".equals(simple)) {
         // Compares type and value and ignores the server id.
         ManagedObjectReference root = getContent().getRootFolder();
         return root.getType().equals(ref.getType()) && root.getValue().equals(ref.getValue());
      }
      if (GRANDPARENT_DC.equals(simple)) {
         Object parent = values.get("parent");
         // Only a folder parent leads on. For a cluster domain-c7 in host folder group-h4 of
         // datacenter-2, the result is datacenter-2. Any other parent gives null.
         if (!(parent instanceof ManagedObjectReference) || !"Folder".equals(((ManagedObjectReference) parent).getType())) {
            return null;
         }
         // key() drops the server id so the lookup matches the map's keys.
         ManagedObjectReference grandparent = readParents(parents).get(key((ManagedObjectReference) parent));
         return grandparent != null && "Datacenter".equals(grandparent.getType())
               ? _converter.fromVmomiResultValue(property, grandparent, serverGuid) : null;
      }
      if (ANCESTOR_RP.equals(simple)) {
         List<ManagedObjectReference> ancestors = new ArrayList<>();
         // Climbs while the parent is a pool or a vApp, parent first. A vApp in resgroup-10 under
         // the root pool resgroup-8 gives [resgroup-10, resgroup-8]. A parent missing from the map
         // ends the walk.
         for (Object parent = values.get("parent"); parent instanceof ManagedObjectReference
               && POOL_MODELS.contains(((ManagedObjectReference) parent).getType());
               parent = readParents(parents).get(key((ManagedObjectReference) parent))) {
            ancestors.add((ManagedObjectReference) parent);
         }
         return _converter.fromVmomiResultValue(property, ancestors.toArray(new ManagedObjectReference[0]), serverGuid);
      }
      if (HOST_ROOT_RP.equals(simple)) {
         Object parent = values.get("parent");
         // A host's parent is its compute resource. The root pool is the entry whose parent is
         // that compute resource, found by a linear scan.
         for (Map.Entry<ManagedObjectReference, ManagedObjectReference> pool : readParents(parents).entrySet()) {
            if (parent instanceof ManagedObjectReference && key(pool.getValue()).equals(key((ManagedObjectReference) parent))) {
               return _converter.fromVmomiResultValue(property, pool.getKey(), serverGuid);
            }
         }
         return null;
      }
      if (DC.equals(simple)) {
         Object dc = datacenter(values.get("parent"), parents);
         return dc == null ? null : _converter.fromVmomiResultValue(property, dc, serverGuid);
      }
      if (DVS.equals(simple) && "Datacenter".equals(ref.getType())) {
         List<ManagedObjectReference> switches = new ArrayList<>();
         // Reads every switch's parent once for each datacenter row.
         for (ObjectContent object : retrieve("DistributedVirtualSwitch", Collections.singleton("parent"))) {
            // Only the parent was asked for, so it is the first and only property.
            if (object.getPropSet() != null && object.getPropSet().length > 0
                  && key(ref).equals(datacenter(object.getPropSet()[0].getVal(), parents))) {
               switches.add(object.getObj());
            }
         }
         return _converter.fromVmomiResultValue(property, switches.toArray(new ManagedObjectReference[0]), serverGuid);
      }
      if (DVS.equals(simple)) {
         return _converter.fromVmomiResultValue(property, values.get("config.distributedVirtualSwitch"), serverGuid);
      }
      if ("isSystemDatastore".equals(simple)) {
         return Boolean.FALSE;
      }
      if (SEARCHABLE_DATASTORE.equals(simple)) {
         return _converter.fromVmomiResultValue(property, values.get("datastore"), serverGuid);
      }
      if (PORTGROUP_VLAN_LABEL.equals(simple)) {
         Object config = values.get("config");
         Object vlan = config instanceof com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo
               && ((com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo) config).defaultPortConfig != null
               ? ((com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo) config).defaultPortConfig.vlan : null;
         // Only a single VLAN id yields a label: vlanId 100 gives "100". Any other VLAN spec gives
         // null.
         return vlan instanceof com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec
               ? String.valueOf(((com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.VlanIdSpec) vlan).vlanId) : null;
      }
      if ("isNormalVMOrPrimaryFTVM".equals(simple)) {
         // A VM without a configuration, or a template, gives false.
         return values.get("config.name") != null && !Boolean.TRUE.equals(values.get("config.template"));
      }
      if (STANDALONE_HOST.equals(simple)) {
         Object pool = values.get("resourcePool");
         // When the VM's pool belongs to a plain ComputeResource and not a cluster, the VM's host
         // is a standalone host.
         Object owner = pool instanceof ManagedObjectReference ? readParents(parents).get(key((ManagedObjectReference) pool)) : null;
         return owner instanceof ManagedObjectReference && "ComputeResource".equals(((ManagedObjectReference) owner).getType())
               ? _converter.fromVmomiResultValue(property, values.get("runtime.host"), serverGuid) : null;
      }
      if (PARENT_FOLDER.equals(simple)) {
         // Reads every folder's children once for each vApp row.
         for (ObjectContent folder : retrieve("Folder", Collections.singleton("childEntity"))) {
            if (folder.getPropSet() != null && folder.getPropSet().length > 0 && folder.getPropSet()[0].getVal() instanceof Object[]
                  && java.util.Arrays.stream((Object[]) folder.getPropSet()[0].getVal()).anyMatch(child ->
                        child instanceof ManagedObjectReference && key((ManagedObjectReference) child).equals(key(ref)))) {
               return _converter.fromVmomiResultValue(property, folder.getObj(), serverGuid);
            }
         }
         return null;
      }
      if (NAMESPACE_ASSOCIATED.equals(simple)) {
         return values.get(NAMESPACE) != null;
      }
      if (NAMESPACE.equals(simple) || GUEST_CLUSTER_NAMESPACE.equals(simple)) {
         // A VM takes its pool's namespace, and a guest cluster's folder takes its parent
         // folder's.
         Object holder = values.get(NAMESPACE.equals(simple) ? "resourcePool" : "parent");
         if (holder instanceof ManagedObjectReference) {
            // Reads the namespace of every object of the holder's type, then picks the holder.
            for (ObjectContent object : retrieve(((ManagedObjectReference) holder).getType(), Collections.singleton(NAMESPACE))) {
               if (key(object.getObj()).equals(key((ManagedObjectReference) holder)) && object.getPropSet() != null
                     && object.getPropSet().length > 0) {
                  return _converter.fromVmomiResultValue(property, object.getPropSet()[0].getVal(), serverGuid);
               }
            }
         }
         return null;
      }
      // Keys are matched ignoring case, and the value must read "true" ignoring case.
      if (values.get("config.extraConfig") instanceof Object[]) {
         for (Object value : (Object[]) values.get("config.extraConfig")) {
            if (value instanceof com.vmware.vim.binding.vim.option.OptionValue) {
               com.vmware.vim.binding.vim.option.OptionValue option = (com.vmware.vim.binding.vim.option.OptionValue) value;
               if (option.getKey() != null && option.getValue() != null
                     && CLUSTER_VM_KEYS.stream().anyMatch(option.getKey()::equalsIgnoreCase)
                     && "true".equalsIgnoreCase(option.getValue().toString())) {
                  return Boolean.TRUE;
               }
            }
         }
      }
      return Boolean.FALSE;
   }

   /** The parents of the server's folders, pools, vApps and compute resources, read once a query. */
   private Map<ManagedObjectReference, ManagedObjectReference> readParents(
         Map<ManagedObjectReference, ManagedObjectReference> parents) {
      // Only one thread fills the map. Because an empty map means not yet read, a server with no
      // such parents is read again on every call.
      synchronized (parents) {
         if (parents.isEmpty()) {
            for (String model : List.of("Folder", "ResourcePool", "ComputeResource")) {
               for (ObjectContent object : retrieve(model, Collections.singleton("parent"))) {
                  if (object.getPropSet() != null && object.getPropSet().length > 0
                        && object.getPropSet()[0].getVal() instanceof ManagedObjectReference) {
                     // Keys have no server id; lookups must go through key().
                     parents.put(key(object.getObj()), (ManagedObjectReference) object.getPropSet()[0].getVal());
                  }
               }
            }
         }
         return parents;
      }
   }

   /** The first datacenter up from a parent (the parent itself, if one), or null. */
   private Object datacenter(Object parent, Map<ManagedObjectReference, ManagedObjectReference> parents) {
      // Walks up until it reaches a datacenter or loses the chain. A VM in a datacenter's VM
      // folder reaches that datacenter. Climbing from the root folder, whose parent is null, gives
      // null.
      while (parent instanceof ManagedObjectReference && !"Datacenter".equals(((ManagedObjectReference) parent).getType())) {
         parent = readParents(parents).get(key((ManagedObjectReference) parent));
      }
      // Returns the reference without a server id; the dvs branch compares it with key(ref).
      return parent == null ? null : key((ManagedObjectReference) parent);
   }

   /**
    * Drops the server id. Every key and lookup in the parents map goes through here.
    */
   private static ManagedObjectReference key(ManagedObjectReference ref) {
      return new ManagedObjectReference(ref.getType(), ref.getValue());
   }
   // --- end of derived properties ---
}
