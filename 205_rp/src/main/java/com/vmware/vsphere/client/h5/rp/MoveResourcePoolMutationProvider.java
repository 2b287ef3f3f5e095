/*
 * Moves resource pools and checks where they may be moved. apply copies the spec's entities into a
 * ManagedEntityMoveSpec and hands it, with the target, to the MutationService. validate runs a
 * single data-service query that matches the target only when it lies beneath one of the moved
 * entities through the "ancestorRp" relation, and passes when nothing matches. apply does not call
 * validate, so a caller that wants the check must run it first.
 */
package com.vmware.vsphere.client.h5.rp;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.core.model.mutation.OperationResult;
import com.vmware.vise.core.model.mutation.ValidationResult;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.mutation.MutationProvider;
import com.vmware.vise.data.mutation.MutationService;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vsphere.client.h5.rp.spec.MoveResourcePoolSpec;
import com.vmware.vsphere.client.mixed.ManagedEntityMoveSpec;

import org.apache.commons.lang.Validate;

public class MoveResourcePoolMutationProvider implements MutationProvider {

   private final DataService _dataService;
   private final MutationService _mutationService;

   public MoveResourcePoolMutationProvider(DataService dataService,
         MutationService mutationService) {
      super();
      this._dataService = dataService;
      this._mutationService = mutationService;
   }

   public OperationResult apply(ManagedObjectReference targetLocation, MoveResourcePoolSpec spec) {
      ManagedEntityMoveSpec managedEntityMoveSpec = new ManagedEntityMoveSpec();
      // Only the entity list is carried over; every other field of the move spec keeps its
      // default.
      managedEntityMoveSpec.entities = spec.entities;
      return _mutationService.apply(targetLocation, managedEntityMoveSpec);
   }

   public ValidationResult validate(ManagedObjectReference targetLocation, MoveResourcePoolSpec spec)
         throws Exception {
      // A null spec or entity array fails with IllegalArgumentException; an empty array passes and
      // produces an OR of no constraints.
      Validate.notNull(spec);
      Validate.notNull(spec.entities);

      ValidationResult validationResult = new ValidationResult();

      // Identity constraint selecting only the target object; it is AND-ed below so the query can
      // match nothing but the target.
      ObjectIdentityConstraint constraint = QueryUtil.createObjectIdentityConstraint(targetLocation);

      // One identity constraint per moved entity, joined with OR; moving pools A and B yields "A
      // or B".
      Constraint[] sourceEntitiesObjectIdentityContsraint = new Constraint[spec.entities.length];
      for (int i = 0; i < spec.entities.length; i++) {
         sourceEntitiesObjectIdentityContsraint[i] = QueryUtil
               .createObjectIdentityConstraint(spec.entities[i]);
      }
      Constraint sourceEntitiesConstraint = QueryUtil.createCompositeConstraint(
            sourceEntitiesObjectIdentityContsraint, Conjoiner.OR);

      // Check constraint: Target location does not belong to (or not descendant of) source entities
      Constraint constraint1 = QueryUtil.createCompositeConstraint(
         new Constraint [] {
            constraint,
            QueryUtil.createRelationalConstraint(
               "ancestorRp",
                  sourceEntitiesConstraint, false, targetLocation.getType())
         },
         Conjoiner.AND);

      QuerySpec querySpec = new QuerySpec();
      // An empty resource spec requests no properties, because only the match count is used.
      querySpec.resourceSpec = QueryUtil.createEmptyResourceSpec();
      querySpec.resourceSpec.constraint = constraint1;

      RequestSpec requestSpec = new RequestSpec();
      requestSpec.querySpec = new QuerySpec[]{querySpec};
      Response response = _dataService.getData(requestSpec);

      // Passes when there is no result set or zero matches; moving pool A into its own child A1
      // matches A1, gives a count of 1, and so fails.
      validationResult.result = ArrayUtil.isNullOrEmpty(response.resultSet) ||
            response.resultSet[0].totalMatchedObjectCount == 0;
      return validationResult;
   }

}
