package com.vmware.evo.sddc.common.core.warning;

public class WarningCodePack {
}
