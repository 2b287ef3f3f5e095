package com.vmware.vise.vim.commons.vcservice;

import javax.annotation.Nonnull;

/**
 * Checks whether the web client supports the VC servers of a linked group.
 */
public interface LinkedVcGroupCompatibilityChecker {
   @Nonnull
   LinkedVcGroupCompatibilityResult verify(@Nonnull LinkedVcGroup linkedVcGroup);
}
