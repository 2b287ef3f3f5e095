package com.vmware.vim.binding.pbm.version.internal;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Internal twin of the version marker VCDP_NestedFilters, compatible with its public version.
 */
@versionId("VCDP_NestedFilters")
@displayName("pbm VCDP_NestedFilters version")
@wsdlName("internalpbm")
@internal
@compatible({ com.vmware.vim.binding.pbm.version.VCDP_NestedFilters.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface VCDP_NestedFilters {
}
