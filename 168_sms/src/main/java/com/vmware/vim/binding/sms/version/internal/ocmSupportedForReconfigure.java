/*
 * Runtime-retained FEATURE-kind version marker for ocmSupportedForReconfigure under the
 * internalsms WSDL name. It lists the same-named public sms and vim markers, and
 * MultipleClustersPerVsphereZone, as compatible.
 */
package com.vmware.vim.binding.sms.version.internal;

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
 * The id is an opaque token rather than a dotted release number like the ones the LTS markers in
 * this package carry, so it cannot be derived from the type name.
 */
@versionId("fFE03F2F2")
@displayName("sms ocmSupportedForReconfigure version")
@wsdlName("internalsms")
@internal
@compatible({
com.vmware.vim.binding.sms.version.MultipleClustersPerVsphereZone.class,
com.vmware.vim.binding.sms.version.ocmSupportedForReconfigure.class,
com.vmware.vim.binding.vim.version.ocmSupportedForReconfigure.class,
})
@service(name = "sms", namespace = "sms")
@versionKind(versionKind.Value.FEATURE)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ocmSupportedForReconfigure {
}
