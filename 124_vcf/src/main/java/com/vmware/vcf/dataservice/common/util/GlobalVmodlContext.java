package com.vmware.vcf.dataservice.common.util;

import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * The VMODL context shared by the data service clients, holding the vSphere, storage policy and
 * vCenter internal bindings.
 */
public final class GlobalVmodlContext {

    private static final String[] PACKAGES = {
            "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.pbm",
            "com.vmware.vim.binding.vcint"
    };

    /**
     * Volatile, so the unsynchronized first read sees a fully set context.
     */
    private static volatile VmodlContext context;

    private GlobalVmodlContext() {
    }

    public static VmodlContext get() {
        VmodlContext result = context;
        if (result == null) {
            synchronized (GlobalVmodlContext.class) {
                // Read again under the lock, so two threads never both initialize the context.
                result = context;
                if (result == null) {
                    result = VmodlContext.initContext(PACKAGES);
                    context = result;
                }
            }
        }
        return result;
    }
}
