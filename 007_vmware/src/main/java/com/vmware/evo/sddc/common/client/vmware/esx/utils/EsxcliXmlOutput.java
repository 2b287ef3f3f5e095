/*
 * Holds esxcli responses as XML strings in the urn:vim25 object format, one string per command
 * result or fault. Each root obj element names its data type in xsi:type. List results use
 * ArrayOfDataObject, with one DataObject child per entry. Faults use LocalizedMethodFault, with
 * the message lines as repeated errMsg children. The members are plain static strings with no
 * methods or shared state, so they are read directly by name and in any order.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.utils;

public class EsxcliXmlOutput {
	/**
	 * Single-object result: one obj with Build, Patch, Product, Update and Version children and no
	 * nested DataObject, so it maps to one result rather than a list. Build carries its number
	 * after a text prefix, so a reader needing the number must strip that prefix first.
	 */
	public static String VERSION_GET_XML = "<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"VimEsxCLIsystemversiongetVersionGet\">\n" +
			"   <Build>Releasebuild-4564106</Build>\n" +
			"   <Patch>0</Patch>\n" +
			"   <Product>VMware ESXi</Product>\n" +
			"   <Update>0</Update>\n" +
			"   <Version>6.5.0</Version>\n" +
			"</obj>";

	/**
	 * VIBs repeats once per package in the profile. Each value is the package name and its version
	 * joined by one space, so splitting on the first space separates them, e.g. ata-pata-amd and
	 * 0.3.10-3vmw.600.0.0.2494585. StatelessReady holds True with a capital letter, not the
	 * lowercase xs:boolean form.
	 */
	public static String IMAGE_PROFILE_XML =
		"<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"VimEsxCLIsoftwaresourcesprofilegetImageProfile\">\n" +
				"   <AcceptanceLevel>PartnerSupported</AcceptanceLevel>\n" +
				"   <CreationTime>2015-06-22T05:40:26</CreationTime>\n" +
				"   <Description>For more information, see http://kb.vmware.com/kb/2111991.</Description>\n" +
				"   <ModificationTime>2015-06-22T05:40:26</ModificationTime>\n" +
				"   <Name>ESXi-6.0.0-20150701001s-standard</Name>\n" +
				"   <StatelessReady>True</StatelessReady>\n" +
				"   <VIBs>ata-pata-amd 0.3.10-3vmw.600.0.0.2494585</VIBs>\n" +
				"   <VIBs>ata-pata-atiixp 0.4.6-4vmw.600.0.0.2494585</VIBs>\n" +
				"   <VIBs>ata-pata-cmd64x 0.2.5-3vmw.600.0.0.2494585</VIBs>\n" +
				"</obj>";

	/**
	 * Two VIB summaries with no line breaks between elements, so parsing must not depend on
	 * whitespace. Both entries share ID, Vendor and Version but differ in Name. Code keyed on Name
	 * sees two VIBs (scsi-aacraid and lsi-mr3), while code keyed on ID sees one. Status is an
	 * empty element.
	 */
	public static String ARRAY_OF_VIB_SUMMARY_XML =
		"    <obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"ArrayOfDataObject\">\n" +
				"       <DataObject xsi:type=\"VimEsxCLIsoftwareviblistVIBSummary\">            <AcceptanceLevel>VMwareCertified</AcceptanceLevel>            <CreationDate>2015-07-06</CreationDate>            <ID>Adaptec_Inc_bootbank_scsi-aacraid_6.0.6.2.1.41024-1OEM.600.0.0.2494585</ID>            <InstallDate>2016-11-11</InstallDate>            <Name>scsi-aacraid</Name>            <Status/>            <Vendor>Adaptec_Inc</Vendor>            <Version>6.0.6.2.1.41024-1OEM.600.0.0.2494585</Version>       </DataObject>" +
				"       <DataObject xsi:type=\"VimEsxCLIsoftwareviblistVIBSummary\">            <AcceptanceLevel>VMwareCertified</AcceptanceLevel>            <CreationDate>2015-07-06</CreationDate>            <ID>Adaptec_Inc_bootbank_scsi-aacraid_6.0.6.2.1.41024-1OEM.600.0.0.2494585</ID>            <InstallDate>2016-11-11</InstallDate>            <Name>lsi-mr3</Name>            <Status/>            <Vendor>Adaptec_Inc</Vendor>            <Version>6.0.6.2.1.41024-1OEM.600.0.0.2494585</Version>       </DataObject>" +
				"    </obj>";

	/**
	 * The two image profile summaries are identical in every field. A reader that deduplicates by
	 * Name ends up with one profile, while a plain list keeps two.
	 */
	public static String ARRAY_OF_IMAGE_PROFILE_SUMMARY_XML =

			"    <obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"ArrayOfDataObject\">\n" +
		"       <DataObject xsi:type=\"VimEsxCLIsoftwaresourcesprofilelistImageProfileSummary\">\n" +
		"          <AcceptanceLevel>PartnerSupported</AcceptanceLevel>\n" +
		"          <CreationTime>2015-06-22T05:40:26</CreationTime>\n" +
		"          <ModificationTime>2015-06-22T05:40:26</ModificationTime>\n" +
		"          <Name>ESXi-6.0.0-20150701001s-standard</Name>\n" +
		"          <Vendor>VMware, Inc.</Vendor>\n" +
		"       </DataObject>" +
		"       <DataObject xsi:type=\"VimEsxCLIsoftwaresourcesprofilelistImageProfileSummary\">\n" +
		"          <AcceptanceLevel>PartnerSupported</AcceptanceLevel>\n" +
		"          <CreationTime>2015-06-22T05:40:26</CreationTime>\n" +
		"          <ModificationTime>2015-06-22T05:40:26</ModificationTime>\n" +
		"          <Name>ESXi-6.0.0-20150701001s-standard</Name>\n" +
		"          <Vendor>VMware, Inc.</Vendor>\n" +
		"       </DataObject>" +
		"    </obj>";


	/**
	 * Dry-run update result: RebootRequired is false and Message says the host was not changed.
	 * VIBsSkipped repeats once per skipped package, three times here, each in
	 * vendor_bootbank_name_version form. The vendor prefix differs in letter case between entries
	 * (VMWARE versus VMware).
	 */
	public static String INSTALLATION_RESULT_DRYRUN_XML =
		"<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"VimEsxCLIsoftwarevibupdateInstallationResult\">\n" +
				"   <Message>Dryrun only, host not changed. The following installers will be applied: []</Message>\n" +
				"   <RebootRequired>false</RebootRequired>\n" +
				"   <VIBsSkipped>VMWARE_bootbank_mtip32xx-native_3.8.5-1vmw.600.0.0.2494585</VIBsSkipped>\n" +
				"   <VIBsSkipped>VMware_bootbank_ata-pata-amd_0.3.10-3vmw.600.0.0.2494585</VIBsSkipped>\n" +
				"   <VIBsSkipped>VMware_bootbank_ata-pata-atiixp_0.4.6-4vmw.600.0.0.2494585</VIBsSkipped>\n" +
				"</obj>";

	/**
	 * Failed validation: Compliant is false. Each package name appears once in
	 * VIBsinHostImageProfileOnly and once in VIBsinValidationProfileOnly with a different build
	 * suffix. For example, tools-light ends in 0.0.2494585 on the host but 0.8.2809111 in the
	 * validation profile.
	 */
	public static String PROFILE_VALIDATION_RESULT_XML =
		"<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"VimEsxCLIsoftwareprofilevalidateProfileValidationResult\">\n" +
				"   <Compliant>false</Compliant>\n" +
				"   <HostImageProfile>ESXi-6.0.0-2494585-standard</HostImageProfile>\n" +
				"   <VIBsinHostImageProfileOnly>VMware_locker_tools-light_6.0.0-0.0.2494585</VIBsinHostImageProfileOnly>\n" +
				"   <VIBsinHostImageProfileOnly>VMware_bootbank_esx-base_6.0.0-0.0.2494585</VIBsinHostImageProfileOnly>\n" +
				"   <VIBsinValidationProfileOnly>VMware_locker_tools-light_6.0.0-0.8.2809111</VIBsinValidationProfileOnly>\n" +
				"   <VIBsinValidationProfileOnly>VMware_bootbank_esx-base_6.0.0-0.8.2809111</VIBsinValidationProfileOnly>\n" +
				"   <ValidationProfile>ESXi-6.0.0-20150701001s-standard</ValidationProfile>\n" +
				"</obj>";

	/**
	 * The inner fault element has xsi:type VimEsxCLICLIFault and lists its errMsg lines in order.
	 * The first line is the bracketed error name [DowngradeError] and the rest are readable text.
	 * localizedMessage holds the dotted identifier EsxCLI.CLIFault.summary, so the error detail is
	 * only in errMsg.
	 */
	public static String FAULT_DOWNGRADE_ERROR_XML =
		"<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"LocalizedMethodFault\">\n" +
				"   <fault xsi:type=\"VimEsxCLICLIFault\">\n" +
				"      <errMsg>[DowngradeError]</errMsg>\n" +
				"      <errMsg>Downgrade ESXi from version 6.5 to 6.0 is not supported.</errMsg>\n" +
				"      <errMsg>Please refer to the log file for more details.</errMsg>\n" +
				"   </fault>\n" +
				"   <localizedMessage>EsxCLI.CLIFault.summary</localizedMessage>\n" +
				"</obj>";

	/**
	 * A metadata download fault whose detail text holds doubly escaped apostrophes (&amp;apos;).
	 * After XML parsing they come through as the literal text &apos;, not as quote characters.
	 */
	public static String FAULT_METADATA_DOWNLOAD_ERROR_XML =
		"<obj xmlns=\"urn:vim25\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" versionId=\"6.0\" xsi:type=\"LocalizedMethodFault\">\n" +
				"   <fault xsi:type=\"VimEsxCLICLIFault\">\n" +
				"      <errMsg>[MetadataDownloadError]</errMsg>\n" +
				"      <errMsg>Could not download from depot at /vmfs/volumes/lcm-bundle-repo/vmvisorpkg-2837210-server-2809209-60-b.zipalskdjflkasdf/index.xml, skipping ((&amp;apos;/vmfs/volumes/lcm-bundle-repo/vmvisorpkg-2837210-server-2809209-60-b.zipalskdjflkasdf/index.xml&amp;apos;, &amp;apos;&amp;apos;, &amp;apos;file not found&amp;apos;))</errMsg>\n" +
				"      <errMsg>url = /vmfs/volumes/lcm-bundle-repo/vmvisorpkg-2837210-server-2809209-60-b.zipalskdjflkasdf/index.xml</errMsg>\n" +
				"      <errMsg>Please refer to the log file for more details.</errMsg>\n" +
				"   </fault>\n" +
				"   <localizedMessage>EsxCLI.CLIFault.summary</localizedMessage>\n" +
				"</obj>";

	/**
	 * Two vSAN network entries share every other value, including InterfaceUUID. They differ only
	 * in TrafficType (vsan, then witness) and VmkNicName (vmk2, then vmk0), so exactly one
	 * interface is tagged witness. The root declares xmlns after the xsd and xsi prefixes, unlike
	 * the other strings. Attribute order has no meaning in XML, so parsing is unaffected.
	 */
	public static String ONE_WITNESS_NETWORK_XML =
		"<obj xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns=\"urn:vim25\" versionId=\"6.0\" xsi:type=\"ArrayOfDataObject\">\n" +
				"  <DataObject xsi:type=\"VimEsxCLIvsannetworklistVsanNetworkList\">\n" +
				"    <AgentGroupIPv6MulticastAddress>ff19::2:3:4</AgentGroupIPv6MulticastAddress>\n" +
				"    <AgentGroupMulticastAddress>224.2.3.4</AgentGroupMulticastAddress>\n" +
				"    <AgentGroupMulticastPort>23451</AgentGroupMulticastPort>\n" +
				"    <HostUnicastChannelBoundPort>12321</HostUnicastChannelBoundPort>\n" +
				"    <IPProtocol>IP</IPProtocol>\n" +
				"    <InterfaceUUID>2783625c-56d8-5fc1-4c8e-0200636ec35c</InterfaceUUID>\n" +
				"    <MasterGroupIPv6MulticastAddress>ff19::1:2:3</MasterGroupIPv6MulticastAddress>\n" +
				"    <MasterGroupMulticastAddress>224.1.2.3</MasterGroupMulticastAddress>\n" +
				"    <MasterGroupMulticastPort>12345</MasterGroupMulticastPort>\n" +
				"    <MulticastTTL>5</MulticastTTL>\n" +
				"    <TrafficType>vsan</TrafficType>\n" +
				"    <VmkNicName>vmk2</VmkNicName>\n" +
				"  </DataObject>\n" +
				"  <DataObject xsi:type=\"VimEsxCLIvsannetworklistVsanNetworkList\">\n" +
				"    <AgentGroupIPv6MulticastAddress>ff19::2:3:4</AgentGroupIPv6MulticastAddress>\n" +
				"    <AgentGroupMulticastAddress>224.2.3.4</AgentGroupMulticastAddress>\n" +
				"    <AgentGroupMulticastPort>23451</AgentGroupMulticastPort>\n" +
				"    <HostUnicastChannelBoundPort>12321</HostUnicastChannelBoundPort>\n" +
				"    <IPProtocol>IP</IPProtocol>\n" +
				"    <InterfaceUUID>2783625c-56d8-5fc1-4c8e-0200636ec35c</InterfaceUUID>\n" +
				"    <MasterGroupIPv6MulticastAddress>ff19::1:2:3</MasterGroupIPv6MulticastAddress>\n" +
				"    <MasterGroupMulticastAddress>224.1.2.3</MasterGroupMulticastAddress>\n" +
				"    <MasterGroupMulticastPort>12345</MasterGroupMulticastPort>\n" +
				"    <MulticastTTL>5</MulticastTTL>\n" +
				"    <TrafficType>witness</TrafficType>\n" +
				"    <VmkNicName>vmk0</VmkNicName>\n" +
				"  </DataObject>\n" +
				"</obj>";
}
