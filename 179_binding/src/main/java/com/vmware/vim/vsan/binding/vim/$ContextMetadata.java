package com.vmware.vim.vsan.binding.vim;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

/**
 * The $ContextMetadata class provides the 'vsan' namespace context information.
 * <p>
 * The class provides the names and types for WSDL types and data objects.
 */
public class $ContextMetadata extends VmodlContextMetadata {
   /**
    * All setup happens in this constructor: three field assignments followed by four load calls.
    * Nothing is deferred, so every new instance rebuilds the version array and repeats all four
    * loads. The assignments come before the loads, so the fields already hold this namespace's
    * values when loading starts. Moving any assignment below the loads would leave that field at
    * whatever value it had when those calls ran.
    */
   public $ContextMetadata() {
      // Assigned before the version array and before any load call. The value is used exactly as
      // written here.
      version=2;
      // The array holds 216 entries in 108 pairs, indices 0 to 215. Each pair is a plain name at
      // an even index followed at the next odd index by the same name with "internal." inserted
      // after the "version." prefix. For example, "vdcs" sits at 8 and "internal.vdcs" at 9, and
      // the last pair, version3, takes 214 and 215. A new name should be added together with its
      // internal twin so the even/odd pattern holds for every later entry. The trailing index
      // comments are plain text and are not checked by anything. Inserting or removing an entry
      // anywhere but the end shifts the position of every entry after it, so all of those comments
      // must be renumbered to keep matching the real positions. The list is ordered with the named
      // feature entries first, then dummy, then v9_1_0_0 and v9_0_0_0, then version23 counting
      // down to version3. New entries should follow whichever of these groups they belong to
      // rather than being appended blindly.
      versions=new String[] {
         "com.vmware.vim.vsan.binding.vsan.version.disabled",                                     //0
         "com.vmware.vim.vsan.binding.vsan.version.internal.disabled",                            //1
         "com.vmware.vim.vsan.binding.vsan.version.vsandev",                                      //2
         "com.vmware.vim.vsan.binding.vsan.version.internal.vsandev",                             //3
         "com.vmware.vim.vsan.binding.vsan.version.vmodlVasaDataService",                         //4
         "com.vmware.vim.vsan.binding.vsan.version.internal.vmodlVasaDataService",                //5
         "com.vmware.vim.vsan.binding.vsan.version.vmMisc",                                       //6
         "com.vmware.vim.vsan.binding.vsan.version.internal.vmMisc",                              //7
         "com.vmware.vim.vsan.binding.vsan.version.vdcs",                                         //8
         "com.vmware.vim.vsan.binding.vsan.version.internal.vdcs",                                //9
         "com.vmware.vim.vsan.binding.vsan.version.vcAgnosticCompatCheck",                        //10
         "com.vmware.vim.vsan.binding.vsan.version.internal.vcAgnosticCompatCheck",               //11
         "com.vmware.vim.vsan.binding.vsan.version.toolsOffHost",                                 //12
         "com.vmware.vim.vsan.binding.vsan.version.internal.toolsOffHost",                        //13
         "com.vmware.vim.vsan.binding.vsan.version.pr1803450",                                    //14
         "com.vmware.vim.vsan.binding.vsan.version.internal.pr1803450",                           //15
         "com.vmware.vim.vsan.binding.vsan.version.pr1429825",                                    //16
         "com.vmware.vim.vsan.binding.vsan.version.internal.pr1429825",                           //17
         "com.vmware.vim.vsan.binding.vsan.version.pmem_nfc",                                     //18
         "com.vmware.vim.vsan.binding.vsan.version.internal.pmem_nfc",                            //19
         "com.vmware.vim.vsan.binding.vsan.version.ocmSupportedForReconfigure",                   //20
         "com.vmware.vim.vsan.binding.vsan.version.internal.ocmSupportedForReconfigure",          //21
         "com.vmware.vim.vsan.binding.vsan.version.networkAwareDrs",                              //22
         "com.vmware.vim.vsan.binding.vsan.version.internal.networkAwareDrs",                     //23
         "com.vmware.vim.vsan.binding.vsan.version.nativeSnapshot",                               //24
         "com.vmware.vim.vsan.binding.vsan.version.internal.nativeSnapshot",                      //25
         "com.vmware.vim.vsan.binding.vsan.version.hwh2_0",                                       //26
         "com.vmware.vim.vsan.binding.vsan.version.internal.hwh2_0",                              //27
         "com.vmware.vim.vsan.binding.vsan.version.hostRemovalCheck",                             //28
         "com.vmware.vim.vsan.binding.vsan.version.internal.hostRemovalCheck",                    //29
         "com.vmware.vim.vsan.binding.vsan.version.hostAccessManager",                            //30
         "com.vmware.vim.vsan.binding.vsan.version.internal.hostAccessManager",                   //31
         "com.vmware.vim.vsan.binding.vsan.version.gosCrashRemediation",                          //32
         "com.vmware.vim.vsan.binding.vsan.version.internal.gosCrashRemediation",                 //33
         "com.vmware.vim.vsan.binding.vsan.version.fss_vgl_41609_log_audit_standardization",      //34
         "com.vmware.vim.vsan.binding.vsan.version.internal.fss_vgl_41609_log_audit_standardization",     //35
         "com.vmware.vim.vsan.binding.vsan.version.dnd",                                          //36
         "com.vmware.vim.vsan.binding.vsan.version.internal.dnd",                                 //37
         "com.vmware.vim.vsan.binding.vsan.version.dataService_pbm",                              //38
         "com.vmware.vim.vsan.binding.vsan.version.internal.dataService_pbm",                     //39
         "com.vmware.vim.vsan.binding.vsan.version.bmcInfo",                                      //40
         "com.vmware.vim.vsan.binding.vsan.version.internal.bmcInfo",                             //41
         "com.vmware.vim.vsan.binding.vsan.version.WCP_Zone_Resource_Utilization_Monitoring",     //42
         "com.vmware.vim.vsan.binding.vsan.version.internal.WCP_Zone_Resource_Utilization_Monitoring",    //43
         "com.vmware.vim.vsan.binding.vsan.version.VmcExternalStorageSupport",                    //44
         "com.vmware.vim.vsan.binding.vsan.version.internal.VmcExternalStorageSupport",           //45
         "com.vmware.vim.vsan.binding.vsan.version.VVOL_VASA5VH_FQDN_SUPPORT",                    //46
         "com.vmware.vim.vsan.binding.vsan.version.internal.VVOL_VASA5VH_FQDN_SUPPORT",           //47
         "com.vmware.vim.vsan.binding.vsan.version.VVOL_EOL",                                     //48
         "com.vmware.vim.vsan.binding.vsan.version.internal.VVOL_EOL",                            //49
         "com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_TRIM_UNMAP",                        //50
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSPHERE_DP_TRIM_UNMAP",               //51
         "com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE",                     //52
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSPHERE_DP_POLICY_ENGINE",            //53
         "com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_DI_VSAN",                           //54
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSPHERE_DP_DI_VSAN",                  //55
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization",                 //56
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_WitnessContainerization",        //57
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_V1_METADATA_RESILIENCY",                  //58
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_V1_METADATA_RESILIENCY",         //59
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_UNIFIED_MGMT_V2",                         //60
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_UNIFIED_MGMT_V2",                //61
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_Stuck_Server_Detect",                     //62
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_Stuck_Server_Detect",            //63
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_SKY",                                     //64
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_SKY",                            //65
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2",                           //66
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_OBJ_HEALTH_V2",                  //67
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_MIGRATION_SERVICE",                       //68
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_MIGRATION_SERVICE",              //69
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_LogicalDatastore",                        //70
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_LogicalDatastore",               //71
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_WIN_PREV_VER",                //72
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_FILESERVICE_WIN_PREV_VER",       //73
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_MULTI_PROTOCOL",              //74
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_FILESERVICE_MULTI_PROTOCOL",     //75
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_FILESERVICE_AV",                          //76
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_FILESERVICE_AV",                 //77
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_DP_RWR",                                  //78
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_DP_RWR",                         //79
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP",                              //80
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_DHCI_UNMAP",                     //81
         "com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE",                                //82
         "com.vmware.vim.vsan.binding.vsan.version.internal.VSAN_DEV_MODE",                       //83
         "com.vmware.vim.vsan.binding.vsan.version.VMotionTDX",                                   //84
         "com.vmware.vim.vsan.binding.vsan.version.internal.VMotionTDX",                          //85
         "com.vmware.vim.vsan.binding.vsan.version.VM_USB_Mass_Storage",                          //86
         "com.vmware.vim.vsan.binding.vsan.version.internal.VM_USB_Mass_Storage",                 //87
         "com.vmware.vim.vsan.binding.vsan.version.VM_CLONE_SWITCH_HOST_EMM",                     //88
         "com.vmware.vim.vsan.binding.vsan.version.internal.VM_CLONE_SWITCH_HOST_EMM",            //89
         "com.vmware.vim.vsan.binding.vsan.version.VC_NSX_RBAC_Integration",                      //90
         "com.vmware.vim.vsan.binding.vsan.version.internal.VC_NSX_RBAC_Integration",             //91
         "com.vmware.vim.vsan.binding.vsan.version.VCDP_NestedFilters",                           //92
         "com.vmware.vim.vsan.binding.vsan.version.internal.VCDP_NestedFilters",                  //93
         "com.vmware.vim.vsan.binding.vsan.version.Tools_Update_Health",                          //94
         "com.vmware.vim.vsan.binding.vsan.version.internal.Tools_Update_Health",                 //95
         "com.vmware.vim.vsan.binding.vsan.version.SnapshotExtractDataSets",                      //96
         "com.vmware.vim.vsan.binding.vsan.version.internal.SnapshotExtractDataSets",             //97
         "com.vmware.vim.vsan.binding.vsan.version.SPBM_VCP",                                     //98
         "com.vmware.vim.vsan.binding.vsan.version.internal.SPBM_VCP",                            //99
         "com.vmware.vim.vsan.binding.vsan.version.RelationshipManager",                          //100
         "com.vmware.vim.vsan.binding.vsan.version.internal.RelationshipManager",                 //101
         "com.vmware.vim.vsan.binding.vsan.version.READ_ONLY_VTPM",                               //102
         "com.vmware.vim.vsan.binding.vsan.version.internal.READ_ONLY_VTPM",                      //103
         "com.vmware.vim.vsan.binding.vsan.version.ProvisioningEventRefresh",                     //104
         "com.vmware.vim.vsan.binding.vsan.version.internal.ProvisioningEventRefresh",            //105
         "com.vmware.vim.vsan.binding.vsan.version.PeaberryTier",                                 //106
         "com.vmware.vim.vsan.binding.vsan.version.internal.PeaberryTier",                        //107
         "com.vmware.vim.vsan.binding.vsan.version.PCIPassthrough_VBS",                           //108
         "com.vmware.vim.vsan.binding.vsan.version.internal.PCIPassthrough_VBS",                  //109
         "com.vmware.vim.vsan.binding.vsan.version.Ovf_ToConfigSpecForMultiCluster",              //110
         "com.vmware.vim.vsan.binding.vsan.version.internal.Ovf_ToConfigSpecForMultiCluster",     //111
         "com.vmware.vim.vsan.binding.vsan.version.NsxTeplessMode",                               //112
         "com.vmware.vim.vsan.binding.vsan.version.internal.NsxTeplessMode",                      //113
         "com.vmware.vim.vsan.binding.vsan.version.NsxLiveUpdate",                                //114
         "com.vmware.vim.vsan.binding.vsan.version.internal.NsxLiveUpdate",                       //115
         "com.vmware.vim.vsan.binding.vsan.version.NsxHeadlessModeColdMigrate",                   //116
         "com.vmware.vim.vsan.binding.vsan.version.internal.NsxHeadlessModeColdMigrate",          //117
         "com.vmware.vim.vsan.binding.vsan.version.NsxHeadlessMode",                              //118
         "com.vmware.vim.vsan.binding.vsan.version.internal.NsxHeadlessMode",                     //119
         "com.vmware.vim.vsan.binding.vsan.version.NFS_VMKNIC_UPDATE",                            //120
         "com.vmware.vim.vsan.binding.vsan.version.internal.NFS_VMKNIC_UPDATE",                   //121
         "com.vmware.vim.vsan.binding.vsan.version.MultiwriterDiskVMotion",                       //122
         "com.vmware.vim.vsan.binding.vsan.version.internal.MultiwriterDiskVMotion",              //123
         "com.vmware.vim.vsan.binding.vsan.version.LiveUpdate",                                   //124
         "com.vmware.vim.vsan.binding.vsan.version.internal.LiveUpdate",                          //125
         "com.vmware.vim.vsan.binding.vsan.version.LccmScaleDown",                                //126
         "com.vmware.vim.vsan.binding.vsan.version.internal.LccmScaleDown",                       //127
         "com.vmware.vim.vsan.binding.vsan.version.IOMMUNestedTranslation",                       //128
         "com.vmware.vim.vsan.binding.vsan.version.internal.IOMMUNestedTranslation",              //129
         "com.vmware.vim.vsan.binding.vsan.version.HWv23",                                        //130
         "com.vmware.vim.vsan.binding.vsan.version.internal.HWv23",                               //131
         "com.vmware.vim.vsan.binding.vsan.version.HBR_LRO",                                      //132
         "com.vmware.vim.vsan.binding.vsan.version.internal.HBR_LRO",                             //133
         "com.vmware.vim.vsan.binding.vsan.version.HBR_LOG",                                      //134
         "com.vmware.vim.vsan.binding.vsan.version.internal.HBR_LOG",                             //135
         "com.vmware.vim.vsan.binding.vsan.version.HBRProxy",                                     //136
         "com.vmware.vim.vsan.binding.vsan.version.internal.HBRProxy",                            //137
         "com.vmware.vim.vsan.binding.vsan.version.HBRAgentMerge",                                //138
         "com.vmware.vim.vsan.binding.vsan.version.internal.HBRAgentMerge",                       //139
         "com.vmware.vim.vsan.binding.vsan.version.GPUEnhancedStatistics",                        //140
         "com.vmware.vim.vsan.binding.vsan.version.internal.GPUEnhancedStatistics",               //141
         "com.vmware.vim.vsan.binding.vsan.version.FT_VBS_SUPPORT",                               //142
         "com.vmware.vim.vsan.binding.vsan.version.internal.FT_VBS_SUPPORT",                      //143
         "com.vmware.vim.vsan.binding.vsan.version.FILEMGR_CONTINUOUS_API_IMP",                   //144
         "com.vmware.vim.vsan.binding.vsan.version.internal.FILEMGR_CONTINUOUS_API_IMP",          //145
         "com.vmware.vim.vsan.binding.vsan.version.FCD_VSAN_PARTITION_HANDLING",                  //146
         "com.vmware.vim.vsan.binding.vsan.version.internal.FCD_VSAN_PARTITION_HANDLING",         //147
         "com.vmware.vim.vsan.binding.vsan.version.FCD_VRA_SUPPORT",                              //148
         "com.vmware.vim.vsan.binding.vsan.version.internal.FCD_VRA_SUPPORT",                     //149
         "com.vmware.vim.vsan.binding.vsan.version.EventsOrdering",                               //150
         "com.vmware.vim.vsan.binding.vsan.version.internal.EventsOrdering",                      //151
         "com.vmware.vim.vsan.binding.vsan.version.DeltaMigrationXvc",                            //152
         "com.vmware.vim.vsan.binding.vsan.version.internal.DeltaMigrationXvc",                   //153
         "com.vmware.vim.vsan.binding.vsan.version.ClusteredEsx_V1",                              //154
         "com.vmware.vim.vsan.binding.vsan.version.internal.ClusteredEsx_V1",                     //155
         "com.vmware.vim.vsan.binding.vsan.version.CNS_SNAPSHOT_METRICS",                         //156
         "com.vmware.vim.vsan.binding.vsan.version.internal.CNS_SNAPSHOT_METRICS",                //157
         "com.vmware.vim.vsan.binding.vsan.version.CNS_CROSS_VC_RELOCATION",                      //158
         "com.vmware.vim.vsan.binding.vsan.version.internal.CNS_CROSS_VC_RELOCATION",             //159
         "com.vmware.vim.vsan.binding.vsan.version.CBRC_SHA256",                                  //160
         "com.vmware.vim.vsan.binding.vsan.version.internal.CBRC_SHA256",                         //161
         "com.vmware.vim.vsan.binding.vsan.version.MultipleClustersPerVsphereZone",               //162
         "com.vmware.vim.vsan.binding.vsan.version.internal.MultipleClustersPerVsphereZone",      //163
         "com.vmware.vim.vsan.binding.vsan.version.VCFA_PlacementPolicies",                       //164
         "com.vmware.vim.vsan.binding.vsan.version.internal.VCFA_PlacementPolicies",              //165
         "com.vmware.vim.vsan.binding.vsan.version.CNS_SHARED_DISK_SUPPORT",                      //166
         "com.vmware.vim.vsan.binding.vsan.version.internal.CNS_SHARED_DISK_SUPPORT",             //167
         "com.vmware.vim.vsan.binding.vsan.version.dummy",                                        //168
         "com.vmware.vim.vsan.binding.vsan.version.internal.dummy",                               //169
         "com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0",                                     //170
         "com.vmware.vim.vsan.binding.vsan.version.internal.v9_1_0_0",                            //171
         "com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0",                                     //172
         "com.vmware.vim.vsan.binding.vsan.version.internal.v9_0_0_0",                            //173
         "com.vmware.vim.vsan.binding.vsan.version.version23",                                    //174
         "com.vmware.vim.vsan.binding.vsan.version.internal.version23",                           //175
         "com.vmware.vim.vsan.binding.vsan.version.version22",                                    //176
         "com.vmware.vim.vsan.binding.vsan.version.internal.version22",                           //177
         "com.vmware.vim.vsan.binding.vsan.version.version21",                                    //178
         "com.vmware.vim.vsan.binding.vsan.version.internal.version21",                           //179
         "com.vmware.vim.vsan.binding.vsan.version.version20",                                    //180
         "com.vmware.vim.vsan.binding.vsan.version.internal.version20",                           //181
         "com.vmware.vim.vsan.binding.vsan.version.version19",                                    //182
         "com.vmware.vim.vsan.binding.vsan.version.internal.version19",                           //183
         "com.vmware.vim.vsan.binding.vsan.version.version18",                                    //184
         "com.vmware.vim.vsan.binding.vsan.version.internal.version18",                           //185
         "com.vmware.vim.vsan.binding.vsan.version.version17",                                    //186
         "com.vmware.vim.vsan.binding.vsan.version.internal.version17",                           //187
         "com.vmware.vim.vsan.binding.vsan.version.version16",                                    //188
         "com.vmware.vim.vsan.binding.vsan.version.internal.version16",                           //189
         "com.vmware.vim.vsan.binding.vsan.version.version15",                                    //190
         "com.vmware.vim.vsan.binding.vsan.version.internal.version15",                           //191
         "com.vmware.vim.vsan.binding.vsan.version.version14",                                    //192
         "com.vmware.vim.vsan.binding.vsan.version.internal.version14",                           //193
         "com.vmware.vim.vsan.binding.vsan.version.version13",                                    //194
         "com.vmware.vim.vsan.binding.vsan.version.internal.version13",                           //195
         "com.vmware.vim.vsan.binding.vsan.version.version12",                                    //196
         "com.vmware.vim.vsan.binding.vsan.version.internal.version12",                           //197
         "com.vmware.vim.vsan.binding.vsan.version.version11",                                    //198
         "com.vmware.vim.vsan.binding.vsan.version.internal.version11",                           //199
         "com.vmware.vim.vsan.binding.vsan.version.version10",                                    //200
         "com.vmware.vim.vsan.binding.vsan.version.internal.version10",                           //201
         "com.vmware.vim.vsan.binding.vsan.version.version9",                                     //202
         "com.vmware.vim.vsan.binding.vsan.version.internal.version9",                            //203
         "com.vmware.vim.vsan.binding.vsan.version.version8",                                     //204
         "com.vmware.vim.vsan.binding.vsan.version.internal.version8",                            //205
         "com.vmware.vim.vsan.binding.vsan.version.version7",                                     //206
         "com.vmware.vim.vsan.binding.vsan.version.internal.version7",                            //207
         "com.vmware.vim.vsan.binding.vsan.version.version6",                                     //208
         "com.vmware.vim.vsan.binding.vsan.version.internal.version6",                            //209
         "com.vmware.vim.vsan.binding.vsan.version.version5",                                     //210
         "com.vmware.vim.vsan.binding.vsan.version.internal.version5",                            //211
         "com.vmware.vim.vsan.binding.vsan.version.version4",                                     //212
         "com.vmware.vim.vsan.binding.vsan.version.internal.version4",                            //213
         "com.vmware.vim.vsan.binding.vsan.version.version3",                                     //214
         "com.vmware.vim.vsan.binding.vsan.version.internal.version3",                            //215
      };
      namespace="vsan";
      // The four load calls are the last statements in the constructor and always run in this
      // order: WSDL names, types, data object names, data object types. Each call is unconditional
      // and takes no arguments, so whatever it works from must already be set. That is why
      // version, versions and namespace are assigned above rather than below. Reordering these
      // calls changes which load sees the others' results, so keep the sequence unless the effect
      // on each call is known.
      loadWsdlNames();
      loadTypes();
      // Data object names are loaded after both WSDL names and types, and before data object
      // types, which run last.
      loadDataObjectNames();
      loadDataObjectTypes();
   }
}
