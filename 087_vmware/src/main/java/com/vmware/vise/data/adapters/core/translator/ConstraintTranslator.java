/*
 * Shared contract for turning one kind of constraint into per-resource-type results.
 */
package com.vmware.vise.data.adapters.core.translator;

import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.adapters.core.CoreQueryService;
import com.vmware.vise.data.adapters.core.QueryContext;

import java.util.Map;

/**
 * Translates a constraint to a (per-resource type) filter query.
 */
public interface ConstraintTranslator<ConstraintT extends Constraint> {
    /**
     * Keys are resource types; a type missing from the map matches no objects.
     */
    Map<String, TranslationResult> translate(
    		CoreQueryService queryService, ConstraintT constraint, QueryContext queryContext);
}
