/*
 * Wraps another `DynamicProviderAdapter` and rewrites each inverse `layoutDatastores` relation
 * into Datastore name constraints before delegating. `getData` rebuilds every query through
 * `adaptQuerySpec`. `skip` decides whether a constraint tree holds the relation and validates each
 * occurrence along the way. `adaptConstraint` then copies composites and sends each matching
 * relational node to `invertRelation`. That method asks the property provider for the VM's
 * `layoutEx`, collects datastore names with the helpers in
 * `LayoutDatastoresPropertyProviderAdapter`, and builds the replacement constraint. Every call
 * performs one property fetch per matching relational constraint before the delegate runs.
 */
package com.vmware.vise.data.adapters.core;

import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.PropertySpec;
import com.vmware.vise.data.ResourceSpec;
import com.vmware.vise.data.query.CompositeConstraint;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.DynamicProviderAdapter;
import com.vmware.vise.data.query.ObjectIdentityConstraint;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RelationalConstraint;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.Response;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.vim.data.adapters.search.impl.LayoutDatastoresPropertyProviderAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * Makes the 'layoutDatastores' relation executable.
 * 
 * The adapter transforms the relational constraint using the relation into a property constraint on
 * Datastore.name, by reading the VM's 'layoutEx' property.
 * 
 * For example when having constraint like this:
 * 
 * <pre>
    RelationalConstraint( hasInverseRelation=true,
                        targetType="VirtualMachine",
                        relation="layoutDatastores",
                        constraintOnRelatedObject=ObjectIdentityConstraint(target=vm-123))
    </pre>
 * 
 * the adapter will fetch the VM's 'layoutEx', and convert it to a property constraint like:
 * 
 * <pre>
     PropertyConstraint(
                 targetType="Datastore", propertyName="name", comparator="EQUALS", comparableValue="DS1")
                 or appropriate composite constraint if there are more than 1 datastores.
    </pre>
 */
public final class LayoutDatastoresInverseRelationDynamicProviderAdapter implements DynamicProviderAdapter {

   static final String VIRTUAL_MACHINE = "VirtualMachine";
   static final String LAYOUT_DATASTORES = "layoutDatastores";
   static final String LAYOUT_EX = "layoutEx";
   private static final String DATASTORE = "Datastore";

   /**
    * Delegate that receives the rewritten request.
    */
   private final DynamicProviderAdapter _isa;
   /**
    * Used only to read the `layoutEx` property of the VM named in the related-object constraint.
    */
   private final PropertyProviderAdapter _propertyCollectorPropertyProviderAdapter;

   public LayoutDatastoresInverseRelationDynamicProviderAdapter(DynamicProviderAdapter isa,
         PropertyProviderAdapter propertyCollectorPropertyProviderAdapter) {
      assert isa != null;
      assert propertyCollectorPropertyProviderAdapter != null;

      _isa = isa;
      _propertyCollectorPropertyProviderAdapter = propertyCollectorPropertyProviderAdapter;
   }

   @Override
   public Response getData(RequestSpec request) throws Exception {
      // A new `RequestSpec` is built on every call, even when no query changes; queries that need
      // no rewrite are reused as the same instances.
      QuerySpec[] originalQuerySpecs = request.querySpec;
      QuerySpec[] newQuerySpecs = new QuerySpec[originalQuerySpecs.length];
      for (int i = 0; i < originalQuerySpecs.length; i++) {
         QuerySpec querySpec = originalQuerySpecs[i];
         newQuerySpecs[i] = adaptQuerySpec(querySpec);
      }
      RequestSpec newRequestSpec = new RequestSpec();
      newRequestSpec.querySpec = newQuerySpecs;
      newRequestSpec.enableProfiling = request.enableProfiling;
      return _isa.getData(newRequestSpec);
   }

   private QuerySpec adaptQuerySpec(QuerySpec querySpec) {
      assert querySpec != null;
      ResourceSpec resourceSpec = querySpec.resourceSpec;
      Constraint constraint = resourceSpec.constraint;
      // `skip` also validates each matching relational constraint, so a forward relation or a
      // non-identity related constraint throws before any property is fetched.
      if (skip(constraint)) {
         return querySpec;
      }

      Constraint newConstraint = adaptConstraint(constraint);
      // The query is cloned and the new constraint is set on the clone.
      QuerySpec newQuerySpec = clone(querySpec);
      newQuerySpec.resourceSpec.constraint = newConstraint;
      return newQuerySpec;
   }

   private Constraint adaptConstraint(Constraint constraint) {
      assert constraint != null;

      // Every child of a composite is adapted, and each child without the relation comes back as
      // the same object.
      if (constraint instanceof CompositeConstraint) {
         // descend
         CompositeConstraint cc = (CompositeConstraint) constraint;
         Constraint[] adaptedConstraints = new Constraint[cc.nestedConstraints.length];
         for (int i = 0; i < cc.nestedConstraints.length; i++) {
            adaptedConstraints[i] = adaptConstraint(cc.nestedConstraints[i]);
         }
         CompositeConstraint adaptedConstraint = new CompositeConstraint();
         adaptedConstraint.conjoiner = cc.conjoiner;
         adaptedConstraint.targetType = cc.targetType;
         adaptedConstraint.nestedConstraints = adaptedConstraints;
         return adaptedConstraint;
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         // Only relational nodes using this relation are rewritten; relational nodes on other
         // relations are returned whole, without looking into their related-object constraint,
         // which matches `skip`.
         if (rc.relation.equals(LAYOUT_DATASTORES)) {
            assert rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint;
            ObjectIdentityConstraint oic = (ObjectIdentityConstraint) rc.constraintOnRelatedObject;

            Object vmRef = oic.target;
            // The original constraint is passed along so it can be kept when the VM reports no
            // datastores.
            return invertRelation(vmRef, constraint);
         }
      }
      // no change
      return constraint;
   }

   /**
    * When the name set is empty, the relational constraint is returned unchanged and reaches the
    * delegate in its original form.
    */
   private Constraint invertRelation(Object vmRef, Constraint constraint) {
      ResultSet vmLayoutEx = getLayoutExForVm(vmRef);
      Set<String> layoutDatastoreNames = getLayoutDatastoreNames(vmLayoutEx);
      if (layoutDatastoreNames.isEmpty()) {
         return constraint;
      }

      return createDatastoreConstraint(layoutDatastoreNames, vmRef);
   }

   /**
    * Example: the names {"DS1","DS2"} yield an OR composite on Datastore with one name constraint
    * per name; nested order follows `HashSet` iteration.
    */
   private static Constraint createDatastoreConstraint(Set<String> layoutDatastoreNames, Object vmRef) {
      assert layoutDatastoreNames != null;
      assert vmRef != null;

      Constraint nameConstraint;
      // A single name needs no composite wrapper, so the bare property constraint is returned.
      if (layoutDatastoreNames.size() == 1) {
         nameConstraint =
               LayoutDatastoresPropertyProviderAdapter.createDsNamePropertyConstraint(layoutDatastoreNames.iterator()
                     .next());
      } else {
         CompositeConstraint cc = new CompositeConstraint();
         cc.conjoiner = Conjoiner.OR;
         cc.targetType = DATASTORE;
         cc.nestedConstraints = new Constraint[layoutDatastoreNames.size()];
         int i = 0;
         for (String name : layoutDatastoreNames) {
            Constraint constraint = LayoutDatastoresPropertyProviderAdapter.createDsNamePropertyConstraint(name);
            cc.nestedConstraints[i++] = constraint;
         }
         nameConstraint = cc;
      }
      return nameConstraint;
   }

   /**
    * Asks for exactly one property, `layoutEx`, of type VirtualMachine, on the single object
    * `vmRef`.
    */
   private ResultSet getLayoutExForVm(Object vmRef) {
      PropertyRequestSpec propertyRequestSpec = new PropertyRequestSpec();
      propertyRequestSpec.objects = new Object[] { vmRef };
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.propertyNames = new String[] { LAYOUT_EX };
      propertySpec.type = VIRTUAL_MACHINE;
      propertyRequestSpec.properties = new PropertySpec[] { propertySpec };
      return _propertyCollectorPropertyProviderAdapter.getProperties(propertyRequestSpec);
   }

   /**
    * Reads each item's first property value as a `FileLayoutEx` and merges the datastore names
    * across items. The set removes duplicates, and a result with no items gives an empty set.
    */
   private static Set<String> getLayoutDatastoreNames(ResultSet vmLayoutEx) {
      assert vmLayoutEx != null;

      Set<String> layoutDatastoreNames = new HashSet<>();
      ResultItem[] items = vmLayoutEx.items;
      for (ResultItem item : items) {
         FileLayoutEx layoutEx = (FileLayoutEx) item.properties[0].value;
         layoutDatastoreNames.addAll(LayoutDatastoresPropertyProviderAdapter.getDatastoreNamesForVm(layoutEx));
      }
      return layoutDatastoreNames;
   }

   /**
    * Returns true when there is nothing to rewrite: for a null constraint, a non-relational leaf,
    * a relation other than `layoutDatastores`, or a composite whose children all skip, which
    * includes an empty composite.
    */
   private static boolean skip(Constraint constraint) {
      if (constraint == null) {
         return true;
      } else if (constraint instanceof CompositeConstraint) {
         CompositeConstraint cc = (CompositeConstraint) constraint;
         for (Constraint nestedConstraint : cc.nestedConstraints) {
            // Stops at the first child that needs rewriting, so later children are not validated
            // here; `adaptConstraint` still visits them.
            if (!skip(nestedConstraint)) {
               return false;
            }
         }
         return true;
      } else if (constraint instanceof RelationalConstraint) {
         RelationalConstraint rc = (RelationalConstraint) constraint;
         if (rc.relation.equals(LAYOUT_DATASTORES)) {
            validateLayoutDatastoreConstraint(rc);
            return false;
         }
         return true;
      }
      return true;
   }

   /**
    * Turns the checked clone failure into an unchecked exception, so callers do not have to
    * declare it.
    */
   private static QuerySpec clone(QuerySpec querySpec) {
      try {
         return querySpec.clone();
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException("Unable to clone QuerySpec: " + e);
      }
   }

   /**
    * Accepts only an inverse relation whose related object is an `ObjectIdentityConstraint`; the
    * reported found type is null when the related-object constraint is missing.
    */
   private static void validateLayoutDatastoreConstraint(RelationalConstraint rc) {
      if (!rc.hasInverseRelation) {
         throw new UnsupportedOperationException("Forward relation on '" + LAYOUT_DATASTORES
               + "' is not supported.");
      }

      if (!(rc.constraintOnRelatedObject instanceof ObjectIdentityConstraint)) {
         String foundType = rc.constraintOnRelatedObject == null
               ? null : rc.constraintOnRelatedObject.getClass().getName();
         throw new UnsupportedOperationException(ObjectIdentityConstraint.class.getName()
               + " should be used with inverse relational constraint on '" + LAYOUT_DATASTORES
               + "', but found: " + foundType);
      }
   }
}
