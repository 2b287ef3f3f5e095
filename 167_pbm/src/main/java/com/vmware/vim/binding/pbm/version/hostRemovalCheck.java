/*
 * Declares an empty marker for a feature version of pbm, whose id, names, service and compatible
 * versions all come from annotations retained at run time and shown in docs.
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

/**
 * The second compatible entry names the vim hostRemovalCheck type in full; written unqualified,
 * the name would resolve to this annotation type and would not point at the vim version.
 */
@versionId("fDD453553")
@displayName("pbm hostRemovalCheck version")
@wsdlName("pbm")
@compatible({ com.vmware.vim.binding.pbm.version.MultipleClustersPerVsphereZone.class, com.vmware.vim.binding.vim.version.hostRemovalCheck.class})
@service(name="pbm", namespace="pbm")
@versionKind(value=versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface hostRemovalCheck {
}
