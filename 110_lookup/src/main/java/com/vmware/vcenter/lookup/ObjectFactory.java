package com.vmware.vcenter.lookup;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.vmware.vcenter.lookup package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _MethodFaultFault_QNAME = new QName("urn:lookup", "MethodFaultFault");
	private final static QName _RuntimeFaultFault_QNAME = new QName("urn:lookup", "RuntimeFaultFault");
	private final static QName _HostCommunicationFault_QNAME = new QName("urn:lookup", "HostCommunicationFault");
	private final static QName _HostNotConnectedFault_QNAME = new QName("urn:lookup", "HostNotConnectedFault");
	private final static QName _HostNotReachableFault_QNAME = new QName("urn:lookup", "HostNotReachableFault");
	private final static QName _InvalidArgumentFault_QNAME = new QName("urn:lookup", "InvalidArgumentFault");
	private final static QName _InvalidRequestFault_QNAME = new QName("urn:lookup", "InvalidRequestFault");
	private final static QName _InvalidTypeFault_QNAME = new QName("urn:lookup", "InvalidTypeFault");
	private final static QName _ManagedObjectNotFoundFault_QNAME = new QName("urn:lookup", "ManagedObjectNotFoundFault");
	private final static QName _MethodNotFoundFault_QNAME = new QName("urn:lookup", "MethodNotFoundFault");
	private final static QName _NotEnoughLicensesFault_QNAME = new QName("urn:lookup", "NotEnoughLicensesFault");
	/**
	 * The fault element names add the suffix "Fault" to the type name, for example type
	 * NotImplemented is wrapped as element NotImplementedFault, and type LookupFaultServiceFault
	 * as element LookupFaultServiceFaultFault.
	 */
	private final static QName _NotImplementedFault_QNAME = new QName("urn:lookup", "NotImplementedFault");
	private final static QName _NotSupportedFault_QNAME = new QName("urn:lookup", "NotSupportedFault");
	private final static QName _RequestCanceledFault_QNAME = new QName("urn:lookup", "RequestCanceledFault");
	private final static QName _SecurityErrorFault_QNAME = new QName("urn:lookup", "SecurityErrorFault");
	private final static QName _SystemErrorFault_QNAME = new QName("urn:lookup", "SystemErrorFault");
	private final static QName _UnexpectedFaultFault_QNAME = new QName("urn:lookup", "UnexpectedFaultFault");
	/**
	 * Request elements drop the "RequestType" suffix of their Java type, for example
	 * RetrieveHaBackupConfigurationRequestType is written as element
	 * RetrieveHaBackupConfiguration.
	 */
	private final static QName _RetrieveHaBackupConfiguration_QNAME = new QName("urn:lookup", "RetrieveHaBackupConfiguration");
	private final static QName _SetLocale_QNAME = new QName("urn:lookup", "SetLocale");
	private final static QName _GetLocale_QNAME = new QName("urn:lookup", "GetLocale");
	private final static QName _RetrieveServiceContent_QNAME = new QName("urn:lookup", "RetrieveServiceContent");
	private final static QName _Create_QNAME = new QName("urn:lookup", "Create");
	private final static QName _Delete_QNAME = new QName("urn:lookup", "Delete");
	/**
	 * Short names such as Set, Get and List are element local names in "urn:lookup", so they do
	 * not clash with java.util types.
	 */
	private final static QName _Set_QNAME = new QName("urn:lookup", "Set");
	private final static QName _Get_QNAME = new QName("urn:lookup", "Get");
	private final static QName _List_QNAME = new QName("urn:lookup", "List");
	private final static QName _GetSiteId_QNAME = new QName("urn:lookup", "GetSiteId");
	private final static QName _LookupFaultEntryExistsFaultFault_QNAME = new QName("urn:lookup", "LookupFaultEntryExistsFaultFault");
	private final static QName _LookupFaultEntryNotFoundFaultFault_QNAME = new QName("urn:lookup", "LookupFaultEntryNotFoundFaultFault");
	private final static QName _LookupFaultServiceFaultFault_QNAME = new QName("urn:lookup", "LookupFaultServiceFaultFault");
	private final static QName _LookupFaultUnsupportedSiteFaultFault_QNAME = new QName("urn:lookup", "LookupFaultUnsupportedSiteFaultFault");
	/**
	 * This is the only local name here that starts with a lower-case letter; XML names are
	 * case-sensitive, so it must stay "versionURI" to match the declaration below.
	 */
	private final static QName _VersionURI_QNAME = new QName("urn:lookup", "versionURI");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.vmware.vcenter.lookup
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MethodFault }
	 * 
	 */
	public MethodFault createMethodFault() {
		// The no-argument create methods only construct empty instances; collection properties
		// such as faultMessage stay null until their getter is first called.
		return new MethodFault();
	}

	/**
	 * Create an instance of {@link RuntimeFault }
	 * 
	 */
	public RuntimeFault createRuntimeFault() {
		return new RuntimeFault();
	}

	/**
	 * Create an instance of {@link HostCommunication }
	 * 
	 */
	public HostCommunication createHostCommunication() {
		return new HostCommunication();
	}

	/**
	 * Create an instance of {@link HostNotConnected }
	 * 
	 */
	public HostNotConnected createHostNotConnected() {
		return new HostNotConnected();
	}

	/**
	 * Create an instance of {@link HostNotReachable }
	 * 
	 */
	public HostNotReachable createHostNotReachable() {
		return new HostNotReachable();
	}

	/**
	 * Create an instance of {@link InvalidArgument }
	 * 
	 */
	public InvalidArgument createInvalidArgument() {
		return new InvalidArgument();
	}

	/**
	 * Create an instance of {@link InvalidRequest }
	 * 
	 */
	public InvalidRequest createInvalidRequest() {
		return new InvalidRequest();
	}

	/**
	 * Create an instance of {@link InvalidType }
	 * 
	 */
	public InvalidType createInvalidType() {
		return new InvalidType();
	}

	/**
	 * Create an instance of {@link ManagedObjectNotFound }
	 * 
	 */
	public ManagedObjectNotFound createManagedObjectNotFound() {
		return new ManagedObjectNotFound();
	}

	/**
	 * Create an instance of {@link MethodNotFound }
	 * 
	 */
	public MethodNotFound createMethodNotFound() {
		return new MethodNotFound();
	}

	/**
	 * Create an instance of {@link NotEnoughLicenses }
	 * 
	 */
	public NotEnoughLicenses createNotEnoughLicenses() {
		return new NotEnoughLicenses();
	}

	/**
	 * Create an instance of {@link NotImplemented }
	 * 
	 */
	public NotImplemented createNotImplemented() {
		return new NotImplemented();
	}

	/**
	 * Create an instance of {@link NotSupported }
	 * 
	 */
	public NotSupported createNotSupported() {
		return new NotSupported();
	}

	/**
	 * Create an instance of {@link RequestCanceled }
	 * 
	 */
	public RequestCanceled createRequestCanceled() {
		return new RequestCanceled();
	}

	/**
	 * Create an instance of {@link SecurityError }
	 * 
	 */
	public SecurityError createSecurityError() {
		return new SecurityError();
	}

	/**
	 * Create an instance of {@link SystemError }
	 * 
	 */
	public SystemError createSystemError() {
		return new SystemError();
	}

	/**
	 * Create an instance of {@link UnexpectedFault }
	 * 
	 */
	public UnexpectedFault createUnexpectedFault() {
		return new UnexpectedFault();
	}

	/**
	 * Create an instance of {@link RetrieveHaBackupConfigurationRequestType }
	 * 
	 */
	public RetrieveHaBackupConfigurationRequestType createRetrieveHaBackupConfigurationRequestType() {
		// Request types have plain factory methods here and also JAXBElement wrappers further
		// down; response types have only the plain factory methods in this class.
		return new RetrieveHaBackupConfigurationRequestType();
	}

	/**
	 * Create an instance of {@link RetrieveHaBackupConfigurationResponse }
	 * 
	 */
	public RetrieveHaBackupConfigurationResponse createRetrieveHaBackupConfigurationResponse() {
		return new RetrieveHaBackupConfigurationResponse();
	}

	/**
	 * Create an instance of {@link LookupHaBackupNodeConfiguration }
	 * 
	 */
	public LookupHaBackupNodeConfiguration createLookupHaBackupNodeConfiguration() {
		return new LookupHaBackupNodeConfiguration();
	}

	/**
	 * Create an instance of {@link SetLocaleRequestType }
	 * 
	 */
	public SetLocaleRequestType createSetLocaleRequestType() {
		return new SetLocaleRequestType();
	}

	/**
	 * Create an instance of {@link SetLocaleResponse }
	 * 
	 */
	public SetLocaleResponse createSetLocaleResponse() {
		return new SetLocaleResponse();
	}

	/**
	 * Create an instance of {@link GetLocaleRequestType }
	 * 
	 */
	public GetLocaleRequestType createGetLocaleRequestType() {
		return new GetLocaleRequestType();
	}

	/**
	 * Create an instance of {@link GetLocaleResponse }
	 * 
	 */
	public GetLocaleResponse createGetLocaleResponse() {
		return new GetLocaleResponse();
	}

	/**
	 * Create an instance of {@link RetrieveServiceContentRequestType }
	 * 
	 */
	public RetrieveServiceContentRequestType createRetrieveServiceContentRequestType() {
		return new RetrieveServiceContentRequestType();
	}

	/**
	 * Create an instance of {@link RetrieveServiceContentResponse }
	 * 
	 */
	public RetrieveServiceContentResponse createRetrieveServiceContentResponse() {
		return new RetrieveServiceContentResponse();
	}

	/**
	 * Create an instance of {@link LookupServiceContent }
	 * 
	 */
	public LookupServiceContent createLookupServiceContent() {
		return new LookupServiceContent();
	}

	/**
	 * Create an instance of {@link CreateRequestType }
	 * 
	 */
	public CreateRequestType createCreateRequestType() {
		return new CreateRequestType();
	}

	/**
	 * Create an instance of {@link CreateResponse }
	 * 
	 */
	public CreateResponse createCreateResponse() {
		return new CreateResponse();
	}

	/**
	 * Create an instance of {@link DeleteRequestType }
	 * 
	 */
	public DeleteRequestType createDeleteRequestType() {
		return new DeleteRequestType();
	}

	/**
	 * Create an instance of {@link DeleteResponse }
	 * 
	 */
	public DeleteResponse createDeleteResponse() {
		return new DeleteResponse();
	}

	/**
	 * Create an instance of {@link SetRequestType }
	 * 
	 */
	public SetRequestType createSetRequestType() {
		return new SetRequestType();
	}

	/**
	 * Create an instance of {@link SetResponse }
	 * 
	 */
	public SetResponse createSetResponse() {
		return new SetResponse();
	}

	/**
	 * Create an instance of {@link GetRequestType }
	 * 
	 */
	public GetRequestType createGetRequestType() {
		return new GetRequestType();
	}

	/**
	 * Create an instance of {@link GetResponse }
	 * 
	 */
	public GetResponse createGetResponse() {
		return new GetResponse();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationInfo }
	 * 
	 */
	public LookupServiceRegistrationInfo createLookupServiceRegistrationInfo() {
		return new LookupServiceRegistrationInfo();
	}

	/**
	 * Create an instance of {@link ListRequestType }
	 * 
	 */
	public ListRequestType createListRequestType() {
		return new ListRequestType();
	}

	/**
	 * Create an instance of {@link ListResponse }
	 * 
	 */
	public ListResponse createListResponse() {
		return new ListResponse();
	}

	/**
	 * Create an instance of {@link GetSiteIdRequestType }
	 * 
	 */
	public GetSiteIdRequestType createGetSiteIdRequestType() {
		return new GetSiteIdRequestType();
	}

	/**
	 * Create an instance of {@link GetSiteIdResponse }
	 * 
	 */
	public GetSiteIdResponse createGetSiteIdResponse() {
		return new GetSiteIdResponse();
	}

	/**
	 * Create an instance of {@link LookupFaultEntryExistsFault }
	 * 
	 */
	public LookupFaultEntryExistsFault createLookupFaultEntryExistsFault() {
		return new LookupFaultEntryExistsFault();
	}

	/**
	 * Create an instance of {@link LookupFaultEntryNotFoundFault }
	 * 
	 */
	public LookupFaultEntryNotFoundFault createLookupFaultEntryNotFoundFault() {
		return new LookupFaultEntryNotFoundFault();
	}

	/**
	 * Create an instance of {@link LookupFaultServiceFault }
	 * 
	 */
	public LookupFaultServiceFault createLookupFaultServiceFault() {
		return new LookupFaultServiceFault();
	}

	/**
	 * Create an instance of {@link LookupFaultUnsupportedSiteFault }
	 * 
	 */
	public LookupFaultUnsupportedSiteFault createLookupFaultUnsupportedSiteFault() {
		return new LookupFaultUnsupportedSiteFault();
	}

	/**
	 * Create an instance of {@link DynamicArray }
	 * 
	 */
	public DynamicArray createDynamicArray() {
		return new DynamicArray();
	}

	/**
	 * Create an instance of {@link DynamicData }
	 * 
	 */
	public DynamicData createDynamicData() {
		return new DynamicData();
	}

	/**
	 * Create an instance of {@link DynamicProperty }
	 * 
	 */
	public DynamicProperty createDynamicProperty() {
		return new DynamicProperty();
	}

	/**
	 * Create an instance of {@link ArrayOfDynamicProperty }
	 * 
	 */
	public ArrayOfDynamicProperty createArrayOfDynamicProperty() {
		return new ArrayOfDynamicProperty();
	}

	/**
	 * Create an instance of {@link KeyAnyValue }
	 * 
	 */
	public KeyAnyValue createKeyAnyValue() {
		return new KeyAnyValue();
	}

	/**
	 * Create an instance of {@link ArrayOfKeyAnyValue }
	 * 
	 */
	public ArrayOfKeyAnyValue createArrayOfKeyAnyValue() {
		return new ArrayOfKeyAnyValue();
	}

	/**
	 * Create an instance of {@link LocalizableMessage }
	 * 
	 */
	public LocalizableMessage createLocalizableMessage() {
		return new LocalizableMessage();
	}

	/**
	 * Create an instance of {@link ArrayOfLocalizableMessage }
	 * 
	 */
	public ArrayOfLocalizableMessage createArrayOfLocalizableMessage() {
		return new ArrayOfLocalizableMessage();
	}

	/**
	 * Create an instance of {@link LocalizedMethodFault }
	 * 
	 */
	public LocalizedMethodFault createLocalizedMethodFault() {
		return new LocalizedMethodFault();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationMutableServiceInfo }
	 * 
	 */
	public LookupServiceRegistrationMutableServiceInfo createLookupServiceRegistrationMutableServiceInfo() {
		return new LookupServiceRegistrationMutableServiceInfo();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationCommonServiceInfo }
	 * 
	 */
	public LookupServiceRegistrationCommonServiceInfo createLookupServiceRegistrationCommonServiceInfo() {
		return new LookupServiceRegistrationCommonServiceInfo();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationCreateSpec }
	 * 
	 */
	public LookupServiceRegistrationCreateSpec createLookupServiceRegistrationCreateSpec() {
		return new LookupServiceRegistrationCreateSpec();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationSetSpec }
	 * 
	 */
	public LookupServiceRegistrationSetSpec createLookupServiceRegistrationSetSpec() {
		return new LookupServiceRegistrationSetSpec();
	}

	/**
	 * Create an instance of {@link ArrayOfLookupServiceRegistrationInfo }
	 * 
	 */
	public ArrayOfLookupServiceRegistrationInfo createArrayOfLookupServiceRegistrationInfo() {
		return new ArrayOfLookupServiceRegistrationInfo();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationServiceType }
	 * 
	 */
	public LookupServiceRegistrationServiceType createLookupServiceRegistrationServiceType() {
		return new LookupServiceRegistrationServiceType();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationEndpoint }
	 * 
	 */
	public LookupServiceRegistrationEndpoint createLookupServiceRegistrationEndpoint() {
		return new LookupServiceRegistrationEndpoint();
	}

	/**
	 * Create an instance of {@link ArrayOfLookupServiceRegistrationEndpoint }
	 * 
	 */
	public ArrayOfLookupServiceRegistrationEndpoint createArrayOfLookupServiceRegistrationEndpoint() {
		return new ArrayOfLookupServiceRegistrationEndpoint();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationEndpointType }
	 * 
	 */
	public LookupServiceRegistrationEndpointType createLookupServiceRegistrationEndpointType() {
		return new LookupServiceRegistrationEndpointType();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationAttribute }
	 * 
	 */
	public LookupServiceRegistrationAttribute createLookupServiceRegistrationAttribute() {
		return new LookupServiceRegistrationAttribute();
	}

	/**
	 * Create an instance of {@link ArrayOfLookupServiceRegistrationAttribute }
	 * 
	 */
	public ArrayOfLookupServiceRegistrationAttribute createArrayOfLookupServiceRegistrationAttribute() {
		return new ArrayOfLookupServiceRegistrationAttribute();
	}

	/**
	 * Create an instance of {@link LookupServiceRegistrationFilter }
	 * 
	 */
	public LookupServiceRegistrationFilter createLookupServiceRegistrationFilter() {
		return new LookupServiceRegistrationFilter();
	}

	/**
	 * Create an instance of {@link ManagedObjectReference }
	 * 
	 */
	public ManagedObjectReference createManagedObjectReference() {
		return new ManagedObjectReference();
	}

	/**
	 * Create an instance of {@link ArrayOfString }
	 * 
	 */
	public ArrayOfString createArrayOfString() {
		return new ArrayOfString();
	}

	/**
	 * Create an instance of {@link ArrayOfAnyType }
	 * 
	 */
	public ArrayOfAnyType createArrayOfAnyType() {
		return new ArrayOfAnyType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MethodFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "MethodFaultFault")
	public JAXBElement<MethodFault> createMethodFaultFault(MethodFault value) {
		// The scope argument is null, so this element is declared globally rather than inside
		// another type. The declared type is MethodFault.class, so a subclass instance is
		// marshalled with an xsi:type attribute.
		return new JAXBElement<MethodFault>(_MethodFaultFault_QNAME, MethodFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RuntimeFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "RuntimeFaultFault")
	public JAXBElement<RuntimeFault> createRuntimeFaultFault(RuntimeFault value) {
		// Like the other fault wrappers, this method only pairs the QName with the value. A null
		// value gives an element with no content, and no check is made here.
		return new JAXBElement<RuntimeFault>(_RuntimeFaultFault_QNAME, RuntimeFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostCommunication }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "HostCommunicationFault")
	public JAXBElement<HostCommunication> createHostCommunicationFault(HostCommunication value) {
		return new JAXBElement<HostCommunication>(_HostCommunicationFault_QNAME, HostCommunication.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostNotConnected }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "HostNotConnectedFault")
	public JAXBElement<HostNotConnected> createHostNotConnectedFault(HostNotConnected value) {
		return new JAXBElement<HostNotConnected>(_HostNotConnectedFault_QNAME, HostNotConnected.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HostNotReachable }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "HostNotReachableFault")
	public JAXBElement<HostNotReachable> createHostNotReachableFault(HostNotReachable value) {
		return new JAXBElement<HostNotReachable>(_HostNotReachableFault_QNAME, HostNotReachable.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvalidArgument }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "InvalidArgumentFault")
	public JAXBElement<InvalidArgument> createInvalidArgumentFault(InvalidArgument value) {
		return new JAXBElement<InvalidArgument>(_InvalidArgumentFault_QNAME, InvalidArgument.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvalidRequest }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "InvalidRequestFault")
	public JAXBElement<InvalidRequest> createInvalidRequestFault(InvalidRequest value) {
		return new JAXBElement<InvalidRequest>(_InvalidRequestFault_QNAME, InvalidRequest.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link InvalidType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "InvalidTypeFault")
	public JAXBElement<InvalidType> createInvalidTypeFault(InvalidType value) {
		return new JAXBElement<InvalidType>(_InvalidTypeFault_QNAME, InvalidType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ManagedObjectNotFound }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "ManagedObjectNotFoundFault")
	public JAXBElement<ManagedObjectNotFound> createManagedObjectNotFoundFault(ManagedObjectNotFound value) {
		return new JAXBElement<ManagedObjectNotFound>(_ManagedObjectNotFoundFault_QNAME, ManagedObjectNotFound.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MethodNotFound }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "MethodNotFoundFault")
	public JAXBElement<MethodNotFound> createMethodNotFoundFault(MethodNotFound value) {
		return new JAXBElement<MethodNotFound>(_MethodNotFoundFault_QNAME, MethodNotFound.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NotEnoughLicenses }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "NotEnoughLicensesFault")
	public JAXBElement<NotEnoughLicenses> createNotEnoughLicensesFault(NotEnoughLicenses value) {
		return new JAXBElement<NotEnoughLicenses>(_NotEnoughLicensesFault_QNAME, NotEnoughLicenses.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NotImplemented }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "NotImplementedFault")
	public JAXBElement<NotImplemented> createNotImplementedFault(NotImplemented value) {
		return new JAXBElement<NotImplemented>(_NotImplementedFault_QNAME, NotImplemented.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NotSupported }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "NotSupportedFault")
	public JAXBElement<NotSupported> createNotSupportedFault(NotSupported value) {
		return new JAXBElement<NotSupported>(_NotSupportedFault_QNAME, NotSupported.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RequestCanceled }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "RequestCanceledFault")
	public JAXBElement<RequestCanceled> createRequestCanceledFault(RequestCanceled value) {
		return new JAXBElement<RequestCanceled>(_RequestCanceledFault_QNAME, RequestCanceled.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SecurityError }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "SecurityErrorFault")
	public JAXBElement<SecurityError> createSecurityErrorFault(SecurityError value) {
		return new JAXBElement<SecurityError>(_SecurityErrorFault_QNAME, SecurityError.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SystemError }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "SystemErrorFault")
	public JAXBElement<SystemError> createSystemErrorFault(SystemError value) {
		return new JAXBElement<SystemError>(_SystemErrorFault_QNAME, SystemError.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link UnexpectedFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "UnexpectedFaultFault")
	public JAXBElement<UnexpectedFault> createUnexpectedFaultFault(UnexpectedFault value) {
		return new JAXBElement<UnexpectedFault>(_UnexpectedFaultFault_QNAME, UnexpectedFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveHaBackupConfigurationRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "RetrieveHaBackupConfiguration")
	public JAXBElement<RetrieveHaBackupConfigurationRequestType> createRetrieveHaBackupConfiguration(RetrieveHaBackupConfigurationRequestType value) {
		// Each request wrapper's QName must be the element name that the service operation
		// expects. If the constant and the @XmlElementDecl name disagree, requests will not match
		// that element.
		return new JAXBElement<RetrieveHaBackupConfigurationRequestType>(_RetrieveHaBackupConfiguration_QNAME, RetrieveHaBackupConfigurationRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetLocaleRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "SetLocale")
	public JAXBElement<SetLocaleRequestType> createSetLocale(SetLocaleRequestType value) {
		return new JAXBElement<SetLocaleRequestType>(_SetLocale_QNAME, SetLocaleRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetLocaleRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "GetLocale")
	public JAXBElement<GetLocaleRequestType> createGetLocale(GetLocaleRequestType value) {
		return new JAXBElement<GetLocaleRequestType>(_GetLocale_QNAME, GetLocaleRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RetrieveServiceContentRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "RetrieveServiceContent")
	public JAXBElement<RetrieveServiceContentRequestType> createRetrieveServiceContent(RetrieveServiceContentRequestType value) {
		return new JAXBElement<RetrieveServiceContentRequestType>(_RetrieveServiceContent_QNAME, RetrieveServiceContentRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "Create")
	public JAXBElement<CreateRequestType> createCreate(CreateRequestType value) {
		return new JAXBElement<CreateRequestType>(_Create_QNAME, CreateRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DeleteRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "Delete")
	public JAXBElement<DeleteRequestType> createDelete(DeleteRequestType value) {
		return new JAXBElement<DeleteRequestType>(_Delete_QNAME, DeleteRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "Set")
	public JAXBElement<SetRequestType> createSet(SetRequestType value) {
		// The element is named "Set" in the schema; the Java method is createSet so that it does
		// not collide with the name of the no-argument createSetRequestType.
		return new JAXBElement<SetRequestType>(_Set_QNAME, SetRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "Get")
	public JAXBElement<GetRequestType> createGet(GetRequestType value) {
		return new JAXBElement<GetRequestType>(_Get_QNAME, GetRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "List")
	public JAXBElement<ListRequestType> createList(ListRequestType value) {
		return new JAXBElement<ListRequestType>(_List_QNAME, ListRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSiteIdRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "GetSiteId")
	public JAXBElement<GetSiteIdRequestType> createGetSiteId(GetSiteIdRequestType value) {
		return new JAXBElement<GetSiteIdRequestType>(_GetSiteId_QNAME, GetSiteIdRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupFaultEntryExistsFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultEntryExistsFaultFault")
	public JAXBElement<LookupFaultEntryExistsFault> createLookupFaultEntryExistsFaultFault(LookupFaultEntryExistsFault value) {
		// The doubled suffix "FaultFault" is intended: the type name already ends in Fault, and
		// the element adds another Fault.
		return new JAXBElement<LookupFaultEntryExistsFault>(_LookupFaultEntryExistsFaultFault_QNAME, LookupFaultEntryExistsFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupFaultEntryNotFoundFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultEntryNotFoundFaultFault")
	public JAXBElement<LookupFaultEntryNotFoundFault> createLookupFaultEntryNotFoundFaultFault(LookupFaultEntryNotFoundFault value) {
		return new JAXBElement<LookupFaultEntryNotFoundFault>(_LookupFaultEntryNotFoundFaultFault_QNAME, LookupFaultEntryNotFoundFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupFaultServiceFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultServiceFaultFault")
	public JAXBElement<LookupFaultServiceFault> createLookupFaultServiceFaultFault(LookupFaultServiceFault value) {
		return new JAXBElement<LookupFaultServiceFault>(_LookupFaultServiceFaultFault_QNAME, LookupFaultServiceFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LookupFaultUnsupportedSiteFault }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "LookupFaultUnsupportedSiteFaultFault")
	public JAXBElement<LookupFaultUnsupportedSiteFault> createLookupFaultUnsupportedSiteFaultFault(LookupFaultUnsupportedSiteFault value) {
		return new JAXBElement<LookupFaultUnsupportedSiteFault>(_LookupFaultUnsupportedSiteFaultFault_QNAME, LookupFaultUnsupportedSiteFault.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "urn:lookup", name = "versionURI")
	public JAXBElement<String> createVersionURI(String value) {
		// This is the only wrapper with a String value, not a generated type, so any text is
		// accepted here without checking that it is a URI.
		return new JAXBElement<String>(_VersionURI_QNAME, String.class, null, value);
	}

}
