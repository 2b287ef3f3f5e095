package com.vmware.vsphere.client.h5.vapp.impl;

import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.cis.data.query.util.QueryServiceFactory;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.security.AuthorizationUtil;
import com.vmware.vsphere.client.h5.vapp.data.SourceVappData;
import com.vmware.vsphere.client.h5.vapp.data.ValidateDestinationSpec;
import com.vmware.vsphere.client.h5.vapp.data.ValidateMoveVappSpec;
import com.vmware.vsphere.client.h5.vapp.data.ValidateNameAndFolderSpec;
import com.vmware.vsphere.client.h5.vapp.data.ValidateSourceVappSpec;
import com.vmware.vsphere.client.h5.vapp.error.VappValidationError;
import com.vmware.vsphere.client.h5.vapp.model.VappMoveEntityData;
import com.vmware.vsphere.client.h5.vapp.util.VappStringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Accepts Vapp pages validation requests and completes them by using data and
 * validations from the server.
 */
public class VappMutationProvider implements MutationProvider {

   /**
    * Init.
    */
   public VappMutationProvider(QueryBindingServiceFactory queryServiceFactory,
                               QueryServiceFactory viewQueryServiceFactory) {
      _queryBindingService = queryServiceFactory.getQueryBindingService();
      _queryService = viewQueryServiceFactory.getQueryService();
   }

   /**
    * The {@link QueryBindingService} for running the query bindings.
    */
   private final QueryBindingService _queryBindingService;

   /**
    * The {@link QueryService} for running the views queries.
    */
   private final QueryService _queryService;

   // -------------------------------------------------------------------------
   // Interface implementation
   // -------------------------------------------------------------------------

   /**
    * Used to validate the Move Virtual App operation.
    * Validates the destination of the move.
    */
   public ValidationResult validate(ManagedObjectReference moRef, ValidateMoveVappSpec moveSpec)
         throws VappValidationError {
      ValidationResult result = new ValidationResult();

      // Each run*Check reports a problem by putting a message string in result.result and never
      // throws. An empty ValidationResult means the destination passed.
      if (ManagedObjectUtil.isOfType(moRef, Folder.class)) {
         result = runFolderCheck(moRef, moveSpec);
      } else if (ManagedObjectUtil.isOfType(moRef, com.vmware.vim.binding.vim.VirtualApp.class)) {
         result = runVappCheck(moRef, moveSpec);
      } else if (ManagedObjectUtil.isOfType(moRef, ResourcePool.class)) {
         result = runResourcePoolCheck(moRef, moveSpec);
      } else if (ManagedObjectUtil.isOfType(moRef, Datacenter.class)) {
         result = runDatacenterCheck(moRef, moveSpec);
      }

      // In case of errors in the destination validation, return them
      if (result.result != null) {
         return result;
      }

      // Initiate validation of all target selection privileges.
      result = checkMoveVappPrivileges(moRef);

      return result;
   }

   /**
    * Used to validate the create Virtal App operation.
    * Validates the name and location of the new vApp.
    */
   public ValidationResult validate(ValidateNameAndFolderSpec spec) {
      ValidationResult result = new ValidationResult();

      try {
         // The order matters. The cheap spec checks run first, the folder must resolve before the
         // uniqueness and privilege queries use it, and the first failure is the only error
         // reported.
         checkNameAndLocationSpeck(spec);

         ManagedObjectReference folderRef = getLocation(spec);

         if (folderRef == null) {
            throw new VappValidationError(VappStringUtil
                  .getString("NewVAppNameFolderPage.folderDoesNotExist"));
         }

         // The uniqueness and privilege checks use the resolved folder. For a datacenter that is
         // its VM folder, not the datacenter the user picked.
         checkNameAndLocationUniqueName(spec, folderRef);
         checkNameAndLocationPrivileges(folderRef);

         // Return the folder id to be used in future validations
         result.result = folderRef;
      } catch (VappValidationError e) {
         result.error = e;
      }

      return result;
   }

   /**
    * Used to validate the create Virtal App operation.
    * Validates the source vApp of the new vApp.
    */
   public ValidationResult validate(ValidateSourceVappSpec spec) {
      ValidationResult result = new ValidationResult();

      try {
         checkVappNotNull(spec);

         ManagedObjectReference selectedRef = ManagedObjectUtil.stringToMoref(spec.sourceVappId);
         // The entity is set before the type and child checks run, so the client gets it back even
         // when validation fails.
         result.entity = selectedRef;

         checkVappType(selectedRef);

         // Retrieve the Vapp children
         List<ManagedObjectReference> destination = new ArrayList<>(Arrays.asList(selectedRef));
         Collection<SourceVappData> sourceVappData = _queryBindingService
               .prepare(SourceVappData.class).fetch(destination);
         // One reference was fetched, so the single result is taken. An empty collection would
         // make next() throw.
         SourceVappData vappData = sourceVappData.iterator().next();
         result.result = vappData;

         checkChildVms(vappData);

      } catch (VappValidationError e) {
         result.error = e;
      }

      return result;
   }

   /**
    * Used to validate the create Virtal App operation.
    * Validates the destination of the new vApp.
    */
   public ValidationResult validate(ValidateDestinationSpec spec) {
      ValidationResult result = new ValidationResult();

      // The destination is parsed before the try block, and before checkDestinationNotNull runs.
      // An empty destinationId is therefore parsed first, and any exception from that parse is not
      // turned into a validation error.
      ManagedObjectReference selectedDestinationRef = ManagedObjectUtil
            .stringToMoref(spec.destinationId);
      result.entity = selectedDestinationRef;

      try {
         // Performs the checks necessary to validate the selected destination.

         checkDestinationNotNull(spec);

         checkValidDestinationType(selectedDestinationRef);

         checkDestinationNotSameAsSource(spec, selectedDestinationRef);

         // This fetch relies on the type check above. Only cluster, host, pool and vApp references
         // get here, and each one resolves to its owning compute resource.
         DestinationResourceData destinationData = getDestinationResourceData(selectedDestinationRef);

         checkHostRuntimeState(destinationData);

         checkDrsState(destinationData);

         checkResourcePoolPrivileges(destinationData);

         // Checks have passed, so we should prepare the set of entities from the
         // destination selection, that will be used in the next pages for
         // creating a vApp

         ValidateDestinationSpec.Result r = new ValidateDestinationSpec.Result();

         // If the destination is a resource pool or vApp it is a valid selected
         // resource-pool, otherwise it must be a host or cluster and the
         // resource pool is the root resource-pool of the cluster
         if (!ManagedObjectUtil.isOfType(selectedDestinationRef, VirtualApp.class)
               && !ManagedObjectUtil.isOfType(selectedDestinationRef, ResourcePool.class)) {
            // Hosts and clusters place the new vApp in the compute resource's root resource pool.
            r.resourcePool = destinationData.computeResourceData.rootResourcePool;
         } else {
            r.resourcePool = selectedDestinationRef;
         }

         // If the destination is a host, that's the selected host
         if (ManagedObjectUtil.isOfType(selectedDestinationRef, HostSystem.class)) {
            r.host = selectedDestinationRef;
         } else if (destinationData.computeResourceData.hosts.length > 0) {
            // Otherwise a host from the cluster is selected for us
            r.host = destinationData.computeResourceData.hosts[0];
         }

         r.environmentBrowser = destinationData.computeResourceData.environmentBrowser;

         result.result = r;
      } catch (VappValidationError e) {
         result.error = e;
      }

      return result;
   }

   // -------------------------------------------------------------------------
   // Private data types
   // -------------------------------------------------------------------------

   /**
    * Data type for the result of the validations of the destination selection
    * page.
    */
   private class DestinationResourceData {
      public ManagedObjectReference destination;

      public ComputeResourceData computeResourceData;
      public HostSystemData hostSystemData;
      public ResourcePoolData resourcePoolData;
   }

   // -------------------------------------------------------------------------
   // Private constants
   // -------------------------------------------------------------------------

   private static final String PRIVILEGE_VAPP_MOVE = "VApp.Move";
   private static final String PRIVILEGE_VAPP_CREATE = "VApp.Create";
   private static final String PRIVILEGE_ASSIGN_VAPP_TO_POOL = "Resource.AssignVAppToPool";
   private static final String PRIVILEGE_ASSIGN_VAPP_TO_VAPP = "VApp.AssignVApp";

   // -------------------------------------------------------------------------
   // Private data types.
   // -------------------------------------------------------------------------

   /**
    * Query binding class for host
    */
   @QueryBinding(value = "HostSystem")
   static class HostSystemData {
      @Property(value = "HostSystem/runtime/connectionState")
      HostSystem.ConnectionState connectionState;

      @Property(value = "HostSystem/inMaintenanceMode")
      Boolean inMaintenanceMode;

      @Property(value = "HostSystem/parent")
      ManagedObjectReference parent;
   }

   // -------------------------------------------------------------------------
   // Helper Methods - Move vApp
   // -------------------------------------------------------------------------

   /**
    * Query binding class for resource pool.
    */
   @QueryBinding(value = "AnyResourcePool")
   static class ResourcePoolData {
      @Property(value = "AnyResourcePool/owner")
      ManagedObjectReference owner;

      @Property(value = "AnyResourcePool/parent")
      ManagedObjectReference parent;

      @Property(value = "AnyResourcePool/ancestorRp")
      ManagedObjectReference[] ancestorRp;
   }

   @QueryBinding(value = "Folder")
   static class FolderDatacenterData {
      @Property(value = "Folder/dc")
      ManagedObjectReference datacenter;
   }

   /**
    * Query binding class for compute resource.
    */
   @QueryBinding(value = "AnyComputeResource")
   static class ComputeResourceData {
      @Property(value = "AnyComputeResource/resourcePool")
      ManagedObjectReference rootResourcePool;

      @Property(value = "AnyComputeResource/host")
      ManagedObjectReference[] hosts;

      @Property(value = "AnyComputeResource/configurationEx")
      ComputeResource.ConfigInfo configuration;

      @Property(value = "AnyComputeResource/environmentBrowser")
      ManagedObjectReference environmentBrowser;
   }

   /**
    * Checks whether a user has the move privileges required by the target type.
    */
   private ValidationResult checkMoveVappPrivileges(ManagedObjectReference target)
         throws VappValidationError {

      ValidationResult result = new ValidationResult();

      String reqPrivilege = PRIVILEGE_VAPP_MOVE;
      String targetErrorMessage = VappStringUtil.getString("MoveVAppValidation.vappMovePrivilegeError");
      // The required privilege depends on the target type. VApp.Move is the default for folder and
      // datacenter targets.
      if (ManagedObjectUtil.isOfType(target, ResourcePool.class)) {
         reqPrivilege = PRIVILEGE_ASSIGN_VAPP_TO_POOL;
         targetErrorMessage = VappStringUtil
               .getString("MoveVAppValidation.targetResourcePoolPrivilegeError");
      }
      if (ManagedObjectUtil.isOfType(target, VirtualApp.class)) {
         reqPrivilege = PRIVILEGE_ASSIGN_VAPP_TO_VAPP;
         targetErrorMessage = VappStringUtil
               .getString("MoveVAppValidation.targetVAppPrivilegeError");
      }

      // Privileges for a datacenter target are checked on its VM folder, not on the datacenter. If
      // no VM folder is found, target becomes null and hasPrivileges dereferences it.
      if (ManagedObjectUtil.isOfType(target, Datacenter.class)) {
         target = getDatacenterVmFolder(target);
      }

      if (!hasPrivileges(target, new String[] { reqPrivilege })) {
         result.result = targetErrorMessage;
      }

      return result;
   }

   /**
    * Run validations when user selects destination.
    */
   private ValidationResult runResourcePoolCheck(ManagedObjectReference target,
         ValidateMoveVappSpec moveSpec) {

      ValidationResult result = new ValidationResult();

      // We need the move entities specified by the user
      List<ManagedObjectReference> list = new ArrayList<>(
            Arrays.asList(moveSpec.entities));
      Collection<VappMoveEntityData> moveEntitiesData = _queryBindingService
            .prepare(VappMoveEntityData.class).fetch(list);

      // In case of browsing the RP/vApp tab, this validation will detect if the
      // entity to move is inside a different cluster as well.
      List<ManagedObjectReference> destination = new ArrayList<>(
            Arrays.asList(target));

      Collection<ResourcePoolData> rpData = _queryBindingService
            .prepare(ResourcePoolData.class).fetch(destination);
      // Only the first row is read, because one target was fetched. If the query returns no row,
      // next() throws NoSuchElementException rather than producing a validation message.
      ManagedObjectReference owner = rpData.iterator().next().owner;
      for (VappMoveEntityData moveData : moveEntitiesData) {
         // Every entity being moved must share the destination's owner compute resource. The first
         // entity with a different owner ends the check with the cluster/host error.
         if (!moveData.owner.equals(owner)) {
            result.result = VappStringUtil.getString("MoveVAppValidation.moveOutsideOfClusterOrHostError");
            return result;
         }
      }

      // In case of browsing the RP/vApp tab the target could be entity to be
      // moved's parent.
      for (VappMoveEntityData moveData : moveEntitiesData) {
         // Moving an entity into the pool or vApp that already holds it is rejected. This compares
         // each entity's parent with the target itself.
         if (moveData.parent.equals(target)) {
            result.result = VappStringUtil
                  .getString("MoveVAppValidation.targetIsParentError");
            return result;
         }
      }

      // In case of browsing the VMs and Templates tab the target could be
      // entity to be moved's parent.
      ManagedObjectReference targetParent = rpData.iterator().next().parent;
      // This is the reverse of the check above. If the target's own parent is one of the moved
      // entities, the target sits directly under something being moved.
      for (ManagedObjectReference moveEntity : moveSpec.entities) {
         if (moveEntity.equals(targetParent)) {
            result.result = VappStringUtil
                  .getString("MoveVAppValidation.targetIsParentError");
            return result;
         }
      }

      // In case of browsing the RP/vApp tab the target could be nested to the
      // entity to be moved.
      ManagedObjectReference[] ancestorRp = rpData.iterator().next().ancestorRp;
      // This catches deeper nesting. The move is rejected when any ancestor pool of the target is
      // one of the entities being moved. If ancestorRp is null, this loop throws
      // NullPointerException.
      for (ManagedObjectReference moveEntity : moveSpec.entities) {
         for (ManagedObjectReference arp : ancestorRp) {
            if (moveEntity.equals(arp)) {
               result.result = VappStringUtil
                     .getString("MoveVAppValidation.targetNestedValidationError");
               return result;
            }
         }
      }

      return result;
   }

   /**
    * Run validations when user selects destination.
    */
   private ValidationResult runDatacenterCheck(ManagedObjectReference datacenter, ValidateMoveVappSpec moveSpec) {

      ValidationResult result = new ValidationResult();

      // We need the move entities specified by the user
      List<ManagedObjectReference> list = new ArrayList<>(
            Arrays.asList(moveSpec.entities));
      Collection<VappMoveEntityData> moveEntitiesData = _queryBindingService
            .prepare(VappMoveEntityData.class).fetch(list);

      // In case of browsing the RP/vApp tab and the VMs and templates tab, this
      // validation will detect if the entity to move is inside a different
      // Datacenter as well.
      for (VappMoveEntityData moveData : moveEntitiesData) {
         // Every moved entity must belong to this same datacenter, so the first mismatch stops the
         // check.
         if (!moveData.datacenter.equals(datacenter)) {
            result.result = VappStringUtil
                  .getString("MoveVAppValidation.moveOutsideOfDatacenterError");
            return result;
         }
      }

      return result;
   }

   /**
    * Run validations when user selects destination.
    */
   private ValidationResult runFolderCheck(ManagedObjectReference target, ValidateMoveVappSpec moveSpec) {

      List<ManagedObjectReference> destination = new ArrayList<>(
            Arrays.asList(target));

      Collection<FolderDatacenterData> folderData = _queryBindingService
            .prepare(FolderDatacenterData.class).fetch(destination);
      // A folder has no owner or parent pool to compare against. Instead, the move is validated
      // against the datacenter that contains the folder.
      ManagedObjectReference datacenter = folderData.iterator().next().datacenter;
      return runDatacenterCheck(datacenter, moveSpec);
   }

   /**
    * Run validations when user selects destination.
    */
   private ValidationResult runVappCheck(ManagedObjectReference target, ValidateMoveVappSpec moveSpec) {
      // A vApp is a kind of resource pool here, so it gets exactly the same owner, parent and
      // nesting rules.
      return runResourcePoolCheck(target, moveSpec);
   }

   // -------------------------------------------------------------------------
   // Helper Methods - Create New vApp
   // -------------------------------------------------------------------------

   /**
    * Checks for a valid name and selected location.
    *
    * @throws VappValidationError
    */
   private void checkNameAndLocationSpeck(ValidateNameAndFolderSpec spec)
         throws VappValidationError {
      if (StringUtils.isEmpty(spec.name)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppNameFolderPage.errorNameEmpty"));
      }

      if (StringUtils.isEmpty(spec.locationId)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppNameFolderPage.noSelection"));
      }

      ManagedObjectReference locationRef = ManagedObjectUtil.stringToMoref(spec.locationId);
      // Only these four types count as a location. Anything else is reported the same way as an
      // empty selection.
      if (!ManagedObjectUtil.isOfType(locationRef, Datacenter.class)
            && !ManagedObjectUtil.isOfType(locationRef, Folder.class)
            && !ManagedObjectUtil.isOfType(locationRef, ResourcePool.class)
            && !ManagedObjectUtil.isOfType(locationRef, VirtualApp.class)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppNameFolderPage.noSelection"));
      }
   }

   /**
    * Checks for no vAppd with same name in the selected folder
    *
    * @throws VappValidationError
    */
   private void checkNameAndLocationUniqueName(ValidateNameAndFolderSpec spec,
         ManagedObjectReference locationRef) throws VappValidationError {
      // Under a datacenter or folder location, a vApp's container is stored as "parentFolder".
      // Under a pool or vApp it is "parent". In practice only a Folder reaches this method,
      // because getLocation resolves everything to a folder.
      String parentPropertyName = ManagedObjectUtil.isOfType(locationRef,
            Datacenter.class)
            || ManagedObjectUtil.isOfType(locationRef, Folder.class)
            ? "parentFolder" : "parent";
      ResultSet rs = _queryService
            .select("@modelKey")
            .from(VirtualApp.class.getSimpleName())
            .where(new PropertyPredicate[] {
                  new PropertyPredicate(parentPropertyName,
                        PropertyPredicate.ComparisonOperator.EQUAL, locationRef),
                  new PropertyPredicate("name",
                        PropertyPredicate.ComparisonOperator.EQUAL, spec.name) }).fetch();
      // Any vApp already matching both container and name makes the name unavailable. The
      // comparison is exact equality on the name string.
      if (rs.getItems().size() > 0) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppNameFolderPage.errorNameNotUnique"));
      }
   }

   /**
    * Returns the folder for the selected location: the VM folder of a
    * datacenter, or the selected folder itself. Returns null otherwise.
    */
   private ManagedObjectReference getLocation(ValidateNameAndFolderSpec spec) {

      ManagedObjectReference ref = ManagedObjectUtil.stringToMoref(spec.locationId);

      // For a datacenter, the location is its VM folder. An empty result means the datacenter is
      // not visible, and the caller treats null as "folder does not exist".
      if (ManagedObjectUtil.isOfType(ref, Datacenter.class)) {
         ResultSet rs = _queryService.select("vmFolder")
               .from(Datacenter.class.getSimpleName())
               .where(new PropertyPredicate[] { new PropertyPredicate(
                     "@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, ref) }).fetch();
         if (rs.getItems().size() == 0) {
            return null;
         }

         return (ManagedObjectReference) rs.getItems().get(0).get("vmFolder");
      }

      // Any other reference is looked up as a Folder. A resource pool or vApp location finds no
      // row, so null is returned even though checkNameAndLocationSpeck accepted it.
      ResultSet rs = _queryService.select("@modelKey")
            .from(Folder.class.getSimpleName())
            .where(new PropertyPredicate[] { new PropertyPredicate(
                  "@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, ref) }).fetch();
      if (rs.getItems().size() == 0) {
         return null;
      }

      return (ManagedObjectReference) rs.getItems().get(0).get("@modelKey");
   }

   private ManagedObjectReference getDatacenterVmFolder(ManagedObjectReference datacenter) {
      ResultSet rs = _queryService.select("vmFolder")
            .from(Datacenter.class.getSimpleName())
            .where(new PropertyPredicate[] { new PropertyPredicate(
                  "@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, datacenter) }).fetch();
      if (rs.getItems().size() == 0) {
         return null;
      }

      return (ManagedObjectReference) rs.getItems().get(0).get("vmFolder");
   }

   /**
    * Checks if user has Vapp create privileges in the selected location
    *
    * @throws VappValidationError
    */
   private void checkNameAndLocationPrivileges(ManagedObjectReference folderRef)
         throws VappValidationError {
      if (!hasPrivileges(folderRef, new String[] { PRIVILEGE_VAPP_CREATE })) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppNameFolderPage.errorNoPrivilege"));
      }
   }

   /**
    * Checks null selection on source Vapp
    *
    * @throws VappValidationError
    */
   private void checkVappNotNull(ValidateSourceVappSpec spec)
         throws VappValidationError {
      if (StringUtils.isEmpty(spec.sourceVappId)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppSourcePage.errorNoSelection"));
      }
   }

   /**
    * Checks type of selected Vapp
    *
    * @throws VappValidationError
    */
   private void checkVappType(ManagedObjectReference ref)
         throws VappValidationError {
      if (!ManagedObjectUtil.isOfType(ref, VirtualApp.class)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppSourcePage.errorInvalidSelection"));
      }
   }

   /**
    * Checks whether selected Vapp has children
    *
    * @throws VappValidationError
    */
   private void checkChildVms(SourceVappData vappData) throws VappValidationError {
      // The source vApp must contain at least one VM. A null array and an empty array are treated
      // the same.
      if (vappData.vms == null || vappData.vms.length == 0) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppSourcePage.noVms"));
      }
   }

   /**
    * Checks null destination
    *
    * @throws VappValidationError
    */
   private void checkDestinationNotNull(ValidateDestinationSpec spec)
         throws VappValidationError {
      if (StringUtils.isEmpty(spec.destinationId)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorNoSelection"));
      }
   }

   /**
    * Checks if selection is one of the accepted destinations
    *
    * @throws VappValidationError
    */
   private void checkValidDestinationType(ManagedObjectReference ref) throws VappValidationError {
      if (!ManagedObjectUtil.isOfType(ref, VirtualApp.class)
            && !ManagedObjectUtil.isOfType(ref, ResourcePool.class)
            && !ManagedObjectUtil.isOfType(ref, ClusterComputeResource.class)
            && !ManagedObjectUtil.isOfType(ref, HostSystem.class)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorInvalidSelection"));
      }
   }

   private void checkDestinationNotSameAsSource(ValidateDestinationSpec spec,
         ManagedObjectReference selectedDestinationRef)
         throws VappValidationError {
      // Only a vApp destination can equal the source. The ids are compared as raw strings.
      if (ManagedObjectUtil.isOfType(selectedDestinationRef, VirtualApp.class)
            && spec.destinationId.equals(spec.sourceVappId)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorCloneSameAsSource"));
      }
   }

   /**
    * Retrieves additional data based on selected destination
    */
   private DestinationResourceData getDestinationResourceData(
         ManagedObjectReference selectedDestinationRef) throws VappValidationError {
      ManagedObjectReference target = null;
      DestinationResourceData destinationData = new DestinationResourceData();
      destinationData.destination = selectedDestinationRef;
      // Each destination type is mapped to the compute resource whose data is needed. A cluster is
      // its own compute resource, a host uses its parent, and a pool or vApp uses its owner.
      if (ManagedObjectUtil.isOfType(selectedDestinationRef, ClusterComputeResource.class)) {
         // If selection is compute resource - get data from contained resource
         // pool
         target = selectedDestinationRef;
      } else if (ManagedObjectUtil.isOfType(selectedDestinationRef, HostSystem.class)) {
         // If selection is host - get data from its parent compute resource
         HostSystemData hostData = _queryBindingService
               .prepare(HostSystemData.class).fetch(selectedDestinationRef);
         destinationData.hostSystemData = hostData;
         target = hostData.parent;
      } else if (ManagedObjectUtil.isOfType(selectedDestinationRef, ResourcePool.class)
            || ManagedObjectUtil.isOfType(selectedDestinationRef, VirtualApp.class)){
         // If selection is resource pool or vApp - get data from its parent
         // compute resource
         ResourcePoolData rpData = _queryBindingService
               .prepare(ResourcePoolData.class).fetch(selectedDestinationRef);
         destinationData.resourcePoolData = rpData;
         target = rpData.owner;
      } else {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorInvalidSelection"));
      }
      destinationData.computeResourceData = _queryBindingService
            .prepare(ComputeResourceData.class).fetch(target);

      return destinationData;
   }

   /**
    * Additional validation for selected host / cluster
    */
   private void checkHostRuntimeState(DestinationResourceData destinationData) throws VappValidationError {

      ComputeResourceData computeResourceData = destinationData.computeResourceData;
      ManagedObjectReference selectedDestinationRef = destinationData.destination;

      // A compute resource with no hosts at all cannot take a vApp. This check runs before the
      // host-specific and environment-browser checks.
      if (computeResourceData.hosts == null || computeResourceData.hosts.length == 0) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorNoConnectedHosts"));
      }

      // For a host destination, the host itself must be connected and out of maintenance mode. The
      // cluster-level checks alone are not enough.
      if (ManagedObjectUtil.isOfType(selectedDestinationRef, HostSystem.class)) {
         if (!canCreateVappOnHost(destinationData.hostSystemData)) {
            throw new VappValidationError(VappStringUtil
                  .getString("NewVAppDestinationPage.errorHostNotConnected"));
         }
      }

      // The error chosen depends on the configuration. A ConfigInfoEx configuration means the
      // compute resource is a cluster, so the message says whether the cluster itself or the
      // host's parent cluster lacks connected hosts.
      if (computeResourceData.environmentBrowser == null) {
         // If the environment browser of the compute resource is null, there
         // are no connected hosts outside maintenance mode
         if (computeResourceData.configuration instanceof ConfigInfoEx) {
            if (ManagedObjectUtil.isOfType(selectedDestinationRef, ClusterComputeResource.class)) {
               throw new VappValidationError(
                     VappStringUtil.getString("NewVAppDestinationPage.errorNoConnectedHosts"));
            } else {
               throw new VappValidationError(VappStringUtil
                     .getString("NewVAppDestinationPage.errorParentClusterNoConnectedHosts"));
            }
         } else {
            throw new VappValidationError(VappStringUtil.getString("NewVAppDestinationPage.errorParentHostNotConnected"));
         }
      }
   }

   /**
    * @return true If the host is in connected and valid state.
    */
   private boolean canCreateVappOnHost(HostSystemData hostData) {
      // A null connection state counts as not connected. A null maintenance flag counts as not in
      // maintenance.
      if (!HostSystem.ConnectionState.connected.equals(hostData.connectionState)) {
         return false;
      }

      if (Boolean.TRUE.equals(hostData.inMaintenanceMode)) {
         return false;
      }

      return true;
   }

   /**
    * For a cluster destination, DRS must be enabled and the user must have
    * VApp.Create privilege on the selected destination in order to create the
    * new vApp
    */
   private void checkDrsState(DestinationResourceData destinationData) throws VappValidationError {

      ComputeResourceData computeResourceData = destinationData.computeResourceData;
      ManagedObjectReference selectedDestinationRef = destinationData.destination;

      // Only cluster configurations carry DRS settings. Standalone hosts skip the DRS and
      // privilege checks here.
      if (!(computeResourceData.configuration instanceof ConfigInfoEx)) {
         return;
      }

      DrsConfigInfo drsConfig = ((ConfigInfoEx) computeResourceData.configuration)
            .drsConfig;
      // This assumes drsConfig is always present on a cluster configuration. If it were null, this
      // line would throw a NullPointerException.
      if (!drsConfig.enabled) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorNonDrsCluster"));
      }
      // check VApp.Create permission on selected destination
      if (!hasPrivileges(selectedDestinationRef, new String[] {
      PRIVILEGE_VAPP_CREATE })) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorNoHostPrivilege"));
      }
   }

   /**
    * Checks target and resource pool privileges
    */
   private void checkResourcePoolPrivileges(DestinationResourceData destinationData)
         throws VappValidationError {
      ComputeResourceData computeResourceData = destinationData.computeResourceData;
      ManagedObjectReference selectedDestinationRef = destinationData.destination;

      ManagedObjectReference resourcePool;
      // For a host or cluster, privileges are checked on the root resource pool. For a pool or
      // vApp, they are checked on the selection itself.
      if (ManagedObjectUtil.isOfType(selectedDestinationRef, ClusterComputeResource.class)
            || ManagedObjectUtil.isOfType(selectedDestinationRef, HostSystem.class)) {
         // If the selection is a host or a cluster, then we need to check
         // resource pool privileges on the root resource pool
         resourcePool = computeResourceData.rootResourcePool;
      } else {
         resourcePool = selectedDestinationRef;
      }

      String[] privileges = new String[] {};
      if (ManagedObjectUtil.isOfType(resourcePool, ResourcePool.class)) {
         // If we have resource pool selected, then we have a resource pool (if
         // user has permissions to it)
         privileges = new String[] { PRIVILEGE_ASSIGN_VAPP_TO_POOL };
      } else if (ManagedObjectUtil.isOfType(resourcePool, VirtualApp.class)) {
         // A vApp destination needs both privileges. If resourcePool matches neither type, the
         // array stays empty and the check is decided by AuthorizationUtil with no required
         // privileges.
         privileges = new String[] { "VApp.Clone",

               PRIVILEGE_ASSIGN_VAPP_TO_VAPP };
      }

      if (!hasPrivileges(resourcePool, privileges)) {
         throw new VappValidationError(VappStringUtil
               .getString("NewVAppDestinationPage.errorNoPrivilege"));
      }
   }

   /**
    * Check if the EntityViewBase for object has a "grantedPrivileges"
    * view property and if it does check if it has the required <code>privileges</code>
    *
    * @param object the id of the object to check priveleges for
    * @param privileges a list of priveleges that need to be checked
    *    (e.g. VirtualMachine.Interact.MemInject)
    * @return if the view defines the property "grantedPrivileges" check if
    *    they zre defined and return this result, otherwise return true
    */
   private boolean hasPrivileges(ManagedObjectReference object, String[] privileges) {
      // The select is issued against the object's own type. next() throws if no row comes back, so
      // the null check below only covers a null item, not a missing one.
      ResourceItem result = _queryService.select("grantedPrivileges")
            .from(object.getType())
            .where("@modelKey", PropertyPredicate.ComparisonOperator.EQUAL, object)
            .fetch()
            .getItems()
            .iterator()
            .next();

      boolean hasPrivileges = true;
      // When no item is available, access is allowed by default. Privileges are only denied when a
      // result row is found and it lacks them.
      if (result != null) {
         String[] grantedPrivileges = (String[]) result.get("grantedPrivileges");
         hasPrivileges = AuthorizationUtil.isPrivilegeGranted(
               privileges, grantedPrivileges);
      }

      return hasPrivileges;
   }
}
