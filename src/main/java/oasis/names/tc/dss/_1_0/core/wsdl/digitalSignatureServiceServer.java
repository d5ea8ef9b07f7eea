package oasis.names.tc.dss._1_0.core.wsdl;

import org.codehaus.xfire.XFire;
import org.codehaus.xfire.XFireFactory;
import org.codehaus.xfire.aegis.AegisBindingProvider;
import org.codehaus.xfire.annotations.AnnotationServiceFactory;
import org.codehaus.xfire.annotations.jsr181.Jsr181WebAnnotations;
import org.codehaus.xfire.server.http.XFireHttpServer;
import org.codehaus.xfire.xmlbeans.XmlBeansTypeRegistry;

public class digitalSignatureServiceServer
{

  /** Registers the service, which the local endpoint then reaches, and serves it over HTTP. */
  public static XFireHttpServer start(int port) throws Exception
  {
    XFire xfire = XFireFactory.newInstance().getXFire();
    AnnotationServiceFactory asf = new AnnotationServiceFactory(new Jsr181WebAnnotations(), xfire.getTransportManager(), new AegisBindingProvider(new XmlBeansTypeRegistry()));
    xfire.getServiceRegistry().register(asf.create(digitalSignatureServiceImpl.class));
    XFireHttpServer server = new XFireHttpServer(xfire);
    server.setPort(port);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    // Waits on the server: under exec:java, returning from main stalls its answers.
    start(args.length > 0 ? Integer.parseInt(args[0]) : 8081).getServer().join();
  }

}
