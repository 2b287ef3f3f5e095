package com.vmware.vise.mvc.search.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Mixin class for Jackson deserialization of vmodl.ManagedObjectReference objects.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
final class ManagedObjectReferenceMixin {
}
