package com.vmware.vise.vim.commons.vcservice;

import javax.annotation.Nonnull;

/**
 * Checks whether the web client supports a VC server.
 */
public interface VcServiceCompatibilityChecker {
   @Nonnull
   VcServiceCompatibilityResult verify(@Nonnull VcService vcService) throws CompatibilityException;
}
