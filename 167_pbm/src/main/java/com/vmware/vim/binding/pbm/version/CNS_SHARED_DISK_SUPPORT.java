/*
 * Element-free annotation that names a pbm version of kind MILESTONE, where the other version
 * annotations here are FEATURE. Its meta-annotations carry the id, display name, WSDL name and
 * service pbm.
 */
package com.vmware.vim.binding.pbm.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("m7737ABF8")
@displayName("pbm CNS_SHARED_DISK_SUPPORT version")
@wsdlName("pbm")
@compatible({ dummy.class, com.vmware.vim.binding.vim.version.CNS_SHARED_DISK_SUPPORT.class })
@service(name = "pbm", namespace = "pbm")
@versionKind(versionKind.Value.MILESTONE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CNS_SHARED_DISK_SUPPORT {
}
