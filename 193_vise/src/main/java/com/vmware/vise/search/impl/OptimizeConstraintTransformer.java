package com.vmware.vise.search.impl;

import com.vmware.vise.search.CompositeConstraint;
import com.vmware.vise.search.Constraint;
import com.vmware.vise.search.ConstraintConjoiner;
import com.vmware.vise.search.ConstraintFactory;
import com.vmware.vise.search.RelationSpec;
import com.vmware.vise.search.RelationalConstraint;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.transform.Transformer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Post processing of the constraint structure. 
 * Normalizes the structure of a {@link CompositeConstraint} using the
 * following transformations:
 *   OR (relation(constraint1), relation(constraint2)) --> relation(OR(constraint1, constraint2))
 */
final class OptimizeConstraintTransformer implements Transformer<Constraint> {

	private static final Log _logger = LogFactory.getLog(OptimizeConstraintTransformer.class);

	private final ConstraintFactory _constraintFactory;

	/**
	 * 
	 * Constructor.
	 * 
	 * @param constraintFactory
	 */
	OptimizeConstraintTransformer(ConstraintFactory constraintFactory) {
		ValidationUtil.paramsNotNull(new Object[]{constraintFactory});

		_constraintFactory = constraintFactory;
	}

	@Override
	public Result<Constraint> transform(Constraint constraint) {
		// Anything other than an OR composite is returned unchanged and reported as not modified.
		if (!(constraint instanceof CompositeConstraint)) {
			return new Result<Constraint>(constraint);
		}

		CompositeConstraint compositeConstr = (CompositeConstraint)constraint;
		if (compositeConstr.getConjoiner() != ConstraintConjoiner.OR) {
			return new Result<Constraint>(constraint);  //only OR composite constraints are matched
		}
		Constraint modifiedConstraint = normalizeCompositeConstraint(compositeConstr);
		// Modification is detected by identity: the simplifier returns the same instance when
		// nothing was grouped.
		boolean madeModification = (modifiedConstraint != compositeConstr);
		return new Result<Constraint>(modifiedConstraint, madeModification);
	}

	/**
	 * Try to reduce the number of nested {@link RelationalConstraint} instances
	 * encapsulated in the given <code>constraint</code>
	 */
	private Constraint normalizeCompositeConstraint(CompositeConstraint constraint) {
		// Linked collections keep the original child order, so the rebuilt constraint is
		// deterministic. Relational children with equal specs collapse into one set; duplicate
		// constraints merge by set equality.
		Map<RelationSpec, Set<RelationalConstraint>> relConstraintsPerSpec =
				new LinkedHashMap<RelationSpec, Set<RelationalConstraint>>();

		List<Constraint> newNestedConstraints = new ArrayList<Constraint>();

		Constraint[] nestedConstraints = constraint.getNestedConstraints();
		for (Constraint subConstraint : nestedConstraints) {
			if (subConstraint instanceof RelationalConstraint) {
				addToConstraintMap(relConstraintsPerSpec, subConstraint);
			} else {
				newNestedConstraints.add(subConstraint);
			}
		}

		return tryToSimplifyConstraint(constraint, relConstraintsPerSpec, newNestedConstraints);
	}

	/**
	 * Add the given <code>constr</code> to the map <code>relConstraintsPerSpec</code>
	 */
	private static void addToConstraintMap(
			Map<RelationSpec, Set<RelationalConstraint>> relConstraintsPerSpec,
			Constraint constr) {
		RelationalConstraint relConstraint = (RelationalConstraint)constr;
		RelationSpec relSpec = relConstraint.getRelationSpec();

		Set<RelationalConstraint> relConstraints = relConstraintsPerSpec.get(relSpec);
		if (relConstraints == null) {
			relConstraints = new LinkedHashSet<RelationalConstraint>();
			relConstraintsPerSpec.put(relSpec, relConstraints);
		}
		relConstraints.add(relConstraint);
	}

	/**
	 * Try to simplify <code>constraint</code> based on the given <code>relConstraintsPerSpec</code>,
	 * which maps {@link RelationSpec} => {@link RelationalConstraint} for all
	 * nested constraints encapsulated in <code>constraint</code>
	 */
	private Constraint tryToSimplifyConstraint(
			CompositeConstraint constraint,
			Map<RelationSpec, Set<RelationalConstraint>> relConstraintsPerSpec,
			List<Constraint> newNestedConstraints) {

		// Non-relational children were already placed first, so grouped relational ones always
		// follow them in the result.
		boolean normalizationNeeded = false;

		//if a constraint contains more than one nested RelationalConstraint referencing the same relation,
		//the nested constraints are grouped together under a single RelationalConstraint
		for (RelationSpec relationDesc : relConstraintsPerSpec.keySet()) {
			// Relational children with a null spec are logged and dropped from the result.
			if (relationDesc == null) {
				String msg = "Null RelationDescriptor.";
				_logger.error(msg);
				continue;
			}
			Set<RelationalConstraint> relConstrs = relConstraintsPerSpec.get(relationDesc);
			if (relConstrs.size() > 1) {

				//group all nested constraints into a single parent CompositeConstraint with
				//the conjoiner used for the constraint being processed.
				CompositeConstraint newCompConstraint = _constraintFactory.newCompositeConstraint();
				// The inner composite reuses the parent's conjoiner, which the caller limits to
				// OR, so OR(rel(a), rel(b)) becomes rel(OR(a, b)).
				newCompConstraint.setConjoiner(constraint.getConjoiner());
				for (RelationalConstraint rc : relConstrs) {
					newCompConstraint.add(rc.getNestedConstraint());
				}
				RelationalConstraint newRelConstraint = _constraintFactory.newRelationalConstraint();
				newRelConstraint.setNestedConstraint(newCompConstraint);
				newRelConstraint.setRelationSpec(relationDesc);

				newNestedConstraints.add(newRelConstraint);
				normalizationNeeded = true;
			} else {
				//pass through
				newNestedConstraints.addAll(relConstrs);
			}
		}

		//if the number of nested constraints has changed, we have a modified constraint
		Constraint modifiedConstraint = constraint;
		if (normalizationNeeded) {

			// A single remaining child replaces the composite entirely instead of wrapping it in a
			// one-item OR.
			if (newNestedConstraints.size() == 1) {
				modifiedConstraint = newNestedConstraints.get(0);
			} else if (newNestedConstraints.size() > 1) {
				//create a new composite constraint
				CompositeConstraint rootConstraint = _constraintFactory.newCompositeConstraint();
				rootConstraint.setConjoiner(constraint.getConjoiner());
				rootConstraint.setNestedConstraints(
						newNestedConstraints.toArray(new Constraint[0]));

				modifiedConstraint = rootConstraint;
			}
		}

		return modifiedConstraint;
	}

}
