package com.vmware.vise.vim.data.adapters.search.impl;

import com.vmware.cis.data.internal.adapters.federation.VersionAnalyzer;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vim.vm.FileLayoutEx.FileInfo;
import com.vmware.vim.binding.vim.vm.FileLayoutEx.FileType;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.exception.InternalException;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.ObjectReferenceService;
import com.vmware.vise.data.query.PropertyConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.vim.commons.vcservice.VcService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This adapter federates only <code>layoutDatastores</code> property of VirtualMachine
 * objects where their VcServices versions are before RISE. For newer versions
 * the property is already handled natively by the RISE Data Adapter.
 */
public final class LayoutDatastoresPropertyProviderAdapter implements PropertyProviderAdapter {

   private static final Logger _logger = LoggerFactory.getLogger(LayoutDatastoresPropertyProviderAdapter.class);
   
   static final String VIRTUAL_MACHINE = "VirtualMachine";
   static final String LAYOUT_DATASTORES = "layoutDatastores";
   static final String LAYOUT_EX = "layoutEx";
   
   private static final String DATASTORE = "Datastore";
   private static final String NAME = "name";
   private static final String SERVER_GUID = "serverGuid";
   
   private static final ManagedObjectReference[] EMPTY_MOR_ARRAY = new ManagedObjectReference[0];
   
   private final DataServiceExtensionRegistry _extensionRegistry;
   private final DataService _dataService;
   private final ObjectReferenceService _objectReferenceService;
   
   public LayoutDatastoresPropertyProviderAdapter(
         DataServiceExtensionRegistry extensionRegistry,
         DataService dataService,
         ObjectReferenceService objectReferenceService) {
      _extensionRegistry = extensionRegistry;
      _dataService = dataService;
      _objectReferenceService = objectReferenceService;
   }
   
   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      // Only VMs whose vCenter is older than RISE are kept; returning null when none remain
      // signals that this adapter contributes nothing to the request.
      Collection<Object> vms = onlySupported(propertyRequest.objects);
      if (vms.isEmpty()) {
         return null;
      }

      Map<Object, Collection<String>> layoutDatastoreNamesByVm =
            getLayoutDatastoreNamesByVm(vms);
      // Null is also returned when no requested VM has any non-swap file, so no datastore query is
      // sent with an empty constraint.
      if (layoutDatastoreNamesByVm.isEmpty()) {
         return null;
      }
      // Datastore names are resolved to references in one combined query across all VMs, rather
      // than one query per VM.
      Map<String, Object/*Datastore MOR*/> datastoreKeyByName = getDatastoreKeyByName(layoutDatastoreNamesByVm);
      return createResultSet(vms, layoutDatastoreNamesByVm, datastoreKeyByName);
   }

   /**
    * Queries names of the datastores on which VMs are located.
    * 
    * @param layoutDatastoreNamesByVm Map - key: VM MORs,
    *                                       value: names of the datastores where VMs are located
    * @return query service result set with the datastores and their names
    */
   private ResultSet[] getDatastoresByName(Map<Object, Collection<String>> layoutDatastoreNamesByVm) {
      assert layoutDatastoreNamesByVm != null;
      
      QuerySpec qs = new QuerySpec();
      qs.resourceSpec = new ResourceSpec();
      PropertySpec ps = new PropertySpec();
      ps.type = DATASTORE;
      ps.propertyNames = new String[] { NAME };
      qs.resourceSpec.propertySpecs = new PropertySpec[] { ps };
      qs.resourceSpec.constraint = createDatastoreConstraintForVms(layoutDatastoreNamesByVm);
      
      RequestSpec rs = new RequestSpec();
      rs.querySpec = new QuerySpec[] { qs };

      Response response = _dataService.getData(rs);
      return response.resultSet;
   }

   /**
    * Creates a constraint that selects all the datastores names of which are in the specified
    * map of datastore names corresponding to virtual machines.
    */
   private static Constraint createDatastoreConstraintForVms(
         Map<Object, Collection<String>> layoutDatastoreNamesByVm) {
      // Optimize for single VM case.
      if (layoutDatastoreNamesByVm.size() == 1) {
         Object vmRef = layoutDatastoreNamesByVm.keySet().iterator().next();
         Collection<String> datastoreNames = layoutDatastoreNamesByVm.get(vmRef);
         return createDatastoreConstraintForVm(datastoreNames, vmRef);
      }
      
      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;
      cc.targetType = DATASTORE;
      cc.nestedConstraints = new Constraint[layoutDatastoreNamesByVm.size()];
      int i = 0;
      for (Object vmRef : layoutDatastoreNamesByVm.keySet()) {
         cc.nestedConstraints[i++] = 
               createDatastoreConstraintForVm(layoutDatastoreNamesByVm.get(vmRef), vmRef);
      }
      return cc;
   }

   /**
    * Creates a constraint that selects all the datastores with names in the specified
    * collection of <code>layoutDatastoreNames</code> on the server of the given VM.
    */
   private static Constraint createDatastoreConstraintForVm(
         Collection<String> layoutDatastoreNames,
         Object vmRef) {
      assert layoutDatastoreNames != null;
      assert vmRef != null;
      
      Constraint nameConstraint;
      // Optimize for single datastore and multiple datastores case.
      if (layoutDatastoreNames.size() == 1) {
         nameConstraint = createDsNamePropertyConstraint(
               layoutDatastoreNames.iterator().next());
      } else {
         CompositeConstraint cc = new CompositeConstraint();
         cc.conjoiner = Conjoiner.OR;
         cc.targetType = DATASTORE;
         cc.nestedConstraints = new Constraint[layoutDatastoreNames.size()];
         int i = 0;
         for (String name : layoutDatastoreNames) {
            Constraint constraint = createDsNamePropertyConstraint(name);
            cc.nestedConstraints[i++] = constraint;
         }
         nameConstraint = cc;
      }
      // Datastore names are unique only within one vCenter, so every name match is ANDed with the
      // VM's server GUID. This cast assumes every key is a ManagedObjectReference.
      return addServerGuidConstraint(nameConstraint, ((ManagedObjectReference) vmRef).getServerGuid());
   }

   /**
    * Wraps the given constraint as (constraint AND serverGuid == guid), keeping the target type of
    * the wrapped constraint.
    */
   private static Constraint addServerGuidConstraint(Constraint constraint, String serverGuid) {
      assert constraint != null;
      assert serverGuid != null;
      
      PropertyConstraint constraintOnServerGuid = new PropertyConstraint();
      constraintOnServerGuid.propertyName = SERVER_GUID;
      constraintOnServerGuid.comparator = Comparator.EQUALS;
      constraintOnServerGuid.comparableValue = serverGuid;
      
      CompositeConstraint cc = new CompositeConstraint();
      cc.nestedConstraints = new Constraint[] {constraint , constraintOnServerGuid};
      cc.conjoiner = Conjoiner.AND;
      cc.targetType = constraint.targetType;
      return cc;
   }

   /**
    * Create constraint used for getting the datastores managed object references from the Query
    * Service.
    */
   public static Constraint createDsNamePropertyConstraint(String name) {
      assert name != null;
      PropertyConstraint constraint = new PropertyConstraint();
      constraint.targetType = DATASTORE;
      constraint.propertyName = NAME;
      constraint.comparator = Comparator.EQUALS;
      constraint.comparableValue = name;
      return constraint;
   }

   /**
    * Queries VirtualMachine/layoutEx properties for the specified VMs.
    * 
    * @param vms collection of VM MORs
    * @return query service result set with the layoutEx properties
    */
   private ResultSet[] getLayoutExForVms(
         Collection<Object> vms) {
      assert vms != null;
      assert !vms.isEmpty();
      
      QuerySpec qs = new QuerySpec();
      qs.resourceSpec = new ResourceSpec();
      PropertySpec ps = new PropertySpec();
      ps.type = VIRTUAL_MACHINE;
      ps.propertyNames = new String[] { LAYOUT_EX };
      qs.resourceSpec.propertySpecs = new PropertySpec[] { ps };
      
      CompositeConstraint cc = new CompositeConstraint();
      cc.conjoiner = Conjoiner.OR;
      cc.nestedConstraints = new Constraint[vms.size()];
      int i = 0;
      for (Object vmKey : vms) {
         ObjectIdentityConstraint oic = new ObjectIdentityConstraint();
         oic.target = vmKey;
         
         cc.nestedConstraints[i++] = oic;
      }
      
      qs.resourceSpec.constraint = cc;
      
      RequestSpec rs = new RequestSpec();
      rs.querySpec = new QuerySpec[] { qs };

      Response response = _dataService.getData(rs);
      return response.resultSet;
   }
   
   /**
    * Filters out unsupported objects.
    * 
    * @param objects requested objects
    * @return {@link Collection} of {@link ManagedObjectReference}s of VMs
    */
   private Collection<Object> onlySupported(Object[] objects) {
      assert objects != null;
      
      Collection<Object> supportedVms = new ArrayList<>();
      for (Object object : objects) {
         // Objects without a server GUID are dropped without logging; for the rest, the vCenter
         // service is looked up before the type check, so the version check runs even for non-VM
         // objects.
         String serverGuid = _objectReferenceService.getServerGuid(object);
         if (serverGuid != null) {
            VcService vcService = PropertyCollectorDataAdapter.getVcService(serverGuid);
            // A RISE or newer vCenter already serves layoutDatastores natively, so its VMs are
            // skipped here to avoid producing the value twice.
            boolean isVersionBeforeRise = VersionAnalyzer.isVersionBeforeRise(vcService.getServiceVersion());
            
            if (isVm(object) && isVersionBeforeRise) {
               supportedVms.add(object);
            } else if (_logger.isDebugEnabled()) {
               _logger.debug(
                     "The property '{}' should be already handled natively by the RISE Data Adapter"
                           + " for VcService [url='{}', guid='{}', version='{}']",
                           LAYOUT_DATASTORES, vcService.getServiceUrl(), vcService.getServiceGuid(),
                           vcService.getServiceVersion());
            }
         }
      }
      
      return supportedVms;
   }

   /**
    * Creates a result set based on specified identified VM objects and their datastores names.
    * 
    * @param vms identification keys of the VM objects
    * @param dsNamesByVm collection of VM datastores names
    * @param datastoreKeyByName identification keys of the datastores names
    * @return result set
    */
   private static ResultSet createResultSet(
         Collection<Object> vms,
         Map<Object, Collection<String>> dsNamesByVm,
         Map<String, Object/*Datastore MOR*/> datastoreKeyByName) {
      assert vms != null;
      assert dsNamesByVm != null;
      assert datastoreKeyByName != null;
      
      ResultSet rs = new ResultSet();
      // Every requested VM gets exactly one result item, in request order, even when no datastore
      // was found for it.
      rs.items = new ResultItem[vms.size()];
      int i = 0;
      for (Object vmKey : vms) {
         ResultItem ri = new ResultItem();
         rs.items[i++] = ri;
         PropertyValue pv = new PropertyValue();
         ri.properties = new PropertyValue[] { pv };
         ri.resourceObject = vmKey;
         
         pv.propertyName = LAYOUT_DATASTORES;
         pv.resourceObject = vmKey;
         Collection<String> datastoreNamesForVm = dsNamesByVm.get(vmKey);
         if (datastoreNamesForVm == null) {
            // A VM that has no layout entry, or whose files are all swap files, reports an empty
            // array rather than null.
            pv.value = EMPTY_MOR_ARRAY;
            continue;
         }
         
         // Get MO keys of datastores with given names.
         Collection<ManagedObjectReference> datastoreKeys = new ArrayList<ManagedObjectReference>();
         for (String datastoreName : datastoreNamesForVm) {
            ManagedObjectReference datastoreKey =
                  (ManagedObjectReference) datastoreKeyByName.get(serverScopedName(
                        ((ManagedObjectReference) vmKey).getServerGuid(), datastoreName));
            if (datastoreKey != null) {
               datastoreKeys.add(datastoreKey);
            }
         }
         pv.value = datastoreKeys.toArray(new ManagedObjectReference[datastoreKeys.size()]);
      }
      return rs;
   }

   /**
    * Maps each datastore name, scoped by its server GUID, to its reference, so datastores with the
    * same name on different servers are kept apart.
    */
   private Map<String, Object/*Datastore MOR*/> getDatastoreKeyByName(
         Map<Object, Collection<String>> layoutDatastoreNamesByVm) {
      assert layoutDatastoreNamesByVm != null;

      ResultSet[] dsResultSets = getDatastoresByName(layoutDatastoreNamesByVm);
      Map<String, Object/*Datastore MOR*/> keyByName = new LinkedHashMap<>();
      for (ResultSet resultSet : dsResultSets) {
         ResultItem[] resultItems = resultSet.items;
         for (ResultItem resourceItem : resultItems) {
            Object key = resourceItem.resourceObject;
            // The query asked for just the name property, so properties[0] is the datastore name.
            String name = (String) resourceItem.properties[0].value;
            keyByName.put(serverScopedName(((ManagedObjectReference) key).getServerGuid(), name), key);
         }
      }
      return keyByName;
   }

   private static String serverScopedName(String serverGuid, String name) {
      return serverGuid + ":" + name;
   }

   private Map<Object, Collection<String>> getLayoutDatastoreNamesByVm(
         Collection<Object> vms) {
      assert vms != null;
      assert !vms.isEmpty();

      ResultSet[] vmsLayoutEx = getLayoutExForVms(vms); 
      // Only VMs with at least one datastore name become keys; the inner LinkedHashSet removes
      // duplicates while keeping the order of first appearance.
      Map<Object, Collection<String>> layoutDatastoresByVm = new HashMap<>();
      for (ResultSet resultSet : vmsLayoutEx) {
         ResultItem[] items = resultSet.items;
         for (ResultItem item : items) {
            final Object vmKey = item.resourceObject;
            // properties[0] is layoutEx, the only property that was requested.
            FileLayoutEx layoutEx = (FileLayoutEx) item.properties[0].value;
            
            Collection<String> datastoreNames = getDatastoreNamesForVm(layoutEx);
            if (!datastoreNames.isEmpty()) {
               if (!layoutDatastoresByVm.containsKey(vmKey)) {
                  layoutDatastoresByVm.put(vmKey, new LinkedHashSet<String>());
               }
               layoutDatastoresByVm.get(vmKey).addAll(datastoreNames);
            }
         }
      }
      return layoutDatastoresByVm;
   }
   
   /**
    * Get names of the datastores where the VM's files are located. 
    * 
    * @param layoutEx the VM's layoutEx property
    * @return {@link Collection} of {@link String}s
    */
   public static Collection<String> getDatastoreNamesForVm(FileLayoutEx layoutEx) {
      if (layoutEx == null) {
         return Collections.emptyList();
      }
      
      FileInfo[] files = layoutEx.file;
      if (files == null) {
         return Collections.emptyList();
      }
      
      Collection<String> datastoreNames = new LinkedHashSet<>();
      for (FileInfo file : files) {
         String fileType = file.getType();
         // Skip swap files.
         if (FileType.swap.toString().equals(fileType) || FileType.uwswap.toString().equals(fileType)) {
            continue;
         }
         
         // File names are expected in the format:
         // [ <datastore name> ] <path to file within datastore>
         String fileName = file.getName();
         // Uses the first '[' and the first ']'. For example, "[ds1] vm/vm.vmx" yields "ds1". Any
         // surrounding spaces inside the brackets are kept as they are.
         int start = fileName.indexOf('[');
         int end = fileName.indexOf(']');
         
         // A missing or reversed bracket pair fails the whole request instead of skipping that one
         // file.
         if (start == -1 || end == -1 || start >= end) {
            throw new InternalException(
                     "The file names of the files from VirtualMachine/layoutEx should be in format" +
                     " \"[<datastore-name>] path/to/file\", but file " + fileName + 
                     " is not. Please contact VM team.");
         }
         String datastoreName = fileName.substring(start + 1, end);
         datastoreNames.add(datastoreName);
      }
      return datastoreNames;
   }
   
   private Boolean isVm(Object object) {
      String type = _objectReferenceService.getResourceObjectType(object);
      return VIRTUAL_MACHINE.equals(type);
   }
   
   /**
    * Registers itself to the data service extension registry
    */
   public void initialize() {
      // Register the LayoutDatastoresPropertyProviderAdapter
      TypeInfo ti = new TypeInfo();
      ti.type = VIRTUAL_MACHINE;
      ti.properties = new String[] { LAYOUT_DATASTORES };
      TypeInfo[] providedTypeInfos = { ti };
      // Claims only VirtualMachine.layoutDatastores; the version filtering happens per request in
      // getProperties.
      _extensionRegistry.registerDataAdapter(this, providedTypeInfos);
   }
}
