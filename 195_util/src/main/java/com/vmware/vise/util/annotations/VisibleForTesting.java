package com.vmware.vise.util.annotations;

/**
 * This annotation denotes a field that is more visible than it would otherwise be necessary
 * to facilitate testing. Typically applicable to fields with default (package-private) access,
 * but useful to annotate private fields as well, to prevent false positives from IDE
 * "unused code" checks.
 */
public @interface VisibleForTesting {

}
