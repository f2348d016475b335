/*
 * A PagarRequest with one extra string, cuentaBtId.
 */
package py.com.elcomercio.psprocesador.client.dto.request;

import py.com.elcomercio.middleware.client.dto.request.PagarRequest;

public class PagoServicioProcesarRequest extends PagarRequest {
    public String cuentaBtId;

    public String getCuentaBtId() {
        return cuentaBtId;
    }

    public void setCuentaBtId(String cuentaBtId) {
        this.cuentaBtId = cuentaBtId;
    }

    @Override
    public String toString() {
        // Prints only cuentaBtId; none of the fields inherited from PagarRequest appear in the
        // output.
        return "PagoServicioProcesarRequest{" +
                "cuentaBtId='" + cuentaBtId + '\'' +
                '}';
    }
}
