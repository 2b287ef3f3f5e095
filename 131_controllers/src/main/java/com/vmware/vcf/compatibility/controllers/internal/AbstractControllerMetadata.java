package com.vmware.vcf.compatibility.controllers.internal;

/**
 * Represents an abstract controller metadata.
 *
 */
public abstract class AbstractControllerMetadata {

}
