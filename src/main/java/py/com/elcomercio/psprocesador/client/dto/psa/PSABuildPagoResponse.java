/*
 * Holds a PSAInfo together with a PagarRequest as one result object, filled either through the
 * setters or through the two-argument constructor.
 */
package py.com.elcomercio.psprocesador.client.dto.psa;

import py.com.elcomercio.middleware.client.dto.psa.PSAInfo;
import py.com.elcomercio.middleware.client.dto.request.PagarRequest;

public class PSABuildPagoResponse {
    private PSAInfo info;
    private PagarRequest pagoRequest;

    public PSAInfo getInfo() {
        return info;
    }

    public PagarRequest getPagoRequest() {
        return pagoRequest;
    }

    public void setInfo(PSAInfo info) {
        this.info = info;
    }

    public void setPagoRequest(PagarRequest pagoRequest) {
        this.pagoRequest = pagoRequest;
    }

    /**
     * Leaves both fields null until they are set; it is needed for empty construction because
     * declaring the other constructor removes the implicit default one.
     */
    public PSABuildPagoResponse() {
    }

    public PSABuildPagoResponse(PSAInfo info, PagarRequest pagoRequest) {
        this.info = info;
        this.pagoRequest = pagoRequest;
    }

}
