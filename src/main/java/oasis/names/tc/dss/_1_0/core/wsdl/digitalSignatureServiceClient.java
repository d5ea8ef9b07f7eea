/*
 * Builds an XFire client for the SOAPport service interface and hands out typed proxies for three
 * named endpoints. The constructor first calls create0 to build the service model with two SOAP
 * 1.1 bindings, one for the local transport and one for HTTP. It then registers each endpoint
 * against one of those bindings and stores it in a map keyed by its QName. getEndpoint(QName)
 * looks a name up in that map, and getEndpoint(Endpoint) asks the shared proxy factory for a proxy
 * on the endpoint's binding and address. The url variants take such a proxy and repoint its client
 * at another address.
 */
package oasis.names.tc.dss._1_0.core.wsdl;

import java.net.MalformedURLException;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.namespace.QName;

import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.XFireRuntimeException;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.client.Client;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Endpoint;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.transport.TransportManager;
import org.codehaus.xfire.xmlbeans.XmlBeansTypeRegistry;

public class digitalSignatureServiceClient
{

  /**
   * Static, so every client instance shares one factory; it holds no per-instance data.
   */
  private static XFireProxyFactory proxyFactory =
    new XFireProxyFactory();

  /**
   * Raw map from endpoint QName to Endpoint, filled only by the constructor.
   */
  private HashMap endpoints = new HashMap();

  private Service service0;


  public digitalSignatureServiceClient()
  {
    // Must run first: service0 is null until create0 sets it, and the bindings named by the
    // endpoints below are created there.
    create0();

    // Both HTTP endpoints, dssPortSoap and dssPDFPortSoap, use SOAPBinding, while
    // SOAPportLocalEndpoint uses SOAPportLocalBinding.
    Endpoint dssPortSoapEP = service0.addEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPortSoap"), new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPBinding"), "http://psisbeta.catcert.net/psis/catcert-test/dss");
    endpoints.put( new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPortSoap"), dssPortSoapEP);    Endpoint SOAPportLocalEndpointEP = service0.addEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPportLocalEndpoint"), new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPportLocalBinding"), "xfire.local://digitalSignatureService");
    endpoints.put( new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPportLocalEndpoint"), SOAPportLocalEndpointEP);    Endpoint dssPDFPortSoapEP = service0.addEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPDFPortSoap"), new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPBinding"), "http://psisbeta.catcert.net/psis/catcert-test/dsspdf");
    endpoints.put( new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPDFPortSoap"), dssPDFPortSoapEP);
  
  }

  public Object getEndpoint(Endpoint endpoint)
  {
    try
    {
      // An endpoint address that cannot be parsed as a URL raises MalformedURLException, which is
      // rethrown unchecked.
      return proxyFactory.create( (endpoint).getBinding(), (endpoint).getUrl() );
    }
    catch (MalformedURLException e)
    {
      throw new XFireRuntimeException("Invalid URL", e);
    }
  }

  public Object getEndpoint(QName name)
  {
    Endpoint endpoint = ((Endpoint)endpoints.get(name));
    // Any name not registered in the constructor fails here rather than yielding a null proxy.
    if (endpoint == null) throw new IllegalStateException("No such endpoint!");

    return getEndpoint(endpoint);
  }

  public Collection getEndpoints()
  {
    return endpoints.values();
  }

  private void create0()
  {
    TransportManager tm = XFireFactory.newInstance().getXFire().getTransportManager();
    HashMap props = new HashMap();
    // Lets the annotation factory read the service annotations from the SOAPport interface.
    props.put( "annotations.allow.interface", true );

    AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), tm, new AegisBindingProvider(new XmlBeansTypeRegistry()));
    // With automatic binding creation off, the service has only the two bindings created
    // explicitly below.
    asf.setBindingCreationEnabled(false);
    service0 = asf.create(SOAPport.class, props);
    asf.createSoap11Binding(service0, new QName("urn:oasis:names:tc:dss:1.0:core:wsdl", "SOAPportLocalBinding"), "urn:xfire:transport:local");
    asf.createSoap11Binding(service0, new QName("urn:oasis:names:tc:dss:1.0:core:wsdl", "SOAPBinding"), "http://schemas.xmlsoap.org/soap/http");

  }

  public SOAPport getdssPortSoap() 
  {
    return (SOAPport) getEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPortSoap"));
  }

  public SOAPport getdssPortSoap(String url)
  {
    SOAPport port = getdssPortSoap();
    // Only the client behind this returned proxy is repointed; the Endpoint stored in the map
    // keeps its address.
    Client.getInstance(port).setUrl(url);

    return port;
  }

  
  public SOAPport getSOAPportLocalEndpoint() 
  {
    return (SOAPport) getEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","SOAPportLocalEndpoint"));
  }

  public SOAPport getSOAPportLocalEndpoint(String url)
  {
    SOAPport port = getSOAPportLocalEndpoint();
    // Same pattern as getdssPortSoap(String), applied to the local endpoint.
    Client.getInstance(port).setUrl(url);

    return port;
  }

  
  public SOAPport getdssPDFPortSoap() 
  {
    return (SOAPport) getEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl","dssPDFPortSoap"));
  }

  public SOAPport getdssPDFPortSoap(String url)
  {
    SOAPport port = getdssPDFPortSoap();
    // Same pattern as getdssPortSoap(String), applied to the PDF endpoint.
    Client.getInstance(port).setUrl(url);

    return port;
  }

  
}
