/*
 * Marker annotation holding vcint version metadata, kept at runtime for reflection. Unlike the
 * types in the internal subpackage, it has no @internal flag and uses the plain vcint WSDL name.
 */
package com.vmware.vim.binding.vcint.version;

import com.vmware.vim.binding.vmodl.compatible;
import com.vmware.vim.binding.vmodl.displayName;
import com.vmware.vim.binding.vmodl.service;
import com.vmware.vim.binding.vmodl.versionId;
import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@versionId("f1362F1E3")
@displayName("vcint vmMisc version")
@wsdlName("vcint")
@compatible({
  // No package prefix is needed because this type shares the package; only two compatible types
  // are listed.
  MultipleClustersPerVsphereZone.class,
  com.vmware.vim.binding.vim.version.vmMisc.class,
})
@service(name = "vcint", namespace = "vcint")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface vmMisc {}
