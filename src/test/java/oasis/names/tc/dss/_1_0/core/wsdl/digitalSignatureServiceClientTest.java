package oasis.names.tc.dss._1_0.core.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.xml.namespace.QName;

import org.junit.Test;

public class digitalSignatureServiceClientTest
{

  @Test
  public void buildsItsThreeEndpointsAndRefusesAnUnknownOne()
  {
    digitalSignatureServiceClient client = new digitalSignatureServiceClient();
    assertEquals(3, client.getEndpoints().size());
    assertThrows(IllegalStateException.class,
        () -> client.getEndpoint(new QName("urn:oasis:names:tc:dss:1.0:core:wsdl", "noSuchPort")));
  }

}
