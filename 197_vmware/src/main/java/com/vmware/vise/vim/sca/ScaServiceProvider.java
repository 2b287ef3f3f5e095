package com.vmware.vise.vim.sca;

/**
 * Marker interface for the providers to which the ScaServiceManager
 * delegates requests for VC objects.
 */
public interface ScaServiceProvider {
}
