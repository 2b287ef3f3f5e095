package com.vmware.nsx_policy.infra.security.draft;

/**
 * vAPI type definitions for the enclosing vAPI namespace {@link ApiInterface
 * ApiInterface}.
 */
public class StructDefinitions {
}
