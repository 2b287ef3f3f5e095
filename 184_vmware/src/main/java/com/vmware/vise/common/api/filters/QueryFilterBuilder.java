package com.vmware.vise.common.api.filters;

/**
 * All classes implementing this interface need to define methods implementing a
 * specific Filter in order to be registered in the QueryFilterRegistry.
 * Each method that is meant to define a method implementing a Filter needs
 * to be annotated with the QueryFilter annotation.
 * The method should meet the following requirements:
 *
 * - it needs to be public;
 *
 * - it should return a Filter and accept the parameters passed to
 * QueryFilterRegistry.get for its filter id.
 */
public interface QueryFilterBuilder {

}
