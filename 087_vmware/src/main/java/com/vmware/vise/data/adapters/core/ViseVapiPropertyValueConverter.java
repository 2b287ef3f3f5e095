/*
 * Converts property values between vAPI DataValue form and Java objects for a data adapter, in
 * both directions. fromVapiResultDataValue finds a property's vAPI type, first from resource model
 * bindings and then from a fixed table. It turns model keys and foreign-key properties into keys:
 * CisIdConverter results for VMODL1 types, vAPI URIs for the rest. Other values go to a
 * TypeConverter that resolves type names through the same provider chain, with a generic
 * best-effort converter when no type is found. toVapiComparableValue turns filter operands such as
 * enumerations, managed object references and vAPI URIs into string or DynamicID data values. Each
 * lookup asks the injected provider before the built-in struct types, instance state is set once
 * in the constructor, and the static tables are built when the class loads.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.cis.data.internal.adapters.vapi.VapiPropertyValueConverter;
import com.vmware.cis.data.internal.util.PropertyUtil;
import com.vmware.cis.data.internal.util.QualifiedProperty;
import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.DynamicStructure;
import com.vmware.vapi.bindings.DynamicStructureImpl;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeVisitor;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StringValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.bindings.convert.NameToTypeResolver;
import com.vmware.vapi.internal.bindings.convert.impl.DefaultConverterFactory;
import com.vmware.vapi.std.DynamicID;
import com.vmware.vapi.util.StructTypeUtil;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.cis.CisIdConverter;
import com.vmware.vise.data.uri.resolve.VapiUriSchemeUtil;
import com.vmware.vise.vim.commons.vapi.ResourceModelTypeProvider;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.Validate;

final class ViseVapiPropertyValueConverter implements VapiPropertyValueConverter {

   /**
    * Fallback provider shared by all instances; it answers only for struct types that
    * StructTypeUtil knows, and is consulted when the injected provider returns null.
    */
   private static final ResourceModelTypeProvider _vapiBuiltinTypes = new VapiBuiltinTypesProvider();
   /**
    * Built once at class load and read-only afterwards; getVapiTypeOfProperty consults it only
    * when binding resolution yields null.
    */
   private static final Map<String, Type> _hardCodedTypeByProperty = hardCodedPropertyTypes();
   /**
    * Wraps the constructor's provider so every lookup through this field already falls back to the
    * built-in types.
    */
   private final ResourceModelTypeProvider _vapiTypeProvider;
   /**
    * Converts DataValues to Java bindings; any type name it meets during conversion is resolved
    * through the resolver built in the constructor.
    */
   private final TypeConverter _vapiTypeConverter;

   /**
    * Validate.notNull throws NullPointerException for a null provider, so an instance never holds
    * a missing type source.
    */
   ViseVapiPropertyValueConverter(final ResourceModelTypeProvider vapiTypeProvider) {
      Validate.notNull(vapiTypeProvider);
      _vapiTypeProvider = new ResourceModelTypeProvider() {
         @Override
         public StructType getResourceModelType(String modelCanonicalName) {
            // A null from the injected provider means it does not know the model; only then is the
            // built-in table asked, so injected types win on a name clash.
            StructType type = vapiTypeProvider.getResourceModelType(modelCanonicalName);
            if (type == null) {
               return _vapiBuiltinTypes.getResourceModelType(modelCanonicalName);
            }
            return type;
         }
       };
       // _vapiTypeProvider is assigned above, before this resolver can run, so the resolver sees
       // the wrapped provider; it returns null when no source knows the name.
       _vapiTypeConverter =
               new TypeConverterImpl(
                      new DefaultConverterFactory(
                              new NameToTypeResolver() {
                                 @Override
                                 public Type resolve(String name) {
                                    Type type = _vapiTypeProvider.getResourceModelType(name);
                                    if (type != null) {
                                       return type;
                                    }
                                    return _vapiBuiltinTypes.getResourceModelType(name);
                                 }
                              }));
   }

   /**
    * Checks run in a fixed order: null in gives null out; the model key becomes a key; a typed
    * foreign key becomes a key or list of keys; any other typed value is bound by the
    * TypeConverter; an untyped value goes to the generic converter.
    */
   @Override
   public Object fromVapiResultDataValue(
           String property, String resourceType, DataValue dataValue, String serverGuid) {
      assert property != null;

      if (dataValue == null) {
         return null;
      }

      // The model key carries no type of its own, so the row's resourceType is used as the key
      // type and serverGuid is used to build a URI key.
      if (PropertyUtil.isModelKey(property)) {
         // Special case - keys are always string
         validateKeyValue(dataValue, property);
         String id = ((StringValue)dataValue).getValue();
         return toKey(resourceType, id, serverGuid);
      }

      // Unwrapping optionals must happen before isKey, which does not look inside an OptionalType;
      // an Optional of IdType holding a bare StringValue would otherwise miss the key branch.
      Type propertyType = fixOptionals(getVapiTypeOfProperty(property), dataValue);
      if (isKey(propertyType)) {
         // Special case - keys properties in ResultSpec must contain the URI of the key.
         // We do this special sucky hack here, so data adapters do not need to be
         // aware of the format of the keys.
         validateForeignKeyValue(dataValue, property);
         return toForeignKey(property, propertyType, dataValue, serverGuid);
      } else if (propertyType == null) {
         // Attempt to get a type from the data value - generally only works for ListValue
         // and StructValue (ModelTypes) and won't for primitive types
         propertyType = getVapiTypeOfValue(dataValue);
      }

      if (propertyType != null) {
         return toBinding(dataValue, propertyType, property);
      }

      // No type information available for property, best effort
      // to try and guess proper type.
      return ViseVapiValueConverter.fromDataValue(dataValue);
   }

   /**
    * A StructValue is looked up by its own name; a ListValue is typed from its elements; every
    * other DataValue kind gives null.
    */
   private Type getVapiTypeOfValue(DataValue dataValue) {
      if (dataValue instanceof StructValue) {
         StructValue structValue = (StructValue)dataValue;
         return _vapiTypeProvider.getResourceModelType(structValue.getName());
      }
      if (dataValue instanceof ListValue) {
         ListValue listValue = (ListValue)dataValue;
         return getVapiTypeOfListValue(listValue);
      }
      return null;
   }

   /**
    * Yields a ListType only when all elements are StructValues with one shared name that the
    * provider resolves. For example [A, A] gives ListType(A), while [A, B], [A, "x"] and an empty
    * list all give null.
    */
   private ListType getVapiTypeOfListValue(ListValue listValue) {
      assert listValue != null;

      String structName = null;
      for (DataValue elementValue : listValue) {
         if (!(elementValue instanceof StructValue)) {
            return null;
         }
         StructValue structValue = (StructValue)elementValue;
         String curStructName = structValue.getName();
         if (structName == null) {
            structName = curStructName;
         } else if (!structName.equals(curStructName)) {
            return null;
         }
      }

      // Still null here only when the list had no elements.
      if (structName == null) {
         return null;
      }

      Type structType = _vapiTypeProvider.getResourceModelType(structName);
      if (structType == null) {
         return null;
      }

      return new ListType(structType);
   }

   /*
    * Converts a resource type and id into a key.
    * Supports both VMODL1 and VMODL2 keys.
    */
   private static Object toKey(String type, String id, String serverGuid) {
      assert type != null;
      assert id != null;
      assert serverGuid != null;

      if (PropertyUtil.isVmodl1(type)) {
         return CisIdConverter.fromGlobalCisId(id, type);
      }

      return VapiUriSchemeUtil.createUri(type, id, serverGuid);
   }

   /**
    * Recurses once per list level, keeping element order, so a ListType of IdType yields a List of
    * keys. Casts assume the value shape matches the type; a mismatched value raises
    * ClassCastException.
    */
   private static Object toForeignKey(
           String property, Type propertyType, DataValue keyValue, String serverGuid) {
      if (propertyType instanceof ListType) {
         ListType listType = (ListType)propertyType;
         ListValue listValue = (ListValue)keyValue;
         List<Object> keys = new ArrayList<>(listValue.size());
         for (DataValue elementValue : listValue) {
            Object key = toForeignKey(property, listType.getElementType(), elementValue, serverGuid);
            keys.add(key);
         }
         return keys;
      } else if (propertyType instanceof DynamicIdType) {
         // The DynamicID carries its own resource type, which is used to build the key.
         DynamicStructure dynamicStruct = new DynamicStructureImpl((StructValue)keyValue);
         // The StructValue is bound to a DynamicID, whose type and id fields then provide the
         // key's resource type and id.
         DynamicID dynamicId = dynamicStruct._convertTo(DynamicID.class);
         String resourceType = dynamicId.getType();
         String id = dynamicId.getId();

         return toKey(resourceType, id, serverGuid);
      } else if (propertyType instanceof IdType) {
         // For an IdType the resource type is fixed by the type declaration and the StringValue
         // carries only the id.
         String resourceType = ((IdType)propertyType).getResourceType();
         String id = ((StringValue)keyValue).getValue();

         return toKey(resourceType, id, serverGuid);
      } else {
         // Reached for any type isKey would not accept, such as a list nested inside a list.
         throw new IllegalArgumentException(
                 String.format(
                         "Unsupported type for foreign key property '%s', expected either an IdType or "
                                 + "DynamicID and not %s.",
                         property,
                         propertyType));
      }
   }

   private static void validateResourceType(
           DataValue resourceTypeValue, String property) {
      if (resourceTypeValue == null) {
         throw new IllegalArgumentException(
                 "The resourceType of " + property + " property must not be null!");
      }

      if (!(resourceTypeValue instanceof StringValue)) {
         throw new IllegalArgumentException(String.format(
                 "Resource type of property '%s' must be a StringValue and not %s: %s",
                 property, resourceTypeValue.getClass().getCanonicalName(), resourceTypeValue));
      }
   }

   /**
    * The caller has already returned on a null value, so value is non-null when getClass is called
    * for the message.
    */
   private static void validateKeyValue(DataValue value, String property) {
      if (!(value instanceof StringValue)) {
         throw new IllegalArgumentException(String.format(
                 "Property '%s' must be a StringValue and not %s: %s",
                  property, value.getClass().getCanonicalName(), value));
      }
   }

   /**
    * Accepts a StringValue, a ListValue whose elements are not inspected here, or a StructValue
    * named as the DynamicID canonical type; other structs and other kinds throw.
    */
   private static void validateForeignKeyValue(DataValue value, String property) {
      if (value instanceof StringValue) {
         return;
      } else if (value instanceof ListValue) {
         return;
      } else if (value instanceof StructValue) {
         if (DynamicID._getCanonicalTypeName().equals(((StructValue)value).getName())) {
            return;
         }
      }

      throw new IllegalArgumentException(String.format(
              "A key property '%s' must be either a StringValue, ListValue or a DynamicID "
                      + "and not %s: %s",
               property,
               value.getClass().getCanonicalName(), value));
   }

   /**
    * Unwraps at most one list level and no OptionalType, so a List of IdType counts as a key but a
    * List of List of IdType does not.
    */
   private boolean isKey(Type propertyType) {
      Type currentType = propertyType;
      if (propertyType instanceof ListType) {
         ListType listType = (ListType)propertyType;
         currentType = listType.getElementType();
      }
      return currentType instanceof IdType || currentType instanceof DynamicIdType;
   }

   /**
    * The property's type is used only to decide between a DynamicID struct and a plain string id;
    * enumerations and other values ignore it.
    */
   @Override
   public DataValue toVapiComparableValue(String property, Object comparableValue) {
      assert property != null;
      assert comparableValue != null;

      Type propertyType = getVapiTypeOfProperty(property);

      if (comparableValue instanceof ApiEnumeration) {
         // An enumeration is compared by its name string.
         return new StringValue(((ApiEnumeration)comparableValue).name());
      } else if (comparableValue instanceof ManagedObjectReference) {
         ManagedObjectReference mor = (ManagedObjectReference)comparableValue;
         // The reference's own server GUID goes into the global CIS id, so references from
         // different servers give different ids.
         String key = CisIdConverter.toGlobalCisId(mor, mor.getServerGuid());

         if (propertyType instanceof DynamicIdType) {
            DynamicID dynamicId = new DynamicID(mor.getType(), key);
            return dynamicId._getDataValue();
         }

         return new StringValue(key);
      } else if (comparableValue instanceof URI && VapiUriSchemeUtil.isVapiUri((URI)comparableValue)) {
         URI uri = (URI)comparableValue;
         String key = VapiUriSchemeUtil.getId(uri);

         if (propertyType instanceof DynamicIdType) {
            // The resource type is read from the URI only when a DynamicID is needed; a plain
            // string carries just the id.
            String type = VapiUriSchemeUtil.getType(uri);
            DynamicID dynamicId = new DynamicID(type, key);
            return dynamicId._getDataValue();
         }

         return new StringValue(key);
      }

      return ViseVapiValueConverter.toDataValue(comparableValue);
   }

   /**
    * Unwraps an OptionalType when the value is not an OptionalValue. For example, Optional of
    * IdType with a StringValue becomes IdType, while an OptionalValue keeps the optional type; a
    * null type stays null.
    */
   private Type fixOptionals(Type bindingType, DataValue dataValue) {
      if (bindingType == null) {
         return null;
      }

      if (bindingType instanceof OptionalType && !(dataValue instanceof OptionalValue)) {
         return ((OptionalType)bindingType).getElementType();
      }

      return bindingType;
   }

   private Object toBinding(
           DataValue dataValue, Type bindingType, String property) {
      try {
         // Any RuntimeException from conversion is rethrown as IllegalStateException naming the
         // property, with the original as cause.
         return _vapiTypeConverter.convertToJava(dataValue, bindingType);
      } catch (RuntimeException ex) {
         throw new IllegalStateException("Could not convert value of property " + property, ex);
      }
   }

   /*
    * Get the vAPI Type of a property, first attempting to resolve the type
    * using the bindings. If the type could not be resolved, the type is
    * retrieved from a hard-coded list of property types.
    */
   private Type getVapiTypeOfProperty(String property) {
      assert property != null;

      Type type = getVapiTypeOfPropertyFromBindings(property);
      if (type != null) {
         return type;
      }
      return _hardCodedTypeByProperty.get(property);
   }

   /*
    * Get the vAPI Type of a property by splitting it into its resource model
    * and simple property and resolving the model type using the
    * ResourceModelTypeProvider. Special properties have no type.
    */
   private Type getVapiTypeOfPropertyFromBindings(String property) {
      assert property != null;

      // Special properties return null, so their values get no typed conversion.
      if (PropertyUtil.isSpecialProperty(property)) {
         return null;
      }

      QualifiedProperty qualifiedProperty = QualifiedProperty.forQualifiedName(property);

      // Provider names use the lower-case underscore form, so the mixed-case resource model name
      // is converted before the lookup.
      String modelCanonicalName = toCanonicalName(qualifiedProperty.getResourceModel());
      StructType modelType = _vapiTypeProvider.getResourceModelType(modelCanonicalName);
      if (modelType == null) {
         return null;
      }

      return VapiPropertyTypeResolver.resolvePropertyType(
                      modelType, qualifiedProperty.getSimpleProperty());
   }

   /*
    * Lower-cases upper-case letters, inserting an underscore where an
    * upper-case letter follows a lower-case one.
    */
   private static String toCanonicalName(String mixedCaseName) {
      StringBuilder canonical = new StringBuilder();
      char prev = 0;
      for (int i = 0; i < mixedCaseName.length(); i++) {
         char ch = mixedCaseName.charAt(i);
         if (Character.isUpperCase(ch)) {
            if (Character.isLowerCase(prev)) {
               canonical.append('_');
            }
            canonical.append(Character.toLowerCase(ch));
         } else {
            canonical.append(ch);
         }
         prev = ch;
      }
      return canonical.toString();
   }

   /**
    * Special marker class for a 'DynamicID' property.
    */
   private static class DynamicIdType implements Type {

      @Override
      public void accept(TypeVisitor visitor) {
         throw new UnsupportedOperationException("Marker method which should not be called.");
      }
   }

   /**
    * Hard-coded vAPI types for properties that cannot be resolved using
    * ResourceModelTypeProvider.
    */
   private static Map<String, Type> hardCodedPropertyTypes() {

      String STORAGE_POLICY =
            "com.vmware.api.pbm.profile.StorageProfile";
      String STORAGE_COMPATIBILITY =
              "com.vmware.api.pbm.placement.StorageCompatibility";
      String WCP_CLUSTER = "com.vmware.wcp.ClusterModel";
      String WCP_WORKLOAD = "com.vmware.wcp.WorkloadModel";
      String WCP_NODE = "com.vmware.wcp.NodeModel";
      String WCP_DVS =
              "com.vmware.wcp.DistributedSwitchResourceModel";
      String WCP_DVP =
              "com.vmware.wcp.VsphereDistributedPortgroup";
      String WCP_DVP_ZONES =
              "com.vmware.wcp.VsphereDistributedPortgroupZones";
      String WCP_NETWORK =
              "com.vmware.wcp.WorkloadNetworkModel";
      String CLUSTER = "ClusterComputeResource";
      String FOLDER = "Folder";
      String RP = "ResourcePool";
      String VM = "VirtualMachine";
      String VMWARE_DVS = "VmwareDistributedVirtualSwitch";
      String DATASTORE = "Datastore";
      String DVP = "DistributedVirtualPortgroup";
      String ZONE_ASSOC = "com.vmware.vcenter.consumption_domains.zoneAssociation";
      String ZONE = "com.vmware.vcenter.consumption_domains.zone";
      String WCP_SUPERVISOR_MODEL = "com.vmware.wcp.SupervisorModel";
      String WCP_SUPERVISOR_MODEL_EPHEMERAL_STORAGE_ID =
              "com.vmware.wcp.SupervisorModel/ephemeral_storage_id";
      String WCP_SUPERVISOR_MODEL_CLUSTERS =
              "com.vmware.wcp.SupervisorModel/clusters";
      String WCP_SUPERVISOR_MODEL_ZONES =
              "com.vmware.wcp.SupervisorModel/zones";
      String WCP_SUPERVISOR_MODEL_IMAGE_STORAGE_ID =
              "com.vmware.wcp.SupervisorModel/image_storage_id";
      String WCP_SUPERVISOR_MODEL_MASTER_STORAGE_ID =
              "com.vmware.wcp.SupervisorModel/master_storage_id";
      String WCP_SUPERVISOR_MODEL_MASTER_VM =
              "com.vmware.wcp.SupervisorModel/master_vm_id";
      String WCP_SUPERVISOR_MODEL_MASTER_MGMT_NETWORK =
              "com.vmware.wcp.SupervisorModel/master_mgmt_network_id";
      String WCP_SUPERVISOR_MODEL_NAMESPACE_NETWORK =
              "com.vmware.wcp.SupervisorModel/namespace_network_id";
      String WCP_CLUSTER_EPHEMERAL_STORAGE_ID =
              "com.vmware.wcp.ClusterModel/ephemeral_storage_id";
      String WCP_CLUSTER_IMAGE_STORAGE_ID =
              "com.vmware.wcp.ClusterModel/image_storage_id";
      String WCP_CLUSTER_MASTER_STORAGE_ID =
              "com.vmware.wcp.ClusterModel/master_storage_id";
      String WCP_CLUSTER_MASTER_VM =
              "com.vmware.wcp.ClusterModel/master_vm_id";
      String WCP_CLUSTER_MASTER_MGMT_NETWORK =
              "com.vmware.wcp.ClusterModel/master_mgmt_network_id";
      String WCP_CLUSTER_NAMESPACE_NETWORK =
              "com.vmware.wcp.ClusterModel/namespace_network_id";
      String WCP_WORKLOAD_CLUSTER =
              "com.vmware.wcp.WorkloadModel/cluster";
      String WCP_WORKLOAD_RESOURCE_POOL =
              "com.vmware.wcp.WorkloadModel/resource_pool";
      String WCP_WORKLOAD_PARENT_RESOURCE_POOL =
              "com.vmware.wcp.WorkloadModel/parent_resource_pool";
      String WCP_WORKLOAD_FOLDER =
              "com.vmware.wcp.WorkloadModel/folder";
      String WCP_WORKLOAD_PARENT_FOLDER =
              "com.vmware.wcp.WorkloadModel/parent_folder";
      String WCP_NODE_CLUSTER =
              "com.vmware.wcp.NodeModel/cluster";
      String WCP_DVS_CLUSTER =
              "com.vmware.wcp.DistributedSwitchResourceModel/cluster_id";
      String WCP_DVP_SWITCH =
              "com.vmware.wcp.VsphereDistributedPortgroup/distributed_switch";
      String WCP_DVP_SWITCH_ZONES =
              "com.vmware.wcp.VsphereDistributedPortgroupZones/distributed_switch";
      String WCP_NETWORK_PG =
              "com.vmware.wcp.WorkloadNetworkModel/vsphere_network_port_group";
      String WCP_CONFIG_MAP_WORKLOAD =
              "com.vmware.wcp.ConfigMapModel/workload";
      String WCP_DAEMON_SET_WORKLOAD =
              "com.vmware.wcp.DaemonSetModel/workload";
      String WCP_DEPLOYMENT_WORKLOAD =
              "com.vmware.wcp.DeploymentModel/workload";
      String WCP_ENDPOINT_WORKLOAD =
              "com.vmware.wcp.EndpointModel/workload";
      String WCP_INGRESS_WORKLOAD =
              "com.vmware.wcp.IngressModel/workload";
      String WCP_JOB_WORKLOAD =
              "com.vmware.wcp.JobModel/workload";
      String WCP_NETWORK_POLICY_WORKLOAD =
              "com.vmware.wcp.NetworkPolicyModel/workload";
      String WCP_PVC_WORKLOAD =
              "com.vmware.wcp.PersistentVolumeClaimModel/workload";
      String WCP_POD_CLUSTER =
              "com.vmware.wcp.PodModel/cluster";
      String WCP_POD_WORKLOAD =
              "com.vmware.wcp.PodModel/workload";
      String WCP_POD_VM =
              "com.vmware.wcp.PodModel/vm";
      String WCP_REPLICA_SET_WORKLOAD =
              "com.vmware.wcp.ReplicaSetModel/workload";
      String WCP_REPLICATION_CONTROLLER_WORKLOAD =
              "com.vmware.wcp.ReplicationControllerModel/workload";
      String WCP_SECRET_WORKLOAD =
              "com.vmware.wcp.SecretModel/workload";
      String WCP_SERVICE_WORKLOAD =
              "com.vmware.wcp.ServiceModel/workload";
      String STORAGE_COMPATIBILITY_DATASTORE =
              "com.vmware.api.pbm.placement.StorageCompatibility/datastore";
      String WCP_STATEFUL_SET_WORKLOAD =
              "com.vmware.wcp.StatefulSetModel/workload";
      String WCP_PERMISSION_WORKLOAD =
              "com.vmware.wcp.WorkloadPermissionModel/workload";
      String WCP_STORAGE_POLICY_WORKLOAD =
              "com.vmware.wcp.WorkloadStoragePolicyQuotaModel/workload";
      String WCP_VIRTUAL_MACHINE_WORKLOAD =
              "com.vmware.wcp.VirtualMachineModel/workload";
      String WCP_MANAGED_CLUSTER_WORKLOAD =
              "com.vmware.wcp.TanzuKubernetesCluster/workload";
      String WCP_STORAGE_POLICY_NAME =
              "com.vmware.wcp.WorkloadStoragePolicyQuotaModel/name";
      String ZONE_OBJECT_ID =
              "com.vmware.vcenter.consumption_domains.zoneAssociation/objectId";
      String POD_LABELS =
              "com.vmware.wcp.PodModel/labels";

      Map<String, Type> typeByProp = new LinkedHashMap<>();

      // Supervisor model entries: storage ids map to single keys, clusters, zones and master VMs
      // map to key lists, and the two network ids use DynamicIdType because their resource type
      // comes from the value.
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_EPHEMERAL_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_CLUSTERS,
              new ListType(new IdType(CLUSTER)));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_ZONES,
              new ListType(new IdType(ZONE)));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_IMAGE_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_MASTER_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_MASTER_VM,
              new ListType(new IdType(VM)));
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_MASTER_MGMT_NETWORK,
              new DynamicIdType());
      typeByProp.put(
              WCP_SUPERVISOR_MODEL_NAMESPACE_NETWORK,
              new DynamicIdType());
      // Same layout as the supervisor entries above, keyed under the cluster model.
      typeByProp.put(
              WCP_CLUSTER_EPHEMERAL_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_CLUSTER_IMAGE_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_CLUSTER_MASTER_STORAGE_ID,
              new IdType(STORAGE_POLICY));
      typeByProp.put(
              WCP_CLUSTER_MASTER_VM,
              new ListType(new IdType(VM)));
      typeByProp.put(
              WCP_CLUSTER_MASTER_MGMT_NETWORK,
              new DynamicIdType());
      typeByProp.put(
              WCP_CLUSTER_NAMESPACE_NETWORK,
              new DynamicIdType());
      // A zone association's object id can name different kinds of object, so it uses
      // DynamicIdType and takes the key type from the value.
      typeByProp.put(
              ZONE_OBJECT_ID,
              new DynamicIdType());
      typeByProp.put(
              WCP_WORKLOAD_CLUSTER,
              new IdType(CLUSTER));
      typeByProp.put(
              WCP_WORKLOAD_RESOURCE_POOL,
              new IdType(RP));
      typeByProp.put(
              WCP_WORKLOAD_PARENT_RESOURCE_POOL,
              new IdType(RP));
      typeByProp.put(
              WCP_WORKLOAD_FOLDER,
              new IdType(FOLDER));
      typeByProp.put(
              WCP_WORKLOAD_PARENT_FOLDER,
              new IdType(FOLDER));
      typeByProp.put(
              WCP_NODE_CLUSTER,
              new IdType(CLUSTER));
      typeByProp.put(
              WCP_DVS_CLUSTER,
              new IdType(CLUSTER));
      typeByProp.put(
              WCP_DVP_SWITCH,
              new IdType(VMWARE_DVS));
      typeByProp.put(
              WCP_DVP_SWITCH_ZONES,
              new IdType(VMWARE_DVS));
      typeByProp.put(
              WCP_NETWORK_PG,
              new IdType(DVP));

      // The workload references of the Kubernetes-style models below all resolve to keys of the
      // workload model type.
      typeByProp.put(
              WCP_CONFIG_MAP_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_DAEMON_SET_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_DEPLOYMENT_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_ENDPOINT_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_INGRESS_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_JOB_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_NETWORK_POLICY_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_PVC_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      // A pod's cluster uses the WCP cluster model type, unlike the node and switch entries above,
      // which use ClusterComputeResource.
      typeByProp.put(
              WCP_POD_CLUSTER,
              new IdType(WCP_CLUSTER));
      typeByProp.put(
              WCP_POD_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_POD_VM,
              new IdType(VM));
      typeByProp.put(
              WCP_REPLICA_SET_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_REPLICATION_CONTROLLER_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_SECRET_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_SERVICE_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_STATEFUL_SET_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_PERMISSION_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_STORAGE_POLICY_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_VIRTUAL_MACHINE_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_MANAGED_CLUSTER_WORKLOAD,
              new IdType(WCP_WORKLOAD));
      typeByProp.put(
              WCP_STORAGE_POLICY_NAME,
              new IdType(STORAGE_POLICY));
      // The only entry that is not a key type; it passes through toBinding as a string-to-string
      // map.
      typeByProp.put(
              POD_LABELS,
              new MapType(new StringType(), new StringType()));
      typeByProp.put(
              STORAGE_COMPATIBILITY_DATASTORE,
              new IdType(DATASTORE));

      // Wrapped as unmodifiable so instances can share this static map without changing it.
      return Collections.unmodifiableMap(typeByProp);
   }

   /*
    * Provides the struct types known to StructTypeUtil, keyed by their
    * canonical name.
    */
   public static class VapiBuiltinTypesProvider implements ResourceModelTypeProvider {

      private static final Map<String, StructType> _typesByCanonicalName =
              new ConcurrentHashMap<>();

      static {
         StructTypeUtil.populateCanonicalNameToStructTypeMap(_typesByCanonicalName);
      }

      @Override
      public StructType getResourceModelType(String modelCanonicalName) {
         return _typesByCanonicalName.get(modelCanonicalName);
      }
   }
}
