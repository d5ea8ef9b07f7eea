/*
 * Implements SOAPport as an annotated web service that signs and verifies input documents with
 * SHA256withRSA, using one RSA key pair generated when the class loads. Both operations feed the
 * Base64Data bytes of every input document, in request order, into a Signature through update.
 * sign returns the resulting signature bytes with a Success major result. verify checks a supplied
 * signature against the public half of the same pair, so only signatures made since this class was
 * loaded can verify. Outcomes are reported as result codes formed from a shared prefix.
 */
package oasis.names.tc.dss._1_0.core.wsdl;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.SignatureException;

import javax.jws.WebService;

import x0CoreSchema.oasisNamesTcDss1.InputDocumentsDocument.InputDocuments;
import x0CoreSchema.oasisNamesTcDss1.ResultDocument.Result;
import x0CoreSchema.oasisNamesTcDss1.SignRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.SignResponseDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument;
import x0CoreSchema.oasisNamesTcDss1.VerifyResponseDocument;

@WebService(endpointInterface = "oasis.names.tc.dss._1_0.core.wsdl.SOAPport", targetNamespace = "urn:oasis:names:tc:dss:1.0:core:wsdl", serviceName = "digitalSignatureService")
public class digitalSignatureServiceImpl
    implements SOAPport
{

    /**
     * Prefix to which each major or minor result suffix is appended directly.
     */
    private static final String RESULT = "urn:oasis:names:tc:dss:1.0:result";

    /** Made anew each time the class loads. */
    private static final KeyPair keys;

    static {
        try {
            keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (GeneralSecurityException e) {
            // If an RSA generator is unavailable, loading the class fails, and neither operation
            // can run.
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Signature update(Signature signature, InputDocuments documents) throws SignatureException {
        // The bytes are concatenated in array order, so verification succeeds only when documents
        // arrive in the same order as when signed; an empty array signs no data.
        for (InputDocuments.Document document : documents.getDocumentArray()) {
            signature.update(document.getBase64Data());
        }
        return signature;
    }

    /* (non-Javadoc)
     * @see oasis.names.tc.dss._1_0.core.wsdl.SOAPport#verify(x0CoreSchema.oasisNamesTcDss1.VerifyRequestDocument)
     */
    public VerifyResponseDocument verify(VerifyRequestDocument VerifyRequest) {
        VerifyRequestDocument.VerifyRequest request = VerifyRequest.getVerifyRequest();
        boolean valid;
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(keys.getPublic());
            // A malformed signature value can raise SignatureException, which is reported as an
            // invalid signature.
            valid = update(signature, request.getInputDocuments()).verify(request.getSignatureObject().getBase64Signature());
        } catch (SignatureException e) {
            valid = false;
        } catch (GeneralSecurityException e) {
            // Other security failures, such as a missing algorithm or an unusable key, become
            // unchecked errors instead of a result.
            throw new IllegalStateException(e);
        }
        VerifyResponseDocument response = VerifyResponseDocument.Factory.newInstance();
        Result result = response.addNewVerifyResponse().addNewResult();
        // For example, valid gives major Success with minor OnAllDocuments, and invalid gives
        // RequesterError with IncorrectSignature.
        result.setResultMajor(RESULT + (valid ? "major:Success" : "major:RequesterError"));
        result.setResultMinor(RESULT + (valid ? "minor:valid:signature:OnAllDocuments" : "minor:invalid:IncorrectSignature"));
        return response;
    }

    /* (non-Javadoc)
     * @see oasis.names.tc.dss._1_0.core.wsdl.SOAPport#sign(x0CoreSchema.oasisNamesTcDss1.SignRequestDocument)
     */
    public SignResponseDocument sign(SignRequestDocument SignRequest) {
        SignResponseDocument response = SignResponseDocument.Factory.newInstance();
        SignResponseDocument.SignResponse signResponse = response.addNewSignResponse();
        // Success is set before signing; if signing throws, the exception propagates and no
        // response is returned.
        signResponse.addNewResult().setResultMajor(RESULT + "major:Success");
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signResponse.addNewSignatureObject().setBase64Signature(update(signature, SignRequest.getSignRequest().getInputDocuments()).sign());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

}
